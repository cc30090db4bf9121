package app.pdf

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.pdf.layout.BookmarkLists
import app.pdf.layout.DateUtils
import app.pdf.layout.ElrivioLists

import dispatchers.DispatcherProvider
import imaging.SignatureBitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.misc.userprefs.PreferenceManager

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString

/**
 * Base for report pages that lay out elrivio certificates on the shared page builder. It
 * tracks the vertical position in yCursor.
 */
abstract class ElrivioCertificatePage(
    pageBuilder: PageBuilder
) : BaseReportBuilder(pageBuilder) {

    private val fertilityFormatter = BookmarkLists(context)
    private val elrivioLists = ElrivioLists(context)

    // Lays out the repeat elrivio certificate for each animal and moves the cursor down as it goes.
    fun drawCertificates2() {

        // Filter animals with at least one report
        val reportAnimals = treatment.animals.filter { it.elrivioRpt.isNotEmpty() }
        // These animals are only counted, to find out how many certificates may already sit on the
        // current page.
        val inseminatedAnimals = treatment.animals.filter { it.elrivio.isNotEmpty() }

        // Initial global counter: assume some already present if second list not empty
        var globalIndex = if (inseminatedAnimals.isNotEmpty()) inseminatedAnimals.size else 0

        // Start on a new page if we have report animals AND either the cursor is already
        // low on the page or there are no first inseminations on it
        if (reportAnimals.isNotEmpty() && (yCursor > 450 || inseminatedAnimals.isEmpty())) {
            // After a fresh page nothing else is on it, so the count restarts at 0. The first
            // report then gets neither a page break nor a separator.
            startPendingPage()
            globalIndex = 0 // reset counter after new page
        }

        // Draw reports
        reportAnimals.forEachIndexed { reportIndex, ta ->
            val tiR = ta.elrivioRpt.first()
            val datatypeOfDataForm = DataFormType.getDataFormTypeByValue(tiR.anDataFormType)
            // Logs the cursor position on entry to each repeat certificate.
            Log.d("rpt elrivio", yCursor.toString())

            // Use global index + current report index for page breaks and separators
            val combinedIndex = globalIndex + reportIndex
            // Certificates go two to a page, and first inseminations already on the page count
            // toward that. With globalIndex 1 and reportIndex 1, combinedIndex is 2, so a new page
            // starts before this certificate. Index 0 never breaks, so the first certificate stays
            // where the cursor is.
            if (combinedIndex % 2 == 0 && combinedIndex > 0) startNewPage()

            val sharedPref = PreferenceManager(DatalabVet.appContext)
            val jezik = sharedPref.getStringPrefs("language")

            // Croatian cattle certificates use their own layout and a fixed 330 step, and skip
            // everything in the else branch. The cursor is synced to the page builder the same way
            // as below.
            if (jezik == "hr" && datatypeOfDataForm == DataFormType.CATTLE) {
                drawElrivioPage(ta, tiR)
                yCursor += 330
                pageBuilder.moveTo(yCursor)
            } else {
                // A new Paint per certificate stops sizes and bold flags from the previous
                // certificate leaking in. Of the settings below, only the last ones take effect:
                // header size and bold.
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
                paint!!.textSize = headerTextSize

                // Separator for additional certificates
                if (combinedIndex > 0 && yCursor > topY + 50) {
                    drawDashedLine(yCursor + 8f)
                    yCursor += 55
                }

                yCursor += 20
                val sharedPreferences = PreferenceManager(DatalabVet.appContext)
                val jezik = sharedPreferences.getStringPrefs("language")
                // A certificate number of null or 0 becomes an empty string. Any other value is
                // zero-padded to six digits, so 42 prints as "000042".
                val anRptInsemCertNum = tiR.anRptInsemCertNum?.takeIf { it != 0 }?.let { "%06d".format(it) }.orEmpty()

                // Header lines
                val headerLines = arrayOf(
                    context.getString(R.string.pdf_reinsemination_certificate_custom) + " ${vetDetails?.acRptInsemPrefix ?: ""} $anRptInsemCertNum"
                )

                // Pig certificates omit the vet's repeat-elrivio prefix from the header.
                if (datatypeOfDataForm != DataFormType.PIG) {
                    headerLines.forEach { line ->
                        drawScaledString(canvas!!, line, baseX.toFloat(), yCursor + 10f, paint!!)
                    }
                } else {
                    drawScaledString(canvas!!, context.getString(R.string.pdf_reinsemination_certificate_custom) + " " + anRptInsemCertNum, baseX.toFloat(), yCursor + 10f, paint!!)
                }

                paint!!.isFakeBoldText = false
                drawCompanyAddress(0f)
                paint!!.textSize = topBigTextSize
                paint!!.isFakeBoldText = true

                // A first-certificate number of null or 0 prints the no-history text. Any other
                // value prints as the raw number, without the six-digit padding used for the
                // repeat number.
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
                    drawScaledString(canvas!!, context.getString(R.string.elrivio_number_first_custom) + " ${vetDetails?.acInsemPrefix ?: ""} $anRptInsemCertNumFirst", baseX.toFloat(), yCursor + 30f, paint!!)
                } else {
                    drawScaledString(canvas!!, context.getString(R.string.elrivio_number_first_custom) + " $anRptInsemCertNumFirst", baseX.toFloat(), yCursor + 30f, paint!!)
                }
                paint!!.isFakeBoldText = false
                // The invoice number line appears only when a formatted key exists. It is placed
                // at the bottom of the page, not relative to yCursor.
                if (moveWrapper?.getNiceFormatedAcKey(vetDetails) != null) {
                    drawRightAlignedOffset((context.getString(R.string.invoice_number)) + ": " + moveWrapper?.getNiceFormatedAcKey(vetDetails), bottomY, 30f)
                }

                // The OIB number is shown only for Croatian and only when the buyer has a
                // non-empty PIN.
                if (jezik == "hr") {
                    if (!buyerSubject?.acPIN.isNullOrEmpty()) drawRightAlignedOffset((context.getString(R.string.oib_number)) + buyerSubject?.acPIN, bottomY, 40f)
                }

                val sizeOffset = 2f
                val bigTextSize = sizeOffset + 9f
                paint!!.textSize = bigTextSize
                buyerSubject?.acSubjectWithAdressInOneLine?.let { drawScaledString(canvas!!, it, baseX.toFloat(), yCursor + 55f, paint!!) }

                addHrPrefix(buyerSubject?.acGMID)?.let {
                    paint!!.isFakeBoldText = true
                    paint!!.textSize = bigTextSize
                    drawScaledString(canvas!!, it, 485f, yCursor + 55f, paint!!)
                    paint!!.textSize = defaultTextSize
                    paint!!.isFakeBoldText = false
                }

                drawScaledLine(canvas!!, leftMargin.toFloat(), yCursor + 57f, 350f, yCursor + 57f, paint!!)
                paint!!.textSize = defaultTextSize
                drawScaledString(canvas!!, context.getString(R.string.pdf_name_surname_breeder_address), baseX.toFloat(), yCursor + 62f, paint!!)

                drawScaledLine(canvas!!, 485f, yCursor + 57f, lineEndX, yCursor + 57f, paint!!)
                drawScaledString(canvas!!, context.getString(R.string.GMID), 485f, yCursor + 62f, paint!!)

                // From here on, offsets are measured from the advanced cursor. moveTo keeps the
                // page builder at the same position as yCursor.
                yCursor += startIncrHeight
                pageBuilder.moveTo(yCursor)
                val tA = ta.treatmentAnimalRoom

                if (jezik != "hr") {
                    // Outside Croatian, the animal ID must be non-null, because the `!!` throws
                    // before any barcode is drawn.
                    createBarcode(tA?.acAnimalID!!)?.let {
                        drawScaledBitmap(canvas!!, SignatureBitmapUtils.trimBitmap(it, Color.WHITE), 175f, yCursor + 82, paint!!)
                    }
                }

                paint!!.textSize = bigTextSize
                paint!!.isFakeBoldText = true
                tA?.acName?.let { drawScaledString(canvas!!, it, baseX.toFloat(), yCursor + 70f, paint!!) }

                if (jezik == "hr") {
                    paint!!.textSize = 5f
                    // Breed is required whenever a bull name exists and is cut to 18 characters to
                    // fit beside the bull name.
                    tiR.acRptInsemBullName?.let { drawScaledString(canvas!!, "$it/${ta.animalWithTypeBreedCategory?.breed!!.take(18)}", (baseX + 275).toFloat(), yCursor + 67f, paint) }
                }
                if (jezik == "hr") {
                    drawScaledLine(canvas!!, 180f, yCursor + 70f, 290f, yCursor + 70f, paint!!)
                    drawScaledString(canvas!!, context.getString(R.string.bull_name) + "/" + context.getString(R.string.animal_breed), (baseX + 275).toFloat(), yCursor + 75f, paint!!)
                }
                tA?.animalState?.adDate?.let {
                    paint!!.textSize = 3.75f
                    drawScaledString(canvas!!, it.toString() ?: "", (baseX + 250).toFloat(), yCursor + 70f, paint)
                }

                drawScaledLine(canvas!!, leftMargin.toFloat(), yCursor + 72f, 150f, yCursor + 72f, paint!!)
                paint!!.textSize = defaultTextSize
                paint!!.isFakeBoldText = false
                drawScaledString(canvas!!, context.getString(R.string.animal_name), baseX.toFloat(), yCursor + 77f, paint!!)
                drawScaledLine(canvas!!, 175f, yCursor + 72f, 250f, yCursor + 72f, paint!!)

                if (jezik == "hr") {
                    paint!!.textSize = sizeOffset + 10f
                    paint!!.isFakeBoldText = true
                    drawScaledString(canvas!!, "${tA?.acAnimalID}444", (baseX + 130).toFloat(), yCursor + 70f, paint!!)
                    paint!!.textSize = defaultTextSize
                    paint!!.isFakeBoldText = false
                    drawScaledString(canvas!!, context.getString(R.string.animal_id), (baseX + 130).toFloat(), yCursor + 77f, paint!!)
                } else {
                    paint!!.textSize = sizeOffset + 18f
                    paint!!.isFakeBoldText = true
                    drawScaledString(canvas!!, tA?.acAnimalID, (baseX + 130).toFloat(), yCursor + 70f, paint!!)
                    paint!!.textSize = defaultTextSize
                    paint!!.isFakeBoldText = false
                    drawScaledString(canvas!!, context.getString(R.string.animal_id), (baseX + 130).toFloat(), yCursor + 77f, paint!!)
                }

                ta.animalWithTypeBreedCategory?.breed?.let {
                    paint!!.textSize = 9f
                    paint!!.isFakeBoldText = true
                    if (jezik == "hr") drawScaledString(canvas!!, it, (baseX + 350).toFloat(), yCursor + 67f, paint) else drawScaledString(canvas!!, it, (baseX + 295).toFloat(), yCursor + 67f, paint)
                    paint!!.isFakeBoldText = false
                    paint!!.textSize = 9f
                }

                drawScaledLine(canvas!!, 350f, yCursor + 72f, 400f, yCursor + 72f, paint!!)
                if (jezik == "hr") {
                    drawScaledString(canvas!!, context.getString(R.string.animal_breed), (baseX + 350).toFloat(), yCursor + 75f, paint!!)
                } else {
                    drawScaledString(canvas!!, context.getString(R.string.animal_breed), (baseX + 295).toFloat(), yCursor + 78f, paint!!)
                }

                paint!!.textSize = bigTextSize
                tiR.anRptInsemInsemNo?.toInt()?.let { drawScaledString(canvas!!, it.toString(), 485f, yCursor + 70f, paint!!) }
                paint!!.textSize = defaultTextSize
                drawScaledLine(canvas!!, 485f, yCursor + 72f, 485f, yCursor + 62f, paint!!)
                drawScaledLine(canvas!!, 485f, yCursor + 72f, 535f, yCursor + 72f, paint!!)
                drawScaledString(canvas!!, context.getString(R.string.consecutive_inseminations), 485f, yCursor + 77f, paint!!)

                if (jezik != "hr") {
                    // This blocks the drawing thread until the animal lookup on the IO dispatcher
                    // returns.
                    val animal = runBlocking(Dispatchers.IO) { findAnimal(tA?.acAnimalID) }

                    var fName: String = animal?.acFatherName ?: ""
                    // A stored literal "null" is treated as no father name, just like an actual
                    // null.
                    if (fName.equals("null", ignoreCase = true)) fName = ""

                    val fRep = (animal?.acFatherRepNum ?: "")
                        .takeUnless { it.equals("null", ignoreCase = true) } ?: ""

                    drawParentNames(
                        x = baseX + 5,
                        y = yCursor + 179,
                        fatherName = fName,
                        fatherRep = fRep,
                        bigTextOffset = 7f
                    )

                }



                // Header row of the elrivio table spans y+100 to y+115. The column dividers
                // sit at leftMargin +20, +80, +380, +450 and lineEndX, and the value row below
                // reuses them.
                drawScaledLine(canvas!!, leftMargin + 20, yCursor + 100, lineEndX, yCursor + 100, paint!!)
                drawScaledLine(canvas!!, leftMargin + 20, yCursor + 100, leftMargin + 20, yCursor + 115, paint!!)
                drawScaledString(canvas!!, context.getString(R.string.elrivio_date), baseX + 20, yCursor + 109, paint!!)
                drawScaledLine(canvas!!, leftMargin + 80, yCursor + 100, leftMargin + 80, yCursor + 115, paint!!)
                // Column and field labels switch between bull and pig wording by form type. Any
                // non-cattle type gets the pig labels.
                if (datatypeOfDataForm == DataFormType.CATTLE) drawScaledString(canvas!!, context.getString(R.string.bull_name_number), baseX + 80, yCursor + 109, paint!!)
                else drawScaledString(canvas!!, context.getString(R.string.pig_name_number), baseX + 80, yCursor + 109, paint!!)
                drawScaledLine(canvas!!, leftMargin + 380, yCursor + 100, leftMargin + 380, yCursor + 115, paint!!)
                drawScaledString(canvas!!, context.getString(R.string.semen_series), baseX + 380, yCursor + 109, paint!!)
                drawScaledLine(canvas!!, leftMargin + 450, yCursor + 100, leftMargin + 450, yCursor + 115, paint!!)
                // The inseminator code column header, and its value further down, appear only
                // outside Croatian. In Croatian the column stays empty.
                if (jezik != "hr") {
                    drawScaledString(canvas!!, context.getString(R.string.inseminator_code_no), baseX + 450, yCursor + 109, paint!!)

                }
                drawScaledLine(canvas!!, lineEndX, yCursor + 100, lineEndX, yCursor + 115, paint!!)
                drawScaledLine(canvas!!, leftMargin + 20, yCursor + 115, lineEndX, yCursor + 115, paint!!)
                // This line starts at leftMargin rather than +20, so it also closes the top of the
                // left cell of the value row below.
                drawScaledLine(canvas!!, leftMargin, yCursor + 115, lineEndX, yCursor + 115, paint!!)

                drawScaledLine(canvas!!, leftMargin, yCursor + 115, leftMargin, yCursor + 140, paint!!)
                drawScaledLine(canvas!!, leftMargin + 20, yCursor + 115, leftMargin + 20, yCursor + 140, paint!!)
                val valueTextSize = sizeOffset + 7.3f
                paint!!.textSize = valueTextSize
                paint!!.isFakeBoldText = true

                // The date printed is the treatment date from the treatment head, not a date on
                // the repeat-elrivio record.
                drawScaledString(canvas!!, DateUtils.formatDate(treatment?.treatmentHeadRoom?.adDate), baseX + 20, yCursor + (123 + smallSize), paint!!)
                drawScaledLine(canvas!!, leftMargin + 80, yCursor + 115, leftMargin + 80, yCursor + 140, paint!!)
                if (jezik == "hr") {
                    tiR.acRptInsemBullName?.let { drawScaledString(canvas!!, it, baseX + 82, yCursor + (123 + tinySize), paint!!) }
                }
                paint!!.textSize = bigTextSize
                paint!!.isFakeBoldText = true
                tiR.acRptInsemBullName?.let { drawScaledString(canvas!!, it, baseX + 82, yCursor + (123 + tinySize), paint!!) }

                paint!!.textSize = defaultTextSize
                paint!!.isFakeBoldText = false

                drawScaledLine(canvas!!, leftMargin + 82, yCursor + (125 + tinySize), leftMargin + 190, yCursor + (125 + tinySize), paint!!)
                if (datatypeOfDataForm == DataFormType.CATTLE) drawScaledString(canvas!!, context.getString(R.string.bull_name), baseX + 82, yCursor + (131 + tinySize), paint!!)
                else drawScaledString(canvas!!, context.getString(R.string.pig_name), baseX + 82, yCursor + (131 + tinySize), paint!!)

                paint!!.textSize = sizeOffset + 8.5f
                paint!!.isFakeBoldText = true
                tiR.acRptInsemRepNum?.let { drawScaledString(canvas!!, it, baseX + 205, yCursor + (123 + tinySize), paint!!) }
                paint!!.textSize = defaultTextSize
                paint!!.isFakeBoldText = false
                drawScaledLine(canvas!!, leftMargin + 205, yCursor + (125 + tinySize), leftMargin + 285, yCursor + (125 + tinySize), paint!!)
                if (datatypeOfDataForm == DataFormType.CATTLE) drawScaledString(canvas!!, context.getString(R.string.identification_number), baseX + 205, yCursor + (131 + tinySize), paint!!)
                else drawScaledString(canvas!!, context.getString(R.string.pig_id), baseX + 205, yCursor + (131 + tinySize), paint!!)

                paint!!.textSize = bigTextSize
                paint!!.isFakeBoldText = true

                tiR.acRptInsemBullID?.let { drawScaledString(canvas!!, it, baseX + 290, yCursor + (123 + tinySize), paint!!) }
                paint!!.textSize = defaultTextSize
                paint!!.isFakeBoldText = false
                drawScaledLine(canvas!!, leftMargin + 290, yCursor + (125 + tinySize), leftMargin + 370, yCursor + (125 + tinySize), paint!!)
                if (datatypeOfDataForm == DataFormType.CATTLE) drawScaledString(canvas!!, context.getString(R.string.bull_acident), baseX + 290, yCursor + (131 + tinySize), paint!!)
                else drawScaledString(canvas!!, context.getString(R.string.pig_acident), baseX + 290, yCursor + (131 + tinySize), paint!!)

                paint!!.textSize = valueTextSize
                paint!!.isFakeBoldText = true
                drawScaledString(canvas!!, tiR.acRptInsemSemSerNo?.toString(), baseX + 385, yCursor + (123 + smallSize), paint!!)

                paint!!.textSize = defaultTextSize
                paint!!.isFakeBoldText = false
                drawScaledLine(canvas!!, leftMargin + 380, yCursor + 115, leftMargin + 380, yCursor + 140, paint!!)
                paint!!.textSize = valueTextSize
                paint!!.isFakeBoldText = true

                if (jezik != "hr") {
                    drawScaledString(canvas!!, tiR.anRptInsemInseminatorID?.toString(), baseX + 455, yCursor + (123 + smallSize), paint!!)
                }
                paint!!.textSize = defaultTextSize
                paint!!.isFakeBoldText = false

                drawScaledLine(canvas!!, leftMargin + 450, yCursor + 115, leftMargin + 450, yCursor + 140, paint!!)
                drawScaledLine(canvas!!, lineEndX, yCursor + 115, lineEndX, yCursor + 140, paint!!)
                drawScaledLine(canvas!!, leftMargin, yCursor + 140, lineEndX, yCursor + 140, paint!!)

                paint!!.textSize = 6f
                paint!!.isFakeBoldText = true
                if (jezik == "hr")
                {

                    var breed : String?  = ta.animalWithTypeBreedCategory?.breed?.let { it } ?: ""
                    drawScaledString(canvas!!, breed, baseX + 80 , yCursor + (147 + tinySize), paint!!)
                    drawScaledLine(canvas!!, baseX + 80, yCursor + (153 + tinySize), baseX + 160, yCursor + (153 + tinySize), paint!!)
                    paint!!.textSize = defaultTextSize
                    paint!!.isFakeBoldText = false
                    drawScaledString(canvas!!, context.getString(R.string.animal_breed), baseX + 80, yCursor + (160 + tinySize), paint!!)
                }

                drawScaledLine(canvas!!, leftMargin, yCursor + 145, leftMargin, yCursor + 160, paint!!)
                paint!!.textSize = valueTextSize

                // The stored codes for pregnancy, fertility disturbance and treatment are turned
                // into display labels by BookmarkLists. A null field leaves its cell blank.
                tiR.acRptInsemPregnancy?.let { drawScaledString(canvas!!, fertilityFormatter.labelGestating(it), baseX, yCursor + (158 - tinySize), paint!!) }
                paint!!.textSize = defaultTextSize
                drawScaledLine(canvas!!, leftMargin, yCursor + 160, leftMargin + 160, yCursor + 160, paint!!)
                drawScaledString(canvas!!, context.getString(R.string.gestating), baseX, yCursor + 166, paint!!)

                paint!!.textSize = valueTextSize
                tiR.acRptInsemFertDisturb?.let { drawScaledString(canvas!!, fertilityFormatter.labelDisturb(it), baseX + 175, yCursor + (158 - tinySize), paint!!) }
                paint!!.textSize = defaultTextSize
                drawScaledLine(canvas!!, leftMargin + 175, yCursor + 145, leftMargin + 175, yCursor + 160, paint!!)
                drawScaledLine(canvas!!, leftMargin + 175, yCursor + 160, leftMargin + 380, yCursor + 160, paint!!)
                drawScaledString(canvas!!, context.getString(R.string.fertility_problems), baseX + 175, yCursor + 166, paint!!)

                paint!!.textSize = valueTextSize
                tiR.acRptInsemTreatment?.let { drawScaledString(canvas!!, fertilityFormatter.labelTreatment(it), baseX + 400, yCursor + (158 - tinySize), paint!!) }
                paint!!.textSize = defaultTextSize
                drawScaledLine(canvas!!, leftMargin + 400, yCursor + 145, leftMargin + 400, yCursor + 160, paint!!)
                drawScaledLine(canvas!!, leftMargin + 400, yCursor + 160, lineEndX, yCursor + 160, paint!!)
                drawScaledString(canvas!!, context.getString(R.string.treatment_insem), baseX + 400, yCursor + 166, paint!!)

                paint!!.textSize = defaultTextSize + sizeOffset
                drawScaledLine(canvas!!, leftMargin.toFloat(), yCursor + 192, leftMargin + 320f, yCursor + 192, paint!!)
                drawScaledString(canvas!!, context.getString(R.string.medicine), baseX.toFloat(), yCursor + 192 + 12f, paint!!)
                drawScaledString(canvas!!, context.getString(R.string.document_waiting_meat), baseX.toFloat(), yCursor + 192 + 32 + 10f, paint!!)
                // The milk waiting-period line applies only to cattle. Meat is printed for every
                // species.
                if (datatypeOfDataForm == DataFormType.CATTLE)
                    drawScaledString(canvas!!, context.getString(R.string.document_waiting_milk), baseX.toFloat(), yCursor + 192 + 42f + 10f, paint!!)

                paint!!.textSize = defaultTextSize
                drawScaledLine(canvas!!, leftMargin.toFloat(), yCursor + 192 - 5, leftMargin.toFloat(), yCursor + 192 + 60, paint!!)
                drawScaledLine(canvas!!, leftMargin + 320f, yCursor + 192 - 5, leftMargin + 320f, yCursor + 192 + 60, paint!!)
                drawScaledLine(canvas!!, leftMargin.toFloat(), yCursor + 192 + 60, leftMargin + 320f, yCursor + 192 + 60, paint!!)

                // This also blocks until the elrivio record is loaded. It supplies only the
                // inseminator user ID used below.
                val insAttr = runBlocking(DispatcherProvider.io()) {loadElrivioByKey(tiR?.acKey)}

                // The worker name comes from the cached vet list JSON. If nothing is cached or no
                // user ID matches, the name is blank. If several vets match, the last one in the
                // list wins.
                val prefs = context.getSharedPreferences("offline_data", Context.MODE_PRIVATE)
                val gson = Gson()
                val vetType = object : TypeToken<java.util.ArrayList<VetDetailsRoom>>() {}.type
                val json = prefs.getString("vet_list_json", null)

                var workerHere = ""
                if (json != null) {
                    val vetList: ArrayList<VetDetailsRoom> = gson.fromJson(json, vetType)

                    vetList.forEach { vet ->
                        if(vet.anUserId == insAttr?.anUserInsemInseminatorID) {
                            workerHere = "${vet.acWorker}"
                        }
                    }
                }
                drawScaledString(canvas!!, workerHere, baseX.toFloat() + 425f, yCursor + 192+ 75f, paint!!)
                if (jezik == "hr")    drawScaledString(canvas!!, context.getString(R.string.inseminator), baseX.toFloat() + 425f, yCursor + 192 + 65f, paint!!)

                paint!!.textSize = 8f
                drawScaledString(canvas!!, context.getString(R.string.signature), baseX.toFloat() + 425f, yCursor + 192 + 25f + 60f, paint!!)

                // The signature is decoded and reduced before drawing. The `!!` means a failed
                // scale throws rather than being skipped.
                if (vetDetails?.acSignature != null) {
                    vetDetails?.acSignature?.let {
                        val signatureBitmap = SignatureBitmapUtils.decodeSignature(it, true)
                        val smallBitmap = SignatureBitmapUtils.scaleBitmap(signatureBitmap, 50, 0)
                        drawScaledBitmap(canvas!!, smallBitmap!!, baseX.toFloat() + 420f, yCursor + 192 + 45f + 60f, paint!!)
                    }
                }

                vetDetails?.acWorker?.let { drawScaledString(canvas!!, it, baseX.toFloat() + 425f, yCursor + 192 + 65f + 60f, paint!!) }

                paint!!.textSize = 8f
                // The publisher line is fixed at 339 below the cursor and appears only outside
                // Croatian.
                if (jezik != "hr") drawScaledString(canvas!!, context.getString(R.string.pdf_publisher_vet_slo) + " " + vetDetails?.acOurCompany, baseX.toFloat() + 280f, yCursor + 339f, paint!!)

                // This 5 nudge applies to the heat control block and carries into the final cursor
                // position.
                yCursor += 5

                // Heat control dates are drawn only for cattle, to the right of the medicine box.
                if (datatypeOfDataForm == DataFormType.CATTLE) drawHeatControlDates(leftMargin + 325f, yCursor + 182f, leftMargin + 420f)
                // The 315 step is added only between certificates, not after the last one. The
                // caller therefore continues from within the last certificate's block.
                if (reportAnimals.lastIndex != reportIndex) {
                    yCursor += 315
                    pageBuilder.moveTo(yCursor)
                }
            } // else
        } // forEachIndexed
    }

}
