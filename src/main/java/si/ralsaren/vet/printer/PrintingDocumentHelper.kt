/*
 * Builds plain-text documents for a receipt printer whose line width in characters comes from the
 * stored printer model. The four document builders (treatment, cash register receipt, invoice, and
 * invoice or delivery note with treatment) read records from the default AppDatabase. Each appends
 * sections to one StringBuilder in a fixed order: company text, recipient, title, per-animal
 * treatment blocks, item rows, totals, VAT, payments, fiscal data, then copy or signature parts.
 * Rows are shaped by shared padding helpers that right-align values against width, wrap long text
 * and cut long names. Width must therefore be set before any text is built, which the init block
 * does.
 */
package si.ralsaren.vet.printer

import android.content.Context
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.AnimalTypeRoom
import si.ralsaren.vet.db_room.model.PaymentMethodsRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.CashRegisterItemWraper
import si.ralsaren.vet.db_room.model.invoice.MoveCopyRoom
import si.ralsaren.vet.db_room.model.invoice.MoveRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.LocalizationUtil
import si.ralsaren.vet.misc.utils.NumberFormatUtil
import si.ralsaren.vet.misc.utils.RtfUtil
import si.ralsaren.vet.roundDecimal
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.utils.ElrivioRptUtil
import si.ralsaren.vet.utils.ElrivioUtil
import org.joda.time.LocalDateTime
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

/**
 * Holds only the Context, which supplies string resources, preferences and localization, plus the
 * width. Each builder call opens the database itself and returns a new string, so one instance can
 * build several documents.
 */
class PrintingDocumentHelper(val context: Context) {

    /**
     * Line width in characters, 32 until init runs. It drives all layout: separators, signature
     * lines, right-aligned totals, column splits at width/2, width*2/3 and width*3/4, and wrapping
     * at width-1. Changing it after construction changes every later document.
     */
    var width = 32

    init {
        // An absent or blank preference leaves printerModel null. A non-blank name goes through
        // PrinterModel.valueOf, which throws IllegalArgumentException when it matches no constant,
        // so the stored text must be an exact constant name.
        val printerModel = PreferenceManager(context).getStringPrefs("Printer model")
            ?.takeIf { it.isNotBlank() }?.let {
                PrinterModel.valueOf(PreferenceManager(context).getStringPrefs("Printer model"))
            }
        // Null and POS_58 give 32 columns, POS_80 gives 48, and any other model gives 80.
        width = when (printerModel) {
            null, PrinterModel.POS_58 -> 32
            PrinterModel.POS_80 -> 48
            else -> 80
        }
    }

    /**
     * Builds width underscores, used as the line a signature is written on; at width 32 it fills
     * exactly one printer line.
     */
    private fun line(): String {
        var line = ""
        for (i in 0..width - 1) {
            line += "_"
        }
        return line
    }

    /**
     * Builds width dashes, the full-width rule placed between sections and around tables.
     */
    private fun separator(): String {
        var dottedLine = ""
        for (i in 0..width - 1) {
            dottedLine += "-"
        }
        return dottedLine
    }

    /**
     * Builds the treatment document: company text, recipient, then treatment number, date and
     * issuer, then one block per animal, then totals and the two signature lines. Billings are
     * printed under their own animal but summed across all animals for the totals.
     */
    fun makeVetDiaryText(treatmentWrapper: TreatmentWrapper): String {
        val db: AppDatabase = AppDatabase.getDefaultDatabase()
        var builder = StringBuilder()

        // The recipient block reads the owner record found by the treatment head's acSubject.
        val setSubject = db.setSubjModel().getOwnerByAcSubject(treatmentWrapper.treatmentHeadRoom?.acSubject)

        val vetDetails = db.vetDetailsDao().data
        // Text A is printed as stored, while text B is wrapped to the line width. Each is followed
        // by a blank line and skipped when null or empty.
        if (!vetDetails.acCompanyPrtTextA.isNullOrEmpty()) {
            builder.append("${vetDetails.acCompanyPrtTextA}").append("\n")
                .append("\n")
        }
        if (!vetDetails.acCompanyPrtTextB.isNullOrEmpty()) {
            builder.append("${adjustStringToWidth(vetDetails.acCompanyPrtTextB)}").append("\n")
                .append("\n")
        }

        // The recipient block takes name, address, place and VAT id from the owner record,
        // skipping each blank part except the name.
        builder.append("${context.resources.getString(R.string.recipient)}").append("\n")
        builder.append("${setSubject.acSubject}").append("\n")
        if (!setSubject.acAddress.isNullOrBlank()) {
            builder.append("${setSubject.acAddress}").append("\n")
        }
        // The post code is turned into a place name through the post table; an unknown code prints
        // nothing rather than the raw code.
        if (!setSubject.acPost.isNullOrBlank()) {
            val post = setSubject.acPost?.let { db.postModel().getPostFromPostCode(it) }
            if (post != null) {
                builder.append("${post.acName}").append("\n")
            }
        }
        if (!setSubject.acCode.isNullOrBlank()) {
            builder.append("${context.resources.getString(R.string.id_number_for_vat)}").append(
                " ${setSubject.acCode}"
            ).append("\n")
        }

        // The treatment number is formatted by the wrapper using the company settings. The issuer
        // line here uses the company worker, not the per-treatment responsible name used in the
        // combined document.
        builder.append("\n").append("${context.resources.getString(R.string.treatment).uppercase(Locale.getDefault())}")
            .append(": ")
            .append("${treatmentWrapper.getNiceFormatedAcKey(vetDetails)}").append("\n")
        builder.append("${context.resources.getString(R.string.document_date)}").append(": ")
            .append("${DateUtils.getDateFromDateTimeObject(treatmentWrapper.treatmentHeadRoom?.adDate)}").append(
                "\n"
            )
        builder.append("${context.resources.getString(R.string.document_issuer)}").append(": ")
            .append("${vetDetails.acWorker}").append("\n").append("\n")

        // Type, category and breed are looked up separately. Each one not found is replaced by a
        // placeholder record carrying the localized unknown text, so the descriptive line still
        // shows a name for it.
        if (treatmentWrapper.animals.isNotEmpty()) {
            treatmentWrapper.animals.forEach treatmentAnimals@{ treatmentAnimal ->
                val animal = db.animalModel().getAnimalsByAcId(treatmentAnimal.treatmentAnimalRoom?.acAnimalID)
                val animalType = db.typeModel()
                    .findType(animal?.anTypeID)
                    ?: AnimalTypeRoom(context.resources.getString(R.string.animal_type_unknown), 0)

                val animalCategory = db.categoryModel()
                    .findCategory(animal?.anCategoryID, animal?.anTypeID)
                    ?: AnimalCategoryRoom(
                        null, 0, 0, null, null,
                        context.resources.getString(R.string.animal_category_unknown), null
                    )

                val animalBreed =
                    db.breedModel().findBreed(animal?.anCategoryID, animal?.anTypeID, animal?.anBreedID)
                        ?: AnimalBreedRoom(0, 0, 0, 0, context.resources.getString(R.string.animal_breed_unknown))


                // Animal header between two separators: ID, name, and the comma-joined type,
                // category and breed, wrapped to width.
                builder.append("${separator()}").append("\n")
                builder.append("${context.getString(R.string.animal_id)}:").append("")
                    .append(" ${animal?.acId}").append("\n")
                builder.append("${context.getString(R.string.animal_name)}:").append("")
                    .append(" ${animal?.acName}").append("\n")
                builder.append("${adjustStringToWidth("${animalType.acName}, ${animalCategory.acName}, ${animalBreed.acName}")}").append(
                    "\n"
                )
                builder.append("${separator()}").append("\n")


                // Only the first state, elrivio and repeat-elrivio record of each animal
                // is printed. All vaccination and billing records are printed.
                if (treatmentAnimal.animalState.isNotEmpty()) {
                    builder.append("${makeAnimalStateText(treatmentAnimal.animalState.first())}").append("\n")
                }
                // The list is cast to ArrayList, so the wrapper must hold it as one; any other
                // List implementation throws ClassCastException here, and the same holds for
                // billing below.
                if (treatmentAnimal.vaccination.isNotEmpty()) {
                    builder.append(
                        "${makeAnimalVaccinationText(treatmentAnimal.vaccination as ArrayList<TreatmentAnimalVaccinationRoom>, db)}"
                    ).append("\n")
                }
                if (treatmentAnimal.elrivio.isNotEmpty()) {
                    builder.append("${makeAnimalElrivioText(treatmentAnimal.elrivio.first(), treatmentWrapper.treatmentHeadRoom?.adDate)}").append(
                        "\n"
                    )
                }
                if (treatmentAnimal.elrivioRpt.isNotEmpty()) {
                    builder.append("${makeAnimalRptElrivioText(treatmentAnimal.elrivioRpt.first())}"
                    ).append("\n")
                }
                if (treatmentAnimal.billing.isNotEmpty()) {
                    builder.append(
                        "${makeBillingText(treatmentAnimal.billing as ArrayList<TreatmentBillingWrapper>)}"
                    ).append("\n")
                }
            }
        }

        // Collects the billings of every animal so the totals cover the whole treatment, not only
        // the last animal printed.
        val billingList = ArrayList<TreatmentBillingWrapper>()
        for (treatmentAnimal in treatmentWrapper.animals) {
            billingList.addAll(treatmentAnimal.billing)
        }

        // Rounding precision for single items and for the document head comes from the settings
        // for the treatment document type and the head's acDocType. The casts require both results
        // to be Int.
        val roundItem = vetDetails.getTreatmentRoundItem(DocumentType.TREATMENT, treatmentWrapper.treatmentHeadRoom?.acDocType) as Int
        val roundHead = vetDetails.getRoundHead(DocumentType.TREATMENT, treatmentWrapper.treatmentHeadRoom?.acDocType) as Int

        // Each billing has its calculations filled in with the item precision before the sums
        // below read anValue, anVatAmount and anForPay.
        billingList.forEach {
            it.fillCalculationsIntoProperties(roundItem)
        }

        // Total price and total VAT round each item to the item precision before adding, so the
        // totals are sums of the rounded item values. The !! operators require every billing and
        // both fields to be non-null.
        builder.append("${
            totalPriceText(
                context.getString(
                    R.string.total_price
                ).uppercase(Locale.getDefault()),
                NumberFormatUtil.getNumberFormat()
                    .format(
                        billingList
                            .sumByDouble {
                                it.billing!!.anValue!!.roundDecimal(roundItem).toDouble()
                            })
            )
        }").append("\n")

        builder.append("${
            totalPriceText(
                context.getString(
                    R.string.total_vat
                ).uppercase(Locale.getDefault()) + " ",
                NumberFormatUtil.getNumberFormat()
                    .format(
                        billingList
                            .sumByDouble {
                                it.billing!!.anVatAmount!!.roundDecimal(roundItem).toDouble()
                            })
            )
        }").append("\n")

        builder.append("${separator()}").append("\n")

        // The amount to pay is summed from unrounded anForPay values and only the sum is rounded,
        // to the head precision. It can therefore differ from a sum of rounded items.
        builder.append("${
            totalPriceText(
                context.getString(
                    R.string.for_pay
                ).uppercase(Locale.getDefault()) + " ",
                NumberFormatUtil.getNumberFormat()
                    .format(
                        billingList
                            .sumByDouble { it.billing!!.anForPay!!.toDouble() }.roundDecimal(roundHead)
                    )
            )
        }").append("\n").append("\n")

        builder.append("${signature(context)}").append("\n")

        return builder.toString()
    }

