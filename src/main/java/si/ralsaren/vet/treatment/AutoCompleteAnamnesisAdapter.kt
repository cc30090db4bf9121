/*
 * Autocomplete adapter for anamnesis records: each row shows the record's name, and typing filters
 * a private copy of the original list by case-insensitive name prefix. The filter computes matches
 * in performFiltering, then publishResults replaces the adapter's visible items with them. When a
 * suggestion is picked, convertResultToString decides the text inserted into the field.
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
import si.ralsaren.vet.db_room.model.AnamnesisRoom
import java.util.Locale

class AutoCompleteAnamnesisAdapter(context: Context, resource: Int, objects: ArrayList<AnamnesisRoom>) : ArrayAdapter<AnamnesisRoom>(context, resource, objects) {

    private var arrayFilter: ArrayFilter? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * ArrayAdapter works on the list it was given, so clear() and add() in publishResults change
     * that list; this copy keeps the full set that every filtering pass searches.
     */
    private val arrayListAnamnesis: ArrayList<AnamnesisRoom> = ArrayList(objects)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val anamnesis = getItem(position)

        // A recycled row is reused as is; a new one is inflated without a parent and only its
        // tv_row text is set.
        val view = convertView ?: inflater.inflate(R.layout.row_one_text_view, null)

        val tvAnamnesis = view.findViewById<TextView>(R.id.tv_row)
        tvAnamnesis.text = anamnesis?.acName

        return view
    }

    override fun getFilter(): Filter {
        // Created on first request and then reused, so every caller shares one filter instance.
        if (arrayFilter == null) {
            arrayFilter = ArrayFilter()
        }
        return arrayFilter as ArrayFilter
    }

    private inner class ArrayFilter : Filter() {
        override fun convertResultToString(resultValue: Any): String {
            resultValue as AnamnesisRoom

            // The note wins when it is non-empty; otherwise the name is used, e.g. note "" and
            // name "Cough" gives "Cough".
            return if (resultValue.acNote != null && resultValue.acNote!!.isNotEmpty()) {
                resultValue.acNote ?: ""
            } else {
                resultValue.acName.toString()
            }
        }

        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val filterResults = Filter.FilterResults()
            // A null constraint leaves the results with no values and count 0.
            if (constraint != null) {
                val arrayListSuggestions = ArrayList<AnamnesisRoom>()
                fillSuggestions(constraint, arrayListSuggestions)
                // Now assign the values and count to the FilterResults
                // object
                filterResults.values = arrayListSuggestions
                filterResults.count = arrayListSuggestions.size
            }

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
            val filteredList = results.values as ArrayList<AnamnesisRoom>
            // A constraint with no matches gives count 0, so the items shown before stay in place
            // instead of emptying the dropdown.
            if (results.count > 0) {
                clear()
                for (c in filteredList) {
                    add(c)
                }
                notifyDataSetChanged()
            }

        }

        private fun fillSuggestions(constraint: CharSequence, arrayListSuggestions: ArrayList<AnamnesisRoom>) {
            for (anamnesis in arrayListAnamnesis) {
                // Both sides are lowercased with the default locale, so "co" matches "Cough";
                // acName must not be null here.
                if (anamnesis.acName!!.lowercase(Locale.getDefault()).startsWith(constraint.toString().lowercase(Locale.getDefault()))) {
                    arrayListSuggestions.add(anamnesis)
                }

                // Suggestions stop at the first 200 matches in list order.
                if (arrayListSuggestions.size == 200) {
                    break
                }
            }
        }
    }

}
