/*
 * Compares an old and a new list of MoveCashRoom entries for DiffUtil. Whether two entries have
 * the same contents depends entirely on MoveCashRoom's equals.
 */
package si.ralsaren.vet.invoice

import androidx.recyclerview.widget.DiffUtil
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom

class MoveCashDiffCallback(
    private val mOldGroupFilterList: List<MoveCashRoom>,
    private val mNewGroupFilterList: List<MoveCashRoom>
) : DiffUtil.Callback() {

    /**
     * The old list is held by reference, so the caller must not change it until calculateDiff has
     * returned.
     */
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
        val oldGroupFilter: MoveCashRoom = mOldGroupFilterList[oldItemPosition]
        val newGroupFilter: MoveCashRoom = mNewGroupFilterList[newItemPosition]
        return oldGroupFilter == newGroupFilter
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
