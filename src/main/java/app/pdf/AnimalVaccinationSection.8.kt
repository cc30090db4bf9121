package app.pdf

import android.graphics.Paint
import android.text.TextPaint
import android.util.Log
import welnetro.PaymentQrGenerator
import welnetro.PaymentQrParams
import dispatchers.DispatcherProvider
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import app.serials.LanguageManager
import signature.SignatureBitmapUtils
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.drawScaledBitmap
import si.ralsaren.vet.drawScaledLine
import si.ralsaren.vet.drawScaledString
import si.ralsaren.vet.drawScaledText
import si.ralsaren.vet.invoice.PdfCreatorUtil
import si.ralsaren.vet.invoice.model.DocumentType
import app.pdf.layout.DateUtils
import kotlin.jvm.internal.Ref

// This excerpt holds the part of the class that draws the invoice document: the document
// title, dates, treated animals, signatures and the QR payment code. It relies on the
// following members declared elsewhere in the class:
//   fun drawTreatmentDetails(wrapper: TreatmentAnimalWrapper, z: Boolean)
//   fun drawVaccinations(wrapper: TreatmentAnimalWrapper)
//   fun drawElrivioTable(list: List<*>, z: Boolean)
//   fun drawInvoiceBody()
//   fun loadByName(name: String): Deferred<Boolean>
abstract class AnimalVaccinationSection : BasePdfCreator() {

