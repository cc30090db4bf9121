package si.ralsaren.vet.login

import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R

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
    }
}
