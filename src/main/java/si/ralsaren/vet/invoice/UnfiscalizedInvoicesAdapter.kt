/*
 * Shows a list of invoice or delivery records as rows with receiver, date, fiscal status, number,
 * reversal mark, treatment and price. Assigning `items` runs a diff update. Each row is bound in
 * `ViewHolder.onBillBind`, and a tap passes that row's wrapper to `optionClick`. `invoiceType`
 * picks the labels, and the fiscal status is shown only for invoices.
 */
package si.ralsaren.vet.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.Delegates

import si.ralsaren.vet.R
import si.ralsaren.vet.hide
import si.ralsaren.vet.show
import si.ralsaren.vet.databinding.RowBillHistoryBinding
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.utils.AutoUpdateAdapter
import si.ralsaren.vet.utils.DateUtils

/**
 * Adapter for recyclerview
 *
 * @property optionClick function called when list item is clicked
 * @property vetDetails users details object
 * @property invoiceType is type of moveType (Invoice or delivery)
 */
class UnfiscalizedInvoicesAdapter(
    private val optionClick: (MoveWrapper) -> Unit, private val vetDetails: VetDetailsRoom?,
    private val invoiceType: DocumentType = DocumentType.INVOICE
) : RecyclerView.Adapter<UnfiscalizedInvoicesAdapter.ViewHolder>(), AutoUpdateAdapter {

    /**
     * Rows count as the same item when their move anQId values are equal. Two wrappers whose move
     * is null also match, because null equals null.
     */
    var items: List<MoveWrapper> by Delegates.observable(emptyList()) { _, old, new ->
        diffUtilUpdate(old, new) { oldItem, newItem ->
            oldItem.move?.anQId == newItem.move?.anQId
        }
    }

    /**
     * This is an inner class so that binding can read the adapter's `optionClick`, `vetDetails`
     * and `invoiceType`.
     */
    inner class ViewHolder(val binding: RowBillHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBillBind(bill: MoveWrapper) {
            // The listener is set again on each bind, so a recycled view always reports the bill
            // it currently shows.
            itemView.setOnClickListener {
                optionClick.invoke(bill)
            }
            binding.tvReciever.text = bill.move?.acReceiver
            binding.tvDate.text = DateUtils.getDateFromDateTimeObject(bill.move?.adDate)
            // Unfiscalized records get the red status text and fiscalized ones the green text.
            if (!bill.isFiscalized()) {
                binding.tvFiscalStatusBillHistory.text =
                    itemView.context.getString(R.string.not_fiscalized_bill_history)
                binding.tvFiscalStatusBillHistory.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.light_red
                    )
                )
            } else {
                binding.tvFiscalStatusBillHistory.text = itemView.context.getString(R.string.fiscalized_bill_history)
                binding.tvFiscalStatusBillHistory.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.green
                    )
                )
            }
            // Both branches set the status visibility explicitly, because a recycled row may still
            // hold the other type's state. The number is prefixed with the invoice or delivery
            // label.
            binding.tvTreatmentAckey.text = if (invoiceType == DocumentType.INVOICE) {
                binding.tvFiscalStatusBillHistory.show()
                itemView.context.getString(R.string.invoice) + ": " + bill.getNiceFormatedAcKey(vetDetails)
            } else {
                binding.tvFiscalStatusBillHistory.hide()
                itemView.context.getString(R.string.delivery) + ": " + bill.getNiceFormatedAcKey(vetDetails)
            }

            // Only a non-null acStornoFrom marks a reversal. Otherwise the mark is set to GONE so
            // it leaves no empty space.
            if (bill.move?.acStornoFrom != null) {
                binding.tvIsReversal.visibility = View.VISIBLE
                if (invoiceType == DocumentType.INVOICE) {
                    binding.tvIsReversal.text = itemView.context.getString(R.string.is_storno)
                } else {
                    binding.tvIsReversal.text = itemView.context.getString(R.string.delivery_is_storno)
                }
            } else {
                binding.tvIsReversal.visibility = View.GONE
            }

            // A null move or a blank acTreatment hides the treatment line.
            if (bill.move?.acTreatment.isNullOrBlank()) {
                binding.tvTreatmentBillHistory.hide()
            } else {
                binding.tvTreatmentBillHistory.show()
                val treatmentNo = itemView.context.getString(R.string.treatment) + ": " + bill.move?.acTreatment
                binding.tvTreatmentBillHistory.text = treatmentNo
            }

            // Uses the default locale, so an anForPay of 12.5 with acCurrency EUR shows as "12.50
            // EUR" or "12,50 EUR".
            val price = "${"%.2f".format(bill.move?.anForPay)} ${bill.move?.acCurrency}"
            binding.tvPrice.text = price
            // The price colour depends on acStorno, while the reversal mark above depends on
            // acStornoFrom.
            if (bill.move?.acStorno != null) {
                binding.tvPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_red))
            } else {
                binding.tvPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_grey_text))
            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = RowBillHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBillBind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
