/*
 * Resolves the AnimalRoom for a treatment animal, then picks its small cattle or pig detail record
 * by data form type, handing both results back through the Ref arguments.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

/**
 * Loads the animal and chooses the correct animal detail room based on AnimalRoom.dataFormTypeEnum for SmallCattle and Pig
 */
fun loadSmallGroupAnimalDetail(
    animalRoom: Ref.ObjectRef<AnimalRoom?>,
    animal: Ref.ObjectRef<TreatmentAnimalRoom?>,
    animalDetail: Ref.ObjectRef<Any?>
) {
    val mDB = AppDatabase.getDefaultDatabase()
    val dao = mDB.animalDao()
    // animalRoom is assigned on every call, so a previous value is never kept.
    animalRoom.element = dao.findFirstByAcId(animal.element?.acAnimalID)

    // A data form type other than SMALL_CATTLE or PIG, or a null room, yields a null detail.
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
