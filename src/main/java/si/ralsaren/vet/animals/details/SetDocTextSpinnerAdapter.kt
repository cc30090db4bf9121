/*
 * Feeds an Android spinner from a list of SetDocTextRoom rows and puts a placeholder entry at
 * position 0, so every other position is one more than its row index. The closed spinner shows a
 * row's acName first and the dropdown shows its acDesc first. Each falls back to the other field,
 * and then to a dash when both are null or blank. A convertView that is passed in is reused, and
 * only its text1 is rewritten.
 */
package si.ralsaren.vet.animals.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.SetDocTextRoom

class SetDocTextSpinnerAdapter(
    private val context: Context,
    private val placeholder: String,
    private val rows: List<SetDocTextRoom>,
) : BaseAdapter() {

    /**
     * The extra slot is the placeholder, so an empty rows list still gives a count of 1.
     */
    override fun getCount(): Int = rows.size + 1

    /**
     * Position 0 yields null, which lets callers tell the placeholder apart from a real row;
     * position 3 maps to rows[2].
     */
    override fun getItem(position: Int): Any? = if (position == 0) null else rows[position - 1]

    override fun getItemId(position: Int): Long = position.toLong()

    private fun textDropdown(position: Int): String =
        if (position == 0) {
            placeholder
        } else {
            val r = rows[position - 1]
            // Values are trimmed and blank strings count as missing, so a description of "  "
            // falls through to the name.
            r.acDesc?.trim()?.takeIf { it.isNotEmpty() }
                ?: r.acName?.trim()?.takeIf { it.isNotEmpty() }
                ?: "—"
        }

    private fun textSelected(position: Int): String =
        if (position == 0) {
            placeholder
        } else {
            val r = rows[position - 1]
            // This uses the opposite preference to textDropdown, so the closed spinner shows the
            // shorter name while the open list shows the description.
            r.acName?.trim()?.takeIf { it.isNotEmpty() }
                ?: r.acDesc?.trim()?.takeIf { it.isNotEmpty() }
                ?: "—"
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The layout is inflated only when there is no view to recycle.
        val v: View = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.simple_spinner_item,
            parent,
            false,
        )
        v.findViewById<TextView>(android.R.id.text1).text = textSelected(position)
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v: View = convertView ?: LayoutInflater.from(context).inflate(
            android.R.layout.simple_spinner_dropdown_item,
            parent,
            false,
        )
        v.findViewById<TextView>(android.R.id.text1).text = textDropdown(position)
        return v
    }
}
