/*
 * Shows and edits the insurance linked to an animal in the current treatment. After the view is
 * created, a background coroutine loads the vet details and the treatment key, then init wires the
 * listeners on the UI thread and subscribes to view-model LiveData for the treatment head, the
 * animals, the insurance idents, the insurers, the animal's stored insurance and the billing
 * insurance. Choosing an animal starts view-model lookups, and their results fill or clear the
 * form. The add/update button validates the form and inserts a TreatmentInsuranceRoom; the remove
 * button deletes it by animal number. The selected ident, insurer and insurance type live in
 * fields shared by the dropdown listeners, the fill methods and validate. The insurance-type row
 * is made visible when the insurer's acSubject equals the vet's acInsuranceSubject1 and hidden
 * otherwise.
 */
package si.ralsaren.vet.invoice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.viewbinding.viewBindingDelegate
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentInsuranceBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalInsurance
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.invoice.SetItem
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentInsuranceRoom
import si.ralsaren.vet.db_room.view_model.InsuranceTreatmentViewModel
import si.ralsaren.vet.history.model.EditAction
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.vet.treatment.TreatmentAction
import app.pdf.layout.DecimalRangeFilter
import si.ralsaren.vet.utils.InsuranceType
import si.ralsaren.vet.utils.ReboundUtil
import java.math.BigDecimal

/**
 * Receives the callbacks of the custom widgets it registers itself on: date picks from both date
 * layouts, animal spinner selection, clicks on the two insurance buttons, and clicks on the three
 * search icons.
 */
