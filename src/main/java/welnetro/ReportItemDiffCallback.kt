/*
 * Compares old and new report item lists for DiffUtil: items are the same when their acKey values
 * are equal, and unchanged when the objects are equal. Items without a key all match each other as
 * the same item, since null equals null in Kotlin.
 */
package welnetro

import androidx.recyclerview.widget.DiffUtil
import si.ralsaren.vet.db_room.model.invoice.ReportItem

class ReportItemDiffCallback(
    private val mOldGroupFilterList: List<ReportItem>,
    private val mNewGroupFilterList: List<ReportItem>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldGroupFilterList[oldItemPosition] == mNewGroupFilterList[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return mOldGroupFilterList.size
    }

    override fun getNewListSize(): Int {
        return mNewGroupFilterList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldGroupFilterList[oldItemPosition].acKey == mNewGroupFilterList[newItemPosition].acKey
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
