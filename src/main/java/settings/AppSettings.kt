package settings

import android.content.Context
import android.preference.PreferenceManager

/**
 * App-wide switches kept in the default shared preferences.
 */
object AppSettings {
    private const val KEY_FORMULA_HIDDEN = "formula_hidden"

    /**
     * True when the user chose to hide the formula row of billing items; unset counts as shown.
     */
    fun isFormulaHidden(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_FORMULA_HIDDEN, false)
}
