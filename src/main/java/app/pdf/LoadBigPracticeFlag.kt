/*
 * Finds the animal, then its category row by category and species IDs, and completes the deferred
 * with that row's big-practice flag.
 */
package app.pdf

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import si.ralsaren.vet.db_room.AppDatabase

suspend fun LoadBigPracticeFlag(acAnimalID: String, bigPracticeResult: Ref.ObjectRef<CompletableDeferred<Boolean>>) {
    val db = AppDatabase.getDefaultDatabase()
    val current = db.animalDao().findByAcIdIgnoreCaseAndSpaces(acAnimalID)
    val speciesId = current?.anTypeID
    val categoryId = db.animalDao().findByAcIdIgnoreCaseAndSpaces(acAnimalID)?.anCategoryID
    val row = db.animalCategoryDao().findByIds(categoryId, speciesId)
    // A missing animal or category row completes with false.
    bigPracticeResult.element.complete(row?.isBigPractice() ?: false)
}
