/*
 * Fills the caller's reference with the first database animal whose ID code matches the treated
 * animal's, replacing any earlier value.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

suspend fun lookupInvoicePartAnimal(dbAnimal: Ref.ObjectRef<AnimalRoom?>, animal: TreatmentAnimalRoom?) {
    dbAnimal.element = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(animal?.acAnimalID)
}
