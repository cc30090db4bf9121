/*
 * Lets the user review the treatment being entered, then save it and choose how to print or send
 * it. The review list comes from the treatment LiveData of the activity-scoped TreatmentViewModel,
 * and each emission rebuilds the DataRecyclerAdapter. Adapter callbacks open either a rename
 * dialog or one of four edit activities, chosen by a string key. The Save item runs on a
 * background coroutine: it completes the temporary treatment head from preferences and vet
 * details, writes it back, and then, on the UI thread, shows either a snackbar or a dialog of
 * print and send choices. The dialog hands a PrintingAction to the hosting TreatmentSwipeActivity.
 * The treatmentAction and groupTreatment values come from the fragment arguments and are forwarded
 * to the edit activities.
 */
package si.ralsaren.vet.invoice

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import app.viewbinding.viewBindingDelegate

import printer.BluetoothConnector
import eu.ralsaren.posprinting.NoBluetoothException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import offline.network.OfflineRequestsDownload

import org.joda.time.DateTime

import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.SignatureActivity
import si.ralsaren.vet.animals.details.AnimalDetailViewModel
import si.ralsaren.vet.databinding.DialogTreatmentEditAnimalNameBinding
import si.ralsaren.vet.databinding.FragmentTreatmentReviewBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.view_model.CostDepartmentViewModel
import si.ralsaren.vet.db_room.view_model.CostDriversViewModel
import si.ralsaren.vet.db_room.view_model.TreatmentViewModel
import si.ralsaren.vet.elrivio.ElrivioRepetitionActivity
import si.ralsaren.vet.elrivio.ElrivioSwipeActivity
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.printer.PrintingAction
import si.ralsaren.vet.treatment.DataRecyclerAdapter
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.treatment.TreatmentStateSwipeActivity
import app.pdf.layout.ConnectivityHelper
import si.ralsaren.vet.vaccination.VaccinationActivity

class TreatmentReviewAndSaveFragment : BaseFragment() {

    private var vetDetails: VetDetailsRoom? = null
    /**
     * Binds FragmentTreatmentReviewBinding to the view inflated in onCreateView; it is read from
     * the observer, the save coroutine's UI step and the print dialog.
     */
    private val binding by viewBindingDelegate(FragmentTreatmentReviewBinding::bind)
    private lateinit var treatmentViewModel: TreatmentViewModel
    private lateinit var costDriversViewModel: CostDriversViewModel
    private lateinit var costDepartmentViewModel: CostDepartmentViewModel
    private lateinit var animalDetailViewModel: AnimalDetailViewModel

    private var dataAdapter: DataRecyclerAdapter? = null

    /**
     * Starts as TREATMENT_INSERT from the init block; getDataFromBundle replaces it only when the
     * arguments carry a "TreatmentAction" entry.
     */
    private lateinit var treatmentAction: TreatmentAction
    /**
     * Refilled on every treatment emission; openTreatmentEdit uses it in group mode to load every
     * animal of the treatment for the vaccination screen.
     */
    private var groupTreatmentAnimalsAcIds: List<String>? = null

    /**
     * Set from the "groupTreatment" argument. When true, vaccination edits receive all animals of
     * the treatment instead of only the tapped one.
     */
    var groupTreatment = false

    init {
        treatmentAction = TreatmentAction.TREATMENT_INSERT
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_treatment_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because the observer needs viewLifecycleOwner and
        // writes to binding, both of which depend on the created view.
        initViewModels()
        setHasOptionsMenu(true)
    }

