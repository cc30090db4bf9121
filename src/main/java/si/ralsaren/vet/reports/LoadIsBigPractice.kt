/*
 * Finds the animal by name, uses its type and category IDs to find the category, and completes the
 * caller's deferred with whether it is big practice.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

import si.ralsaren.vet.db_room.AppDatabase

suspend fun loadIsBigPractice(name: String, isBigPractice: Ref.ObjectRef<CompletableDeferred<Boolean>>) {
    val animalTypeID =
        AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(name)?.anTypeID
    val animalCategoryID =
        AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(name)?.anCategoryID
    // Falls back to false when the category lookup returns null.
    isBigPractice.element.complete(
        AppDatabase.getDefaultDatabase().animalCategoryDao().findByIds(animalCategoryID, animalTypeID)?.isBigPractice() ?: false
    )
}
