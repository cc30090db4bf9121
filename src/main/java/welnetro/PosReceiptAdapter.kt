/*
 * Lists POS receipts in a RecyclerView and reports which one was tapped. Assigning items passes
 * the old and new lists with ReceiptKeyCheck to calculateAndDispatch. Each row shows the invoice
 * key, receiver, date and amount due with its currency. A tap hands the receipt's key to
 * itemClick.
 */
package welnetro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.OpenInvoiceRowBinding
import app.pdf.layout.DateUtils
import app.serials.ListDiffing
import kotlin.properties.Delegates
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt

class PosReceiptAdapter(private val itemClick: (String) -> Unit) :
    RecyclerView.Adapter<PosReceiptAdapter.ReceiptViewHolder>(), ListDiffing {

    var items: List<PosMoveReceipt> by Delegates.observable(emptyList()) { _, oldItems, newItems ->
        calculateAndDispatch(oldItems, newItems, ReceiptKeyCheck)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReceiptViewHolder(
        OpenInvoiceRowBinding.inflate((LayoutInflater.from(parent.context)), parent, false)
    )


    override fun getItemCount() = items.size


    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) =
        holder.bindReceipt(items[position])


    /**
     * Receipts match by acKey alone, so a receipt whose amount or receiver changed under the same
     * key still counts as the same entry.
     */
    private object ReceiptKeyCheck : (PosMoveReceipt, PosMoveReceipt) -> Boolean {
        private fun isSameKey(o: PosMoveReceipt, n: PosMoveReceipt): Boolean = o.acKey == n.acKey

        override operator fun invoke(o: PosMoveReceipt, n: PosMoveReceipt) = isSameKey(o, n)
    }

    @Suppress("CanBeParameter")
    inner class ReceiptViewHolder(private val binding: OpenInvoiceRowBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The receipt's key must be non-null when its row is tapped.
         */
        private fun onReceiptClicked(receipt: PosMoveReceipt, view: View){
            val key = receipt.acKey
            itemClick(key!!)
        }

        fun bindReceipt(bill: PosMoveReceipt) {
            binding.invoiceAckey.text = itemView.context.getString(R.string.invoice) + ": " + bill.acKey
            binding.receiver.text = bill.acReceiver
            binding.dateText.text = DateUtils.formatDate(bill.adDate)
            // The amount has two decimals followed by the currency, e.g. 12.5 in EUR shows as
            // "12.50 EUR".
            binding.price.text = "${String.format("%.2f", bill.anForPay)} ${bill.acCurrency}"
            itemView.setOnClickListener {
                onReceiptClicked(bill, it)
            }
        }
    }
}
