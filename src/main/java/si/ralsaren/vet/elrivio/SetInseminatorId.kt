/*
 * Copies the stored vet's user ID into the record's inseminator field.
 */
package si.ralsaren.vet.elrivio

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom

suspend fun setInseminatorId(treatmentAnimalRptElrivio: TreatmentAnimalRptElrivioRoom) {
    val anUserId = AppDatabase.getDefaultDatabase().vetDetailsDao().data.anUserId
    // Only the in-memory object changes; this function makes no save call.
    treatmentAnimalRptElrivio.anRptUserInsemInseminatorID = anUserId
}
