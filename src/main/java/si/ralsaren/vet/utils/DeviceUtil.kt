/*
 * Reads device identity from Build: manufacturer plus model, and the build ID.
 */
package si.ralsaren.vet.utils

import android.os.Build

object DeviceUtil {

    fun getDeviceManifacturerAndModelName() : String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    fun getDeviceID() : String {
        return Build.ID
    }
}
