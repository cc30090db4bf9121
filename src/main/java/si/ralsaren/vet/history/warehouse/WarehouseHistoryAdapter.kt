/*
 * Shows warehouse move records in a RecyclerView, one row per MoveWrapper. Assigning a new list to
 * items compares old and new entries through AutoUpdateAdapter's diffUtilUpdate. Each row then
 * binds the receiver, date, transfer key, an optional treatment line and a price coloured by
 * storno state. Tapping a row hands its MoveWrapper to the optionClick callback.
 */
package si.ralsaren.vet.history.warehouse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.RowWarehouseHistoryBinding
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.misc.utils.AutoUpdateAdapter
import si.ralsaren.vet.utils.DateUtils
import si.ralsaren.vet.show

class WarehouseHistoryAdapter(
    private val optionClick: (MoveWrapper) -> Unit,
    private val vetDetails: VetDetailsRoom?,
    private val invoiceType: DocumentType = DocumentType.INVOICE
) :
    RecyclerView.Adapter<WarehouseHistoryAdapter.ViewHolder>(),
    AutoUpdateAdapter {

    /**
     * Two entries count as the same row when their move anQId values match; two entries whose move
     * is null also match, since null equals null.
     */
    var items: List<MoveWrapper> by Delegates.observable(emptyList()) { property, oldValue, newValue ->
        diffUtilUpdate(oldValue, newValue) { item1, item2 ->
            item1.move?.anQId == item2.move?.anQId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowWarehouseHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBillBind(items[position])
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(val binding: RowWarehouseHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBillBind(bill: MoveWrapper) {
            // Click listener
            itemView.setOnClickListener { optionClick(bill) }

            // Bill details
            binding.tvReciever.text = bill.move?.acReceiver
            binding.tvDate.text = DateUtils.getDateFromDateTimeObject(bill.move?.adDate)
            //Transfer title
            val transferTitle = itemView.context.getString(R.string.transfer) + ": " + bill.getNiceFormatedAcKey(vetDetails)
            binding.tvTreatmentAckey.text = transferTitle
            //Check if treatment is not blank, if so then show it
            if (!bill.move?.acTreatment.isNullOrBlank() == true) {
                binding.tvTreatmentBillHistory.show()
                val treatmentNo =
                    itemView.context.getString(R.string.treatment) + ": " + bill.move?.acTreatment
                binding.tvTreatmentBillHistory.text = treatmentNo
            } else {
                // Hiding explicitly matters because a recycled row may still show an earlier
                // treatment.
                binding.tvTreatmentBillHistory.hide()
            }
            //PRICE
            val priceString = "${String.format("%.2f", bill.move?.anForPay)} ${bill.move?.acCurrency}"
            binding.tvPrice.text = priceString
            // Any non-null acStorno, even an empty one, marks the row as cancelled; both branches
            // set a colour so recycled rows don't keep red.
            if (bill.move?.acStorno != null) {
                binding.tvPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_red)) // Stornirani
            } else {
                binding.tvPrice.setTextColor(ContextCompat.getColor(itemView.context, R.color.light_grey_text)) // Normalni
            }
        }
    }
}
