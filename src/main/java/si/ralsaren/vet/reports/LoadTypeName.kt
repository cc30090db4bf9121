/*
 * Finds the animal by name, then completes the caller's deferred with its animal type's name, or
 * null when the type lookup finds nothing.
 */
package si.ralsaren.vet.reports

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

import si.ralsaren.vet.db_room.AppDatabase

suspend fun loadTypeName(name: String, type: Ref.ObjectRef<CompletableDeferred<String?>>) {
    val animalTypeID =
        AppDatabase.getDefaultDatabase().animalDao().findFirstByAcId(name)?.anTypeID
    type.element.complete(
        AppDatabase.getDefaultDatabase().animalTypeDao().findById(animalTypeID)?.acName
    )
}
