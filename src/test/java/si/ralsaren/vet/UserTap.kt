package si.ralsaren.vet

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A user's tap on [control]: once its animations have run, it must be shown, at least 48 dp high and carry
 * [word] (null for a button that has none); the touch goes to the window at the centre of [spot] (the control,
 * or the part of it a user aims at), so a view lying over it would take it instead.
 */
fun tap(control: View, word: String?, spot: View = control) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    assertTrue("$control is not shown", control.isShown && control.alpha > 0f)
    assertTrue("$control is ${control.height} px high", control.height >= 48 * control.resources.displayMetrics.density)
    if (word != null) assertTrue(AppStart.texts(control).toString(), word in AppStart.texts(control))
    val at = Rect().also { assertTrue(spot.getGlobalVisibleRect(it)) } // the centre, also of a rotated icon
    val x = at.exactCenterX()
    val y = at.exactCenterY()
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        control.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    AppStart.idle()
}