    private fun initViewModels() {
        // Scoping to the activity gives this fragment the same TreatmentViewModel instance as the
        // host activity and its other fragments. Arguments are read before observing so that
        // treatmentAction and groupTreatment are set when callbacks fire.
        treatmentViewModel = ViewModelProviders.of(activity!!).get(TreatmentViewModel::class.java)
        getDataFromBundle()
        treatmentViewModel.treatmentWrapper
        treatmentViewModel.treatment?.observe(viewLifecycleOwner, Observer {
            val animals = it?.animals
            // Every animal must have a treatmentAnimalRoom with an acAnimalID; a null in either
            // throws NullPointerException inside the observer.
            groupTreatmentAnimalsAcIds = it?.animals?.map { animals -> animals.treatmentAnimalRoom?.acAnimalID!! }

            // A null or empty list shows the empty-state layout and detaches the previously
            // attached adapter from the RecyclerView.
            if (!animals.isNullOrEmpty()) {
                // The first callback handles renaming, and the second receives a key such as
                // "VaccinationEdit" that openTreatmentEdit switches on.
                val adapter = DataRecyclerAdapter(animals, it, { treatmentAnimal ->
                    openEditDialog(treatmentAnimal)
                }, { treatmentAnimal: TreatmentAnimalWrapper?, thingToEdit: String? ->
                    openTreatmentEdit(treatmentAnimal, thingToEdit)
                })
                adapter.notifyDataSetChanged()
                binding.rvAnimalData.adapter = adapter
                binding.relativeLayoutEmptyTreatments.visibility = View.GONE
            } else {
                binding.rvAnimalData.adapter = null
                binding.relativeLayoutEmptyTreatments.visibility = View.VISIBLE
            }
        })

        // The let yields null when the fragment has no activity, and the !! then throws. Otherwise
        // the online check decides whether OfflineRequestsDownload is built.
        if (activity?.let { ConnectivityHelper.isOnline(it) }!!) {
            OfflineRequestsDownload(activity!!).vetDetailsRoom
        }
        costDriversViewModel = ViewModelProviders.of(activity!!).get(CostDriversViewModel::class.java)
        costDepartmentViewModel = ViewModelProviders.of(activity!!).get(CostDepartmentViewModel::class.java)
        animalDetailViewModel = ViewModelProviders.of(activity!!).get(AnimalDetailViewModel::class.java)
        costDriversViewModel.costDrivers
        costDepartmentViewModel.costDepartments
        animalDetailViewModel.vetDetails_2
    }

