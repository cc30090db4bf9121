/*
 * Downloads the prescription history from the REST service and lists it newest first, opening a
 * details screen when an entry is tapped. onCreate inflates the binding, then init sets up the
 * toolbar, the recycler and a LiveData observer, and then the first fetch starts. The refresh menu
 * item runs the same fetch again. A successful response is sorted and posted to the LiveData, and
 * its observer fills the adapter or shows the empty layout. While a request is running, the
 * recycler's clickable flag is cleared, and taps are ignored until a callback sets it again.
 */
package si.ralsaren.vet.history.prescription

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.pdf.layout.DateUtils
import app.drawer.DividerDecoration
import app.binding.PrescriptionHistoryBinding
import app.prescription.adapter.PrescriptionAdapter
import offline.model.SyncModel
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.activities.MainActivity
import si.ralsaren.vet.db_room.model.AnimalsPrescriptionRoom
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.misc.utils.SnackBarUtil

class PrescriptionHistoryActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE is used because the
     * binding is only touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PrescriptionHistoryBinding.inflate(layoutInflater) }
    /**
     * Assigned in init, so init must run before showPrescriptions or openDetails use it.
     */
    private lateinit var adapter: PrescriptionAdapter
    private val prescriptions = MutableLiveData<List<AnimalsPrescriptionRoom>>()

    private fun openDetails(prescription: AnimalsPrescriptionRoom) {
        // The clickable flag serves as a busy marker, so a tap during a fetch does nothing.
        if (!binding.prescriptionsRecycler.isClickable) return
        val intent = Intent(this, PrescriptionHistoryDetailsActivity::class.java)
        intent.putExtra("PrescriptionItem", prescription)
        // The subject is looked up in the adapter's subjectsByKey only when acKey is non-null;
        // otherwise a null extra is sent.
        intent.putExtra("acSubject", prescription.acKey?.let { adapter.subjectsByKey.get(it) })
        startActivity(intent)
    }

    private fun showPrescriptions(list: List<AnimalsPrescriptionRoom>?) {
        // On a null or empty list the adapter keeps its previous items, and only the visibility
        // changes.
        if (list == null || list.isEmpty()) {
            binding.emptyPrescriptionLayout.visibility = View.VISIBLE
            binding.prescriptionsRecycler.visibility = View.GONE
        } else {
            binding.emptyPrescriptionLayout.visibility = View.GONE
            binding.prescriptionsRecycler.visibility = View.VISIBLE
            adapter.items = list
        }
    }

    private fun fetchPrescriptions() {
        binding.progressbarHolder.progressBar?.visibility = View.VISIBLE
        binding.prescriptionsRecycler.isClickable = false
        // Every fetch sends the same fixed timeFromSync rather than the stored sync date, so each
        // refresh asks from the same starting point.
        RestClient.getApiService().getOfflinePrescriptions(SyncModel().apply {
            timeFromSync = "2000-01-01 00:00:00.000"
        }).enqueue(object : Callback<ArrayList<AnimalsPrescriptionRoom>> {
            override fun onResponse(
                call: Call<ArrayList<AnimalsPrescriptionRoom>>,
                response: Response<ArrayList<AnimalsPrescriptionRoom>>
            ) {
                if (response.isSuccessful) {
                    // newest first, entries without a date last
                    val list = response.body()?.sortedWith(
                        compareByDescending(nullsFirst(naturalOrder())) { it.adDate }
                    )
                    // Retrofit delivers Android callbacks on the main thread by default, so the
                    // value can be set directly.
                    prescriptions.value = list
                    // The stored sync time is when this response arrived, not a time the server
                    // reports.
                    preferenceManager.setStringPrefs("PrescriptionHistorySyncDate", DateUtils.formatDateTime(LocalDateTime.now()))
                    showLastSync()
                } else {
                    // An unsuccessful HTTP status shows the empty layout without a snackbar and
                    // leaves the last-sync text as it was.
                    binding.emptyPrescriptionLayout.visibility = View.VISIBLE
                    binding.prescriptionsRecycler.visibility = View.GONE
                }
                binding.progressbarHolder.progressBar?.visibility = View.GONE
                binding.prescriptionsRecycler.isClickable = true
            }

            override fun onFailure(call: Call<ArrayList<AnimalsPrescriptionRoom>>, t: Throwable) {
                SnackBarUtil.showSnackBar(binding.prescriptionsRecycler, getString(R.string.error))
                binding.emptyPrescriptionLayout.visibility = View.VISIBLE
                binding.prescriptionsRecycler.visibility = View.GONE
                // The last-sync text is hidden only on a transport failure, not on an error
                // status.
                binding.syncDateText.visibility = View.GONE
                binding.progressbarHolder.progressBar?.visibility = View.GONE
                binding.prescriptionsRecycler.isClickable = true
            }
        })
    }

    private fun showLastSync() {
        val text = StringBuilder()
            .append(getString(R.string.last_sync_title))
            .append(" ")
            .append(preferenceManager.getStringPrefs("PrescriptionHistorySyncDate"))
            .toString()
        binding.syncDateText.text = text
        binding.syncDateText.visibility = View.VISIBLE
    }

    private fun init() {
        binding.toolbarHolder.toolbar.apply {
            visibility = View.VISIBLE
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(getString(R.string.prescription_history_title))
            }
        }

        binding.prescriptionsRecycler.apply {
            addItemDecoration(DividerDecoration(this@PrescriptionHistoryActivity))
            setHasFixedSize(true)
            // Inside apply, adapter means the RecyclerView's property, so the activity field is
            // set through the qualified this.
            adapter = PrescriptionAdapter(::openDetails).also { this@PrescriptionHistoryActivity.adapter = it }
        }

        // The observer is bound to this activity's lifecycle, so updates are delivered only while
        // it is at least started.
        prescriptions.observe(this, ::showPrescriptions)
    }

    override fun onBackPressed() {
        // MainActivity is started before the default handling finishes this screen.
        startActivity(Intent(this, MainActivity::class.java))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        init()
        fetchPrescriptions()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_refresh) {
            fetchPrescriptions()
        }
        // Other items, such as the Up arrow, fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
