package si.ralsaren.vet.login

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.DialogFragment
import android.widget.EditText
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.tap
import java.time.Duration

/** The launcher: the app starts to its sign-in screen, and the form's own checks guard the sign-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' real text heights
    fun startsToLoginAndEmptyUserNameShowsTheFormError() {
        val screen = AppStart.launch(backend)
        assertTrue(screen is LoginActivity)
        val username = screen.findViewById<EditText>(R.id.et_username)
        val password = screen.findViewById<EditText>(R.id.et_password)
        password.setText("demo123")
        screen.findViewById<Button>(R.id.btn_login).performClick()
        AppStart.idle()
        assertEquals(screen.getString(R.string.error_empty_field), username.error?.toString())
        assertEquals(null, password.error)
        // About's Website row and the Region spinner are rows a finger taps.
        val about = screen.findViewById<View>(R.id.login_about)
        tap(about.parent as View, "About", about)
        val dialog = (screen as LoginActivity).supportFragmentManager.findFragmentByTag("dialogAboutUs") as DialogFragment
        tap(dialog.requireView().findViewById(R.id.dialog_about_us_tv_contact), "Website")
        dialog.dismiss()
        val region = screen.findViewById<AppCompatSpinner>(R.id.spinner_region)
        tap(region, "Slovenščina")
        // Its drop-down's rows, each a flag beside its name.
        val popup = AppCompatSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(region) as ListPopupWindow
        val rows = popup.listView!!
        // The region already chosen: its row closes the list and changes nothing.
        tap((0 until rows.childCount).map { rows.getChildAt(it) }.first { "Slovenščina" in AppStart.texts(it) }, "Slovenščina")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the list's click follows its pressed state
        assertFalse(popup.isShowing)
    }
}
