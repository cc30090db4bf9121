/*
 * Handles the server reply for a generated animal ID and writes the chosen ID into the fragment's
 * ID field. On success, pickHigherId compares the server ID with the local highest ID and the
 * vet's acIDCode, and its result replaces the field text with the error cleared. Error responses
 * and network failures show a red snackbar instead.
 */
package si.ralsaren.vet.animals.register

import app.network.response.ResponseHelper
import si.ralsaren.vet.misc.utils.SnackBarUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.AnimalGeneratedID
import si.ralsaren.vet.db_room.model.VetDetailsRoom

class GeneratedAnimalIdCallback(
    private val fragment: AddAnimalBasicsFragment,
    private val localMaxId: String?,
    private val vetDetails: VetDetailsRoom
) : Callback<AnimalGeneratedID> {
    override fun onResponse(
        call: Call<AnimalGeneratedID>,
        response: Response<AnimalGeneratedID>
    ) {
        val responseHelper = ResponseHelper(response)
        if (responseHelper.isSuccessful()) {
            // let is called without a safe call, so it also runs when the body or
            // generatedAnimalId is null and passes that null on.
            response.body()?.generatedAnimalId.let { newId ->
                val maxId = fragment.pickHigherId(
                    newId,
                    localMaxId,
                    vetDetails.acIDCode
                )
                fragment.binding.etAnimalAcId.setText(maxId)
                fragment.binding.etAnimalAcId.error = null
            }
        } else {
            SnackBarUtil.showSnackBarRed(
                fragment.binding.etAnimalAcId,
                fragment.getString(R.string.error_animal_id)
            )
        }
        // Runs for both success and error responses, as onFailure does, so the dialog closes and
        // the button is usable again.
        fragment.dismissProgressDialog()
        fragment.binding.btnGenerateAnimalAcId.isEnabled = true
    }

    override fun onFailure(call: Call<AnimalGeneratedID>, t: Throwable) {
        SnackBarUtil.showSnackBarRed(
            fragment.binding.etAnimalAcId,
            fragment.getString(R.string.error_animal_id)
        )
        fragment.dismissProgressDialog()
        fragment.binding.btnGenerateAnimalAcId.isEnabled = true
    }
}
