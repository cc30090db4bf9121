/*
 * Resolves an animal's category name from its chip number and returns it by completing the
 * deferred held in the holder.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import si.ralsaren.vet.db_room.AppDatabase

fun loadAnimalCategoryName(
    chipNo: String,
    holder: Ref.ObjectRef<CompletableDeferred<String?>>
) {
    // Each ID takes its own animal lookup, and a chip number with no match leaves both IDs null.
    val animalTypeID = AppDatabase.getDefaultDatabase().animalDao()
        .findByAcIdIgnoreCaseAndSpaces(chipNo)?.anTypeID
    val animalCategoryID = AppDatabase.getDefaultDatabase().animalDao()
        .findByAcIdIgnoreCaseAndSpaces(chipNo)?.anCategoryID
    holder.run {
        element.complete(
            AppDatabase.getDefaultDatabase().animalCategoryDao()
                .findByIds(animalCategoryID, animalTypeID)?.acName
        )
    }
}
