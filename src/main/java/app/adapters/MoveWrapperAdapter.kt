/*
 * Shows move records as rows of a RecyclerView and reports a tapped row through optionClick.
 * Assigning items hands the old and new lists to calculateAndDispatch with an id comparator. Each
 * bound row shows the receiver, date, formatted key, an optional treatment line and a price
 * coloured by whether acStorno is set.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.pdf.layout.DateUtils
import app.serials.ListDiffing
import si.ralsaren.vet.R
import app.binding.WarehouseHistoryRowBinding
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.wrapper.MoveWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.show
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MoveWrapperAdapter(
    private val optionClick: (MoveWrapper) -> Unit,
    private val vetDetails: VetDetailsRoom?,
    private val invoiceType: DocumentType,
) : RecyclerView.Adapter<MoveWrapperAdapter.BillViewHolder>(), ListDiffing {

    private val itemsDelegate = ItemsObservable(
        emptyList()
    )

    // Assigning a new list dispatches a diff update to this adapter.
    var items: List<MoveWrapper>  by itemsDelegate

    /**
     * Items match by move anQId; two moves whose move is null both yield null and so count as the
     * same item.
     */
    private object MoveIdComparator : (MoveWrapper, MoveWrapper) -> Boolean {
        override fun invoke(oldItem: MoveWrapper, newItem: MoveWrapper): Boolean =
            oldItem.move?.anQId == newItem.move?.anQId
    }

    private inner class ItemsObservable(initialValue: List<MoveWrapper>) :
        ObservableProperty<List<MoveWrapper>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: List<MoveWrapper>, newValue: List<MoveWrapper>) {
            // Runs after the new list is stored, so items already returns it while the update is
            // dispatched.
            this@MoveWrapperAdapter.calculateAndDispatch(oldValue, newValue, MoveIdComparator)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        val card =
            WarehouseHistoryRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return BillViewHolder(card)
    }

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class BillViewHolder(private val binding: WarehouseHistoryRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bill: MoveWrapper) {
            // Set on every bind because rows are recycled, so a tap reports the move bound now.
            itemView.setOnClickListener {
                optionClick(bill)
            }
            binding.receiverText.text = bill.move?.acReceiver
            binding.dateText.text = DateUtils.formatDate(bill.move?.adDate)
            binding.treatmentAcKeyText.text =
                itemView.context.getString(R.string.transfer) + ": " + bill.getNiceFormatedAcKey(
                    vetDetails
                )
            // Both branches set visibility, since a recycled row keeps its last state; a blank
            // treatment hides the line.
            if (!bill.move?.acTreatment.isNullOrBlank()) {
                binding.treatmentBillHistoryText.show()
                binding.treatmentBillHistoryText.text =
                    itemView.context.getString(R.string.treatment) + ": " + bill.move?.acTreatment
            } else {
                binding.treatmentBillHistoryText.hide()
            }
            // Two decimals in the default locale, so 12.5 with currency EUR shows as "12.50 EUR"
            // or "12,50 EUR".
            binding.priceText.text =
                String.format("%.2f", bill.move?.anForPay) + " " + bill.move?.acCurrency
            // Any non-null acStorno, even an empty one, turns the price red; the other branch
            // restores grey on recycled rows.
            if (bill.move?.acStorno != null) {
                binding.priceText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.light_red
                    )
                )
            } else {
                binding.priceText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.light_grey_text
                    )
                )
            }
        }
    }
}
