/*
 * Lays out veterinary PDF pages on the canvas and paint inherited from InvoiceTreatmentPdfPage:
 * first and repeat elrivio certificates, a treatment report and an invoice body. Each drawing
 * method places text at offsets from the shared yCursor and then moves it, copying each new value
 * into progress.value. The methods must therefore run in sequence on one canvas, and each section
 * starts where the previous one stopped. Data not held in the treatment wrappers is fetched on the
 * drawing thread with runBlocking. Inseminator names are matched against a vet list cached as JSON
 * in the "offline_data" shared preferences. calculateTreatment fixes the report order, and the two
 * certificate methods place certificates two to a page.
 */
package app.pdf

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.graphics.Color
import android.graphics.Paint
import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils
import app.pdf.layout.ElrivioLists
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString
import java.math.BigDecimal
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.roundDecimal
import android.graphics.Typeface
import com.google.zxing.WriterException
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import java.util.Locale
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import dispatchers.DispatcherProvider
import si.ralsaren.vet.utils.NumberToWordUtils
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.serials.LanguageManager
import kotlin.jvm.internal.Ref
import android.text.TextPaint
import android.util.Log
import offline.util.FileUtil
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.MoveItemSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.drawScaledText
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.rest.RestClient
import android.graphics.Bitmap
import android.graphics.Canvas
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import si.ralsaren.vet.toJson2
import si.ralsaren.vet.animals.model.enums.DataFormType
import app.serials.RtfConverter
import android.graphics.DashPathEffect
import org.joda.time.LocalDateTime
import si.ralsaren.vet.db_room.model.treatment.AnimalWithTypeBreedCategory
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import java.util.ArrayList
import kotlinx.coroutines.withContext
import org.joda.time.format.DateTimeFormat
import android.graphics.pdf.PdfDocument
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

/**
 * Draws the re-elrivio certificate page.
 *
 * Draws the invoice body on the canvas set up by PdfDocumentBase. All vertical layout runs through
 * yCursor.
 *
 * Draws the treatment sections of a certificate onto canvas, top to bottom. Every change of
 * yCursor is followed by progress.value = yCursor. Bold headings switch paint.isFakeBoldText
 * on and back off so body text is drawn plain.
 *
 * Drawing routines for the vaccination block, the animal table, a dashed separator line
 * and the parent-name header.
 *
 * Draws one certificate page for a single animal and elrivio row onto the canvas, paint and
 * yCursor held by PdfDocumentBase.
 *
 * Draws the elrivio certificate sections (header, breeder, animal, elrivio
 * and calving details) onto the PDF canvas.
 *
 * Base for report pages that lay out elrivio certificates on the shared page builder. It
 * tracks the vertical position in yCursor.
 */
abstract class ElrivioCertificatePage : InvoiceTreatmentPdfPage() {
    private var stateFlag: Boolean = false

    private var extraFlag: Boolean = false

    /**
     * Formats the repeat-certificate fields in drawRepetitionCertificates. labelGestating,
     * labelDisturb and labelTreatment turn the stored pregnancy, fertility-disturbance and
     * treatment codes into printable text.
     */
    private val fertilityFormatter = BookmarkLists(context)

    /**
     * Formats the first-certificate fields in drawCertificates. labelRegularity handles the rut
     * type, labelDisturb the fertility disturbance and labelCalvingCourse the calving course.
     */
    private val layout = ElrivioLists(context)

    private val valueMap: MutableMap<Any?, Any?> = LinkedHashMap()

