/*
 * Lists bill or delivery documents in a RecyclerView, one MoveWrapper per row. Assigning items
 * triggers a diff-based refresh through AutoUpdateAdapter. Each bind fills the receiver, date,
 * fiscal status, document key, reversal label, treatment and price. invoiceType picks the wording
 * and whether fiscal status shows at all. Tapping a row passes its MoveWrapper to optionClick.
 */
package si.ralsaren.vet.history.invoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlin.properties.Delegates

import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowBillHistoryBinding
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.utils.AutoUpdateAdapter
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.show

class BillHistoryAdapter(
    private val optionClick: (MoveWrapper) -> Unit,
    private val vetDetails: VetDetailsRoom?,
    private val invoiceType: DocumentType = DocumentType.INVOICE
) : RecyclerView.Adapter<BillHistoryAdapter.ViewHolder>(), AutoUpdateAdapter {
    /**
     * On each reassignment the old and new lists go to diffUtilUpdate. Rows count as the same item
     * when their move anQId values match. Two null moves also match, because null equals null.
     */
    var items: List<MoveWrapper> by Delegates.observable(listOf()) { _, oldList, newList ->
        diffUtilUpdate(oldList, newList) { left, right -> left.move?.anQId == right.move?.anQId }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowBillHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBillBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(val binding: RowBillHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBillBind(bill: MoveWrapper) {
            // The listener is set on every bind because holders are reused. This keeps each click
            // tied to the bill currently shown.
            itemView.setOnClickListener { optionClick(bill) }
            with(binding) {
                tvReciever.text = bill.move?.acReceiver

                // Wrap long receiver names onto a second line after 15 characters
                if (tvReciever.length() > 15) {
                    val receiverText = tvReciever.text
                    // For a 20-character name this gives 15 characters, a line break, then the
                    // last 5. A 40-character name keeps 25 characters on the second line, since
                    // the split happens only once. A null receiver leaves empty text of length 0,
                    // so no split occurs.
                    val firstLine = receiverText.subSequence(0, 15).toString()
                    val secondLine = receiverText.subSequence(15, receiverText.length).toString()
                    tvReciever.text = firstLine + "\n" + secondLine
                }

                tvDate.text = DateUtils.getDateFromDateTimeObject(bill.move?.adDate)
                // Both branches set text and colour so a recycled row never keeps the previous
                // bill's status.
                if (!bill.isFiscalized()) {
                    binding.tvFiscalStatusBillHistory.text =
                        this@ViewHolder.itemView.context.getString(R.string.not_fiscalized_bill_history)
                    binding.tvFiscalStatusBillHistory.setTextColor(
                        ContextCompat.getColor(
                            this@ViewHolder.itemView.context,
                            R.color.light_red
                        )
                    )
                } else {
                    binding.tvFiscalStatusBillHistory.text =
                        this@ViewHolder.itemView.context.getString(R.string.fiscalized_bill_history)
                    binding.tvFiscalStatusBillHistory.setTextColor(
                        ContextCompat.getColor(
                            this@ViewHolder.itemView.context,
                            R.color.green
                        )
                    )
                }


                // The key is prefixed with the localized "invoice" or "delivery" label, for
                // example "<invoice label>: <formatted key>". The formatted key comes from
                // getNiceFormatedAcKey with vetDetails.
                var aKey: String

                // Fiscal status only applies to invoices, so for any other DocumentType its view
                // is hidden. It is still filled in above.
                if (invoiceType == DocumentType.INVOICE) {
                    binding.tvFiscalStatusBillHistory.show()
                    aKey =
                        this@ViewHolder.itemView.context.getString(R.string.invoice) + ": " + bill.getNiceFormatedAcKey(
                            vetDetails
                        )
                } else {
                    binding.tvFiscalStatusBillHistory.hide()
                    aKey =
                        this@ViewHolder.itemView.context.getString(R.string.delivery) + ": " + bill.getNiceFormatedAcKey(
                            vetDetails
                        )
                }

                binding.tvTreatmentAckey.text = aKey

                // A non-null acStornoFrom marks this row as a reversal. The label wording follows
                // the document type.
                if (bill.move?.acStornoFrom != null) {
                    binding.tvIsReversal.visibility = View.VISIBLE

                    if (invoiceType == DocumentType.INVOICE) {
                        binding.tvIsReversal.text =
                            this@ViewHolder.itemView.context.getString(R.string.is_storno)
                    } else {
                        binding.tvIsReversal.text =
                            this@ViewHolder.itemView.context.getString(R.string.delivery_is_storno)
                    }
                } else {
                    binding.tvIsReversal.visibility = View.GONE
                }

                // Null or blank treatment text hides the line entirely instead of showing an empty
                // "treatment:" label.
                if (bill.move?.acTreatment.isNullOrBlank()) {
                    binding.tvTreatmentBillHistory.hide()

                } else {
                    binding.tvTreatmentBillHistory.show()
                    binding.tvTreatmentBillHistory.text =
                        this@ViewHolder.itemView.context.getString(R.string.treatment) + ": " + bill.move?.acTreatment
                }

                // Two decimals in the device's default locale, so 12.5 with currency EUR shows as
                // "12.50 EUR" or "12,50 EUR".
                binding.tvPrice.text = "%.2f".format(bill.move?.anForPay) + " " + bill.move?.acCurrency

                // The price colour depends on acStorno, a separate field from the acStornoFrom
                // checked for the reversal label. A non-null value turns the price light red,
                // otherwise it is grey.
                if (bill.move?.acStorno != null) {
                    binding.tvPrice.setTextColor(
                        ContextCompat.getColor(
                            this@ViewHolder.itemView.context,
                            R.color.light_red
                        )
                    )
                } else {
                    binding.tvPrice.setTextColor(
                        ContextCompat.getColor(
                            this@ViewHolder.itemView.context,
                            R.color.light_grey_text
                        )
                    )
                }
            }
        }
    }
}
