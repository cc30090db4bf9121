/*
 * Edits the insurance records of a treatment's animals, one animal at a time, through autocomplete
 * fields, text fields, two date pickers and add and remove buttons. onViewCreated reads the vet
 * details and the treatment key off the main thread, then init wires the listeners and observes
 * view model LiveData for the animals, items, insurers and the stored insurance of the chosen
 * animal. Switching animals goes through selectAnimal, which stashes the current form in
 * pendingInsurances and then restores a stashed form or asks the view model to load stored data.
 * save builds records from the live form and from other animals' stashed forms and inserts them in
 * one batch, while hasUnsavedChanges applies similar data tests without saving. The dirty flag,
 * update mode and the selected item, subject and type are shared state that the fill, restore and
 * clear methods reset.
 */
package welnetro

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import app.binding.InsuranceItemBinding
import dispatchers.DispatcherProvider
import si.ralsaren.vet.utils.ReboundUtil
import app.pdf.layout.DecimalRangeFilter
import app.pdf.layout.InsuranceType
import app.viewbinding.viewBindingDelegate
import app.viewmodel.TreatmentInsuranceViewModel
import si.ralsaren.vet.treatment.TreatmentAction
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment2
import si.ralsaren.vet.R
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalInsurance
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom
import si.ralsaren.vet.history.model.EditAction
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal

/**
 * Serves as its own listener for date picks, spinner selection, FAB clicks and search icon clicks,
 * so each callback tells its sources apart by the id of the view that raised it.
 */
