/*
 * Runs the anamnesis, diagnosis, clinical examination and guidelines page of a treatment flow,
 * together with vital-sign fields, a CRT spinner and a supervising vet picker. onViewCreated wires
 * the views and asks the activity-scoped TreatmentViewModel for suggestion lists. Their LiveData
 * observers install comma-tokenized autocomplete adapters, while the vet list comes from the REST
 * API or, offline, from JSON cached in shared preferences. The host activity must implement
 * OnCompleteListener. It pushes a stored TreatmentAnimalStateRoom into the views through fillForm
 * and reads edited values back through buildRequestObject and getVetId. clearForm, fillForm and
 * buildRequestObject first check isAdded and the view, so calls made without a live view change
 * nothing.
 */
package si.ralsaren.vet.treatment

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.MultiAutoCompleteTextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.elrivio.VetDetailsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import si.ralsaren.vet.utils.ReboundUtil
import de.greenrobot.event.EventBus
import app.network.response.ResponseHelper
import org.joda.time.LocalDateTime
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.serials.RtfConverter
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.databinding.FragmentAnamneisisDiagnosisInstructionsBinding
import si.ralsaren.vet.db_room.model.AnamnesisRoom
import si.ralsaren.vet.db_room.model.ClinicalExaminationNotesRoom
import si.ralsaren.vet.db_room.model.DiagnosisRoom
import si.ralsaren.vet.db_room.model.GuidelinesRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.misc.InstantMultiAutoComplete
import si.ralsaren.vet.rest.RestClient
import app.sync.OfflineSyncManager
import app.vet.ui.AnamnesisAdapter
import app.vet.ui.ClinicalNotesAdapter
import app.vet.ui.DiagnosisAdapter
import app.vet.ui.GuidelinesAdapter
import app.viewbinding.viewBindingDelegate
import app.viewmodel.TreatmentViewModel
import si.ralsaren.vet.misc.constants.Constants

/**
 * Acts as its own click listener, so the search icons and the parasitological button share one
 * onClick that dispatches on view id.
 */
class AnamnesisDiagnosisFragment : BaseFragment2(), View.OnClickListener {

    /**
     * Binds the view inflated in onCreateView, so it is usable only while that view exists, which
     * is why the methods below check isAdded and view or context first.
     */
    private val binding by viewBindingDelegate(FragmentAnamneisisDiagnosisInstructionsBinding::bind)
    /**
     * Set in onAttach to the host activity, which must implement OnCompleteListener or attaching
     * fails.
     */
    private var listener: OnCompleteListener? = null
    private lateinit var treatmentViewModel: TreatmentViewModel
    /**
     * Null until a vet is chosen. Tapping an online suggestion stores anUserId, while the online
     * editor action stores anVetID. getVetId returns whichever was set last.
     */
    private var vetId: Int? = null
    private var vetName: String? = null
    /**
     * Captured in onCreateView. It stays null when the host is another activity type, which makes
     * the group-treatment check in onViewCreated false.
     */
    private var treatmentActivity: TreatmentStateSwipeActivity? = null
    private var items: ArrayList<Any> = ArrayList()

    /**
     * Implemented by the host activity and checked in onAttach. Both callbacks fire from
     * onViewCreated once the views and CRT adapter are ready.
     */
    interface OnCompleteListener {
        fun onComplete()

        /** The host fills in the supervising vet of a treatment state it holds (fillForm). */
        fun onSupervisingVetRequested()
    }


    /**
     * Returns an empty list when the fragment is detached, because resources cannot be read
     * without a context.
     */
    private fun crtOptions(): List<String> {
        if (!isAdded || context == null) return emptyList()
        return resources.getStringArray(R.array.crt_options).toList()
    }
    /**
     * Asks the view model to load, then observes the result on the view lifecycle, so the observer
     * ends with the view. Each emission replaces the adapter, and a value that is not an ArrayList
     * becomes an empty list rather than throwing.
     */
    private fun loadAnamnesisSuggestions() {
        treatmentViewModel.loadAnamnesisArray()
        treatmentViewModel.anamnesisArray.observe(viewLifecycleOwner) { array ->
            if (!isAdded || context == null) return@observe
            binding.anamnesisEditText.setAdapter(AnamnesisAdapter(requireContext(), R.layout.simple_spinner_item, array as? ArrayList<AnamnesisRoom> ?: arrayListOf()))
            binding.anamnesisEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        }
    }

