/*
 * Feeds a list of AnamnesisRoom rows, one name per row, and narrows it by a case-insensitive
 * search on the name. The filter searches a copy of the starting list, not the adapter's own list.
 * So every search covers all the original rows, even after publishResults has cleared and refilled
 * the rows on screen. The filter is built on first request and then reused. A chosen row becomes
 * text through its note when it has one, and through its name otherwise.
 */
package app.vet.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.serials.RtfConverter
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.AnamnesisRoom
import java.util.Locale

class AnamnesisAdapter(
    context: Context,
    resource: Int,
    objects: ArrayList<AnamnesisRoom>
) : ArrayAdapter<AnamnesisRoom>(
    context, resource, objects
) {

    private var anamnesisFilter: AnamnesisFilter? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Shallow copy taken at construction. Later clear() and add() calls on the adapter change the
     * list handed to super, not this one.
     */
    private val anamnesisList: ArrayList<AnamnesisRoom> = objects.clone() as ArrayList<AnamnesisRoom>


    fun getAnamnesisItems(): ArrayList<AnamnesisRoom> {
        return anamnesisList
    }

    override fun getFilter(): Filter {
        if (anamnesisFilter == null)
            anamnesisFilter = AnamnesisFilter()
        return anamnesisFilter!!
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val anamnesisRoom = getItem(position)
        // Reuses the recycled row when one is given; otherwise inflates a new row without a
        // parent.
        val view = convertView ?: inflater.inflate(R.layout.row_one_text_view, null)
        val textView: TextView = view.findViewById(R.id.tv_row)
        textView.text = anamnesisRoom?.acName
        return view
    }

    @SuppressLint("DefaultLocale")
    private inner class AnamnesisFilter : Filter() {
        override fun convertResultToString(resultValue: Any): String {
            val anamnesisRoom = resultValue as AnamnesisRoom
            // A non-empty note wins and is converted from RTF to plain text; otherwise the name's
            // string form is used. The !! throws if the conversion yields null.
            return (if (anamnesisRoom.acNote?.isNotEmpty() == true)
                RtfConverter.toPlainText(anamnesisRoom.acNote.toString())
            else
                anamnesisRoom.acName.toString())!!
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            constraint?.let {
                val suggestions: ArrayList<AnamnesisRoom> = ArrayList()

                    filterItems(constraint, suggestions)
                filterResults.values = suggestions
                filterResults.count = suggestions.size
            } ?: return FilterResults()
            return filterResults
        }

        @SuppressLint("DefaultLocale")
        private fun filterItems(filterPattern: CharSequence, suggestions: ArrayList<AnamnesisRoom>) {
            for (room in getAnamnesisItems()) {
                if (room.acName?.lowercase(Locale.getDefault())?.contains(filterPattern.toString().lowercase(Locale.getDefault())) == true)
                    suggestions.add(room)

                // Stops after 200 matches, so the suggestion list stays bounded.
                if (suggestions.size == 200)
                    return
            }
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults
        ) {
            val filteredList = results.values as? ArrayList<AnamnesisRoom> ?: return
            // With zero matches, the rows shown before stay in place.
            if (results.count > 0) {
                clear()
                for (anamnesisRoom in filteredList) {
                    add(anamnesisRoom)
                }
                notifyDataSetChanged()
            }
        }


    }
}
