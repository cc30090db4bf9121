package si.ralsaren.vet.login

import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import android.widget.EditText
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.tap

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
        tap(screen.findViewById(R.id.spinner_region), "Slovenščina")
    }
}
