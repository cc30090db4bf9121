/*
 * Checks the closure-history screen: two receipts are posted and closed through the API, the
 * screen must show their summed value, and a closure's report chosen from its row must open a
 * share chooser and leave one PDF. Setup stores the vet and payment methods, prepares the mail app
 * and file roots, and inserts the vet record the backend returns for SignedInVet.UUID into the
 * local database. The PDF is then read with PDFBox, and its text must name doc type 3000 with its
 * type name and the cash method with the sum.
 */
package si.ralsaren.vet.invoice.cash

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pdf.ShadowPdfDocument
import backend.BackendServer
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.joda.time.LocalDateTime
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
import org.robolectric.shadows.ShadowAlertDialog
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.CashRegisterRoom
import si.ralsaren.vet.invoice.CloseCashRegHistoryActivity
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet
import java.io.File

/**
 * The vet's closures from the backend with their sum, and a closure's report sent by e-mail as a PDF,
 * which names its document type (the vet's, as the backend sends it) and each payment method by its name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class CloseCashRegHistoryActivityTest {
    private lateinit var backend: BackendServer
    /**
     * Nullable so stop skips destroy if the test fails before building the screen.
     */
    private var screen: ActivityController<CloseCashRegHistoryActivity>? = null

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        CashDocuments.storeVetAndPaymentMethods()
        CashDocuments.mailAppAndFreshFileRoots()
        // The vet as the backend sends it to the device (sync), with its document type's name.
        SignedInVet.io { AppDatabase.getDefaultDatabase().vetDetailsDao().insert(RestClient.getApiService().getVetInfoRoomWithUUID(SignedInVet.UUID).execute().body()!!) }
    }

    @After
    fun stop() {
        screen?.destroy()
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun listsTheClosuresAndMailsTheClosureReport() {
        CashDocuments.postInvoice("2630000001", "25")
        CashDocuments.postInvoice("2630000002", "14.5")
        // The closure is made straight through the API with doc type 3000, user 7 and the current
        // time, so the history has one closure of 25 + 14.5 = 39.5; check fails the test at once
        // if the call is unsuccessful.
        SignedInVet.io { check(RestClient.getApiService().closeCashReg(CashRegisterRoom(docType = "3000", anUserId = "7",
            adAtDateTime = LocalDateTime.now())).execute().isSuccessful) }

        screen = Robolectric.buildActivity(CloseCashRegHistoryActivity::class.java).setup()
        val activity = screen!!.get()
        AppStart.idle()
        // Built with the app's own NumberFormatUtil and euro string, so the expectation follows
        // the same locale as the screen.
        assertEquals("${NumberFormatUtil.getNumberFormat().format(39.5)} ${activity.getString(R.string.euro)}",
            activity.findViewById<TextView>(R.id.tv_cashreg_total_amount).text.toString())

        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_bills)
        assertEquals(View.VISIBLE, list.visibility)
        // An unspecified measure and a 1080 by 4000 layout give the list room to attach its rows,
        // so getChildAt(0) has a row to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()
        AppStart.idle()
        // The dialog's second item, the one whose result below is a share chooser and a written
        // PDF.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        AppStart.idle()

        // Drains every started intent until none is left, since the chooser need not be the first.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.toString(), Intent.ACTION_CHOOSER in started)
        // single() fails on no PDF or on more than one, so exactly one report file must have been
        // written.
        val pdf = File(activity.filesDir, "pdfs").listFiles()!!.single()
        val text = PDDocument.load(pdf).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("3000 - Invoice"))
        // Any whitespace may separate "Cash" from the amount, as extracted PDF text does not keep
        // the layout's spacing.
        assertTrue(text, Regex("Cash\\s+" + Regex.escape(NumberFormatUtil.getNumberFormat().format(39.5))).containsMatchIn(text))
    }
}
