/*
 * Lists open receipts with their key, receiver, date and amount, and reports the clicked receipt's
 * acKey. Assigning items hands the old and new lists to diffUtilUpdate, which matches items by
 * acKey.
 */
package si.ralsaren.vet.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowOpenInvoiceBinding
import si.ralsaren.vet.db_room.model.invoice.PosMoveReceipt
import si.ralsaren.vet.misc.utils.AutoUpdateAdapter
import si.ralsaren.vet.utils.DateUtils

class OpenInvoiceAdapter(private val itemClick : (invoiceAcKey:String) -> Unit): RecyclerView.Adapter<OpenInvoiceAdapter.ViewHolder>(), AutoUpdateAdapter{

    /**
     * Only assigning a new list triggers the update.
     */
    var items: List<PosMoveReceipt> by Delegates.observable(listOf()) { _, oldList, newList ->
        diffUtilUpdate(oldList, newList) { o, n -> o.acKey == n.acKey }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowOpenInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBillBind(items[position])
    }

    inner class ViewHolder(val binding: RowOpenInvoiceBinding): RecyclerView.ViewHolder(binding.root){
        fun onBillBind(bill: PosMoveReceipt){
            binding.tvInvoiceAckey.text = "${itemView.context.getString(R.string.invoice)}: ${bill.acKey}"
            binding.tvReciever.text = bill.acReceiver
            binding.tvDate.text = DateUtils.getDateFromDateTimeObject(bill.adDate)
            // Uses the default locale, e.g. 12.5 with "EUR" gives "12.50 EUR".
            binding.tvPrice.text = "${"%.2f".format(bill.anForPay)} ${bill.acCurrency}"
            // Throws if acKey is null when clicked.
            itemView.setOnClickListener { itemClick(bill.acKey!!) }
        }
    }


}
