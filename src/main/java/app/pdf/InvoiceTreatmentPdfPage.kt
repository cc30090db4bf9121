/*
 * Lays out one page of an invoice, delivery note or treatment record for the animals treated in
 * one visit. It draws straight onto the inherited canvas with one shared paint, switching its size
 * and bold flag before each piece of text. drawDocument works from top to bottom: company and
 * party header, a title with fiscal or internal number and copy number, place and date rows, then
 * per-animal or group treatment blocks, the invoice body, and a footer with signatures and a
 * payment QR code. reportType decides which sections appear, while documentType chooses invoice or
 * delivery wording and footer. Four abstract hooks, called at fixed points in that flow, supply
 * the treatment details, vaccinations, billing table and invoice body, and yCursor carries the
 * vertical position between this method and those hooks.
 */
package app.pdf

import android.graphics.Paint
import android.text.TextPaint
import android.util.Log

import welnetro.PaymentQrGenerator
import welnetro.PaymentQRCodeParams
import app.pdf.layout.DateUtils

import dispatchers.DispatcherProvider

import eu.ralsaren.fiscalizationlibrary.util.enums.Country

import java.util.Locale

import kotlinx.coroutines.runBlocking

import si.ralsaren.vet.misc.userprefs.PreferenceManager

import app.serials.LanguageManager

import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.drawScaledText
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType

import offline.util.FileUtil

/**
 * drawDocument fixes the drawing order and subclasses implement the hooks it calls. canvas, paint,
 * yCursor, progress, treatment, moveWrapper and the subject and vet fields are not declared in
 * this class; it reads and changes them as shared page state, so any paint settings a hook leaves
 * behind carry over into the next drawing step here.
 */
abstract class InvoiceTreatmentPdfPage : PdfDocumentBase() {

    /**
     * Called once per animal in the per-animal layout, or once with the first animal for a group
     * treatment, after that animal's treatment header row; drawHelperData receives drawDocument's
     * showDetails.
     */
    protected abstract fun drawTreatmentDetails(page: TreatmentAnimalWrapper, drawHelperData: Boolean)

    /**
     * Called right after drawTreatmentDetails with the same animal wrapper.
     */
    protected abstract fun drawVaccinations(animal: TreatmentAnimalWrapper)

    /**
     * Called only for TREATMENT reports, with the animal's billing list and showDetails passed as
     * drawIc.
     */
    protected abstract fun drawElrivioTable(allow_medicaments_on_IC: List<TreatmentBillingWrapper>, drawIc: Boolean)

    /**
     * Called once after all animal blocks for every reportType except TREATMENT, so INVOICE and
     * INVOICE_WITH_TREATMENT both get the invoice body.
     */
    protected abstract fun drawInvoice()

