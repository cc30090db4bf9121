/*
 * Collects a vet visit's anamnesis, diagnosis, guidelines, supervising vet, vital signs and a
 * note, and writes them into a TreatmentAnimalStateRoom for the host TreatmentStateSwipeActivity.
 * Anamnesis, diagnosis and guidelines suggestions come from LiveData in the activity-scoped
 * TreatmentViewModel. The vet list comes from a REST call when online, or from JSON cached in
 * shared preferences when offline. The host activity must implement OnCompleteListener and be a
 * TreatmentStateSwipeActivity. It calls getRequestObject to read the form, and setEditValues or
 * clearInputFields to fill or reset it, only while this fragment's view exists.
 */
package si.ralsaren.vet.treatment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.MultiAutoCompleteTextView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.viewbinding.viewBindingDelegate
import de.greenrobot.event.EventBus
import java.io.Serializable
import java.lang.reflect.Type
import offline.network.OfflineRequestsDownload
import org.joda.time.LocalDateTime
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.DatalabVet
import si.ralsaren.vet.databinding.FragmentAnamneisisDiagnosisInstructionsBinding
import si.ralsaren.vet.db_room.model.AnamnesisRoom
import si.ralsaren.vet.db_room.model.DiagnosisRoom
import si.ralsaren.vet.db_room.model.GuidelinesRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.view_model.TreatmentViewModel
import si.ralsaren.vet.elrivio.VetNameAutoCompleteAdapter
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.RtfUtil
import si.ralsaren.vet.network.ResponseHelper
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.utils.ReboundUtil
import si.ralsaren.vet.misc.constants.Constants

class AnamnesisDiagnosisInstructionsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Host activity captured in onAttach; it is told once per view creation that the fields are
     * being set up.
     */
    private var mListener: OnCompleteListener? = null
    private lateinit var treatmentViewModel: TreatmentViewModel
    /**
     * User id of the vet last picked from the online vet dropdown. It stays null until a pick is
     * made and is exposed through superVisor.
     */
    private var vetId: Int? = null
    /**
     * Worker name of the picked vet, readable by the host but only set here from the vet selection
     * handlers.
     */
    var acWorker: String? = null
        private set
    private var vets: ArrayList<VetDetailsRoom> = arrayListOf()

    private var treatmentStateSwipeActivity: TreatmentStateSwipeActivity? = null
    private val binding by viewBindingDelegate(FragmentAnamneisisDiagnosisInstructionsBinding::bind)

    val superVisor: Int?
        get() = vetId

    /**
     * The cast makes a missing OnCompleteListener implementation fail at attach time with a clear
     * message, rather than failing later.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        mListener = try {
            activity as OnCompleteListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnCompleteListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stored once here and later used to choose between group and single animal layouts; a
        // host of another type throws here.
        treatmentStateSwipeActivity = activity as TreatmentStateSwipeActivity
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_anamneisis_diagnosis_instructions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the lists it holds are shared with other fragments of the
        // same activity. It must be assigned before the adapter setup calls below, which use it.
        treatmentViewModel = ViewModelProviders.of(activity!!).get(TreatmentViewModel::class.java)

        // The supervisor section is shown only when the stored language preference equals "hr";
        // otherwise it keeps its layout visibility.
        if (PreferenceManager(DatalabVet.getAppContext()).getStringPrefs("language") == "hr") {
            binding.superVisor.visibility = View.VISIBLE
        }
        ReboundUtil(binding.ivSearchDiagnosis)
        ReboundUtil(binding.ivSearchAnamnesis)
        ReboundUtil(binding.ivSearchVet)
        ReboundUtil(binding.ivSearchGuidelines)
        binding.ivSearchDiagnosis.setOnClickListener(this)
        binding.ivSearchAnamnesis.setOnClickListener(this)
        binding.ivSearchVet.setOnClickListener(this)
        binding.ivSearchGuidelines.setOnClickListener(this)
        binding.parasitologicalExamination.setOnClickListener(this)

        // Starts refreshing the cached lists only when online. The observers set up below then
        // show whatever the view model emits.
        getDiagnosisAnamnesisGuidelines()
        mListener?.onCompleteAnamnesisDiagnosis()

        // Each of these calls attaches its adapter when its data arrives, so suggestions can
        // appear after the view is already on screen.
        setGuidelinesAdapterFromOffline()
        setAnamnesisAdapterFromOffline()
        setDiagnosisAdapterFromOffline()
        setVeterinarnFromOffline()
        val deleteBtn = binding.ivDeleteAnamnesisText
        val deleteVetBtn = binding.ivDeleteVet
        val editAnamnesisText = binding.anamnesisEditText
        val editVetText = binding.vetEditText
        // Each delete icon clears only its own field; the vet selection held in vetId and acWorker
        // is not reset.
        deleteBtn.setOnClickListener { editAnamnesisText.setText("") }

        deleteVetBtn.setOnClickListener { editVetText.setText("") }

        val deleteDiagnosisBtn = binding.ivDeleteDiagnosisText
        val editDiagnosisText = binding.diagnosisEditText
        deleteDiagnosisBtn.setOnClickListener { editDiagnosisText.setText("") }

        val deleteExpertAdviceBtn = binding.ivDeleteExpertAdviceText
        val editExpertAdviceText = binding.guidelinesEditText
        deleteExpertAdviceBtn.setOnClickListener { editExpertAdviceText.setText("") }

        // In a group treatment no single animal is shown. Otherwise the label shows the animal's
        // acId, or the text "null" if there is no animal.
        if (treatmentStateSwipeActivity?.isGroupTreatment() == true) {
            binding.textViewAnimal.visibility = View.GONE
            binding.textViewAnData.visibility = View.GONE
        } else {
            binding.textViewAnimal.visibility = View.VISIBLE
            binding.textViewAnData.visibility = View.VISIBLE
            binding.textViewAnData.text = treatmentStateSwipeActivity?.animal?.acId.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Registration in onResume and removal in onPause keep EventBus registration balanced
        // across repeated resume and pause cycles.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * A separate OfflineRequestsDownload is created for each list, and nothing is requested when
     * connectionUtil reports no network.
     */
    private fun getDiagnosisAnamnesisGuidelines() {
        if (connectionUtil.isConnectedToNetwork()) {
            OfflineRequestsDownload(activity!!).getGuidelines()
            OfflineRequestsDownload(activity!!).getAnamnesis()
            OfflineRequestsDownload(activity!!).getDiagnosis()
        }
    }

    interface OnCompleteListener {
        fun onCompleteAnamnesisDiagnosis()
    }


    /**
     * Requests loading, then observes with viewLifecycleOwner so the observer goes away with the
     * view. Each emission replaces the adapter. The comma tokenizer lets several guidelines be
     * entered in one field.
     */
    private fun setGuidelinesAdapterFromOffline() {
        treatmentViewModel.getAllGuidelines()
        treatmentViewModel.guidelinesArray.observe(viewLifecycleOwner, Observer { guidelines ->
                binding.guidelinesEditText.setAdapter(
                    AutoCompleteGuidelinesAdapter(
                            context!!, R.layout.simple_spinner_item,
                            guidelines as ArrayList<GuidelinesRoom>)
                )
                // With CommaTokenizer, picking a suggestion replaces only the text after the last
                // comma and appends ", ". This is the trailing separator that getRequestObject
                // strips.
                binding.guidelinesEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        })
    }

    /**
     * Decides between online and offline from the active network's INTERNET capability. No active
     * network, or no capabilities, counts as offline.
     */
    private fun setVeterinarnFromOffline() {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        val isConnected: Boolean = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)?: false

        if (isConnected) {
            // Runs asynchronously; both callbacks dismiss the progress dialog whatever the
            // outcome.
            val call: Call<ArrayList<VetDetailsRoom>> = RestClient.getApiService().getAllVet()
            call.enqueue(object : Callback<ArrayList<VetDetailsRoom>> {
                override fun onResponse(call: Call<ArrayList<VetDetailsRoom>>, response: Response<ArrayList<VetDetailsRoom>>) {
                    dismissProgressDialog()
                    // The response may arrive after the view is destroyed. Without this check the
                    // binding access below would fail.
                    if (view == null) return
                    val helper = ResponseHelper(response)
                    if (helper.isSuccess) {
                        val vetNameAdapter = VetNameAutoCompleteAdapter(context,
                                R.layout.support_simple_spinner_dropdown_item, response.body())
                        val adapterVetNameAutoComplete = vetNameAdapter
                        binding.vetEditText.setAdapter(adapterVetNameAutoComplete)
                        binding.vetEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
                        // A tapped vet replaces the whole field text with its name and records its
                        // id and name for the host to read.
                        binding.vetEditText.onItemClickListener =
                                AdapterView.OnItemClickListener { parent, view, position, id ->
                                    val selectedVetDetails = parent.getItemAtPosition(position) as VetDetailsRoom
                                    binding.vetEditText.setText(selectedVetDetails.acWorker)
                                    vetId = selectedVetDetails.anUserId
                                    acWorker = selectedVetDetails.acWorker
                                }

                        // Pressing Next or Enter accepts a suggestion without tapping it, as long
                        // as the adapter has items and the filtered list has at least two entries.
                        binding.vetEditText.setOnEditorActionListener { v, actionId, event ->
                            var handled = false

                            if (actionId == EditorInfo.IME_ACTION_NEXT ||
                                    (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {

                                val vetFilteredList = vetNameAdapter.filteredItems

                                if (binding.vetEditText.adapter != null && binding.vetEditText.adapter.count > 0 && vetFilteredList.size > 1) {

                                    // Takes the entry at index 1 of the filtered list. The name is
                                    // used, or the vet code when the name is null.
                                    binding.vetEditText.setText((vetFilteredList[1] as VetDetailsRoom).acWorker ?: (vetFilteredList[1] as VetDetailsRoom).acVetenerianCode.toString())
                                    vetId = (vetFilteredList[1] as VetDetailsRoom).anUserId
                                    acWorker = (vetFilteredList[1] as VetDetailsRoom).acWorker
                                    binding.vetEditText.dismissDropDown()

                                    handled = true
                                }
                            }
                            // Returning false when nothing was picked lets the default Next or
                            // Enter handling go ahead.
                            handled
                        }


                    }
                }

                override fun onFailure(call: Call<ArrayList<VetDetailsRoom>>, t: Throwable) {
                    dismissProgressDialog()
                }
            })
        } else {
            // Offline: use the vet list cached in shared preferences
            val prefs: SharedPreferences = requireContext().getSharedPreferences("offline_data", Context.MODE_PRIVATE)
            val gson = Gson()
            // A TypeToken keeps the generic element type, so Gson can rebuild VetDetailsRoom
            // objects rather than plain maps.
            val jsonType: Type = object : TypeToken<List<VetDetailsRoom>>() {}.type
            // A null value means no list has been cached yet, which leads to the toast branch
            // below.
            val json: String? = prefs.getString("vet_list_json", null)
            if (json != null) {
                val cachedList: ArrayList<VetDetailsRoom> = gson.fromJson(json, jsonType)
                val adapter: VetNameAutoCompleteAdapter = VetNameAutoCompleteAdapter(context,
                        R.layout.support_simple_spinner_dropdown_item, cachedList)
                binding.vetEditText.setAdapter(adapter)
                // The dropdown can open after a single typed character.
                binding.vetEditText.setThreshold(1)
                binding.vetEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())

                // Same index 1 pick as the online handler, but on this path vetId and acWorker are
                // not changed.
                binding.vetEditText.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                            event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        val vetFilteredList = adapter.getFilteredItems()
                        if (binding.vetEditText.adapter != null && binding.vetEditText.adapter.count > 0 && vetFilteredList.size > 1) {
                            binding.vetEditText.setText(
                                    ((vetFilteredList.get(1) as VetDetailsRoom).acWorker
                                            ?: ((vetFilteredList.get(1) as VetDetailsRoom).acVetenerianCode)).toString()
                            )
                            binding.vetEditText.dismissDropDown()

                            return@OnEditorActionListener true
                        }
                    }
                    // When no suggestion was accepted, the dropdown is opened before the key is
                    // passed on.
                    binding.vetEditText.showDropDown();
                    false
                })
            } else {
                // Without a network and without cached data, the vet field has no adapter and a
                // short toast is shown.
                Toast.makeText(context, "Nema interneta i nema podataka.", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Works the same way as the guidelines setup, but for anamnesis entries.
     */
    private fun setAnamnesisAdapterFromOffline() {
        treatmentViewModel.getAllAnamnesis()
        treatmentViewModel.anamnesisArray.observe(viewLifecycleOwner, Observer { anamnesis ->
                binding.anamnesisEditText.setAdapter(
                    AutoCompleteAnamnesisAdapter(
                            context!!, R.layout.simple_spinner_item,
                            anamnesis as ArrayList<AnamnesisRoom>)
                )
                binding.anamnesisEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        })
    }

    /**
     * Like the other observers, but each emission also sets the window to resize for the keyboard,
     * so the diagnosis dropdown stays visible above it.
     */
    private fun setDiagnosisAdapterFromOffline() {
        treatmentViewModel.getAllDiagnosis()
        treatmentViewModel.diagnosisArray.observe(viewLifecycleOwner, Observer { diagnosis ->
                activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                binding.diagnosisEditText.setAdapter(
                    AutoCompleteDiagnosisAdapter(
                            context!!, R.layout.simple_spinner_item,
                            diagnosis as ArrayList<DiagnosisRoom>)
                )
                binding.diagnosisEditText.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        })
    }


    /**
     * Fills the given object in place and returns that same instance. A field is overwritten only
     * when its input has a value, so earlier values survive an empty input.
     */
    fun getRequestObject(treatmentAnimalState: TreatmentAnimalStateRoom): TreatmentAnimalStateRoom {
        // Trailing commas and spaces are stripped from the end only, e.g. "cough, fever, " becomes
        // "cough, fever". Commas inside the text are kept.
        treatmentAnimalState.acDiagnosis = binding.diagnosisEditText.text.toString().trimEnd(',', ' ')
        treatmentAnimalState.acAnamnesis = binding.anamnesisEditText.text.toString().trimEnd(',', ' ')
        treatmentAnimalState.acGuidelines = binding.guidelinesEditText.text.toString().trimEnd(',', ' ')
        // Vital signs are parsed only when the text is non-empty and is not a lone ".". For
        // example, "38.5" becomes 38.5, while "" or "." leaves the stored value unchanged.
        val animalRespiration: String = binding.etAnimalRespiration.text.toString()
        if (animalRespiration != null && !animalRespiration.isEmpty() && !(animalRespiration.length == 1 && animalRespiration == ".")) {
            treatmentAnimalState.anStatusBreath = animalRespiration.toDouble()
        }
        val animalTemperature: String = binding.etAnimalTemperature.text.toString()
        if (animalTemperature != null && !animalTemperature.isEmpty() && !(animalTemperature.length == 1 && animalTemperature == ".")) {
            treatmentAnimalState.anStatusTemperature = animalTemperature.toDouble()
        }
        val animalPulse: String = binding.etAnimalPulse.text.toString()
        if (animalPulse != null && !animalPulse.isEmpty() && !(animalPulse.length == 1 && animalPulse == ".")) {
            treatmentAnimalState.anStatusPulse = animalPulse.toDouble()
        }
        val animalWeight: String = binding.etAnimalWeight.text.toString()
        if (animalWeight != null && !animalWeight.isEmpty() && !(animalWeight.length == 1 && animalWeight == ".")) {
            treatmentAnimalState.anStatusWeight = animalWeight.toDouble()
        }
        // The state time is set each time this is called, using the device's local date and time
        // with no zone.
        treatmentAnimalState.adStateDateTime = LocalDateTime()
        // The note is always overwritten, even with an empty string.
        treatmentAnimalState.acStatusNote = binding.noteStatus.text.toString()
        return treatmentAnimalState
    }


    /**
     * Does nothing unless the fragment is added. The vet field is left as is, and setEditValues
     * sets it separately.
     */
    fun clearInputFields() {
        if (!isAdded) return
            binding.anamnesisEditText!!.setText("")
            binding.diagnosisEditText!!.setText("")
            binding.guidelinesEditText!!.setText("")
            binding.etAnimalRespiration!!.setText("")
            binding.etAnimalTemperature!!.setText("")
            binding.etAnimalPulse!!.setText("")
            binding.etAnimalWeight!!.setText("")
            binding.noteStatus!!.setText("")

    }

    /**
     * Clearing first matters: the text fields below are written only when their stored value is
     * non-empty, so they would otherwise keep text from an earlier record.
     */
    fun setEditValues(acWorker: String, treatmentAnimalState: TreatmentAnimalStateRoom) {
        clearInputFields()
        binding.vetEditText.setText(acWorker)
        // A null vital sign gives setText(null), which leaves the field empty.
        binding.etAnimalRespiration.setText(treatmentAnimalState.anStatusBreath?.toString())
        binding.etAnimalTemperature.setText(treatmentAnimalState.anStatusTemperature?.toString())
        binding.etAnimalPulse.setText(treatmentAnimalState.anStatusPulse?.toString())
        binding.etAnimalWeight.setText(treatmentAnimalState.anStatusWeight?.toString())
        // Stored text goes through RtfUtil before it is shown, so RTF-formatted notes and texts
        // are handled the same as plain ones.
        binding.noteStatus.setText(RtfUtil.checkIfRtfAndActAccordingly(treatmentAnimalState.acStatusNote))

        if (!treatmentAnimalState.acGuidelines.isNullOrEmpty()) binding.guidelinesEditText.setText(RtfUtil.checkIfRtfAndActAccordingly(treatmentAnimalState.acGuidelines))
        if (!treatmentAnimalState.acAnamnesis.isNullOrEmpty())  binding.anamnesisEditText.setText(RtfUtil.checkIfRtfAndActAccordingly(treatmentAnimalState.acAnamnesis))
        if (!treatmentAnimalState.acDiagnosis.isNullOrEmpty())  binding.diagnosisEditText.setText(RtfUtil.checkIfRtfAndActAccordingly(treatmentAnimalState.acDiagnosis))
    }

    /**
     * Passes the treatment key, number and selected animals to the examination screen. Values that
     * are not Serializable would fail the casts here.
     */
    fun openParasitologicalExam() {
        val parasitologicalExaminationIntent = Intent(activity, ParasitologicalExaminationActivity::class.java)
        parasitologicalExaminationIntent.putExtra("treatmentAcKey", (activity as TreatmentStateSwipeActivity).getAcKey())
        parasitologicalExaminationIntent.putExtra("treatmentAnNo", (activity as TreatmentStateSwipeActivity).getAnNo() as Serializable?)
        parasitologicalExaminationIntent.putExtra("selectedAnimals", (activity as TreatmentStateSwipeActivity).getAnimals() as Serializable?)
        // Started from the activity, so the result comes back to the activity's onActivityResult
        // under this request code, not to the fragment.
        activity?.startActivityForResult(parasitologicalExaminationIntent, Constants.REQUEST_CODE_PARASITOLOGICAL_EXAMINATION_ACTIVITY)
    }

    /**
     * Matches the clicked view by id against the views registered in onViewCreated. A search icon
     * opens its field's dropdown, and the examination button starts the examination screen.
     */
    override fun onClick(view: View) {
        if (binding.ivSearchVet.id == view.id) {
            binding.vetEditText.showDropDown()
        } else if (binding.ivSearchAnamnesis.id == view.id) {
            binding.anamnesisEditText.showDropDown()
        } else if (binding.ivSearchGuidelines.id == view.id) {
            binding.guidelinesEditText.showDropDown()
        } else if (binding.ivSearchDiagnosis.id == view.id) {
            binding.diagnosisEditText.showDropDown()
        } else if (binding.parasitologicalExamination.id == view.id) {
            openParasitologicalExam()
        }
    }
}