    /**
     * Like the anamnesis loader, but each emission also switches the window to adjust-resize so
     * the keyboard does not cover the dropdown.
     */
    private fun loadDiagnosisSuggestions() {
        treatmentViewModel.loadDiagnoses()
        treatmentViewModel.diagnosisArray.observe(viewLifecycleOwner) { array ->
            if (!isAdded || context == null || activity == null) return@observe
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            binding.diagnosisEditText.setAdapter(DiagnosisAdapter(requireContext(), R.layout.simple_spinner_item, array as? ArrayList<DiagnosisRoom> ?: arrayListOf()))
            binding.diagnosisEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        }
    }

    /**
     * Same load-then-observe pattern as the anamnesis suggestions, applied to the guidelines
     * field.
     */
    private fun loadGuidelineSuggestions() {
        treatmentViewModel.loadGuidelines()
        treatmentViewModel.guidelinesArray.observe(viewLifecycleOwner) { array ->
            if (!isAdded || context == null) return@observe
            binding.guidelinesEditText.setAdapter(GuidelinesAdapter(requireContext(), R.layout.simple_spinner_item, array as? ArrayList<GuidelinesRoom> ?: arrayListOf()))
            binding.guidelinesEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        }
    }

    /**
     * Observes only the active clinical examination notes and, like the diagnosis loader, sets
     * adjust-resize on each emission.
     */
    private fun loadClinicalSuggestions() {
        treatmentViewModel.loadClinicalExaminationNotes()
        treatmentViewModel.clinicalExaminationNotesActiveArray.observe(viewLifecycleOwner) { array ->
            if (!isAdded || context == null || activity == null) return@observe
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            binding.clinicalExaminationEditText.setAdapter(ClinicalNotesAdapter(requireContext(), R.layout.simple_spinner_item, array as? ArrayList<ClinicalExaminationNotesRoom> ?: arrayListOf()))
            binding.clinicalExaminationEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        }
    }

    /**
     * Only starts when connected, and each sync call gets its own OfflineSyncManager built on the
     * current activity.
     */
    private fun runSyncTasks() {
        if (connectionUtil.isConnectedToNetwork()) {
            activity?.let {
                OfflineSyncManager(it).syncGuidelines()
                OfflineSyncManager(it).syncAnamnesis()
                OfflineSyncManager(it).syncDiagnosis()
                OfflineSyncManager(it).syncClinicalExaminationNotes()
            }
        }
    }

    /**
     * indexOf gives -1 when the trimmed value is not among the options, and that case selects
     * position 0. Both null and an unknown CRT value reset the spinner to its first entry.
     */
    private fun selectCrt(value: String?) {
        if (!isAdded || view == null) return
        val options = crtOptions()
        val index = options.indexOf(value?.trim().orEmpty())
        binding.crtSpinner.setSelection(if (index >= 0) index else 0)
    }

    /**
     * Empties every input, and selectCrt(null) returns the CRT spinner to position 0. fillForm
     * relies on this so that fields missing from a state stay blank.
     */
    fun clearForm() {
        if (!isAdded || view == null) return
        binding.anamnesisEditText.setText("")
        binding.diagnosisEditText.setText("")
        binding.clinicalExaminationEditText.setText("")
        binding.guidelinesEditText.setText("")
        binding.etAnimalRespiration.setText("")
        binding.etAnimalTemperature.setText("")
        binding.etAnimalPulse.setText("")
        binding.etAnimalWeight.setText("")
        binding.contractionsEditText.setText("")
        selectCrt(null)
        binding.noteStatus.setText("")
    }

