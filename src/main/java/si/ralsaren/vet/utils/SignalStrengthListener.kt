/*
 * Tracks the phone's current signal strength by registering itself with the telephony service when
 * it is constructed, and also reports whether the active network is Wi-Fi. Updates keep arriving
 * until unregisterListener is called.
 */
package si.ralsaren.vet.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.widget.Toast

class SignalStrengthListener(private val context: Context) : PhoneStateListener() {

    /**
     * Stays 0 until the first callback. GSM and CDMA readings are on different scales, the CDMA
     * one being in dBm.
     */
    var currentSignalStrength: Int = 0
        private set
    private val telephonyManager: TelephonyManager

    init {
        telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(
            this,
            PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
        )
    }

    override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
        super.onSignalStrengthsChanged(signalStrength)
        currentSignalStrength = getSignalStrength(signalStrength)
    }

    private fun getSignalStrength(signalStrength: SignalStrength): Int {
        return if (signalStrength.isGsm) {
            signalStrength.gsmSignalStrength
        } else {
            signalStrength.cdmaDbm
        }
    }

    fun isWifi(): Boolean {
        val cm = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        // Having no active network gives false.
        return activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI
    }

    private fun showToast(message: String) {
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * After this call, currentSignalStrength keeps its last value but is no longer updated.
     */
    fun unregisterListener() {
        telephonyManager.listen(
            this,
            PhoneStateListener.LISTEN_NONE
        )
    }
}
