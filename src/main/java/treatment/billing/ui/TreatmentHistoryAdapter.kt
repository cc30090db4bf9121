/*
 * Lists treatment records in a RecyclerView, one row per TreatmentWrapper, and reports row taps
 * through optionClick. Assigning a new list to items runs the ItemsObservable delegate, which
 * hands the old list, the new list and SameTreatmentComparator to calculateAndDispatch. Each row
 * shows the treatment key, subject, date, amount with the vet's currency, and an invoice or
 * delivery label found in invoiceStatuses by the head's acKey.
 */
package treatment.billing.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pdf.layout.DateUtils
import app.serials.ListDiffing
import si.ralsaren.vet.R
import app.binding.RowTreatmentHistoryBinding
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.hide
import si.ralsaren.vet.show
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TreatmentHistoryAdapter(
    private val context: Context,
    private val optionClick: (TreatmentWrapper) -> Unit,
    private val vetDetails: VetDetailsRoom?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListDiffing {
    /**
     * A plain property, so changing it affects rows only when they are next bound.
     */
    var invoiceStatuses: Map<String, TreatmentMoveDisplayInfo> = emptyMap()

    var items: List<TreatmentWrapper> by ItemsObservable(listOf(), this)

    /**
     * afterChange fires after every assignment to items, even of an equal list, and the adapter
     * reference lets it call calculateAndDispatch in the adapter's scope.
     */
    private class ItemsObservable(initialValue: List<TreatmentWrapper>, private val adapter: TreatmentHistoryAdapter) :
        ObservableProperty<List<TreatmentWrapper>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: List<TreatmentWrapper>,
            newValue: List<TreatmentWrapper>
        ) {
            with(adapter) { calculateAndDispatch(oldValue, newValue, SameTreatmentComparator) }
        }
    }

    fun bindItem(holder: TreatmentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentViewHolder {
        val binding = RowTreatmentHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TreatmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as TreatmentViewHolder, position)
    }

    override fun getItemCount(): Int = items.size

    inner class TreatmentViewHolder(private val binding: RowTreatmentHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(treatment: TreatmentWrapper) {
            // Replaced on every bind so a recycled row reports the treatment it now shows, not an
            // earlier one.
            itemView.setOnClickListener { optionClick.invoke(treatment) }
            val treatmentTitle = "${itemView.context.getString(R.string.treatment)}: ${treatment.getNiceFormatedAcKey(vetDetails)}"
            binding.treatmentAckeyText.text = treatmentTitle
            binding.ownerText.text = treatment.treatmentHeadRoom?.acSubject
            // Long subject names are wrapped onto a second line after 15 characters
            if (binding.ownerText.length() > 15) {
                // Example: a 17-character subject becomes its first 15 characters, a newline, then
                // the last 2.
                val part1 = binding.ownerText.text.subSequence(0, 15).toString()
                val part2 = binding.ownerText.text.subSequence(15, binding.ownerText.text.length).toString()
                binding.ownerText.text = "${part1}\n$part2"
            }
            binding.dateText.text = DateUtils.formatDate(treatment.treatmentHeadRoom?.adDate)
            val price = String.format("%.2f", treatment.treatmentHeadRoom?.anForPay) + " " + vetDetails?.acCurrency
            binding.priceText.text = price
            // A head without acKey, or a key absent from the map, takes the else branch and hides
            // both labels.
            val invoiceStatus: TreatmentMoveDisplayInfo? = treatment.treatmentHeadRoom?.acKey?.let { invoiceStatuses[it] }
            if (invoiceStatus != null) {
                binding.invoiceStatusText.show()
                var isText = ""
                if (invoiceStatus.isDelivery) {
                    isText = itemView.context.getString(R.string.delivery) + ": " + invoiceStatus.deliveryKey
                } else {
                    isText = itemView.context.getString(R.string.invoice) + ": " + invoiceStatus.moveKey
                }
                binding.invoiceStatusText.text = isText
                // Example: isDelivery false with moveKey null hides the label even though its text
                // was just set; isDelivery true keeps it, showing the delivery key, and also shows
                // deliveryText.
                if (invoiceStatus.moveKey == null && !invoiceStatus.isDelivery) {
                    binding.invoiceStatusText.hide()
                }
                if (invoiceStatus.isDelivery) {
                    binding.deliveryText.show()
                } else {
                    binding.deliveryText.hide()
                }
            } else {
                binding.invoiceStatusText.hide()
                binding.deliveryText.hide()
            }
            // Both branches set a colour because rows are recycled; without the white reset, a
            // storno row's yellow would stay on whatever row reuses its view.
            if (treatment.treatmentHeadRoom!!.abIsStorno) {
                binding.root.setBackgroundColor(itemView.resources.getColor(R.color.md_yellow_100))
            }
            else binding.root.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * Two wrappers are the same item when their heads share anQId; two missing heads or ids also
     * match, since null == null is true in Kotlin.
     */
    object SameTreatmentComparator : (TreatmentWrapper, TreatmentWrapper) -> Boolean {
        override fun invoke(o: TreatmentWrapper, n: TreatmentWrapper): Boolean =
            o.treatmentHeadRoom?.anQId == n.treatmentHeadRoom?.anQId
    }
}
