package si.ralsaren.vet.login

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import android.os.Environment
import sun.misc.Unsafe

/**
 * The device around the app, as a phone gives it: a validated fast Wi-Fi link (or none), free storage,
 * and Retrofit callbacks on the main thread (Retrofit picks its Android platform only on Dalvik).
 */
object Network {
    fun online() {
        val app = RuntimeEnvironment.getApplication()
        // A fresh process has a fresh bus: one left from an earlier test may hold that test's queue and subscribers.
        de.greenrobot.event.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        val platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM")
        val android = Class.forName("retrofit2.Platform\$Android").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        if (original == null) original = unsafe.getObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform))
        unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), android)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).setLinkDownstreamBandwidthKbps(50_000)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private var original: Any? = null

    /** Puts Retrofit's own platform back, so other tests run as they expect. */
    fun reset() {
        val kept = original ?: return
        val platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM")
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), kept)
        original = null
    }

    fun offline() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    /** Room refuses the main thread; the tests read and seed it from another one. */
    fun <T> offMain(block: () -> T): T {
        var result: Result<T>? = null
        val thread = Thread { result = runCatching(block) }
        thread.start()
        thread.join()
        return result!!.getOrThrow()
    }
}
