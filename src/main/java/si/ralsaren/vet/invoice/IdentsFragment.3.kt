package si.ralsaren.vet.invoice

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.pdf.layout.DateUtils
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import app.serials.StockHandler
import app.serials.StockUtil
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import java.math.BigDecimal

class IdentsFragment : Fragment() {
    private suspend fun saveInvoice(billingData: TreatmentWelneTroRoom, setRoom: SetItem) {
        // In read-only mode the change applies to every animal of the treatment. If none of them
        // carries a number, only this billing's animal is used.
        val anNos = if (isReadOnly()) {
            getTreatment()?.animals?.mapNotNull { it.treatmentAnimalRoom?.anNo }?.takeIf { it.isNotEmpty() } ?: listOf(billingData.anNo)
        } else listOf(billingData.anNo)

        if (billingData.isPackage) {
            val updatedBilling = TempDatabase.getDefaultDatabase().billingDao.updateBatchReturning(anNos, billingData.anPack)
            val qtyToAdd = mutableMapOf<String, BigDecimal>()
            updatedBilling.forEach { billing ->
                val acIdent = billing.acIdent ?: return@forEach
                // anOldQty takes priority over anQty, and a row with neither counts as zero. Rows
                // without an ident are skipped.
                val newQty = billing.anOldQty ?: billing.anQty ?: BigDecimal.ZERO
                qtyToAdd[acIdent] = (qtyToAdd[acIdent] ?: BigDecimal.ZERO).add(newQty)
            }

            StockUtil.removeBillingSerials(billingData.anPack, billingData.anNo, isReadOnly(), getTreatment())
            StockHandler(true).sync()
            return
        }

        if (billingData.anPack != null) {
            // The highest sub-number must exceed the treatment's animal count. A lower value or a
            // null result shows the empty-package error and returns before any stock change.
            TempDatabase.getDefaultDatabase().billingDao.maxSubNo(billingData.anPack)?.let {
                if (it <= getTreatment()?.animals?.size!!) {
                    showEmptyPackageError()
                    return
                }
            } ?: run {
                showEmptyPackageError()
                return
            }
        }

        val ident = billingData.acIdent
        var newQty = BigDecimal.ZERO

        if (isReadOnly() && getTreatment() != null) {
            TempDatabase.getDefaultDatabase().billingDao.insertBatchReturning(
                anNos,
                billingData.anSubNo
            ).forEach { billingData ->
                val qty = if (billingData.anOldQty != null && billingData.anOldQty!! > BigDecimal.ZERO) {
                    billingData.anOldQty
                } else {
                    billingData.anQty
                }
                newQty = newQty.add(qty ?: BigDecimal.ZERO)
            }
        } else {
            val billing =
                TempDatabase.getDefaultDatabase().billingDao.findOneByQIdNo(billingData.anNo, billingData.anSubNo)

            // Falls back from the stored row to the incoming billing, then to zero.
            newQty = if (billing?.anOldQty != null && billing.anOldQty!! > BigDecimal.ZERO)
                        billing.anOldQty!!
                     else
                        billing?.anQty ?: billingData.anQty ?: BigDecimal.ZERO
        }

        StockUtil.processBillingItem(billingData, setRoom, isReadOnly(), getTreatment())

        StockHandler(true).sync()
        val withdrawalPeriodFragment =
            requireActivity().supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.pager + ":" + 2) as? WithdrawalPeriodFragment
        // Recalculate the withdrawal periods of the affected animals
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val db = TempDatabase.getDefaultDatabase()
            val treatmentAnimalRooms = if (isReadOnly()) {
                getTreatment()?.animals?.mapNotNull { it.treatmentAnimalRoom } ?: listOf()
            } else
                    getTreatment()?.animals?.firstOrNull { it.treatmentAnimalRoom?.anNo == billingData.anNo }?.treatmentAnimalRoom?.let {
                        listOf(it)
                    } ?: listOf()
            var reloadAnimal: TreatmentAnimalStateRoom? = null
            // Each period is the maximum over all items billed to the animal, and 0 means no
            // period.
            treatmentAnimalRooms.forEach { treatmentAnimal ->
                var honey = 0
                var eggs = 0
                var milk = 0
                var meat = 0
                var organs = 0

                db.billingDao.findByAnQId(treatmentAnimal.anNo).forEach {
                    val billing = it.billing
                    val acIdent = billing?.acIdent
                    if (acIdent != null) {
                        AppDatabase.getDefaultDatabase().identDao.findByAcIdent(acIdent).firstOrNull()?.setItem?.let { item ->
                            val animalRoom = AppDatabase.getDefaultDatabase().animalDao.findById(treatmentAnimal.acAnimalID)
                            val waitingTimes = ItemWithdrawal(
                                item,
                                treatmentAnimal,
                                animalRoom?.anDataFormType
                            )
                            honey = max(honey, waitingTimes.eggsDays)
                            eggs = max(eggs, waitingTimes.honeyDays)
                            milk = max(milk, waitingTimes.milkDays)
                            meat = max(meat, waitingTimes.meatDays)
                            organs = max(organs, waitingTimes.organsDays)
                        }
                    }
                }
                // A zero period clears its date. Otherwise the date is now plus the days, cut to
                // the day: 5 days from mid-afternoon gives the day five days ahead.
                db.stateDao.findByAnNo(treatmentAnimal.anNo)?.let { animal ->
                    animal.anWaitingHoneyDays = honey
                    animal.adWaitingHoney =
                        if (honey > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(honey)) else null
                    animal.anWaitingEggsDays = eggs
                    animal.adWaitingEggs =
                        if (eggs > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(eggs)) else null
                    animal.anWaitingMilkDays = milk
                    animal.adWaitingMilk =
                        if (milk > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(milk)) else null
                    animal.anWaitingMeatDays = meat
                    animal.adWaitingMeat =
                        if (meat > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(meat)) else null
                    animal.anWaitingOrgansDays = organs
                    animal.adWaitingOrgans =
                        if (organs > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(organs)) else null
                    db.stateDao.update(animal)
                    // Only this billing's animal is handed back to the UI. If none matches, null
                    // is applied.
                    if (treatmentAnimal.anNo == billingData.anNo)
                        reloadAnimal = animal
                }
            }
            withContext(Dispatchers.Main) {
                applyAnimalState( reloadAnimal, withdrawalPeriodFragment)
            }
        }
        // Runs right after the launch, without waiting for the recalculation.
        setAllowEditing(true)
    }
}
