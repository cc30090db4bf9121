/*
 * Records a repeated elrivio for the one animal passed in the arguments: it shows the first
 * elrivio from that animal's history, lets the user pick semen and a semen series, and gives the
 * record a repetition certificate number. initViews drives the setup: it reads the bundle, fills
 * the spinners, wires the listeners and observers, and resolves the certificate number and
 * document key. applyRptCertNumberToUi shows a number and reserves it, and releases any number it
 * replaces; onDestroyView releases a reservation that was never locked. Saving runs validateForm,
 * then resolveSetItem, then saveElrivioRptTreatment. That last step replaces or inserts a row per
 * animal, marks the number used, assigns a billing package and finishes the activity. With
 * language "hr" the certificate number is hidden and stored as 0, and the inseminator comes from a
 * vet search instead.
 */
package si.ralsaren.vet.elrivio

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
import de.greenrobot.event.EventBus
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
import si.ralsaren.vet.db_room.model.treatment.PigSemenRoom
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.rest.RestClient
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.databinding.FragmentElrivioRepetitionBinding
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import app.logging.Logger
import si.ralsaren.vet.utils.ReboundUtil
import app.sync.OfflineSyncManager
import app.viewmodel.ElrivioHistoryViewModel
import app.vet.ui.VetDetailsResolver
import android.widget.ArrayAdapter
import si.ralsaren.vet.db_room.model.AnimalBreedRoom
import si.ralsaren.vet.db_room.model.treatment.BullSemenSerialNoRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRptElrivioRoom
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks
import app.vet.ui.ElrivioCertManager
import app.pdf.layout.BookmarkLists
import si.ralsaren.vet.animals.util.AnimalBookCodedUtils
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.hide
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import ui.dialog.ConfirmDialogFragment
import android.text.InputFilter
import app.pdf.layout.DateUtils
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.PackageAssignUtil
import java.math.BigDecimal
import arrow.core.Either
import app.vet.ui.TreatmentAcKeySafety
import app.elrivio.BullSemenAdapter
import app.elrivio.PigSemenAdapter
import app.elrivio.VetDetailsAdapter

/**
 * Fragment for entering a repeated elrivio of the selected animals.
 */
