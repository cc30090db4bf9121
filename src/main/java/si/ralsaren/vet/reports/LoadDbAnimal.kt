package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

/**
 * Load animal's information from database based on treatment's
 * animal code
 * @param dbAnimal pointer to container where the information will be stored
 * @param animal treatment for which animal's data will be loaded
 *
 * */


suspend fun loadDbAnimal(dbAnimal: Ref.ObjectRef<AnimalRoom?>, animal: TreatmentAnimalRoom?){
    // A null treatment passes a null ID to the lookup; the result always replaces
    // dbAnimal.element.
    dbAnimal.element = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(animal?.acAnimalID)
}
