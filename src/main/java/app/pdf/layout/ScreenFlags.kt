/*
 * Adds and removes FLAG_NOT_TOUCHABLE on an activity's window; while the flag is set, the window
 * ignores touch input.
 */
package app.pdf.layout

import android.app.Activity
import android.view.WindowManager

abstract class ScreenFlags {
    companion object {

        fun keepScreenOn(activity: Activity) {
            activity.window.apply {
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
        }


        /**
         * Clears only that flag and leaves the other window flags as they were.
         */
        fun clearKeepScreenOn(activity: Activity) {
            activity.window.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }
}
