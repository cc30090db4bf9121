/*
 * Shows an owner's treatment history, fetched from the REST API, and lets the user narrow it
 * through a filter dialog. onCreate reads the subject from the intent extras, then init sets up
 * the views, builds the filter from the subject's acSubject and loads the list. The filter dialog
 * reports back through onTreatmentHistoryFilter, which replaces the filter and reloads. Tapping a
 * row opens a detail screen with request code 2700, and an OK result with data from that screen is
 * passed back to this activity's caller before this activity finishes.
 */
package si.ralsaren.vet.owners

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import treatment.ui.TreatmentHistoryAdapter
import app.binding.OwnerTreatmentHistoryBinding
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.network.response.ResponseHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.animals.history.AnimalsHistoryDialog
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.model.OwnerTreatmentHistory
import si.ralsaren.vet.treatment.model.TreatmentHistoryData

class OwnerTreatmentHistoryActivity : BaseActivity(), AnimalsHistoryDialog.AnimalHistorySearchListener {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { OwnerTreatmentHistoryBinding.inflate(layoutInflater) }

    private lateinit var subject: SetSubjRoom
    private lateinit var filter: TreatmentHistoryData

    /**
     * A request is made only when a network connection exists; otherwise a snackbar is shown and
     * the current list and count stay as they were. The progress dialog shown here is dismissed in
     * both callbacks.
     */
    private fun loadTreatmentHistory() = if (connectionUtil.isConnectedToNetwork()) {
        showProgressDialog()
        RestClient.getApiService().getOwnerTreatmentHistory(filter).enqueue(object : Callback<ArrayList<OwnerTreatmentHistory>> {

            // On failure an error snackbar and the empty text are shown, and the progress dialog
            // is dismissed.
            override fun onFailure(call: Call<ArrayList<OwnerTreatmentHistory>>, t: Throwable) {
                SnackBarUtil.showSnackBar(binding.collapsingToolbar, getString(R.string.error_get_data))
                binding.emptyListText.visibility = View.VISIBLE
                binding.treatmentHistoryList.visibility = View.GONE
                dismissProgressDialog()
            }

            override fun onResponse(call: Call<ArrayList<OwnerTreatmentHistory>>, response: Response<ArrayList<OwnerTreatmentHistory>>) {
                // A failed response shows the error snackbar and the empty text but leaves the
                // count text unchanged.
                if (ResponseHelper(response).isSuccessful()) {
                    // A null or empty body shows the empty text, and the count text is set to
                    // zero.
                    if (response.body() != null && response.body()!!.isNotEmpty()) {
                        // Each successful response gets a new adapter, and the row view that was
                        // tapped is passed on as the shared element.
                        binding.treatmentHistoryList.adapter = TreatmentHistoryAdapter(response.body()!!) { treatmentHistory, itemViewHolderLayout -> run { openHistoryDetail(treatmentHistory, itemViewHolderLayout) } }
                        binding.emptyListText.visibility = View.GONE
                        binding.treatmentHistoryList.visibility = View.VISIBLE
                        setCountText(response.body()!!.size)
                    } else {
                        binding.emptyListText.visibility = View.VISIBLE
                        binding.treatmentHistoryList.visibility = View.GONE
                        setCountText(0)
                    }
                } else {
                    SnackBarUtil.showSnackBar(binding.collapsingToolbar, getString(R.string.error_get_data))
                    binding.emptyListText.visibility = View.VISIBLE
                    binding.treatmentHistoryList.visibility = View.GONE
                }
                dismissProgressDialog()
            }
        })
    } else SnackBarUtil.showSnackBar(binding.treatmentHistoryList,  getString(R.string.no_connectivity))

    private fun openHistoryDetail(history: OwnerTreatmentHistory, itemViewHolderLayout: View) = Intent(this@OwnerTreatmentHistoryActivity, OwnerTreatmentHistoryDetailActivity::class.java).run {
        // The history is stored under the simple class name of OwnerTreatmentHistory, so the
        // detail screen has to read the same key.
        Bundle().apply { putSerializable(OwnerTreatmentHistory::class.java.simpleName, history) }.apply { putExtras(this) }
        // Request code 2700 has to match the check in onActivityResult. The row and the detail
        // view are paired through history.transitionName().
        ActivityCompat.startActivityForResult(this@OwnerTreatmentHistoryActivity, this, 2700, ActivityOptionsCompat.makeSceneTransitionAnimation(this@OwnerTreatmentHistoryActivity, itemViewHolderLayout, history.transitionName()).toBundle())
    }

    /**
     * The font shrinks as the digit count grows. For example, 1500 falls in the second branch and
     * gets 20sp, while 120000 falls through to 13sp.
     */
    private fun setCountText(count: Int) = with(binding) {
        when {
            count <= 999 -> treatmentsCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
            count <= 9999 -> treatmentsCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            count <= 99999 -> treatmentsCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            else -> binding.treatmentsCountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        }
        treatmentsCountText.text = count.toString()
    }

    private fun setupToolbar() = setSupportActionBar(binding.toolbar).also {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The intent has to carry a SetSubjRoom under "ownerFragment". Without it, subject stays unset
     * and init fails when it first reads subject.
     */
    private fun getDataFromBundle() = intent.extras?.let {
        if (it.containsKey("ownerFragment")) subject = it.getSerializable("ownerFragment") as SetSubjRoom
    }

    private fun init() = with(binding) {
        setupToolbar()
        collapsingToolbar.title = subject.acSubject
        fabQuickEdit.setOnClickListener {
            openFilterDialog()
        }
        treatmentHistoryList.layoutManager = LinearLayoutManager(this@OwnerTreatmentHistoryActivity).apply { orientation = LinearLayoutManager.VERTICAL }
        treatmentHistoryList.setHasFixedSize(true)
        treatmentHistoryList.itemAnimator = null

        filter = TreatmentHistoryData().apply {
            // acSubject must be non-null here, or the !! throws before any loading starts.
            setAcSubject(subject.acSubject!!)
        }
        loadTreatmentHistory()
    }

    private fun openFilterDialog() {
        val bundle = Bundle()
        // The dialog gets the current filter so it can start from it. Its result comes back
        // through onTreatmentHistoryFilter.
        bundle.putSerializable("animalHistoryFilter", filter)
        AnimalsHistoryDialog().run {
            arguments = bundle
            show(supportFragmentManager, "dialogAnimalHistory")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result that carries data from the detail screen is forwarded. The same intent
        // is passed to this activity's caller, and this screen closes too.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 2700) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter transition is held back until the layout is set and init has run, and then it
        // is released.
        supportPostponeEnterTransition()

        setContentView(binding.root)

        getDataFromBundle()
        init()

        supportStartPostponedEnterTransition()
    }

    /**
     * The callback from the filter dialog replaces the whole filter and reloads under the same
     * connectivity check. A null filter makes the !! throw.
     */
    override fun onTreatmentHistoryFilter(treatmentHistoryFilter: TreatmentHistoryData?) = Unit.also {
        filter = treatmentHistoryFilter!!
        loadTreatmentHistory()
    }
}
