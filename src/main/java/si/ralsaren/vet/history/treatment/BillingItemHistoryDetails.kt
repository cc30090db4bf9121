/*
 * A RecyclerView adapter that lists treatment billing wrappers using the same row layout as the
 * move-item history. Each row fills in only the name view, and the other views in the layout keep
 * their inflated state. updateMoveItemHistoryDetail diffs the held list against the new one,
 * replaces the contents in place and dispatches the result. Rows are matched on the billing's anNo
 * and anSubNo pair.
 */
package si.ralsaren.vet.history.treatment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import si.ralsaren.vet.databinding.RowMoveItemHistoryDetailsBinding
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper

class BillingItemHistoryDetails (
    private val billingItemList: ArrayList<TreatmentBillingWrapper>,
    private val currency: String?)
    : RecyclerView.Adapter<BillingItemHistoryDetails.ViewHolder>() {

    inner class ViewHolder(val binding: RowMoveItemHistoryDetailsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBillingBind(treatmentBillingWrapper: TreatmentBillingWrapper) {
            // A null billing sets the text to null, which a TextView shows as empty.
            binding.tvRowIdent.text = treatmentBillingWrapper.billing?.acName
        }
    }

    override fun getItemCount(): Int {
        return billingItemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowMoveItemHistoryDetailsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBillingBind(billingItemList[position])
    }

    fun updateMoveItemHistoryDetail(filters: ArrayList<TreatmentBillingWrapper>) {
        // The callback reads billingItemList by reference, so the diff has to run before the list
        // is cleared and refilled.
        val diffCallback = BillingItemHistoryDetailsDiffCallback(billingItemList, filters)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        billingItemList.clear()
        billingItemList.addAll(filters)
        diffResult.dispatchUpdatesTo(this)
    }

    class BillingItemHistoryDetailsDiffCallback(
        private val mOldGroupFilterList: ArrayList<TreatmentBillingWrapper>,
        private val mNewGroupFilterList: ArrayList<TreatmentBillingWrapper>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return mOldGroupFilterList.size
        }

        override fun getNewListSize(): Int {
            return mNewGroupFilterList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Identity needs both anNo and anSubNo to match. For example, 5/1 and 5/2 are
            // different items. Null billing on both sides compares as the same item.
            return (
                    (
                            mOldGroupFilterList[oldItemPosition].billing?.anNo == mNewGroupFilterList[newItemPosition].billing?.anNo
                                    &&
                                    mOldGroupFilterList[oldItemPosition].billing?.anSubNo == mNewGroupFilterList[newItemPosition].billing?.anSubNo
                            )
                    )
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldGroupFilter = mOldGroupFilterList[oldItemPosition]
            val newGroupFilter = mNewGroupFilterList[newItemPosition]
            // This relies on TreatmentBillingWrapper's equals; any difference causes a rebind of
            // the matched row.
            return oldGroupFilter == newGroupFilter
        }

        @Nullable
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            // Returning the default null payload means changed rows are fully rebound.
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }
}