    fun drawDocument(isInvoice: Boolean, nadzorniVeterinar: String) {
        // This is true when any animal has an animalState or a non-empty vaccination list. A null
        // animal list counts as false.
        val hasPrescription = treatment.getAnimals()?.let { anList ->
            anList.any { it.animalState != null } ||
                    anList.any { it.vaccination != null && it.vaccination.size > 0 }
        } ?: false
        // Every report type except INVOICE needs at least one animal with a prescription;
        // otherwise nothing is drawn at all, not even the header.
        if ((treatment.getAnimals().isEmpty() || !hasPrescription) && reportType != PdfCreatorUtil.ReportType.INVOICE)
            return

        drawCompanyHeader()
        drawCompanyInfo()
        drawPartyDetails()

        paint!!.isFakeBoldText = true
        paint!!.textSize = 13.0f
        var copyY = topMargin

        when (reportType) {
            PdfCreatorUtil.ReportType.INVOICE, PdfCreatorUtil.ReportType.INVOICE_WITH_TREATMENT -> {
                if (documentType == DocumentType.INVOICE) {
                    // The plain invoice label is used when there are no animals. The fiscal number
                    // is preferred, and the formatted key is used when that is null.
                    val diaryAmbulatory = if (treatment.getAnimals().isNullOrEmpty()) context.getString(R.string.invoice) else context.getString(R.string.pdf_invoice_and_ambulatory_diary)
                    drawScaledString(
                        canvas!!,
                        "$diaryAmbulatory: ${invoice?.getNiceFiscalNumber(vetDetails!!) ?: invoice?.getNiceFormatedAcKey(vetDetails)}",
                        baseX.toFloat(),
                        (topMargin + 120).toFloat(),
                        paint!!
                    )
                    paint!!.textSize = 10f
                    // The internal number is right-aligned on the same row as the title, at the
                    // smaller size.
                    drawRightAligned(
                        "${context.getString(R.string.pdf_internal_number)}    " + invoice?.getNiceFormatedAcKey(vetDetails),
                        bottomY,
                        topMargin + 120
                    )
                } else {
                    val textDelivery = if (treatment.getAnimals().isNullOrEmpty()) context.getString(R.string.invoice_delivery) else context.getString(R.string.pdf_delivery_and_ambulatory_diary)
                    drawScaledString(
                        canvas!!,
                        "$textDelivery: ${invoice?.getNiceFormatedAcKey(vetDetails)}",
                        baseX.toFloat(),
                        (topMargin + 120).toFloat(),
                        paint!!
                    )
                    paint!!.textSize = 13f
                }

                val copyNumber = moveCopyRoom?.copyNumber
                if (copyNumber != null && documentType == DocumentType.INVOICE) {
                    val language = LanguageManager(context).country
                    // Croatia and Slovenia print the copy number one lower, so copy 1 prints no
                    // line and copy 3 prints as 2. Other countries print the number unchanged,
                    // except that 0 or less prints nothing. For example, in Slovenia 1 gives null
                    // and 4 gives 3; in any other country 1 gives 1 and 0 gives null.
                    val copyCounterAdjusted: Int? = when {
                        (language == Country.CROATIA || language == Country.SLOVENIA) && copyNumber > 1 -> copyNumber - 1
                        (language == Country.CROATIA || language == Country.SLOVENIA) || copyNumber <= 0 -> null
                        else -> copyNumber
                    }

                    // copyY advances only when a copy line is drawn, which pushes the info block
                    // at infoY down by padding.
                    if (copyCounterAdjusted != null) {
                        copyY += padding
                        // The copy line is small and regular; bold at 13 is restored afterwards
                        // for the rest of the header.
                        paint!!.textSize = 6f
                        paint!!.isFakeBoldText = false
                        drawRightAligned(
                            context.getString(R.string.invoice_copy_number) + ": $copyCounterAdjusted",
                            bottomY,
                            copyY + 120 + spacing
                        )
                        paint!!.isFakeBoldText = true
                        paint!!.textSize = 13f
                    }
                }
            }
            else -> Unit
        }

        // A thick short rule runs under the title, then a thin rule at the same height continues
        // across to lineEndX.
        paint!!.strokeWidth = 4f
        drawScaledLine(canvas!!, 50f, 170f, 295f, 170f, paint!!)
        paint!!.strokeWidth = 0.65f
        drawScaledLine(canvas!!, 50f, 170f, lineEndX.toFloat(), 170f, paint!!)

        paint!!.isFakeBoldText = false

        // With no copy line, copyY is still topMargin, so the place, date and vet rows start at
        // topMargin + 140.
        var infoY = copyY + 140f

        paint!!.textSize = 7.0f
        paint!!.isFakeBoldText = true

        // The place is the buyer's post name when it is present and non-empty, otherwise the
        // firm's town.
        if (buyerSubject?.acPostName != null && buyerSubject?.acPostName!!.isNotEmpty()) {
            drawScaledString(
                canvas!!,
                buyerSubject?.acPostName + ", ${context.getString(R.string.day).lowercase()}",
                baseX.toFloat(),
                infoY,
                paint!!
            )
        } else
            drawScaledString(
                canvas!!,
                vetDetails?.acFirmTown + ", ${context.getString(R.string.day).lowercase()}",
                baseX.toFloat(),
                infoY,
                paint!!
            )
        paint!!.isFakeBoldText = false
        drawScaledString(
            canvas!!,
            DateUtils.getDateFromDateTimeObject(moveRoom!!.adDate),
            (baseX + 100).toFloat(),
            infoY,
            paint!!
        )

        // The vet, issuer and date-time column, plus the value date row, appear only on invoice
        // documents.
        if (documentType == DocumentType.INVOICE) {
            paint!!.isFakeBoldText = true
            drawScaledString(
                canvas!!,
                context.getString(R.string.vet_details),
                (baseX + 330).toFloat(),
                infoY,
                paint!!
            )
            paint!!.isFakeBoldText = false
            // The clerk name on the move is preferred over the firm's worker for both the vet and
            // issuer rows.
            drawScaledString(
                canvas!!,
                moveRoom!!.acClerkName ?: vetDetails?.acWorker,
                (baseX + 390).toFloat(),
                infoY,
                paint!!
            )

            paint!!.isFakeBoldText = true
            drawScaledString(canvas!!, context.getString(R.string.invoice_issuer), (baseX + 330).toFloat(), infoY + 10f, paint!!)
            paint!!.isFakeBoldText = false
            drawScaledString(
                canvas!!,
                moveRoom!!.acClerkName ?: vetDetails?.acWorker,
                (baseX + 390).toFloat(),
                infoY + 10f,
                paint!!
            )

            paint!!.isFakeBoldText = true
            drawScaledString(canvas!!, context.getString(R.string.invoice_date_time), (baseX + 330).toFloat(), infoY + 20f, paint!!)
            paint!!.isFakeBoldText = false
            paint!!.isFakeBoldText = true
            drawScaledString(canvas!!, context.getString(R.string.value_date), baseX.toFloat(), infoY + 20f, paint!!)
            paint!!.isFakeBoldText = false
            // Value date
            invoice?.move?.adDate?.let {
                drawScaledString(
                    canvas!!,
                    DateUtils.getDateFromDateTimeObject(it),
                    (baseX + 100).toFloat(),
                    infoY + 20f,
                    paint!!
                )
            }

        }


        invoice?.moveObvimex?.let {
            if (!it.isEmpty()) {
                // The first obvimex record's date wins, with the print time as fallback.
                // This block runs for every document type, at the same right-hand row as the
                // invoice date-time label.
                val fiscalDateTime = it[0].adFiscalDate ?: invoice?.move?.adDateTimePrint
                fiscalDateTime?.let { fiscalDateTime ->
                    drawScaledString(
                        canvas!!,
                        DateUtils.formatDateTime(fiscalDateTime),
                        baseX + 390f,
                        infoY + 20f,
                        paint
                    )
                }
            }
        }

        drawScaledString(
            canvas!!,
            context.getString(R.string.service_preformed_on),
            baseX.toFloat(),
            infoY + 10f,
            paint!!
        )
        paint!!.isFakeBoldText = false

        invoice?.move?.adDateTimePrint?.let {
            drawScaledString(
                canvas!!,
                DateUtils.formatDateTime(it),
                (baseX + 100).toFloat(),
                infoY + 10f,
                paint!!
            )
        }

        // The body always starts at a fixed 220, whatever copyY and infoY were. Every change to
        // cursorY is followed by progress.record so that the recorded position tracks the layout.
        cursorY = 220

        progress.record(cursorY)

        // Per-treatment sections are drawn only for INVOICE_WITH_TREATMENT. Group treatments get
        // one combined animal line, while others get a block per animal.
        if (reportType == PdfCreatorUtil.ReportType.INVOICE_WITH_TREATMENT) {
            for (treatment in treatments) {
                if (treatment.getTreatmentHeadRoom()?.isGroupTreatment == true) {

                    // A treatment whose animal list is null is skipped entirely, including its
                    // treatment row.
                    val animals = treatment.getAnimals() ?: continue
                    drawScaledLine(canvas!!, leftMargin.toFloat(), cursorY.toFloat(), lineEndX.toFloat(), cursorY.toFloat(), paint!!)

                    var animalNamesAndIds = ""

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
                    // The value passed to splitByLength is the horizontal span divided by version
                    // squared. For example, a span of 500 with version 2 gives chunks of 125.
                    val maxLines =
                        ((lineEndX - baseX) / (PdfCreatorUtil.version * PdfCreatorUtil.version)).toInt()

                    // Rows are 8 apart, and only the first row carries the animal data label.
                    // After the loop, lineY is one step below the last row, which is where the
                    // closing rule goes.
                    var lineY = cursorY + 8
                    animalNamesAndIds.splitByLength(maxLines)
                        .forEachIndexed { lineNumber, line ->
                            if (lineNumber == 0)
                                drawScaledString(
                                    canvas!!,
                                    "${context.getString(R.string.animal_data)}: $line",
                                    baseX.toFloat(),
                                    (lineY + 2).toFloat(),
                                    paint!!
                                )
                            else
                                drawScaledString(
                                    canvas!!,
                                    line,
                                    baseX.toFloat(),
                                    (lineY + 2).toFloat(),
                                    paint!!
                                )
                            lineY += 8
                        }
                    drawScaledLine(canvas!!, leftMargin.toFloat(), lineY.toFloat(), lineEndX.toFloat(), lineY.toFloat(), paint!!)

                    paint!!.isFakeBoldText = false

                    // This sets cursorY to lineY, so the next section starts below the rule just
                    // drawn.
                    cursorY += lineY - cursorY

                    progress.record(cursorY)

                    cursorY += spacing

                    progress.record(cursorY)

                    paint!!.isFakeBoldText = true
                    drawScaledString(
                        canvas!!,
                        "${context.getString(R.string.treatment)}: " + treatment.getNiceFormatedAcKey(
                            vetDetails
                        ),
                        baseX.toFloat(),
                        cursorY.toFloat(),
                        paint!!
                    )
                    treatment.getTreatmentHeadRoom()?.adDate?.let {
                        drawScaledString(
                            canvas!!,
                            DateUtils.getDateFromDateTimeObject(it),
                            (leftMargin + 150).toFloat(),
                            cursorY.toFloat(),
                            paint!!
                        )
                    }

                    drawScaledString(
                        canvas!!,
                        "${context.getString(R.string.vet_details)}: " + (treatment.getTreatmentHeadRoom()?.acUserRespName
                            ?: vetDetails?.acWorker),
                        (leftMargin + 220).toFloat(),
                        cursorY.toFloat(),
                        paint!!
                    )

                    // Supervisor name is shown only when the app language is hr
                    val language = PreferenceManager(DatalabVet.appContext).getStringPrefs("language")
                    Log.d("NADZORNI", "MultiInvoice(group) lang=${language} anUserSupervising=${treatment.getTreatmentHeadRoom()?.anUserSupervising} nadzorniVeterinar='${nadzorniVeterinar}'")
                    if (language == "hr" ) {
                        drawScaledString(
                            canvas!!,
                            "${context.getString(R.string.supervisor)}: $nadzorniVeterinar",
                            (leftMargin + 350).toFloat(),
                            cursorY.toFloat(),
                            paint!!
                        )
                    }
                    drawScaledLine(
                        canvas!!,
                        leftMargin.toFloat(),
                        (cursorY + 3).toFloat(),
                        lineEndX.toFloat(),
                        cursorY + 3f,
                        paint!!
                    )
                    cursorY += tabSize

                    progress.record(cursorY)

                    // Group treatments draw the details of the first animal only.
                    drawTreatmentDetails(animals[0], isInvoice)

                    drawVaccinations(animals[0])

                    if (reportType == PdfCreatorUtil.ReportType.TREATMENT)
                        drawElrivioTable(animals[0].billing, isInvoice)
                } else {
                    val animals = treatment.getAnimals() ?: continue

                    animals.forEachIndexed { index, treatmentAnimalWrapper ->
                        drawScaledLine(canvas!!, leftMargin.toFloat(), cursorY.toFloat(), lineEndX.toFloat(), cursorY.toFloat(), paint!!)

                        val treatmentAnimalRoom = treatmentAnimalWrapper.treatmentAnimalRoom
                        paint!!.isFakeBoldText = true
                        // The animal is loaded synchronously on the provider's dispatcher,
                        // blocking drawing until it completes. The loaded record decides between
                        // the group and single header, and whether the count and note rows appear.
                        val ref = Ref.ObjectRef<AnimalRoom?>()
                        runBlocking(DispatcherProvider.io()) {
                            loadAnimal(ref, treatmentAnimalRoom)
                        }
                        val headerText = if (ref.element?.isGroup == true) context.getString(R.string.animal_group_data) else context.getString(R.string.animal_data)
                        drawScaledString(
                            canvas!!,
                            "$headerText: " +
                                    "${treatmentAnimalRoom?.acAnimalID} " +
                                    "${context.getString(R.string.name)}: " +
                                    "${treatmentAnimalRoom?.acName}, " +
                                    "${context.getString(R.string.birth_date)}: " +
                                    "${DateUtils.getDateFromDateTimeObject(treatmentAnimalWrapper.animalWithTypeBreedCategory?.animalRoom?.adBirthDate)}",
                            baseX.toFloat(),
                            (cursorY + 8).toFloat(),
                            paint!!
                        )

                        progress.record(cursorY)

                        cursorY += spacing
                        drawScaledString(
                            canvas!!,
                            "${context.getString(R.string.animal_type)}: ${treatmentAnimalWrapper.animalWithTypeBreedCategory?.type ?: ""}, ${treatmentAnimalWrapper.animalWithTypeBreedCategory?.category ?: ""}, ${treatmentAnimalWrapper.animalWithTypeBreedCategory?.breed ?: ""}",
                            baseX.toFloat(),
                            (cursorY + 8).toFloat(),
                            paint!!
                        )

                        // A group adds count and note rows at +18 and +28. The 20 added to cursorY
                        // keeps the rule at cursorY + 12 below them.
                        if (ref.element?.isGroup == true) {
                            drawScaledString(
                                canvas!!,
                                "${context.getString(R.string.number_of_animals)}: ${ref.element?.anGroupNoOfAnimals}",
                                baseX.toFloat(),
                                (cursorY + 18).toFloat(),
                                paint!!
                            )
                            drawScaledString(
                                canvas!!,
                                "${context.getString(R.string.note)}: ${ref.element?.acNote}",
                                baseX.toFloat(),
                                (cursorY + 28).toFloat(),
                                paint!!
                            )
                            cursorY += 20

                            progress.record(cursorY)
                        }

                        drawScaledLine(
                            canvas!!,
                            leftMargin.toFloat(),
                            (cursorY + 12).toFloat(),
                            lineEndX.toFloat(),
                            (cursorY + 12).toFloat(),
                            paint!!
                        )
                        paint!!.isFakeBoldText = false

                        val insurance = treatmentAnimalWrapper.insurance
                        // Every insurance row also shows the buyer's GMID, so buyerSubject must be
                        // non-null whenever an animal has insurance, or the !! throws.
                        if (insurance.isNotEmpty()) {
                            cursorY += spacing + 2
                            for (insurance in insurance) {
                                paint!!.isFakeBoldText = true
                                drawScaledString(
                                    canvas!!,
                                    "${context.getString(R.string.insurance_company)}: ${insurance.acInsurance}      ${context.getString(R.string.policy_num)}: ${insurance.acInsuranceNo}      ${context.getString(R.string.GMID)}: ${buyerSubject!!.acGMID.addHrPrefix()}",
                                    baseX.toFloat(),
                                    (cursorY + 8).toFloat(),
                                    paint!!
                                )
                                progress.record(cursorY)
                                cursorY += spacing
                            }
                            drawScaledLine(
                                canvas!!,
                                leftMargin.toFloat(),
                                (cursorY + 2).toFloat(),
                                lineEndX.toFloat(),
                                (cursorY + 2).toFloat(),
                                paint!!
                            )
                            paint!!.isFakeBoldText = false
                        }

                        cursorY += 15

                        progress.record(cursorY)

                        cursorY += padding

                        progress.record(cursorY)

                        paint!!.isFakeBoldText = true
                        drawScaledString(
                            canvas!!,
                            "${context.getString(R.string.treatment)}: " + treatment.getNiceFormatedAcKey(
                                vetDetails
                            ),
                            baseX.toFloat(),
                            cursorY.toFloat(),
                            paint!!
                        )
                        treatment.getTreatmentHeadRoom()?.adDate?.let {
                            drawScaledString(
                                canvas!!,
                                DateUtils.getDateFromDateTimeObject(it),
                                (leftMargin + 150).toFloat(),
                                cursorY.toFloat(),
                                paint!!
                            )
                        }

                        drawScaledString(
                            canvas!!,
                            "${context.getString(R.string.vet_details)}: " + (treatment.getTreatmentHeadRoom()?.acUserRespName
                                ?: vetDetails?.acWorker),
                            (leftMargin + 220).toFloat(),
                            cursorY.toFloat(),
                            paint!!
                        )

                        // Supervisor name is shown only when the app language is hr
                        val language = PreferenceManager(DatalabVet.appContext).getStringPrefs("language")
                        Log.d("NADZORNI", "MultiInvoice(single) lang=${language} anUserSupervising=${treatment.getTreatmentHeadRoom()?.anUserSupervising} nadzorniVeterinar='${nadzorniVeterinar}'")
                        if (language == "hr" ) {
                            drawScaledString(
                                canvas!!,
                                "${context.getString(R.string.supervisor)}: $nadzorniVeterinar",
                                (leftMargin + 350).toFloat(),
                                cursorY.toFloat(),
                                paint!!
                            )
                        }
                        drawScaledLine(
                            canvas!!,
                            leftMargin.toFloat(),
                            (cursorY + 3).toFloat(),
                            lineEndX.toFloat(),
                            cursorY + 3f,
                            paint!!
                        )
                        cursorY += tabSize

                        progress.record(cursorY)

                        // Each animal gets its own treatment details and vaccinations.
                        runBlocking {
                            // The loaded result is awaited before drawing continues. acAnimalID
                            // must be non-null here or the !! throws.
                            drawTreatmentDetails(
                                treatmentAnimalWrapper,
                                loadByName(treatmentAnimalWrapper.treatmentAnimalRoom?.acAnimalID!!).await()
                            )
                        }

                        drawVaccinations(treatmentAnimalWrapper)

                        if (reportType == PdfCreatorUtil.ReportType.TREATMENT)
                            drawElrivioTable(treatmentAnimalWrapper.billing, isInvoice)
                    }
                }
            }
        }

        // Every report except a pure TREATMENT report gets the invoice body.
        if (reportType != PdfCreatorUtil.ReportType.TREATMENT)
            drawInvoiceBody()

        // The notes, signatures and QR code appear only for reports other than INVOICE and only on
        // non-delivery documents.
        if (reportType != PdfCreatorUtil.ReportType.INVOICE && documentType != DocumentType.DELIVERY) {
            paint!!.textSize = 6f
            cursorY += spacing

            progress.record(cursorY)

            // When the firm has a default note, it replaces the three standard texts. It is
            // wrapped to the given width and always advances a fixed 30.
            if (vetDetails?.acInvoiceDefNote != null) {
                vetDetails?.acInvoiceDefNote?.uppercase()?.let {
                    canvas!!.drawScaledText(
                        text = it,
                        textPaint = TextPaint(paint!!),
                        scaledWidth = baseX + 470,
                        xPos = baseX.toFloat(),
                        yPos = cursorY + 8
                    )
                }

                cursorY += 30
            } else {
                drawScaledString(
                    canvas!!, context.getString(R.string.pdf_withdrawal_period_owner_text).uppercase(), baseX.toFloat(), (cursorY + 8).toFloat(), paint!!
                )
                cursorY += spacing
                progress.record(cursorY)
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.pdf_owner_signature_explanation).uppercase(),
                    baseX.toFloat(),
                    (cursorY + 8).toFloat(),
                    paint!!
                )
                cursorY += spacing
                progress.record(cursorY)
                drawScaledString(
                    canvas!!,
                    context.getString(R.string.pdf_empty_packaging_explanation).uppercase(),
                    baseX.toFloat(),
                    (cursorY + 8).toFloat(),
                    paint!!
                )
            }

