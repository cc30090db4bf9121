/*
 * Collects one vaccination entry (type, stock item, quantity, period and next date) for one animal
 * or a group of selected animals and writes it into the temporary treatment database, creating the
 * treatment head and per-animal rows when they are missing. initViews reads the arguments,
 * registers this fragment as the callback of its own widgets and starts a background query for the
 * selected animals' existing vaccinations, whose results arrive through view model LiveData
 * registered via observedLatest. The confirm button runs an owner check, then
 * validateSaveVaccinationAddNew, then saveVaccination on a coroutine, after which the list is
 * reloaded and the form cleared. The save menu item is enabled only while the list has entries; it
 * opens the treatment swipe screen or finishes the activity, depending on treatmentAction.
 */
package si.ralsaren.vet.vaccination

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import arrow.core.Either
import app.viewbinding.viewBindingDelegate
import si.ralsaren.vet.roundDecimal
import renletix.si.custom.util.PantheonTaxCalculatorKotlin
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offline.network.OfflineRequestsDownload
import org.joda.time.LocalDateTime
import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentVaccinationBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VaccinationTypeRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.stock.IdentWithStockWrapper
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalVaccinationRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.db_room.view_model.TreatmentVaccinationViewModel
import si.ralsaren.vet.help.HelpType
import si.ralsaren.vet.invoice.AutocompleteIdentAdapter
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.invoice.PdfCreatorUtil.DocumentType
import si.ralsaren.vet.invoice.model.IdentFilterAction
import si.ralsaren.vet.invoice.model.PackageAssignUtil
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import si.ralsaren.vet.misc.dialogs.BaseDialog
import si.ralsaren.vet.misc.utils.SnackBarUtil
import si.ralsaren.vet.owners.AddOwnerActivity
import si.ralsaren.vet.treatment.AcKeyError
import si.ralsaren.vet.treatment.TreatmentAction
import si.ralsaren.vet.treatment.TreatmentNumberUtilKotlin
import si.ralsaren.vet.utils.ReboundUtil
import si.ralsaren.vet.vaccination.model.PeriodTypeObject
import timber.log.Timber
import si.ralsaren.vet.misc.constants.Constants

/**
 * Acts as the click, date and spinner callback for its own widgets, so each callback method
 * compares the view id to find out which widget fired.
 */
