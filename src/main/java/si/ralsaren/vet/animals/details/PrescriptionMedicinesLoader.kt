/*
 * Fetches active prescription medicines with a blocking execute() call on the caller's context and
 * stores the records, distinct names and highest anQId in shared refs. It then moves to the main
 * thread to set up the dropdown. On a failed or bodiless response, or any exception, only the
 * names ref is cleared and an empty dropdown is attached.
 */
package si.ralsaren.vet.animals.details

import android.util.Log
import android.widget.AutoCompleteTextView
import android.widget.EditText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import offline.model.SyncModel
import si.ralsaren.vet.db_room.model.PrescriptionMedicinesRoom
import si.ralsaren.vet.rest.RestClient

/**
 * Dohvaća aktivne lijekove s poslužitelja, osvježava listu predloženih lijekova
 * i priprema dropdown auto-popunu za dijalog recepta.
 */
internal suspend fun prescriptionMedicinesLoader(
    fragment: AnimalDetailFragment,
    prescriptionMedicinesFromApi: Ref.ObjectRef<List<PrescriptionMedicinesRoom>>,
    maxAnQIdFromApi: Ref.IntRef,
    medicineNamesFromApi: Ref.ObjectRef<List<String>>,
    autoMedicine: AutoCompleteTextView,
    etIssueOrder: EditText,
    etLabel: EditText
) {
    try {
        val syncModel = SyncModel()
        val medResponse = RestClient.getApiService().getActivePrescriptionMedicines().execute()

        if (medResponse.isSuccessful && medResponse.body() != null) {
            val meds = medResponse.body()!!
            prescriptionMedicinesFromApi.element = meds
            // Null names are dropped and distinct keeps first-seen order, e.g. ["A", null, "A",
            // "B"] becomes ["A", "B"].
            val names = meds.mapNotNull { it.acMedicineName }.distinct()
            // Takes the largest non-null anQId, or 0 when no record has one.
            maxAnQIdFromApi.element = meds.mapNotNull { it.anQId }.maxOrNull() ?: 0
            medicineNamesFromApi.element = names

            // Adapter and listener setup touch views, so only this part runs on the main thread.
            withContext(Dispatchers.Main) {
                prescriptionDropdownSetup(fragment, names, autoMedicine, prescriptionMedicinesFromApi, etIssueOrder, etLabel)
            }
        } else {
            // The records and max-id refs keep their previous values here.
            medicineNamesFromApi.element = emptyList()
            withContext(Dispatchers.Main) {
                prescriptionDropdownEmpty(fragment, autoMedicine)
            }
        }
    } catch (e: Exception) {
        Log.e("Prescription", "Greška pri dohvatanju lijekova", e)
        // U slučaju greške, prikaži prazan dropdown
        medicineNamesFromApi.element = emptyList()
        withContext(Dispatchers.Main) {
            prescriptionDropdownFallback(fragment, autoMedicine)
        }
    }
}
