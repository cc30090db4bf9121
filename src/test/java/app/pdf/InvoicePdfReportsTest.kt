/*
 * Runs three report tasks on an in-memory invoice, an invoice with a treatment, and a
 * cash-register receipt. Each test waits on the main looper until one PDF appears under
 * files/pdfs, then reads its text back with PDFBox and checks numbers, names, items and totals.
 * Every test starts with an empty pdfs folder and a newly created file provider, so the single
 * file savedText finds is the one that test wrote. One test decodes the QR bitmap
 * ShadowPdfDocument kept, and another measures captions with a Paint set up like the report's, to
 * check they fit their columns.
 */
package app.pdf

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Looper
import androidx.core.content.FileProvider
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegItemRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.CashRegisterRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.MoveItemRoom
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.TaxTypesRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveItemWrapper
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.PdfCreatorUtil.PdfAction
import si.ralsaren.vet.vet.SignedInVet
import java.io.File
import java.math.BigDecimal

/**
 * The invoice PDFs: the bill screen's invoice report, the invoice with its
 * treatments, and the cash-register receipt are written under files/pdfs with the document's number,
 * owner, items and totals, read back from the file with PDFBox (ShadowPdfDocument records what the
 * app's code draws, as in TreatmentPdfReportsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class, ShadowPrintManager::class])
class InvoicePdfReportsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * savedText expects exactly one file in this folder.
     */
    private val pdfs get() = File(context.filesDir, "pdfs")
    /**
     * The three anDocKeyLen values split the ten-digit KEY 2630000042 into 2, 4 and 4 digits, the
     * 26-3000-0042 that the tests look for.
     */
    private val vet = VetDetailsRoom(anVetID = 1, acWorker = "dr. Ana Kos", acCompanyPrtTextA = "Veterina Kos d.o.o.\nGlavna 1",
        acOurCompany = "Veterina Kos d.o.o.", acCurrency = "EUR", anDocKeyLenYear = 2, anDocKeyLenDocType = 4, anDocKeyLenNumber = 4, acPost = "Celje")
    /**
     * acCode is the tax id that the first test expects after a colon, with no prefix.
     */
    private val owner = SetSubjRoom("100001").apply { acName = "Janez"; acSurname = "Novak"; acAddress = "Polje 3"; acNaturalPerson = "T"; acCode = "11122233" }
    private val taxes = listOf(TaxTypesRoom(1, "S", "Splošna", 22.0))
    private val payments = listOf(PaymentMethodsRoom(1, "G", "Gotovina", "G"))

    @Before fun clean() {
        ShadowPrintManager.reset()
        // Old PDFs are removed and FileProvider's static path cache is cleared, so a path cached
        // under an earlier test's application does not point to another files directory.
        pdfs.deleteRecursively()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // Finds the app's declared provider by its authority and builds it again, so it starts
        // with no state from an earlier test.
        val provider = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers
            .first { it.authority == "si.ralsaren.vet.fileprovider" }
        Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
    }

    /** An invoice of two items as the bill screen leaves it after its totals (cleanAndPrepareMoveWrapper). */
    private fun invoice() = MoveWrapper(
        move = MoveRoom(acKey = KEY, acDocType = "3000", acReceiver = "100001", adDate = LocalDateTime(2026, 12, 17, 9, 0),
            acCurrency = "EUR", anValue = BigDecimal("41.00"), anForPay = BigDecimal("50.02")),
        moveItems = listOf(item(1, "EXAM", "Pregled živali", "1", "25.00"), item(2, "AMX", "Amoxicilin 500", "2", "8.00")),
    ).apply { moveCashItems = listOf(MoveCashRoom(null, KEY, 1, "G", BigDecimal("50.02"), "EUR", "Gotovina", 0.0, 0.0, "G")) }

    /**
     * value = price × qty, VAT = 22% of value at two decimals, and forPay = value + VAT. Example:
     * AMX is 8.00 × 2 = 16.00 with VAT 3.52, giving 19.52, and EXAM gives 25.00 + 5.50 = 30.50.
     * Together they make 41.00 and 50.02, the anValue and anForPay set on the move.
     */
    private fun item(no: Int, ident: String, name: String, qty: String, price: String): MoveItemWrapper {
        val value = BigDecimal(price).multiply(BigDecimal(qty))
        // setScale(2) with no rounding mode needs the product to have no nonzero digits past the
        // second decimal, which holds here (5.5000, 3.5200). Otherwise it throws
        // ArithmeticException.
        val vat = value.multiply(BigDecimal("0.22")).setScale(2)
        return MoveItemWrapper(moveItem = MoveItemRoom(acKey = KEY, anNo = no, acIdent = ident, acName = name, anQty = BigDecimal(qty),
            acUM = "kom", acVATCode = "S", anVAT = BigDecimal("22"), anPrice = BigDecimal(price), anPriceExlVAT = BigDecimal(price),
            anValue = value, anVatBase = value, anVatAmount = vat, anForPay = value.add(vat)))
    }

    /**
     * Polls up to 300 times, 50 ms apart, which is about 15 s. Each round drains the main looper
     * so posted work runs, and the first non-null result is returned. If none comes, the test
     * fails with what.
     */
    private fun <T : Any> until(what: String, found: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return leaves until itself, because repeat's lambda is inline.
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError(what)
    }

    /**
     * A missing, empty or not yet loadable file counts as not found, so polling goes on while the
     * report is still being written.
     */
    private fun savedText(): String = until("no PDF written under $pdfs") {
        pdfs.listFiles()?.singleOrNull()?.takeIf { it.length() > 0 }?.let { file ->
            runCatching { PDDocument.load(file).use { PDFTextStripper().getText(it) } }.getOrNull()
        }
    }

    /**
     * Native graphics mode makes Paint.measureText return real widths for the checks below.
     */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun invoiceReportCarriesNumberOwnerItemsAndTotals() {
        SignedInVet.io {
            MoveInvoiceReportTask(context, invoice(), owner, owner, MoveCopyRoom(null, KEY, null, null, 0, "T", null), vet, taxes, payments,
                PdfAction.NONE, null, DocumentType.INVOICE, false, true)
        }
        val body = savedText()
        assertTrue(body, body.contains("26-3000-0042") && body.contains("Janez Novak"))
        assertTrue(body, body.contains(": 11122233") && !body.contains("null")) // no VAT prefix: the tax id alone
        assertTrue(body, body.contains("Pregled živali") && body.contains("Amoxicilin 500"))
        // Either decimal separator is accepted.
        assertTrue(body, body.contains("50,02") || body.contains("50.02"))
        // The header's right column: each word is drawn bold at 7 units (14 on the 1190-wide page) at baseX + 330
        // and its value at baseX + 390, so the word ends a few units before it (vet_tech replaces vet_details with language "hr").
        val bold = Paint().apply { isAntiAlias = true; isLinearText = true; isFakeBoldText = true; textSize = 14f }
        // Widths are halved to map from the 1190-wide page to report units. With at most 55 units,
        // a word leaves at least 5 units before its value, which is 60 units along.
        for (word in listOf(R.string.vet_details, R.string.vet_tech, R.string.invoice_issuer, R.string.invoice_date_time).map(context::getString)) {
            assertTrue(body, word == context.getString(R.string.vet_tech) || body.contains(word))
            assertTrue("$word is ${bold.measureText(word) / 2} units wide", bold.measureText(word) / 2 <= 55f)
        }
        // The items table's header: the discount caption starts at baseX + 390 and the VAT caption ends at baseX + 420.
        val (disc, vat) = listOf(R.string.rebate_short, R.string.vat_perc).map(context::getString)
        // The discount caption's right end must lie left of the VAT caption's left end. Example:
        // with both captions 10 units wide, 400 < 410 passes, but with 20 each, 410 < 400 fails.
        assertTrue(body, body.contains(disc) && 390 + bold.measureText(disc) / 2 < 420 - bold.measureText(vat) / 2)
    }

    @Test fun invoiceWithTreatmentCarriesTheAnimalAndTheInvoice() {
        val treatment = TreatmentWrapper(
            treatmentHeadRoom = TreatmentHeadRoom(acKey = "2601000042", acSubject = "100001", adDate = LocalDateTime(2026, 12, 17, 0, 0), acDocType = "0100",
                anForPay = BigDecimal("50.02")),
            animals = listOf(TreatmentAnimalWrapper(treatmentAnimalRoom = TreatmentAnimalRoom(acKey = "2601000042", anNo = 1, acAnimalID = "SI100"),
                animalState = listOf(TreatmentAnimalStateRoom(acKey = "2601000042", anNo = 1, acDiagnosis = "Mastitis")))))
        SignedInVet.io {
            InvoiceWithTreatmentReportTask(context, treatment, invoice(), owner, owner, null, vet, taxes, payments, PdfAction.NONE,
                DocumentType.INVOICE, false, true, "", null)
        }
        val body = savedText()
        // SI100 comes from the treatment's animal; the number, owner and items come from the
        // invoice.
        assertTrue(body, body.contains("26-3000-0042") && body.contains("Janez Novak") && body.contains("SI100"))
        assertTrue(body, body.contains("Mastitis") && body.contains("Amoxicilin 500"))
        assertTrue(body, body.contains("50,02") || body.contains("50.02"))
    }

    /** The payment QR under the invoice: its last field, the control sum, is the length of fields 0 to 18 plus one separator each. */
    @Test fun invoicePaymentQrCarriesTheRightControlSum() {
        val treatment = TreatmentWrapper(
            treatmentHeadRoom = TreatmentHeadRoom(acKey = "2601000042", acSubject = "100001", adDate = LocalDateTime(2026, 12, 17, 0, 0), acDocType = "0100",
                anForPay = BigDecimal("50.02")),
            animals = listOf(TreatmentAnimalWrapper(treatmentAnimalRoom = TreatmentAnimalRoom(acKey = "2601000042", anNo = 1, acAnimalID = "SI100"))))
        SignedInVet.io {
            InvoiceWithTreatmentReportTask(context, treatment, invoice(), owner, owner, null, vet, taxes, payments, PdfAction.NONE,
                DocumentType.INVOICE, false, true, "", null)
        }
        savedText()
        // The QR is read from the bitmaps ShadowPdfDocument kept while drawing, because the
        // written PDF holds only an outline for each bitmap. The first bitmap that decodes is
        // used.
        val payload = ShadowPdfDocument.bitmaps.firstNotNullOfOrNull { bitmap ->
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            // A bitmap that is not a QR code makes decode throw, and it is skipped.
            runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text }.getOrNull()
        } ?: throw AssertionError("no QR code drawn")
        val fields = payload.split("\n")
        assertTrue(payload, fields[0] == "UPNQR" && fields.size == 21)
        // Example: fields of lengths 5 and 3 would add 6 + 4 = 10. Field 19 must equal the total
        // over fields 0 to 18, written in decimal.
        assertEquals(payload, fields.take(19).sumOf { it.length + 1 }.toString(), fields[19])
    }

    @Test fun cashRegisterReceiptCarriesItsKeyPayerAndAmount() {
        val receipt = CashRegisterItemWraper(CashRegisterRoom(acKey = "2690000007", acSubject = "100001", anValue = 50.02,
            adDate = LocalDateTime(2026, 12, 17, 9, 0)), listOf(CashRegItemRoom(null, "Gotovina", "2690000007", "G", 1, 50.02, KEY, null)))
        SignedInVet.io { CashRegisterInvoiceReport(context, owner, receipt, "Gotovina", vet, PdfAction.NONE) }
        val body = savedText()
        // KEY is the invoice the receipt item points to, so the receipt shows both its own key and
        // the invoice's.
        assertTrue(body, body.contains("2690000007") && body.contains(KEY) && body.contains("Gotovina"))
        assertTrue(body, body.contains("Janez Novak") && (body.contains("50,02") || body.contains("50.02")))
    }

    companion object {
        /**
         * The invoice key shared by the move, its items and its cash items.
         */
        const val KEY = "2630000042"
    }
}
