package app.elrivio

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import si.ralsaren.vet.treatment.TreatmentAction
import dispatchers.DispatcherProvider
import app.network.response.ResponseHelper
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.help.HelpType
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenRoom
import si.ralsaren.vet.db_room.model.treatment.ElrivioCowHisotryRoom
import si.ralsaren.vet.db_room.model.treatment.PigHistoryRoom
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.rest.RestClient

class ElrivioRepetitionFragment : BaseFragment(), View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback {

    private var job: Job? = null
    private var autoResolve = true
    private var treatmentMode: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    private var certNumberLocked = false
    private var appliedCertNumber: Int? = null
    private var customBullData = false
    private var clickCount = 0
    private var items = arrayListOf<Any>()
    private var historyList: ArrayList<ElrivioCowHisotryRoom>? = null

    private var bullSemenList: ArrayList<BullSemenRoom>? = null
    private var selectedHistory: ElrivioCowHisotryRoom? = null
    private var adDate: LocalDateTime? = null
    private var bullSemen: BullSemenRoom? = null

    private var pigSemen: PigSemenRoom? = null

    override fun onClick(view: View) {

        if (view.id == binding.vetListButton.id) {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Online means the active network reports NET_CAPABILITY_INTERNET. Otherwise the vet
            // list comes from the cached JSON.
            if (networkCapabilities != null && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            ) {
                val call = RestClient.getApiService().allVet

                call.enqueue(object : Callback<java.util.ArrayList<VetDetailsRoom>> {

                    override fun onFailure(
                        call: Call<java.util.ArrayList<VetDetailsRoom>>,
                        t: Throwable
                    ) {
                        // On failure only the dialog is closed. Any adapter already on vetInput
                        // stays in place.
                        dismissProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<java.util.ArrayList<VetDetailsRoom>>,
                        response: Response<java.util.ArrayList<VetDetailsRoom>>
                    ) {
                        dismissProgressDialog()
                        // An unsuccessful response leaves vetInput unchanged.
                        if (ResponseHelper(response).isSuccessful) {
                            val adapter = VetDetailsAdapter(
                                context,
                                R.layout.support_simple_spinner_dropdown_item,
                                response.body()
                            )
                            binding.vetInput.setAdapter(adapter)
                            binding.vetInput.setOnItemClickListener { parent, view, position, id ->
                                val vetDetailsRoom = parent.getItemAtPosition(position) as VetDetailsRoom
                                binding.vetInput.setText(vetDetailsRoom.acWorker)
                                setSelectedId(vetDetailsRoom.anUserId)
                            }

                            // With threshold 1, suggestions filter from the first typed character.
                            // showDropDown opens the list at once.
                            binding.vetInput.threshold = 1
                            binding.vetInput.showDropDown()

                            binding.vetInput.setOnEditorActionListener { view, actionId, event ->
                                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                                    (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
                                ) {
                                    val items = adapter.publishedItems
                                    // The editor action picks the entry at index 1, so it needs at
                                    // least two published items. With fewer, it falls through and
                                    // returns false.
                                    if (binding.vetInput.adapter != null && items.size > 1) {
                                        val vetDetailsRoom = items[1] // Get the second item
                                        binding.vetInput.setText(
                                            (vetDetailsRoom.acWorker ?: vetDetailsRoom.acVetenerianCode).toString()
                                        )
                                        setSelectedId(vetDetailsRoom.anUserId) // Set the second item ID
                                        binding.vetInput.dismissDropDown() // Close dropdown
                                        return@setOnEditorActionListener true
                                    }
                                }
                                // Returning false leaves the key or IME action to the default
                                // handling.
                                return@setOnEditorActionListener false
                            }
                        }
                    }
                })

            } else {
                // Offline fallback reads the list stored under "vet_list_json" in the
                // "offline_data" preferences.
                val sharedPref = requireContext()
                    .getSharedPreferences("offline_data", Context.MODE_PRIVATE)

            // Retrieve the JSON string
            val gson = Gson()
            val json = sharedPref.getString("vet_list_json", null)
            val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
            // With no cached JSON, no adapter is set and only the toast is shown.
            if (json != null) {
                val localVetList: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)

                // Set up the adapter
                val adapter = VetDetailsAdapter(
                    context,
                    R.layout.support_simple_spinner_dropdown_item,
                    localVetList
                )
                binding.vetInput.setAdapter(adapter)

                binding.vetInput.setOnItemClickListener { parent, view, position, id ->
                    val vetDetailsRoom = parent.getItemAtPosition(position) as VetDetailsRoom
                    binding.vetInput.setText(vetDetailsRoom.acWorker)
                    setSelectedId(vetDetailsRoom.anUserId)
                }

                binding.vetInput.threshold = 1
                binding.vetInput.showDropDown()

                binding.vetInput.setOnEditorActionListener { view, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {

                        val items = adapter.publishedItems
                        // Same rule as online: index 1 is chosen only when at least two items are
                        // published.
                        if (binding.vetInput.adapter != null && items.size > 1) {
                            val vetDetailsRoom = items[1]
                            binding.vetInput.setText((vetDetailsRoom.acWorker ?: vetDetailsRoom.acVetenerianCode).toString())
                            setSelectedId(vetDetailsRoom.anUserId)
                            binding.vetInput.dismissDropDown()
                            return@setOnEditorActionListener true
                        }
                    }
                    return@setOnEditorActionListener false
                }
                } else {
                    // If local data is missing too, show a message
                    Toast.makeText(context, "Nema interneta i nema podataka.", Toast.LENGTH_SHORT).show()
                }
            }
        }


