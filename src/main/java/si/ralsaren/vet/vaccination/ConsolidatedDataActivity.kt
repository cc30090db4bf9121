/*
 * Shows ConsolidatedDataFragment with the activity's intent extras, and rebuilds that fragment
 * when a TokenHolder event with value "offlineLoaded" arrives. The activity registers with the
 * default EventBus only while it is resumed and unregisters in onPause, so events posted while it
 * is paused are not delivered to it.
 */
package si.ralsaren.vet.vaccination

import android.os.Bundle
import android.view.View
import app.binding.ConsolidatedDataBinding
import app.sync.OfflineSyncManager
import app.token.TokenHolder
import app.vet.ui.ConsolidatedDataFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import de.greenrobot.event.EventBus

class ConsolidatedDataActivity : BaseActivity() {

    /**
     * The binding is created on first access, which happens in onCreate on the main thread, so
     * lazy needs no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ConsolidatedDataBinding.inflate(layoutInflater) }
    private var presenter: OfflineSyncManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showConsolidatedDataFragment()
    }

    fun showConsolidatedDataFragment() {
        binding.progressBar.visibility = View.GONE
        val fragment = ConsolidatedDataFragment()
        fragment.arguments = intent.extras
        // replace removes any fragment already in the container, so a repeated call after an event
        // leaves one fragment instead of stacking copies.
        fragmentManager.beginTransaction()
            ?.replace(
                R.id.fl_consolidated_data_activity,
                fragment, "ConsolidatedData"
            )?.commit()
    }


    override fun onEvent(event: TokenHolder) {
        super.onEvent(event)
        if (event.value == "offlineLoaded") {
            presenter?.resetPendingRequests()
            showConsolidatedDataFragment()
        }
    }

    override fun onPause() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }
}
