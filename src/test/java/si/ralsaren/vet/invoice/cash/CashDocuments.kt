package si.ralsaren.vet.invoice.cash

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.core.content.FileProvider
import org.joda.time.LocalDateTime
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveObvimex
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet
import java.math.BigDecimal

/** The invoices and code books the cash-register tests start from, put where the app keeps them. */
object CashDocuments {
    /** The stored vet (SignedInVet.storeVet) with the device's cash document type and the company text its reports print, and the payment methods and owner sync brings. */
    fun storeVetAndPaymentMethods() {
        SignedInVet.storeVet()
        SignedInVet.io {
            val db = AppDatabase.getDefaultDatabase()
            db.vetDetailsDao().insert(db.vetDetailsDao().getData()!!.copy(acCashDocType = "4000", acCompanyPrtTextA = "Demo practice, Main street 1, 1000 Town"))
            db.paymentMethodsDao().insert(listOf(PaymentMethodsRoom(1, "G", "Cash", "G"), PaymentMethodsRoom(2, "K", "Card", "K")))
            db.setSubjectDao().insert(mutableListOf(SetSubjRoom("100001").apply {
                anQId = 1; acName = "Janez"; acSurname = "Kmet"; acAddress = "Hill road 4"; acBuyer = "T"; acEmail = "janez@example.invalid" }))
        }
    }

    /** An invoice of the vet's mobile document type (one EXAM item, paid in cash or with no payment yet, with the fiscal record the app kept), posted to the backend as the invoice screen sends it. */
    fun postInvoice(key: String, amount: String, paidInCash: Boolean = true, fiscalRecord: MoveObvimex? = null, fiscalStatus: String? = null): MoveWrapper {
        val invoice = MoveWrapper(
            move = MoveRoom(acKey = key, acDocType = "3000", acReceiver = "100001", adDate = LocalDateTime.now(), anClerk = "7",
                anForPay = BigDecimal(amount), acCurrency = "EUR", adDateTimePrint = LocalDateTime.now(), acFiscStatus = fiscalStatus),
            moveItems = listOf(MoveItemWrapper(moveItem = MoveItemRoom(acKey = key, acIdent = "EXAM", anQty = BigDecimal.ONE, anPrice = BigDecimal(amount)))))
        if (paidInCash) invoice.moveCashItems = listOf(MoveCashRoom(null, key, 1, "G", BigDecimal(amount), "EUR", "Cash", 0.0, 0.0, "G"))
        if (fiscalRecord != null) invoice.moveObvimex = listOf(fiscalRecord)
        SignedInVet.io { check(RestClient.getApiService().postInvoice(invoice, SignedInVet.UUID).execute().isSuccessful) }
        return invoice
    }

    /**
     * A mail app on the device, for the reports' e-mail share; and FileProvider's roots read afresh:
     * it keeps them in a static map for the process, and each test here has its own files folder.
     */
    fun mailAppAndFreshFileRoots() {
        val app = RuntimeEnvironment.getApplication()
        for (type in listOf("vnd.android.cursor.dir/email", "text/html"))
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType(type),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Send" } })
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
