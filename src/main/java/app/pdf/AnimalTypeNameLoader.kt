/*
 * Resolves the animal type name for a chip number and completes the holder's deferred with it, or
 * with null when no type row is returned.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import si.ralsaren.vet.db_room.AppDatabase

fun loadAnimalTypeName(
    chipNo: String,
    holder: Ref.ObjectRef<CompletableDeferred<String?>>
) {
    val animalTypeID = AppDatabase.getDefaultDatabase().animalDao()
        .findByAcIdIgnoreCaseAndSpaces(chipNo)?.anTypeID
    holder.run {
        element.complete(
            AppDatabase.getDefaultDatabase().animalTypeDao()
                .findById(animalTypeID)?.acName
        )
    }
}
