/*
 * Lists receipts through an ArrayAdapter and filters them by acKey. A private copy of the starting
 * list is what every filter pass searches, while the adapter's own items are what getView shows;
 * publishResults replaces the shown items with the matches. Rows reuse the open-invoice layout,
 * show key, receiver, date, amount and key number, and hide the image.
 */
package welnetro

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import app.pdf.layout.DateUtils
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import java.text.SimpleDateFormat
import java.util.Locale

class PosMoveReceiptAdapter(
    context: Context,
    resource: Int,
    objects: ArrayList<PosMoveReceipt>
) :
    ArrayAdapter<PosMoveReceipt>(context, resource, objects) {

    /**
     * Shallow copy made at construction; ArrayAdapter keeps the passed list itself, so the clear()
     * and add() calls in publishResults change that list but leave this search source whole.
     */
    @Suppress("UNCHECKED_CAST")
    private val receipts: ArrayList<PosMoveReceipt> = objects.clone() as ArrayList<PosMoveReceipt>

    private var filter: ReceiptFilter? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun getFilter(): Filter {
        if (filter == null) {
            filter = ReceiptFilter()
        }
        return filter as ReceiptFilter
    }

    @SuppressLint("SetTextI18n", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val view = convertView ?: inflater.inflate(R.layout.row_open_invoice, null)

        view.findViewById<TextView>(R.id.tv_invoice_ackey).text = item?.acKey
        view.findViewById<TextView>(R.id.tv_reciever).text = item?.acReceiver
        // The date pattern follows the device's locale date format and is rebuilt on every row;
        // the cast expects the platform to return a SimpleDateFormat.
        val formatter = (DateFormat.getDateFormat(context) as SimpleDateFormat).toLocalizedPattern()
        view.findViewById<TextView>(R.id.tv_date).text = DateUtils().formatWithPattern(item?.adDate, formatter)
        // A null item or amount shows as the text null, here and in the key number below.
        view.findViewById<TextView>(R.id.tv_price).text = item?.anForPay.toString()
        val textView = view.findViewById<TextView>(R.id.tv_invoice_ankeynum)
        textView.visibility = View.VISIBLE
        textView.text = item?.anKeyNum.toString()
        view.findViewById<ImageView>(R.id.appCompatImageView).visibility = View.GONE

        return view
    }

    private inner class ReceiptFilter : Filter() {

        override fun convertResultToString(resultValue: Any): String {
            val data = resultValue as PosMoveReceipt
            return when {
                // Text put into an autocomplete field when a suggestion is chosen: the key, or an
                // empty string when the key is null or empty.
                !data.acKey.isNullOrEmpty() -> "${data.acKey}"
                else -> ""
            }
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null constraint yields results with null values, which publishResults then
            // ignores.
            if (constraint != null) {
                val suggestions: ArrayList<PosMoveReceipt> = ArrayList()
                filterReceipts(constraint, suggestions)
                results.values = suggestions
                results.count = suggestions.size
                return results
            }
            return FilterResults()
        }

        private fun filterReceipts(constraint: CharSequence, suggestions: ArrayList<PosMoveReceipt>) {
            for (receipt in receipts) {
                // Case-insensitive substring match in the default locale, so the constraint ab
                // matches the key XABC; receipts without a key never match.
                if (receipt.acKey?.lowercase(Locale.getDefault())?.contains(constraint.toString().lowercase(Locale.getDefault())) == true) {
                    suggestions.add(receipt)
                }
                // Stops after 200 matches, which caps the suggestion list.
                if (suggestions.size == 200) break
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            val filterList = results.values as? ArrayList<PosMoveReceipt> ?: return
            // When nothing matches, the items shown before stay as they were instead of being
            // cleared.
            if (results.count > 0) {
                clear()
                for (c in filterList) {
                    add(c)
                }
                notifyDataSetChanged()
            }
        }
    }
}
