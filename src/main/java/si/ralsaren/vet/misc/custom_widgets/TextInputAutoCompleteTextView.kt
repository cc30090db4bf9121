package si.ralsaren.vet.misc.custom_widgets

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.google.android.material.textfield.TextInputLayout

/**
 * This wrapper class gives AutoCompleteTextView the ability to show the hint in the soft keyboard
 * like standard TextInputEditText
 */
class TextInputAutoCompleteTextView : AppCompatAutoCompleteTextView {

    //region Inherited methods

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val ic = super.onCreateInputConnection(outAttrs)

        // Only sets a hint when none was given and an input connection exists.
        if (ic != null && outAttrs.hintText == null) {
            var parent = parent
            while (parent != null && parent !is TextInputLayout) {
                parent = parent.parent
            }
            // TextInputLayout holds the hint itself, so the layout's hint is passed to the
            // keyboard instead.
            if (parent is TextInputLayout) {
                outAttrs.hintText = parent.hint
            }
        }
        return ic
    }
//endregion
}
