package si.ralsaren.vet.invoice

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import welnetro.WelneTroAdapter
import welnetro.BillingCallback
import app.viewmodel.TreatmentBillingViewModel
import app.viewmodel.TreatmentViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentIdentsBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.invoice.SubjectCoFinancingRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentWelneTroRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentAnimalWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentBillingWrapper
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.treatment.TreatmentAction
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.function.Consumer

class IdentsFragment(
    private val prList: ArrayList<ProductPropertyRoom>? = null
) : BaseFragment2<FragmentIdentsBinding>(FragmentIdentsBinding::inflate),
    View.OnClickListener,
    CustomSpinnerWithTitle.DataFromViewListener, BillingCallback,
    SerialSelectDialog.OnBillingChangedListener {
    private lateinit var treatmentAnimalIdentViewModel: TreatmentBillingViewModel

    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT

    private var billingViewModel: TreatmentViewModel? = null

    private var billingAdapter: WelneTroAdapter? = null

    private var treatmentAnimal: TreatmentAnimalRoom? = null

    private var animalList: ArrayList<TreatmentAnimalRoom>? = null

    private var treatment: TreatmentWrapper? = null

    private var packageChecked: Boolean? = null

    private var selectedItem: SetItem? = null

    private var groupTreatment = false

    private fun init() {
        binding.animalSpinner.setGetDataFromView(this)
        treatmentAnimalIdentViewModel.loadAnimals()
        treatmentAnimalIdentViewModel.animalsLiveData().observe(viewLifecycleOwner) { animals: List<TreatmentAnimalRoom>? ->
            this.animalList = animals as ArrayList<TreatmentAnimalRoom>?
            if (animalList != null && animalList!!.size > 1) {
                // animalList and animals are the same instance, because the cast does not copy.
                // Sorting here therefore also reorders the list that is shown in the spinner and
                // searched with indexOf below.
                this.animalList!!.sortBy { it.anNo }
            }
            setupClickListeners()
            if (animals != null && !animals.isEmpty()) {
                binding.animalSpinner.populate(activity!!, animals)
                binding.animalSpinner.setTitle(
                    getString(
                        R.string.animal_list_no,
                        animals.size
                    )
                )
                if (treatmentAnimal != null) {
                    val pos = animals.indexOf(treatmentAnimal)
                    // If the current animal is not in the loaded list, the spinner falls back to
                    // its first entry.
                    if (pos < 0) {
                        binding.animalSpinner.setSelected(0)
                    } else {
                        binding.animalSpinner.setSelected(pos)
                    }
                    // Billings are loaded for all listed animals only when a current animal is
                    // already set.
                    treatmentAnimalIdentViewModel.loadByList(animalList?.map { it.anNo })
                }
                binding.animalSpinner.visibility = View.VISIBLE
                binding.animalSelector.visibility = View.VISIBLE
            } else {
                binding.animalSpinner.visibility = View.GONE
                binding.animalSelector.visibility = View.GONE
            }
        }

        reset()

        billingAdapter = WelneTroAdapter(
            ArrayList(),
            { treatmentWelneTro: TreatmentWelneTroRoom, isPackage: Boolean, stockCheck: Boolean,
              al: Boolean, copy: Boolean, item: SetItem?, uploadImmediately: Boolean ->
                processBilling(treatmentWelneTro, isPackage, stockCheck, al, copy, item, uploadImmediately)
            },
            treatmentAction = treatmentAction
        )
        // Checked maps to "P" and unchecked to "I". The type is applied both to the current animal
        // and to every listed animal number. billingChecked also decides whether the billing area
        // opens as PACKAGE or INDIVIDUAL.
        binding.packageCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            packageChecked = isChecked
            billingChecked = isChecked
            val animalList: List<Int>? = animalList?.map { it.anNo }
            if (isChecked) {
                treatmentAnimal?.acBillingType = "P"
                treatmentAnimalIdentViewModel.setBillingType("P", animalList)
            } else {
                treatmentAnimal?.acBillingType = "I"
                treatmentAnimalIdentViewModel.setBillingType("I", animalList)
            }
            setupBillingList()
        }
        if (!groupTreatment) {
            clearSearchField()
            binding.searchField.visibility = View.VISIBLE
            binding.searchField.setOnItemClickListener { parent, view, position, id ->
                this.onItemSelected2(
                    parent,
                    view,
                    position,
                    id
                )
            }
        }
        // The database is read on the IO dispatcher, and the views are changed only after
        // switching back to the main dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.io()) {
            val vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val hasSerVet = !AppDatabase.getDefaultDatabase().serVetDao().getAll().isEmpty()
            withContext(DispatcherProvider.main()) {
                applyVisibility(vetDetails, hasSerVet)
            }
        }

        binding.addAnimalButton.setOnClickListener { onClick(it) }
        binding.billingAreaButton.setOnClickListener { onClick(it) }
    }

    private fun loadSelectedAnimal() {
        val itemSelected = binding.animalSpinner.itemSelected as TreatmentAnimalRoom?
        val anNo = itemSelected?.anNo
        if (anNo != null) {
            treatmentAnimalIdentViewModel.loadAnimal(anNo)
            setupBillingList()
        }
    }

    private fun observeTreatment() {
        treatmentAnimalIdentViewModel.loadTreatment()
        treatmentAnimalIdentViewModel.treatmentLiveData().observe(viewLifecycleOwner) { t: TreatmentWrapper? ->
            if (t == null) {
                return@observe
            }
            this.treatment = t
            val billings: MutableList<TreatmentBillingWrapper> = ArrayList()
            for (anBil in t.invoices) {
                val ai = t.animals!!
                    .stream().filter { ani: TreatmentAnimalWrapper ->
                        ani.animal.anNo ==
                                anBil!!.anNo
                    }
                    .findAny().orElse(null)?.animal
                if (ai != null) {
                    // Billings are skipped for animals whose flag lacks the current mode ("G" for
                    // group, "I" otherwise). Billings whose animal is not found are still
                    // processed.
                    if (!ai.acAnimalFlag.contains(if (groupTreatment) "G" else "I")) {
                        continue
                    }
                }
                val list = MapUtils.getBillingsFor(
                    anBil!!.anNo,
                    anBil.anSubNo
                )
                for (billing in list) {
                    // compareTo is used instead of equals so that zero at any scale (for example
                    // 0.00) is skipped. BigDecimal.equals also compares scale.
                    if ((billing.billing!!.anQty.compareTo(BigDecimal.ZERO)) != 0) {
                        if (t.animals != null && !t.animals!!.isEmpty() && "TRUE" == RawWrapper.Companion.get(
                                "DISTRIBUTE_BILLING_BY_ANIMALS",
                                requireActivity()
                            ).metaData
                        ) {
                            // billingChecked is overwritten after every billing, so each billing
                            // is decided by the value left by the previous one. The first billing
                            // uses the checkbox state.
                            if (billingChecked) {
                                if (ai != null) {
                                    billings.addAll(
                                        MapUtils.getBillingsFor(
                                            ai.anNo,
                                            ai.anSubNo
                                        )
                                    )
                                }
                            }
                            billingChecked =
                                ai!!.acBillingType == "P" && checkEligibilityFor(billing.billing!!)
                        } else {
                            billings.addAll(list)
                        }
                    }
                }
            }
            if (billings.isNotEmpty()) {
                binding.billingRecyclerView.visibility = View.VISIBLE
                // The adapter and layout manager are attached only on the first non-empty
                // emission. Later emissions only add items to the existing adapter.
                if (binding.billingRecyclerView.adapter == null) {
                    binding.billingRecyclerView.adapter = billingAdapter
                    if (DatalabBaseApplication.screenWidth / DatalabBaseApplication.screenDensity >= 600) {
                        binding.billingRecyclerView.layoutManager =
                            LinearLayoutManager(context)
                        binding.emptyView.visibility = View.GONE
                    } else {
                        binding.billingRecyclerView.layoutManager =
                            LinearLayoutManager(context)
                        binding.emptyView.visibility = View.GONE
                    }
                }

                // Preloaded billings are supplied only for the actions that open an existing
                // treatment.
                if (treatmentAction == TreatmentAction.TREATMENT_UPDATE || treatmentAction == TreatmentAction.ACCEPT_BILLING || treatmentAction == TreatmentAction.TREATMENT_FIND) {
                    billingAdapter!!.preloadedBillings = t.billings
                }

                // Billings are grouped into packages unless the treatment is loading co-billing,
                // in which case they keep their collected order.
                billingAdapter!!.addAllUpload(
                    if (treatment != null && !treatment!!.isLoadCoBilling) groupBillings(
                        billings
                    ) else billings
                )

            } else {
                binding.billingRecyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        }
    }

    private fun getDataFromBundle() {
        // This is only called once isDataFromBundleFlag has confirmed that the key is present.
        if (arguments?.containsKey("TreatmentAction")!!) {
            treatmentAction = arguments?.getSerializable("TreatmentAction") as TreatmentAction
        }
    }

    val isDataFromBundleFlag: Boolean
        get() = arguments != null && requireArguments().containsKey("TreatmentAction")

    override fun onClick(view: View) {
        if (view.id == binding.addAnimalButton.id) {
            if (binding.animalSelector.selected != null) {
                val animal = binding.animalSelector.selected as TreatmentAnimalRoom?

                if (animal!!.anNo > 0) {
                    // The contains check keeps the same animal from being added twice.
                    if (animalList != null && !animalList!!.contains(animal)) {
                        animalList!!.add(animal)
                    }
                    if (binding.animalSelector.selected != null && binding.animalSelector.count > 0) {
                        binding.animalSpinner.setTitle(
                            getString(
                                R.string.animal_list_no,
                                binding.animalSelector.count
                            )
                        )
                    } else {
                        binding.animalSpinner.setTitle(getString(R.string.animal_list_select))
                    }

                    if (treatmentAnimal == null) {
                        treatmentAnimalIdentViewModel.loadAnimals()
                    }

                    // Any status other than "ACTIVE" shows the not-ended dialog, and the animal
                    // stays added either way.
                    if ("ACTIVE" != animal.getacFinishedStatus()) {
                        val showSearch = ShowSearchDialog()
                        showSearch.setTitle(getString(R.string.treatment_animal_not_ended_title))
                        showSearch.setMessage(
                            getString(
                                R.string.treatment_animal_not_ended_message,
                                animal.anNo.toString()
                            )
                        )
                        showSearch.setOtherButton(getString(R.string.yes))
                        showSearch.setButton(getString(R.string.no))
                        showSearch.setOzClick(object :
                            OnClickRunnable1<Boolean?>(
                                Consumer { ok: Boolean -> if (ok) onEditNameSavedPlaceholder() }) {
                            override fun run() {
                            }
                        })
                        showSearch.show(parentFragmentManager, "")
                    }
                }
            }
        }
        if (view.id == binding.billingAreaButton.id) {
            // The billing area opens only while inserting a treatment and an animal is selected.
            // It replaces the parent's container and can be undone with back.
            if (treatmentAction == TreatmentAction.TREATMENT_INSERT) {
                if (binding.animalSelector.selected != null) {
                    if (billingChecked) {
                        (getParentFragment())!!.parentFragmentManager
                            .beginTransaction()
                            .replace(
                                R.id.activity_messages_fragment_container,
                                BillingAreaFragment(
                                    BillingArea.PACKAGE, prList,
                                    (binding.animalSelector.selected as TreatmentAnimalRoom?)!!.anNo
                                )
                            )
                            .addToBackStack(null)
                            .commit()
                    } else {
                        (getParentFragment())!!.parentFragmentManager
                            .beginTransaction()
                            .replace(
                                R.id.activity_messages_fragment_container,
                                BillingAreaFragment(
                                    BillingArea.INDIVIDUAL, prList,
                                    (binding.animalSelector.selected as TreatmentAnimalRoom?)!!.anNo
                                )
                            )
                            .addToBackStack(null)
                            .commit()
                    }
                }
            }
        }
    }

    /**
     * Selecting from the dialog always uploads straight away as a non-package billing with a stock
     * check.
     */
    override fun onBilling(
        item: SetItem,
        treatmentWelneTro: TreatmentWelneTroRoom?
    ) {
        processBilling(
            treatmentWelneTro,
            isPackage = false,
            stockCheck = true,
            al = true,
            copy = true,
            item = item,
            uploadImmediately = true
        )
    }

    override fun onItemSelectedLoad() {
    }

    private fun onEditNameSavedPlaceholder() {}

    private fun reloadAnimals(
        animals: List<TreatmentAnimalWrapper>,
        first: BigDecimal,
        other: BigDecimal,
        anPack: Int?,
        ident: String?,
        newBilling: TreatmentWelneTroRoom?
    ) {
        // The first animal by list position is the one that receives the remainder share, so the
        // list must not be empty. It is matched by both anNo and anSubNo, so other sub numbers of
        // the same animal count as separate animals.
        val firstAnimal = animals[0].animal

        for (wrapper: TreatmentAnimalWrapper in animals) {
            val animal = wrapper.animal
            if (animal.anNo == firstAnimal.anNo && animal.anSubNo == firstAnimal.anSubNo) {
                continue
            }
            val billings = getBillings(
                animal.anNo,
                animal.anSubNo, -1
            )
            for (anBill: TreatmentWelneTroRoom in billings) {
                if (anBill.acIdent == ident) {
                    // For the other animals the share is added to any existing row with this ident
                    // rather than replacing it. The first animal's row is overwritten with its
                    // share further down.
                    anBill.anQty = anBill.anQty.add(other)
                    if (anBill.anPack == null) {
                        anBill.anPack = 0
                    }
                }
            }

            var insert = true
            for (anBill: TreatmentWelneTroRoom in billings) {
                if (anBill.acIdent == ident) {
                    insert = false
                    break
                }
            }
            // An animal that has no row for this ident gets a new row holding exactly one share.
            // This needs newBilling to be non-null, since its acIdName is copied.
            if (insert) {
                val newBill = TreatmentWelneTroRoom()
                newBill.anNo = animal.anNo
                newBill.anSubNo = animal.anSubNo
                newBill.acIdent = ident
                newBill.anQty = other
                newBill.acIdName = newBilling!!.acIdName

                TempDatabase.getDefaultDatabase().treatmentWelneTroDao().insertOrUpdate(newBill)
            }
        }
        val aniBills = getBillings(firstAnimal.anNo, firstAnimal.anSubNo, -1)

        for (anBill: TreatmentWelneTroRoom in aniBills) {
            if (anBill.acIdent == ident
            ) {
                anBill.anQty = first
                if (anBill.anPack == null) {
                    anBill.anPack = 0
                }
            }
        }
    }

    private fun groupBillings(billings: List<TreatmentBillingWrapper>): List<TreatmentBillingWrapper> {
        // A billing counts as part of a package if it is a package itself or carries an anPack
        // value. The two filters are exact complements, so every billing lands in one of the two
        // lists.
        val billList = billings
            .filter { b -> b.billing?.isPackage == true || (b.billing?.anPack != null) }

        val billList_ = billings
            .filter { b -> b.billing?.isPackage != true && (b.billing?.anPack == null) }

        val b1 = billList
            .groupBy { wrapper -> wrapper.billing?.anPack }

        // each package group is keyed by its lowest sub number
        val b2 = b1.map { (_, `val`) ->
            val sorted = `val`.sortedWith(
                compareByDescending<TreatmentBillingWrapper> { it.billing?.isPackage }
                    .thenBy { it.billing?.anSubNo }
            )
            val min = `val`.minOfOrNull { s -> s.billing?.anSubNo ?: 0 }
            Pair(min ?: 0, sorted)
        }

        // Each non-package billing forms its own group, keyed by its own sub number (a null key
        // counts as 0).
        val b3 = billList_.map { s -> Pair(s.billing?.anSubNo ?: 0, listOf(s)) }

        // Groups are ordered by key from highest to lowest, so the newest sub number comes first.
        // For example, a package with subs 2 and 3 plus a single billing with sub 4 gives the
        // order 4, then 2, 3. Equal keys keep their order of b2 before b3.
        val res = (b2 + b3).sortedByDescending { it.first }
            .flatMap { s -> s.second }

        return res
    }

    override fun onFragmentCreated(context: Context, bundle: Bundle?) {
        if (isDataFromBundleFlag) {
            getDataFromBundle()
        }
        // Both ViewModels are scoped to the activity, so they are shared with other fragments of
        // the same activity. This must run before init, which uses the lateinit field.
        treatmentAnimalIdentViewModel =
            ViewModelProvider(requireActivity()).get<TreatmentBillingViewModel>(
                TreatmentBillingViewModel::class.java
            )
        treatmentAnimalIdentViewModel.init(context)
        billingViewModel =
            ViewModelProvider(requireActivity()).get<TreatmentViewModel>(
                TreatmentViewModel::class.java
            )
    }

    private val isPackageBilling: Boolean
        get() {
            val animalsAcBillingType = RawWrapper
                .get("TREATMENT_ANIMALS_AC_BILLING_TYPE", requireContext())

            // This is true only when the metadata is exactly "P". Null or any other value means
            // non-package.
            return animalsAcBillingType.metaData != null && animalsAcBillingType.metaData == "P"
        }

    private fun distributeBillingAmount(billing: TreatmentWelneTroRoom) {
        if (groupTreatment && treatment != null && treatment!!.animals != null) {
            val animals = treatment!!.animals!!
            val identToModify = billing.acIdent
            if (identToModify != null) {
                val rest = billing.anQty
                val aniCount = animals.size
                // Splits the quantity into equal shares rounded to 2 decimals, and the first
                // animal takes the remainder, so the shares add back to the original total. For
                // example, 10 split over 3 animals gives 3.33 each to the others and 10 - 6.66 =
                // 3.34 to the first. The animals list must not be empty, or the divide throws
                // ArithmeticException.
                val other = rest.divide(BigDecimal(aniCount), 2, RoundingMode.HALF_UP)
                val first =
                    rest.subtract(other.multiply(BigDecimal(aniCount - 1)))
                val anPack = billing.anPack

                // This blocks the calling thread until the other animals' rows have been
                // rewritten. The invoice reload is queued on the main dispatcher afterwards.
                runBlocking {
                    reloadAnimals(
                        animals, first, other,
                        anPack, identToModify, billing
                    )
                }
                viewLifecycleOwner.lifecycleScope.launch(DispatcherProvider.main()) {
                    reloadInvoice()
                }
            }
        }
    }

    private fun splitAmountAcrossAnimals(
        billing: TreatmentWelneTroRoom,
        amount: BigDecimal
    ) {
        if (groupTreatment && treatment != null && treatment!!.animals != null) {
            val animals = treatment!!.animals!!
            val rest = billing.anQty
            val aniCount = animals.size
            val other = rest.divide(BigDecimal(aniCount), 2, RoundingMode.HALF_UP)
            val first = rest.subtract(other.multiply(BigDecimal(aniCount - 1)))
            // The quantities are rewritten on the IO dispatcher. The lifecycle scope cancels this
            // work when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                reloadAnimalsNewQuantities(
                    billing,
                    animals,
                    first,
                    other,
                    amount,
                    amount,
                    this@IdentsFragment
                )
            }
        }
    }

    private fun checkEligibilityFor(billing: TreatmentWelneTroRoom): Boolean {
        return billing.isPackage
    }

    @get:GetExposure
    val isAllowEditing: Boolean
        get() = false

    private fun recalculateQuantities(
        anNo: Int,
        anSubNo: Int?,
        divisor: BigDecimal,
        multiplier: BigDecimal,
    ) {
        // A null sub number leaves the quantities untouched.
        if (anSubNo == null) return
        else {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val billings = getBillings(anNo, anSubNo, -1)

                for (billing: TreatmentWelneTroRoom in billings) {
                    val acIdent = billing.acIdent
                    if (acIdent != null) {
                        val item = AppDatabase.getDefaultDatabase().setItemDao()
                            .findByIdent(acIdent)
                        // Items with serial numbers keep their quantities as they are.
                        if (item != null && item.isSerialNo) {
                            continue
                        }
                        // The quantity is divided at 6-decimal precision first and then rounded to
                        // 2 decimals after multiplying, so rounding happens only once. For
                        // example, 10 / 3 * 2 gives 3.333333 * 2 = 6.666666, which becomes 6.67. A
                        // divisor of zero or below skips the division, and only the multiplier is
                        // applied.
                        billing.anQty =
                            (if (divisor.compareTo(BigDecimal.ZERO) > 0)
                                billing.anQty.divide(
                                    divisor,
                                    6,
                                    RoundingMode.HALF_UP
                                )
                            else billing.anQty)
                                .multiply(multiplier)
                                .setScale(
                                    2,
                                    RoundingMode.HALF_UP
                                )
                        TempDatabase.getDefaultDatabase().treatmentWelneTroDao().insertOrUpdate(billing)
                    }
                }
                // The invoice is reloaded on the main dispatcher only after every billing has been
                // written.
                withContext(DispatcherProvider.main()) { reloadInvoice() }
            }
        }
    }

    private fun canUseRoom(vat: VetDetailsRoom?): Boolean {
        return InvoicePrivileges.hasDutyPercent(vat)
    }

    private fun checkCoFinancingDate(coFin: SubjectCoFinancingRoom, date: LocalDateTime?): Boolean {
        // Both bounds are exclusive, so a date equal to validFrom or validTo is not covered. A
        // missing validFrom is never valid, and a missing validTo leaves the range open-ended.
        return coFin.validFrom != null && coFin.validFrom.isBefore(date) &&
                (coFin.validTo == null || coFin.validTo.isAfter(date))
    }

    private fun isItemBillable(item: SetItem?): Boolean {
        // An item is billable only when it is serial-numbered or dated. A null item is never
        // billable.
        return item != null && (item.isSerialNo || item.isDated)
    }

    private fun createBillingRoom(anNo: Int, ident: String?): TreatmentWelneTroRoom? {
        // This returns the first stored row for the animal and ident, or null when there is none.
        return TempDatabase.getDefaultDatabase().treatmentWelneTroDao().getAllIdent(anNo, ident).firstOrNull()
    }

    private fun addCoFinancing(
        ident: String?,
        coFin: SubjectCoFinancingRoom
    ) {
        // The selection is cleared before the dialog opens, so a stale item cannot be reused by a
        // later billing.
        selectedItem = null
        SubjectCoFinancingDialog.start(
            parentFragmentManager,
            coFin.anNo,
            coFin.anRate,
            ident,
            null,
            ObserverFunctionWrapper(Consumer { res ->
                SubjectCoFinancingRoom.upload<Any?>(
                    TempDatabase.getDefaultDatabase().anCoFinancDao().getAll(),
                    {
                        reloadInvoice()
                    })
                    .observe(
                        viewLifecycleOwner,
                        ObserverFunctionWrapper(Consumer<Any?> { e -> e })
                    )
            })
        )
    }

    private fun getBillings(
        anNo: Int?,
        anSubNo: Int?,
        quantity: Int
    ): MutableList<TreatmentWelneTroRoom> {
        return AppDatabase.getDefaultDatabase().anBillingDao()
            .getAllQuantity(anNo, anSubNo, quantity)
    }

    companion object {
        /**
         * This is held in the companion, so its value is shared by every instance and outlives any
         * single fragment. Only this class can write it.
         */
        var billingChecked: Boolean = false
            private set
    }
}
