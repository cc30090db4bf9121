/*
 * Writes billing quantities for one billing sub-number across a list of treated animals. Every
 * animal gets baseQty except the last, which gets lastAnimalQty. One IO coroutine per animal does
 * the lookup and update, and runBlocking holds the caller's thread until all of them finish.
 */
package si.ralsaren.vet.invoice

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper

fun IdentsFragment.updateTreatmentBillingQuantities(
    animals: List<TreatmentAnimalWrapper>,
    treatmentBilling: TreatmentWelneTroRoom,
    lastAnimalQty: BigDecimal,
    baseQty: BigDecimal
)  {
    // Blocks until every animal's billing quantity has been updated
    runBlocking {
        // The index picks the quantity. For example, with three animals, indices 0 and 1 get
        // baseQty and index 2 gets lastAnimalQty.
        animals.forEachIndexed { index, animal ->
            launch(Dispatchers.IO) {
                val welneTro = TempDatabase.getDefaultDatabase().billingDao()
                    .findOneByKeyAndSub(
                        animal.treatmentAnimalRoom?.anNo ?: 0,
                        treatmentBilling.anSubNo
                    )

                // Animals without a matching billing record are skipped, leaving their quantity
                // unchanged.
                if (welneTro != null) {
                    val qty = if (index == animals.size - 1) lastAnimalQty else baseQty
                    welneTro.anQty = qty
                    TempDatabase.getDefaultDatabase().billingDao()
                        .updateOne(welneTro)
                }
            }
        }
    }
}