    /**
     * Draws one animal's re-elrivio page. Three lookups run through runBlocking on
     * Dispatchers.IO, so the calling thread waits for each before drawing continues.
     */
    private fun drawElrivioPage(
        animal: TreatmentAnimalWrapper,
        rpt: TreatmentAnimalRptElrivioRoom
    ) {
        // A new Paint is installed, so text size, bold state and colour left over from earlier
        // drawing do not carry into this certificate. Every later paint!! in this method works on
        // this instance.
        paint = Paint().apply {
            color = Color.BLACK
            isLinearText = true
            isAntiAlias = true
            textScaleX = 1f
        }
        // The 20-unit push leaves room above the title. setCompanyAddressForCertificates is called
        // with its default offset of -30, so the company block begins 30 units above this new
        // cursor and sits beside the title.
        yCursor += 20;
        setCompanyAddressForCertificates()
        paint!!.isFakeBoldText = true
        paint!!.textSize = mediumTextSize
        // titleSuffix is the formatted treatment key with one leading space. It is empty when the
        // treatment, the key or its text is missing or blank. The trim on the next line then
        // removes stray spaces, so a missing key leaves only the string resource as the title.
        val titleSuffix = treatment?.getNiceFormatedAcKey(vetDetails)?.takeIf { it.isNotBlank() }?.let { " $it" }.orEmpty()
        val title = "${context.getString(R.string.pdf_reinsemination_certificate_custom)}$titleSuffix".trim()
        // The title baseline is 10 units below the cursor. It is drawn bold at mediumTextSize, and
        // the bold state and size are switched back straight after it.
        canvas!!.drawScaledString(title, baseX.toFloat(), (yCursor + 10).toFloat(), paint)
        paint!!.isFakeBoldText = false;
        paint!!.textSize = 9f;
        // The PIN line is drawn only when acPIN has text. It is passed bottomY - 50 and an offset
        // of 25. The label resource and the PIN are joined with no separator, so any colon or
        // space must come from the resource itself.
        if (!buyerSubject?.acPIN.isNullOrEmpty()) drawRightAlignedOffset(
            context.getString(R.string.oib_number)  + buyerSubject?.acPIN,
            bottomY - 50f,
            25f
        )

        // startY freezes the cursor for this certificate. Every row uses a fixed offset from it:
        // owner +50, dam row +85, sire row +120, OPLODNJA +160, elrivio row +190, bull row +225,
        // inseminator +275. yCursor itself is not advanced in this method, so the callers add 330
        // afterwards.
        val startY = yCursor
        val ownerY = startY + 50
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        // The owner name and address are drawn bold on one line at baseX. The GMID sits on the
        // same baseline, right-aligned to lineEndX.
        buyerSubject?.getAcSubjectWithAdressInOneLine()?.let { canvas!!.drawScaledString(it, baseX.toFloat(), ownerY.toFloat(), paint) }
        // Nothing is drawn in the GMID field when addHrPrefix returns null for the buyer's acGMID.
        addHrPrefix(buyerSubject?.acGMID)?.let { drawTextRightAlignedAt(it, lineEndX.toFloat(), ownerY.toFloat()) }
        paint!!.isFakeBoldText = false
        // The underline sits 2 units below the owner baseline. It is split into baseX–440 and
        // 485–lineEndX, which leaves a visible gap between the owner field and the GMID field. The
        // captions go 7 units below the line, at +59.
        val ownerLineY = startY + 52f
        canvas!!.drawScaledLine(baseX.toFloat(), ownerLineY, 440f, ownerLineY, paint!!)
        canvas!!.drawScaledLine(485f, ownerLineY, lineEndX.toFloat(), ownerLineY, paint!!)
        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString("Vlasnik/posjednik", baseX.toFloat(), startY + 59f, paint)
        canvas!!.drawScaledString(context.getString(R.string.GMID), 485f, (startY + 59f), paint)
        progress.value = yCursor
        // treatment animal row + labels
        val animalRowY = startY + 85
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        val row1X = baseX
        // findAnimal runs on Dispatchers.IO inside runBlocking, so drawing stops until it returns.
        // It is called even when acAnimalID is null. Its result is cast to AnimalRoom?, and every
        // later read uses a safe call, so a missing animal leaves its cells empty.
        val animalDb = runBlocking(Dispatchers.IO) {
            findAnimal(animal.treatmentAnimalRoom?.acAnimalID)
        } as AnimalRoom?
        animal.treatmentAnimalRoom?.acAnimalID?.let { canvas!!.drawScaledString(it, row1X.toFloat(), animalRowY.toFloat(), paint) }
        // The name on the treatment row is used unless it is blank. Otherwise the stored animal's
        // name is used. For example, an empty acName with a stored name prints the stored name,
        // and nothing is printed when both are missing.
        val cowName = animal.treatmentAnimalRoom?.acName?.takeIf { it.isNotBlank() }
            ?: animalDb?.acName
        cowName?.let { canvas!!.drawScaledString(it, 190f, animalRowY.toFloat(), paint) }
        // The breed is drawn at size 7, smaller than the size 10 used in the neighbouring cells,
        // so long breed names fit between x 280 and 455. Size 10 and bold are restored on the next
        // lines for the birth date.
        paint!!.textSize = 7f
        animal.animalWithTypeBreedCategory?.breed?.let { canvas!!.drawScaledString(it, 280f, animalRowY.toFloat(), paint) }
        paint!!.textSize = 10f;
        paint!!.isFakeBoldText = true;paint!!.setColor(Color.BLACK)
        // The birth date cell at x 460 is drawn only when formatDate returns non-empty text for
        // the stored animal's adBirthDate.
        val birthDate = DateUtils.formatDate(animalDb?.adBirthDate)
        if (birthDate.isNotEmpty()) canvas!!.drawScaledString(birthDate, 460f, animalRowY.toFloat(), paint)
        paint!!.isFakeBoldText = false
        // The dam row has columns at baseX, 190, 280 and 460. Each underline stops 5 units before
        // the next column starts (185, 275, 455), so the cells read as separate fields. The last
        // one runs to lineEndX.
        canvas!!.drawScaledLine(row1X.toFloat(), (startY + 87).toFloat(), (190f - 5f), (startY + 87).toFloat(), paint!!)
        canvas!!.drawScaledLine(190f, (startY + 87).toFloat(), (280f - 5f), (startY + 87).toFloat(), paint!!)
        canvas!!.drawScaledLine(280f, (startY + 87).toFloat(), (460f - 5f), (startY + 87).toFloat(), paint!!)
        canvas!!.drawScaledLine(460f, (startY + 87).toFloat(), lineEndX.toFloat(), (startY + 87).toFloat(), paint!!)
        paint!!.textSize = smallTextSize
        // The captions are drawn at +94, 7 units below the underlines at +87, in smallTextSize
        // with bold off.
        canvas!!.drawScaledString("ID plotkinje", row1X.toFloat(), (startY + 94).toFloat(), paint)
        canvas!!.drawScaledString("Ime plotkinje", 190f, (startY + 94).toFloat(), paint)
        canvas!!.drawScaledString("Pasmina plotkinje", 280f, (startY + 94).toFloat(), paint)
        canvas!!.drawScaledString(context.getString(R.string.birth_date), 460f, (startY + 94).toFloat(), paint)
        // sire row + labels
        val sireRowY = startY + 120
        // The sire row uses its own column grid: baseX, 130, 240, 370 and 440, with each underline
        // ending 5 units short of the next column. Its underlines and captions (+122, +129) are
        // drawn before its values (+120).
        val sireX0 = baseX.toFloat()
        canvas!!.drawScaledLine(sireX0, (startY + 122).toFloat(), (130f - 5f), (startY + 122).toFloat(), paint!!)
        canvas!!.drawScaledLine(130f, (startY + 122).toFloat(), (240f - 5f), (startY + 122).toFloat(), paint!!)
        canvas!!.drawScaledLine(240f, (startY + 122).toFloat(), (370f - 5f), (startY + 122).toFloat(), paint!!)
        canvas!!.drawScaledLine(370f, (startY + 122).toFloat(), (440f - 5f), (startY + 122).toFloat(), paint!!)
        canvas!!.drawScaledLine(440f, (startY + 122).toFloat(), lineEndX.toFloat(), (startY + 122).toFloat(), paint!!)
        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_hb_number), sireX0, (startY + 129).toFloat(), paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_id), 130f, (startY + 129).toFloat(), paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_name), 240f, (startY + 129).toFloat(), paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_species), 370f, (startY + 129).toFloat(), paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_breed), 440f, (startY + 129).toFloat(), paint)
        paint!!.textSize = 10f;
        paint!!.isFakeBoldText = true
        // All sire fields except the species come from the AnimalRoom loaded above, so they stay
        // empty when findAnimal found nothing. The species comes from the wrapper's type.
        animalDb?.acFatherRepNum?.let { canvas!!.drawScaledString(it, sireX0, sireRowY.toFloat(), paint) }
        animalDb?.acFatherID?.let { canvas!!.drawScaledString(it, 130f, sireRowY.toFloat(), paint) }
        animalDb?.acFatherName?.let { canvas!!.drawScaledString(it, 240f, sireRowY.toFloat(), paint) }
        animal.animalWithTypeBreedCategory?.type?.let { canvas!!.drawScaledString(it, 370f, sireRowY.toFloat(), paint) }
        paint!!.textSize = 7f
        // The sire breed is drawn at size 7, like the dam breed, so it fits in the last column.
        animalDb?.acFatherBreed?.let { canvas!!.drawScaledString(it, 440f, sireRowY.toFloat(), paint) }
        // OPLODNJA header
        val elrivioBoxY = startY + 160
        paint!!.isFakeBoldText = true
        paint!!.textSize = 10f
        // The OPLODNJA heading is bold at size 10, with a short underline from baseX to x 160 that
        // is 2 units below the text.
        canvas!!.drawScaledString("OPLODNJA:", baseX.toFloat(), elrivioBoxY.toFloat(), paint)
        canvas!!.drawScaledLine(baseX.toFloat(), (startY + 162).toFloat(), 160f, (startY + 162).toFloat(), paint!!)
        // Elrivio row
        val oplodnjaRowY = startY + 190
        paint!!.textSize = 10f;
        paint!!.isFakeBoldText = true
        val x0 = baseX.toFloat()
        // The date shown is the treatment head date, not a date on the rpt record. formatDate
        // receives null when the head or its date is missing.
        canvas!!.drawScaledString(DateUtils.formatDate(treatment?.getTreatmentHeadRoom()?.adDate), x0, oplodnjaRowY.toFloat(), paint)
        // anRptInsemInsemNo is printed as plain text at x 200. The cell stays empty when it is
        // null.
        rpt.anRptInsemInsemNo?.let { canvas!!.drawScaledString(it.toString(), 200f, oplodnjaRowY.toFloat(), paint) }
        paint!!.isFakeBoldText = false
        // Two underlines, baseX–195 and 200–300, separate the date field from the sequence-number
        // field. Their captions follow at +199.
        canvas!!.drawScaledLine(x0, (startY + 192).toFloat(), (200f - 5f), (startY + 192).toFloat(), paint!!)
        canvas!!.drawScaledLine(200f, (startY + 192).toFloat(), 300f, (startY + 192).toFloat(), paint!!)
        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString(context.getString(R.string.elrivio_date), x0, (startY + 199).toFloat(), paint)
        canvas!!.drawScaledString("Redni broj", 200f, (startY + 199).toFloat(), paint)
        // Bull row
        val bullRowY = startY + 225
        paint!!.textSize = 10f;
        paint!!.isFakeBoldText = true
        val x3 = baseX.toFloat()
        // Prefer the breed stored on the record unless it is blank or the text "null"; otherwise look it up.
        val breedCodeOrLabelFromForm = rpt.acRptInsemBullBreed?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
        // Because of the elvis operator, the blocking FindElrivioBullBreed lookup on IO runs only
        // when the record has no usable breed. Its result is cast to String?.
        val resolvedBullBreed: String? = breedCodeOrLabelFromForm
            ?: runBlocking(Dispatchers.IO) { FindElrivioBullBreed(rpt) } as String?
        rpt.acRptInsemBullName?.let { canvas!!.drawScaledString(it, x3, bullRowY.toFloat(), paint) }
        // Bull name, ID and rep number are taken straight from the rpt record at x baseX, 165 and
        // 240. Each cell is left empty when its field is null.
        rpt.acRptInsemBullID?.let { canvas!!.drawScaledString(it.toString(), 165f, bullRowY.toFloat(), paint) }
        rpt.acRptInsemRepNum?.let { canvas!!.drawScaledString(it, 240f, bullRowY.toFloat(), paint) }
        animal.animalWithTypeBreedCategory?.type?.let { canvas!!.drawScaledString(it, 370f, bullRowY.toFloat(), paint) }
        paint!!.textSize = 7f
        // Whatever was resolved, whether a stored code or a label, goes through
        // resolveElrivioBullBreedLabel at size 7. The cell is left empty when the resulting label
        // is blank.
        val breedDisplay = AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, resolvedBullBreed)
        if (breedDisplay.isNotBlank()) {
            canvas!!.drawScaledString(breedDisplay, 440f, bullRowY.toFloat(), paint)
        }
        paint!!.isFakeBoldText = false
        // The bull row repeats the sire-row grid (baseX, 165, 240, 370, 440). The first column
        // boundary here is 165 instead of 130, so these underlines do not line up with the sire
        // row above.
        canvas!!.drawScaledLine(x3, (startY + 227).toFloat(), (165f - 5f), (startY + 227).toFloat(), paint!!)
        canvas!!.drawScaledLine(165f, (startY + 227).toFloat(), (240f - 5f), (startY + 227).toFloat(), paint!!)
        canvas!!.drawScaledLine(240f, (startY + 227).toFloat(), (370f - 5f), (startY + 227).toFloat(), paint!!)
        canvas!!.drawScaledLine(370f, (startY + 227).toFloat(), (440f - 5f), (startY + 227).toFloat(), paint!!)
        canvas!!.drawScaledLine(440f, (startY + 227).toFloat(), lineEndX.toFloat(), (startY + 227).toFloat(), paint!!)
        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString("Ime rasplodnjaka", x3, (startY + 234).toFloat(), paint)
        canvas!!.drawScaledString("HB rasplodnjaka", 165f, (startY + 234).toFloat(), paint)
        canvas!!.drawScaledString("ID rasplod.", 240f, (startY + 234).toFloat(), paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_species), 370f, (startY + 234).toFloat(), paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_bull_breed_label), 440f, (startY + 234).toFloat(), paint)
        // inseminator + signature line
        val insemRowY = startY + 275
        paint!!.textSize = 10f;
        paint!!.isFakeBoldText = true
        // LoadRptElrivio reloads the report record on IO and blocks until it returns. The
        // inseminator user ID on the reloaded record takes priority over the one on the rpt passed
        // in.
        val latestRpt = runBlocking(Dispatchers.IO) {
            LoadRptElrivio(rpt)
        } as TreatmentAnimalRptElrivioRoom?
        val userId = latestRpt?.anRptUserInsemInseminatorID
        // The vet name is found in two passes over the same cached list. The first uses the
        // reloaded record's inseminator ID. The second runs only if the first gives a blank name
        // and uses the passed rpt's ID. Each pass parses the JSON into VetDetailsRoom entries and
        // takes the first whose anUserId matches. For example: reloaded ID null, passed ID 12 and
        // a vet with anUserId 12 prints that vet's acWorker.
        val vetName = (if (userId != null) {
            val prefs = context.getSharedPreferences("offline_data", MODE_PRIVATE)
            val gson = Gson()
            val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
            val json = prefs.getString("vet_list_json", null)
            if (json != null) {
                val vetList: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)
                vetList.find { it.anUserId == userId }?.acWorker ?: ""
            } else {
                ""
            }
        } else {
            ""
        }).let { name ->
            if (name.isNotBlank()) name
            else {
                // This userId shadows the outer one and reads the rpt passed in, so the second
                // pass differs from the first only in where the ID comes from.
                val userId = rpt.anRptUserInsemInseminatorID
                if (userId == null) name
                else {
                    val prefs = context.getSharedPreferences("offline_data", MODE_PRIVATE)
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                    val json = prefs.getString("vet_list_json", null)
                    if (json != null) {
                        val vetList: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)
                        vetList.find { it.anUserId == userId }?.acWorker ?: ""
                    } else {
                        // When nothing is cached, the second pass returns the blank name from the
                        // first pass, so an empty string is drawn.
                        name
                    }
                }
            }
        }
        // The name is drawn even when empty, so the signature line and caption below always appear
        // at x 420.
        canvas!!.drawScaledString(vetName, 420f, insemRowY.toFloat(), paint)
        paint!!.isFakeBoldText = false
        paint!!.textSize = smallTextSize
        // The inseminator underline runs from 420 to lineEndX at +277, with the caption at +284.
        // This block ends at +284, inside the 330 units the caller adds.
        canvas!!.drawScaledLine(420f, (startY + 277).toFloat(), lineEndX.toFloat(), (startY + 277).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.inseminator), 420f, (startY + 284).toFloat(), paint)
    }

    /**
     * Draws the totals box on the right. It has a full-width rule, a gray padding rectangle
     * starting at leftMargin + 360, and one bold label/value line for each non-null amount. The
     * lines are drawn in the order total, rebate, insurance, VAT, which differs from the parameter
     * order. When totalPriceInvoice is present, a divided final line in EUR follows. Values are
     * rounded with roundDecimal(2) and formatted with decimalFormat.
     */
    private fun drawTotals(
        totalPrice: BigDecimal?,
        vatTotal: BigDecimal?,
        rebateTotal: BigDecimal?,
        totalPriceInvoice: BigDecimal?,
        insuranceTotal: BigDecimal?
    ) {
        // Horizontal line.
        yCursor += lineSpacing
        // The cursor is advanced first and the rule is drawn at yCursor - lineSpacing, which is
        // the cursor's old position. The box therefore starts right under the last table row.
        progress.value = yCursor
        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor - lineSpacing).toFloat(), lineEndX.toFloat(), (yCursor - lineSpacing).toFloat(), paint!!)

        //paddings.
        paint!!.color = grayColor // change color for paddings.

        if (yCursor + 60 >= pageHeightLimit) { // not enough room left: move the cursor past the limit.
            // For example, with pageHeightLimit 800 and yCursor 745: 745 + 60 reaches the limit,
            // so yCursor becomes 806. This method starts no page itself; the box is simply drawn
            // at the moved cursor.
            yCursor += 61
            progress.value = yCursor
        }

        // Despite its name, firstX holds a vertical position: the cursor plus 0.5. It is reused as
        // the top of the gray rectangle and of the vertical separator, so both start at the same
        // height.
        val firstX = yCursor + 0.5f

        // First padding rectangle.
        canvas!!.drawScaledRect((leftMargin + 360).toFloat(), firstX - lineSpacing, lineEndX.toFloat(), (yCursor - lineSpacing + 60).toFloat(), paint!!)

        //params to canvas.
        paint!!.color = Color.BLACK
        // Labels in the box are bold. Bold is not switched off before the method returns, so the
        // caller's next text is also bold unless it resets the paint.
        paint!!.isFakeBoldText = true // Bold for headers text.

        // Total.
        if (totalPrice != null) {
            // Labels sit at baseX + 365 on the current baseline, and drawRightAlignedOffset places
            // the value against bottomY. Each printed line then moves down by lineSpacing, so a
            // null amount leaves no empty line.
            canvas!!.drawScaledString(context.getString(R.string.total), (baseX + 365).toFloat(), yCursor.toFloat(), paint!!)
            drawRightAlignedOffset(decimalFormat.format(totalPrice.roundDecimal(2)), bottomY)
            yCursor += lineSpacing
            progress.value = yCursor
        }

        // Rebate total.
        if (rebateTotal != null) {
            canvas!!.drawScaledString(context.getString(R.string.rebate), (baseX + 365).toFloat(), yCursor.toFloat(), paint!!)
            drawRightAlignedOffset(decimalFormat.format(rebateTotal.roundDecimal(2)), bottomY)
            yCursor += lineSpacing
            progress.value = yCursor
        }

        // Insurance total.
        if (insuranceTotal != null) {
            canvas!!.drawScaledString(context.getString(R.string.insurance), (baseX + 365).toFloat(), yCursor.toFloat(), paint!!)
            drawRightAlignedOffset(decimalFormat.format(insuranceTotal.roundDecimal(2)), bottomY)
            yCursor += lineSpacing
            progress.value = yCursor
        }

        // VAT total.
        if (vatTotal != null) {
            canvas!!.drawScaledString(context.getString(R.string.vat), (baseX + 365).toFloat(), yCursor.toFloat(), paint!!)
            drawRightAlignedOffset(decimalFormat.format(vatTotal.roundDecimal(2)), bottomY)
            // VAT advances by padding instead of lineSpacing, and that sets the gap before the
            // invoice total line.
            yCursor += padding
            progress.value = yCursor
        }

        // The vertical separator at leftMargin + 440 runs from the box top down to the current
        // cursor, so it grows with the number of amounts printed. The horizontal rule at the same
        // y closes the amounts off above the invoice total.
        if (totalPriceInvoice != null) {
            // Vertical separator of the box.
            canvas!!.drawScaledLine(
                (leftMargin + 440).toFloat(), firstX - lineSpacing,
                (leftMargin + 440).toFloat(), yCursor.toFloat(), paint!!
            )

            canvas!!.drawScaledLine(
                (leftMargin + 360).toFloat(), yCursor.toFloat(), lineEndX.toFloat(),
                yCursor.toFloat(), paint!!
            ) // draw line above invoice total.

            // total price for invoice.
            yCursor += lineSpacing
            progress.value = yCursor
            // The invoice total label always ends with " EUR", whatever currency the vet details
            // hold.
            canvas!!.drawScaledString(
                context.getString(R.string.total_price_invoice) + " EUR", (baseX + 365).toFloat(), yCursor.toFloat(),
                paint!!
            )
            drawRightAlignedOffset(decimalFormat.format(totalPriceInvoice.roundDecimal(2)), bottomY)
        }
    }

    /**
     * Draws the invoice body. A gray column header is followed by one block per entry in pages:
     * item fields, a wrapped name, the stored description and technical procedure, package
     * sub-items or serial numbers. Then come a totals box from moveRoom, a tax table grouped by
     * VAT code, payment methods (invoices only), fiscal data with a QR code, copy details and a
     * non-taxpayer note. The header dividers at leftMargin + 70, 240, 290, 320, 390, 410 and 440
     * match the value cells, so a column change needs both edited.
     */
    override fun drawInvoice() {
        // item table

        paint!!.color = grayColor
        // The header band is 15 units tall. The gray fill is drawn before the black rules and
        // labels so it stays behind them.
        canvas!!.drawScaledRect(
            leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat() + 15,
            paint!!
        )

        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true

        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 0f, lineEndX.toFloat(), yCursor + 0f, paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 15f, lineEndX.toFloat(), yCursor + 15f, paint!!)

        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 70f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 70f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        // Text columns (ident, name, unit, rebate) start just right of their divider. Numeric
        // columns are right-aligned just left of the next divider: quantity at baseX + 280 before
        // the 290 line, price at +380 before 390, VAT at +430 before 440.
        canvas!!.drawScaledString(context.getString(R.string.ident), baseX.toFloat(), yCursor.toFloat() + 10f, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident_name), baseX.toFloat() + 70f, yCursor.toFloat() + 10f, paint!!)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 240f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 240f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        // drawRightAlignedOffset takes the right edge and a vertical offset of 10, which matches
        // the yCursor + 10 baseline used by the left-aligned headers.
        drawRightAlignedOffset(context.getString(R.string.quantity), baseX + 280f, 10f)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 290f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 290f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        canvas!!.drawScaledString(context.getString(R.string.um), baseX.toFloat() + 290f, yCursor.toFloat() + 10f, paint!!)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 320f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 320f,
            yCursor.toFloat() + 15f,
            paint!!
        )

        drawRightAlignedOffset(context.getString(R.string.price_item), baseX + 380f, 10f)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 390f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 390f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        canvas!!.drawScaledString(context.getString(R.string.rebate_short), baseX.toFloat() + 390f, yCursor.toFloat() + 10f, paint!!)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 410f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 410f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        drawRightAlignedOffset(context.getString(R.string.vat_perc), baseX + 430f, 10f)
        canvas!!.drawScaledLine(
            leftMargin.toFloat() + 440f,
            yCursor.toFloat(),
            leftMargin.toFloat() + 440f,
            yCursor.toFloat() + 15f,
            paint!!
        )
        drawRightAlignedOffset(context.getString(R.string.excl_vat), bottomY, 10f)

        // After the header the cursor moves one spacing, and bold is turned off so item rows are
        // plain.
        yCursor += spacing
        progress.value = yCursor

        paint!!.isFakeBoldText = false
        // Each entry in pages supplies moveItem, moveItemSubIdentList and moveItemSerialNoList.
        // Every moveItem access uses !!, so each entry must carry one.
        for (page in pages!!.indices) {
            var serialNoString = ""

            // rowPadding is added once before the row and once after it. The trailing padding
            // grows by 2 when the row printed serial numbers.
            var rowPadding = padding
            yCursor += rowPadding
            progress.value = yCursor
            // The ident is drawn only when it is non-empty. Quantity, price, rebate, VAT and the
            // VAT-free amount are always drawn, on the same baseline as the first name line.
            if (pages!![page].moveItem!!.acIdent != null && pages!![page].moveItem!!.acIdent!!.isNotEmpty()) canvas!!.drawScaledString(
                pages!![page].moveItem!!.acIdent!!, baseX.toFloat(), yCursor + 10f, paint!!)

            // Quantity
            drawRightAlignedOffset(decimalFormat.format(pages!![page].moveItem!!.anQty), baseX + 280f, 10f)

            // UM
            if (pages!![page].moveItem!!.acUM != null && pages!![page].moveItem!!.acUM!!.isNotEmpty()) canvas!!.drawScaledString(
                pages!![page].moveItem!!.acUM!!,
                baseX.toFloat() + 290f,
                yCursor + 10f,
                paint!!
            )

            // Price
            drawRightAlignedOffset(decimalFormat.format(pages!![page].moveItem!!.anPrice), baseX + 380f, 10f)

            // Rebate
            drawRightAlignedOffset(
                pages!![page].moveItem!!.anRebate.roundDecimal(0).toString(), baseX + 400f, 10f)

            // VAT
            drawRightAlignedOffset(
                decimalFormat.format(
                    pages!![page].moveItem!!.anVAT.roundDecimal(2)
                ), baseX + 430f, 10f)

            // Excl VAT
            drawRightAlignedOffset(
                decimalFormat.format(
                    pages!![page].moveItem!!.anForPay.subtract(
                        pages!![page].moveItem!!.anVatAmount
                    ).roundDecimal(2)
                ), bottomY, 10f)

            // Name
            if (pages!![page].moveItem!!.acName != null && pages!![page].moveItem!!.acName!!.isNotEmpty()) {
                // Everything from here to the final cursor advance of this row runs only when the
                // item has a non-empty name: the SetItem lookup, sub-items and serial numbers
                // included. The name is split with splitByLength at 40. Every line but the last
                // moves the cursor 8, so the numbers already drawn stay beside the first line.
                val lines: List<String> = splitByLength(pages!![page].moveItem!!.acName!!, 40)
                for (line in lines) {
                    canvas!!.drawScaledString(
                        line,
                        baseX.toFloat() + 70,
                        yCursor + 10f,
                        paint!!
                    )
                    if (lines.last() != line) {
                        yCursor += 8
                        progress.value = yCursor
                    }
                }

                // Ref.ObjectRef carries the SetItem out of the runBlocking block. The lookup by
                // acIdent runs on the IO dispatcher and blocks drawing. A null element means the
                // ident has no stored item.
                val moveItemSetItem = Ref.ObjectRef<SetItem?>()
                runBlocking(DispatcherProvider.io()) {
                    val setItem = AppDatabase.getDefaultDatabase().setItemDao().findByCode(
                        pages!![page].moveItem!!.acIdent
                    )

                    moveItemSetItem.element = setItem
                }

                // Description
                var y = spacing
                var lineCount = 0

                if (moveItemSetItem.element?.acDescr != null && moveItemSetItem.element!!.acDescr?.isNotBlank() == true) {
                    // The description's first line therefore sits two spacings below the current
                    // cursor. With spacing 10 that is yCursor + 20.
                    y += spacing

                    // Split description by width instead of by characters
                    val descLines = wrapToWidth(
                        moveItemSetItem.element!!.acDescr!!,
                        lineEndX - baseX - 70
                    )

                    // Each wrapped description line is drawn at yCursor + y. Because yCursor moves
                    // 8 between lines and y stays fixed, the lines come out 8 units apart.
                    for (line in descLines) {
                        canvas!!.drawScaledString(
                            line,
                            baseX.toFloat() + 70f,
                            (yCursor + y).toFloat(),
                            paint!!
                        )
                        if (descLines.last() != line) {
                            yCursor += 8
                            progress.value = yCursor
                        }
                    }
                    // lineCount becomes 1 after a description, which reserves one spacing of room
                    // for it in the final advance.
                    lineCount = 1
                }

                // The technical procedure is placed one spacing further down than the description.
                // The description's wrapped lines have already moved yCursor, so it also starts
                // below them.
                if (moveItemSetItem.element?.acTechProcedure != null && moveItemSetItem.element!!.acTechProcedure?.isNotBlank() == true) {
                    y += spacing
                    lineCount++

                    // Split tech procedure
                    val techProcedureLines = wrapToWidth(
                        moveItemSetItem.element!!.acTechProcedure!!,
                        lineEndX - baseX - 70
                    )

                    for (line in techProcedureLines) {
                        canvas!!.drawScaledString(
                            line,
                            baseX.toFloat() + 70f,
                            (yCursor + y).toFloat(),
                            paint!!
                        )
                        if (techProcedureLines.last() != line) {
                            yCursor += 8
                            progress.value = yCursor
                        }
                    }
                }

                // Sub items
                val subItems = pages!![page].moveItemSubIdentList.size

                if (subItems > 0 && BillSwipeActivity.showPackages) {
                    // moveItemSetItem.element!! throws if the lookup above found no row for this ident
                    // and row number.
                    if (moveItemSetItem.element!!.acDescr != null && moveItemSetItem.element!!.acDescr != "") {
                        // The parent item's description is printed again at baseX + 7, left of the
                        // name column, as a heading for the package contents. It moves the cursor
                        // 8 first.
                        yCursor += 8
                        canvas!!.drawScaledString(
                            moveItemSetItem.element!!.acDescr!!,
                            baseX.toFloat() + 7,
                            yCursor + 10f,
                            paint!!
                        )
                    }

                    y += spacing
                    lineCount++
                    val moveItemSub = Ref.ObjectRef<SetItem?>()
                    // subList(0, subItems) covers the whole list. Each sub-item gets its own
                    // blocking SetItem lookup by ident, and later lines dereference that result
                    // with !!.
                    for (subItem in pages!![page].moveItemSubIdentList.subList(0, subItems)) {
                        runBlocking(DispatcherProvider.io()) {
                            var setItem = AppDatabase.getDefaultDatabase().setItemDao().findByCode(subItem.acIdent)

                            moveItemSub.element = setItem
                        }

                        // Sub-item rows are drawn in italics. The typeface is set back to normal
                        // once after the loop, not per item.
                        paint!!.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
                        canvas!!.drawScaledString(
                            subItem.acIdent!!,
                            baseX.toFloat() + 7,
                            yCursor + 20f,
                            paint!!
                        )

                        // Find the non-package treatment billing with the same ident and pack
                        val billingWrapper: TreatmentBillingWrapper? = treatment.getAnimals().flatMap { it.billing }
                            .firstOrNull { billingWrapper ->
                                billingWrapper.billing != null && !billingWrapper.billing!!.isPackage &&
                                        billingWrapper.billing?.acIdent == subItem.acIdent &&
                                        billingWrapper.billing?.anPack == subItem.anPack
                            }
                        // acName comes from the first non-package billing among all animals of the
                        // treatment with the same ident and pack. It is the second choice for the
                        // sub-item's name, after the sub-item's own non-blank name and before the
                        // stored SetItem name.
                        var acName: String? = null
                        if (billingWrapper != null && billingWrapper.billing != null) acName = billingWrapper.billing!!.acName

                        // Name
                        val subNameLines = wrapToWidth(
                            subItem.acName?.takeIf { it.isNotBlank() } ?: acName?.takeIf { it.isNotBlank() } ?: moveItemSub.element!!.acName!!,
                            210 - baseX
                        )

                        // Sub-item names are wrapped to 210 - baseX, narrower than the parent name
                        // column, and drawn at the accumulated y offset below the cursor.
                        for (line in subNameLines) {
                            canvas!!.drawScaledString(
                                line,
                                baseX.toFloat() + 70,
                                (yCursor + y).toFloat(),
                                paint!!
                            )
                            if (subNameLines.last() != line) {
                                yCursor += 8
                                progress.value = yCursor
                            }
                        }

                        // The sub-item quantity and unit are drawn left-aligned at fixed x
                        // positions (baseX + 267.42 and + 289.7), 20 below the cursor. The parent
                        // row instead right-aligns its quantity.
                        val subQty = decimalFormat.format(subItem.anQty)
                        // Quantity
                        canvas!!.drawScaledString(
                            subQty,
                            (baseX + 267.42).toFloat(),
                            yCursor + 20f,
                            paint!!
                        )

                        val subUm = moveItemSub.element!!.acUm
                        // UM
                        canvas!!.drawScaledString(
                            subUm,
                            (baseX + 289.7).toFloat(),
                            yCursor + 20f,
                            paint!!
                        )

                        // Description
                        if (moveItemSub.element!!.acDescr != null && moveItemSub.element!!.acDescr != "") {
                            // A stored sub-item description pushes the cursor 8 before it is
                            // drawn, wrapped to the same width as the sub-item name.
                            yCursor += 8

                            // Split description by width instead of by characters
                            val descLines = wrapToWidth(moveItemSub.element!!.acDescr!!, 210 - baseX)

                            for (line in descLines) {
                                canvas!!.drawScaledString(
                                    line,
                                    baseX.toFloat() + 70,
                                    (yCursor + y).toFloat(),
                                    paint!!
                                )
                                if (subNameLines.last() != line) {
                                    yCursor += 8
                                    progress.value = yCursor
                                }
                            }
                        }

                        // Serial numbers are listed under the sub-item whose stored ident matches.
                        // Each one moves the cursor 8 and shows its quantity with trailing zeros
                        // stripped, so 2.000 prints as 2 and 1.50 prints as 1.5.
                        for (i in pages!![page].moveItemSerialNoList) {
                            if (moveItemSub.element!!.acIdent == i.acIdent) {
                                yCursor += 8
                                canvas!!.drawScaledString(
                                    "${i.acSerialNo} (${i.anQty?.stripTrailingZeros()?.toPlainString()})",
                                    baseX.toFloat() + 70,
                                    yCursor + 20f,
                                    paint!!
                                )
                            }
                        }

                        if (lines.last() != subItem.toString()) {
                            yCursor += 8
                            progress.value = yCursor
                        }
                    }

                    paint!!.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                }

                // Serial numbers when there are no sub items
                if (pages!![page].moveItemSerialNoList.size > 0 && !(pages!![page].moveItemSubIdentList.isNotEmpty())) {
                    // Without sub-items, the row's serial numbers become one comma-separated
                    // string such as "S1 (1), S2 (3)". It is split at 26 and drawn one more
                    // spacing down.
                    y += spacing
                    lineCount++
                    serialNoString = pages!![page].moveItemSerialNoList.joinToString(separator = ", ", transform = { formatSerialNo(it) })
                    val serialNoDesc = splitByLength(
                        serialNoString, 26
                    )

                    for (line in serialNoDesc) {
                        canvas!!.drawScaledString(
                            line,
                            baseX.toFloat() + 70,
                            (yCursor + y).toFloat(),
                            paint!!
                        )
                        if (serialNoDesc.last() != line) {
                            yCursor += 8
                            progress.value = yCursor
                        }
                    }
                }

                // Once all extra blocks are drawn, the cursor moves lineCount * spacing; the
                // wrapped lines have already moved it 8 each. For example, spacing 10 with a
                // description and a technical procedure gives lineCount 2 and a 20-unit advance.
                yCursor += lineCount * spacing
                progress.value = yCursor
            }

            // The extra 2 units after a row with serial numbers make up for the serial text drawn
            // below the row's own lines.
            if (serialNoString.isNotEmpty()) rowPadding += 2
            yCursor += rowPadding
            progress.value = yCursor
        }

        // Separator
        yCursor += spacing
        // The closing rule of the item table is drawn one spacing below the last row across the
        // full width.
        progress.value = yCursor
        canvas!!.drawScaledLine(
            leftMargin.toFloat(),
            yCursor.toFloat(),
            lineEndX.toFloat(),
            yCursor.toFloat(),
            paint!!
        )

        // The GMID line is drawn only when addHrPrefix returns non-blank text, with one spacing
        // before and one after it.
        val gmId = addHrPrefix(buyerSubject?.acGMID)
        if (gmId?.isNotBlank() == true) {
            yCursor += spacing
            progress.value = yCursor
            var total = context.getString(R.string.GMID) + ": " + gmId
            canvas!!.drawScaledString(total, baseX.toFloat(), yCursor + 10f, paint!!)
            yCursor += spacing
            progress.value = yCursor
        }

        // Total
        paint!!.color = grayColor

        // Move the total box down when it reaches the page limit
        if (yCursor + 60 >= pageHeightLimit) {
            // This is the same page-limit check as in drawTotals. When the 60-unit box would reach
            // pageHeightLimit, the cursor jumps 61 and the box is drawn there.
            yCursor += 61
            progress.value = yCursor
        }

        // The gray box covers only the label column, leftMargin + 360 to + 440. The values to its
        // right, right-aligned at bottomY, stay on white.
        canvas!!.drawScaledRect(
            (leftMargin + 360).toFloat(),
            yCursor + 0.5f, (leftMargin + 440).toFloat(), yCursor + 60f,
            paint!!
        )
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        yCursor += spacing
        progress.value = yCursor
        // The amounts come from moveRoom, which must be non-null. They are drawn in the order
        // total, VAT, rebate, each one spacing lower.
        canvas!!.drawScaledString(context.getString(R.string.total), baseX + 365f, yCursor.toFloat(), paint!!)
        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anValue.roundDecimal(2)), bottomY)
        yCursor += spacing
        progress.value = yCursor
        canvas!!.drawScaledString(context.getString(R.string.vat), baseX + 365f, yCursor.toFloat(), paint!!)
        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anVAT.roundDecimal(2)), bottomY)
        yCursor += spacing
        progress.value = yCursor
        canvas!!.drawScaledString(context.getString(R.string.rebate), baseX + 365f, yCursor.toFloat(), paint!!)
        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anDiscount.roundDecimal(2)), bottomY)
        yCursor += spacing
        progress.value = yCursor


        // The rule above the invoice total spans from the box's left edge to lineEndX. A second
        // rule 10 units under the total's baseline closes it below.
        canvas!!.drawScaledLine(
            (leftMargin + 360).toFloat(),
            yCursor.toFloat(),
            lineEndX.toFloat(),
            yCursor.toFloat(),
            paint!!
        )
        yCursor += spacing
        progress.value = yCursor
        canvas!!.drawScaledString(context.getString(R.string.total_price_invoice) + " EUR", baseX + 365f, yCursor.toFloat(), paint!!)

        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anForPay.roundDecimal(2)), bottomY)
        canvas!!.drawScaledLine(
            (leftMargin + 360).toFloat(),
            yCursor + 10f,
            lineEndX.toFloat(),
            yCursor + 10f,
            paint!!
        )
        paint!!.isFakeBoldText = false

        // Write total with words
        // Hidden for Croatian language
        if (PreferenceManager(DatalabVet.language).getStringPrefs("language") != "hr")
            // NumberToWordUtils receives the rounded payable amount as a Double together with the
            // vet's currency. The sentence is drawn at baseX, on the same baseline as the EUR
            // total, which sits at baseX + 365.
            canvas!!.drawScaledString(
                context.getString(R.string.total) + " " + context.getString(R.string.with_word).lowercase(Locale.getDefault()) + " " +
                        NumberToWordUtils.convert(moveRoom!!.anForPay.roundDecimal(2).toDouble(), vetDetails?.acCurrency),
                baseX.toFloat(), yCursor.toFloat(),
                paint!!
            )

        // Footer
        yCursor += indent
        // indent separates the totals from the tax-rate table.
        progress.value = yCursor

        // Table
        paint!!.color = grayColor
        // The tax table header repeats the gray band and two rules of the item header, with base,
        // VAT and value right-aligned at baseX + 270, + 360 and bottomY.
        canvas!!.drawScaledRect(
            leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat() + 15,
            paint!!
        )
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true

        // Border lines
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 0f, lineEndX.toFloat(), yCursor + 0f, paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 15f, lineEndX.toFloat(), yCursor + 15f, paint!!)

        // Tax rates
        canvas!!.drawScaledString(context.getString(R.string.pdf_tax_rates), baseX.toFloat(), yCursor + 10f, paint!!)
        drawRightAlignedOffset(context.getString(R.string.base), baseX + 270f, 10f)
        drawRightAlignedOffset(context.getString(R.string.vat), baseX + 360f, 10f)
        drawRightAlignedOffset(context.getString(R.string.value), bottomY, 10f)
        yCursor += spacing
        progress.value = yCursor

        yCursor += padding
        progress.value = yCursor

        paint!!.isFakeBoldText = false

        // Items are grouped by acVATCode in order of first appearance. For each group, the base,
        // VAT amount and payable amount are added up as Doubles after roundDecimal(2) is applied
        // to each item. For example, two items with base 10 and 5 under one code print a single
        // base of 15.
        val taxRates = moveWrapper?.moveItems?.groupBy { it.moveItem?.acVATCode }

        if (taxRates != null)
            for (step in taxRates) {
                val taxRate = step.value.get(0).moveItem?.anVAT?.roundDecimal(2)?.toDouble()


                val sumByKey = step.value.sumOf { it.moveItem?.anVatBase?.roundDecimal(2)?.toDouble() as Double }
                val deposit = step.value.sumOf { it.moveItem?.anVatAmount?.roundDecimal(2)?.toDouble() as Double }
                val taxTotalRate = step.value.sumOf { it.moveItem?.anForPay?.roundDecimal(2)?.toDouble() as Double }

                // The row label is the acName of the first footer line with the same VAT code.
                // When none matches, the label is left out and only the three amounts are drawn.
                val taxDescription = footerLines.filter { it.acVATCode == step.key }.firstOrNull()?.acName
                taxDescription?.apply {
                    canvas!!.drawScaledString(this, baseX.toFloat(), yCursor + 10f, paint!!)
                }

                drawRightAlignedOffset(decimalFormat.format(sumByKey), baseX + 270f, 10f)
                drawRightAlignedOffset(decimalFormat.format(deposit), baseX + 360f, 10f)
                drawRightAlignedOffset(decimalFormat.format(taxTotalRate), bottomY, 10f)

                yCursor += spacing
                progress.value = yCursor

            }



        // Payment method only for invoice
        if (documentType == DocumentType.INVOICE) {
            // The payment table appears only for DocumentType.INVOICE. It has its own header, one
            // row per cash item and a closing rule.
            yCursor += padding
            progress.value = yCursor

            paint!!.color = grayColor
            canvas!!.drawScaledRect(
                leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat() + 15,
                paint!!
            )
            paint!!.color = Color.BLACK
            paint!!.isFakeBoldText = true

            // Border lines
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 0f, lineEndX.toFloat(), yCursor + 0f, paint!!)
            canvas!!.drawScaledLine(
                leftMargin.toFloat(),
                yCursor + 15f,
                lineEndX.toFloat(),
                yCursor + 15f,
                paint!!
            )

            // Payment methods
            canvas!!.drawScaledString(context.getString(R.string.payment_method), baseX.toFloat(), yCursor + 10f, paint!!)
            drawRightAlignedOffset(context.getString(R.string.value), bottomY, 10f)
            yCursor += spacing
            progress.value = yCursor

            yCursor += padding
            progress.value = yCursor

            paint!!.isFakeBoldText = false
            moveWrapper?.moveCashItems?.forEach {
                // The payment method name is the acName of the first header line with the same
                // acPayMethod. The amount is the cash item's own anAmount.
                val paymentMethodName = headerLines.filter { payment -> payment.acPayMethod == it.acPayMethod }.firstOrNull()?.acName
                canvas!!.drawScaledString(
                    "" + paymentMethodName,
                    baseX.toFloat(), yCursor + 10f,
                    paint!!
                )
                drawRightAlignedOffset(decimalFormat.format(it.anAmount), bottomY, 10f)
                yCursor += spacing
                progress.value = yCursor
            }

            yCursor += padding
            progress.value = yCursor

            paint!!.color = Color.BLACK
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 0f, lineEndX.toFloat(), yCursor + 0f, paint!!)
        }

        // Obvimex data
        if (moveWrapper!!.moveObvimex.size > 0) {
            // moveWrapper must be non-null here. Only the first fiscal entry is read: its acZIK is
            // printed on the current line and its JIR one spacing lower.
            canvas!!.drawScaledString(
                context.getString(R.string.zoi_number) + ": " + moveWrapper?.moveObvimex?.get(0)?.acZIK,
                baseX.toFloat(),
                yCursor + 10f,
                paint!!
            )

            yCursor += spacing
            progress.value = yCursor
            // Only the first obvimex entry is printed. A missing JIR prints as empty.
            var eorValue = moveWrapper!!.moveObvimex[0].acJIR ?: ""
            canvas!!.drawScaledString(
                context.getString(R.string.eor_number) + ": " + eorValue,
                baseX.toFloat(),
                yCursor + 10f,
                paint!!
            )

            // Add amendment text - only for slovenia and when vet is not tax payer
            if (LanguageManager(context).getCountry() == Country.SLOVENIA) {
                // The not-a-taxpayer legal text is added 20 below the cursor only when the country
                // is Slovenia and isTaxPayer is false. isTaxPayer must be non-null for the !!.
                if (!vetDetails?.isTaxPayer!!) {
                    canvas!!.drawScaledString(
                        context.getString(R.string.vet_not_tax_payer_legal_text),
                        baseX.toFloat(),
                        yCursor + 20f,
                        paint!!
                    )
                }
            }
        }

        // Invoice copy info
        if (moveCopyRoom != null) {
            // Copy details (title, copy number, copy date and time) are printed at baseX + 200
            // only when anNo is a number above zero, with the cursor moving one spacing between
            // lines.
            if (moveCopyRoom!!.anNo != null && moveCopyRoom!!.anNo as Int > 0) {
                paint!!.isFakeBoldText = true
                canvas!!.drawScaledString(
                    context.resources.getString(R.string.invoice_copy),
                    baseX + 200f,
                    yCursor.toFloat(),
                    paint!!
                )
                paint!!.isFakeBoldText = false
                yCursor += spacing
                progress.value = yCursor

                canvas!!.drawScaledString(
                    context.resources.getString(R.string.invoice_copy_number) + ": " + moveCopyRoom!!.anNo, baseX + 200f, yCursor + 10f, paint!!
                )
                yCursor += spacing
                progress.value = yCursor

                canvas!!.drawScaledString(
                    context.resources.getString(R.string.invoice_copy_date_time) + ": " + DateUtils.formatDateTime(
                        moveCopyRoom!!.adTime
                    ), baseX + 200f, yCursor + 10f, paint!!
                )
            }
        }

        // The QR code is built from the first fiscal entry's barcode. A WriterException from
        // encodeAsBitmap is caught and logged, so the rest of the document is still drawn without
        // the code.
        try {
            if (moveWrapper?.moveObvimex != null && moveWrapper!!.moveObvimex!!.isNotEmpty()) {
                moveWrapper?.moveObvimex?.get(0)?.acBarcode?.let { barcode ->
                    val qrCode = encodeAsBitmap(barcode)
                    qrCode?.apply {
                        paint!!.textAlign = Paint.Align.RIGHT
                        // The bitmap's top is placed at yCursor - spacing - 4, above the current
                        // cursor, next to the fiscal lines. The rule drawn after it sits at
                        // yCursor - spacing. The text alignment is set back to LEFT so later text
                        // is left-aligned again.
                        canvas!!.drawScaledBitmap(this, baseX.toFloat() + 440f, (yCursor - spacing - 4).toFloat(), paint)
                        paint!!.textAlign = Paint.Align.LEFT
                        canvas!!.drawScaledLine(
                            leftMargin.toFloat(),
                            yCursor.toFloat() - (spacing),
                            lineEndX.toFloat(),
                            yCursor.toFloat() - (spacing),
                            paint!!
                        )
                    }
                }
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }


        // A fixed 55-unit gap follows the fiscal block, whether or not a QR code was drawn.
        yCursor += 55
        progress.value = yCursor

        // The note is printed when isTaxPayer is anything other than true, so a null vetDetails or
        // null flag also prints it. Another 55 units follow it.
        if (vetDetails?.isTaxPayer != true) {
            canvas!!.drawScaledString(
                context.resources.getString(R.string.decription_not_a_tax_payer_for_reports),
                baseX.toFloat(),
                yCursor.toFloat(),
                paint!!
            )
            yCursor += 55
            progress.value = yCursor
        }
    }

    private var isPrinting: Boolean = false

    /** Returns the cached vet list JSON, fetching and caching it when it is missing. */
    private fun getVetListJson(): String? {
        val sharedPreferences = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
        val cached = sharedPreferences.getString("vet_list_json", null)
        // A blank cached string counts as missing and leads to a fresh fetch.
        if (cached != null && !cached.isBlank()) {
            return cached
        }
        try {
            // execute() runs the REST call synchronously on the calling thread. Only a successful
            // response with a body is turned back into JSON and stored with apply(), so the next
            // call is served from the cache.
            val response = RestClient.getApiService().getAllVet().execute()
            val list = response.body()
            if (response.isSuccessful && list != null) {
                val json = Gson().toJson(list)
                sharedPreferences.edit().putString("vet_list_json", json).apply()
                return json
            }
        } catch (e: Exception) {
        }
        // An exception, an unsuccessful response or an empty body all return null. The callers
        // treat null as having no vet list and print an empty name.
        return null
    }

    private fun startPendingPage() {
        // isPrinting is a one-shot flag. When it is set, the current page is reused by clearing
        // the flag and moving the cursor back to topMargin. Otherwise startNewPage opens a fresh
        // page.
        if (isPrinting) {
            isPrinting = false
            yCursor = topMargin
            progress.value = yCursor
        } else {
            startNewPage()
        }
    }

    /**
     * Draws the vet's multi-line company text at x 430 in size 6, one line every 7 units from
     * yCursor + yOffset. With yOffset -30 and three lines, they land at -30, -23 and -16.
     * vetDetails and acCompanyPrtTextA must be non-null. The size stays at 6 afterwards, so
     * callers set their own size next.
     */
    private fun setCompanyAddressForCertificates(yOffset: Float = -30f) {
        val acCompanyPrtTextA = vetDetails!!.acCompanyPrtTextA
        paint!!.textSize = 6f
        // Trailing empty lines are dropped, empty lines in between still take up a row
        acCompanyPrtTextA!!.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().forEachIndexed { i, line ->
            canvas!!.drawScaledString(line, 430f, yCursor + (i * 7) + yOffset, paint!!)
        }
    }

    private fun drawSignatures() {
        // The default treatment note is drawn in upper case through a TextPaint copied from the
        // current paint, 8 units below the cursor.
        vetDetails?.acTreatmentDefNote?.let { desc ->
            canvas!!.drawScaledText(desc.uppercase(Locale.getDefault()), TextPaint(paint!!), baseX + 470, baseX.toFloat(), (yCursor + 8).toFloat())
        }
        // The cursor moves 30 and then 60, 90 units in all, before the owner and vet signature
        // captions are drawn on one line at baseX + 5 and baseX + 380.
        yCursor += 30

        yCursor += 60
        progress.value = yCursor

        canvas!!.drawScaledString(context.getString(R.string.owner_signature).uppercase(Locale.getDefault()), baseX + 5f, yCursor + 8f, paint!!)

        canvas!!.drawScaledString(context.getString(R.string.veterinarian_signature).uppercase(Locale.getDefault()), baseX + 380f, yCursor + 8f, paint!!)

        yCursor += 20
        progress.value = yCursor

        // Each stored signature is turned into a bitmap and drawn under its own caption: the
        // treatment head's at baseX, the vet's at baseX + 380. A final 20-unit advance ends the
        // section.
        if (treatment?.getTreatmentHeadRoom()?.acSignature != null) {
            val signatureBitmap = treatment?.getTreatmentHeadRoom()?.acSignature?.let { FileUtil.convertSignatureToBitmap(it, true) }!!
            canvas!!.drawScaledBitmap(signatureBitmap, baseX.toFloat(), yCursor.toFloat(), paint!!)
        }

        if (vetDetails?.acSignature != null) {
            val signatureBitmap = vetDetails?.acSignature?.let { FileUtil.convertSignatureToBitmap(it, true) }!!
            canvas!!.drawScaledBitmap(signatureBitmap, baseX + 380f, yCursor.toFloat(), paint!!)
        }

        yCursor += 20
        progress.value = yCursor
    }

    /**
     * Draws at fixed offsets from topMargin and never moves yCursor. calculateTreatment sets the
     * cursor to 250 right after calling it. showWaitingSpacing is not read here.
     */
    private fun drawTreatmentHeader(showWaitingSpacing: Boolean, nadzorniVeterinar: String) {
        paint!!.isFakeBoldText = true
        // The treatment date goes on the left at topMargin + 105, on the same line as the vet name
        // at baseX + 200.
        treatment?.getTreatmentHeadRoom()?.adDate?.let { canvas!!.drawScaledString(context.getString(R.string.treatment_date) + " " + it.toString("dd.MM.YYYY"), baseX.toFloat(), topMargin + 105f, paint!!) }
        if (PreferenceManager(DatalabVet.getAppContext()).getStringPrefs("language") == "hr") {

            canvas!!.drawScaledString(context.getString(R.string.vet_tech) + ": " + (treatment?.getTreatmentHeadRoom()?.acUserRespName ?: vetDetails?.acWorker), baseX + 200f, topMargin + 105f, paint!!)
            Log.d("NADZORNI", "TreatmentHeader anUserSupervising=${treatment?.getTreatmentHeadRoom()?.anUserSupervising} nadzorniVeterinar='${nadzorniVeterinar}'")

            canvas!!.drawScaledString(context.getString(R.string.supervisor) + ": " + nadzorniVeterinar, baseX + 200f, topMargin + 120f, paint!!)

        } else {
            canvas!!.drawScaledString(context.getString(R.string.vet_details) + ": " + (treatment?.getTreatmentHeadRoom()?.acUserRespName ?: vetDetails?.acWorker), baseX + 200f, topMargin + 105f, paint!!)
        }

        // Only a TREATMENT document for a non-group treatment gets the insurance line, and its
        // diary title sits 30 units lower (160 instead of 130) to make room. Every insurance row
        // of every animal is drawn at the same baseline, topMargin + 130.
        if (reportType == PdfCreatorUtil.DocumentType.TREATMENT && treatment?.getTreatmentHeadRoom()?.isGroupTreatment == false) {
            // Insurance lines of every animal in a single (non-group) treatment
            treatment?.getAnimals()?.forEach { animal ->
                val insurance = animal.insurance
                if (insurance.isNotEmpty()) {
                    for (room in insurance) {
                        paint!!.isFakeBoldText = true
                        // buyerSubject must be non-null here. Its GMID is appended after the
                        // company and policy number, separated by six spaces.
                        canvas!!.drawScaledString(
                            context.getString(R.string.insurance_company) + ": " + room.acInsurance + "      " +
                                context.getString(R.string.policy_num) + ": " + room.acInsuranceNo + "      " +
                                context.getString(R.string.GMID) + ": " + buyerSubject!!.acGMID.orEmpty(),
                            baseX.toFloat(), topMargin + 130f, paint!!
                        )
                    }
                    canvas!!.drawScaledLine(leftMargin.toFloat(), topMargin + 135f, 400f, topMargin + 135f, paint!!)
                    paint!!.isFakeBoldText = false
                }
            }
            // The title is underlined twice along the same y: a 5-wide stroke from leftMargin to
            // 400, then a 0.65-wide rule across to lineEndX. This gives a thick segment under the
            // title that continues as a thin rule.
            paint!!.strokeWidth = 5f
            paint!!.textSize = 12f
            canvas!!.drawScaledString(context.getString(R.string.pdf_ambulatory_diary) + " " + treatment!!.getNiceFormatedAcKey(vetDetails), leftMargin.toFloat(), topMargin + 160f, paint!!)
            paint!!.strokeWidth = 5f
            canvas!!.drawScaledLine(leftMargin.toFloat(), topMargin + 165f, 400f, topMargin + 165f, paint!!)
            paint!!.strokeWidth = 0.65f
            canvas!!.drawScaledLine(leftMargin.toFloat(), topMargin + 165f, lineEndX.toFloat(), topMargin + 165f, paint!!)
        } else {
            paint!!.strokeWidth = 5f
            paint!!.textSize = 12f
            canvas!!.drawScaledString(context.getString(R.string.pdf_ambulatory_diary) + " " + treatment!!.getNiceFormatedAcKey(vetDetails), leftMargin.toFloat(), topMargin + 130f, paint!!)
            paint!!.strokeWidth = 5f
            canvas!!.drawScaledLine(leftMargin.toFloat(), topMargin + 135f, 400f, topMargin + 135f, paint!!)
            paint!!.strokeWidth = 0.65f
            canvas!!.drawScaledLine(leftMargin.toFloat(), topMargin + 135f, lineEndX.toFloat(), topMargin + 135f, paint!!)
        }
        // Bold off and size 7 are left on the paint for the sections that follow.
        paint!!.isFakeBoldText = false
        paint!!.textSize = 7f
    }

    /**
     * Looks up the elrivio row by key. When there is none, it retries once with the key's numeric
     * tail reduced by one, for example "K000306" and then "K000305". It returns null when neither
     * key exists or the key cannot be decremented. The DAO is called on the current thread; the
     * caller wraps the call in runBlocking on IO.
     */
    private fun findElrivioRoom(eidToFind: String): TreatmentAnimalElrivioRoom? {
        val db = AppDatabase.getDefaultDatabase().treatmentAnimalElrivioDao()
        val exact = db.getByKey(eidToFind)
        if (exact != null) return exact
        val decremented = decrementKeySuffix(eidToFind) ?: return null
        // This guard keeps the same lookup from running twice.
        if (decremented == eidToFind) return null
        return db.getByKey(decremented)
    }

    /**
     * Subtracts one from the numeric tail of [acKey], keeping its width
     * (e.g. …000306 → …000305). Returns null if the key is blank, has no digits suffix
     * or cannot decrement.
     */
    private fun decrementKeySuffix(acKey: String): String? {
        if (acKey.isBlank()) return null
        val trimmed = acKey.trim()
        // The lazy prefix group and the anchored digit group give the digits the whole trailing
        // run, so "AB12C034" splits into "AB12C" and "034". A key that does not end in a digit has
        // no match and returns null.
        val m = "^(.*?)(\\d+)$".toRegex().find(trimmed) ?: return null
        val prefix = m.groupValues[1]
        val digitRun = m.groupValues[2]
        // toLongOrNull gives null for digit runs too long for a Long, so such keys are not
        // decremented.
        val n = digitRun.toLongOrNull() ?: return null
        // Zero cannot go lower, so "X000" returns null.
        if (n <= 0L) return null
        val sub = n - 1L
        // padStart keeps the original width, so "100" becomes "099" and "1000" becomes "0999".
        val subStr = sub.toString().padStart(digitRun.length, '0')
        return prefix + subStr
    }

    companion object {
        /**
         * Formats one serial number as "serial (qty)", with trailing zeros stripped, so quantity
         * 3.00 gives "S1 (3)".
         */
        private fun formatSerialNo(it: MoveItemSerialNoRoom) = it.acSerialNo + " (" + it.anQty?.stripTrailingZeros()?.toPlainString() + ")"
    }

    protected val scale = 0.03527778f

    protected val rightMargin = 25.0f

    protected var halfPage = ""

    protected var elrivioPlannedString = ""

    protected var elrivioDoneString = ""

    protected var pregnancyCheckString = ""

    protected var divider = ""

    protected val dottedLineInterval = ""

    protected var date = ""

    protected var tissueSampleDeliveryDate = ""

    protected var welneTroSoldTransfer = ""

    protected var codeOfReceivingORPickupPoint = ""

    protected var dateOfReceivingOrPickupPoint = ""

    protected var receivingPickupPointName = ""

    protected var codeOfDeliveringOrPickupPoint = ""

    protected var communityString = ""

    protected var keptAtDFBreedOrMating = ""

    protected var reportDate = ""

    protected val paper = PaperFormat.A4

    private val bitmaps = mutableMapOf<String, Bitmap>()

    /**
     * Draws a billing table for one list of billings. An LTGRAY header band has dividers at
     * leftMargin + 70, 190, 240, 270, 340, 360 and 390. Each billing then gets a row: ident, name
     * split at 26, the joined serial idents below the name, quantity, unit, price with VAT,
     * rebate, VAT and a line value.
     */
    private fun drawBillingRows(billings: List<TreatmentBillingWrapper>) {
        paint!!.color = Color.LTGRAY
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint)

        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true

        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 70).toFloat(), yCursor.toFloat(), (leftMargin + 70).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident), baseX.toFloat(), (yCursor + 10).toFloat(), paint)
        canvas!!.drawScaledString(context.getString(R.string.ident_name), (baseX + 70).toFloat(), (yCursor + 10).toFloat(), paint)

        canvas!!.drawScaledLine((leftMargin + 190).toFloat(), yCursor.toFloat(), (leftMargin + 190).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.quantity), (baseX + 230).toFloat(), 10f)

        canvas!!.drawScaledLine((leftMargin + 240).toFloat(), yCursor.toFloat(), (leftMargin + 240).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.um), (baseX + 240).toFloat(), (yCursor + 10).toFloat(), paint)

        canvas!!.drawScaledLine((leftMargin + 270).toFloat(), yCursor.toFloat(), (leftMargin + 270).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.price_with_VAT), (baseX + 330).toFloat(), 10f)

        canvas!!.drawScaledLine((leftMargin + 340).toFloat(), yCursor.toFloat(), (leftMargin + 340).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString("R.%", (baseX + 340).toFloat(), (yCursor + 10).toFloat(), paint)

        canvas!!.drawScaledLine((leftMargin + 360).toFloat(), yCursor.toFloat(), (leftMargin + 360).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.vat) + " %", (baseX + 380).toFloat(), 10f)

        canvas!!.drawScaledLine((leftMargin + 390).toFloat(), yCursor.toFloat(), (leftMargin + 390).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.value), bottomY, 10f)

        yCursor += spacing
        progress.value = yCursor
        paint!!.isFakeBoldText = false
        // Each row starts by moving the cursor 7, so rows are packed closer than the spacing used
        // for the header.
        billings.forEach { treatmentBilling ->
            val billing = treatmentBilling.billing
            yCursor += 7
            progress.value = yCursor
            var identSpacing =  ""

            billing?.acIdent?.let { canvas!!.drawScaledString(it, baseX.toFloat(), (yCursor + 10).toFloat(), paint) }
            billing?.acName?.let {
                // Each name line except the last moves the cursor one spacing, so later cells land
                // beside the last name line.
                val name = splitByLength(it, 26)
                name.forEach { line ->
                    canvas!!.drawScaledString(line, (baseX + 70).toFloat(), (yCursor + 10).toFloat(), paint)
                    if (name.last() != line) {
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }

                // The idents of the row's serial numbers are joined with ", " and drawn 10 below
                // the name, with 7-unit steps between wrapped lines. identSpacing keeps this text
                // so the row's closing step becomes 14 instead of 7. All of this sits inside the
                // acName block, so a billing with no name shows no ident line.
                val idents = treatmentBilling.serialNoByAnNo.map  { it.acIdent }.joinToString(", ")
                identSpacing = idents
                val identLength = splitByLength(idents, 26)
                identLength.forEach { line ->
                    canvas!!.drawScaledString(line, (baseX + 70).toFloat(), (yCursor + 20).toFloat(), paint)
                    if (identLength.last() != line) {
                        yCursor += 7
                        progress.value = yCursor
                    }
                }
            }
            // Quantity is right-aligned at baseX + 230, just left of the divider at leftMargin +
            // 240.
            drawRightAlignedOffset(decimalFormat.format(billing?.anQty), (baseX + 230).toFloat(), 10f)

            billing?.acUm?.let { canvas!!.drawScaledString(it, (baseX + 240).toFloat(), (yCursor + 10).toFloat(), paint) }
            billing?.anPrice?.let { drawRightAlignedOffset(decimalFormat.format(it), (baseX + 330).toFloat(), 10f) }

            billing?.anRebate?.let { drawRightAlignedOffset(it.toString(), (baseX + 350).toFloat(), 10f) }

            billing?.anVat?.let {
                val roundVat = it.roundDecimal(2)
                drawRightAlignedOffset(decimalFormat.format(roundVat), (baseX + 380).toFloat(), 10f)
            }
            // Line value = anPrice × anQty, rounded HALF_UP to 2 places and then formatted through
            // a Double. For example, 2.345 × 3 = 7.035 becomes 7.04. The value is right-aligned at
            // bottomY.
            billing?.anPrice?.let {
                val value = String.format(
                    decimalFormat.format(
                        it.multiply(billing.anQty).setScale(2, RoundingMode.HALF_UP).toDouble()
                    )
                )
                drawRightAlignedOffset(value, bottomY, 10f)
            }

            val json = billing?.toJson2()
            Log.d("Billing Item", json!!)

            // A row with serial idents ends 14 units lower, one without ends 7 lower, which leaves
            // room for the extra ident line.
            yCursor += if (identSpacing.isEmpty()) 7 else 14
            progress.value = yCursor
        }
        // One spacing after the last row separates the table from the next section.
        yCursor += spacing
        progress.value = yCursor
    }

    /**
     * Draws only when at least one elrivio exists, and reads only the first record. It
     * advances yCursor five times: the title, three rows, then one blank row.
     */
    private fun drawElrivioSection(wrapper: TreatmentAnimalWrapper) {
        if (wrapper.elrivio.isNotEmpty()) {
            // The form type of the first elrivio decides between the cattle and pig labels in
            // every row below.
            val dataFormType = DataFormType.getDataFormTypeByValue(wrapper.elrivio[0].anDataFormType)
            // LoadElrivioRoom runs on IO and blocks. Its row only fills in fields that are null on
            // the wrapper's first elrivio.
            val insemRoomForBull = runBlocking(Dispatchers.IO) { LoadElrivioRoom(wrapper) }
            // Each field is taken from the first elrivio and falls back to the loaded row only
            // when it is null. After trimming, blank text, "null" and "0" count as absent. For
            // example, " 0 " on the wrapper becomes null with no fallback, even when the loaded
            // row holds an ID.
            val bullId = (wrapper.elrivio[0].acInsemBullID ?: insemRoomForBull?.acInsemBullID)
                ?.trim()
                ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }
            // When neither record has a usable breed, FindBullBreed runs on IO with the bull ID,
            // even when that ID is null.
            val insemBreedKey =
                (wrapper.elrivio[0].acInsemBullBreed ?: insemRoomForBull?.acInsemBullBreed)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }
                    ?: runBlocking(Dispatchers.IO) { FindBullBreed(bullId) }
            val insemBreedDisplay = AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, insemBreedKey)
            // The bull name gets "/" and the first 18 characters of the breed label appended when
            // the label is not blank. For example, "Bo" with "Long breed label text" gives
            // "Bo/Long breed label t".
            val insemBullPickedDisplay =
                (wrapper.elrivio[0].acInsemBullName ?: insemRoomForBull?.acInsemBullName)
                    ?.trim()
                    ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
                    ?.let { name ->
                        if (insemBreedDisplay.isNotBlank()) "$name/${insemBreedDisplay.take(18)}" else name
                    }

            drawDashedLine()
            paint!!.isFakeBoldText = true
            // The section title is bold. The three data rows follow one spacing apart, each with
            // labels at baseX, + 160 and + 300 and values at + 80, + 220 and + 360.
            canvas!!.drawScaledString(context.getString(R.string.elrivio), baseX.toFloat(), yCursor + 8f, paint)
            paint!!.isFakeBoldText = false
            yCursor += spacing
            progress.value = yCursor

            canvas!!.drawScaledString(context.getString(R.string.elrivio_number) + ":", baseX.toFloat(), yCursor + 8f, paint)
            wrapper.elrivio[0].anInsemCertNum?.let { certNum ->
                val certificateNumber = certNum.toInt()
                canvas!!.drawScaledString("$certificateNumber", baseX + 80f,yCursor + 8f, paint)
            }

            // The second-column label depends on the form type: cattle show the bull name, with
            // "/" and the breed label added when the language preference is "hr". Other types show
            // the pig name label.
            if(dataFormType == DataFormType.CATTLE) {
                val lang = PreferenceManager(DatalabVet.language).getStringPrefs("language")
                if(lang == "hr") {
                    canvas!!.drawScaledString(context.getString(R.string.bull_name) + "/" + context.getString(R.string.animal_breed),
                        baseX + 160f,
                        yCursor + 8f,
                        paint
                    )
                }
                else {
                    canvas!!.drawScaledString(context.getString(R.string.bull_name),
                        baseX + 160f,
                        yCursor + 8f,
                        paint
                    )
                }
            }
            else {
                canvas!!.drawScaledString(context.getString(R.string.pig_name) + ":", baseX + 160f, yCursor + 8f, paint)
            }
            if (!insemBullPickedDisplay.isNullOrBlank()) {
                canvas!!.drawScaledString(insemBullPickedDisplay, baseX + 220f, yCursor + 8f, paint)
            }
            // The semen series label and value share the first data row with the certificate
            // number and the bull name.
            canvas!!.drawScaledString(context.getString(R.string.semen_series) + ":", baseX + 300f,yCursor + 8f, paint)
            wrapper.elrivio[0].acInsemSemSerNo?.let { canvas!!.drawScaledString(it, baseX + 360f, yCursor + 8f, paint) }
            yCursor += spacing
            progress.value = yCursor

            if(dataFormType == DataFormType.CATTLE) {
                canvas!!.drawScaledString(context.getString(R.string.elrivio_time_in_hours) + ":", baseX.toFloat(),yCursor + 8f, paint)
            }
            else {
                canvas!!.drawScaledString(context.getString(R.string.elrivio_pig_time_in_hours) + ":", baseX.toFloat(),yCursor + 8f, paint)
            }
            // Rut hours are printed as they are stored, with no filtering of null or zero.
            canvas!!.drawScaledString("${wrapper.elrivio[0].anInsemRutHours}", baseX + 80f, yCursor + 8f, paint)

            if(dataFormType == DataFormType.CATTLE) {
                canvas!!.drawScaledString(context.getString(R.string.bull_id) + ":", baseX + 160f,yCursor + 8f, paint)
            }
            else {
                canvas!!.drawScaledString(context.getString(R.string.pig_id) + ":", baseX + 160f,yCursor + 8f, paint)
            }

            (wrapper.elrivio[0].acInsemRepNum ?: insemRoomForBull?.acInsemRepNum)
                ?.trim()
                ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }
                ?.let { canvas!!.drawScaledString(it, baseX + 220f, yCursor + 8f, paint) }
            // With "hr" the third column shows the inseminator's name; other languages show the
            // inseminator code.
            val language = PreferenceManager(DatalabVet.language).getStringPrefs("language")
            if(language == "hr") {
                canvas!!.drawScaledString(context.getString(R.string.inseminator) + ":", baseX + 300f, yCursor + 8f, paint)
                // The record is reloaded by acKey on IO and blocks. The inseminator user ID is
                // taken from the reloaded record first, then from the wrapper's first elrivio,
                // then from the loaded row.
                val insemVetRoom = runBlocking(DispatcherProvider.io()) {
                    loadElrivioByKey(wrapper.elrivio[0].acKey)
                }
                val userInseminatorId =
                    insemVetRoom?.anUserInsemInseminatorID
                        ?: (wrapper.elrivio[0].anUserInsemInseminatorID ?: insemRoomForBull?.anUserInsemInseminatorID)
                // Inseminator name comes from the cached vet list, first by user id, then by vet id
                var vetName = ""
                if (userInseminatorId != null) {
                    val preferences = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                    preferences.getString("vet_list_json", null)?.let { json ->
                        val vets: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)
                        vetName =
                            vets.firstOrNull { it.anUserId == userInseminatorId }?.acWorker?.toString()
                                ?: ""
                    }
                }
                // When the user-ID match gives no name, a second search matches the vet list's
                // anVetID against anInsemInseminatorID. A null ID or 0 skips this search.
                if (vetName.isBlank()) {
                    val vetIdForName = wrapper.elrivio[0].anInsemInseminatorID ?: insemRoomForBull?.anInsemInseminatorID
                    if (vetIdForName != null && vetIdForName != 0) {
                        val preferences = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                        val gson = Gson()
                        val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                        preferences.getString("vet_list_json", null)?.let { json ->
                            val vets: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)
                            vetName = vets.firstOrNull { it.anVetID == vetIdForName }?.acWorker?.toString() ?: ""
                        }
                    }
                }
                if (vetName.isNotBlank()) {
                    // The name is cut to 22 characters so it fits between x + 360 and the line
                    // end.
                    canvas!!.drawScaledString(vetName.take(22),
                        baseX + 360f,
                        yCursor + 8f,
                        paint
                    )
                }
            }
            else {
                // Other languages print the inseminator code from the first elrivio or the loaded
                // row. Blank text, "null" and "0" are left out.
                canvas!!.drawScaledString(context.getString(R.string.inseminator_code_no) + ":",
                    baseX + 300f,
                    yCursor + 8f,
                    paint
                )
                (wrapper.elrivio[0].anInsemInseminatorID ?: insemRoomForBull?.anInsemInseminatorID)?.let {
                    val inseminatorCode = it.toString().trim()
                    if (inseminatorCode.isNotBlank() &&
                        !inseminatorCode.equals("null", ignoreCase = true) &&
                        inseminatorCode != "0"
                    ) {
                        canvas!!.drawScaledString(inseminatorCode,
                            baseX + 360f,
                            yCursor + 8f,
                            paint
                        )
                    }
                }
            }
            yCursor += spacing
            progress.value = yCursor

            if(dataFormType == DataFormType.CATTLE) {
                canvas!!.drawScaledString(context.getString(R.string.last_calving_date) + ":", baseX.toFloat(),yCursor + 8f, paint)
            }
            else {
                canvas!!.drawScaledString(context.getString(R.string.last_farrowing_date) + ":", baseX.toFloat(),yCursor + 8f, paint)
            }
            // The last calving date is printed only when the first elrivio holds one. There is no
            // fallback lookup here, unlike the certificate page.
            wrapper.elrivio[0].adInsemCalvingDate?.let {
                canvas!!.drawScaledString(DateUtils.formatDate(it), baseX + 80f, yCursor + 8f, paint)
            }

            if(dataFormType == DataFormType.CATTLE) {
                canvas!!.drawScaledString(context.getString(R.string.bull_acident) + ":", baseX + 160f,yCursor + 8f, paint)
            }
            else {
                canvas!!.drawScaledString(context.getString(R.string.pig_acident) + ":", baseX + 160f,yCursor + 8f, paint)
            }
            // This bull ID is the raw field of the first elrivio, without the fallback or the
            // filtering applied to bullId above.
            wrapper.elrivio[0].acInsemBullID?.let {  canvas!!.drawScaledString(it, baseX + 220f, yCursor + 8f, paint) }

            if(dataFormType == DataFormType.CATTLE) {
                canvas!!.drawScaledString(context.getString(R.string.number_of_calves) + ":", baseX + 300f,yCursor + 8f, paint)
            }
            else {
                canvas!!.drawScaledString(context.getString(R.string.number_of_piglets) + ":", baseX + 300f,yCursor + 8f, paint)
            }
            // The calf count is printed as stored, next to a label that depends on the form type.
            canvas!!.drawScaledString("${wrapper.elrivio[0].anInsemCalvNum}", baseX + 360f, yCursor + 8f, paint)
            yCursor += spacing
            progress.value = yCursor

            // The extra spacing after the last row leaves a blank line before the next section.
            yCursor += spacing
            progress.value = yCursor
        }
    }

    // Draws the repeated elrivio block of a treatment animal's report
    private fun drawElrivioRepetitionSection(wrapper: TreatmentAnimalWrapper) {
        // Draws only when at least one repeat report exists, and reads only the first one. Like
        // drawElrivioSection, it moves the cursor five times: the title, three rows, then one
        // blank row.
        if (wrapper.elrivioRpt.isNotEmpty()) {
            val animalType = DataFormType.getDataFormTypeByValue(
                wrapper.elrivioRpt.first().anDataFormType
            )

            drawDashedLine()

            // Title row
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(context.getString(R.string.title_activity_elrivio_repetition),
                baseX.toFloat(), yCursor + 8f, paint)
            paint!!.isFakeBoldText = false
            yCursor += spacing
            progress.value = yCursor

            canvas!!.drawScaledString(context.getString(R.string.pdf_reinsemination_certificate_custom) + ":",
                baseX.toFloat(), yCursor + 8f, paint)
            // The certificate number is padded to six digits, so 42 prints as "000042". Zero
            // prints as an empty string.
            val certificateNo = wrapper.elrivioRpt[0].anRptInsemCertNum?.let {
                if (it != 0) String.format("%06d", it) else ""
            } ?: ""

            // The padded number is drawn only when the raw value is non-null, so a zero draws an
            // empty string and a null draws nothing.
            with(wrapper.elrivioRpt.first().anRptInsemCertNum) {
                this?.let {
                    canvas!!.drawScaledString(certificateNo, baseX + 90f, yCursor + 8f, paint)
                }
            }
            if (animalType == DataFormType.CATTLE) {
                val prefs = PreferenceManager(DatalabVet.getLanguage())
                if (prefs.getStringPrefs("language") == "hr") {
                    canvas!!.drawScaledString(context.getString(R.string.bull_name) + "/" +
                            context.getString(R.string.animal_breed),
                        baseX + 160f, yCursor + 8f, paint)
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.bull_name),
                        baseX + 160f, yCursor + 8f, paint)
                }
            } else {
                canvas!!.drawScaledString(context.getString(R.string.pig_name) + ":",
                    baseX + 160f, yCursor + 8f, paint)
            }
            // The bull name is printed without the breed, even when the "hr" label announces name
            // and breed.
            wrapper.elrivioRpt[0].acRptInsemBullName?.let {
                canvas!!.drawScaledString(it, baseX + 220f, yCursor + 8f, paint)
            }

            canvas!!.drawScaledString(context.getString(R.string.semen_series) + ":",
                baseX + 300f, yCursor + 8f, paint)
            wrapper.elrivioRpt[0].acRptInsemSemSerNo?.let {
                canvas!!.drawScaledString(it, baseX + 360f, yCursor + 8f, paint)
            }

            yCursor += spacing
            progress.value = yCursor

            val prefs = PreferenceManager(DatalabVet.getLanguage())
            // Only languages other than "hr" get the inseminator code at the start of this row.
            // With "hr" the first column stays empty.
            if (prefs.getStringPrefs("language") != "hr")  { //language != hr
                canvas!!.drawScaledString(context.getString(R.string.inseminator_code_no) + ":",
                    baseX.toFloat(), yCursor + 8f, paint)
                wrapper.elrivioRpt[0].anRptInsemInseminatorID?.let {
                    canvas!!.drawScaledString(it.toString(), baseX + 90f, yCursor + 8f, paint)
                }
            }
            if (animalType == DataFormType.CATTLE) {
                canvas!!.drawScaledString(context.getString(R.string.bull_id) + ":",
                    baseX + 160f, yCursor + 8f, paint)
            } else {
                canvas!!.drawScaledString(context.getString(R.string.pig_id) + ":",
                    baseX + 160f, yCursor + 8f, paint)
            }
            wrapper.elrivioRpt[0].acRptInsemRepNum?.let {
                canvas!!.drawScaledString(it, baseX + 220f, yCursor + 8f, paint)
            }

            yCursor += spacing
            progress.value = yCursor
            // This line appears only when anRptInsemCertNumFirst is set. Non-pig types print the
            // certificate label followed by the vet's acInsemPrefix. Pigs print the first-number
            // label followed by the stored value.
            wrapper.elrivioRpt[0].anRptInsemCertNumFirst?.let {
                if (animalType != DataFormType.PIG) {
                    val acInsemPrefix = vetDetails?.acInsemPrefix  ?: ""
                    canvas!!.drawScaledString(
                        context.getString(R.string.pdf_reinsemination_certificate_custom) + " " + acInsemPrefix,
                        baseX.toFloat(),
                        yCursor + 8f,
                        paint
                    )
                } else {
                    canvas!!.drawScaledString(
                        context.getString(R.string.elrivio_number_first_custom) + " " + it,
                        baseX.toFloat(),
                        yCursor + 8f,
                        paint
                    )
                }

            }
            if (animalType == DataFormType.CATTLE) {
                canvas!!.drawScaledString(context.getString(R.string.bull_acident) + ":",
                    baseX + 160f, yCursor + 8f, paint)
            } else {
                canvas!!.drawScaledString(context.getString(R.string.pig_acident) + ":",
                    baseX + 160f, yCursor + 8f, paint)
            }
            wrapper.elrivioRpt[0].acRptInsemBullID?.let {
                canvas!!.drawScaledString(it, baseX + 220f, yCursor + 8f, paint)
            }
            // Two advances end the section: one for the last row and one blank line.
            yCursor += spacing
            progress.value = yCursor
            yCursor += spacing
            progress.value = yCursor
        }
    }

    /**
     * Every section reads only the first animalState entry and is skipped when its RTF text turns
     * into empty plain text. The sections are anamnesis, diagnosis, clinical notes, guidelines,
     * status praesens, and withdrawal periods with their note. A zero-withdrawal label decided by
     * an async flag comes last. drawHelperData is not read.
     */
    override fun drawTreatmentDetails(page: TreatmentAnimalWrapper, drawHelperData: Boolean) {
        page.animalState.firstOrNull()?.acAnamnesis?.let {
            // toPlainText returns a nullable string, and the !! requires a result for any non-null
            // anamnesis.
            if (RtfConverter.toPlainText(it)!!.isNotEmpty()) {
                drawDashedLine()
                paint!!.isFakeBoldText = true
                canvas!!.drawScaledString(context.getString(R.string.anamnesis), baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                paint!!.isFakeBoldText = false
                yCursor += spacing
                progress.value = yCursor
                // The anamnesis is drawn as one unwrapped line. Diagnosis and clinical notes below
                // are wrapped to the text width instead.
                canvas!!.drawScaledString(RtfConverter.toPlainText(it), baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                yCursor += spacing
                progress.value = yCursor
            }

            }
        page.animalState.firstOrNull()?.acDiagnosis?.let { anDiagnosis ->
            if (RtfConverter.toPlainText(anDiagnosis)!!.isNotEmpty()) {
                // Unlike the anamnesis, each later section adds lineSpacing before its dashed
                // line, which gives extra room above the heading.
                yCursor += lineSpacing
                progress.value = yCursor
                drawDashedLine()
                paint!!.isFakeBoldText = true
                canvas!!.drawScaledString(
                    context.getString(R.string.document_diagnosis),
                    baseX.toFloat(),
                    (yCursor + 8).toFloat(),
                    paint
                )
                paint!!.isFakeBoldText = false
                yCursor += spacing
                progress.value = yCursor
                // Diagnosis lines are wrapped to lineEndX - baseX, and each line moves the cursor
                // one spacing.
                val diagnosisLines = wrapToWidth(RtfConverter.toPlainText(anDiagnosis)!!, lineEndX - baseX)
                for (line in diagnosisLines) {
                    canvas!!.drawScaledString(line, baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                    yCursor += spacing
                    progress.value = yCursor
                }
            }
        }
        page.animalState.firstOrNull()?.acClinicalExaminationNotes?.let {
            if (RtfConverter.toPlainText(it)!!.isNotEmpty()) {
                yCursor += lineSpacing
                progress.value = yCursor
                drawDashedLine()
                paint!!.isFakeBoldText = true
                canvas!!.drawScaledString(
                    context.getString(R.string.clinical_examination),
                    baseX.toFloat(),
                    (yCursor + 8).toFloat(),
                    paint
                )
                paint!!.isFakeBoldText = false
                yCursor += spacing
                progress.value = yCursor
                val clinicalExaminationNotesLine = wrapToWidth(RtfConverter.toPlainText(it)!!, lineEndX - baseX)
                for (line in clinicalExaminationNotesLine) {
                    canvas!!.drawScaledString(line, baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                    yCursor += spacing
                    progress.value = yCursor
                }
            }
        }
        page.animalState.firstOrNull()?.acGuidelines?.let {
            if (RtfConverter.toPlainText(it)!!.isNotEmpty()) {
                yCursor += lineSpacing
                progress.value = yCursor
                drawDashedLine()
                // Guidelines go through splitLines with a limit of 140 and are drawn 10 units
                // apart, with 8 more units after the last line.
                val animalStateInstLines = splitLines(RtfConverter.toPlainText(it)!!, 140)
                paint!!.isFakeBoldText = true
                canvas!!.drawScaledString(
                    context.getString(R.string.document_instructions),
                    baseX.toFloat(),
                    (yCursor + 8).toFloat(),
                    paint
                )
                paint!!.isFakeBoldText = false
                yCursor += spacing
                progress.value = yCursor
                for (line in animalStateInstLines) {
                    canvas!!.drawScaledString(line, baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                    yCursor += 10
                    progress.value = yCursor
                }
                yCursor += 8
                progress.value = yCursor
            }

            }
            // The status section opens when pulse, temperature, breath or the note is non-null. A
            // weight alone does not open it; the weight is printed only inside an open section.
            if (page.animalState.firstOrNull()?.anStatusPulse != null
                || page.animalState.firstOrNull()?.anStatusTemperature != null
                || page.animalState.firstOrNull()?.anStatusBreath != null
                || page.animalState.firstOrNull()?.acStatusNote != null
            )
             {

                drawDashedLine()
                paint!!.isFakeBoldText = true
                canvas!!.drawScaledString(context.getString(R.string.status_praesens), baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                paint!!.isFakeBoldText = false
                yCursor += spacing
                progress.value = yCursor
                // A zero value counts as missing, so it neither prints nor moves the cursor.
                // Values print as Doubles followed by the unit resource, for example 38.5 and the
                // celsius text.
                page.animalState.firstOrNull()?.anStatusTemperature?.let {
                    val v = it.toDouble()
                    if (v != 0.0) {
                        paint!!.isFakeBoldText = true
                        canvas!!.drawScaledString(
                        context.getString(R.string.animal_temperature) + ": ",
                            baseX.toFloat(),
                            (yCursor + 8).toFloat(), paint
                        )
                        paint!!.isFakeBoldText = false
                        canvas!!.drawScaledString(
                            "$v${context.getString(R.string.celsius)}",
                            (baseX + 50).toFloat(), (yCursor + 8).toFloat(), paint
                        )
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }
                page.animalState.firstOrNull()?.anStatusPulse?.let {
                    val v = it.toDouble()
                    if (v != 0.0) {
                        paint!!.isFakeBoldText = true
                        canvas!!.drawScaledString(
                        context.getString(R.string.animal_pulse) + ": ",
                            baseX.toFloat(),
                            (yCursor + 8).toFloat(), paint
                        )
                        paint!!.isFakeBoldText = false
                        canvas!!.drawScaledString(
                            "$v${context.getString(R.string.per_min)}",
                            (baseX + 50).toFloat(), (yCursor + 8).toFloat(), paint
                        )
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }
                page.animalState.firstOrNull()?.anStatusBreath?.let {
                    val v = it.toDouble()
                    if (v != 0.0) {
                        paint!!.isFakeBoldText = true
                        canvas!!.drawScaledString(
                            context.getString(R.string.animal_respiration) + ": ",
                            baseX.toFloat(),
                            (yCursor + 8).toFloat(), paint
                        )
                        paint!!.isFakeBoldText = false
                        canvas!!.drawScaledString(
                            "$v${context.getString(R.string.per_min)}",
                            (baseX + 50).toFloat(), (yCursor + 8).toFloat(), paint
                        )
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }
                page.animalState.firstOrNull()?.anStatusWeight?.let {
                    val v = it.toDouble()
                    if (v != 0.0) {
                        paint!!.isFakeBoldText = true
                        canvas!!.drawScaledString(context.getString(R.string.animal_weight) + ": ", baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                        paint!!.isFakeBoldText = false
                        canvas!!.drawScaledString("$v${context.getString(R.string.kilogram)}", (baseX+50).toFloat(), (yCursor + 8).toFloat(), paint)
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }
                page.animalState.firstOrNull()?.acStatusNote?.let {
                    if (RtfConverter.toPlainText(it)!!.isNotEmpty()) {

                        // The note is split into pieces of 130 from the raw RTF text, and each
                        // piece is converted to plain text on its own. The first piece is prefixed
                        // with the note label.
                        val animalStateInstLines = splitByLength(it,130)
                        for (line in animalStateInstLines) {
                            if (animalStateInstLines.first() == line) {
                                canvas!!.drawScaledString("${context.getString(R.string.animal_note)}: ${RtfConverter.toPlainText(line)}", baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                            } else {
                                canvas!!.drawScaledString(RtfConverter.toPlainText(line), baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                            }
                            if (animalStateInstLines.last() != line) {
                                yCursor += spacing
                                progress.value = yCursor
                            }
                        }
                        yCursor += spacing
                        progress.value = yCursor

                    }
                }
            }

            // the withdrawal section is skipped when no period is set and there is no note
            if ((page.animalState.firstOrNull()?.anWaitingMilkDays == null || page.animalState.firstOrNull()?.anWaitingMilkDays == 0) &&
                (page.animalState.firstOrNull()?.anWaitingMeatDays == null || page.animalState.firstOrNull()?.anWaitingMeatDays == 0) &&
                (page.animalState.firstOrNull()?.anWaitingOrgansDays == null || page.animalState.firstOrNull()?.anWaitingOrgansDays == 0) &&
                (page.animalState.firstOrNull()?.anWaitingEggsDays == null || page.animalState.firstOrNull()?.anWaitingEggsDays == 0) &&
                (page.animalState.firstOrNull()?.anWaitingHoneyDays == null || page.animalState.firstOrNull()?.anWaitingHoneyDays == 0) &&
                (page.animalState.firstOrNull()?.acWaitingNote == null)

            ) {
            } else {
                // This branch runs when any withdrawal day count is non-zero or a note exists. A
                // note that is present but turns into empty text still opens the section, showing
                // only its heading.
                yCursor += lineSpacing
                progress.value = yCursor
                drawDashedLine()
                paint!!.isFakeBoldText = true
                canvas!!.drawScaledString(
                    context.getString(R.string.pdf_withdrawal_no_human_consumption_explanation),
                    baseX.toFloat(),
                    (yCursor + 8).toFloat(),
                    paint
                )
                paint!!.isFakeBoldText = false
                yCursor += spacing
                progress.value = yCursor

                // firstOrNull()!! holds here because an empty animalState makes every check above
                // null and skips the section. waitingAddDays is added to every printed day count,
                // so meat 5 with 2 extra days prints 7.
                val waitingAddDays = page.animalState.firstOrNull()!!.anWaitingAddDays ?: 0
                val honeyLabel = context.getString(R.string.withdrawal_honey_day)
                val eggLabel = context.getString(R.string.withdrawal_eggs_day)
                val meatLabel = context.getString(R.string.withdrawal_meat_day)
                val milkLabel = context.getString(R.string.withdrawal_milk_day)
                val organLabel = context.getString(R.string.withdrawal_organs_day)

                // --- dynamic width logic ---
                val formType = page.animalWithTypeBreedCategory?.animalRoom?.anDataFormType.toString()
                // The label width is the longest label that can appear for the form type, so the
                // day counts line up. For example, labels of length 10, 12 and 8 give width 12,
                // and each label is padded with spaces to 12. A null form type becomes "null" and
                // uses the default set.
                val labelWidth = when (formType) {
                    "9" -> honeyLabel.length                    // fixed honey row
                    "8" -> maxOf(eggLabel.length, meatLabel.length, organLabel.length) // skip milk
                    "6" -> maxOf(meatLabel.length, organLabel.length)                  // only meat and organs
                    else -> maxOf(milkLabel.length, meatLabel.length, organLabel.length) // default
                }

                // Honey, eggs, meat and organs print whenever their day count is non-zero,
                // whatever the form type. Only milk is tied to the form type, below.
                if (page.animalState.firstOrNull()?.anWaitingHoneyDays != null) {
                    val withdrawalDays = page.animalState.firstOrNull()?.anWaitingHoneyDays ?: 0
                    if (withdrawalDays != 0) {
                        val honeyDay = DateUtils.formatDate(page.animalState.firstOrNull()?.adWaitingHoney)
                        val day = String.format("%-${labelWidth}s", honeyLabel)
                        val delimiter = " "
                        val daysText = "${day} ${(withdrawalDays + waitingAddDays)}"
                        // When the formatted date contains a space, only the part before the first
                        // space is printed, after the up-to label, and the day count is left out.
                        // Otherwise the padded label, the day count, the including-up-to text and
                        // the date are printed.
                        if (honeyDay!!.contains(" ")) {
                            canvas!!.drawScaledString(
                                "${context.getString(R.string.withdrawal_honey_up_to)}: ${honeyDay.substring(0, honeyDay.indexOf(delimiter) )}" +
                                        " ${context.getString(R.string.until_24)}",
                                baseX.toFloat(), (yCursor + 8).toFloat(), paint
                            )
                        } else {
                            canvas!!.drawScaledString(
                                "${daysText} ${context.getString(R.string.withdrawal_including_up_to)} $honeyDay " +
                                        context.getString(R.string.until_24),
                                baseX.toFloat(), (yCursor + 8).toFloat(), paint
                            )
                        }
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }

                if (page.animalState.firstOrNull()?.anWaitingEggsDays != null) {
                    val withdrawalDays = page.animalState.firstOrNull()?.anWaitingEggsDays ?: 0
                    if (withdrawalDays != 0) {
                        val eggsDay = DateUtils.formatDate(page.animalState.firstOrNull()?.adWaitingEggs)
                        val day = String.format("%-${labelWidth}s", eggLabel)
                        val delimiter = " "
                        val daysText = "${day} ${(withdrawalDays + waitingAddDays)}"
                        if (eggsDay!!.contains(" ")) {
                            canvas!!.drawScaledString(
                                "${context.getString(R.string.withdrawal_eggs_up_to)}: ${eggsDay.substring(0, eggsDay.indexOf(delimiter) )}" +
                                        " ${context.getString(R.string.until_24)}",
                                baseX.toFloat(), (yCursor + 8).toFloat(), paint
                            )
                        } else {
                            canvas!!.drawScaledString(
                                "${daysText} ${context.getString(R.string.withdrawal_including_up_to)} $eggsDay " +
                                        context.getString(R.string.until_24),
                                baseX.toFloat(), (yCursor + 8).toFloat(), paint
                            )
                        }
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }

                if (page.animalState.firstOrNull()?.anWaitingMeatDays != null) {
                    val withdrawalDays = page.animalState.firstOrNull()?.anWaitingMeatDays ?: 0
                    if (withdrawalDays != 0) {
                        val meatDay = DateUtils.formatDate(page.animalState.firstOrNull()?.adWaitingMeat)
                        val day = String.format("%-${labelWidth}s", meatLabel)
                        val delimiter = " "
                        val daysText = "${day} ${(withdrawalDays + waitingAddDays)}"

                            if (meatDay!!.contains(" ")) {
                                canvas!!.drawScaledString(
                                    "${context.getString(R.string.withdrawal_meat_up_to)}: ${meatDay.substring(0, meatDay.indexOf(delimiter))}" +
                                            " ${context.getString(R.string.until_24)}",
                                    baseX.toFloat(), (yCursor + 8).toFloat(), paint
                                )
                            } else {
                                canvas!!.drawScaledString(
                                    "${daysText} ${context.getString(R.string.withdrawal_including_up_to)} $meatDay " +
                                            context.getString(R.string.until_24),
                                    baseX.toFloat(), (yCursor + 8).toFloat(), paint
                                )
                            }

                        yCursor += spacing
                        progress.value = yCursor
                    }
                }

                // milk is not printed for form type 8
                if (formType != "8") {
                    // Milk follows the same rules as the other products: a non-zero count, then
                    // either the short up-to form or the padded label with its day count.
                    if (page.animalState.firstOrNull()?.anWaitingMilkDays != null) {
                        val withdrawalDays = page.animalState.firstOrNull()?.anWaitingMilkDays ?: 0
                        if (withdrawalDays != 0) {
                            val milkDay = DateUtils.formatDate(page.animalState.firstOrNull()?.adWaitingMilk)
                            val day = String.format("%-${labelWidth}s", milkLabel)
                            val delimiter = " "
                            val daysText = "${day} ${(withdrawalDays + waitingAddDays)}"
                            if (milkDay!!.contains(" ")) {
                                canvas!!.drawScaledString(
                                    "${context.getString(R.string.withdrawal_milk_up_to)}: ${milkDay.substring(0, milkDay.indexOf(delimiter) )}" +
                                            " ${context.getString(R.string.until_24)}",
                                    baseX.toFloat(), (yCursor + 8).toFloat(), paint
                                )
                            } else {
                                canvas!!.drawScaledString(
                                    "${daysText} ${context.getString(R.string.withdrawal_including_up_to)} $milkDay " +
                                            context.getString(R.string.until_24),
                                    baseX.toFloat(), (yCursor + 8).toFloat(), paint
                                )
                            }
                            yCursor += spacing
                            progress.value = yCursor
                        }
                    }
                }

                if (page.animalState.firstOrNull()?.anWaitingOrgansDays != null) {
                    val withdrawalDays = page.animalState.firstOrNull()?.anWaitingOrgansDays ?: 0
                    if (withdrawalDays != 0) {
                        val organsDay = DateUtils.formatDate(page.animalState.firstOrNull()?.adWaitingOrgans)
                        val day = String.format("%-${labelWidth}s", organLabel)
                        val delimiter = " "
                        val daysText = "${day} ${(withdrawalDays + waitingAddDays)}"
                        if (organsDay!!.contains(" ")) {
                            canvas!!.drawScaledString(
                                "${context.getString(R.string.withdrawal_organs_up_to)}: ${organsDay.substring(0, organsDay.indexOf(delimiter) )}" +
                                        " ${context.getString(R.string.until_24)}",
                                baseX.toFloat(), (yCursor + 8).toFloat(), paint
                            )
                        } else {
                            canvas!!.drawScaledString(
                                "${daysText} ${context.getString(R.string.withdrawal_including_up_to)} $organsDay " +
                                        context.getString(R.string.until_24),
                                baseX.toFloat(), (yCursor + 8).toFloat(), paint
                            )
                        }
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }

                // The waiting note is split and labelled the same way as the status note, and it
                // appears even when every day count is zero.
                page.animalState.firstOrNull()?.acWaitingNote?.let {
                    if (RtfConverter.toPlainText(it)!!.isNotEmpty()) {
                        val animalStateInstLines = splitByLength(it, 130)
                        for (line in animalStateInstLines) {
                            if (animalStateInstLines.first() == line) {
                                canvas!!.drawScaledString("${context.getString(R.string.animal_note)}: ${RtfConverter.toPlainText(line)}", baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                            } else {
                                canvas!!.drawScaledString(RtfConverter.toPlainText(line), baseX.toFloat(), (yCursor + 8).toFloat(), paint)
                            }
                            if (animalStateInstLines.last() != line) {
                                yCursor += spacing
                                progress.value = yCursor
                            }
                        }
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }
            }
            // A fixed 10 units follow the details, whichever sections were drawn.
            yCursor += 10
            progress.value = yCursor

        // runBlocking waits for the deferred from startAsyncJob, so drawing stalls until
        // LoadBigPracticeFlag completes it. acAnimalID must be non-null. The label is drawn at the
        // cursor only when the result is true and isPrinting is false. It is chosen by the same
        // form-type strings as the label widths above.
        runBlocking {
            val deferred = startAsyncJob(page.treatmentAnimalRoom?.acAnimalID!!)
            if (deferred.await() && !isPrinting) {
                paint!!.isFakeBoldText = true
                when (page.animalWithTypeBreedCategory?.animalRoom?.anDataFormType.toString()) {
                    "6" -> canvas!!.drawScaledString(context.getString(R.string.zero_withdrawal_label_pigs), leftMargin.toFloat(), yCursor.toFloat(), paint)
                    "8" -> canvas!!.drawScaledString(context.getString(R.string.zero_withdrawal_label_poultry), leftMargin.toFloat(), yCursor.toFloat(), paint)
                    "9" -> canvas!!.drawScaledString(context.getString(R.string.zero_withdrawal_label_bees), leftMargin.toFloat(), yCursor.toFloat(), paint)
                    else -> canvas!!.drawScaledString(context.getString(R.string.zero_withdrawal_label_default), leftMargin.toFloat(), yCursor.toFloat(), paint)
                }
                // Only 5 units follow the label, since it is drawn on the current baseline rather
                // than below it.
                yCursor = 5 + yCursor
                progress.value = yCursor
            }
        }
    }

    /**
     * Draws a vaccination table only when the animal has vaccinations. The header band is split at
     * leftMargin + 270 into type and next date. The cursor then jumps two spacings plus padding,
     * and each row is drawn on the cursor baseline and moves it by padding.
     */
    override fun drawVaccinations(animal: TreatmentAnimalWrapper) {
        if (animal.vaccination.isNotEmpty()) {
            paint!!.color = grayColor
            canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
            paint!!.color = Color.BLACK
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
            canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
            canvas!!.drawScaledString(context.getString(R.string.vaccine_type),
                baseX.toFloat(),
                (yCursor + 10).toFloat(),
                paint!!
            )
            canvas!!.drawScaledLine((leftMargin + 270).toFloat(), yCursor.toFloat(), (leftMargin + 270).toFloat(), (yCursor + 15).toFloat(), paint!!)
            canvas!!.drawScaledString(context.getString(R.string.next_vaccination_date),
                (baseX + 270).toFloat(),
                (yCursor + 10).toFloat(),
                paint!!
            )
            yCursor = yCursor + (spacing + spacing + padding)
            progress.value = yCursor

            for (vaccination in animal.vaccination ?: emptyList()) {
                vaccination?.vaccinationTypeName?.let {
                    canvas!!.drawScaledString(it, baseX.toFloat(), yCursor.toFloat(), paint!!)
                }
                vaccination?.adDate?.let {
                    canvas!!.drawScaledString(DateUtils.formatDate(it),
                        (baseX + 270).toFloat(),
                        yCursor.toFloat(),
                        paint!!
                    )
                }
                yCursor = yCursor + padding
                progress.value = yCursor
            }
        }
    }

    /**
     * Draws an animal header with dividers at leftMargin + 70, 170, 205, 270 and 390, then one row
     * per wrapper, each 7 + 7 units tall. It always returns true, and both callers ignore the
     * result.
     */
    private fun drawAnimalTable(animalWrappers: List<TreatmentAnimalWrapper>): Boolean {
        paint!!.color = grayColor
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 70).toFloat(), yCursor.toFloat(), (leftMargin + 70).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.animal_id), baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.animal_name),
            (baseX + 70).toFloat(),
            (yCursor + 10).toFloat(),
            paint!!
        )
        canvas!!.drawScaledLine((leftMargin + 170).toFloat(), yCursor.toFloat(), (leftMargin + 170).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.sex), (baseX + 170).toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 205).toFloat(), yCursor.toFloat(), (leftMargin + 205).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.animal_type_pdf),
            (baseX + 205).toFloat(),
            (yCursor + 10).toFloat(),
            paint!!
        )
        canvas!!.drawScaledLine((leftMargin + 270).toFloat(), yCursor.toFloat(), (leftMargin + 270).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.animal_category),
            (baseX + 270).toFloat(),
            (yCursor + 10).toFloat(),
            paint!!
        )
        canvas!!.drawScaledLine((leftMargin + 390).toFloat(), yCursor.toFloat(), (leftMargin + 390).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.animal_breed), bottomY, 10f)
        yCursor += spacing
        progress.value = yCursor
        paint!!.isFakeBoldText = false

        animalWrappers.forEach { animal ->
            yCursor += 7
            progress.value = yCursor
            animal.treatmentAnimalRoom?.acAnimalID?.let {
                canvas!!.drawScaledString(it, baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
            }

            // The treatment row's name is used first and the stored animal's name second. Both
            // must be non-blank to count.
            val name = animal.treatmentAnimalRoom?.acName?.takeIf { it.isNotBlank() }
                ?: animal.animalWithTypeBreedCategory?.animalRoom?.acName?.takeIf { it.isNotBlank() }
            name?.let { canvas!!.drawScaledString(it, (baseX + 70).toFloat(), (yCursor + 10).toFloat(), paint!!) }

            // The male and female checks are made separately. An animal with a sex value that is
            // neither prints nothing in that cell.
            if (animal.animalWithTypeBreedCategory?.animalRoom?.acSex != null) {
                if (animal.animalWithTypeBreedCategory?.animalRoom?.isMale() == true) {
                    canvas!!.drawScaledString(context.getString(R.string.gender_male),
                        (baseX + 170).toFloat(),
                        (yCursor + 10).toFloat(),
                        paint!!
                    )
                }

                if (animal.animalWithTypeBreedCategory?.animalRoom?.isFemale() == true) {
                    canvas!!.drawScaledString(context.getString(R.string.gender_female),
                        (baseX + 170).toFloat(),
                        (yCursor + 10).toFloat(),
                        paint!!
                    )
                }
            }

            animal.animalWithTypeBreedCategory?.type?.let {
                canvas!!.drawScaledString(it, (baseX + 205).toFloat(), (yCursor + 10).toFloat(), paint!!)
            }

            animal.animalWithTypeBreedCategory?.category?.let {
                canvas!!.drawScaledString(it, (baseX + 270).toFloat(), (yCursor + 10).toFloat(), paint!!)
            }

            // The breed is right-aligned at bottomY, like the header label.
            animal.animalWithTypeBreedCategory?.breed?.let {
                drawRightAlignedOffset(it, bottomY, 10f)
            }

            yCursor += 7
            progress.value = yCursor
        }

        yCursor += spacing
        progress.value = yCursor
        return true
    }

    /**
     * Draws a black 3-on/2-off dashed rule across the text width, 20 units below startY. It uses
     * its own Paint in STROKE style, so the shared paint's colour and style are left alone.
     */
    private fun drawDashedLine(startY: Float) {
        val customPaint = Paint()

        customPaint.setARGB(255, 0, 0, 0)
        customPaint.style = Paint.Style.STROKE

        customPaint.pathEffect = DashPathEffect(floatArrayOf(3f, 2f), 0f)
        canvas!!.drawScaledLine(leftMargin.toFloat(),
            startY + 20,
            lineEndX.toFloat(),
            startY + 20,
            customPaint
        )

        val originalPaint = paint
        paint = Paint()
        paint!!.color = Color.BLACK
        paint!!.textSize = 6f
        paint = originalPaint
    }

    /**
     * Draws a bold heading, then the plain "Ime očeta: " label, the sire name in bold and
     * underlined, then "RŠ očeta: " and the code in the same way. Each piece's x comes from
     * measureText of the piece before it plus a gap of 8 or 10. The text size and bold state are
     * saved and restored.
     */
    private fun drawParentNames(
        startX: Float,
        startY: Float,
        sireName: String,
        sireCode: String,
        textSize: Float
    ) {
        val originalTextSize: Float = paint!!.textSize
        val originalBold: Boolean = paint!!.isFakeBoldText

        paint!!.textSize = textSize
        paint!!.isFakeBoldText = true
        // Draw "OČE PLEMENICE" label
        canvas!!.drawScaledString("OČE PLEMENICE", startX, startY, paint!!)
        val labelWidth = paint!!.measureText("OČE PLEMENICE")

        // Draw "Ime očeta" label
        val labelSpacing = 8f
        // For example, startX 10 and a heading 60 wide put the name label at 78.
        val maleNameLabelX = startX + (labelWidth + labelSpacing)
        paint!!.isFakeBoldText = false
        canvas!!.drawScaledString("Ime očeta: ", maleNameLabelX, startY, paint!!)
        val maleNameLabelWidth = paint!!.measureText("Ime očeta: ")

        val maleNameX = maleNameLabelX + maleNameLabelWidth
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledString(sireName, maleNameX, startY, paint!!)

        // The underline is at least 35 units long, so an empty name still gets a line to write on.
        val sireNameWidth = maxOf(paint!!.measureText(sireName), 35f)
        canvas!!.drawScaledLine(maleNameX,
            startY + 2f,
            maleNameX + sireNameWidth,
            startY + 2f,
            paint!!
        )

        val sireCodeLabelSpacing = 10f
        val sireCodeX = maleNameX + (sireNameWidth + sireCodeLabelSpacing)
        paint!!.isFakeBoldText = false
        canvas!!.drawScaledString("RŠ očeta: ", sireCodeX, startY, paint!!)
        val sireCodeLabelWidth = paint!!.measureText("RŠ očeta: ")

        val sireCodeNameX = sireCodeX + sireCodeLabelWidth
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledString(sireCode, sireCodeNameX, startY, paint!!)
        val sireCodeNameWidth = maxOf(paint!!.measureText(sireCode), 35f)
        canvas!!.drawScaledLine(sireCodeNameX,
            startY + 2f,
            sireCodeNameX + sireCodeNameWidth,
            startY + 2f,
            paint!!
        )

        paint!!.textSize = originalTextSize
        paint!!.isFakeBoldText = originalBold
    }

    private val bookmarkLists = BookmarkLists(context)

    private val headerMetaByBlockStartIndex = mutableMapOf<Int, String>()

    private data class HeaderMeta(
        val elrivioCount: Int,
        val leadOwnerName: String,
        val leadOwnerId: String
    )

    private val breedByKey = mutableMapOf<String, String>()

    /**
     * Draws the same one-animal certificate as the repeat-report overload, but from a first
     * elrivio record. It has the same owner, dam and sire blocks, an OPLODNJA row with sequence
     * number "1", and bull and inseminator fields that fall back to the row found by
     * findElrivioRoom. Rows are placed from a local startY and linecur, and yCursor is not
     * advanced; the caller adds 330.
     */
    private fun drawElrivioPage(
        treatmentAnimalWrapper: TreatmentAnimalWrapper,
        treatmentAnimalElrivio: TreatmentAnimalElrivioRoom
    ) {
        // --- Header Title ---
        paint = Paint()
        paint!!.color = Color.BLACK
        paint!!.isLinearText = true
        paint!!.isAntiAlias = true
        paint!!.textScaleX = 1.0f

        yCursor += 20
        setCompanyAddressForCertificates()
        paint!!.isFakeBoldText = true
        paint!!.textSize = mediumTextSize

        val certLabel = treatment
            ?.getNiceFormatedAcKey(vetDetails)
            ?.takeIf { it.isNotBlank() }
            ?.let { " $it" }
            .orEmpty()
        // The title is the certificate resource followed by the formatted treatment key, trimmed
        // so a missing key leaves no trailing space.
        canvas!!.drawScaledString((context.getString(R.string.pdf_elrivio_certificate_custom) + certLabel).trim(), baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)


        paint!!.isFakeBoldText = false
        paint!!.textSize = 9f
        // The PIN appears only when acPIN has text, at the same x and offset as in the other
        // overload.
        if (!buyerSubject?.acPIN.isNullOrEmpty()) {
            drawTextRightAligment(
                        text = (context.getString(R.string.oib_number) + buyerSubject?.acPIN),
                        xPos = bottomY - 50f,
                        yOffset = 25f // distance from top edge
                    )
        }



        // --- Producer Info Section ---
        var startY = yCursor+50

        paint!!.textSize=10f
        paint!!.isFakeBoldText = true

        buyerSubject?.getAcSubjectWithAdressInOneLine()?.let {
            canvas!!.drawScaledString(it,
                        baseX.toFloat(),
                        startY.toFloat(),
                        paint!!
                    )
        }

        addHrPrefix(buyerSubject?.acGMID)?.let {
            drawTextRightAlignedAt(
                it,
                lineEndX.toFloat(),
                startY.toFloat()
            )
        }
        paint!!.isFakeBoldText = false

        // The owner underline sits 2 below the owner baseline at yCursor + 50 and is split at
        // 440/485, as in the other overload, with captions 7 units below.
        val lineY = (startY+2).toFloat()
        canvas!!.drawScaledLine(baseX.toFloat(), lineY, 440f, lineY, paint!!)
        canvas!!.drawScaledLine(485f, lineY, lineEndX.toFloat(), lineY, paint!!)
        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString("Vlasnik/posjednik", baseX.toFloat(), (lineY+7).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.GMID), 485f, (lineY+7).toFloat(), paint!!)


        progress.value = yCursor


        // --- Animal Table Header ---
        startY += 35
        // The dam row's startY is now yCursor + 85, the same as the other overload.
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        // In the two loops below, only index 0 reads x, and it does so before any width is added.
        // The columns are therefore placed by the literal x values in each branch.
        val columnWidths = listOf(140, 90, 180, 130, 250)
        var x = baseX

        // findAnimal runs on IO and blocks. Every sire field and the birth date come from its
        // result.
        val subject = runBlocking(Dispatchers.IO) { findAnimal(treatmentAnimalWrapper.treatmentAnimalRoom?.acAnimalID) }

        treatmentAnimalWrapper.treatmentAnimalRoom?.acAnimalID?.let {
            canvas!!.drawScaledString(it,
                baseX.toFloat(),
                startY.toFloat(),
                paint!!
            )
        }


        // The treatment row's name is used unless it is blank; otherwise the stored animal's name
        // is used.
        val label = treatmentAnimalWrapper.treatmentAnimalRoom?.acName?.takeIf { it.isNotBlank() } ?: subject?.acName
        label?.let {
                canvas!!.drawScaledString(it,
                    190f,
                    startY.toFloat(),
                    paint!!
                )
        }


        paint!!.textSize = 7f
        treatmentAnimalWrapper.animalWithTypeBreedCategory?.breed?.let {
            canvas!!.drawScaledString(it,
                280f,
                startY.toFloat(),
                paint!!
            )
        }


        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        paint!!.color = Color.BLACK


        // The !! requires formatDate to return a string for the birth date. Empty text is not
        // drawn.
        DateUtils.formatDate(subject?.adBirthDate)!!
            .takeIf { it.isNotEmpty() }
            ?.let { text ->
                x = 460
                canvas!!.drawScaledString(text, x.toFloat(), startY.toFloat(), paint!!)
            }

        // Draw dividing lines between columns
        paint!!.isFakeBoldText = false
        x = baseX
        var lineY2 = (startY + 2).toFloat()
        canvas!!.drawScaledLine(x.toFloat(), lineY2, (190 - 5).toFloat(), lineY2, paint!!)
        canvas!!.drawScaledLine(190f, lineY2, (280 - 5).toFloat(), lineY2, paint!!)
        canvas!!.drawScaledLine(280f, lineY2, (460 - 5).toFloat(), lineY2, paint!!)
        canvas!!.drawScaledLine(460f, lineY2, lineEndX.toFloat(), lineY2, paint!!)

        paint!!.textSize = smallTextSize
        lineY2 += 7

        canvas!!.drawScaledString("ID plotkinje", x.toFloat(), lineY2, paint!!)
        canvas!!.drawScaledString("Ime plotkinje", 190f, lineY2, paint!!)
        canvas!!.drawScaledString("Pasmina plotkinje", 280f, lineY2, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.birth_date), 460f, lineY2, paint!!)
        // startY moves to yCursor + 120 for the sire row, and the underlines 2 below it use the
        // 130/240/370/440 grid.
        startY += 35
                canvas!!.drawScaledLine(baseX.toFloat(),startY.toFloat()+2, (130-5).toFloat(),startY.toFloat()+2,paint!!)
                canvas!!.drawScaledLine(130f,startY.toFloat()+2, (240-5).toFloat(),startY.toFloat()+2,paint!!)
                canvas!!.drawScaledLine(240f,startY.toFloat()+2,(370-5).toFloat(),startY.toFloat()+2,paint!!)
                canvas!!.drawScaledLine(370f,startY.toFloat()+2,(440-5).toFloat(),startY.toFloat()+2,paint!!)
                canvas!!.drawScaledLine(440f,startY.toFloat()+2,lineEndX.toFloat(),startY.toFloat()+2,paint!!)

        paint!!.textSize = smallTextSize
        // linecur starts at yCursor + 129 for the sire captions. The rows below are placed by
        // adding to it: +31 gives OPLODNJA at 160, then +61 gives 190, +35 gives 225, +9 gives 234
        // and +41 gives 275, the same offsets as the repeat-report overload.
        var linecur=startY+9

        x = baseX
        columnWidths.forEachIndexed { index, width ->
                when (index) {
                    0 -> canvas!!.drawScaledString(context.getString(R.string.pdf_father_hb_number),
                        x.toFloat(),
                        linecur.toFloat(),
                        paint!!
                    )
                    1 -> canvas!!.drawScaledString(context.getString(R.string.pdf_father_id),
                        130f,
                        linecur.toFloat(),
                        paint!!
                    )
                    2 -> canvas!!.drawScaledString(context.getString(R.string.pdf_father_name),
                        240f,
                        linecur.toFloat(),
                        paint!!
                    )
                    3 -> canvas!!.drawScaledString(context.getString(R.string.pdf_species),
                        370f,
                        linecur.toFloat(),
                        paint!!
                    )
                    4 -> canvas!!.drawScaledString(context.getString(R.string.pdf_father_breed),
                        440f,
                        linecur.toFloat(),
                        paint!!
                    )
                }
                x += width
            }

        // --- Rows ---
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true

        x = baseX
        subject?.acFatherRepNum?.let {
            canvas!!.drawScaledString(it,
                x.toFloat(),
                startY.toFloat(),
                paint!!
            )
        }
        subject?.acFatherID?.let {
            canvas!!.drawScaledString(it,
                130f,
                startY.toFloat(),
                paint!!
            )
        }
        subject?.acFatherName?.let {
            canvas!!.drawScaledString(it,
                240f,
                startY.toFloat(),
                paint!!
            )
        }
        treatmentAnimalWrapper.animalWithTypeBreedCategory?.type?.let {
            // Whenever the type is non-null, the species cell prints the literal text "Govedo",
            // not the type text.
            canvas!!.drawScaledString("Govedo",
                370f,
                startY.toFloat(),
                paint!!
            )
        }
        paint!!.textSize = 7f
        subject?.acFatherBreed?.let {
            canvas!!.drawScaledString(it,
                440f,
                startY.toFloat(),
                paint!!
            )
        }

        paint!!.isFakeBoldText = true
        paint!!.textSize = 10f
        canvas!!.drawScaledString("OPLODNJA:", baseX.toFloat(),linecur+31f,paint!!)
        canvas!!.drawScaledLine(baseX.toFloat(),linecur+33f,160f,linecur+33f,paint!!)
        linecur+=61
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        x = baseX
        canvas!!.drawScaledString(DateUtils.formatDate(treatment?.getTreatmentHeadRoom()?.adDate),
            x.toFloat(),
            (linecur).toFloat(),
            paint!!
        )
        // The sequence number on this first certificate is always printed as "1".
        canvas!!.drawScaledString("1",
            200f,
            (linecur).toFloat(),
            paint!!
        )


        paint!!.isFakeBoldText = false
        canvas!!.drawScaledLine(baseX.toFloat(), linecur+2f, 195f, linecur+2f, paint!!)
        canvas!!.drawScaledLine(200f, linecur+2f, 300f, linecur+2f, paint!!)

        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString(context.getString(R.string.elrivio_date), baseX.toFloat(), linecur.toFloat()+7f, paint!!)
        canvas!!.drawScaledString("Redni broj", 200f, linecur.toFloat()+7f, paint!!)


        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        linecur+=25
        x = baseX


        // Resolve bull values from the main row first, then from the sub-elrivio row
        val insemRowForCertificate = runBlocking(Dispatchers.IO) {
            // findElrivioRoom is the source for fallback values. It can return the row whose key
            // ends one lower when no row has this exact key.
            findElrivioRoom(treatmentAnimalElrivio.acKey)
        }
        // The bull ID, rep number and name each take the main record's value first and the found
        // row's second. After trimming, blank text and "null" count as absent, and "0" does too
        // for the ID and rep number.
        val popisBullId = (treatmentAnimalElrivio.acInsemBullID
            ?: insemRowForCertificate?.acInsemBullID)
            ?.toString()
            ?.trim()
            ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }

        // Rep number (HB)
        val popisRepNum = (treatmentAnimalElrivio.acInsemRepNum
            ?: insemRowForCertificate?.acInsemRepNum)
            ?.trim()
            ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }

        val resolvedBullName = (treatmentAnimalElrivio.acInsemBullName
            ?: insemRowForCertificate?.acInsemBullName)
            ?.trim()
            ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }

        linecur+=10
        x = baseX
        columnWidths.forEachIndexed { index, width ->
                when (index) {
                    0 -> resolvedBullName?.let {
                        canvas!!.drawScaledString(it,
                            x.toFloat(),
                            linecur.toFloat(),
                            paint!!
                        )
                    }
                    1 -> popisBullId?.let {
                        canvas!!.drawScaledString(it,
                            165f,
                            linecur.toFloat(),
                            paint!!
                        )
                    }
                    2 -> popisRepNum?.let {
                        canvas!!.drawScaledString(it,
                            240f,
                            linecur.toFloat(),
                            paint!!
                        )
                    }
                    3 -> {
                        // Unlike the sire row above, this species cell uses the trimmed type and
                        // falls back to "Govedo" only when the type is blank or "null".
                        canvas!!.drawScaledString(treatmentAnimalWrapper.animalWithTypeBreedCategory?.type?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) } ?: "Govedo",
                            370f,
                            linecur.toFloat(),
                            paint!!
                        )
                    }
                    4 -> {
                        // The record's own breed is stored in breedByKey under its trimmed acKey
                        // when both are present.
                        val bdId = treatmentAnimalElrivio.acKey?.trim().orEmpty()
                        val bdBreed = treatmentAnimalElrivio.acInsemBullBreed?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }
                        if (bdId.isNotEmpty() && bdBreed != null) {
                            breedByKey[bdId] = bdBreed
                        }
                        // The breed label shown is resolved from the found row's acInsemBullBreed
                        // only, not from the main record's breed.
                        val breed = AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, insemRowForCertificate?.acInsemBullBreed)
                        if (breed.isNotBlank()) {
                            canvas!!.drawScaledString(breed,
                                440f,
                                linecur.toFloat(),
                                paint!!
                            )
                        }
                    }
                }
        }
        paint!!.isFakeBoldText = false
        // The bull row's underlines follow the 165/240/370/440 grid, 2 below the values at yCursor
        // + 225.
        canvas!!.drawScaledLine(baseX.toFloat(), linecur+2f, (165-5).toFloat(), linecur+2f, paint!!)
        canvas!!.drawScaledLine(165f, linecur+2f, (240-5).toFloat(), linecur+2f, paint!!)
        canvas!!.drawScaledLine(240f, linecur+2f, (370-5).toFloat(), linecur+2f, paint!!)
        canvas!!.drawScaledLine(370f, linecur+2f, (440-5).toFloat(), linecur+2f, paint!!)
        canvas!!.drawScaledLine(440f, linecur+2f, lineEndX.toFloat(), linecur+2f, paint!!)
        paint!!.textSize = smallTextSize
        linecur+=9
        canvas!!.drawScaledString("Ime rasplodnjaka", baseX.toFloat(), linecur.toFloat(), paint!!)
        canvas!!.drawScaledString("HB rasplodnjaka", 165f, linecur.toFloat(), paint!!)
        canvas!!.drawScaledString("ID rasplod.", 240f, linecur.toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_species), 370f, linecur.toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_bull_breed_label), 440f, linecur.toFloat(), paint!!)
        linecur+=41

        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        x = baseX

        // Resolve the inseminator ID: the row loaded by key first, then the main row, then the sub-elrivio row.
        val resolvedInsemId = runBlocking(DispatcherProvider.io()) {
            // The reload key is the found row's non-blank acKey, else the main record's key. The
            // blocking lookup runs on DispatcherProvider.io().
            val key = insemRowForCertificate?.acKey?.takeIf { it.isNotBlank() } ?: treatmentAnimalElrivio.acKey
            loadElrivioByKey(key)
        }?.anUserInsemInseminatorID
            ?: treatmentAnimalElrivio.anUserInsemInseminatorID
            ?: insemRowForCertificate?.anUserInsemInseminatorID

        // anUserInsemInseminatorID is a worker ID — match via anUserId in the vet list first, fall back to anInsemInseminatorID (anVetID)
        var owner: String = if (resolvedInsemId != null) {
            val gson = Gson()
            val vetDetailsType = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
            // Unlike the rpt overload, which only reads the cache, getVetListJson may fetch the
            // list over the network when the cache is empty.
            val vetListJson = getVetListJson()
            if (vetListJson != null) {
                val vets: ArrayList<VetDetailsRoom> = gson.fromJson(vetListJson, vetDetailsType)
                vets.find { it.anUserId == resolvedInsemId }
                    ?.acWorker
                    ?.toString()
                    ?: ""
            } else {
                ""
            }
        } else {
            ""
        }
        // When the user-ID match gives no name, the vet list is searched by anVetID with
        // anInsemInseminatorID. A null ID or 0 skips this search.
        if (owner.isBlank()) {
            val inseminatorID = treatmentAnimalElrivio.anInsemInseminatorID
                ?: insemRowForCertificate?.anInsemInseminatorID
            if (inseminatorID != null && inseminatorID != 0) {
                val gson = Gson()
                val vetDetailsType = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                val vetListJson = getVetListJson()
                if (vetListJson != null) {
                    val vets: ArrayList<VetDetailsRoom> = gson.fromJson(vetListJson, vetDetailsType)
                    owner = vets.find { it.anVetID == inseminatorID }
                        ?.acWorker
                        ?.toString()
                        ?: ""
                }
            }
        }
        // The inseminator name is drawn at yCursor + 275, even when empty, above the signature
        // line.
        canvas!!.drawScaledString(owner,
            420f,
            linecur.toFloat(),
            paint!!
        )
        paint!!.isFakeBoldText = false
        paint!!.textSize = smallTextSize
        canvas!!.drawScaledLine(420f,linecur+2f, lineEndX.toFloat(),linecur+2f, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.inseminator),420f, linecur+9f,paint!!)
    }

    private data class PageLayout(
        val animalCount: Int,
        val rowPxList: List<Int>,
        val procRowPxList: List<Int>,
        val pageHeights: List<Int>
    )

    /**
     * Draws one first-elrivio certificate for each animal that has elrivio records, using each
     * animal's first record. With "hr" and cattle it hands off to drawElrivioPage. Every other
     * case is drawn inline in a 330-unit block: title, invoice number, company, breeder and animal
     * rows, sire fields, a three-row grid, rut, fertility and calving details, and for cattle the
     * heat-control dates and a pregnancy box.
     */
    fun drawCertificates() {
        // Only animals carrying at least one elrivio get a certificate.
        val insems =
            treatment.getAnimals().filter { it.elrivio.isNotEmpty() }
        val insemRPTs =
            treatment.getAnimals().filter { it.elrivioRpt.isNotEmpty() }

        // The pending page is opened only when at least one animal has an elrivio. With none,
        // this method draws nothing.
        if (insems.isNotEmpty()) this.startPendingPage()

        insems.forEachIndexed { index, g ->
            val elrivio = g.elrivio.first()
            val animalType = DataFormType.getDataFormTypeByValue(elrivio.anDataFormType)
            // A new page is started before index 2, 4 and so on, and whenever the cursor has
            // passed 750. The first certificate uses the page opened by startPendingPage. For
            // example, index 0 and 1 share page one and index 2 starts page two.
            if ((index % 2 == 0 && index > 0) || yCursor > 750) startNewPage()
            // The language preference is read again for each certificate. It decides between the
            // delegated layout and the inline one, and inside the inline one it switches many
            // fields.
            if ((PreferenceManager(DatalabVet.appContext).getStringPrefs("language") == "hr") && animalType == DataFormType.CATTLE) {
                drawElrivioPage(g, elrivio)
                // The 330-unit advance matches the inline branch, so both layouts take the same
                // space on the page.
                yCursor += 330
                progress.value = yCursor
            } else {

                // A new Paint is created per certificate so that size or bold state left by the
                // previous certificate does not carry over. Only the last assignments take effect:
                // bold, at mediumTextSize.
                paint = Paint()
                paint!!.apply {
                    color = Color.BLACK
                    textSize = 13f
                    isLinearText = true
                    isAntiAlias = true
                    textScaleX = 1f
                    isFakeBoldText = true
                    isFakeBoldText = false
                    textSize = 6f
                    isFakeBoldText = true
                    textSize = mediumTextSize
                }
                // A certificate that is not first and starts more than 50 units below topMargin
                // gets a dashed separator. drawDashedLine(yCursor - 4) puts it at yCursor + 16,
                // and the cursor then moves 25.
                if (index > 0 && yCursor > topMargin + 50) {
                    this.drawDashedLine((yCursor - 4).toFloat())
                    yCursor += 25
                }
                yCursor += 20
                val languageTag = PreferenceManager(DatalabVet.appContext).getStringPrefs("language")
                // The certificate number is padded to six digits (7 prints as "000007"). A zero or
                // null prints as an empty string.
                val insemID = elrivio.anInsemCertNum?.let { if (it.toInt() != 0) String.format("%06d", it) else "" } ?: ""
                // Pig certificates omit the vet's elrivio prefix. Every other animal type
                // includes the prefix, or an empty string when it or vetDetails is null.
                if (animalType != DataFormType.PIG) {
                    val nazivPotvrde =
                        context.getString(R.string.pdf_elrivio_certificate_custom) + " " +
                                (vetDetails?.acInsemPrefix ?: "") +
                                " " + insemID
                    canvas!!.drawScaledString(nazivPotvrde, baseX.toFloat(), (yCursor + 10).toFloat(), paint)
                } else {
                    val nazivPotvrde =
                        context.getString(R.string.pdf_elrivio_certificate_custom) +
                                " " +
                                insemID
                    canvas!!.drawScaledString(nazivPotvrde, baseX.toFloat(), (yCursor + 10).toFloat(), paint)
                }
                paint!!.isFakeBoldText = false
                paint!!.textSize = bodyTextSize
                // The invoice number is right-aligned against bottomY at offset 30, when a move
                // wrapper with a formatted key exists.
                if (moveWrapper != null && moveWrapper?.getNiceFormatedAcKey(vetDetails) != null) {
                    drawRightAlignedOffset(
                        context.getString(R.string.invoice_number) + ": " + moveWrapper?.getNiceFormatedAcKey(
                            vetDetails
                        ),
                        bottomY, 30f
                    )
                }
                // The PIN is printed only with "hr", at offset 40, just below the invoice number.
                if (languageTag == "hr") {
                    if (buyerSubject?.acPIN != null && buyerSubject?.acPIN?.isNotEmpty() == true)
                        drawRightAlignedOffset(
                            context.getString(R.string.oib_number) + buyerSubject?.acPIN,
                            bottomY, 40f
                        )
                }
                // Here the company block starts at the cursor itself (offset 0), not 30 units
                // above it as on the delegated page.
                this.setCompanyAddressForCertificates(0f)

                // The 3-unit nudge lifts all breeder-row offsets below by 3.
                yCursor -= 3

                paint!!.textSize = 9f + 2f
                if (buyerSubject?.getAcSubjectWithAdressInOneLine() != null) {
                    val buyer = buyerSubject?.getAcSubjectWithAdressInOneLine()!!
                    canvas!!.drawScaledString(buyer, baseX.toFloat(), (yCursor + 55).toFloat(), paint)
                }
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    (yCursor + 57).toFloat(),
                    350f,
                    (yCursor + 57).toFloat(),
                    paint!!
                )

                paint!!.textSize = smallTextSize
                val breederCaption =
                    context.getString(R.string.pdf_name_surname_breeder_address)
                canvas!!.drawScaledString(breederCaption,
                    baseX.toFloat(),
                    (yCursor + 62).toFloat(),
                    paint
                )
                canvas!!.drawScaledLine(485f,
                    (yCursor + 57).toFloat(),
                    lineEndX.toFloat(),
                    (yCursor + 57).toFloat(),
                    paint!!
                )
                val gmidCaption =
                    context.getString(R.string.GMID)
                canvas!!.drawScaledString(gmidCaption,
                    485f,
                    (yCursor + 62).toFloat(),
                    paint
                )
                addHrPrefix(buyerSubject?.acGMID)?.let {
                    paint!!.isFakeBoldText = true
                    paint!!.textSize = 9f + 2f
                    canvas!!.drawScaledString(it,
                        485f,
                        (yCursor + 55).toFloat(),
                        paint
                    )
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                }

                // All later offsets (+70, +100 and on) are measured from the cursor after this
                // spacing + 2 advance.
                yCursor += (spacing + 2)

                progress.value = yCursor

                paint!!.textSize = 9f + 2f
                paint!!.isFakeBoldText = true
                // The animal name comes only from the treatment row. There is no fallback to the
                // stored animal here.
                g.treatmentAnimalRoom?.acName?.let{
                    canvas!!.drawScaledString(it, baseX.toFloat(), (yCursor + 70).toFloat(), paint) }
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    (yCursor + 72).toFloat(),
                    150f,
                    (yCursor + 72).toFloat(),
                    paint!!
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledString(context.getString(R.string.animal_name),
                    baseX.toFloat(),
                    (yCursor + 77).toFloat(),
                    paint
                )
                // With "hr" the animal ID is drawn at size 12 with an underline from 175 to 260.
                // Other languages draw it at size 20, underline it to 250 and add a barcode below.
                if (languageTag == "hr") {
                    canvas!!.drawScaledLine(175f,
                        (yCursor + 72).toFloat(),
                        260f,
                        (yCursor + 72).toFloat(),
                        paint!!
                    )
                    paint!!.textSize = 2f + 10f
                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString(g.treatmentAnimalRoom?.acAnimalID,
                        (baseX + 130).toFloat(),
                        (yCursor + 70).toFloat(),
                        paint
                    )
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledString(context.getString(R.string.animal_id),
                        (baseX + 130).toFloat(),
                        (yCursor + 77).toFloat(),
                        paint
                    )
                } else {
                    canvas!!.drawScaledLine(175f,
                        (yCursor + 72).toFloat(),
                        250f,
                        (yCursor + 72).toFloat(),
                        paint!!
                    )
                    paint!!.textSize = 2f + 18f
                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString(g.treatmentAnimalRoom?.acAnimalID,
                        (baseX + 130).toFloat(),
                        (yCursor + 70).toFloat(),
                        paint
                    )
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledString(context.getString(R.string.animal_id),
                        (baseX + 130).toFloat(),
                        (yCursor + 77).toFloat(),
                        paint
                    )
                }
                if (languageTag != "hr") {
                    // acAnimalID must be non-null. The barcode bitmap is trimmed of its white
                    // edges and placed at x 175, 82 below the cursor.
                    createBarcode(g.treatmentAnimalRoom?.acAnimalID!!)?.let {
                        canvas!!.drawScaledBitmap(FileUtil.trimBitmap(it, Color.WHITE), 175f, (yCursor + 82).toFloat(), paint)
                    }
                }
                // The stored animal is loaded on IO and blocks. It supplies the sire name, breed,
                // rep number and birth date used below.
                val animal = runBlocking(Dispatchers.IO) {
                    findAnimal(g.treatmentAnimalRoom?.acAnimalID)
                }
                if (languageTag == "hr") {
                    paint!!.textSize = 8f
                    paint!!.isFakeBoldText = true
                    // With "hr", and only when the elrivio has a bull name, the stored animal's
                    // acFatherName and the first 18 characters of acFatherBreed are joined with
                    // "/". A null part prints as "null".
                    if (elrivio.acInsemBullName != null) {
                        val dam = animal?.acFatherName + "/" + animal?.acFatherBreed?.take(18)
                        canvas!!.drawScaledString(dam,
                            (baseX + 225).toFloat(),
                            (yCursor + 70).toFloat(),
                            paint
                        )
                    }
                    canvas!!.drawScaledLine(265f,
                        (yCursor + 72).toFloat(),
                        385f,
                        (yCursor + 72).toFloat(),
                        paint!!
                    )
                }
                if (languageTag == "hr") {
                    paint!!.textSize = 5f
                    paint!!.isFakeBoldText = false
                    val fatherName =
                        context.getString(R.string.bull_name)
                    val fatherBreed =
                        context.getString(R.string.animal_breed)
                    canvas!!.drawScaledString("$fatherName/$fatherBreed",
                        (baseX + 245).toFloat(),
                        (yCursor + 77).toFloat(),
                        paint
                    )
                }
                // The father's birth date is printed as the first 10 characters of its toString,
                // and only with "hr".
                val birth = animal?.adFatherBirthDate?.toString()?.take(10) ?: ""
                if (languageTag == "hr") {
                    paint!!.textSize = 8f
                    canvas!!.drawScaledString(birth, (baseX + 345).toFloat(), (yCursor + 70).toFloat(), paint)
                    canvas!!.drawScaledLine(400f,
                        (yCursor + 72).toFloat(),
                        430f,
                        (yCursor + 72).toFloat(),
                        paint!!
                    )
                }
                if (languageTag == "hr") {
                    canvas!!.drawScaledString(context.getString(R.string.birth_date),
                        (baseX + 350).toFloat(),
                        (yCursor + 77).toFloat(),
                        paint
                    )
                }
                // With "hr" the breed is cut to 14 characters at size 8 at x + 390. Other
                // languages print it whole at size 11 at x + 300.
                g.animalWithTypeBreedCategory?.breed?.let{ animalVal->
                    paint!!.isFakeBoldText = true
                    if (languageTag == "hr") {
                        paint!!.textSize = 8f
                        val height = 70f
                        val length = 14
                        canvas!!.drawScaledString(animalVal.take(length),
                            (baseX + 390).toFloat(),
                            yCursor + height,
                            paint
                        )
                    } else {
                        paint!!.textSize = 9f + 2f
                        canvas!!.drawScaledString(animalVal, (baseX + 300).toFloat(), (yCursor + 70).toFloat(), paint)
                    }
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                }
                if (languageTag == "hr") {
                    canvas!!.drawScaledLine(440f,
                        (yCursor + 72).toFloat(),
                        490f,
                        (yCursor + 72).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.animal_breed),
                        (baseX + 390).toFloat(),
                        (yCursor + 77).toFloat(),
                        paint
                    )
                } else {
                    canvas!!.drawScaledLine(350f,
                        (yCursor + 72).toFloat(),
                        430f,
                        (yCursor + 72).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.animal_breed),
                        (baseX + 300).toFloat(),
                        (yCursor + 77).toFloat(),
                        paint
                    )
                }
                val textSize = 2f + 8f
                paint!!.textSize = textSize

                // acInsemCowCalf is printed at x + 440 at size 10, above the small L-shaped mark
                // drawn next.
                val value = elrivio.acInsemCowCalf
                value?.let { x -> canvas!!.drawScaledString(x, (baseX + 440).toFloat(), (yCursor + 70).toFloat(), paint) }
                paint!!.textSize = smallTextSize
                val height = 72f
                // Two short lines at x 485, one vertical from +62 to +72 and one horizontal to
                // 500, form the mark under the cow/heifer value.
                canvas!!.drawScaledLine(485f,
                    yCursor + height,
                    485f,
                    (yCursor + 62).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine(485f,
                    yCursor + height,
                    500f,
                    (yCursor + 72).toFloat(),
                    paint!!
                )
                val start = 77f
                // Cattle get the cow/heifer caption and a second mark at 530 for the bull-mother
                // flag. Pigs get only the pig caption at x + 485.
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.animal_cow_heifer),
                        (baseX + 435).toFloat(),
                        yCursor + start,
                        paint
                    )
                    paint!!.textSize = textSize
                    elrivio.acInsemIsBullMother?.let{
                        canvas!!.drawScaledString(it, (baseX + 485).toFloat(), (yCursor + 70).toFloat(), paint)
                    }
                    paint!!.textSize = smallTextSize
                    canvas!!.drawScaledLine(530f,
                        (yCursor + 72).toFloat(),
                        530f,
                        (yCursor + 62).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledLine(530f,
                        (yCursor + 72).toFloat(),
                        545f,
                        (yCursor + 72).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.is_bull_mother),
                        (baseX + 480).toFloat(),
                        (yCursor + 77).toFloat(),
                        paint
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.animal_pig_heifer),
                        (baseX + 485).toFloat(),
                        (yCursor + 77).toFloat(),
                        paint
                    )
                }
                // With "hr" both values are empty. Otherwise they are the stored animal's father
                // name and rep number, with null, empty or the text "null" becoming empty. Plain
                // .let passes null on to isNullOrEmpty, so a missing animal also gives "".
                val damName =
                    (if (languageTag == "hr") null
                    else animal?.acFatherName.let {
                        if (it.isNullOrEmpty() || it.equals(
                                "null",
                                true
                            )
                        ) null else it
                    })
                        ?: ""
                val damRepNum =
                    (if (languageTag == "hr") null
                    else animal?.acFatherRepNum.let {
                        if (it.isNullOrEmpty() || it.equals(
                                "null",
                                true
                            )
                        ) null else it
                    })
                        ?: ""
                // The sire block is 88 units wide, starting at baseX + 240, and it is drawn only
                // for languages other than "hr", at +212 to +258.
                val x1Coordinate = baseX + 240
                val x2Coordinate = (x1Coordinate + 88f)
                if (languageTag != "hr") {
                    paint!!.isFakeBoldText = true
                    paint!!.textSize = smallTextSize
                    canvas!!.drawScaledString("OČE PLEMENICE",
                        x1Coordinate.toFloat(),
                        (yCursor + 212).toFloat(),
                        paint
                    )
                    paint!!.textSize = 8f
                    canvas!!.drawScaledString(damName, x1Coordinate.toFloat(), (yCursor + 224).toFloat(), paint)
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledLine(x1Coordinate.toFloat(),
                        (yCursor + 226).toFloat(),
                        x2Coordinate,
                        (yCursor + 226).toFloat(),
                        paint!!
                    )
                    paint!!.textSize = smallTextSize
                    canvas!!.drawScaledString("Ime očeta", x1Coordinate.toFloat(), (yCursor + 233).toFloat(), paint)
                    paint!!.isFakeBoldText = true
                    paint!!.textSize = 8f
                    canvas!!.drawScaledString(damRepNum, x1Coordinate.toFloat(), (yCursor + 249).toFloat(), paint)
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledLine(x1Coordinate.toFloat(),
                        (yCursor + 251).toFloat(),
                        x2Coordinate,
                        (yCursor + 251).toFloat(),
                        paint!!
                    )
                    paint!!.textSize = smallTextSize
                    canvas!!.drawScaledString("RŠ očeta", x1Coordinate.toFloat(), (yCursor + 258).toFloat(), paint)
                }
                // The elrivio grid has a header row from +100 to +115 and data rows I
                // (+115–140), II (+140–165) and III (+165–190). Column edges are at +20, +80,
                // +380, +450 and lineEndX, so every row must draw its verticals at these same
                // offsets.
                canvas!!.drawScaledLine((leftMargin + 20).toFloat(),
                    (yCursor + 100).toFloat(),
                    lineEndX.toFloat(),
                    (yCursor + 100).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine((leftMargin + 20).toFloat(),
                    (yCursor + 100).toFloat(),
                    (leftMargin + 20).toFloat(),
                    (yCursor + 115).toFloat(),
                    paint!!
                )
                // Header texts sit 9 units below the grid's top line, at +109.
                canvas!!.drawScaledString(context.getString(R.string.elrivio_date),
                    (baseX + 20).toFloat(),
                    (yCursor + 109).toFloat(),
                    paint
                )
                canvas!!.drawScaledLine((leftMargin + 80).toFloat(),
                    (yCursor + 100).toFloat(),
                    (leftMargin + 80).toFloat(),
                    (yCursor + 115).toFloat(),
                    paint!!
                )

                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.bull_name_number),
                        (baseX + 80).toFloat(),
                        (yCursor + 109).toFloat(),
                        paint
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pig_name_number),
                        (baseX + 80).toFloat(),
                        (yCursor + 109).toFloat(),
                        paint
                    )
                }
                canvas!!.drawScaledLine((leftMargin + 380).toFloat(),
                    (yCursor + 100).toFloat(),
                    (leftMargin + 380).toFloat(),
                    (yCursor + 115).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledString(context.getString(R.string.semen_series),
                    (baseX + 380).toFloat(),
                    (yCursor + 109).toFloat(),
                    paint
                )
                canvas!!.drawScaledLine((leftMargin + 450).toFloat(),
                    (yCursor + 100).toFloat(),
                    (leftMargin + 450).toFloat(),
                    (yCursor + 115).toFloat(),
                    paint!!
                )
                // The inseminator-code header appears only for languages other than "hr", matching
                // the value cell in row I.
                if (languageTag != "hr") canvas!!.drawScaledString(context.getString(R.string.inseminator_code_no),
                    (baseX + 450).toFloat(),
                    (yCursor + 109).toFloat(),
                    paint
                )
                canvas!!.drawScaledLine(lineEndX.toFloat(),
                    (yCursor + 100).toFloat(),
                    lineEndX.toFloat(),
                    (yCursor + 115).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine((leftMargin + 20).toFloat(),
                    (yCursor + 115).toFloat(),
                    lineEndX.toFloat(),
                    (yCursor + 115).toFloat(),
                    paint!!
                )
                // The second line at +115 starts at leftMargin rather than +20, so it also closes
                // the row-number column on the left.
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    (yCursor + 115).toFloat(),
                    lineEndX.toFloat(),
                    (yCursor + 115).toFloat(),
                    paint!!
                )
                // The row labels "I." and "(IV.)" are drawn only for languages other than "hr", in
                // the 20-unit column left of the date.
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 115).toFloat(), leftMargin.toFloat(), (yCursor + 140).toFloat(), paint!!)
                if (languageTag != "hr") {
                    canvas!!.drawScaledString("I.", baseX.toFloat(), (yCursor + 127).toFloat(), paint)
                    canvas!!.drawScaledString("(IV.)", baseX.toFloat(), (yCursor + 132).toFloat(), paint)
                }
                canvas!!.drawScaledLine((leftMargin + 20).toFloat(),
                    (yCursor + 115).toFloat(),
                    (leftMargin + 20).toFloat(),
                    (yCursor + 140).toFloat(),
                    paint!!
                )
                paint!!.textSize = 2f + 7.3f
                paint!!.isFakeBoldText = true
                // The date uses smallSize while the bull fields use tinySize. The two
                // can be tuned independently within row I.
                canvas!!.drawScaledString(DateUtils.formatDate(treatment?.getTreatmentHeadRoom()?.adDate),
                    (baseX + 20).toFloat(),
                    (yCursor + (smallSize + 123)).toFloat(),
                    paint
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine((leftMargin + 80).toFloat(),
                    (yCursor + 115).toFloat(),
                    (leftMargin + 80).toFloat(),
                    (yCursor + 140).toFloat(),
                    paint!!
                )
                paint!!.textSize = 9f + 2f
                paint!!.isFakeBoldText = true
                // The bull name, rep number and bull ID are drawn bold at x + 82, + 205 and + 290.
                // Each has an underline 2 below and a caption 6 lower, all offset by tinySize.
                elrivio.acInsemBullName?.let {
                    canvas!!.drawScaledString(it,
                        (baseX + 82).toFloat(),
                        (yCursor + (tinySize + 123)).toFloat(),
                        paint
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine((leftMargin + 82).toFloat(),
                    (yCursor + (tinySize + 125)).toFloat(),
                    (leftMargin + 190).toFloat(),
                    (yCursor + (125 + tinySize)).toFloat(),
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.bull_name),
                        (baseX + 82).toFloat(),
                        (yCursor + (131 + tinySize)).toFloat(),
                        paint
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pig_name),
                        (baseX + 82).toFloat(),
                        (yCursor + (131 + tinySize)).toFloat(),
                        paint
                    )
                }
                paint!!.textSize = 2f + 8.5f
                paint!!.isFakeBoldText = true
                elrivio.acInsemRepNum?.let {
                    canvas!!.drawScaledString(it,
                        (baseX + 205).toFloat(),
                        (yCursor + (tinySize + 123)).toFloat(),
                        paint
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine((leftMargin + 205).toFloat(),
                    (yCursor + (125 + tinySize)).toFloat(),
                    (leftMargin + 285).toFloat(),
                    (yCursor + (125 + tinySize)).toFloat(),
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.identification_number),
                        (baseX + 205).toFloat(),
                        (yCursor + (131 + tinySize)).toFloat(),
                        paint
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pig_id),
                        (baseX + 205).toFloat(),
                        (yCursor + (131 + tinySize)).toFloat(),
                        paint
                    )
                }
                paint!!.textSize = 9f + 2f
                paint!!.isFakeBoldText = true
                elrivio.acInsemBullID?.let {
                    canvas!!.drawScaledString(it,
                        (baseX + 290).toFloat(),
                        (yCursor + (tinySize + 123)).toFloat(),
                        paint
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine((leftMargin + 290).toFloat(),
                    (yCursor + (125 + tinySize)).toFloat(),
                    (leftMargin + 370).toFloat(),
                    (yCursor + (125 + tinySize)).toFloat(),
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.bull_acident),
                        (baseX + 290).toFloat(),
                        (yCursor + (131 + tinySize)).toFloat(),
                        paint
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pig_acident),
                        (baseX + 290).toFloat(),
                        (yCursor + (131 + tinySize)).toFloat(),
                        paint
                    )
                }
                paint!!.textSize = 2f + 7.3f
                paint!!.isFakeBoldText = true
                // The semen series is printed through toString at x + 385.
                canvas!!.drawScaledString(elrivio.acInsemSemSerNo.toString(),
                    (baseX + 385).toFloat(),
                    (yCursor + (smallSize + 123)).toFloat(),
                    paint
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine((leftMargin + 380).toFloat(),
                    (yCursor + 115).toFloat(),
                    (leftMargin + 380).toFloat(),
                    (yCursor + 140).toFloat(),
                    paint!!
                )
                paint!!.textSize = 2f + 7.3f
                paint!!.isFakeBoldText = true
                if (languageTag != "hr") {
                    elrivio.anInsemInseminatorID?.let {
                        canvas!!.drawScaledString(it.toString(),
                            (baseX + 455).toFloat(),
                            (yCursor + (123 + smallSize)).toFloat(),
                            paint
                        )
                    }
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine((leftMargin + 450).toFloat(),
                    (yCursor + 115).toFloat(),
                    (leftMargin + 450).toFloat(),
                    (yCursor + 140).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine(lineEndX.toFloat(),
                    (yCursor + 115).toFloat(),
                    lineEndX.toFloat(),
                    (yCursor + 140).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 140).toFloat(), lineEndX.toFloat(), (yCursor + 140).toFloat(), paint!!)
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 140).toFloat(), lineEndX.toFloat(), (yCursor + 140).toFloat(), paint!!)
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 140).toFloat(), leftMargin.toFloat(), (yCursor + 165).toFloat(), paint!!)
                if (languageTag != "hr") {
                    canvas!!.drawScaledString("II.", baseX.toFloat(), (yCursor + 150).toFloat(), paint)
                    canvas!!.drawScaledString("(V.)", baseX.toFloat(), (yCursor + 155).toFloat(), paint)
                }
                canvas!!.drawScaledLine((leftMargin + 20).toFloat(),
                    (yCursor + 140).toFloat(),
                    (leftMargin + 20).toFloat(),
                    (yCursor + 165).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine((leftMargin + 80).toFloat(),
                    (yCursor + 140).toFloat(),
                    (leftMargin + 80).toFloat(),
                    (yCursor + 165).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine((leftMargin + 380).toFloat(),
                    (yCursor + 140).toFloat(),
                    (leftMargin + 380).toFloat(),
                    (yCursor + 165).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine((leftMargin + 450).toFloat(),
                    (yCursor + 140).toFloat(),
                    (leftMargin + 450).toFloat(),
                    (yCursor + 165).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine(lineEndX.toFloat(),
                    (yCursor + 140).toFloat(),
                    lineEndX.toFloat(),
                    (yCursor + 165).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 165).toFloat(), lineEndX.toFloat(), (yCursor + 165).toFloat(), paint!!)
                // Row II values use size 5.3. With "hr" the animal breed goes at x + 80 with an
                // underline and caption.
                paint!!.textSize = (9f + 2f) - 5.7f
                paint!!.isFakeBoldText = true

                if (languageTag == "hr") {
                    val x = ""
                    val varInsemBreed =
                        if (g.animalWithTypeBreedCategory?.breed != null) g.animalWithTypeBreedCategory?.breed
                        else x
                    canvas!!.drawScaledString(varInsemBreed,
                        (baseX + 80).toFloat(),
                        (yCursor + (147 + tinySize)).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledLine((baseX + 80).toFloat(),
                        (yCursor + (tinySize + 148)).toFloat(),
                        (baseX + 160).toFloat(),
                        (yCursor + (148 + tinySize)).toFloat(),
                        paint!!
                    )
                    paint!!.isFakeBoldText = false
                    paint!!.textSize = smallTextSize
                    canvas!!.drawScaledString(context.getString(R.string.animal_breed),
                        (baseX + 80).toFloat(),
                        (yCursor + (156 + tinySize)).toFloat(),
                        paint
                    )
                }
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    (yCursor + 165).toFloat(),
                    lineEndX.toFloat(),
                    (yCursor + 165).toFloat(),
                    paint!!
                )
                // Row III repeats the same verticals at +20, +80, +380, +450 and lineEndX from
                // +165 to +190.
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 165).toFloat(), leftMargin.toFloat(), (yCursor + 190).toFloat(), paint!!)
                if (languageTag != "hr") {
                    canvas!!.drawScaledString("III.", baseX.toFloat(), (yCursor + 175).toFloat(), paint)
                    canvas!!.drawScaledString("(VI.)", baseX.toFloat(), (yCursor + 180).toFloat(), paint)
                }
                canvas!!.drawScaledLine((leftMargin + 20).toFloat(),
                    (yCursor + 165).toFloat(),
                    (leftMargin + 20).toFloat(),
                    (yCursor + 190).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine((leftMargin + 80).toFloat(),
                    (yCursor + 165).toFloat(),
                    (leftMargin + 80).toFloat(),
                    (yCursor + 190).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine((leftMargin + 380).toFloat(),
                    (yCursor + 165).toFloat(),
                    (leftMargin + 380).toFloat(),
                    (yCursor + 190).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine((leftMargin + 450).toFloat(),
                    (yCursor + 165).toFloat(),
                    (leftMargin + 450).toFloat(),
                    (yCursor + 190).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine(lineEndX.toFloat(),
                    (yCursor + 165).toFloat(),
                    lineEndX.toFloat(),
                    (yCursor + 190).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 190).toFloat(), lineEndX.toFloat(), (yCursor + 190).toFloat(), paint!!)
                // The inseminator name comes from the vet list cached in shared preferences under
                // "offline_data"/"vet_list_json". It is matched by user ID to the inseminator on
                // the reloaded elrivio record. If nothing is cached, nothing is drawn.
                run {
                    // This blocks the drawing thread until the elrivio is reloaded by key.
                    // The result may be null and is only used through safe calls.
                    val insem = runBlocking(DispatcherProvider.io()) {
                        // loadElrivioByKey re-reads the record by acKey.
                        loadElrivioByKey(
                            elrivio.acKey
                        )
                    }

                    val sharedPrefs = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                    val gson = Gson()
                    val vetType = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                    val json = (sharedPrefs.getString("vet_list_json", null))

                    if (json != null) {
                        // Ako je gotov cache - dohvati iz offline_data
                        json.let { gson.fromJson<ArrayList<VetDetailsRoom>>(it, vetType) }
                            .filter {
                                // Every vet whose anUserId equals the reloaded record's
                                // inseminator ID is drawn at the same place. The drawing happens
                                // only with "hr", so other languages get no name in row III.
                                it.anUserId == insem?.anUserInsemInseminatorID
                            }.map { it ->
                                val vet = it.acWorker.toString()
                                paint!!.textSize = 9f + 2f - 4f
                                paint!!.isFakeBoldText = true
                                if (languageTag == "hr") {
                                    canvas!!.drawScaledString(vet, (baseX + 80).toFloat(), (yCursor + 171).toFloat(), paint)
                                    canvas!!.drawScaledLine((baseX + 80).toFloat(),
                                        (yCursor + 173).toFloat(),
                                        (baseX + 160).toFloat(),
                                        (yCursor + 173).toFloat(),
                                        paint!!
                                    )
                                    paint!!.isFakeBoldText = false
                                    paint!!.textSize = smallTextSize
                                    canvas!!.drawScaledString(context.getString(R.string.inseminator),
                                        (baseX + 80).toFloat(),
                                        (yCursor + 181).toFloat(),
                                        paint
                                    )
                                }
                            }
                    }
                }
                // The rut cell spans +190 to +205 on the left, with its caption at +212.
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 190).toFloat(), leftMargin.toFloat(), (yCursor + 205).toFloat(), paint!!)
                paint!!.textSize = 7.3f

                elrivio.acInsemRutType?.let {
                    // The rut text is the stored hours, the hours resource and two spaces, then
                    // the regularity label, for example "12 hours  regular". It is drawn only when
                    // a rut type is set.
                    val elrivioTypeTitle =
                        elrivio.anInsemRutHours.toString() + " " + context.resources.getString(R.string.hours) + "  " + layout.labelRegularity(
                            it
                        )

                    canvas!!.drawScaledString(elrivioTypeTitle,
                        baseX.toFloat(),
                        (yCursor + 203).toFloat(),
                        paint
                    )
                }

                paint!!.textSize = smallTextSize
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    (yCursor + 205).toFloat(),
                    (leftMargin + 160).toFloat(),
                    (yCursor + 205).toFloat(),
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.pdf_sexually_active_signs),
                        baseX.toFloat(),
                        (yCursor + 212).toFloat(),
                        paint
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pdf_sexually_active_signs_pig),
                        baseX.toFloat(),
                        (yCursor + 212).toFloat(),
                        paint
                    )
                }
                paint!!.textSize = 7.3f

                // The fertility-disturbance label goes in the cell from x + 175 to + 380, drawn at
                // size 7.3 over the smallTextSize caption.
                elrivio.acInsemFertDisturb?.let {
                    val fertilityText = layout.labelDisturb(it)

                    canvas!!.drawScaledString(fertilityText,
                        (baseX + 175).toFloat(),
                        (yCursor + 203).toFloat(),
                        paint
                    )
                }

                paint!!.textSize = smallTextSize
                canvas!!.drawScaledLine((leftMargin + 175).toFloat(),
                    (yCursor + 190).toFloat(),
                    (leftMargin + 175).toFloat(),
                    (yCursor + 205).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine((leftMargin + 175).toFloat(),
                    (yCursor + 205).toFloat(),
                    (leftMargin + 380).toFloat(),
                    (yCursor + 205).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledString(context.getString(R.string.fertility_problems),
                    (baseX + 175).toFloat(),
                    (yCursor + 210).toFloat(),
                    paint
                )
                paint!!.textSize = 9f

                canvas!!.drawScaledString(context.getString(R.string.signature),
                    (baseX + 380).toFloat(),
                    (yCursor + 210).toFloat(),
                    paint
                )
                // When the vet has a stored signature, it is turned into a bitmap, scaled by
                // FileUtil.scaleBitmap and placed at x + 425, with its top at the grid's bottom,
                // +190.
                if (vetDetails?.acSignature != null) {
                    val signature = FileUtil.scaleBitmap(
                        FileUtil.convertSignatureToBitmap(vetDetails?.acSignature!!, true),
                        50, 0
                    )
                    canvas!!.drawScaledBitmap(signature!!,
                        (baseX + 425).toFloat(),
                        (yCursor + 190).toFloat(),
                        paint
                    )
                }
                paint!!.isFakeBoldText = true
                paint!!.textSize = smallTextSize + 2f


                // The last-calving (cattle) or last-farrowing (other types) heading is drawn in
                // upper case, bold, at +230.
                if (animalType == DataFormType.CATTLE)
                    canvas!!.drawScaledString(context.getString(R.string.pdf_last_calving).uppercase(Locale.getDefault()),
                        baseX.toFloat(),
                        (yCursor + 230).toFloat(),
                        paint
                    )
                else
                    canvas!!.drawScaledString(context.getString(R.string.pdf_last_farrowing).uppercase(Locale.getDefault()),
                        baseX.toFloat(),
                        (yCursor + 230).toFloat(),
                        paint
                    )
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    (yCursor + 240).toFloat(),
                    leftMargin.toFloat(),
                    (yCursor + 250).toFloat(),
                    paint!!
                )

                // The record's calving date is used when present. Otherwise FindCalvingDate runs
                // on IO, so the blocking lookup happens only for records without a date.
                val calvingDate = (elrivio.adInsemCalvingDate ?: runBlocking(Dispatchers.IO) {
                    FindCalvingDate(g)
                })

                canvas!!.drawScaledString(DateUtils.formatDate(calvingDate),
                    baseX.toFloat(),
                    (yCursor + 246).toFloat(),
                    paint
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    (yCursor + 250).toFloat(),
                    (leftMargin + 80).toFloat(),
                    (yCursor + 250).toFloat(),
                    paint!!
                )
                if (animalType == DataFormType.CATTLE)
                    canvas!!.drawScaledString(context.getString(R.string.last_calving_date),
                        (baseX - 5).toFloat(),
                        (yCursor + 257).toFloat(),
                        paint
                    )
                else
                    canvas!!.drawScaledString(context.getString(R.string.last_farrowing_date),
                        (baseX - 5).toFloat(),
                        (yCursor + 257).toFloat(),
                        paint
                    )

                // The calving-course label is drawn at smallTextSize, ellipsized to 130 units so
                // it fits its 100-unit cell. The previous text size is restored afterwards.
                val calvingCourse = elrivio.acInsemCalvingCourse
                if (calvingCourse != null) {
                    val currentSize = paint!!.textSize
                    paint!!.textSize = smallTextSize
                    val shortText =
                        ellipsize(layout.labelCalvingCourse(calvingCourse), 130F)

                    canvas!!.drawScaledString(shortText,
                        (baseX + 100).toFloat(),
                        (yCursor + 246).toFloat(),
                        paint
                    )
                    paint!!.textSize = currentSize
                }
                canvas!!.drawScaledLine((leftMargin + 100).toFloat(),
                    (yCursor + 240).toFloat(),
                    (leftMargin + 100).toFloat(),
                    (yCursor + 250).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine((leftMargin + 100).toFloat(),
                    (yCursor + 250).toFloat(),
                    (leftMargin + 200).toFloat(),
                    (yCursor + 250).toFloat(),
                    paint!!
                )
                if (animalType == DataFormType.CATTLE)
                    canvas!!.drawScaledString(context.getString(R.string.calving_aptitude),
                        (baseX + 95).toFloat(),
                        (yCursor + 257).toFloat(),
                        paint
                    )
                else
                    canvas!!.drawScaledString(context.getString(R.string.farrowing_aptitude),
                        (baseX + 95).toFloat(),
                        (yCursor + 257).toFloat(),
                        paint
                    )
                // Every count cell is a small L-shape: a vertical from +265 to +280 and a short
                // base line, with its caption at +287 and its value at +276.
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    (yCursor + 265).toFloat(),
                    leftMargin.toFloat(),
                    (yCursor + 280).toFloat(),
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    (yCursor + 280).toFloat(),
                    (leftMargin + 25).toFloat(),
                    (yCursor + 280).toFloat(),
                    paint!!
                )
                if (animalType == DataFormType.CATTLE)
                    canvas!!.drawScaledString(context.getString(R.string.number_of_calves),
                        (baseX - 5).toFloat(),
                        (yCursor + 287).toFloat(),
                        paint
                    )
                else
                    canvas!!.drawScaledString(context.getString(R.string.number_of_piglets),
                        (baseX - 5).toFloat(),
                        (yCursor + 287).toFloat(),
                        paint
                    )
                canvas!!.drawScaledString(elrivio.anInsemCalvNum.toString(),
                    baseX.toFloat(),
                    (yCursor + 276).toFloat(),
                    paint
                )


                // Only cattle get the male/female/unknown counts, 15 units apart from x + 80. The
                // abortus month at + 130 and the destiny counts (weak, dead, normal, freak) 40
                // apart from + 175 follow.
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledLine((leftMargin + 80).toFloat(),
                        (yCursor + 265).toFloat(),
                        (leftMargin + 80).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledLine((leftMargin + 80).toFloat(),
                        (yCursor + 280).toFloat(),
                        (leftMargin + 90).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.sex_male_short),
                        (baseX + 75).toFloat(),
                        (yCursor + 287).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledString(elrivio.anInsemCalvMale.toString(),
                        (baseX + 77).toFloat(),
                        (yCursor + 276).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledLine((leftMargin + 95).toFloat(),
                        (yCursor + 265).toFloat(),
                        (leftMargin + 95).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledLine((leftMargin + 95).toFloat(),
                        (yCursor + 280).toFloat(),
                        (leftMargin + 105).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.sex_female_short),
                        (baseX + 90).toFloat(),
                        (yCursor + 287).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledString(elrivio.anInsemCalvFemale.toString(),
                        (baseX + 92).toFloat(),
                        (yCursor + 276).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledLine((leftMargin + 110).toFloat(),
                        (yCursor + 265).toFloat(),
                        (leftMargin + 110).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledLine((leftMargin + 110).toFloat(),
                        (yCursor + 280).toFloat(),
                        (leftMargin + 120).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.sex_unknown_short),
                        (baseX + 105).toFloat(),
                        (yCursor + 287).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledString(elrivio.anInsemCalvUnknown.toString(),
                        (baseX + 107).toFloat(),
                        (yCursor + 276).toFloat(),
                        paint
                    )
                    elrivio.acInsemAbortus?.let {
                        canvas!!.drawScaledString(it, (baseX + 130).toFloat(), (yCursor + 276).toFloat(), paint)
                    }
                    canvas!!.drawScaledLine((leftMargin + 130).toFloat(),
                        (yCursor + 265).toFloat(),
                        (leftMargin + 130).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledLine((leftMargin + 130).toFloat(),
                        (yCursor + 280).toFloat(),
                        (leftMargin + 160).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )

                    // The "hr" branch differs only in first setting size 3.75. Both branches draw
                    // the same three-line abortus label at +287, +294 and +300.
                    if (languageTag == "hr") {
                        paint!!.textSize = 3.75f
                        canvas!!.drawScaledString(context.getString(R.string.pdf_abortus_in),
                            (baseX + 125).toFloat(),
                            (yCursor + 287).toFloat(),
                            paint
                        )
                        canvas!!.drawScaledString(context.getString(R.string.pdf_month_of),
                            (baseX + 125).toFloat(),
                            (yCursor + 294).toFloat(),
                            paint
                        )
                        canvas!!.drawScaledString(context.getString(R.string.pdf_pregnancy),
                            (baseX + 125).toFloat(),
                            (yCursor + 300).toFloat(),
                            paint
                        )
                    } else {
                        canvas!!.drawScaledString(context.getString(R.string.pdf_abortus_in),
                            (baseX + 125).toFloat(),
                            (yCursor + 287).toFloat(),
                            paint
                        )
                        canvas!!.drawScaledString(context.getString(R.string.pdf_month_of),
                            (baseX + 125).toFloat(),
                            (yCursor + 294).toFloat(),
                            paint
                        )
                        canvas!!.drawScaledString(context.getString(R.string.pdf_pregnancy),
                            (baseX + 125).toFloat(),
                            (yCursor + 300).toFloat(),
                            paint
                        )
                    }
                    paint!!.textSize = 5f
                    canvas!!.drawScaledLine((leftMargin + 180).toFloat(),
                        (yCursor + 265).toFloat(),
                        (leftMargin + 180).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledLine((leftMargin + 180).toFloat(),
                        (yCursor + 280).toFloat(),
                        (leftMargin + 200).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    val weakText =
                        context.getString(R.string.destiny_weak_number)
                    // The weak and dead labels are split at 10 characters and drawn 7 units apart,
                    // so they fit the 20-unit cells.
                    splitByLength(weakText, 10).forEachIndexed { idx, lineX ->
                        canvas!!.drawScaledString(lineX.trim(),
                            (baseX + 175).toFloat(),
                            (yCursor + 287) + idx * 7f,
                            paint
                        )
                    }
                    canvas!!.drawScaledString(elrivio.anInsemCalvWeak.toString(),
                        (baseX + 177).toFloat(),
                        (yCursor + 276).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledLine((leftMargin + 220).toFloat(),
                        (yCursor + 265).toFloat(),
                        (leftMargin + 220).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledLine((leftMargin + 220).toFloat(),
                        (yCursor + 280).toFloat(),
                        (leftMargin + 240).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    val deadText = context.getString(R.string.destiny_dead_number)
                    splitByLength(deadText, 10).forEachIndexed { idx, lineX ->
                        canvas!!.drawScaledString(lineX.trim(),
                            (baseX + 215).toFloat(),
                            (yCursor + 287) + idx * 7f,
                            paint
                        )
                    }
                    canvas!!.drawScaledString(elrivio.anInsemCalvDead.toString(),
                        (baseX + 217).toFloat(),
                        (yCursor + 276).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledLine((leftMargin + 260).toFloat(),
                        (yCursor + 265).toFloat(),
                        (leftMargin + 260).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledLine((leftMargin + 260).toFloat(),
                        (yCursor + 280).toFloat(),
                        (leftMargin + 280).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.destiny_normal_number),
                        (baseX + 255).toFloat(),
                        (yCursor + 287).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledString(elrivio.anInsemCalvNormal.toString(),
                        (baseX + 257).toFloat(),
                        (yCursor + 276).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledLine((leftMargin + 300).toFloat(),
                        (yCursor + 265).toFloat(),
                        (leftMargin + 300).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledLine((leftMargin + 300).toFloat(),
                        (yCursor + 280).toFloat(),
                        (leftMargin + 320).toFloat(),
                        (yCursor + 280).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.destiny_freak_number),
                        (baseX + 295).toFloat(),
                        (yCursor + 287).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledString(elrivio.anInsemCalvSpacek.toString(),
                        (baseX + 297).toFloat(),
                        (yCursor + 276).toFloat(),
                        paint
                    )

                }
                // For languages other than "hr", three explanatory lines are printed at +312, +320
                // and +328 in size 8.
                paint!!.textSize = 8f
                if (languageTag != "hr") {
                    canvas!!.drawScaledString(context.getString(R.string.pdf_certificate_keep_explanation),
                        leftMargin.toFloat(),
                        (yCursor + 312).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledString(context.getString(R.string.pdf_document_keep_explanation),
                        leftMargin.toFloat(),
                        (yCursor + 320).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledString(context.getString(R.string.pdf_official_law_date_release_slo),
                        leftMargin.toFloat(),
                        (yCursor + 328).toFloat(),
                        paint
                    )
                }
                if (animalType == DataFormType.CATTLE) {
                    val left = leftMargin + 345f
                    // The top is yCursor + 215, and drawHeatControlDates draws a box 100 tall. It
                    // therefore ends at +315, level with the pregnancy box beside it.
                    val top = yCursor + 185f + 30
                    val right = leftMargin + 435f
                    drawHeatControlDates(left, top, right)
                    paint!!.textSize = 5f
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledLine(leftMargin + 435f,
                        (yCursor + 215).toFloat(),
                        lineEndX.toFloat(),
                        (yCursor + 215).toFloat(),
                        paint!!
                    )
                    // The pregnancy box runs from leftMargin + 435 to lineEndX, from +215 to +315,
                    // split at +245, +270 and +295 into check, date, result and signature rows.
                    canvas!!.drawScaledLine(leftMargin + 435f,
                        (yCursor + 215).toFloat(),
                        leftMargin + 435f,
                        (yCursor + 315).toFloat(),
                        paint!!
                    )

                    canvas!!.drawScaledLine(lineEndX.toFloat(), (yCursor + 215).toFloat(), lineEndX.toFloat(), (yCursor + 315).toFloat(), paint!!)
                    canvas!!.drawScaledString(context.getString(R.string.pdf_check_up_for_pregnancy),
                        leftMargin + 435f + 2f,
                        (yCursor + 220).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledLine(leftMargin + 435f,
                        (yCursor + 245).toFloat(),
                        lineEndX.toFloat(),
                        (yCursor + 245).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.pdf_date_of_pregnancy_check_up),
                        leftMargin + 435f + 2f,
                        (yCursor + 250).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledLine(leftMargin + 435f,
                        (yCursor + 270).toFloat(),
                        lineEndX.toFloat(),
                        (yCursor + 270).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.pdf_pregnancy_check_up_results),
                        leftMargin + 435f + 2f,
                        (yCursor + 275).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledLine(leftMargin + 435f,
                        (yCursor + 295).toFloat(),
                        lineEndX.toFloat(),
                        (yCursor + 295).toFloat(),
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.signature),
                        leftMargin + 435f + 2f,
                        (yCursor + 300).toFloat(),
                        paint
                    )
                    canvas!!.drawScaledLine(leftMargin + 435f,
                        (yCursor + 315).toFloat(), lineEndX.toFloat(), (yCursor + 315).toFloat(), paint!!
                    )
                    // The vet's worker name is written in the signature row of the pregnancy box,
                    // at +310.
                    if (vetDetails != null && vetDetails?.acWorker != null) {
                        val text = vetDetails?.acWorker
                        canvas!!.drawScaledString(text,
                            leftMargin + 435f + 2f,
                            (yCursor + 310).toFloat(),
                            paint
                        )


                    }
                }
                paint!!.textSize = 4f
                paint!!.isFakeBoldText = false
                if (languageTag != "hr") {
                    // For languages other than "hr", the publisher line joins the vet's company
                    // name and a note, at size 4, at +336.
                    canvas!!.drawScaledString(context.getString(R.string.pdf_publisher_vet_slo) + " " + vetDetails?.acOurCompany + " " + context.getString(
                            R.string.pdf_wrong_animal_data
                        ),
                        leftMargin.toFloat(),
                        (yCursor + 336).toFloat(),
                        paint
                    )
                }
                // Every certificate advances 330, the last one included.
                if (insems.lastIndex != index) {
                    yCursor += 330
                    progress.value = yCursor
                } else {
                    yCursor += 330
                    progress.value = yCursor
                }
            }
        }
    }

    /**
     * Switches to Dispatchers.IO and returns what LoadTreatmentAfterSync gives for the key,
     * passing this page along. Callers reach it through runBlocking, so drawing waits for it.
     */
    suspend fun loadElrivioByKey(key: String?): TreatmentAnimalElrivioRoom? =
        withContext(Dispatchers.IO) {
            LoadTreatmentAfterSync(
                key,
                this@ElrivioCertificatePage
            )
        }

    /**
     * drawElrivioTable returns without drawing anything while this is true.
     */
    private var hasDataLoaded: Boolean = false

    /**
     * Draws the elrivio heat control dates.
     */
    private fun drawHeatControlDates(X: Float, Y: Float, X2: Float) {
        // The box is 100 tall and split into five 20-unit rows. Each label sits 6 below its row
        // top, and each date 4 above its row bottom.
        val yOffset = Y + 100
        paint!!.textSize = 6F
        canvas!!.drawScaledLine(X, Y, X2, Y, paint!!)
        canvas!!.drawScaledLine(X, Y, X, yOffset, paint!!)
        canvas!!.drawScaledLine(X2, Y, X2, yOffset, paint!!)
        canvas!!.drawScaledLine(X, yOffset, X2, yOffset, paint!!)
        paint!!.isFakeBoldText = true
        // With "hr" the size drops to 4 and stays there for all five labels. Other languages draw
        // them at 6.
        if (PreferenceManager(DatalabVet.getAppContext()).getStringPrefs("language") == "hr") {
            paint!!.setTextSize(4F)
            canvas!!.drawScaledString(context.getString(R.string.pdf_fast_heat_control_21_days), X + 2, Y + 6, paint!!)
            canvas!!.drawScaledLine(X, Y + 20, X2, Y + 20, paint!!)
        } else {
            canvas!!.drawScaledString(context.getString(R.string.pdf_fast_heat_control_21_days), X + 2, Y + 6, paint!!)
            canvas!!.drawScaledLine(X, Y + 20, X2, Y + 20, paint!!)
        }
        canvas!!.drawScaledString(context.getString(R.string.pdf_fast_heat_control_42_days), X + 2, Y + 6 + 20, paint!!)
        canvas!!.drawScaledLine(X, Y + 40, X2, Y + 40, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_pregnancy_control_30_days), X + 2, Y + 6 + 20F * 2, paint!!)
        canvas!!.drawScaledLine(X, Y + 60, X2, Y + 60, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_foreseen_drying), X + 2, Y + 6 + 20F * 3, paint!!)
        canvas!!.drawScaledLine(X, Y + 80, X2, Y + 80, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_foreseen_calving_290_days), X + 2, Y + 6 + 20F * 4, paint!!)
        // Dates are formatted dd.MM.yyyy at size 7 from the treatment head date.
        val dtfOut = DateTimeFormat.forPattern("dd.MM.yyyy")
        paint!!.textSize = 7F
        // The offsets are +21 and +42 days, +30 and +35 days together at the smaller size 5.5 so
        // both fit, then +230 and +290 days. Nothing is printed when the head or its date is
        // missing.
        treatment?.getTreatmentHeadRoom()?.let { head ->
            head.adDate?.let { ad_date ->
                canvas!!.drawScaledString(ad_date.plusDays(21).toString(dtfOut),
                    X + 2,
                    Y + 20 - 4,
                    paint!!
                )
                canvas!!.drawScaledString(ad_date.plusDays(42).toString(dtfOut),
                    X + 2,
                    Y + 40 - 4,
                    paint!!
                )
                paint!!.textSize = 5.5F
                canvas!!.drawScaledString("${ad_date.plusDays(30).toString(dtfOut)} / ${ad_date.plusDays(35).toString(dtfOut)}",
                    X + 2,
                    Y + 60 - 4,
                    paint!!
                )
                paint!!.textSize = 7F
                canvas!!.drawScaledString(ad_date.plusDays(230).toString(dtfOut),
                    X + 2,
                    Y + 80 - 4,
                    paint!!
                )
                canvas!!.drawScaledString(ad_date.plusDays(290).toString(dtfOut),
                    X + 2,
                    yOffset - 4,
                    paint!!
                )
            }
        }
    }

    /**
     * Checks whether any animal of the treatment has a waiting period.
     */
    private fun hasWaitingPeriod(): Boolean {
        for (aw in treatment.getAnimals()) {
            // Every animal wrapper is cast to TreatmentAnimalWrapper. The check returns on the
            // first positive day count, and null counts as 0.
            for (asr in (aw as TreatmentAnimalWrapper).animalState) {
                if ((asr.anWaitingMeatDays ?: 0) > 0
                    || (asr.anWaitingMilkDays ?: 0) > 0
                    || (asr.anWaitingOrgansDays ?: 0) > 0
                    || (asr.anWaitingEggsDays ?: 0) > 0
                    || (asr.anWaitingHoneyDays ?: 0) > 0) return true
            }
        }
        return false
    }

    /**
     * Draws the elrivio header and table body
     */
    override fun drawElrivioTable(allow_medicaments_on_IC: List<TreatmentBillingWrapper>, drawIc: Boolean) {
        // The early return skips the whole table, cursor moves included.
        if (hasDataLoaded) {
            return
        }
        // HEADER
        paint!!.color = grayColor
        // The gray band and rules span leftMargin to baseX. The title and column texts start at
        // lineEndX, with the name at + 70, the quantity at + 390 and the unit at + 440.
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), baseX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), baseX.toFloat(), yCursor.toFloat(), paint!!)

        val titleInsem = context.getString(R.string.treatment_insem)
        canvas!!.drawScaledString(titleInsem, lineEndX.toFloat(), (yCursor + 10).toFloat(), paint!!)
        paint!!.isFakeBoldText = false
        yCursor += 15
        progress.value = yCursor

        // CONTENT
        paint!!.color = grayColor
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), baseX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), baseX.toFloat(), yCursor.toFloat(), paint!!)

        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), baseX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 70).toFloat(), yCursor.toFloat(), (leftMargin + 70).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident), lineEndX.toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident_name), (lineEndX + 70).toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 390).toFloat(), yCursor.toFloat(), (leftMargin + 390).toFloat(), (yCursor + 15).toFloat(), paint!!)
        val txtQuantity = context.getString(R.string.quantity)
        canvas!!.drawScaledString(txtQuantity, (lineEndX + 390).toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 440).toFloat(), yCursor.toFloat(), (leftMargin + 440).toFloat(), (yCursor + 15).toFloat(), paint!!)
        val txtUm = context.getString(R.string.um)
        canvas!!.drawScaledString(txtUm, (lineEndX + 440).toFloat(), (yCursor + 10).toFloat(), paint!!)
        yCursor += padding
        progress.value = yCursor

        paint!!.isFakeBoldText = false
        // Display elrivio
        for (billingWrapper in allow_medicaments_on_IC) {
            val billing = billingWrapper.billing
            var description: String? = null
            // LoadBillingRoom fills the ObjectRef on the IO dispatcher while drawing waits. Its
            // element becomes the description tested below.
            runBlocking(DispatcherProvider.io()) {
                description = Ref.ObjectRef<String?>().also { LoadBillingRoom(it, billingWrapper) }.element
            }
            // A row is drawn only when the description is non-null, is not "S", and the billing is
            // not a package. Each drawn row moves the cursor one spacing first.
            if (description != null && description != "S" && billingWrapper.billing?.isPackage == false) {
                yCursor += spacing
                progress.value = yCursor
                billing?.acIdent?.let { canvas!!.drawScaledString(it, lineEndX.toFloat(), (yCursor + 10).toFloat(), paint!!) }
                billing?.acName?.let { canvas!!.drawScaledString(it, (lineEndX + 70).toFloat(), (yCursor + 10).toFloat(), paint!!) }
                billing?.anQty?.let {
                    canvas!!.drawScaledString(decimalFormat.format(it), (lineEndX + 390).toFloat(), (yCursor + 10).toFloat(), paint!!)
                }
                billing?.acUm?.let { canvas!!.drawScaledString(it, (lineEndX + 440).toFloat(), (yCursor + 10).toFloat(), paint!!) }
            }
        }
        // One spacing plus padding ends the table, whether or not any rows were drawn.
        yCursor += spacing
        progress.value = yCursor
        yCursor += padding
        progress.value = yCursor
    }

    // Draws the billing table header and one row per billed item, followed by the
    // item's description and technical procedure when they are present.
    private fun drawBillingRows(
        items: List<TreatmentBillingWrapper>,
        stopCnt: Int
    ){

        // The header has dividers at leftMargin + 70, 170, 230, 280, 305, 360, 380 and 410. It
        // shows a per-animal quantity and a total quantity next to each other.
        paint!!.color = Color.LTGRAY
        canvas!!.drawScaledRect(leftMargin.toFloat(),  yCursor.toFloat() , lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        //Rows
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 70).toFloat(), yCursor.toFloat(), (leftMargin + 70).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident), baseX.toFloat(), (yCursor+10).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident_name), (baseX + 70).toFloat(), (yCursor+10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 170).toFloat(), yCursor.toFloat(), (leftMargin + 170).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.quantity_per_animal_short), baseX + 220f, 1f*10)
        canvas!!.drawScaledLine((leftMargin + 230).toFloat(), yCursor.toFloat(), (leftMargin + 230).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.quantity), baseX + 270f, 1f*10)
        canvas!!.drawScaledLine((leftMargin + 280).toFloat(), yCursor.toFloat(), (leftMargin + 280).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.um), (baseX + 284).toFloat(), (yCursor+10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 305).toFloat(), yCursor.toFloat(), (leftMargin + 305).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.price_with_VAT), baseX + 350f, 1f*10)
        canvas!!.drawScaledLine((leftMargin + 360).toFloat(), yCursor.toFloat(), (leftMargin + 360).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.rebate_short), (baseX + 360).toFloat(), (yCursor+10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 380).toFloat(), yCursor.toFloat(), (leftMargin + 380).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.vat_perc), baseX + 400f, 1f*10)
        canvas!!.drawScaledLine((leftMargin + 410).toFloat(), yCursor.toFloat(), (leftMargin + 410).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.value), bottomY, 1f*10)
        yCursor+=spacing
        progress.value = yCursor

        paint!!.isFakeBoldText = false
        for (item in items){
            val billingitem = item.billing
            yCursor+=7
            progress.value = yCursor
            billingitem?.acIdent?.let { canvas!!.drawScaledString(it, baseX.toFloat(), (yCursor+10).toFloat(), paint!!) }
            billingitem?.acName?.let {
                val splitList = splitByLength(it, 26)
                splitList.forEach { subString ->
                    canvas!!.drawScaledString(subString, (baseX + 70).toFloat(), (yCursor+10).toFloat(), paint!!)
                    if (splitList.last()!=subString){
                        yCursor+=spacing
                        progress.value = yCursor
                    }
                }
            }
            // The first quantity column shows this billing's own quantity at baseX + 220.
            drawRightAlignedOffset(decimalFormat.format(billingitem?.anQty), baseX + 220f, 1f*10)

            // Total quantity of this item over all animals of the treatment
            var summedQuantity = BigDecimal.ZERO
            // The total quantity adds, for each animal, the first billing with the same anSubNo.
            // For example, three animals with quantity 2 each show 6.
            treatment.getAnimals().forEach { animal ->
                val welneTro = animal.billing.find { it.billing?.anSubNo == billingitem?.anSubNo }
                if (welneTro != null) {
                    summedQuantity = summedQuantity.add(welneTro.billing?.anQty)
                }
            }
            drawRightAlignedOffset(decimalFormat.format(summedQuantity), baseX + 270f, 1f*10)
            billingitem?.acUm?.let { canvas!!.drawScaledString(it, (baseX + 283).toFloat(), (yCursor+10).toFloat(), paint!!) }
            billingitem?.anPrice?.let {
                drawRightAlignedOffset(decimalFormat.format(it), baseX + 350f, 1f*10)
            }
            billingitem?.anRebate?.let{
                drawRightAlignedOffset(it.toString(), baseX + 370f, 1f*10)
            }
            billingitem?.anVat?.let {
                drawRightAlignedOffset(
                    decimalFormat.format(it.roundDecimal(2)),
                    baseX + 400f, 1f*10)
            }
            // Line value = price × quantity × stopCnt, rounded down (FLOOR) to 2 places. For
            // example, 1.999 × 1 × 3 = 5.997 shows 5.99. It uses stopCnt, not the summed quantity
            // above.
            billingitem?.anPrice?.let{
                val value = it.multiply(billingitem.anQty
                    .multiply(BigDecimal(stopCnt))).setScale(2, RoundingMode.FLOOR)

                drawRightAlignedOffset(String.format(decimalFormat.format(value.toDouble())), bottomY , 1f*10)
            }

            var billingItemDescription: SetItem?=null
            // LoadBillingByIdent fills the ObjectRef on the IO dispatcher while drawing waits. A
            // null element means no description or procedure is printed.
            runBlocking(DispatcherProvider.io()) {
                billingItemDescription = Ref.ObjectRef<SetItem?>().also { LoadBillingByIdent(billingitem, it) }.element
            }

            // When a description or a technical procedure exists, one spacing is added before
            // either is drawn.
            if (!billingItemDescription?.acDescr.isNullOrBlank()) {
                yCursor+=spacing
                progress.value = yCursor
            }else if (!billingItemDescription?.acTechProcedure.isNullOrBlank()) {
                yCursor+=spacing
                progress.value = yCursor
            }

            // Description and technical procedure are drawn below the current row
            var subRows = 0
            // textOffset stays 0 without a description. The technical procedure then sits one
            // spacing below the cursor; with a description it sits two.
            var textOffset = 0
            if (!billingItemDescription?.acDescr.isNullOrBlank()) {
                subRows++
                textOffset = spacing
                // The description is wrapped to the width from the name column to lineEndX, and
                // each extra line moves the cursor 8.
                val splitList = wrapToWidth(billingItemDescription!!.acDescr!!, lineEndX - baseX - 70)
                splitList.forEach { canvas!!.drawScaledString(it, (baseX + 70).toFloat(), (yCursor + textOffset).toFloat(), paint!!)
                    if (splitList.last()!=it){
                        yCursor+=8
                        progress.value = yCursor
                    }
                }
            }

            if (!billingItemDescription?.acTechProcedure.isNullOrBlank()) {
                subRows++
                val techOffset = textOffset + spacing
                val splitList = wrapToWidth(billingItemDescription!!.acTechProcedure!!, lineEndX - baseX - 70)
                splitList.forEach { canvas!!.drawScaledString(it, (baseX + 70).toFloat(), (yCursor + techOffset).toFloat(), paint!!)
                    if (splitList.last()!=it){
                        yCursor+=8
                        progress.value = yCursor
                    }
                }
            }

            val out = billingitem?.toJson2()
            Log.d("Billing Item", out!!)

            if ("".isEmpty()){
                // The row closes with 3 units when nothing was printed below it, otherwise 7 per
                // sub-row. For example, a description and a procedure add 14.
                if (subRows==0) {
                    yCursor+=3
                }
                else{
                    yCursor+=7*subRows
                }
            }else {
                yCursor+=14
            }
            progress.value = yCursor
        }
        yCursor+=spacing
        progress.value = yCursor
    }

    private val elrivioLists = ElrivioLists(context)

    // Lays out the repeat elrivio certificate for each animal and moves the cursor down as it goes.
    fun drawRepetitionCertificates() {

        // Filter animals with at least one report
        val reportAnimals = treatment.getAnimals().filter { it.elrivioRpt.isNotEmpty() }
        // Only the count of first-elrivio animals is used here. It carries the two-per-page
        // numbering on from drawCertificates.
        val inseminatedAnimals = treatment.getAnimals().filter { it.elrivio.isNotEmpty() }

        // Initial global counter: assume some already present if second list not empty
        var globalIndex = if (inseminatedAnimals.isNotEmpty()) inseminatedAnimals.size else 0

        // Start on a new page if we have report animals AND either the cursor is already
        // low on the page or there are no first inseminations on it
        if (reportAnimals.isNotEmpty() && (yCursor > 450 || inseminatedAnimals.isEmpty())) {
            // A new page is taken when there are report animals and either the cursor is past 450
            // or there were no first-elrivio certificates. Otherwise the repeat certificates
            // continue after them. For example, with 3 first-elrivio animals the first report gets
            // combinedIndex 3 and the second, at 4, starts a page.
            startPendingPage()
            globalIndex = 0 // reset counter after new page
        }

        // Draw reports
        reportAnimals.forEachIndexed { reportIndex, ta ->
            val tiR = ta.elrivioRpt.first()
            val datatypeOfDataForm = DataFormType.getDataFormTypeByValue(tiR.anDataFormType)
            Log.d("rpt elrivio", yCursor.toString())

            // Use global index + current report index for page breaks and separators
            val combinedIndex = globalIndex + reportIndex
            // Page breaks follow the combined index, so each page holds two certificates across
            // both kinds.
            if (combinedIndex % 2 == 0 && combinedIndex > 0) startNewPage()

            val sharedPref = PreferenceManager(DatalabVet.appContext)
            val jezik = sharedPref.getStringPrefs("language")

            // With "hr" and cattle, the repeat-report overload of drawElrivioPage draws the
            // certificate, followed by a 330-unit advance.
            if (jezik == "hr" && datatypeOfDataForm == DataFormType.CATTLE) {
                drawElrivioPage(ta, tiR)
                yCursor += 330
                progress.value = yCursor
            } else {
                // The paint is recreated for each certificate. After the chain of assignments it
                // ends bold at mediumTextSize.
                paint = Paint()
                paint!!.color = Color.BLACK
                paint!!.textSize = 13f
                paint!!.isLinearText = true
                paint!!.isAntiAlias = true
                paint!!.textScaleX = 1f
                paint!!.isFakeBoldText = true
                paint!!.isFakeBoldText = false
                paint!!.textSize = 6f
                paint!!.isFakeBoldText = true
                paint!!.textSize = mediumTextSize

                // Separator for additional certificates
                if (combinedIndex > 0 && yCursor > topMargin + 50) {
                    // The separator lands at yCursor + 28 (8 + 20 inside drawDashedLine). The
                    // cursor then moves 55, more than the 25 used between first certificates.
                    drawDashedLine(yCursor + 8f)
                    yCursor += 55
                }

                yCursor += 20
                val sharedPreferences = PreferenceManager(DatalabVet.appContext)
                val jezik = sharedPreferences.getStringPrefs("language")
                // The report number is padded to six digits, and a null or 0 becomes empty, so 15
                // prints as "000015".
                val anRptInsemCertNum = tiR.anRptInsemCertNum?.takeIf { it != 0 }?.let { "%06d".format(it) }.orEmpty()

                // Header lines
                val headerLines = arrayOf(
                    context.getString(R.string.pdf_reinsemination_certificate_custom) + " ${vetDetails?.acRptInsemPrefix ?: ""} $anRptInsemCertNum"
                )

                // Pig certificates omit the vet's repeat-elrivio prefix from the header.
                if (datatypeOfDataForm != DataFormType.PIG) {
                    // Non-pig types print the title with the vet's acRptInsemPrefix. Pigs print
                    // only the label and the number.
                    headerLines.forEach { line ->
                        canvas!!.drawScaledString(line, baseX.toFloat(), yCursor + 10f, paint!!)
                    }
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pdf_reinsemination_certificate_custom) + " " + anRptInsemCertNum, baseX.toFloat(), yCursor + 10f, paint!!)
                }

                paint!!.isFakeBoldText = false
                // The company block starts at the cursor (offset 0) and leaves the size at 6, so
                // bodyTextSize and bold are set right after it.
                setCompanyAddressForCertificates(0f)
                paint!!.textSize = bodyTextSize
                paint!!.isFakeBoldText = true

                // A missing or zero first-certificate number prints the no-history text instead.
                // Any other value prints as it is stored.
                val anRptInsemCertNumFirst = if (tiR.anRptInsemCertNumFirst == null) {
                    context.getString(R.string.no_elrivio_history)
                } else {
                    if (tiR.anRptInsemCertNumFirst == 0) {
                        context.getString(R.string.no_elrivio_history)
                    } else {
                        tiR.anRptInsemCertNumFirst
                    }
                }

                // The same rule applies here: for pigs the first-elrivio prefix is left out.
                if (datatypeOfDataForm != DataFormType.PIG) {
                    // This line uses acInsemPrefix, the first-certificate prefix, while the title
                    // above uses acRptInsemPrefix.
                    canvas!!.drawScaledString(context.getString(R.string.elrivio_number_first_custom) + " ${vetDetails?.acInsemPrefix ?: ""} $anRptInsemCertNumFirst", baseX.toFloat(), yCursor + 30f, paint!!)
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.elrivio_number_first_custom) + " $anRptInsemCertNumFirst", baseX.toFloat(), yCursor + 30f, paint!!)
                }
                paint!!.isFakeBoldText = false
                // The invoice number (offset 30) and, with "hr", the PIN (offset 40) are
                // right-aligned against bottomY, as on the first certificates.
                if (moveWrapper?.getNiceFormatedAcKey(vetDetails) != null) {
                    drawRightAlignedOffset((context.getString(R.string.invoice_number)) + ": " + moveWrapper?.getNiceFormatedAcKey(vetDetails), bottomY, 30f)
                }

                if (jezik == "hr") {
                    if (!buyerSubject?.acPIN.isNullOrEmpty()) drawRightAlignedOffset((context.getString(R.string.oib_number)) + buyerSubject?.acPIN, bottomY, 40f)
                }

                // bigTextSize is 11, and the other sizes below are built from sizeOffset 2: 12 and
                // 20 for the ID, 9.3 for values, 10.5 for the rep number.
                val sizeOffset = 2f
                val bigTextSize = sizeOffset + 9f
                paint!!.textSize = bigTextSize
                buyerSubject?.getAcSubjectWithAdressInOneLine()?.let { canvas!!.drawScaledString(it, baseX.toFloat(), yCursor + 55f, paint!!) }

                addHrPrefix(buyerSubject?.acGMID)?.let {
                    paint!!.isFakeBoldText = true
                    paint!!.textSize = bigTextSize
                    canvas!!.drawScaledString(it, 485f, yCursor + 55f, paint!!)
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                }

                canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 57f, 350f, yCursor + 57f, paint!!)
                paint!!.textSize = smallTextSize
                canvas!!.drawScaledString(context.getString(R.string.pdf_name_surname_breeder_address), baseX.toFloat(), yCursor + 62f, paint!!)

                canvas!!.drawScaledLine(485f, yCursor + 57f, lineEndX.toFloat(), yCursor + 57f, paint!!)
                canvas!!.drawScaledString(context.getString(R.string.GMID), 485f, yCursor + 62f, paint!!)

                // All offsets below are measured from the cursor after this spacing + 2 advance.
                yCursor += (spacing + 2)
                progress.value = yCursor
                val tA = ta.treatmentAnimalRoom

                // The barcode is added only for languages other than "hr". acAnimalID must be
                // non-null.
                if (jezik != "hr") {
                    createBarcode(tA?.acAnimalID!!)?.let {
                        canvas!!.drawScaledBitmap(FileUtil.trimBitmap(it, Color.WHITE), 175f, (yCursor + 82).toFloat(), paint!!)
                    }
                }

                paint!!.textSize = bigTextSize
                paint!!.isFakeBoldText = true
                tA?.acName?.let { canvas!!.drawScaledString(it, baseX.toFloat(), yCursor + 70f, paint!!) }

                // With "hr" the bull name is followed by "/" and the first 18 characters of the
                // animal's breed, at size 5. The breed is required by the !!.
                if (jezik == "hr") {
                    paint!!.textSize = 5f
                    tiR.acRptInsemBullName?.let { canvas!!.drawScaledString("$it/${ta.animalWithTypeBreedCategory?.breed!!.take(18)}", (baseX + 275).toFloat(), yCursor + 67f, paint) }
                }
                if (jezik == "hr") {
                    canvas!!.drawScaledLine(180f, yCursor + 70f, 290f, yCursor + 70f, paint!!)
                    canvas!!.drawScaledString(context.getString(R.string.bull_name) + "/" + context.getString(R.string.animal_breed), (baseX + 275).toFloat(), yCursor + 75f, paint!!)
                }
                // The animal state date, when set, is printed through toString at size 3.75 at x +
                // 250.
                tA?.animalState?.adDate?.let {
                    paint!!.textSize = 3.75f
                    canvas!!.drawScaledString(it.toString() ?: "", (baseX + 250).toFloat(), yCursor + 70f, paint)
                }

                canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 72f, 150f, yCursor + 72f, paint!!)
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledString(context.getString(R.string.animal_name), baseX.toFloat(), yCursor + 77f, paint!!)
                canvas!!.drawScaledLine(175f, yCursor + 72f, 250f, yCursor + 72f, paint!!)

                // With "hr" the animal ID line is drawn at size 12. Other languages draw
                // tA?.acAnimalID at size 20.
                if (jezik == "hr") {
                    paint!!.textSize = sizeOffset + 10f
                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString("${tA?.acAnimalID}444", (baseX + 130).toFloat(), yCursor + 70f, paint!!)
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledString(context.getString(R.string.animal_id), (baseX + 130).toFloat(), yCursor + 77f, paint!!)
                } else {
                    paint!!.textSize = sizeOffset + 18f
                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString(tA?.acAnimalID, (baseX + 130).toFloat(), yCursor + 70f, paint!!)
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledString(context.getString(R.string.animal_id), (baseX + 130).toFloat(), yCursor + 77f, paint!!)
                }

                // The breed is drawn bold at size 9, at x + 350 with "hr" and at x + 295
                // otherwise.
                ta.animalWithTypeBreedCategory?.breed?.let {
                    paint!!.textSize = 9f
                    paint!!.isFakeBoldText = true
                    if (jezik == "hr") canvas!!.drawScaledString(it, (baseX + 350).toFloat(), yCursor + 67f, paint) else canvas!!.drawScaledString(it, (baseX + 295).toFloat(), yCursor + 67f, paint)
                    paint!!.isFakeBoldText = false
                    paint!!.textSize = 9f
                }

                canvas!!.drawScaledLine(350f, yCursor + 72f, 400f, yCursor + 72f, paint!!)
                if (jezik == "hr") {
                    canvas!!.drawScaledString(context.getString(R.string.animal_breed), (baseX + 350).toFloat(), yCursor + 75f, paint!!)
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.animal_breed), (baseX + 295).toFloat(), yCursor + 78f, paint!!)
                }

                paint!!.textSize = bigTextSize
                // The consecutive insemination count is converted to Int and printed at 485, above
                // an L-shaped mark and its caption.
                tiR.anRptInsemInsemNo?.toInt()?.let { canvas!!.drawScaledString(it.toString(), 485f, yCursor + 70f, paint!!) }
                paint!!.textSize = smallTextSize
                canvas!!.drawScaledLine(485f, yCursor + 72f, 485f, yCursor + 62f, paint!!)
                canvas!!.drawScaledLine(485f, yCursor + 72f, 535f, yCursor + 72f, paint!!)
                canvas!!.drawScaledString(context.getString(R.string.consecutive_inseminations), 485f, yCursor + 77f, paint!!)

                // Only for languages other than "hr", the stored animal's father name and rep
                // number are drawn through drawParentNames at +179. The text "null" becomes empty.
                if (jezik != "hr") {
                    val animal = runBlocking(Dispatchers.IO) { findAnimal(tA?.acAnimalID) }

                    var fName: String = animal?.acFatherName ?: ""
                    if (fName.equals("null", ignoreCase = true)) fName = ""

                    val fRep = (animal?.acFatherRepNum ?: "")
                        .takeUnless { it.equals("null", ignoreCase = true) } ?: ""

                    drawParentNames(
                        startX = (baseX + 5).toFloat(),
                        startY = (yCursor + 179).toFloat(),
                        sireName = fName,
                        sireCode = fRep,
                        textSize = 7f
                    )

                }



                // Header row of the elrivio table spans y+100 to y+115. The column dividers
                // sit at leftMargin +20, +80, +380, +450 and lineEndX, and the value row below
                // reuses them.
                canvas!!.drawScaledLine((leftMargin + 20).toFloat(), (yCursor + 100).toFloat(), lineEndX.toFloat(), (yCursor + 100).toFloat(), paint!!)
                canvas!!.drawScaledLine((leftMargin + 20).toFloat(), (yCursor + 100).toFloat(), (leftMargin + 20).toFloat(), (yCursor + 115).toFloat(), paint!!)
                canvas!!.drawScaledString(context.getString(R.string.elrivio_date), (baseX + 20).toFloat(), (yCursor + 109).toFloat(), paint!!)
                canvas!!.drawScaledLine((leftMargin + 80).toFloat(), (yCursor + 100).toFloat(), (leftMargin + 80).toFloat(), (yCursor + 115).toFloat(), paint!!)
                if (datatypeOfDataForm == DataFormType.CATTLE) canvas!!.drawScaledString(context.getString(R.string.bull_name_number), (baseX + 80).toFloat(), (yCursor + 109).toFloat(), paint!!)
                else canvas!!.drawScaledString(context.getString(R.string.pig_name_number), (baseX + 80).toFloat(), (yCursor + 109).toFloat(), paint!!)
                canvas!!.drawScaledLine((leftMargin + 380).toFloat(), (yCursor + 100).toFloat(), (leftMargin + 380).toFloat(), (yCursor + 115).toFloat(), paint!!)
                canvas!!.drawScaledString(context.getString(R.string.semen_series), (baseX + 380).toFloat(), (yCursor + 109).toFloat(), paint!!)
                canvas!!.drawScaledLine((leftMargin + 450).toFloat(), (yCursor + 100).toFloat(), (leftMargin + 450).toFloat(), (yCursor + 115).toFloat(), paint!!)
                if (jezik != "hr") {
                    canvas!!.drawScaledString(context.getString(R.string.inseminator_code_no), (baseX + 450).toFloat(), (yCursor + 109).toFloat(), paint!!)

                }
                canvas!!.drawScaledLine(lineEndX.toFloat(), (yCursor + 100).toFloat(), lineEndX.toFloat(), (yCursor + 115).toFloat(), paint!!)
                canvas!!.drawScaledLine((leftMargin + 20).toFloat(), (yCursor + 115).toFloat(), lineEndX.toFloat(), (yCursor + 115).toFloat(), paint!!)
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 115).toFloat(), lineEndX.toFloat(), (yCursor + 115).toFloat(), paint!!)

                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 115).toFloat(), leftMargin.toFloat(), (yCursor + 140).toFloat(), paint!!)
                canvas!!.drawScaledLine((leftMargin + 20).toFloat(), (yCursor + 115).toFloat(), (leftMargin + 20).toFloat(), (yCursor + 140).toFloat(), paint!!)
                val valueTextSize = sizeOffset + 7.3f
                paint!!.textSize = valueTextSize
                paint!!.isFakeBoldText = true

                // The date printed is the treatment date from the treatment head, not a date on
                // the repeat-elrivio record.
                canvas!!.drawScaledString(DateUtils.formatDate(treatment?.getTreatmentHeadRoom()?.adDate), (baseX + 20).toFloat(), (yCursor + (123 + smallSize)).toFloat(), paint!!)
                canvas!!.drawScaledLine((leftMargin + 80).toFloat(), (yCursor + 115).toFloat(), (leftMargin + 80).toFloat(), (yCursor + 140).toFloat(), paint!!)
                if (jezik == "hr") {
                    tiR.acRptInsemBullName?.let { canvas!!.drawScaledString(it, (baseX + 82).toFloat(), (yCursor + (123 + tinySize)).toFloat(), paint!!) }
                }
                paint!!.textSize = bigTextSize
                paint!!.isFakeBoldText = true
                tiR.acRptInsemBullName?.let { canvas!!.drawScaledString(it, (baseX + 82).toFloat(), (yCursor + (123 + tinySize)).toFloat(), paint!!) }

                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false

                canvas!!.drawScaledLine((leftMargin + 82).toFloat(), (yCursor + (125 + tinySize)).toFloat(), (leftMargin + 190).toFloat(), (yCursor + (125 + tinySize)).toFloat(), paint!!)
                if (datatypeOfDataForm == DataFormType.CATTLE) canvas!!.drawScaledString(context.getString(R.string.bull_name), (baseX + 82).toFloat(), (yCursor + (131 + tinySize)).toFloat(), paint!!)
                else canvas!!.drawScaledString(context.getString(R.string.pig_name), (baseX + 82).toFloat(), (yCursor + (131 + tinySize)).toFloat(), paint!!)

                paint!!.textSize = sizeOffset + 8.5f
                paint!!.isFakeBoldText = true
                tiR.acRptInsemRepNum?.let { canvas!!.drawScaledString(it, (baseX + 205).toFloat(), (yCursor + (123 + tinySize)).toFloat(), paint!!) }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine((leftMargin + 205).toFloat(), (yCursor + (125 + tinySize)).toFloat(), (leftMargin + 285).toFloat(), (yCursor + (125 + tinySize)).toFloat(), paint!!)
                if (datatypeOfDataForm == DataFormType.CATTLE) canvas!!.drawScaledString(context.getString(R.string.identification_number), (baseX + 205).toFloat(), (yCursor + (131 + tinySize)).toFloat(), paint!!)
                else canvas!!.drawScaledString(context.getString(R.string.pig_id), (baseX + 205).toFloat(), (yCursor + (131 + tinySize)).toFloat(), paint!!)

                paint!!.textSize = bigTextSize
                paint!!.isFakeBoldText = true

                tiR.acRptInsemBullID?.let { canvas!!.drawScaledString(it, (baseX + 290).toFloat(), (yCursor + (123 + tinySize)).toFloat(), paint!!) }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine((leftMargin + 290).toFloat(), (yCursor + (125 + tinySize)).toFloat(), (leftMargin + 370).toFloat(), (yCursor + (125 + tinySize)).toFloat(), paint!!)
                if (datatypeOfDataForm == DataFormType.CATTLE) canvas!!.drawScaledString(context.getString(R.string.bull_acident), (baseX + 290).toFloat(), (yCursor + (131 + tinySize)).toFloat(), paint!!)
                else canvas!!.drawScaledString(context.getString(R.string.pig_acident), (baseX + 290).toFloat(), (yCursor + (131 + tinySize)).toFloat(), paint!!)

                paint!!.textSize = valueTextSize
                paint!!.isFakeBoldText = true
                // The semen series goes through safe toString at x + 385, and the inseminator code
                // is printed only for languages other than "hr".
                canvas!!.drawScaledString(tiR.acRptInsemSemSerNo?.toString(), (baseX + 385).toFloat(), (yCursor + (123 + smallSize)).toFloat(), paint!!)

                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine((leftMargin + 380).toFloat(), (yCursor + 115).toFloat(), (leftMargin + 380).toFloat(), (yCursor + 140).toFloat(), paint!!)
                paint!!.textSize = valueTextSize
                paint!!.isFakeBoldText = true

                if (jezik != "hr") {
                    canvas!!.drawScaledString(tiR.anRptInsemInseminatorID?.toString(), (baseX + 455).toFloat(), (yCursor + (123 + smallSize)).toFloat(), paint!!)
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false

                canvas!!.drawScaledLine((leftMargin + 450).toFloat(), (yCursor + 115).toFloat(), (leftMargin + 450).toFloat(), (yCursor + 140).toFloat(), paint!!)
                canvas!!.drawScaledLine(lineEndX.toFloat(), (yCursor + 115).toFloat(), lineEndX.toFloat(), (yCursor + 140).toFloat(), paint!!)
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 140).toFloat(), lineEndX.toFloat(), (yCursor + 140).toFloat(), paint!!)

                paint!!.textSize = 6f
                paint!!.isFakeBoldText = true
                // With "hr" the animal breed is printed in row II at x + 80 at size 6, with an
                // underline and caption.
                if (jezik == "hr")
                {

                    var breed : String?  = ta.animalWithTypeBreedCategory?.breed?.let { it } ?: ""
                    canvas!!.drawScaledString(breed, (baseX + 80).toFloat() , (yCursor + (147 + tinySize)).toFloat(), paint!!)
                    canvas!!.drawScaledLine((baseX + 80).toFloat(), (yCursor + (153 + tinySize)).toFloat(), (baseX + 160).toFloat(), (yCursor + (153 + tinySize)).toFloat(), paint!!)
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledString(context.getString(R.string.animal_breed), (baseX + 80).toFloat(), (yCursor + (160 + tinySize)).toFloat(), paint!!)
                }

                // The gestation, fertility-disturbance and treatment fields sit from +145 to +166,
                // at x baseX, + 175 and + 400. Their codes are turned into labels by
                // fertilityFormatter.
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 145).toFloat(), leftMargin.toFloat(), (yCursor + 160).toFloat(), paint!!)
                paint!!.textSize = valueTextSize

                tiR.acRptInsemPregnancy?.let { canvas!!.drawScaledString(fertilityFormatter.labelGestating(it), baseX.toFloat(), (yCursor + (158 - tinySize)).toFloat(), paint!!) }
                paint!!.textSize = smallTextSize
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 160).toFloat(), (leftMargin + 160).toFloat(), (yCursor + 160).toFloat(), paint!!)
                canvas!!.drawScaledString(context.getString(R.string.gestating), baseX.toFloat(), (yCursor + 166).toFloat(), paint!!)

                paint!!.textSize = valueTextSize
                tiR.acRptInsemFertDisturb?.let { canvas!!.drawScaledString(fertilityFormatter.labelDisturb(it), (baseX + 175).toFloat(), (yCursor + (158 - tinySize)).toFloat(), paint!!) }
                paint!!.textSize = smallTextSize
                canvas!!.drawScaledLine((leftMargin + 175).toFloat(), (yCursor + 145).toFloat(), (leftMargin + 175).toFloat(), (yCursor + 160).toFloat(), paint!!)
                canvas!!.drawScaledLine((leftMargin + 175).toFloat(), (yCursor + 160).toFloat(), (leftMargin + 380).toFloat(), (yCursor + 160).toFloat(), paint!!)
                canvas!!.drawScaledString(context.getString(R.string.fertility_problems), (baseX + 175).toFloat(), (yCursor + 166).toFloat(), paint!!)

                paint!!.textSize = valueTextSize
                tiR.acRptInsemTreatment?.let { canvas!!.drawScaledString(fertilityFormatter.labelTreatment(it), (baseX + 400).toFloat(), (yCursor + (158 - tinySize)).toFloat(), paint!!) }
                paint!!.textSize = smallTextSize
                canvas!!.drawScaledLine((leftMargin + 400).toFloat(), (yCursor + 145).toFloat(), (leftMargin + 400).toFloat(), (yCursor + 160).toFloat(), paint!!)
                canvas!!.drawScaledLine((leftMargin + 400).toFloat(), (yCursor + 160).toFloat(), lineEndX.toFloat(), (yCursor + 160).toFloat(), paint!!)
                canvas!!.drawScaledString(context.getString(R.string.treatment_insem), (baseX + 400).toFloat(), (yCursor + 166).toFloat(), paint!!)

                // The medicine box spans leftMargin to + 320 from +187 to +252. The milk
                // withdrawal label is printed only for cattle.
                paint!!.textSize = smallTextSize + sizeOffset
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 192).toFloat(), leftMargin + 320f, (yCursor + 192).toFloat(), paint!!)
                canvas!!.drawScaledString(context.getString(R.string.medicine), baseX.toFloat(), yCursor + 192 + 12f, paint!!)
                canvas!!.drawScaledString(context.getString(R.string.document_waiting_meat), baseX.toFloat(), yCursor + 192 + 32 + 10f, paint!!)
                if (datatypeOfDataForm == DataFormType.CATTLE)
                    canvas!!.drawScaledString(context.getString(R.string.document_waiting_milk), baseX.toFloat(), yCursor + 192 + 42f + 10f, paint!!)

                paint!!.textSize = smallTextSize
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 192 - 5).toFloat(), leftMargin.toFloat(), (yCursor + 192 + 60).toFloat(), paint!!)
                canvas!!.drawScaledLine(leftMargin + 320f, (yCursor + 192 - 5).toFloat(), leftMargin + 320f, (yCursor + 192 + 60).toFloat(), paint!!)
                canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 192 + 60).toFloat(), leftMargin + 320f, (yCursor + 192 + 60).toFloat(), paint!!)

                // This also blocks until the elrivio record is loaded. It supplies only the
                // inseminator user ID used below.
                val insAttr = runBlocking(DispatcherProvider.io()) {loadElrivioByKey(tiR?.acKey)}

                // The cached vet list is read without a network fetch. A missing cache leaves the
                // name empty.
                val prefs = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                val gson = Gson()
                val vetType = object : TypeToken<java.util.ArrayList<VetDetailsRoom>>() {}.type
                val json = prefs.getString("vet_list_json", null)

                // The forEach keeps overwriting workerHere, so the last matching vet wins.
                // Elsewhere the first match is used.
                var workerHere = ""
                if (json != null) {
                    val vetList: ArrayList<VetDetailsRoom> = gson.fromJson(json, vetType)

                    vetList.forEach { vet ->
                        if(vet.anUserId == insAttr?.anUserInsemInseminatorID) {
                            workerHere = "${vet.acWorker}"
                        }
                    }
                }
                // The inseminator name goes at x + 425, 267 below the cursor. With "hr" its label
                // is printed 10 units above it.
                canvas!!.drawScaledString(workerHere, baseX.toFloat() + 425f, yCursor + 192+ 75f, paint!!)
                if (jezik == "hr")    canvas!!.drawScaledString(context.getString(R.string.inseminator), baseX.toFloat() + 425f, yCursor + 192 + 65f, paint!!)

                paint!!.textSize = 8f
                // The signature label, the scaled signature bitmap and the vet's worker name are
                // stacked at +277, +297 and +317.
                canvas!!.drawScaledString(context.getString(R.string.signature), baseX.toFloat() + 425f, yCursor + 192 + 25f + 60f, paint!!)

                if (vetDetails?.acSignature != null) {
                    vetDetails?.acSignature?.let {
                        val signatureBitmap = FileUtil.convertSignatureToBitmap(it, true)
                        val smallBitmap = FileUtil.scaleBitmap(signatureBitmap, 50, 0)
                        canvas!!.drawScaledBitmap(smallBitmap!!, baseX.toFloat() + 420f, yCursor + 192 + 45f + 60f, paint!!)
                    }
                }

                vetDetails?.acWorker?.let { canvas!!.drawScaledString(it, baseX.toFloat() + 425f, yCursor + 192 + 65f + 60f, paint!!) }

                paint!!.textSize = 8f
                if (jezik != "hr") canvas!!.drawScaledString(context.getString(R.string.pdf_publisher_vet_slo) + " " + vetDetails?.acOurCompany, baseX.toFloat() + 280f, yCursor + 339f, paint!!)

                // The 5-unit nudge places the heat-control box top at +182 from the new cursor,
                // 187 from where this certificate began.
                yCursor += 5

                if (datatypeOfDataForm == DataFormType.CATTLE) drawHeatControlDates(leftMargin + 325f, yCursor + 182f, leftMargin + 420f)
                // The 315-unit advance happens only between certificates. With the 5 above, each
                // non-last certificate takes 320 units, and the cursor stays put after the last
                // one.
                if (reportAnimals.lastIndex != reportIndex) {
                    yCursor += 315
                    progress.value = yCursor
                }
            } // else
        } // forEachIndexed
    }

    private var insurance = false

    private var paymentCompleted = false

    /**
     * Builds the treatment report in a fixed order: company header, company info, owner, treatment
     * header, a cursor set to 250, the animal sections, totals and signatures. singleAnimal is
     * passed on as showWaitingSpacing and as drawHelperData.
     */
    fun calculateTreatment(singleAnimal: Boolean, nadzorniVeterinar: String) {
        drawCompanyHeader()
        drawCompanyInfo()
        drawOwnerDetails()
        drawTreatmentHeader(singleAnimal, nadzorniVeterinar)
        // The cursor is set to an absolute 250 because the header methods draw at fixed offsets
        // from topMargin without moving it.
        yCursor = 250
        progress.value = yCursor
        if (treatment.getTreatmentHeadRoom() != null && treatment.getTreatmentHeadRoom()?.isGroupTreatment == true) {
            // Group treatment
            val animalRow = treatment.getAnimals()
            // A group treatment draws one animal table for all animals. The details and
            // vaccinations come from the first animal only.
            drawAnimalTable(animalRow)
            drawTreatmentDetails(animalRow[0], singleAnimal)
            drawVaccinations(animalRow[0])
            // The billing rows come from the animal at index 1, so a group treatment needs at
            // least two animals. Their line values are multiplied by the number of animals.
            drawBillingRows(treatment.getAnimals()[1].billing, treatment.getAnimals().size)
            val total = treatment.getTreatmentHeadRoom()?.anValue
            val vat = treatment.getTreatmentHeadRoom()?.anVat
            val rebate = treatment.getTreatmentHeadRoom()?.anRebate
            val forPay = treatment.getTreatmentHeadRoom()?.anForPay
            // Group totals take the insurance amount from the head's anInsuranceCover.
            drawTotals(total, vat, rebate, forPay, treatment.getTreatmentHeadRoom()?.anInsuranceCover)
        } else {
            // Normal treatment
            treatment.getAnimals().forEach {
                drawAnimalTable(listOf(it))
                drawTreatmentDetails(it, singleAnimal)
                drawVaccinations(it)
                drawElrivioSection(it)
                drawElrivioRepetitionSection(it)
                // An animal with insurance goes through applyInsuranceCover, which adds its
                // insurance line and draws its billing rows. Other animals draw their billing rows
                // directly.
                if (it.insurance.isNotEmpty()) {
                    applyInsuranceCover(it)
                } else {
                    drawBillingRows(it.billing)
                }
            }
            val total = treatment.getTreatmentHeadRoom()?.anValue
            val vat = treatment.getTreatmentHeadRoom()?.anVat
            val rebate = treatment.getTreatmentHeadRoom()?.anRebate
            val forPay = treatment.getTreatmentHeadRoom()?.anForPay
            // For a normal treatment the insurance amount passed to drawTotals is the negative sum
            // from sumNegativeBilling.
            drawTotals(
                total,
                vat,
                rebate,
                forPay,
                sumNegativeBilling(treatment)
            )
        }
        drawSignatures()
    }

    /**
     * Returns a deferred that LoadBigPracticeFlag completes from a GlobalScope coroutine. The
     * ObjectRef hands the same deferred to the loader. drawTreatmentDetails waits on it inside
     * runBlocking.
     */
    fun startAsyncJob(name: String): CompletableDeferred<Boolean> {
        var request = CompletableDeferred<Boolean>()
        GlobalScope.launch {
            LoadBigPracticeFlag(name, Ref.ObjectRef<CompletableDeferred<Boolean>>().apply { element = request })
        }
        return request
    }

    fun setInsuranceEnabled(isInsuranceEnabled: Boolean) {
        insurance = isInsuranceEnabled
    }

    fun setPaymentCompleted(isPaymentCompleted: Boolean) {
        this.paymentCompleted = isPaymentCompleted
    }

    /**
     * Adds up, as a negative number, the prices of every billing whose anInsuranceValue is below
     * zero, across all animals. For example, prices 10 and 5 on such lines give -15. Every billing
     * wrapper must hold a billing row.
     */
    fun sumNegativeBilling(treatmentWrapper: TreatmentWrapper): BigDecimal {
        var sum= BigDecimal.ZERO
        treatmentWrapper.getAnimals().forEach {
            for (billing in it.billing) {
                if (billing.billing!!.anInsuranceValue < BigDecimal.ZERO) {
                    sum = sum.subtract(billing.billing!!.anPrice)
                }
            }
        }

        return sum
    }

    /**
     * For an animal with insurance, sets insuranceCover to the first policy's participation
     * percentage on the billings that qualify and recalculates them. It then appends one billing
     * line carrying the summed insurance value and draws the billing rows. Billing type "P" covers
     * packages and non-package items without a pack, type "I" covers all non-package items, and
     * other types are left unchanged.
     */
    fun applyInsuranceCover(animalWrapper: TreatmentAnimalWrapper) {
        var insuranceCostSum = BigDecimal.ZERO
        val roundItem = vetDetails!!.getRoundItem(DocumentType.TREATMENT, DocumentType.TREATMENT.toString())
        // The item group lookup runs on the calling thread without runBlocking. It needs the first
        // insurance's acInsuranceIdent, and calculateTreatment calls this method only when
        // insurance is non-empty.
        val insuranceNames = AppDatabase.getDefaultDatabase().setItemDao().findByGroup(
            animalWrapper.insurance.first().acInsuranceIdent!!
        ).filterIsInstance<SetItem>()
        if (animalWrapper.insurance!!.isNotEmpty()) {
            animalWrapper.billing.forEach {
                if (animalWrapper.treatmentAnimalRoom?.acBillingType == "P" &&
                    (it.billing?.isPackage == true || (it.billing?.isPackage == false && it.billing?.anPack == null))
                ) {
                    // Each qualifying billing gets the percentage and recalculates with roundItem
                    // from the vet's TREATMENT setting. Its resulting anInsuranceValue is added to
                    // the running sum.
                    it.billing?.insuranceCover = animalWrapper.insurance.first().anParticipationPerc as BigDecimal
                    it.fillCalculationsIntoProperties(
                        roundItem as Int
                    )
                    insuranceCostSum = insuranceCostSum.add(it.billing?.anInsuranceValue)
                } else if (animalWrapper.treatmentAnimalRoom?.acBillingType == "I" &&
                    it.billing?.isPackage == false
                ) {
                    it.billing?.insuranceCover = animalWrapper.insurance.first().anParticipationPerc as BigDecimal
                    it.fillCalculationsIntoProperties(
                        roundItem as Int
                    )
                    insuranceCostSum = insuranceCostSum.add(it.billing?.anInsuranceValue)
                }
            }
            // The line's name is the acName of the first item in the group whose ident equals the
            // policy ident. The result is cast to String.
            val insuranceName = (insuranceNames?.filter { it.acIdent == animalWrapper.insurance.first().acInsuranceIdent }
                ?.first()?.acName) as String
            val billing = animalWrapper.billing.lastOrNull()
            // The extra line is added only when the animal has at least one billing and the sum is
            // not zero. It takes the last billing's key and number, with anSubNo one higher. Its
            // name is the item name followed by the percentage, as in "Name(20%)", and 100 minus
            // the percentage (80 here) is passed among its values.
            if (billing != null && insuranceCostSum.compareTo(BigDecimal.ZERO) != 0) {
                animalWrapper.billing = animalWrapper.billing.plus(
                    TreatmentBillingWrapper(
                        TreatmentWelneTroRoom(
                            billing.billing!!.acKey, billing.billing!!.anNo, billing.billing!!.anSubNo + 1,
                            animalWrapper.insurance.first().acInsuranceIdent,
                            insuranceName + "(" + animalWrapper.insurance.first().anParticipationPerc + "%)",
                            BigDecimal(-1.0), insuranceCostSum, BigDecimal.ZERO, animalWrapper.insurance.first().acVatCode, BigDecimal.ZERO, BigDecimal.ZERO,
                            BigDecimal(100).subtract(animalWrapper.insurance.first().anParticipationPerc!!),
                            acCostDrv = treatment.getTreatmentHeadRoom()?.acCostDrv,
                            acDept = treatment.getTreatmentHeadRoom()?.acDepartment
                        ),
                        emptyList()
                    )
                )
            }
            // The billing rows are drawn whether or not an insurance line was added.
            drawBillingRows(animalWrapper.billing)
        }
    }
}