        // Custom bull data is typed by hand, so the semen list button does nothing then.
        if (view.id == binding.semenListButton.id && !customBullData) {
            // Clicks alternate by parity: even counts (0, 2, …) load a fresh adapter, odd counts
            // (1, 3, …) close the dropdown. Click one loads, click two closes.
            val isAutoComplete = if (clickCount % 2 == 0) true else false
            when (isAutoComplete) {

                true -> {
                    // Clears the previous choice before the new adapter is attached.
                    binding.semenInput.setText("")

                    GlobalScope.launch {

                        if (dataFormType == DataFormType.CATTLE) {

                            val bullList = elrivioRptFragmentViewModel.getBullSemenList() as ArrayList<BullSemenRoom>

                            // Adapters are built and attached on the UI context, since views may
                            // only be touched there.
                            launch(DispatcherProvider.main()) {

                                bullSemenList?.let {

                                    semenAdapter =
                                        SemenListAdapter(
                                            requireContext(),
                                            R.layout.support_simple_spinner_dropdown_item,
                                            bullSemenList = bullList
                                        )

                                    binding.semenInput.setAdapter(semenAdapter)

                                }
                            }

                        } else {

                            val pigSemenList =
                                elrivioRptFragmentViewModel.getPigSemenList() as ArrayList<PigSemenRoom>

                            launch(DispatcherProvider.main()) {

                                pigSemenAdapter =
                                    PigSemenListAdapter(
                                        requireContext(),
                                        R.layout.support_simple_spinner_dropdown_item,
                                        pigSemenList = pigSemenList
                                    )

                                binding.semenInput.setAdapter(pigSemenAdapter)


                            }
                        }
                    }
                }

                false -> binding.semenInput.dismissDropDown()
            }
            clickCount++
        }

        if (view.id == binding.choiceListButton.id) {
            binding.choiceInput.showDropDown()
        }

