/*
 * Shows treatment billing lines in a RecyclerView, one row per TreatmentBillingWrapper. The
 * adapter works on a mutable list it was given, and onBindViewHolder hands each item to the
 * ViewHolder. The ViewHolder fills the row with quantity, VAT, VAT-inclusive unit price, total,
 * rebate, IPV flag and serials. updateBillingListItems swaps the list contents and uses the nested
 * DiffUtil callback to tell the RecyclerView what changed.
 */
package si.ralsaren.vet.history.treatment

import android.util.Log
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import si.ralsaren.vet.databinding.RowListIdentRvBinding
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.hide

/**
 * The constructor list is held by reference and later cleared and refilled by
 * updateBillingListItems, so the caller's ArrayList changes along with the adapter's data.
 */
class TreatmentDetailsWelneTroAdapter(
    private val listAnimalBillings: ArrayList<TreatmentBillingWrapper>
) :
    RecyclerView.Adapter<TreatmentDetailsWelneTroAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowViewBinding: RowListIdentRvBinding = RowListIdentRvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(rowViewBinding)
    }

    override fun getItemCount(): Int {
        return listAnimalBillings.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onWelneTroBind(listAnimalBillings[position])
    }

    inner class ViewHolder(val binding: RowListIdentRvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onWelneTroBind(animalBillings: TreatmentBillingWrapper) {
            val billing = animalBillings.billing
            // Unit price including VAT
            val priceWithVat = billing?.anPrice!! + billing.anPrice.multiply(billing.anVat.divide(BigDecimal(100)))
            billing.let {
                //anForPay -> Total value
                //anPrice is single price
                binding.ivDeleteIdent.hide()
                binding.ivSerialsAssign.hide()
                binding.ivEditIdent.hide()
                binding.ivAddToPackage.hide()
                binding.textView.hide()
                binding.tvStock.hide()
                binding.tvRowIdentAnNo.text = billing.anSubNo.toString()

                binding.tvRowIdent.text = billing.acIdent
                binding.tvRowIdentName.text = billing.acName
                // Quantity, unit price and total are formatted with two decimals, using
                // String.format's default locale for the decimal separator.
                binding.rowCycleQuantity.text = String.format("%.2f", billing.anQty)
                binding.rowCycleTaxType.text = "${billing.anVat}%"
                binding.tvRowCyclePrice.text = String.format("%.2f", priceWithVat)
                binding.tvRowTotvalValue.text = String.format("%.2f",billing.anForPay)

                // Each block below sets visibility in both branches because recycled holders keep
                // the previous row's state. A rebate of zero or less hides the discount block.
                if (billing.anRebate > BigDecimal.ZERO) {
                    binding.linearLayoutDiscount.visibility = VISIBLE
                    binding.tvRebate.text = "${billing.anRebate}%"
                } else
                    binding.linearLayoutDiscount.visibility = GONE



                if (billing.abMedicineIPV) {
                    // The IPV checkbox is shown checked and disabled, so it only displays the flag
                    // and cannot be toggled.
                    binding.checkBoxIpv.visibility = VISIBLE
                    binding.checkBoxIpv.isChecked = true
                    binding.checkBoxIpv.isEnabled = false
                } else {
                    binding.checkBoxIpv.isChecked = false
                    binding.checkBoxIpv.visibility = GONE
                }

                if (animalBillings.getAllSerialNoForBilling().isNotEmpty()) {
                    binding.linearLayoutSelectedSerials.visibility = VISIBLE
                    animalBillings.serialNoByAnNo.forEach {
                        // Each serial whose acIdent matches the billing's overwrites the text, so
                        // only the last match appears, formatted as serial number followed by its
                        // quantity in brackets.
                        if (billing.acIdent == it.acIdent) {
                            binding.tvSelectedSerials.text =
                                "${it.acSerialNo} (${it.anQty})"
                        }
                    }
                } else
                    binding.linearLayoutSelectedSerials.visibility = GONE





            }
        }
    }

    fun updateBillingListItems(filters: List<TreatmentBillingWrapper>){
        // The diff is calculated before the list is cleared because the callback's old list is the
        // same object as listAnimalBillings. Clearing it first would make the callback compare the
        // new items against themselves.
        val diffCallback = TreatmentDetailsWelneTroDiffCallback(this.listAnimalBillings, filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        Log.d("WelneTroAdapter","Inside Update rv $filters")
        this.listAnimalBillings.clear()
        this.listAnimalBillings.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }



    class TreatmentDetailsWelneTroDiffCallback(
        private val mOldGroupFilterList: List<TreatmentBillingWrapper>,
        private val mNewGroupFilterList: List<TreatmentBillingWrapper>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGroupFilter: TreatmentBillingWrapper = mOldGroupFilterList[oldItemPosition]
            val newGroupFilter: TreatmentBillingWrapper = mNewGroupFilterList[newItemPosition]
            // Row contents count as unchanged only when TreatmentBillingWrapper's equals reports
            // the old and new items equal.
            return oldGroupFilter == newGroupFilter
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Implement method if you're going to use ItemAnimator
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

}
