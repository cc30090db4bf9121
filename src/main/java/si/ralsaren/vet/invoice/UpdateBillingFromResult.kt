package si.ralsaren.vet.invoice

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom

internal suspend fun IdentsFragment.updateBillingFromResult(treatmentWelneTro: TreatmentWelneTroRoom) {

    // Read before the update so both prices can be restored afterwards.
    val tmpPrice = treatmentWelneTro.anSalePrice
    val tmpNabPrice = treatmentWelneTro.anPrice

    treatmentAnimalIdentViewModel!!.updateTreatmentWelneTro(
        treatmentWelneTro, true, true,
    )

    // The quantity and price changes below run on the main thread.
    withContext(Dispatchers.Main) {

        // Falls back to one animal when there is no wrapper or animal list.
        var animalCount: Int = treatmentWrapper?.animals?.size ?: 1

        //set quantity per one animal or quantity for all animals depending on the edited quantity
        if (isQuantityEdited() < BigDecimal("1.0")) {
            // Example: an edited 0.5 for 3 animals gives 1.5, rounded half-up to 2.
            treatmentWelneTro.anQty =
                isQuantityEdited().multiply(BigDecimal(animalCount)).setScale(
                    0, RoundingMode.HALF_UP
                )
        } else {
            treatmentWelneTro.anQty =
                isQuantityEdited()
        }

        //restore the sale and nab prices read before the update
        treatmentWelneTro.anSalePrice = tmpPrice
        treatmentWelneTro.anPrice = tmpNabPrice

        //update quantities of treatmentBilling lines
        updateTreatmentBillingQuantities(treatmentWelneTro)
    }
}
