/*
 * Saves a billing row through the view model, then restores its original prices on the main
 * thread. For a package, it reads the temporary package quantity for the treatment's first animal
 * and applies it as the billing amount. For other rows, it takes the serial-number flag from the
 * set item catalogue.
 */
package si.ralsaren.vet.invoice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import java.math.BigDecimal

internal suspend fun IdentsFragment.loadBilling(
    treatmentBilling: TreatmentWelneTroRoom,
    addItemBilling: Boolean
) {
    // These are read before persisting, so applyBillingPrice writes these exact values back,
    // whatever persistBilling changes.
    val setItemOldPrice = treatmentBilling.anSalePrice
    val animalTreatmentPrice = treatmentBilling.anPrice
    val setItemPrice = treatmentBilling.anQty

    if (treatmentBilling.isPackage) {
        val setItem = treatmentBilling.anPack
        val animalNo = getTreatment()?.animals?.firstOrNull()?.treatmentAnimalRoom?.anNo
        var needsBilling = BigDecimal.ZERO

        // A missing pack, a missing animal, or no package row found leaves the amount at zero.
        if (setItem != null && animalNo != null) {
            (TempDatabase.getDefaultDatabase().treatmentWelneTroDao().findPackageBilling(setItem, animalNo))?.let { tempPackage ->
                needsBilling = tempPackage.anQty ?: BigDecimal.ZERO
            }
        }

        treatmentAnimalIdentViewModel.persistBilling(treatmentBilling, isPackageSerialNumber = true, isPackage = true)
        applyBillingAmount(treatmentBilling, needsBilling)
    } else {
        val setItem = AppDatabase.getDefaultDatabase().setItemDao().findByIdent(treatmentBilling.acIdent)
        // True if the catalogue item is serial-numbered or addItemBilling is false; an unknown
        // ident with adding on gives false.
        val isSerialNo = (setItem != null && setItem.isSerialNo).or(!addItemBilling)

        treatmentAnimalIdentViewModel.persistBilling(treatmentBilling, isPackageSerialNumber = true, isPackage = isSerialNo)
    }

    // Price writes and any follow-up launch happen on the main thread.
    withContext(Dispatchers.Main) {
        applyBillingPrice(
            treatmentBilling,
            setItemOldPrice,
            animalTreatmentPrice,
            addItemBilling
        )
    }
}
