/*
 * Autocomplete field that offers suggestions for any length of input. When it gains focus, it
 * filters again only if more than three characters are already typed. Pressing the keyboard's Done
 * action copies the adapter's first suggestion into the field and completes it. If the adapter is
 * missing or empty, the action is still consumed and nothing changes.
 */
package si.ralsaren.vet.misc

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * Auto complete text view.
 */
class InstantAutoComplete : androidx.appcompat.widget.AppCompatAutoCompleteTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        registerEditorActionListener()
    }

    /**
     * property, to be able to drop filter
     */
    override fun enoughToFilter(): Boolean {
        // Returning true lets filtering run even for empty text, so suggestions can appear before
        // anything is typed.
        return true
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            try {
                if (text != null && text.length > 3) {
                    performFiltering(text, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Register listener for done option
     */
    private fun registerEditorActionListener() {
        // For Done, returning true consumes the action. Any other action returns false and falls
        // through to the default handling.
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                selectFirstSuggestion()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Selects and "prefills" first suggestion
     */
    private fun selectFirstSuggestion() {
        val adapter = adapter
        if (adapter != null && adapter.count > 0) {
            // Passing false sets the text without starting another filter pass.
            setText(adapter.getItem(0).toString(), false)
            showDropDown()
            setSelection(0)
            setListSelection(0)
            performClick()
            performCompletion()
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }
}
