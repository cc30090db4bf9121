/*
 * Checks the signature pad from first stroke to result: SignatureActivity's submit button stays
 * disabled until a stroke is drawn, then returns the drawing as PNG bytes. The test sends a down,
 * move and up touch straight to the pad view, clicks submit, and reads the result code and intent
 * that Robolectric's activity shadow recorded.
 */
package si.ralsaren.vet.activities

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.LinearLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.R

/** Signature capture: a drawn signature comes back to the caller as PNG bytes in the "Signature" extra. */
@RunWith(RobolectricTestRunner::class)
class SignatureActivityTest {

    @Test
    fun drawnSignatureIsReturnedAsPng() {
        val screen = Robolectric.buildActivity(SignatureActivity::class.java).setup().get()
        val submit = screen.findViewById<Button>(R.id.getsign)
        assertFalse(submit.isEnabled)
        val canvas = screen.findViewById<LinearLayout>(R.id.canvasLayout)
        // The pad is taken as the last child of canvasLayout.
        val pad = canvas.getChildAt(canvas.childCount - 1)
        val t = SystemClock.uptimeMillis()
        // All three events share the down time t and step their event times by 10 ms; the points
        // stay near the top-left corner so they fall inside the pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40f, 30f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60f, 35f, 0))
        assertTrue(submit.isEnabled)

        submit.performClick()
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val png = result.resultIntent.getByteArrayExtra("Signature")!!
        // Only the first four bytes are compared: 0x89 followed by "PNG" opens the signature of
        // every PNG file.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
        // Setting the result also finishes the screen, handing control back to the caller.
        assertTrue(screen.isFinishing)
    }
}
