/*
 * Finds the animal by name, reads its type and category IDs, and completes the caller's deferred
 * with the matching category's name.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

import si.ralsaren.vet.db_room.AppDatabase

suspend fun loadCategoryName(name: String, category: Ref.ObjectRef<CompletableDeferred<String?>>) {
    val animalTypeID = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(name)?.anTypeID
    val animalCategoryID =
        AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(name)?.anCategoryID
    // Completes with null when the category lookup finds nothing.
    category.element.complete(
        AppDatabase.getDefaultDatabase().animalCategoryDao().findByIds(animalCategoryID, animalTypeID)?.acName
    )
}
