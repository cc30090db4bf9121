/*
 * Drives the fiscal settings screen against a test backend with a signed-in vet. It covers the
 * premise page's fields, choosing a certificate and installing it into a PKCS12 file, and the year
 * spinner on the counter page. It also checks that the BG localization maps to an unknown country.
 * Setup prepares and stores the vet before any screen is built. Teardown clears all Room tables,
 * finishes the vet and then stops the backend.
 */
package si.ralsaren.vet.settings.fiscal

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.ListPopupWindow
import androidx.viewpager.widget.ViewPager
import android.widget.TextView
import app.serials.LanguageManager
import backend.BackendServer
import eu.ralsaren.fiscalizationlibrary.util.enums.Country
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import si.ralsaren.vet.AppStart
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.invoice.UserCertificateRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.settings.FiscalSettingsActivity
import si.ralsaren.vet.tap
import si.ralsaren.vet.vet.SignedInVet
import java.io.File
import java.security.KeyStore
import java.time.Duration
import java.util.Calendar

/**
 * Fiscal settings: the business-premise page fetches the vet's premise from the backend and shows it;
 * the certificate page lists the practice's certificate and installs it; Croatia's counter page shows the counter.
 */
@RunWith(RobolectricTestRunner::class)
class FiscalSettingsActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start(0)
        SignedInVet.prepare(backend)
        SignedInVet.storeVet()
    }

    @After
    fun stop() {
        SignedInVet.io { AppDatabase.getDefaultDatabase().clearAllTables() } // the certificates and counters the pages stored
        SignedInVet.finish()
        backend.stop()
    }

    @Test
    fun businessPremisePageShowsTheBackendsPremise() {
        val screen = Robolectric.buildActivity(FiscalSettingsActivity::class.java).setup().get()
        AppStart.idle()
        AppStart.idle()
        assertEquals("PP1", screen.findViewById<EditText>(R.id.etBusinessPremiseName).text.toString())
        // The expected street text keeps its trailing space, so the field's exact text is
        // compared.
        assertEquals("Main street 1 ", screen.findViewById<EditText>(R.id.etBusinessPremiseStreetHouseNo).text.toString())
        assertEquals("1000 Town", screen.findViewById<EditText>(R.id.etBusinessPremisePostCity).text.toString())
    }

    @Test
    fun theBulgarianLocalizationIsNotTakenForSerbia() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager(app).setStringPrefs("localization", "BG")
        // The stored localization is read back through LanguageManager, and BG must give UNKNOWN
        // rather than a supported country.
        assertEquals(Country.UNKNOWN, LanguageManager(app).getCountry())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' real text heights
    fun certificateAndCounterPagesShowTheBackendsCertificateAndCounter() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceManager(app).setStringPrefs("localization", "HR") // the counter page is Croatia's
        val screen = Robolectric.buildActivity(FiscalSettingsActivity::class.java).setup().get()
        AppStart.idle()
        AppStart.idle()
        val certificates = screen.findViewById<CustomSpinnerWithTitle<Any>>(R.id.spinner_certificates)
        // Index 1 is expected to hold the backend's certificate; the selected item is cast to the
        // Room entity so its label can be read.
        certificates.setSelected(1)
        assertEquals("testno 12345679-1", (certificates.itemSelected as UserCertificateRoom).acLabel)
        screen.findViewById<EditText>(R.id.certificate_password).setText("standin")
        // Installing writes the chosen certificate into Sloveniacertifikat.p12 in the app's files
        // directory, protected by the password typed above, which is the file and password the
        // check below loads.
        screen.findViewById<android.view.View>(R.id.bt_install_certificate_button).performClick()
        AppStart.idle()
        // KeyStore.load throws if the file is missing or the password does not match, so reaching
        // containsAlias already checks both.
        val installed = KeyStore.getInstance("PKCS12").apply { File(app.filesDir, "Sloveniacertifikat.p12").inputStream().use { load(it, "standin".toCharArray()) } }
        assertTrue(installed.containsAlias("testno 12345679-1"))

        assertEquals(screen.getString(R.string.fiscal_counter_type_yearly), screen.findViewById<TextView>(R.id.tv_current_setting_type).text.toString())
        assertTrue(screen.findViewById<android.widget.RadioButton>(R.id.rb_yearly).isChecked) // the stand-in's counter type
        // Next year has no setting; back on this year the page shows Yearly checked again.
        // On the counter's page the user opens the year spinner and taps next year's row, then this year's.
        screen.findViewById<ViewPager>(R.id.viewpager_fiscal_settings).setCurrentItem(2, false)
        val years = screen.findViewById<AppCompatSpinner>(R.id.spinner_year)
        // The spinner's drop-down is held in its private mPopup field, which is read by reflection
        // to reach the open list's rows.
        val popup = AppCompatSpinner::class.java.getDeclaredField("mPopup").apply { isAccessible = true }
        for (year in listOf(1, 0)) {
            // The loop picks next year first (offset 1) and then the current year (offset 0), as
            // text that matches the spinner rows.
            val word = (Calendar.getInstance().get(Calendar.YEAR) + year).toString()
            tap(years, null)
            val rows = (popup.get(years) as ListPopupWindow).listView!!
            // first throws if no visible row carries the year, so a missing year fails here rather
            // than at the selection check.
            tap((0 until rows.childCount).map { rows.getChildAt(it) }.first { word in AppStart.texts(it) }, word)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the list's click follows its pressed state
            AppStart.idle()
            // The spinner's items are the year strings themselves, so the selection compares equal
            // to the tapped text.
            assertEquals(word, years.selectedItem)
        }
        assertTrue(screen.findViewById<android.widget.RadioButton>(R.id.rb_yearly).isChecked)
    }
}
