/*
 * Opens the system date and time settings screen from whatever Context is passed in.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings

class DateSettingsLauncher {
    fun openDateSettings(ctx: Context) {
        ctx.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
    }

    companion object
}
