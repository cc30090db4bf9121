/*
 * Gives the list's divider space only between visible rows: the given adapter's last row, hidden
 * rows and rows with no adapter position get none.
 */
package si.ralsaren.vet.invoice

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider between the adapter's rows: none after the last row and none for hidden rows.
 */
class LedDividerItemDecoration(
    context: Context,
    orientation: Int,
    private val adapter: RecyclerView.Adapter<*>
) : DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, position 4 equals itemCount - 1 and gets an empty rect, so no divider
        // space follows it.
        if (view.visibility == View.GONE || position == RecyclerView.NO_POSITION || position == adapter.itemCount - 1) {
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
