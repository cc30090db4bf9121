/*
 * Gives implementers an adapter extension that diffs two lists with DiffUtil and sends the
 * resulting insert, remove, move and change notifications to that adapter.
 */
package app.serials

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface ListDiffing {
    fun <T> RecyclerView.Adapter<*>.calculateAndDispatch(
        old: List<T>,
        new: List<T>,
        compare: (T, T) -> Boolean
    ) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // compare decides identity, such as matching ids, and equals then decides whether
                // a matched pair needs a change notification.
                return compare.invoke(old[oldItemPosition], new[newItemPosition])
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return old[oldItemPosition] == new[newItemPosition]
            }

            override fun getNewListSize(): Int {
                return new.size
            }

            override fun getOldListSize(): Int {
                return old.size
            }
        })
        result.dispatchUpdatesTo(this@calculateAndDispatch)
    }

}
