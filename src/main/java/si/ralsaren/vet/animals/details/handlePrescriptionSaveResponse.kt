/*
 * Reacts to the server's answer to a prescription save, based only on the HTTP status: success
 * logs the prescription number and hands it on, anything else logs the error body and alerts the
 * user.
 */
package si.ralsaren.vet.animals.details

import android.util.Log
import org.json.JSONObject
import retrofit2.Response
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.misc.utils.SnackBarUtil

internal fun AnimalDetailFragment.handlePrescriptionSaveResponse(
    response: Response<JSONObject>,
    prescription: AnimalsPrescriptionRoom,
    onSuccess: ((AnimalsPrescriptionRoom) -> Unit)?
) {
    if (response.isSuccessful) {
        Log.d("Prescription", "Recept uspješno spremljen: ${prescription.acPrescriptionNo}")
        // With no callback given, a successful save is only logged.
        onSuccess?.invoke(prescription)
    } else {
        Log.e("Prescription", "Greška pri spremanju recepta: ${response.errorBody()?.string()}")
        SnackBarUtil.showSnackBar(binding.coordinatorLayout, "Greška pri spremanju recepta")
    }
}
