package si.ralsaren.vet.owners

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import backend.BackendServer
import org.robolectric.Robolectric
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.userprefs.PreferenceNames
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.vet.SignedInVet

/**
 * The host's part for screens behind the licence check: the app's server setting points at the
 * backend stand-in (as AppStart does), the manifest's providers are created, the device is on a
 * validated Wi-Fi network, and the owners the first download would have stored are in Room.
 */
object BehindLicence {
    fun prepare(backend: BackendServer) {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit()
            .putBoolean("isPrivateHosting", true)
            .putString("server_url", backend.url())
            .commit()
        // What sign-in stores: the user, and the database chosen (backend stand-in's data file).
        PreferenceManager(app).apply {
            setUsername("demo")
            setPassword("demo123")
            setStringPrefs(PreferenceNames.SELECTED_DATABASE, "{\"id\":\"VET1\",\"name\":\"Demo practice\"}")
        }
        RestClient.clearApiService()
        for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
        }
        SignedInVet.online()
    }

    fun owner(anQId: Int, acSubject: String, name: String, surname: String): SetSubjRoom =
        SetSubjRoom(acSubject).apply {
            this.anQId = anQId
            acName = name
            acSurname = surname
            acAddress = "Hill road 4"
            acPost = "1000"
            postCity = "Town"
            acActive = "T"
            acNaturalPerson = "F"
        }.also { room -> thread { AppDatabase.getDefaultDatabase().setSubjectDao().insert(mutableListOf(room)) }.join() }
}
