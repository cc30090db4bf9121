package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.TempDatabase

internal fun IdentsFragment.equalizeFirstTreatmentHead() {
    // first() throws when no treatment head exists.
    TempDatabase.getRoomDbInstance()
        .treatmentHeadModel()
        .all
        .first()
        .equalizeSmallPriceDiferrence()
}
