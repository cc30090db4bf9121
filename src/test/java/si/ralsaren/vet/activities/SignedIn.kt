package si.ralsaren.vet.activities

import android.content.Context
import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.userprefs.PreferenceNames

/**
 * What the app holds after a sign-in on the backend stand-in (demo/demo123, database VET1): the server
 * setting, the credentials and chosen database in the preferences, and the vet's details in Room.
 * Screens behind the licence check are opened directly on this.
 */
object SignedIn {
    fun store(backend: BackendServer, vet: VetDetailsRoom = VetDetailsRoom(anUserId = 7, anCurrentYear = java.time.LocalDate.now().year % 100,
            acDocTypeMobileInv = "3000", acLocalization = "SI", acWorkPlace = "PP1", acFiscalDevice = "1")) {
        val app: Context = RuntimeEnvironment.getApplication()
        val prefs = PreferenceManager(app)
        prefs.setBoolPrefs(PreferenceNames.IS_PRIVATE_HOST, true)
        prefs.setStringPrefs(PreferenceNames.SERVER_URL, backend.url())
        prefs.saveUserAndPassToPrefs("demo", "demo123")
        prefs.setStringPrefs(PreferenceNames.SELECTED_DATABASE, """{"id":"VET1","name":"Demo practice"}""")
        AppDatabase.getDefaultDatabase().vetDetailsDao().insert(vet)
    }
}