            paint!!.isFakeBoldText = true
            cursorY += spacing
            progress.record(cursorY)
            paint!!.isFakeBoldText = false

            cursorY += 20
            progress.record(cursorY)

            drawScaledString(
                canvas!!,
                context.getString(R.string.owner_signature).uppercase(),
                (baseX + 5).toFloat(),
                cursorY + 8f,
                paint!!
            )

            drawScaledString(
                canvas!!,
                context.getString(R.string.veterinarian_signature).uppercase(),
                (baseX + 380).toFloat(),
                cursorY + 8f,
                paint!!
            )

            paint!!.isFakeBoldText = true

            drawScaledString(
                canvas!!,
                context.getString(R.string.pdf_thanks_and_googbye).uppercase(),
                (baseX + 160).toFloat(),
                cursorY + 8f,
                paint!!
            )
            paint!!.isFakeBoldText = false

            // Each signature is drawn only when present. Decoding must then yield a bitmap, or the
            // !! throws.
            if (treatment.getTreatmentHeadRoom()?.acSignature != null) {
                val signatureBitmap = SignatureBitmapUtils.decodeSignature(
                    treatment.getTreatmentHeadRoom()?.acSignature!!, true
                )
                drawScaledBitmap(
                    canvas!!,
                    signatureBitmap!!,
                    baseX.toFloat(),
                    (cursorY + 20).toFloat(),
                    paint!!
                )
            }

