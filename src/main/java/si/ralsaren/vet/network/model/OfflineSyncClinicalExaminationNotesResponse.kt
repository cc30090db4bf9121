package si.ralsaren.vet.network.model

import com.google.gson.annotations.SerializedName
import si.ralsaren.vet.db_room.model.ClinicalExaminationNotesRoom

/**
 * Gson response for the clinical examination notes offline sync. Each field accepts either a
 * lower-case or a capitalized JSON key, and any field missing from the JSON stays null.
 */
data class OfflineSyncClinicalExaminationNotesResponse(
    @SerializedName(value = "success", alternate = ["Success"])
    val success: Boolean? = null,

    @SerializedName(value = "error", alternate = ["Error"])
    val error: String? = null,

    @SerializedName(value = "timeToSync", alternate = ["TimeToSync"])
    val timeToSync: String? = null,

    @SerializedName(value = "results", alternate = ["Results"])
    val results: ArrayList<ClinicalExaminationNotesRoom>? = null
)
