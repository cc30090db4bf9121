/*
 * Results go into the caller's Ref holders rather than a return value: animalRef receives the
 * animal matched by the treatment's acAnimalID, and resultRef receives a small cattle or pig
 * record, or null for any other type or a missing animal.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom

// Loads the treated animal and the record that belongs to its data form type.
class FetchAnimalRoomIdCoroutine(
    private val animalRef: Ref.ObjectRef<AnimalRoom?>,
    private val treatmentRef: Ref.ObjectRef<TreatmentAnimalRoom?>,
    private val resultRef: Ref.ObjectRef<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val database = AppDatabase.getDefaultDatabase()
        animalRef.element = database.animalDao().findFirstByAcId(treatmentRef.element?.acAnimalID)
        // This must run after animalRef is set, because both branches read acId back from it.
        resultRef.element = when (animalRef.element?.getDataFormTypeEnum()) {
            DataFormType.SMALL_CATTLE -> database.smallCattleDao().getByAcId(animalRef.element?.acId)
            DataFormType.PIG -> database.pigDao().findByAcId(animalRef.element?.acId)
            else -> null
        }
    }
}
