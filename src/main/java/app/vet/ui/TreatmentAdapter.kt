/*
 * Shows each treatment as a row with its key, subject, amount and date, and reports checkbox
 * changes to a listener that tracks which rows are paid. onBindViewHolder calls bind first, which
 * writes the row's texts, then reads those same texts back: the document number is the key for
 * isPaid, and both number and amount go to onPaymentChanged. The amount shown is the header's
 * amount to pay or, when that is exactly zero, the sum of price times quantity over every billing
 * line of every animal.
 */
package app.vet.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowListConsolidatedDataBinding
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

class TreatmentAdapter(
    private val items: List<TreatmentWrapper>,
    private val listener: TreatmentListener
) : RecyclerView.Adapter<TreatmentAdapter.TreatmentViewHolder>() {
    /**
     * Both calls are keyed by the document number shown in the row, which is the header's acKey.
     */
    interface TreatmentListener {
        fun isPaid(ident: String): Boolean
        fun onPaymentChanged(ident: String, amount: BigDecimal, isPaid: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreatmentViewHolder {
        return TreatmentViewHolder(
            RowListConsolidatedDataBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TreatmentViewHolder, position: Int) {
        holder.bind(items[position])
        // The lookup reads the number bind has just written, so bind must run before this line.
        holder.binding.cbIncludeInConsolidated.isChecked =
            listener.isPaid(holder.binding.rowCycleDocumentNumber.text.toString())
        holder.binding.cbIncludeInConsolidated.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            listener.onPaymentChanged(
                holder.binding.rowCycleDocumentNumber.text.toString(),
                BigDecimal(holder.binding.rowCycleDocumentValue.text.toString()),
                isChecked
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TreatmentViewHolder(val binding: RowListConsolidatedDataBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(treatment: TreatmentWrapper) {
            binding.rowCycleDocumentNumber.setText(treatment.treatmentHeadRoom?.acKey)
            binding.rowCycleDocumentSubject.setText(treatment.treatmentHeadRoom?.acSubject)
            // A zero amount to pay means the value is summed from the billing lines
            if (treatment.treatmentHeadRoom?.anForPay?.compareTo(BigDecimal.ZERO) == 0) {
                binding.rowCycleDocumentValue.setText(
                    computeTotal(treatment).setScale(2, RoundingMode.HALF_UP).toString()
                )
            } else {
                // HALF_UP at scale 2 turns 12.345 into "12.35" and 7.5 into "7.50".
                binding.rowCycleDocumentValue.setText(
                    (treatment.treatmentHeadRoom?.anForPay ?: BigDecimal.ZERO).setScale(
                        2,
                        RoundingMode.HALF_UP
                    ).toString()
                )
            }
            if (treatment.treatmentHeadRoom?.adDate != null) {
                binding.rowCycleDocumentDate.setText(treatment.treatmentHeadRoom?.adDate.toString())
            } else {
                // Without a stored date the row shows today's date followed by the fixed text
                // T00:00:00.
                @SuppressLint("SimpleDateFormat") val dtFormat =
                    SimpleDateFormat(
                        "yyyy-MM-dd'T00:00:00'"
                    )
                val dateNow: String = dtFormat.format(Date())
                binding.rowCycleDocumentDate.text = dateNow
            }
        }

        private fun computeTotal(wrapper: TreatmentWrapper): BigDecimal {
            var total = BigDecimal.ZERO
            for (animal in wrapper.animals) {
                for (billingWrapper in animal.billing) {
                    total = total.add(
                        billingWrapper.billing!!.anPrice.multiply(billingWrapper.billing!!.anQty)
                    )
                }
            }
            return total
        }
    }
}
