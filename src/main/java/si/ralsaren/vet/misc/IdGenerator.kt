package si.ralsaren.vet.misc

import android.view.View
import android.widget.LinearLayout

import java.util.concurrent.atomic.AtomicInteger

import si.ralsaren.vet.utils.ReboundUtil

/**
 * Util class to generate view ids
 * Also provides functionality to set onclick listener for a view found in a linear layout
 */
object IdGenerator {
    private val sNextGeneratedId = AtomicInteger(1)
    /**
     * Compare-and-set loop that retries when another thread moved the counter first. Example:
     * 0x00FFFFFF is returned and 1 is stored next.
     */
    private fun generateViewId(): Int {
        while (true) {
            val result = sNextGeneratedId.get()
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            var newValue = result + 1
            if (newValue > 0x00FFFFFF) newValue = 1 // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result
            }
        }
    }

    /**
     * A null layout or a viewID not found in it returns null and changes nothing.
     */
    fun initializeDateView(linearLayout: LinearLayout?, viewID: Int, onClickListener: View.OnClickListener): View? {
        val view: View? = linearLayout?.findViewById<View>(viewID)
        if (view != null) {
            view.setOnClickListener(onClickListener)
            // The view gets a new id after the lookup, so a later findViewById with viewID no
            // longer finds it. A second call on the same layout returns null.
            view.id = generateViewId()
            ReboundUtil(view)
        }
        return view
    }
}
