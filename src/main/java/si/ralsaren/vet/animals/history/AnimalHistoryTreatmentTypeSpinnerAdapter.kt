/*
 * Binds ElrivioBookmarks to a spinner and labels each entry with its 1-based position and
 * description, in both the closed view and the dropdown. ArrayAdapter creates or recycles each
 * view, and bindLabel then overwrites its text1.
 */
package si.ralsaren.vet.animals.history

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import si.ralsaren.vet.R
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks

internal class AnimalHistoryTreatmentTypeSpinnerAdapter(
    context: Context,
    items: List<ElrivioBookmarks>,
) : ArrayAdapter<ElrivioBookmarks>(
    context,
    R.layout.simple_spinner_item,
    items,
) {
    private fun bindLabel(view: View, position: Int) {
        // The number comes from the position, not from the bookmark key, so the first entry with
        // description "All" reads "1 - All". A null item leaves the text empty.
        view.findViewById<TextView>(android.R.id.text1).text =
            getItem(position)?.let { b -> "${position + 1} - ${b.description}" } ?: ""
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // super builds the view with the constructor's layout, and the label is then replaced.
        val v = super.getDropDownView(position, convertView, parent)
        bindLabel(v, position)
        return v
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        bindLabel(v, position)
        return v
    }
}
