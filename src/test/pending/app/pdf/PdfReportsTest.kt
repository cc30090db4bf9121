package app.pdf

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.print.PrintAttributes
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.CashRegisterRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil.PdfAction

/**
 * The PDF reports a job prints: each writes a PDF under files/pdfs whose pages carry the
 * document's own data, read back from the file; printing hands the file to the print framework,
 * sharing puts its content URI in the e-mail intent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class, ShadowPrintManager::class])
class PdfReportsTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val vet = VetDetailsRoom(acWorker = "dr. Ana Kos", acCompanyPrtTextA = "Veterina Kos d.o.o.\nGlavna 1", acCurrency = "EUR")
    private val owner = SetSubjRoom("S-77").apply { acName = "Janez"; acSurname = "Novak"; acEmail = "janez@example.org"; acAddress = "Polje 3" }
    private val receipt = CashRegisterItemWraper(cashRegister = CashRegisterRoom(acKey = "BL-2024-0042", acSubject = "S-77", anValue = 12.5))
    private val prescription = AnimalsPrescriptionRoom(acKey = "RP-9", acPrescriptionNo = "RP 2024/15", acAnimalID = "SI123",
        acMedicineName = "Amoxicilin", acPrescription = "2x na dan", acIssuingOrder = "1 pak")

    @Before fun clean() {
        ShadowPrintManager.reset()
        File(context.filesDir, "pdfs").deleteRecursively()
    }

    private fun savedPdf(): File = File(context.filesDir, "pdfs").listFiles()!!.single()
    private fun text(file: File) = PDDocument.load(file).use { PDFTextStripper().getText(it) }
    private fun pages(file: File) = PDDocument.load(file).use { it.numberOfPages }

    @Test fun cashRegisterReceiptAndClosureReport() {
        CashRegisterInvoiceReport(context, owner, receipt, "Gotovina", vet, PdfAction.NONE)
        val receiptText = text(savedPdf())
        assertTrue(receiptText, receiptText.contains("Novak") && receiptText.contains("Gotovina") && receiptText.contains("12,50"))
        assertTrue(savedPdf().name.contains("0042"))

        File(context.filesDir, "pdfs").deleteRecursively()
        CloseCashRegisterReport(context, owner, receipt, mutableListOf(), vet, PdfAction.NONE)
        val closure = text(savedPdf())
        assertTrue(closure, closure.contains("12,50") && closure.contains("dr. Ana Kos"))
    }

    @Test fun prescriptionPrintsTwoCopiesOnOneLandscapePage() {
        PrescriptionReport(context, prescription, owner, vet, PdfAction.NONE, null, PaperFormat.A4_LANDSCAPE_TWO).run()
        val file = savedPdf()
        val body = text(file)
        assertEquals(1, pages(file))
        assertEquals(2, Regex("Amoxicilin").findAll(body).count())
        assertTrue(body, body.contains("RP 2024/15") && body.contains("Novak"))
    }

    @Test fun printGoesToThePrintFrameworkAndShareCarriesTheContentUri() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrescriptionReport(activity, prescription, owner, vet, PdfAction.PRINT, null, PaperFormat.A4_LANDSCAPE_TWO).run()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ShadowPrintManager.attributes!!.mediaSize!!.isPortrait.not())
        assertEquals(pages(savedPdf()), pages(ShadowPrintManager.printed!!))
        assertTrue(text(ShadowPrintManager.printed!!).contains("RP 2024/15"))

        val send = Intent(Intent.ACTION_SEND).setType("vnd.android.cursor.dir/email")
        shadowOf(activity.packageManager).addResolveInfoForIntent(send, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "mail.Send" }
        })
        CashRegisterInvoiceReport(activity, owner, receipt, "Gotovina", vet, PdfAction.SHARE)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivity
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = email.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("si.ralsaren.vet.fileprovider", uri.authority)
        assertTrue(uri.lastPathSegment!!.endsWith(savedPdf().name))
        assertEquals("janez@example.org", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }
}
