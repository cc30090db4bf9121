/*
 * Fetches the vet list over REST, caches it as JSON in preferences with a status note and
 * timestamp, then looks up the matching worker name.
 */
package si.ralsaren.vet.invoice

import android.content.SharedPreferences
import com.google.gson.Gson
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.rest.RestClient

// Refreshes the cached vet list and returns the worker name of the vet with the given user id, or "".
internal fun TreatmentSwipeActivity.resolveSupervisorName(preferences: SharedPreferences, userId: Int?): String {
    try {
        // Because execute() blocks, this function has to run off the main thread.
        val result = RestClient.getApiService().allVet.execute()
        val vetList = result.body()
        if (result.isSuccessful && vetList != null) {

            val json = Gson().toJson(vetList)
            preferences.edit()
                .putString("vet_list_json", json)
                .putString("vet_list_cache_note", "resolveSupervisorName: cache REFRESHED (online)")
                .putLong("vet_list_cache_last_refreshed_at", System.currentTimeMillis())
                .apply()

            val supervisor = vetList.firstOrNull { vet: VetDetailsRoom -> vet.anUserId == userId }
            return supervisor?.acWorker?.toString() ?: ""
        }
    } catch (e: Exception) {
        // On any exception, only the note and timestamp are written, and the cached JSON stays as
        // it was.
        preferences.edit()
            .putString("vet_list_cache_note", "resolveSupervisorName: online fetch ERROR")
            .putLong("vet_list_cache_last_refreshed_at", System.currentTimeMillis())
            .apply()
    }
    // This return is also reached on an unsuccessful response or a null body, and in that case
    // preferences are left untouched.
    return ""
}
