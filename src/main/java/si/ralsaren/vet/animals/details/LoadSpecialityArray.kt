/*
 * Looks up the text for up to three speciality ids of an animal through the item DAO and stores
 * each result in its matching Ref holder. It then launches addSpecialityItems on the main
 * dispatcher to turn those holders into detail rows.
 */
package si.ralsaren.vet.animals.details

import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom

fun loadSpecialityArray(
    scope: CoroutineScope,
    animal: AnimalRoom?,
    spec1: Ref.ObjectRef<String?>,
    spec2: Ref.ObjectRef<String?>,
    spec3: Ref.ObjectRef<String?>,
    fragment: AnimalDetailFragment
) {
    // A null animal or a null speciality id leaves that holder's current value unchanged.
    animal?.anAnimalSpeciality1?.let { aSpeciality ->
        spec1.element = AppDatabase.getDefaultDatabase().itemDao().getTextById(aSpeciality.toInt())
    }

    animal?.anAnimalSpeciality2?.let { aSpeciality ->
        spec2.element = AppDatabase.getDefaultDatabase().itemDao().getTextById(aSpeciality.toInt())
    }

    animal?.anAnimalSpeciality3?.let { aSpeciality ->
        spec3.element = AppDatabase.getDefaultDatabase().itemDao().getTextById(aSpeciality.toInt())
    }

    // The three lookups above run on the calling thread. Only the fragment update is posted to the
    // main dispatcher, after all three lookups have finished.
    scope.launch(DispatcherProvider.main()) {
        addSpecialityItems(spec1, spec2, spec3, fragment)
    }
}
