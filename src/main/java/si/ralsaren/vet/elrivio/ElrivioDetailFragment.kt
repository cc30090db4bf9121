/*
 * Shows and edits an elrivio record for one animal passed in the fragment arguments. onViewCreated
 * opens the temp database, reads the animal and its form type, then binds the views and fills five
 * spinners from ElrivioUtil. A background query looks for a stored TreatmentAnimalElrivioRoom for
 * that animal; if one exists, the form is filled from it and isEdit turns true. Entering a count
 * of days or weeks and ticking a radio button sets the last calving date that many days back from
 * now. Callers read the form with getRequestObject and check it with validateElrivioData, which
 * uses vet settings loaded in the background.
 */
package si.ralsaren.vet.elrivio

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import app.viewbinding.viewBindingDelegate

import org.joda.time.LocalDateTime

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import si.ralsaren.vet.BaseFragment
import si.ralsaren.vet.R
import si.ralsaren.vet.animals.model.enums.DataFormType
import si.ralsaren.vet.databinding.FragmentElrivioDetailBinding
import si.ralsaren.vet.db_room.AppDatabase
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.VetDetailsRoom
import si.ralsaren.vet.db_room.model.treatment.TreatmentAnimalElrivioRoom
import si.ralsaren.vet.elrivio.model.CalvGender
import si.ralsaren.vet.elrivio.model.ElrivioBookmarks
import si.ralsaren.vet.koin.Threads
import si.ralsaren.vet.misc.custom_widgets.CustomSpinnerWithTitle
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import si.ralsaren.vet.utils.ElrivioUtil

/**
 * Passed to setSelected as the default position of the calves-destiny spinner right after it is
 * populated; it is a list position, not a bookmark key.
 */
const val KEY_COW_VEAL = 2

