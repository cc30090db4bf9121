/*
 * A diagnostic screen with four buttons. Two write the network state into text fields, one clears
 * the three result fields, and one sends a test request to the server off the main thread. Each
 * result replaces the text already in its field.
 */
package si.ralsaren.vet.activities

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.ConnectionTestBinding
import app.pdf.layout.ConnectivityHelper
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import si.ralsaren.vet.rest.RestClient

/**
 * The developer screen MainActivity's "ConnectionTest" route opens: shows what ConnectivityHelper
 * says about the network and whether the configured server answers.
 */
class ConnectionTestActivity : BaseActivity() {

    /**
     * NONE mode skips locking, which is enough because the binding is first read in onCreate on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConnectionTestBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btCheckConnectionConnectivity.setOnClickListener {
            binding.etCheckConnectionConnectivity.text =
                "online: " + ConnectivityHelper.isOnline(this) + ", good: " + ConnectivityHelper.isConnectionGood(this)
        }
        binding.btCheckConnectionType.setOnClickListener {
            // Wi-Fi is checked first, so a device that has Wi-Fi and another network at once shows
            // WIFI.
            binding.etCheckConnectionType.text =
                if (ConnectivityHelper.isWifiAvailable(this)) "WIFI" else if (connectionUtil.isConnectedToNetwork()) "MOBILE" else "NONE"
        }
        binding.btReset.setOnClickListener {
            binding.etCheckConnectionConnectivity.text = ""
            binding.etCheckConnectionType.text = ""
            binding.etTestApi.text = ""
        }
        binding.btTestApi.setOnClickListener { testApi() }
    }

    /** Asks the server for its time, the lightest call the API has, and shows the HTTP result. */
    private fun testApi() {
        lifecycleScope.launch {
            // The blocking execute() runs on the io dispatcher, and the result string comes back
            // to the lifecycle scope's main thread to set the text. If the screen is destroyed
            // first, the coroutine is cancelled and the text is never set.
            val result = withContext(DispatcherProvider.io()) {
                try {
                    val response = RestClient.getApiService().getServerDateTime().execute()
                    "HTTP " + response.code() + ": " + response.body()
                } catch (e: Exception) {
                    e.toString()
                }
            }
            binding.etTestApi.text = result
        }
    }
}
