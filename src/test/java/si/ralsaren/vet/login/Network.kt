package si.ralsaren.vet.login

import android.Manifest
import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import android.os.Environment
import si.ralsaren.vet.vet.SignedInVet

/**
 * The device around the app, as a phone gives it: a validated fast Wi-Fi link (or none), free storage,
 * and Retrofit callbacks on the main thread (Retrofit picks its Android platform only on Dalvik).
 */
object Network {
    fun online() {
        val app = RuntimeEnvironment.getApplication()
        SignedInVet.freshBus()
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        SignedInVet.callbacksOnMainThread(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        SignedInVet.online()
    }

    /** Puts Retrofit's own platform back, so other tests run as they expect. */
    fun reset() = SignedInVet.callbacksOnMainThread(false)

    fun offline() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    /** Room refuses the main thread; the tests read and seed it from another one. */
    fun <T> offMain(block: () -> T): T = SignedInVet.io(block)
}
