/*
 * Fetches an animal's prescriptions and shows at most the three newest as date and number/year
 * rows. The request runs synchronously inside the caller's coroutine, and the list is then set up
 * on the main thread; a failed status or any exception shows an empty list.
 */
package si.ralsaren.vet.animals.details

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.animals.details.AnimalDetailFragment.PrescriptionHistoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import si.ralsaren.vet.rest.RestClient

internal suspend fun AnimalDetailFragment.loadPrescriptionHistoryData(animalId: String, recyclerView: RecyclerView) {
    try {
        // execute() blocks the current thread, so the caller's dispatcher must allow blocking
        // work.
        val response = RestClient.getApiService().getPrescriptionsByAnimal(animalId).execute()

        val history = if (response.isSuccessful) {
            // Sorting happens before take(3), so the newest dates are kept; entries without a date
            // sort last.
            response.body()
                ?.sortedByDescending { it.adDate?.toDate() }
                ?.map {
                    // A prescription numbered 12 from 2023 becomes "12/2023"; missing fields
                    // become empty strings.
                    Pair(
                        it.adDate?.toString("dd.MM.yyyy") ?: "",
                        "${it.anPrescriptionNo ?: ""}/${it.anYear ?: ""}"
                    )
                }
                ?.take(3)
                ?: emptyList()
        } else {
            emptyList()
        }

        withContext(Dispatchers.Main) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = PrescriptionHistoryAdapter(history)
        }
    } catch (e: Exception) {
        Log.e("Prescription", "Greška pri dohvatanju povijesti recepata", e)
        // U slučaju greške i dalje postavljamo adapter sa praznom listom
        withContext(Dispatchers.Main) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = PrescriptionHistoryAdapter(emptyList())
        }
    }
}
