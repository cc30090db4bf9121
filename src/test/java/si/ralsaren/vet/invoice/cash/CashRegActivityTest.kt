package si.ralsaren.vet.invoice.cash

import android.content.Intent
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.pdf.ShadowPdfDocument
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.assertTappable
import si.ralsaren.vet.tap
import si.ralsaren.vet.help.HelpType
import si.ralsaren.vet.invoice.CashRegActivity
import si.ralsaren.vet.owners.OwnersActivity
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.vet.SignedInVet
import welnetro.InvoiceNumberGenerator

/** A cash-register receipt issued for the chosen owner reaches the backend, is mailed as a PDF, and shows in the review. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class], qualifiers = "w360dp-h640dp-mdpi")
class CashRegActivityTest {
    private lateinit var backend: BackendServer
    private var screen: ActivityController<CashRegActivity>? = null
    private val vets get() = AppDatabase.getDefaultDatabase().openHelper.writableDatabase

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        CashDocuments.storeVetAndPaymentMethods()
        CashDocuments.mailAppAndFreshFileRoots()
    }

    @After
    fun stop() {
        screen?.destroy()
        SignedInVet.io { vets.execSQL("DROP TRIGGER IF EXISTS slow_vet") }
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' real text heights
    fun issuedReceiptReachesTheBackendAndTheReview() {
        PreferenceManager(org.robolectric.RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
        screen = Robolectric.buildActivity(CashRegActivity::class.java).setup()
        val activity = screen!!.get()
        AppStart.idle()
        // A new receipt's toolbar offers Save and no Print: printing stays on for every receipt here.
        val bar = AppStart.texts(activity.findViewById(R.id.toolbar))
        assertTrue(bar.toString(), "Save" in bar && "Print" !in bar)
        // Its Help opens the page on issuing a receipt.
        shadowOf(activity).clickMenuItem(R.id.option_help)
        assertEquals(HelpType.CASH_RECEIPT_ISSUE.helpId, shadowOf(activity).nextStartedActivity.data?.getQueryParameter("htmlid"))
        // The owner row opens the owner list for the receipt's recipient.
        tap(activity.findViewById(R.id.row_owner_vet_cash_reg), "Choose recipient", activity.findViewById(R.id.img_edit_action))
        assertEquals(OwnersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The Amount opens a number keyboard: "23,60 EUR" typed keeps the comma its hint "0,00" shows and loses its letters (they ended the app on Save).
        val amount = activity.findViewById<EditText>(R.id.et_cash_register_amount).apply {
            assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_NUMBER_FLAG_DECIMAL))
            onCreateInputConnection(EditorInfo())!!.commitText("23,60 EUR", 1); assertEquals("23,60", text.toString())
        }
        // The payment spinner and its rows are rows a finger taps.
        val payment = activity.findViewById<Spinner>(R.id.spinner_payment_method)
        tap(payment, null)
        val rows = AppCompatSpinner::class.java.getDeclaredMethod("getInternalPopup").apply { isAccessible = true }.invoke(payment) as ListPopupWindow // its dropdown
        tap(rows.listView!!.getChildAt(1), "G - Cash")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)) // the row's press ends in its click
        assertEquals(1, payment.selectedItemPosition)
        // The receipt's follow-up sync rewrites the vet while the screen reads it for its next key. The sync's
        // insert is made slow, as on a busy phone, so those reads land between its delete and its insert.
        SignedInVet.io { vets.execSQL("CREATE TRIGGER slow_vet BEFORE INSERT ON vTv_Veterinarian BEGIN SELECT length(randomblob(30000000)); END") }
        val reads = Collections.synchronizedList(mutableListOf<Throwable>())
        val sending = AtomicBoolean(true)
        val reader = thread(isDaemon = true) { while (sending.get()) runCatching { InvoiceNumberGenerator.nextCashRegisterKey() }.onFailure { reads += it } }
        tap(activity.findViewById(R.id.option_item_save), "Save")
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        AppStart.idle()

        val receipts = SignedInVet.io { RestClient.getApiService().getCashRegistersForVet("4000").execute().body()!! }
        assertEquals(listOf("${java.time.LocalDate.now().year % 100}40000000001" to "100001"), receipts.map { it.cashRegister?.acKey to it.cashRegister?.acSubject })
        assertEquals(listOf(23.6), receipts.map { it.cashRegister?.anValue })
        // The receipt's PDF is written in the background before the share chooser opens.
        val started = mutableListOf<String?>()
        for (i in 0 until 40) {
            started += generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }
            if (Intent.ACTION_CHOOSER in started) break
            AppStart.idle()
        }
        assertTrue(started.toString(), Intent.ACTION_CHOOSER in started)
        // With printing on, the e-mailed receipt turns Save on again: the next receipts of the same owner are saved too.
        for (next in listOf("9.80", "12.5")) {
            amount.onCreateInputConnection(EditorInfo())!!.commitText(next, 1)
            tap(payment, null)
            tap(rows.listView!!.getChildAt(1), "G - Cash")
            tap(activity.findViewById(R.id.option_item_save), "Save")
            ShadowAlertDialog.getLatestAlertDialog().apply { assertTrue("Save is off after the e-mailed receipt", isShowing); shadowOf(this).clickOnItem(2) }
            AppStart.idle()
        }
        assertEquals(listOf(23.6, 9.8, 12.5), SignedInVet.io { RestClient.getApiService().getCashRegistersForVet("4000").execute().body()!! }.map { it.cashRegister?.anValue })

        val review = activity.findViewById<View>(R.id.fab_change_action)
        assertTappable(review, activity.findViewById(R.id.fab_change_action_label), "All cash register entries")
        tap(review, null)
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recycler_view_cash_reg).adapter!!.itemCount)
        sending.set(false)
        reader.join()
        assertEquals(listOf<Throwable>(), reads)
        SignedInVet.assertNoCrash()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' real text heights
    fun receiptSavedAfterPreviewingAListedOneIsTheNewReceipt() {
        PreferenceManager(org.robolectric.RuntimeEnvironment.getApplication()).setStringPrefs("selectedCustomer", "100001")
        screen = Robolectric.buildActivity(CashRegActivity::class.java).setup()
        val activity = screen!!.get()
        AppStart.idle()
        val amount = activity.findViewById<EditText>(R.id.et_cash_register_amount)
        val payment = activity.findViewById<Spinner>(R.id.spinner_payment_method)
        val rows = AppCompatSpinner::class.java.getDeclaredMethod("getInternalPopup").apply { isAccessible = true }.invoke(payment) as ListPopupWindow // its dropdown
        fun saveAndMail(value: String) {
            amount.onCreateInputConnection(EditorInfo())!!.commitText(value, 1)
            tap(payment, null)
            tap(rows.listView!!.getChildAt(1), "G - Cash")
            tap(activity.findViewById(R.id.option_item_save), "Save")
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2) // Send by e-mail
            AppStart.idle()
        }
        saveAndMail("23,60")
        // The user opens the review, taps the listed receipt and previews its PDF.
        val change = activity.findViewById<View>(R.id.fab_change_action)
        tap(change, null)
        tap(activity.findViewById<RecyclerView>(R.id.recycler_view_cash_reg).getChildAt(0), null)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3) // Preview PDF
        AppStart.idle()
        // Back to issuing, a new receipt of 9.80 is saved and mailed: it, not the previewed one, is sent.
        tap(change, null)
        saveAndMail("9.80")
        assertEquals(listOf(23.6, 9.8), SignedInVet.io { RestClient.getApiService().getCashRegistersForVet("4000").execute().body()!! }.map { it.cashRegister?.anValue })
        SignedInVet.assertNoCrash()
    }
}
