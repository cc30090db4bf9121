package si.ralsaren.vet.invoice

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import welnetro.AddToPackageDialog
import welnetro.WelneTroAdapter
import welnetro.BillingCallback
import welnetro.SerialNumberDialog
import welnetro.TreatmentBillingDialog
import app.viewbinding.viewBindingDelegate
import app.pdf.layout.ConnectivityHelper
import databinding.FragmentIdentsBinding
import dispatchers.DispatcherProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.rest.RestClient
import si.ralsaren.vet.treatment.TreatmentAction
import ui.dialog.ErrorDialogFragment
import app.viewmodel.TempDatabasesViewModel
import app.viewmodel.TreatmentBillingViewModel

class IdentsFragment : BaseFragment2(), View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback, BillingCallback, IdentsAdapter.OnBillingChangedListener {

    companion object {
        /**
         * This flag is kept in the companion, so every instance shares it.
         */
        var sharedFlag = false
    }

    private var isPackage: Boolean? = null
    private var isEdit = false
    private var isStorno = false
    private var isSub = false
    private var extraFlag = false
    private lateinit var adapter: WelneTroAdapter
    private lateinit var viewModel: TreatmentBillingViewModel
    private var animalViewModel: TempDatabasesViewModel? = null
    var animalRoom: TreatmentAnimalRoom? = null
    private var listOfAnimals: ArrayList<TreatmentAnimalRoom>? = null
    private var groupTreatment = false
    private var treatmentWrapper: TreatmentWrapper? = null
    var selectedIdent: SetItem? = null
    private var action = TreatmentAction.TREATMENT_INSERT

    private fun showAddIdentToPackageDialog(billing: TreatmentWelneTroRoom, groupTreatment: Boolean) {
        val args = Bundle()
        args.putSerializable("treatmentWelneTro", billing)
        args.putBoolean("groupTreatment", groupTreatment)
        val dialog = AddToPackageDialog()
        dialog.arguments = args
        // Request code 1300 is shared with the edit dialog, so both results arrive under the same
        // code.
        dialog.setTargetFragment(this, 1300)
        dialog.show(activity!!.supportFragmentManager, "dialogAddIdentToPackage")
    }

    private fun showIdentSerialsDialog(selectedIdent: SetItem, treatmentWelneTro: TreatmentWelneTroRoom) {
        // A group treatment passes every animal, while a single treatment wraps the one animal in
        // a list, so the dialog always gets a list.
        if (groupTreatment) {
            showSerialsStockDialog(
                    selectedIdent,
                    treatmentWrapper,
                    true,
                    listOfAnimals,
                    treatmentWelneTro
            )
        } else {
            // In a single treatment, no dialog opens while animalRoom is null.
            val animal = animalRoom ?: return
            showSerialsStockDialog(
                    selectedIdent,
                    treatmentWrapper,
                    false,
                    arrayListOf(animal),
                    treatmentWelneTro
            )
        }
    }

    private fun showSerialsStockDialog(selectedIdent: SetItem?, treatmentWrapper: TreatmentWrapper?, groupTreatment: Boolean, animalListOfTreatment: java.util.ArrayList<TreatmentAnimalRoom>?, billingAnimalRoomTemp: TreatmentWelneTroRoom?) {
        val args = Bundle()
        val dialog = SerialNumberDialog()
        // The serial dialog reports back through this callback as well as through request code
        // 1500.
        dialog.listener = this
        dialog.setTargetFragment(this, 1500)
        args.putSerializable("Treatment", treatmentWrapper)
        args.putSerializable("selectedIdent", selectedIdent)
        args.putSerializable("ListOfAnimals", animalListOfTreatment)
        args.putSerializable("treatmentWelneTro", billingAnimalRoomTemp)
        args.putBoolean("groupTreatment", groupTreatment)
        args.putSerializable("TreatmentAction", action)
        dialog.arguments = args
        dialog.show(activity!!.supportFragmentManager, "dialogSerialsStock")
    }

    private fun showIdentsEditDialog(billing: TreatmentWelneTroRoom, treatmentIsVaccInsemRptInsem: Boolean) {
        val args = Bundle()
        args.putSerializable("treatmentWelneTro", billing)
        args.putBoolean("treatmentIsVaccInsemRptInsem", treatmentIsVaccInsemRptInsem)
        args.putBoolean("groupTreatment", groupTreatment)
        // Under this key the edit dialog gets the animal count, which is 0 without a wrapper,
        // whereas the serial dialog gets the list itself.
        args.putInt("ListOfAnimals", treatmentWrapper?.animals?.size ?: 0)
        // This requires fragment arguments to be set. A missing key reads as false.
        args.putBoolean("isTreatmentFinished", this.arguments!!.getBoolean("isTreatmentFinished"))
        args.putBoolean("AllowEditIdentsForInvoiceCopy", this.arguments?.getBoolean("AllowEditIdentsForInvoiceCopy") ?: false)
        args.putBoolean("isEdit", this.arguments!!.getBoolean("isEdit"))
        args.putBoolean("isStorno", this.arguments?.getBoolean("isStorno") ?: false)

        val dialog = TreatmentBillingDialog()
        dialog.arguments = args
        dialog.setTargetFragment(this, 1300)
        dialog.show(activity!!.supportFragmentManager, "dialogIdentsEdit")
    }