class InsuranceFragment : BaseFragment(), DateWithIcons.GetDateFromView,
    CustomSpinnerWithTitle.GetDataFromView<Any>, TextFabHorizontal.GetClicked,
    View.OnClickListener {

    /**
     * Bound to the layout inflated in onCreateView, so it is touched only from onViewCreated
     * onward.
     */
    private val binding by viewBindingDelegate(FragmentInsuranceBinding::bind)
    /**
     * Assigned in init, after the background load has finished; every observer and listener that
     * uses it is also registered there.
     */
    private lateinit var insuranceViewModel: InsuranceTreatmentViewModel


    // control data
    private var wasSentToPantheon = false
    /**
     * acKey of the first treatment head in the temp database, or null when there is none; the add
     * button dereferences it with !!, so it must be set before an insurance is saved.
     */
    private var treatmentAcKey: String? = null
    /**
     * Filled by the ident observer; stays null until the LiveData emits, and until then the fill
     * methods cannot resolve a stored ident code to an item and leave selectedIdent null.
     */
    private var arrayIdents: java.util.ArrayList<SetItem>? = null
    /**
     * Filled by the insurer observer; while it is null, stored insurer codes cannot be resolved
     * and selectedInsurer stays null.
     */
    private var arrayCompanies: java.util.ArrayList<SetSubjRoom>? = null
    /**
     * Set only by tapping a dropdown entry or by matching a stored code; typing text alone does
     * not change it, and validate rejects the form while it is null.
     */
    private var selectedIdent: SetItem? = null
    /**
     * Required by validate only when the selected insurer is the vet's default insurer.
     */
    private var selectedInsuranceType: InsuranceType? = null
    private var selectedInsurer: SetSubjRoom? = null

    // values
    private var vetDetails: VetDetailsRoom? = null
    /**
     * Default used when the arguments carry no "TreatmentAction"; overwritten in
     * getDataFromBundle.
     */
    private var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT
    /**
     * Decides which LiveData fills the form: EDIT_TREATMENT and DUPLICATE_TREATMENT use the
     * billing insurance, any other value uses the animal's stored insurance.
     */
    private var editAction = EditAction.NO_EDIT


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Menu callbacks stay off until onViewCreated turns them back on, so the hide logic below
        // runs against a ready view.
        setHasOptionsMenu(false)
        return inflater.inflate(R.layout.fragment_insurance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val owner = viewLifecycleOwner
        // Both reads run off the main thread; the fields they set are read later on the UI thread
        // inside init and the callbacks.
        GlobalScope.launch {
            // vet data
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().data

            // treatment
            treatmentAcKey = TempDatabase.getDefaultDatabase().treatmentHeadModel().getAll()
                .firstOrNull()?.treatmentHeadRoom?.acKey

            launch(Threads.UI) {
                // If the view is destroyed before the load returns, its lifecycle is below CREATED
                // and init is skipped, so binding is never touched on a dead view.
                if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return@launch
                init()
            }
        }

        setHasOptionsMenu(true)
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides help for this screen only; the rest of the menu is left to the base class.
        menu.findItem(R.id.option_help)?.isVisible = false

        super.onPrepareOptionsMenu(menu)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // hide animal options
        menu.findItem(R.id.option_change_animal)?.isVisible = false
        menu.findItem(R.id.option_delete_animal)?.isVisible = false
        menu.findItem(R.id.option_add_animal)?.isVisible = false
    }


    /**
     * Order matters: the view model must exist before any observer is attached, and the bundle
     * must be read first so editAction and treatmentAction are known when the observers first
     * fire.
     */
    private fun init() {

        insuranceViewModel = ViewModelProviders.of(this).get(
            InsuranceTreatmentViewModel::class.java
        )

        getDataFromBundle()


        // Tapping an entry is the only way the user sets selectedIdent; the cast assumes the
        // adapter holds SetItem values.
        binding.autocompleteItemInsurance.setOnItemClickListener { parent, _, position, _ ->
            selectedIdent = parent?.getItemAtPosition(position) as SetItem
        }

        ReboundUtil(binding.ivSearchItemInsurance)
        binding.ivSearchItemInsurance.setOnClickListener(this)

        binding.spinnerTreatmentAnimals.setGetDataFromView(this)

        // INSURANCE
        // select insurer
        binding.autocompleteInsurer.setOnItemClickListener { parent, _, position, _ ->
            val itemSelected = parent?.getItemAtPosition(position) as SetSubjRoom
            selectedInsurer = itemSelected

            //  check if selected insurer is default -> show additional spinner for insurance type
            if (itemSelected.acSubject.equals(vetDetails?.acInsuranceSubject1)) {
                binding.linearLayoutInsuranceType.visibility = View.VISIBLE

                setInsuranceTypeSpinner()
            } else {
                binding.linearLayoutInsuranceType.visibility = View.GONE
            }
        }

        ReboundUtil(binding.ivSearchInsurer)
        binding.ivSearchInsurer.setOnClickListener(this)
        // insurance spec
        binding.autocompleteInsuranceType.setOnItemClickListener { parent, _, position, _ ->
            selectedInsuranceType = parent?.getItemAtPosition(position) as InsuranceType
        }

        ReboundUtil(binding.ivSearchInsuranceType)
        binding.ivSearchInsuranceType.setOnClickListener(this)

        // CALENDARS
        binding.validFromDateLayout.setGetDateFromView(this)
        binding.validToDateLayout.setGetDateFromView(this)

        binding.fabAddInsurance.setGetClicked(this)
        binding.fabRemoveInsurance.setGetClicked(this)

        // edit text
        binding.etPercentageAmount.addTextChangedListener( object : TextWatcher {
            // you need to implement these methods
            override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }

            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            }

            override fun afterTextChanged(arg0: Editable) {

                val s = binding.etPercentageAmount?.text.toString()

                // An empty field is left as it is, so the user can clear it; the add button later
                // reads empty as zero.
                if (s.isEmpty()) return

                val str = DecimalRangeFilter.limitDigits(s, 2,2)

                // Writes back only when the limit changed the text; setText calls this watcher
                // again with the limited text, and the cursor is moved to the end so typing goes
                // on after the last digit.
                if (str != s) {
                    binding.etPercentageAmount?.apply {
                        setText(str)
                        text?.length?.let { setSelection(it) }
                    }
                }
            }
        })


        // get treatment head -> sent to pantheon
        insuranceViewModel.getTreatmentWrapper()
        // Only the head's sentToPantheon flag is kept; a null wrapper or null head leaves the flag
        // unchanged.
        insuranceViewModel.treatment?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                it.treatmentHeadRoom?.let { head -> wasSentToPantheon = head.sentToPantheon }
            }
        })

        // get animals
        insuranceViewModel.getTreatmentAnimals()
        insuranceViewModel.treatmentAnimalWrapper.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the spinner contents; the unchecked cast assumes the LiveData
            // holds a list.
            binding.spinnerTreatmentAnimals.setSpinner(requireActivity(), it as ArrayList<Any>)
        })

        // insurance ident
        setInsuranceIdents()

        // insurance companies
        setInsuranceCompanies()

        // set insurance of the selected animal
        insuranceViewModel.billingInsurance?.observe(viewLifecycleOwner, Observer {

            // Fires after an animal is chosen: checkAnimalInsurance switches the buttons and fills
            // the form when a record exists; in edit or duplicate mode setInsuranceData also sets
            // the insurance type and the visibility of its row, and clears the form when the value
            // is null.
            checkAnimalInsurance(it)

            // if coming from list -> if treatment elsewhere or also Edit
            if ((editAction == EditAction.EDIT_TREATMENT) || (editAction == EditAction.DUPLICATE_TREATMENT)) {
                setInsuranceData(it)
            }
        })

        // edit with limitations -> disable edited views
        if (treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
            // Runs once during init, so views the observers fill later stay disabled.
            disableEditableViews()
        }
    }


    /**
     * ident for insurance
     */
    private fun setInsuranceIdents() {
        // Cleared because a fresh ident list may no longer contain the previously chosen item.
        selectedIdent = null

        insuranceViewModel.getTreatmentInsuranceIdents()

        insuranceViewModel.treatmentInsuranceIdent.observe(viewLifecycleOwner, Observer {

            // The !! on the next line cannot fail, since arrayIdents was just assigned a non-null
            // cast result.
            arrayIdents = it as ArrayList<SetItem>

            // set ident data
            setIdentsSpinner(arrayIdents!!)
        })
    }


    /**
     * companies
     */
    private fun setInsuranceCompanies() {
        // Each insurer emission also triggers the animal insurance lookup, because
        // setAutoInsuranceData needs arrayCompanies to resolve the stored insurer code.
        insuranceViewModel.loadTreatmentInsuranceCompany()

        insuranceViewModel.treatmentInsuranceCompany.observe(viewLifecycleOwner, Observer {

            arrayCompanies = it as ArrayList<SetSubjRoom>

            // set company data
            setCompaniesSpinner(arrayCompanies!!)

            // itemSelected is null while the spinner is empty, and then no lookup is made;
            // acAnimalID must be non-null for any selected animal.
            val selectedAnimal = binding.spinnerTreatmentAnimals.itemSelected as TreatmentAnimalRoom?
            selectedAnimal?.let { animal -> insuranceViewModel.getInsuranceForAnimal(animal.acAnimalID!!) }

            // if creating insurance -> set default party
            getAndSetAutoInsurance()
        })
    }


    /**
     * get and set auto generated insurance
     */
    private fun getAndSetAutoInsurance() {
        // Prefills a new or inserted treatment from the animal's stored insurance; in edit and
        // duplicate modes the billing insurance observer fills the form instead.
        insuranceViewModel.insurance?.observe(viewLifecycleOwner, Observer { animalInsurance ->

            // no db data  -> if inserting a new
            if ((editAction != EditAction.EDIT_TREATMENT) && (editAction != EditAction.DUPLICATE_TREATMENT)) {
                setAutoInsuranceData(animalInsurance)
            }
        })
    }


    /**
     * disable editable
     */
    private fun disableEditableViews() {
        // Used for TREATMENT_EDIT_WITH_LIMITATIONS: the animal spinner, both buttons, every text
        // field and both dates are locked, so nothing can be saved or removed.
        binding.spinnerTreatmentAnimals.setSpinnerEnabled(false)
        binding.fabAddInsurance.setFabClickable(false)
        binding.fabRemoveInsurance.setFabClickable(false)

        binding.ivSearchItemInsurance.isEnabled = false
        binding.autocompleteItemInsurance.isEnabled = false
        binding.ivSearchInsurer.isEnabled = false
        binding.autocompleteInsurer.isEnabled = false
        binding.etPolicyNo.isEnabled = false
        binding.etPercentageAmount.isEnabled = false
        binding.validFromDateLayout.setDisableAll(false)
        binding.validToDateLayout.setDisableAll(false)

        binding.autocompleteInsuranceType.isEnabled = false
    }


    /**
     * get data from bundle
     */
    private fun getDataFromBundle() {
        // Requires arguments to be set: with null arguments the !! throws before any key is
        // checked; a missing key just keeps the default.
        if (arguments?.containsKey("TreatmentAction")!!) {
            treatmentAction = arguments?.getSerializable("TreatmentAction") as TreatmentAction
        }

        if (arguments?.containsKey("TreatmentEditDuplicateAction")!!) {
            editAction = arguments?.getSerializable("TreatmentEditDuplicateAction") as EditAction
        }
    }


    /**
     * companies spinner
     */
    private fun setCompaniesSpinner(arrayCompanies: ArrayList<SetSubjRoom>) {

        // adapter
        val adapter = context?.let { ArrayAdapter(it, android.R.layout.simple_dropdown_item_1line, arrayCompanies) }
        // With no context the adapter is null and the dropdown is left empty.
        binding.autocompleteInsurer.setAdapter(adapter)
    }


    /**
     * ident spinner
     */
    private fun setIdentsSpinner(arrayIdents: ArrayList<SetItem>) {

        // adapter
        val adapter = context?.let { ArrayAdapter(it, android.R.layout.simple_dropdown_item_1line, arrayIdents) }
        binding.autocompleteItemInsurance.setAdapter(adapter)
    }


    /**
     * insurance type
     */
    private fun setInsuranceTypeSpinner() {

        // adapter
        val adapter = context?.let { ArrayAdapter(it, android.R.layout.simple_dropdown_item_1line, InsuranceType.values()) }
        // Lists every InsuranceType constant, each shown through its toString.
        binding.autocompleteInsuranceType.setAdapter(adapter)
    }


    /**
     * insurance data
     */
    private fun setAutoInsuranceData(animalInsurance: AnimalInsurance?) {
        // set data if  not null
        animalInsurance?.run {
            // Setting the percentage text runs the watcher on etPercentageAmount, which may
            // rewrite it to fit the digit limits.
            binding.etPolicyNo.setText(acInsuranceNo)
            binding.etPercentageAmount.setText(anParticipationPerc.toString())
            binding.validFromDateLayout.setEtDateLayout(adValidFrom)
            binding.validToDateLayout.setEtDateLayout(adValidTo)

            // set id
            selectedIdent = arrayIdents?.firstOrNull { it.acIdent == acInsuranceIdent }
            binding.autocompleteItemInsurance.setText(acInsuranceIdent)

            // set insurer
            selectedInsurer = arrayCompanies?.firstOrNull { it.acSubject == acInsurance }
            binding.autocompleteInsurer.setText(acInsurance)

            //  check if selected insurer is default -> show additional spinner for insurance type
            if (selectedInsurer?.acSubject.equals(vetDetails?.acInsuranceSubject1)) {
                binding.linearLayoutInsuranceType.visibility = View.VISIBLE
                setInsuranceTypeSpinner()
            } else {
                binding.linearLayoutInsuranceType.visibility = View.GONE
            }

        } ?: clearInputs()
    }


    /**
     * insurance data
     */
    private fun setInsuranceData(insurance: TreatmentInsuranceRoom?) {
        // set data if  not null
        insurance?.run {
            // Fills the same fields as setAutoInsuranceData, but from the treatment's billing
            // record, and also restores the insurance type.
            binding.etPolicyNo.setText(acInsuranceNo)
            binding.etPercentageAmount.setText(anParticipationPerc.toString())
            binding.validFromDateLayout.setEtDateLayout(adValidFrom)
            binding.validToDateLayout.setEtDateLayout(adValidTo)

            // set id
            selectedIdent = arrayIdents?.firstOrNull { it.acIdent == acInsuranceIdent }
            binding.autocompleteItemInsurance.setText(acInsuranceIdent)

            // set insurer
            selectedInsurer = arrayCompanies?.firstOrNull { it.acSubject == acInsurance }
            binding.autocompleteInsurer.setText(acInsurance)

            //  check if selected insurer is default -> show additional spinner for insurance type
            if (selectedInsurer?.acSubject.equals(vetDetails?.acInsuranceSubject1)) {
                binding.linearLayoutInsuranceType.visibility = View.VISIBLE
                setInsuranceTypeSpinner()
            } else {
                binding.linearLayoutInsuranceType.visibility = View.GONE
            }

            // set spec
            selectedInsuranceType = InsuranceType.values().firstOrNull { it.insuranceTypeCode == acServiceTypeInsuranceSubject1 }
            binding.autocompleteInsuranceType.setText(selectedInsuranceType?.toString() ?: "")

        } ?: clearInputs()
    }


    /**
     * Only the animal spinner reports here; both requests answer through LiveData, insurance to
     * getAndSetAutoInsurance and billingInsurance to the observer in init.
     */
    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
        if (viewId == binding.spinnerTreatmentAnimals.id) {

            itemSelected as TreatmentAnimalRoom

            // set animal insurance and billing insurance
            insuranceViewModel.getInsuranceForAnimal(itemSelected.acAnimalID!!)
            insuranceViewModel.getBillingInsurance(itemSelected.anNo)
        }
    }


    /**
     * check whether animal has insurance. if it's does -> show update
     */
    private fun checkAnimalInsurance(insurance: TreatmentInsuranceRoom?) {
        // A record switches the main button to update, shows remove and fills the form; no record
        // switches it to add and hides remove, but leaves the current inputs as they are.
        if (insurance != null) {
            // update
            setFABDesign(getString(R.string.update), R.drawable.ic_refresh)
            binding.fabRemoveInsurance.visibility = View.VISIBLE

            fillInputs(insurance)
        } else {
            // add
            setFABDesign(getString(R.string.add_insurance), R.drawable.ic_plus)
            binding.fabAddInsurance.visibility = View.VISIBLE
            binding.fabRemoveInsurance.visibility = View.GONE
        }
    }


    /**
     * set design for fab
     */
    private fun setFABDesign(title: String, image: Int) {
        // Both calls target fabAddInsurance, which serves as both the add and the update button.
        binding.fabAddInsurance.setTitleXml(title)
        binding.fabAddInsurance.setFabDrawing(image)
    }


    /**
     * Every field check runs, so all empty-field errors show at once; only the one-day date check
     * returns early. The nullable equals treats two nulls as equal, so with no insurer and no
     * default insurer set, the type is also required.
     */
    private fun validate(): Boolean {

        var validation = true

        // ident
        if (selectedIdent == null) {
            validation = false
            binding.textinputLayoutItemInsurance.error = getString(R.string.error_empty_field)
        } else {
            binding.textinputLayoutItemInsurance.error = null
        }

        // insurer
        if (selectedInsurer == null) {
            validation = false
            binding.textinputLayoutInsurer.error = getString(R.string.error_empty_field)
        } else {
            binding.textinputLayoutInsurer.error = null
        }

        // if default insurance
        if (selectedInsurer?.acSubject.equals(vetDetails?.acInsuranceSubject1)) {
            // insurance specs
            if (selectedInsuranceType == null) {
                validation = false
                binding.textinputLayoutInsuranceType.error = getString(R.string.error_empty_field)
            } else {
                binding.textinputLayoutInsuranceType.error = null
            }
        }

        // policy no
        if (binding.etPolicyNo.text.toString().isEmpty()) {
            validation = false
            // The error is shown on the EditText itself, not on a TextInputLayout like the other
            // fields.
            binding.etPolicyNo.error = getString(R.string.error_empty_field)
        }

        // validTo valid From
        if (binding.validToDateLayout.mDate != null && binding.validFromDateLayout.mDate != null) {
            if (binding.validToDateLayout.mDate!!.compareTo(binding.validFromDateLayout.mDate) < 0) {
                validation = false
                // set to red
                binding.validToDateLayout.setTitleColor(R.color.light_red)

            } else {
                // set to black
                binding.validToDateLayout.setTitleColor(R.color.black)
            }
        } else {
            // set to black
            binding.validToDateLayout.setTitleColor(R.color.black)
        }

        // check same date
        if (binding.validToDateLayout.mDate != null && binding.validFromDateLayout.mDate != null) {
            // validTo must be at least one day after validFrom: from day D to day D gives D+1 > D,
            // which fails; from D to D+1 compares equal and passes.
            if (binding.validFromDateLayout.mDate!!.plusDays(1).compareTo(binding.validToDateLayout.mDate) > 0) {
                // set to red
                binding.validToDateLayout.setTitleColor(R.color.light_red)
                return false
            }
        }

        // set to black
        binding.validToDateLayout.setTitleColor(R.color.black)

        return validation
    }


    /**
     * Choosing validFrom D sets validTo to D plus one year; clearing validFrom (null) clears
     * validTo too, and choosing validTo has no side effect.
     */
    override fun onDateSelected(dateTime: LocalDateTime?, viewId: Int) {

        when (viewId) {
            binding.validFromDateLayout.id -> {
                // set + 1 year
                binding.validToDateLayout.setMdate(dateTime?.plusYears(1))
            }
        }
    }


    /**
     * Resets the three selections and every input; the button design and the insurance-type row
     * visibility are left as they are.
     */
    private fun clearInputs() {
        selectedInsurer = null
        binding.autocompleteInsurer.setText("")

        selectedIdent = null
        binding.autocompleteItemInsurance.setText("")

        selectedInsuranceType = null
        binding.autocompleteInsuranceType.setText("")

        binding.etPolicyNo.setText("")
        binding.etPercentageAmount.setText("")
        binding.validToDateLayout.setEtDateLayout(null)
        binding.validFromDateLayout.setEtDateLayout(null)
    }


    /**
     * Called by checkAnimalInsurance for an existing record; it sets the type text but not the
     * type row visibility, which the fill methods handle.
     */
    private fun fillInputs(insurance: TreatmentInsuranceRoom) {

        selectedInsurer = arrayCompanies?.firstOrNull { it.acSubject == insurance.acInsurance }
        binding.autocompleteInsurer.setText(insurance.acInsurance)

        selectedIdent = arrayIdents?.firstOrNull { it.acIdent == insurance.acInsuranceIdent }
        binding.autocompleteItemInsurance.setText(insurance.acInsuranceIdent)

        // insurance type
        selectedInsuranceType = InsuranceType.values().firstOrNull { it.insuranceTypeCode == insurance.acServiceTypeInsuranceSubject1 }
        binding.autocompleteInsuranceType.setText(selectedInsuranceType?.toString() ?: "")

        // insurance
        binding.etPolicyNo.setText(insurance.acInsuranceNo)
        binding.etPercentageAmount.setText(insurance.anParticipationPerc.toString())
        binding.validToDateLayout.setEtDateLayout(insurance.adValidTo)
        binding.validFromDateLayout.setEtDateLayout(insurance.adValidFrom)
    }


    /**
     * Add and update both go through insertInsurance with a freshly built record. A selected
     * animal must exist, since the cast is not null-safe.
     */
    override fun onFabLayoutClicked(viewId: Int, isMain: Boolean, isExpanded: Boolean) {
        if (viewId == binding.fabAddInsurance.id) {
            if (validate()) {
                val treatmentAnimalInsurance = TreatmentInsuranceRoom()

                // animal
                treatmentAnimalInsurance.anNo = (binding.spinnerTreatmentAnimals.itemSelected as TreatmentAnimalRoom).anNo
                treatmentAnimalInsurance.acInsurance = selectedInsurer?.acSubject
                // ident
                treatmentAnimalInsurance.acInsuranceIdent = selectedIdent?.acIdent
                treatmentAnimalInsurance.acVatCode = selectedIdent?.acVatCode
                // other
                treatmentAnimalInsurance.acInsuranceNo = binding.etPolicyNo.text.toString()
                treatmentAnimalInsurance.acKey = treatmentAcKey!!

                val inString = binding.etPercentageAmount.text.toString()
                // Empty text or a lone "." becomes zero, anything else is parsed, so "12.5" gives
                // 12.5; the limit watcher decides what text can reach here.
                treatmentAnimalInsurance.anParticipationPerc = if (inString.isEmpty() || inString.length == 1 && inString == ".") BigDecimal.ZERO else BigDecimal(inString)

                treatmentAnimalInsurance.adValidFrom = binding.validFromDateLayout.mDate
                treatmentAnimalInsurance.adValidTo = binding.validToDateLayout.mDate

                // only if default insurance
                treatmentAnimalInsurance.acServiceTypeInsuranceSubject1 = selectedInsuranceType?.insuranceTypeCode

                insuranceViewModel.insertInsurance(treatmentAnimalInsurance)
            }
        }

        // The remove button is shown only while a record exists; the record is deleted by the
        // animal's anNo and the form is cleared at once.
        if (viewId == binding.fabRemoveInsurance.id) {
            // is only shown when there is insurance
            val selectedAnimal = binding.spinnerTreatmentAnimals.itemSelected as TreatmentAnimalRoom
            insuranceViewModel.deleteInsurance(selectedAnimal.anNo)
            clearInputs()
        }
    }


    /**
     * Each search icon opens the dropdown of the field beside it, as an alternative to typing.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding.ivSearchItemInsurance.id) {
            binding.autocompleteItemInsurance.showDropDown()
        }

        if (v?.id == binding.ivSearchInsurer.id) {
            binding.autocompleteInsurer.showDropDown()
        }

        if (v?.id == binding.ivSearchInsuranceType.id) {
            binding.autocompleteInsuranceType.showDropDown()
        }
    }

}
