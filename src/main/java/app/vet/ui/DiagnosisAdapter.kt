/*
 * Shows DiagnosisRoom records one name per row and narrows them by typed text. The filter clears
 * and refills the adapter's own list but always scans a copy taken at construction, so each query
 * is matched against all records. A record matches when its acName contains the text, ignoring
 * case, and at most 200 matches are kept.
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
import si.ralsaren.vet.db_room.model.DiagnosisRoom
import java.util.Locale

class DiagnosisAdapter(
    context: Context,
    resource: Int,
    objects: ArrayList<DiagnosisRoom>
) : ArrayAdapter<DiagnosisRoom?>(
    context, resource, objects
) {
    private val inflater: LayoutInflater

    /**
     * Separate copy of the starting records, because ArrayAdapter keeps the passed list itself and
     * clear() later empties it.
     */
    private val items: ArrayList<DiagnosisRoom?>
    private var filter: DiagnosisFilter? = null

    init {
        inflater = LayoutInflater.from(context)
        this.items = ArrayList<DiagnosisRoom?>(objects)
    }

    /**
     * Created on the first call and reused afterwards.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = DiagnosisFilter()
        }
        return filter!!
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item: DiagnosisRoom? = getItem(position)
        // Recycled rows are reused; new ones come from row_one_text_view, not from the
        // constructor's resource.
        val view = convertView ?: inflater.inflate(R.layout.row_one_text_view, null);
        val viewHolder = view.findViewById<TextView>(R.id.tv_row);
        viewHolder.text = item!!.acName;
        return view;
    }

    private inner class DiagnosisFilter : Filter() {

        /**
         * Both sides are lowercased in the default locale, so "Ot" matches "Otitis"; scanning
         * stops at 200 matches.
         */
        private fun filterItems(constraint: CharSequence, result: ArrayList<DiagnosisRoom>) {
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
         * Text for a chosen record: its RTF note as plain text when the note is non-empty, else
         * its name.
         */
        override fun convertResultToString(resultValue: Any): String {
            val diagnosisRoom = resultValue as DiagnosisRoom
            return if (diagnosisRoom.acNote == null || diagnosisRoom.acNote!!.isEmpty()) diagnosisRoom.acName.toString() else RtfConverter
                .toPlainText(
                    diagnosisRoom.acNote.toString()
                )!!
        }

        /**
         * Runs on a worker thread; a null constraint gives empty results.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            if (constraint != null) {
                val result = ArrayList<DiagnosisRoom>()
                filterItems(constraint, result)
                val filterResults = FilterResults()
                filterResults.values = result
                filterResults.count = result!!.size
                return filterResults
            }
            return FilterResults()
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            val filterList = results.values as ArrayList<DiagnosisRoom>
            // Zero matches leave the shown rows unchanged.
            if (results.count > 0) {
                clear()
                for (diagnosis: DiagnosisRoom in filterList) {
                    add(diagnosis)
                }
                notifyDataSetChanged()
            }
        }
    }
}