    val binding by viewBindingDelegate(FragmentIdentsBinding::bind)


    fun showDeletionError() {
        val args = Bundle()
        args.putString("errorMessage", getString(R.string.vaccination_package_deletion_error))
        val dialog = ErrorDialogFragment()
        dialog.arguments = args
        dialog.show(activity!!.supportFragmentManager, "dialogError")
    }


    private fun loadSubjectCoFinancing() {
        // The work runs on the io dispatcher and is tied to the view lifecycle. Every UI call
        // switches to main first.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            try {
                if (ConnectivityHelper.isConnectionGood(requireContext())) {

                    val response = RestClient.getApiService().subjectCoFinancing.execute()
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()
                        val now = LocalDateTime.now()

                        // Online, only entries valid now are offered, with no fallback to all
                        // entries. An empty result shows the no-data snackbar instead of a picker.
                        data?.filter {
                            checkCoFinancingDate(it, now)
                        }?.map {
                            val subject = AppDatabase.getDefaultDatabase().setSubjDao().findById(it.anSubjectQId)
                            val subjectName = it.acName ?: ""
                            val subjectId = subject?.acSubject ?: ""
                            // The label is the name followed by the subject code in brackets. For
                            // example, "Farm" and "12" give "Farm(12)", and an unknown subject
                            // gives "Farm()".
                            Pair("$subjectName($subjectId)", it)
                        }?.let {
                            // Label order matches the pair list passed with it, so a picked index
                            // maps back to its entry.
                            val array = it.map { c -> c.first }.toTypedArray()
                            if (array.isNotEmpty())
                                withContext(DispatcherProvider.main()) {
                                    firstLazy { subjectPickerDialog(array, it) }
                                }
                            else
                                withContext(DispatcherProvider.main()) {
                                    noDataSnackbar()
                                }
                        }
                    } else {
                        withContext(DispatcherProvider.main()) {
                            errorSnackbar()
                        }
                    }

                } else {
                    val data = AppDatabase.getDefaultDatabase().subjectCoFinancingDao().getAll()
                    val now = LocalDateTime.now()

                    // Offline: when no entry is currently valid, offer all stored entries
                    data.filter {
                        checkCoFinancingDate(it, now)
                    }.ifEmpty {
                        data
                    }.map {
                        val subject = AppDatabase.getDefaultDatabase().setSubjDao().findById(it.anSubjectQId)

                        // Offline, the label falls back to acIdent when acName is null. Online
                        // uses only acName.
                        val subjectName = it.acName ?: it.acIdent ?: ""
                        val subjectNumber = subject?.acSubject ?: ""

                        Pair("$subjectName($subjectNumber)", it)
                    }.let {
                        val array = it.map { c -> c.first }.toTypedArray()
                        if (array.isNotEmpty())
                            withContext(DispatcherProvider.main()) {
                                firstLazy { coFinancingPicker(array, it) }
                            }
                        else
                            withContext(DispatcherProvider.main()) {
                                noDataSyncSnackbar()
                            }
                    }
                }
            } catch (e: Exception) {
                withContext(DispatcherProvider.main()) {
                    errorLoadingSnackbar()
                }
            }
        }
    }


    override fun onBillingUpdated(setItem: IdentWithStockWrapper, treatmentBilling: TreatmentWelneTroRoom) {
        // The animal is selected in the view model before any price work, even when no
        // recalculation follows.
        selectAnimalInViewModel()

        // The price is recalculated only for items with a non-empty formula and a good connection.
        // Otherwise the billing keeps its current price.
        if (setItem.setItem.acFormula != null && setItem.setItem.acFormula != "") {
            if (ConnectivityHelper.isConnectionGood(requireContext())) {
                // GlobalScope is not tied to this fragment, so the calculation continues after the
                // view is destroyed.
                GlobalScope.launch {
                    calculateIdentPriceTask(treatmentBilling, setItem)
                }
            }
        }
    }

    override fun onBilling(setItem: SetItem, treatmentBilling: TreatmentWelneTroRoom) {
        selectAnimalInViewModel()

        if (setItem.acFormula != null && setItem.acFormula != "") {
            if (ConnectivityHelper.isConnectionGood(requireContext())) {
                GlobalScope.launch {
                    calculateIdentPriceCoroutine(treatmentBilling, setItem)
                }
            }
        }
    }


    fun updateIdentName(newName: String, treatmentWelneTro: TreatmentWelneTroRoom) {
        // The name is set on the passed object first, so the caller sees it at once while the
        // write runs in the background.
        treatmentWelneTro.acName = newName
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            // In read-only mode only the name is written, keyed by anSubNo. Otherwise the whole
            // row is inserted. The `!!` cannot fail because acName was just set.
            if (isReadOnly()) TempDatabase.getDefaultDatabase().treatmentWelneTroDao().updateStatus(treatmentWelneTro.acName!!, treatmentWelneTro.anSubNo)
            else TempDatabase.getDefaultDatabase().treatmentWelneTroDao().insertOne(treatmentWelneTro)
        }
    }

    fun loadAnimal() {
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val animal = AppDatabase.getDefaultDatabase().animalDao().findByChip(animalRoom?.acAnimalID)
            withContext(DispatcherProvider.main()) {
                toggleVisibilityUpdate(animal)
            }

        }
    }

}
