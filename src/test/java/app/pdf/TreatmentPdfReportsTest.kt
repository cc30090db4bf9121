package app.pdf

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.math.BigDecimal
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.PdfAction
import si.ralsaren.vet.vet.SignedInVet

/**
 * The PDFs the treatment side prints: treatment report, insemination certificate,
 * stickers and prescription are written under files/pdfs and read back from the file with PDFBox;
 * printing hands the print framework the whole document (the e-mail share: TreatmentSwipeTest).
 * Robolectric has no PdfDocument backend (its native calls leave every document closed), so
 * ShadowPdfDocument records what the app's code draws on each page's Canvas and writes that.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class, ShadowPrintManager::class])
class TreatmentPdfReportsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val pdfs get() = File(context.filesDir, "pdfs")
    private val vet = VetDetailsRoom(anVetID = 1, acWorker = "dr. Ana Kos", acCompanyPrtTextA = "Veterina Kos d.o.o.\nGlavna 1",
        acInsemPrefix = "KOS", acCurrency = "EUR")
    private val owner = SetSubjRoom("100001").apply { acName = "Janez"; acSurname = "Novak"; acEmail = "janez@example.org"; acAddress = "Polje 3" }

    @Before fun clean() {
        ShadowPrintManager.reset()
        pdfs.deleteRecursively()
        // FileProvider keeps its roots in a static map: each test's app has its own files folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The manifest's FileProvider, which the print adapter reads the written file through.
        val provider = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers
            .first { it.authority == "si.ralsaren.vet.fileprovider" }
        Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
    }

    private fun animal(anNo: Int, id: String, medicine: String? = null, milkDays: Int? = null) = TreatmentAnimalWrapper(
        treatmentAnimalRoom = TreatmentAnimalRoom(acKey = KEY, anNo = anNo, acAnimalID = id),
        animalState = listOf(TreatmentAnimalStateRoom(acKey = KEY, anNo = anNo, acDiagnosis = "Mastitis", anWaitingMilkDays = milkDays)),
        billing = listOfNotNull(medicine?.let {
            TreatmentBillingWrapper(TreatmentWelneTroRoom(acKey = KEY, anNo = anNo, anSubNo = 1, acIdent = "AMX", acName = it,
                anQty = BigDecimal("2"), acUm = "kom", anPrice = BigDecimal("6.25"), anValue = BigDecimal("12.50"), anForPay = BigDecimal("12.50")))
        }))

    private fun treatment(vararg animals: TreatmentAnimalWrapper) = TreatmentWrapper(
        treatmentHeadRoom = TreatmentHeadRoom(acKey = KEY, acSubject = "100001", adDate = LocalDateTime(2026, 12, 17, 0, 0),
            acDocType = "0100", anValue = BigDecimal("12.50"), anForPay = BigDecimal("12.50")),
        animals = animals.toList())

    /** Runs the main looper until the reports' background work has done what the test waits for. */
    private fun <T : Any> until(what: String, found: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError(what)
    }

    /** The one PDF the report saved, once it is completely written. */
    private fun savedPdf(): File = until("no PDF written under $pdfs") {
        pdfs.listFiles()?.singleOrNull()?.takeIf {
            val size = it.length()
            Thread.sleep(200)
            size > 0 && size == it.length() && runCatching { pages(it) }.isSuccess
        }
    }

    private fun text(file: File) = PDDocument.load(file).use { PDFTextStripper().getText(it) }
    private fun pages(file: File) = PDDocument.load(file).use { it.numberOfPages }

    @Test fun treatmentReportCarriesOwnerAnimalMedicineAndTotal() {
        PdfTreatmentReport(context, treatment(animal(1, "SI100", "Amoxicilin 500")), owner, vet, PdfAction.NONE, true)
        val body = text(savedPdf())
        assertTrue(body, body.contains("Janez Novak") && body.contains("SI100") && body.contains("Amoxicilin 500"))
        assertTrue(body, body.contains("12.50") && body.contains("Mastitis") && body.contains("dr. Ana Kos"))
    }

    /** TreatmentReportTask is the certificate report (the review page's preview): one certificate an inseminated animal. */
    @Test fun inseminationCertificateCarriesItsNumber() {
        val cow = animal(1, "SI200").copy(elrivio = listOf(TreatmentAnimalElrivioRoom(acKey = KEY, anNo = 1, anInsemCertNum = 42,
            acInsemBullName = "Bik Rudi", anDataFormType = 3)))
        TreatmentReportTask(context, treatment(cow), owner, vet, PdfAction.NONE)
        val body = text(savedPdf())
        assertTrue(body, body.contains("KOS 000042") && body.contains("SI200"))
    }

    @Test fun stickersFillFourSlotsAPageAndPrintAllPages() {
        val animals = (1..5).map { animal(it, "SI30$it", "Amoxicilin 500", milkDays = 3 + it) }
        TreatmentStickerReport(context, treatment(*animals.toTypedArray()), 1, vet, PdfAction.PRINT)
        val file = savedPdf()
        val body = text(file)
        assertEquals(2, pages(file))
        (1..5).forEach { assertTrue(body, body.contains("SI30$it")) }
        // The quantity column and the consent line the owner signs under read as words.
        assertTrue(body, body.contains("Quantity (batch)") && body.contains("informed of the withdrawal periods") && body.contains("Owner's signature"))
        // The print framework gets the written document, every page of it.
        val printed = until("nothing printed") { ShadowPrintManager.printed }
        assertEquals(2, pages(printed))
        assertTrue(text(printed).contains("SI305"))
    }

    @Test fun prescriptionPrintsTwoCopiesOnOneLandscapePage() {
        val prescription = AnimalsPrescriptionRoom(acKey = "RP-9", acPrescriptionNo = "RP 2026/15", acAnimalID = "SI123",
            acMedicineName = "Amoxicilin", acPrescription = "2x na dan", acIssuingOrder = "1 pak")
        // Its callers build it off the main thread: it reads the animal from Room.
        SignedInVet.io { PrescriptionReport(context, prescription, owner, vet, PdfAction.PRINT, null, PaperFormat.A4_LANDSCAPE_TWO).run() }
        val file = savedPdf()
        val body = text(file)
        assertEquals(1, pages(file))
        assertEquals(body, 2, Regex("AMOXICILIN").findAll(body).count())
        assertTrue(body, body.contains("RP 2026/15") && body.contains("Novak Janez") && body.contains("M.P. Veterinarian") && body.contains("Colour:"))
        assertFalse(ShadowPrintManager.attributes!!.mediaSize!!.isPortrait)
        assertEquals(1, pages(until("nothing printed") { ShadowPrintManager.printed }))
    }

    companion object {
        const val KEY = "2630000042"
    }
}
