/*
 * Tells DiffUtil how the adapter's old and new ReportItem lists differ, reading each list by
 * position.
 */
package si.ralsaren.vet.invoice

import androidx.recyclerview.widget.DiffUtil
import si.ralsaren.vet.db_room.model.invoice.ReportItem

class ReportItemDiffCallback(private val mOldGroupFilterList: List<ReportItem>, private val mNewGroupFilterList: List<ReportItem>): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return mOldGroupFilterList.size
    }

    override fun getNewListSize(): Int {
        return mNewGroupFilterList.size
    }

    /**
     * Returning false for every pair makes DiffUtil report each old row as removed and each new
     * row as inserted, so areContentsTheSame is not consulted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldGroupFilter = mOldGroupFilterList[oldItemPosition]
        val newGroupFilter = mNewGroupFilterList[newItemPosition]

        return oldGroupFilter == newGroupFilter
    }

    /**
     * The base implementation returns null, so changed rows are rebound whole.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
