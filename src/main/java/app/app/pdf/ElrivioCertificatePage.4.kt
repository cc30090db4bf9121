package app.pdf

import java.math.BigDecimal
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.invoice.model.DocumentType

abstract class ElrivioCertificatePage: PdfDocumentBase() {

    private var insurance = false
    private var paymentCompleted = false

    fun calculateTreatment(singleAnimal: Boolean, nadzorniVeterinar: String) {
        drawCompanyHeader()
        drawCompanyInfo()
        drawOwnerDetails()
        drawTreatmentHeader(singleAnimal, nadzorniVeterinar)
        setYCursor(250)
        progress.update(yCursor)
        if (treatment.treatmentHeadRoom != null && treatment.treatmentHeadRoom?.isGroupTreatment == true) {
            // Group treatment
            val animalRow = treatment.animals
            drawAnimalTable(animalRow)
            drawTreatmentDetails(animalRow[0], singleAnimal)
            drawVaccinations(animalRow[0])
            drawBillingRows(treatment.animals[1].billing, treatment.animals.size)
            val total = treatment.treatmentHeadRoom?.anValue
            val vat = treatment.treatmentHeadRoom?.anVat
            val rebate = treatment.treatmentHeadRoom?.anRebate
            val forPay = treatment.treatmentHeadRoom?.anForPay
            drawTotals(total, vat, rebate, forPay, treatment.treatmentHeadRoom?.anInsuranceCover)
        } else {
            // Normal treatment
            treatment.animals.forEach {
                drawAnimalTable(listOf(it))
                drawTreatmentDetails(it, singleAnimal)
                drawVaccinations(it)
                drawElrivioSection(it)
                drawElrivioSection2(it)
                // applyInsuranceCover draws this animal's billing rows itself, so drawing them
                // here too would print them twice.
                if (it.insurance.isNotEmpty()) {
                    applyInsuranceCover(it)
                } else {
                    drawBillingRows(it.billing)
                }
            }
            val total = treatment.treatmentHeadRoom?.anValue
            val vat = treatment.treatmentHeadRoom?.anVat
            val rebate = treatment.treatmentHeadRoom?.anRebate
            val forPay = treatment.treatmentHeadRoom?.anForPay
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
     * The deferred is returned at once, before the launched job has run.
     */
    fun startAsyncJob(name: String): CompletableDeferred<Boolean> {
        var request = CompletableDeferred<Boolean>()
        GlobalScope.launch {
            LoadBigPracticeFlag(name, request).execute()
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
     * Every billing row must have billing set, or this throws. Each row with a negative
     * anInsuranceValue subtracts its anPrice, and with no such rows the result is zero.
     */
    fun sumNegativeBilling(treatmentWrapper: TreatmentWrapper): BigDecimal {
        var sum= BigDecimal.ZERO
        treatmentWrapper.animals.forEach {
            for (billing in it.billing) {
                if (billing.billing!!.anInsuranceValue < BigDecimal.ZERO) {
                    sum = sum.subtract(billing.billing!!.anPrice)
                }
            }
        }

        return sum
    }

    fun applyInsuranceCover(animalWrapper: TreatmentAnimalWrapper) {
        var insuranceCostSum = BigDecimal.ZERO
        val roundItem = vetDetails!!.getRoundItem(DocumentType.TREATMENT, DocumentType.TREATMENT.toString())
        // insurance.first() throws on an empty list, so this lookup relies on the caller's
        // isNotEmpty check, not on the check below.
        val insuranceNames = AppDatabase.getDefaultDatabase().setItemDao().findByGroup(
            animalWrapper.insurance.first().acInsuranceIdent!!
        )
        if (animalWrapper.insurance!!.isNotEmpty()) {
            animalWrapper.billing.forEach {
                // For billing type "P", package rows and non-package rows without anPack are
                // covered. For "I", only non-package rows are.
                if (animalWrapper.treatmentAnimalRoom?.acBillingType == "P" &&
                    (it.billing?.isPackage == true || (it.billing?.isPackage == false && it.billing?.anPack == null))
                ) {
                    // The cover is set before recalculation, and anInsuranceValue is read only
                    // after it.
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
            // This throws if no insurance name matches the identifier, or if the name is null.
            val insuranceName = (insuranceNames?.filter { it.acIdent == animalWrapper.insurance.first().acInsuranceIdent }
                ?.first()?.acName) as String
            val billing = animalWrapper.billing.lastOrNull()
            // compareTo is used because BigDecimal.equals also compares scale, so 0.00 would not
            // equal ZERO. The extra row needs a nonzero cover and an existing billing row to copy
            // its key and numbers from.
            if (billing != null && insuranceCostSum.compareTo(BigDecimal.ZERO) != 0) {
                // The cover row takes the last row's sub-number plus one, a quantity of -1 and the
                // summed cover. With 30 participation it is labelled "name(30%)" and carries 100 -
                // 30 = 70.
                animalWrapper.billing = animalWrapper.billing.plus(
                    TreatmentBillingWrapper(
                        TreatmentWelneTroRoom(
                            billing.billing!!.acKey, billing.billing!!.anNo, billing.billing!!.anSubNo + 1,
                            animalWrapper.insurance.first().acInsuranceIdent,
                            insuranceName + "(" + animalWrapper.insurance.first().anParticipationPerc + "%)",
                            BigDecimal(-1.0), insuranceCostSum, BigDecimal.ZERO, animalWrapper.insurance.first().acVatCode, BigDecimal.ZERO, BigDecimal.ZERO,
                            BigDecimal(100).subtract(animalWrapper.insurance.first().anParticipationPerc!!),
                            costDriver = treatment.treatmentHeadRoom?.acCostDrv,
                            department = treatment.treatmentHeadRoom?.acDepartment
                        ),
                        emptyList()
                    )
                )
            }
            // These rows include the appended cover row, if one was added.
            drawBillingRows(animalWrapper.billing)
        }
    }
}
