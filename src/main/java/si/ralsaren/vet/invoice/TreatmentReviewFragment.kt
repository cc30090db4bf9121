/*
 * Shows the animals of the current treatment as a list, lets the user rename an animal or open an
 * editor for one part of its treatment, and on save fills in the header of the last temporary
 * treatment, then offers print or send options. onViewCreated calls loadViewModels, which reads
 * the TreatmentAction and groupTreatment arguments before the treatment list is observed, so every
 * editor launched later sees those values. Each emission of the treatment list resets the adapter
 * and the cached animal ids that group edits use to load all animals. Database work runs in
 * GlobalScope coroutines and switches to the main dispatcher before touching views or starting
 * activities. Saving first checks an InsuranceFragment in the same activity for unsaved changes.
 */
package si.ralsaren.vet.invoice

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar

import eu.ralsaren.posprinting.NoBluetoothException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import printer.BluetoothConnector
import app.pdf.layout.ConnectivityHelper
import dispatchers.DispatcherProvider
import welnetro.InsuranceFragment
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.printer.PrintingAction as InvoiceParams
import app.sync.OfflineSyncManager
import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.viewbinding.viewBindingDelegate
import app.viewmodel.CostDriverViewModel
import app.viewmodel.DepartmentViewModel
import app.viewmodel.TreatmentViewModel
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.activities.SignatureActivity
import si.ralsaren.vet.animals.details.AnimalDetailViewModel
import si.ralsaren.vet.databinding.FragmentTreatmentReviewBinding
import app.binding.TreatmentEditAnimalNameBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.elrivio.ElrivioRepetitionActivity
import si.ralsaren.vet.elrivio.ElrivioSwipeActivity
import si.ralsaren.vet.treatment.TreatmentAction
import app.vet.ui.TreatmentAdapter2
import si.ralsaren.vet.treatment.TreatmentStateSwipeActivity
import si.ralsaren.vet.vaccination.VaccinationActivity
import si.ralsaren.vet.misc.constants.Constants

/**
 * The host activity must be a TreatmentSwipeActivity, because printing casts the activity to that
 * type.
 */
class TreatmentReviewFragment : BaseFragment2() {
    private val binding by viewBindingDelegate(FragmentTreatmentReviewBinding::bind)
    /**
     * Ids of every animal in the last emitted treatment, refreshed by updateAnimalList and null
     * until the first emission; only group edits read it.
     */
    private var selectedAnimalIds: List<String>? = null
    /**
     * Set from the groupTreatment argument; when true, editors that take a list receive all
     * animals of the treatment instead of only the tapped one.
     */
    private var groupTreatment = false

    private lateinit var treatmentViewModel: TreatmentViewModel
    private lateinit var costDriversViewModel: CostDriverViewModel
    private lateinit var costDepartmentViewModel: DepartmentViewModel
    private lateinit var animalDetailViewModel: AnimalDetailViewModel

