/*
 * Multi-entry autocomplete that filters for any text length. When it gains focus, it filters again
 * if the text is non-empty. Callers can use refreshSuggestions to force the dropdown open: it
 * requests focus, filters the current text and shows the list. Filter failures are logged and not
 * passed on.
 */
package si.ralsaren.vet.misc

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * AutoCompleteTextView, which support multiple delimited entries.<br></br>
 * Is customized to show autocomplete option on focused, and drop filter
 */
class InstantMultiAutoComplete : AppCompatMultiAutoCompleteTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && text != null && text.isNotEmpty()) {
            try {
                performFiltering(text, 0)
            } catch (e: Exception) {
                Log.d("MultiComplete", e.toString())
            }

        }
    }

    /**
     * Force dropdown to be displayed
     */
    fun refreshSuggestions() {
        requestFocus()
        try {
            performFiltering(text, 0)
        } catch (e: Exception) {
            Log.d("MultiComplete", e.toString())
        }

        // This runs after the try block, so the dropdown opens even when filtering threw.
        showDropDown()
    }
}