            if (vetDetails?.acSignature != null) {
                val signatureBitmap =
                    SignatureBitmapUtils.decodeSignature(vetDetails?.acSignature!!, true)
                drawScaledBitmap(
                    canvas!!,
                    signatureBitmap!!,
                    (baseX + 380).toFloat(),
                    (cursorY + 20).toFloat(),
                    paint!!
                )
            }

            cursorY += spacing
            progress.record(cursorY)

            // This takes the first obvimex record, or null when the list is null or empty.
            val forMpdelFiscal = invoice?.moveObvimex?.takeIf { it.isNotEmpty() }?.firstOrNull()

            // The parts are joined with no separator, in this order: workplace, first mark,
            // device, second mark, fiscal number. For example, "P1", "-", "2", "-" and 15 give
            // "P1-2-15".
            val paymentInfo = buildString {
                append(forMpdelFiscal?.acWorkPlace?.trim())
                append(vetDetails?.acFiscalMark1)
                append(forMpdelFiscal?.acFiscalDevice)
                append(vetDetails?.acFiscalMark2)
                append(forMpdelFiscal?.anFiscalNumber.toString())
            }

            // The buyer's acSubject, the treatment head room and acOurCompany must be non-null
            // here or the !! throws. The other text fields fall back to empty strings.
            val qrPaymentParams = PaymentQrParams(
                buyerSubject?.acSubject!!,
                buyerSubject?.acAddress.orEmpty(),
                buyerSubject?.acPost.orEmpty(),
                buyerSubject?.acPostName.orEmpty(),
                treatment.getTreatmentHeadRoom()!!.anForPay,
                vetDetails?.acUPNRFCode.orEmpty(),
                paymentInfo,
                DateUtils.getDateFromDateTimeObject(invoice?.move?.adDate),
                vetDetails?.acIBAN.orEmpty(),
                vetDetails?.npZiro.orEmpty(),
                invoice?.formatedAcKeyForQRCodeRef.orEmpty(),
                vetDetails?.acOurCompany!!,
                vetDetails?.acAddress.orEmpty(),
                vetDetails?.acPost.orEmpty(),
                vetDetails?.acFirmTown.orEmpty(),
            )

