/*
 * Shows treatment billing rows in a RecyclerView as read-only rows with quantity, VAT, price,
 * amount to pay, an optional rebate, an IPV flag and the assigned serial numbers. The adapter
 * keeps the ArrayList it was given, so the caller's list and the adapter's list are the same
 * object. updateItems diffs the old rows against the new ones with BillingDiffCallback, replaces
 * the list contents in place and then reports only the changed positions. Changes made straight to
 * the list are not reported to the view.
 */
package treatment.billing.ui

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.IdentRowBinding
import java.math.BigDecimal
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.hide

class TreatmentBillingAdapter(
    private val listAnimalBillings: ArrayList<TreatmentBillingWrapper>
) : RecyclerView.Adapter<TreatmentBillingAdapter.BillingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingViewHolder {
        val binding = IdentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BillingViewHolder(binding)
    }


    override fun onBindViewHolder(holder: BillingViewHolder, position: Int) {
        holder.bind(listAnimalBillings[position])
    }

    override fun getItemCount(): Int {
        return listAnimalBillings.size
    }


    inner class BillingViewHolder(
        private val binding: IdentRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        /**
         * When billing is null the whole block is skipped and the row's views are left as they
         * were.
         */
        fun bind(animalBillings: TreatmentBillingWrapper) {
            animalBillings.billing?.let {

                // These rows are display only, so the package, edit, delete and serial assignment
                // controls and the stock fields are hidden.
                binding.ivDeleteIdent.hide()
                binding.ivSerialsAssign.hide()
                binding.ivEditIdent.hide()
                binding.ivAddToPackage.hide()
                binding.textView.hide()
                binding.tvStock.hide()

                binding.tvRowIdentAnNo.text = it.anSubNo.toString()
                binding.tvRowIdent.text = it.acIdent
                binding.tvRowIdentName.text = it.acName
                // "%.2f" rounds to two decimals in the default locale, so a quantity of 2.5 shows
                // as 2.50, or as 2,50 where the comma is the decimal mark.
                binding.rowCycleQuantity.text = String.format("%.2f", it.anQty)
                binding.rowCycleTaxType.text = it.anVat.toString() + "%"
                binding.tvRowCyclePrice.text = String.format("%.2f", it.anPrice)
                binding.tvRowTotvalValue.text = String.format("%.2f", it.anForPay)
                // The > operator uses compareTo, so a rebate of 0.00 counts as zero and hides the
                // discount row, while a rebate of 10 shows as "10%".
                if (it.anRebate > BigDecimal(0)) {
                    binding.linearLayoutDiscount.visibility = View.VISIBLE
                    binding.tvRebate.text = it.anRebate.toString() + "%"
                } else {
                    binding.linearLayoutDiscount.visibility = View.GONE
                }
                // The checkbox only displays the flag. It is checked and disabled when the flag is
                // set, and it is unchecked when hidden so a recycled row does not keep an earlier
                // checked state.
                if (it.abMedicineIPV) {
                    binding.checkBoxIpv.visibility = View.VISIBLE
                    binding.checkBoxIpv.isChecked = true
                    binding.checkBoxIpv.isEnabled = false
                } else {
                    binding.checkBoxIpv.visibility = View.GONE
                    binding.checkBoxIpv.isChecked = false
                }

                if (animalBillings.getAllSerialNoForBilling().isNotEmpty()) {
                    binding.linearLayoutSelectedSerials.visibility = View.VISIBLE
                    // Entries are joined with the default ", " separator, for example "A1 (2), B7
                    // (1)".
                    binding.tvSelectedSerials.text = animalBillings.getAllSerialNoForBilling().joinToString(transform = {
                        formatSerialNo(it)
                    })
                } else {
                    binding.linearLayoutSelectedSerials.visibility = View.GONE
                }


            }
        }

        /**
         * Builds "serial (quantity)", so serial A1 with quantity 2 gives "A1 (2)".
         */
        private fun formatSerialNo(treatmentWelneTroSerialNoRoom: TreatmentWelneTroSerialNoRoom): CharSequence {
            return treatmentWelneTroSerialNoRoom.acSerialNo + " (" + treatmentWelneTroSerialNoRoom.anQty + ")"

        }
    }


    fun updateItems(filters: List<TreatmentBillingWrapper>) {
        // The diff is computed before the list is cleared because the callback holds this same
        // list as its old list. Clearing it first would make every row look newly inserted.
        val diffCallback = BillingDiffCallback(listAnimalBillings, filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        Log.d("WelneTroAdapter", "Inside Update rv $filters")
        listAnimalBillings.clear()
        listAnimalBillings.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }


    class BillingDiffCallback(
        private val mOldGroupFilterList: List<TreatmentBillingWrapper>, private val mNewGroupFilterList: List<TreatmentBillingWrapper>
    ) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val item = mOldGroupFilterList[oldItemPosition]
            val item2 = mNewGroupFilterList[newItemPosition]
            // Rows match when key, number and sub number agree. Two wrappers whose billing is null
            // give null for all three fields and so count as the same row.
            if (item.billing?.acKey == item2.billing?.acKey && item.billing?.anNo == item2.billing?.anNo && item.billing?.anSubNo == item2.billing?.anSubNo) return true
            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows that match but whose wrappers are not equal are rebound in place instead of
            // being removed and inserted.
            return mOldGroupFilterList[oldItemPosition] == mNewGroupFilterList[newItemPosition]
        }

        /**
         * The default payload is null, so a changed row is rebound in full.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }

        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }
    }
}
