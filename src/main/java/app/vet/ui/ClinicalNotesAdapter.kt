/*
 * Adapts ClinicalExaminationNotesRoom rows to one-line name views and filters them by a
 * case-insensitive substring of the name. Searches run over a copy of the starting list, so
 * clearing and refilling the adapter's own list while publishing never loses rows. The filter is
 * created on first request and then reused. A selected row becomes text from its trimmed note, or
 * from its name when the note is blank, after conversion from RTF to plain text.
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
import si.ralsaren.vet.db_room.model.ClinicalExaminationNotesRoom
import java.util.Locale

class ClinicalNotesAdapter(
    context: Context,
    resource: Int,
    objects: ArrayList<ClinicalExaminationNotesRoom>,
) : ArrayAdapter<ClinicalExaminationNotesRoom>(
    context,
    resource,
    objects
) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Shallow snapshot of the initial rows. It is not touched by clear() or add() on the adapter.
     */
    private val clinicalNotesList: ArrayList<ClinicalExaminationNotesRoom> =
        objects.clone() as ArrayList<ClinicalExaminationNotesRoom>

    fun getClinicalNotesItems(): ArrayList<ClinicalExaminationNotesRoom> {
        return clinicalNotesList
    }

    private var clinicalNotesFilter: ClinicalNotesFilter? = null

    override fun getFilter(): Filter {
        if (clinicalNotesFilter == null) {
            clinicalNotesFilter = ClinicalNotesFilter()
        }
        return clinicalNotesFilter!!
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Throws if the position has no item.
        val clinicalExaminationNotesRoom = getItem(position)!!
        val view = convertView ?: inflater.inflate(R.layout.row_one_text_view, null)
        val textView: TextView = view.findViewById(R.id.tv_row)
        textView.text = clinicalExaminationNotesRoom.acName ?: ""
        return view
    }

    private inner class ClinicalNotesFilter : Filter() {
        override fun convertResultToString(resultValue: Any): String {
            val clinicalExaminationNotesRoom = resultValue as ClinicalExaminationNotesRoom
            var representative =
                clinicalExaminationNotesRoom.acNote?.trim().orEmpty()
            if (representative.isEmpty()) {
                representative = clinicalExaminationNotesRoom.acName.orEmpty()
            }
            return RtfConverter.toPlainText(representative).orEmpty()
        }

        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val suggestions: ArrayList<ClinicalExaminationNotesRoom> = ArrayList()

            // A null constraint becomes an empty search, which matches every row up to the cap.
            filterItems(suggestions, constraint ?: "")

            return FilterResults().apply {
                values = suggestions
                count = suggestions.size
            }
        }

        @SuppressLint("DefaultLocale")
        private fun filterItems(
            suggestions: ArrayList<ClinicalExaminationNotesRoom>,
            filterPattern: CharSequence
        ) {
            val search = filterPattern.toString().lowercase(Locale.getDefault())
            for (room in getClinicalNotesItems()) {
                val candidate = room.acName?.lowercase(Locale.getDefault()).orEmpty()
                // Both sides are lowercased in the default locale, so the search cou matches the
                // name Cough. An empty search accepts every row.
                if (search.isEmpty() || candidate.contains(search, ignoreCase = false)) {
                    suggestions.add(room)
                }

                // Caps the suggestions at 200 rows.
                if (suggestions.size >= 200)
                    return
            }
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            val filteredList = results?.values as? ArrayList<ClinicalExaminationNotesRoom>
                ?: return

            // Clearing before the count check means a search with no matches leaves the list
            // empty.
            clear()
            if (results.count > 0) {
                for (clinicalNotesRoom in filteredList) {
                    add(clinicalNotesRoom)
                }
            }
            notifyDataSetChanged()
        }
    }
}
