/*
 * Autocomplete adapter for guideline records: rows display each record's name, and typing keeps
 * only records whose name begins with the input, case-insensitively. Matching runs in
 * performFiltering against a private copy of all records, and publishResults refills the adapter
 * with the matches. On selection, convertResultToString yields the note when one exists, else the
 * name.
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
import si.ralsaren.vet.db_room.model.GuidelinesRoom
import java.util.Locale

class AutoCompleteGuidelinesAdapter(context: Context, resource: Int, objects: ArrayList<GuidelinesRoom>) : ArrayAdapter<GuidelinesRoom>(context, resource, objects) {

    private var arrayFilter: ArrayFilter? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * publishResults clears and refills the adapter's backing list, so this copy preserves the
     * complete set for later searches.
     */
    private val arrayListGuidelines: ArrayList<GuidelinesRoom> = ArrayList(objects)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // !! throws if no item exists at the position.
        val guidelines = getItem(position)!!

        // New rows are inflated without a parent; recycled rows are reused unchanged apart from
        // the text.
        val view = convertView ?: inflater.inflate(R.layout.row_one_text_view, null)

        val tvGuidelines = view.findViewById<TextView>(R.id.tv_row)
        tvGuidelines.text = guidelines.acName

        return view
    }

    override fun getFilter(): Filter {
        // One filter is created on demand and reused afterwards.
        if (arrayFilter == null) {
            arrayFilter = ArrayFilter()
        }
        return arrayFilter as ArrayFilter
    }

    private inner class ArrayFilter : Filter() {
        override fun convertResultToString(resultValue: Any): String {
            resultValue as GuidelinesRoom

            // Both branches use !!, so whichever field is chosen must be non-null: the name when
            // the note is null or empty, otherwise the note.
            return if (resultValue.acNote == null || resultValue.acNote!!.isEmpty()) {
                resultValue.acName!!
            } else {
                resultValue.acNote!!
            }
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null constraint returns results untouched, with count 0.
            if (constraint != null) {
                val arrayListSuggestions = ArrayList<GuidelinesRoom>()
                fillSuggestions(constraint, arrayListSuggestions)
                // Now assign the values and count to the FilterResults
                // object
                filterResults.values = arrayListSuggestions
                filterResults.count = arrayListSuggestions.size
            }

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
            val filteredList = results.values as ArrayList<GuidelinesRoom>
            // Only a non-empty match list replaces the items; zero matches leaves the current
            // suggestions showing.
            if (results.count > 0) {
                clear()
                for (c in filteredList) {
                    add(c)
                }
                notifyDataSetChanged()
            }

        }

        private fun fillSuggestions(constraint: CharSequence, arrayListSuggestions: ArrayList<GuidelinesRoom>) {
            for (guidelines in arrayListGuidelines) {
                // Lowercasing both strings with the default locale lets "di" match "Diet"; acName
                // must be non-null.
                if (guidelines.acName!!.lowercase(Locale.getDefault()).startsWith(constraint.toString().lowercase(Locale.getDefault()))) {
                    arrayListSuggestions.add(guidelines)
                }

                // The scan stops once 200 matches are collected, keeping list order.
                if (arrayListSuggestions.size == 200) {
                    break
                }
            }
        }
    }
}
