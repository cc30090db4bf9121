/*
 * Shows each TreatmentWrapper as a row with its acKey, subject, amount and date, plus an include
 * checkbox. The checkbox state comes from isIncluded. Toggling it sends the row's displayed key
 * and amount to handleConsolidatedCheckbox, so the host callback works from the text that onBind
 * wrote.
 */
package si.ralsaren.vet.treatment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import si.ralsaren.vet.databinding.RowListConsolidatedDataBinding
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper

class ConsolidatedDataRecyclerAdapter(
    var items: List<TreatmentWrapper>,
    val handler: ConsolidatedAdapterCallback
) :
    RecyclerView.Adapter<ConsolidatedDataRecyclerAdapter.ViewHolder>() {

    interface ConsolidatedAdapterCallback {
        fun handleConsolidatedCheckbox(acKey: String, price: BigDecimal, include: Boolean)
        fun isIncluded(acKey: String): Boolean
    }

    inner class ViewHolder(val binding: RowListConsolidatedDataBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun onBind(treatment: TreatmentWrapper) {
            binding.rowCycleDocumentNumber.text = treatment.treatmentHeadRoom?.acKey
            binding.rowCycleDocumentSubject.text = treatment.treatmentHeadRoom?.acSubject

            // A zero amount means the total has to be computed from the billing lines
            if (treatment.treatmentHeadRoom?.anForPay?.compareTo(BigDecimal.ZERO) == 0) {
                // compareTo ignores scale, so 0.00 also triggers the sum. For example, lines of 2
                // × 3.50 and 1 × 1.005 sum to 8.005 and are shown as 8.01.
                binding.rowCycleDocumentValue.text =
                    sumAllBillingsTempDB(treatment).setScale(2, RoundingMode.HALF_UP).toString()
            }
            else {
                binding.rowCycleDocumentValue.text =
                    treatment.treatmentHeadRoom?.anForPay?.setScale(2, RoundingMode.HALF_UP).toString()
            }
            if (treatment.treatmentHeadRoom?.adDate != null) {
                binding.rowCycleDocumentDate.text = treatment.treatmentHeadRoom?.adDate.toString()
            }
            else {
                // Without adDate, the row shows today's date in the default time zone, followed by
                // a literal T00:00:00.
                val sdf = SimpleDateFormat("yyyy-MM-dd'T00:00:00'")
                val currentDate = sdf.format(Date())
                binding.rowCycleDocumentDate.text = currentDate
            }
        }

        /**
         * Adds price times quantity for every billing line of every animal, and any null billing
         * throws through the !! operator. Rounding is left to the caller.
         */
        private fun sumAllBillingsTempDB(treatment: TreatmentWrapper): BigDecimal {

            var sumAllPrices: BigDecimal = BigDecimal.ZERO
            treatment.animals.forEach { animal ->
                animal.billing.forEach {
                    sumAllPrices = sumAllPrices.plus(it.billing!!.anPrice.multiply(it.billing!!.anQty))
                }
            }
            return sumAllPrices
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowListConsolidatedDataBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(items[position])
        // The key is read back from the text view that onBind just filled, so onBind must run
        // first.
        holder.binding.cbIncludeTreatmentInConsolidated.isChecked = handler.isIncluded(holder.binding.rowCycleDocumentNumber.text.toString())
        // The amount is parsed from the rounded display text, so the callback receives 8.01 rather
        // than 8.005.
        holder.binding.cbIncludeTreatmentInConsolidated.setOnCheckedChangeListener { buttonView, isChecked ->
            handler.handleConsolidatedCheckbox(holder.binding.rowCycleDocumentNumber.text.toString(), BigDecimal(holder.binding.rowCycleDocumentValue.text.toString()), isChecked)
        }
    }
}
