/*
 * Signs in through LoginActivity on a fresh install and builds RegistrationActivity from the
 * intent the login starts. The fill helper taps each of the four document-type spinners, picks
 * entry 1 (the first after "choose"), types an ID code and presses Register. The first test checks
 * the spinners' lists, then reads the stored UUID and asks the backend for the vet by that UUID to
 * confirm the four types. The second test uses an ID code the backend refuses and checks that no
 * UUID is stored and that the server's message is shown. Each test gets a fresh backend and a
 * cleared ApiService.
 */
package si.ralsaren.vet.registration

import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.RegistrationActivity
import si.ralsaren.vet.login.LoginActivity
import si.ralsaren.vet.login.Network
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.tap
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet

/** The first sign-in opens the registration; the device is registered with its document types and its UUID kept. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a common phone
class RegistrationTest {
    /**
     * Started fresh for every test on a free port, and stopped in stopBackend.
     */
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        // Cleared so the next ApiService is built against this backend rather than a previous
        // test's.
        RestClient.clearApiService()
        // Turns on crash recording, which SignedInVet.assertNoCrash checks at the end of each
        // test.
        SignedInVet.recordCrashes()
    }

    @After
    fun stopBackend() {
        backend.stop()
        RestClient.clearApiService()
        // Undoes the Network.online() call that openRegistration makes.
        Network.reset()
    }

    /** Signs in on a fresh install and opens the screen the login starts, with its document types loaded. */
    private fun openRegistration(): RegistrationActivity {
        // Set online before launch, so the login goes to the backend.
        Network.online()
        // The cast fails if the app's first screen is not the login.
        val login = AppStart.launch(backend) as LoginActivity
        login.findViewById<EditText>(R.id.et_username).setText("demo")
        login.findViewById<EditText>(R.id.et_password).setText("demo123")
        login.findViewById<Button>(R.id.btn_login).performClick()
        AppStart.idle()
        // The intent the login started after the sign-in, used to build the registration screen.
        val intent = shadowOf(login).nextStartedActivity
        val screen = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        AppStart.idle()
        return screen
    }

    private fun fill(screen: RegistrationActivity, idCode: String) {
        // Opens each spinner's list as a user would, then picks entry 1; entry 0 is the "choose"
        // prompt.
        for (id in SPINNERS) screen.findViewById<CustomSpinnerWithTitle<*>>(id).run {
            tap(findViewById(R.id.spinner), screen.getString(R.string.choose)) // where a user opens the list
            setSelected(1)
        }
        AppStart.idle()
        screen.findViewById<EditText>(R.id.et_id_code).setText(idCode)
        val submit = screen.findViewById<Button>(R.id.bt_business_event)
        // The button must be visible and laid out with a height, not only present in the view
        // tree.
        assertTrue(submit.isShown && submit.height > 0)
        assertEquals("Register", submit.text.toString())
        submit.performClick()
        AppStart.idle()
    }

    @Test
    fun registersTheDeviceWithTheChosenDocumentTypesAndStoresItsUuid() {
        val screen = openRegistration()
        // getArray can return null, which would put null in the list and fail the comparison
        // below.
        val lists = SPINNERS.map { screen.findViewById<CustomSpinnerWithTitle<*>>(it).getArray()?.map(Any::toString) }
        assertEquals(listOf(
            listOf(screen.getString(R.string.choose), "Treatment (0100)"),
            listOf(screen.getString(R.string.choose), "Invoice (3000)"),
            listOf(screen.getString(R.string.choose), "Delivery note (2000)"),
            listOf(screen.getString(R.string.choose), "Cash register (4000)")), lists)

        fill(screen, "12345")

        val uuid = screen.preferenceManager.getStringPrefs("UUID")
        assertTrue(uuid.isNotEmpty())
        val vet = RestClient.getApiService().getVetInfoRoomWithUUID(uuid).execute().body()!!
        // The types are asserted in the vet record's field order, which differs from the spinners'
        // top-to-bottom order (0100 first).
        assertEquals(listOf("3000", "2000", "4000", "0100"), listOf(vet.acDocTypeMobileInv, vet.acDocTypeIssue, vet.acCashDocType, vet.acDocTypeTreatment))
        // After registering, the screen must go back to LoginActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        SignedInVet.assertNoCrash()
    }

    @Test
    fun aRefusedRegistrationShowsTheServerMessageAndStoresNoUuid() {
        val screen = openRegistration()
        fill(screen, "99999")
        // contains is false only if no UUID was written at all, not even an empty one.
        assertFalse(screen.preferenceManager.contains("UUID"))
        assertTrue(AppStart.texts(screen.window.decorView).toString(),
            AppStart.texts(screen.window.decorView).any { it.contains("No vet with ID code 99999") })
        SignedInVet.assertNoCrash()
    }

    companion object {
        /**
         * The order matches the expected lists in the first test: treatment, invoice, delivery
         * note, cash register.
         */
        val SPINNERS = listOf(R.id.spinner_business_event_treatment, R.id.spinner_business_event_pos,
            R.id.spinner_business_event_delivery, R.id.spinner_business_event_cash_reg)
    }
}
