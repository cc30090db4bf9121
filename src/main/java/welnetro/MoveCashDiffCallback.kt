/*
 * Tells DiffUtil how two lists of cash movements differ. Entries count as the same item when their
 * acKey values match, and as unchanged when the whole objects compare equal. It keeps references
 * to both lists, so neither may change while the diff is being computed.
 */
package welnetro

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import si.ralsaren.vet.db_room.model.invoice.MoveCashRoom

class MoveCashDiffCallback(
    private val mOldGroupFilterList: List<MoveCashRoom>,
    private val mNewGroupFilterList: List<MoveCashRoom>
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

    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Entries whose keys are both null count as the same item, since null equals null in
        // Kotlin.
        return mOldGroupFilterList[oldItemPosition].acKey == mNewGroupFilterList[newItemPosition].acKey
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