class ElrivioRepetitionFragment : BaseFragment2(), View.OnClickListener,
    CustomSpinnerWithTitle.OnItemSelectedCallback {


    // Job refreshing the rpt certificate number
    private var job: Job? = null
    /** When true, auto-resolve from free slots is active. */
    internal var autoResolve = true
    /**
     * Starts as insert and is replaced from the "TreatmentAction" bundle entry. Only insert mode
     * loads history, resolves certificate numbers and creates treatment heads. Every other mode
     * takes the edit path of saveElrivioRptTreatment.
     */
    private var treatmentMode: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    /**
     * Set through setReadOnly, which loadTreatmentEditIfExists calls when a saved record is shown.
     * While true, applyRptCertNumberToUi changes nothing, onDestroyView keeps the reservation, and
     * date edits no longer re-enable autoResolve.
     */
    private var certNumberLocked = false
    /**
     * The certificate number now shown and reserved. applyRptCertNumberToUi releases it when a
     * different value replaces it, and onDestroyView releases it unless the number is locked.
     */
    private var appliedCertNumber: Int? = null
    /**
     * Mirrors the manual-input checkbox. When true, the bull and series searches do nothing,
     * validateForm checks only the typed bull name, and resolveSetItem succeeds without a set
     * item.
     */
    private var customBullData = false
    /**
     * Its parity decides what the bull search icon does. An even count loads and binds the semen
     * list, and an odd count closes the dropdown.
     */
    private var clickCount = 0
    /**
     * Rows of the first-elrivio dropdown as set by setHistoryList. An animal with no history gets
     * one placeholder row holding the no_elrivio_history text.
     */
    private var historyList: ArrayList<ElrivioCowHisotryRoom>? = null

    private var bullSemenList: ArrayList<BullSemenRoom>? = null
    /**
     * The history row chosen as the first elrivio. findElrivioHistory returns it before it tries
     * to match the typed number.
     */
    private var selectedHistory: ElrivioCowHisotryRoom? = null
    /**
     * Date of the first elrivio. It follows the chosen history row and is the fallback when no row
     * resolves, both in save and in the consecutive-number calculation.
     */
    private var adDate: LocalDateTime? = null
    /**
     * Semen chosen for cattle. Its acIdent drives the series lookup, the set item lookup and the
     * saved bull fields.
     */
    private var bullSemen: BullSemenRoom? = null

    /**
     * Semen chosen for every non-cattle form type, used the same way as bullSemen.
     */
    private var pigSemen: PigSemenRoom? = null
    private var semenAdapter: BullSemenAdapter? = null
    private var pigSemenAdapter: PigSemenAdapter? = null

    /**
     * Dispatches clicks by view id. The checks are separate ifs, but a view has only one id, so at
     * most one branch runs per click.
     */
    override fun onClick(view: View) {

        // Vet search: with internet the full vet list comes from the REST service; without it, the
        // JSON cached under "vet_list_json" in the "offline_data" preferences is used.
        if (view.id == binding.ivSearchVet.id) {
            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Online means the active network reports the INTERNET capability. No active network
            // gives null capabilities and takes the cached-list branch.
            if (networkCapabilities != null && networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                )
            ) {
                val call = RestClient.getApiService().allVet

                call.enqueue(object : Callback<java.util.ArrayList<VetDetailsRoom>> {

                    // The failure path only closes the progress dialog.
                    override fun onFailure(
                        call: Call<java.util.ArrayList<VetDetailsRoom>>,
                        t: Throwable
                    ) {
                        // On failure only the dialog is closed. Any adapter already on autocompleteVetName
                        // stays in place.
                        dismissProgressDialog()
                    }

                    // The dialog is closed before the success check, so it also closes on an
                    // unsuccessful response.
                    override fun onResponse(
                        call: Call<java.util.ArrayList<VetDetailsRoom>>,
                        response: Response<java.util.ArrayList<VetDetailsRoom>>
                    ) {
                        dismissProgressDialog()
                        // An unsuccessful response leaves autocompleteVetName unchanged.
                        if (ResponseHelper(response).isSuccessful) {
                            // The adapter wraps the response body as sent; the click and editor
                            // listeners below depend on its published, filtered items.
                            val adapter = VetDetailsAdapter(
                                context,
                                R.layout.support_simple_spinner_dropdown_item,
                                response.body()
                            )
                            binding.autocompleteVetName.setAdapter(adapter)
                            // Tapping a row shows its acWorker and keeps its anUserId in
                            // selectedId. saveElrivioRptTreatment stores that id as the
                            // inseminator.
                            binding.autocompleteVetName.setOnItemClickListener { parent, view, position, id ->
                                val vetDetailsRoom = parent.getItemAtPosition(position) as VetDetailsRoom
                                binding.autocompleteVetName.setText(vetDetailsRoom.acWorker)
                                selectedId = vetDetailsRoom.anUserId
                            }

                            // With a threshold of 1, filtering starts after the first typed
                            // character. showDropDown opens the list at once, before anything is
                            // typed.
                            binding.autocompleteVetName.threshold = 1
                            binding.autocompleteVetName.showDropDown()

                            // Next or Enter takes the filtered item at index 1 and shows acWorker,
                            // or acVetenerianCode when acWorker is null. With fewer than two
                            // published items the action is not consumed and the keyboard goes on
                            // as usual.
                            binding.autocompleteVetName.setOnEditorActionListener { view, actionId, event ->
                                if (actionId == EditorInfo.IME_ACTION_NEXT ||
                                    (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
                                ) {
                                    val items = adapter.publishedItems
                                    if (binding.autocompleteVetName.adapter != null && items.size > 1) {
                                        val vetDetailsRoom = items[1] // Get the second item
                                        binding.autocompleteVetName.setText(
                                            (vetDetailsRoom.acWorker ?: vetDetailsRoom.acVetenerianCode).toString()
                                        )
                                        selectedId = vetDetailsRoom.anUserId // Set the second item ID
                                        binding.autocompleteVetName.dismissDropDown() // Close dropdown
                                        return@setOnEditorActionListener true
                                    }
                                }
                                return@setOnEditorActionListener false
                            }
                        }
                    }
                })

            } else {
                // Offline branch: the same setup as the online one, fed from the cached JSON.
                val sharedPref = requireContext()
                    .getSharedPreferences("offline_data", Context.MODE_PRIVATE)

            // Retrieve the JSON string
            val gson = Gson()
            val json = sharedPref.getString("vet_list_json", null)
            // The TypeToken keeps the generic element type, so Gson builds VetDetailsRoom objects
            // rather than untyped maps.
            val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
            if (json != null) {
                // The cached list is parsed on every tap; nothing is kept between taps.
                val localVetList: ArrayList<VetDetailsRoom> = gson.fromJson(json, type)

                // Set up the adapter
                val adapter = VetDetailsAdapter(
                    context,
                    R.layout.support_simple_spinner_dropdown_item,
                    localVetList
                )
                binding.autocompleteVetName.setAdapter(adapter)

                binding.autocompleteVetName.setOnItemClickListener { parent, view, position, id ->
                    val vetDetailsRoom = parent.getItemAtPosition(position) as VetDetailsRoom
                    binding.autocompleteVetName.setText(vetDetailsRoom.acWorker)
                    selectedId = vetDetailsRoom.anUserId
                }

                binding.autocompleteVetName.threshold = 1
                binding.autocompleteVetName.showDropDown()

                binding.autocompleteVetName.setOnEditorActionListener { view, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                        (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {

                        val items = adapter.publishedItems
                        if (binding.autocompleteVetName.adapter != null && items.size > 1) {
                            val vetDetailsRoom = items[1]
                            binding.autocompleteVetName.setText((vetDetailsRoom.acWorker ?: vetDetailsRoom.acVetenerianCode).toString())
                            selectedId = vetDetailsRoom.anUserId
                            binding.autocompleteVetName.dismissDropDown()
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


        // The bull search works only when the name is not typed by hand. In manual mode clickCount
        // does not change either.
        if (view.id == binding.ivSearchBull.id && !customBullData) {
            // Example: the first tap (count 0) loads the list, the second (count 1) closes the
            // dropdown, and the third (count 2) loads it again.
            val isAutoComplete = if (clickCount % 2 == 0) true else false
            when (isAutoComplete) {

                true -> {
                    // The typed name is cleared before the new adapter is bound.
                    binding.autocompleteBullNameRpt.setText("")

                    // A GlobalScope coroutine runs on Dispatchers.Default. The view model list is
                    // read there, and the adapter is bound in a nested launch on
                    // DispatcherProvider.main().
                    GlobalScope.launch {

                        if (dataFormType == DataFormType.CATTLE) {

                            // The view model's semen list is cast to ArrayList for the adapter.
                            val bullList = elrivioRptFragmentViewModel.bullSemenList as ArrayList<BullSemenRoom>

                            launch(DispatcherProvider.main()) {

                                // The adapter is bound only once bullSemenList has been filled by
                                // setupBullSemenList, even though its rows come from the view
                                // model's list.
                                bullSemenList?.let {

                                    semenAdapter =
                                        BullSemenAdapter(
                                            requireContext(),
                                            R.layout.support_simple_spinner_dropdown_item,
                                            bullList
                                        )

                                    binding.autocompleteBullNameRpt.setAdapter(semenAdapter)

                                }
                            }

                        } else {

                            // For a non-cattle form the pig semen list is bound instead, and no
                            // check is made on this fragment's pigSemenList.
                            val pigSemenList =
                                elrivioRptFragmentViewModel.pigSemenList as ArrayList<PigSemenRoom>

                            launch(DispatcherProvider.main()) {

                                pigSemenAdapter =
                                    PigSemenAdapter(
                                        requireContext(),
                                        R.layout.support_simple_spinner_dropdown_item,
                                        pigSemenList
                                    )

                                binding.autocompleteBullNameRpt.setAdapter(pigSemenAdapter)


                            }
                        }
                    }
                }

                // An odd count only closes the dropdown and leaves the bound adapter in place.
                false -> binding.autocompleteBullNameRpt.dismissDropDown()
            }
            // Counted after every tap outside manual mode, whichever branch ran, so the two
            // actions alternate.
            clickCount++
        }

        // The choice list button only opens the dropdown of choiceInput.
        if (view.id == binding.choiceListButton.id) {
            binding.choiceInput.showDropDown()
        }

        // Semen series search: looks up series for the chosen semen's ident, but only outside
        // manual mode.
        if (view.id == binding.ivSearchSemenSeries.id) {

            if (!customBullData) {

                binding.autocompleteSemenSeries.setText("")
                // The lookup runs on IO. findBullSemenList serves both cattle and pig; only the
                // ident passed differs, and it is null when no semen is chosen.
                lifecycleScope.launch(Dispatchers.IO) {
                    val tempList = if (dataFormType == DataFormType.CATTLE) {
                        elrivioRptFragmentViewModel.findBullSemenList(bullSemen?.acIdent)
                    } else {
                        elrivioRptFragmentViewModel.findBullSemenList(pigSemen?.acIdent)
                    }

                    Log.d("SemenSeries", "Temp List: $tempList")

                    // Back on the main thread the series adapter is bound and opened. A null or
                    // empty result leaves the field's current adapter unchanged.
                    withContext(Dispatchers.Main) {
                        tempList?.let {
                            if (it.isNotEmpty()) {
                                // The picked series goes through onSerialNoSelected.
                                binding.autocompleteSemenSeries.setAdapter(
                                    ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, it)
                                )
                                binding.autocompleteSemenSeries.showDropDown()
                            }
                        }
                    }
                }
            }
        }
    }




    /**
     * Registers with the default EventBus for the fragment's whole life; onDestroy unregisters, so
     * the two calls stay paired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The menu is cleared and rebuilt from option_menu_save. Save is enabled only while
     * autoResolve is true. launchCertNumberResolve turns it off, and date edits or
     * updateConsecutiveElrivioNumber turn it back on.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.option_menu_save, menu)
        val saveItem = menu.findItem(R.id.option_item_save)
        if (saveItem != null) saveItem.setEnabled(autoResolve)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only inflates the layout. The binding delegate binds to this view later, so binding must not
     * be used before onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_elrivio_repetition, container, false)
    }

    /**
     * An unlocked number that was shown but never saved is released before the view goes.
     * runBlocking holds the main thread until the IO release is done, and the refresh job is
     * cancelled afterwards.
     */
    override fun onDestroyView() {
        if (!certNumberLocked) {
            appliedCertNumber?.let {
                runBlocking(Dispatchers.IO) {
                    ElrivioCertManager().releaseRptReservation(dataFormType, it)
                }
            }
        }
        appliedCertNumber = null
        job?.cancel()
        job = null
        super.onDestroyView()
    }

    /**
     * Callback for the spinners that get this fragment through setGetDataFromView; no selection
     * needs handling here.
     */
    override fun onItemSelected(itemSelected: Any, position: Int, id: Int) {
    }





    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d("TRACE", "ElrivioRepetitionFragment -> onOptionsItemSelected")
        // The top back stack entry must be named "ElrivioRpt", otherwise false hands the item to
        // other fragments. Example: with two entries, entry 1 is checked. With an empty back stack
        // the check is skipped.
        val backStackEntryCount = fragmentManager?.backStackEntryCount ?: 0
        // Menu events are handled only when the top back stack entry is named "ElrivioRpt".
        // Returning false leaves the item to other fragments. With an empty back stack the check
        // is skipped.
        if (backStackEntryCount > 0 && !requireFragmentManager().getBackStackEntryAt(backStackEntryCount - 1).name.equals("ElrivioRpt"))
            return false
        // Save needs validateForm first. The set item is then looked up on IO before the record is
        // built.
        if (item.itemId == R.id.option_item_save) {
            if (validateForm()) {
                lifecycleScope.launch {
                    // resolveSetItem runs on IO. The follow-up save or the snackbar runs back on the
                    // main thread because lifecycleScope.launch starts there.
                    val success = withContext(Dispatchers.IO) { resolveSetItem() }
                    if (success) {
                        Log.d("SAVE", "POZVAN saveElrivioRptTreatment()")
                        saveElrivioRptTreatment()
                    } else {
                        // A failed resolveSetItem is reported with the ident of the semen for the
                        // current form type.
                        val ident = if (dataFormType == DataFormType.CATTLE)
                            bullSemen?.acIdent else pigSemen?.acIdent
                        SnackBarUtil.showSnackBar(binding.llAll, getString(R.string.error_ident_not_active, ident))
                    }
                }
            }
        }
        // Home in any mode other than insert cancels the activity. In insert mode Home goes only
        // to super.
        if (item.itemId == android.R.id.home && treatmentMode != TreatmentAction.TREATMENT_INSERT) {

            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()

        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * On return to the screen in insert mode, outside "hr", with no locked or shown number, a
     * certificate number is resolved again.
     */
    override fun onResume() {
        super.onResume()
        if (treatmentMode == TreatmentAction.TREATMENT_INSERT &&
            !certNumberLocked && preferenceManager.getStringPrefs("language") != "hr" &&
            binding.tvElrivioNumber.text.isNullOrBlank()
        ) refreshRptGoCertAfterTempChange()
    }

    /**
     * The help id is set before initViews, which does all the view setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHelpId(HelpType.REPEAT_ELRIVIO)
        initViews()
    }

    /**
     * True locks the certificate number shown; see certNumberLocked for what that blocks.
     */
    fun setReadOnly(readOnly: Boolean) {
        certNumberLocked = readOnly
    }


    /**
     * Created in initViews before getDataFromBundle, because fillSpinners and the observers call
     * it at once.
     */
    private lateinit var elrivioRptFragmentViewModel: ElrivioHistoryViewModel
    // ========================
    // Binding
    // ========================
    internal val binding by viewBindingDelegate(FragmentElrivioRepetitionBinding::bind)

    /**
     * The temporary database that saving and record loading read and write; set in initViews.
     */
    private var database: TempDatabase? = null
    /**
     * Set only in getDataFromBundle, from the animal in the arguments. Every later branch between
     * cattle and pig reads it, so it must be set before they run.
     */
    private lateinit var dataFormType: DataFormType
    /**
     * The "NextRptElrivioGONumber" bundle value. applyRptCertNumberToUi falls back to it when the
     * resolver gives no positive number.
     */
    private var bundleCertNumber: Int? = null
    /**
     * From the "AddAnimalFromIdents" bundle entry; false when the entry is absent.
     */
    private var addedFromIdents = false


    private var breedList: List<*>? = null
    /**
     * The set item found for the semen ident by resolveSetItem. It is passed to PackageAssignUtil
     * and used for the storno lookup at save.
     */
    private var selectedSetItem: SetItem? = null
    /**
     * The saved repetition rows of the edited treatment, filled by loadElrivioRecords. The edit
     * save path reuses the key, number and pack of its first row.
     */
    internal var semenList: ArrayList<TreatmentAnimalRptElrivioRoom>? = null
    // ========================
    // Data
    // ========================
    private var animal: AnimalRoom? = null
    /**
     * Set to 1 when Next or Enter in showSemenDropdown fills the first real semen row.
     */
    private var selectedPosition = 0
    /**
     * Set once showElrivioNumber has filled the consecutive insemination field.
     */
    private var isElrivioNumberSet = false

    /**
     * Online, the vet details, idents and used elrivio numbers are synced behind a progress
     * dialog. Only insert mode then loads animal details and resolves the document key and a free
     * repetition number. The dialog is closed on every path.
     */
    private fun loadElrivioData() {

        if (connectionUtil.isConnectedToNetwork()) {
            showProgressDialog()
            OfflineSyncManager(requireActivity()).syncVetDetails()
            OfflineSyncManager(requireActivity()).syncIdents()
            OfflineSyncManager(requireActivity()).syncUsedElrivioNumbers()
        }

        // HISTORY nalaganje poteka samo pri novem vnosu
        if (treatmentMode == TreatmentAction.TREATMENT_INSERT) {
            // Animal details load only when a new record is entered.
            elrivioRptFragmentViewModel.loadAnimalDetails()

            // The steps run on the main thread and switch to IO for each database read.
            lifecycleScope.launch {
                try {
                    OfflineSyncManager(requireActivity()).syncVetDetails()
                    val vetDetails = withContext(Dispatchers.IO) {
                        AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    }
                    val elrivioDetails: TreatmentWrapper? = withContext(Dispatchers.IO) {
                        TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()
                    }
                    // The key comes from the existing treatment head when there is one. The three
                    // callbacks show the settings dialog, the vet-data error dialog or the
                    // missing-key dialog.
                    val key: String? = withContext(Dispatchers.IO) {
                        TreatmentAcKeySafety.resolveAcKey(
                            elrivioDetails?.treatmentHeadRoom?.acKey,
                            vetDetails,
                            { showSettingsDialog(false) },
                            { showSettingsDialog(true) },
                            { TreatmentAcKeySafety.showMissingKeyDialogSafely(activity) }
                        )
                    }

                    // AUTO RPT SLOT
                    if (
                        preferenceManager.getStringPrefs("language") != "hr" &&
                        binding.tvElrivioNumber.text.isNullOrBlank()
                    ) {
                        // A free repetition number is resolved only outside "hr" and only while
                        // the field is empty, so a number already shown is not replaced.
                        val freeSlot = VetDetailsResolver()
                            .resolveNextFreeRpt(dataFormType, vetDetails, requireContext())
                        // applyRptCertNumberToUi also reserves the number it shows and releases
                        // the one it replaces.
                        withContext(Dispatchers.Main) {
                            applyRptCertNumberToUi(freeSlot)
                        }
                    }

                    // A null or blank key leaves the key field unchanged.
                    if (!key.isNullOrBlank()) {
                        withContext(Dispatchers.Main) {
                            binding.tvTreatmentAckey.setText(key)
                        }
                    }

                } catch (e: Exception) {
                    // Any failure is logged, and the finally block still closes the progress
                    // dialog.
                    Logger.error(e, "getElrivioData")
                } finally {
                    dismissProgressDialog()
                }
            }

        } else {
            // UPDATE primer NIKOLI ne nalaga history, ne potrebuje tudi VetDetails, ne resolve ack...
            dismissProgressDialog()
        }
    }

    /**
     * The order matters: the view model exists before getDataFromBundle, because fillSpinners uses
     * it. getDataFromBundle sets dataFormType before the pig setup, the semen observer and the
     * certificate resolution read it.
     */
    private fun initViews() {
        val toolbar: Toolbar = binding.toolbar

        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity?.setSupportActionBar(toolbar)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity?.supportActionBar?.title = getString(R.string.elrivio_repetition).uppercase()

        setHasOptionsMenu(true)


        // Starts syncs of elrivio data, repetition rows and vet details before the local data is
        // read.
        OfflineSyncManager(requireActivity()).syncElrivio()
        OfflineSyncManager(requireActivity()).syncTreatmentAnimalRptInseminations()
        OfflineSyncManager(requireActivity()).syncVetDetails()

        database = TempDatabase.getDefaultDatabase()

        elrivioRptFragmentViewModel =
            ViewModelProviders.of(this).get(ElrivioHistoryViewModel::class.java)

        // Loads the vet details. The observer writes the vet id into the inseminator field and the
        // certificate prefix into the first-elrivio hint.
        elrivioRptFragmentViewModel.loadVetID()

        elrivioRptFragmentViewModel.vetID.observe(viewLifecycleOwner) { vetDetails ->
            onVetDetailsLoaded(vetDetails)
        }
        val locale = preferenceManager.getStringPrefs("language")

        // The certificate number is display-only; it is set by applyRptCertNumberToUi, never
        // typed.
        binding.tvElrivioNumber.isEnabled = false


        // With "hr" the vet search is shown and the certificate number is hidden, because a number
        // is not assigned there.
        if (locale == "hr") {

            binding.linearLayoutVetSearch.visibility = View.VISIBLE
            binding.tilVetName.visibility = View.VISIBLE
            binding.tvCertNo.visibility = View.GONE
            binding.tvElrivioNumber.visibility = View.GONE

            val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            // The same online and cached vet list setup as the vet search icon in onClick, run
            // once when the view is built.
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                RestClient.getApiService()
                    .allVet
                    .enqueue(object : Callback<ArrayList<VetDetailsRoom>> {
                        override fun onFailure(
                            call: Call<ArrayList<VetDetailsRoom>>,
                            t: Throwable
                        ) {
                            dismissProgressDialog()
                        }

                        override fun onResponse(
                            call: Call<ArrayList<VetDetailsRoom>>,
                            response: Response<ArrayList<VetDetailsRoom>>
                        ) {
                            dismissProgressDialog()
                            val responseHelper = ResponseHelper(response)
                            if (responseHelper.isSuccessful()) {
                                val adapter = VetDetailsAdapter(
                                    context,
                                    R.layout.support_simple_spinner_dropdown_item,
                                    response.body()
                                )
                                binding.autocompleteVetName.setAdapter(adapter)
                                binding.autocompleteVetName.setOnItemClickListener { parent, view, position, id ->
                                    val selectedValue =
                                        parent.getItemAtPosition(position) as VetDetailsRoom
                                    binding.autocompleteVetName.setText(selectedValue.acWorker)
                                    selectedId = selectedValue.anUserId
                                }
                                binding.autocompleteVetName.setOnEditorActionListener { _, actionId, event ->
                                    if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                                        val list = adapter.getPublishedItems()
                                        if (binding.autocompleteVetName.adapter != null && list.size > 1) {
                                            val secondVet = list[1]
                                            binding.autocompleteVetName.setText((secondVet.acWorker ?: secondVet.acVetenerianCode).toString())
                                            selectedId = secondVet.anUserId
                                            binding.autocompleteVetName.dismissDropDown()
                                            return@setOnEditorActionListener true
                                        }
                                    }
                                    false
                                }
                            }
                        }
                    })
            } else {
                val sharedPreferences = requireContext().getSharedPreferences("offline_data", Context.MODE_PRIVATE)

                // Use a Gson object to parse the JSON string into a List<VetDetailsRoom> object
                val gson = Gson()
                val type = object : TypeToken<ArrayList<VetDetailsRoom>>() {}.type
                val vetListJson = sharedPreferences.getString("vet_list_json", null)
                if (vetListJson != null) {
                    val vetList: ArrayList<VetDetailsRoom> = gson.fromJson(vetListJson, type)
                    // Populate the AutoCompleteTextView with vetList
                    val adapter = VetDetailsAdapter(context, R.layout.support_simple_spinner_dropdown_item, vetList)
                    binding.autocompleteVetName.setAdapter(adapter)
                    binding.autocompleteVetName.setOnItemClickListener { parent, view, position, id ->
                        val selectedValue = parent.getItemAtPosition(position) as VetDetailsRoom
                        binding.autocompleteVetName.setText(selectedValue.acWorker)
                        selectedId = selectedValue.anUserId
                    }
                    binding.autocompleteVetName.setOnEditorActionListener { v, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT ||
                            (event != null &&
                                    event.action == KeyEvent.ACTION_DOWN &&
                                    event.keyCode == KeyEvent.KEYCODE_ENTER)
                        ) {
                            val list = adapter.getPublishedItems()
                            if (binding.autocompleteVetName.adapter != null && list.size > 1) {
                                val secondVet = list[1]
                                binding.autocompleteVetName.setText((secondVet.acWorker ?: secondVet.acVetenerianCode).toString())
                                selectedId = secondVet.anUserId
                                binding.autocompleteVetName.dismissDropDown()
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

        // Must run before the listeners and spinners below, because it sets the animal, the data
        // form type and the mode.
        getDataFromBundle()
        // Each icon gets ReboundUtil and forwards clicks to onClick.
        binding.ivSearchBull.run {
            ReboundUtil(this)
            setOnClickListener(this@ElrivioRepetitionFragment)
        }
        binding.ivSearchFirstElrivio.run {
            ReboundUtil(this)
            setOnClickListener(this@ElrivioRepetitionFragment)
        }
        binding.ivSearchSemenSeries.run {
            ReboundUtil(this)
            setOnClickListener(this@ElrivioRepetitionFragment)
        }
        binding.ivSearchVet.run {
            ReboundUtil(this)
            setOnClickListener(this@ElrivioRepetitionFragment)
        }

        // A picked semen row goes to onSemenSelected, which fills the bull fields and loads its
        // series.
        binding.autocompleteBullNameRpt.setOnItemClickListener { adapterView, view, position, l ->
            onSemenSelected(adapterView, view, position, l)
        }
        binding.autocompleteElrivioFirstNum.setOnItemClickListener { parent, view, position, id ->
            onHistoryItemClick(parent, view, position, id)
        }
        // Leaving the first-elrivio field runs tryAutoResolve, so a typed number is matched to a
        // history row.
        binding.autocompleteElrivioFirstNum.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onSearchFocusChanged(v, hasFocus) }

        // Next, Done or Enter on the same field also runs tryAutoResolve.
        binding.autocompleteElrivioFirstNum.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
        // Editing the date re-enables auto resolve and refreshes the options menu
        binding.serialDateInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A date edit re-enables save through autoResolve, but not while the certificate
                // number is locked.
                if (!certNumberLocked) {
                    autoResolve = true
                    appCompatActivity?.invalidateOptionsMenu()
                }
            }
        })
        // A picked series becomes selectedSerialNo and refills the semen fields without picking
        // the first series again.
        binding.autocompleteSemenSeries.setOnItemClickListener { parent, view, position, id ->
            onSerialNoSelected(parent, view, position, id)
        }

        // Each spinner is given this fragment, which implements
        // CustomSpinnerWithTitle.OnItemSelectedCallback.
        binding.spinnerBullBreed.setGetDataFromView(this)
        binding.spinnerFertilityProblems.setGetDataFromView(this)
        binding.spinnerGestating.setGetDataFromView(this)
        binding.spinnerTreatment.setGetDataFromView(this)
        binding.dateIcon.run {
            ReboundUtil(this)
            setOnClickListener(this@ElrivioRepetitionFragment)
        }

        // Pig forms get pig hints, and the breed spinner is hidden.
        if (dataFormType == DataFormType.PIG) {
            setupPigFields()
        }

        // Limited editing locks the date, the first elrivio, the bull and the inseminator inputs.
        if(treatmentMode == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
            disableInputs()
        }
        // Binds the semen list observer for the current form type; fillSpinners has already
        // started the load.
        observeSemenList()
        // Resolve a certificate number when none is set yet
        if (preferenceManager.getStringPrefs("language") != "hr") {
            // A number is resolved at start only in insert mode, outside "hr", with no locked or
            // shown number. A positive bundle number applied in getDataFromBundle is already shown
            // and is not replaced here.
            if (
                treatmentMode == TreatmentAction.TREATMENT_INSERT &&
                !certNumberLocked &&
                binding.tvElrivioNumber.text.isNullOrBlank()
            ) {
                reloadData()
            }
        }
        // Runs after the bundle is read, because insert mode decides what it loads.
        loadElrivioData()

        setupObservers()


        // Leaving the semen series field runs onDateFocusChanged, which locks the series once
        // filled outside manual mode.
        binding.autocompleteSemenSeries.setOnFocusChangeListener { v, hasFocus -> onDateFocusChanged(v, hasFocus) }
        binding.cbManualInput.setOnCheckedChangeListener { buttonView, isChecked ->
            onManualModeChanged(
                buttonView,
                isChecked
            )
        }

        // Shows the id of the bundle animal, or nothing when there is none.
        binding.textViewAnData.text = animal?.acId

        // Elrivio date and time are read-only on this screen.
        binding.elrivioDateInput.isEnabled = false
        // The elrivio date and time come from the chosen history row, so both stay disabled.
        binding.elrivioTimeInput.isEnabled = false
    }


    /**
     * The anUserId of the vet chosen in the vet search. Outside "hr" the save later overwrites the
     * stored id with the signed-in vet's.
     */
    private var selectedId: Int? = null
    private var pigSemenList: ArrayList<PigSemenRoom>? =null
    /**
     * Set when no certificate number could be shown. validateForm then blocks saving outside "hr".
     */
    private var certNumberEmpty = false
    /**
     * Set whenever a positive number is shown.
     */
    private var certNumberApplied: Boolean = false
    private var hasChanges = false
    private var coroutineHandle: Job? = null
    private var isLoaded = false
    private var selectedIndex = 0
    private var listAdapter: ArrayAdapter<*>? = null
    private var itemCount = 0
    private var setItem: SetItem? = null
    private var storedId: Int? = null
    private var itemList = ArrayList<Any>()
    private var isFirstLoad = true
    /**
     * Starts as an empty record, so its acBullSemSerNo is blank until a series is chosen or
     * restored.
     */
    private var selectedSerialNo = BullSemenSerialNoRoom()

    /**
     * Used only for TREATMENT_EDIT_WITH_LIMITATIONS. The spinners, note and series stay editable.
     */
    private fun disableInputs() = with(binding) {
        dateInput.isEnabled = false
        autocompleteElrivioFirstNum.isEnabled = false
        bullInput.isEnabled = false
        autocompleteBullNameRpt.isEnabled = false
        etInseminatorId.isEnabled = false
        etBullId.isEnabled = false
        etBullAcident.isEnabled = false
        autocompleteBullNameRpt.isEnabled = false
        inseminatorInput.isEnabled = false
    }

    /**
     * Fills the form from a saved repetition row when an existing treatment is opened; the history
     * and semen lookups use whatever lists are loaded at that moment.
     */
    internal fun bindRoom(room: TreatmentAnimalRptElrivioRoom) = with(binding){
        tvTreatmentAckey.setText(room.acKey)
        // Checking the box fires onManualModeChanged, which makes the bull fields editable.
        if (room.acCustomBullData == "T") {
            cbManualInput.isChecked = true
        }

        // findBreedIndex matches the stored breed as a two-digit code or by name, and gives the
        // placeholder at 0 when nothing matches.
        spinnerBullBreed.setSelected(findBreedIndex(room.acRptInsemBullBreed))
        autocompleteBullNameRpt.setText(room.acRptInsemBullName)

        // The saved semen is found by comparing each row's acBullID with the stored
        // acRptInsemRepNum.
        elrivioRptFragmentViewModel.loadBullSemen()
        bullSemen = bullSemenList?.find { it.acBullID == room.acRptInsemRepNum }
        pigSemen = pigSemenList?.find { it.acBullID == room.acRptInsemRepNum }
        // autoSelect is false, so the stored series is restored instead of the first series of the
        // list.
        populateSemenFields(room, autoSelect = false)

        // Only a positive stored number is shown; 0 or null leaves the field empty.
        tvElrivioNumber.setText(room.anRptInsemCertNum?.takeIf { it > 0 }?.toString() ?: "")

        elrivioRptFragmentViewModel.loadAnimalElrivioHistory(animal?.acId)
        // The first elrivio is matched by its parsed certificate number, not by date or
        // position in the list.
        selectedHistory = historyList?.find { h ->
            parseCertNumber(h) == room.anRptInsemCertNumFirst
        }
        // Without a matching history row, the date stored on the record is used.
        adDate = selectedHistory?.adDate ?: room.adRptInsemDateFirst
        // With no matching row, a row is built from the stored first number (null when not
        // positive) and date, so the field still shows them.
        showElrivioHistory(selectedHistory ?: ElrivioCowHisotryRoom(
            null,
            room.anRptInsemCertNumFirst?.takeIf { it > 0 }?.toString(),
            animal?.acId,
            null,
            adDate))
        autocompleteElrivioFirstNum.dismissDropDown()

        // The spinner selects the bookmark whose key equals the stored code as an integer.
        // Example: "03" gives 3 and the bookmark with key 3. A null code or no match gives index
        // -1 or null, and validOrZero maps that to 0.
        spinnerFertilityProblems.setSelected(
            validOrZero(spinnerFertilityProblems.getArray()?.indexOf(
                spinnerFertilityProblems.getArray()?.find {
                    room.acRptInsemFertDisturb?.let { value ->
                        (it as ElrivioBookmarks).key == value.toInt() } ?: false }))
        )
        spinnerTreatment.setSelected(
            validOrZero(spinnerTreatment.getArray()?.indexOf(
                spinnerTreatment.getArray()?.find {
                    room.acRptInsemTreatment?.let { value ->
                        (it as ElrivioBookmarks).key == value.toInt() } ?: false }))
        )
        spinnerGestating.setSelected(
            validOrZero(spinnerGestating.getArray()?.indexOf(
                spinnerGestating.getArray()?.find {
                    room.acRptInsemPregnancy?.let { value ->
                        (it as ElrivioBookmarks).key ==
                                value.toInt() } ?: false }))
        )

        // A null consecutive number shows as an empty field.
        etConsecutiveInseminations.setText((room.anRptInsemInsemNo ?: "").toString())
        etInsemRptNote.setText(room.acRptInsemNote)

        etInseminatorId.setText(room.anRptInsemInseminatorID.toString())
        etBullId.setText(room.acRptInsemBullID)
        etBullAcident.setText(room.acRptInsemRepNum)

        // The stored inseminator name and user id are restored together, so a later save keeps the
        // same pair.
        autocompleteVetName.setText(room.acRptInsemInseminatorName ?: "")
        selectedId = room.anRptUserInsemInseminatorID
    }

    /**
     * Fills the row's repetition number only outside "hr" and only when the row has no positive
     * number. A null or non-positive result from ElrivioCertManager leaves the row unchanged.
     */
    private suspend fun fetchCertNumber(
        room: TreatmentAnimalRptElrivioRoom,
        vet: VetDetailsRoom
    ) {
        if (preferenceManager.getStringPrefs("language") == "hr") return
        if (room.anRptInsemCertNum != null && (room.anRptInsemCertNum ?: 0) > 0) return

        val certManager = ElrivioCertManager()
        val nextNum = certManager.resolveNextFreeRpt(
            dataFormType,
            vet,
            requireContext()
        )
        if (nextNum != null && nextNum > 0) {
            room.anRptInsemCertNum = nextNum
        }
    }

    /**
     * Returns the text before the first space. Example: "1234 abc" gives "1234", and text without
     * a space comes back whole.
     */
    private fun firstToken(s: String): String = if (s.contains(" ")) s.substring(0, s.indexOf(" ")) else s

    /**
     * Each history emission is copied into a new ArrayList before setHistoryList gets it. A sync
     * starts only while the device is online.
     */
    private fun setupObservers() {
        elrivioRptFragmentViewModel.loadAnimalElrivioHistory(animal?.acId)
        elrivioRptFragmentViewModel.animalElrivioHistory.observe(viewLifecycleOwner) { list ->
            lifecycleScope.launch {
                setHistoryList(list?.let { ArrayList(it) })
            }
        }
        if (connectionUtil.isConnectedToNetwork()) {
            OfflineSyncManager(requireActivity()).startSync()
        }
    }

    /**
     * An empty or null list gets the placeholder row, so the dropdown never has zero rows. With
     * nothing chosen yet, the field is cleared through showElrivioHistory(null).
     */
    private fun setHistoryList(list: ArrayList<ElrivioCowHisotryRoom>?) {
        historyList = list
        if (list == null || list.size == 0) {
            // Placeholder entry shown when the animal has no elrivio history
            historyList = arrayListOf(
                ElrivioCowHisotryRoom(resources.getString(R.string.no_elrivio_history))
            )
        }
        binding.autocompleteElrivioFirstNum.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, historyList!!)
        )
        if (selectedHistory == null) {
            showElrivioHistory(null)
        }
    }

    /**
     * The "choose" placeholder goes in at index 0, so a real breed never sits at index 0 and
     * findBreedIndex's fallback 0 means no breed.
     */
    private fun populateBreeds(list: List<*>) {
        val groupList = ArrayList<Any?>(list)
        groupList.add(0, AnimalBreedRoom(null, null, null, null, getString(R.string.choose)))
        binding.spinnerBullBreed.populate(
            requireActivity(),
            groupList
        )
    }

    /**
     * With "hr" breeds match by name only. Otherwise anBreedID is formatted to two digits or the
     * name is compared. Example: anBreedID 7 gives "07", which matches a stored "07".
     */
    private fun findBreedIndex(breed: String?): Int {
        val language = preferenceManager.getStringPrefs("language")
        binding.spinnerBullBreed.getArray()?.forEachIndexed { index, item ->
            val room = item as AnimalBreedRoom
            if (language == "hr") {
                if (room.acName == breed) return index
            } else {
                // Breeds are stored either as a two-digit code or by name
                val code = room.anBreedID?.let { String.format("%02d", it) }
                if (code == breed || room.acName == breed) return index
            }
        }
        return 0
    }

    /**
     * The animals the record is saved for. getDataFromBundle adds only the bundle animal, so it
     * holds at most that one.
     */
    private val items = ArrayList<AnimalRoom>()


    /**
     * Recalculate and apply a new rpt GO certificate number after a temporary
     * treatment has been inserted or removed. Reuses the shared ElrivioCertManager
     * logic so the UI updates immediately.
     */
    private fun refreshRptGoCertAfterTempChange() {
        // "hr" assigns no certificate numbers, so nothing is resolved.
        if (preferenceManager
                .getStringPrefs("language") == "hr"
        ) return

        // Cancelling the previous job keeps only the latest resolution, so an older result cannot
        // overwrite a newer one.
        job?.cancel()
        job = lifecycleScope.launch {
            try {
                val vetDetails = withContext(Dispatchers.IO) {
                    AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                }

                // Current counter for the data form type
                val counterValue = when (dataFormType) {
                    // The counter is chosen by form type: cattle and pig each keep their own, and
                    // any other type writes 0. A missing counter or year also becomes 0.
                    DataFormType.CATTLE -> vetDetails.insemRptGoNext ?: 0
                    DataFormType.PIG -> vetDetails.insemRptPigGONext ?: 0
                    else -> 0
                }

                // The counter is written back for the current year before the next free number is
                // resolved from it.
                withContext(Dispatchers.IO) {
                    ElrivioCertManager()
                        .updateRptCounter(dataFormType, vetDetails.anCurrentYear ?: 0, counterValue)
                }



                // Read only for the log line below.
                val tempMax = ElrivioCertManager()
                    .getLastRptCertNumber(dataFormType)
                Log.d(
                    "InsemRptGoCert",
                    "refreshRptGo: animal=${animal?.acId} InsemRptPigGONext=$counterValue tempRptMax=$tempMax"
                )

                // Resolve the next free certificate number
                val resolved = ElrivioCertManager()
                    .resolveNextFreeRpt(
                        dataFormType,
                        vetDetails, requireContext()
                        )

                Log.d(
                    "InsemRptGoCert",
                    "refreshRptGo: resolved cert=$resolved (UI had $appliedCertNumber)"
                )
                // Shown on the main thread; applyRptCertNumberToUi also reserves the number and
                // releases the one it replaces.
                withContext(Dispatchers.Main) {
                        applyRptCertNumberToUi(resolved) }

            } catch (t: Exception) {
                // A failure is logged and leaves the shown number as it was.
                Logger.fatal(t, "refreshRptGoCertNumberAfterTempChange")
            }
        }
    }

    /**
     * Runs on the caller's thread, which is the save coroutine. A null row or a number that is not
     * positive leaves everything as it is.
     */
    private fun releaseRptCertFromTemp(tempInsem: TreatmentAnimalRptElrivioRoom?) {
        val cert = tempInsem?.anRptInsemCertNum
        if (cert == null || cert <= 0) return

        Log.d(
            "InsemRptGoCert",
            "releaseRptCertFromTemp: cert=$cert acKey=${tempInsem?.acKey} anNo=${tempInsem?.anNo}"
        )

        // Free reservation
        ElrivioCertManager().freeCertNumber(cert)

        // Write the current counter back for the current year
        val vet = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        val counterValue = when (dataFormType) {
            DataFormType.CATTLE -> vet.insemRptGoNext ?: 0
            DataFormType.PIG -> vet.insemRptPigGONext ?: 0
            else -> 0
        }
        // After the number is freed, the form type's counter is written back for the current year,
        // as in reserveRptCert.
        ElrivioCertManager()
            .updateRptCounter(dataFormType, vet.anCurrentYear ?: 0, counterValue)
    }



    /**
     * Starts the semen load for the form type, fills the three bookmark spinners and fills the
     * breed spinner. "hr" breeds come from the view model; all other breeds come from the coded
     * bull breed list.
     */
    private fun fillSpinners() {
        val bookmarkList = BookmarkLists(
            this.requireActivity().getApplicationContext()
        )
        if (dataFormType == DataFormType.CATTLE) {
            elrivioRptFragmentViewModel.loadBullSemen()
        } else {
            elrivioRptFragmentViewModel.loadPigSemen()
        }

        // The bookmark lists are cast to ArrayList<Any> because populate takes untyped rows.
        // bindRoom and the save cast them back to ElrivioBookmarks.
        binding.spinnerFertilityProblems.populate(this.requireActivity(), bookmarkList.disturbBookmarks as ArrayList<Any>)

        binding.spinnerTreatment.populate(this.requireActivity(), bookmarkList.treatmentBookmarks as ArrayList<Any>)

        binding.spinnerGestating.populate(this.requireActivity(), bookmarkList.gestatingBookmarks as ArrayList<Any>)


        val language = preferenceManager.getStringPrefs("language")

        if (language == "hr") {
            elrivioRptFragmentViewModel.loadElrivio(dataFormType.anDataFormType)
            elrivioRptFragmentViewModel.historyResults.observe(
                this.viewLifecycleOwner
            ) { breeds: List<AnimalBreedRoom>? ->
               populateBreeds(breeds ?: emptyList<AnimalBreedRoom>()
                    )
            }
        } else {
            // Each coded breed becomes an AnimalBreedRoom whose anBreedID is the numeric breed id,
            // or null when that id is not a number. findBreedIndex and the save format that id to
            // two digits.
            val foreignBreeds = ArrayList<Any>(AnimalBookCodedUtils.elrivioBullBreeds(
                this.requireContext()
            ).map { AnimalBreedRoom(
                null,
                null, null, it.idBullBreed?.toIntOrNull(), it.bullBreedDescription)
            })
            binding.spinnerBullBreed.populate(this.requireActivity(), foreignBreeds)
        }
    }

    /**
     * Reserves the rpt certificate number and writes back the counter
     * (InsemRptGoNext for cattle, InsemRptPigGONext for pig).
     */
    private fun reserveRptCert(certNumber: Int) {
        // A number that is not positive is ignored, so no reservation or counter write happens.
        if (certNumber <= 0) return
        val certManager = ElrivioCertManager()
        certManager.reserveCertNumber(dataFormType, certNumber)
        val vet = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        val counterValue = when (dataFormType) {
            DataFormType.CATTLE -> vet.insemRptGoNext ?: 0
            DataFormType.PIG -> vet.insemRptPigGONext ?: 0
            else -> 0
        }
        certManager.updateRptCounter(dataFormType, vet.anCurrentYear ?: 0, counterValue)
    }

    /**
     * The arguments must hold an AnimalRoom under "editAnimal"; the cast to a non-null type fails
     * otherwise. Without arguments nothing here is set, and dataFormType stays uninitialized.
     */
    private fun getDataFromBundle() {
        val bundle = arguments
        if (bundle != null) {

            animal = bundle.getSerializable("editAnimal") as AnimalRoom

            if (animal != null) {
                items.add(animal!!)
                // The form type comes from the animal, and every cattle or pig branch after this
                // depends on it.
                dataFormType = animal!!.getDataFormTypeEnum()
            }

            // Runs before the mode is read, so the spinners are filled the same way in every mode.
            fillSpinners()
            if (bundle.containsKey("TreatmentAction")) {
                treatmentMode = bundle.getSerializable("TreatmentAction") as TreatmentAction
            }
            val language = preferenceManager.getStringPrefs("language")
            // Outside "hr" a counter running low is reported with the value the caller passed.
            if (bundle.containsKey("lowElrivioNumber") && language != "hr") {
                val lowElrivioNumber = bundle.getInt("lowElrivioNumber")
                SnackBarUtil.showSnackBar(

                    binding.llAll,
                    getString(R.string.elrivio_number_counter_low, lowElrivioNumber)
                )
            }
            if (bundle.containsKey("AddAnimalFromIdents")) {
                addedFromIdents = bundle.getBoolean("AddAnimalFromIdents")
            }
            if (bundle.containsKey("NextRptElrivioGONumber")) {
                bundleCertNumber = bundle.getInt("NextRptElrivioGONumber")
            }
        }
        // The bundle number is applied only for a new, unlocked record outside "hr", and only when
        // it is positive.
        if (treatmentMode == TreatmentAction.TREATMENT_INSERT && !certNumberLocked && preferenceManager.getStringPrefs("language") != "hr") {
            bundleCertNumber?.takeIf { it > 0 }?.let { applyRptCertNumberToUi(it) }
        }
    }

    /**
     * Pig forms reuse the bull fields with pig hints, and the breed spinner is hidden because pig
     * semen carries no breed choice here.
     */
    private fun setupPigFields() {
        binding.tilBullNameRpt.setHint(getString(R.string.pig_breed))
        binding.tilBullIdRpt.setHint(getString((R.string.pig_acident)))
        binding.tilBullId.setHint(getString((R.string.pig_id)))

        var bullBreedSpinner = binding.spinnerBullBreed
        bullBreedSpinner.hide()
    }

    /*
     * Returns the selected elrivio history, otherwise the history entry whose
     * certificate number matches the entered number.
     */
    private fun findElrivioHistory() : ElrivioCowHisotryRoom? {
        selectedHistory?.let { return it }

        val raw = binding.autocompleteElrivioFirstNum.text.toString().trim()
        val defaultValue = getString(R.string.no_elrivio_history)
        // The whole text is parsed first, then its first token. Example: "1234" and "1234 abc"
        // both give 1234.
        val selectedNum = raw.toIntOrNull() ?: firstToken(raw).toIntOrNull()

        // Nothing typed as a number, or no history, means no match.
        if (selectedNum == null || historyList == null || historyList!!.isEmpty())
            return null
        for (insem in historyList!!) {
            // The placeholder row and rows with no certificate number are skipped.
            if (insem.anInsemCertNum != null && !insem.anInsemCertNum!!.equals(defaultValue)) {
                // Rows whose certificate text does not parse are skipped rather than ending the
                // search.
                val certNum = parseCertNumber(insem) ?: continue
                if (certNum == selectedNum) {
                    return insem
                }
            }
        }
        return null
    }



    private var selectedNumber: Int? = null
    /**
     * Counted up on each series selection.
     */
    private var historyIndex: Int = 0



    // ========================
    // ViewModel
    // ========================
    private var presenter: ElrivioHistoryViewModel? = null

    // ========================
    // Private methods
    // ========================
    private fun onSemenSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The clicked row is cast to the semen type of the form. populateSemenFields with defaults
        // then picks the first series of the new semen.
        if (dataFormType == DataFormType.CATTLE) {
            bullSemen = parent.getItemAtPosition(position) as BullSemenRoom
        } else {
            pigSemen = parent.getItemAtPosition(position) as PigSemenRoom
        }
        populateSemenFields()
    }

    private fun onSerialNoSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // The clicked series is kept as selectedSerialNo, and the fields are refilled without
        // picking the first series again.
        selectedSerialNo = parent.getItemAtPosition(position) as BullSemenSerialNoRoom

        historyIndex++
        populateSemenFields(autoSelect = false)
    }

    /**
     * The chosen row sets selectedHistory and adDate. The row is shown before the consecutive
     * number is recomputed, because updateConsecutiveElrivioNumber reads it back through
     * findElrivioHistory.
     */
    private fun onHistoryItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        selectedHistory = parent.getItemAtPosition(position) as ElrivioCowHisotryRoom
        // adDate follows the chosen history row. The consecutive elrivio number is recomputed
        // only after the form shows that row.
        adDate = selectedHistory?.adDate
        Log.d("InsemRpt", "onItemClick: adDate=$adDate, anInsemCertNum=${selectedHistory?.anInsemCertNum}")
        showElrivioHistory(selectedHistory)
        binding.autocompleteElrivioFirstNum.dismissDropDown()
        updateConsecutiveElrivioNumber()
    }

    /**
     * With no vet details the id text is cleared. Non-pig forms append the elrivio prefix,
     * and a missing prefix leaves only a trailing space after the label.
     */
    private fun onVetDetailsLoaded(room: VetDetailsRoom?) {
        // With no vet details the text is set to null and the field is emptied.
        binding.etInseminatorId.setText(room?.anVetID?.toString())
        if (dataFormType != DataFormType.PIG) {
            binding.textinputLayoutFirstElrivio.hint =
                getString(R.string.pdf_first_elrivio_certificate_custom) + " " + (room?.acInsemPrefix ?: "")
            return
        }
        binding.textinputLayoutFirstElrivio.hint = getString(R.string.pdf_first_elrivio_certificate_custom)
    }

    /**
     * Shows acWorker and keeps anUserId in selectedId, as the inline vet click listeners do.
     */
    private fun onVetSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val userRoom = parent.getItemAtPosition(position) as VetDetailsRoom
        binding.autocompleteVetName.setText(userRoom.acWorker)
        selectedId = userRoom.anUserId
    }

    /**
     * Next or Enter takes the filtered vet at index 1 when there are at least two. Otherwise the
     * event is not consumed.
     */
    private fun onVetEditorAction(
        adapter: VetDetailsAdapter,
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            // Pobierz aktualnie wyfiltrowane dane z adaptera AutoCompleteTextView
            val filteredList = adapter.getPublishedItems()

            // Sprawdź, czy istnieje lista rozwijana i co najmniej drugi wpis na liście
            if (binding.autocompleteVetName.adapter != null && filteredList.size > 1) {

                // Pobieramy wpis o indeksie 1
                val selectedRoom = filteredList[1] as VetDetailsRoom

                // Ustawienie wybranej wartości (tekst i ID)
                binding.autocompleteVetName.setText(selectedRoom.acWorker ?: selectedRoom.acVetenerianCode.toString())
                selectedId = selectedRoom.anUserId

                // Zamknij listę rozwijaną
                binding.autocompleteVetName.dismissDropDown()
                true // Zdarzenie obsłużone
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Same as onVetEditorAction, except that every action it does not consume opens the vet
     * dropdown.
     */
    private fun onVetEditorActionShowDropdown(
        adapter: VetDetailsAdapter,
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            // Pobierz aktualnie wyfiltrowane dane z adaptera AutoCompleteTextView
            val filteredList = adapter.getPublishedItems()

            // Sprawdź, czy istnieje lista rozwijana i co najmniej drugi wpis na liście
            if (binding.autocompleteVetName.adapter != null && filteredList.size > 1) {

                // Pobieramy wpis o indeksie 1
                val selectedRoom = filteredList[1] as VetDetailsRoom

                // Ustawienie wybranej wartości (tekst i ID)
                binding.autocompleteVetName.setText(selectedRoom.acWorker ?: selectedRoom.acVetenerianCode.toString())
                selectedId = selectedRoom.anUserId

                // Zamknij listę rozwijaną
                binding.autocompleteVetName.dismissDropDown()
                true // Zdarzenie obsłużone
            } else {
                // Zdarzenie nieobsłużone – pokaż listę rozwijaną
                binding.autocompleteVetName.showDropDown()
                false
            }
        } else {
            binding.autocompleteVetName.showDropDown()
            false
        }
    }

    /**
     * Shows acWorker and keeps anUserId in selectedId, as onVetSelected does.
     */
    private fun onVetDropdownSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val userRoom = parent.getItemAtPosition(position) as VetDetailsRoom
        binding.autocompleteVetName.setText(userRoom.acWorker)
        selectedId = userRoom.anUserId
    }

    /**
     * Leaving the series field outside manual mode locks the series and its search once the field
     * holds text. In manual mode both stay enabled.
     */
    private fun onDateFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (!customBullData) {
                binding.ivSearchSemenSeries.isEnabled = binding.autocompleteSemenSeries.text.isNullOrBlank()
                binding.autocompleteSemenSeries.isEnabled = binding.autocompleteSemenSeries.text.isNullOrBlank()
            } else {
                binding.ivSearchSemenSeries.isEnabled = true
                binding.autocompleteSemenSeries.isEnabled = true
            }
        }
    }

    /**
     * Manual mode raises the threshold to 100, so typing rarely opens the dropdowns, and it
     * unlocks the series and bull id fields. Field values are kept in both directions.
     */
    private fun onManualModeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Tryb ręczny – pola edytowalne
            customBullData = true
            binding.autocompleteBullNameRpt.setThreshold(100)
            binding.autocompleteSemenSeries.setThreshold(100)
            binding.ivSearchSemenSeries.isEnabled = true
            binding.autocompleteSemenSeries.isEnabled = true
            binding.etBullAcident.isEnabled = true
            binding.etBullId.isEnabled = true
            // nie zmieniamy wartości
        } else {
            customBullData = false
            binding.autocompleteBullNameRpt.setThreshold(2)
            binding.autocompleteSemenSeries.setThreshold(2)
            // Back in list mode the series is locked again when it already has text, and the bull
            // id fields are locked.
            binding.ivSearchSemenSeries.isEnabled = binding.autocompleteSemenSeries.text.isNullOrBlank()
            binding.autocompleteSemenSeries.isEnabled = binding.autocompleteSemenSeries.text.isNullOrBlank()
            binding.etBullAcident.isEnabled = false
            binding.etBullId.isEnabled = false
        }
    }

    /**
     * Resolving on focus loss catches a number typed without pressing an action key.
     */
    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        // Jeśli pole traci focus, wykonaj tryAutoResolve
        if (!hasFocus) {
            tryAutoResolve()
        }
    }

    /**
     * Always returns false, so the keyboard's own Next or Done handling still runs after the
     * resolve.
     */
    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            tryAutoResolve()
        }
        return false
    }

    /**
     * Delegates to refreshRptGoCertAfterTempChange, which cancels any earlier refresh.
     */
    private fun reloadData() {
        refreshRptGoCertAfterTempChange()
    }

    // Najwyższy dodatni numer osemenitve zwierzęcia w zabiegach zapisanych offline
    private fun findMaxInsemNo(animalId: String?): Int {
        // Reads the offline treatments stored under "addInsertOfflineTreatmentRoom" and matches
        // animal ids ignoring case. Example: stored numbers 2 and 3 give 3, and no positive number
        // gives 0.
        return ElrivioCertManager().read<Iterable<TreatmentWrapper>>("addInsertOfflineTreatmentRoom")
            .flatMap { it.animals }
            .filter { it.treatmentAnimalRoom?.acAnimalID.equals(animalId, ignoreCase = true) }
            .flatMap { it.elrivioRpt }
            .mapNotNull { it.anRptInsemInsemNo }
            .filter { it > 0 }
            .maxOrNull() ?: 0
    }

    // Jak wyżej, tylko dla podanego numeru pierwszej osemenitve
    private fun findInsemNoByCertNum(animalId: String?, certNumFirst: Int): Int {
        // Scoped to the rows whose first certificate number equals certNumFirst. Example: rows
        // numbered 2 and 4 for that first number give 4.
        return ElrivioCertManager().read<Iterable<TreatmentWrapper>>("addInsertOfflineTreatmentRoom")
            .flatMap { it.animals }
            .filter { it.treatmentAnimalRoom?.acAnimalID.equals(animalId, ignoreCase = true) }
            .flatMap { it.elrivioRpt }
            .filter { it.anRptInsemCertNumFirst == certNumFirst }
            .mapNotNull { it.anRptInsemInsemNo }
            .filter { it > 0 }
            .maxOrNull() ?: 0
    }

    // Jak wyżej, tylko dla podanej daty pierwszej osemenitve
    private fun findInsemNoByDate(animalId: String?, date: LocalDateTime?): Int {
        // Scoped to the rows whose first date equals the given date exactly; a null date matches
        // only rows without a date.
        return ElrivioCertManager().read<Iterable<TreatmentWrapper>>("addInsertOfflineTreatmentRoom")
            .flatMap { it.animals }
            .filter { it.treatmentAnimalRoom?.acAnimalID.equals(animalId, ignoreCase = true) }
            .flatMap { it.elrivioRpt }
            .filter { it.adRptInsemDateFirst == date }
            .mapNotNull { it.anRptInsemInsemNo }
            .filter { it > 0 }
            .maxOrNull() ?: 0
    }

    /**
     * With vetDataError a cancellable dialog shows the vet-data error with one positive button.
     * Otherwise the date settings dialog shows a settings button and a negative button. Each
     * dialog's tag matches its "dialogFirstUse" value.
     */
    private fun showSettingsDialog(vetDataError: Boolean) {
        val bundle = Bundle()
        if (vetDataError) {
            bundle.putString("dialogFirstUse", "dialogYearGeneralError")
            bundle.putString("dialogTitle", getString(R.string.action_settings))
            bundle.putString("dialogMessage", getString(R.string.vet_data_error_message))
            bundle.putBoolean("showPositiveButton", true)
            val dialog = ConfirmDialogFragment()
            dialog.arguments = bundle
            dialog.isCancelable = true
            dialog.show(requireFragmentManager(), "dialogYearGeneralError")
            return
        }
        bundle.putString("dialogFirstUse", "dialogDateSettings")
        bundle.putString("dialogTitle", getString(R.string.action_settings))
        bundle.putString("dialogMessage", getString(R.string.label_time_warning))
        bundle.putBoolean("showPositiveButton", true)
        bundle.putString("dialogPositiveButtonText", getString(R.string.action_settings))
        bundle.putBoolean("showNegativeButton", true)
        val dialog = ConfirmDialogFragment()
        dialog.arguments = bundle
        dialog.isCancelable = true
        dialog.show(requireFragmentManager(), "dialogDateSettings")
    }
    /**
     * The spinner-style adapter built by setupSerialNoList; the series field itself gets a
     * separate dropdown adapter.
     */
    private var adapter: ArrayAdapter<BullSemenSerialNoRoom>? = null

    /**
     * Reads the row from the bound adapter and casts it to the semen type of the form. The editor
     * actions pass 1, the first row after the blank one.
     */
    internal fun selectSemenItem(position: Int) {
        if (dataFormType == DataFormType.CATTLE) {
            bullSemen = binding.autocompleteBullNameRpt.adapter.getItem(position) as BullSemenRoom
        } else {
            pigSemen = binding.autocompleteBullNameRpt.adapter.getItem(position) as PigSemenRoom
        }
        populateSemenFields()
    }

    /**
     * Only one list is observed: bull semen for cattle, pig semen for every other form type.
     */
    private fun observeSemenList() {
        if (dataFormType == DataFormType.CATTLE) {
            elrivioRptFragmentViewModel.bullSemen.observe(viewLifecycleOwner) { list ->
                setupBullSemenList(list)
            }
        } else {
            elrivioRptFragmentViewModel.pigSemen.observe(viewLifecycleOwner) { list ->
                setupPigSemenList(list)
            }
        }
    }

    /**
     * A blank BullSemenRoom is put at index 0, so the first real semen is at position 1 for the
     * editor action.
     */
    private fun setupBullSemenList(list: List<BullSemenRoom>) {
        bullSemenList = ArrayList(list)
        bullSemenList!!.add(0, BullSemenRoom())
        val bullAdapter = BullSemenAdapter(context, R.layout.row_one_text_view, bullSemenList)

        // Attach adapter
        binding.autocompleteBullNameRpt.setAdapter(bullAdapter)
        binding.autocompleteBullNameRpt.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            onBullSemenEditorAction(bullAdapter, view, actionId, event)
        }
    }

    /**
     * Consumes Next or Enter whenever the adapter has a row. With two or more filtered rows, row 1
     * is shown and selected; otherwise focus moves to the consecutive inseminations field.
     */
    private fun onBullSemenEditorAction(
        adapter: BullSemenAdapter,
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            val list = adapter.publishedItems
            if (adapter.count > 0) {
                // Auto-select first item after search.
                if (list.size > 1) {
                    binding.autocompleteBullNameRpt.setText(
                        ((list[1] as BullSemenRoom).acName ?: (list[1] as BullSemenRoom).acBullID).toString()
                    )
                    selectSemenItem(1)
                } else if (list.size == 1) {
                    binding.etConsecutiveInseminations.requestFocus()
                } else {
                    binding.etConsecutiveInseminations.requestFocus()
                }
                binding.autocompleteBullNameRpt.dismissDropDown()
                return true
            }
        }
        return false
    }

    /**
     * A blank PigSemenRoom is put at index 0 here too.
     */
    private fun setupPigSemenList(list: List<PigSemenRoom>) {
        pigSemenList = ArrayList(list)
        pigSemenList!!.add(0, PigSemenRoom())
        val pigAdapter = PigSemenAdapter(context, R.layout.row_one_text_view, pigSemenList)

        // Attach adapter
        binding.autocompleteBullNameRpt.setAdapter(pigAdapter)
        binding.autocompleteBullNameRpt.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            onPigSemenEditorAction(pigAdapter, view, actionId, event)
        }
    }


    /**
     * Unlike the bull handler, this consumes the action only when the adapter has more than one
     * row, and it never moves focus.
     */
    private fun onPigSemenEditorAction(
        adapter: PigSemenAdapter,
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
            val list = adapter.publishedItems
            if (adapter.count > 1) {
                binding.autocompleteBullNameRpt.setText(
                    ((list[1] as PigSemenRoom).acName ?: (list[1] as PigSemenRoom).acBullID).toString()
                )
                selectSemenItem(1)
                binding.autocompleteBullNameRpt.dismissDropDown()
                return true
            }
        }
        return false
    }



    /**
     * Maps a failed lookup to the first spinner row. Example: indexOf gives -1, which becomes 0; 4
     * stays 4.
     */
    private fun validOrZero(integer: Int?): Int {
        return if (integer != null && integer != -1) integer else 0
    }

    /**
     * Closes the hosting activity with RESULT_OK.
     */
    internal fun startInvoiceActivity() {
        Log.d("TRACE", "startInvoiceActivity() → zatvaranje ekrana")
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Returns when the fragment is no longer attached. Input filters are taken off while the full
     * row text is set and put back afterwards. The date line appears only when the row has a date.
     */
    private fun showElrivioHistory(room: ElrivioCowHisotryRoom?) {
        if (!isAdded) {
            return
        }
        val text = room?.toString().orEmpty()
        // Input filters are removed while the full history text is set.
        val filters = binding.autocompleteElrivioFirstNum.filters
        binding.autocompleteElrivioFirstNum.setFilters(arrayOfNulls<InputFilter>(0))
        // setText runs only when the text differs, so showing the same row again does not
        // retrigger the field's watchers.
        if (binding.autocompleteElrivioFirstNum.text?.toString() != text) {
            binding.autocompleteElrivioFirstNum.setText(text)
        }
        binding.autocompleteElrivioFirstNum.setFilters(filters)

        val date = room?.adDate?.let(DateUtils::formatDate).orEmpty()
        if (date.isNotBlank()) {
            binding.elrivioDateText.visibility = View.VISIBLE
            binding.elrivioDateText.text = getString(R.string.elrivio_date) + ": " + date
        } else {
            binding.elrivioDateText.visibility = View.GONE
            binding.elrivioDateText.text = ""
        }
    }

    /**
     * Blank text or the placeholder is ignored. With no matching row, the consecutive number is
     * computed only when its field is empty. A match equal to the current row, by anQId, number
     * and date, with the field filled, changes nothing.
     */
    private fun tryAutoResolve() {
        val value = binding.autocompleteElrivioFirstNum.text?.toString()?.trim().orEmpty()
        if (value.isBlank() || value == getString(R.string.no_elrivio_history)) {
            return
        }

        val previous = selectedHistory
        val resolved = findElrivioHistory()
        if (resolved == null) {
            if (binding.etConsecutiveInseminations.text.isNullOrBlank()) {
                updateConsecutiveElrivioNumber()
            }
            return
        }
        if (previous?.anQId == resolved.anQId &&
            previous?.anInsemCertNum == resolved.anInsemCertNum &&
            previous?.adDate == resolved.adDate &&
            !binding.etConsecutiveInseminations.text.isNullOrBlank()
        ) {
            return
        }

        selectedHistory = resolved
        adDate = resolved.adDate
        showElrivioHistory(resolved)

        Log.d(
            "InsemRpt",
            "tryAutoResolve: resolved anQId=${resolved.anQId}, anInsemCertNum=${resolved.anInsemCertNum}, adDate=${resolved.adDate}"
        )

        updateConsecutiveElrivioNumber()
    }

    /**
     * The certNumber argument goes to computeConsecutiveNumber as its animalId. The first
     * certificate number comes from the resolved row, else from selectedHistory, and the date
     * falls back to adDate. The result is passed to applyRptCertNumberToUi.
     */
    private fun launchCertNumberResolve(certNumber: String) {
        // Disabling autoResolve greys out save in the rebuilt menu.
        autoResolve = false
        activity?.invalidateOptionsMenu()

        val resolved = findElrivioHistory()
        val safeDate = resolved?.adDate ?: adDate
        val year = parseCertNumber(resolved) ?: parseCertNumber(selectedHistory)

        // computeConsecutiveNumber runs on IO, and only the UI update switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val number = computeConsecutiveNumber(certNumber, year, safeDate)
            withContext(Dispatchers.Main) {
                applyRptCertNumberToUi(number)
            }
        }
    }

    /**
     * Copies bull id and ident from the chosen semen and selects its breed. It then loads the
     * series for that ident; with no ident, the series text comes from the room, or is cleared
     * when the room is null.
     */
    private fun populateSemenFields(
        room: TreatmentAnimalRptElrivioRoom? = null,
        autoSelect: Boolean = true
    ) {
        var semenSerialNo: String?
        if (dataFormType == DataFormType.CATTLE) {
            binding.etBullId.setText(bullSemen?.acBullID)
            binding.etBullAcident.setText(bullSemen?.acIdent)
            bullSemen?.acBullBreed?.let { breed -> binding.spinnerBullBreed.setSelected(this.findBreedIndex(breed)) }
            semenSerialNo = bullSemen?.acIdent
        } else {
            binding.etBullId.setText(pigSemen?.acBullID)
            binding.etBullAcident.setText(pigSemen?.acIdent)
            pigSemen?.acBullBreed?.let { breed -> binding.spinnerBullBreed.setSelected(this.findBreedIndex(breed)) }
            semenSerialNo = pigSemen?.acIdent
        }
        // A room marked "T" switches the form to manual mode.
        if (room?.acCustomBullData == "T") {
            this.customBullData = true
            binding.cbManualInput.isChecked = true
        }

        loadElrivioReports()
        if (semenSerialNo == null) {
            binding.autocompleteSemenSeries.setText(room?.acRptInsemSemSerNo)
        }
        if (semenSerialNo != null) {
            // The observer passes autoSelect and the room to setupSerialNoList, which restores the
            // stored series when the room has one.
            elrivioRptFragmentViewModel?.loadBullSemenSerialNo(semenSerialNo)
            elrivioRptFragmentViewModel?.bullSemenSerialNo
                ?.observe(viewLifecycleOwner) { list ->
                    setupSerialNoList(
                        autoSelect,
                        room,
                        list
                    )
                }
            // Once the series field has text, it is locked until the mode or focus handlers unlock
            // it.
            binding.autocompleteSemenSeries.isEnabled = binding.autocompleteSemenSeries.text.isNullOrBlank()
        }
    }

    /**
     * Picks a number, releases the old reservation, then shows and reserves the new number.
     * Example: 105 shown and 106 given means 105 is released and 106 is shown and reserved. With
     * no usable number, a number already in the field is kept; otherwise the field is cleared and
     * certNumberEmpty is set.
     */
    private fun applyRptCertNumberToUi(integer: Int?) {
        if (!isAdded || certNumberLocked) {
            return
        }

        // The resolver's value if positive, otherwise a positive bundle number, otherwise null.
        val value = integer?.takeIf { it > 0 } ?: bundleCertNumber.takeIf { (it ?: 0) > 0 }
        // Any applied number that differs from the new value is released, including when the new
        // value is null.
        appliedCertNumber?.takeIf { it != value }?.let { released ->
            lifecycleScope.launch(Dispatchers.IO) { ElrivioCertManager().releaseRptReservation(dataFormType, released) }
        }
        if (value != null && value > 0) {
            certNumberEmpty = false
            binding.tvElrivioNumber.setText(value.toString())
            appliedCertNumber = value
            certNumberApplied = true
            Log.d(
                "InsemRptGoCert",
                "applyRptCertNumberToUi: prikazujem $value (iz resolvera=$integer, bundle=$bundleCertNumber)"
            )
            val concreteValue = value
            lifecycleScope.launch(Dispatchers.IO) {
                // Reserved for the vet's current year, or year 0 when the vet details have none.
                val currentYear = AppDatabase.getDefaultDatabase().vetDetailsDao().getData().anCurrentYear ?: 0
                VetDetailsResolver().reserveRptCertNumber(
                    dataFormType,
                    concreteValue,
                    currentYear,
                )
            }
            return
        }

        // The field text is read first, then appliedCertNumber, so an empty resolver result never
        // wipes a shown number.
        val existing = binding.tvElrivioNumber.text.toString().trim().toIntOrNull()
            ?: appliedCertNumber?.takeIf { it > 0 }
        if (existing != null && existing > 0) {
            Log.d("InsemRptGoCert", "applyRptCertNumberToUi: zadržavam postojeći $existing (resolver=$integer)")
            return
        }

        Log.w("InsemRptGoCert", "applyRptCertNumberToUi: nema broja cert=$integer bundle=$bundleCertNumber")
        appliedCertNumber = null
        certNumberEmpty = true
        binding.tvElrivioNumber.setText("")

        // Outside "hr" a snackbar reports that no number was available.
        if (preferenceManager.getStringPrefs("language") != "hr") {
            SnackBarUtil.showSnackBar(
                binding.llAll,
                getString(R.string.elrivio_number_counter_error)
            )
        }
    }

    /**
     * The trimmed text is parsed, then the first token of the raw text. Example: "1234 abc" gives
     * 1234, and "abc" gives null.
     */
    private fun parseCertNumber(room: ElrivioCowHisotryRoom?): Int? {
        val raw = room?.anInsemCertNum ?: return null
        return raw.trim().toIntOrNull() ?: firstToken(raw).toIntOrNull()
    }

    /**
     * With selectFirst, the first series is chosen and shown. An empty list clears the field. When
     * the room stores a series, the matching serial record is loaded and passed to
     * setSemenSerialNumber.
     */
    private fun setupSerialNoList(
        selectFirst: Boolean,
        room: TreatmentAnimalRptElrivioRoom?,
        serialNoList: List<BullSemenSerialNoRoom>
    ) {
        activity?.let { activity ->
            adapter = ArrayAdapter(activity, R.layout.simple_spinner_item, ArrayList(serialNoList))
            binding.autocompleteSemenSeries.setAdapter(
                ArrayAdapter(
                    activity,
                    android.R.layout.simple_dropdown_item_1line,
                    serialNoList
                )
            )

            if (serialNoList.isNotEmpty()) {
                if (selectFirst) {
                    selectedSerialNo = serialNoList[0]
                    binding.autocompleteSemenSeries.setText(serialNoList[0].acBullSemSerNo)
                }
                binding.autocompleteSemenSeries.dismissDropDown()
            } else {
                binding.autocompleteSemenSeries.setText("")
                binding.autocompleteSemenSeries.clearListSelection()
            }

            if (room != null) {
                val acBullSemSerNo = room.acRptInsemSemSerNo
                if (acBullSemSerNo != null) {
                    elrivioRptFragmentViewModel.loadSemenDependentOfSerNo(acBullSemSerNo)
                    elrivioRptFragmentViewModel.semenDependentOfSerNo
                        .observe(viewLifecycleOwner) { serialNo ->
                            setSemenSerialNumber(room, serialNo)
                        }
                }
            }
        }
    }












    /**
     * On Dispatchers.Default it keeps the treatment animals whose id matches an animal in items,
     * then the repetition rows whose anNo matches one of those. A non-empty result becomes
     * semenList and is bound for editing on DispatcherProvider.main().
     */
    private fun loadElrivioRecords() {
        GlobalScope.launch {

            val filteredItems: ArrayList<TreatmentAnimalRoom>? = database?.treatmentAnimalDao()?.getAll()?.let { treatments ->
                val filtered = ArrayList<TreatmentAnimalRoom>()
                treatments.forEach { item ->
                    val animals = items
                    if (animals.isNotEmpty()) {
                        for (vetItem in animals) {
                            if (vetItem.acId == item.acAnimalID) {
                                filtered.add(item)
                                break
                            }
                        }
                    }
                }
                filtered
            }

            if (!filteredItems.isNullOrEmpty()) {
                val elrivioRptRoom =
                    TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao().getAll()

                val sortedList = ArrayList<TreatmentAnimalRptElrivioRoom>()
                elrivioRptRoom.forEach { x ->
                    if (filteredItems.isNotEmpty()) {
                        for (item in filteredItems) {
                            if (item.anNo == x.anNo) {
                                sortedList.add(x)
                                break
                            }
                        }
                    }
                }
                semenList = sortedList
                if (!semenList.isNullOrEmpty()) {
                    launch(DispatcherProvider.main()) { loadTreatmentEditIfExists() }
                }
            }
        }
    }

    private fun setSemenSerialNumber(
        item: TreatmentAnimalRptElrivioRoom,
        serialNo: BullSemenSerialNoRoom?
    ) {
        // A stored serial record takes priority and replaces selectedSerialNo; otherwise only the
        // field text comes from the report row.
        if (serialNo != null) {
            selectedSerialNo = serialNo
            binding.autocompleteSemenSeries.setText(serialNo.acBullSemSerNo)
            return
        }
        binding.autocompleteSemenSeries.setText(item.acRptInsemSemSerNo)
    }

    // Derives the consecutive elrivio number from the local databases, scoped to the
    // first certificate number, else to the first date, else to the whole animal.
    private fun computeConsecutiveNumber(animalId: String, firstCertNum: Int?, firstDate: LocalDateTime?): Int {
        // A blank animal id returns 2, the lowest number a repetition gets.
        if (animalId.isBlank()) return 2

        Log.d(
            "InsemRptDebug",
            "=== zaporedni (scoped) === animalId=$animalId, firstCertNum=$firstCertNum, firstDate=$firstDate"
        )

        // ─── Offline kalkulacija: count + 2 ───
        return try {
            val db    = AppDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao()
            val tempDb = TempDatabase.getDefaultDatabase().treatmentAnimalRptElrivioDao()
            val offlineCandidates = mutableListOf<Int>()

            // A positive first certificate number scopes the count; 0 or null counts as no number,
            // and the date is tried next.
            val hasCert = firstCertNum != null && firstCertNum > 0
            val hasDate = firstDate != null

            if (hasCert) {
                // ═══ Scoped po 1. cert → +2 ═══
                val no = firstCertNum!!
                // Example: counts 0, 1, 1 and 0 give maxCount 1 and the candidate 3.
                val maxCount = maxOf(
                    db.countByKeyAndNo(animalId, no),
                    tempDb.countByKeyAndNo(animalId, no),
                    db.countByKeyAndSub(animalId, no),
                    tempDb.countByKeyAndSub(animalId, no)
                )
                offlineCandidates.add(maxCount + 2)

                // The remaining counts go in as they are, and only values of 2 or more take part
                // in the final minimum.
                offlineCandidates.add(db.countByNoAndVacc(no, animalId))
                offlineCandidates.add(tempDb.countByNoAndVacc(no, animalId))
                offlineCandidates.add(db.countByNoAndPack(animalId, firstCertNum))
                offlineCandidates.add(tempDb.countByNoAndPack(animalId, firstCertNum))
                offlineCandidates.add(db.countByNo(no))
                offlineCandidates.add(tempDb.countByNo(no))
                // The highest offline number for this first certificate number plus one; with none
                // it adds 1, which the filter drops.
                offlineCandidates.add(findInsemNoByCertNum(animalId, no) + 1)

                Log.d("InsemRptDebug", "scoped by CERT=$no: count=$maxCount, kandidati=$offlineCandidates")

            } else if (hasDate) {
                // ═══ Scoped po first_date (ako nema certa) ═══
                val date = firstDate!!
                // The same scheme keyed by the first date, with countSameFirstDate adding the
                // offline rows that share it.
                val maxCount = maxOf(
                    db.countOnDate(animalId, date),
                    tempDb.countOnDate(animalId, date),
                    db.countAfterDate(animalId, date),
                    tempDb.countAfterDate(animalId, date),
                    countSameFirstDate(animalId, date)
                )

                offlineCandidates.add(maxCount + 2)
                offlineCandidates.add(db.countBeforeDate(date, animalId))
                offlineCandidates.add(tempDb.countBeforeDate(date, animalId))
                offlineCandidates.add(db.countByKeyAndDate(animalId, date))
                offlineCandidates.add(tempDb.countByKeyAndDate(animalId, date))
                offlineCandidates.add(db.countByDate(date))
                offlineCandidates.add(tempDb.countByDate(date))
                offlineCandidates.add(findInsemNoByDate(animalId, date) + 1)

                Log.d("InsemRptDebug", "scoped by DATE=$date: count=$maxCount, kandidati=$offlineCandidates")

            } else {
                // ═══ Fallback - nema ni certa ni date → animal-wide ═══
                offlineCandidates.add(db.countByBillKey(animalId))
                // With neither a number nor a date the whole animal is counted, and maxCount + 2
                // is not added.
                offlineCandidates.add(tempDb.countByBillKey(animalId))
                offlineCandidates.add(db.countByKey(animalId))
                offlineCandidates.add(tempDb.countByKey(animalId))
                offlineCandidates.add(findMaxInsemNo(animalId) + 1)

                Log.d("InsemRptDebug", "animal-wide fallback (nema certa ni datuma)")
            }

            // The smallest candidate of at least 2 wins. Example: [3, 0, 0, 1, 1, 5, 5, 4] keeps
            // [3, 5, 5, 4] and gives 3. No such candidate, or any exception, gives 2.
            val finalNumber = offlineCandidates.filter { it >= 2 }.minOrNull() ?: 2
            Log.d("InsemRptDebug", "offline candidates=$offlineCandidates → REZULTAT=$finalNumber")
            finalNumber

        } catch (e: Exception) {
            Log.e("InsemRptDebug", "Greška u offline kalkulaciji", e)
            2
        }
    }

    /**
     * Needs the animal's id. With neither a first date nor a first number, save is just
     * re-enabled. Otherwise the number is computed the same way online and offline; isOnline only
     * goes to the log.
     */
    private fun updateConsecutiveElrivioNumber() {
        val animalId = animal?.acId ?: return

        val historyRoom    = findElrivioHistory()
        val currentFirstDate = historyRoom?.adDate ?: adDate
        val currentFirstCert = parseCertNumber(historyRoom) ?: parseCertNumber(selectedHistory)

        val isOnline = connectionUtil.isConnectedToNetwork()

        Log.d("InsemRptDebug", "updateConsecutiveElrivioNumber: dataFormType=$dataFormType, " +
                "animalId=$animalId, firstCertNum=$currentFirstCert, firstDate=$currentFirstDate, isOnline=$isOnline")

        if (currentFirstDate == null && currentFirstCert == null) {
            autoResolve = true
            activity?.invalidateOptionsMenu()
            return
        }

        Log.d("InsemRptDebug", "→ lokalni scoped izračun (online i offline isto)")
        launchCertNumberResolve(animalId)
    }

    /**
     * Counts the offline repetition rows of this animal, matched ignoring case, whose first date
     * equals date. Example: rows on that date and on another give 1.
     */
    private fun countSameFirstDate(animalId: String, date: LocalDateTime): Int {

        val treatmentsFromAssistant = ElrivioCertManager().loadTreatmentsCached("addInsertOfflineTreatmentRoom")
        val allInseminations = mutableListOf<TreatmentAnimalWrapper>()
        treatmentsFromAssistant.forEach {
            allInseminations.addAll(it.animals)
        }

        val filteredItems = allInseminations.filter { it.treatmentAnimalRoom?.acAnimalID.equals(animalId,true) }

        var firstDateElrivio = mutableListOf<TreatmentAnimalRptElrivioRoom>()
        filteredItems.forEach { firstDateElrivio.addAll(it.elrivioRpt) }

        if (firstDateElrivio.isEmpty()) return 0
        return firstDateElrivio.count { it.adRptInsemDateFirst == date }
    }

    /**
     * Looks up series for the chosen semen's ident on Dispatchers.Default. BindDropdownTask binds
     * them on DispatcherProvider.main() and binds nothing when the list is empty.
     */
    private fun loadElrivioReports() {
        GlobalScope.launch {
            val inseminationsRooms =
                if (dataFormType == DataFormType.CATTLE) {
                    elrivioRptFragmentViewModel.findBullSemenList(bullSemen?.acIdent)
                } else {
                    elrivioRptFragmentViewModel.findBullSemenList(pigSemen?.acIdent)
                }
            launch(DispatcherProvider.main()) { BindDropdownTask(inseminationsRooms, this@ElrivioRepetitionFragment).run() }
        }
    }

    /**
     * True exactly in manual bull mode. The save skips the storno and package steps then.
     */
    fun isEditMode() = customBullData == true

    /**
     * Errors accumulate, so every empty required field is flagged in one pass. Outside manual
     * mode, cattle need bullSemen and pig needs pigSemen, and other form types have no semen
     * check. Outside "hr" a missing certificate number fails the form even when every field is
     * filled.
     */
    fun validateForm(): Boolean {
        var result = true

        if (customBullData) {
            if (binding.autocompleteBullNameRpt.text.toString().length == 0) {
                binding.autocompleteBullNameRpt.error = getString(R.string.error_empty_field)
                binding.autocompleteBullNameRpt.error = null
                result = false
            }
        } else {
            binding.autocompleteBullNameRpt.error = null

            if (dataFormType == DataFormType.CATTLE) {
                if (bullSemen == null) {
                    binding.autocompleteBullNameRpt.error = getString(R.string.error_empty_field)
                    result = false
                }
            }
            if (dataFormType == DataFormType.PIG) {
                if (pigSemen == null) {
                    binding.autocompleteBullNameRpt.error = getString(R.string.error_empty_field)
                    result = false
                }
            }
        }

        if (binding.autocompleteSemenSeries.text.isNullOrEmpty()) {
            binding.autocompleteSemenSeries.error = getString(R.string.error_empty_field)
            result = false
        }
        if (binding.etElrivioDate.text.isNullOrEmpty()) {
            binding.etElrivioDate.error = getString(R.string.error_empty_field)
            result = false
        }

        // When the language preference is not "hr" and certNumberEmpty is set, validation fails whatever
        // the other fields hold.
        if (preferenceManager.getStringPrefs("language") != "hr") {
            if (certNumberEmpty) {
                SnackBarUtil.showSnackBar(
                    binding.llAll,
                    getString(R.string.elrivio_number_counter_error)
                )
                return false
            }
        }
        return result
    }

    private var stateFlag = false

    private var arrayAdapter: ArrayAdapter<*>? = null


    // When set, the bull name is taken from the text field instead of the selected semen

    private var modeFlag = false






    private var primaryItems: ArrayList<Any>? = null

    private var secondaryItems: ArrayList<Any>? = null

    private var extraItems: ArrayList<Any>? = null








    /**
     * Builds one repetition row from the form. A non-insert mode rewrites the loaded row. Insert
     * mode makes sure a treatment head exists, then replaces or inserts the row for each selected
     * animal. Both paths mark the number used, assign a package outside manual mode and finish the
     * activity.
     */
    internal fun saveElrivioRptTreatment() {
        Log.d("TRACE", "POZVAN saveElrivioRptTreatment()")
        val rptElrivio = TreatmentAnimalRptElrivioRoom()
        rptElrivio.acAnimalID = animal?.acId
        val firstInsemRow = findElrivioHistory()
        val certText = binding.autocompleteElrivioFirstNum.text.toString().trim()
        // The typed first number is used only when the history row has no positive number. Pig
        // records without one store 0.
        var firstCertNum = certText.toIntOrNull() ?: firstToken(certText).toIntOrNull()
        val historyCertNum = firstInsemRow?.anInsemCertNum?.let {
            it.trim().toIntOrNull() ?: firstToken(it.trim()).toIntOrNull()
        }
        if (historyCertNum != null && historyCertNum > 0) {
            firstCertNum = historyCertNum
        } else if (dataFormType == DataFormType.PIG) {
            firstCertNum = 0
        }
        rptElrivio.anRptInsemCertNumFirst = firstCertNum
        // The history row's date wins over adDate.
        val resolvedDate = firstInsemRow?.adDate ?: adDate
        rptElrivio.adRptInsemDateFirst = resolvedDate
        Log.d(
            "InsemRpt",
            "SAVE: firstInsemRow=" + (firstInsemRow != null) + ", firstInsemRow.adDate=" + firstInsemRow?.adDate +
                    ", adDate=" + adDate +
                    ", resolvedDate=" + resolvedDate + ", adRptInsemDateFirst=" + rptElrivio.adRptInsemDateFirst +
                    ", anRptInsemCertNumFirst=" + rptElrivio.anRptInsemCertNumFirst
        )

        val consecutiveText = binding.etConsecutiveInseminations.text.toString().trim()
        Log.d(
            "InsemRptDebug",
            "=== SAVE PRITISNUT === animalId=" + animal?.acId +
                    ", polje etConsecutiveInseminations='" + consecutiveText + "'"
        )
        // The typed number is used as is, or up to its first dot. Example: "3.0" gives 3.
        val insemNoFromField = consecutiveText.toIntOrNull() ?: consecutiveText.substringBefore('.').toIntOrNull()
        if (insemNoFromField != null) {
            rptElrivio.anRptInsemInsemNo = insemNoFromField
            Log.d("InsemRptDebug", "SAVE - insemNo iz polja: $insemNoFromField")
        } else {
            // Field is empty: the number is computed from the stored history
            val acId = animal?.acId ?: ""
            val historyInsemNo = parseCertNumber(firstInsemRow) ?: parseCertNumber(selectedHistory)
            // runBlocking holds the calling thread until computeConsecutiveNumber returns, so the number
            // is set before the rest of the record is filled in.
            val insemNo = runBlocking(Dispatchers.IO) {
                // Without a typed number it is computed from the history row's first number and
                // date, as in launchCertNumberResolve.
                computeConsecutiveNumber(
                    acId,
                    historyInsemNo,
                    firstInsemRow?.adDate ?: selectedHistory?.adDate
                )
            }
            rptElrivio.anRptInsemInsemNo = insemNo
            Log.d("InsemRptDebug", "SAVE - polje prazno, insemNo izra\u010dunat iz baze: $insemNo")
        }

        // Only non-blank notes and inseminator ids are stored; blank fields leave the row's
        // defaults.
        if (!binding.etInsemRptNote.text.toString().isBlank()) {
            rptElrivio.acRptInsemNote = binding.etInsemRptNote.text.toString()
        }
        if (!binding.etInseminatorId.text.toString().isBlank()) {
            rptElrivio.anRptInsemInseminatorID = binding.etInseminatorId.text.toString().toInt()
        }

        val language = preferenceManager.getStringPrefs("language")
        // With "hr" the typed vet name is stored. Its id comes from the selection, or from the
        // adapter's findUserId when nothing was picked.
        if (language == "hr") {
            val inseminatorName = binding.autocompleteVetName.text?.toString()?.trim() ?: ""
            if (inseminatorName.isNotEmpty()) {
                var inseminatorId = selectedId
                if (inseminatorId == null) {
                    val adapter = binding.autocompleteVetName.adapter
                    if (adapter is VetDetailsAdapter) {
                        inseminatorId = adapter.findUserId(inseminatorName)
                    }
                }
                rptElrivio.anRptUserInsemInseminatorID = inseminatorId
                rptElrivio.acRptInsemInseminatorName = inseminatorName
            }
        } else if (binding.autocompleteVetName.text.toString().isNotEmpty()) {
            // Outside "hr" this id is later replaced by the signed-in vet's anUserId on every save
            // path.
            rptElrivio.anRptUserInsemInseminatorID = selectedId
        }

        // Without a custom entry, CATTLE needs bullSemen and every other form type needs
        // pigSemen. The !! throws if that one is null.
        rptElrivio.acRptInsemBullName = if (customBullData) {
            // In manual mode the typed name is stored as it is.
            binding.autocompleteBullNameRpt.text.toString()
        } else if (dataFormType == DataFormType.CATTLE) {
            bullSemen!!.acName
        } else {
            pigSemen!!.acName
        }
        if (!binding.etBullAcident.text.toString().isBlank()) {
            rptElrivio.acRptInsemRepNum = binding.etBullAcident.text.toString()
        }
        if (!binding.etBullId.text.toString().isBlank()) {
            rptElrivio.acRptInsemBullID = binding.etBullId.text.toString()
        }
        // Only a positive number from the certificate field is stored; the insert path tries to
        // fill a missing one later.
        val certNum = binding.tvElrivioNumber.text.toString().trim().toIntOrNull()
        if (certNum != null && certNum > 0) {
            rptElrivio.anRptInsemCertNum = certNum
        }

        val acIdent = if (dataFormType == DataFormType.CATTLE) {
            bullSemen?.acIdent
        } else {
            pigSemen?.acIdent
        }
        // When no series is selected, or it differs from the typed text, a new serial record is
        // built from the text, but only once bull semen is chosen. The stored series is always the
        // field text.
        val serialNo = selectedSerialNo.acBullSemSerNo
        if (serialNo.isNullOrBlank() || selectedSerialNo.acBullSemSerNo != binding.autocompleteSemenSeries.text.toString()) {
            val text = binding.autocompleteSemenSeries.text
            if (text != null && !text.isBlank() && bullSemen != null) {
                selectedSerialNo = BullSemenSerialNoRoom()
                selectedSerialNo.acBullSemSerNo = binding.autocompleteSemenSeries.text.toString()
                selectedSerialNo.acIdent = acIdent
            }
        }
        rptElrivio.acRptInsemSemSerNo = binding.autocompleteSemenSeries.text.toString()

        val selectedBreed = binding.spinnerBullBreed.itemSelected as AnimalBreedRoom?
        val breedId = selectedBreed?.anBreedID
        // Outside "hr" a breed with an id is stored as two digits, e.g. 7 as "07"; otherwise its
        // name is stored.
        rptElrivio.acRptInsemBullBreed = if (language != "hr" && breedId != null) {
            String.format("%02d", breedId)
        } else {
            selectedBreed?.acName.toString()
        }

        // Stores the chosen breed on the selected bull
        if (bullSemen?.acBullID != null &&
            (dataFormType == DataFormType.CATTLE || dataFormType == DataFormType.SMALL_CATTLE) &&
            !customBullData && !binding.cbManualInput.isChecked
        ) {
            // The chosen breed is written back to the selected bull on IO, but only for cattle or
            // small cattle outside manual mode.
            lifecycleScope.launch(Dispatchers.IO) {
                AppDatabase.getDefaultDatabase().bullSemenDao()
                    .updateBreed(bullSemen!!.acBullID!!, rptElrivio.acRptInsemBullBreed)
            }
        }

        // Key 0 means nothing chosen, so pregnancy and treatment stay null then.
        val pregnancy = binding.spinnerGestating.itemSelected as ElrivioBookmarks
        if (pregnancy.key != 0) {
            rptElrivio.acRptInsemPregnancy = pregnancy.key.toString()
        }
        // The fertility code is always stored padded to two digits. Example: key 3 gives "03", and
        // key 0 gives "00".
        rptElrivio.acRptInsemFertDisturb =
            (binding.spinnerFertilityProblems.itemSelected as ElrivioBookmarks).key.toString().padStart(2, '0')
        val treatment = binding.spinnerTreatment.itemSelected as ElrivioBookmarks
        if (treatment.key != 0) {
            rptElrivio.acRptInsemTreatment = treatment.key.toString()
        }
        // "hr" stores 0 for both the certificate number and the inseminator id, whatever the form
        // held.
        if (language == "hr") {
            rptElrivio.anRptInsemCertNum = 0
            rptElrivio.anRptInsemInseminatorID = 0
        }
        // "T" when either the manual flag or the checkbox is set.
        rptElrivio.acCustomBullData = if (!customBullData && !binding.cbManualInput.isChecked) "F" else "T"

        // The database work runs on Dispatchers.Default. Activity closing is posted back through
        // DispatcherProvider.main().
        GlobalScope.launch {
            if (treatmentMode != TreatmentAction.TREATMENT_INSERT) {
                // Editing an existing record
                if (semenList.isNullOrEmpty()) {
                    // With no loaded row nothing is saved and the screen stays open.
                    return@launch
                }
                // The edit path reuses the first loaded row's pack, key and number. Its old
                // billing rows are deleted before the row is written again.
                val selectedAnimalsFromDB = database?.treatmentAnimalDao()?.getAll()
                    ?.filter { room -> items.any { it.acId == room.acAnimalID } }
                val anPack = semenList!!.first().anPack
                database?.billingDao()
                    ?.deleteByAnNosAndSubNo(listOf(semenList!!.first().anNo), semenList!!.first().anBillNo)
                // The next package number is one above the highest pack in billing.
                val nextPack = database?.billingDao()?.maxPack()!! + 1
                if (!isEditMode()) {
                    val listProdSt =
                        AppDatabase.getDefaultDatabase().stornoKeyDao().findWithProdStByIdent(selectedSetItem?.acIdent).firstOrNull()?.listProdSt
                    if (listProdSt != null && listProdSt.isNotEmpty()) {
                        rptElrivio.anPack = nextPack
                    }
                }
                // The row keeps its earlier pack. nextPack is still what assignPackage receives
                // below.
                rptElrivio.anPack = anPack
                rptElrivio.acKey = semenList!!.first().acKey
                rptElrivio.anNo = semenList!!.first().anNo
                rptElrivio.acCustomBullData = semenList!!.first().acCustomBullData
                rptElrivio.anDataFormType = dataFormType.anDataFormType
                // Outside "hr" the signed-in vet is stored as inseminator.
                if (preferenceManager.getStringPrefs("language") != "hr") {
                    val vetDetails = withContext(Dispatchers.Default) {
                        AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    }
                    rptElrivio.anRptUserInsemInseminatorID = vetDetails.anUserId
                }
                database?.treatmentAnimalRptElrivioDao()?.insertAll(listOf(rptElrivio))
                // A used positive number is marked used, the counter is advanced past it, and then
                // its reservation is released.
                val usedCertNum = rptElrivio.anRptInsemCertNum?.takeIf { it > 0 }
                if (usedCertNum != null) {
                    val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
                    ElrivioCertManager().markNumberUsed(usedCertNum)
                    ElrivioCertManager().advanceRptCounter(dataFormType, usedCertNum, vetDetails.anCurrentYear ?: 0)
                    ElrivioCertManager().releaseRptReservation(dataFormType, usedCertNum)
                }
                // resolveSetItem returned true only with a set item or in manual mode, so outside
                // manual mode selectedSetItem is set here.
                if (!isEditMode()) {
                    PackageAssignUtil().assignPackage(
                        listOf(selectedSetItem!!),
                        BigDecimal.ONE,
                        selectedAnimalsFromDB as ArrayList<TreatmentAnimalRoom>,
                        nextPack,
                        rptElrivioAnNo = rptElrivio.anNo
                    )
                }
                // Finishes the activity with RESULT_OK.
                launch(DispatcherProvider.main()) {
                    FinishActivityTask(this@ElrivioRepetitionFragment).run()
                }
                return@launch
            }

            // The first treatment head in the temporary database. A null head means a new one must
            // be created below.
            val treatmentWrapper = database?.treatmentDao()?.getAll()?.firstOrNull()
            Log.d("Poruka", "Test")
            var documentKey = ""
            val vetDetails = withContext(Dispatchers.Default) {
                AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            }
            // Outside "hr" a row still without a positive number gets the next repetition number
            // from ElrivioCertManager.
            if (language != "hr" &&
                (rptElrivio.anRptInsemCertNum == null || rptElrivio.anRptInsemCertNum == 0)
            ) {
                val nextCertNum = ElrivioCertManager().getRepeatElrivioCertNumber(dataFormType, vetDetails, requireContext())
                if (nextCertNum != null) {
                    rptElrivio.anRptInsemCertNum = nextCertNum
                }
            }
            if (preferenceManager.getStringPrefs("language") != "hr") {
                rptElrivio.anRptUserInsemInseminatorID = vetDetails.anUserId
            }
            // Missing vet details give an empty prefix; prepareRptRecord sets the same value again
            // for each animal.
            rptElrivio.acRptInsemPrefix = vetDetails.acRptInsemPrefix ?: ""
            // A null key shows one of the three dialogs and ends the save with nothing written.
            documentKey = TreatmentAcKeySafety.resolveAcKey(
                treatmentWrapper?.treatmentHeadRoom?.acKey,
                vetDetails,
                { showSettingsDialog(false) },
                { showSettingsDialog(true) },
                { TreatmentAcKeySafety.showMissingKeyDialogSafely(activity) }
            ) ?: return@launch

            // No treatment head yet: create the head and the current animal
            if (treatmentWrapper == null) {
                // A new head takes rounding from the vet details for the treatment document type.
                // Example: when acDocTypeTreatment equals acDocTypeIssue, the issue decimals
                // apply; otherwise the invoice ones, 2 when unset.
                val documentType = DocumentType.TREATMENT
                val roundItem = vetDetails.getTreatmentRoundItem(documentType, vetDetails.acDocTypeTreatment)
                val roundHead = vetDetails.getRoundHead(documentType, vetDetails.acDocTypeTreatment)
                database?.treatmentDao()?.insert(
                    TreatmentHeadRoom(
                        acKey = documentKey,
                        acSubject = preferenceManager.getStringPrefs("selectedCustomer"),
                        anUserResp = vetDetails.anUserId,
                        anRoundHead = roundHead,
                        anRoundItem = BigDecimal(roundItem!!),
                        acCostDrv = vetDetails.acCostDrvVet,
                        acDepartment = vetDetails.acDept
                    )
                )
                // The current animal is inserted together with the new head.
                database?.treatmentAnimalDao()?.insertOne(
                    TreatmentAnimalRoom(
                        acKey = documentKey,
                        acName = animal?.acName,
                        acAnimalID = animal?.acId
                    )
                )
            }

            // A treatment animal row is built for each animal. An existing row with the same
            // animal id is updated; otherwise the row is inserted.
            val treatmentAnimals = items.map {
                TreatmentAnimalRoom(acKey = documentKey, acName = it.acName, acAnimalID = it.acId)
            }
            val all = database?.treatmentAnimalDao()?.getAll()
            for (treatmentAnimal in treatmentAnimals) {
                if (all!!.any { it.acAnimalID == treatmentAnimal.acAnimalID }) {
                    Logger.debug("Hello Update")
                    database?.treatmentAnimalDao()?.updateOne(treatmentAnimal)
                } else {
                    database?.treatmentAnimalDao()?.insertOne(treatmentAnimal)
                    Logger.debug("Hello Insert $treatmentAnimal")
                }
                // Computed for each animal, after that animal's row is written.
                val nextPack = database?.billingDao()?.maxPack()!! + 1
                if (!isEditMode()) {
                    val listProdSt =
                        AppDatabase.getDefaultDatabase().stornoKeyDao().findWithProdStByIdent(selectedSetItem?.acIdent).firstOrNull()?.listProdSt
                    if (listProdSt != null && listProdSt.isNotEmpty()) {
                        rptElrivio.anPack = nextPack
                    }
                }
                // The animals are read again after the writes, so their anNo values are the stored
                // ones.
                val selectedAnimalsFromDB = database?.treatmentAnimalDao()?.getAll()
                    ?.filter { room -> items.any { it.acId == room.acAnimalID } }
                // The head's existing repetition rows for the first selected animal, matched by
                // anNo and animal id. A head created in this save was read as null, so it takes
                // the insert branch.
                val elrivioRpt = treatmentWrapper?.animals?.firstOrNull { wrapper ->
                    wrapper.treatmentAnimalRoom?.anNo == selectedAnimalsFromDB?.get(0)?.anNo &&
                            wrapper.treatmentAnimalRoom?.acAnimalID == selectedAnimalsFromDB?.get(0)?.acAnimalID
                }?.elrivioRpt
                Log.d(
                    "InsemRptDebug",
                    "SAVE - headRoom acKey=" + treatmentWrapper?.treatmentHeadRoom?.acKey +
                            ", selectedAnimalsFromDB.size=" + selectedAnimalsFromDB?.size
                )
                Log.d(
                    "InsemRptDebug",
                    "SAVE - selectedAnimalsFromDB[0]: acKey=" + selectedAnimalsFromDB?.get(0)?.acKey +
                            ", anNo=" + selectedAnimalsFromDB?.get(0)?.anNo +
                            ", acAnimalID=" + selectedAnimalsFromDB?.get(0)?.acAnimalID
                )
                Log.d(
                    "InsemRptDebug",
                    "SAVE - rptInsem iz headRoom: " + elrivioRpt?.size +
                            " zapisa, rptInsem[0].insemNo=" + elrivioRpt?.getOrNull(0)?.anRptInsemInsemNo +
                            ", rptInsem[0].acKey=" + elrivioRpt?.getOrNull(0)?.acKey +
                            ", rptInsem[0].anNo=" + elrivioRpt?.getOrNull(0)?.anNo
                )
                Log.d(
                    "InsemRptDebug",
                    "SAVE - insemNo koji \u0107e biti snimljen: " + rptElrivio.anRptInsemInsemNo
                )
                // Replace branch: for each animal, the old row's number is freed, its dates are
                // updated and its billing rows are deleted before the new row is inserted.
                if (!elrivioRpt.isNullOrEmpty()) {
                    Log.d(
                        "InsemRptDebug",
                        "SAVE - grana: REPLACE (postoji rptInsem u headRoom, bri\u0161em i zamjenjujem)"
                    )
                    selectedAnimalsFromDB?.forEach { room ->
                        releaseRptCertFromTemp(elrivioRpt[0])
                        database?.treatmentAnimalRptElrivioDao()?.updateDates(
                            elrivioRpt[0].acKey,
                            elrivioRpt[0].anNo,
                            elrivioRpt[0].anBillNo
                        )
                        database?.billingDao()
                            ?.deleteByAnNosAndSubNo(listOf(elrivioRpt[0].anNo), elrivioRpt[0].anBillNo)
                        // The animal's key is used when valid, otherwise the document key.
                        rptElrivio.acKey =
                            if (TreatmentAcKeySafety.isValidAcKey(room.acKey)) room.acKey else documentKey
                        rptElrivio.anNo = room.anNo
                        rptElrivio.anDataFormType = dataFormType.anDataFormType
                        prepareRptRecord(rptElrivio, vetDetails)
                        Log.d(
                            "InsemRptDebug",
                            "REPLACE: acKey=" + rptElrivio.acKey + ", anNo=" + rptElrivio.anNo +
                                    ", insemNo=" + rptElrivio.anRptInsemInsemNo +
                                    ", cert=" + rptElrivio.anRptInsemCertNum +
                                    ", acAnimalID=" + rptElrivio.acAnimalID
                        )
                        // The same rptElrivio object is mutated and inserted once per animal,
                        // so each insert carries that animal's key and number.
                        database?.treatmentAnimalRptElrivioDao()?.insertAll(listOf(rptElrivio))
                        val saved = database?.treatmentAnimalRptElrivioDao()?.getAll()
                        Log.d("InsemRptDebug", "TempDB nakon REPLACE (" + saved?.size + " zapisa):")
                        saved?.forEach {
                            Log.d(
                                "InsemRptDebug",
                                "  -> acKey=" + it.acKey + ", anNo=" + it.anNo + ", acAnimalID=" +
                                        it.acAnimalID + ", insemNo=" + it.anRptInsemInsemNo
                            )
                        }
                    }
                } else {
                    Log.d(
                        "InsemRptDebug",
                        "SAVE - grana: INSERT (nema postoje\u0107eg rptInsem u headRoom)"
                    )
                    selectedAnimalsFromDB?.forEach { room ->
                        rptElrivio.acKey =
                            if (TreatmentAcKeySafety.isValidAcKey(room.acKey)) room.acKey else documentKey
                        rptElrivio.anNo = room.anNo
                        rptElrivio.anDataFormType = dataFormType.anDataFormType
                        prepareRptRecord(rptElrivio, vetDetails)
                        Log.d(
                            "InsemRptDebug",
                            "INSERT: acKey=" + rptElrivio.acKey + ", anNo=" + rptElrivio.anNo +
                                    ", insemNo=" + rptElrivio.anRptInsemInsemNo +
                                    ", cert=" + rptElrivio.anRptInsemCertNum +
                                    ", acAnimalID=" + rptElrivio.acAnimalID
                        )
                        database?.treatmentAnimalRptElrivioDao()?.insertAll(listOf(rptElrivio))
                        val saved = database?.treatmentAnimalRptElrivioDao()?.getAll()
                        Log.d("InsemRptDebug", "TempDB nakon INSERT (" + saved?.size + " zapisa):")
                        saved?.forEach {
                            Log.d(
                                "InsemRptDebug",
                                "  -> acKey=" + it.acKey + ", anNo=" + it.anNo + ", acAnimalID=" +
                                        it.acAnimalID + ", insemNo=" + it.anRptInsemInsemNo
                            )
                        }
                    }
                }
                // Runs after either branch, with the number of the last row written.
                val usedCertNum = rptElrivio.anRptInsemCertNum?.takeIf { it > 0 }
                if (usedCertNum != null) {
                    ElrivioCertManager().markNumberUsed(usedCertNum)
                    ElrivioCertManager().advanceRptCounter(dataFormType, usedCertNum, vetDetails.anCurrentYear ?: 0)
                    ElrivioCertManager().releaseRptReservation(dataFormType, usedCertNum)
                }
                // Outside manual mode a package is assigned with the set item and the nextPack
                // computed for this animal.
                if (!isEditMode()) {
                    PackageAssignUtil().assignPackage(
                        listOf(selectedSetItem!!),
                        BigDecimal.ONE,
                        selectedAnimalsFromDB as ArrayList<TreatmentAnimalRoom>,
                        nextPack,
                        rptElrivioAnNo = rptElrivio.anNo
                    )
                }
                // Launched for each selected animal. Each launch finishes the activity with RESULT_OK; activity
                // is null-checked because it may already be gone.
                launch(DispatcherProvider.main()) {
                    // FinishActivityTask checks activity for null, so repeated launches do not
                    // fail once the activity is gone.
                    FinishActivityTask(this@ElrivioRepetitionFragment).run()
                }
            }
        }
    }



    /**
     * What every saved repetition record takes from the vet details: the certificate prefix and,
     * outside "hr", the vet as inseminator.
     */
    private fun prepareRptRecord(rptElrivio: TreatmentAnimalRptElrivioRoom, vetDetails: VetDetailsRoom) {
        // A null prefix is stored as an empty string.
        rptElrivio.acRptInsemPrefix = vetDetails.acRptInsemPrefix ?: ""
        if (preferenceManager.getStringPrefs("language") != "hr") {
            rptElrivio.anRptUserInsemInseminatorID = vetDetails.anUserId
        }
    }

    /** A new consecutive insemination number for the form; null leaves the field as it is. */
    internal fun onInsemNumberChanged(number: Int?) {
        if (number != null) {
            showElrivioNumber(number)
        }
    }

    /**
     * Puts the number in the consecutive inseminations field, sets isElrivioNumberSet and rebuilds
     * the menu. lifecycleScope already starts on the main thread.
     */
    fun showElrivioNumber(number: Int) {

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                Log.d("InsemRptDebug", "=== POSTAVLJAM POLJE na $number ===")
                binding.etConsecutiveInseminations.setText(number.toString())
                isElrivioNumberSet = true
                activity?.invalidateOptionsMenu()
            }
        }

    }

    /**
     * Locks the certificate number first, so bindRoom cannot replace it, then binds the last
     * loaded row. semenList must not be empty; loadElrivioRecords calls this only when it is not.
     */
    fun loadTreatmentEditIfExists() {

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                setReadOnly(true)

                val lastHistoryRoom = semenList!!.last()

                bindRoom(lastHistoryRoom)
            }
        }

    }

    /**
     * Builds the history from the vet details on IO and shows it. Only TREATMENT_EDIT then loads
     * the saved rows to bind.
     */
    fun loadFormData(vetDetails: List<VetDetailsRoom>) {

        lifecycleScope.launch {
            val history = withContext(Dispatchers.IO) {
                elrivioRptFragmentViewModel.buildElrivioHistory(animal?.acId, vetDetails, dataFormType)
            }

            setHistoryList(history)

            if (treatmentMode == TreatmentAction.TREATMENT_EDIT) {
                loadElrivioRecords()
            }

        }

    }

    /**
     * The consecutive field is set to the count of all rows in that elrivio table. A valid
     * existing key is kept; otherwise one is generated, and missing vet details or a Left result
     * give null.
     */
    fun loadTreatmentAcKey(wrapper: TreatmentWrapper?) {

        lifecycleScope.launch {
            val elrivioCount = withContext(Dispatchers.IO) {
                AppDatabase.getDefaultDatabase().treatmentAnimalElrivioDao().getAll().size
            }

            withContext(Dispatchers.Main) {
                showElrivioNumber(elrivioCount)
            }

            val vetDetails = withContext(Dispatchers.IO) {
                AppDatabase.getDefaultDatabase().vetDetailsDao().getAll().firstOrNull()
            }

            val acKey = withContext(Dispatchers.IO) {
                // An existing valid key is kept, otherwise a new one is generated
                val acKey = wrapper?.treatmentHeadRoom?.acKey
                if (TreatmentAcKeySafety.isValidAcKey(acKey)) {
                    return@withContext acKey
                }

                // Without vet details no key can be generated.
                when (val result = VetDetailsResolver().generateTreatmentAckNumber(vetDetails ?: return@withContext null)) {
                    is Either.Right -> result.value

                    is Either.Left -> null
                }
            }

            withContext(Dispatchers.Main) {
                binding.tvTreatmentAckey.setText(acKey)
            }
        }

    }

    /**
     * A blank row is put at index 0 of the list passed in, which changes the caller's list. Next
     * or Enter then fills the name from row 1.
     */
    fun showSemenDropdown(bullSemen: ArrayList<BullSemenRoom>?, pigSemen: ArrayList<PigSemenRoom>?) {

        lifecycleScope.launch {
            if (dataFormType == DataFormType.CATTLE) {
                withContext(Dispatchers.Main) {
                    // Empty entry at the top of the list
                    bullSemen?.add(0, BullSemenRoom())
                    val adapter = BullSemenAdapter(context, R.layout.row_one_text_view, bullSemen)
                    binding.autocompleteBullNameRpt.setAdapter(adapter)
                    binding.autocompleteBullNameRpt.setOnEditorActionListener { _, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                            val items = adapter.getPublishedItems()
                            // For cattle, Next or Enter is consumed whenever the adapter has any
                            // row. A list holding only the blank row moves focus to the
                            // elrivio count instead of filling a name.
                            if (adapter.count > 0) {
                                // Cattle consume the action whenever the adapter has a row. Only
                                // two or more filtered rows fill a name; otherwise focus moves on.
                                if (items.size > 1) {
                                    // Position 1 holds the first real entry
                                    binding.autocompleteBullNameRpt.setText((items[1].acName ?: items[1].acBullID).toString())
                                    selectedPosition = 1
                                } else if (items.size == 1) {
                                    binding.etConsecutiveInseminations.requestFocus()
                                } else {
                                    binding.etConsecutiveInseminations.requestFocus()
                                }
                                binding.autocompleteBullNameRpt.dismissDropDown()
                                return@setOnEditorActionListener true
                            }
                        }
                        false
                    }
                    binding.autocompleteBullNameRpt.showDropDown()
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Empty entry at the top of the list
                    pigSemen?.add(0, PigSemenRoom())
                    val adapter = PigSemenAdapter(context, R.layout.row_one_text_view, pigSemen)
                    binding.autocompleteBullNameRpt.setAdapter(adapter)
                    binding.autocompleteBullNameRpt.setOnEditorActionListener { _, actionId, event ->
                        if (actionId == EditorInfo.IME_ACTION_NEXT || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                            val items = adapter.getPublishedItems()
                            // Pig consumes the action only when the adapter has more than one row.
                            if (adapter.count > 1) {
                                // Position 1 holds the first real entry
                                binding.autocompleteBullNameRpt.setText((items[1].acName ?: items[1].acBullID).toString())
                                selectedPosition = 1
                                binding.autocompleteBullNameRpt.dismissDropDown()
                                return@setOnEditorActionListener true
                            }
                        }
                        false
                    }
                    binding.autocompleteBullNameRpt.showDropDown()
                }
            }
        }

    }

    /**
     * A null or empty list leaves the field unchanged. post opens the dropdown after the new
     * adapter is in place.
     */
    fun showSemenSeriesDropdown(series: List<String>?) {

        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                if (!series.isNullOrEmpty()) {
                    binding.autocompleteSemenSeries.setAdapter(
                        ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, series)
                    )
                    binding.autocompleteSemenSeries.post { binding.autocompleteSemenSeries.showDropDown() }
                }
            }
        }

    }

    /**
     * Looks up the set item by the chosen semen's ident on IO and keeps it for the save. The
     * result is true when an item was found or in manual mode. Example: manual mode with an
     * unknown ident gives true and a null selectedSetItem.
     */
    suspend fun resolveSetItem(): Boolean = withContext(Dispatchers.IO) {
        Log.d("SAVE", "POZIV SAVE BLOKA")

        val item = if (dataFormType == DataFormType.CATTLE) {
            AppDatabase.getDefaultDatabase().setItemDao().findByCode(bullSemen?.acIdent)
        } else {
            AppDatabase.getDefaultDatabase().setItemDao().findByCode(pigSemen?.acIdent)
        }

        selectedSetItem = item

        selectedSetItem != null || customBullData
    }


    /**
     * Binds a non-empty list as the series dropdown. A null or empty list leaves the current
     * adapter in place.
     */
    class BindDropdownTask(private val items: List<*>?, private val fragment: ElrivioRepetitionFragment) {
        suspend fun run() {
            if (!items.isNullOrEmpty()) {
                val adapter = ArrayAdapter(fragment.requireContext(), android.R.layout.simple_dropdown_item_1line, items)
                fragment.binding.autocompleteSemenSeries.setAdapter(adapter)
            }
        }
    }
    /**
     * Passes its value on to onInsemNumberChanged, which ignores null.
     */
    class SaveYearTask(private val fragment: ElrivioRepetitionFragment, private val year: Int?) {
        suspend fun run() {
            fragment.onInsemNumberChanged(year)
        }
    }
    /**
     * Closes the screen through startInvoiceActivity.
     */
    class CloseScreenTask(private val fragment: ElrivioRepetitionFragment) {
        suspend fun run() {
            Log.d("TRACE", "startInvoiceActivity() → zatvaranje ekrana")
            fragment.startInvoiceActivity()
        }
    }
    /**
     * Null-safe on activity, so running it after the activity is gone does nothing.
     */
    class FinishActivityTask(private val fragment: ElrivioRepetitionFragment) {
        suspend fun run() {
            fragment.activity?.setResult(Activity.RESULT_OK)
            fragment.activity?.finish()
        }
    }
    /**
     * Returns every vet details row; ReloadRecordsTask and RefreshRecordsTask below do the same.
     */
    class LoadRecordsTask() {
        suspend fun run() = AppDatabase.getDefaultDatabase().vetDetailsDao().getAll()
    }
    class ReloadRecordsTask() {
        suspend fun run() = AppDatabase.getDefaultDatabase().vetDetailsDao().getAll()
    }
    class RefreshRecordsTask() {
        suspend fun run() = AppDatabase.getDefaultDatabase().vetDetailsDao().getAll()
    }
    /**
     * Writes repetition as the counter for the fragment's form type and the vet's current year,
     * which is 0 when missing.
     */
    class SaveFormTask(private val fragment: ElrivioRepetitionFragment, private val room: VetDetailsRoom, private val repetition: Int) {
        suspend fun run() {
            ElrivioCertManager().updateRptCounter(
                fragment.dataFormType,
                room.anCurrentYear ?: 0,
                repetition
            )
        }
    }

}