    /**
     * Chooses the source by checking whether the active network reports internet capability. With
     * it, the list comes from the API. Without it, the list comes from cached JSON, and if no
     * cache exists only a toast appears.
     */
    private fun loadVetList() {
        if (!isAdded || context == null) return
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            // The call is asynchronous. Both outcomes dismiss the progress dialog, and only a
            // successful response with a body fills the adapter.
            RestClient.getApiService().getAllVet().enqueue(object : Callback<ArrayList<VetDetailsRoom>> {
                override fun onFailure(call: Call<ArrayList<VetDetailsRoom>>, t: Throwable) {
                    dismissProgressDialog()
                }

                override fun onResponse(call: Call<ArrayList<VetDetailsRoom>>, response: Response<ArrayList<VetDetailsRoom>>) {
                    dismissProgressDialog()
                    val responseHelper = ResponseHelper(response)
                    if (responseHelper.isSuccessful) {
                        // The response can arrive after the fragment is detached, so the UI is
                        // touched only if it is still added.
                        if (!isAdded || context == null) return
                        val body = response.body() ?: return
                        val adapterVetDetails = VetDetailsAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, body)
                        binding.vetEditText.setAdapter(adapterVetDetails)
                        binding.vetEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
                        // Tapping a suggestion replaces the whole text with the worker name and
                        // records that row's anUserId and name.
                        binding.vetEditText.setOnItemClickListener { parent, _, pos, _ ->
                            val item = parent.getItemAtPosition(pos) as VetDetailsRoom
                            binding.vetEditText.setText(item.acWorker)
                            vetId = item.anUserId
                            vetName = item.acWorker
                        }
                        // Runs for the Next IME action or an Enter key-down.
                        binding.vetEditText.setOnEditorActionListener { _, actionId, keyEvent ->
                            if (actionId == EditorInfo.IME_ACTION_NEXT || (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)) {
                                val suggestions = adapterVetDetails.getPublishedItems()
                                val dropDownAdapter = binding.vetEditText.adapter
                                // Acts only when the dropdown adapter has items and more than one
                                // item is published. It then takes the item at index 1 and shows
                                // its worker name, or the veterinarian code when the name is null.
                                // It stores anVetID and consumes the event.
                                if (dropDownAdapter != null && dropDownAdapter.count > 0 && suggestions.size > 1) {
                                    val firstSuggestion = suggestions.getOrNull(1)
                                    if (firstSuggestion != null) {
                                        binding.vetEditText.setText((firstSuggestion.acWorker ?: firstSuggestion.acVetenerianCode).toString())
                                        vetId = firstSuggestion.anVetID
                                        binding.vetEditText.dismissDropDown()
                                        return@setOnEditorActionListener true
                                    }
                                    return@setOnEditorActionListener true
                                }
                            }
                            false
                        }
                    }
                }
            })
        } else {
            // Offline fallback: reads the list previously stored as JSON under vet_list_json in
            // the offline_data preferences, using a TypeToken so Gson builds VetDetailsRoom
            // elements.
            val sharedPreferences = requireContext().getSharedPreferences("offline_data", Context.MODE_PRIVATE)
            val gson = Gson()
            val type = object : TypeToken<List<VetDetailsRoom>>() {}.type
            val cachedJson = sharedPreferences.getString("vet_list_json", null)
            if (cachedJson != null) {
                if (!isAdded || context == null) return
                val vetList: ArrayList<VetDetailsRoom> = gson.fromJson(cachedJson, type)
                val adapterVetDetails = VetDetailsAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, vetList)
                binding.vetEditText.setAdapter(adapterVetDetails)
                // A threshold of 1 opens suggestions after the first typed character.
                binding.vetEditText.threshold = 1
                binding.vetEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
                // Offline, the same key check and index-1 pick set only the text and do not change
                // vetId. Every action that is not consumed reopens the dropdown before returning
                // false.
                binding.vetEditText.setOnEditorActionListener { _, actionId, keyEvent ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT || (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)) {
                        val suggestions = adapterVetDetails.getPublishedItems()
                        val dropDownAdapter = binding.vetEditText.adapter
                        if (dropDownAdapter != null && dropDownAdapter.count > 0 && suggestions.size > 1) {
                            val firstSuggestion = suggestions.getOrNull(1)
                            if (firstSuggestion != null) {
                                binding.vetEditText.setText((firstSuggestion.acWorker ?: firstSuggestion.acVetenerianCode).toString())
                            }
                            binding.vetEditText.dismissDropDown()
                            return@setOnEditorActionListener true
                        }
                    }
                    binding.vetEditText.showDropDown()
                    false
                }
            } else {
                if (!isAdded || context == null) return
                // Shown when there is neither a connection nor a cached list, so the vet field has
                // no adapter.
                Toast.makeText(requireContext(), "Nema interneta i nema podataka.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Fills the CRT spinner from crtOptions. This must run before the listener callbacks in
     * onViewCreated so that selectCrt can pick a position.
     */
    private fun setupCrtAdapter() {
        if (!isAdded || context == null) return
        val context = context ?: return
        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            crtOptions()
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.crtSpinner.setAdapter(adapter)
    }

    /**
     * Clears the form first, then writes the state. Null vital signs leave their fields empty. RTF
     * text is converted to plain text, and the four suggestion fields are set only when their
     * stored text is non-empty.
     */
    fun fillForm(acWorker: String, treatmentAnimalState: TreatmentAnimalStateRoom) {
        if (!isAdded || view == null) return
        clearForm()
        binding.vetEditText.setText(acWorker)
        binding.etAnimalRespiration.setText(treatmentAnimalState.anStatusBreath?.toString())
        binding.etAnimalTemperature.setText(treatmentAnimalState.anStatusTemperature?.toString())
        binding.etAnimalPulse.setText(treatmentAnimalState.anStatusPulse?.toString())
        binding.etAnimalWeight.setText(treatmentAnimalState.anStatusWeight?.toString())
        binding.contractionsEditText.setText(treatmentAnimalState.anContractions?.toString())
        selectCrt(treatmentAnimalState.acCRT)
        binding.noteStatus.setText(RtfConverter.toPlainText(treatmentAnimalState.acStatusNote))
        treatmentAnimalState.acGuidelines?.let { if (it.isNotEmpty()) binding.guidelinesEditText.setText(RtfConverter.toPlainText(it)) }
        treatmentAnimalState.acAnamnesis?.let { if (it.isNotEmpty()) binding.anamnesisEditText.setText(RtfConverter.toPlainText(it)) }
        treatmentAnimalState.acDiagnosis?.let { if (it.isNotEmpty()) binding.diagnosisEditText.setText(RtfConverter.toPlainText(it)) }
        treatmentAnimalState.acClinicalExaminationNotes?.let { if (it.isNotEmpty()) binding.clinicalExaminationEditText.setText(RtfConverter.toPlainText(it)) }
    }

    /**
     * Writes the edited UI values into the given state and returns the same instance. When the
     * fragment has no view, the state comes back untouched.
     */
    fun buildRequestObject(
        treatmentAnimalState: TreatmentAnimalStateRoom,
        applyStatusPraesens: Boolean
    ): TreatmentAnimalStateRoom {
        Log.d(
            "ClinicalExamDbg",
            "getRequestObject ENTRY applyStatusPraesens=$applyStatusPraesens thread=${Thread.currentThread().name}"
        )
        // Runs the view reads on the main dispatcher and blocks the calling thread until they
        // finish, then returns the state to it.
        return runBlocking(Dispatchers.Main) {
            Log.d(
                "ClinicalExamDbg",
                "getRequestObject on Main isAdded=$isAdded viewNull=${view == null}"
            )
            if (!isAdded || view == null) {
                Log.w(
                    "ClinicalExamDbg",
                    "getRequestObject RANI IZLAZ – UI se ne čita; clinical len prije=${treatmentAnimalState.acClinicalExaminationNotes?.length ?: -1}"
                )
                return@runBlocking treatmentAnimalState
            }

            // An IllegalStateException thrown while reading the views is logged, and the state
            // comes back with whatever fields were already written.
            try {
                // Only trailing commas and spaces are removed. For example, "a, b, " becomes "a, b",
                // while commas inside the text stay.
                treatmentAnimalState.acDiagnosis = binding.diagnosisEditText.text.toString().trimEnd(',', ' ')
                treatmentAnimalState.acAnamnesis = binding.anamnesisEditText.text.toString().trimEnd(',', ' ')
                treatmentAnimalState.acClinicalExaminationNotes = binding.clinicalExaminationEditText.text.toString().trimEnd(',', ' ')
                treatmentAnimalState.acGuidelines = binding.guidelinesEditText.text.toString().trimEnd(',', ' ')
                Log.d(
                    "ClinicalExamDbg",
                    "getRequestObject clinicalEdit raw len=${binding.clinicalExaminationEditText.text?.length} " +
                        "preview=${binding.clinicalExaminationEditText.text?.toString()?.take(120)}"
                )

                // Vital signs, contractions, CRT, the state timestamp and the status note are
                // copied only when applyStatusPraesens is true. Otherwise only the four text
                // fields change.
                if (applyStatusPraesens) {
                    val breath = binding.etAnimalRespiration.text.toString()
                    // An empty field or a lone "." keeps the previous value. For example, "38.5"
                    // becomes 38.5 while "." is skipped.
                    if (breath.isNotEmpty() && !(breath.length == 1 && breath == ".")) {
                        treatmentAnimalState.anStatusBreath = breath.toDouble()
                    }
                    val temp = binding.etAnimalTemperature.text.toString()
                    if (temp.isNotEmpty() && !(temp.length == 1 && temp == ".")) {
                        treatmentAnimalState.anStatusTemperature = temp.toDouble()
                    }
                    val pulse = binding.etAnimalPulse.text.toString()
                    if (pulse.isNotEmpty() && !(pulse.length == 1 && pulse == ".")) {
                        treatmentAnimalState.anStatusPulse = pulse.toDouble()
                    }
                    val weight = binding.etAnimalWeight.text.toString()
                    if (weight.isNotEmpty() && !(weight.length == 1 && weight == ".")) {
                        treatmentAnimalState.anStatusWeight = weight.toDouble()
                    }
                    val contractions = binding.contractionsEditText.text.toString()
                    // Unlike the vital signs, contractions are always overwritten. "12" gives 12,
                    // while "" or non-numeric text gives null.
                    treatmentAnimalState.anContractions = if (contractions.isNotEmpty()) contractions.toIntOrNull() else null
                    // A blank or missing spinner selection is stored as null rather than as an
                    // empty string.
                    val crt = binding.crtSpinner.selectedItem?.toString()
                    treatmentAnimalState.acCRT = if (crt.isNullOrBlank()) null else crt
                    // Stamps the state with the current local time whenever status values are
                    // applied.
                    treatmentAnimalState.adStateDateTime = LocalDateTime()
                    treatmentAnimalState.acStatusNote = binding.noteStatus.text.toString()
                }
            } catch (e: IllegalStateException) {
                Log.w("ClinicalExamDbg", "getRequestObject IllegalStateException (view uništen?): ${e.message}", e)
            }
            Log.d(
                "ClinicalExamDbg",
                "getRequestObject IZLAZ clinicalLen=${treatmentAnimalState.acClinicalExaminationNotes?.length} " +
                    "preview=${treatmentAnimalState.acClinicalExaminationNotes?.take(120)}"
            )
            treatmentAnimalState
        }
    }

    /**
     * Returns the vet chosen through the vet field, or null when none has been chosen.
     */
    fun getVetId(): Int? = vetId

    /**
     * Fails fast with ClassCastException when the host does not implement OnCompleteListener, so
     * listener is non-null for any attached fragment.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        listener = activity as? OnCompleteListener
            ?: throw ClassCastException("$activity must implement OnCompleteListener")
    }

    /**
     * The clinical examination icon calls refreshSuggestions instead of showDropDown, and the
     * parasitological button opens a separate activity.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.ivSearchVet.id -> binding.vetEditText.showDropDown()
            binding.ivSearchAnamnesis.id -> binding.anamnesisEditText.showDropDown()
            binding.ivSearchGuidelines.id -> binding.guidelinesEditText.showDropDown()
            binding.ivSearchDiagnosis.id -> binding.diagnosisEditText.showDropDown()
            binding.ivClinicalExaminationDropdown.id -> binding.clinicalExaminationEditText.refreshSuggestions()
            binding.parasitologicalExamination.id -> openParasitologicalExamination()
        }
    }

    /**
     * Does nothing unless the host is TreatmentStateSwipeActivity. It passes the treatment key,
     * number and selected animals as extras.
     */
    fun openParasitologicalExamination() {
        val activity = activity as? TreatmentStateSwipeActivity ?: return
        val intent = Intent(activity, ParasitologicalExaminationActivity::class.java).apply {
            putExtra("treatmentAcKey", activity.getAcKey())
            putExtra("treatmentAnNo", activity.getAnNo())
            putExtra("selectedAnimals", activity.getAnimals())
        }
        // Started from the activity, so the result goes to the activity's onActivityResult and not
        // to this fragment.
        activity.startActivityForResult(intent, Constants.REQUEST_CODE_PARASITOLOGICAL_EXAMINATION_ACTIVITY)
    }
    private fun clearVetText(vet: InstantMultiAutoComplete, view: View) {
        vet.setText("")
    }

    private fun clearAnamnesisText(anamnesis: InstantMultiAutoComplete, view: View) {
        anamnesis.setText("")
    }

    private fun clearDiagnosisText(diagnosis: InstantMultiAutoComplete, view: View) {
        diagnosis.setText("")
    }

    private fun clearClinicalText(clinical: InstantMultiAutoComplete, view: View) {
        clinical.setText("")
    }

    private fun clearGuidelinesText(guidelines: InstantMultiAutoComplete, view: View) {
        guidelines.setText("")
    }


    /**
     * Inflates the layout that the binding delegate later binds, and captures the host as
     * TreatmentStateSwipeActivity when it is one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        treatmentActivity = activity as? TreatmentStateSwipeActivity
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_anamneisis_diagnosis_instructions, container, false)
    }

    /**
     * Unregisters only if registered, keeping EventBus registration paired with onResume across
     * repeated pause and resume.
     */
    override fun onPause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onPause()
    }

    /**
     * The isRegistered check avoids registering twice when onResume runs again without an
     * unregister in between.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * All wiring below runs only when DatalabVet.getLanguage() returns a value; otherwise the
     * fragment shows its views without listeners or adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity = activity ?: return
        // Scoped to the activity, so this fragment shares the view model instance with others in
        // the same host.
        treatmentViewModel = ViewModelProviders.of(fragmentActivity)[TreatmentViewModel::class.java]

        val lan = DatalabVet.getLanguage()
        lan?.let {
            val curLan = PreferenceManager(it).getStringPrefs("language")
            // The CRT and contractions controls are made visible only when the stored language
            // preference equals "hr". Otherwise they keep their layout visibility, and
            // buildRequestObject still reads them.
            if (curLan == "hr") {
                binding.textViewCrt.visibility = View.VISIBLE
                binding.textViewContractions.visibility = View.VISIBLE
                binding.crtSpinner.visibility = View.VISIBLE
                binding.layoutCrt.visibility = View.VISIBLE
                binding.layoutContractions.visibility = View.VISIBLE
                binding.contractionsEditText.visibility = View.VISIBLE
            }

            ReboundUtil(binding.ivSearchDiagnosis)
            ReboundUtil(binding.ivSearchAnamnesis)
            ReboundUtil(binding.ivClinicalExaminationDropdown)
            ReboundUtil(binding.ivSearchVet)
            ReboundUtil(binding.ivSearchGuidelines)

            binding.ivSearchDiagnosis.setOnClickListener(this)
            binding.ivSearchAnamnesis.setOnClickListener(this)
            binding.ivClinicalExaminationDropdown.setOnClickListener(this)
            binding.ivSearchVet.setOnClickListener(this)
            binding.ivSearchGuidelines.setOnClickListener(this)
            binding.parasitologicalExamination.setOnClickListener(this)

            // The adapter is set before the callbacks because the host may call fillForm from
            // them, and selectCrt needs the options in place.
            setupCrtAdapter()
            listener?.onComplete()
            listener?.onSupervisingVetRequested()

            // Launch sync tasks safely
            binding.root.post {
                if (!isAdded) return@post
                runSyncTasks()
            }

            loadGuidelineSuggestions()
            loadAnamnesisSuggestions()
            loadDiagnosisSuggestions()
            loadClinicalSuggestions()
            // Called last among the loaders because its offline branch may only show a toast,
            // while the observers above attach adapters asynchronously.
            loadVetList()
            binding.ivDeleteAnamnesisText.setOnClickListener { clearAnamnesisText(binding.anamnesisEditText, it) }
            binding.ivDeleteVet.setOnClickListener { clearVetText(binding.vetEditText, it) }
            binding.ivDeleteDiagnosisText.setOnClickListener { clearDiagnosisText(binding.diagnosisEditText, it) }
            binding.ivDeleteClinicalExaminationText.setOnClickListener { clearClinicalText(binding.clinicalExaminationEditText, it) }
            binding.ivDeleteExpertAdviceText.setOnClickListener { clearGuidelinesText(binding.guidelinesEditText, it) }

            // Group treatments hide the single-animal labels. Otherwise the label shows the acId
            // of the host's animal.
            if (treatmentActivity?.isGroupTreatment() == true) {
                binding.textViewAnimal.visibility = View.GONE
                binding.textViewAnData.visibility = View.GONE
            } else {
                binding.textViewAnimal.visibility = View.VISIBLE
                binding.textViewAnData.visibility = View.VISIBLE
                val animal = treatmentActivity?.animal
                binding.textViewAnData.setText("${animal?.acId}")
            }
        }
    }
}