    /**
     * Draws the whole page in one pass; the order of steps matters because each one reads the
     * paint state and yCursor left by the step before. showDetails is only forwarded to the
     * treatment and billing hooks, and nadzorniVeterinar is printed as the supervisor only when
     * the stored language preference is "hr". When the early check fails, the method returns
     * before drawing anything, not even the header.
     */
    fun drawDocument(showDetails: Boolean, nadzorniVeterinar: String) {
        // Only print when there is animal data to show, unless a plain invoice is requested
        val hasAnimalData = treatment.getAnimals().isNotEmpty() &&
            (treatment.getAnimals().any { it.animalState != null } ||
                treatment.getAnimals().any { (it.vaccination?.size ?: 0) > 0 })
        // Example: a TREATMENT report whose animals have neither a state nor vaccinations returns
        // here, while an INVOICE report with no animals carries on and prints a plain invoice.
        if (!hasAnimalData && reportType != PdfCreatorUtil.DocumentType.INVOICE) {
            return
        }

        // The header parts come first; the title row below sits at a fixed topMargin + 120 and
        // does not depend on where these parts end.
        drawCompanyHeader()
        drawCompanyInfo()
        // Logs the owner and payer names; an absent subject is logged as the text null.
        Log.d("owner", ownerSubject?.acName.toString())
        Log.d("payer", buyerSubject?.acName.toString())
        drawPartyDetails()
        // Bold at size 13 is the title font. headerY starts at topMargin and moves down by
        // lineSpacing only when a copy number is printed, which shifts every place and date row
        // below it by the same amount.
        paint!!.isFakeBoldText = true
        paint!!.textSize = 13f
        var headerY = topMargin

        //region ================= TITLE =================
        when (reportType) {
            // Titles appear only for the two invoice report types, so a TREATMENT report gets no
            // title row.
            PdfCreatorUtil.DocumentType.INVOICE, PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT -> {
                // Within the same report type, documentType separates fiscal invoices from
                // delivery notes, choosing the heading text and whether fiscal numbering is used.
                if (documentType == DocumentType.INVOICE) {
                    // The heading mentions the ambulatory diary only when the treatment has
                    // animals.
                    val title = if (treatment.getAnimals().isEmpty()) {
                        context.getString(R.string.invoice)
                    } else {
                        context.getString(R.string.pdf_invoice_and_ambulatory_diary)
                    }
                    val country = LanguageManager(context).getCountry()
                    // Uses the country-specific fiscal number when it is present and falls back to
                    // the formatted internal key when it is null, in which case the internal
                    // number printed on the right repeats the title number.
                    val documentNumber = moveWrapper?.getNiceFiscalNumberForReport(vetDetails!!, country)
                        ?: moveWrapper?.getNiceFormatedAcKey(vetDetails)
                    canvas!!.drawScaledString(
                        "$title: $documentNumber",
                        baseX.toFloat(),
                        (topMargin + 120).toFloat(),
                        paint!!
                    )
                    // A smaller size for the right-aligned internal number on the title's
                    // baseline; the rows below set their own size again before they are drawn.
                    paint!!.textSize = 10f
                    drawTextRightAlignedAt(
                        context.getString(R.string.pdf_internal_number) + " " + moveWrapper?.getNiceFormatedAcKey(vetDetails),
                        lineEndX.toFloat(),
                        (topMargin + 120).toFloat()
                    )
                } else {
                    val title = if (treatment.getAnimals().isEmpty()) {
                        context.getString(R.string.invoice_delivery)
                    } else {
                        context.getString(R.string.pdf_delivery_and_ambulatory_diary)
                    }
                    // Delivery notes show only the internal key in the heading, with no separate
                    // internal-number label.
                    canvas!!.drawScaledString(
                        "$title: ${moveWrapper?.getNiceFormatedAcKey(vetDetails)}",
                        baseX.toFloat(),
                        (topMargin + 120).toFloat(),
                        paint!!
                    )
                    paint!!.textSize = 13f
                }

                // Copy numbers are printed only on invoices; for a delivery copy nothing is drawn
                // here.
                moveCopyRoom?.let { copy ->
                    val copyNumber = copy.copyNumber
                    if (documentType == DocumentType.INVOICE) {
                        val country = LanguageManager(context).getCountry()
                        // Croatia and Slovenia count the original as the first copy
                        val printedCopy: Int? = if ((country == Country.CROATIA || country == Country.SLOVENIA) && copyNumber > 1) {
                            copyNumber - 1
                        } else if (country != Country.CROATIA && country != Country.SLOVENIA && copyNumber > 0) {
                            copyNumber
                        } else {
                            null
                        }
                        if (printedCopy != null) {
                            // The copy label sits at topMargin + lineSpacing + 120 + spacing,
                            // under the title, and the same headerY shift moves the place, date
                            // and service rows down by lineSpacing.
                            headerY = topMargin + lineSpacing
                            paint!!.textSize = 6f
                            paint!!.isFakeBoldText = false
                            drawTextRightAlignedAt(
                                context.getString(R.string.invoice_copy_number) + ": " + printedCopy,
                                lineEndX.toFloat(),
                                (headerY + 120 + spacing).toFloat()
                            )
                            // Restores the title font so the paint is back in the state it had
                            // before the copy label.
                            paint!!.isFakeBoldText = true
                            paint!!.textSize = 13f
                        }
                    }
                }
            }

            else -> Unit
        }
        //endregion

        paint!!.strokeWidth = 4f
        // A thick rule from x 50 to 295 is drawn over by a thin rule across to lineEndX at the
        // same fixed y of 170, giving a heavy accent under the start of the title; this y does not
        // follow headerY.
        canvas!!.drawScaledLine(50f, 170f, 295f, 170f, paint!!)
        paint!!.strokeWidth = 0.65f
        canvas!!.drawScaledLine(50f, 170f, lineEndX.toFloat(), 170f, paint!!)
        paint!!.isFakeBoldText = false
        paint!!.textSize = 7f
        paint!!.isFakeBoldText = true

        //region ================= PLACE AND DATES =================
        if (ownerSubject?.acPostName != null && ownerSubject?.acPostName?.isNotEmpty() == true) {
            canvas!!.drawScaledString(
                "${ownerSubject?.acPostName}, ${context.getString(R.string.day).lowercase(Locale.getDefault())}",
                baseX.toFloat(),
                (headerY + 140).toFloat(),
                paint!!
            )
        } else {
            canvas!!.drawScaledString(
                "${vetDetails?.acPost}, ${context.getString(R.string.day).lowercase(Locale.getDefault())}",
                baseX.toFloat(),
                (headerY + 140).toFloat(),
                paint!!
            )
        }
        paint!!.isFakeBoldText = false
        // Row headerY + 140 holds the place and date on the left and, for invoices, the vet label
        // and clerk name on the right at baseX + 330 and baseX + 390. The date here reads moveRoom
        // with !!, so moveRoom must be set.
        val dateY = (headerY + 140).toFloat()
        canvas!!.drawScaledString(
            DateUtils.formatDate(moveRoom!!.adDate),
            (baseX + 100).toFloat(),
            dateY,
            paint!!
        )

        // Only fiscal invoices get the right-hand vet, issuer and date-time rows and the value
        // date on the left.
        if (documentType == DocumentType.INVOICE) {
            paint!!.isFakeBoldText = true
            // The stored language preference is read fresh each time; "hr" selects the vet
            // technician label and any other value the vet label. The same check gates the
            // supervisor text in the animal sections.
            if (PreferenceManager(DatalabVet.applicationContext()).getStringPrefs("language") == "hr") {
                canvas!!.drawScaledString(context.getString(R.string.vet_tech), (baseX + 330).toFloat(), dateY, paint!!)
            } else {
                canvas!!.drawScaledString(context.getString(R.string.vet_details), (baseX + 330).toFloat(), dateY, paint!!)
            }
            paint!!.isFakeBoldText = false
            // The clerk name stored on the move is used in preference to the vet's worker name,
            // and the same name is printed again on the issuer row below.
            canvas!!.drawScaledString(
                moveRoom!!.acClerkName ?: vetDetails?.acWorker,
                (baseX + 390).toFloat(),
                dateY,
                paint!!
            )

            paint!!.isFakeBoldText = true
            val issuerY = (headerY + 150).toFloat()
            canvas!!.drawScaledString(context.getString(R.string.invoice_issuer), (baseX + 330).toFloat(), issuerY, paint!!)
            paint!!.isFakeBoldText = false
            canvas!!.drawScaledString(
                moveRoom!!.acClerkName ?: vetDetails?.acWorker,
                (baseX + 390).toFloat(),
                issuerY,
                paint!!
            )

            paint!!.isFakeBoldText = true
            // Row headerY + 160 holds the date-time label on the right and the value date on the
            // left; the date-time value itself is drawn by the obvimex block below.
            val dateTimeY = (headerY + 160).toFloat()
            canvas!!.drawScaledString(context.getString(R.string.invoice_date_time), (baseX + 330).toFloat(), dateTimeY, paint!!)
            paint!!.isFakeBoldText = false
            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(context.getString(R.string.value_date), baseX.toFloat(), dateTimeY, paint!!)
            paint!!.isFakeBoldText = false
            // The value date is the move date read through moveWrapper and is left out when that
            // chain is null.
            moveWrapper?.move?.adDate?.let { adDate ->
                canvas!!.drawScaledString(
                    DateUtils.formatDate(adDate),
                    (baseX + 100).toFloat(),
                    dateTimeY,
                    paint!!
                )
            }
        }

        moveWrapper?.moveObvimex?.let { moveObvimex ->
            if (moveObvimex.isNotEmpty()) {
                // Only the first obvimex entry is read. Its fiscal date falls back to the
                // move's print time. The value is drawn next to the date/time label row, but
                // outside the INVOICE check.
                val fiscalDate = moveObvimex[0].adFiscalDate ?: moveWrapper?.move?.adDateTimePrint
                // Nothing is drawn when both the fiscal date and the print time are null.
                fiscalDate?.let {
                    canvas!!.drawScaledString(
                        DateUtils.formatDateTime(it),
                        baseX + 390f,
                        headerY + 160f,
                        paint
                    )
                }
            }
        }

        val serviceLabel = context.getString(R.string.service_preformed_on)
        // The service row moves to headerY + 150, the same line as the issuer row. For example, if
        // topMargin were 30 and no copy label was printed, the row would sit at 180.
        headerY += 150
        val performedY = headerY.toFloat()
        canvas!!.drawScaledString(serviceLabel, baseX.toFloat(), performedY, paint!!)
        paint!!.isFakeBoldText = false
        moveWrapper?.move?.adDateTimePrint?.let { adDateTimePrint ->
            canvas!!.drawScaledString(
                DateUtils.formatDateTime(adDateTimePrint),
                (baseX + 100).toFloat(),
                performedY,
                paint!!
            )
        }
        //endregion

        yCursor = 220
        // yCursor was just set to a fixed 220 regardless of headerY, so the animal section starts
        // at the same height whether or not the copy label pushed the header rows down.
        progress.value = yCursor

        //region ================= ANIMALS =================
        if (reportType == PdfCreatorUtil.DocumentType.INVOICE_WITH_TREATMENT || reportType == PdfCreatorUtil.DocumentType.TREATMENT) {
            // Animal sections are drawn only for INVOICE_WITH_TREATMENT and TREATMENT reports. A
            // group treatment head gets one combined block; anything else, including a null head,
            // gets one block per animal.
            val treatmentHeadRoom = treatment.getTreatmentHeadRoom()
            if (treatmentHeadRoom != null && treatmentHeadRoom.isGroupTreatment) {
                // Group layout: a rule, the wrapped list of all animals, a second rule, one
                // treatment header row, and then a single run of the hooks with the first animal.
                treatment?.getAnimals()?.let { animals ->
                    canvas!!.drawScaledLine(
                        leftMargin.toFloat(),
                        yCursor.toFloat(),
                        lineEndX.toFloat(),
                        yCursor.toFloat(),
                        paint!!
                    )

                    // All animals of the group on one wrapped line: ID(name), ID(name), ...
                    var animalList = ""
                    animals.forEachIndexed { index, animal ->
                        if (index == 0) {
                            animalList += "${animal.treatmentAnimalRoom?.acAnimalID}(${animal.treatmentAnimalRoom?.acName})"
                        } else {
                            animalList += ", ${animal.treatmentAnimalRoom?.acAnimalID}(${animal.treatmentAnimalRoom?.acName})"
                        }
                    }
                    paint!!.isFakeBoldText = true
                    // The chunk length handed to splitByLength is the drawable width divided by
                    // the square of PdfCreatorUtil.version; only the first chunk carries the
                    // animal-data label.
                    val width = lineEndX - baseX
                    val lines: List<String> =
                        splitByLength(animalList, width / (PdfCreatorUtil.version * PdfCreatorUtil.version))
                    // Example: with yCursor at 220 and three chunks, the text baselines fall at
                    // 230, 238 and 246, lineY ends at 252, and the closing rule is drawn there.
                    var lineY = yCursor + 8
                    lines.forEachIndexed { index, line ->
                        if (index == 0) {
                            canvas!!.drawScaledString(
                                context.getString(R.string.animal_data) + ": " + line,
                                baseX.toFloat(),
                                (lineY + 2).toFloat(),
                                paint!!
                            )
                        } else {
                            canvas!!.drawScaledString(line, baseX.toFloat(), (lineY + 2).toFloat(), paint!!)
                        }
                        lineY += 8
                    }
                    canvas!!.drawScaledLine(
                        leftMargin.toFloat(),
                        lineY.toFloat(),
                        lineEndX.toFloat(),
                        lineY.toFloat(),
                        paint!!
                    )
                    paint!!.isFakeBoldText = false
                    // Equivalent to setting yCursor to lineY, so the next row starts below the
                    // closing rule plus spacing.
                    yCursor += lineY - yCursor
                    progress.value = yCursor
                    yCursor += spacing
                    progress.value = yCursor

                    paint!!.isFakeBoldText = true
                    // Treatment header row: the formatted treatment key on the left, the head date
                    // at leftMargin + 150, the vet at leftMargin + 220 and, for "hr", the
                    // supervisor at leftMargin + 350.
                    canvas!!.drawScaledString(
                        context.getString(R.string.treatment) + ": " + treatment?.getNiceFormatedAcKey(vetDetails),
                        baseX.toFloat(),
                        yCursor.toFloat(),
                        paint!!
                    )
                    treatment?.getTreatmentHeadRoom()?.adDate?.let { adDate ->
                        canvas!!.drawScaledString(
                            DateUtils.formatDate(adDate),
                            (leftMargin + 150).toFloat(),
                            yCursor.toFloat(),
                            paint!!
                        )
                    }
                    if (PreferenceManager(DatalabVet.applicationContext()).getStringPrefs("language") == "hr") {
                        canvas!!.drawScaledString(
                            context.getString(R.string.vet_tech) + ": " +
                                (treatment?.getTreatmentHeadRoom()?.acUserRespName ?: vetDetails?.acWorker),
                            (leftMargin + 220).toFloat(),
                            yCursor.toFloat(),
                            paint!!
                        )
                        // The supervisor text printed is the caller's nadzorniVeterinar;
                        // anUserSupervising is only logged next to it.
                        val anUserSupervising = treatment?.getTreatmentHeadRoom()?.anUserSupervising
                        Log.d(
                            "NADZORNI",
                            "Invoice(group) anUserSupervising=$anUserSupervising nadzorniVeterinar='$nadzorniVeterinar'"
                        )
                        canvas!!.drawScaledString(
                            context.getString(R.string.supervisor) + ": " + nadzorniVeterinar,
                            (leftMargin + 350).toFloat(),
                            yCursor.toFloat(),
                            paint!!
                        )
                    } else {
                        canvas!!.drawScaledString(
                            context.getString(R.string.vet_details) + ": " +
                                (treatment?.getTreatmentHeadRoom()?.acUserRespName ?: vetDetails?.acWorker),
                            (leftMargin + 220).toFloat(),
                            yCursor.toFloat(),
                            paint!!
                        )
                    }
                    // A rule 3 units below the treatment header baseline closes the row before the
                    // hooks draw.
                    canvas!!.drawScaledLine(
                        leftMargin.toFloat(),
                        (yCursor + 3).toFloat(),
                        lineEndX.toFloat(),
                        yCursor + 3f,
                        paint!!
                    )
                    yCursor += spacing
                    progress.value = yCursor

                    // animals cannot be empty here: this branch needs INVOICE_WITH_TREATMENT or TREATMENT, so
                    // the early return already required at least one animal. Treatment and notes
                    // come from the first animal only.
                    drawTreatmentDetails(animals[0], showDetails)
                    drawVaccinations(animals[0])
                    if (reportType == PdfCreatorUtil.DocumentType.TREATMENT) {
                        drawElrivioTable(animals[0].billing, showDetails)
                    }
                }
            } else {
                // Per-animal layout: each animal gets its own rules, identity rows, optional group
                // and insurance rows, a treatment header and its hook calls, all stacked by
                // advancing yCursor.
                treatment?.getAnimals()?.let { animals ->
                    animals.forEachIndexed { _, animal ->
                        canvas!!.drawScaledLine(
                            leftMargin.toFloat(),
                            yCursor.toFloat(),
                            lineEndX.toFloat(),
                            yCursor.toFloat(),
                            paint!!
                        )
                        val treatmentAnimalRoom = animal.treatmentAnimalRoom
                        paint!!.isFakeBoldText = true

                        var animalRoom: AnimalRoom? = null
                        // Blocks the drawing thread until the lookup on the io dispatcher returns,
                        // because the title and the group rows below depend on the stored animal;
                        // a null ID is passed to findAnimal as it is.
                        runBlocking(DispatcherProvider.io()) {
                            animalRoom = findAnimal(treatmentAnimalRoom?.acAnimalID)
                        }

                        // The title and the group rows come from the stored AnimalRoom, while the
                        // ID, name and birth date come from the treatment's own animal records.
                        val title = if (animalRoom?.isGroup() == true) {
                            context.getString(R.string.animal_group_data)
                        } else {
                            context.getString(R.string.animal_data)
                        }
                        canvas!!.drawScaledString(
                            title + ": " + treatmentAnimalRoom?.acAnimalID + " " +
                                context.getString(R.string.name) + ": " + treatmentAnimalRoom?.acName + ", " +
                                context.getString(R.string.birth_date) + ": " +
                                DateUtils.formatDate(animal.animalWithTypeBreedCategory?.animalRoom?.adBirthDate),
                            baseX.toFloat(),
                            (yCursor + 8).toFloat(),
                            paint!!
                        )
                        // progress receives the value from before the step; the identity row and
                        // the type row each sit at yCursor + 8, one spacing apart.
                        progress.value = yCursor
                        yCursor += spacing

                        canvas!!.drawScaledString(
                            context.getString(R.string.animal_type) + ": " +
                                (animal.animalWithTypeBreedCategory?.type ?: "") + ", " +
                                (animal.animalWithTypeBreedCategory?.category ?: "") + ", " +
                                (animal.animalWithTypeBreedCategory?.breed ?: ""),
                            baseX.toFloat(),
                            (yCursor + 8).toFloat(),
                            paint!!
                        )
                        // Group animals add count and note rows at +18 and +28. Moving yCursor by
                        // 20 keeps the closing rule at yCursor + 12 below them; from 300, the
                        // count is at 318, the note at 328 and the rule at 332.
                        if (animalRoom?.isGroup() == true) {
                            canvas!!.drawScaledString(
                                context.getString(R.string.number_of_animals) + ": " +
                                    animalRoom?.anGroupNoOfAnimals.toString(),
                                baseX.toFloat(),
                                (yCursor + 18).toFloat(),
                                paint!!
                            )
                            canvas!!.drawScaledString(
                                context.getString(R.string.note) + ": " + animalRoom?.acNote,
                                baseX.toFloat(),
                                (yCursor + 28).toFloat(),
                                paint!!
                            )
                            yCursor += 20
                            progress.value = yCursor
                        }
                        canvas!!.drawScaledLine(
                            leftMargin.toFloat(),
                            (yCursor + 12).toFloat(),
                            lineEndX.toFloat(),
                            (yCursor + 12).toFloat(),
                            paint!!
                        )
                        paint!!.isFakeBoldText = false

                        // Each insurance entry gets one row, spaced apart, with a rule below the
                        // last one. ownerSubject must be non-null here because its GMID is read
                        // with !!, and a null GMID prints as blank.
                        val insurance = animal.insurance
                        if (insurance.isNotEmpty()) {
                            yCursor += spacing + 2
                            for (insuranceRoom in insurance) {
                                paint!!.isFakeBoldText = true
                                canvas!!.drawScaledString(
                                    context.getString(R.string.insurance_company) + ": " + insuranceRoom.acInsurance +
                                        "      " + context.getString(R.string.policy_num) + ": " + insuranceRoom.acInsuranceNo +
                                        "      " + context.getString(R.string.GMID) + ": " + ownerSubject!!.acGMID.orEmpty(),
                                    baseX.toFloat(),
                                    (yCursor + 8).toFloat(),
                                    paint!!
                                )
                                progress.value = yCursor
                                yCursor += spacing
                            }
                            canvas!!.drawScaledLine(
                                leftMargin.toFloat(),
                                (yCursor + 2).toFloat(),
                                lineEndX.toFloat(),
                                (yCursor + 2).toFloat(),
                                paint!!
                            )
                            paint!!.isFakeBoldText = false
                        }
                        // A fixed gap of 15 plus lineSpacing before the treatment header, whether
                        // or not insurance rows were drawn.
                        yCursor += 15
                        progress.value = yCursor
                        yCursor += lineSpacing
                        progress.value = yCursor

                        paint!!.isFakeBoldText = true
                        canvas!!.drawScaledString(
                            context.getString(R.string.treatment) + ": " + treatment?.getNiceFormatedAcKey(vetDetails),
                            baseX.toFloat(),
                            yCursor.toFloat(),
                            paint!!
                        )
                        treatment?.getTreatmentHeadRoom()?.adDate?.let { adDate ->
                            canvas!!.drawScaledString(
                                DateUtils.formatDate(adDate),
                                (leftMargin + 150).toFloat(),
                                yCursor.toFloat(),
                                paint!!
                            )
                        }
                        // Uses the same label and supervisor choice as the group layout, driven by
                        // the "hr" language preference.
                        if (PreferenceManager(DatalabVet.applicationContext()).getStringPrefs("language") == "hr") {
                            canvas!!.drawScaledString(
                                context.getString(R.string.vet_tech) + ": " +
                                    (treatment?.getTreatmentHeadRoom()?.acUserRespName ?: vetDetails?.acWorker),
                                (leftMargin + 220).toFloat(),
                                yCursor.toFloat(),
                                paint!!
                            )
                            val anUserSupervising = treatment?.getTreatmentHeadRoom()?.anUserSupervising
                            Log.d(
                                "NADZORNI",
                                "Invoice(single) anUserSupervising=$anUserSupervising nadzorniVeterinar='$nadzorniVeterinar'"
                            )
                            canvas!!.drawScaledString(
                                context.getString(R.string.supervisor) + ": " + nadzorniVeterinar,
                                (leftMargin + 350).toFloat(),
                                yCursor.toFloat(),
                                paint!!
                            )
                        } else {
                            canvas!!.drawScaledString(
                                context.getString(R.string.vet_details) + ": " +
                                    (treatment?.getTreatmentHeadRoom()?.acUserRespName ?: vetDetails?.acWorker),
                                (leftMargin + 220).toFloat(),
                                yCursor.toFloat(),
                                paint!!
                            )
                        }
                        canvas!!.drawScaledLine(
                            leftMargin.toFloat(),
                            (yCursor + 3).toFloat(),
                            lineEndX.toFloat(),
                            yCursor + 3f,
                            paint!!
                        )
                        yCursor += spacing
                        progress.value = yCursor

                        // The hooks run for each animal in this order; TREATMENT reports add that
                        // animal's billing table here because drawInvoice is skipped for them.
                        drawTreatmentDetails(animal, showDetails)
                        drawVaccinations(animal)
                        if (reportType == PdfCreatorUtil.DocumentType.TREATMENT) {
                            drawElrivioTable(animal.billing, showDetails)
                        }
                    }
                }
            }
        }
        //endregion

        if (reportType != PdfCreatorUtil.DocumentType.TREATMENT) {
            // Runs once after all animal blocks, with yCursor where they left it.
            drawInvoice()
        }

        //region ================= FOOTER =================
        if (reportType != PdfCreatorUtil.DocumentType.INVOICE && documentType != DocumentType.DELIVERY) {
            // Footer for reports other than INVOICE that are not delivery notes: explanatory text,
            // signature labels and images, a closing line and the payment QR code, all in size-6
            // uppercase text.
            paint!!.textSize = 6f
            yCursor += spacing
            progress.value = yCursor
            // A vet's default invoice note replaces the three standard lines, and yCursor then
            // moves a fixed 30 however many lines drawScaledText uses.
            if (vetDetails?.acInvoiceDefNote != null) {
                vetDetails?.acInvoiceDefNote?.uppercase(Locale.getDefault())?.let { note ->
                    canvas!!.drawScaledText(note, TextPaint(paint!!), baseX + 470, baseX.toFloat(), (yCursor + 8).toFloat())
                }
                yCursor += 30
            } else {
                canvas!!.drawScaledString(
                    context.getString(R.string.pdf_withdrawal_period_owner_text).uppercase(Locale.getDefault()),
                    baseX.toFloat(),
                    (yCursor + 8).toFloat(),
                    paint!!
                )
                yCursor += spacing
                progress.value = yCursor
                canvas!!.drawScaledString(
                    context.getString(R.string.pdf_owner_signature_explanation).uppercase(Locale.getDefault()),
                    baseX.toFloat(),
                    (yCursor + 8).toFloat(),
                    paint!!
                )
                yCursor += spacing
                progress.value = yCursor
                canvas!!.drawScaledString(
                    context.getString(R.string.pdf_empty_packaging_explanation).uppercase(Locale.getDefault()),
                    baseX.toFloat(),
                    (yCursor + 8).toFloat(),
                    paint!!
                )
            }
            // These steps draw nothing; they only add spacing plus 20 before the signature row.
            paint!!.isFakeBoldText = true
            yCursor += spacing
            progress.value = yCursor
            paint!!.isFakeBoldText = false
            yCursor += 20
            progress.value = yCursor

            // The owner label at baseX + 5, the vet label at baseX + 380 and the thanks text
            // between them at baseX + 160 share the baseline yCursor + 8; the signature images
            // start 20 below yCursor.
            canvas!!.drawScaledString(
                context.getString(R.string.owner_signature).uppercase(Locale.getDefault()),
                (baseX + 5).toFloat(),
                (yCursor + 8).toFloat(),
                paint!!
            )
            canvas!!.drawScaledString(
                context.getString(R.string.veterinarian_signature).uppercase(Locale.getDefault()),
                (baseX + 380).toFloat(),
                (yCursor + 8).toFloat(),
                paint!!
            )
            // The treatment head's signature goes under the owner label and the vet's under the
            // vet label; bitmap!! throws if the conversion returns null.
            if (treatment.getTreatmentHeadRoom()?.acSignature != null) {
                val bitmap = FileUtil.convertSignatureToBitmap(treatment.getTreatmentHeadRoom()?.acSignature!!, true)
                canvas!!.drawScaledBitmap(bitmap!!, baseX.toFloat(), (yCursor + 20).toFloat(), paint!!)
            }
            if (vetDetails?.acSignature != null) {
                val bitmap = FileUtil.convertSignatureToBitmap(vetDetails?.acSignature!!, true)
                canvas!!.drawScaledBitmap(bitmap!!, (baseX + 380).toFloat(), (yCursor + 20).toFloat(), paint!!)
            }

            paint!!.isFakeBoldText = true
            canvas!!.drawScaledString(
                context.getString(R.string.pdf_thanks_and_googbye).uppercase(Locale.getDefault()),
                (baseX + 160).toFloat(),
                (yCursor + 8).toFloat(),
                paint!!
            )
            paint!!.isFakeBoldText = false
            yCursor += spacing
            progress.value = yCursor

            // Payment QR code
            val obvimex = moveWrapper?.moveObvimex?.firstOrNull()
            val workPlace = obvimex?.acWorkPlace?.trim()
            val reference = "$workPlace${vetDetails?.acFiscalMark1}${obvimex?.acFiscalDevice}" +
                "${vetDetails?.acFiscalMark2}${obvimex?.anFiscalNumber}"
            // Arguments are positional. The owner's subject name, the treatment head and the vet's
            // company name are read with !!, so a missing one throws while the footer is built;
            // most other text fields fall back to empty text. The amount to pay is the treatment
            // head's anForPay.
            val paymentParams = PaymentQRCodeParams(
                ownerSubject?.acSubject!!,
                ownerSubject?.acAddress ?: "",
                ownerSubject?.acPost ?: "",
                ownerSubject?.acPostName ?: "",
                treatment.getTreatmentHeadRoom()!!.anForPay,
                vetDetails?.acUPNRFCode ?: "",
                reference,
                DateUtils.formatDate(moveWrapper?.move?.adDate),
                vetDetails?.acIBAN ?: "",
                vetDetails?.NPZiro ?: "",
                moveWrapper?.getFormatedAcKeyForQRCodeRef() ?: "",
                vetDetails?.acOurCompany!!,
                vetDetails?.acAddress ?: "",
                vetDetails?.acPost ?: "",
                vetDetails?.acPost ?: ""
            )
            val qrBitmap = encodeAsBitmap(PaymentQrGenerator().buildQrPayload(paymentParams), 1.0)
            // Without a bitmap, neither the QR code nor its caption is drawn.
            if (qrBitmap != null) {
                // Right alignment applies to the caption, so the text ends at the given point
                // instead of starting there; nothing in this method resets textAlign, so the paint
                // stays right-aligned afterwards.
                paint!!.textAlign = Paint.Align.RIGHT
                canvas!!.drawScaledBitmap(qrBitmap, (baseX + 190).toFloat(), yCursor.toFloat(), paint)
                canvas!!.save()
                // After translating by the page height and rotating by -90 degrees, the new x axis
                // runs up from the bottom edge and the new y axis runs to the right, so the
                // caption reads bottom to top; save and restore keep this transform away from
                // later drawing.
                canvas!!.translate(0f, canvas!!.height.toFloat())
                canvas!!.rotate(-90f)
                // Caption is drawn vertically beside the QR code
                canvas!!.drawScaledString(
                    context.getString(R.string.pdf_scan_and_pay).uppercase(Locale.getDefault()),
                    (812 - yCursor).toFloat(),
                    (baseX + 180).toFloat(),
                    paint!!
                )
                canvas!!.restore()
            }
        }

        // Delivery notes get only the two signature labels and images; the labels are measured
        // from leftMargin, while the images still use baseX.
        if (documentType == DocumentType.DELIVERY) {
            yCursor += 20
            progress.value = yCursor
            canvas!!.drawScaledString(
                context.getString(R.string.owner_signature).uppercase(Locale.getDefault()),
                leftMargin.toFloat(),
                (yCursor + 8).toFloat(),
                paint!!
            )
            canvas!!.drawScaledString(
                context.getString(R.string.veterinarian_signature).uppercase(Locale.getDefault()),
                (leftMargin + 380).toFloat(),
                (yCursor + 8).toFloat(),
                paint!!
            )
            if (treatment.getTreatmentHeadRoom()?.acSignature != null) {
                val bitmap = FileUtil.convertSignatureToBitmap(treatment.getTreatmentHeadRoom()?.acSignature!!, true)
                canvas!!.drawScaledBitmap(bitmap!!, baseX.toFloat(), (yCursor + 20).toFloat(), paint!!)
            }
            if (vetDetails?.acSignature != null) {
                val bitmap = FileUtil.convertSignatureToBitmap(vetDetails?.acSignature!!, true)
                canvas!!.drawScaledBitmap(bitmap!!, (baseX + 380).toFloat(), (yCursor + 20).toFloat(), paint!!)
            }
        }
        //endregion

        paint!!.textSize = 6f
    }
}
