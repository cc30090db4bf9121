package permissions

import android.app.Activity

/**
 * Decides whether the event screen may change what it shows. A new event opens without extras
 * of its own; an event opened from the calendar's list arrives with its "title", and the backend
 * has no call that changes a stored event, so such a screen is read-only.
 */
class EditPermissionChecker(private val activity: Activity) {

    fun canEdit(): Boolean = !activity.intent.hasExtra("title")
}
