package si.ralsaren.vet

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/** A control as a user sees it: shown at a height, its word shown with it, and lying under none of its neighbours. */
fun assertTappable(control: View, label: TextView, word: String, vararg neighbours: View) {
    assertTrue("${control.contentDescription} is shown", control.isShown && control.height > 0)
    assertTrue("its word is shown", label.isShown && label.width > 0 && label.height > 0)
    assertEquals(word, label.text.toString())
    val at = Rect().also { control.getGlobalVisibleRect(it) }
    for (other in neighbours) {
        val there = Rect().also { other.getGlobalVisibleRect(it) }
        assertFalse("${control.contentDescription} $at lies on ${other.contentDescription} $there", Rect.intersects(at, there))
    }
}
