package si.ralsaren.vet.animals.details

import backend.BackendServer
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet
import storage.CredentialStore

/** Shared by the animal screens' tests: the state a signed-in vet's app has, behind the licence check. */
object AnimalScreens {

    /** The app's server setting and the sign-in the login screen stores (demo/demo123 of the stand-in's data). */
    fun signIn(backend: BackendServer) {
        val prefs = PreferenceManager(RuntimeEnvironment.getApplication())
        prefs.setBoolPrefs("isPrivateHosting", true)
        prefs.setStringPrefs("server_url", backend.url())
        prefs.saveUserAndPassToPrefs("demo", "demo123")
        CredentialStore.clear()
        RestClient.clearApiService()
        SignedInVet.online()
    }
}
