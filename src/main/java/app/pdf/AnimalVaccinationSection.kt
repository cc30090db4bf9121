package app.pdf

import dispatchers.DispatcherProvider
import app.pdf.layout.BookmarkLists
import app.pdf.layout.ElrivioLists
import kotlinx.coroutines.runBlocking
import org.joda.time.format.DateTimeFormat
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledRect
import si.ralsaren.vet.drawScaledString
import android.graphics.Color
import app.pdf.layout.DateUtils
import app.serials.RtfConverter
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import android.graphics.Paint
import offline.util.FileUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import android.content.Context
import android.graphics.Typeface
import com.google.zxing.WriterException
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.invoice.BillSwipeActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.serials.LanguageManager
import si.ralsaren.vet.utils.NumberToWordUtils
import java.util.Locale
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.DatalabVetDatabase
import android.text.TextPaint
import android.util.Log
import welnetro.PaymentQrGenerator
import welnetro.PaymentQrParams
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.drawScaledText
import si.ralsaren.vet.invoice.PdfCreatorUtil
import kotlin.jvm.internal.Ref

/**
 * Base for the animal vaccination PDF. It draws the invoice body onto the shared canvas by moving
 * yCursor downward and calling progress.update after every move.
 *
 * Draws elrivio certificates on the canvas owned by the base class. Every position below is
 * an offset from yCursor, which marks the top of the current certificate block.
 *
 * This excerpt holds the part of the class that draws the invoice document: the document
 * title, dates, treated animals, signatures and the QR payment code. It relies on the
 * following members declared elsewhere in the class:
 * fun drawTreatmentDetails(wrapper: TreatmentAnimalWrapper, z: Boolean)
 * fun drawVaccinations(wrapper: TreatmentAnimalWrapper)
 * fun drawElrivioTable(list: List<*>, z: Boolean)
 * fun drawInvoiceBody()
 * fun loadByName(name: String): Deferred<Boolean>
 *
 * Draws the repeat-elrivio certificates for a treatment PDF, using the page cursor, paint and
 * canvas held by the base document.
 */
abstract class AnimalVaccinationSection : PdfDocumentBase() {
    /**
     * Turns the coded rut-regularity, fertility-disturbance and calving-course values of an
     * elrivio record into printable text inside drawCertificates. It is built in a property
     * initializer, which runs during construction after the superclass constructor, so context
     * must already be usable at that point or construction fails.
     */
    private val cellLabels = ElrivioLists(context)

    /**
     * Label lookups for the repeat-elrivio cells in drawElrivioRecords: the gestation,
     * fertility-disturbance and treatment codes of a report pass through labelGestating,
     * labelDisturb and labelTreatment. Like cellLabels, it reads context while the object is still
     * being constructed.
     */
    private val codeLabels = BookmarkLists(context)

    private val Item: MutableMap<Any?, Any?> = LinkedHashMap()

    /**
     * Switch read by drawElrivioTable: while it is true, that method returns at once, drawing
     * nothing and leaving yCursor and progress untouched. It starts false and only setRetained
     * changes it, so it must be set before the drawing pass that should leave the table out.
     */
    private var retained: Boolean = false

    /** Looks up an elrivio by its id, then tries the previous numbered id (e.g. 004 → 003) as a fallback. */
    private fun findElrivio(id: String): TreatmentAnimalElrivioRoom? {
        // The method makes at most two synchronous DAO queries, so callers wrap it in runBlocking
        // on an IO dispatcher, as drawAnimalAndTreatmentCertificate does for the inseminator
        // lookup. The database is fetched anew through getDefaultDatabase on every call.
        val dao = AppDatabase.getDefaultDatabase().treatmentAnimalElrivioDao()
        val room = dao.findById(id)
        if (room == null) {
            // The fallback steps back exactly one number and then stops: for "K004", a miss tries
            // "K003" only, and a miss there returns null. Ids with no trailing digits, or whose
            // trailing number is zero, get null from previousNumberedId, so no second query is
            // made. takeIf drops a candidate equal to the original id, so the same key is not
            // queried twice.
            val previousId = previousNumberedId(id)?.takeIf { it != id }
            if (previousId != null) {
                return dao.findById(previousId)
            }
            return null
        }
        return room
    }

    /** Draws the company's print text, one line every 7 points. */
    private fun drawCompanyText() {
        // Both vetDetails and its print text are dereferenced with !!, so this throws when either
        // is null, and vet details must be loaded before any certificate is drawn. The text size
        // is set to 6 and left at that value, which is why every caller sets its own size right
        // after the call.
        val company = vetDetails!!
        val text = company.acCompanyPrtTextA
        paint!!.textSize = 6f
        // Splitting on "\n" and dropping trailing empty pieces means a text that ends in a newline
        // adds no blank line. Empty lines in the middle are kept and still take their 7-unit step.
        // For "A\nB\n" the array is ["A", "B"]; for "A\n\nB" it is ["A", "", "B"], and B lands 14
        // units below A.
        val lines = text!!.split("\n".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var offset = 0
        for (line in lines) {
            // Lines are drawn at the fixed x of 430 from yCursor downward, but yCursor itself
            // never moves here. With three lines the baselines are yCursor, yCursor+7 and
            // yCursor+14, and the caller's next drawing starts from the unchanged cursor, so this
            // block shares the top rows of a certificate, in the right-hand column.
            canvas!!.drawScaledString(line, 430f, (yCursor + offset).toFloat(), paint!!)
            offset += 7
        }
    }

    /** Returns the id with its trailing number decremented, or null if it has no positive trailing number. */
    private fun previousNumberedId(id: String): String? {
        // Blank input gives null before the regex runs. The regex works on the trimmed id, so
        // surrounding spaces are absent from the result: " K5 " yields "K4", not " K4 ".
        if (id.isBlank()) return null
        // "(.*?)(\d+)$" matches a trailing number and captures the prefix and digits separately
        val match = Regex("^(.*?)(\\d+)$").find(id.trim()) ?: return null

        // The lazy prefix group, combined with the greedy digit group anchored at the end, puts
        // every trailing digit into group 2. "AB12C034" gives prefix "AB12C" and digits "034";
        // digits inside the id are left alone, and an id ending in a letter does not match at all.
        val prefix = match.groupValues[1]
        val digits = match.groupValues[2]
        // toLongOrNull returns null for a digit run too large for a Long, and the method then
        // gives null instead of throwing. Zero is rejected on the next line, because decrementing
        // it would produce a negative number.
        val number = digits.toLongOrNull() ?: return null
        // Only positive numbers have a predecessor, so "K000" and "K0" return null. On the return
        // line, padStart keeps the digit width when the value gets shorter: "K100" becomes "K099"
        // and "K10" becomes "K09".
        if (number <= 0L) return null
        // Decrement the number, keeping its original zero-padding (003 → 002)
        return prefix + (number - 1L).toString().padStart(digits.length, '0')
    }

    /** Draws the heat control grid with its fixed labels and, when the treatment has a date, the due dates. */
    private fun drawHeatControlGrid(startX: Float, top: Float, endX: Float): Unit {
        // The grid is a 100-unit-tall box, split into five 20-unit rows by the lines at top+20,
        // +40, +60 and +80. Each row carries a fixed label 6 units below its upper line and, when
        // a date exists, a date 4 units above its lower line. Both are drawn at startX+2; endX
        // only sets the right border and the length of the row lines.
        val bottom = top + 100
        paint!!.textSize = 6f

        canvas!!.drawScaledLine(startX, top, endX, top, paint!!)
        canvas!!.drawScaledLine(startX, top, startX, bottom, paint!!)
        canvas!!.drawScaledLine(endX, top, endX, bottom, paint!!)
        canvas!!.drawScaledLine(startX, bottom, endX, bottom, paint!!)

        // Bold is switched on for the labels and never switched off here, and the text size is
        // left at 7 at the end. Callers that draw text afterwards must restore both settings
        // themselves.
        paint!!.isFakeBoldText = true
        val textX = startX + 2
        val textY = top + 6
        canvas!!.drawScaledString(context.getString(R.string.pdf_fast_heat_control_21_days), textX, textY, paint!!)

        // Each rowN Y value is the line that closes the row above it, so the labels are drawn at
        // textY plus 20, 40, 60 and 80 to land inside the row below each line.
        val row2Y = top + 20
        canvas!!.drawScaledLine(startX, row2Y, endX, row2Y, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_fast_heat_control_42_days), textX, 20 + textY, paint!!)

        val row3Y = top + 40
        canvas!!.drawScaledLine(startX, row3Y, endX, row3Y, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_pregnancy_control_30_days), textX, 40 + textY, paint!!)

