/*
 * Blocks and restores touch input for a whole activity window by setting and clearing
 * FLAG_NOT_TOUCHABLE. Each disableViews needs a later enableViews, or the screen stays
 * unresponsive.
 */
package si.ralsaren.vet.utils

import android.app.Activity
import android.view.WindowManager

class ProgressBarUtil {

    companion object {
        fun disableViews(activity: Activity) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }

        fun enableViews(activity: Activity) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
