/*
 * Applies equalizeSmallPriceDiferrence to the first treatment read from the default temp database.
 */
package si.ralsaren.vet.invoice

import si.ralsaren.vet.db_room.TempDatabase

internal fun IdentsFragment.equalizeFirstTreatmentHead() {
    TempDatabase.getDefaultDatabase()
        .treatmentDao()
        .all
        .first()
        .equalizeSmallPriceDiferrence()
}