class VaccinationFragment : BaseFragment(), View.OnClickListener, DateWithIcons.OnDateSelectedCallback,
	CustomSpinnerWithTitle.OnItemSelectedCallback{

	/**
	 * Binds the layout inflated in onCreateView, so every binding access here assumes that view
	 * exists.
	 */
	internal val binding by viewBindingDelegate(FragmentVaccinationBinding::bind)

	/**
	 * Animals passed in under "selectedAnimals". Several paths dereference it with !!, so it must
	 * be set before the vaccination query and any save run; in single-animal mode only index 0 is
	 * shown.
	 */
	internal var arrayListSelectedAnimals: ArrayList<AnimalRoom>? = null

	/**
	 * When true, the entered quantity is split evenly over all selected animals, the head gets
	 * treatment type 1 instead of 0, and the single-animal labels are hidden.
	 */
	private var groupTreatment = false
	/**
	 * When true, the fragment's own toolbar is hidden and onOptionsItemSelected handles no items
	 * itself.
	 */
	private var fromStateSwipeActivity = false
	/**
	 * Remembers whether the list has entries, because the menu may be created after the list
	 * loads; onCreateOptionsMenu applies it then.
	 */
	private var enableSaveMenuItem = false
	private var adapterVaccinations: VaccinationsRecyclerAdapter? = null

	/**
	 * True while the form describes a new entry. It becomes false when an existing entry is opened
	 * outside insert mode and is reset by clearInputFields. Together with treatmentAction it
	 * decides whether saveVaccination updates or inserts, whether the duplicate-type check
	 * applies, and whether picking a type fills its defaults.
	 */
	internal var newVaccination = true
	/**
	 * Stock item for the vaccine. It is set from an autocomplete pick, from the chosen type's
	 * default item, or from the entry being edited; while it is null, validation fails.
	 */
	internal var selectedIdent: IdentWithStockWrapper? = null
	/**
	 * Item looked up from the type's acIdentTax. When it has an item with a non-empty acIdent, it
	 * is passed to package assignment together with selectedIdent.
	 */
	private var taxIdent: IdentWithStockWrapper? = null
	/**
	 * Spinner item currently selected, including the placeholder at position 0. saveVaccination
	 * dereferences it with !!, which the position check in validation makes safe to reach.
	 */
	private var vaccinationType : VaccinationTypeRoom? = null
	/**
	 * Spinner source with a placeholder at index 0, so a spinner position equals the index in this
	 * list, which fillViews relies on when selecting by acVacID.
	 */
	internal var vaccinationTypes : ArrayList<VaccinationTypeRoom> ?= null
	/**
	 * Number of period units stored as anPeriod. It is updated by the years field, the date picker
	 * and the chosen type's defaults.
	 */
	private var selectedPeriod = 0

	/**
	 * Created fragment-scoped in initViews, then replaced by an activity-scoped instance once
	 * existing vaccinations are found, so later loads and observers use whichever instance was set
	 * last.
	 */
	internal lateinit var treatmentAnimalVaccinationViewModel : TreatmentVaccinationViewModel
	/**
	 * Stays insert unless the "TreatmentAction" argument is present.
	 */
	internal var treatmentAction: TreatmentAction = TreatmentAction.TREATMENT_INSERT
	/**
	 * Last list delivered by the observer. Outside insert mode, its first entry's acKey is shown
	 * as the treatment key.
	 */
	private var animalVaccinationList: List<TreatmentAnimalVaccinationRoom>? = null

	/**
	 * Null until the menu is created; checkArrayListVaccinationSize only touches it when it is
	 * present.
	 */
	private var saveMenuItem: MenuItem? = null

	/**
	 * When true and a treatment head already exists, a new vaccination reuses the head's acKey
	 * instead of a freshly generated one.
	 */
	internal var isAddFromIdents = false

	/**
	 * Entry opened by fillViews. In the update path of saveVaccination it is modified in place and
	 * inserted again.
	 */
	internal var editTreatmentAnimalVaccination: TreatmentAnimalVaccinationRoom? = null
	/**
	 * Date the edited entry's period was counted from, computed by setBaseDate. Outside insert
	 * mode, setVaccineDate adds the new period to it instead of to now.
	 */
	internal var editBaseDate: LocalDateTime? = null

	/**
	 * Period choices D, W, M and Y, plus a placeholder at index 0. It is rebuilt on every
	 * fillViewsData call.
	 */
	internal val arrayListPeriod = ArrayList<PeriodTypeObject>()

	// The view model hands out a new LiveData on every load, so the one each observer was last
	// added to is kept here and loses that observer before the next load is observed.
	private val observedData = HashMap<String, LiveData<*>>()

	private fun <T> observedLatest(name: String, data: LiveData<T>): LiveData<T> {
		// HashMap.put returns the entry previously stored under the name, which is null on the
		// first call, so the safe call skips removal then and later detaches only the superseded
		// LiveData.
		observedData.put(name, data)?.removeObservers(viewLifecycleOwner)
		return data
	}

	/**
	 * adjustKeyboard runs before inflation, and the layout inflated here is the one the binding
	 * delegate binds.
	 */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		adjustKeyboard()
		return inflater.inflate(R.layout.fragment_vaccination, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setHelpId(HelpType.VACCINATION)

		initViews()
	}

	/**
	 * View model and arguments are read first because the toolbar, labels and later branches all
	 * depend on groupTreatment, arrayListSelectedAnimals and treatmentAction.
	 */
	private fun initViews() {

		treatmentAnimalVaccinationViewModel = ViewModelProviders.of(this).get(TreatmentVaccinationViewModel::class.java)
		if (arguments != null) {
			groupTreatment = requireArguments().getBoolean("groupTreatment")
			if (requireArguments().getSerializable("selectedAnimals") != null) {
				// Unchecked cast; the argument is expected to hold an ArrayList of AnimalRoom.
				arrayListSelectedAnimals = requireArguments().getSerializable("selectedAnimals") as ArrayList<AnimalRoom>
			}

			if (requireArguments().containsKey("TreatmentAction")) {
				treatmentAction = requireArguments().getSerializable("TreatmentAction") as TreatmentAction
			}
			if (requireArguments().containsKey("FromStateSwipeActivity"))
				fromStateSwipeActivity = requireArguments().getBoolean("FromStateSwipeActivity")
			if (requireArguments().containsKey("AddAnimalFromIdents"))
				isAddFromIdents = requireArguments().getBoolean("AddAnimalFromIdents")
		}

		val mToolbar: Toolbar = binding.toolbarHolder.toolbar
		val appCompatActivity = activity as AppCompatActivity?

		if (fromStateSwipeActivity) {
			// Hosted inside the swipe activity, the host's toolbar is used instead of this
			// layout's toolbar.
			binding.vaccinationToolbarLayout.visibility = View.GONE
		} else {
			appCompatActivity?.setSupportActionBar(mToolbar)
			appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
			appCompatActivity?.supportActionBar?.title = getString(R.string.vaccination).uppercase()
		}

		if (groupTreatment) {
			// Subtitle shows the number of selected animals after the localized animals label.
			val stringBuilder = "${getString(R.string.animals)}: ${ arrayListSelectedAnimals?.size.toString()}"
			appCompatActivity?.supportActionBar?.subtitle = stringBuilder

			binding.textViewAnimal.visibility = View.GONE
			binding.textViewAnData.visibility = View.GONE
		} else {
			binding.textViewAnimal.visibility = View.VISIBLE
			binding.textViewAnData.visibility = View.VISIBLE
			// Single-animal mode shows the acId of the first selected animal.
			binding.textViewAnData.text = arrayListSelectedAnimals?.get(0)?.acId.toString()
		}

		mToolbar.setBackgroundResource(R.drawable.vaccination)

		setHasOptionsMenu(true)
		// Registers this fragment as the callback, so date picks arrive in onDateSelected and
		// spinner picks arrive in onItemSelected.
		binding.vaccinationDateLayout.setGetDateFromView(this)
		binding.btnConfirmVaccination.setOnClickListener(this)
		ReboundUtil(binding.btnConfirmVaccination)
		binding.spinnerVaccinationType.setGetDataFromView(this)
		binding.spinnerPeriodType.setGetDataFromView(this)

		// Only a pick from the dropdown sets selectedIdent. Typed text alone leaves it unchanged,
		// so validation still fails until an item is picked or filled in by code.
		binding.autoCompleteIdents.setOnItemClickListener { adapterView, _, position, _ ->
			selectedIdent = adapterView.getItemAtPosition(position) as IdentWithStockWrapper
		}

		binding.etNextVaccinationYears.addTextChangedListener(object: TextWatcher{
			override fun afterTextChanged(s: Editable?) {
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			// An empty field gives period 0, which clears the next vaccination date in
			// setVaccineDate. Other edits parse the whole field.
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// Besides empty text, non-numeric or out-of-range text also gives 0 through
				// toIntOrNull, and "3" gives 3.
				val period = s?.toString()?.toIntOrNull() ?: 0
				selectedPeriod = period
				(binding.spinnerPeriodType.itemSelected as PeriodTypeObject?)?.let { setVaccineDate(period, it.key) }
			}
		})

		// Loads existing vaccinations for the selected animals. Their observer also calls
		// getVetData, which fills the spinners in non-insert modes.
		observerVaccinationsForTreatmentAnimal()

		// Only insert mode fills the spinners and key right away. Other modes get them from the
		// vaccinations observer, that is, only after existing entries are found.
		if (treatmentAction == TreatmentAction.TREATMENT_INSERT) {
			getVetData()
		}

		if (treatmentAction == TreatmentAction.TREATMENT_EDIT) {
			newVaccination = true
		}
		if (treatmentAction == TreatmentAction.TREATMENT_EDIT_WITH_LIMITATIONS) {
			// Limited edit locks type, item, quantity and date. The period widgets stay enabled.
			disableViews()
		}
	}

	/**
	 * Runs on a background coroutine. It keeps the temp treatment animals whose acAnimalID matches
	 * a selected animal's acId, then the vaccinations whose anNo belongs to one of them. Only when
	 * both lists are non-empty does it switch to the UI thread to request and observe the list;
	 * otherwise the adapter is left as it was.
	 */
	private fun observerVaccinationsForTreatmentAnimal() = GlobalScope.launch {
		val allTreatmentAnimals = TempDatabase.getDefaultDatabase().treatmentAnimalDao().all
		val treatmentAnimalsForSelectedAnimals: List<TreatmentAnimalRoom> = allTreatmentAnimals.filter {
			treatmentAnimal -> arrayListSelectedAnimals!!.any {
				treatmentAnimal.acAnimalID == it.acId
			}
		}
		if (treatmentAnimalsForSelectedAnimals.isNotEmpty()) {
			val allVaccinations: List<TreatmentAnimalVaccinationRoom> =
				TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationDao().all
			val vaccinationsForSelectedAnimals = allVaccinations.filter { vaccination ->
				treatmentAnimalsForSelectedAnimals.any {
					vaccination.anNo == it.anNo
				}
			}
			if (vaccinationsForSelectedAnimals.isNotEmpty()) {
				launch(Threads.UI) {
					// Activity scope makes this view model instance shared with other fragments of
					// the same activity.
					treatmentAnimalVaccinationViewModel = ViewModelProviders.of(requireActivity()).get(TreatmentVaccinationViewModel::class.java)
					treatmentAnimalVaccinationViewModel.getVaccinationForAnimal(vaccinationsForSelectedAnimals.map { it.anNo })
					// Each delivered list refreshes the spinners and key, rebuilds the adapter and
					// updates the save item state, in that order.
					observedLatest("vaccinations", treatmentAnimalVaccinationViewModel.animalvaccinationList).observe(viewLifecycleOwner, { result ->
						animalVaccinationList = result

						getVetData()

						setVaccinationRecyclerView(result)
						checkArrayListVaccinationSize()
					})
				}
			}
		}
	}

	/**
	 * Attaches the same handling to the current animalvaccinationList without requesting a new
	 * load.
	 */
	internal fun observe() {
		observedLatest("vaccinations", treatmentAnimalVaccinationViewModel.animalvaccinationList).observe(viewLifecycleOwner, { result ->
			animalVaccinationList = result

			getVetData()

			setVaccinationRecyclerView(result)
			checkArrayListVaccinationSize()
		})
	}

	private fun setVaccinationRecyclerView(result: List<TreatmentAnimalVaccinationRoom>) {
		// A new adapter is built for every delivered list. Its callback passes the tapped entry
		// and whether the delete action was used.
		adapterVaccinations = VaccinationsRecyclerAdapter(result, treatmentAction) { vaccination: TreatmentAnimalVaccinationRoom, isDelete: Boolean ->
			onVaccinationSelected(vaccination, isDelete)
		}
		binding.rvAnimalVaccination.adapter = adapterVaccinations
		adapterVaccinations?.notifyDataSetChanged()
	}

	/**
	 * In insert mode a tap fills the form but keeps newVaccination true, so saving adds a new
	 * entry. Edit mode opens the entry for update. Every other mode, such as limited edit, ignores
	 * the delete flag and always opens the entry for update.
	 */
	private fun onVaccinationSelected(vaccination: TreatmentAnimalVaccinationRoom, isDelete: Boolean = false){
		if (treatmentAction == TreatmentAction.TREATMENT_INSERT) {
			if (isDelete) {
				deleteVaccination(vaccination)
			} else
				fillViews(vaccination)
			return
		}
		if (treatmentAction == TreatmentAction.TREATMENT_EDIT) {
			if (isDelete) {
				deleteVaccination(vaccination)
			} else {
				newVaccination = false
				fillViews(vaccination = vaccination)
			}
		} else {
			newVaccination = false
			fillViews(vaccination = vaccination)
		}
	}

	/**
	 * Passes the entry's anNo and acVacID to the DAO on the IO dispatcher, then reloads the list
	 * through the same query.
	 */
	private fun deleteVaccination(vaccination: TreatmentAnimalVaccinationRoom) = GlobalScope.launch(Threads.IO) {
		TempDatabase.getDefaultDatabase().treatmentAnimalVaccinationDao().updateAllForAnimal(listOf(vaccination.anNo), vaccination.acVacID)
		observerVaccinationsForTreatmentAnimal()
	}

	/**
	 * The item is looked up on a background coroutine and the widgets are filled on the UI thread.
	 * editBaseDate is set before the years text because that text change runs setVaccineDate,
	 * which reads it. The stored next date is then set after the text, so it replaces whatever
	 * date the watcher computed.
	 */
	private fun fillViews(vaccination: TreatmentAnimalVaccinationRoom) = GlobalScope.launch {
		selectedIdent = AppDatabase.getDefaultDatabase().stockSerialDao()
			.getSerialsByIdent(vaccination.acVacIdent).firstOrNull()
		launch(Threads.UI) {
			this@VaccinationFragment.editTreatmentAnimalVaccination = vaccination
			this@VaccinationFragment.editBaseDate = setBaseDate(vaccination)

			binding.etIdentQuantity.setText(vaccination.anQty?.toString() ?: "")
			binding.etNextVaccinationYears.setText(vaccination.anPeriod?.toString() ?: "")

			binding.vaccinationDateLayout.setEtDateLayout(vaccination.adNextVaccDate)
			binding.autoCompleteIdents.setText(selectedIdent?.setItem?.acName ?: "")

			// Requires the types to be loaded already. An acVacID that is not in the list gives
			// index -1.
			binding.spinnerVaccinationType.setSelected(vaccinationTypes!!.indexOfFirst {
				it.acVacID == vaccination.acVacID
			})
			// Falls back to the placeholder at 0 when the spinner has no array; a key that is not
			// found gives -1.
			binding.spinnerPeriodType.setSelected(binding.spinnerPeriodType.getArray()
				?.indexOfFirst { it is PeriodTypeObject && it.key == vaccination.acPeriodType } ?: 0)
		}
	}

	internal fun disableViews(){
		binding.spinnerVaccinationType.setSpinnerEnabled(false)
		binding.autoCompleteIdents.isEnabled = false
		binding.etIdentQuantity.isEnabled = false
		binding.vaccinationDateLayout.setDisableAll(false)
	}

	/**
	 * Looks up the owner by the "selectedCustomer" preference off the main thread. If any selected
	 * animal is a dog and the owner lacks identity or phone, a warning is shown; otherwise
	 * validation starts directly.
	 */
	override fun onClick(view: View) {
		if(view.id == binding.btnConfirmVaccination.id){
			GlobalScope.launch {
				val setSubject = AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(preferenceManager.getStringPrefs("selectedCustomer"))
				if (arrayListSelectedAnimals!!.any { it.isDog() } && (setSubject?.isIdentityOrPhoneEmpty() == true)) {
					launch(Threads.UI) {
						showIdentityOrPhoneMissingError()
					}
				}else launch(Threads.UI) {
					validateSaveVaccinationAddNew()
				}
			}
		}
	}

	/**
	 * Edit opens the owner screen without saving anything. Proceed runs the same validation that
	 * would have run without the warning.
	 */
	internal fun showIdentityOrPhoneMissingError(){
			val alertDialog = AlertDialog.Builder(requireContext())
			alertDialog.setTitle(getString(R.string.warning))
			alertDialog.setMessage(getString(R.string.owner_identity_or_phone_missing))

			alertDialog.setNegativeButton(getString(R.string.edit).uppercase()) { _: DialogInterface, _:Int ->
				onEditClick()
			}
			alertDialog.setPositiveButton(getString(R.string.proceed).uppercase()) { _: DialogInterface, _:Int ->
				onProceedClick()
			}

			alertDialog.create().show()
	}

	private fun onProceedClick(){
		validateSaveVaccinationAddNew()
	}

	private fun onEditClick(){

		GlobalScope.launch {
			val setSubject = AppDatabase.getDefaultDatabase().setSubjectDao().findByAcSubjectIgnoreCase(preferenceManager.getStringPrefs("selectedCustomer"))
			val intent = Intent(activity, AddOwnerActivity::class.java)
			val bundle = Bundle()
			// The owner record goes to AddOwnerActivity under the key "ownerFragment".
			bundle.putSerializable("ownerFragment", setSubject)
			intent.putExtras(bundle)
			launch(Threads.UI) {
				startActivity(intent)
			}
		}

	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

		// Clears items added before this call, so only the save item from option_menu_save
		// remains.
		menu.clear()
		inflater.inflate(R.menu.option_menu_save, menu)

		// Asserts that the menu resource contains option_item_save. Its enabled state comes from
		// enableSaveMenuItem, because the list may already be loaded.
		saveMenuItem = menu.findItem(R.id.option_item_save)!!
		saveMenuItem?.isEnabled = enableSaveMenuItem

		super.onCreateOptionsMenu(menu, inflater)
	}

	/**
	 * Acts only when the fragment is not inside the swipe activity and the top back stack entry is
	 * "AnimalVaccination" or the back stack is empty; otherwise it returns false so other handlers
	 * can take the item. Home in insert mode falls through to super.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (!fromStateSwipeActivity) {
			val index = requireFragmentManager().backStackEntryCount - 1
			if (index >= 0) {
				val backEntry = requireFragmentManager().getBackStackEntryAt(index)
				if ((backEntry.name != "AnimalVaccination")) {
					return false
				}
			}

			if(item.itemId == R.id.option_item_save){
				startInvoiceActivity()
			}
			if(item.itemId == android.R.id.home){
				if (treatmentAction != TreatmentAction.TREATMENT_INSERT) {
					activity?.setResult(Activity.RESULT_CANCELED)
					activity?.finish()
				}
			}
		}

		return super.onOptionsItemSelected(item)
	}

	/**
	 * Every check marks its own field and clears result, so all errors show at once. Saving starts
	 * only when every check passes. The date and stock checks run only once a quantity is present.
	 */
	internal fun validateSaveVaccinationAddNew() {

		var result: Boolean = true
		var aboveStock = false

		/**1° checkPoint**/
		if(binding.spinnerVaccinationType.selectedItemPosition == 0){
			binding.spinnerVaccinationType.setTitleColor(R.color.light_red)
			result = false
		}else{
			binding.spinnerVaccinationType.setTitleColor(R.color.black)
		}

		/**2° checkPoint**/
		if(selectedIdent == null){
			binding.autoCompleteIdents.error = getString(R.string.error_empty_field)
			result = false
		}
		// Rejects an empty field and a lone "." as quantity.
		if(binding.etIdentQuantity.text.toString().isEmpty() || (binding.etIdentQuantity.text?.toString()?.length == 1 && binding.etIdentQuantity.text?.toString() == ".")){
			binding.etIdentQuantity.error = getString(R.string.error_empty_field)
			result = false
		}else{
			// The next date is derived from the period, so its absence is reported on the years
			// field.
			if(binding.vaccinationDateLayout.getMDate() == null){
				result = false
				binding.etNextVaccinationYears.error = getString(R.string.error_empty_field)
			}
			// Stock is compared only for stock items that are not insurance; for example, quantity
			// 5 against a current quantity of 3 sets aboveStock.
			if(selectedIdent?.setItem?.isStock() == true && selectedIdent?.setItem?.isInsurance() == false) {
				val qty: BigDecimal? = binding.etIdentQuantity.text?.toString()?.toBigDecimalOrNull()
				if(qty != null && qty.compareTo(selectedIdent?.getCurrentQty()) > 0){
					aboveStock = true
				}
			}
			if(result){
				// Preveri če je zaloga paketna
				GlobalScope.launch {
					// Above the stock the save stops only where the vet's settings keep stock from
					// going below zero (acStockInMinus "F"), as in the other stock checks.
					if (aboveStock && AppDatabase.getDefaultDatabase().vetDetailsDao().getData()?.acStockInMinus == "F") {
						launch(Threads.UI) { binding.etIdentQuantity.error = getString(R.string.stock_cannot_be_negative) }
						return@launch
					}
					// Looks up the item's package children. Both branches below then save, hide
					// the keyboard and clear the field errors in the same way.
					val arrayProdSt = AppDatabase.getDefaultDatabase().stornoKeyDao().findWithProdStByIdent(selectedIdent?.setItem?.acIdent).firstOrNull()?.listProdSt
					val notExistPackageTr = ArrayList<String>()

					if(!arrayProdSt.isNullOrEmpty()){
						arrayProdSt.forEach {
							val setItem = AppDatabase.getDefaultDatabase().setItemDao().findByCode(it.acIdentChild)
							if(setItem == null){
								notExistPackageTr.add(it.acIdentChild!!)
							}
						}

						saveVaccination()
						hideKeyboard()
						GlobalScope.launch {
							launch(Threads.UI) {
								binding.autoCompleteIdents.error = null
								binding.etIdentQuantity.error = null
								binding.etNextVaccinationYears.error = null
							}
						}
					}else{
						saveVaccination()
						hideKeyboard()
						GlobalScope.launch {
							launch(Threads.UI) {
								binding.autoCompleteIdents.error = null
								binding.etIdentQuantity.error = null
								binding.etNextVaccinationYears.error = null
							}
						}
					}
				}
			}
		}
	}

	/**
	 * First rejects a type that is already in the list when adding new (insert mode or
	 * newVaccination). Then, on a coroutine, it either updates the opened entry or, in insert mode
	 * or for a new entry, generates or reuses a treatment key, ensures the head and animal rows
	 * exist, inserts one row per animal and assigns packages.
	 */
	private fun saveVaccination() {
		if(adapterVaccinations?.items?.any { it.acVacID == vaccinationType!!.acVacID } == true && (treatmentAction == TreatmentAction.TREATMENT_INSERT || newVaccination)) {
			SnackBarUtil.showSnackBarRed(binding.etIdentQuantity, getString(R.string.vaccination_id_already_exist, vaccinationType!!.acName))
			return
		}

		GlobalScope.launch {
			val treatmentAnimalVaccination = TreatmentAnimalVaccinationRoom()
			val db = TempDatabase.getDefaultDatabase()
			/*existing treatment head, null when none was inserted yet*/
			val headRoom: TreatmentWrapper? = db.treatmentDao().all.firstOrNull()
			// Vet details are read on the Default dispatcher and typed non-null, so getData must
			// return a record here.
			val vetDetailsRoom: VetDetailsRoom = withContext(Dispatchers.Default) {
				AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
			}

			// Update path, taken outside insert mode once an existing entry has been opened.
			if (treatmentAction != TreatmentAction.TREATMENT_INSERT && !newVaccination) {
				val listAnimalsT = db.treatmentAnimalDao().all.filter { animalFromDB ->
					arrayListSelectedAnimals!!.any { arrayListAnimal ->
						animalFromDB.acAnimalID == arrayListAnimal.acId
					}
				}

				// The entry's billing rows are deleted by pack when it has one, otherwise by bill
				// number. The entry is then updated, inserted again and its packages assigned
				// again.
				editTreatmentAnimalVaccination?.let { editVaccination ->
					if (editVaccination.anPack != null) {
						db.billingDao().deleteByAnNosAndPack(listOf(editVaccination.anNo), editVaccination.anPack)
					} else {
						db.billingDao().deleteByAnNosAndSubNo(listOf(editVaccination.anNo), editVaccination.anBillNo)
					}

					editTreatmentAnimalVaccination?.anPeriod = selectedPeriod
					editTreatmentAnimalVaccination?.adNextVaccDate = binding.vaccinationDateLayout.getMDate()
					// Both adDate and adNextVaccDate take the picker's date, which is why
					// setBaseDate subtracts the period from adDate.
					editTreatmentAnimalVaccination?.adDate = binding.vaccinationDateLayout.getMDate()
					editTreatmentAnimalVaccination?.acPeriodType = (binding.spinnerPeriodType.itemSelected as PeriodTypeObject).key

					// Only full edit may change type, item and quantity; limited edit keeps the
					// stored ones.
					if (treatmentAction == TreatmentAction.TREATMENT_EDIT) {
						vaccinationType?.acVacID?.let { acVatIdFromVaccinationType ->
							editTreatmentAnimalVaccination?.acVacID = acVatIdFromVaccinationType
						}
						if (selectedIdent?.setItem?.acIdent != null) {
							editTreatmentAnimalVaccination?.acVacIdent = selectedIdent!!.setItem!!.acIdent
						}
						if (groupTreatment) {
							// The total is divided by the animal count at
							// MAX_CALCULATING_PRECISION with HALF_UP, then passed to
							// roundDecimal(2); for example, 10 over 3 animals gives 3.333… before
							// that rounding.
							editTreatmentAnimalVaccination?.anQty = BigDecimal(binding.etIdentQuantity.text.toString()).divide(
									BigDecimal.valueOf(arrayListSelectedAnimals!!.size.toLong()),
									PantheonTaxCalculatorKotlin.MAX_CALCULATING_PRECISION, BigDecimal.ROUND_HALF_UP).roundDecimal(2)
						} else {
							editTreatmentAnimalVaccination?.anQty = BigDecimal(binding.etIdentQuantity.text.toString())
						}
					}

					// Inserts the same object once per matching animal row.
					repeat(listAnimalsT.size) {
						db.treatmentAnimalVaccinationDao().insertAll(listOf(editTreatmentAnimalVaccination!!))
					}

					//assign package
					val identCheckTax = if (taxIdent?.setItem != null && taxIdent?.setItem?.acIdent != "") listOf(selectedIdent?.setItem!!, taxIdent?.setItem!!) else listOf(selectedIdent?.setItem!!)
					val packageTool = PackageAssignUtil()
					val quantity = BigDecimal(binding.etIdentQuantity.text.toString())
					packageTool.assignPackage(identCheckTax, quantity, listAnimalsT as ArrayList<TreatmentAnimalRoom>,
						editTreatmentAnimalVaccination?.anPack, editVaccination.anNo,
						editVaccination.acVacID)
				}

				// Success is shown and the form is reset at the end of the update path.
				launch(Threads.UI) {
					SnackBarUtil.showSnackBarGreen(binding.etIdentQuantity, getString(R.string.vaccination_save_success))
					clearInputFields()
				}
			} else {
				val treatmentNumberUtilKotlin = TreatmentNumberUtilKotlin()
				// Left carries an AcKeyError: YearWrong opens the date-settings dialog, while
				// LastNoZero and YearZero open the general error dialog, and nothing is stored.
				// Right carries the generated key.
				val acKeyGenerated = treatmentNumberUtilKotlin.calculateTreatmentNum(vetDetailsRoom)

				when (acKeyGenerated) {
					is Either.Left -> {
						when (acKeyGenerated.a) {
							is AcKeyError.YearWrong -> openWrongYearDialog(false)
							is AcKeyError.LastNoZero,
							is AcKeyError.YearZero -> openWrongYearDialog(true)
						}
					}
					is Either.Right -> {
						//go on with process
						val acKey = when (isAddFromIdents && headRoom != null) {
							true -> {
								headRoom!!.treatmentHeadRoom?.acKey!!
							}
							false -> acKeyGenerated.b!!
						}
						// The head is created only when none exists. It takes treatment type 1 for
						// a group or 0 for one animal, and anRoundItem from getTreatmentRoundItem,
						// which is asserted non-null.
						if (headRoom == null) {
							val lastNo: Int? = vetDetailsRoom.getTreatmentRoundItem(
								DocumentType.TREATMENT, vetDetailsRoom.acDocTypeTreatment)

							val roundHead: Int? = vetDetailsRoom.getRoundHead(
								DocumentType.TREATMENT, vetDetailsRoom.acDocTypeTreatment)
							db.treatmentDao().insert(
								TreatmentHeadRoom(
									acKey = acKey, acSubject = preferenceManager.getStringPrefs("selectedCustomer"),
									anTreatmentType = when (groupTreatment) {
										true -> 1
										else -> 0
									}, anRoundItem = lastNo!!.toBigDecimal(), anUserResp = vetDetailsRoom.anUserId,
									acCostDrv = vetDetailsRoom.acCostDrvVet, acDepartment = vetDetailsRoom.acDept,
									anRoundHead = roundHead))
						}

						// One row per selected animal with the chosen key. An animal already
						// present by acAnimalID is updated; any other is inserted.
						val treatmentAnimals: ArrayList<TreatmentAnimalRoom> = arrayListSelectedAnimals?.map {
							//id name
							TreatmentAnimalRoom(
								acKey = acKey, acAnimalID = it.acId,
								acName = it.acName
							)
						} as ArrayList<TreatmentAnimalRoom>

						val animalsFromDB = db.treatmentAnimalDao().all

						for (treatmentAnimal in treatmentAnimals) {
							if (animalsFromDB.any { treatmentAnimal.acAnimalID == it.acAnimalID }) {
								Timber.d("Hello Update")
								db.treatmentAnimalDao().updateOne(treatmentAnimal)
							} else {
								db.treatmentAnimalDao().insertOne(treatmentAnimal)
								Timber.d("Hello Insert $treatmentAnimal")
							}
						}

						// Reserves the next pack number, for example max 4 gives 5. It is stored
						// on the vaccination only when the item has package children, but it is
						// passed to assignPackage either way.
						val anPack = db.billingDao().maxPack() + 1
						val listProdSt = AppDatabase.getDefaultDatabase().stornoKeyDao().findWithProdStByIdent(selectedIdent?.setItem?.acIdent).firstOrNull()?.listProdSt
						if (listProdSt != null && listProdSt.isNotEmpty()) {
							treatmentAnimalVaccination.anPack = anPack
						}
						// Any key set here is replaced per animal in the insert loop below.
						headRoom?.treatmentHeadRoom?.acKey?.let { acKeyFromHead ->
							treatmentAnimalVaccination.acKey = acKeyFromHead
						}
						treatmentAnimalVaccination.anPeriod = selectedPeriod
						treatmentAnimalVaccination.adNextVaccDate = binding.vaccinationDateLayout.getMDate()
						treatmentAnimalVaccination.adDate = binding.vaccinationDateLayout.getMDate()
						vaccinationType?.acVacID?.let { acVatIdFromVaccinationType ->
							treatmentAnimalVaccination.acVacID = acVatIdFromVaccinationType
						}

						if (selectedIdent?.setItem?.acIdent != null) {
							treatmentAnimalVaccination.acVacIdent = selectedIdent?.setItem?.acIdent
							if (groupTreatment) {
								treatmentAnimalVaccination.anQty = BigDecimal(
										binding.etIdentQuantity.text.toString()).divide(
									BigDecimal.valueOf(arrayListSelectedAnimals!!.size.toLong()),
									PantheonTaxCalculatorKotlin.MAX_CALCULATING_PRECISION, BigDecimal.ROUND_HALF_UP).roundDecimal(2)
							} else {
								if (selectedIdent?.getCurrentQty()!! <= BigDecimal(0)) {
									treatmentAnimalVaccination.anQty = BigDecimal.ZERO
								}
								treatmentAnimalVaccination.anQty = BigDecimal(binding.etIdentQuantity.text.toString())
							}

							// A missing period type stops the save here, after the head and animal
							// rows have already been written.
							val periodTypeSelected = binding.spinnerPeriodType?.itemSelected
							if (periodTypeSelected == null) {
								launch(Threads.UI) {
									SnackBarUtil.showSnackBarRed(binding.etIdentQuantity, getString(R.string.period_type_required))
								}
							} else {
								treatmentAnimalVaccination.acPeriodType = (periodTypeSelected as PeriodTypeObject).key

								// Reads the animal rows again so each one carries the anNo stored
								// in the database.
								val allTreatmentAnimals = db.treatmentAnimalDao().all
								val listAnimalsT =
									allTreatmentAnimals.filter { animalFromDB -> arrayListSelectedAnimals!!.any { arrayListAnimal -> animalFromDB.acAnimalID == arrayListAnimal.acId } }

								// One object is reused: acKey and anNo are replaced before each
								// insertAll, so 3 animals give 3 inserts, each with its own anNo.
								for(treatmentAnimal in listAnimalsT){
									treatmentAnimalVaccination.acKey = treatmentAnimal.acKey
									treatmentAnimalVaccination.anNo = treatmentAnimal.anNo
									db.treatmentAnimalVaccinationDao().insertAll(listOf(treatmentAnimalVaccination))
								}

								// Starts the list reload as its own coroutine while package
								// assignment continues here.
								observerVaccinationsForTreatmentAnimal()

								//assign package
								val identCheckTax = if (taxIdent?.setItem != null && taxIdent?.setItem?.acIdent != "") listOf(selectedIdent?.setItem!!, taxIdent?.setItem!!) else listOf(selectedIdent?.setItem!!)
								val packageTool = PackageAssignUtil()
								val quantity = BigDecimal(binding.etIdentQuantity.text.toString())
								// After the loop, treatmentAnimalVaccination.anNo holds the last
								// animal's number.
								packageTool.assignPackage(identCheckTax, quantity, listAnimalsT as ArrayList<TreatmentAnimalRoom>, anPack, treatmentAnimalVaccination.anNo, treatmentAnimalVaccination.acVacID)
								launch(Threads.UI) {
									SnackBarUtil.showSnackBarGreen(binding.etIdentQuantity, getString(R.string.vaccination_save_success))
									clearInputFields()
								}
							}
						} else {
							// Without an item acIdent nothing is stored for the vaccination,
							// although the head and animal rows were already written above.
							launch(Threads.UI) {
								SnackBarUtil.showSnackBarRed(binding.etIdentQuantity, getString(R.string.vaccination_no_ident_saved))
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Both variants build arguments for BaseDialog and show it with a tag equal to their
	 * "dialogFirstUse" value. The general error has only a positive button, while the date variant
	 * adds a negative button and labels the positive one with the settings text. Nothing is shown
	 * while fragmentManager is null.
	 */
	private fun openWrongYearDialog(isGeneralError: Boolean) {
		val args = Bundle()
		if (isGeneralError) {
			args.putString("dialogFirstUse", "dialogYearGeneralError")
			args.putString("dialogTitle", getString(R.string.action_settings))
			args.putString("dialogMessage", getString(R.string.vet_data_error_message))
			args.putBoolean("showPositiveButton", true)

			val settingsDialog = BaseDialog()
			settingsDialog.arguments = args
			settingsDialog.isCancelable = true
			fragmentManager?.let {
				settingsDialog.show(it, "dialogYearGeneralError")
			}
		} else {
			args.putString("dialogFirstUse", "dialogDateSettings")
			args.putString("dialogTitle", getString(R.string.action_settings))
			args.putString("dialogMessage", getString(R.string.label_time_warning))
			args.putBoolean("showPositiveButton", true)
			args.putString("dialogPositiveButtonText", getString(R.string.action_settings))
			args.putBoolean("showNegativeButton", true)

			val settingsDialog = BaseDialog()
			settingsDialog.arguments = args
			settingsDialog.isCancelable = true
			fragmentManager?.let {
				settingsDialog.show(it, "dialogDateSettings")
			}
		}
	}

	/**
	 * When online, it starts the downloads of vet details and items, then calls fillViewsData
	 * right after those calls return.
	 */
	private fun getVetData(){
		if (connectionUtil.isConnectedToNetwork()) {
			OfflineRequestsDownload(requireActivity()).getVetDetailsRoom()
			OfflineRequestsDownload(requireActivity()).getIdentsRoom()
		}
		fillViewsData()
	}

	private fun fillViewsData(){
		// Guards calls that arrive from observers after the fragment has been detached.
		if(!isAdded) return
		if (treatmentAction == TreatmentAction.TREATMENT_INSERT) {

			// Each key emission recomputes the shown key: the existing head's acKey if there is
			// one, otherwise a calculated key, and nothing when the calculation returns Left.
			treatmentAnimalVaccinationViewModel.getAcKey()
			observedLatest("key", treatmentAnimalVaccinationViewModel.key).observe(viewLifecycleOwner, {
				var vetDataFromDB: VetDetailsRoom? = null
				var treatmentHead: TreatmentWrapper? = null
				var acKey: String? = null

				// The lookups and the key calculation (which reads Room too) run off the main thread;
				// the completion handler, which may run on the main thread, only shows the result.
				GlobalScope.launch {
					vetDataFromDB = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
					treatmentHead = TempDatabase.getDefaultDatabase().treatmentDao().all.firstOrNull()
					acKey = treatmentHead?.treatmentHeadRoom?.acKey
						?: vetDataFromDB?.let { vetDetails ->
							(TreatmentNumberUtilKotlin().calculateTreatmentNum(vetDetails) as? Either.Right<String>)?.b
						}
				}.invokeOnCompletion {
					// Runs on the UI thread only while an activity is attached; otherwise the key
					// is not shown.
					activity?.runOnUiThread {
						binding.tvTreatmentAckey?.text = acKey
					}
				}
			})
		} else {
			// Outside insert mode, the key comes from the first loaded entry.
			if (!animalVaccinationList.isNullOrEmpty())
				binding.tvTreatmentAckey?.text = animalVaccinationList!![0].acKey
		}

		treatmentAnimalVaccinationViewModel.loadVaccinationTypes()
		observedLatest("types", treatmentAnimalVaccinationViewModel.vaccinationTypes).observe(viewLifecycleOwner, {
			// Copies the loaded types and puts the placeholder at index 0, so spinner position 0
			// means no type chosen.
			val arrayListVaccinationTypes: ArrayList<VaccinationTypeRoom> = ArrayList(it)
			arrayListVaccinationTypes.add(0, VaccinationTypeRoom(getString(R.string.choose_vaccination_type)))
			vaccinationTypes = arrayListVaccinationTypes
			binding.spinnerVaccinationType.populate(requireActivity(), arrayListVaccinationTypes as ArrayList<Any>)
		})

		treatmentAnimalVaccinationViewModel.loadItems()
		setAutocompleteIdent()

		// Cleared first because this method runs again on every vaccinations update. The
		// placeholder is inserted last at index 0, giving placeholder, D, W, M, Y.
		arrayListPeriod.clear()
		arrayListPeriod.add(PeriodTypeObject("D", getString(R.string.day)))
		arrayListPeriod.add(PeriodTypeObject("W", getString(R.string.week)))
		arrayListPeriod.add(PeriodTypeObject("M", getString(R.string.month)))
		arrayListPeriod.add(PeriodTypeObject("Y", getString(R.string.year)))
		arrayListPeriod.add(0, PeriodTypeObject(getString(R.string.choose)))
		binding.spinnerPeriodType.populate(requireActivity(), arrayListPeriod as ArrayList<Any>)
	}

	/**
	 * The adapter starts with an empty list and uses the VACCINATION_FILTER_IDENTS action.
	 */
	internal fun setAutocompleteIdent(){
		activity?.let {
			val identAdapter = AutocompleteIdentAdapter(
				it, R.layout.simple_spinner_item, ArrayList(), IdentFilterAction.VACCINATION_FILTER_IDENTS
			)
			binding.autoCompleteIdents.setAdapter(identAdapter)
		}
	}

	/**
	 * Clears the item and quantity, then on a background coroutine looks up the type's default
	 * item and tax item, filling quantity and name only when the default item is found. The period
	 * comes from the type, and anPeriod must be non-null. Setting the years text runs the watcher
	 * with the period type still selected, before the period spinner is switched to the type's
	 * acPeriodType, where a key that is not found gives -1.
	 */
	private fun fillVaccinationData(vaccinationType: VaccinationTypeRoom) {
		selectedIdent = null
		binding.autoCompleteIdents?.setText("")
		binding.etIdentQuantity.setText("")

		if (vaccinationType.acVacIdent != null) {
			GlobalScope.launch {
				selectedIdent = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(vaccinationType.acVacIdent!!).firstOrNull()
				taxIdent = AppDatabase.getDefaultDatabase().stockSerialDao().getSerialsByIdent(vaccinationType.acIdentTax).firstOrNull()

				if (selectedIdent != null) {
					launch(Threads.UI) {
						binding.etIdentQuantity.setText(vaccinationType.anQty.toString())
						binding.autoCompleteIdents.setText(selectedIdent?.setItem?.acName ?: "")
					}
				}
			}
		}

		selectedPeriod = vaccinationType.anPeriod!!
		binding.etNextVaccinationYears.setText(vaccinationType.anPeriod.toString())
		binding.spinnerPeriodType.setSelected((binding.spinnerPeriodType.getArray() as ArrayList<PeriodTypeObject>)
			.indexOfFirst { it.key == vaccinationType.acPeriodType })
	}

	/**
	 * Returns the form to the new-entry state. Clearing the years text runs the watcher with
	 * period 0, which clears the date for a selected period type; the date is then cleared
	 * explicitly as well.
	 */
	internal fun clearInputFields() {
		selectedIdent = null
		taxIdent = null
		vaccinationType = null
		newVaccination = true
		editTreatmentAnimalVaccination = null

		binding.spinnerVaccinationType?.setSelected(0)
		binding.etIdentQuantity?.setText("")
		binding.autoCompleteIdents?.setText("")
		binding.etNextVaccinationYears?.setText("")
		binding.spinnerPeriodType?.setSelected(0)

		binding.vaccinationDateLayout?.setEtDateLayout(null)
	}

	private fun checkArrayListVaccinationSize() {
		// Assumes setVaccinationRecyclerView has already created the adapter, as every caller here
		// does just before.
		enableSaveMenuItem = adapterVaccinations!!.items.size > 0
		if(saveMenuItem != null){
			saveMenuItem?.isEnabled = adapterVaccinations!!.items.size > 0
		}
	}

	/**
	 * Insert mode opens TreatmentSwipeActivity with "Treatment" set to "vaccinationTreatment" and
	 * the group flag, started for a result from the activity, then pops this fragment. Other modes
	 * report RESULT_OK and finish the activity.
	 */
	private fun startInvoiceActivity(){
		if (treatmentAction == TreatmentAction.TREATMENT_INSERT) {
			val intent = Intent(activity, TreatmentSwipeActivity::class.java)
			intent.putExtra("Treatment", "vaccinationTreatment")
			intent.putExtra("groupTreatment", groupTreatment)
			activity?.startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_EDIT)
			activity?.supportFragmentManager?.popBackStack()
		} else {
			activity?.setResult(Activity.RESULT_OK)
			activity?.finish()
		}
	}

	override fun onDateSelected(dateTime: LocalDateTime?, viewId: Int) {
		if(viewId == binding.vaccinationDateLayout.id){
			// The period is the difference in calendar years between the picked date and now,
			// floored at 0: a date in the next calendar year gives 1, and one later in the current
			// year gives 0.
			val date = (binding.vaccinationDateLayout.getMDate() ?: LocalDateTime.now()).year - LocalDateTime.now().year
			selectedPeriod = if (date >= 0) date else 0
			// Setting the text runs the watcher, which, for a selected period type, replaces the
			// picked date with one computed from this number, or clears it when the number is 0.
			binding.etNextVaccinationYears.setText(selectedPeriod.toString())
		}
	}

	/**
	 * A type pick is always stored, but its defaults are filled only for a real type when adding
	 * new. A period pick recomputes the next date from the years field if it is not blank; for
	 * example, "2" with "W" gives the base date plus two weeks.
	 */
	override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {
		if(viewId == binding.spinnerVaccinationType.id){
			vaccinationType = binding.spinnerVaccinationType.itemSelected as VaccinationTypeRoom
			if(binding.spinnerVaccinationType.selectedItemPosition !=0 && (treatmentAction == TreatmentAction.TREATMENT_INSERT || newVaccination)){
				fillVaccinationData(vaccinationType!!)
			}
		}

		if(viewId == binding.spinnerPeriodType.id) {
			if (!binding.etNextVaccinationYears.text.isNullOrBlank()) {
				setVaccineDate(binding.etNextVaccinationYears.text!!.toString().toInt(), (itemSelected as PeriodTypeObject?)?.key)
			}
		}
	}

	/**
	 * The base date is editBaseDate outside insert mode once a date is set, and now otherwise; a
	 * null editBaseDate yields a null date. An interval of 0 or less clears the date, and an
	 * unknown key leaves it unchanged; for example, 3 with "M" from now gives three months ahead.
	 */
	private fun setVaccineDate(interval: Int, period: String?) {
		val baseDate = when (treatmentAction != TreatmentAction.TREATMENT_INSERT && binding.vaccinationDateLayout.getMDate() != null) {
			true -> editBaseDate
			false -> LocalDateTime()
		}
		when (period) {
			"D" -> binding.vaccinationDateLayout.setEtDateLayout(if (interval > 0) baseDate?.plusDays(interval) else null)
			"W" -> binding.vaccinationDateLayout.setEtDateLayout(if (interval > 0) baseDate?.plusWeeks(interval) else null)
			"M" -> binding.vaccinationDateLayout.setEtDateLayout(if (interval > 0) baseDate?.plusMonths(interval) else null)
			"Y" -> binding.vaccinationDateLayout.setEtDateLayout(if (interval > 0) baseDate?.plusYears(interval) else null)
		}
	}

	/**
	 * Reverses setVaccineDate by subtracting the stored period from adDate; for example, anPeriod
	 * 2 with "Y" gives the date two years earlier. It returns null when the period or type is
	 * missing, the period is not positive, or the key is unknown.
	 */
	internal fun setBaseDate(vaccination: TreatmentAnimalVaccinationRoom): LocalDateTime? {
		val interval: Int? = vaccination.anPeriod
		val periodType: String? = vaccination.acPeriodType
		return if (interval != null && periodType != null) when (periodType) {
			"D" -> if (interval > 0) vaccination.adDate?.minusDays(interval) else null
			"W" -> if (interval > 0) vaccination.adDate?.minusWeeks(interval) else null
			"M" -> if (interval > 0) vaccination.adDate?.minusMonths(interval) else null
			"Y" -> if (interval > 0) vaccination.adDate?.minusYears(interval) else null
			else -> null
		} else null
	}
}
