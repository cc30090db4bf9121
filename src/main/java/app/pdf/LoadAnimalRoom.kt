/*
 * Finds the animal whose ID matches the treatment's, ignoring case and spaces, and writes it into
 * animalRef.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

suspend fun LoadAnimalRoom(animalRef: Ref.ObjectRef<AnimalRoom?>, treatmentAnimalRoom: TreatmentAnimalRoom?) {
    animalRef.element = AppDatabase.getDefaultDatabase().animalDao().findByAcIdIgnoreCaseAndSpaces(treatmentAnimalRoom?.acAnimalID)
}
