/*
 * Finds the animal by code, looks up its category by category and type IDs, and completes the
 * shared deferred with whether that category is big practice.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

import si.ralsaren.vet.db_room.AppDatabase

suspend fun resolveIsBigPractice(name: String, deferred: Ref.ObjectRef<CompletableDeferred<Boolean>>) {
    val type = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(name)?.anTypeID
    val category = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(name)?.anCategoryID
    // A missing category row gives false.
    deferred.element.complete(
        AppDatabase.getDefaultDatabase().animalCategoryDao().findByIds(
            category,
            type
        )?.isBigPractice() ?: false
    )
}
