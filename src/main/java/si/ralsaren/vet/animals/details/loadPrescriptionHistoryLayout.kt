package si.ralsaren.vet.animals.details

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.animals.details.AnimalDetailFragment.PrescriptionHistoryAdapter

/**
 * Starts with an empty adapter; rows appear only once another adapter replaces it.
 */
internal fun AnimalDetailFragment.loadPrescriptionHistoryLayout(recyclerView: RecyclerView) {
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.adapter = PrescriptionHistoryAdapter(emptyList())
}