class InsuranceFragment : BaseFragment2(), DateWithIcons.OnDateSelectedCallback,
    CustomSpinnerWithTitle.OnItemSelectedCallback, TextFabHorizontal.FabLayoutClickListener,
    View.OnClickListener {

    private val insuranceItemBinding by viewBindingDelegate(InsuranceItemBinding::bind)
    private lateinit var insuranceViewModel: TreatmentInsuranceViewModel
    /**
     * Key of the first treatment in the temp database, read in onViewCreated; both record builders
     * assert it is non-null, so they depend on that read having finished, which holds because
     * init, and with it every listener, runs only afterwards.
     */
    private var treatmentKey: String? = null
    private var insuranceSubjects: ArrayList<SetSubjRoom>? = null
    private var setItems: ArrayList<SetItem>? = null
    private var animalList: ArrayList<TreatmentAnimalRoom>? = null
    /**
     * Can be set by setAnimal before the fragment is added, so the animal list observer can select
     * it once the list arrives.
     */
    private var selectedAnimal: TreatmentAnimalRoom? = null
    /**
     * Set only at the end of selectAnimal, so during cachePendingState it still holds the previous
     * animal's number, which is the key the old form is stashed under.
     */
    private var selectedAnNo: Int? = null
    private var sentToPantheon = false
    private var selectedItem: SetItem? = null
    private var selectedSubject: SetSubjRoom? = null
    private var selectedInsuranceType: InsuranceType? = null
    private var vetDetails: VetDetailsRoom? = null
    /**
     * True when the shown animal already has a stored record; together with isDirty it decides
     * whether the live form counts as unsaved.
     */
    private var isUpdateMode = false
    private var isDirty = false
    /**
     * Defaults that stay in effect when the fragment arguments lack the matching keys.
     */
    private var treatmentAction = TreatmentAction.TREATMENT_INSERT
    private var editAction = EditAction.NO_EDIT
    // Form state of animals that were left without saving, keyed by animal number
    private val pendingInsurances = HashMap<Int, PendingInsurance>()

    private fun getBinding() = insuranceItemBinding

    /**
     * Hides the inherited animal change, delete and add entries; the ?. calls skip entries absent
     * from the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.option_change_animal)?.isVisible = false
        menu.findItem(R.id.option_delete_animal)?.isVisible = false
        menu.findItem(R.id.option_add_animal)?.isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The options menu stays off during inflation and is switched on in onViewCreated.
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_insurance, container, false)
    }

    override fun onDateSelected(jodaDate: LocalDateTime?, viewId: Int) {
        // Any date pick marks the form dirty, including one that clears a date.
        setDirty(true)
        if (viewId == getBinding().validFromDateLayout.id) {
            // Picking a start date moves the end date one year on, e.g. a start of 1 March gives
            // an end of 1 March the next year; a null start also sets a null end.
            getBinding().validToDateLayout.setMdate(jodaDate?.plusYears(1))
        }
    }

    override fun onFabLayoutClicked(viewId: Int, isMainFab: Boolean, isMenuOpen: Boolean) {
        // Saving needs a passing validation and a resolvable animal; the dirty flag is cleared
        // only once a record was handed to the view model. The add and remove branches are
        // separate checks on the same id.
        if (viewId == getBinding().fabAddInsurance.id && validateForm()) {
            val insurance = createInsuranceFromForm()
            if (insurance != null) {
                insuranceViewModel.saveInsurance(insurance)
                setDirty(false)
            }
        }

        if (viewId == getBinding().fabRemoveInsurance.id) {
            // Falls back to the spinner's current animal; with neither, nothing is deleted and the
            // form is kept.
            val animal = selectedAnimal ?: getBinding().spinnerTreatmentAnimals.itemSelected as? TreatmentAnimalRoom ?: return
            insuranceViewModel.deleteTreatment(animal.anNo)
            // Deletion goes by animal number, then the form is emptied and its dirty flag cleared.
            clearForm()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before the coroutine starts so the later check refers to this view's lifecycle
        // and not to one created afterwards.
        val owner = viewLifecycleOwner
        GlobalScope.launch {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
            val treatments = TempDatabase.getDefaultDatabase().treatmentDao().getAll()
            treatmentKey = treatments.firstOrNull()?.treatmentHeadRoom?.acKey
            // init runs on the main dispatcher and is skipped when the view lifecycle has fallen
            // below CREATED, which happens once it is destroyed, so no listeners get attached to a
            // dead view.
            launch(DispatcherProvider.main()) {
                if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return@launch
                init()
            }
        }
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Help is hidden on this screen; the rest of the menu is prepared by the base class.
        menu.findItem(R.id.option_help)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onItemSelected(itemSelected: Any, spinnerId: Int, position: Int) {
        // Only the animal spinner is handled, and its items are cast to TreatmentAnimalRoom.
        if (spinnerId == getBinding().spinnerTreatmentAnimals.id) {
            selectAnimal(itemSelected as TreatmentAnimalRoom)
        }
    }

    override fun onClick(v: View?) {
        // Each search icon opens the dropdown of its own autocomplete; a null view matches none of
        // the ids.
        if (v?.id == getBinding().ivSearchItemInsurance.id) {
            getBinding().autocompleteItemInsurance.showDropDown()
        }

        if (v?.id == getBinding().ivSearchInsurer.id) {
            getBinding().autocompleteInsurer.showDropDown()
        }

        if (v?.id == getBinding().ivSearchInsuranceType.id) {
            getBinding().autocompleteInsuranceType.showDropDown()
        }
    }

    private fun init() {
        // The view model is fetched first because every observer below uses it.
        insuranceViewModel = ViewModelProviders.of(this).get(TreatmentInsuranceViewModel::class.java)

        // Arguments are read before the observers are attached because editAction decides, inside
        // them, which source fills the form.
        getDataFromBundle()

        // Only a dropdown pick sets selectedItem; text typed by hand leaves it unchanged, so
        // validateForm keeps reporting the field empty until a pick is made.
        getBinding().autocompleteItemInsurance.setOnItemClickListener { parent, _, position, _ ->
            selectedItem = parent.getItemAtPosition(position) as SetItem
            setDirty(true)
        }

        ReboundUtil(getBinding().ivSearchItemInsurance)
        getBinding().ivSearchItemInsurance.setOnClickListener(this)

        getBinding().spinnerTreatmentAnimals.setGetDataFromView(this)

        getBinding().autocompleteInsurer.setOnItemClickListener { parent, _, position, _ ->
            selectedSubject = parent.getItemAtPosition(position) as SetSubjRoom
            setDirty(true)
            // The insurance type row is shown only for the subject equal to the one stored in the
            // vet details; the nullable equals is also true when both sides are null.
            if (selectedSubject?.acSubject.equals(vetDetails?.acInsuranceSubject1)) {
                getBinding().linearLayoutInsuranceType.visibility = View.VISIBLE
                setTypeAdapter()
            } else {
                getBinding().linearLayoutInsuranceType.visibility = View.GONE
            }
        }

        ReboundUtil(getBinding().ivSearchInsurer)
        getBinding().ivSearchInsurer.setOnClickListener(this)

        getBinding().autocompleteInsuranceType.setOnItemClickListener { parent, _, position, _ ->
            selectedInsuranceType = parent.getItemAtPosition(position) as InsuranceType
            setDirty(true)
        }

        ReboundUtil(getBinding().ivSearchInsuranceType)
        getBinding().ivSearchInsuranceType.setOnClickListener(this)

        getBinding().validFromDateLayout.setGetDateFromView(this)
        getBinding().validToDateLayout.setGetDateFromView(this)

        // Any change of the policy number, including programmatic setText in the fill methods,
        // marks the form dirty, which is why those methods clear the flag as their last step.
        getBinding().etPolicyNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setDirty(true)
            }
        })

        getBinding().fabAddInsurance.setGetClicked(this)

        getBinding().fabRemoveInsurance.setGetClicked(this)

        getBinding().etPercentageAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun afterTextChanged(arg0: Editable) {
                setDirty(true)

                val percentageField = getBinding().etPercentageAmount
                val input = percentageField.text.toString()
                // An empty field is left as it is, with no filtering.
                if (input.isEmpty()) return
                // At most two integer and two decimal digits
                val filtered: String? = DecimalRangeFilter.limitDigits(input, 2, 2)
                // Writing the filtered text fires this watcher again; on that pass the text
                // already equals the filtered result, so no further setText happens, and the
                // cursor is moved to the end of the new text.
                if (filtered != input) {
                    percentageField.setText(filtered)
                    percentageField.text?.let { percentageField.setSelection(it.length) }
                }
            }
        })

        insuranceViewModel.loadInsuranceList()
        insuranceViewModel.getTreatmentInsuranceList()?.observe(viewLifecycleOwner) { insurances ->
            val treatmentData = insurances?.treatmentHeadRoom ?: return@observe
            sentToPantheon = treatmentData.sentToPantheon
        }

        insuranceViewModel.loadTreatmentAnimalWrapper()
        // On each animal list emission the spinner is refilled and an earlier chosen animal,
        // matched by both number and key, is selected again; selectAnimal runs even when that
        // animal is not in the list.
        insuranceViewModel.treatmentAnimalWrapper.observe(viewLifecycleOwner) { animals ->
            val list = animals as ArrayList<TreatmentAnimalRoom>
            getBinding().spinnerTreatmentAnimals.populate(requireActivity(), list)
            animalList = list
            selectedAnimal?.let {
                val pos = list.indexOfFirst { a -> a.anNo == it.anNo && a.acKey == it.acKey }
                if (pos >= 0) getBinding().spinnerTreatmentAnimals.setSelected(pos)
                selectAnimal(it)
            }
        }

        observeItems()
        observeSubjects()

        insuranceViewModel.getTreatmentById().observe(viewLifecycleOwner) { insurance ->
            val sel = selectedAnimal
            // A record for another animal than the one now selected is a late answer and is
            // ignored; a null record or no selection is always applied.
            if (sel == null || insurance == null || insurance.anNo == sel.anNo) {
                setUpdateMode(insurance)

                // In edit and duplicate mode the form is filled from the stored treatment record,
                // which also sets the type row and the insurance type.
                if (editAction == EditAction.EDIT_TREATMENT || editAction == EditAction.DUPLICATE_TREATMENT) {
                    fillFromRoom(insurance)
                }
            }
        }

        // Limited editing disables the inputs only after all listeners are attached.
        if (treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
            disableForm()
        }
    }

    /**
     * Returns true when the insert has started, or at once with onSaved invoked when the fragment
     * is not added; returns false when the live form fails validation or nothing is saveable.
     * onSaved runs only after the insert. Example: the shown animal 3 is filled and animals 3 and
     * 5 have stashes; the live form goes in for 3, 3's stash is skipped and 5's stash goes in if
     * complete.
     */
    fun save(onSaved: () -> Unit): Boolean {
        if (!isAdded) {
            onSaved.invoke()
            return true
        }

        // The live form counts as data when any of item, subject or policy number is set; an empty
        // form is skipped instead of rejected.
        val hasCurrentData = selectedItem != null || selectedSubject != null || getBinding().etPolicyNo.text.toString().isNotEmpty()
        if (hasCurrentData && !validateForm()) {
            return false
        }

        val insurancesToSave = ArrayList<TreatmentInsuranceRoom>()
        if (hasCurrentData) {
            val insurance = createInsuranceFromForm()
            if (insurance != null) {
                insurancesToSave.add(insurance)
            }
        }
        val savedPending = HashMap<Int, PendingInsurance>()
        for ((anNo, pending) in pendingInsurances) {
            if (anNo == selectedAnNo) {
                continue
            }
            // Incomplete stashes are left in the cache without showing errors, since they are not
            // on screen.
            val insurance = createInsuranceFromPending(anNo, pending) ?: continue
            insurancesToSave.add(insurance)
            // Records exactly the stashes that were saved, so only those are removed afterwards.
            savedPending[anNo] = pending
        }
        if (insurancesToSave.isEmpty()) {
            return false
        }

        // Captured so that an animal switch during the insert does not change which animal is
        // reloaded.
        val animalToReload = selectedAnNo
        // The insert runs off the main thread. Clearing dirty state and the saved cached forms, reloading the shown animal
        // (which switches it to update mode) and invoking onSaved happen back on the main
        // dispatcher, in that order.
        GlobalScope.launch {
            TempDatabase.getDefaultDatabase().treatmentInsuranceDao().insert(insurancesToSave)
            launch(DispatcherProvider.main()) {
                setDirty(false)
                // Two-argument remove deletes an entry only if it is still the same stash, so a
                // stash replaced during the insert is kept.
                savedPending.forEach { (anNo, pending) -> pendingInsurances.remove(anNo, pending) }
                if (animalToReload != null) {
                    insuranceViewModel.loadTreatmentById(animalToReload)
                }
                onSaved.invoke()
            }
        }
        return true
    }

    /**
     * The live form counts when it has data and is either dirty or not yet stored; a stored,
     * untouched form does not. Validation is not run here.
     */
    fun hasUnsavedChanges(): Boolean {
        if (!isAdded) {
            return false
        }

        val hasCurrentData = selectedItem != null || selectedSubject != null || getBinding().etPolicyNo.text.toString().isNotEmpty()
        if (hasCurrentData && (isDirty || !isUpdateMode)) {
            return true
        }

        return pendingInsurances.any { (anNo, pending) ->
            anNo != selectedAnNo && hasSaveableData(pending)
        }
    }

    fun setAnimal(animal: TreatmentAnimalRoom) {
        selectedAnimal = animal
        if (!isAdded) {
            return
        }

        // Without a loaded list the animal is only remembered; the list observer selects it later.
        val animals = animalList ?: return
        if (animals.isEmpty()) {
            return
        }

        val pos = animals.indexOfFirst { it.anNo == animal.anNo && it.acKey == animal.acKey }
        if (pos >= 0) {
            getBinding().spinnerTreatmentAnimals.setSelected(pos)
        }
        selectAnimal(animal)
    }

    /**
     * Order matters: the old form is stashed under the old selectedAnNo before anything is
     * changed, and the type is reset because the animal-level fill does not set it, so the
     * previous animal's type would otherwise remain.
     */
    private fun selectAnimal(animal: TreatmentAnimalRoom) {
        cachePendingState()
        selectedAnimal = animal
        resetInsuranceType()
        val pending = pendingInsurances[animal.anNo]
        // A stashed form is restored without touching the database, and the stash stays in the
        // cache.
        if (pending != null) {
            restoreFromCache(pending)
            selectedAnNo = animal.anNo
            return
        }
        // Two loads are requested: the animal-level insurance by animal ID and the stored
        // treatment record by animal number; their observers fill the form.
        insuranceViewModel.loadTreatmentsByAnimal(animal.acAnimalID!!)
        insuranceViewModel.loadTreatmentById(animal.anNo)
        selectedAnNo = animal.anNo
    }

    private fun observeItems() {
        // The fill methods look up items in setItems, so a fill before the list arrives leaves
        // selectedItem null while the field shows the code.
        selectedItem = null
        insuranceViewModel.loadInsuranceIdent()
        insuranceViewModel.treatmentInsuranceIdent.observe(viewLifecycleOwner) { items ->
            setItems = items as ArrayList<SetItem>
            setItemAdapter(items)
        }
    }

    private fun observeSubjects() {
        insuranceViewModel.loadInsuranceCompany()
        insuranceViewModel.treatmentInsuranceCompany.observe(viewLifecycleOwner) { subjects ->
            insuranceSubjects = subjects as ArrayList<SetSubjRoom>
            // The insurance observer is attached only after the subjects are known, so
            // fillFromInsurance can resolve selectedSubject from them.
            setSubjectAdapter(insuranceSubjects!!)

            val animal = selectedAnimal ?: getBinding().spinnerTreatmentAnimals.itemSelected as? TreatmentAnimalRoom
            if (animal != null) {
                insuranceViewModel.loadTreatmentsByAnimal(animal.acAnimalID!!)
            }
            observeInsurance()
        }
    }

    private fun observeInsurance() {
        insuranceViewModel.getTreatmentsByAnimal().observe(viewLifecycleOwner) { insurance ->
            if (editAction == EditAction.EDIT_TREATMENT || editAction == EditAction.DUPLICATE_TREATMENT) {
                return@observe
            }

            val sel = selectedAnimal
            // A record for a different animal ID is a late answer and is dropped; a null record
            // clears the form.
            if (sel == null || insurance == null || insurance.acId == sel.acAnimalID) {
                fillFromInsurance(insurance)
            }
        }
    }

    /**
     * Fills from the animal-level record, which carries no insurance type, and ends with the dirty
     * flag cleared because the setText calls fired the watchers.
     */
    private fun fillFromInsurance(insurance: AnimalInsurance?) {
        if (insurance == null) {
            clearForm()
            return
        }
        getBinding().etPolicyNo.setText(insurance.acInsuranceNo)
        getBinding().etPercentageAmount.setText(insurance.anParticipationPerc.toString())
        getBinding().validFromDateLayout.setEtDateLayout(insurance.adValidFrom)
        getBinding().validToDateLayout.setEtDateLayout(insurance.adValidTo)

        selectedItem = setItems?.find { it.acIdent == insurance.acInsuranceIdent }
        getBinding().autocompleteItemInsurance.setText(insurance.acInsuranceIdent)

        selectedSubject = insuranceSubjects?.find { it.acSubject == insurance.acInsurance }
        getBinding().autocompleteInsurer.setText(insurance.acInsurance)

        // Shows or hides the type row by the same subject comparison used by the insurer listener.
        if (selectedSubject?.acSubject.equals(vetDetails?.acInsuranceSubject1)) {
            getBinding().linearLayoutInsuranceType.visibility = View.VISIBLE
            setTypeAdapter()
        } else {
            getBinding().linearLayoutInsuranceType.visibility = View.GONE
        }
        setDirty(false)
    }

    /**
     * Fills from a stored treatment record; unlike the animal-level fill it also resolves the
     * insurance type by its code, where an unknown code gives a null type and an empty field.
     */
    private fun fillFromRoom(insurance: TreatmentInsuranceRoom?) {
        if (insurance == null) {
            clearForm()
            return
        }
        getBinding().etPolicyNo.setText(insurance.acInsuranceNo)
        getBinding().etPercentageAmount.setText(insurance.anParticipationPerc.toString())
        getBinding().validFromDateLayout.setEtDateLayout(insurance.adValidFrom)
        getBinding().validToDateLayout.setEtDateLayout(insurance.adValidTo)

        selectedItem = setItems?.find { it.acIdent == insurance.acInsuranceIdent }
        getBinding().autocompleteItemInsurance.setText(insurance.acInsuranceIdent)

        selectedSubject = insuranceSubjects?.find { it.acSubject == insurance.acInsurance }
        getBinding().autocompleteInsurer.setText(insurance.acInsurance)

        if (selectedSubject?.acSubject.equals(vetDetails?.acInsuranceSubject1)) {
            getBinding().linearLayoutInsuranceType.visibility = View.VISIBLE
            setTypeAdapter()
        } else {
            getBinding().linearLayoutInsuranceType.visibility = View.GONE
        }

        selectedInsuranceType = InsuranceType.values().find { it.insuranceTypeCode == insurance.acServiceTypeInsuranceSubject1 }
        getBinding().autocompleteInsuranceType.setText(selectedInsuranceType?.toString() ?: "")
        setDirty(false)
    }

    /**
     * Used by setUpdateMode; it leaves the visibility of the type row as it is.
     */
    private fun populateForm(insurance: TreatmentInsuranceRoom) {
        selectedSubject = insuranceSubjects?.find { it.acSubject == insurance.acInsurance }
        getBinding().autocompleteInsurer.setText(insurance.acInsurance)

        selectedItem = setItems?.find { it.acIdent == insurance.acInsuranceIdent }
        getBinding().autocompleteItemInsurance.setText(insurance.acInsuranceIdent)

        selectedInsuranceType = InsuranceType.values().find { it.insuranceTypeCode == insurance.acServiceTypeInsuranceSubject1 }
        getBinding().autocompleteInsuranceType.setText(selectedInsuranceType?.toString() ?: "")

        getBinding().etPolicyNo.setText(insurance.acInsuranceNo)
        getBinding().etPercentageAmount.setText(insurance.anParticipationPerc.toString())
        getBinding().validToDateLayout.setEtDateLayout(insurance.adValidTo)
        getBinding().validFromDateLayout.setEtDateLayout(insurance.adValidFrom)
        setDirty(false)
    }

    /**
     * Expects the arguments to be set; keys that are absent keep the field defaults.
     */
    private fun getDataFromBundle() {
        if (arguments?.containsKey(TREATMENT_ACTION)!!) {
            treatmentAction = arguments?.getSerializable(TREATMENT_ACTION) as TreatmentAction
        }
        if (arguments?.containsKey(TREATMENT_EDIT_DUPLICATE_ACTION)!!) {
            editAction = arguments?.getSerializable(TREATMENT_EDIT_DUPLICATE_ACTION) as EditAction
        }
    }

    /**
     * Lists all InsuranceType values; a null context gives the field a null adapter.
     */
    private fun setTypeAdapter() {
        getBinding().autocompleteInsuranceType.setAdapter(
            context?.let {
                ArrayAdapter(
                    it,
                    android.R.layout.simple_dropdown_item_1line,
                    InsuranceType.values()
                )
            }
        )
    }

    private fun setSubjectAdapter(setSubjRoom: ArrayList<SetSubjRoom>) {
        getBinding().autocompleteInsurer.setAdapter(
            context?.let {
                ArrayAdapter(
                    it,
                    android.R.layout.simple_dropdown_item_1line,
                    setSubjRoom
                )
            }
        )
    }

    private fun setItemAdapter(setItems: ArrayList<SetItem>) {
        getBinding().autocompleteItemInsurance.setAdapter(
            context?.let {
                ArrayAdapter(
                    it,
                    android.R.layout.simple_dropdown_item_1line,
                    setItems
                )
            }
        )
    }

    private fun setFabTitle(title: String, @DrawableRes icon: Int) {
        getBinding().fabAddInsurance.setTitleXml(title)
        getBinding().fabAddInsurance.setFabDrawing(icon)
    }

    /**
     * A stored record switches the add button to update, shows remove and fills the form; null
     * switches back to add and hides remove.
     */
    private fun setUpdateMode(insurance: TreatmentInsuranceRoom?) {
        if (insurance != null) {
            isUpdateMode = true
            val fabTitle: String = getString(R.string.update)
            setFabTitle(fabTitle, R.drawable.ic_refresh)
            getBinding().fabRemoveInsurance.visibility = View.VISIBLE
            populateForm(insurance)
        } else {
            isUpdateMode = false
            val fabTitle: String = getString(R.string.add_insurance)
            setFabTitle(fabTitle, R.drawable.ic_plus)
            getBinding().fabAddInsurance.visibility = View.VISIBLE
            getBinding().fabRemoveInsurance.visibility = View.GONE
        }
    }

    private fun createInsuranceFromForm(): TreatmentInsuranceRoom? {
        // Returns null only when no animal can be resolved; subject and item are copied as they
        // are, so callers validate first.
        val animal = selectedAnimal ?: getBinding().spinnerTreatmentAnimals.itemSelected as? TreatmentAnimalRoom ?: return null
        return TreatmentInsuranceRoom().apply {
            this.anNo = animal.anNo
            this.acInsurance = selectedSubject?.acSubject
            this.acInsuranceIdent = selectedItem?.acIdent
            this.acVatCode = selectedItem?.acVatCode
            this.acInsuranceNo = getBinding().etPolicyNo.text.toString()
            this.acKey = treatmentKey!!
            val percText = getBinding().etPercentageAmount.text.toString()
            // An empty field or a lone "." becomes zero; other text is parsed as a decimal, e.g.
            // "12.5" gives 12.5.
            this.anParticipationPerc = if (percText.isEmpty() || (percText.length == 1 && percText == ".")) {
                BigDecimal.ZERO
            } else {
                BigDecimal(percText)
            }
            this.adValidFrom = getBinding().validFromDateLayout.getMDate()
            this.adValidTo = getBinding().validToDateLayout.getMDate()
            this.acServiceTypeInsuranceSubject1 = selectedInsuranceType?.insuranceTypeCode
        }
    }

    // Remembers the form of the current animal before another animal is shown
    private fun cachePendingState() {
        // Before the first animal is shown there is nothing to stash.
        val animalKey = selectedAnNo ?: return
        // An empty form removes any stash so the animal is not later restored with old data.
        if (selectedItem == null && selectedSubject == null && getBinding().etPolicyNo.text.toString().isEmpty()) {
            pendingInsurances.remove(animalKey)
            return
        }
        // The update and dirty flags are kept so restore can set the buttons again and unsaved
        // checks treat the stash like the live form.
        pendingInsurances[animalKey] = PendingInsurance(
            selectedSubject,
            selectedItem,
            selectedInsuranceType,
            getBinding().etPolicyNo.text.toString(),
            getBinding().etPercentageAmount.text.toString(),
            getBinding().validFromDateLayout.getMDate(),
            getBinding().validToDateLayout.getMDate(),
            isUpdateMode,
            isDirty
        )
    }

    /**
     * Restores an animal's stashed form; setText fires the watchers, so the stashed dirty flag is
     * applied last.
     */
    private fun restoreFromCache(cache: PendingInsurance) {
        selectedSubject = cache.subject
        getBinding().autocompleteInsurer.setText(cache.subject?.acSubject ?: "")

        selectedItem = cache.item
        getBinding().autocompleteItemInsurance.setText(cache.item?.acIdent ?: "")

        selectedInsuranceType = cache.type
        getBinding().autocompleteInsuranceType.setText(cache.type?.toString() ?: "")

        getBinding().etPolicyNo.setText(cache.policyNo)
        getBinding().etPercentageAmount.setText(cache.perc)
        getBinding().validFromDateLayout.setEtDateLayout(cache.validFrom)
        getBinding().validToDateLayout.setEtDateLayout(cache.validTo)

        if (cache.subject?.acSubject.equals(vetDetails?.acInsuranceSubject1)) {
            getBinding().linearLayoutInsuranceType.visibility = View.VISIBLE
            setTypeAdapter()
        } else {
            getBinding().linearLayoutInsuranceType.visibility = View.GONE
        }

        // Rebuilds the button state that setUpdateMode would have given, without loading the
        // stored record again.
        if (cache.isUpdate) {
            isUpdateMode = true
            val fabTitle: String = getString(R.string.update)
            setFabTitle(fabTitle, R.drawable.ic_refresh)
            getBinding().fabRemoveInsurance.visibility = View.VISIBLE
            getBinding().fabAddInsurance.visibility = View.VISIBLE
        } else {
            isUpdateMode = false
            val fabTitle: String = getString(R.string.add_insurance)
            setFabTitle(fabTitle, R.drawable.ic_plus)
            getBinding().fabAddInsurance.visibility = View.VISIBLE
            getBinding().fabRemoveInsurance.visibility = View.GONE
        }
        setDirty(cache.isDirty)
    }

    /**
     * Applies the same completeness rules as validateForm for subject, item, policy number and
     * type, but does not check the dates; an incomplete stash gives null.
     */
    private fun createInsuranceFromPending(animalKey: Int, pending: PendingInsurance): TreatmentInsuranceRoom? {
        val subject = pending.subject ?: return null
        val item = pending.item ?: return null
        if (pending.policyNo.isEmpty()) {
            return null
        }
        if (subject.acSubject.equals(vetDetails?.acInsuranceSubject1) && pending.type == null) {
            return null
        }
        return TreatmentInsuranceRoom().apply {
            anNo = animalKey
            acInsurance = subject.acSubject
            acInsuranceIdent = item.acIdent
            acVatCode = item.acVatCode
            acInsuranceNo = pending.policyNo
            acKey = treatmentKey!!
            val participation = pending.perc
            // The percentage is converted as in createInsuranceFromForm: empty or "." gives zero.
            anParticipationPerc = if (participation.isEmpty() || (participation.length == 1 && participation == ".")) {
                BigDecimal.ZERO
            } else {
                BigDecimal(participation)
            }
            adValidFrom = pending.validFrom
            adValidTo = pending.validTo
            acServiceTypeInsuranceSubject1 = pending.type?.insuranceTypeCode
        }
    }

    /**
     * Uses the same test as hasUnsavedChanges uses for the live form: some data, and either dirty
     * or not yet stored.
     */
    private fun hasSaveableData(pending: PendingInsurance): Boolean {
        val hasData = pending.item != null || pending.subject != null || pending.policyNo.isNotEmpty()
        if (!hasData) {
            return false
        }
        return pending.isDirty || !pending.isUpdate
    }

    private fun resetInsuranceType() {
        selectedInsuranceType = null
        getBinding().autocompleteInsuranceType.setText("")
    }

    /**
     * Empties all fields and selections; the dirty flag is cleared last because the setText calls
     * fired the watchers.
     */
    private fun clearForm() {
        selectedSubject = null
        getBinding().autocompleteInsurer.setText("")

        selectedItem = null
        getBinding().autocompleteItemInsurance.setText("")

        selectedInsuranceType = null
        getBinding().autocompleteInsuranceType.setText("")

        getBinding().etPolicyNo.setText("")
        getBinding().etPercentageAmount.setText("")

        getBinding().validToDateLayout.setEtDateLayout(null)
        getBinding().validFromDateLayout.setEtDateLayout(null)
        setDirty(false)
    }

    /**
     * Turns off the spinner, both FAB clicks and the text, autocomplete and date inputs, so the
     * form can be viewed but not changed.
     */
    private fun disableForm() {
        getBinding().spinnerTreatmentAnimals.setSpinnerEnabled(false)
        getBinding().fabAddInsurance.setFabClickable(false)
        getBinding().fabRemoveInsurance.setFabClickable(false)
        getBinding().ivSearchItemInsurance.isEnabled = false
        getBinding().autocompleteItemInsurance.isEnabled = false
        getBinding().ivSearchInsurer.isEnabled = false
        getBinding().autocompleteInsurer.isEnabled = false
        getBinding().etPolicyNo.isEnabled = false
        getBinding().etPercentageAmount.isEnabled = false
        getBinding().validFromDateLayout.setDisableAll(false)
        getBinding().validToDateLayout.setDisableAll(false)
        getBinding().autocompleteInsuranceType.isEnabled = false
    }

    private fun setDirty(dirty: Boolean) {
        isDirty = dirty
    }

    /**
     * Checks all fields before returning so every failing field shows its error at once; any
     * failure makes the result false.
     */
    private fun validateForm(): Boolean {
        var valid = true

        if (selectedItem == null) {
            getBinding().textinputLayoutItemInsurance.error = getString(R.string.error_empty_field)
            valid = false
        } else {
            getBinding().textinputLayoutItemInsurance.error = null
        }

        if (selectedSubject == null) {
            getBinding().textinputLayoutInsurer.error = getString(R.string.error_empty_field)
            valid = false
        } else {
            getBinding().textinputLayoutInsurer.error = null
        }

        // The insurance type is required only for the subject equal to the one stored in the vet
        // details.
        if (selectedSubject?.acSubject.equals(vetDetails?.acInsuranceSubject1)) {
            if (selectedInsuranceType == null) {
                getBinding().textinputLayoutInsuranceType.error = getString(R.string.error_empty_field)
                valid = false
            } else {
                getBinding().textinputLayoutInsuranceType.error = null
            }
        }

        if (getBinding().etPolicyNo.text.toString().isEmpty()) {
            getBinding().etPolicyNo.error = getString(R.string.error_empty_field)
            valid = false
        }

        val validTo = getBinding().validToDateLayout.getMDate()
        val validFrom = getBinding().validFromDateLayout.getMDate()

        // Missing dates are not an error; only a set pair in the wrong order fails here.
        if (validTo == null || validFrom == null) {
            getBinding().validToDateLayout.setTitleColor(R.color.black)
        } else if (validTo < validFrom) {
            getBinding().validToDateLayout.setTitleColor(R.color.light_red)
            valid = false
        } else {
            getBinding().validToDateLayout.setTitleColor(R.color.black)
        }

        // The end date has to be at least one day after the start date
        if (validTo == null || validFrom == null
            || validFrom.plusDays(1) <= validTo
        ) {
            getBinding().validToDateLayout.setTitleColor(R.color.black)
        } else {
            getBinding().validToDateLayout.setTitleColor(R.color.light_red)
            return false
        }

        return valid
    }

    /**
     * Argument keys read by getDataFromBundle.
     */
    companion object {
        private const val TREATMENT_ACTION = "TreatmentAction"
        private const val TREATMENT_EDIT_DUPLICATE_ACTION = "TreatmentEditDuplicateAction"
    }

    /**
     * Snapshot of one animal's form: selections as objects, text fields as raw strings, and the
     * update and dirty flags.
     */
    private class PendingInsurance(
        val subject: SetSubjRoom?,
        val item: SetItem?,
        val type: InsuranceType?,
        val policyNo: String,
        val perc: String,
        val validFrom: LocalDateTime?,
        val validTo: LocalDateTime?,
        val isUpdate: Boolean,
        val isDirty: Boolean
    )
}
