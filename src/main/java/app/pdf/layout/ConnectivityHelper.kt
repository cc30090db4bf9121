package app.pdf.layout

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import si.ralsaren.vet.activities.DatalabVet

class ConnectivityHelper(private val context: Context) {

    companion object {

        /**
         * Quick helper function to check if wireless is connected.
         */
        @Suppress("DEPRECATION")
        fun isWifiConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (connectivityManager != null) {
                // Any Wi-Fi transport counts, even if that network is not the active one.
                val networks = connectivityManager.allNetworks
                for (network in networks) {
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    if (capabilities != null) {
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return true
                        }
                    }
                }
            }
            val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (!wifiManager.isWifiEnabled) {
                return false
            }
            val wifiInfo = wifiManager.connectionInfo
            // -1 means the Wi-Fi radio is on but not associated with a network.
            return wifiInfo.networkId != -1
        }

        /**
         * Checks whether the current mobile network type is better than 2G.
         *
         * @param Context app or activity - requires context and permissions (manifest READ_PHONE_STATE)
         * @return true if is more than 2G
         */
        @SuppressLint("MissingPermission")
        private fun isNot2gNetwork(context: Context): Boolean {
            val permReadPhoneStateGranted = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            )
            if (permReadPhoneStateGranted == PackageManager.PERMISSION_GRANTED) {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val networkType = telephonyManager.networkType
                return (networkType != TelephonyManager.NETWORK_TYPE_GPRS && networkType != TelephonyManager.NETWORK_TYPE_EDGE && networkType != TelephonyManager.NETWORK_TYPE_CDMA && networkType != TelephonyManager.NETWORK_TYPE_1xRTT && networkType != TelephonyManager.NETWORK_TYPE_IDEN)
            } else {
                // Without READ_PHONE_STATE the network type cannot be read, so it is not
                // counted as better than 2G.
                return false
            }
        }

        /**
         * @return Boolean If the active network has internet capability and is validated
         */
        val isInternetValidated: Boolean
            get() {
                // Uses the application context rather than a caller's context, so it can be read
                // without one.
                val connectivityService =
                    DatalabVet.appContext().getSystemService(Context.CONNECTIVITY_SERVICE)
                val cm = connectivityService as? ConnectivityManager
                    ?: return false
                val network = cm.activeNetwork ?: return false
                val capabilities = cm.getNetworkCapabilities(network) ?: return false
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }

        /**
         * Wrapper for the network state.
         *
         * @param Context app or activity - requires context and permissions (manifest ACCESS_NETWORK_STATE)
         * @return Boolean If wifi is connected or the active network is connected
         */
        @SuppressLint("MissingPermission")
        fun isOnline(context: Context): Boolean {
            // Wi-Fi is tried first, so a connected Wi-Fi network answers true without consulting
            // the active network.
            if (isWifiConnected(context)) {
                return true
            }
            val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkInfo = conn?.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

        /**
         * Confirms if the download speed of the active network is slower than the given Mbps.
         *
         * @return Boolean True if the link downstream speed is less than the threshold
         */
        @SuppressLint("MissingPermission")
        fun isDownloadSlow(context: Context, minMbps: Long): Boolean {
            val mConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = mConnectivityManager.activeNetwork
            if (network != null) {
                val capabilities = mConnectivityManager.getNetworkCapabilities(network)
                if (capabilities != null) {
                    // Integer division rounds down, so 1999 kbps becomes 1 Mbps.
                    val mbps = capabilities.linkDownstreamBandwidthKbps.toLong() / 1000
                    Log.d("connection utl download speed", mbps.toString())
                    if (mbps < minMbps) {
                        return true
                    }
                }
            }
            // No active network or no capabilities counts as not slow.
            return false
        }

        /**
         * Higher-level check for network connection (accessible to all users in the App/Project)
         *
         *
         * Wrapper to check for general connection, slow connections (2G/Slow download speed),
         * and confirms that the Network is actual used and validated.
         *
         * @param Context app or activity
         * @return Boolean If connected to the internet, not 2G connection and speed is usable
         */
        fun isConnectionGood(context: Context): Boolean {
            val conn = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val networkInfo = conn?.activeNetworkInfo
            // The 2G check, which needs the permission, runs only when Wi-Fi is not connected. It
            // is skipped on Wi-Fi.
            return (networkInfo != null && networkInfo.isConnected && (isWifiConnected(context)
                    || isNot2gNetwork(context))
                    && isInternetValidated)
                    && !isDownloadSlow(context, 1)
        }

        fun isCurrentConnectionGood ():Boolean {
            return isConnectionGood(DatalabVet.appContext())
        }

        /**
         * Quick helper check to see if network has wireless capabilities.
         *
         * @param context Context
         * @return Boolean
         */
        fun isWifiAvailable(context: Context): Boolean {
            if (isWifiConnected(context)) {
                return true
            }
            val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                ?: return false
            // True when Wi-Fi is merely switched on, even with no connection.
            return manager.isWifiEnabled
        }
    }

    /**
     * Same check as isConnectionGood, using the context given at construction.
     */
    fun isConnectedToNetwork():Boolean {

        return isConnectionGood(context)

    }
}