    /**
     * Two labeled signature spaces, owner first, then veterinarian. Each label is followed by an
     * empty line and a full-width underscore line to sign on.
     */
    private fun signature(context: Context): String {
        val builder = StringBuilder()

        builder.append("${context.getString(R.string.owner_signature)}").append("\n\n")
        builder.append("${line()}").append("\n")

        builder.append("${context.getString(R.string.veterinarian_signature)}").append("\n\n")
        builder.append("${line()}").append("\n")

        return builder.toString()
    }

    /**
     * Billing table: header row, separator, then for each billing an ident row with quantity and
     * price under the header columns. The item name goes under it when it differs from the ident,
     * and a separator closes the table.
     */
    private fun makeBillingText(treatmentWelneTroWrapper: ArrayList<TreatmentBillingWrapper>): String {

        val decimalFormat = NumberFormatUtil.getNumberFormat()
        val builder = StringBuilder()
        builder.append(
            "${
                headerText(
                    context.resources.getString(R.string.ident),
                    context.resources.getString(R.string.quantity_short),
                    context.resources.getString(R.string.price_item)
                )
            }"
        ).append("\n")
        builder.append("${separator()}").append("\n")

        treatmentWelneTroWrapper.forEach {

            // Quantity is formatted with two decimals by String.format, while price goes through
            // the shared number format. Passing itemToQtyLength of the header labels makes the
            // quantity start in the same column as the header's quantity label.
            builder.append(
                "${
                    alignIdentAndPrice(
                        it.billing?.acIdent,
                        quantityPriceString(
                            String.format("%.2f", it.billing?.anQty),
                            decimalFormat.format(it.billing?.anPrice),
                            itemToQtyLength(
                                context.resources.getString(R.string.ident),
                                context.resources.getString(R.string.quantity_short)
                            )
                        )
                    )
                }"
            ).append("\n")

            // Names longer than half the width are cut to width/2 characters plus three dots; at
            // width 32 a 20-character name becomes 16 characters and the dots.
            var itemCaption = it.billing?.acName
            itemCaption?.let { name ->
                if ((name.length) > width / 2) {
                    itemCaption = name.substring(0, width / 2) + "..."
                }
            }

            val tetsName = itemCaption?.toLowerCase()
            val tetsIdent = it.billing?.acIdent?.toLowerCase()