        if (view.id == binding.semenSeriesButton.id) {

            // With custom bull data, no series lookup is made.
            if (!customBullData) {

                binding.semenSeriesInput.setText("")
                lifecycleScope.launch(Dispatchers.IO) {
                    // The lookup uses the ident of the semen picked for the current form type. It
                    // may be null if nothing was picked yet.
                    val tempList = if (dataFormType == DataFormType.CATTLE) {
                        elrivioRptFragmentViewModel.findBullSemenList(bullSemen?.acIdent)
                    } else {
                        elrivioRptFragmentViewModel.findBullSemenList(pigSemen?.acIdent)
                    }

                    Log.d("SemenSeries", "Temp List: $tempList")

                    // Switches to Main before creating the dialog and touching views.
                    withContext(Dispatchers.Main) {
                        tempList?.let {
                            // The series picker opens only for a non-empty list.
                            if (it.isNotEmpty() && it is java.util.ArrayList<*>) {
                                customSpinnerWithTitleSemenSeries =
                                    CustomSpinnerWithTitle(requireContext(), parent = activity)
                                customSpinnerWithTitleSemenSeries?.show(
                                    tempList,
                                    object : CustomSpinnerWithTitle.OnItemSelectedCallback {
                                        override fun onItemSelected(
                                            itemSelected: Any,
                                            position: Int,
                                            id: Int
                                        ) {

                                            // Cow history also shows the tendency input and radio
                                            // group. Pig history only fills the series text.
                                            when (itemSelected) {
                                                is ElrivioCowHisotryRoom -> {
                                                    binding.bullSemenSeriesInput.setText(itemSelected.acBullSemenSeries)
                                                    binding.pATendencyTextInputGrood.visibility =
                                                        View.VISIBLE
                                                    binding.pATendencyRadioGroupGrood.visibility =
                                                        View.VISIBLE
                                                }
                                                is PigHistoryRoom -> {
                                                    binding.bullSemenSeriesInput.setText(itemSelected.acBullSemenSeries)

                                                }
                                            }

                                            customSpinnerWithTitleSemenSeries?.dismiss()

                                        }
                                    })
                            }
                        }
                    }
                }
            }
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, not the view lifetime. It is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first leaves only this fragment's save item in the menu.
        menu.clear()
        inflater.inflate(R.menu.option_menu_save, menu)
        val saveItem = menu.findItem(R.id.option_item_save)
        // Save is enabled only while autoResolve is true.
        if (saveItem != null) saveItem.setEnabled(autoResolve)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_elrivio_repetition, container, false)
    }

    override fun onDestroyView() {
        // Unless the form is read-only, the applied cert number is passed to onSemenIndexSelected
        // before the view goes. runBlocking makes that finish before teardown continues.
        if (!certNumberLocked) {
            appliedCertNumber?.let {
                runBlocking(Dispatchers.IO) {
                    onSemenIndexSelected(it)
                }
            }
        }
        // Cleared so a later view does not apply the same number again.
        appliedCertNumber = null
        // Stops any running job so it cannot outlive the view.
        job?.cancel()
        job = null
        super.onDestroyView()
    }

    /**
     * Required by the interface. Selections are handled by the callbacks passed to each spinner.
     */
    override fun onItemSelected(itemSelected: Any, position: Int, id: Int) {
    }





    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d("TRACE", "ElrivioRepetitionFragment -> onOptionsItemSelected")
        val backStackEntryCount = fragmentManager?.backStackEntryCount ?: 0
        // Menu events are handled only when the top back stack entry is named "ElrivioRpt".
        // Returning false leaves the item to other fragments. With an empty back stack the check
        // is skipped.
        if (backStackEntryCount > 0 && !requireFragmentManager().getBackStackEntryAt(backStackEntryCount - 1).name.equals("ElrivioRpt"))
            return false
        if (item.itemId == R.id.option_item_save) {
            if (validateForm()) {
                lifecycleScope.launch {
                    // saveSetItem runs on IO. The follow-up save or the snackbar runs back on the
                    // main thread because lifecycleScope.launch starts there.
                    val success = withContext(Dispatchers.IO) { saveSetItem() }
                    if (success) {
                        Log.d("SAVE", "POZVAN saveElrivioRptTreatment()")
                        saveElrivioRptTreatment()
                    } else {
                        // A failed saveSetItem is reported with the ident of the semen for the
                        // current form type.
                        val ident = if (dataFormType == DataFormType.CATTLE)
                            bullSemen?.acIdent else pigSemen?.acIdent
                        SnackBarUtil.showSnackBar(binding.rootLayout, getString(R.string.error_ident_not_active, ident))
                    }
                }
            }
        }
        // Home closes the activity as cancelled only when editing an existing treatment. In insert
        // mode it falls through to the default handling.
        if (item.itemId == android.R.id.home && treatmentMode != TreatmentAction.TREATMENT_INSERT) {

            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The cert number is refreshed only for a new, unlocked treatment whose field is still
        // blank, so a typed number is never overwritten. It is skipped when the language
        // preference is "hr".
        if (treatmentMode == TreatmentAction.TREATMENT_INSERT &&
            !certNumberLocked && preferenceManager.getStringPrefs("language") != "hr" &&
            binding.certNumberInput.text.isNullOrBlank()
        ) refreshRptGoCertAfterTempChange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helpId = HelpType.REPEAT_ELRIVIO
        initViews()
    }

    /**
     * Locking also stops the cert refresh in onResume and the apply in onDestroyView.
     */
    fun setReadOnly(readOnly: Boolean) {
        certNumberLocked = readOnly
    }

}