        val row6Y = top + 60
        canvas!!.drawScaledLine(startX, row6Y, endX, row6Y, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_foreseen_drying), textX, 60 + textY, paint!!)

        val row7Y = top + 80
        canvas!!.drawScaledLine(startX, row7Y, endX, row7Y, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_foreseen_calving_290_days), textX, textY + 80, paint!!)

        // Dates are counted from the treatment head's adDate and drawn in the row whose label
        // matches: +21 days in row 1, +42 in row 2, +30 in row 3, +230 in row 4 (foreseen drying)
        // and +290 in row 5. For a treatment on day D, row 2 shows D+42 at row3Y-4, which is
        // top+36. The pattern gives a two-digit day, two-digit month and four-digit year.
        val formatter = DateTimeFormat.forPattern("dd.MM.yyyy")
        paint!!.textSize = 7f
        // When the treatment, its head record or its date is null, the grid and its labels are
        // still drawn and the date areas stay blank.
        treatment?.getTreatmentHeadRoom()?.adDate?.let { adDate ->
            canvas!!.drawScaledString(adDate.plusDays(21).toString(formatter), textX, row2Y - 4, paint!!)
            canvas!!.drawScaledString(adDate.plusDays(42).toString(formatter), textX, row3Y - 4, paint!!)
            canvas!!.drawScaledString(adDate.plusDays(30).toString(formatter), textX, row6Y - 4, paint!!)
            canvas!!.drawScaledString(adDate.plusDays(230).toString(formatter), textX, row7Y - 4, paint!!)
            canvas!!.drawScaledString(adDate.plusDays(290).toString(formatter), textX, bottom - 4, paint!!)
        }
    }

    /** True if any animal state has meat, milk, organs, eggs or honey waiting days. */
    private fun hasWaitingDays(): Boolean {
        var hasWaiting = false
        for (wrapper in treatments) {
            for (animal in wrapper.getAnimals()) {
                for (state in animal.animalState) {
                    if ((state.anWaitingMeatDays != null && state.anWaitingMeatDays!! > 0) ||
                        (state.anWaitingMilkDays != null && state.anWaitingMilkDays!! > 0) ||
                        (state.anWaitingOrgansDays != null && state.anWaitingOrgansDays!! > 0) ||
                        (state.anWaitingEggsDays != null && state.anWaitingEggsDays!! > 0) ||
                        (state.anWaitingHoneyDays != null && state.anWaitingHoneyDays!! > 0)
                    ) {
                        hasWaiting = true
                    }
                }
            }
        }
        return hasWaiting
    }

    /** True if this animal's states have meat, milk, organs, eggs or honey waiting days. */
    private fun hasWaitingDays(animal: TreatmentAnimalWrapper): Boolean =
        animal.animalState.any { state ->
            (state.anWaitingMeatDays != null && state.anWaitingMeatDays!! > 0) ||
                (state.anWaitingMilkDays != null && state.anWaitingMilkDays!! > 0) ||
                (state.anWaitingOrgansDays != null && state.anWaitingOrgansDays!! > 0) ||
                (state.anWaitingEggsDays != null && state.anWaitingEggsDays!! > 0) ||
                (state.anWaitingHoneyDays != null && state.anWaitingHoneyDays!! > 0)
        }

    /** Draws the elrivio table; items of type "S" and packages are left out. */
    private fun drawElrivioTable(billings: List<TreatmentBillingWrapper>, newPage: Boolean): Unit {
        // Returns before drawing when setRetained(true) was called. yCursor then does not move,
        // and the next section starts exactly where this table would have begun.
        if (retained) return

        // Title band: a grey rectangle 15 units high from leftMargin to lineEndX is filled first.
        // The colour is then switched back and a top border drawn over it, so the border and the
        // bold title sit on top of the fill.
        paint!!.color = grayColor
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        paint!!.color = -0x1000000
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.treatment_insem), baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
        paint!!.isFakeBoldText = false
        // The cursor moves the full 15-unit band height, so the column header below starts
        // directly under the title band.
        yCursor += 15
        progress.value = yCursor
        paint!!.color = grayColor

        // Column header row: vertical dividers at leftMargin+70, +390 and +440 split it into
        // ident, name, quantity and unit columns. The item rows below draw their values at the
        // same offsets from baseX, so a column moved here must also be moved in the row loop.
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        paint!!.color = -0x1000000
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 70).toFloat(), yCursor.toFloat(), (leftMargin + 70).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident), baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident_name), (baseX + 70).toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 390).toFloat(), yCursor.toFloat(), (leftMargin + 390).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.quantity), (baseX + 390).toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 440).toFloat(), yCursor.toFloat(), (leftMargin + 440).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.um), (baseX + 440).toFloat(), (yCursor + 10).toFloat(), paint!!)
        // The cursor moves by padding here rather than the 15-unit header height. Each row below
        // first adds spacing and then draws at yCursor+10, and that first step is what places the
        // first row under the header.
        yCursor += padding
        progress.value = yCursor
        paint!!.isFakeBoldText = false

        for (wrapper in billings) {
            val billing = wrapper.billing
            var itemType: String? = null
            // One database lookup per billing line, each blocking the drawing thread through
            // runBlocking on the IO dispatcher. A billing without an ident, or an ident unknown to
            // itemDao, leaves itemType null.
            runBlocking(DispatcherProvider.io()) {
                itemType = wrapper.billing?.acIdent?.let {
                    AppDatabase.getDefaultDatabase().itemDao().getItemType(it)
                }
            }
            // Filters the rows: a line is drawn only when an item type was found, the type is not
            // "S" and isPackage is exactly false. A null isPackage, a null billing or an "S" item
            // is skipped without moving the cursor, so hidden lines leave no gap. Example:
            // billings whose types are "M", "S" and "M" produce two rows, one spacing apart.
            if (itemType != null && itemType != "S" && wrapper.billing?.isPackage == false) {
                yCursor += spacing
                progress.value = yCursor
                billing?.acIdent?.let {
                    canvas!!.drawScaledString(it, baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
                }
                billing?.acName?.let {
                    canvas!!.drawScaledString(it, (baseX + 70).toFloat(), (yCursor + 10).toFloat(), paint!!)
                }
                billing?.anQty?.let {
                    // Quantity goes through the shared decimalFormat, so its digits and separators
                    // follow that formatter rather than the raw value's toString.
                    canvas!!.drawScaledString(decimalFormat.format(it), (baseX + 390).toFloat(), (yCursor + 10).toFloat(), paint!!)
                }
                billing?.acUm?.let {
                    canvas!!.drawScaledString(it, (baseX + 440).toFloat(), (yCursor + 10).toFloat(), paint!!)
                }
            }
        }
        // After the last row the cursor moves by spacing plus padding. With no visible rows this
        // is the only space below the header, so an empty table still takes its title band, its
        // column header and this gap.
        yCursor += spacing
        progress.value = yCursor
        yCursor += padding
        progress.value = yCursor
    }

    /**
     * Draws the notes, status and withdrawal blocks for one animal, using only the first
     * animalState entry. Each block starts at yCursor and leaves the cursor below itself. Every
     * toPlainText(...)!! throws if the converter returns null.
     */
    private fun drawTreatmentDetails(animal: TreatmentAnimalWrapper, withdrawalApp: Boolean) {
        // Unlike the diagnosis, clinical-examination and guideline blocks, the anamnesis block
        // starts without a lineSpacing gap, and its text is drawn as one string without wrapping.
        // The plain text is computed twice, once for the emptiness check and once for drawing, and
        // the !! throws if the converter returns null.
        animal.animalState.firstOrNull()
            ?.acAnamnesis?.let { anamnesis ->
                if (RtfConverter.toPlainText(anamnesis)!!.length > 0) {
                    drawDashedLine()
                    paint!!.isFakeBoldText = true
                    // Text is drawn with its baseline at yCursor + 8 throughout, so a line sits
                    // inside the band the cursor then steps over.
                    canvas!!.drawScaledString(context.getString(R.string.anamnesis), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                    paint!!.isFakeBoldText = false
                    yCursor += spacing
                    progress.value = yCursor
                    canvas!!.drawScaledString(RtfConverter.toPlainText(anamnesis), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                    yCursor += spacing
                    progress.value = yCursor
                }
            }

        // Diagnosis block: a lineSpacing gap, a dashed separator, a bold title one spacing tall,
        // then the text wrapped by wrapToWidth. Each wrapped line takes one spacing, so three
        // lines move the cursor by lineSpacing plus four spacings in all (title plus three lines).
        animal.animalState.firstOrNull()
            ?.acDiagnosis?.let { diagnosis ->
                if (RtfConverter.toPlainText(diagnosis)!!.length > 0) {
                    yCursor += lineSpacing
                    progress.value = yCursor

                    drawDashedLine()

                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString(context.getString(R.string.document_diagnosis), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                    paint!!.isFakeBoldText = false
                    yCursor += spacing
                    progress.value = yCursor
                    // Wrapping is by drawn width, from baseX to lineEndX, not by character count.
                    val lines = wrapToWidth(RtfConverter.toPlainText(diagnosis)!!, lineEndX - baseX)
                    for (line in lines) {
                        canvas!!.drawScaledString(line, baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }
            }

        // Clinical examination notes use the same layout and the same wrapping width as the
        // diagnosis block. They appear below it, and only when their own plain text is non-empty.
        animal.animalState.firstOrNull()
            ?.acClinicalExaminationNotes?.let { clinicalExame ->
                if (RtfConverter.toPlainText(clinicalExame)!!.length > 0) {
                    yCursor += lineSpacing
                    progress.value = yCursor

                    drawDashedLine()

                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString(context.getString(R.string.clinical_examination), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                    paint!!.isFakeBoldText = false
                    yCursor += spacing
                    progress.value = yCursor
                    val lines = wrapToWidth(RtfConverter.toPlainText(clinicalExame)!!, lineEndX - baseX)
                    for (line in lines) {
                        canvas!!.drawScaledString(line, baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }
            }

        animal.animalState.firstOrNull()
            ?.acGuidelines?.let { guidelines ->
                if (RtfConverter.toPlainText(guidelines)!!.length > 0) {
                    yCursor += lineSpacing
                    progress.value = yCursor
                    drawDashedLine()
                    // Guidelines are split with splitLines at 140 instead of the width-based
                    // wrapToWidth used above. Each line steps exactly 10 units instead of spacing,
                    // and an extra 8 follows the last line. Example: two lines move the cursor by
                    // lineSpacing + spacing + 20 + 8.
                    val lines = splitLines(RtfConverter.toPlainText(guidelines)!!, 140)

                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString(context.getString(R.string.document_instructions), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                    paint!!.isFakeBoldText = false
                    yCursor += spacing
                    progress.value = yCursor
                    for (line in lines) {

                        canvas!!.drawScaledString(line, baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                        yCursor += 10
                        progress.value = yCursor
                    }
                    yCursor += 8
                    progress.value = yCursor
                }
            }


        // The status block opens when any of pulse, temperature, breath or the status note is
        // non-null on the first state. Each row inside is tested again: numeric values must also
        // differ from 0.0 and the note must have non-empty plain text, so the title can be
        // followed by fewer rows than there are values.
        if (animal.animalState.firstOrNull()?.anStatusPulse != null
            || animal.animalState.firstOrNull()?.anStatusTemperature != null
            || animal.animalState.firstOrNull()?.anStatusBreath != null
            || animal.animalState.firstOrNull()?.acStatusNote != null
        ) {

            drawDashedLine()

            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(context.getString(R.string.status_praesens),
                baseX.toFloat(),
                yCursor + 8.toFloat(),
                paint!!
            )
            paint!!.isFakeBoldText = false
            yCursor += spacing
            progress.value = yCursor

            // A value of 0.0 counts as not recorded and its row is skipped. The bold label sits at
            // baseX and the value 50 units to its right on the same baseline.
            animal.animalState.firstOrNull()?.anStatusTemperature?.let { result ->
                if (result != 0.0) {
                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString(context.getString(R.string.animal_temperature) + ": ",
                        baseX.toFloat(),
                        yCursor + 8.toFloat(),
                        paint!!
                    )
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledString("${result}${context.getString(R.string.celsius)}",
                        (baseX + 50).toFloat(),
                        yCursor + 8.toFloat(),
                        paint!!
                    )
                    yCursor += spacing
                    progress.value = yCursor
                }
            }

            animal.animalState.firstOrNull()?.anStatusPulse?.let { result ->
                if (result != 0.0) {
                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString(context.getString(R.string.animal_pulse) + ": ",
                        baseX.toFloat(),
                        yCursor + 8.toFloat(),
                        paint!!
                    )
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledString("$result${context.getString(R.string.per_min)}",
                        (baseX + 50).toFloat(),
                        yCursor + 8.toFloat(),
                        paint!!
                    )
                    yCursor += spacing
                    progress.value = yCursor
                }
            }

            animal.animalState.firstOrNull()?.anStatusBreath?.let { result ->
                if (result != 0.0) {
                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString(context.getString(R.string.animal_respiration) + ": ",
                        baseX.toFloat(),
                        yCursor + 8.toFloat(),
                        paint!!
                    )
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledString("$result${context.getString(R.string.per_min)}",
                        (baseX + 50).toFloat(),
                        yCursor + 8.toFloat(),
                        paint!!
                    )
                    yCursor += spacing
                    progress.value = yCursor
                }
            }

            animal.animalState.firstOrNull()?.anStatusWeight?.let { result ->
                if (result != 0.0) {
                    paint!!.isFakeBoldText = true
                    canvas!!.drawScaledString(context.getString(R.string.animal_weight) + ": ",
                        baseX.toFloat(),
                        yCursor + 8.toFloat(),
                        paint!!
                    )
                    paint!!.isFakeBoldText = false
                    canvas!!.drawScaledString("$result${context.getString(R.string.kilogram)}",
                        (baseX + 50).toFloat(),
                        yCursor + 8.toFloat(),
                        paint!!
                    )
                    yCursor += spacing
                    progress.value = yCursor
                }
            }

            // opomba k stanju - prilagojena sirina
            animal.animalState.firstOrNull()?.acStatusNote?.let { note ->
                if (RtfConverter.toPlainText(note)!!.length > 0) {
                    // The raw note, still in its stored form, is cut with splitByLength at 130
                    // before conversion, and each piece is converted to plain text separately.
                    // Only the first piece gets the note label in front of it.
                    val splitted = splitByLength(note, 130)
                    splitted.forEach { split ->
                        if (splitted.first() == split) {
                            canvas!!.drawScaledString(context.getString(R.string.animal_note) + ": " + RtfConverter.toPlainText(split),
                                baseX.toFloat(),
                                yCursor + 8.toFloat(),
                                paint!!
                            )
                        } else {
                            canvas!!.drawScaledString(RtfConverter.toPlainText(split),
                                baseX.toFloat(),
                                yCursor + 8.toFloat(),
                                paint!!
                            )
                        }
                        // The cursor moves between pieces but not after the last one. The single
                        // step after the loop covers the last line, so n pieces take n spacing
                        // steps in all.
                        if (splitted.last() != split) {
                            yCursor += spacing
                            progress.value = yCursor
                        }
                    }
                    yCursor += spacing
                    progress.value = yCursor
                }
            }
        }

        // IZPISI ČAKALNIH DNI

        if (withdrawalApp && hasWaitingDays(animal) == false) {
            // When withdrawal is enabled and this animal has no waiting days, this prints a
            // zero-withdrawal label chosen by form type. The block below may still print.
            paint!!.isFakeBoldText = true
            paint!!.color = Color.BLACK
            // Calling toString() on a null chain yields the text "null" (Kotlin's toString on a
            // nullable receiver), so an animal without a room or form type gets the default label.
            // Only the literal values "6", "8" and "9" select the pig, poultry and bee labels.
            val consumption = when (animal.animalWithTypeBreedCategory?.animalRoom?.anDataFormType.toString()) {
                "6" -> context.getString(R.string.zero_withdrawal_label_pigs)
                "8" -> context.getString(R.string.zero_withdrawal_label_poultry)
                "9" -> context.getString(R.string.zero_withdrawal_label_bees)
                else -> context.getString(R.string.zero_withdrawal_label_default)
            }
            // The label is drawn at yCursor+8 and the cursor then moves by lineSpacing only, so
            // the withdrawal block below starts one lineSpacing lower.
            canvas!!.drawScaledString(consumption, baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
            yCursor += lineSpacing
            progress.value = yCursor
            paint!!.isFakeBoldText = false
        }


        // Kotlin's && binds tighter than ||, so the test reads: any of milk, meat, organs, eggs or
        // honey days is non-null and non-zero, or a waiting note exists. Example: milk 0 and meat
        // 5 passes; all days null or 0 and no note takes the else branch. A note whose plain text
        // is empty still passes this test, even though the note row below is then skipped.
        if (animal.animalState.firstOrNull()?.anWaitingMilkDays != null
            && animal.animalState.firstOrNull()?.anWaitingMilkDays != 0
            || animal.animalState.firstOrNull()?.anWaitingMeatDays != null
            && animal.animalState.firstOrNull()?.anWaitingMeatDays != 0
            || animal.animalState.firstOrNull()?.anWaitingOrgansDays != null
            && animal.animalState.firstOrNull()?.anWaitingOrgansDays != 0
            || animal.animalState.firstOrNull()?.anWaitingEggsDays != null
            && animal.animalState.firstOrNull()?.anWaitingEggsDays != 0
            || animal.animalState.firstOrNull()?.anWaitingHoneyDays != null
            && animal.animalState.firstOrNull()?.anWaitingHoneyDays != 0
            || animal.animalState.firstOrNull()?.acWaitingNote != null

        ) {
            // The explanation header is drawn after a lineSpacing gap and a dashed line. The
            // product lines below come under it in a fixed order: honey, eggs, meat, milk, organs,
            // then the note.
            yCursor += lineSpacing
            progress.value = yCursor
            drawDashedLine()
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(context.getString(R.string.pdf_withdrawal_no_human_consumption_explanation), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
            paint!!.isFakeBoldText = false
            yCursor += spacing
            progress.value = yCursor
        } else {
            // no withdrawal periods and no note: close the section here
            yCursor += 10
            progress.value = yCursor
            // Returning here skips the final +10 at the end of the method, so an animal without
            // withdrawal data moves the cursor by exactly 10 after any zero-withdrawal label.
            return
        }

        // Extra days added to every printed count; a missing value counts as 0. Example: 5 meat
        // days with anWaitingAddDays 2 prints 7.
        val addedDays = animal.animalState.firstOrNull()?.anWaitingAddDays ?: 0
        val drugB = context.getString(R.string.withdrawal_honey_day)
        val drugC = context.getString(R.string.withdrawal_eggs_day)
        val drugD = context.getString(R.string.withdrawal_meat_day)
        val drugE = context.getString(R.string.withdrawal_milk_day)
        val drugF = context.getString(R.string.withdrawal_organs_day)
        // Width used to left-pad each product label with %-Ns so the day counts line up. It is the
        // longest label the species can print: form type "6" compares meat and organs, "8"
        // compares eggs, meat and organs, "9" uses honey only, and any other value compares milk,
        // meat and organs. Labels of 8 and 11 characters give 11, so the 8-character label gets
        // three trailing spaces. The padding is used only in the layout without a time part.
        val indentSize = when (animal.animalWithTypeBreedCategory?.animalRoom?.anDataFormType.toString()) {
            "6" -> listOf(drugD.length, drugF.length).max()
            "8" -> listOf(drugC.length, drugD.length, drugF.length).max()
            "9" -> drugB.length
            else -> listOf(drugE.length, drugD.length, drugF.length).max()
        }

            // SE ZGODI DA SICER IMA ČAKALNO DOBO VENDAR JE NEKAJ OD NJIH 0...
        animal.animalState.firstOrNull()?.anWaitingHoneyDays?.let { waitingDays ->
            if (waitingDays.toInt() != 0) {
                // If formatDate returns null, the deadLine!! check below throws. There are two
                // layouts. When the formatted deadline contains a space, only its part before the
                // first space is printed, with the "up to" label. Otherwise the padded label, the
                // total days, the "including up to" text, the deadline and the until-24 text
                // follow each other. Example: 5 days plus 2 added days prints the count 7.
                val deadLine = DateUtils.formatDate(animal.animalState.firstOrNull()?.adWaitingHoney)
                val text =
                    String.format("%-" + indentSize + "s", drugB)
                val total = waitingDays.toInt() + addedDays
                if (deadLine!!.contains(" ")) { // bom v vrstici spisal končni datum
                   canvas!!.drawScaledString(context.getString(R.string.withdrawal_honey_up_to) + ": " + deadLine.substring(0, deadLine.indexOf(" ")) + " " + context.getString(R.string.until_24), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                } else {
                    canvas!!.drawScaledString("$text $total ${
                        context.getString(R.string.withdrawal_including_up_to)} $deadLine ${context.getString(R.string.until_24)}", baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                }

                yCursor += spacing
                progress.value = yCursor
            }
        }
        // Eggs use the same two layouts as honey, with the eggs date and labels. Like the honey,
        // meat and organs lines, it is printed for any non-null, non-zero count, whatever the
        // species.
        animal.animalState.firstOrNull()?.anWaitingEggsDays?.let { days ->
            if (days.toInt() != 0) {
                val deadLine = DateUtils.formatDate(animal.animalState.firstOrNull()?.adWaitingEggs)
                val text =
                    String.format("%-" + indentSize + "s", drugC)
                val total = days.toInt() + addedDays
                if (deadLine!!.contains(" ")) {
                    canvas!!.drawScaledString(context.getString(R.string.withdrawal_eggs_up_to) + ": " + deadLine.substring(0, deadLine.indexOf(" ")) + " " + context.getString(R.string.until_24), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                } else {
                    canvas!!.drawScaledString("$text $total ${
                        context.getString(R.string.withdrawal_including_up_to)} $deadLine ${context.getString(R.string.until_24)}", baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                }

                yCursor += spacing
                progress.value = yCursor
            }
        }
        // Meat follows the same rules: the count includes anWaitingAddDays, and the deadline comes
        // from adWaitingMeat.
        animal.animalState.firstOrNull()?.anWaitingMeatDays?.let { days ->
            if (days.toInt() != 0) {
                val deadLine = DateUtils.formatDate(animal.animalState.firstOrNull()?.adWaitingMeat)
                val text =
                    String.format("%-" + indentSize + "s", drugD)
                val total = days.toInt() + addedDays
                if (deadLine!!.contains(" ")) {
                    canvas!!.drawScaledString(context.getString(R.string.withdrawal_meat_up_to) + ": " + deadLine.substring(0, deadLine.indexOf(" ")) + " " + context.getString(R.string.until_24), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                } else {
                    canvas!!.drawScaledString("$text $total ${
                        context.getString(R.string.withdrawal_including_up_to)} $deadLine ${context.getString(R.string.until_24)}", baseX.toFloat(), yCursor + 8.toFloat(), paint!!)

                }

                yCursor += spacing
                progress.value = yCursor
            }
        }
        // Milk is the only product line filtered by species. With form type "8" it is skipped even
        // when milk days are set, while the other lines print whenever their count is non-zero.
        if (animal.animalWithTypeBreedCategory?.animalRoom?.anDataFormType.toString() != "8") {
            animal.animalState.firstOrNull()?.anWaitingMilkDays?.let { days ->
                if (days.toInt() != 0) {
                    val deadLine = DateUtils.formatDate(animal.animalState.firstOrNull()?.adWaitingMilk)
                    val text =
                        String.format("%-" + indentSize + "s", drugE)
                    val total = days.toInt() + addedDays
                    if (deadLine!!.contains(" ")) {
                        canvas!!.drawScaledString(context.getString(R.string.withdrawal_milk_up_to) + ": " + deadLine.substring(0, deadLine.indexOf(" ")) + " " + context.getString(R.string.until_24), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                    } else {
                        canvas!!.drawScaledString("$text $total ${
                            context.getString(R.string.withdrawal_including_up_to)} $deadLine ${
                            context.getString(R.string.until_24)}", baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                    }

                    yCursor += spacing
                    progress.value = yCursor
                }
            }
        }
        animal.animalState.firstOrNull()?.anWaitingOrgansDays?.let { days ->
            if (days.toInt() != 0) {
                val deadLine = DateUtils.formatDate(animal.animalState.firstOrNull()?.adWaitingOrgans)
                val text =
                    String.format("%-" + indentSize + "s", drugF)
                val total = days.toInt() + addedDays
                if (deadLine!!.contains(" ")) {
                    canvas!!.drawScaledString(context.getString(R.string.withdrawal_organs_up_to) + ": " + deadLine.substring(0, deadLine.indexOf(" ")) + " " + context.getString(R.string.until_24), baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                } else {
                    canvas!!.drawScaledString("$text $total ${
                        context.getString(R.string.withdrawal_including_up_to)} $deadLine ${
                        context.getString( R.string.until_24)}", baseX.toFloat(), yCursor + 8.toFloat(), paint!!)
                }
                yCursor += spacing
                progress.value = yCursor
            }
        }
        // The waiting note is split and labelled the same way as the status note. It is drawn even
        // when every day count is zero, because a note alone is enough to open this block.
        animal.animalState.firstOrNull()?.acWaitingNote?.let { note ->
            if (RtfConverter.toPlainText(note)!!.length > 0) {
                val splitted = splitByLength(note, 130)
                splitted.forEach { split ->
                    if (splitted.first() == split) {
                        canvas!!.drawScaledString(context.getString(R.string.animal_note) + ": " + RtfConverter.toPlainText(split),
                            baseX.toFloat(),
                            yCursor + 8.toFloat(),
                            paint!!
                        )

                    } else {
                        canvas!!.drawScaledString(RtfConverter.toPlainText(split),
                            baseX.toFloat(),
                            yCursor + 8.toFloat(),
                            paint!!
                        )
                    }
                    if (splitted.last() != split) {
                        yCursor += spacing
                        progress.value = yCursor
                    }
                }
                yCursor += spacing
                progress.value = yCursor
            }
        }
        // Closing gap after the withdrawal block. Together with the early return above, each
        // animal section ends 10 units below its last line.
        yCursor += 10
        progress.value = yCursor
    }

    // Draws the vaccination table of an animal section: the header with its column labels,
    // then one row per vaccination.
    private fun drawVaccinations(wrapper: TreatmentAnimalWrapper) {

        // The whole section, header included, is skipped for an empty vaccination list, so an
        // animal without vaccinations leaves no gap.
        if(wrapper.vaccination.isNotEmpty()){//make section visible only if vaccinations exist
            paint!!.color = grayColor
            canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
            
            paint!!.color = Color.BLACK

            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!) //top line
            canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor+15).toFloat(), lineEndX.toFloat(), (yCursor+15).toFloat(), paint!!) //header line
            canvas!!.drawScaledString(
                    context.getString(R.string.vaccine_type),
                    baseX.toFloat(),
                    (yCursor + 10).toFloat(),
                    paint!!
            ) //Vaccine type label
            // A single divider at leftMargin+270 splits the type and date columns; row values are
            // drawn at baseX and baseX+270 to match.
            canvas!!.drawScaledLine((leftMargin + 270).toFloat(), yCursor.toFloat(), (leftMargin + 270).toFloat(), (yCursor + 15).toFloat(), paint!!) //draw middle line
            canvas!!.drawScaledString(context.getString(R.string.next_vaccination_date), (baseX + 270).toFloat(), (yCursor + 10).toFloat(), paint!!) //Next vaccination date label
            // In cursor terms the header is two spacings plus padding tall. Rows draw their text
            // at yCursor itself rather than at yCursor+10 like the other tables, and this larger
            // step is what puts the first row's baseline below the 15-unit header.
            yCursor += spacing + spacing + padding
            progress.value = yCursor

            // Rows follow list order. A row with neither a type name nor a date still takes one
            // padding step, leaving an empty line.
            wrapper.vaccination?.forEachIndexed { _, vaccination ->
                
                //draw vaccine name
                vaccination?.vaccinationTypeName?.let { canvas!!.drawScaledString(it, baseX.toFloat(), yCursor.toFloat(), paint!!) }

                //draw vaccine date
                vaccination?.adDate?.let {
                    // The vaccination's own adDate is drawn under the next-date header; rows
                    // without a date leave that cell empty.
                    canvas!!.drawScaledString(
                            DateUtils.formatDate(it),
                            (baseX + 270).toFloat(),
                            yCursor.toFloat(),
                            paint!!
                    )
                }

                yCursor += padding
                progress.value = yCursor
            }
        }

    }

    // Bull breed codes remembered per elrivio key.
    private val breedLabels = mutableMapOf<String, String>()

    /**
     * Elrivio certificate page with dedicated breeder, animal, parent, and bull blocks.
     */
    private fun drawAnimalAndTreatmentCertificate(
        treatmentAnimal: TreatmentAnimalWrapper,
        elrivio: TreatmentAnimalElrivioRoom,
        unityType: DataFormType,
        elrivioRedni: String,
    ) {
        // A fresh Paint replaces the shared one, dropping any typeface, alignment, stroke width or
        // colour left by earlier drawing. The new Paint also stays in place for whatever is drawn
        // after this certificate.
        paint = Paint()
        paint!!.color = Color.BLACK
        paint!!.isLinearText = true
        paint!!.isAntiAlias = true
        paint!!.textScaleX = 1f
        // This 20-unit gap is the only change this method makes to yCursor. Every row below uses
        // the local y, so the caller must add the block height afterwards.
        yCursor += 20

        // The company text goes at x 430 from the cursor without moving it, and leaves the size at
        // 6, which the title's mediumTextSize replaces on the next lines.
        drawCompanyText()
        paint!!.isFakeBoldText = true
        paint!!.textSize = mediumTextSize
        // Pig certificates omit the vet's elrivio prefix. Other species print the prefix, or
        // nothing when vetDetails is null.
        var elrivioText = if (unityType != si.ralsaren.vet.animals.model.enums.DataFormType.PIG){
            // The prefix and elrivioRedni are joined with no space between them: prefix "K" and
            // "000123" read "<title> K000123". With vetDetails null, only the number follows the
            // title.
            context.getString(R.string.pdf_elrivio_certificate_custom) + " "+ (vetDetails?.acInsemPrefix ?: "") + elrivioRedni
        } else{
            context.getString(R.string.pdf_elrivio_certificate_custom) + " " + elrivioRedni
        }
        canvas!!.drawScaledString(elrivioText, baseX.toFloat(), yCursor.toFloat() + 10, paint!!)
        paint!!.isFakeBoldText = false

        paint!!.textSize = 9f
        // The PIN line is drawn only when buyerSubject exists and its PIN is non-empty. It is
        // placed through drawRightAlignedOffset with bottomY and a 25-unit offset, apart from the
        // breeder row.
        buyerSubject?.acPIN?.let{
            if (it.isNotEmpty()){
                drawRightAlignedOffset(context.getString(R.string.oib_number)+ buyerSubject?.acPIN, bottomY, 25f)
            }
        }
        // startY anchors the whole layout. y then steps 50, 35, 35, 40, 30, 35 and 50, giving rows
        // at startY+50 (breeder), +85 (animal), +120 (father), +160 (section title), +190
        // (elrivio), +225 (bull) and +275 (inseminator). drawElrivioCertificate uses the same
        // offsets, written as constants.
        val startY = yCursor
        var y = startY + 50
        // Breeder block.
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        // Each row draws its bold values first, an underline 2 units lower next, and small labels
        // 9 units below the value baseline, so the labels sit beneath their lines.
        buyerSubject?.getAcSubjectWithAdressInOneLine()?.let{
            canvas!!.drawScaledString(it, baseX.toFloat(), y.toFloat(), paint!!)
        }
        addHrPrefix(buyerSubject?.acGMID)?.let {
            drawTextRightAlignedAt(it, lineEndX.toFloat(), y.toFloat())
        }
        paint!!.isFakeBoldText = false
        // The underline is split into two segments, one ending at 440 and one starting at 485.
        // This leaves a gap between the breeder field and the GMID field, whose label starts at
        // 485.
        canvas!!.drawScaledLine(baseX.toFloat(), y.toFloat() + 2, 440f, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(485f, y.toFloat() + 2, lineEndX.toFloat(), y.toFloat() + 2, paint!!)
        paint!!.textSize = smallTextSize

        canvas!!.drawScaledString(context.getString(R.string.pdf_name_surname_breeder_address),  baseX.toFloat(), y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.GMID), 485f, y.toFloat() + 9, paint!!)
        // progress is set to yCursor although only the local y moved, so the reported progress
        // stays at the block top while this certificate is drawn.
        progress.value = yCursor

        y += 35

        // Animal identity block.
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        treatmentAnimal.treatmentAnimalRoom?.acAnimalID?.let {
            canvas!!.drawScaledString(it, baseX.toFloat(), y.toFloat(), paint!!) // ID x
        }

        treatmentAnimal.treatmentAnimalRoom?.acName?.let {
            canvas!!.drawScaledString(it, 190f, y.toFloat(), paint!!) // Animal Name x
        }

        paint!!.textSize = 7f
        treatmentAnimal.animalWithTypeBreedCategory?.breed?.let {
             canvas!!.drawScaledString(it, 280f, y.toFloat(), paint!!) // Animal Breed x
        }

        paint!!.isFakeBoldText = false
        // Each segment stops 5 units before the next column starts (at 185, 275 and 455), leaving
        // visible gaps that separate the ID, name, breed and birth-date fields.
        canvas!!.drawScaledLine(baseX.toFloat(), y.toFloat() + 2, 190f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(190f, y.toFloat() + 2, 280f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(280f, y.toFloat() + 2, 460f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(460f, y.toFloat() + 2, lineEndX.toFloat(), y.toFloat() + 2, paint!!)


        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString(context.getString(R.string.animal_id), baseX.toFloat(), y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.animal_name), 190f, y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.animal_breed), 280f, y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.birth_date), 460f, y.toFloat() + 9, paint!!)

        y += 35

        // The father row's lines and labels are drawn before the animal lookup, and its values
        // after it, so a failed lookup still leaves an empty but labelled row.
        canvas!!.drawScaledLine(baseX.toFloat(), y.toFloat() + 2, 130f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(130f, y.toFloat() + 2, 240f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(240f, y.toFloat() + 2, 370f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(370f, y.toFloat() + 2, 440f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(440f, y.toFloat() + 2, lineEndX.toFloat(), y.toFloat() + 2, paint!!)

        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_hb_number), baseX.toFloat(), y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_id), 130f, y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_name), 240f, y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_species), 370f, y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_breed), 440f, y.toFloat() + 9, paint!!)

        // Look up the stored animal for its birth date and father details.
        val foundTreatmentAnimal = runBlocking(Dispatchers.IO) { findAnimal(treatmentAnimal.treatmentAnimalRoom?.acAnimalID) }
        // findAnimal runs inside runBlocking just above this line and blocks the drawing thread.
        // With no stored animal, the birth date becomes an empty string and the father cells stay
        // blank.
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        // The birth date is the first ten characters of the stored date's toString(), not a
        // DateUtils format, so its appearance depends on that type's default text.
        val birthDate = foundTreatmentAnimal?.adBirthDate?.toString()?.take(10) ?: ""
        // Drawn at startY+85, in the animal row above, because the birth date comes from the
        // looked-up animal rather than from the passed wrapper.
        canvas!!.drawScaledString(birthDate, 460f, (startY + 85).toFloat(), paint!!)
        foundTreatmentAnimal?.acFatherRepNum?.let {
           canvas!!.drawScaledString(it, baseX.toFloat(), y.toFloat(), paint!!)
        }
        foundTreatmentAnimal?.acFatherID?.let {
           canvas!!.drawScaledString(it, 130f, y.toFloat(), paint!!)
        }
        foundTreatmentAnimal?.acFatherName?.let {
           canvas!!.drawScaledString(it, 240f, y.toFloat(), paint!!)
        }

        // The species in the father row comes from the passed wrapper's type, not from the
        // looked-up animal, and is skipped when null; the bull row below uses a literal fallback
        // instead.
        treatmentAnimal.animalWithTypeBreedCategory?.type?.let {
            canvas!!.drawScaledString(it , 370f, y.toFloat(), paint!!)
        }
        paint!!.textSize = 7f;
        foundTreatmentAnimal?.acFatherBreed?.let {
            canvas!!.drawScaledString(it , 440f, y.toFloat(), paint!!)
        }

       y += 40

        paint!!.isFakeBoldText = true


        paint!!.textSize = 10f
        // Section heading with a short underline ending at x 160; it opens the elrivio and bull
        // rows below.
        canvas!!.drawScaledString(context.getString(R.string.pdf_elrivio_section), baseX.toFloat(), y.toFloat(), paint!!)

        canvas!!.drawScaledLine(baseX.toFloat(), y.toFloat() + 2, 160f, y.toFloat() + 2, paint!!)

        y += 30

        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true

        // The date comes from the treatment property's head record, not from elrivio, so every
        // certificate drawn from one treatment shows the same date. The sequence cell next to it
        // holds the literal "1".
        canvas!!.drawScaledString(DateUtils.formatDate(treatment?.getTreatmentHeadRoom()?.adDate), baseX.toFloat(), y.toFloat(), paint!!)
        canvas!!.drawScaledString("1" , 200f, y.toFloat(), paint!!)

        paint!!.isFakeBoldText = false

        canvas!!.drawScaledLine(baseX.toFloat(), y.toFloat() + 2, 200f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(200f, y.toFloat() + 2, lineEndX.toFloat(), y.toFloat() + 2, paint!!)


        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString(context.getString(R.string.elrivio_date), baseX.toFloat(), y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_elrivio_seq_number), 200f, y.toFloat() + 9, paint!!)

        y += 35

        // Bull block pulls details from the elrivio record when the caller only carries the key.
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        // This blocks the drawing thread until the lookup finishes. A null result leaves each bull
        // field to the values carried by the passed elrivio.
        val foundIns = runBlocking(Dispatchers.IO) { findElrivioRoomStatic(elrivio.acKey) }
        // For each field, the passed elrivio wins and the stored record found by acKey only fills
        // the values it lacks.
        val bullName = elrivio.acInsemBullName ?: foundIns?.acInsemBullName
        // Trimmed text that is blank, or reads "null" in any letter case, counts as missing and is
        // not drawn. The herd-book id below also rejects "0".
        bullName?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }?.let {
            canvas!!.drawScaledString(it, baseX.toFloat(), y.toFloat(), paint!!)
        }

        val bullhbId = (elrivio.acInsemBullID ?: foundIns?.acInsemBullID)
            ?.trim()?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }
        bullhbId?.let {
            canvas!!.drawScaledString(it , 165f, y.toFloat(), paint!!)
        }

        // Local helper that applies the blank, "null" and "0" rule. The rep number below goes
        // through it, while bullhbId applies the same test inline.
        fun normalizeId(value: String?): String? {
            val normalized = value?.trim()
            if (normalized.isNullOrBlank() ||
                normalized.equals("null", ignoreCase = true) ||
                normalized == "0") {
                return null
            }
            return normalized
        }

        val bullIdentId = normalizeId(elrivio.acInsemRepNum ?: foundIns?.acInsemRepNum)

        bullIdentId?.let {
            canvas!!.drawScaledString(it, 240f, y.toFloat(), paint!!)
        }

        // Species should never stay empty on this certificate block.
        val animalType = treatmentAnimal.animalWithTypeBreedCategory?.type
        // A missing, blank or "null" type is replaced by the fixed literal, so this cell is filled
        // on every certificate of this kind.
        val resolvedSpecies = animalType?.trim()
            ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
            ?: "Govedo"
        canvas!!.drawScaledString(resolvedSpecies, 370f, y.toFloat(), paint!!)

        // Remember the bull breed code per elrivio key.
        val elrivioKey = elrivio.acKey?.trim() ?: ""
        val bullBreedCode = elrivio.acInsemBullBreed?.trim()
            ?.takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0" }

        if (elrivioKey.isNotEmpty() && bullBreedCode != null) {
            // The map lives as long as this object, so a later certificate with the same key,
            // whose passed record carries no breed, reuses the code stored here.
            breedLabels[elrivioKey] = bullBreedCode
        }

        // Breed code fallbacks: remembered code, stored record, then lookup by the bull's herd-book number.
        val screeningBreedFallback = runBlocking(Dispatchers.IO) {
            // This lookup runs on every call, even when a breed code is already known, because it
            // is evaluated before the fallback chain. A null bullhbId is passed to it as is.
            screeningBreedLabelFromSubjectViewModel(bullhbId)
        }
        // Order of preference: the passed record's code, the code remembered for this key, the
        // stored record's code (with blank, "null" and "0" rejected), then the screening lookup.
        // Example: passed code null, nothing remembered and a stored "0" means the screening value
        // is used.
        val effectiveBullBreedCode = bullBreedCode
            ?: breedLabels[elrivioKey]
            ?: foundIns?.acInsemBullBreed?.trim()?.takeIf {
                it.isNotBlank() && !it.equals("null", ignoreCase = true) && it != "0"
            }
            ?: screeningBreedFallback
        // The resolver can return a blank label, for example when no code was found, and the breed
        // cell is then left empty.
        val bullBreedLabel = AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, effectiveBullBreedCode)
        if (bullBreedLabel.isNotBlank()) {
            canvas!!.drawScaledString(bullBreedLabel, 440f, y.toFloat(), paint!!)
        }

        paint!!.isFakeBoldText = false

        canvas!!.drawScaledLine(baseX.toFloat(), y.toFloat() + 2, 165f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(165f, y.toFloat() + 2, 240f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(240f, y.toFloat() + 2, 370f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(370f, y.toFloat() + 2, 440f - 5, y.toFloat() + 2, paint!!)
        canvas!!.drawScaledLine(440f, y.toFloat() + 2, lineEndX.toFloat(), y.toFloat() + 2, paint!!)


        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString(context.getString(R.string.bull_name), baseX.toFloat(), y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_bull_hb_number), 165f, y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.identification_number), 240f, y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_species), 370f, y.toFloat() + 9, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_bull_breed_label), 440f, y.toFloat() + 9, paint!!)

        // The inseminator row sits 50 below the bull row, at startY+275, in the right-hand part of
        // the page from x 420.
        y += 50

        // Inseminator name looked up in the stored vet list, by user ID first, then by vet ID.
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        // The full row is read through findElrivio, which also tries the previous numbered key
        // when the exact key is missing; a null key skips the lookup.
        val fullInsemRow = runBlocking(DispatcherProvider.io()) { elrivio.acKey?.let { findElrivio(it) } }

        // The inseminator user ID is taken from the full certificate row first, then from the
        // passed elrivio, then from the stored record.
        val elrivioInseminatorID = fullInsemRow?.anUserInsemInseminatorID
            ?: elrivio.anUserInsemInseminatorID
            ?: foundIns?.anUserInsemInseminatorID

        var inseminator = ""

        // First pass: the stored vet list is matched by user id. loadVetList serves cached JSON or
        // fetches and caches it; a null JSON skips matching and leaves the inseminator name empty.
        if (elrivioInseminatorID != null)
        {
            val gson = Gson()
            val listType = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
            val json = loadVetList()
            if (json != null) {
                val list: ArrayList<VetDetailsRoom> = gson.fromJson(json, listType)
                // find returns the first vet whose anUserId equals the id, so later duplicates are
                // ignored, and a matched vet with a null acWorker still gives an empty name.
                val matchingVet = list.find { it.anUserId == elrivioInseminatorID }
                inseminator = matchingVet?.acWorker ?: ""
            }
        }

        // If we couldn't find by user ID, try finding by vet ID
        if (inseminator.isBlank()) {
            // The second pass, by vet id, runs only when the first pass left the name blank. A vet
            // id of null or 0 counts as missing and leaves the name empty.
            val inseminatorID = elrivio.anInsemInseminatorID ?: foundIns?.anInsemInseminatorID
            if (inseminatorID != null && inseminatorID != 0) {
                val gson = Gson()
                val listType = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                val json = loadVetList()
                if (json != null) {
                    val list: ArrayList<VetDetailsRoom> = gson.fromJson(json, listType)
                    val matchingVet = list.find { it.anVetID == inseminatorID }
                    inseminator = matchingVet?.acWorker ?: ""
                }
            }
        }


        // An empty name is still drawn, so the row keeps its line and label with a blank value.
        canvas!!.drawScaledString(inseminator, 420f, y.toFloat(), paint!!)

        paint!!.isFakeBoldText = false
        paint!!.textSize = smallTextSize

        canvas!!.drawScaledLine(420f, y.toFloat() + 2, lineEndX.toFloat(), y.toFloat() + 2, paint!!)
        canvas!!.drawScaledString(context.getString(R.string.inseminator), 420f, y.toFloat() + 9, paint!!)

        // Vet signature, drawn only when one is stored.
        vetDetails?.acSignature?.let { signatureObj ->
            val scaledBitmap = FileUtil.scaleBitmap(FileUtil.convertSignatureToBitmap(signatureObj, true), 50, 0)
            // The signature bitmap is placed at x 440 and startY+250, 25 units above the
            // inseminator line, and only when the vet has a stored signature. scaledBitmap!!
            // throws if scaling returns null.
            canvas!!.drawScaledBitmap(scaledBitmap!!, 440f, (startY + 250).toFloat(), paint!!)
        }
    }

    /**
     * Draws the re-elrivio certificate: title, breeder block, animal and father rows,
     * elrivio and bull rows, and the vet's signature.
     */
    private fun drawElrivioCertificate(
        wrapper: TreatmentAnimalWrapper,
        room: TreatmentAnimalRptElrivioRoom,
        dataFormType: DataFormType,
        label: String
    ) {
        // A fresh Paint for the same reason as in the first certificate: earlier settings must not
        // carry over. This Paint also stays shared after the certificate is drawn.
        paint = Paint()
        paint!!.color = Color.BLACK
        paint!!.isLinearText = true
        paint!!.isAntiAlias = true
        paint!!.textScaleX = 1f

        // Top gap. As in the other certificate, this is the only cursor change, and the caller
        // adds the block height.
        yCursor += 20

        drawCompanyText()

        paint!!.isFakeBoldText = true
        paint!!.textSize = mediumTextSize

        // The repeat prefix acRptInsemPrefix is joined to the label without a space; the pig title
        // carries no prefix at all.
        val title = when {
            // Pig certificates omit the vet's elrivio prefix. Other types prepend it, with
            // nothing added when vetDetails is null.
            dataFormType == DataFormType.PIG -> {
                "${context.getString(R.string.pdf_reinsemination_certificate_custom)} $label"
            }
            else -> {
                "${context.getString(R.string.pdf_reinsemination_certificate_custom)} ${vetDetails?.acRptInsemPrefix ?: ""}$label"
            }
        }
        canvas!!.drawScaledString(title, baseX.toFloat(), yCursor + 10f, paint)

        paint!!.isFakeBoldText = false
        paint!!.textSize = 9f
        // isNullOrEmpty on the safe-call chain is true when buyerSubject is null, so no PIN line
        // is drawn in that case either.
        if (!buyerSubject?.acPIN.isNullOrEmpty()) {
            val oibLabel = context.getString(R.string.oib_number)
            drawRightAlignedOffset(oibLabel + buyerSubject?.acPIN, bottomY, 25f)
        }

        // All rows below are laid out relative to the position read once here
        val startY = yCursor
        // These offsets from startY (50, 85, 120, 160, 190, 225 and 275) equal the rows the first
        // certificate reaches by stepping y, so both certificate kinds share one grid.
        val breederBlockY = startY + 50f
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        buyerSubject?.getAcSubjectWithAdressInOneLine()?.let {
            canvas!!.drawScaledString(it, baseX.toFloat(), breederBlockY , paint)
        }
        addHrPrefix(buyerSubject?.acGMID)?.let {
            drawTextRightAlignedAt(it, lineEndX.toFloat(), breederBlockY )
        }
        paint!!.isFakeBoldText = false
        // Underlines lie 2 units below the value baseline and labels 9 below it; here they are
        // written out as +52 and +59 from startY.
        canvas!!.drawScaledLine(baseX.toFloat(), startY + 52f , 440f, startY + 52f , paint!!)
        canvas!!.drawScaledLine(485f, startY + 52f , lineEndX.toFloat(), startY + 52f , paint!!)
        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString(context.getString(R.string.pdf_name_surname_breeder_address), baseX.toFloat(), startY + 59f  , paint)
        canvas!!.drawScaledString(context.getString(R.string.GMID), 485f, startY + 59f  , paint)

        progress.value = yCursor


        val productionAnimalRow1Y = startY + 85f
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        wrapper.treatmentAnimalRoom?.acAnimalID?.let { canvas!!.drawScaledString(it, baseX.toFloat(), productionAnimalRow1Y, paint) }
        wrapper.treatmentAnimalRoom?.acName?.let { canvas!!.drawScaledString(it, 190f, productionAnimalRow1Y, paint) }

        paint!!.textSize = 7f
        wrapper.animalWithTypeBreedCategory?.breed?.let { canvas!!.drawScaledString(it, 280f, productionAnimalRow1Y, paint) }
        paint!!.isFakeBoldText = false
        val line2Y = startY + 87f
        canvas!!.drawScaledLine(baseX.toFloat(), line2Y, 190f - 5f, line2Y, paint!!)
        canvas!!.drawScaledLine(190f, line2Y, 280f - 5f, line2Y, paint!!)
        canvas!!.drawScaledLine(280f, line2Y, 460f - 5f, line2Y, paint!!)
        canvas!!.drawScaledLine(460f, line2Y, lineEndX.toFloat(), line2Y, paint!!)
        paint!!.textSize = smallTextSize
        val labelY = startY + 94f
        canvas!!.drawScaledString(context.getString(R.string.animal_id), baseX.toFloat(), labelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.animal_name), 190f, labelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.animal_breed), 280f, labelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.birth_date), 460f, labelY, paint)

        val fatherRowY = startY + 120f
        val fatherLine2Y = startY + 122f
        canvas!!.drawScaledLine(baseX.toFloat(), fatherLine2Y, 130f - 5f, fatherLine2Y, paint!!)
        canvas!!.drawScaledLine(130f, fatherLine2Y, 240f - 5f, fatherLine2Y, paint!!)
        canvas!!.drawScaledLine(240f, fatherLine2Y, 370f - 5f, fatherLine2Y, paint!!)
        canvas!!.drawScaledLine(370f, fatherLine2Y, 440f - 5f, fatherLine2Y, paint!!)
        canvas!!.drawScaledLine(440f, fatherLine2Y, lineEndX.toFloat(), fatherLine2Y, paint!!)
        paint!!.textSize = smallTextSize
        val fatherLabelY = startY + 129f
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_hb_number), baseX.toFloat(), fatherLabelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_id), 130f, fatherLabelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_name), 240f, fatherLabelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_species), 370f, fatherLabelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_father_breed), 440f, fatherLabelY, paint)

        // Blocking lookup of the stored animal. A null result leaves the birth date empty and the
        // father cells blank, as in the first certificate.
        val productionAnimal = runBlocking(Dispatchers.IO) { findAnimal(wrapper.treatmentAnimalRoom?.acAnimalID) }
        val pmtRoom = productionAnimal

        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        val birthDateText = pmtRoom?.adBirthDate?.toString()?.take(10) ?: ""
        canvas!!.drawScaledString(birthDateText, 460f, productionAnimalRow1Y, paint)
        pmtRoom?.acFatherRepNum?.let { canvas!!.drawScaledString(it, baseX.toFloat(), fatherRowY, paint) }
        pmtRoom?.acFatherID?.let { canvas!!.drawScaledString(it, 130f, fatherRowY, paint) }
        pmtRoom?.acFatherName?.let { canvas!!.drawScaledString(it, 240f, fatherRowY, paint) }
        wrapper.animalWithTypeBreedCategory?.type?.let { canvas!!.drawScaledString(it, 370f, fatherRowY, paint) }
        paint!!.textSize = 7f
        pmtRoom?.acFatherBreed?.let { canvas!!.drawScaledString(it, 440f, fatherRowY, paint) }

        val insemSectionY = startY + 160f
        paint!!.isFakeBoldText = true
        paint!!.textSize = 10f
        canvas!!.drawScaledString(context.getString(R.string.pdf_elrivio_section), baseX.toFloat(), insemSectionY, paint)
        canvas!!.drawScaledLine(baseX.toFloat(), startY + 162f, 160f, startY + 162f, paint!!)

        val insemRowY = startY + 190f
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        // The elrivio date comes from the treatment head and is shared by every certificate of the
        // treatment. The sequence cell shows the report's anRptInsemInsemNo converted with
        // toInt(), so any fractional part is dropped.
        canvas!!.drawScaledString(DateUtils.formatDate(treatment?.getTreatmentHeadRoom()?.adDate), baseX.toFloat(), insemRowY, paint)
        room.anRptInsemInsemNo?.let { canvas!!.drawScaledString(it.toInt().toString(), 200f, insemRowY, paint) }

        paint!!.isFakeBoldText = false
        val insemLine2Y = startY + 192f
        canvas!!.drawScaledLine(baseX.toFloat(), insemLine2Y, 200f - 5f, insemLine2Y, paint!!)
        canvas!!.drawScaledLine(200f, insemLine2Y, lineEndX.toFloat(), insemLine2Y, paint!!)
        paint!!.textSize = smallTextSize
        canvas!!.drawScaledString(context.getString(R.string.elrivio_date), baseX.toFloat(), startY + 199f, paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_elrivio_seq_number), 200f, startY + 199f, paint)

        val bullRowY = startY + 225f
        paint!!.textSize = 10f
        paint!!.isFakeBoldText = true
        room.acRptInsemBullName?.let { canvas!!.drawScaledString(it, baseX.toFloat(), bullRowY, paint) }
        // The bull id prints through toString(). The species comes from the wrapper type with no
        // fallback, so a missing type leaves that cell empty here.
        room.acRptInsemBullID?.let { canvas!!.drawScaledString(it.toString(), 165f, bullRowY, paint) }
        room.acRptInsemRepNum?.let { canvas!!.drawScaledString(it, 240f, bullRowY, paint) }
        wrapper.animalWithTypeBreedCategory?.type?.let { canvas!!.drawScaledString(it, 370f, bullRowY, paint) }
        paint!!.textSize = 7f


        // Blank or "null" breed text counts as missing. In that case, or when the resolver returns
        // a blank label, the database fallback below is tried.
        val insemBullBreed = room.acRptInsemBullBreed.trim().takeIf { it.isNotBlank() && !it.equals("null", ignoreCase = true) }
        var breedLabel = insemBullBreed
            ?.let { AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, it) }
            ?: ""
        if (breedLabel.isBlank()) {
            // Fall back to the breed stored for the bull in the database
            val loadedBreed = runBlocking(Dispatchers.IO) {
                // The rep number is the preferred lookup key. When it is blank or "null", the bull
                // id is used instead, through getBreed rather than getBreedByRepNum.
                val repNum = room.acRptInsemRepNum?.trim().orEmpty()
                val lookupByRepNum = !repNum.isBlank() && !repNum.equals("null", ignoreCase = true)
                val bullLookupKey = if (lookupByRepNum) repNum else room.acRptInsemBullID?.toString()?.trim().orEmpty()
                if (lookupByRepNum) {
                    // A null dbBuilder or database gives null, which is still passed to the
                    // resolver; the cell is drawn only if that yields non-blank text.
                    dbBuilder?.appDatabase?.productionAnimalRoomDao()?.getBreedByRepNum(bullLookupKey)
                } else {
                    dbBuilder?.appDatabase?.productionAnimalRoomDao()?.getBreed(bullLookupKey)
                }
            }
            breedLabel = AnimalBookCodedUtils.resolveElrivioBullBreedLabel(context, loadedBreed)
        }
        if (breedLabel.isNotBlank()) {
            canvas!!.drawScaledString(breedLabel, 440f, bullRowY, paint)
        }

        paint!!.isFakeBoldText = false
        val bullLine2Y = startY + 227f
        canvas!!.drawScaledLine(baseX.toFloat(), bullLine2Y, 165f - 5f, bullLine2Y, paint!!)
        canvas!!.drawScaledLine(165f, bullLine2Y, 240f - 5f, bullLine2Y, paint!!)
        canvas!!.drawScaledLine(240f, bullLine2Y, 370f - 5f, bullLine2Y, paint!!)
        canvas!!.drawScaledLine(370f, bullLine2Y, 440f - 5f, bullLine2Y, paint!!)
        canvas!!.drawScaledLine(440f, bullLine2Y, lineEndX.toFloat(), bullLine2Y, paint!!)
        paint!!.textSize = smallTextSize
        val bullLabelY = startY + 234f
        canvas!!.drawScaledString(context.getString(R.string.bull_name), baseX.toFloat(), bullLabelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_bull_hb_number), 165f, bullLabelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.identification_number), 240f, bullLabelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_species), 370f, bullLabelY, paint)
        canvas!!.drawScaledString(context.getString(R.string.pdf_bull_breed_label), 440f, bullLabelY, paint)

        paint!!.textSize = 9f
        // The signature label and its line sit at startY+275 and +277, with the vet's signature
        // bitmap placed 25 units higher, at startY+250, from x 440.
        canvas!!.drawScaledString(context.getString(R.string.signature), 420f, startY + 275f, paint)
        canvas!!.drawScaledLine(420f, startY + 277f, lineEndX.toFloat(), startY + 277f, paint!!)

        vetDetails?.acSignature?.let {
            val bmp = FileUtil.convertSignatureToBitmap(it, true)
            val scaled = FileUtil.scaleBitmap(bmp, 50, 0)
            canvas!!.drawScaledBitmap(scaled, 440f, (startY + 250f), paint)
        }
    }

    /**
     * Draws the line-item table, totals box, tax table, payment table, fiscal numbers, copy marks
     * and fiscal QR code in that order, moving yCursor down after each part. It reads pages,
     * moveRoom, moveWrapper, footerLines and headerLines; pages and moveRoom are dereferenced with
     * !!, so they must be set before the call.
     */
    private fun drawInvoiceBody() {
        //Header tabela
        paint!!.color = grayColor
        // Header row: dividers at leftMargin+70, 240, 290, 320, 390, 410 and 440 separate ident,
        // name, quantity, unit, price, rebate, VAT % and net. The numeric headers go through
        // drawRightAlignedOffset, like the numeric values drawn in each row.
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 70).toFloat(), yCursor.toFloat(), (leftMargin + 70).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident), baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.ident_name), (baseX + 70).toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 240).toFloat(), yCursor.toFloat(), (leftMargin + 240).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.quantity), baseX + 280f, 10f)
        canvas!!.drawScaledLine((leftMargin + 290).toFloat(), yCursor.toFloat(), (leftMargin + 290).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.um), (baseX + 290).toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 320).toFloat(), yCursor.toFloat(), (leftMargin + 320).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.price_item), baseX + 380f, 10f)
        canvas!!.drawScaledLine((leftMargin + 390).toFloat(), yCursor.toFloat(), (leftMargin + 390).toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.rebate_short), (baseX + 390).toFloat(), (yCursor + 10).toFloat(), paint!!)
        canvas!!.drawScaledLine((leftMargin + 410).toFloat(), yCursor.toFloat(), (leftMargin + 410).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.vat_perc), baseX + 430f, 10f)
        canvas!!.drawScaledLine((leftMargin + 440).toFloat(), yCursor.toFloat(), (leftMargin + 440).toFloat(), (yCursor + 15).toFloat(), paint!!)
        drawRightAlignedOffset(context.getString(R.string.excl_vat), bottomY, 10f)

        // Only spacing is added after the 15-unit header; each row then adds its own padding
        // before drawing at yCursor+10.
        yCursor += spacing
        progress.value = yCursor
        paint!!.isFakeBoldText = false

        //Items
        for (i in 0 until pages!!.size) {
            // serial is set only when serial numbers are printed directly under the item, and a
            // non-empty value gives that row 2 extra units at its end.
            var serial = ""
            val rowPadding = padding

            yCursor += rowPadding
            progress.value = yCursor

            // The ident is drawn only when it is non-empty; all numbers of the row are drawn at
            // this same starting cursor, before any wrapping of the name moves it down.
            if (pages!![i].moveItem!!.acIdent != null && pages!![i].moveItem!!.acIdent!!.isNotEmpty()) {
                canvas!!.drawScaledString(pages!![i].moveItem!!.acIdent!!, baseX.toFloat(), (yCursor + 10).toFloat(), paint!!)
            }

            drawRightAlignedOffset(decimalFormat.format(pages!![i].moveItem!!.anQty).toString(), baseX + 280f, 10f)

            if (pages!![i].moveItem!!.acUM != null && pages!![i].moveItem!!.acUM!!.isNotEmpty()) {
                canvas!!.drawScaledString(pages!![i].moveItem!!.acUM!!,
                    (baseX + 290).toFloat(),
                    (yCursor + 10).toFloat(),
                    paint!!
                )
            }

            drawRightAlignedOffset(decimalFormat.format(pages!![i].moveItem!!.anPrice).toString(), baseX + 380f, 10f)
            // Rebate is rounded to a whole number, and VAT rate and net to two decimals. Net is
            // anForPay minus anVatAmount: 12.20 to pay with 2.20 VAT prints 10.00, as
            // decimalFormat renders it.
            drawRightAlignedOffset((pages!![i].moveItem!!.anRebate).roundDecimal(0).toString(), baseX + 400f, 10f)
            drawRightAlignedOffset(decimalFormat.format((pages!![i].moveItem!!.anVAT).roundDecimal(2)).toString(), baseX + 430f, 10f)
            drawRightAlignedOffset(decimalFormat.format((pages!![i].moveItem!!.anForPay.subtract(pages!![i].moveItem!!.anVatAmount)).roundDecimal(2)).toString(), bottomY, 10f)

            // Name, description, procedure, sub-ident and serial lines are drawn only when the
            // item has a name; an unnamed item takes just its padding steps.
            if (pages!![i].moveItem!!.acName != null && pages!![i].moveItem!!.acName!!.isNotEmpty()) {
                // supY is the offset below the moving cursor for the next extra block, and
                // extraLines counts those blocks; at the end the cursor moves extraLines ×
                // spacing. Example: with a description and a procedure, the description is drawn
                // at yCursor+2·spacing, the procedure at +3·spacing, and then the cursor moves
                // 2·spacing.
                var supY = spacing
                // number of extra rows drawn below the item name
                var extraLines = 0
                // Name pieces from splitByLength at 40 are drawn 8 units apart. The cursor moves
                // between pieces but not after the last one, so the blocks below count from the
                // last name line.
                val nameLines = splitByLength(pages!![i].moveItem!!.acName!!, 40)
                for (string in nameLines) {
                    canvas!!.drawScaledString(string,
                        (baseX + 70).toFloat(),
                        (yCursor + 10).toFloat(),
                        paint!!
                    )
                    if (nameLines.last() != string) {
                        yCursor += 8
                        progress.value = yCursor
                    }
                }
                // The set item is looked up by ident and the treatment's name in a blocking call.
                // A null treatment name leaves setItem null, and then no description, procedure or
                // set-item text appears.
                var setItem: SetItem? = null
                runBlocking(DispatcherProvider.io()) {
                    setItem = treatment.acTreatAcName?.let { RoomDatabaseHelper.getSetItem(pages!![i].moveItem!!.acIdent!!,
                        it
                    ) }
                }
                // The description is wrapped by drawn width, lineEndX − baseX − 70, which is the
                // width left in the name column.
                if (setItem?.acDescr.isNullOrBlank().not()) {
                    supY += spacing
                    extraLines++
                    val descrLines = getLinesFittingWidth(setItem!!.acDescr!!, lineEndX - baseX - 70)
                    for (line in descrLines) {
                        canvas!!.drawScaledString(line, (baseX + 70).toFloat(), (yCursor + supY).toFloat(), paint!!)
                        if (descrLines.last() != line) {
                            yCursor += 8
                            progress.value = yCursor
                        }
                    }
                }
                if (setItem?.acTechProcedure.isNullOrBlank().not()) {
                    supY += spacing
                    extraLines++
                    val procedureLines = getLinesFittingWidth(setItem!!.acTechProcedure!!, lineEndX - baseX - 70)
                    for (line in procedureLines) {
                        canvas!!.drawScaledString(line, (baseX + 70).toFloat(), (yCursor + supY).toFloat(), paint!!)
                        if (procedureLines.last() != line) {
                            yCursor += 8
                            progress.value = yCursor
                        }
                    }
                }
                // Sub-identifiers print only when the item has any and
                // BillSwipeActivity.shouldPrintSubIdents() allows it. They are drawn in italic,
                // and the typeface is set back to normal after the loop.
                if (pages!![i].moveItemSubIdentList.size > 0 && BillSwipeActivity.shouldPrintSubIdents()) {
                    if (setItem?.acDescr.isNullOrEmpty().not()) {
                        yCursor += 8
                        canvas!!.drawScaledString(setItem!!.acDescr!!,
                            (baseX + 7).toFloat(),
                            (yCursor + 10).toFloat(),
                            paint!!
                        )
                    }
                    supY += spacing
                    extraLines++
                    var set: SetItem? = null
                    // subList(0, size) spans the whole list. Each sub-ident makes one more
                    // blocking set-item lookup, and its ident, name, quantity and unit are drawn
                    // 20 units below the cursor.
                    for (item in pages!![i].moveItemSubIdentList.subList(0, pages!![i].moveItemSubIdentList.size)) {
                        //izpis identa za rez bloka
                        runBlocking(DispatcherProvider.io()) { set = RoomDatabaseHelper.getSetItem(item.acIdent) }
                        paint!!.typeface = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
                        canvas!!.drawScaledString(item.acIdent!!, (baseX + 7).toFloat(), (yCursor + 20).toFloat(), paint!!)
                        //izpis imena
                        val billings = treatment.getAnimals().flatMap { it.billing }
                        // The name comes first from the sub-ident, then from a non-package billing
                        // line of any animal with the same ident and anPack, and last from the set
                        // item. set!! throws when the lookup found nothing and the third source is
                        // needed.
                        val taciCheck = billings.find { it.billing?.isPackage == false && it.billing?.acIdent == item.acIdent && it.billing?.anPack == item.anPack }
                        val billingName = taciCheck?.billing?.acName
                        val name = when {
                            item.acName.isNullOrBlank().not() -> item.acName!!
                            billingName.isNullOrBlank().not() -> billingName!!
                            else -> set!!.acName!!
                        }
                        canvas!!.drawScaledString(name,
                            (baseX + 70).toFloat(),
                            (yCursor + 20).toFloat(),
                            paint!!
                        )
                        //izpis kolicine
                        canvas!!.drawScaledString(decimalFormat.format(item.anQty).toString(),
                            (baseX + 267.42).toFloat(),
                            (yCursor + 20).toFloat(),
                            paint!!
                        )
                        //izpis merske-enote
                        canvas!!.drawScaledString(set!!.acUm,
                            (baseX + 289.7).toFloat(),
                            (yCursor + 20).toFloat(),
                            paint!!
                        )
                        //izpis opisa
                        if (set!!.acDescr != null && set!!.acDescr != "") {
                            yCursor += 8
                            canvas!!.drawScaledString(set!!.acDescr!!,
                                (baseX + 70).toFloat(),
                                (yCursor + 20).toFloat(),
                                paint!!
                            )
                        }
                        //izpis serijske
                        for (serialNo in pages!![i].moveItemSerialNoList) {
                            // The row's serial numbers are matched to this sub-ident by ident.
                            // Each match is drawn 8 units lower as "serial (qty)", with trailing
                            // zeros stripped from the quantity, so 2.500 shows as 2.5.
                            if (set!!.acIdent == serialNo.acIdent) {
                                yCursor += 8
                                canvas!!.drawScaledString("${serialNo.acSerialNo} (${serialNo.anQty?.stripTrailingZeros()})",
                                    (baseX + 70).toFloat(),
                                    (yCursor + 20).toFloat(),
                                    paint!!
                                )
                            }
                        }
                        if (nameLines.last() != item.toString()) {
                            yCursor += 8
                            progress.value = yCursor
                        }
                    }
                    paint!!.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                }
                // Serials are listed directly under the item only when it has no sub-idents, for
                // example as "A1 (2), B7 (1)". The list is split with splitByLength at 26, and the
                // cursor moves 8 between pieces.
                if (pages!![i].moveItemSerialNoList.size > 0) {
                    if (pages!![i].moveItemSubIdentList.isEmpty()) {
                        supY += spacing
                        extraLines++
                        serial = pages!![i].moveItemSerialNoList.joinToString(", ") { "${it.acSerialNo} (${it.anQty?.stripTrailingZeros()})" }
                        val serialLines = splitByLength(serial, 26)
                        for (string in serialLines) {
                            canvas!!.drawScaledString(string, (baseX + 70).toFloat(), (yCursor + supY).toFloat(), paint!!)
                            if (serialLines.last() != string) {
                                yCursor += 8
                                progress.value = yCursor
                            }
                        }
                    }
                }
                // Adds the space of the extra blocks (description, procedure, sub-idents,
                // serials), each counted as one spacing on top of the 8-unit steps already taken
                // by wrapped lines.
                yCursor += extraLines * spacing
                progress.value = yCursor
            }
            // Row gap: padding, plus 2 when a serial list was printed under the item.
            yCursor += if (serial.isNotEmpty()) rowPadding + 2 else rowPadding
            progress.value = yCursor
        }

        yCursor += spacing
        progress.value = yCursor

        //Spodnja crta celotne tabele
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        // When the 60-unit totals box would reach pageHeightLimit, the cursor first jumps 61 units
        // and progress is updated before the box is drawn.
        paint!!.color = grayColor

        // draw rectangle with opaque color fill
        if (yCursor + 60 >= pageHeightLimit) {
            yCursor += 61
            progress.value = yCursor
        }
        // A grey box behind the total labels, from leftMargin+360 to +440 and 60 units tall from
        // the current cursor; the four label rows and the divider below are placed inside it, one
        // spacing apart.
        canvas!!.drawScaledRect((leftMargin + 360).toFloat(), yCursor + 0.5f, (leftMargin + 440).toFloat(), (yCursor + 60).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        yCursor += spacing
        progress.value = yCursor
        canvas!!.drawScaledString(context.getString(R.string.total),
            (baseX + 365).toFloat(),
            yCursor.toFloat(),
            paint!!
        )
        // Totals come from moveRoom and are rounded to two decimals before formatting, in the
        // order value, VAT, discount and amount to pay.
        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anValue.roundDecimal(2)).toString(), bottomY)

        yCursor += spacing
        progress.value = yCursor
        canvas!!.drawScaledString(context.getString(R.string.vat),
            (baseX + 365).toFloat(),
            yCursor.toFloat(),
            paint!!
        )
        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anVAT.roundDecimal(2)), bottomY)

        yCursor += spacing
        progress.value = yCursor
        canvas!!.drawScaledString(context.getString(R.string.rebate),
            (baseX + 365).toFloat(),
            yCursor.toFloat(),
            paint!!
        )
        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anDiscount.roundDecimal(2)), bottomY)

        yCursor += spacing
        progress.value = yCursor
        canvas!!.drawScaledLine((leftMargin + 360).toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        yCursor += spacing
        progress.value = yCursor
        canvas!!.drawScaledString(context.getString(R.string.total_price_invoice),
            (baseX + 365).toFloat(),
            yCursor.toFloat(),
            paint!!
        )
        drawRightAlignedOffset(decimalFormat.format(moveRoom!!.anForPay.roundDecimal(2)).toString(), bottomY)

        // The amount to pay is underlined 10 units below its baseline.
        canvas!!.drawScaledLine((leftMargin + 360).toFloat(), (yCursor + 10).toFloat(), lineEndX.toFloat(), (yCursor + 10).toFloat(), paint!!)
        paint!!.isFakeBoldText = false
        //Prva instanca spodnjega texta
        if (PreferenceManager(DatalabVet.appContext()).getStringPrefs("language") != "hr") {
            // The amount in words is printed at the left, on the same baseline as the amount to
            // pay, for every language preference except "hr", using the vet's currency.
            canvas!!.drawScaledString(context.getString(R.string.total) + " " + context.getString(R.string.with_word).toLowerCase() + " " + NumberToWordUtils.convert(
                    moveRoom!!.anForPay.roundDecimal(2).toDouble(),
                    vetDetails?.acCurrency
                ),
                baseX.toFloat(), yCursor.toFloat(),
                paint!!
            )
        }

        //Glava kategorij tabele
        yCursor += indent
        // The tax-rate table starts indent below the totals: a grey header band with rate name,
        // base, VAT and value columns, then one row per VAT code.
        progress.value = yCursor
        paint!!.color = grayColor
        canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        paint!!.color = Color.BLACK
        paint!!.isFakeBoldText = true
        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
        canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
        canvas!!.drawScaledString(context.getString(R.string.pdf_tax_rates),
            baseX.toFloat(),
            (yCursor + 10).toFloat(),
            paint!!
        )
        drawRightAlignedOffset(context.getString(R.string.base), baseX + 270f, 10f)
        drawRightAlignedOffset(context.getString(R.string.vat), baseX + 360f, 10f)
        drawRightAlignedOffset(context.getString(R.string.value), bottomY, 10f)

        yCursor += spacing
        progress.value = yCursor

        // Fill the tax rates table
        yCursor += padding
        progress.value = yCursor
        paint!!.isFakeBoldText = false
        // groupBy keeps the order in which VAT codes first appear. Base, VAT and amount are summed
        // from values that are each rounded to two decimals first: items of 8.196 and 4.104 give
        // 8.20 + 4.10 = 12.30. The name is that of the first footer line with the same VAT code
        // and is left out when none matches.
        val vatGroup = moveWrapper?.moveItems?.groupBy { it.moveItem?.acVATCode }
        vatGroup?.forEach { (vat, moveItemWrapper) ->
            val percent = moveItemWrapper[0].moveItem?.anVAT?.let { it.roundDecimal(2) }?.toDouble()
            val base = moveItemWrapper.sumOf { it.moveItem?.anVatBase?.let { amount -> amount.roundDecimal(2) }?.toDouble() as Double }
            val value = moveItemWrapper.sumOf { it.moveItem?.anVatAmount?.let { amount -> amount.roundDecimal(2) }?.toDouble() as Double }
            val payment = moveItemWrapper.sumOf { it.moveItem?.anForPay?.let { amount -> amount.roundDecimal(2) }?.toDouble() as Double }
            val taxName = footerLines.filter { it.acVATCode == vat }.firstOrNull()?.acName
            if (taxName != null) {
                canvas!!.drawScaledString(taxName,
                    baseX.toFloat(),
                    (yCursor + 10).toFloat(),
                    paint!!
                )
            }
            drawRightAlignedOffset("${decimalFormat.format(base)}", baseX + 270f, 10f)
            drawRightAlignedOffset("${decimalFormat.format(value)}", baseX + 360f, 10f)
            drawRightAlignedOffset(decimalFormat.format(payment).toString(), bottomY, 10f)
            yCursor += spacing
            progress.value = yCursor
        }
        // Payment-method table for DocumentType.INVOICE only: one row per cash item, named after
        // the first header line with the same pay method, with the amount right-aligned.
        if (documentType == DocumentType.INVOICE) {

            // Table header
            yCursor += padding
            progress.value = yCursor
            paint!!.color = grayColor
            canvas!!.drawScaledRect(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
            paint!!.color = Color.BLACK
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)
            canvas!!.drawScaledLine(leftMargin.toFloat(), (yCursor + 15).toFloat(), lineEndX.toFloat(), (yCursor + 15).toFloat(), paint!!)
            canvas!!.drawScaledString(context.getString(R.string.payment_method),
                baseX.toFloat(),
                (yCursor + 10).toFloat(),
                paint!!
            )
            drawRightAlignedOffset(context.getString(R.string.value), bottomY, 10f)

            yCursor += spacing
            progress.value = yCursor

            // Fill the payment methods table
            yCursor += padding
            progress.value = yCursor
            paint!!.isFakeBoldText = false
            moveWrapper?.moveCashItems?.forEach {
                var name = ""
                name += headerLines.filter { method -> method.acPayMethod == it.acPayMethod }.firstOrNull()?.acName
                canvas!!.drawScaledString(name,
                    baseX.toFloat(),
                    (yCursor + 10).toFloat(),
                    paint!!
                )
                drawRightAlignedOffset(decimalFormat.format(it.anAmount), bottomY, 10f)

                yCursor += spacing
                progress.value = yCursor
            }

            yCursor += padding
            progress.value = yCursor
            paint!!.color = Color.BLACK
            // Closing line under the payment rows, drawn after a final padding step.
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)

        }

        //OBVIMEX DATA
        if (moveWrapper!!.moveObvimex.size > 0) {
            //ZOI
            canvas!!.drawScaledString(context.getString(R.string.zoi_number) + ": " + moveWrapper?.moveObvimex?.get(0)?.acZIK, baseX.toFloat(),
                (yCursor + 10).toFloat(), paint!!
            )
            // Fiscal numbers from the first obvimex record: ZOI on one row and EOR one spacing
            // lower. The EOR row does not move the cursor, and the Slovenian non-tax-payer text
            // goes 10 units below it, also without moving it.
            yCursor += spacing
            progress.value = yCursor
            // EOR
            canvas!!.drawScaledString(context.getString(R.string.eor_number) + ": " + moveWrapper!!.moveObvimex[0].acJIR.orEmpty(),
                baseX.toFloat(), (yCursor + 10).toFloat(), paint!!
            )
            if (LanguageManager(context).getCountry() == Country.SLOVENIA) {
                if (!vetDetails?.isTaxPayer!!) {
                    canvas!!.drawScaledString(context.getString(R.string.vet_not_tax_payer_legal_text),
                        baseX.toFloat(),
                        (yCursor + 20).toFloat(),
                        paint!!
                    )
                }
            }
        }

        //COPY
        if(moveCopyRoom != null && moveCopyRoom!!.anNo != null && (moveCopyRoom!!.anNo as Int) > 0){
            // Copy marks appear only for a copy record whose anNo is above zero: the copy label on
            // the current baseline, then its number and its date-time, one spacing apart, from
            // baseX+200.
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(context.resources.getString(R.string.invoice_copy),
                (baseX + 200).toFloat(), yCursor.toFloat(), paint!!)
            paint!!.isFakeBoldText = false
            yCursor += spacing
            progress.value = yCursor
            canvas!!.drawScaledString(context.resources.getString(R.string.invoice_copy_number) + ": " + moveCopyRoom!!.anNo,
                (baseX + 200).toFloat(), (yCursor + 10).toFloat(), paint!!)
            yCursor += spacing
            progress.value = yCursor
            canvas!!.drawScaledString(context.resources.getString(R.string.invoice_copy_date_time) + ": " + DateUtils.formatDate(moveCopyRoom!!.adTime),
                (baseX + 200).toFloat(), (yCursor + 10).toFloat(), paint!!)
        }

        // Draw QR code
        try {
            // Needs at least one obvimex record with a barcode. Only the first record is
            // used.
            if (moveWrapper?.moveObvimex != null && moveWrapper?.moveObvimex.isNullOrEmpty().not() && moveWrapper?.moveObvimex?.get(0)?.acBarcode != null) {
                // The barcode text of the first obvimex record is encoded into a bitmap, drawn at
                // baseX+440 and spacing+4 above the cursor, with a line across the table one
                // spacing above the cursor. A WriterException from encoding is caught and printed,
                // and the document is then produced without the code.
                val bmp = encodeAsBitmap(moveWrapper?.moveObvimex?.get(0)?.acBarcode!!)
                if (bmp != null) {
                    paint!!.textAlign = Paint.Align.RIGHT
                    canvas!!.drawScaledBitmap(bmp, (baseX + 440).toFloat(), (yCursor - spacing - 4).toFloat(), paint)
                    paint!!.textAlign = Paint.Align.LEFT
                    canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor - spacing * 1F, lineEndX.toFloat(), yCursor - spacing * 1F, paint!!)
                }
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        // Fixed 55-unit gap below the fiscal block.
        yCursor += 55
        progress.value = yCursor

        // A missing isTaxPayer counts as "not a tax payer", so the report note is printed when
        // vetDetails or the flag is null, followed by another 55 units.
        if (vetDetails?.isTaxPayer != true) {
            canvas!!.drawScaledString(context.resources.getString(R.string.decription_not_a_tax_payer_for_reports),
                baseX.toFloat(),
                yCursor.toFloat(),
                paint!!
            )

            yCursor += 55
            progress.value = yCursor

        }
    }

    private fun loadVetList(): String? {
        // The vet list is cached as JSON in the "offline_data" preferences under "vet_list_json".
        // Any non-blank cached value is returned as it is, with no check of its age.
        val prefs = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
        val cached = prefs.getString("vet_list_json", null)

        if (!cached.isNullOrBlank()) return cached

        try {
            // Without a cache, a synchronous Retrofit call runs on the calling thread;
            // drawAnimalAndTreatmentCertificate calls this while drawing, so drawing waits for the
            // network.
            val response = RestClient.getApiService().getAllVet().execute()
            val vets = response.body()
            if (response.isSuccessful && vets != null) {
                val json = Gson().toJson(vets)
                // Only a successful response with a body is cached, written asynchronously with
                // apply(). A failed response or an exception returns null and leaves the cache
                // empty, so the next call fetches again.
                prefs.edit().putString("vet_list_json", json).apply()
                return json
            }
        } catch (e: Exception) {
        }
        return null
    }

    fun loadByName(name: String): CompletableDeferred<Any?> {
        // The deferred is completed with the name itself from a coroutine launched in GlobalScope,
        // so awaiting it yields only the given name. drawDocument awaits it before
        // drawTreatmentDetails and discards the result.
        val deferred = CompletableDeferred<Any?>()
        GlobalScope.launch {
            deferred.complete(name)
        }
        return deferred
    }

    fun setRetained(retained: Boolean) {
        this.retained = retained
    }

    fun drawCertificates() {
        // Only animals with at least one elrivio record become certificates, in treatment
        // order and then animal order. The index used for paging counts this filtered list, not
        // all animals.
        val certificates = treatments.flatMap { treatment ->
            treatment.getAnimals().filter { it.elrivio.isNotEmpty() }
        }

        // The first page break happens only when there is at least one certificate; with none, the
        // page and cursor stay as they were.
        if (certificates.isNotEmpty()) startNewPage()

        // Only each animal's first elrivio record is drawn. Pages break before even indices after
        // 0, so indices 0 and 1 share the first page and 2 and 3 the next, and each block adds 330
        // to the cursor.
        certificates.forEachIndexed { index, animal ->
            val cert = animal.elrivio.first()
            // The species type comes from the record's anDataFormType; it selects the layout, the
            // bull or pig labels and the cattle-only fields.
            val animalType = DataFormType.getDataFormTypeByValue(cert.anDataFormType)

            // two certificates per page
            if (index % 2 == 0 && index > 0) startNewPage()

            // For cattle under the "hr" language preference, drawCertificate draws the other
            // layout, with the certificate number zero-padded to six digits (42 becomes "000042")
            // or empty when it is null or 0.
            val isCleanCertificate = PreferenceManager(DatalabVet.appContext).getStringPrefs("language") == "hr" &&
                    animalType == DataFormType.CATTLE

            if (isCleanCertificate) {
                val certNum = cert.anInsemCertNum
                val certNumStr = if (certNum != null && certNum != 0) String.format("%06d", certNum) else ""
                drawCertificate(animal, cert, animalType, certNumStr)
                yCursor += 330
                progress.value = yCursor
            } else {

                // Inside apply the later assignments replace the earlier ones, so the paint ends
                // up bold at mediumTextSize for the certificate number.
                paint = Paint().apply {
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

                // Certificate number
                yCursor += 20

                // Pig numbers use the "23 " form without the vet prefix. Every other type uses "33
                // " followed by the vet's elrivio prefix, which is empty when vetDetails or
                // the prefix is null.
                if (animalType != DataFormType.PIG) {
                    // The number is zero-padded to six digits, so 123 becomes "000123". Non-pig
                    // types include the vet's elrivio prefix; a missing prefix becomes an empty
                    // string, and the spaces around it remain.
                    val animalCertNumber =
                        context.getString(R.string.pdf_elrivio_certificate_custom) + "33 " + (vetDetails?.acInsemPrefix ?: "") + " " + String.format("%06d", cert.anInsemCertNum)
                    canvas!!.drawScaledString(animalCertNumber, baseX.toFloat(), yCursor.toFloat() + 10f, paint!!)
                } else {
                    val animalCertNumber =
                        context.getString(R.string.pdf_elrivio_certificate_custom) + "23 " + String.format("%06d", cert.anInsemCertNum)
                    canvas!!.drawScaledString(animalCertNumber, baseX.toFloat(), yCursor.toFloat() + 10f, paint!!)
                }

                paint!!.isFakeBoldText = false
                // Body text size for the invoice number line that follows.
                paint!!.textSize = bodyTextSize

                // Invoice number
                if (moveWrapper?.getNiceFormatedAcKey(vetDetails) != null)
                    // The invoice number line is drawn only when the move wrapper yields a
                    // formatted key, which is computed twice, once for the test and once for the
                    // text.
                    drawRightAlignedOffset(
                        "${context.getString(R.string.invoice_number)}: ${moveWrapper?.getNiceFormatedAcKey(vetDetails)}",
                        bottomY,
                        30f
                    )

                // Company print text from the current cursor at x 430; the buyer row below, at
                // +55, sits under it.
                drawCompanyText()

                // BUYER DATA
                yCursor -= 3 // privezemo tekst v vrstico zgoraj

                // Buyer values are drawn 55 below the cursor, underlined at +57 and labelled at
                // +62. The name field's line ends at 350, and the GMID field starts at 485.
                paint!!.textSize = 11f
                buyerSubject?.getAcSubjectWithAdressInOneLine()?.let {
                    canvas!!.drawScaledString(it,
                        baseX.toFloat(), yCursor.toFloat() + 55f, paint!!
                    )
                }
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor.toFloat() + 57f,
                    350f,
                    yCursor.toFloat() + 57f,
                    paint!!
                )
                paint!!.textSize = smallTextSize
                canvas!!.drawScaledString(context.getString(R.string.pdf_name_surname_breeder_address),
                    baseX.toFloat(), yCursor.toFloat() + 62f, paint!!
                )
                canvas!!.drawScaledLine(485f,
                    yCursor.toFloat() + 57f,
                    lineEndX.toFloat(),
                    yCursor.toFloat() + 57f,
                    paint!!
                )
                canvas!!.drawScaledString(context.getString(R.string.GMID),
                    485f,
                    yCursor.toFloat() + 62f,
                    paint!!
                )

                addHrPrefix(buyerSubject?.acGMID)?.let {
                    paint!!.isFakeBoldText = true
                    paint!!.textSize = 11f
                    canvas!!.drawScaledString(it,
                        485f,
                        yCursor.toFloat() + 55f,
                        paint!!
                    )
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                }

                // The cursor moves spacing+2 after the buyer row, and the animal row below uses
                // offsets of +70, +72 and +77 from this new position.
                yCursor += spacing + 2

                progress.value = yCursor

                // ANIMAL DATA
                paint!!.textSize = 11f
                paint!!.isFakeBoldText = true
                animal.treatmentAnimalRoom?.acName?.let {
                    canvas!!.drawScaledString(it,
                        baseX.toFloat(),
                        yCursor.toFloat() + 70f,
                        paint!!
                    )
                }
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor.toFloat() + 72f,
                    150f,
                    yCursor.toFloat() + 72f,
                    paint!!
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledString(context.getString(R.string.animal_name),
                    baseX + 0f,
                    yCursor.toFloat() + 77f,
                    paint!!
                )

                canvas!!.drawScaledLine(175f,
                    yCursor.toFloat() + 72f,
                    250f,
                    yCursor.toFloat() + 72f,
                    paint!!
                )
                // The animal id is drawn large (size 20) and bold at baseX+130, above its
                // underline from 175 to 250; its barcode goes 82 below the cursor, under it.
                paint!!.textSize = 20f
                paint!!.isFakeBoldText = true
                canvas!!.drawScaledString(animal.treatmentAnimalRoom?.acAnimalID,
                    baseX + 130f,
                    yCursor.toFloat() + 70f,
                    paint
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledString(context.getString(R.string.animal_id),
                    baseX + 130f,
                    yCursor.toFloat() + 77f,
                    paint!!
                )

                // acAnimalID!! requires an id here. The barcode is trimmed of its white border
                // with trimBitmap before it is drawn, and a null barcode is simply skipped.
                createBarcode(animal.treatmentAnimalRoom?.acAnimalID!!)?.let {
                    val barcode =
                        FileUtil.trimBitmap(
                            it,
                            Color.WHITE
                        )

                    canvas!!.drawScaledBitmap(barcode, 175f, yCursor.toFloat() + 82f, paint!!
                    )
                }

                animal.animalWithTypeBreedCategory?.breed?.let {
                    paint!!.isFakeBoldText = true
                    paint!!.textSize = 6f
                    canvas!!.drawScaledString(it,
                        baseX + 315f,
                        yCursor.toFloat() + 70f,
                        paint
                    )
                    paint!!.textSize = smallTextSize
                    paint!!.isFakeBoldText = false
                }

                canvas!!.drawScaledLine(365f,
                    yCursor.toFloat() + 72f,
                    400f,
                    yCursor.toFloat() + 72f,
                    paint!!
                )
                canvas!!.drawScaledString(context.getString(R.string.animal_breed),
                    baseX + 315f,
                    yCursor.toFloat() + 77f,
                    paint!!
                )


                paint!!.textSize = 10f
                cert.acInsemCowCalf?.let {
                    canvas!!.drawScaledString(it,
                        baseX + 440f,
                        yCursor.toFloat() + 70f, paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                // A 10-unit vertical stroke and a 15-unit horizontal stroke form a small L-shaped
                // field. The value is drawn above the horizontal stroke and the label below it.
                canvas!!.drawScaledLine(485f,
                    yCursor.toFloat() + 72f,
                    485f,
                    yCursor.toFloat() + 62f,
                    paint!!
                )
                canvas!!.drawScaledLine(485f,
                    yCursor.toFloat() + 72f,
                    500f,
                    yCursor.toFloat() + 72f,
                    paint!!
                )

                // Cattle get a cow/heifer label and a bull-mother field; other types show only the
                // pig label in that position.
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.animal_cow_heifer),
                        baseX + 435f,
                        yCursor.toFloat() + 77f, paint!!
                    )
                    paint!!.textSize = 10f
                    cert.acInsemIsBullMother?.let {
                        canvas!!.drawScaledString(it,
                            baseX + 485f,
                            yCursor.toFloat() + 70f, paint!!
                        )
                    }
                    paint!!.textSize = smallTextSize
                    // Is Bull Mother
                    canvas!!.drawScaledLine(530f,
                        yCursor.toFloat() + 72f,
                        530f,
                        yCursor.toFloat() + 62f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(530f,
                        yCursor.toFloat() + 72f,
                        545f,
                        yCursor.toFloat() + 72f,
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.is_bull_mother),
                        baseX + 480f,
                        yCursor.toFloat() + 77f,
                        paint!!
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.animal_pig_heifer),
                        baseX + 485f,
                        yCursor.toFloat() + 77f, paint!!
                    )
                }

                // ELRIVIO DATA
                // tabela
                canvas!!.drawScaledLine(leftMargin + 20f,
                    yCursor + 100f,
                    lineEndX.toFloat(),
                    yCursor + 100f,
                    paint!!
                )
                // Table header from leftMargin+20 to lineEndX, 15 units high (+100 to +115), with
                // columns at +80, +380 and +450. The three value rows below start at leftMargin
                // and carry their row markers in the first 20 units.
                canvas!!.drawScaledLine(leftMargin + 20f,
                    yCursor + 100f,
                    leftMargin + 20f,
                    yCursor + 115f,
                    paint!!
                )
                canvas!!.drawScaledString(context.getString(R.string.elrivio_date),
                    baseX + 20f,
                    yCursor + 109f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin + 80f,
                    yCursor + 100f,
                    leftMargin + 80f,
                    yCursor + 115f,
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.bull_name_number),
                        baseX + 80f,
                        yCursor + 109f,
                        paint!!
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pig_name_number),
                        baseX + 80f,
                        yCursor + 109f,
                        paint!!
                    )
                }
                canvas!!.drawScaledLine(leftMargin + 380f,
                    yCursor + 100f,
                    leftMargin + 380f,
                    yCursor + 115f,
                    paint!!
                )
                canvas!!.drawScaledString(context.getString(R.string.semen_series),
                    baseX + 380f,
                    yCursor + 109f,
                    paint!!
                )

                canvas!!.drawScaledLine(leftMargin + 450f,
                    yCursor + 100f,
                    leftMargin + 450f,
                    yCursor + 115f,
                    paint!!
                )
                canvas!!.drawScaledString(context.getString(R.string.inseminator_code_no),
                    baseX + 450f,
                    yCursor + 109f,
                    paint!!
                )
                canvas!!.drawScaledLine(lineEndX.toFloat(),
                    yCursor + 100f,
                    lineEndX.toFloat(),
                    yCursor + 115f,
                    paint!!
                )

                //CELLS 2nd ROW
                canvas!!.drawScaledLine(leftMargin + 20f,
                    yCursor + 115f,
                    lineEndX.toFloat(),
                    yCursor + 115f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 115f,
                    lineEndX.toFloat(),
                    yCursor + 115f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 115f,
                    leftMargin.toFloat(),
                    yCursor + 140f,
                    paint!!
                )
                canvas!!.drawScaledString("I.", baseX.toFloat(), yCursor + 127f, paint!!)
                canvas!!.drawScaledString("(IV.)", baseX.toFloat(), yCursor + 132f, paint!!)

                canvas!!.drawScaledLine(leftMargin + 20f,
                    yCursor + 115f,
                    leftMargin + 20f,
                    yCursor + 140f,
                    paint!!
                )
                // Row values are drawn bold at 9.3, and the size goes back to smallTextSize after
                // each cell so the labels between them stay small. Only the first of the three
                // value rows is filled; the second and third are drawn empty.
                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                // The elrivio date comes from the `treatment` property's head record, not
                // from `cert`, so every certificate drawn in one run shows that same date.
                canvas!!.drawScaledString(DateUtils.formatDate(treatment?.getTreatmentHeadRoom()?.adDate),
                    baseX + 20f,
                    (yCursor + 123 + smallSize).toFloat(),
                    paint!!
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine(leftMargin + 80f,
                    yCursor + 115f,
                    leftMargin + 80f,
                    yCursor + 140f,
                    paint!!
                )
                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                cert.acInsemBullName?.let {
                    canvas!!.drawScaledString(it,
                        baseX + 82f,
                        (yCursor + 123 + tinySize).toFloat(),
                        paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false

                //underline for bull name
                canvas!!.drawScaledLine(leftMargin + 82f,
                    (yCursor + 125 + tinySize).toFloat(),
                    leftMargin + 190f,
                    (yCursor + 125 + tinySize).toFloat(),
                    paint!!
                )
                // Cattle and the other species share these cells and differ only in their labels:
                // bull or pig name, identification number, and id.
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.bull_name),
                        baseX + 82f, (yCursor + 131 + tinySize).toFloat(), paint!!
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pig_name),
                        baseX + 82f, (yCursor + 131 + tinySize).toFloat(), paint!!
                    )
                }

                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                cert.acInsemRepNum?.let {
                    canvas!!.drawScaledString(it,
                        baseX + 205f,
                        (yCursor + 123 + tinySize).toFloat(),
                        paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine(leftMargin + 205f,
                    (yCursor + 125 + tinySize).toFloat(),
                    leftMargin + 285f,
                    (yCursor + 125 + tinySize).toFloat(),
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.identification_number),
                        baseX + 205f, (yCursor + 131 + tinySize).toFloat(), paint!!
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pig_id),
                        baseX + 205f, (yCursor + 131 + tinySize).toFloat(), paint!!
                    )
                }

                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                cert.acInsemBullID?.let {
                    canvas!!.drawScaledString(it,
                        baseX + 290f,
                        (yCursor + 123 + tinySize).toFloat(),
                        paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine(leftMargin + 290f,
                    (yCursor + 125 + tinySize).toFloat(),
                    leftMargin + 370f,
                    (yCursor + 125 + tinySize).toFloat(),
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.bull_acident),
                        baseX + 290f,
                        (yCursor + 131 + tinySize).toFloat(),
                        paint!!
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pig_acident),
                        baseX + 290f,
                        (yCursor + 131 + tinySize).toFloat(),
                        paint!!
                    )
                }

                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                // The semen series is printed through toString() of the stored value.
                canvas!!.drawScaledString(cert.acInsemSemSerNo.toString(),
                    baseX + 385f,
                    (yCursor + 123 + smallSize).toFloat(), paint!!
                )
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false

                canvas!!.drawScaledLine(leftMargin + 380f,
                    yCursor + 115f,
                    leftMargin + 380f,
                    yCursor + 140f,
                    paint!!
                )

                paint!!.textSize = 9.3f
                paint!!.isFakeBoldText = true
                // The inseminator id is converted with toInt(), so it prints without a fractional
                // part.
                cert.anInsemInseminatorID?.let {
                    canvas!!.drawScaledString(it.toInt().toString(),
                        baseX + 455f,
                        (yCursor + 123 + smallSize).toFloat(),
                        paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                paint!!.isFakeBoldText = false
                canvas!!.drawScaledLine(leftMargin + 450f,
                    yCursor + 115f,
                    leftMargin + 450f,
                    yCursor + 140f,
                    paint!!
                )
                canvas!!.drawScaledLine(lineEndX.toFloat(),
                    yCursor + 115f,
                    lineEndX.toFloat(),
                    yCursor + 140f,
                    paint!!
                )

                //CELLS 3rd ROW
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 140f,
                    lineEndX.toFloat(),
                    yCursor + 140f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 140f,
                    lineEndX.toFloat(),
                    yCursor + 140f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 140f,
                    leftMargin.toFloat(),
                    yCursor + 165f,
                    paint!!
                )
                canvas!!.drawScaledString("II.", baseX.toFloat(), yCursor + 150f, paint!!)
                canvas!!.drawScaledString("(V.)", baseX.toFloat(), yCursor + 155f, paint!!)

                canvas!!.drawScaledLine(leftMargin + 20f,
                    yCursor + 140f,
                    leftMargin + 20f,
                    yCursor + 165f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin + 80f,
                    yCursor + 140f,
                    leftMargin + 80f,
                    yCursor + 165f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin + 380f,
                    yCursor + 140f,
                    leftMargin + 380f,
                    yCursor + 165f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin + 450f,
                    yCursor + 140f,
                    leftMargin + 450f,
                    yCursor + 165f,
                    paint!!
                )
                canvas!!.drawScaledLine(lineEndX.toFloat(),
                    yCursor + 140f,
                    lineEndX.toFloat(),
                    yCursor + 165f,
                    paint!!
                )

                //CELLS 4rd ROW
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 165f,
                    lineEndX.toFloat(),
                    yCursor + 165f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 165f,
                    lineEndX.toFloat(),
                    yCursor + 165f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 165f,
                    leftMargin.toFloat(),
                    yCursor + 190f,
                    paint!!
                )
                canvas!!.drawScaledString("III.", baseX.toFloat(), yCursor + 175f, paint!!)
                canvas!!.drawScaledString("(VI.)", baseX.toFloat(), yCursor + 180f, paint!!)
                canvas!!.drawScaledLine(leftMargin + 20f,
                    yCursor + 165f,
                    leftMargin + 20f,
                    yCursor + 190f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin + 80f,
                    yCursor + 165f,
                    leftMargin + 80f,
                    yCursor + 190f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin + 380f,
                    yCursor + 165f,
                    leftMargin + 380f,
                    yCursor + 190f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin + 450f,
                    yCursor + 165f,
                    leftMargin + 450f,
                    yCursor + 190f,
                    paint!!
                )
                canvas!!.drawScaledLine(lineEndX.toFloat(),
                    yCursor + 165f,
                    lineEndX.toFloat(),
                    yCursor + 190f,
                    paint!!
                )

                //CELLS 5th ROW
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 190f,
                    lineEndX.toFloat(),
                    yCursor + 190f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 190f,
                    leftMargin.toFloat(),
                    yCursor + 205f,
                    paint!!
                )

                // Rut value, drawn only when a rut type exists: the hours, the hours word, two
                // spaces and the regularity label, as in "12 <hours>  <label>".
                paint!!.textSize = 7.3f
                cert.acInsemRutType?.let { type ->

                    val data = cert.anInsemRutHours.toString() + " " + context.resources.getString(
                        R.string.hours
                    ) + "  " + cellLabels.labelRegularity(type)
                    canvas!!.drawScaledString(data, baseX.toFloat(), yCursor + 203f, paint!!
                    )

                }
                paint!!.textSize = smallTextSize
                // Underline and label for the rut field from leftMargin to +160. The fertility
                // field spans +175 to +380 and the signature field runs from +400 to lineEndX; all
                // three share the 205 line.
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 205f,
                    leftMargin + 160f,
                    yCursor + 205f,
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.pdf_sexually_active_signs),
                        baseX.toFloat(), yCursor + 212f, paint!!
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pdf_sexually_active_signs_pig),
                        baseX.toFloat(), yCursor + 212f, paint!!
                    )
                }

                paint!!.textSize = 7.3f
                cert.acInsemFertDisturb?.let { type ->
                    val data = cellLabels.labelDisturb(type)
                    canvas!!.drawScaledString(data, baseX + 175f, yCursor + 203f, paint!!
                    )
                }
                paint!!.textSize = smallTextSize
                canvas!!.drawScaledLine(leftMargin + 175f,
                    yCursor + 190f,
                    leftMargin + 175f,
                    yCursor + 205f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin + 175f,
                    yCursor + 205f,
                    leftMargin + 380f,
                    yCursor + 205f,
                    paint!!
                )
                canvas!!.drawScaledString(context.getString(R.string.fertility_problems),
                    baseX + 175f, yCursor + 210f, paint!!
                )

                canvas!!.drawScaledLine(leftMargin + 400f,
                    yCursor + 205f,
                    lineEndX.toFloat(),
                    yCursor + 205f,
                    paint!!
                )
                canvas!!.drawScaledString(context.getString(R.string.signature),
                    baseX + 400f, yCursor + 210f, paint!!
                )

                // The vet signature goes into the signature field at baseX+425 and yCursor+190, 15
                // units above its line; scaledBitmapSignature!! throws if scaling returns null.
                vetDetails?.acSignature?.let { sign ->
                    val bitmapSignature = FileUtil.convertSignatureToBitmap(
                        sign,
                        true
                    )

                    val scaledBitmapSignature = FileUtil.scaleBitmap(
                        bitmapSignature,
                        50,
                        0
                    )

                    canvas!!.drawScaledBitmap(scaledBitmapSignature!!,
                        baseX + 425f,
                        yCursor + 190f,
                        paint!!
                    )
                }

                paint!!.isFakeBoldText = true
                paint!!.textSize = smallTextSize + 2

                // Heading uppercased with the default locale: cattle show last calving, and other
                // types last farrowing.
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.pdf_last_calving).uppercase(Locale.getDefault()),
                        baseX.toFloat(),
                        yCursor + 230f, paint!!
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.pdf_last_farrowing).uppercase(Locale.getDefault()),
                        baseX.toFloat(),
                        yCursor + 230f, paint!!
                    )
                }
                paint!!.isFakeBoldText = false

                // ------ Fields
                // Date
                canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 240f, leftMargin.toFloat(), yCursor + 250f, paint!!)
                canvas!!.drawScaledString(DateUtils.formatDate(cert.adInsemCalvingDate),
                    baseX.toFloat(),
                    yCursor + 246f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 250f,
                    leftMargin + 80f,
                    yCursor + 250f,
                    paint!!
                )
                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.last_calving_date),
                        (baseX - 5).toFloat(),
                        yCursor + 257f,
                        paint!!
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.last_farrowing_date),
                        (baseX - 5).toFloat(),
                        yCursor + 257f,
                        paint!!
                    )
                }

                // Calving course
                cert.acInsemCalvingCourse?.let { course ->
                    val olds: Float = paint!!.textSize
                    // The calving-course label is shortened by ellipsize to 130 units at
                    // smallTextSize, and the previous size is restored afterwards so the size
                    // drawn next is unchanged.
                    paint!!.textSize = smallTextSize
                    val data = cellLabels.labelCalvingCourse(course)
                    val shortenedData = ellipsize(data, 130f)
                    canvas!!.drawScaledString(shortenedData,
                        baseX + 100f,
                        yCursor + 246f,
                        paint!!
                    )
                    paint!!.textSize = olds
                }
                canvas!!.drawScaledLine(leftMargin + 100f,
                    yCursor + 240f,
                    leftMargin + 100f,
                    yCursor + 250f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin + 100f,
                    yCursor + 250f,
                    leftMargin + 200f,
                    yCursor + 250f,
                    paint!!
                )


                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.calving_aptitude),
                        (baseX + 95).toFloat(),
                        yCursor + 257f,
                        paint!!
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.farrowing_aptitude),
                        (baseX + 95).toFloat(),
                        yCursor + 257f,
                        paint!!
                    )
                }

                // Number-of-offspring field: a 15-unit vertical stroke with a 25-unit base at
                // leftMargin, the count drawn inside it at +276 and the label under it at +287.
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 265f,
                    leftMargin.toFloat(),
                    yCursor + 280f,
                    paint!!
                )
                canvas!!.drawScaledLine(leftMargin.toFloat(),
                    yCursor + 280f,
                    leftMargin + 25f,
                    yCursor + 280f,
                    paint!!
                )

                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledString(context.getString(R.string.number_of_calves),
                        baseX - 5f,
                        yCursor + 287f,
                        paint!!
                    )
                } else {
                    canvas!!.drawScaledString(context.getString(R.string.number_of_piglets),
                        baseX - 5f,
                        yCursor + 287f,
                        paint!!
                    )
                }

                // The number of offspring is printed through toString(). The separate male,
                // female, unknown, abortus and outcome fields below exist only for cattle.
                canvas!!.drawScaledString(cert.anInsemCalvNum.toString(),
                    baseX.toFloat(),
                    yCursor + 276f,
                    paint!!
                )

                if (animalType == DataFormType.CATTLE) {
                    canvas!!.drawScaledLine(leftMargin + 80f,
                        yCursor + 265f,
                        leftMargin + 80f,
                        yCursor + 280f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(leftMargin + 80f,
                        yCursor + 280f,
                        leftMargin + 90f,
                        yCursor + 280f,
                        paint!!
                    )

                    canvas!!.drawScaledString(context.getString(R.string.sex_male_short),
                        baseX + 75f,
                        yCursor + 287f,
                        paint!!
                    )

                    canvas!!.drawScaledString(cert.anInsemCalvMale.toString(),
                        baseX + 77f,
                        yCursor + 276f,
                        paint!!
                    )

                    canvas!!.drawScaledLine(leftMargin + 95f,
                        yCursor + 265f,
                        leftMargin + 95f,
                        yCursor + 280f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(leftMargin + 95f,
                        yCursor + 280f,
                        leftMargin + 105f,
                        yCursor + 280f,
                        paint!!
                    )

                    canvas!!.drawScaledString(context.getString(R.string.sex_female_short),
                        baseX + 90f,
                        yCursor + 287f,
                        paint!!
                    )
                    canvas!!.drawScaledString(cert.anInsemCalvFemale.toString(),
                        baseX + 92f,
                        yCursor + 276f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(leftMargin + 110f,
                        yCursor + 265f,
                        leftMargin + 110f,
                        yCursor + 280f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(leftMargin + 110f,
                        yCursor + 280f,
                        leftMargin + 120f,
                        yCursor + 280f,
                        paint!!
                    )

                    canvas!!.drawScaledString(context.getString(R.string.sex_unknown_short),
                        baseX + 105f,
                        yCursor + 287f,
                        paint!!
                    )
                    canvas!!.drawScaledString(cert.anInsemCalvUnknown.toString(),
                        baseX + 107f,
                        yCursor + 276f,
                        paint!!
                    )

                    // The abortus value is drawn only when present; its three-line label at +287,
                    // +294 and +300 stacks below the field.
                    cert.acInsemAbortus?.let {
                        canvas!!.drawScaledString(it,
                            baseX + 130f,
                            yCursor + 276f,
                            paint!!
                        )
                    }

                    canvas!!.drawScaledLine(leftMargin + 130f,
                        yCursor + 265f,
                        leftMargin + 130f,
                        yCursor + 280f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(leftMargin + 130f,
                        yCursor + 280f,
                        leftMargin + 160f,
                        yCursor + 280f,
                        paint!!
                    )

                    canvas!!.drawScaledString(context.getString(R.string.pdf_abortus_in),
                        baseX + 125f,
                        yCursor + 287f,
                        paint!!
                    )

                    canvas!!.drawScaledString(context.getString(R.string.pdf_month_of),
                        baseX + 125f,
                        yCursor + 287f + 7f,
                        paint!!
                    )

                    canvas!!.drawScaledString(context.getString(R.string.pdf_pregnancy),
                        baseX + 125f,
                        yCursor + 287f + 7f + 6f,
                        paint!!
                    )

                    canvas!!.drawScaledLine(leftMargin + 180f,
                        yCursor + 265f,
                        leftMargin + 180f,
                        yCursor + 280f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(leftMargin + 180f,
                        yCursor + 280f,
                        leftMargin + 200f,
                        yCursor + 280f,
                        paint!!
                    )

                    // The weak-offspring label is split with splitByLength at 10, and its pieces
                    // are stacked 7 units apart under the field. offset is reset afterwards for
                    // the dead-offspring label.
                    var offset = yCursor + 287f
                    val lines = splitByLength(context.getString(R.string.destiny_weak_number), 10)
                    lines.forEach { line ->
                        canvas!!.drawScaledString(line.trim(),
                            baseX + 175f,
                            offset,
                            paint!!
                        )
                        offset += 7f
                    }

                    canvas!!.drawScaledString(cert.anInsemCalvWeak.toString(),
                        baseX + 177f,
                        yCursor + 276f,
                        paint!!
                    )


                    canvas!!.drawScaledLine(leftMargin + 220f,
                        yCursor + 265f,
                        leftMargin + 220f,
                        yCursor + 280f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(leftMargin + 220f,
                        yCursor + 280f,
                        leftMargin + 240f,
                        yCursor + 280f,
                        paint!!
                    )

                    offset = yCursor + 287f

                    val dead = splitByLength(context.getString(R.string.destiny_dead_number), 10)
                    dead.forEach { line ->
                        canvas!!.drawScaledString(line.trim(),
                            baseX + 215f,
                            offset,
                            paint!!
                        )
                        offset += 7f
                    }

                    canvas!!.drawScaledString(cert.anInsemCalvDead.toString(),
                        baseX + 217f,
                        yCursor + 276f,
                        paint!!
                    )


                    canvas!!.drawScaledLine(leftMargin + 260f,
                        yCursor + 265f,
                        leftMargin + 260f,
                        yCursor + 280f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(leftMargin + 260f,
                        yCursor + 280f,
                        leftMargin + 280f,
                        yCursor + 280f,
                        paint!!
                    )

                    canvas!!.drawScaledString(context.getString(R.string.destiny_normal_number),
                        baseX + 255f,
                        yCursor + 287f,
                        paint!!
                    )
                    canvas!!.drawScaledString(cert.anInsemCalvNormal.toString(),
                        baseX + 257f,
                        yCursor + 276f,
                        paint!!
                    )

                    canvas!!.drawScaledLine(leftMargin + 300f,
                        yCursor + 265f,
                        leftMargin + 300f,
                        yCursor + 280f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(leftMargin + 300f,
                        yCursor + 280f,
                        leftMargin + 320f,
                        yCursor + 280f,
                        paint!!
                    )

                    canvas!!.drawScaledString(context.getString(R.string.destiny_freak_number),
                        baseX + 295f,
                        yCursor + 287f,
                        paint!!
                    )
                    canvas!!.drawScaledString(cert.anInsemCalvSpacek.toString(),
                        baseX + 297f,
                        yCursor + 276f,
                        paint!!
                    )
                }


                // Three 8-point explanation lines at +312, +320 and +328, inside the 330-unit
                // certificate block.
                paint!!.textSize = 8f
                canvas!!.drawScaledString(context.getString(R.string.pdf_certificate_keep_explanation),
                    leftMargin.toFloat(),
                    yCursor + 312f,
                    paint!!
                )

                canvas!!.drawScaledString(context.getString(R.string.pdf_document_keep_explanation),
                    leftMargin.toFloat(),
                    yCursor + 320f,
                    paint!!
                )

                canvas!!.drawScaledString(context.getString(R.string.pdf_official_law_date_release_slo),
                    leftMargin.toFloat(),
                    yCursor + 328f,
                    paint!!
                )



                // Cattle only: the heat control grid in the 90-unit strip from leftMargin+345 to
                // +435, starting at yCursor+215. To its right, a pregnancy check box runs from
                // +435 to lineEndX, with lines at +215, +245, +270, +295 and +315 for the title,
                // date, result and signature.
                if (animalType == DataFormType.CATTLE) {
                    val halfOfTable = 90f
                    drawHeatControlGrid(
                        leftMargin + 345f,
                        yCursor + 185f + 30f,
                        leftMargin + 435f
                    )

                    paint!!.textSize = 5f
                    paint!!.isFakeBoldText = false

                    canvas!!.drawScaledLine(leftMargin + halfOfTable + 345f,
                        yCursor + 185f + 30f,
                        lineEndX.toFloat(),
                        yCursor + 185f + 30f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(leftMargin + halfOfTable + 345f,
                        yCursor + 185f + 30f,
                        leftMargin + halfOfTable + 345f,
                        yCursor + 285f + 30f,
                        paint!!
                    )
                    canvas!!.drawScaledLine(lineEndX.toFloat(),
                        yCursor + 185f + 30f,
                        lineEndX.toFloat(),
                        yCursor + 285f + 30f,
                        paint!!
                    )

                    canvas!!.drawScaledString(context.getString(R.string.pdf_check_up_for_pregnancy),
                        leftMargin + halfOfTable + 345f + 2f,
                        yCursor + 190f + 30f,
                        paint!!
                    )

                    canvas!!.drawScaledLine(leftMargin + halfOfTable + 345f,
                        yCursor + 215f + 30f,
                        lineEndX.toFloat(),
                        yCursor + 215f + 30f,
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.pdf_date_of_pregnancy_check_up),
                        leftMargin + halfOfTable + 345f + 2f,
                        yCursor + 220f + 30f,
                        paint!!
                    )

                    canvas!!.drawScaledLine(leftMargin + halfOfTable + 345f,
                        yCursor + 240f + 30f,
                        lineEndX.toFloat(),
                        yCursor + 240f + 30f,
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.pdf_pregnancy_check_up_results),
                        leftMargin + halfOfTable + 345f + 2f,
                        yCursor + 245f + 30f,
                        paint!!
                    )

                    canvas!!.drawScaledLine(leftMargin + halfOfTable + 345f,
                        yCursor + 265f + 30f,
                        lineEndX.toFloat(),
                        yCursor + 265f + 30f,
                        paint!!
                    )
                    canvas!!.drawScaledString(context.getString(R.string.signature),
                        leftMargin + halfOfTable + 345f + 2f,
                        yCursor + 270f + 30f,
                        paint!!
                    )

                    canvas!!.drawScaledLine(leftMargin + halfOfTable + 345f,
                        yCursor + 285f + 30f,
                        lineEndX.toFloat(),
                        yCursor + 285f + 30f,
                        paint!!
                    )
                    // The vet's name is written into the signature row of the pregnancy box.
                    vetDetails?.acWorker?.let { worker ->
                        canvas!!.drawScaledString(worker,
                            leftMargin + halfOfTable + 345f + 2f,
                            yCursor + 280f + 30f,
                            paint!!
                        )
                    }
                }

                // Publisher line in 4-point text at yCursor+336, 6 units past the block height
                // that the cursor adds next.
                paint!!.textSize = 4f
                paint!!.isFakeBoldText = false
                val publishedData =
                    context.getString(R.string.pdf_publisher_vet_slo) + " " + vetDetails?.acOurCompany + " " + context.getString(
                        R.string.pdf_wrong_animal_data
                    )
                canvas!!.drawScaledString(publishedData,
                    leftMargin.toFloat(),
                    yCursor + 6f + 330f,
                    paint!!
                )

                // Both branches add the 330-unit block height, so the cursor ends below every
                // certificate, the last one included.
                if (certificates.lastIndex != index) {
                    yCursor += 330
                    progress.value = yCursor
                } else {
                    yCursor += 330
                    progress.value = yCursor
                }

            }
        }
    }

    suspend fun loadCertificateData(responseUuid: String) = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher and returns the summary text. It returns "" when no
        // certificate matches the uuid, and the exception's localizedMessage when anything inside
        // fails.
        try {
            var data = ""

            val certificate =
                DatalabVetDatabase.databaseInstance.treatmentService().getCertificateData(responseUuid)

            // The found certificate is converted and added to certificates, and the animal is then
            // resolved from treatmentAnimals and moveAnimals by caInsemSubjectIdFrom. The result
            // has two lines, "key • category • breed" and " displayID • name", with a leading
            // space on the second line; absent values appear as the text "null".
            certificate?.let { cert ->
                certificates.addAll(listOf(cert.toElrivioModel()))
                val animalID = cert.caInsemSubjectIdFrom
                val treatmentAnimal = treatmentAnimals[animalID]
                val moveAnimal = moveAnimals[animalID]

                data =
                    "${moveAnimal?.getNiceFormatedAcKey(vetDetails)} • ${treatmentAnimal?.animalWithTypeBreedCategory?.category} • ${treatmentAnimal?.animalWithTypeBreedCategory?.breed}\n ${treatmentAnimal?.animalWithTypeBreedCategory?.displayID} • ${treatmentAnimal?.treatmentAnimalRoom?.acName}"
            }
            data

        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    fun drawDocument(isInvoice: Boolean, nadzorniVeterinar: String) {
        // A prescription exists when any animal has a non-null animalState or a non-empty
        // vaccination list.
        val hasPrescription = treatment.getAnimals()?.let { anList ->
            anList.any { it.animalState != null } ||
                    anList.any { it.vaccination != null && it.vaccination.size > 0 }
        } ?: false
        // Non-invoice reports with no animals or no prescription return before anything is drawn;
        // plain invoices are drawn regardless.
        if ((treatment.getAnimals().isEmpty() || !hasPrescription) && reportType != PdfCreatorUtil.DocumentType.INVOICE)
            return

        // The header, company and party blocks come first; the title row below is placed at
        // topMargin+120.
        drawCompanyHeader()
        drawCompanyInfo()
        drawPartyDetails()

        // Titles are drawn bold at size 13.
        paint!!.isFakeBoldText = true
        paint!!.textSize = 13.0f
        var copyY = topMargin

        when (reportType) {
            PdfCreatorUtil.DocumentType.INVOICE, PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT -> {
                if (documentType == DocumentType.INVOICE) {
                    // Invoice title: the plain invoice label when there are no animals, otherwise
                    // the combined label. It is followed by the fiscal number, or by the formatted
                    // key when there is no fiscal number. vetDetails!! throws if the vet details
                    // are missing.
                    val diaryAmbulatory = if (treatment.getAnimals().isNullOrEmpty()) context.getString(R.string.invoice) else context.getString(R.string.pdf_invoice_and_ambulatory_diary)
                    canvas!!.drawScaledString("$diaryAmbulatory: ${moveWrapper?.getNiceFiscalNumber(vetDetails!!) ?: moveWrapper?.getNiceFormatedAcKey(vetDetails)}",
                        baseX.toFloat(),
                        (topMargin + 120).toFloat(),
                        paint!!
                    )
                    paint!!.textSize = 10f
                    // The internal number is drawn at size 10 and right-aligned on the title row.
                    drawTextRightAlignedAt(
                        "${context.getString(R.string.pdf_internal_number)}    " + moveWrapper?.getNiceFormatedAcKey(vetDetails),
                        bottomY,
                        (topMargin + 120).toFloat()
                    )
                } else {
                    // Delivery title: the delivery label alone when there are no animals, the
                    // combined label otherwise, followed by the formatted key.
                    val textDelivery = if (treatment.getAnimals().isNullOrEmpty()) context.getString(R.string.invoice_delivery) else context.getString(R.string.pdf_delivery_and_ambulatory_diary)
                    canvas!!.drawScaledString("$textDelivery: ${moveWrapper?.getNiceFormatedAcKey(vetDetails)}",
                        baseX.toFloat(),
                        (topMargin + 120).toFloat(),
                        paint!!
                    )
                    paint!!.textSize = 13f
                }

                val copyNumber = moveCopyRoom?.copyNumber
                if (copyNumber != null && documentType == DocumentType.INVOICE) {
                    val language = LanguageManager(context).country
                    // Copy counter: for Croatia and Slovenia it is copyNumber − 1, and nothing is
                    // shown at 1 or below; elsewhere it is shown as is, and nothing is shown at 0
                    // or below. Example: Slovenia with copyNumber 3 prints 2, with 1 prints
                    // nothing; another country with 1 prints 1.
                    val copyCounterAdjusted: Int? = when {
                        (language == Country.CROATIA || language == Country.SLOVENIA) && copyNumber > 1 -> copyNumber - 1
                        (language == Country.CROATIA || language == Country.SLOVENIA) || copyNumber <= 0 -> null
                        else -> copyNumber
                    }

                    if (copyCounterAdjusted != null) {
                        // Showing the counter shifts copyY by padding, which also pushes the date
                        // block below (infoY = copyY + 140) down by the same amount.
                        copyY += padding
                        paint!!.textSize = 6f
                        paint!!.isFakeBoldText = false
                        drawTextRightAlignedAt(
                            context.getString(R.string.invoice_copy_number) + ": $copyCounterAdjusted",
                            bottomY,
                            (copyY + 120 + spacing).toFloat()
                        )
                        paint!!.isFakeBoldText = true
                        paint!!.textSize = 13f
                    }
                }
            }
            else -> Unit
        }

        // Separator at the fixed y of 170: a 4-unit-thick stroke from 50 to 295 over a thin
        // full-width one. The stroke width is left at 0.65 for later lines.
        paint!!.strokeWidth = 4f
        canvas!!.drawScaledLine(50f, 170f, 295f, 170f, paint!!)
        paint!!.strokeWidth = 0.65f
        canvas!!.drawScaledLine(50f, 170f, lineEndX.toFloat(), 170f, paint!!)

        paint!!.isFakeBoldText = false

        var infoY = copyY + 140f

        paint!!.textSize = 7.0f
        paint!!.isFakeBoldText = true

        // Place-and-date line: the buyer's post name when set, otherwise the vet's town, followed
        // by the lower-cased day word, with the move date at baseX+100.
        if (buyerSubject?.acPostName != null && buyerSubject?.acPostName!!.isNotEmpty()) {
            canvas!!.drawScaledString(buyerSubject?.acPostName + ", ${context.getString(R.string.day).lowercase()}",
                baseX.toFloat(),
                infoY,
                paint!!
            )
        } else
            canvas!!.drawScaledString(vetDetails?.acFirmTown + ", ${context.getString(R.string.day).lowercase()}",
                baseX.toFloat(),
                infoY,
                paint!!
            )
        paint!!.isFakeBoldText = false
        // moveRoom!! means the move record must be set for every document type.
        canvas!!.drawScaledString(DateUtils.formatDate(moveRoom!!.adDate),
            (baseX + 100).toFloat(),
            infoY,
            paint!!
        )

        // Invoice-only right column at baseX+330 and +390: vet, issuer (both the clerk name,
        // falling back to the vet worker) and the invoice date-time label; the left column gets
        // the value date.
        if (documentType == DocumentType.INVOICE) {
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(context.getString(R.string.vet_details),
                (baseX + 330).toFloat(),
                infoY,
                paint!!
            )
            paint!!.isFakeBoldText = false
            canvas!!.drawScaledString(moveRoom!!.acClerkName ?: vetDetails?.acWorker,
                (baseX + 390).toFloat(),
                infoY,
                paint!!
            )

            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(context.getString(R.string.invoice_issuer), (baseX + 330).toFloat(), infoY + 10f, paint!!)
            paint!!.isFakeBoldText = false
            canvas!!.drawScaledString(moveRoom!!.acClerkName ?: vetDetails?.acWorker,
                (baseX + 390).toFloat(),
                infoY + 10f,
                paint!!
            )

            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(context.getString(R.string.invoice_date_time), (baseX + 330).toFloat(), infoY + 20f, paint!!)
            paint!!.isFakeBoldText = false
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(context.getString(R.string.value_date), baseX.toFloat(), infoY + 20f, paint!!)
            paint!!.isFakeBoldText = false
            // Value date
            moveWrapper?.move?.adDate?.let {
                canvas!!.drawScaledString(DateUtils.formatDate(it),
                    (baseX + 100).toFloat(),
                    infoY + 20f,
                    paint!!
                )
            }

        }


        moveWrapper?.moveObvimex?.let {
            if (!it.isEmpty()) {
                // The first obvimex record's date wins, with the print time as fallback.
                // This block runs for every document type, at the same right-hand row as the
                // invoice date-time label.
                val fiscalDateTime = it[0].adFiscalDate ?: moveWrapper?.move?.adDateTimePrint
                fiscalDateTime?.let { fiscalDateTime ->
                    canvas!!.drawScaledString(DateUtils.formatDateTime(fiscalDateTime),
                        baseX + 390f,
                        infoY + 20f,
                        paint
                    )
                }
            }
        }

        // Service-performed label, with the print date-time at baseX+100 on the middle row.
        canvas!!.drawScaledString(context.getString(R.string.service_preformed_on),
            baseX.toFloat(),
            infoY + 10f,
            paint!!
        )
        paint!!.isFakeBoldText = false

        moveWrapper?.move?.adDateTimePrint?.let {
            canvas!!.drawScaledString(DateUtils.formatDateTime(it),
                (baseX + 100).toFloat(),
                infoY + 10f,
                paint!!
            )
        }

        // The cursor is set to the absolute value 220 here, however tall the header blocks were,
        // and everything after this is laid out from it.
        yCursor = 220

        progress.value = yCursor

        // Animal sections are drawn only for INVOICE_WITH_TREATMENT. Group treatments get one
        // combined header and the details of the first animal; other treatments get a full block
        // for each animal.
        if (reportType == PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT) {
            for (treatment in treatments) {
                if (treatment.getTreatmentHeadRoom()?.isGroupTreatment == true) {

                    val animals = treatment.getAnimals() ?: continue
                    canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)

                    var animalNamesAndIds = ""

                    // Builds "ID(name), ID(name), …" in animal order; a missing id or name appears
                    // as "null".
                    animals.forEachIndexed { index, treatmentAnimalWrapper ->
                        if (index == 0) {
                            val animalName = treatmentAnimalWrapper.treatmentAnimalRoom?.acAnimalID
                            val animalNickOrTag =
                                treatmentAnimalWrapper.treatmentAnimalRoom?.acName
                            animalNamesAndIds += "$animalName($animalNickOrTag)"
                        } else {
                            val animalName =
                                treatmentAnimalWrapper.treatmentAnimalRoom?.acAnimalID
                            val animalNickOrTag =
                                treatmentAnimalWrapper.treatmentAnimalRoom?.acName
                            animalNamesAndIds += ", $animalName($animalNickOrTag)"
                        }
                    }

                    paint!!.isFakeBoldText = true
                    // Piece length for splitByLength: the text width lineEndX − baseX divided by
                    // PdfCreatorUtil.version squared, truncated to an integer.
                    val maxLines =
                        ((lineEndX - baseX) / (PdfCreatorUtil.version * PdfCreatorUtil.version)).toInt()

                    // lineY starts at yCursor+8. Each piece is drawn at lineY+2 and lineY then
                    // steps 8; the animal-data label goes only before the first piece. The closing
                    // line is drawn at the final lineY.
                    var lineY = yCursor + 8
                    animalNamesAndIds.splitByLength(maxLines)
                        .forEachIndexed { lineNumber, line ->
                            if (lineNumber == 0)
                                canvas!!.drawScaledString("${context.getString(R.string.animal_data)}: $line",
                                    baseX.toFloat(),
                                    (lineY + 2).toFloat(),
                                    paint!!
                                )
                            else
                                canvas!!.drawScaledString(line,
                                    baseX.toFloat(),
                                    (lineY + 2).toFloat(),
                                    paint!!
                                )
                            lineY += 8
                        }
                    canvas!!.drawScaledLine(leftMargin.toFloat(), lineY.toFloat(), lineEndX.toFloat(), lineY.toFloat(), paint!!)

                    paint!!.isFakeBoldText = false

                    // Same as setting yCursor to lineY, so the treatment row starts below the
                    // closing line.
                    yCursor += lineY - yCursor

                    progress.value = yCursor

                    yCursor += spacing

                    progress.value = yCursor

                    paint!!.isFakeBoldText = true
                    // Treatment row: the key at baseX, the date at leftMargin+150, the vet (the
                    // responsible user, or else the vet worker) at +220 and, for "hr" only, the
                    // supervisor at +350, underlined 3 units below.
                    canvas!!.drawScaledString("${context.getString(R.string.treatment)}: " + treatment.getNiceFormatedAcKey(
                            vetDetails
                        ),
                        baseX.toFloat(),
                        yCursor.toFloat(),
                        paint!!
                    )
                    treatment.getTreatmentHeadRoom()?.adDate?.let {
                        canvas!!.drawScaledString(DateUtils.formatDate(it),
                            (leftMargin + 150).toFloat(),
                            yCursor.toFloat(),
                            paint!!
                        )
                    }

                    canvas!!.drawScaledString("${context.getString(R.string.vet_details)}: " + (treatment.getTreatmentHeadRoom()?.acUserRespName
                            ?: vetDetails?.acWorker),
                        (leftMargin + 220).toFloat(),
                        yCursor.toFloat(),
                        paint!!
                    )

                    // Supervisor name is shown only when the app language is hr
                    val language = PreferenceManager(DatalabVet.appContext).getStringPrefs("language")
                    // Debug log of the language, supervising user and supervisor text each time a
                    // group header is drawn.
                    Log.d("NADZORNI", "MultiInvoice(group) lang=${language} anUserSupervising=${treatment.getTreatmentHeadRoom()?.anUserSupervising} nadzorniVeterinar='${nadzorniVeterinar}'")
                    if (language == "hr" ) {
                        canvas!!.drawScaledString("${context.getString(R.string.supervisor)}: $nadzorniVeterinar",
                            (leftMargin + 350).toFloat(),
                            yCursor.toFloat(),
                            paint!!
                        )
                    }
                    canvas!!.drawScaledLine(leftMargin.toFloat(),
                        (yCursor + 3).toFloat(),
                        lineEndX.toFloat(),
                        yCursor + 3f,
                        paint!!
                    )
                    // tabSize gap before the animal's details.
                    yCursor += tabSize

                    progress.value = yCursor

                    // Group treatments draw the details of the first animal only.
                    drawTreatmentDetails(animals[0], isInvoice)

                    // Only the first animal's vaccinations are drawn for a group treatment,
                    // matching the details above.
                    drawVaccinations(animals[0])

                    if (reportType == PdfCreatorUtil.DocumentType.TREATMENT)
                        drawElrivioTable(animals[0].billing, isInvoice)
                } else {
                    val animals = treatment.getAnimals() ?: continue

                    // Each animal gets its own separator line, header, optional insurance rows,
                    // treatment row, details and vaccinations.
                    animals.forEachIndexed { index, treatmentAnimalWrapper ->
                        canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor.toFloat(), lineEndX.toFloat(), yCursor.toFloat(), paint!!)

                        val treatmentAnimalRoom = treatmentAnimalWrapper.treatmentAnimalRoom
                        paint!!.isFakeBoldText = true
                        // Ref.ObjectRef serves as an out-parameter: loadAnimal fills element
                        // during the blocking call. A null element shows the animal with the plain
                        // animal-data header and without the group rows.
                        val ref = Ref.ObjectRef<AnimalRoom?>()
                        runBlocking(DispatcherProvider.io()) {
                            loadAnimal(ref, treatmentAnimalRoom)
                        }
                        val headerText = if (ref.element?.isGroup() == true) context.getString(R.string.animal_group_data) else context.getString(R.string.animal_data)
                        // The header is one line: id, name and birth date from the wrapper's
                        // animal room, with the date formatted by DateUtils.
                        canvas!!.drawScaledString("$headerText: " +
                                    "${treatmentAnimalRoom?.acAnimalID} " +
                                    "${context.getString(R.string.name)}: " +
                                    "${treatmentAnimalRoom?.acName}, " +
                                    "${context.getString(R.string.birth_date)}: " +
                                    "${DateUtils.formatDate(treatmentAnimalWrapper.animalWithTypeBreedCategory?.animalRoom?.adBirthDate)}",
                            baseX.toFloat(),
                            (yCursor + 8).toFloat(),
                            paint!!
                        )

                        progress.value = yCursor

                        yCursor += spacing
                        canvas!!.drawScaledString("${context.getString(R.string.animal_type)}: ${treatmentAnimalWrapper.animalWithTypeBreedCategory?.type ?: ""}, ${treatmentAnimalWrapper.animalWithTypeBreedCategory?.category ?: ""}, ${treatmentAnimalWrapper.animalWithTypeBreedCategory?.breed ?: ""}",
                            baseX.toFloat(),
                            (yCursor + 8).toFloat(),
                            paint!!
                        )

                        // Group animals add the animal count and the note at +18 and +28, and the
                        // cursor moves 20 further so that the closing line at +12 falls below
                        // them.
                        if (ref.element?.isGroup() == true) {
                            canvas!!.drawScaledString("${context.getString(R.string.number_of_animals)}: ${ref.element?.anGroupNoOfAnimals}",
                                baseX.toFloat(),
                                (yCursor + 18).toFloat(),
                                paint!!
                            )
                            canvas!!.drawScaledString("${context.getString(R.string.note)}: ${ref.element?.acNote}",
                                baseX.toFloat(),
                                (yCursor + 28).toFloat(),
                                paint!!
                            )
                            yCursor += 20

                            progress.value = yCursor
                        }

                        canvas!!.drawScaledLine(leftMargin.toFloat(),
                            (yCursor + 12).toFloat(),
                            lineEndX.toFloat(),
                            (yCursor + 12).toFloat(),
                            paint!!
                        )
                        paint!!.isFakeBoldText = false

                        // One bold row per insurance record, with the company, the policy number
                        // and the buyer's GMID with its prefix; buyerSubject!! throws when no
                        // buyer is set. All rows share one underline, 2 units below the last row.
                        val insurance = treatmentAnimalWrapper.insurance
                        if (insurance.isNotEmpty()) {
                            yCursor += spacing + 2
                            for (insurance in insurance) {
                                paint!!.isFakeBoldText = true
                                canvas!!.drawScaledString("${context.getString(R.string.insurance_company)}: ${insurance.acInsurance}      ${context.getString(R.string.policy_num)}: ${insurance.acInsuranceNo}      ${context.getString(R.string.GMID)}: ${buyerSubject!!.acGMID.addHrPrefix()}",
                                    baseX.toFloat(),
                                    (yCursor + 8).toFloat(),
                                    paint!!
                                )
                                progress.value = yCursor
                                yCursor += spacing
                            }
                            canvas!!.drawScaledLine(leftMargin.toFloat(),
                                (yCursor + 2).toFloat(),
                                lineEndX.toFloat(),
                                (yCursor + 2).toFloat(),
                                paint!!
                            )
                            paint!!.isFakeBoldText = false
                        }

                        // 15 units plus padding before the treatment row.
                        yCursor += 15

                        progress.value = yCursor

                        yCursor += padding

                        progress.value = yCursor

                        paint!!.isFakeBoldText = true
                        canvas!!.drawScaledString("${context.getString(R.string.treatment)}: " + treatment.getNiceFormatedAcKey(
                                vetDetails
                            ),
                            baseX.toFloat(),
                            yCursor.toFloat(),
                            paint!!
                        )
                        treatment.getTreatmentHeadRoom()?.adDate?.let {
                            canvas!!.drawScaledString(DateUtils.formatDate(it),
                                (leftMargin + 150).toFloat(),
                                yCursor.toFloat(),
                                paint!!
                            )
                        }

                        canvas!!.drawScaledString("${context.getString(R.string.vet_details)}: " + (treatment.getTreatmentHeadRoom()?.acUserRespName
                                ?: vetDetails?.acWorker),
                            (leftMargin + 220).toFloat(),
                            yCursor.toFloat(),
                            paint!!
                        )

                        // Supervisor name is shown only when the app language is hr
                        val language = PreferenceManager(DatalabVet.appContext).getStringPrefs("language")
                        Log.d("NADZORNI", "MultiInvoice(single) lang=${language} anUserSupervising=${treatment.getTreatmentHeadRoom()?.anUserSupervising} nadzorniVeterinar='${nadzorniVeterinar}'")
                        if (language == "hr" ) {
                            canvas!!.drawScaledString("${context.getString(R.string.supervisor)}: $nadzorniVeterinar",
                                (leftMargin + 350).toFloat(),
                                yCursor.toFloat(),
                                paint!!
                            )
                        }
                        canvas!!.drawScaledLine(leftMargin.toFloat(),
                            (yCursor + 3).toFloat(),
                            lineEndX.toFloat(),
                            yCursor + 3f,
                            paint!!
                        )
                        yCursor += tabSize

                        progress.value = yCursor

                        // Each animal gets its own treatment details and vaccinations.
                        runBlocking {
                            // The deferred only returns the given name, and the drawing inside
                            // this runBlocking still runs on the calling thread. acAnimalID!!
                            // throws for an animal without an id.
                            loadByName(treatmentAnimalWrapper.treatmentAnimalRoom?.acAnimalID!!).await()
                            drawTreatmentDetails(
                                treatmentAnimalWrapper,
                                isInvoice
                            )
                        }

                        drawVaccinations(treatmentAnimalWrapper)

                        if (reportType == PdfCreatorUtil.DocumentType.TREATMENT)
                            drawElrivioTable(treatmentAnimalWrapper.billing, isInvoice)
                    }
                }
            }
        }

        // The invoice body is drawn for every report type except TREATMENT.
        if (reportType != PdfCreatorUtil.DocumentType.TREATMENT)
            drawInvoiceBody()

        // Footer with notes, signatures and the payment QR code, for reports that are neither
        // INVOICE nor deliveries; deliveries get their own signature footer below.
        if (reportType != PdfCreatorUtil.DocumentType.INVOICE && documentType != DocumentType.DELIVERY) {
            paint!!.textSize = 6f
            yCursor += spacing

            progress.value = yCursor

            // When a default invoice note is set, it replaces the three standard lines. It is
            // uppercased and wrapped by drawScaledText to baseX+470, and the cursor then moves a
            // fixed 30, however many lines the note took.
            if (vetDetails?.acInvoiceDefNote != null) {
                vetDetails?.acInvoiceDefNote?.uppercase()?.let {
                    canvas!!.drawScaledText(
                        text = it,
                        textPaint = TextPaint(paint!!),
                        scaledWidth = baseX + 470,
                        xPos = baseX.toFloat(),
                        yPos = yCursor + 8
                    )
                }

                yCursor += 30
            } else {
                // Three standard uppercase lines, one spacing apart: the withdrawal-period owner
                // text, the owner-signature explanation and the empty-packaging explanation.
                canvas!!.drawScaledString(context.getString(R.string.pdf_withdrawal_period_owner_text).uppercase(), baseX.toFloat(), (yCursor + 8).toFloat(), paint!!
                )
                yCursor += spacing
                progress.value = yCursor
                canvas!!.drawScaledString(context.getString(R.string.pdf_owner_signature_explanation).uppercase(),
                    baseX.toFloat(),
                    (yCursor + 8).toFloat(),
                    paint!!
                )
                yCursor += spacing
                progress.value = yCursor
                canvas!!.drawScaledString(context.getString(R.string.pdf_empty_packaging_explanation).uppercase(),
                    baseX.toFloat(),
                    (yCursor + 8).toFloat(),
                    paint!!
                )
            }

            paint!!.isFakeBoldText = true
            yCursor += spacing
            progress.value = yCursor
            paint!!.isFakeBoldText = false

            // The signature labels go 20 units lower: owner at baseX+5, vet at baseX+380, and a
            // bold closing line at baseX+160 between them.
            yCursor += 20
            progress.value = yCursor

            canvas!!.drawScaledString(context.getString(R.string.owner_signature).uppercase(),
                (baseX + 5).toFloat(),
                yCursor + 8f,
                paint!!
            )

            canvas!!.drawScaledString(context.getString(R.string.veterinarian_signature).uppercase(),
                (baseX + 380).toFloat(),
                yCursor + 8f,
                paint!!
            )

            paint!!.isFakeBoldText = true

            canvas!!.drawScaledString(context.getString(R.string.pdf_thanks_and_googbye).uppercase(),
                (baseX + 160).toFloat(),
                yCursor + 8f,
                paint!!
            )
            paint!!.isFakeBoldText = false

            // Signature bitmaps go 20 below the labels: the treatment head's signature under the
            // owner label and the vet's under the vet label. A null bitmap from the conversion
            // throws at the !!.
            if (treatment.getTreatmentHeadRoom()?.acSignature != null) {
                val signatureBitmap = FileUtil.convertSignatureToBitmap(
                    treatment.getTreatmentHeadRoom()?.acSignature!!, true
                )
                canvas!!.drawScaledBitmap(signatureBitmap!!,
                    baseX.toFloat(),
                    (yCursor + 20).toFloat(),
                    paint!!
                )
            }

            if (vetDetails?.acSignature != null) {
                val signatureBitmap =
                    FileUtil.convertSignatureToBitmap(vetDetails?.acSignature!!, true)
                canvas!!.drawScaledBitmap(signatureBitmap!!,
                    (baseX + 380).toFloat(),
                    (yCursor + 20).toFloat(),
                    paint!!
                )
            }

            yCursor += spacing
            progress.value = yCursor

            // This takes the first obvimex record, or null when the list is null or empty.
            val forMpdelFiscal = moveWrapper?.moveObvimex?.takeIf { it.isNotEmpty() }?.firstOrNull()

            // The payment info joins the first obvimex record's work place, the vet's first fiscal
            // mark, the fiscal device, the second mark and the fiscal number, with no separators
            // added. Work place "P1", mark "-", device "D2", mark "-" and number 15 give
            // "P1-D2-15".
            val paymentInfo = buildString {
                append(forMpdelFiscal?.acWorkPlace?.trim())
                append(vetDetails?.acFiscalMark1)
                append(forMpdelFiscal?.acFiscalDevice)
                append(vetDetails?.acFiscalMark2)
                append(forMpdelFiscal?.anFiscalNumber.toString())
            }

            // Positional parameters: buyer name, address, post code and post name; the treatment
            // head's amount to pay; purpose code; payment info; move date; IBAN; npZiro;
            // reference; then the vet company's name, address, post and town. The buyer name, the
            // company name and the treatment head are asserted with !!, so they must be present.
            val qrPaymentParams = PaymentQrParams(
                buyerSubject?.acSubject!!,
                buyerSubject?.acAddress.orEmpty(),
                buyerSubject?.acPost.orEmpty(),
                buyerSubject?.acPostName.orEmpty(),
                treatment.getTreatmentHeadRoom()!!.anForPay,
                vetDetails?.acUPNRFCode.orEmpty(),
                paymentInfo,
                DateUtils.formatDate(moveWrapper?.move?.adDate),
                vetDetails?.acIBAN.orEmpty(),
                vetDetails?.npZiro.orEmpty(),
                moveWrapper?.formatedAcKeyForQRCodeRef.orEmpty(),
                vetDetails?.acOurCompany!!,
                vetDetails?.acAddress.orEmpty(),
                vetDetails?.acPost.orEmpty(),
                vetDetails?.acFirmTown.orEmpty(),
            )

            // The QR payload is built from these parameters and encoded at scale 1.5; a null
            // bitmap skips both the code and its caption.
            val qrCode = PaymentQrGenerator().buildQrPayload(qrPaymentParams).encodeAsBitmap(1.5)

            if (qrCode != null) {
                paint!!.textAlign = Paint.Align.RIGHT

                canvas!!.drawScaledBitmap(qrCode,
                    (baseX + 170).toFloat(),
                    yCursor.toFloat(),
                    paint
                )

                // The caption is drawn in a rotated frame. After translating to the canvas bottom
                // and rotating by −90°, the first coordinate runs upward from the bottom edge and
                // the second runs across from the left, so 812 − yCursor and baseX+170 put
                // vertical text beside the QR code. save and restore keep the rotation from
                // affecting later drawing.
                canvas!!.save()
                canvas!!.translate(0f, canvas!!.height.toFloat())
                canvas!!.rotate(-90f)

                canvas!!.drawScaledString(context.getString(R.string.pdf_scan_and_pay).uppercase(),
                    (812 - yCursor).toFloat(),
                    (baseX + 170).toFloat(),
                    paint!!
                )

                canvas!!.restore()
            }
        }

        // Delivery documents get only the two signature labels, at leftMargin and leftMargin+380,
        // with the signatures 20 below them; no notes and no QR code.
        if (documentType == DocumentType.DELIVERY) {
            yCursor += 20
            progress.value = yCursor

            canvas!!.drawScaledString(context.getString(R.string.owner_signature).uppercase(),
                leftMargin.toFloat(),
                yCursor + 8f,
                paint!!
            )

            canvas!!.drawScaledString(context.getString(R.string.veterinarian_signature).uppercase(),
                (leftMargin + 380).toFloat(),
                yCursor + 8f,
                paint!!
            )

            if (treatment.getTreatmentHeadRoom()?.acSignature != null) {
                val signatureBitmap = FileUtil.convertSignatureToBitmap(
                    treatment.getTreatmentHeadRoom()?.acSignature!!, true
                )
                canvas!!.drawScaledBitmap(signatureBitmap!!,
                    baseX.toFloat(),
                    (yCursor + 20).toFloat(),
                    paint!!
                )
            }

            if (vetDetails?.acSignature != null) {
                val signatureBitmap =
                    FileUtil.convertSignatureToBitmap(vetDetails?.acSignature!!, true)
                canvas!!.drawScaledBitmap(signatureBitmap!!,
                    (baseX + 380).toFloat(),
                    (yCursor + 20).toFloat(),
                    paint!!
                )
            }
        }

        // Text size 6 is left on the shared paint for whatever is drawn next.
        paint!!.textSize = 6f
    }

    /**
     * Prints one certificate per animal that has a repeat-elrivio report, after any
     * elrivio records. The page cursor is advanced as certificates are drawn.
     */
    fun drawElrivioRecords() {
        // Collects the animals with repeat reports and the animals with elrivio records, in
        // treatment order and then animal order; one animal can be in both lists.
        var rptAnimals =
            emptyList<TreatmentAnimalWrapper>()
        var insemAnimals =
            emptyList<TreatmentAnimalWrapper>()
        for (entry in treatments) {
            for (animal in entry.getAnimals()) {
                if (animal.elrivioRpt.isNotEmpty()) {
                    rptAnimals = rptAnimals + animal
                }
                if (animal.elrivio.isNotEmpty()) {
                    insemAnimals = insemAnimals + animal
                }
            }
        }
        // Counts elrivio records so certificate positions continue after them. This is zero
        // when there are none.
        val reportPageCount = if (insemAnimals.isNotEmpty()) insemAnimals.size else 0
        // A page break before the first repeat certificate happens when the cursor is past 450 or
        // when there were no elrivio records; otherwise the first repeat certificate continues on
        // the current page.
        if (rptAnimals.isNotEmpty()) {
            // A new page is needed before the first certificate when it would start below 450 or
            // when no elrivio records came before. In that case position 0 never triggers a
            // page break in the loop.
            if (yCursor > 450 || insemAnimals.isEmpty()) {
                startNewPage()
            }
        }
        for ((pageNo, rptAnimal) in rptAnimals.withIndex()) {
            // Only the first repeat-elrivio report of each animal is printed.
            val rpt = rptAnimal.elrivioRpt.first()
            val type = DataFormType.getDataFormTypeByValue(rpt.anDataFormType)
            // two certificates fit on one page
            val position = pageNo + reportPageCount
            // position counts the elrivio animals before this one, so repeat certificates continue
            // the pairing. With 3 elrivio animals the repeats take positions 3, 4 and 5, and a
            // page break comes before position 4.
            if (position % 2 == 0 && position > 0) {
                startNewPage()
            }
            val settings = PreferenceManager(DatalabVet.appContext)
            // Under the "hr" language preference, cattle reports use drawElrivioCertificate, with
            // the number zero-padded to six digits (or empty for null or 0), and then skip the
            // layout below.
            if (settings.getStringPrefs("language") == "hr" && type == DataFormType.CATTLE) {
                val number = rpt.anRptInsemCertNum
                val num = if (number != null && number != 0) {
                    String.format("%06d", number)
                } else {
                    ""
                }
                drawElrivioCertificate(rptAnimal, rpt, type, num)
                yCursor += 330
                progress.value = yCursor
                continue
            }

            // Fresh paint for this certificate. The size and bold toggles before the title are
            // overwritten, leaving bold text at mediumTextSize.
            paint = Paint()
            paint?.color = Color.BLACK
            paint?.textSize = 13f
            paint?.isLinearText = true
            paint?.isAntiAlias = true
            paint?.textScaleX = 1f
            // head
            paint?.isFakeBoldText = true

            paint?.isFakeBoldText = false
            paint?.textSize = 6f

            paint?.isFakeBoldText = true
            paint?.textSize = mediumTextSize
            yCursor += 20

            // Title: non-pig types add the repeat prefix and a space before the six-digit number
            // (7 becomes "000007"); pigs get the number alone.
            if (type != DataFormType.PIG) {

                var str =
                    context.getString(R.string.pdf_reinsemination_certificate_custom)

                str += " " + (vetDetails?.acRptInsemPrefix ?: "")

                str +=  " " + String.format("%06d", rpt.anRptInsemCertNum)


                canvas!!.drawScaledString(str, baseX.toFloat(), yCursor + 10f, paint!!)

            } else {

                var str =
                    context.getString(R.string.pdf_reinsemination_certificate_custom)

                str = str + " " + String.format("%06d", rpt.anRptInsemCertNum)

                canvas!!.drawScaledString(str, baseX.toFloat(), yCursor + 10f, paint!!)
            }


            paint?.isFakeBoldText = false
            drawCompanyText()

            // subject

            paint?.textSize = bodyTextSize
            paint?.isFakeBoldText = true

            // With no first-elrivio number, a text saying there is no elrivio history is
            // printed instead of a number.
            var numberFirst = if (rpt.anRptInsemCertNumFirst != null)
                // First-elrivio reference: a six-digit number when present, otherwise the
                // no-history text. Non-pig types put the vet's acInsemPrefix in front of it.
                String.format("%06d", rpt.anRptInsemCertNumFirst)
            else context.getString(R.string.no_elrivio_history)


            // The same prefix rule applies to the first-elrivio number.
            if (type != DataFormType.PIG) {
                var strnum =  context.getString(R.string.elrivio_number_first_custom)
                strnum += " " + (vetDetails?.acInsemPrefix ?: "")

                strnum += " " + numberFirst

                canvas!!.drawScaledString(strnum,
                    baseX.toFloat(),
                    yCursor + 30f,
                    paint!!
                )

            }
            else {

                var   str =  context.getString(R.string.elrivio_number_first_custom)
                str += " " + numberFirst

                canvas!!.drawScaledString(str,
                    baseX.toFloat(),
                    yCursor + 30f,
                    paint!!
                )
            }


            paint?.isFakeBoldText = false


            if (moveWrapper != null && moveWrapper!!.getNiceFormatedAcKey(vetDetails) != null) {
                drawRightAlignedOffset(context.getString(R.string.invoice_number) + ": " + moveWrapper?.getNiceFormatedAcKey(vetDetails), bottomY, 30f)
            }


            // buyer
            val sizeIncrease = 2f
            // Values on this certificate use size 11 (9 plus sizeIncrease); the table cells below
            // use 9.3 and the animal id 20.
            val valueTextSize = 9f + sizeIncrease
            paint?.textSize = valueTextSize

            buyerSubject?.getAcSubjectWithAdressInOneLine()?.let {
                canvas!!.drawScaledString(it,
                    baseX.toFloat(),
                    yCursor + 55f,
                    paint!!
                )
            }
            val vat = addHrPrefix(buyerSubject?.acGMID)
            if (vat != null) {
                paint?.isFakeBoldText = true
                paint?.textSize = valueTextSize
                canvas!!.drawScaledString(vat, 485f, yCursor + 55f, paint!!)
                paint?.textSize = smallTextSize
                paint?.isFakeBoldText = false
            }
            // buyer_id
            canvas!!.drawScaledLine(leftMargin.toFloat(),
                yCursor + 57f,
                350f,
                yCursor + 57f,
                paint!!
            )
            paint?.textSize = smallTextSize
            var strText = context.getString(R.string.pdf_name_surname_breeder_address)
            canvas!!.drawScaledString(strText, baseX.toFloat(), yCursor + 62f, paint!!)
            canvas!!.drawScaledLine(485f,
                yCursor + 57f,
                lineEndX.toFloat(),
                yCursor + 57f,
                paint!!
            )
            strText = context.getString(R.string.GMID)
            canvas!!.drawScaledString(strText, 485f, yCursor + 62f, paint!!)

            // The cursor moves one spacing after the buyer row; the animal row, barcode and table
            // below all use offsets from this position.
            yCursor += spacing
            progress.value = yCursor

            val animal = rptAnimal.treatmentAnimalRoom
            // barcode
            val bcode = createBarcode(animal?.acAnimalID!!)
            if (bcode != null) {

                canvas!!.drawScaledBitmap(FileUtil.trimBitmap(bcode, Color.WHITE),
                    175f,
                    yCursor + 82f,
                    paint!!
                )
            }

            paint!!.textSize = valueTextSize
            paint!!.isFakeBoldText = true
            animal?.acName?.let { canvas!!.drawScaledString(it, baseX.toFloat(), yCursor + 70f, paint!!) }
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 72f, 150f, yCursor + 72f, paint!!)
            paint!!.textSize = smallTextSize
            paint!!.isFakeBoldText = false
            var strname = context.getString(R.string.animal_name)
            canvas!!.drawScaledString(strname, baseX.toFloat(), yCursor + 77f, paint!!)
            canvas!!.drawScaledLine(175f,
                yCursor + 72f,
                250f,
                yCursor + 72f,
                paint!!
            )
            paint?.textSize = 18f + sizeIncrease
            paint?.isFakeBoldText = true
            canvas!!.drawScaledString(animal?.acAnimalID, baseX + 130f, yCursor + 70f, paint!!)


            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            strname = context.getString(R.string.animal_id)
            canvas!!.drawScaledString(strname, baseX + 130f, yCursor + 77f, paint!!)

            // breed
            val animalWithTypeBreedCategory = rptAnimal.animalWithTypeBreedCategory
            if(animalWithTypeBreedCategory != null){
                val breed = animalWithTypeBreedCategory.breed;
                if(breed != null){
                    paint?.textSize = 6f
                    paint?.isFakeBoldText = true
                    canvas!!.drawScaledString(breed,
                        baseX + 315f,
                        yCursor + 70f,
                        paint
                    )
                    paint?.isFakeBoldText = false
                    paint?.textSize = smallTextSize
                }
            }
            canvas!!.drawScaledLine(365f,
                yCursor + 72f,
                400f,
                yCursor + 72f,
                paint!!
            )
            strname = context.getString(R.string.animal_breed)
            canvas!!.drawScaledString(strname, baseX + 315f, yCursor + 77f, paint!!)

            paint?.textSize = valueTextSize
            // The consecutive elrivio count goes into the right-hand L-shaped field at 485, with
            // its label below.
            rpt.anRptInsemInsemNo?.let {
                canvas!!.drawScaledString(it.toString(),
                    485f,
                    yCursor + 70f,
                    paint!!
                )
            }
            paint?.textSize = smallTextSize
            canvas!!.drawScaledLine(485f,
                yCursor + 72f,
                485f,
                yCursor + 62f,
                paint!!
            )

            val strRacnica32 = context.getString(R.string.consecutive_inseminations)
            canvas!!.drawScaledLine(485f, yCursor + 72f, 535f, yCursor + 72f, paint!!)
            canvas!!.drawScaledString(strRacnica32, 485f, yCursor + 77f, paint!!)

            canvas!!.drawScaledLine(leftMargin + 20f,
                yCursor + 100f,
                lineEndX.toFloat(),
                yCursor + 100f,
                paint!!
            )
            canvas!!.drawScaledLine(leftMargin + 20f,
                yCursor + 100f,
                leftMargin + 20f,
                yCursor + 115f,
                paint!!
            )

            val strnameDate = context.getString(R.string.elrivio_date)
            canvas!!.drawScaledString(strnameDate,
                (baseX + 20).toFloat(),
                yCursor + 109f,
                paint!!
            )
            canvas!!.drawScaledLine(leftMargin + 80f,
                yCursor + 100f,
                leftMargin + 80f,
                yCursor + 115f,
                paint!!
            )

            // Cattle and other species again share the cells and differ only in the bull or pig
            // labels.
            if (type == DataFormType.CATTLE) {
                val strnameBull = context.getString(R.string.bull_name_number)
                canvas!!.drawScaledString(strnameBull,
                    (baseX + 80).toFloat(),
                    yCursor + 109f,
                    paint!!
                )
            }
            else {
                val strnamePig = context.getString(R.string.pig_name_number)
                canvas!!.drawScaledString(strnamePig,
                    (baseX + 80).toFloat(),
                    yCursor + 109f,
                    paint!!
                )
            }
            canvas!!.drawScaledLine(leftMargin + 380f,
                yCursor + 100f,
                leftMargin + 380f,
                yCursor + 115f,
                paint!!
            )
            val strnameSome = context.getString(R.string.semen_series)
            canvas!!.drawScaledString(strnameSome,
                (baseX + 380).toFloat(),
                yCursor + 109f,
                paint!!
            )
            canvas!!.drawScaledLine(leftMargin + 450f,
                yCursor + 100f,
                leftMargin + 450f,
                yCursor + 115f,
                paint!!
            )
            val strnameINs = context.getString(R.string.inseminator_code_no)
            canvas!!.drawScaledString(strnameINs,
                (baseX + 450).toFloat(),
                yCursor + 109f,
                paint!!
            )
            canvas!!.drawScaledLine(lineEndX.toFloat(),
                yCursor + 100f,
                lineEndX.toFloat(),
                yCursor + 115f,
                paint!!
            )
            canvas!!.drawScaledLine(leftMargin + 20f,
                yCursor + 115f,
                lineEndX.toFloat(),
                yCursor + 115f,
                paint!!
            )
            canvas!!.drawScaledLine(leftMargin.toFloat(),
                yCursor + 115f,
                lineEndX.toFloat(),
                yCursor + 115f,
                paint!!
            )
            canvas!!.drawScaledLine(leftMargin.toFloat(),
                yCursor + 115f,
                leftMargin.toFloat(),
                yCursor + 140f,
                paint!!
            )
            canvas!!.drawScaledLine(leftMargin + 20f,
                yCursor + 115f,
                leftMargin + 20f,
                yCursor + 140f,
                paint!!
            )
            val cellTextSize = 7.3f + sizeIncrease
            paint?.textSize = cellTextSize
            paint?.isFakeBoldText = true
            // The elrivio date comes from currentTreatment's head record, not from the report.
            canvas!!.drawScaledString(DateUtils.formatDate(currentTreatment?.treatmentHeadRoom?.adDate),
                (baseX + 20).toFloat(),
                (yCursor + (123 + smallSize)).toFloat(),
                paint!!
            )
            canvas!!.drawScaledLine(leftMargin + 80f,
                yCursor + 115f,
                leftMargin + 80f,
                yCursor + 140f,
                paint!!
            )
            if (rpt.acRptInsemBullName != null) {
                canvas!!.drawScaledString(rpt.acRptInsemBullName,
                    (baseX + 82).toFloat(),
                    (yCursor + (123 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            canvas!!.drawScaledLine(leftMargin + 82f,
                (yCursor + (tinySize + 125)).toFloat(),
                leftMargin + 190f,
                (yCursor + (125 + tinySize)).toFloat(),
                paint!!
            )
            if (type == DataFormType.CATTLE) {
                val strnameBull = context.getString(R.string.bull_name)
                canvas!!.drawScaledString(strnameBull,
                    (baseX + 82).toFloat(),
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            } else {
                val strnamePig = context.getString(R.string.pig_name)
                canvas!!.drawScaledString(strnamePig,
                    (baseX + 82).toFloat(),
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = cellTextSize
            paint?.isFakeBoldText = true
            if (rpt.acRptInsemRepNum != null) {
                canvas!!.drawScaledString(rpt.acRptInsemRepNum,
                    (baseX + 205).toFloat(),
                    (yCursor + (123 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            canvas!!.drawScaledLine((leftMargin + 205f),
                (yCursor + (tinySize + 125)).toFloat(),
                (leftMargin + 285f),
                (yCursor + (tinySize + 125)).toFloat(),
                paint!!
            )
            if (type == DataFormType.CATTLE) {
                val strnameBull = context.getString(R.string.identification_number)
                canvas!!.drawScaledString(strnameBull!!,
                    ((baseX + 205).toFloat()),
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            } else {
                val strnamePig = context.getString(R.string.pig_id)
                canvas!!.drawScaledString(strnamePig!!,
                    ((baseX + 205).toFloat()),
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = cellTextSize
            paint?.isFakeBoldText = true
            if (rpt.acRptInsemBullID != null) {
                canvas!!.drawScaledString(rpt.acRptInsemBullID,
                    (baseX + 290).toFloat(),
                    (yCursor + (123 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            canvas!!.drawScaledLine((leftMargin + 290f),
                (yCursor + (tinySize + 125)).toFloat(),
                (leftMargin + 370f),
                (yCursor + (125 + tinySize)).toFloat(),
                paint!!
            )
            if (type == DataFormType.CATTLE) {
                val strnameBull = context.getString(R.string.bull_acident)
                canvas!!.drawScaledString(strnameBull!!,
                    ((baseX + 290).toFloat()),
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            } else {
                val strnamePig = context.getString(R.string.pig_acident)
                canvas!!.drawScaledString(strnamePig!!,
                    ((baseX + 290).toFloat()),
                    (yCursor + (131 + tinySize)).toFloat(),
                    paint!!
                )
            }
            paint?.textSize = cellTextSize
            paint?.isFakeBoldText = true
            val semenSeries = rpt.acRptInsemSemSerNo?.toString()
            canvas!!.drawScaledString(semenSeries,
                ((baseX + 385).toFloat()),
                (yCursor + (123 + smallSize)).toFloat(),
                paint!!
            )
            // semen series
            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            canvas!!.drawScaledLine(((leftMargin + 380).toFloat()),
                yCursor + 115f,
                (leftMargin + 380).toFloat(),
                yCursor + 140f,
                paint!!
            )
            paint?.textSize = cellTextSize
            paint?.isFakeBoldText = true
            canvas!!.drawScaledString(rpt.anRptInsemInseminatorID?.toString(),
                ((baseX + 455).toFloat()),
                (yCursor + (123 + smallSize)).toFloat(),
                paint!!
            )
            paint?.textSize = smallTextSize
            paint?.isFakeBoldText = false
            canvas!!.drawScaledLine(((leftMargin + 450).toFloat()),
                yCursor + 115f,
                (leftMargin + 450).toFloat(),
                yCursor + 140f,
                paint!!
            )
            canvas!!.drawScaledLine(lineEndX.toFloat(), yCursor + 115f, lineEndX.toFloat(), yCursor + 140f,  paint!!)
            // bottom
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 140f, lineEndX.toFloat(), yCursor + 140f, paint!!)
            // The second row, from +145 to +160, holds gestation, fertility problems and
            // treatment; each value is turned into text by codeLabels and underlined at +160.
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 145f, leftMargin.toFloat(), yCursor + 160f, paint!!)
            paint?.textSize = cellTextSize
            if (rpt.acRptInsemPregnancy != null) {
                canvas!!.drawScaledString(codeLabels.labelGestating(rpt.acRptInsemPregnancy!!), baseX.toFloat(), (yCursor + (158 - tinySize)).toFloat(), paint!!)
            }
            paint?.textSize = smallTextSize
            canvas!!.drawScaledLine(leftMargin.toFloat(),
                yCursor + 160f,
                ((leftMargin + 160).toFloat()),
                yCursor + 160f,
                paint!!
            )
            canvas!!.drawScaledString(context.getString(R.string.gestating),
                baseX.toFloat(),
                yCursor + 166f,
                paint!!
            )

            paint?.textSize = cellTextSize
            if (rpt.acRptInsemFertDisturb != null) {
                canvas!!.drawScaledString(codeLabels.labelDisturb(rpt.acRptInsemFertDisturb!!), ((baseX + 175).toFloat()), (yCursor + (158 - tinySize)).toFloat(), paint!!)
            }
            paint?.textSize = smallTextSize
            canvas!!.drawScaledLine(((leftMargin + 175).toFloat()), yCursor + 145f, ((leftMargin + 175).toFloat()), yCursor + 160f, paint!!)
            canvas!!.drawScaledLine(((leftMargin + 175).toFloat()), yCursor + 160f, ((leftMargin + 380).toFloat()), yCursor + 160f, paint!!)
            canvas!!.drawScaledString(context.getString(R.string.fertility_problems), ((baseX + 175).toFloat()), yCursor + 166f, paint!!)

            paint?.textSize = cellTextSize
            if (rpt.acRptInsemTreatment != null) {
                canvas!!.drawScaledString(codeLabels.labelTreatment(rpt.acRptInsemTreatment!!), ((baseX + 400).toFloat()), (yCursor + (158 - tinySize)).toFloat(), paint!!)
            }
            paint?.textSize = smallTextSize
            canvas!!.drawScaledLine(((leftMargin + 400).toFloat()), yCursor + 145f, ((leftMargin + 400).toFloat()), yCursor + 160f, paint!!)
            canvas!!.drawScaledLine(((leftMargin + 400).toFloat()), yCursor + 160f, lineEndX.toFloat(), yCursor + 160f, paint!!)
            canvas!!.drawScaledString(context.getString(R.string.treatment_insem), ((baseX + 400).toFloat()), yCursor + 166f, paint!!)

            // Medicine box, 320 units wide, from +175 to +240, with the medicine label, the
            // meat-waiting label and, for cattle only, the milk-waiting label.
            paint?.textSize = smallTextSize + sizeIncrease
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 180f, (leftMargin + 320).toFloat(), yCursor + 180f, paint!!)
            canvas!!.drawScaledString(context.getString(R.string.medicine), baseX.toFloat(), yCursor + 192f, paint!!)
            canvas!!.drawScaledString(context.getString(R.string.document_waiting_meat), baseX.toFloat(), yCursor + 222f, paint!!)
            if (type == DataFormType.CATTLE) {
                canvas!!.drawScaledString(context.getString(R.string.document_waiting_milk), baseX.toFloat(), yCursor + 232f, paint!!)
            }
            paint?.textSize = smallTextSize
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 175f, leftMargin.toFloat(), yCursor + 240f, paint!!)
            canvas!!.drawScaledLine(((leftMargin + 320).toFloat()), yCursor + 175f, ((leftMargin + 320).toFloat()), yCursor + 240f, paint!!)
            canvas!!.drawScaledLine(leftMargin.toFloat(), yCursor + 240f, ((leftMargin + 320).toFloat()), yCursor + 240f, paint!!)
            // Signature field from leftMargin+425, on the 310 line: the signature bitmap at +295,
            // the vet name at +305, the label at +315 and the publisher line at +327.
            canvas!!.drawScaledLine(((leftMargin + 425).toFloat()), yCursor + 310f, lineEndX.toFloat(), yCursor + 310f, paint!!)
            canvas!!.drawScaledString(context.getString(R.string.signature), ((baseX + 425).toFloat()), yCursor + 315f, paint!!)

            if (vetDetails?.acSignature != null) {
                val signatureBitmap = FileUtil.scaleBitmap(
                    FileUtil.convertSignatureToBitmap(
                        vetDetails?.acSignature!!,
                        true
                    ), 50, 0
                )
                canvas!!.drawScaledBitmap(signatureBitmap!!,
                    ((baseX + 425).toFloat()),
                    yCursor + 295f,
                    paint!!
                )
            }

            vetDetails?.acWorker?.let { str ->
                canvas!!.drawScaledString(str, baseX + 425f, yCursor + 305f, paint!!)
            }
            val publisher = context.getString(R.string.pdf_publisher_vet_slo) + " " + vetDetails?.acOurCompany
            canvas!!.drawScaledString(publisher, ((baseX + 320).toFloat()), yCursor + 327f, paint!!)
            // A 5-unit shift before the cattle heat grid, whose top is then 170 below the shifted
            // cursor. The shift also counts toward the next block's position.
            yCursor += 5

            if (type == DataFormType.CATTLE) {
                drawHeatControlGrid(leftMargin + 325f, yCursor + 170f, leftMargin + 420f)
            }

            // Only the blocks before the last one add 330, so after the loop the cursor stays near
            // the top of the last certificate block instead of below it.
            if (rptAnimals.lastIndex != pageNo) {
                yCursor += 330
                progress.value = yCursor
            }
        }

    }
}
