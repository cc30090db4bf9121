/*
 * Finds the AnimalRoom behind a treatment animal, then loads the detail record that matches its
 * data form type, returning both through the Ref holders passed in.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

/**
 * Loads the animal and chooses the correct animal detail room based on AnimalRoom.dataFormTypeEnum
 */
fun loadAnimalDetail(
    animalRoom: Ref.ObjectRef<AnimalRoom?>,
    animal: Ref.ObjectRef<TreatmentAnimalRoom?>,
    animalDetail: Ref.ObjectRef<Any?>
) {
    val mDB = AppDatabase.getDefaultDatabase()
    val dao = mDB.animalDao()
    animalRoom.element = dao.findFirstByAcId(animal.element?.acAnimalID)

    // Small cattle and pigs each read from their own DAO. Any other type, or no AnimalRoom found,
    // leaves animalDetail null, so callers must check it.
    animalDetail.element = when (animalRoom.element?.getDataFormTypeEnum()) {
        DataFormType.SMALL_CATTLE -> {
            mDB.smallCattleDao().getByAcId(animalRoom.element?.acId)
        }
        DataFormType.PIG -> {
            mDB.pigDao().findByAcId(animalRoom.element?.acId)
        }
        else -> {
            null
        }
    }
}
