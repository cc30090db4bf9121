/*
 * Reports whether the animal with this chip number falls in a big-practice category by completing
 * the holder's deferred with that flag.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import si.ralsaren.vet.db_room.AppDatabase

fun loadBigPractice(
    chipNo: String,
    holder: Ref.ObjectRef<CompletableDeferred<Boolean>>
) {
    val animalTypeID = AppDatabase.getDefaultDatabase().animalDao()
        .findByAcIdIgnoreCaseAndSpaces(chipNo)?.anTypeID
    val animalCategoryID = AppDatabase.getDefaultDatabase().animalDao()
        .findByAcIdIgnoreCaseAndSpaces(chipNo)?.anCategoryID
    holder.run {
        // A missing category row gives false, so null never reaches the deferred.
        element.complete(
            AppDatabase.getDefaultDatabase().animalCategoryDao()
                .findByIds(animalCategoryID, animalTypeID)?.isBigPractice() ?: false
        )
    }
}
