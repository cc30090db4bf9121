/*
 * Decides whether an animal's category counts as big practice and hands the answer back through
 * the deferred held in the caller's reference.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

import si.ralsaren.vet.db_room.AppDatabase

suspend fun checkBigPractice(name: String, isBigPractice: Ref.ObjectRef<CompletableDeferred<Boolean>>) {
    val typeId = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(name)?.anTypeID
    // When no category row is found for these IDs, the == true check completes the deferred with
    // false.
    val categoryId = AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(name)?.anCategoryID
    // set category is big practice -> True
    isBigPractice.element.complete(AppDatabase.getDefaultDatabase().animalCategoryDao().findByIds(categoryId, typeId)?.isBigPractice() == true)
}
