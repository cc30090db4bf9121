package welnetro

import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

/**
 * Equalizes small price differences on the treatment that first() picks from all stored treatments.
 */
private fun TreatmentInvoiceFragment.equalizePriceDifference() {
    val treatmentWrapper: TreatmentWrapper = TempDatabase.getDefaultDatabase()
        .treatmentDao()
        .getAll()
        .first()
    treatmentWrapper.equalizeSmallPriceDiferrence()
}