class ElrivioDetailFragment : BaseFragment(),
    DateWithIcons.OnDateSelectedCallback, CustomSpinnerWithTitle.OnItemSelectedCallback {


    //region props
    private val binding by viewBindingDelegate(FragmentElrivioDetailBinding::bind)
    /**
     * These four are bound in initViews; the radio buttons stay disabled while the edit text is
     * empty.
     */
    private lateinit var radioGroup: RadioGroup
    private lateinit var dayOrWeekEditText: EditText
    private lateinit var rbDay: RadioButton
    private lateinit var rbWeek: RadioButton
    /**
     * Written by a GlobalScope coroutine and read on the main thread in validateElrivioData, which
     * checks isInitialized before reading it.
     */
    @Volatile
    private lateinit var vetDetails: VetDetailsRoom
    /**
     * Set only when the arguments hold "editAnimal"; initViews reads it, so without that argument
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var dataFormType: DataFormType
    /**
     * Created in fillData; setEditValues dereferences it with !!, so fillData must run first.
     */
    private var elrivioUtil: ElrivioUtil? = null
    /**
     * Only setIfEdit sets this, to true, and only after finding a stored record; nothing here
     * resets it to false.
     */
    internal var isEdit = false
    lateinit var dateWithIcons: DateWithIcons
    /**
     * Assigned in onViewCreated before initViews, because setIfEdit reads it from a background
     * coroutine.
     */
    private var db: TempDatabase? = null
    private var animal: AnimalRoom? = null
    /**
     * Holds at most the single animal from the arguments; setIfEdit matches treatment rows against
     * its acId.
     */
    private val arrayListSelectedAnimals = ArrayList<AnimalRoom>()
    //endregion

    //region lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(false)
        return inflater.inflate(
            R.layout.fragment_elrivio_detail, container,
            false
        )
    }

    /**
     * Order matters: getDataFromBundle sets dataFormType and the selected animal, which initViews
     * and setIfEdit then read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        db = TempDatabase.getDefaultDatabase()
        getDataFromBundle()
        initViews()
    }

    //endregion

    //region methods

    private fun getDataFromBundle() {
        val bundle = arguments
        bundle?.let {
            if (bundle.containsKey("editAnimal")) {
                animal = bundle.getSerializable("editAnimal") as AnimalRoom
                animal?.let {
                    arrayListSelectedAnimals.add(it)
                    dataFormType = it.getDataFormTypeEnum()
                }
            }
        }
    }


    private fun initViews() {
        rbDay = binding.radioDay
        rbWeek = binding.radioWeek
        radioGroup = binding.rgElrivioTimeInDaysOrWeeks
        dayOrWeekEditText = binding.etElrivioTimeInDaysOrWeeks

        rbWeek.isEnabled = false
        rbDay.isEnabled = false

        // When a radio is checked and a number is present, the date is set from it, then the text
        // and check are cleared. clearCheck fires this listener again, but the text is empty by
        // then, so it does nothing.
        radioGroup.setOnCheckedChangeListener { _, _ ->
            if (!dayOrWeekEditText.text.isNullOrEmpty()) {
                updateDate(dayOrWeekEditText.text.toString().toInt())
                dayOrWeekEditText.text = null
                radioGroup.clearCheck()
            }
        }

        // vetDetails is lateinit and filled off the main thread. validateElrivioData skips the
        // required-date check until this query finishes.
        GlobalScope.launch {
            vetDetails = AppDatabase.getDefaultDatabase().vetDetailsDao().getData()
        }

        // Enables the radios only while the field has text, so a radio can be checked only when a
        // count is there.
        dayOrWeekEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    rbWeek.isEnabled = false
                    rbDay.isEnabled = false


                } else {
                    rbWeek.isEnabled = true
                    rbDay.isEnabled = true

                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Registers this fragment as callback for the date and spinner widgets; onItemSelected is
        // empty, so spinner picks are read later through itemSelected.
        binding.lastCalvingDateLayout.setGetDateFromView(this)
        binding.spinnerCalvGender.setGetDataFromView(this)
        binding.spinnerInsemRutType.setGetDataFromView(this)
        binding.spinnerFertDisturb.setGetDataFromView(this)
        binding.spinnerCalvingCourse.setGetDataFromView(this)
        binding.spinnerCalvesDestiny.setGetDataFromView(this)

        // Only the pig form changes labels; other types keep the layout's titles.
        if (dataFormType == DataFormType.PIG) {
            setTitlesForPigs()
        }

        // Spinners must be filled and elrivioUtil created before setIfEdit, because
        // setEditValues selects positions in those lists.
        fillData()
        setIfEdit()
    }

    /**
     * The multiplier is 1 when Day is checked and 7 otherwise. Example: value 3 with Week checked
     * moves back 21 days from now.
     */
    fun updateDate(value: Int) {

        var days = 1
        if (!rbDay.isChecked) {
            days = 7
        }
        // Truncating to a LocalDate and parsing its ISO string back gives a LocalDateTime at
        // midnight of that day.
        val updatedDate =
            LocalDateTime.now().minusDays(value * days).toLocalDate()

        binding.lastCalvingDateLayout.setEtDateLayout(LocalDateTime.parse(updatedDate.toString()))

    }

    private fun setTitlesForPigs() {
        binding.tilElrivioTimeInHours.hint =
            getString(R.string.elrivio_pig_time_in_hours)
        binding.etElrivioTimeInDaysOrWeeks.hint =
            getString(R.string.day_week_duration)
        binding.spinnerInsemRutType.setTitle(getString(R.string.occurrence_type_pigs))
        binding.spinnerCalvingCourse.setTitle(getString(R.string.farrowing_aptitude))
        binding.tilNumberCalves.hint = getString(R.string.number_of_piglets)
        binding.spinnerCalvGender.setTitle(getString(R.string.pigs_gender))
        binding.spinnerCalvesDestiny.setTitle(getString(R.string.piglets_destiny))
        binding.lastCalvingDateLayout.setTitle(getString(R.string.last_farrowing_date))
    }


    /**
     * Looks up temp treatment rows for the selected animals by acAnimalID, then their elrivio
     * rows by anNo. Only the first match fills the form, and isEdit becomes true only when one is
     * found.
     */
    private fun setIfEdit() {
        // Loads all temp treatment rows and filters them in memory, off the main thread.
        GlobalScope.launch {
            val selectedAnimalExists =
                db?.treatmentAnimalDao()?.all?.filter { treatmentAnimal ->
                    arrayListSelectedAnimals.any { al ->
                        al.acId == treatmentAnimal.acAnimalID
                    }
                }

            if (selectedAnimalExists?.isNotEmpty() == true) {
                val treatmentAnimalElrivioList =
                    db?.treatmentAnimalElrivioDao()?.all
                        ?.filter { al ->
                            selectedAnimalExists.any { a -> a.anNo == al.anNo }
                        }

                if (treatmentAnimalElrivioList?.isNotEmpty() == true)
                    // Moves to the UI dispatcher because setEditValues touches views.
                    launch(Threads.UI) {
                        // The fragment's view may be gone before the query finishes, and the
                        // binding is not used then.
                        if (view == null) return@launch
                        isEdit = true
                        setEditValues(treatmentAnimalElrivioList.first())
                    }
            }
        }
    }

    private fun fillData() {
        // activity!! throws if the fragment is not attached to an activity.
        elrivioUtil = ElrivioUtil(activity!!.applicationContext)
        val arrayListSpinnerInsemRutType = elrivioUtil!!.getArrayListInsemRutType()
        val arrayListSpinnerInsemFertDisturb = elrivioUtil!!.getArrayListInsemFertDisturb()
        val arrayListSpinnerInsemCalvDestiny = elrivioUtil!!.getArrayListInsemCalvDestiny()
        val arrayListSpinnerInsemCalvingCourse =
            elrivioUtil!!.getArrayListInsemCalvingCourse()
        val arrayListSpinnerInsemCalvGender = elrivioUtil!!.getArrayListInsemCalvGender()


        fillSpinners(
            arrayListSpinnerInsemRutType,
            arrayListSpinnerInsemFertDisturb,
            arrayListSpinnerInsemCalvDestiny,
            arrayListSpinnerInsemCalvingCourse,
            arrayListSpinnerInsemCalvGender
        )
    }

    /**
     * populate takes ArrayList<Any>; the unchecked casts succeed at runtime because generic types
     * are erased.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fillSpinners(
        arrayListInsemRutType: ArrayList<ElrivioBookmarks>,
        arrayListInsemFertDisturb: ArrayList<ElrivioBookmarks>,
        arrayListInsemCalvDestiny: ArrayList<ElrivioBookmarks>,
        arrayListInsemCalvingCourse: ArrayList<ElrivioBookmarks>,
        arrayListCalvGender: ArrayList<CalvGender>
    ) {
        binding.spinnerCalvGender.populate(activity!!, arrayListCalvGender as ArrayList<Any>)
        binding.spinnerInsemRutType.populate(activity!!, arrayListInsemRutType as ArrayList<Any>)
        binding.spinnerFertDisturb.populate(activity!!, arrayListInsemFertDisturb as ArrayList<Any>)
        binding.spinnerCalvingCourse.populate(activity!!, arrayListInsemCalvingCourse as ArrayList<Any>)
        binding.spinnerCalvesDestiny.populate(activity!!, arrayListInsemCalvDestiny as ArrayList<Any>)
        // Runs after populate, so the position refers to the list just set.
        binding.spinnerCalvesDestiny.setSelected(KEY_COW_VEAL)
    }

    //endregion

    //region getValuesFromView

    // pripravimo zahtevek
    fun getRequestObject(elrivioDataObject: TreatmentAnimalElrivioRoom): TreatmentAnimalElrivioRoom {

        // Ura oplemenitve
        if (!binding.etElrivioTimeInHours.text.toString().isBlank())
            // The object passed in is mutated and returned. Hours and abortus are written only
            // when non-blank, so blank fields keep the object's earlier values; toInt throws
            // NumberFormatException on text that is not an integer.
            elrivioDataObject.anInsemRutHours = binding.etElrivioTimeInHours.text.toString().toInt()

        // Abortus v mesecih
        if (!binding.etAbortusInMonth.text.toString().isBlank()) {
            elrivioDataObject.acInsemAbortus = binding.etAbortusInMonth.text.toString()
        }

        // Vrsta plemenitve
        elrivioDataObject.acInsemRutType = (binding.spinnerInsemRutType.itemSelected as ElrivioBookmarks).key.toString()

        // Bolezni / Motnje plodnosti
        elrivioDataObject.acInsemFertDisturb = (binding.spinnerFertDisturb.itemSelected as ElrivioBookmarks).key.toString()

        // Potek telenja
        elrivioDataObject.acInsemCalvingCourse = (binding.spinnerCalvingCourse.itemSelected as ElrivioBookmarks).key.toString()

        // Usoda telet
        elrivioDataObject.acInsemCalvDestiny = (binding.spinnerCalvesDestiny.itemSelected as ElrivioBookmarks).key.toString()

        // Spol telet
        elrivioDataObject.acInsemCalvSex = (binding.spinnerCalvGender.itemSelected as CalvGender).gender

        // Datum zadnjega telenja
        elrivioDataObject.adInsemCalvingDate = binding.lastCalvingDateLayout.getMDate()

        return elrivioDataObject
    }

    //endregion

    //region loadData
    fun clearInputFields() {
        // Every spinner goes back to position 0, including calves destiny, which fillSpinners set
        // to KEY_COW_VEAL.
        binding.spinnerInsemRutType.setSelected(0)
        binding.spinnerFertDisturb.setSelected(0)
        binding.spinnerCalvesDestiny.setSelected(0)
        binding.spinnerCalvingCourse.setSelected(0)
        binding.etNumberCalves.setText("")
        binding.spinnerCalvGender.setSelected(0)

        binding.lastCalvingDateLayout.setEtDateLayout(null)
        binding.etElrivioTimeInHours.setText("")
        binding.etElrivioTimeInDaysOrWeeks.setText("")
        binding.etElrivioTimeInDaysOrWeeks.setEnabled(false)

        binding.etAbortusInMonth.setText("")
    }

    fun setEditValues(treatmentAnimal: TreatmentAnimalElrivioRoom) {
        // Clearing first keeps a record's missing fields from showing values left over from
        // earlier input.
        clearInputFields()

        binding.lastCalvingDateLayout.setEtDateLayout(treatmentAnimal.adInsemCalvingDate)
        // Numbers are shown as their toString, so a stored 0 hours appears as "0", not as an empty
        // field.
        binding.etElrivioTimeInHours.setText(treatmentAnimal.anInsemRutHours.toString())
        binding.etAbortusInMonth.setText(treatmentAnimal.acInsemAbortus)
        binding.etNumberCalves.setText(treatmentAnimal.anInsemCalvNum.toString())
        // A null spinner value skips the lookup and leaves position 0 from clearInputFields.
        treatmentAnimal.acInsemRutType?.let {
            binding.spinnerInsemRutType.setSelected(
                getSpinnerPosition(it, elrivioUtil!!.getArrayListInsemRutType())
            )
        }

        treatmentAnimal.acInsemFertDisturb?.let {
            binding.spinnerFertDisturb.setSelected(
                getSpinnerPosition(it, elrivioUtil!!.getArrayListInsemFertDisturb())
            )
        }

        treatmentAnimal.acInsemCalvDestiny?.let {
            binding.spinnerCalvesDestiny.setSelected(
                getSpinnerPosition(it, elrivioUtil!!.getArrayListInsemCalvDestiny())
            )
        }
        treatmentAnimal.acInsemCalvingCourse?.let {
            binding.spinnerCalvingCourse.setSelected(
                getSpinnerPosition(it, elrivioUtil!!.getArrayListInsemCalvingCourse())
            )
        }
        // Gender is matched by its string, not by a numeric key; with no match the spinner stays
        // at position 0.
        treatmentAnimal.acInsemCalvSex?.let { calvSex ->
            for (gender in elrivioUtil!!.getArrayListInsemCalvGender().indices) {
                if (calvSex == elrivioUtil!!.getArrayListInsemCalvGender()[gender].gender) {
                    binding.spinnerCalvGender.setSelected(gender)
                    break
                }
            }
        }
    }

    /**
     * Linear search comparing the stored string, parsed as an Int, with each bookmark key.
     * Example: "5" against keys 0, 3, 5 returns 2. toInt throws on a non-numeric value.
     */
    private fun getSpinnerPosition(
        hobiValue: String,
        arrayListSpinnerHobiProb: ArrayList<ElrivioBookmarks>
    ): Int {
        for (i in 0 until arrayListSpinnerHobiProb.size) {
            if (hobiValue.toInt() == arrayListSpinnerHobiProb[i].key) {
                return i
            }
        }
        // With no match the first item is chosen, the same as a cleared form.
        return 0
    }

    //endregion

    //region CustomSpinnerInterface

    override fun onItemSelected(itemSelected: Any, viewId: Int, position: Int) {}

    //endregion

    //region CustomDateInterface
    override fun onDateSelected(dateTime: LocalDateTime?, viewId: Int) {
        // Only the last calving date widget is handled, and a null date is ignored, so it never
        // clears the field here. The LocalDate round trip drops the time, giving midnight.
        if (viewId == binding.lastCalvingDateLayout.id && dateTime != null) {
            val updatedDate = dateTime.toLocalDate()
            binding.lastCalvingDateLayout.setEtDateLayout(LocalDateTime.parse(updatedDate.toString()))
        }
    }
    //endregion


    fun validateElrivioData(key: Int?): Boolean {
        var isValid = true

        if (key == 1) {
            if (binding.lastCalvingDateLayout.getMDate() == null) {
                // A missing date fails only when vetDetails has loaded and its flag equals 1.
                // Before the background query ends, the form passes.
                if (::vetDetails.isInitialized && vetDetails.abInsemCalvingDateRequired == 1) {
                    binding.lastCalvingDateLayout.setTitleColor(R.color.red)
                    isValid = false
                    return isValid
                }
            }
            // Reached for key 1 whenever the check did not fail, so a title turned red earlier
            // goes back to black.
            binding.lastCalvingDateLayout.setTitleColor(R.color.black)
        }
        return isValid
    }

}
