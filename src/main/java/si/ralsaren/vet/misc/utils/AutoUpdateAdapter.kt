/*
 * Computes a DiffUtil diff between an old and a new list and sends the resulting fine-grained
 * change notifications to the adapter this extends.
 */
package si.ralsaren.vet.misc.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface AutoUpdateAdapter {
    fun <T> RecyclerView.Adapter<*>.diffUtilUpdate(old: List<T>, new: List<T>, compare: (T,T) -> Boolean){
        val diff = DiffUtil.calculateDiff(object: DiffUtil.Callback(){
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    compare(old[oldItemPosition], new[newItemPosition])

            // Contents use equals while identity uses the caller's compare, so a matched item
            // whose fields differ is reported as changed, not removed and re-added.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    old[oldItemPosition] == new[newItemPosition]

            override fun getOldListSize(): Int = old.size

            override fun getNewListSize(): Int = new.size

        })
        diff.dispatchUpdatesTo(this)
    }
}
