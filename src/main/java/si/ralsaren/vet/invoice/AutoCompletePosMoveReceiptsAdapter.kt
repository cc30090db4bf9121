/*
 * Adapter for an auto-complete field that shows receipts as rows (key, receiver, date, amount to
 * pay, key number) and suggests them by key prefix. The constructor keeps a private copy of the
 * full list for the filter to search, while the adapter's own list is replaced by each non-empty
 * set of matches. Matching ignores case in the default locale and stops at 200 results.
 */
package si.ralsaren.vet.invoice

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import si.ralsaren.vet.utils.DateUtils

class AutoCompletePosMoveReceiptsAdapter(
    context: Context,
    resource: Int,
    objects: ArrayList<PosMoveReceipt>
) :
    ArrayAdapter<PosMoveReceipt>(context, resource, objects) {

    private val arrayListPosMoveReceipt: ArrayList<PosMoveReceipt>
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        // ArrayAdapter keeps the passed list as its backing list, which publishResults clears and
        // refills; the clone keeps the full set so later searches still see items an earlier
        // search dropped.
        arrayListPosMoveReceipt = objects.clone() as ArrayList<PosMoveReceipt>
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val posMoveReceipt = getItem(position)
        // Reuses a recycled row when one is given, otherwise inflates row_open_invoice without
        // attaching it to the parent.
        val row = convertView ?: inflater.inflate(R.layout.row_open_invoice, null)
        val tvPosMoveReceiptAcKey = row.findViewById<TextView>(R.id.tv_invoice_ackey)
        tvPosMoveReceiptAcKey.text = posMoveReceipt?.acKey
        val tvPosMoveReceiptReceiver = row.findViewById<TextView>(R.id.tv_reciever)
        tvPosMoveReceiptReceiver.text = posMoveReceipt?.acReceiver
        // The date is shown in the device's own date format, read as its localized pattern.
        val df = DateFormat.getDateFormat(context) as SimpleDateFormat
        val formatString: String = df.toLocalizedPattern()
        val tvPosMoveReceiptDate = row.findViewById<TextView>(R.id.tv_date)
        tvPosMoveReceiptDate.text =
            DateUtils().getLocaleStringFromDateTime(posMoveReceipt?.adDate, formatString)
        val tvPosMoveReceiptPrice = row.findViewById<TextView>(R.id.tv_price)
        tvPosMoveReceiptPrice.text = "${posMoveReceipt?.anForPay}"
        val tvPosMoveReceiptAnKeyNum = row.findViewById<TextView>(R.id.tv_invoice_ankeynum)
        // Visibility is set on every bind, so a recycled row always shows the key number and hides
        // the image.
        tvPosMoveReceiptAnKeyNum.visibility = View.VISIBLE
        tvPosMoveReceiptAnKeyNum.text =
            "${posMoveReceipt?.anKeyNum ?: null}"

        val imageView = row.findViewById<ImageView>(R.id.appCompatImageView)
        imageView.visibility = View.GONE

        return row

    }

    /**
     * Created on the first getFilter call and reused afterwards.
     */
    private var arrayFilter: ArrayFilter? = null

    /**
     * {@inheritDoc}
     */
    override fun getFilter(): Filter {
        if (arrayFilter == null)
            arrayFilter = ArrayFilter()

        return this.arrayFilter!!
    }

    private inner class ArrayFilter : Filter() {

        override fun convertResultToString(resultValue: Any): String {
            // Text put into the field when a suggestion is chosen: the receipt's key, or empty
            // text when the key is null or empty.
            return if ((resultValue as PosMoveReceipt).acKey != null && resultValue.acKey!!.length > 0)
                "${(resultValue as PosMoveReceipt).acKey}"
            else
                ""

        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // With a null constraint the results carry no values, so publishResults returns
            // without touching the list.
            if (constraint != null) {
                val arrayListSuggestions = ArrayList<PosMoveReceipt>()
                fillPostArray(constraint, arrayListSuggestions)
                results.values = arrayListSuggestions
                results.count = arrayListSuggestions.size
            }

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            val filteredList = results.values as? ArrayList<PosMoveReceipt> ?: return
            // Zero matches leave the current suggestions in place; for example, if "ab" matches
            // nothing, the list still shows what the previous search found.
            if (results.count > 0) {
                clear()
                for (c in filteredList) {
                    add(c)
                }
                notifyDataSetChanged()
            }
        }

        /**
         * fill items in array with respect to search parameters
         */
        private fun fillPostArray(
            constraint: CharSequence,
            arrayListSuggestions: ArrayList<PosMoveReceipt>
        ) {
            for (posMoveReceipt in arrayListPosMoveReceipt) {
                // Case-insensitive prefix match on acKey in the default locale: "ra" matches
                // "RA-12" but not "XRA-1", and receipts with a null key never match.
                if (posMoveReceipt.acKey != null && posMoveReceipt.acKey!!.lowercase(Locale.getDefault())
                        .startsWith(constraint.toString().lowercase(Locale.getDefault()))
                ) {
                    arrayListSuggestions.add(posMoveReceipt)
                }
                // Checked after each add, so at most 200 suggestions are collected and the scan
                // stops there.
                if (arrayListSuggestions.size == 200) break
            }
        }

    }
}
