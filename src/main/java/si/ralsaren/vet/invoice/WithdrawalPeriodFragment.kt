/*
 * Lets the user enter withdrawal periods in days for honey, eggs, milk, meat and organs of the
 * animals shown in a spinner, shows the resulting end dates and saves them into each animal's
 * state record. After the view is created, initViews wires the text fields, spinner, save button
 * and note list, fills the spinner from the fragment's view model and then tells the host activity
 * the views are ready. Choosing an animal loads its state on a background coroutine and writes it
 * into the fields on the main thread; typing recomputes dates from today plus an extra-days value.
 * Saving copies the field values into the current state, or into the first matching state of every
 * listed animal when apply-to-group is checked. The fields selectedAnimal, animalState and
 * unsavedChanges are shared by these paths, and unsavedChanges drives a warning dialog on stop.
 */
package si.ralsaren.vet.invoice

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.MultiAutoCompleteTextView

import androidx.lifecycle.ViewModelProviders

import app.viewbinding.FragmentViewBindingDelegate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.vet.ui.WaiteNoteAdapter

import dispatchers.DispatcherProvider

import si.ralsaren.vet.misc.utils.SnackBarUtil
import app.serials.RtfConverter

import org.joda.time.LocalDateTime

import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.databinding.FragmentWithdrawalPeriodBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.WaiteNoteRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalStateRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentHeadRoom
import si.ralsaren.vet.db_room.model.treatment.wrappers.TreatmentWrapper
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal

import app.pdf.layout.DateUtils
import si.ralsaren.vet.utils.ReboundUtil

import app.viewbinding.viewBindingDelegate

import si.ralsaren.vet.db_room.view_model.InsuranceTreatmentViewModel
import app.viewmodel.TreatmentViewModel

/**
 * Acts as its own listener for text changes, clicks, spinner selection and the save button, so
 * each callback below checks which view fired before acting.
 */