    /**
     * Stays an insert unless the arguments carry a TreatmentAction; passed on to every editor
     * activity.
     */
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_treatment_review, container, false)
    }

    /**
     * A device with no Bluetooth at all (NoBluetoothException) is reported the same as Bluetooth
     * switched off, so the caller only needs a boolean.
     */
    private fun isBluetoothEnabled(): Boolean {
        return try {
            BluetoothConnector().checkBluetoothEnabled()
        } catch (e: NoBluetoothException) {
            false
        }
    }

    /**
     * All view models are scoped to the activity, so other fragments of the same activity share
     * their state; each `!!` throws if the fragment is not attached.
     */
    private fun loadViewModels() {
        treatmentViewModel = activity?.run { ViewModelProviders.of(this).get(TreatmentViewModel::class.java) }!!
        // Arguments are read before the list is loaded so treatmentAction and groupTreatment are
        // already set when the first emission arrives.
        getDataFromBundle()
        treatmentViewModel.loadTreatmentList()
        // Observed with the view lifecycle so updates stop when the view is destroyed; if
        // treatmentList is null nothing is observed and the list stays unset.
        treatmentViewModel.treatmentList?.observe(viewLifecycleOwner, { treatmentWrapperTree ->
            updateAnimalList(treatmentWrapperTree)
        })

        // Vet details are synced only when the connection is good; offline, this step is skipped.
        if (ConnectivityHelper.isConnectionGood(activity!!)) {
            val manager = OfflineSyncManager(activity!!)
            manager.syncVetDetails()
        }

        costDriversViewModel = activity?.let { ViewModelProviders.of(it).get(CostDriverViewModel::class.java) }!!
        costDepartmentViewModel = activity?.let { ViewModelProviders.of(it).get(DepartmentViewModel::class.java) }!!
        animalDetailViewModel = activity?.run { ViewModelProviders.of(this).get(AnimalDetailViewModel::class.java) }!!

        costDriversViewModel.loadCostDrivers()
        costDepartmentViewModel.loadDepartments()

        animalDetailViewModel.loadVetDetails()
    }

    /**
     * Rebuilds the list from one TreatmentWrapper; a null wrapper or an empty animal list clears
     * the adapter and shows the empty-state layout instead.
     */
    private fun updateAnimalList(data: TreatmentWrapper?) {
        val animalWrappers: List<TreatmentAnimalWrapper>? = data?.animals
        // Every animal must carry a treatmentAnimalRoom with an acAnimalID, otherwise `!!` throws
        // here.
        selectedAnimalIds = data?.animals?.map { t -> t.treatmentAnimalRoom?.acAnimalID!! }
        if (!animalWrappers.isNullOrEmpty()) {
            // The adapter gets two callbacks: one opens the rename dialog for an animal, the other
            // opens an editor chosen by the action string it passes.
            val adapter = TreatmentAdapter2(animalWrappers,
                data,
                { animalRoom -> showEditNameDialog(animalRoom) },
                { wrapper, action -> editAnimalTreatment(wrapper, action) })
            adapter.notifyDataSetChanged()
            binding.rvAnimalData.adapter = adapter
            binding.relativeLayoutEmptyTreatments.visibility = View.GONE
        } else {
            binding.rvAnimalData.adapter = null
            binding.relativeLayoutEmptyTreatments.visibility = View.VISIBLE
        }
    }

    /**
     * The save button passes the entered text and the animal's key and id to saveAnimalName; a
     * null room sends null key and id.
     */
    private fun showEditNameDialog(room: TreatmentAnimalRoom?) {
        val builder = AlertDialog.Builder(requireContext())

        val dialogBinding = TreatmentEditAnimalNameBinding.inflate(layoutInflater)
        val view = dialogBinding.root

        builder.setTitle(R.string.edit_name)
        val inflater = activity?.layoutInflater
        val input = dialogBinding.nameInput

        builder.setView(view)
            .setPositiveButton(R.string.save) { _, _ ->
                saveAnimalName(input.text?.toString() ?: "null", room)
            }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The order of these options must match the indices in onPrintOptionSelected: 0 WiFi, 1
     * Bluetooth, 2 email, 3 no printing; cancel at index 4 matches no branch, so choosing it only
     * closes the dialog.
     */
    private fun showPrintOptionsDialog() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.save_and_print))
        val options = arrayOf(
            getString(R.string.print_wifi_printer),
            getString(R.string.print_bt_printer),
            getString(R.string.send_email_treatment),
            getString(R.string.send_treatment_no_printing),
            getString(android.R.string.cancel))
        builder.setItems(options) { dialog, which ->
            onPrintOptionSelected(dialog, which)
        }
        val dialog = builder.create()
        dialog.show()
    }
    /**
     * Each transport is checked before printing; when it is unavailable a snackbar explains why
     * and nothing is printed.
     */
    private fun onPrintOptionSelected (dialog: DialogInterface, which : Int) {
        when (which) {
            0 -> {
                if (ConnectivityHelper.isWifiAvailable(requireContext()))
                    printWithDefaults(InvoiceParams.PRINT_VIA_WIFI)
                else
                    SnackBarUtil.showSnackBar(binding.relativeLayoutEmptyTreatments, getString(R.string.wifi_alert))
            }
            1 -> {
                if (isBluetoothEnabled())
                    printWithDefaults(InvoiceParams.PRINT_VIA_BT)
                else
                    SnackBarUtil.showSnackBar(binding.relativeLayoutEmptyTreatments, getString(R.string.bluetooth_alert))
            }
            2 -> {
                printWithDefaults(InvoiceParams.PRINT_SEND_VIA_EMAIL)
            }
            3 -> {
                printWithDefaults(InvoiceParams.PRINT_NONE)
            }
        }
    }
    /**
     * Printing itself is done by the host activity; a host of any other type throws
     * ClassCastException here.
     */
    private fun printWithDefaults(type: InvoiceParams) {
        (activity as TreatmentSwipeActivity).printWithDefaults(type)
    }


    /**
     * Runs action at once unless the first InsuranceFragment in the activity has unsaved changes;
     * then it asks first, and cancelling leaves action unrun.
     */
    private fun confirmUnsavedChanges(action: () -> Unit) {
        val fragments = activity?.supportFragmentManager?.fragments
        val fragment = fragments
            ?.filterIsInstance<InsuranceFragment>()
            ?.firstOrNull()
        if (fragment != null && fragment.hasUnsavedChanges()) {
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.insurance_changes_not_saved))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.confirm_insurance)) { dialog, _ ->
                    onInsuranceConfirmed(fragment, action)
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
        } else {
            action()
        }
    }

    /**
     * The pending action is given to the insurance fragment's save as a callback; when save
     * returns false the user is told the insurance data is incomplete.
     */
    private fun onInsuranceConfirmed(
        fragment: InsuranceFragment,
        action: () -> Unit
    ) {
        val saved = fragment.save { action() }
        if (!saved)
            SnackBarUtil.showSnackBar(
                binding.relativeLayoutEmptyTreatments,
                getString(R.string.insurance_data_incomplete)
            )
    }

    /**
     * Runs off the main thread; the view model identifies the animal by acKey and acAnimalID.
     */
    private fun saveAnimalName(customerName: String, room: TreatmentAnimalRoom?) {
        GlobalScope.launch  {
            treatmentViewModel.saveAnimalName(customerName, room?.acKey, room?.acAnimalID)
        }
    }

    /**
     * Looks up the tapped animal by its id; in group mode it also loads all animals from
     * selectedAnimalIds, and a null result leaves selectedAnimals null. The editor starts only
     * after switching back to the main dispatcher.
     */
    private fun editAnimalTreatment(wrapper: TreatmentAnimalWrapper?, action: String?) {
        var selectedAnimals: ArrayList<AnimalRoom?>? = null
        GlobalScope.launch {
            val animalDao = AppDatabase.getDefaultDatabase().animalDao()
            val singleAnimal = animalDao.findByAcId(wrapper?.treatmentAnimalRoom?.acAnimalID)
            if (groupTreatment)
                selectedAnimals = animalDao.findAllByIds(selectedAnimalIds)?.let { ArrayList(it) }
            else
                selectedAnimals = arrayListOf(singleAnimal)

            launch(DispatcherProvider.main()) {
                launchEditActivity( action, singleAnimal, selectedAnimals)
            }
        }
    }

    /**
     * A null or unrecognised action starts nothing. Activities are started through the activity,
     * so results arrive in the activity's onActivityResult under the request codes used here.
     */
    private fun launchEditActivity( action : String?, singleAnimal : AnimalRoom?, selectedAnimals : ArrayList<AnimalRoom?>?) {
        if (action == null) return
        when (action) {
            "AnimalStateEdit" -> {
                val intent = Intent(activity, TreatmentStateSwipeActivity::class.java)
                // The state editor always gets only the tapped animal, even in group mode.
                intent.putExtra("selectedAnimals", arrayListOf(singleAnimal))
                intent.putExtra("TreatmentAction", treatmentAction)
                activity?.startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_STATE_SWIPE_ACTIVITY)
            }
            "ElrivioEdit" -> {
                val intent = Intent(activity, ElrivioSwipeActivity::class.java)
                intent.putExtra("editAnimal", singleAnimal)
                intent.putExtra("TreatmentAction", treatmentAction)
                activity?.startActivityForResult(intent, Constants.REQUEST_CODE_ELRIVIO_SWIPE_ACTIVITY)
            }
            "ElrivioRptEdit" -> {
                val intent = Intent(activity, ElrivioRepetitionActivity::class.java)
                // an insert is handed on as an edit
                val editAction = if (treatmentAction == TreatmentAction.TREATMENT_INSERT)
                    TreatmentAction.TREATMENT_EDIT
                else
                    treatmentAction
                intent.putExtra("editAnimal", singleAnimal)
                intent.putExtra("TreatmentAction", editAction)
                activity?.startActivityForResult(intent, Constants.REQUEST_CODE_ELRIVIO_REPETITION_ACTIVITY)
            }
            "VaccinationEdit" -> {
                val intent = Intent(activity, VaccinationActivity::class.java)
                // an insert is handed on as an edit
                val editAction = if (treatmentAction == TreatmentAction.TREATMENT_INSERT)
                    TreatmentAction.TREATMENT_EDIT
                else
                    treatmentAction
                // Only the vaccination editor receives the group list and the groupTreatment flag.
                intent.putExtra("selectedAnimals", selectedAnimals)
                intent.putExtra("TreatmentAction", editAction)
                intent.putExtra("groupTreatment", groupTreatment)
                activity?.startActivityForResult(intent, Constants.REQUEST_CODE_VACCINATION_ACTIVITY)
            }
        }
    }

    /**
     * Takes the last treatment from the temporary database and completes its header before
     * reinserting it; the print dialog appears whenever a treatment was found, otherwise a
     * no-treatment snackbar.
     */
    private fun saveTreatment() {
        GlobalScope.launch {
            val tempDbTreatmentWrapper = TempDatabase.getDefaultDatabase().treatmentDao().getLast()
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val preferenceStore = PreferenceManager(activity)
            tempDbTreatmentWrapper?.treatmentHeadRoom?.run {
                // The customer comes from the selectedCustomer preference; the document type falls
                // back to an empty string without vet details.
                acSubject = preferenceStore.getStringPrefs("selectedCustomer")
                acDocType = vetDetails?.acDocTypeTreatment ?: ""
                // An existing date is kept; a missing one becomes the start of today, e.g. a save
                // at 14:30 stores 00:00 of the same day.
                if (adDate == null)
                    adDate = DateTime.now().withTimeAtStartOfDay().toLocalDateTime()
                // The department is cleared; user and warehouse take vet detail values and keep
                // their current values when vet details are missing.
                anDeptID = ""
                anUserResp = vetDetails?.anUserId ?: anUserResp
                acWarehouse = vetDetails?.acMobileInvWarehouse ?: acWarehouse
                acSignature = acSignature
                // The header is written back only when the wrapper and its treatmentHeadRoom are
                // both present.
                TempDatabase.getDefaultDatabase().treatmentDao().insert(tempDbTreatmentWrapper.treatmentHeadRoom!!)
            }
           launch(DispatcherProvider.main()) {
               if (tempDbTreatmentWrapper != null) {
                   showPrintOptionsDialog()
               } else Snackbar.make(binding.rvAnimalData, binding.rvAnimalData.resources.getString(R.string.no_treatment),
                   Snackbar.LENGTH_LONG
               ).show()
           }
        }
    }
    /**
     * Requires an arguments bundle, otherwise `!!` throws; a key that is absent leaves its field
     * at the default.
     */
    private fun getDataFromBundle() {
        if (arguments?.containsKey("TreatmentAction")!!) {
            treatmentAction = (arguments?.getSerializable("TreatmentAction") as TreatmentAction)
        }
        if (arguments?.containsKey("groupTreatment")!!) {
            groupTreatment = (arguments?.getBoolean("groupTreatment", false) as Boolean)
        }
    }


    /**
     * Save and signature items are added before the base call; the animal-management items are
     * hidden after it, so the hiding applies to whatever the menu holds by then.
     */
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.option_menu_save, menu)
        inflater.inflate(R.menu.option_menu_signature, menu)

        menu.findItem(R.id.option_item_signature)?.isVisible = true

        super.onCreateOptionsMenu(menu, inflater)

        menu.findItem(R.id.option_change_animal)?.isVisible = false
        menu.findItem(R.id.option_delete_animal)?.isVisible = false
        menu.findItem(R.id.option_add_animal)?.isVisible = false
    }



    /**
     * Save goes through the insurance check first; signature opens SignatureActivity with its
     * result delivered to the activity. Both still fall through to the base handler, whose result
     * is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_save) {
            confirmUnsavedChanges {
                saveTreatment()
            }
        }
        if (item.itemId == R.id.option_item_signature) {
            val intent = Intent(getActivity(), SignatureActivity::class.java)
            activity?.startActivityForResult(intent, Constants.REQUEST_CODE_SIGNATURE)
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Help is hidden every time the menu is prepared.
        menu.findItem(R.id.option_help)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View models load only once the view exists, since observation uses the view lifecycle
        // and the binding.
        loadViewModels()
        setHasOptionsMenu(true)
    }

}