            // The name line is skipped when it equals the ident ignoring case, including when both
            // are null. The comparison uses the cut name, so a long name is printed even if its
            // full text equals the ident.
            if (tetsName != tetsIdent) {
                builder.append("${itemCaption}").append("\n")
            }

        }

        builder.append("${separator()}").append("\n")

        return builder.toString()
    }

    /**
     * Prints vaccine type and next date for every vaccination record. Types come from one query
     * for all IDs and are matched in memory by acVacID. When no type matches, append receives null
     * and StringBuilder writes the text null.
     */
    private fun makeAnimalVaccinationText(
        animalVaccination: ArrayList<TreatmentAnimalVaccinationRoom>,
        db: AppDatabase
    ): String {
        val stringBuilderTmp = StringBuilder()
        val vaccTypeList = db.vaccinationTypeModel()
            .getVaccinationByTypeId(animalVaccination.map { it.acVacID })

        animalVaccination.forEach {
            val acVacIDTreatment = it.acVacID
            stringBuilderTmp.append(context.getString(R.string.vaccine_type)).append(": ")
                .append(vaccTypeList.find { it?.acVacID == acVacIDTreatment }?.acName).append("\n")
            stringBuilderTmp.append(context.getString(R.string.vaccine_next)).append(": ")
                .append(DateUtils.getDateFromDateTimeObject(it.adDate)).append("\n")
        }

        return stringBuilderTmp.toString()
    }

    /**
     * Repeat-insemination block. The data form type picks cattle or pig labels only, and both
     * branches show the same fields. Fields passed through nullCheckerOrEmptyString print empty
     * when null. ElrivioRptUtil turns the gestation, fertility and treatment codes into text, and
     * the treatment text is wrapped under its label.
     */
    private fun makeAnimalRptElrivioText(rptElrivio: TreatmentAnimalRptElrivioRoom): String {
        val stringBuilderTmp = StringBuilder()
        val elrivioRptUtil = ElrivioRptUtil(context)
        val dataFormType =
            DataFormType.getDataFormTypeByValue(rptElrivio.anDataFormType)

        stringBuilderTmp.append(context.getString(R.string.consecutive_inseminations)).append(": ")
            .append("${nullCheckerOrEmptyString(rptElrivio.anRptInsemInsemNo)}").append("\n")

        // Any data form type other than CATTLE takes the pig labels.
        if (dataFormType == DataFormType.CATTLE) {
            stringBuilderTmp.append(context.getString(R.string.bull_name).plus(": ")).append("")
                .append("${(rptElrivio.acRptInsemBullName)}").append("\n")
            stringBuilderTmp.append(context.getString(R.string.identification_number)).append(": ")
                .append("${nullCheckerOrEmptyString(rptElrivio.acRptInsemBullID)}")
                .append("\n")
        } else {
            stringBuilderTmp.append(context.getString(R.string.pig_name).plus(": ")).append("")
                .append("${(rptElrivio.acRptInsemBullName)}").append("\n")
            stringBuilderTmp.append(context.getString(R.string.pig_id)).append(": ")
                .append("${nullCheckerOrEmptyString(rptElrivio.acRptInsemBullID)}")
                .append("\n")
        }

        if (dataFormType == DataFormType.CATTLE) {
            stringBuilderTmp.append(context.getString(R.string.bull_acident)).append(": ")
                .append(nullCheckerOrEmptyString(rptElrivio.acRptInsemRepNum)).append("\n")
        } else {
            stringBuilderTmp.append(context.getString(R.string.pig_acident)).append(": ")
                .append(nullCheckerOrEmptyString(rptElrivio.acRptInsemRepNum)).append("\n")
        }

        stringBuilderTmp.append(context.getString(R.string.semen_series)).append(": ")
            .append(nullCheckerOrEmptyString(rptElrivio.acRptInsemSemSerNo)).append("\n")
        stringBuilderTmp.append(context.getString(R.string.inseminator_code_no)).append(": ")
            .append(nullCheckerOrEmptyString(rptElrivio.anRptInsemInseminatorID)).append("\n")
        stringBuilderTmp.append(context.getString(R.string.gestating)).append(": ")
            .append("${elrivioRptUtil.getGestating(rptElrivio.acRptInsemPregnancy)}")
            .append("\n")
        stringBuilderTmp.append(context.getString(R.string.fertility_problems)).append(": ")
            .append("${elrivioRptUtil.getInsemFertDisturb(rptElrivio.acRptInsemFertDisturb)}")
            .append("\n")
        stringBuilderTmp.append(context.getString(R.string.treatment_insem)).append(": ").append("\n")
            .append(adjustStringToWidth(elrivioRptUtil.getInsemTreatment(rptElrivio.acRptInsemTreatment)))
            .append("\n")

        return stringBuilderTmp.toString()
    }

    /**
     * Returns toString of any value and an empty string for null, where a string template would
     * write the text null.
     */
    private fun nullCheckerOrEmptyString(checkedText: Any?): String {
        return if (checkedText != null) checkedText.toString() else ""
    }

    /** insemDate is the treatment's date, which the certificate PDF also prints as the insemination date. */
    private fun makeAnimalElrivioText(elrivio: TreatmentAnimalElrivioRoom, insemDate: LocalDateTime?): String {
        // Insemination certificate block. Certificate number and date come first, then sire name,
        // ID, reference number, semen series, inseminator code, rut hours and rut type under
        // cattle or pig labels. The fertility line and the abortion line appear only when their
        // text is non-empty.
        val stringBuilderTmp = StringBuilder()
        val elrivioUtil = ElrivioUtil(context)
        val dataFormType =
            DataFormType.getDataFormTypeByValue(elrivio.anDataFormType)

        stringBuilderTmp.append(context.getString(R.string.elrivio_number)).append(": ")
            .append("${elrivio.anInsemCertNum}").append("\n")
        stringBuilderTmp.append(context.getString(R.string.elrivio_date)).append(": ")
            .append("${DateUtils.getDateFromDateTimeObject(insemDate)}").append("\n")
        if (dataFormType == DataFormType.CATTLE) {
            stringBuilderTmp.append(context.getString(R.string.bull_name)).append(": ")
                .append("${elrivio.acInsemBullName}").append("\n")
            stringBuilderTmp.append(context.getString(R.string.identification_number)).append(": ")
                .append("${elrivio.acInsemBullID}").append("\n")
        } else {
            stringBuilderTmp.append(context.getString(R.string.pig_name)).append(": ")
                .append("${elrivio.acInsemBullName}").append("\n")
            stringBuilderTmp.append(context.getString(R.string.pig_id)).append(": ")
                .append("${elrivio.acInsemBullID}").append("\n")
        }
        if (dataFormType == DataFormType.CATTLE) {
            stringBuilderTmp.append(context.getString(R.string.bull_acident)).append(": ")
                .append("${elrivio.acInsemRepNum}").append("\n")
        } else {
            stringBuilderTmp.append(context.getString(R.string.pig_acident)).append(": ")
                .append("${elrivio.acInsemRepNum}")
                .append("\n")
        }
        stringBuilderTmp.append(context.getString(R.string.semen_series)).append(": ")
            .append("${elrivio.acInsemSemSerNo}").append("\n")
        stringBuilderTmp.append(context.getString(R.string.inseminator_code_no)).append(": ")
            .append("${elrivio.anInsemInseminatorID}").append("\n")
        // Both branches print rut hours with the hours unit and the rut type text from
        // ElrivioUtil; only the labels differ.
        if (dataFormType == DataFormType.CATTLE) {
            stringBuilderTmp.append(context.getString(R.string.elrivio_time_in_hours)).append(": ")
                .append("${elrivio.anInsemRutHours}").append(" ${context.getString(R.string.hours)}")
                .append("\n")
            stringBuilderTmp.append(context.getString(R.string.occurrence_type)).append(": ")
                .append("${elrivioUtil.getInsemRutType(elrivio.acInsemRutType)}")
                .append("\n")
        } else {
            stringBuilderTmp.append(context.getString(R.string.elrivio_pig_time_in_hours))
                .append(": ")
                .append("${elrivio.anInsemRutHours}").append(" ${context.getString(R.string.hours)}")
                .append("\n")
            stringBuilderTmp.append(context.getString(R.string.occurrence_type_pigs)).append(": ")
                .append("${elrivioUtil.getInsemRutType(elrivio.acInsemRutType)}")
                .append("\n")
        }
        if (!elrivio.acInsemFertDisturb.isNullOrEmpty()) {
            stringBuilderTmp.append(context.getString(R.string.fertility_problems)).append(": ")
                .append("${elrivioUtil.getInsemFertDisturb(elrivio.acInsemFertDisturb)}")
                .append("\n")
        }
        // Cattle get calving date, calving course, calf count, sexes and destiny codes. Pigs get
        // farrowing date and course, piglet count and a single destiny text mapped from
        // acInsemCalvDestiny.
        if (dataFormType == DataFormType.CATTLE) {
            stringBuilderTmp.append(context.getString(R.string.last_calving_date)).append(": ")
                .append("${DateUtils.getDateFromDateTimeObject(elrivio.adInsemCalvingDate)}").append("\n")
            stringBuilderTmp.append(context.getString(R.string.calving_aptitude)).append(": ")
                .append("${elrivioUtil.getInsemCalvingCourse(elrivio.acInsemCalvingCourse)}")
                .append("\n")
            stringBuilderTmp.append(context.getString(R.string.number_of_calves)).append(": ")
                .append("${elrivio.anInsemCalvNum}")
                .append("\n")
            stringBuilderTmp.append(context.getString(R.string.calves_gender)).append(": ")
                .append("${makeElrivioSexText(elrivio)}")
                .append("\n")
            stringBuilderTmp.append(context.getString(R.string.calves_destiny)).append(": ")
                .append("${makeElrivioDestinyText(elrivio)}")
                .append("\n")
        } else {
            stringBuilderTmp.append(context.getString(R.string.last_farrowing_date)).append(": ")
                .append("${DateUtils.getDateFromDateTimeObject(elrivio.adInsemCalvingDate)}").append("\n")
            stringBuilderTmp.append(context.getString(R.string.farrowing_aptitude)).append(": ")
                .append("${elrivioUtil.getInsemCalvingCourse(elrivio.acInsemCalvingCourse)}")
                .append("\n")
            stringBuilderTmp.append(context.getString(R.string.number_of_piglets)).append(": ")
                .append("${elrivio.anInsemCalvNum}")
                .append("\n")
            stringBuilderTmp.append(context.getString(R.string.piglets_destiny)).append(": ")
                .append("${elrivioUtil.getCalvDestiny(elrivio.acInsemCalvDestiny)}")
                .append("\n")
        }
        if (!elrivio.acInsemAbortus.isNullOrEmpty()) {
            stringBuilderTmp.append(context.getString(R.string.abortus_in_month)).append(": ")
                .append("${elrivio.acInsemAbortus}")
                .append("\n")
        }

        return stringBuilderTmp.toString()
    }

    /**
     * Lists only positive counts, each as the count, x and the short localized label, joined by
     * commas. For example, male 2, female 0 and unknown 1 give the male part, a comma, then 1 with
     * the unknown label and a trailing space. All zero gives an empty string.
     */
    private fun makeElrivioSexText(elrivio: TreatmentAnimalElrivioRoom): String {
        val stringBuilder = StringBuilder()

        if (checkIfGreaterThenZero(elrivio.anInsemCalvMale)) {
            stringBuilder.append("${elrivio.anInsemCalvMale}")
                .append(" x ${context.getString(R.string.sex_male_short)}")

            // A comma is added only when a later group will also print, so no trailing comma is
            // left before a missing group.
            if (checkIfGreaterThenZero(elrivio.anInsemCalvFemale) ||
                checkIfGreaterThenZero(elrivio.anInsemCalvUnknown)
            ) {
                stringBuilder.append(", ")
            }
        }
        if (checkIfGreaterThenZero(elrivio.anInsemCalvFemale)) {
            stringBuilder.append("${elrivio.anInsemCalvFemale}")
                .append(" x ${context.getString(R.string.sex_female_short)}")
            if (checkIfGreaterThenZero(elrivio.anInsemCalvUnknown)) {
                stringBuilder.append(", ")
            }
        }
        if (checkIfGreaterThenZero(elrivio.anInsemCalvUnknown)) {
            stringBuilder.append("${elrivio.anInsemCalvUnknown}")
                .append(" x ${context.getString(R.string.sex_unknown_short)} ")
        }
        return stringBuilder.toString()
    }

    /**
     * Writes a code digit, not a count, for each destiny with a positive count: 1 for weak, 2 for
     * dead, 3 for normal and 4 for anInsemCalvSpacek. Digits are comma-separated in that order;
     * for example, weak 1, dead 0, normal 2 and anInsemCalvSpacek 0 give 1, 3.
     */
    private fun makeElrivioDestinyText(elrivio: TreatmentAnimalElrivioRoom): String {
        val stringDestiny = StringBuilder()

        if (checkIfGreaterThenZero(elrivio.anInsemCalvWeak)) {
            stringDestiny.append("1")
            if (checkIfGreaterThenZero(elrivio.anInsemCalvDead) ||
                checkIfGreaterThenZero(elrivio.anInsemCalvNormal) ||
                checkIfGreaterThenZero(elrivio.anInsemCalvSpacek)
            ) {
                stringDestiny.append(", ")
            }
        }
        if (checkIfGreaterThenZero(elrivio.anInsemCalvDead)) {
            stringDestiny.append("2")
            if (checkIfGreaterThenZero(elrivio.anInsemCalvNormal) ||
                checkIfGreaterThenZero(elrivio.anInsemCalvSpacek)
            ) {
                stringDestiny.append(", ")
            }
        }
        if (checkIfGreaterThenZero(elrivio.anInsemCalvNormal)) {
            stringDestiny.append("3")
            if (checkIfGreaterThenZero(elrivio.anInsemCalvSpacek)) {
                stringDestiny.append(", ")
            }
        }
        if (checkIfGreaterThenZero(elrivio.anInsemCalvSpacek)) {
            stringDestiny.append("4")
        }

        return stringDestiny.toString()
    }

    /**
     * Counts are non-null Int, so callers pass them directly; zero and negative values are both
     * treated as absent.
     */
    private fun checkIfGreaterThenZero(number: Int): Boolean {
        return number > 0
    }

    /**
     * Clinical state block. Anamnesis, diagnosis and guidelines are each printed under their label
     * when non-empty, after RtfUtil handles any RTF content, and wrapped to width. Status praesens
     * and withdrawal groups follow, each printing its heading only when one of its gating fields
     * is set.
     */
    private fun makeAnimalStateText(animalState: TreatmentAnimalStateRoom): String {
        val stringBuilderTmp = StringBuilder()

        if (!animalState.acAnamnesis.isNullOrEmpty()) {
            stringBuilderTmp.append(context.getString(R.string.anamnesis)).append(": ").append("\n")
                .append(adjustStringToWidth(RtfUtil.checkIfRtfAndActAccordingly(animalState.acAnamnesis)))
                .append("\n")
        }

        if (!animalState.acDiagnosis.isNullOrEmpty()) {
            stringBuilderTmp.append(context.getString(R.string.diagnosis)).append(": ").append("\n")
                .append(adjustStringToWidth(RtfUtil.checkIfRtfAndActAccordingly(animalState.acDiagnosis)))
                .append("\n")
        }

        if (!animalState.acGuidelines.isNullOrEmpty()) {
            stringBuilderTmp.append(context.getString(R.string.user_manual)).append(": ").append("\n")
                .append(adjustStringToWidth(RtfUtil.checkIfRtfAndActAccordingly(animalState.acGuidelines)))
                .append("\n")
        }

        // The heading opens on any non-null value, but the note line below also needs non-empty
        // text, so an empty note alone prints only the heading.
        if (animalState.anStatusTemperature != null ||
            animalState.anStatusPulse != null ||
            animalState.anStatusBreath != null ||
            animalState.acStatusNote != null
        ) {
            stringBuilderTmp.append(context.getString(R.string.status_praesens)).append("\n")
            // Temperature is printed with degrees Celsius and pulse and breathing per minute, with
            // the numbers as stored.
            if (animalState.anStatusTemperature != null) {
                stringBuilderTmp.append(context.getString(R.string.document_temperature)).append(" ")
                    .append(animalState.anStatusTemperature).append("°C").append("\n")
            }

            if (animalState.anStatusPulse != null) {
                stringBuilderTmp.append(context.getString(R.string.document_puls)).append(" ")
                    .append(animalState.anStatusPulse).append("/min").append("\n")
            }

            if (animalState.anStatusBreath != null) {
                stringBuilderTmp.append(context.getString(R.string.document_breath)).append(" ")
                    .append(animalState.anStatusBreath).append("/min").append("\n")
            }
            if (!animalState.acStatusNote.isNullOrEmpty()) {
                stringBuilderTmp.append(context.getString(R.string.document_note)).append(" ")
                    .append("\n")
                    .append(adjustStringToWidth(RtfUtil.checkIfRtfAndActAccordingly(animalState.acStatusNote)))
                    .append("\n")
            }
        }

        // Only milk, meat and organ days open this heading. The eggs and honey lines sit inside
        // it, so they print only when one of those three is also set. Each line is gated by its
        // day count but prints the matching date field, followed by the until-24 text.
        if (animalState.anWaitingMilkDays != null || animalState.anWaitingMeatDays != null || animalState.anWaitingOrgansDays != null) {
            stringBuilderTmp.append(context.getString(R.string.withdrawal_period)).append("\n")

            if (animalState.anWaitingMilkDays != null) {
                stringBuilderTmp.append(context.getString(R.string.document_waiting_milk)).append(" ")
                    .append("${DateUtils.getDateFromDateTimeObject(animalState.adWaitingMilk)}").append(" ")
                    .append(context.getString(R.string.until_24))
                    .append("\n")
            }

            if (animalState.anWaitingMeatDays != null) {
                stringBuilderTmp.append(context.getString(R.string.document_waiting_meat)).append(" ")
                    .append("${DateUtils.getDateFromDateTimeObject(animalState.adWaitingMeat)}").append(" ")
                    .append(context.getString(R.string.until_24))
                    .append("\n")
            }

            if (animalState.anWaitingOrgansDays != null) {
                stringBuilderTmp.append(context.getString(R.string.document_waiting_organs)).append(" ")
                    .append("${DateUtils.getDateFromDateTimeObject(animalState.adWaitingOrgans)}").append(" ")
                    .append(context.getString(R.string.until_24))
                    .append("\n")
            }
            if (animalState.anWaitingEggsDays != null) {
                stringBuilderTmp.append(context.getString(R.string.document_waiting_eggs)).append(" ")
                    .append("${DateUtils.getDateFromDateTimeObject(animalState.adWaitingEggs)}").append(" ")
                    .append(context.getString(R.string.until_24))
                    .append("\n")
            }

            if (animalState.anWaitingHoneyDays != null) {
                stringBuilderTmp.append(context.getString(R.string.document_waiting_honey)).append(" ")
                    .append("${DateUtils.getDateFromDateTimeObject(animalState.adWaitingHoney)}").append(" ")
                    .append(context.getString(R.string.until_24))
                    .append("\n")
            }
        }

        return stringBuilderTmp.toString()
    }

    // Splits text into chunks of (width - 1) characters and breaks each chunk after its last space
    private fun adjustStringToWidth(originalString: String?): String {
        // The !! makes null input throw. Text of at most width-1 characters is returned unchanged.
        // Otherwise every chunk except the last gets a newline after its last space, and the text
        // after that space runs into the next chunk, keeping a word cut by chunking together. A
        // chunk without spaces gets the newline at its start.
        var newString = ""

        if (originalString!!.length > (width - 1)) {
            val tempString = originalString.chunked(width - 1)

            tempString.forEach {
                var ind = it.lastIndexOf(" ") + 1
                var piece = it
                // The chunk's position comes from indexOf, which returns the first equal chunk, so
                // a final chunk equal to an earlier one is also broken.
                if (tempString.indexOf(it) < tempString.size - 1) {
                    val sequence1 = it.subSequence(0, ind)
                    val sequence2 = it.subSequence(ind, it.length)
                    piece = sequence1.toString() + "\n" + sequence2.toString()
                }
                newString += piece
            }
        } else {
            newString = originalString
        }

        return newString
    }

    /**
     * Three-column header: product at the left, quantity ending at column width*2/3+1, price
     * right-aligned to width. At width 32 with 5-, 3- and 5-character labels, 14 spaces follow the
     * product (19 chars), the quantity ends at 22, and 5 spaces put the price at 32. Overlong
     * labels get no padding and are not cut.
     */
    private fun headerText(product: String, quantity: String, price: String): String {
        var productHeader = product
        productHeader += quantity
        val productBuilder = StringBuilder(product)
        // The padding count uses product plus quantity length, so it is the quantity label that
        // ends at width*2/3+1.
        for (i in productHeader.length..width * 2 / 3) productBuilder.append(" ")
        productHeader = productBuilder.toString()

        val headerText = StringBuilder(productHeader + quantity)
        var totalString = headerText.toString() + price
        for (i in totalString.length until width) {
            headerText.append(" ")
        }
        headerText.append(price)
        return headerText.toString()
    }

    /**
     * Two header rows for the company item layout: ident, VAT percent and amount; then quantity
     * indented three spaces, price and discount. They match the two rows each item prints.
     */
    private fun headerTextNonNaturalPerson(
        product: String,
        vat: String,
        forPay: String,
        quantity: String,
        price: String,
        rabate: String
    ): String {

        val headerText = StringBuilder(headerText(product, vat, forPay))
        headerText.append("\n")
        val quantityBuilder = StringBuilder("   $quantity")
        headerText.append(headerText(quantityBuilder.toString(), price, rabate))
        return headerText.toString()
    }

    /**
     * Puts the label at the left and the value flush right on a width-wide line; at width 32, a
     * 5-character label and a 5-character value get 22 spaces between them. When both together
     * exceed width, no spaces are added and the line runs longer.
     */
    private fun totalPriceText(total: String, totalPriceValue: String): String {
        var totalPrice = total
        val totalLength = totalPrice.length + totalPriceValue.toString().length
        val totalBuilder = StringBuilder(totalPrice)
        for (i in totalLength until width) {
            totalBuilder.append(" ")
        }
        totalPrice = totalBuilder.toString()
        return "$totalPrice$totalPriceValue"
    }

    /**
     * Cash register receipt: company text A, responsible worker, payer with address, place and VAT
     * id, date and receipt key, then a one-row payment table and the euro total. The amount is
     * rounded to two decimals before formatting.
     */
    fun makeCashRegText(cashRegister: CashRegisterItemWraper): String {
        val decimalFormat = NumberFormatUtil.getNumberFormat()
        val db: AppDatabase = AppDatabase.getDefaultDatabase()
        val setSubject = db.setSubjModel().getOwnerByAcSubject(cashRegister.cashRegister?.acSubject)
        val sysParams = db.vetDetailsDao().data
        val date = DateUtils.getDateFromDateTimeObject(cashRegister.cashRegister?.adDate)
        val builder = StringBuilder()
        // Here text A is skipped only when null, so an empty value still adds two blank lines, and
        // text B is not printed.
        if (sysParams.acCompanyPrtTextA != null) {
            builder.append("${sysParams.acCompanyPrtTextA}").append("\n").append("\n")
        }

        builder.append("${context.resources.getString(R.string.responsible_person)}").append("\n")
        builder.append("${sysParams.acWorker}").append("\n").append("\n")
        builder.append("${context.resources.getString(R.string.payer)}").append("\n")
        builder.append("${cashRegister.cashRegister?.acSubject}").append("\n")

        if (!setSubject.acAddress.isNullOrEmpty()) {
            builder.append("${setSubject.acAddress}").append("\n")
        }
        // Any non-null post code, even a blank one, is looked up.
        if (setSubject.acPost != null) {
            val post = setSubject.acPost?.let { db.postModel().getPostFromPostCode(it) }
            if (post != null) {
                builder.append("${post.acName}").append("\n")
            }
        }
        if (!setSubject.acCode.isNullOrBlank()) {
            builder.append("${context.resources.getString(R.string.id_number_for_vat)}").append(" ")
                .append("${setSubject.acCode}").append("\n")
        }

        builder.append("${context.resources.getString(R.string.document_date)}: ").append(date)
            .append("\n")

        builder.append(
            "${context.resources.getString(R.string.cash_register_short).uppercase(Locale.getDefault())}: ${
                cashRegister.cashRegister?.acKey
            }"
        ).append("\n").append("\n")

        builder.append(
            headerText(
                context.resources.getString(R.string.payment_method),
                "",
                context.resources.getString(R.string.amount)
            )
        ).append("\n")
        builder.append(
            "${separator()}"
        ).append("\n")

        // The payment method name comes from the first cash register item only. A null list or
        // null first item looks up null, and a method not found prints an empty name. A non-null
        // empty list makes get(0) throw, so at least one item is expected.
        val moveItemTmpName = db.paymentMethodsModel().getPaymentById(
            cashRegister.cashRegItems?.let{
                if (cashRegister.cashRegItems?.get(0) != null) cashRegister.cashRegItems?.get(0)!!.acPayMethod
                else null
            }).let { it?.acName } ?: ""

        // anValue is required non-null. It is rounded to two decimals and shown in the amount
        // column without currency; the total line below adds the euro label.
        builder.append(
            "${
                alignIdentAndPrice(
                    moveItemTmpName,
                    decimalFormat.format(cashRegister.cashRegister!!.anValue!!.roundDecimal(2))
                )
            }"
        ).append("\n")

        builder.append("${separator()}").append("\n")

        builder.append(
            "${totalPriceText(
                context.getString(R.string.total).uppercase(Locale.getDefault()),
                decimalFormat.format(
                    cashRegister.cashRegister?.anValue!!.roundDecimal(2)
                ) + " " + context.resources.getString(R.string.euro)
            )}"
        ).append("\n")

        return builder.toString()
    }

    /**
     * Left text and right value padded to fill width. Text up to width/2 stays on one line: at
     * width 32, ident ABC and price 5.00 give 3 characters, 25 spaces and 4. Longer text is split
     * into width/2 pieces on separate lines, and only the last piece shares its line with the
     * value; a 40-character ident prints as 16, 16, then 8 padded to the price. A null ident
     * throws at !!.
     */
    private fun alignIdentAndPrice(ident: String?, price: String): String {
        var tempIdent = ident
        var tempName: List<String>? = null

        if (ident!!.length > (width / 2)) {
            tempName = ident.chunked(width / 2)
            tempIdent = ""
            for (i in 0..(tempName.size - 1)) {
                if (i < tempName.size - 1) {
                    tempIdent += tempName[i] + "\n"
                } else {
                    var finalString = tempName[i]
                    // The inclusive range from the combined length to width-1 adds width minus
                    // that length in spaces, so piece plus price equals width. If they already
                    // exceed width, nothing is added.
                    for (i in (tempName[i] + price).length..(width - 1)) {
                        finalString += " "
                    }
                    tempIdent += finalString + price
                }
            }
        } else {
            for (i in (tempIdent + price).length..(width - 1)) {
                tempIdent += " "
            }
            tempIdent += price
        }
        return tempIdent!!
    }

    /**
     * Same layout as alignIdentAndPrice, but the left text is split at width*3/4, which is 24
     * characters at width 32.
     */
    private fun alignBaseAndValue(base: String?, value: String): String {
        var tempIdent = base
        var tempName: List<String>? = null

        if (base!!.length > (width * 3 / 4)) {
            tempName = base.chunked(width * 3 / 4)
            tempIdent = ""
            for (i in 0..(tempName.size - 1)) {
                if (i < tempName.size - 1) {
                    tempIdent += tempName[i] + "\n"
                } else {
                    var finalString = tempName[i]
                    for (i in (tempName[i] + value).length..(width - 1)) {
                        finalString += " "
                    }
                    tempIdent += finalString + value
                }
            }
        } else {
            for (i in (tempIdent + value).length..(width - 1)) {
                tempIdent += " "
            }
            tempIdent += value
        }
        return tempIdent!!
    }

    /**
     * Invoice text: header, item table in the natural-person or company layout, totals, VAT
     * summary, payments, fiscal data and copy details, in that order, all appended to the same
     * builder.
     */
    fun makeInvoiceText(
        moveWraper: MoveWrapper,
        moveCopy: MoveCopyRoom?,
        arrayListTreatmentObjects: ArrayList<TreatmentAnimalRoom>?
    ): String {
        val db: AppDatabase = AppDatabase.getDefaultDatabase()
        val decimalFormat = NumberFormatUtil.getNumberFormat()
        val setSubject = db.setSubjModel().getOwnerByAcSubject(moveWraper.move?.acReceiver)
        val paymentMethods = db.paymentMethodsModel().allOriginalTable
        val sysParams = db.vetDetailsDao().data
        val builder = StringBuilder()
        invoiceHeader(sysParams, builder, moveWraper.move, setSubject, db, moveWraper, moveCopy)

        // Natural persons get one row per item with quantity and price. Other subjects get the
        // two-row layout with VAT, discount and prices without VAT.
        if (setSubject.isNaturalPerson()) {
            invoiceItems(builder, moveWraper, decimalFormat, db)
        } else {
            invoiceItemsForNonNaturalSubject(builder, moveWraper, decimalFormat, db)
        }

        invoiceTotalPriceRabatForPay(builder, decimalFormat, moveWraper.move)

        invoiceVATsection(builder, moveWraper)

        paymentMethods(builder, moveWraper, paymentMethods)

        obvimexSection(moveWraper, builder, sysParams)

        printCopySection(moveCopy, builder)

        return builder.toString()
    }

    /**
     * Like makeInvoiceText but prints the linked treatment animals before the items and takes a
     * document type. DELIVERY adds the signature lines, and any type other than INVOICE and
     * DELIVERY gets neither those nor the invoice-only sections. Company text B closes every type
     * when non-empty.
     */
    fun makeInvoiceAndTreatmentText(
        moveWraper: MoveWrapper,
        moveCopy: MoveCopyRoom?,
        invoiceType: DocumentType = DocumentType.INVOICE
    ): String {
        val db: AppDatabase = AppDatabase.getDefaultDatabase()
        val decimalFormat = NumberFormatUtil.getNumberFormat()
        val setSubject = db.setSubjModel().getOwnerByAcSubject(moveWraper.move?.acReceiver)
        val paymentMethods = db.paymentMethodsModel().allOriginalTable
        val sysParams = db.vetDetailsDao().data
        val builder = StringBuilder()
        // invoiceType also selects the title, the date field and whether the copy banner may
        // appear in the header.
        invoiceHeader(sysParams, builder, moveWraper.move, setSubject, db, moveWraper, moveCopy, invoiceType)

        invoiceTreatmentPart(moveWraper, builder, db, sysParams)

        if (setSubject.isNaturalPerson()) {
            invoiceItems(builder, moveWraper, decimalFormat, db)
        } else {
            invoiceItemsForNonNaturalSubject(builder, moveWraper, decimalFormat, db)
        }

        invoiceTotalPriceRabatForPay(builder, decimalFormat, moveWraper.move)

        invoiceVATsection(builder, moveWraper)
        // Payment, obvimex and copy sections belong only to invoices.
        if (invoiceType == DocumentType.INVOICE) {
            paymentMethods(builder, moveWraper, paymentMethods)
            obvimexSection(moveWraper, builder, sysParams)
            printCopySection(moveCopy, builder)
        }

        if (invoiceType == DocumentType.DELIVERY) {
            builder.append("\n").append(signature(context)).append("\n")
        }

        if (!sysParams.acCompanyPrtTextB.isNullOrEmpty()) {
            builder.append("\n").append(adjustStringToWidth(sysParams.acCompanyPrtTextB)).append("\n")
                .append("\n")
        }

        return builder.toString()
    }

    /**
     * Treatment part of a combined document. For each animal it prints the same header as the
     * treatment document, then treatment number, date and responsible person (repeated per
     * animal), then the state, vaccination, insemination and repeat blocks. Billings are not
     * printed here; priced lines come from the move items.
     */
    private fun invoiceTreatmentPart(
        moveWraper: MoveWrapper,
        builder: StringBuilder,
        db: AppDatabase,
        vetDetails: VetDetailsRoom
    ) {
        // Nothing is printed when the move has no treatment data or its animal list is empty.
        if (moveWraper.treatmentData != null && moveWraper.treatmentData?.animals?.isNotEmpty()!!) {
            moveWraper.treatmentData!!.animals.forEach treatmentAnimals@{ treatmentAnimal ->
                val animal = db.animalModel()
                    .getAnimalsByAcId(treatmentAnimal.treatmentAnimalRoom?.acAnimalID)

                val animalType = db.typeModel()
                    .findType(animal?.anTypeID)
                    ?: AnimalTypeRoom(context.resources.getString(R.string.animal_type_unknown), 0)

                val animalCategory = db.categoryModel()
                    .findCategory(animal?.anCategoryID, animal?.anTypeID)
                    ?: AnimalCategoryRoom(
                        null, 0, 0, null, null,
                        context.resources.getString(R.string.animal_category_unknown), null
                    )

                val animalBreed =
                    db.breedModel().findBreed(animal?.anCategoryID, animal?.anTypeID, animal?.anBreedID)
                        ?: AnimalBreedRoom(0, 0, 0, 0, context.resources.getString(R.string.animal_breed_unknown))

                builder.append("${separator()}").append("\n")
                builder.append("${context.getString(R.string.animal_id)}:").append(" ")
                    .append("${animal?.acId}").append("\n")
                builder.append("${context.getString(R.string.animal_name)}:").append(" ")
                    .append("${animal?.acName}").append("\n")
                builder.append("${adjustStringToWidth("${animalType.acName}, ${animalCategory.acName}, ${animalBreed.acName}")}")
                    .append(
                        "\n"
                    )
                builder.append("${separator()}").append("\n")
                builder.append("${context.resources.getString(R.string.treatment).uppercase(Locale.getDefault())}: ")
                    .append("${moveWraper.treatmentData?.getNiceFormatedAcKey(vetDetails)}").append("\n")
                builder.append("${context.resources.getString(R.string.treatment_date)}: ")
                    .append("${DateUtils.getDateFromDateTimeObject(moveWraper.treatmentData?.treatmentHeadRoom?.adDate)}")
                    .append("\n")
                // The responsible name on the treatment head is used when set; the company worker
                // is used only when it is null.
                builder.append("${context.resources.getString(R.string.vet_details)}").append(": ")
                    .append("${moveWraper.treatmentData?.treatmentHeadRoom?.acUserRespName ?: vetDetails.acWorker}").append(
                        "\n"
                    )
                builder.append("${separator()}").append("\n")

                if (treatmentAnimal.animalState.isNotEmpty()) {
                    builder.append("${makeAnimalStateText(treatmentAnimal.animalState.first())}").append("\n")
                }
                if (treatmentAnimal.vaccination.isNotEmpty()) {
                    builder.append(
                        "${makeAnimalVaccinationText(treatmentAnimal.vaccination as ArrayList<TreatmentAnimalVaccinationRoom>, db)}"
                    ).append(
                        "\n"
                    )
                }
                if (treatmentAnimal.elrivio.isNotEmpty()) {
                    builder.append("${makeAnimalElrivioText(treatmentAnimal.elrivio.first(), moveWraper.treatmentData?.treatmentHeadRoom?.adDate)}").append(
                        "\n"
                    )
                }
                if (treatmentAnimal.elrivioRpt.isNotEmpty()) {
                    builder.append("${makeAnimalRptElrivioText(treatmentAnimal.elrivioRpt.first())}"
                    ).append("\n")
                }
            }
        }
    }

    /**
     * Copy details print only for a non-blank copy key and a copy number above zero: the copy
     * caption, the number, and the copy date and time wrapped to width.
     */
    private fun printCopySection(
        moveCopy: MoveCopyRoom?,
        builder: StringBuilder
    ) {
        if (moveCopy?.acKey != null && !moveCopy.acKey.isNullOrBlank() && moveCopy.copyNumber > 0) {
            builder.append("\n").append(
                "${context.resources.getString(R.string.invoice_copy)}"
            ).append("\n")
            builder.append(
                "${context.resources.getString(R.string.invoice_copy_number)}: "
            ).append("${moveCopy.copyNumber}").append("\n")
            builder.append(
                adjustStringToWidth(
                    "${context.resources.getString(R.string.invoice_copy_date_time)}: ${
                        DateUtils.getDateAndTimeFromDateTimeObject(
                            moveCopy.adTime
                        )
                    }"
                )
            ).append("\n")
        }
    }

    /**
     * Fiscal section from the move's fiscal records. The acZIK line prints when set, and the EOR
     * label always prints, followed by acJIR when set. In Slovenia the legal text for a
     * non-tax-payer follows when the company is not a tax payer.
     */
    private fun obvimexSection(
        moveWraper: MoveWrapper,
        builder: StringBuilder,
        vetDetails: VetDetailsRoom?
    ) {
        // Only the first obvimex record is printed.
        if (moveWraper.moveObvimex.isNotEmpty()) {

            if (moveWraper.moveObvimex.get(0).acZIK != null) {
                builder.append("${context.resources.getString(R.string.zoi_number)}: ")
                    .append("${moveWraper.moveObvimex.get(0).acZIK}").append(
                        "\n"
                    )
            }
            builder.append("${context.resources.getString(R.string.eor_number)}: ")
            if (moveWraper.moveObvimex.get(0).acJIR != null) {
                builder.append("${moveWraper.moveObvimex.get(0).acJIR}")
            }
            // The tax payer check runs only for Slovenia, where the !! requires vetDetails and its
            // isTaxPayer result to be non-null.
            if (LocalizationUtil(context).getLocalizationCountry() === Country.SLOVENIA) {
                if (!vetDetails?.isTaxPayer()!!) {
                    builder.append("\n").append("\n")
                        .append("${context.resources.getString(R.string.vet_not_tax_payer_legal_text)}")
                }
            }
            builder.append("\n")
        }
    }

    /**
     * Payment table: one row per cash item, with the method name from the payment table and the
     * amount to two decimals followed by the move's currency. A method code missing from the table
     * gives a null name, which alignIdentAndPrice rejects at its !!.
     */
    private fun paymentMethods(
        builder: StringBuilder,
        moveWraper: MoveWrapper?,
        paymentMethods: List<PaymentMethodsRoom>
    ) {
        builder.append("\n")
            .append(context.resources.getString(R.string.payment_method)).append("\n")
        builder.append("${separator()}").append("\n")
        moveWraper?.moveCashItems?.forEach {
            val paymentMethodDescription =
                paymentMethods.filter { records -> records.acPayMethod == it.acPayMethod }
                    .firstOrNull()
                    ?.acName
            val amount =
                "${String.format("%.2f", (it.anAmount))} ${moveWraper.move?.acCurrency}"
            builder.append(
                "${
                    alignIdentAndPrice(
                        paymentMethodDescription, amount
                    )
                }"
            ).append("\n")
        }
        builder.append("${separator()}").append("\n")
    }

    /**
     * VAT summary: items are grouped by VAT code, and each group prints its rate from the first
     * item with the summed base and VAT in the base and VAT columns. For example, two items at
     * rate 22 with bases 10.00 and 5.00 and VAT 2.20 and 1.10 print VAT 22.00% with 15.00 and
     * 3.30. Null base or VAT amounts throw at !!.
     */
    private fun invoiceVATsection(
        builder: StringBuilder,
        moveWraper: MoveWrapper
    ) {
        builder.append("${separator()}").append("\n")
        builder.append(
            headerText(
                "${context.resources.getString(R.string.tax)}",
                "${context.resources.getString(R.string.base)}",
                "${context.resources.getString(R.string.vat)}"
            )
        ).append("\n")

        // Grouping is by code, so items that share a code but store different rates all show the
        // first item's rate.
        val moveTaxesGrouping = moveWraper.moveItems.groupBy { it.moveItem?.acVATCode }
        moveTaxesGrouping.forEach { (taxCode, taxList) ->

            val key = "${context.resources.getString(R.string.vat)} ${
                String.format("%.2f", taxList[0].moveItem?.anVAT?.toDouble())
            }" + "%"
            val base: Double = taxList.sumByDouble { it.moveItem?.anVatBase?.toDouble()!! }
            val vat = taxList.sumByDouble { it.moveItem?.anVatAmount?.toDouble()!! }

            // The column offset uses the tax and base labels, so the base value starts in the
            // column of the base header.
            val qtyPriceString = quantityPriceString(
                "${String.format("%.2f", base)}",
                "${String.format("%.2f", vat)}",
                itemToQtyLength(
                    context.resources.getString(R.string.tax),
                    context.resources.getString(R.string.base)
                )
            )
            builder.append("${alignIdentAndPrice(key, qtyPriceString)}").append("\n")
        }

        builder.append("${separator()}").append("\n")
    }

    /**
     * Prints total, optional discount, VAT and amount due, each rounded to two decimals, formatted
     * and suffixed with the euro label. move, anValue, anDiscount, anVAT and anForPay are all
     * required non-null.
     */
    private fun invoiceTotalPriceRabatForPay(
        builder: StringBuilder,
        decimalFormat: DecimalFormat,
        move: MoveRoom?
    ) {
        builder.append("${
            totalPriceText(
                context.getString(R.string.total_price).uppercase(Locale.getDefault()),
                decimalFormat.format(move!!.anValue!!.roundDecimal(2)) + " " + context.resources.getString(
                    R.string.euro
                )
            )
        }").append("\n")
        // The discount line prints only when the discount is above zero; zero and negative
        // discounts are omitted.
        if (move.anDiscount?.compareTo(BigDecimal.ZERO)!! > 0) {
            builder.append("${
                totalPriceText(
                    context.getString(R.string.total_rebate).uppercase(Locale.getDefault()) + " ",
                    decimalFormat.format(move.anDiscount!!.roundDecimal(2)) + " " + context.resources.getString(
                        R.string.euro
                    )
                )
            }").append("\n")
        }
        builder.append("${
            totalPriceText(
                context.getString(R.string.total_vat).uppercase(Locale.getDefault()) + " ", decimalFormat.format(
                    move.anVAT!!.roundDecimal(2)
                ) +
                        " " + context.resources.getString(R.string.euro)
            )
        }").append("\n")

        builder.append("${
            totalPriceText(
                context.getString(R.string.for_pay).uppercase(Locale.getDefault()) + " ", decimalFormat.format(
                    move.anForPay!!.roundDecimal(2)
                ) +
                        " " + context.resources.getString(R.string.euro)
            )
        }").append("\n").append("\n")
    }

    /**
     * Natural-person item table. Per item it prints an ident row with two-decimal quantity and
     * formatted price, the name when it differs from the ident, and the ident's technical
     * procedure wrapped to width when non-blank. One line per serial number follows.
     */
    private fun invoiceItems(
        builder: StringBuilder,
        moveWraper: MoveWrapper,
        decimalFormat: DecimalFormat,
        db: AppDatabase
    ) {
        builder.append(
            "${
                headerText(
                    context.resources.getString(R.string.ident),
                    context.resources.getString(R.string.quantity_short),
                    context.resources.getString(R.string.price_item)
                )
            }"
        ).append("\n")
        builder.append("${separator()}").append("\n")
        moveWraper.moveItems.forEach {

            builder.append(
                "${
                    alignIdentAndPrice(
                        it.moveItem?.acIdent,
                        quantityPriceString(
                            String.format("%.2f", it.moveItem?.anQty),
                            decimalFormat.format(it.moveItem?.anPrice),
                            itemToQtyLength(
                                context.resources.getString(R.string.ident), context.resources.getString(
                                    R.string.quantity_short
                                )
                            )
                        )
                    )
                }"
            ).append("\n")

            // acName is required non-null here. Long names are cut to width/2 plus three dots
            // before the comparison with the ident.
            var itemCaption = it.moveItem?.acName
            if (itemCaption!!.length > width / 2) {
                itemCaption = itemCaption.substring(0, width / 2) + "..."
            }

            if (itemCaption.toLowerCase(Locale.getDefault()) != it.moveItem?.acIdent?.toLowerCase(
                    Locale.getDefault()
                )
            ) {
                builder.append("${(itemCaption)}").append("\n")
            }

            // Each item makes its own ident lookup; an unknown ident gives null, and no procedure
            // line is printed.
            val setItem = db.identModel().getIdent(it.moveItem?.acIdent)
            if (!setItem?.acTechProcedure.isNullOrBlank()) {
                builder.append("${adjustStringToWidth(setItem?.acTechProcedure)}").append("\n")
            }


            // Each serial number prints as the label, the number, and the serial's quantity in
            // brackets with two decimals.
            if (it.moveItemSerialNoList.isNotEmpty()) {
                it.moveItemSerialNoList.forEach {
                    builder.append(
                        "${context.resources.getString(R.string.serial_number)}" + ": " + "${it.acSerialNo} (" + String.format(
                            "%.2f",
                            it.anQty
                        ) + ")"
                    ).append("\n")
                }
            }

        }
        builder.append("${separator()}").append("\n")
    }

    /**
     * Company item layout following the two header rows: ident with VAT rate and amount due, the
     * name when it differs, then quantity with price and discount. Price and value without VAT,
     * procedure text and serial numbers follow.
     */
    private fun invoiceItemsForNonNaturalSubject(
        builder: StringBuilder,
        moveWraper: MoveWrapper,
        decimalFormat: DecimalFormat,
        db: AppDatabase
    ) {
        builder.append(
            headerTextNonNaturalPerson(
                context.resources.getString(R.string.ident),
                "${context.resources.getString(R.string.vat)}%",
                context.resources.getString(R.string.amount),
                context.resources.getString(R.string.quantity_short),
                context.resources.getString(R.string.price_item),
                "(" + context.resources.getString(R.string.discount) + "%)"
            )
        ).append("\n")
        builder.append("${separator()}").append("\n")
        moveWraper.moveItems.forEach {

            // First row: quantityPriceString places the VAT rate and anForPay in the columns under
            // the VAT% and amount labels.
            val identQtyPriceString = alignIdentAndPrice(
                it.moveItem?.acIdent,
                quantityPriceString(
                    String.format("%.2f", it.moveItem?.anVAT),
                    decimalFormat.format(it.moveItem?.anForPay),
                    itemToQtyLength(
                        context.resources.getString(R.string.ident),
                        "${context.resources.getString(R.string.vat)}%"
                    )
                )
            )

            var rabateValue = decimalFormat.format(it.moveItem?.anRebate)

            // A zero discount formatted with either a point or a comma as decimal separator is
            // blanked, so the discount column stays empty for it.
            if (rabateValue == "0.00" || rabateValue == "0,00") {
                rabateValue = ""
            }

            // Second row: the quantity, indented three spaces, is the left text, then price and
            // discount aligned by the quantity and price labels. This price uses %.2f, while the
            // first row uses the shared number format.
            val identQtyPriceStringSecondRow = alignIdentAndPrice(
                "   ${String.format("%.2f", it.moveItem?.anQty)}",
                quantityPriceString(
                    String.format("%.2f", it.moveItem?.anPrice),
                    rabateValue,
                    itemToQtyLength(
                        context.resources.getString(R.string.quantity_short),
                        context.resources.getString(R.string.price_item)
                    )
                )
            )

            val baseValueString =
                "   ${context.resources.getString(R.string.price_without_VAT)}:".let { first ->
                    alignBaseAndValue(
                        first,
                        String.format("%.2f", it.moveItem?.anPriceExlVAT)
                    )
                }
            // Value without VAT is anPriceExlVAT multiplied by anQty as BigDecimal, then formatted
            // to two decimals; for example, 4.10 times 3 gives 12.30.
            val baseVATString =
                "   ${context.resources.getString(R.string.value_without_VAT)}:".let { first ->
                    alignBaseAndValue(
                        first,
                        String.format(
                            "%.2f",
                            it.moveItem?.anPriceExlVAT?.multiply(it.moveItem?.anQty)
                        )
                    )
                }

            builder.append("$identQtyPriceString").append("\n")


            var itemCaption = it.moveItem?.acName
            if (itemCaption!!.length > width / 2) {
                itemCaption = itemCaption.substring(0, width / 2) + "..."
            }

            if (itemCaption.toLowerCase(Locale.getDefault()) != it.moveItem?.acIdent?.toLowerCase(
                    Locale.getDefault()
                )
            ) {
                builder.append("$itemCaption").append("\n")
            }

            builder.append("$identQtyPriceStringSecondRow").append("\n")
                .append("$baseValueString").append("\n")
                .append("$baseVATString").append("\n")


            val setItem = db.identModel().getIdent(it.moveItem?.acIdent)
            if (!setItem?.acTechProcedure.isNullOrBlank()) {
                builder.append("${adjustStringToWidth(setItem?.acTechProcedure)}").append("\n")
            }

            if (it.moveItemSerialNoList.isNotEmpty()) {
                it.moveItemSerialNoList.forEach {
                    builder.append(
                        "${context.resources.getString(R.string.serial_number)}" + ": " + "${it.acSerialNo} (" + String.format(
                            "%.2f",
                            it.anQty
                        ) + ")"
                    ).append("\n")
                }
            }
        }
        builder.append("${separator()}").append("\n")
    }

    /**
     * Header for invoices and delivery notes: company block, recipient, an optional centered copy
     * banner, then title, number and date lines.
     */
    private fun invoiceHeader(
        sysParams: VetDetailsRoom,
        builder: StringBuilder,
        move: MoveRoom?,
        setSubject: SetSubjRoom,
        db: AppDatabase,
        moveWraper: MoveWrapper,
        moveCopy: MoveCopyRoom?,
        invoiceType: DocumentType = DocumentType.INVOICE
    ) {

        // The company block, with tax id, premises and fiscal device, prints only when text A is
        // non-null.
        if (sysParams.acCompanyPrtTextA != null) {
            builder.append("${sysParams.acCompanyPrtTextA}").append("\n")

            // In Slovenia the tax id is prefixed with SI and a space; elsewhere acCompamyCode is
            // printed by toString.
            val idForVAT = if (LocalizationUtil(context).getLocalizationCountry() === Country.SLOVENIA) {
                "SI ${sysParams.acCompamyCode}"
            } else {
                sysParams.acCompamyCode.toString()
            }
            builder.append("${context.resources.getString(R.string.id_for_tax)}: $idForVAT")
                .append("\n")
            builder.append("${context.resources.getString(R.string.business_premis_short)}: ${sysParams.acWorkPlace}")
                .append("\n")
            builder.append("${context.resources.getString(R.string.cash_register_receipt)}: ${sysParams.acFiscalDevice}")
                .append("\n").append("\n")
        }
        builder.append("${context.resources.getString(R.string.recipient)}").append("\n")
        builder.append("${move?.acReceiver}").append("\n")
        if (setSubject.acAddress != null) {
            builder.append("${setSubject.acAddress}").append("\n")
        }
        if (setSubject.acPost != null) {
            val post = db.postModel().getPostFromPostCode(setSubject.acPost!!)
            if (post != null) {
                builder.append("${post.acName}").append("\n")
            }
        }
        if (!setSubject.acCode.isNullOrBlank()) {
            builder.append("${context.resources.getString(R.string.id_number_for_vat)}").append(
                " ${setSubject.acCode}"
            ).append("\n")
        }

        // The starred copy banner is shown only for invoice copies, never for other document
        // types.
        if (moveCopy?.acKey != null && !moveCopy.acKey.isNullOrBlank() && moveCopy.copyNumber > 0 &&
            invoiceType == DocumentType.INVOICE
        ) {

            builder.append("\n").append("\n")
                .append(alignCenterWithStars("${context.resources.getString(R.string.invoice_copy)}"))
                .append("\n")
                .append("\n")
        }

        // Documents with a fiscal record use the fiscal number in the title; others use the
        // formatted key.
        val invoiceNo = if (moveWraper.moveObvimex.isNotEmpty()) {
            "${moveWraper.getNiceFiscalNumber(sysParams)}"
        } else {
            "${moveWraper.getNiceFormatedAcKey(sysParams)}"
        }

        val invoiceTitle = if (invoiceType == DocumentType.INVOICE) {
            context.resources.getString(R.string.invoice).uppercase(Locale.getDefault())
        } else {
            context.resources.getString(R.string.invoice_delivery).uppercase(Locale.getDefault())
        }
        val issuedBy = if (invoiceType == DocumentType.INVOICE) {
            context.resources.getString(R.string.invoice_issuer)
        } else {
            context.resources.getString(R.string.delivery_issuer)
        }

        builder.append("\n").append("${invoiceTitle}: $invoiceNo").append("\n")

        // Invoices show the print date and time and the clerk, or the company worker when the
        // clerk is null. Other types show the document date and no issuer line.
        if (invoiceType == DocumentType.INVOICE) {
            builder.append("${context.resources.getString(R.string.document_date)}").append(": ")
                .append(DateUtils.getDateAndTimeFromDateTimeObject(move?.adDateTimePrint)).append("\n")
            builder.append("$issuedBy").append(": ")
                .append("${move?.acClerkName ?: sysParams.acWorker}").append("\n")
        }  else {
            builder.append("${context.resources.getString(R.string.document_date)}").append(": ")
                .append(DateUtils.getDateAndTimeFromDateTimeObject(move?.adDate)).append("\n")
        }


        // Invoices also print the formatted key as the invoice number, which matches the title
        // number when no fiscal record exists.
        if (invoiceType == DocumentType.INVOICE) {
            builder.append(
                "${context.resources.getString(R.string.invoice_number)}" + ":" + " ${
                    moveWraper.getNiceFormatedAcKey(sysParams)
                }"
            ).append("\n").append("\n")
        }
    }

    /**
     * Returns the offset before a value block so that its first value starts where headerText
     * places the second label. Without overflow it is width*2/3 minus the second label's length;
     * at width 32 with a 3-character label that is 21 - 3 = 18.
     */
    private fun itemToQtyLength(item: String, quantity: String): Int {
        var productHeader = item
        productHeader += quantity
        val productBuilder = StringBuilder(item)
        for (i in productHeader.length..width * 2 / 3) productBuilder.append(" ")
        return productBuilder.length - 1

    }

    /**
     * Pads the first value so both values fill width - itemToQtyLength - 1 characters, a block
     * that alignIdentAndPrice then right-aligns. At width 32 with offset 18, the block is 13
     * characters and starts at index 19, where headerText starts the quantity label. The offset
     * must be non-null.
     */
    private fun quantityPriceString(quantity: String, price: String, itemToQtyLength: Int?): String {
        var tempQuantity = quantity
        for (i in (tempQuantity + price).length..(width - itemToQtyLength!! - 2)) {
            tempQuantity += " "
        }
        tempQuantity += price
        return tempQuantity
    }

    // Centers the text in a full-width line padded with stars
    private fun alignCenterWithStars(text: String?): String {
        // The left part is (width - length)/2 - 1 stars, a space and the text; the right part is a
        // space, then stars up to width, so an odd count puts the extra star on the right. At
        // width 32 with 4-character text: 13 stars, space and text make 18, then a space and 13
        // stars make 32. Text of width-1 characters or more makes the first loop run zero times,
        // so the text is not written.
        var tempText = ""
        var range: IntRange? = null
        val textLength = (text?.length) as Int
        val numberOfStars = width - textLength
        for (i in 0 until numberOfStars / 2) {
            if (i == (numberOfStars / 2) - 1) {
                tempText += " $text"
            } else {
                tempText += "*"
            }
        }
        val temTextLength = tempText.length
        range = temTextLength until width
        for (i in range) {
            if (i != temTextLength) {
                tempText += "*"
            } else {
                tempText += " "
            }
        }
        return tempText
    }

    /**
     * Test page: a fixed title, then a sample line of digits and upper- and lower-case letters,
     * some with diacritics, wrapped to width between separators. It shows how the configured width
     * and character output print.
     */
    fun makeTestText(): String {
        val builder = StringBuilder()

        builder.append("VET MOBILE (C) Example Company").append("\n")
        builder.append("${separator()}").append("\n")

        builder.append(adjustStringToWidth("1234567890 ABC abc ŠĐČĆŽ šđčćž")).append("\n")
        builder.append("${separator()}").append("\n").append("\n")

        return builder.toString()
    }
}
