package app.elrivio

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.databinding.FragmentElrivioRepetitionBinding
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.rest.RestClient
import app.logging.Logger
import si.ralsaren.vet.utils.ReboundUtil
import app.sync.OfflineSyncManager
import app.viewmodel.ElrivioHistoryViewModel
import si.ralsaren.vet.treatment.TreatmentAction
import app.vet.ui.VetDetailsResolver
import app.network.response.ResponseHelper

class ElrivioRepetitionFragment :
    BaseFragment2(R.layout.fragment_elrivio_repetition),
    View.OnClickListener,
    CustomSpinnerWithTitle.OnItemSelectedCallback {

    private lateinit var elrivioRptFragmentViewModel: ElrivioHistoryViewModel
    private val binding by viewBindingDelegate(FragmentElrivioRepetitionBinding::bind)

    /**
     * Stays null until initViews assigns it.
     */
    private var database: TempDatabase? = null
    private var adDate: LocalDateTime? = null
    /**
     * Defaults to insert. The mode decides whether history, vet details and key are loaded.
     */
    private var treatmentMode = TreatmentAction.TREATMENT_INSERT
    private lateinit var dataFormType: DataFormType
    private var bullSemen: BullSemenRoom? = null
    private var pigSemen: PigSemenRoom? = null
    private var selectedHistory: ElrivioCowHisotryRoom? = null
    private var bundleCertNumber: Int? = null
    /**
     * When set, automatic certificate resolution is skipped.
     */
    private var certNumberLocked = false
    private var addedFromIdents = false

    /** When true, auto-resolve from free slots is active. */
    private var autoResolve = true

    private var breedList: List<*>? = null
    private var selectedSetItem: SetItem? = null
    private var items: ArrayList<SetItem> = ArrayList()
    private var semenList: ArrayList<*>? = null
    private var historyList: ArrayList<*>? = null
    private var animal: AnimalRoom? = null
    private var selectedPosition = 0

    private fun loadElrivioData() {

        // Syncs and the progress dialog happen only with a connection. Offline, the rest runs on
        // local data.
        if (connectionUtil.isConnectedToNetwork()) {
            showProgressDialog()
            OfflineSyncManager(requireActivity()).syncVetDetails()
            OfflineSyncManager(requireActivity()).syncIdents()
            OfflineSyncManager(requireActivity()).syncUsedElrivioNumbers()
        }

        // HISTORY nalaganje poteka samo pri novem vnosu
        if (treatmentMode == TreatmentAction.TREATMENT_INSERT) {
            elrivioRptFragmentViewModel.loadAnimalDetails()

            lifecycleScope.launch {
                try {
                    OfflineSyncManager(requireActivity()).syncVetDetails()
                    val vetDetails = withContext(Dispatchers.IO) {
                        loadAllAppDetails()
                    }
                    val elrivioDetails: TreatmentWrapper = withContext(Dispatchers.IO) {
                        loadAllVetDetails()
                    }
                    val key: String? = withContext(Dispatchers.IO) {
                        resolveAcKey(elrivioDetails, vetDetails)
                    }

                    // AUTO RPT SLOT
                    if (
                        preferenceManager.getStringPrefs("language") != "hr" &&
                        binding.certNumberText.text.isNullOrBlank()
                    ) {
                        val freeSlot = VetDetailsResolver()
                            .resolveNextFreeRpt(dataFormType, vetDetails, requireContext())
                        // Switches to Main before touching views. resolveNextFreeRpt itself is
                        // called on the launch dispatcher.
                        withContext(Dispatchers.Main) {
                            applyCertNumberToUi(freeSlot)
                        }
                    }

                    // A null or blank key leaves the text field untouched.
                    if (!key.isNullOrBlank()) {
                        withContext(Dispatchers.Main) {
                            setTextField(key)
                        }
                    }

                } catch (e: Exception) {
                    Logger.e(e, "getElrivioData")
                } finally {
                    // Runs on every outcome. The dialog was shown above only when connected, so
                    // this may dismiss one that was never shown.
                    dismissProgressDialog()
                }
            }

        } else {
            // UPDATE primer NIKOLI ne nalaga history, ne potrebuje tudi VetDetails, ne resolve ack...
            dismissProgressDialog()
        }
    }

    private fun initViews() {
        val toolbar: Toolbar = binding.toolbar

        // The activity may be null, so every toolbar call is null-safe and silently skipped.
        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity?.setSupportActionBar(toolbar)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity?.supportActionBar?.title = getString(R.string.elrivio_repetition).uppercase()

        setHasOptionsMenu(true)


        OfflineSyncManager(requireActivity()).syncElrivio()
        OfflineSyncManager(requireActivity()).syncTreatmentAnimalRptInseminations()
        OfflineSyncManager(requireActivity()).syncVetDetails()

        database = TempDatabase.getDefaultDatabase()

        elrivioRptFragmentViewModel =
            ViewModelProviders.of(this).get(ElrivioHistoryViewModel::class.java)

        elrivioRptFragmentViewModel.loadVetID()

        // The certificate hint follows the vet details whenever the LiveData emits.
        elrivioRptFragmentViewModel.vetID.observe(viewLifecycleOwner) { vetDetails ->
            updateCertificateHint(vetDetails)
        }
        val locale = preferenceManager.getStringPrefs("language")

        // The certificate number is never typed by hand here. It is filled from resolution or the
        // bundle.
        binding.certNumberInput.isEnabled = false


        // The "hr" locale swaps the certificate number fields for a vet picker.
        if (locale == "hr") {

            binding.vetLayout.visibility = View.VISIBLE
            binding.vetTitle.visibility = View.VISIBLE
            binding.certNumberTitle.visibility = View.GONE
            binding.certNumberText.visibility = View.GONE

            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            // Checks the active network for internet capability. A null network or capabilities
            // counts as offline and uses the cache.
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                RestClient.getApiService()
                    .allVet
                    .enqueue(object : Callback<ArrayList<VetDetailsRoom>> {
                        override fun onFailure(
                            call: Call<ArrayList<VetDetailsRoom>>,
                            t: Throwable
                        ) {
                            // On failure no adapter is set, so the vet field offers no
                            // suggestions.
                            dismissProgressDialog()
                        }

                        override fun onResponse(
                            call: Call<ArrayList<VetDetailsRoom>>,
                            response: Response<ArrayList<VetDetailsRoom>>
                        ) {
                            dismissProgressDialog()
                            val responseHelper = ResponseHelper(response)
                            // The adapter is built only for a successful response. Otherwise the
                            // field keeps no suggestions.
                            if (responseHelper.isSuccessful()) {
                                val adapter = VetDetailsAdapter(
                                    context,
                                    R.layout.support_simple_spinner_dropdown_item,
                                    response.body()
                                )
                                binding.vetInput.setAdapter(adapter)
                                binding.vetInput.setOnItemClickListener { parent, view, position, id ->
                                    val selectedValue =
                                        parent.getItemAtPosition(position) as VetDetailsRoom
                                    binding.vetInput.setText(selectedValue.getAcWorker())
                                    setSelectedId(selectedValue.getAnUserId())
                                }
                                binding.vetInput.setOnEditorActionListener { _, actionId, event ->
                                    if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                                        val list = adapter.getItems()
                                        if (binding.vetInput.adapter != null && list.size > 1) {
                                            val item3 = list[1]
                                            // Picks the entry at index 1, not the first one. With
                                            // fewer than two entries nothing is picked and the
                                            // event is left unconsumed. The shown text falls back
                                            // to the vet code when the worker name is null.
                                            binding.vetInput.setText((item3.getAcWorker() ?: item3.getAcVetenerianCode()).toString())
                                            setSelectedId(item3.getAnUserId())
                                            binding.vetInput.dismissDropDown()
                                            return@setOnEditorActionListener true
                                        }
                                    }
                                    // Returning false leaves the key to the default editor
                                    // handling.
                                    false
                                }
                            }
                        }
                    })
            } else {
                val sharedPreferences = requireContext().getSharedPreferences("offline_data", Context.MODE_PRIVATE)

                // Use a Gson object to parse the JSON string into a List<VetDetailsRoom> object
                val gson = Gson()
                // The TypeToken keeps the generic element type, which a plain ArrayList class
                // would lose to erasure.
                val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                val vetListJson = sharedPreferences.getString("vet_list_json", null)
                // With no cached list, the vet picker stays empty and only a toast is shown.
                if (vetListJson != null) {
                    val vetList: ArrayList<VetDetailsRoom> = gson.fromJson(vetListJson, type)
                    // Populate the AutoCompleteTextView with vetList
                    val adapter = VetDetailsAdapter(context, R.layout.support_simple_spinner_dropdown_item, vetList)
                    binding.vetInput.setAdapter(adapter)
                    binding.vetInput.setOnItemClickListener { parent, view, position, id ->
                        val selectedValue = parent.getItemAtPosition(position) as VetDetailsRoom
                        binding.vetInput.setText(selectedValue.getAcWorker())
                        setSelectedId(selectedValue.getAnUserId())
                    }
                    binding.vetInput.setOnEditorActionListener { v, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT ||
                            (event != null &&
                                    event.action == KeyEvent.ACTION_DOWN &&
                                    event.keyCode == KeyEvent.KEYCODE_ENTER)
                        ) {
                            val list = adapter.getItems()
                            // Same rule as the online branch: index 1 is taken only when the list
                            // holds more than one vet.
                            if (binding.vetInput.adapter != null && list.size > 1) {
                                val item3 = list[1]
                                binding.vetInput.setText((item3.getAcWorker() ?: item3.getAcVetenerianCode()).toString())
                                setSelectedId(item3.getAnUserId())
                                binding.vetInput.dismissDropDown()
                                return@setOnEditorActionListener true
                            }
                        }
                        return@setOnEditorActionListener false
                    }

                } else {
                    Toast.makeText(context, "Nema interneta i nema podataka.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // dataFormType is lateinit, and reading it before assignment throws. It must be set by the
        // time the PIG check below runs.
        getDataFromBundle()
        binding.semenIcon.run {
            ReboundUtil(this)
            setOnClickListener(this@ElrivioRepetitionFragment)
        }
        binding.historyIcon.run {
            ReboundUtil(this)
            setOnClickListener(this@ElrivioRepetitionFragment)
        }
        binding.serialNoIcon.run {
            ReboundUtil(this)
            setOnClickListener(this@ElrivioRepetitionFragment)
        }

        binding.semenInput.setOnItemClickListener { adapterView, view, position, l ->
            onSemenSelected(adapterView, view, position, l)
        }
        binding.historyInput.setOnItemClickListener { parent, _, position, _ ->
            onHistoryItemClick(parent, position)
        }
        binding.historyInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> onSearchFocusChanged(hasFocus) }

        binding.historyInput.setOnEditorActionListener { _, actionId, event ->
            onEditorAction(actionId, event)
        }
        // Editing the date re-enables auto resolve and refreshes the options menu
        binding.serialDateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Date changes made while isDateChecked is true do not switch auto-resolve back
                // on.
                if (!isDateChecked) {
                    setAutoResolve(true)
                    appCompatActivity?.invalidateOptionsMenu()
                }
            }
        })
        binding.serialNoInput.setOnItemClickListener { _, _, position, _ ->
            onSerialNoSelected(position)
        }

        binding.typeSpinner.setGetDataFromView(this)
        binding.methodSpinner.setGetDataFromView(this)
        binding.doseSpinner.setGetDataFromView(this)
        binding.stationSpinner.setGetDataFromView(this)
        binding.dateIcon.run {
            ReboundUtil(this)
            setOnClickListener(this@ElrivioRepetitionFragment)
        }

        // Pig-specific fields are set up only for the PIG form type.
        if (dataFormType == DataFormType.PIG) {
            setupPigFields()
        }

        // Inputs are locked only in the limited edit mode. Full edit and insert stay editable.
        if(treatmentMode == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
            disableInputs()
        }
        observeSemenList()
        // Resolve a certificate number when none is set yet
        if (preferenceManager.getStringPrefs("language") != "hr") {
            // Reload only for a new entry whose number is neither locked nor already filled. A
            // bundle-supplied or locked number is never replaced.
            if (
                treatmentMode == TreatmentAction.TREATMENT_INSERT &&
                !certNumberLocked &&
                binding.certNumberText.text.isNullOrBlank()
            ) {
                reloadData()
            }
        }
        // Must run after the ViewModel is assigned above, because it calls loadAnimalDetails on
        // it.
        loadElrivioData()

        setupObservers()


        binding.serialNoInput.setOnFocusChangeListener { _, hasFocus -> onDateFocusChanged(hasFocus) }
        binding.manualModeSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onManualModeChanged(
                buttonView,
                isChecked
            )
        }

        binding.animalIdText.text = animal?.acId

        // Elrivio date and time are read-only on this screen.
        binding.elrivioDateInput.isEnabled = false
        binding.elrivioTimeInput.isEnabled = false
    }
}
