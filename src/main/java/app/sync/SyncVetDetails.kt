/*
 * Fetches vet details, Elrivio Go numbers and used numbers and writes each successful result to
 * Room. The three calls start together as async children of the given scope and are awaited in
 * that order. runCatching turns a thrown call into null, which skips that table just like an
 * unsuccessful response or a null body does.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.rest.RestClient

internal class SyncVetDetails(
    private val database: AppDatabase,
    private val manager: OfflineSyncManager,
    private val uuid: String,
    private val id: Int?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val vetDetailsAsync = scope.async { runCatching { RestClient.getApiService().getVetInfoRoomWithUUID(uuid).execute() }.getOrNull() }
        val elrivioGoAsync = scope.async { runCatching { RestClient.getApiService().getElrivioGoForUser(id.toString()).execute() }.getOrNull() }
        val usedNumbersAsync = scope.async { runCatching { RestClient.getApiService().getUsedNumbers(id).execute() }.getOrNull() }

        val vetDetailsResponse = vetDetailsAsync.await()
        val vetDetails = vetDetailsResponse?.body()
        if (vetDetailsResponse?.isSuccessful == true && vetDetails != null) {
            // Delete and insert share one transaction, so readers never see the table empty
            // between them; the manager then receives the new details.
            database.runInTransaction {
                database.vetDetailsDao().deleteAll()
                database.vetDetailsDao().insert(vetDetails)
            }
            manager.setVetDetails(vetDetails)
        }

        val elrivioGoResponse = elrivioGoAsync.await()
        val elrivioGoBody = elrivioGoResponse?.body()
        if (elrivioGoResponse?.isSuccessful == true && elrivioGoBody != null) {
            database.elrivioGoNumbersDao().insertAll(elrivioGoBody)
        }

        val usedNumbersResponse = usedNumbersAsync.await()
        val usedNumbersBody = usedNumbersResponse?.body()
        if (usedNumbersResponse?.isSuccessful == true && usedNumbersBody != null) {
            // This clear and reload run outside a transaction, while the Elrivio Go numbers above
            // are appended without clearing.
            database.usedElrivioNumbersDao().deleteAll()
            database.usedElrivioNumbersDao().insertAll(usedNumbersBody)
        }
    }
}