    private fun getDataFromBundle() {
        val bundle = this.arguments
        // If arguments is null, containsKey yields null and !! throws, so this fragment must
        // always be created with an arguments bundle.
        if (bundle?.containsKey("TreatmentAction")!!) {
            treatmentAction = bundle?.getSerializable("TreatmentAction") as TreatmentAction
        }
        if (this.arguments?.containsKey("groupTreatment")!!) {
            // Missing or non-boolean values fall back to false through getBoolean's default.
            groupTreatment = this.arguments?.getBoolean("groupTreatment", false) as Boolean
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the help item that another menu contributes; findItem returns null when no such
        // item exists, hence the safe call.
        val item: MenuItem? = menu.findItem(R.id.option_help)
        item?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Both menus are inflated into the same menu, so the save and signature items appear
        // together. The animal change, delete and add items are hidden afterwards, after super has
        // run.
        inflater.inflate(R.menu.option_menu_save, menu)
        inflater.inflate(R.menu.option_menu_signature, menu)
        val signature = menu.findItem(R.id.option_item_signature)
        signature?.isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
        val animalEdit: MenuItem? = menu.findItem(R.id.option_change_animal)
        animalEdit?.isVisible = false
        val animalDelete: MenuItem? = menu.findItem(R.id.option_delete_animal)
        animalDelete?.isVisible = false
        val animalAdd: MenuItem? = menu.findItem(R.id.option_add_animal)
        animalAdd?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_save) {
            // Database reads and writes run on a GlobalScope coroutine, not on the main thread,
            // and the UI step is launched from inside it.
            GlobalScope.launch {
                val treatmentWrapper: TreatmentWrapper? =
                        TempDatabase.getDefaultDatabase().treatmentHeadModel().getTreatmentHead()
                val vetDetail = AppDatabase.getDefaultDatabase().vetDetailsDao()?.data
                val preferenceManager = PreferenceManager(activity)
                if (treatmentWrapper != null) {
                    val treatmentHeadTemp: TreatmentHeadRoom? = treatmentWrapper.treatmentHeadRoom
                    if (treatmentHeadTemp != null) {
                        // The customer chosen elsewhere and stored under "selectedCustomer"
                        // becomes the subject. The document type falls back to an empty string
                        // when no vet details row exists.
                        treatmentHeadTemp.acSubject = preferenceManager.getStringPrefs("selectedCustomer")
                        treatmentHeadTemp.acDocType = vetDetail?.acDocTypeTreatment ?: ""
                        // An existing date is kept. Otherwise it is set to midnight of the current
                        // day in the default time zone; for example, saving at 14:30 stores 00:00
                        // of that day.
                        if (treatmentHeadTemp.adDate == null) {
                            treatmentHeadTemp.adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()
                        }

                        treatmentHeadTemp.anDeptID = ""
                        // Both the user and the warehouse become null when vetDetailsDao returns
                        // no data.
                        treatmentHeadTemp.anUserResp = vetDetail?.anUserId
                        treatmentHeadTemp.acWarehouse = vetDetail?.acMobileInvWarehouse
                        treatmentHeadTemp.acSignature = treatmentHeadTemp.acSignature
                        // The head is written back to the temporary database, not to AppDatabase;
                        // only a non-null head reaches this point.
                        TempDatabase.getDefaultDatabase().treatmentHeadModel()
                                .insert(treatmentWrapper.treatmentHeadRoom!!)
                    }
                }

                // Runs on Threads.UI because it touches views. A wrapper whose treatmentHeadRoom
                // is null skips the write above but still opens the print selection dialog.
                launch(context = Threads.UI) {
                    if (treatmentWrapper == null) {
                        // Anchored on the RecyclerView, so the snackbar needs the fragment's view
                        // to still exist when this coroutine resumes.
                        Snackbar.make(binding.rvAnimalData, binding.rvAnimalData.resources.getString(R.string.no_treatment), Snackbar.LENGTH_LONG).show()
                    } else {
                        openTreatmentPrintSelectionDialog()
                    }
                }
            }

        }

        if (item.itemId == R.id.option_item_signature) {
            val intent = Intent(activity, SignatureActivity::class.java)
            // Started on the activity, so the result for request code 3900 is delivered to the
            // activity's onActivityResult, not to this fragment's.
            activity?.startActivityForResult(intent, 3900)
        }
        // Both handled items still return the superclass result, so this method never reports them
        // as consumed by itself.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The entered text is read only when Save is pressed; Cancel just dismisses the dialog without
     * touching the treatment.
     */
    fun openEditDialog(treatmentAnimal: TreatmentAnimalRoom?) {
        val editNameDialog = android.app.AlertDialog.Builder(context!!)
        val dialogViewBinding = DialogTreatmentEditAnimalNameBinding.inflate(layoutInflater)
        val dialogView = dialogViewBinding.root
        editNameDialog.setTitle(R.string.edit_name)
        val inflater = activity?.layoutInflater

        val name = dialogViewBinding.etNameEdit

        editNameDialog.setView(dialogView)
                .setPositiveButton(R.string.save) { _, _ ->
                    setNewName(name.text.toString(), treatmentAnimal)
                }
        editNameDialog.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        val alert = editNameDialog.create()
        alert.show()
    }


    /**
     * Loads the tapped animal and the list for vaccination on a background coroutine, then opens
     * the screen selected by thingToEdit on the UI thread. Results for request codes 2908 to 2911
     * go to the activity.
     */
    fun openTreatmentEdit(treatmentWrapper: TreatmentAnimalWrapper?, thingToEdit: String?) {
        GlobalScope.launch {
            val animalRoom: AnimalRoom? = AppDatabase.getDefaultDatabase().animalModel()?.getAnimalsByAcId(treatmentWrapper?.treatmentAnimalRoom?.acAnimalID)

            val vaccAnimalsList: ArrayList<AnimalRoom?>?
            vaccAnimalsList = if (groupTreatment) {
                // In group mode the list holds every animal matching groupTreatmentAnimalsAcIds.
                // It is null if the query returns null, and the vaccination screen then receives a
                // null extra.
                AppDatabase.getDefaultDatabase().animalModel()?.getAllAnimalsByAcId(groupTreatmentAnimalsAcIds)?.let { ArrayList<AnimalRoom?>(it) }
            } else {
                arrayListOf(animalRoom)
            }

            launch(context = Threads.UI) {
                // The key must match one of the four strings exactly; any other value, including
                // null, opens nothing.
                when (thingToEdit) {
                    "AnimalStateEdit" -> {
                        val intent = Intent(activity, TreatmentStateSwipeActivity::class.java)
                        // The state screen always gets a one-element list, even in group mode, and
                        // the element is null if the animal was not found.
                        intent.putExtra("selectedAnimals", arrayListOf(animalRoom))
                        intent.putExtra("TreatmentAction", treatmentAction)
                        activity?.startActivityForResult(intent, 2908)
                    }
                    "ElrivioRptEdit" -> {
                        val intent = Intent(activity, ElrivioRepetitionActivity::class.java)
                        // INSERT becomes EDIT and every other action passes through unchanged; for
                        // example, TREATMENT_INSERT opens the repetition screen with
                        // TREATMENT_EDIT.
                        val actionForEdit = if (treatmentAction == TreatmentAction.TREATMENT_INSERT) TreatmentAction.TREATMENT_EDIT else treatmentAction
                        intent.putExtra("editAnimal", animalRoom)
                        intent.putExtra("TreatmentAction", actionForEdit)
                        activity?.startActivityForResult(intent, 2911)
                    }
                    "VaccinationEdit" -> {
                        val intent = Intent(activity, VaccinationActivity::class.java)
                        // Same INSERT-to-EDIT mapping as for elrivio repetition.
                        // groupTreatment travels with the animal list.
                        val actionForEdit = if (treatmentAction == TreatmentAction.TREATMENT_INSERT) TreatmentAction.TREATMENT_EDIT else treatmentAction
                        intent.putExtra("selectedAnimals", vaccAnimalsList)
                        intent.putExtra("TreatmentAction", actionForEdit)
                        intent.putExtra("groupTreatment", groupTreatment)
                        activity?.startActivityForResult(intent, 2910)
                    }
                    "ElrivioEdit" -> {
                        val intent = Intent(activity, ElrivioSwipeActivity::class.java)
                        intent.putExtra("editAnimal", animalRoom)
                        // Unlike the repetition and vaccination screens, this one receives
                        // treatmentAction without the INSERT-to-EDIT mapping.
                        intent.putExtra("TreatmentAction", treatmentAction)
                        activity?.startActivityForResult(intent, 2909)
                    }
                }
            }
        }
    }

    /**
     * A null treatmentAnimal passes null key and id to updateTreatmentAnimalName; the list
     * refreshes only through the treatment LiveData.
     */
    private fun setNewName(newName: String, treatmentAnimal: TreatmentAnimalRoom?) {
        GlobalScope.launch {
            treatmentViewModel.updateTreatmentAnimalName(newName, treatmentAnimal?.acKey, treatmentAnimal?.acAnimalID)
        }
    }

    private fun fillTreatmentData() {
    }


    private fun finishTreatmentDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.warning))
        builder.setMessage(resources.getString(R.string.treatment_save_question))
        builder.setIcon(R.drawable.ic_pantheon_snyc)

        builder.setPositiveButton(resources.getString(R.string.confirm)) { _, _ ->
            (activity as TreatmentSwipeActivity).sendAnimalTreatmentRequest()
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val alert = builder.create()
        alert.show()
    }

    fun openTreatmentPrintSelectionDialog() {
        // Initialize vars
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.save_and_print))

        val listOfActions = arrayOf(
            getString(R.string.print_wifi_printer),
                getString(R.string.print_bt_printer),
                getString(R.string.send_email_treatment),
                getString(R.string.send_treatment_no_printing),
                getString(android.R.string.cancel)
        )
        // The value of which is the position in listOfActions, so reordering that array changes
        // the PrintingAction each entry sends. Position 4, Cancel, falls into the empty else
        // branch.
        builder.setItems(listOfActions, DialogInterface.OnClickListener { _, which ->
            when (which) {
                0 -> {
                    // The cast fails if activity is null. When WiFi is off, a red snackbar is
                    // shown and nothing is sent.
                    val wifimanager =
                        activity?.applicationContext?.getSystemService(Activity.WIFI_SERVICE) as WifiManager
                    if (wifimanager.isWifiEnabled) {
                        (activity as TreatmentSwipeActivity).sendAnimalTreatmentRequest(
                            PrintingAction.PRINT_VIA_WIFI
                        )
                    } else {
                        SnackBarUtil.showSnackBarRed(
                            binding.relativeLayoutEmptyTreatments,
                            getString(R.string.wifi_alert)
                        )
                    }
                }

                1 -> {
                    // Bluetooth printing is requested only when an adapter exists and is on;
                    // otherwise a red snackbar explains the failure.
                    if (checkOnlyBluetoothEnabled()) {
                        (activity as TreatmentSwipeActivity).sendAnimalTreatmentRequest(
                            PrintingAction.PRINT_VIA_BT
                        )
                    } else {
                        SnackBarUtil.showSnackBarRed(
                            binding.relativeLayoutEmptyTreatments,
                            getString(R.string.bluetooth_alert)
                        )
                    }
                }
                // Sending by email and sending without printing go ahead with no connectivity
                // check.
                2 -> {
                    (activity as TreatmentSwipeActivity).sendAnimalTreatmentRequest(
                        PrintingAction.PRINT_SEND_VIA_EMAIL
                    )
                }
                3 -> {
                    (activity as TreatmentSwipeActivity).sendAnimalTreatmentRequest(
                        PrintingAction.PRINT_NONE
                    )
                }
                else -> {
                }
            }
        })

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Returns false both when the device has no Bluetooth, signalled by NoBluetoothException, and
     * when Bluetooth is present but turned off.
     */
    private fun checkOnlyBluetoothEnabled(): Boolean {
        var isEnabled = false
        try {
            isEnabled = BluetoothConnector().checkBluetoothEnabled()
        } catch (e: NoBluetoothException) {
        }
        return isEnabled
    }
}
