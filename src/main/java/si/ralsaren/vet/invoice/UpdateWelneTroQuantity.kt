/*
 * Sets the wrapper's billing row quantity to the per-animal amount and saves that row through the
 * temporary database's billing DAO; it throws if the wrapper has no billing.
 */
package si.ralsaren.vet.invoice

import android.util.Log
import java.math.BigDecimal
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

internal suspend fun updateWelneTroQuantity(
    animal: TreatmentBillingWrapper,
    quantityPerAnimal: BigDecimal
) {
    Log.d("kolicina", animal.billing!!.acIdent + quantityPerAnimal)
    animal.billing!!.anQty = quantityPerAnimal
    TempDatabase.getDefaultDatabase().billingDao()
        .updateOne(animal.billing!!)
}