class WithdrawalPeriodFragment : BaseFragment(), TextWatcher,
    View.OnClickListener, CustomSpinnerWithTitle.OnItemSelectedCallback,
    TextFabHorizontal.FabLayoutClickListener {

    private val bindingDelegate: FragmentViewBindingDelegate<FragmentWithdrawalPeriodBinding> =
        viewBindingDelegate(FragmentWithdrawalPeriodBinding::bind)
    /**
     * Touched only from main-thread code; every background coroutine below switches to the main
     * dispatcher before reading or writing it.
     */
    private val binding: FragmentWithdrawalPeriodBinding by bindingDelegate
    /**
     * Scoped to this fragment with ViewModelProviders.of(this) and used only to supply the animals
     * for the spinner.
     */
    private lateinit var insuranceViewModel: InsuranceTreatmentViewModel

    /**
     * Scoped to the activity, so this instance is shared with anything else in the same activity;
     * it supplies animal data, waiting notes and the pendingTreatments stream.
     */
    private lateinit var treatmentViewModel: TreatmentViewModel
    /**
     * Set before any state load starts so a late result for a different animal can be recognised
     * and dropped; selectAnimal also keeps it when the list is not loaded yet, so
     * populateAnimalSpinner can restore the selection later.
     */
    private var selectedAnimal: TreatmentAnimalRoom? = null

    /**
     * The state record the fields were last filled from; the save button does nothing while this
     * is null.
     */
    private var animalState: TreatmentAnimalStateRoom? = null
    /**
     * Set true by any edit to a watched period field and reset to false at the end of
     * setEditValues, after its own setText calls have fired the watcher.
     */
    private var unsavedChanges = false

    /**
     * The list last given to the spinner; used to find spinner positions and as the set of animals
     * written by a group save.
     */
    private var animalList: ArrayList<TreatmentAnimalRoom>? = null
    /**
     * String form of the animal's anDataFormType; a null form type becomes the text "null", which
     * matches no branch in loadAnimalState.
     */
    private var dataFormType: String? = null

    /**
     * These five dates are computed in afterTextChanged as today plus the entered days and are
     * read by fillStateFromInputs when saving.
     */
    private var milkWithdrawalDate: LocalDateTime? = null
    private var meatWithdrawalDate: LocalDateTime? = null
    private var organsWithdrawalDate: LocalDateTime? = null
    private var eggsWithdrawalDate: LocalDateTime? = null
    private var honeyWithdrawalDate: LocalDateTime? = null
    /**
     * Last parsed value of the add-days field, 0 when that field is empty; afterTextChanged adds
     * it to every period.
     */
    private var addedDays: Int? = null
    private var groupTreatment = false
    /**
     * Mirrors the apply-to-all checkbox and decides whether a save writes one state or one per
     * listed animal.
     */
    private var applyToGroup = false

    /**
     * The host activity must implement this (onAttach enforces it); onViewsReady is called at the
     * end of initViews, once listeners and observers are in place.
     */
    interface OnViewsReadyListener {
        fun onViewsReady()
    }

    private var listener: OnViewsReadyListener? = null

    /**
     * Must run after the view exists, since it reads the binding and observes with
     * viewLifecycleOwner; activity!! makes it require an attached activity.
     */
    private fun initViews() {
        insuranceViewModel = ViewModelProviders.of(this).get(InsuranceTreatmentViewModel::class.java)
        treatmentViewModel = ViewModelProviders.of(activity!!).get(TreatmentViewModel::class.java)

        binding.cbApplyToAll.setOnCheckedChangeListener { buttonView, isChecked ->
            onGroupCheckedChanged(buttonView, isChecked)
        }
        binding.eggsWithdrawalPeriod.addTextChangedListener(this)
        binding.honeyWithdrawalPeriod.addTextChangedListener(this)
        binding.milkWithdrawalPeriod.addTextChangedListener(this)
        binding.meatWithdrawalPeriod.addTextChangedListener(this)
        binding.bodyWithdrawalPeriod.addTextChangedListener(this)
        binding.addDaysEditText.addTextChangedListener(this)
        binding.ivSearchWithdrawalNote.setOnClickListener(this)
        ReboundUtil(binding.ivSearchWithdrawalNote)
        binding.fabSaveWithdrawalPeriod.setGetClicked(this)
        binding.spinnerTreatmentAnimals.setGetDataFromView(this)

        // The request is issued before the observer is added; the spinner is filled from whatever
        // treatmentAnimalWrapper delivers to that observer.
        insuranceViewModel.getTreatmentAnimals()
        insuranceViewModel.treatmentAnimalWrapper
            .observe(viewLifecycleOwner, { treatmentAnimalWrapper ->
                populateAnimalSpinner(treatmentAnimalWrapper)
            })
        observeWaitingNotes()

        // Called last so the activity can safely call selectAnimal or read state once everything
        // above is wired.
        listener?.onViewsReady()
    }

    /**
     * Only records the checkbox value; nothing is written until the save button is pressed.
     */
    private fun onGroupCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        applyToGroup = isChecked
    }

    /**
     * Expects the list to be an ArrayList at runtime because of the cast. If an animal was already
     * chosen, its position is found by matching anNo and acKey; when it is no longer in the list
     * the first entry is selected instead.
     */
    private fun populateAnimalSpinner(list: List<TreatmentAnimalRoom>) {
        binding.spinnerTreatmentAnimals.populate(activity!!, list as ArrayList<TreatmentAnimalRoom>)
        animalList = list
        val selected = selectedAnimal ?: return
        val idx = list.indexOfFirst { it.anNo == selected.anNo && it.acKey == selected.acKey }
        if (idx >= 0) {
            binding.spinnerTreatmentAnimals.setSelected(idx)
        } else {
            binding.spinnerTreatmentAnimals.setSelected(0)
        }
    }

    /**
     * Reads the animal, its category and its state off the main thread, then applies them to the
     * fields and section visibility on the main dispatcher.
     */
    private fun loadAnimalState(record: TreatmentAnimalRoom) {
        selectedAnimal = record
        val dbTemp = TempDatabase.getDefaultDatabase()
        GlobalScope.launch {
            val animal = treatmentViewModel.loadAnimal(record.acAnimalID)
            val animalType = animal?.anDataFormType.toString()
            val catType = AppDatabase.getDefaultDatabase().animalCategoryDao()
                .findByIds(animal?.anCategoryID, animal?.anTypeID)
            // The state is looked up by anNo; when none exists a blank one is built in memory with
            // the key, number and empty texts, and it reaches the database only if the user saves.
            var state = dbTemp.treatmentAnimalStateDao().getById(record.anNo)
            if (state == null) {
                state = TreatmentAnimalStateRoom()
                state.acKey = record.acKey
                state.anNo = record.anNo
                state.acAnamnesis = ""
                state.acDiagnosis = ""
                state.acClinicalExaminationNotes = ""
                state.acGuidelines = ""
            }
            withContext(DispatcherProvider.main()) {
                // Drops the result if the view is gone or the user picked another animal
                // meanwhile; the identity check (!==) compares against the exact record this call
                // was started with.
                if (view == null || selectedAnimal !== record) return@withContext
                dataFormType = animalType
                animalState = state
                setEditValues(state)
                // Show only the withdrawal sections that apply to the animal's data form type
                if (dataFormType == "9") {
                    binding.honeyLinearLayout.visibility = View.VISIBLE
                    binding.eggsLinearLayout.visibility = View.GONE
                    binding.milkLinearLayout.visibility = View.GONE
                    binding.meatLinearLayout.visibility = View.GONE
                    binding.organsLinearLayout.visibility = View.GONE
                } else if (dataFormType == "8") {
                    binding.honeyLinearLayout.visibility = View.GONE
                    binding.eggsLinearLayout.visibility = View.VISIBLE
                    binding.milkLinearLayout.visibility = View.GONE
                    binding.meatLinearLayout.visibility = View.VISIBLE
                    binding.organsLinearLayout.visibility = View.VISIBLE
                } else if (dataFormType == "6") {
                    binding.honeyLinearLayout.visibility = View.GONE
                    binding.eggsLinearLayout.visibility = View.GONE
                    binding.milkLinearLayout.visibility = View.GONE
                    binding.meatLinearLayout.visibility = View.VISIBLE
                    binding.organsLinearLayout.visibility = View.VISIBLE
                } else if (dataFormType == "3") {
                    binding.honeyLinearLayout.visibility = View.GONE
                    binding.eggsLinearLayout.visibility = View.GONE
                    binding.milkLinearLayout.visibility = View.VISIBLE
                    binding.meatLinearLayout.visibility = View.VISIBLE
                    binding.organsLinearLayout.visibility = View.VISIBLE
                } else if (catType?.acPracticeType == "S") {
                    binding.honeyLinearLayout.visibility = View.GONE
                    binding.eggsLinearLayout.visibility = View.GONE
                    binding.milkLinearLayout.visibility = View.GONE
                    binding.meatLinearLayout.visibility = View.GONE
                    binding.organsLinearLayout.visibility = View.GONE
                } else {
                    binding.honeyLinearLayout.visibility = View.GONE
                    binding.eggsLinearLayout.visibility = View.GONE
                    binding.milkLinearLayout.visibility = View.VISIBLE
                    binding.meatLinearLayout.visibility = View.VISIBLE
                    binding.organsLinearLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Receives the pendingTreatments list but uses only its first state. The stream's emission is
     * ignored when an animal is selected and that first state belongs to another anNo; otherwise
     * the fields show the state, or are cleared when the list is empty or null.
     */
    private fun onAnimalStatesChanged(stateList: List<TreatmentAnimalStateRoom>?) {
        val state = stateList?.firstOrNull()
        val selAnNo = selectedAnimal?.anNo
        Log.d(
            "KARENCA",
            "stateList observer size=${stateList?.size} stateAnNo=${state?.anNo} " +
                    "milk=${state?.anWaitingMilkDays} meat=${state?.anWaitingMeatDays} " +
                    "selAnNo=$selAnNo skip=${selAnNo != null && state?.anNo != selAnNo}"
        )
        if (selAnNo != null && state?.anNo != selAnNo) return
        animalState = state
        if (state != null) {
            setEditValues(state)
            return
        }
        clearInputFields()
    }

    /**
     * Each new list replaces the note field's adapter; the comma tokenizer lets several notes be
     * picked into the one field, separated by commas.
     */
    private fun observeWaitingNotes() {
        treatmentViewModel.loadWaiteNotes()
        treatmentViewModel.waiteNoteArray
            .observe(viewLifecycleOwner, { waitingNoteList ->
                val adapter = WaiteNoteAdapter(activity, R.layout.simple_spinner_item, waitingNoteList as java.util.ArrayList<WaiteNoteRoom>)
                binding.noteWithdrawalPeriod.setAdapter(adapter)
                binding.noteWithdrawalPeriod.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
            })
    }

    /**
     * Shows the dialog only while the fragment is attached and its activity is not finishing, so
     * it is skipped when the screen is being closed.
     */
    fun showUnsavedChangesWarning() {
        if (!isAdded) return
        if (activity != null && requireActivity().isFinishing) {
            return
        }
        if (unsavedChanges) {
            AlertDialog.Builder(requireContext())
                .setTitle("Upozorenje")
                .setMessage("Promijenili ste podatke za mlijeko, meso ili organe, a niste pritisnuli 'Sačuvaj'.")
                .setPositiveButton("U redu", null)
                .show()
        }
    }

    /**
     * Each setText on a watched field fires afterTextChanged, which resets that field's date to
     * null and sets unsavedChanges to true; the note field is not watched. The Throwable is passed
     * only so the log shows the caller's stack.
     */
    fun clearInputFields() {
        if (!isAdded) return
        Log.d("KARENCA", "clearInputFields", Throwable("clearInputFields-caller"))
        binding.eggsWithdrawalPeriod.setText("")
        binding.honeyWithdrawalPeriod.setText("")
        binding.milkWithdrawalPeriod.setText("")
        binding.meatWithdrawalPeriod.setText("")
        binding.bodyWithdrawalPeriod.setText("")
        binding.noteWithdrawalPeriod.setText("")
        binding.addDaysEditText.setText("")
    }

    /**
     * Runs in a background coroutine with the selected animal's name, key and id; with no
     * selection all three arguments are null.
     */
    fun deleteAnimalRecord() {
        GlobalScope.launch {
            TempDatabase.getDefaultDatabase().treatmentAnimalDao().updateName(selectedAnimal?.acName,
                selectedAnimal?.acKey, selectedAnimal?.acAnimalID)
        }
    }

    /**
     * Reads the binding, so callers on other threads must switch to the main dispatcher first, as
     * the save path does. Dates are truncated to the day; a blank period field stores null while a
     * blank add-days field stores 0.
     */
    fun fillStateFromInputs(state: TreatmentAnimalStateRoom): TreatmentAnimalStateRoom {
        state.anWaitingAddDays = 0
        state.adWaitingMilk = DateUtils.truncateToDay(milkWithdrawalDate)
        state.adWaitingMeat = DateUtils.truncateToDay(meatWithdrawalDate)
        state.adWaitingOrgans = DateUtils.truncateToDay(organsWithdrawalDate)
        state.adWaitingEggs = DateUtils.truncateToDay(eggsWithdrawalDate)
        state.adWaitingHoney = DateUtils.truncateToDay(honeyWithdrawalDate)
        // The first assignment to anWaitingAddDays above is replaced here; for example an add-days
        // text of "3" stores 3 and an empty one stores 0.
        state.anWaitingAddDays = if (binding.addDaysEditText.text.toString().isNotBlank()) {
            binding.addDaysEditText.text.toString().toInt()
        } else {
            0
        }
        state.anWaitingHoneyDays = if (binding.honeyWithdrawalPeriod.text.toString().isNotBlank()) {
            binding.honeyWithdrawalPeriod.text.toString().toInt()
        } else {
            null
        }
        state.anWaitingEggsDays = if (binding.eggsWithdrawalPeriod.text.toString().isNotBlank()) {
            binding.eggsWithdrawalPeriod.text.toString().toInt()
        } else {
            null
        }
        state.anWaitingMilkDays = if (binding.milkWithdrawalPeriod.text.toString().isNotBlank()) {
            binding.milkWithdrawalPeriod.text.toString().toInt()
        } else {
            null
        }
        state.anWaitingMeatDays = if (binding.meatWithdrawalPeriod.text.toString().isNotBlank()) {
            binding.meatWithdrawalPeriod.text.toString().toInt()
        } else {
            null
        }
        state.anWaitingOrgansDays = if (binding.bodyWithdrawalPeriod.text.toString().isNotBlank()) {
            binding.bodyWithdrawalPeriod.text.toString().toInt()
        } else {
            null
        }
        // The note is stored as plain text exactly as shown, while setEditValues passes the stored
        // note through RtfConverter.toPlainText before showing it.
        state.acWaitingNote = binding.noteWithdrawalPeriod.text.toString()
        return state
    }

    fun getSelectedAnimal(): TreatmentAnimalRoom? = selectedAnimal

    fun isUnsavedChanges(): Boolean = unsavedChanges

    /**
     * Clears every field first, then fills only the periods that are neither null nor 0, so a
     * stored 0 shows as an empty field and is saved back as null for the five periods.
     */
    fun setEditValues(state: TreatmentAnimalStateRoom) {
        val anNo = state.anNo
        val waitingMilk = state.anWaitingMilkDays
        val waitingMeat = state.anWaitingMeatDays
        val waitingOrgans = state.anWaitingOrgansDays
        Log.d("KARENCA", "setEditValues anNo=$anNo milk=$waitingMilk meat=$waitingMeat organs=$waitingOrgans | selAnNo=${selectedAnimal?.anNo}", Throwable("setEditValues-caller"))
        clearInputFields()
        if (state.anWaitingAddDays != null && state.anWaitingAddDays?.toInt() != 0) {
            binding.addDaysEditText.setText(state.anWaitingAddDays.toString())
        }
        if (state.anWaitingHoneyDays != null && state.anWaitingHoneyDays?.toInt() != 0) {
            binding.honeyWithdrawalPeriod.setText(state.anWaitingHoneyDays.toString())
        }
        if (state.anWaitingEggsDays != null && state.anWaitingEggsDays?.toInt() != 0) {
            binding.eggsWithdrawalPeriod.setText(state.anWaitingEggsDays.toString())
        }
        if (state.anWaitingMilkDays != null && state.anWaitingMilkDays?.toInt() != 0) {
            binding.milkWithdrawalPeriod.setText(state.anWaitingMilkDays.toString())
        }
        if (state.anWaitingMeatDays != null && state.anWaitingMeatDays?.toInt() != 0) {
            binding.meatWithdrawalPeriod.setText(state.anWaitingMeatDays.toString())
        }
        if (state.anWaitingOrgansDays != null && state.anWaitingOrgansDays?.toInt() != 0) {
            binding.bodyWithdrawalPeriod.setText(state.anWaitingOrgansDays.toString())
        }
        // Focus is cleared before setting the note text, so the change is not made while the note
        // field is being edited.
        binding.noteWithdrawalPeriod.clearFocus()
        binding.noteWithdrawalPeriod.setText(RtfConverter.toPlainText(state.acWaitingNote))
        // Must stay last: the setText calls above fire afterTextChanged, which sets the flag to
        // true, so loading a state would otherwise look like an unsaved edit.
        unsavedChanges = false
    }

    /**
     * Stores the animal before the guard so it is not lost when the list is not loaded yet; in
     * that case populateAnimalSpinner selects it later, though its state is not loaded here.
     */
    fun selectAnimal(animal: TreatmentAnimalRoom) {
        selectedAnimal = animal
        val list = animalList
        if (!isAdded || list == null || list.isEmpty()) return
        val idx = list.indexOfFirst { it.anNo == animal.anNo && it.acKey == animal.acKey }
        if (idx >= 0) {
            binding.spinnerTreatmentAnimals.setSelected(idx)
        }
        loadAnimalState(animal)
    }

    /**
     * Called for all six watched fields; each product block below runs when its own field changed
     * or when add-days changed, since add-days shifts every date.
     */
    override fun afterTextChanged(editable: Editable) {
        // Parsed on every call, whichever field changed, so each block sees the current add-days
        // value.
        addedDays = if (binding.addDaysEditText.text.isNotEmpty()) {
            binding.addDaysEditText.text.toString().toInt()
        } else {
            0
        }
        // Date is today plus the field value plus addedDays, or today plus addedDays alone when
        // the field is empty; for example honey 5 and add-days 2 give today plus 7 days, while an
        // empty field with add-days 0 clears the date and restores the placeholder text.
        if (editable == binding.honeyWithdrawalPeriod.editableText ||
            editable == binding.addDaysEditText.editableText) {
            if (binding.honeyWithdrawalPeriod.text.isNotEmpty() ||
                addedDays!! > 0) {
                val days: Int
                days = if (binding.honeyWithdrawalPeriod.text.isNotEmpty()) {
                    binding.honeyWithdrawalPeriod.text.toString().toInt() + addedDays!!
                } else {
                    addedDays!!
                }
                // LocalDateTime() keeps the current time of day; fillStateFromInputs truncates it
                // to the day when saving.
                honeyWithdrawalDate = LocalDateTime().plusDays(days)
                binding.honeyTextView.text = DateUtils.formatDate(honeyWithdrawalDate)
            } else {
                honeyWithdrawalDate = null
                binding.honeyTextView.setText(R.string.withdrawal_until_date)
            }
            unsavedChanges = true
        }

        // Same rule as honey: for example eggs 10 with add-days 0 give today plus 10 days.
        if (editable == binding.eggsWithdrawalPeriod.editableText ||
            editable == binding.addDaysEditText.editableText) {
            if (binding.eggsWithdrawalPeriod.text.isNotEmpty() ||
                addedDays!! > 0) {
                val eggsWithdrawalPeriod: Int
                eggsWithdrawalPeriod =
                    if (binding.eggsWithdrawalPeriod.text.isNotEmpty()) {
                        binding.eggsWithdrawalPeriod.text.toString().toInt() + addedDays!!
                    } else {
                        addedDays!!
                    }
                eggsWithdrawalDate = LocalDateTime().plusDays(eggsWithdrawalPeriod)
                binding.eggsTextView.text = DateUtils.formatDate(eggsWithdrawalDate)
            } else {
                eggsWithdrawalDate = null
                binding.eggsTextView.setText(R.string.withdrawal_until_date)
            }
            unsavedChanges = true
        }

        // Same rule: milk 4 with add-days 3 give today plus 7 days; clearing milk while add-days
        // is 3 still leaves a date 3 days ahead.
        if (editable == binding.milkWithdrawalPeriod.editableText ||
            editable == binding.addDaysEditText.editableText) {
            if (binding.milkWithdrawalPeriod.text.isNotEmpty() ||
                addedDays!! > 0) {
                val milkWithdrawalPeriod: Int
                milkWithdrawalPeriod =
                    if (binding.milkWithdrawalPeriod.text.isNotEmpty()) {
                        binding.milkWithdrawalPeriod.text.toString().toInt() + addedDays!!
                    } else {
                        addedDays!!
                    }

                milkWithdrawalDate = LocalDateTime().plusDays(milkWithdrawalPeriod)
                binding.milkTextView.text = DateUtils.formatDate(milkWithdrawalDate)
            } else {
                milkWithdrawalDate = null
                binding.milkTextView.setText(R.string.withdrawal_until_date)
            }
            unsavedChanges = true
        }

        // Same rule for meat; a change to add-days alone recomputes this date too, even if the
        // meat field is empty.
        if (editable == binding.meatWithdrawalPeriod.editableText ||
            editable == binding.addDaysEditText.editableText) {
            if (binding.meatWithdrawalPeriod.text.isNotEmpty() ||
                addedDays!! > 0) {
                val meatWithdrawalPeriod: Int
                meatWithdrawalPeriod = if (binding.meatWithdrawalPeriod.text.isNotEmpty()) {
                    binding.meatWithdrawalPeriod.text.toString().toInt() + addedDays!!
                } else {
                    addedDays!!
                }
                meatWithdrawalDate = LocalDateTime().plusDays(meatWithdrawalPeriod)
                binding.meatTextView.text = DateUtils.formatDate(meatWithdrawalDate)
            } else {
                meatWithdrawalDate = null
                binding.meatTextView.setText(R.string.withdrawal_until_date)
            }
            unsavedChanges = true
        }
        // The body field feeds the organs date, and fillStateFromInputs stores its text as the
        // organs period.
        if (editable == binding.bodyWithdrawalPeriod.editableText ||
            editable == binding.addDaysEditText.editableText) {
            if (binding.bodyWithdrawalPeriod.text.isNotEmpty() ||
                addedDays!! > 0) {
                val bodyWithdrawalPeriod: Int
                bodyWithdrawalPeriod =
                    if (binding.bodyWithdrawalPeriod.text.isNotEmpty()) {
                        binding.bodyWithdrawalPeriod.text.toString().toInt() + addedDays!!
                    } else {
                        addedDays!!
                    }

                organsWithdrawalDate = LocalDateTime().plusDays(bodyWithdrawalPeriod)
                binding.bodyTextView.text = DateUtils.formatDate(organsWithdrawalDate)
            } else {
                organsWithdrawalDate = null
                binding.bodyTextView.setText(R.string.withdrawal_until_date)
            }
            unsavedChanges = true
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    /**
     * Fails attachment with a ClassCastException when the host activity does not implement
     * OnViewsReadyListener.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            listener = activity as OnViewsReadyListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement OnCompleteListener")
        }
    }

    /**
     * Only the search icon is registered here, so the check opens the note field's dropdown list
     * of suggestions.
     */
    override fun onClick(view: View) {
        if (binding.ivSearchWithdrawalNote.id == view.id) {
            binding.noteWithdrawalPeriod.showDropDown()
        }
    }

    /**
     * Hides the change, delete and add animal menu items while this fragment is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val optionChangeAnimal = menu.findItem(R.id.option_change_animal)
        optionChangeAnimal?.isVisible = false
        val optionDeleteAnimal= menu.findItem(R.id.option_delete_animal)
        optionDeleteAnimal?.isVisible = false
        val optionAddAnimal= menu.findItem(R.id.option_add_animal)
        optionAddAnimal?.isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The options menu is switched off while the view is inflated and switched back on in
        // onViewCreated after initViews.
        setHasOptionsMenu(false)
        return inflater.inflate(
            R.layout.fragment_withdrawal_period,
            group,
            false
        )
    }

    /**
     * Runs whenever the fragment stops, so the warning appears each time the user leaves with
     * edits that were not saved.
     */
    override fun onStop() {
        super.onStop()
        showUnsavedChangesWarning()
    }

    override fun onFabLayoutClicked(
        idView: Int,
        handled: Boolean,
        hasFocus: Boolean
    ) {
        // Any other view id, or no loaded state, is ignored.
        if (idView == binding.fabSaveWithdrawalPeriod.id && animalState != null) {
            GlobalScope.launch {
                if (applyToGroup) {
                    val db = TempDatabase.getDefaultDatabase()
                    // For each listed animal, its wrapper is found by key and animal id, and the
                    // first stored state whose anNo appears in that wrapper's animalState list
                    // receives the current field values; animals with no wrapper or no matching
                    // state are skipped.
                    animalList?.forEach { it ->
                        val treatmentAnimal= db?.treatmentAnimalDao()?.findWrapper(
                            it?.acKey, it?.acAnimalID)
                        if (treatmentAnimal != null) {
                            // The full state table is read again for every animal in the list.
                            val allTreatmentAnimalState = db?.treatmentAnimalStateDao()?.getAll()
                            val animalStateRoom = allTreatmentAnimalState?.filter { room ->
                                treatmentAnimal.animalState.any{ state -> state.anNo == room?.anNo}
                            }
                            if (animalStateRoom != null && animalStateRoom.isNotEmpty()) {
                                val animalState = animalStateRoom.firstOrNull()
                                if (animalStateRoom.isNotEmpty()) {
                                    // The field values are read on the main thread, then the
                                    // update runs back on the background coroutine.
                                    val updatedAnimalState = withContext(DispatcherProvider.main()) {
                                        fillStateFromInputs(animalState!!)
                                    }
                                    TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().updateState(updatedAnimalState)
                                }
                            }
                        }
                    }
                } else {
                    val updatedAnimalState = withContext(DispatcherProvider.main()) {
                        fillStateFromInputs(animalState!!)
                    }
                    TempDatabase.getDefaultDatabase().treatmentAnimalStateDao().updateState(updatedAnimalState)
                }
                // Shown only after all writes above have returned.
                withContext(DispatcherProvider.main()) {
                    SnackBarUtil.showSnackBar(binding.spinnerTreatmentAnimals,
                        getString(R.string.data_update_success))
                }
            }
        }
    }

    /**
     * Spinner callback; loads the chosen animal's state, which also replaces selectedAnimal.
     */
    override fun onItemSelected(itemSelected: Any, idView: Int, position: Int) {
        if (idView == binding.spinnerTreatmentAnimals.id) {
            val animal = itemSelected as TreatmentAnimalRoom
            loadAnimalState(animal)
        }
    }

    /**
     * Hides the help item before the base class prepares the menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val optionHelp = menu.findItem(R.id.option_help)
        optionHelp?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onTextChanged(
        charSequence: CharSequence,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    /**
     * initViews runs first so the binding listeners and observers exist before the group check and
     * the pendingTreatments observer below.
     */
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setHasOptionsMenu(true)
        // Reads the first stored treatment on the IO dispatcher; when it is a group treatment,
        // apply-to-group is switched on by default.
        GlobalScope.launch(Dispatchers.IO) {
            val treatmentWrapper: TreatmentWrapper? = TempDatabase.getDefaultDatabase().treatmentDao().getAll().firstOrNull()
            if (treatmentWrapper?.treatmentHeadRoom != null) {
                val treatmentHead: TreatmentHeadRoom = treatmentWrapper.treatmentHeadRoom!!
                if (treatmentHead.isGroupTreatment) {
                    groupTreatment = true
                    withContext(Dispatchers.Main) {
                        // Setting the checkbox also fires its listener, which sets applyToGroup;
                        // the assignment below sets the same value directly.
                        binding.cbApplyToAll.isChecked = true
                        applyToGroup = true
                    }
                }
            }
        }
        // The observer is added only when the view model exposes pendingTreatments; each emission
        // goes through onAnimalStatesChanged.
        treatmentViewModel.pendingTreatments?.observe(viewLifecycleOwner) { list -> onAnimalStatesChanged(list) }
    }
}
