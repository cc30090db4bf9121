/*
 * Checks that an EditText holds text. An empty field gets the localized error and returns true;
 * any other field, whitespace included, has its error cleared and returns false.
 */
package app.pdf.layout;

import android.content.Context;
import android.widget.EditText;

import si.ralsaren.vet.R;

public abstract class FormValidator {
    public static boolean checkNotEmpty(EditText obj, Context context){
        if (obj.getEditableText().toString().length() < 1)  {
            obj.setError(context.getString(R.string.error_empty_field));
            return true;
        }
        else obj.setError(null);
        return false;
    }
}
