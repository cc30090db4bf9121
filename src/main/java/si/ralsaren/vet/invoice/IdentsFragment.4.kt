package si.ralsaren.vet.invoice

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.viewbinding.viewBindingDelegate
import dispatchers.DispatcherProvider
import app.pdf.layout.DateUtils
import app.serials.StockHandler
import si.ralsaren.vet.treatment.TreatmentAction
import app.viewmodel.TempDatabasesViewModel
import app.viewmodel.TreatmentBillingViewModel
import app.viewmodel.TreatmentViewModel
import welnetro.WelneTroAdapter
import welnetro.BillingCallback
import welnetro.IdentAddDialog
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.databinding.FragmentIdentsBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalCategoryRoom
import si.ralsaren.vet.db_room.model.invoice.ContractPriceRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import org.joda.time.LocalDateTime
import java.math.BigDecimal
import java.util.ArrayList

class IdentsFragment : BaseFragment2(), View.OnClickListener,
    CustomSpinnerWithTitle.DataFromViewListener,
    BillingCallback, SerialSelectDialog.OnBillingChangedListener {

    private val binding by viewBindingDelegate(FragmentIdentsBinding::bind)

    // region private fields
    private lateinit var identViewModel: TreatmentBillingViewModel
    private var savedListState: Parcelable? = null
    private var isEditable = false
    private var billingLoaded: Boolean = false
    private var animalLoaded: Boolean = false
    private var dataLoaded: Boolean = false
    private var isInitialized = false
    private var hasChanges = false
    private lateinit var billingViewModel: TreatmentViewModel
    private lateinit var animalViewModel: TempDatabasesViewModel
    private var billingAdapter: WelneTroAdapter? = null
    private var treatment: TreatmentWrapper? = null
    private var treatmentAnimal: TreatmentAnimalRoom? = null
    private var animalList: ArrayList<TreatmentAnimalRoom>? = null
    private var groupTreatment: Boolean = false
    private var items: List<*>? = null
    private var selectedItem: SetItem? = null

    // second key of the contract price lookup
    private var contractPriceKey: String = ""
    /**
     * The quantity defaults to one unit.
     */
    private var quantity: BigDecimal = BigDecimal.ONE

    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT

    private var packageChecked: Boolean? = null

    private var packagesChecked: Boolean = false
    private var logBuilder: StringBuilder? = null

    // region data update/refresh flags
    private var dataObserver: Observer<*>? = null
    private var observedData: LiveData<*>? = null
    private var isRefreshing = false
    private var dirty = false
    private var lastUpdateMillis: Long = 0L
    // endregion

    // region dialog callbacks
    private fun showPackageDialog(fromBilling: Boolean) {
        val arg = Bundle()
        arg.putSerializable("Treatment Wrapper", treatment)
        // A group treatment passes the whole animal list. A single treatment passes a one-element
        // list holding the current animal.
        if (groupTreatment) {
            arg.putSerializable("treatmentAnimals", animalList)
            arg.putBoolean("groupTreatment", groupTreatment)
        } else
            arg.putSerializable("treatmentAnimals", arrayListOf(treatmentAnimal))
        arg.putBoolean("Packages", fromBilling)
        arg.putSerializable("TreatmentAction", treatmentAction)
        val newFragment: IdentAddDialog = IdentAddDialog()
        newFragment.arguments = arg
        // Results from this dialog come back to this fragment under request code 2600. The serial
        // dialog uses 1500.
        newFragment.setTargetFragment(this, 2600)
        activity?.supportFragmentManager?.beginTransaction()?.add(newFragment, "dialogSelectPackage")?.commit()
    }

    private fun showBillingDialog(treatmentWelneTroRoom: TreatmentWelneTroRoom) {
        val arg = Bundle()
        val newFragment: SerialSelectDialog = SerialSelectDialog()
        newFragment.setListener(this)
        newFragment.setTargetFragment(this, 1500)
        arg.putSerializable("treatmentWelneTro", treatmentWelneTroRoom)

        var item: IdentWithStockWrapper? = null
        // The database reads run on the io dispatcher. The dialog arguments are set and the dialog
        // is shown only back on main.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            var choosePracticeType: String = ""
            // With a duty ident set, the vet's practice type is passed on. Otherwise the practice
            // type is forced to "S" and the small-practice duty ident is looked up.
            if (vetDetails.acDutyIdent?.isNotBlank() == true) {
                choosePracticeType = vetDetails.acPracticeType.toString()
                item = AppDatabase.getDefaultDatabase().identStockDao()
                    .findIdent(vetDetails.acDutyIdent)
                    .firstOrNull()
            } else {
                choosePracticeType = "S"
                item = AppDatabase.getDefaultDatabase().identStockDao()
                    .findIdent(vetDetails.acDutyIdentSmallPractice)
                    .firstOrNull()
            }
            withContext(DispatcherProvider.main()) {
                arg.putSerializable("choosePracticeType", choosePracticeType)

                // "duty" is left out of the arguments when no stock ident matches.
                if (item != null)
                    arg.putSerializable("duty", item)

                newFragment.arguments = arg
                requireActivity().supportFragmentManager?.beginTransaction()?.let {
                    // The isAdded check keeps the same dialog instance from being shown twice.
                    if (!newFragment.isAdded)
                        newFragment.show(it, "dialogSelectSerial")
                }
            }
        }
    }
    // endregion

    // region ident update callbacks
    private fun updateTreatmentIdents(it: TreatmentAnimalRoom) {
        var dutyIdentObject: IdentWithStockWrapper? = null
        var acIdentObject: IdentWithStockWrapper? = null
        var contractPriceObject: ContractPriceRoom? = null
        var animalCategoryObject: AnimalCategoryRoom? = null
        // It must match one of treatment's animals, otherwise first throws. The result is null
        // only when treatment or its animals are null.
        val treatmentAnimalRoom =
            treatment?.animals?.first { treatmentAnimalWrapper -> treatmentAnimalWrapper.treatmentAnimalRoom == it }?.treatmentAnimalRoom
        val db = AppDatabase.getDefaultDatabase()
        val vetDetails = db.vetDetailsDao().getData()

        // A null or blank acDutyIdent falls back to the small-practice duty ident.
        val dutyIdentInput =
            if (!vetDetails.acDutyIdent.isNullOrBlank()) vetDetails.acDutyIdent else vetDetails.acDutyIdentSmallPractice

        dutyIdentObject = db.identStockDao().findIdent(dutyIdentInput).firstOrNull()

        if (dutyIdentObject != null) {
            val acIdent = dutyIdentObject.setItem?.acIdent
            if (acIdent != null) {
                acIdentObject = db.identStockDao().findIdent(acIdent).firstOrNull()

                // The price is looked up by ident and contractPriceKey, and the first match is
                // taken.
                contractPriceObject =
                    db.contractPriceDao().findPrice(acIdent, contractPriceKey).firstOrNull()

                val animal = db.animalDao().findByKey(treatmentAnimalRoom?.acAnimalID)
                animalCategoryObject =
                    db.animalCategoryDao()
                        .findFirstByIds(animal?.anCategoryID, animal?.anTypeID)
                val animalCategory =
                    db.animalCategoryDao()
                        .findFirstByIds(animal?.anCategoryID, animal?.anTypeID)

                val anCategory = animalCategory?.acPracticeType
                // For an animal whose category practice type is "S", the duty ident switches to
                // the small-practice one. acIdentObject and the contract price still come from the
                // first duty ident's set item.
                if (anCategory == "S") {
                    dutyIdentObject =
                        db.identStockDao().findIdent(vetDetails.acDutyIdentSmallPractice).firstOrNull()
                }
            }
        }
        // Nothing is saved or synced unless at least one billing is collected. A null or empty
        // result leaves the treatment unchanged.
        val billings = collectBillingWrappers(false)
        if (billings?.isNotEmpty() == true) {
            saveTreatmentIdent(
                it,
                dutyIdentObject,
                acIdentObject,
                contractPriceObject,
                animalCategoryObject,
                vetDetails,
                billings
            )
            StockHandler(true).sync()
            clearAutocompleteInput()
        }
    }
    // endregion

    // region recalculation helpers
    private suspend fun recalcWithdrawalDays(treatmentAnimal: TreatmentAnimalRoom) {

        val dbInstance = TempDatabase.getDefaultDatabase()
        val existing = dbInstance.stateDao().findByAnNo(treatmentAnimal.anNo)
        // When no state row exists for this anNo, a new one is built with empty text fields. The
        // existing or new choice later picks update or insert.
        val state: TreatmentAnimalStateRoom =
            existing ?: TreatmentAnimalStateRoom().apply {
                acKey = treatmentAnimal.acKey
                anNo = treatmentAnimal.anNo
                acAnamnesis = ""
                acDiagnosis = ""
                acClinicalExaminationNotes = ""
                acGuidelines = ""
            }
        // gather billings
        val billings = dbInstance.billingDao().findBillingsByAnNo(treatmentAnimal.anNo)
        Log.d(
            "KARENCA",
            "recalcHelper billings size=${billings.size} anNo=${treatmentAnimal.anNo} idents=${billings.mapNotNull { it.billing?.acIdent }}"
        )
        // These counters start at zero. With no billings, or none that resolve to a stock item,
        // only the stored values decide the result.
        var maxEggsDays = 0
        var maxHoneyDays = 0
        var maxMilkDays = 0
        var maxMeatDays = 0
        var maxOrgansDays = 0

        // A billing is skipped if it has no billing row, no ident, or no matching stock ident.
        // Each period then takes the largest value across the remaining billings.
        billings.forEach { billingWrapper ->
            val billing = billingWrapper.billing ?: return@forEach
            val acIdent = billing.acIdent ?: return@forEach

            val item = AppDatabase.getDefaultDatabase().identStockDao().findIdent(acIdent)
                .firstOrNull()?.setItem ?: return@forEach

            val animal = AppDatabase.getDefaultDatabase().animalDao()
                .findByKey(treatmentAnimal.acAnimalID)

            val withdrawal = ItemWithdrawal(item, treatmentAnimal, animal?.anDataFormType)

            maxEggsDays = max(maxEggsDays, withdrawal.getEggsDays())
            maxHoneyDays = max(maxHoneyDays, withdrawal.getHoneyDays())
            maxMilkDays = max(maxMilkDays, withdrawal.getMilkDays())
            maxMeatDays = max(maxMeatDays, withdrawal.getMeatDays())
            maxOrgansDays = max(maxOrgansDays, withdrawal.getOrgansDays())
        }

        // write into state using helper DateUtils
        val finalHoneyDays = max(maxHoneyDays, state.anWaitingHoneyDays ?: 0)
        state.anWaitingHoneyDays = finalHoneyDays
        // The date is counted again from the current time on every run. A period of zero days
        // clears the date to null.
        state.adWaitingHoney =
            if (finalHoneyDays > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(finalHoneyDays)) else null

        val finalEggsDays = max(maxEggsDays, state.anWaitingEggsDays ?: 0)
        state.anWaitingEggsDays = finalEggsDays
        state.adWaitingEggs =
            if (finalEggsDays > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(finalEggsDays)) else null


        val finalMilkDays = max(maxMilkDays, state.anWaitingMilkDays ?: 0)
        state.anWaitingMilkDays = finalMilkDays
        state.adWaitingMilk =
            if (finalMilkDays > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(finalMilkDays)) else null

        val finalMeatDays = max(maxMeatDays, state.anWaitingMeatDays ?: 0)
        state.anWaitingMeatDays = finalMeatDays
        state.adWaitingMeat =
            if (finalMeatDays > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(finalMeatDays)) else null

        val finalOrgansDays = max(maxOrgansDays, state.anWaitingOrgansDays ?: 0)
        state.anWaitingOrgansDays = finalOrgansDays
        state.adWaitingOrgans =
            if (finalOrgansDays > 0) DateUtils.truncateToDay(LocalDateTime().plusDays(finalOrgansDays)) else null

        if (existing != null) {
            dbInstance.stateDao().update(state)
        } else {
            dbInstance.stateDao().insert(state)
        }
        // refresh the withdrawal page with the updated state
        withContext(DispatcherProvider.main()) {
            val fragmentManager = requireActivity().supportFragmentManager
            // The as? cast yields null if no fragment has this tag or it has another type. In that
            // case the state is saved but no page is refreshed.
            val pager = fragmentManager.findFragmentByTag("android:switcher:2131296932:2") as? WithdrawalPeriodFragment
            pager?.fillInputsFromState(state)
        }

    }
    // endregion

    // region loaders
    private fun loadTreatmentStates() {
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            // The stock sync runs on the io dispatcher, off the main thread.
            StockHandler(true).sync()
            withContext(DispatcherProvider.main()) {
            }
        }
    }

    private fun loadTreatmentWrapper() {
        val db = TempDatabase.getDefaultDatabase()
        // If the temp database has no treatment, the one already held is kept.
        treatment =
            db.treatmentDao().getAll().firstOrNull() ?: treatment
    }
    // endregion

    companion object {
        /**
         * Other classes can read this flag, but only this class can set it.
         */
        var sharedFlag: Boolean = false
            private set
    }

}
