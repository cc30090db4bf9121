/*
 * Lists GuidelinesRoom records by name, one per row, and narrows them as text is typed. Its filter
 * rewrites the adapter's backing list but searches a copy made at construction, so every query
 * sees the full set. A record matches when its acName contains the text ignoring case, and at most
 * 200 are kept.
 */
package app.vet.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import app.serials.RtfConverter
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.GuidelinesRoom
import java.util.Locale

class GuidelinesAdapter(
    context: Context,
    resource: Int,
    objects: ArrayList<GuidelinesRoom>
) : ArrayAdapter<GuidelinesRoom?>(
    context, resource, objects
) {
    private val inflater: LayoutInflater

    /**
     * Held apart from the backing list, which ArrayAdapter uses directly and clear() empties.
     */
    private val items: ArrayList<GuidelinesRoom?>
    private var filter: GuidelinesFilter? = null

    init {
        inflater = LayoutInflater.from(context)
        this.items = ArrayList<GuidelinesRoom?>(objects)
    }

    /**
     * One filter per adapter, made lazily.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = GuidelinesFilter()
        }
        return filter!!
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item: GuidelinesRoom? = getItem(position)
        // Inflates row_one_text_view when no recycled row is given; the constructor's resource
        // plays no part.
        val view = convertView ?: inflater.inflate(R.layout.row_one_text_view, null);
        val viewHolder = view.findViewById<TextView>(R.id.tv_row);
        viewHolder.text = item!!.acName
        return view
    }

    private inner class GuidelinesFilter : Filter() {

        /**
         * For example, the query "FEED" matches "Feeding plan" after default-locale lowercasing;
         * the loop ends when the 200th match is added.
         */
        private fun filterItems(constraint: CharSequence, result: ArrayList<GuidelinesRoom>) {
            for (item in items) {
                if (item?.acName?.lowercase(Locale.getDefault())
                        ?.contains(constraint.toString().lowercase(Locale.getDefault()))!!
                ) {
                    result.add(item)
                }
                if (result.size == 200) {
                    break
                }
            }
        }

        /**
         * Text for a picked record: plain text from the RTF note if the note is non-empty,
         * otherwise acName.
         */
        override fun convertResultToString(resultValue: Any): String {
            val guidelines = resultValue as GuidelinesRoom
            return if (guidelines.acNote == null || guidelines.acNote!!.isEmpty()) guidelines.acName!! else RtfConverter
                .toPlainText(
                    guidelines.acNote!!
                )!!
        }

        /**
         * Called off the main thread; null input returns empty results.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            if (constraint != null) {
                val result = ArrayList<GuidelinesRoom>()
                filterItems(constraint, result)
                val filterResults = FilterResults()
                filterResults.values = result
                filterResults.count = result!!.size
                return filterResults
            }
            return FilterResults()
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val filterList = results.values as ArrayList<GuidelinesRoom>
            // An empty match list keeps the current rows.
            if (results.count > 0) {
                clear()
                for (guidelines: GuidelinesRoom in filterList) {
                    add(guidelines)
                }
                notifyDataSetChanged()
            }
        }
    }
}
