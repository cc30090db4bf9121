package si.ralsaren.vet.invoice

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.misc.utils.SnackBarUtil
import java.math.BigDecimal
import java.math.RoundingMode

class IdentsFragment : TreatmentPage, IIdentClickListener, IIdentVisitor, IAnimalSelect {
    /**
     * Core logic for modifying quantity of ALL items related to the anchor item in the treatment list,
     * proportional to their ratio to the anchor item.
     */
    private suspend fun recalculateBilling(
        anchor: TreatmentWelneTroRoom,
        anSelected: List<TreatmentAnimalWrapper>,
        startQty: BigDecimal,
        endQty: BigDecimal,
        oldStartQty: BigDecimal,
        oldEndQty: BigDecimal
    ) {
        val anPack = anchor.anPack
        // Ensure we use anNo of the currently selected animal for AN items
        anSelected.forEachIndexed { idx, tanw ->
            val currentQty = if (idx == anSelected.size - 1) endQty else startQty
            val currentOld = if (idx == anSelected.size - 1) oldEndQty else oldStartQty

            // 1. Update AN item for EVERY animal in the selection range
            val tar = tanw.treatmentAnimalRoom
            var updatedAn = false
            // The pack row for this animal is tried first. If there is no anPack or no such row,
            // the fallback below looks the row up by anNo (0 when there is no animal) and the
            // anchor's anSubNo.
            if (anPack != null) {
                val packRoom = TempDatabase.getDefaultDatabase().billingDao().findOneByKeyAndSub(
                    anPack,
                    tar?.anNo
                )
                if (packRoom != null) {
                    // Quantities are stored with two decimals, rounded half-up.
                    packRoom.anQty = currentQty.setScale(2, RoundingMode.HALF_UP)
                    TempDatabase.getDefaultDatabase().billingDao().insertOne(packRoom)
                    updatedAn = true
                }
            }
            if (!updatedAn) {
                val rb = TempDatabase.getDefaultDatabase().billingDao()
                    .findOneByQIdNo(tar?.anNo ?: 0, anchor.anSubNo)
                rb.anQty = currentQty.setScale(2, RoundingMode.HALF_UP)
                TempDatabase.getDefaultDatabase().billingDao().insertOne(rb)
            }
            val list: List<TreatmentWelneTroRoom> = getBillings(
                tar?.anNo,
                anPack,
                anchor.anSubNo
            )

            list.forEach { item ->
                val ident = item.acIdent
                if (ident != null) {
                    val dbItem = AppDatabase.getDefaultDatabase().setItemDao().findByIdent(ident)
                    // Serial-numbered items keep their quantity. Idents not found in the item
                    // table are still scaled.
                    if (dbItem == null || !dbItem.isSerialNo) {
                        // Scale relative to the previous quantity when it is positive
                        val ratio =
                            if (currentOld > BigDecimal.ZERO) item.anQty.divide(
                                currentOld,
                                6,
                                RoundingMode.HALF_UP
                            ) else item.anQty
                        item.anQty =
                            ratio.multiply(currentQty).setScale(2, RoundingMode.HALF_UP)
                        TempDatabase.getDefaultDatabase().billingDao().insertOne(item)
                    }

                }
            }
        }
        // The UI refreshes once, after every animal's rows are written.
        withContext(DispatcherProvider.main()) { refresh() }
    }

    private suspend fun addCoFinancingItem(subject: SubjectCoFinancingRoom, fmtAmount: String) {
        try {
            val treatmentItem =
                AppDatabase.getDefaultDatabase().setItemDao().findById(subject.anIdentQId)
            // An unknown item id adds nothing and only shows an error.
            if (treatmentItem == null) {
                withContext(DispatcherProvider.main()) {
                    SnackBarUtil.showSnackBarRed(
                        binding.container, getString(
                            R.string.error_loading_data
                        )
                    )
                }
                return
            }
            val item = treatmentItem // smart-cast
            val treatmentAnimal = AppDatabase.getDefaultDatabase().animalDao()
                .findByChip(animalRoom?.acAnimalID)

            val animalCategoryRoom = AppDatabase.getDefaultDatabase().animalCategoryDao()
                .findByCategoryAndType(
                    treatmentAnimal?.anCategoryID,
                    treatmentAnimal?.anTypeID
                )

            val price = item.anSalePrice ?: BigDecimal.ZERO
            // With a quantity of -1 the line is a deduction. A price of 25.00 gives a value and
            // amount to pay of -25.00.
            val qty = BigDecimal.ONE.negate()
            val vat = item.getAnVat(animalCategoryRoom) ?: BigDecimal.ZERO
            val value = price.multiply(qty)

            // Create Billing Entry
            val billing = TreatmentWelneTroRoom()
            // If animalRoom is null, the !! throws. The catch below turns that into the loading
            // error.
            billing.acKey = animalRoom!!.acKey
            billing.anNo = animalRoom!!.anNo
            // The new row's sub number is the count of rows for this animal and key taken before
            // the insert.
            billing.anSubNo = TempDatabase.getDefaultDatabase().billingDao()
                .countByAnNoAndIdent(animalRoom!!.anNo, animalRoom!!.acKey)
            billing.acIdent = item.acIdent?.trim()
            billing.acName = item.acName

            billing.acVatCode = item.getAcVatCode(animalCategoryRoom)
            billing.anVat = vat
            billing.acUm = item.acUm

            val discount = item.anDiscount ?: BigDecimal.ZERO
            billing.anRebate = discount

            billing.anSalePrice = price
            billing.anPrice = price
            billing.anQty = qty
            billing.anValue = value
            billing.anForPay = value

            // Resolve Cost Driver: Item -> Treatment Header
            val costDrv =
                if (item.acCostDrv.isNullOrBlank()) getTreatment()?.treatmentHeadRoom?.acCostDrv else item.acCostDrv
            billing.acCostDrv = costDrv

            // Resolve Department: Item -> Treatment Header
            var dept = item.acDept
            if (dept.isNullOrBlank()) dept = getTreatment()?.treatmentHeadRoom?.acDepartment
            billing.acDept = dept

            billing.anOldQty = BigDecimal.ZERO

            // Add the billing entry through the view model
            treatmentAnimalIdentViewModel.addBilling(billing)

            // Refresh UI and notify
            withContext(DispatcherProvider.main()) {
                refresh()
                SnackBarUtil.showSnackBar(
                    binding.container, getString(R.string.cofinance) + ": " + fmtAmount
                )
            }
        } catch (e: Exception) {
            withContext(DispatcherProvider.main()) {
                SnackBarUtil.showSnackBarRed(
                    binding.container, getString(
                        R.string.error_loading_data
                    )
                )
            }
        }
    }

    private fun setTreatmentState(nextState: TreatmentAnimalStateRoom?) {
        // This is the tag FragmentPagerAdapter gives page 2 of the pager. If that page has not
        // been created yet, frag is null and nothing happens.
        val frag: WithdrawalPeriodFragment? =
            requireActivity().supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 2) as? WithdrawalPeriodFragment

        // A null state fills the inputs from an empty state, which clears them.
        frag?.fillInputsFromState(nextState ?: TreatmentAnimalStateRoom())
        frag?.selectAnimal(animalRoom!!)
    }

    /**
     * Unlike setTreatmentState, this does not select the animal.
     */
    private fun setTreatmentStateIfPresent(nextState: TreatmentAnimalStateRoom) {
        val frag: WithdrawalPeriodFragment? =
            requireActivity().supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 2) as? WithdrawalPeriodFragment

        frag?.fillInputsFromState(nextState)
    }

}
