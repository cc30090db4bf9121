/*
 * Autocomplete adapter for diagnosis records: rows display the diagnosis name, and the filter
 * narrows a private copy of the full list to names starting with the typed text, ignoring case.
 * performFiltering builds the match list and publishResults swaps it into the adapter's items.
 * convertResultToString supplies the text placed in the field once a suggestion is chosen.
 */
package si.ralsaren.vet.treatment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.DiagnosisRoom
import java.util.Locale

class AutoCompleteDiagnosisAdapter(context: Context, resource: Int, objects: ArrayList<DiagnosisRoom>) : ArrayAdapter<DiagnosisRoom>(context, resource, objects) {

    private var arrayFilter: ArrayFilter? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * The adapter's own list is emptied and refilled by publishResults, so this separate copy is
     * what each filtering pass reads.
     */
    private val arrayListDiagnosis: ArrayList<DiagnosisRoom> = ArrayList(objects)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val diagnosis = getItem(position)

        // A recycled view is reused; otherwise the single-text row layout is inflated with no
        // parent.
        val view = convertView ?: inflater.inflate(R.layout.row_one_text_view, null)

        val tvDiagnosis = view.findViewById<TextView>(R.id.tv_row)
        assert(diagnosis != null)
        // The item at the position is expected to exist; !! throws if getItem returns null.
        tvDiagnosis.text = diagnosis!!.acName

        return view
    }

    override fun getFilter(): Filter {
        // Lazily built once and handed back on every later call.
        if (arrayFilter == null) {
            arrayFilter = ArrayFilter()
        }
        return arrayFilter as ArrayFilter
    }

    private inner class ArrayFilter : Filter() {
        override fun convertResultToString(resultValue: Any): String {
            resultValue as DiagnosisRoom

            // An empty or null note falls back to the name; a diagnosis with note "Acute otitis"
            // inserts that note instead of its name.
            return if (resultValue.acNote == null || resultValue.acNote!!.isEmpty()) {
                resultValue.acName.toString()

            } else {
                resultValue.acNote.toString()
            }
        }

        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val filterResults = Filter.FilterResults()
            // Without a constraint nothing is searched and the result count stays 0.
            if (constraint != null) {
                val arrayListSuggestions = ArrayList<DiagnosisRoom>()
                fillSuggestions(constraint, arrayListSuggestions)
                // Now assign the values and count to the FilterResults
                // object
                filterResults.values = arrayListSuggestions
                filterResults.count = arrayListSuggestions.size
            }

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
            val filteredList = results.values as ArrayList<DiagnosisRoom>
            // With count 0 the earlier items remain, so typing text that matches nothing keeps the
            // last suggestions.
            if (results.count > 0) {
                clear()
                for (c in filteredList) {
                    add(c)
                }
                notifyDataSetChanged()
            }

        }

        private fun fillSuggestions(constraint: CharSequence, arrayListSuggestions: ArrayList<DiagnosisRoom>) {
            for (diagnosis in arrayListDiagnosis) {
                // Default-locale lowercasing on both sides makes "OT" match "otitis"; the
                // comparison is a prefix test, not a substring search.
                if (diagnosis.acName!!.lowercase(Locale.getDefault()).startsWith(constraint.toString().lowercase(Locale.getDefault()))) {
                    arrayListSuggestions.add(diagnosis)
                }
                // At 200 matches the scan ends, so later entries in the list are never suggested.
                if (arrayListSuggestions.size == 200) {
                    break
                }
            }
        }
    }
}
