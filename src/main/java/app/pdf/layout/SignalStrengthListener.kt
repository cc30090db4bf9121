/*
 * Registers with the TelephonyManager as soon as it is built and keeps the latest reading in
 * signalStrength, which stays 0 until the first callback. stopListening unregisters it by
 * listening for no events.
 */
package app.pdf.layout

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager

class SignalStrengthListener(private val context: Context) : PhoneStateListener() {

    private val telephonyManager:TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    var signalStrength = 0
        private set

    /**
     * GSM networks give gsmSignalStrength, and other networks give the CDMA dBm value.
     */
    private fun extractDbm(strength: SignalStrength): Int {
        return if (strength.isGsm) strength.gsmSignalStrength else strength.cdmaDbm
    }

    fun stopListening () {
        telephonyManager.listen(this,0)
    }

    init {
        telephonyManager.listen(this, LISTEN_SIGNAL_STRENGTHS)
    }

    override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
        super.onSignalStrengthsChanged(signalStrength)
        this.signalStrength = extractDbm(signalStrength)
    }
}
