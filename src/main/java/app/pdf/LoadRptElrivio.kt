/*
 * Re-reads an insemination report record from the database by the key of the given one.
 */
package app.pdf

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom

suspend fun LoadRptElrivio(elrivio: TreatmentAnimalRptElrivioRoom): TreatmentAnimalRptElrivioRoom? {
    return AppDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().getByKey(elrivio.acKey)
}