            // createQrCode can return null; in that case neither the code nor its caption is
            // drawn.
            val qrCode = PaymentQrGenerator().buildQrPayload(qrPaymentParams).createQrCode(1.5)

            if (qrCode != null) {
                // The alignment stays RIGHT after this block, so later text drawn with this paint
                // inherits it.
                paint!!.textAlign = Paint.Align.RIGHT

                drawScaledBitmap(
                    canvas!!,
                    qrCode,
                    (baseX + 170).toFloat(),
                    cursorY.toFloat(),
                    paint
                )

                // Save and restore wrap the rotation so that later drawing on this canvas uses the
                // normal page orientation. After translating to the bottom edge and rotating by
                // -90 degrees, a point (x, y) drawn inside this block lands at page (y, height -
                // x). The caption therefore reads bottom-to-top, and its second coordinate sets
                // the horizontal position.
                canvas!!.save()
                canvas!!.translate(0f, canvas!!.height.toFloat())
                canvas!!.rotate(-90f)

                drawScaledString(
                    canvas!!,
                    context.getString(R.string.pdf_scan_and_pay).uppercase(),
                    (812 - cursorY).toFloat(),
                    (baseX + 170).toFloat(),
                    paint!!
                )

                canvas!!.restore()
            }
        }

        // Delivery documents get only the two signature labels and images, without notes or a QR
        // code.
        if (documentType == DocumentType.DELIVERY) {
            cursorY += 20
            progress.record(cursorY)

            drawScaledString(
                canvas!!,
                context.getString(R.string.owner_signature).uppercase(),
                leftMargin.toFloat(),
                cursorY + 8f,
                paint!!
            )

            drawScaledString(
                canvas!!,
                context.getString(R.string.veterinarian_signature).uppercase(),
                (leftMargin + 380).toFloat(),
                cursorY + 8f,
                paint!!
            )

            if (treatment.getTreatmentHeadRoom()?.acSignature != null) {
                val signatureBitmap = SignatureBitmapUtils.decodeSignature(
                    treatment.getTreatmentHeadRoom()?.acSignature!!, true
                )
                drawScaledBitmap(
                    canvas!!,
                    signatureBitmap!!,
                    baseX.toFloat(),
                    (cursorY + 20).toFloat(),
                    paint!!
                )
            }

            if (vetDetails?.acSignature != null) {
                val signatureBitmap =
                    SignatureBitmapUtils.decodeSignature(vetDetails?.acSignature!!, true)
                drawScaledBitmap(
                    canvas!!,
                    signatureBitmap!!,
                    (baseX + 380).toFloat(),
                    (cursorY + 20).toFloat(),
                    paint!!
                )
            }
        }

        // The paint is left at size 6 for whatever draws next.
        paint!!.textSize = 6f
    }

}
