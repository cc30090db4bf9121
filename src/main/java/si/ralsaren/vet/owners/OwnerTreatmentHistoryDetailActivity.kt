/*
 * Shows the treatments behind one owner treatment history entry passed in the launching intent,
 * and lets the user return an animal or open a treatment's details. onCreate reads the entry from
 * the extras, which also enqueues the network request for its treatments, then init fills the
 * owner card and sets up the list. On a successful response, animal states are synced from the
 * local database on the IO dispatcher, and the adapter is built on the main thread from the
 * wrapper's animals. init reads ownerTreatmentHistory, so getDataFromBundle must run first.
 */
package si.ralsaren.vet.owners

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityOwnerTreatmentHistoryDetailBinding
import app.network.response.ResponseHelper
import app.pdf.layout.DateUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dispatchers.DispatcherProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.syncAnimalStatesFromAppDb
import si.ralsaren.vet.history.treatment.TreatmentHistoryDetailsSwipeActivity
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.model.OwnerTreatmentHistory
import si.ralsaren.vet.treatment.model.TreatmentHistoryData
import treatment.ui.TreatmentAdapter
import kotlin.LazyThreadSafetyMode

class OwnerTreatmentHistoryDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * LazyThreadSafetyMode.NONE skips locking because the binding is only touched on the main
     * thread; it is first created by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOwnerTreatmentHistoryDetailBinding.inflate(layoutInflater) }

    private lateinit var ownerTreatmentHistory: OwnerTreatmentHistory

    /**
     * The progress dialog is dismissed on every path: failure, unsuccessful response, or after the
     * sync finishes.
     */
    private fun loadTreatmentDetails() {
        showProgressDialog()
        val treatmentHistoryData = TreatmentHistoryData()
        treatmentHistoryData.setAcKey(ownerTreatmentHistory.acKey!!)


        RestClient.getApiService().getTreatmentDetails(ownerTreatmentHistory.acKey).enqueue(object :
            Callback<TreatmentWrapper> {
            override fun onFailure(call: Call<TreatmentWrapper>, t: Throwable) {
                dismissProgressDialog()
                // Falls back to toString when the throwable has no localized message.
                Toast.makeText(applicationContext, t.localizedMessage ?: t.toString(), Toast.LENGTH_LONG).show()
            }

            override fun onResponse(
                call: Call<TreatmentWrapper>,
                response: Response<TreatmentWrapper>
            ) {
                val responseHelper = ResponseHelper(response)
                // On an unsuccessful response only the dialog is closed and the list stays empty.
                if (responseHelper.isSuccessful()) {
                    // The cast assumes a successful response always carries a body.
                    val wrapper = response.body() as TreatmentWrapper
                    // lifecycleScope cancels this coroutine when the activity is destroyed, so the
                    // views are not touched afterwards.
                    lifecycleScope.launch {
                        // Sync animal states from the local database off the main thread
                        withContext(DispatcherProvider.io()) {
                            wrapper.syncAnimalStatesFromAppDb()
                        }
                        dismissProgressDialog()
                        // The adapter starts with an empty list and is filled by replaceItems
                        // below; the first callback returns the tapped animal, the second opens
                        // the tapped treatment.
                        val adapter = TreatmentAdapter(
                            ArrayList(),
                            wrapper,
                            { animal, _ ->
                                finishWithAnimal(animal)
                            },
                            { treatmentWrapper, _ ->
                                openDetailsActivity(treatmentWrapper)
                            })
                        binding.rvTreatmentDetailHistory.adapter = adapter
                        adapter.replaceItems(wrapper.animals)
                    }
                }
                else dismissProgressDialog()
            }

        })
    }

    /**
     * The caller gets the animal under the key "editAnimal" with RESULT_OK, and this screen
     * closes.
     */
    private fun finishWithAnimal(animal: AnimalRoom) {
        val bundle = Bundle()
        val data = Intent()
        bundle.putSerializable("editAnimal", animal)
        data.putExtras(bundle)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun openDetailsActivity(treatmentWrapper: TreatmentWrapper) {
        val intent = Intent(this, TreatmentHistoryDetailsSwipeActivity::class.java)
        intent.putExtra("Treatment Wrapper", treatmentWrapper)
        startActivity(intent)
    }

    private fun getDataFromBundle() {
        val bundle = intent.extras
        if (bundle != null) {
            // The extra's key is the class's simple name, "OwnerTreatmentHistory"; if it is
            // absent, ownerTreatmentHistory stays unset and the first access in
            // loadTreatmentDetails throws.
            if (bundle.containsKey(OwnerTreatmentHistory::class.java.simpleName)) {
                ownerTreatmentHistory =
                    bundle.get(OwnerTreatmentHistory::class.java.simpleName) as OwnerTreatmentHistory
            }
        }
        // Runs whether or not extras were present.
        loadTreatmentDetails()
    }

    private fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.collapsingToolbar.title = " "
        binding.rvTreatmentDetailHistory.layoutManager = LinearLayoutManager(this).also {
            it.setOrientation(RecyclerView.VERTICAL)
        }
        // Fixed size and a null item animator let the list be redrawn without change animations.
        binding.rvTreatmentDetailHistory.setHasFixedSize(true)
        binding.rvTreatmentDetailHistory.itemAnimator = null
        binding.ownerHolder.cardView.setOnClickListener(this)
        binding.fabDuplicateTreatment.setOnClickListener(this)
        with(binding.ownerHolder) {
            showDetailsButton.rotation = 270f
            // On this screen a tap on the card closes it (onClick), so its word reads Close.
            root.findViewById<TextView>(R.id.img_btn_show_treatment_details_label).setText(R.string.close)
            // The card shares the transition name derived from the entry so the shared-element
            // transition can match the view it was opened from.
            cardView.transitionName = ownerTreatmentHistory.transitionName()
            acKeyLabel.text = ownerTreatmentHistory.acKey
            documentDateLabel.text = DateUtils.parseDate(ownerTreatmentHistory.adDate)
            forPayLabel.text = "${ownerTreatmentHistory.anForPay} €"
            veterinarianLabel.text = ownerTreatmentHistory.acUserRespName
        }
    }

    /**
     * Back plays the reverse shared-element transition before finishing.
     */
    override fun onBackPressed() {
        finishAfterTransition()
    }

    override fun onClick(view: View) {
        when {
            // Tapping the card calls BaseActivity's onBackPressed directly, bypassing the
            // transition-based override above; other views fall through and do nothing.
            binding.ownerHolder.cardView.id == view.id -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getDataFromBundle()
        init()
    }
}
