/*
 * Collects a calendar event or an appointment from a form and posts it to the server through
 * RestClient. onCreate fills the fields from intent extras (title, note, owner, date, type, time
 * range, preselected animals and template), wires pickers and text watchers, and starts the owner,
 * animal and template lookups. The start field, end field and duration field are kept consistent:
 * picking an end time rewrites the duration, and a duration change rewrites the end from the
 * start. The save menu item calls buildCalendarRoom and then sendEvent, which finishes with
 * RESULT_OK once the server accepts the event. The activity also acts as the date callback for
 * both date widgets and as the check listener for the multiselect animal adapter.
 */
package si.ralsaren.vet

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import si.ralsaren.vet.owners.AutoCompleteSubjectAdapter
import app.binding.AddEventBinding
import permissions.EditPermissionChecker
import si.ralsaren.vet.misc.userprefs.PreferenceManager
import si.ralsaren.vet.db_room.view_model.SearchViewModel

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Calendar

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import si.ralsaren.vet.activities.BaseActivity
import si.ralsaren.vet.animals.AnimalViewModel
import si.ralsaren.vet.animals.AutoCompleteMultiselectAnimalAdapter
import si.ralsaren.vet.animals.OnMultiselectCheckedChangeListener
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.CalendarRoom
import si.ralsaren.vet.db_room.model.LinkCalendarAnimalRoom
import si.ralsaren.vet.db_room.model.SetSubjRoom
import si.ralsaren.vet.db_room.model.TemplateRoom
import si.ralsaren.vet.misc.custom_widgets.DateWithIcons
import si.ralsaren.vet.rest.RestClient

/**
 * The activity receives date picks from the two DateWithIcons widgets through onDateSelected and
 * animal check changes through onMultiselectCheckedChange.
 */
class AddEventActivity : BaseActivity(),
    DateWithIcons.OnDateSelectedCallback,
    OnMultiselectCheckedChangeListener {

    private lateinit var binding: AddEventBinding
    private lateinit var checkBox: CheckBox
    private lateinit var fromTime: EditText
    private lateinit var toTime: EditText
    private lateinit var searchViewModel: SearchViewModel
    /**
     * Created anew each time an owner's animal list arrives; it stays null until then, and
     * buildCalendarRoom then sends no linked animals.
     */
    private var animalAdapter: AutoCompleteMultiselectAnimalAdapter? = null
    /**
     * Set only when the user picks a template; buildCalendarRoom falls back to a template with an
     * empty name when it is still null.
     */
    private var templateId: Long? = null
    /**
     * Last duration in minutes, written by the duration watcher, both time-range pickers and
     * template selection, and sent as anDuration.
     */
    private var durationMinutes: Long? = null
    private lateinit var animalViewModel: AnimalViewModel
    /**
     * Midnight of the day passed in the "eventDate" extra; both date widgets start from it.
     */
    private lateinit var eventDate: LocalDateTime
    /**
     * Starts empty and is replaced by the server list in loadTemplate's callback.
     */
    private var templates = ArrayList<TemplateRoom>()
    /**
     * Either the "type" extra or "general"; only the value "apointment" switches the form into
     * appointment mode.
     */
    private var eventType = ""
    /**
     * Fixed at creation. It is used for the default start.
     */
    private val startTime = LocalTime.now()
    /**
     * Passed by reference to every animal adapter, so the adapter's checked state and the
     * preselected animals are the same list.
     */
    private var selectedAnimals = ArrayList<LinkCalendarAnimalRoom>()
    /**
     * Id of the animal last clicked in the dropdown; cleared whenever the owner changes or the
     * owner text is emptied.
     */
    private var selectedAnimalId: Long? = null

    private fun onOwnerSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The owner is matched by its display text, not by an id.
        val ownerName = parent.getItemAtPosition(position).toString()
        loadOwnerAnimals(ownerName)
        binding.autoCompleteAnimal.isEnabled = true
        // Clears the previous owner's animals and selection, so no animal from another owner stays
        // linked.
        animalViewModel.animalsList.setValue(ArrayList(emptyList()))
        animalViewModel.removeAnimal()
        selectedAnimalId = null
    }

    private fun loadOwnerAnimals(ownerName: String) {
        // Each call also attaches another observer to animalsList, and each emitted list rebuilds
        // the adapter.
        animalViewModel.getAnimalByOwner(ownerName)
        binding.ivSearchAnimal.setOnClickListener { showAnimalDropDown(it) }
        binding.autoCompleteAnimal.setOnItemClickListener { parent, view, pos, id ->
            onAnimalSelected(parent, view, pos, id)
        }
        animalViewModel.animalsList.observe(this) {
            onAnimalsLoaded(it)
        }
    }

    private fun showAnimalDropDown(view: View) {
        binding.autoCompleteAnimal?.showDropDown()
    }

    private fun onAnimalsLoaded(list: List<AnimalRoom>?) {
        // The adapter reads and changes selectedAnimals, so checks made before a reload show up
        // again in the new list. The cast needs a non-null ArrayList.
        animalAdapter =
            AutoCompleteMultiselectAnimalAdapter(
                this,
                R.layout.simple_spinner_item,
                list as ArrayList<AnimalRoom>,
                0,
                selectedAnimals
            ).apply {
                setOnCheckedChangeListener(
                    this@AddEventActivity
                )
            }
        binding.autoCompleteAnimal.setAdapter(animalAdapter)
        // Shows the summary of preselected animals and moves the cursor to its end; with nothing
        // selected the text is left untouched.
        if (animalAdapter!!.animalsAsString != "") {
            binding.autoCompleteAnimal.setText(animalAdapter!!.animalsAsString)
            binding.autoCompleteAnimal.setSelection(animalAdapter!!.animalsAsString.length)
        }
    }

    private fun onAnimalSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Reads from the view's adapter, which is the current multiselect adapter.
        val animal = binding.autoCompleteAnimal.adapter.getItem(position) as AnimalRoom
        selectedAnimalId = animal.anQId
    }

    override fun onMultiselectCheckedChange(animal: AnimalRoom, checked: Boolean) {
        Log.d("event", "checked")
        animalAdapter?.let {
            Log.d("MULTISELECT", it.animalsAsString.toString())

            // Rewrites the field with the adapter's summary of all checked animals after each
            // check or uncheck.
            binding.autoCompleteAnimal.setText(it.animalsAsString)
            binding.autoCompleteAnimal.setSelection(it.animalsAsString.length)
        }

    }

    private fun setSearchResults(list: List<SetSubjRoom>?) {
        // Builds the owner suggestions from the search result; the cast needs a non-null
        // ArrayList.
        binding
            .autoCompleteOwner
            ?.setAdapter(
                AutoCompleteSubjectAdapter(
                    this,
                    R.layout.simple_spinner_item,
                    list as ArrayList<SetSubjRoom>,
                    true,
                    false,
                    true
                )
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddEventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarHolder.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Extras are applied only to fields that are still empty, so text the system restored
        // keeps priority.
        prefillFromIntent(binding.titleEvent, "title")

        prefillFromIntent(binding.eventNote, "note")

        prefillFromIntent(binding.autoCompleteOwner, "owner")

        checkBox = binding.allDayEvent
        fromTime = binding.eventTimeFrom
        toTime = binding.eventTimeTo



        // The extra must be a java.time LocalDate; the cast throws on anything else, including a
        // missing extra. The date is turned into epoch millis of its UTC midnight and then into a
        // Joda LocalDateTime.
        intent.getSerializableExtra("eventDate").let {

            val time: Long = (it as LocalDate)
                .atStartOfDay()
                .toInstant(ZoneOffset.UTC)
                .toEpochMilli()

            eventDate = LocalDateTime(time)
        }

        eventType = intent.getStringExtra("type") ?: "general"

        if (eventType == "general") {
            supportActionBar?.setTitle(getString(R.string.add_event).uppercase())
        } else {
            supportActionBar?.setTitle(getString(R.string.add_appointment).uppercase())

        }

        // The extra replaces the shared selection list before any animal adapter is built, so
        // those animals come up checked.
        intent.getSerializableExtra("animals")?.let { selectedAnimals ->
            this.selectedAnimals = selectedAnimals as ArrayList<LinkCalendarAnimalRoom>
            selectedAnimals.forEach {
                GlobalScope.launch {
                }
            }
        }


        // With no "from" extra the start shows the time captured when the activity was created, as
        // "HH:mm".
        intent.getStringExtra("from")?.let {
            binding.eventTimeFrom.setText(it)
        } ?: run {
            binding
                .eventTimeFrom
                .setText(
                    startTime
                        .format(DateTimeFormatter.ofPattern("HH:mm"))
                        .toString()
                )
        }
        // With both times given, the duration is the minute difference: "09:15" to "10:00" gives
        // 555 and 600, so "45". The duration watcher is attached further down, so this setText
        // does not rewrite the end. Both texts must be "H:m" digits or toInt and indexing throw.
        intent.getStringExtra("to")?.let {
            binding
                .eventTimeTo
                .setText(intent.getStringExtra("to").toString())
            val fromWhole = binding.eventTimeFrom.text
                .split(":").map { it.toInt() }
            val from = fromWhole[0] * 60 + fromWhole[1]
            val toWhole = binding.eventTimeTo.text
                .split(":").map { it.toInt() }
            val to = toWhole[0] * 60 + toWhole[1]
            binding.eventDurationTime
                .setText(
                    (to - from).toString()
                )
        } ?: run {
            // Without a "to" extra, a non-appointment ends one hour from now, while an appointment
            // starts with an empty end that a duration or template fills later.
            if (eventType != "apointment") {
                binding
                    .eventTimeTo
                    .setText(
                        LocalTime.now().plusHours(1)
                            .format(DateTimeFormatter.ofPattern("HH:mm"))
                            .toString()
                    )
            } else {
                binding
                    .eventTimeTo
                    .setText("")
            }
        }

        // Plain events hide duration, owner and animal search; appointments hide the title
        // instead.
        if (eventType != "apointment") {
            binding.linearLayoutDuration.visibility = View.GONE
            binding.linearLayoutAnimalSearch.visibility = View.GONE
            binding.linearLayoutOwnerSearch.visibility = View.GONE
        } else {
            binding.linearLayoutEventTitle.visibility = View.GONE
        }

        binding.eventDurationTime.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each duration edit recomputes the end as start minutes plus duration. Example: start
            // "23:30" with "60" gives 1410 + 60 = 1470, written as "24:30", which
            // buildCalendarRoom reads as 00:30 on the next day. A bad start text is caught and
            // leaves the end as it was; an empty duration clears the end.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val durationText = binding.eventDurationTime.text.toString()
                if (durationText.isNotEmpty()) {
                    val duration = java.lang.Long.parseLong(durationText)
                    durationMinutes = duration
                    try {
                        val toWhole = binding.eventTimeFrom.text
                            .split(":").map { it.toInt() }
                        val to = toWhole[0] * 60 + toWhole[1]
                        val convertedTo = to + duration

                        binding.eventTimeTo.setText(convertedTo.formatMinutesText())
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                } else
                    binding.eventTimeTo.setText("")
            }
        })

        // Only enqueues the request; the list and the template name are filled in its callback.
        loadTemplate()

        // Looks up the template whose anQId equals the "template" extra, which defaults to 0; the
        // callback in loadTemplate runs the same lookup once the list is there.
        val templateName = templates.firstOrNull {
            val titleId = it.anQId
            val passedAnQId = intent.getLongExtra("template", 0)
            (titleId != null) && (titleId == passedAnQId)
        }?.acName ?: ""
        binding.autoCompleteTemplate.setText(templateName)


        // preferenceManager must be set here, before sendEvent reads the UUID from it.
        preferenceManager = PreferenceManager(applicationContext)
        preferenceManager.setStringPrefs("helpIdKey", "1003696")
        // Both date widgets report back through onDateSelected, and both start on the passed event
        // date.
        binding.eventStartDate.setGetDateFromView(this)
        binding.eventEndDate.setGetDateFromView(this)
        binding.eventStartDate.setEtDateLayout(eventDate)
        binding.eventEndDate.setEtDateLayout(eventDate)

        binding.eventTimeFrom.setOnClickListener {
            showStartTimePicker(it)
        }
        binding.timerFrom.setOnClickListener {
            showEndTimePicker(it)
        }
        binding.eventTimeTo.setOnClickListener {
            showToTimePicker(it)
        }
        binding.timerTo.setOnClickListener {
            showDurationPicker(it)
        }

        // Owner suggestions arrive through ownerList and are turned into the owner field's
        // adapter.
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)
        binding.ivSearchOwner
            .setOnClickListener { showOwnerDropDown(it) }
        searchViewModel.getAnimalOwners()
        searchViewModel.ownerList.observe(this) {
            setSearchResults(it)
        }

        // The animal field stays disabled until an owner is chosen, passed in, or an animal is
        // loaded.
        binding.autoCompleteAnimal.isEnabled = false

        animalViewModel = ViewModelProviders.of(this).get(AnimalViewModel::class.java)

        animalViewModel.getAnimalLiveData().observe(this) {
            onAnimalLoaded(it)
        }

        // Without edit permission the fields are locked, and onCreateOptionsMenu also leaves out
        // the save item.
        if (!EditPermissionChecker(this).canEdit()) {
            disableFields()
        }


        // An owner passed in the intent loads that owner's animals at once, as if it had been
        // picked.
        if (intent.getStringExtra("owner") != null) {
            loadOwnerAnimals(intent.getStringExtra("owner")!!)
            binding.autoCompleteAnimal.isEnabled = true
        }

        binding.autoCompleteOwner.setOnItemClickListener { parent, view, position, id ->
            onOwnerSelected(parent, view, position, id)
        }

        binding.autoCompleteOwner.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Emptying the owner text drops the loaded animals and any chosen animal, the same
            // reset as on a new owner pick.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (it.isEmpty()) {
                        animalViewModel.animalsList.setValue(ArrayList(emptyList()))
                        animalViewModel.removeAnimal()
                        selectedAnimalId = null
                    }
                }
            }
        })
    }


    /**
     * Keeps existing text; otherwise uses the extra, skipping a null extra and the literal string
     * "null".
     */
    fun prefillFromIntent(bindingText: EditText, intentKey: String) {
        var source = bindingText.text.toString().let {
            when {
                it.isNotEmpty() -> {
                    it
                }
                else -> {
                    null
                }
            }
        }
        if (source == null) {
            source = intent.getStringExtra(intentKey)
        }
        source?.let {
            if (it != "null") {
                bindingText.setText(it)
            }
        }
    }

    /**
     * The dialog opens on the current time in 24-hour mode. For plain events the end is start plus
     * one hour with the same minute, so 23:15 gives "24:15".
     */
    private fun showStartTimePicker(view: View) {
        val calendar = Calendar.getInstance()
        val mHour = calendar.get(Calendar.HOUR_OF_DAY)
        val mMinute = calendar.get(Calendar.MINUTE)

        val mTimePicker = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, min ->
                val isApointmnet = eventType == "apointment"


                if (!isApointmnet) {

                    if (min == 0) {
                        binding.eventTimeFrom.setText((hourOfDay.twoDigits() + ":00"))
                        binding.eventTimeTo.setText((hourOfDay + 1).twoDigits() + ":00")
                    } else {
                        binding.eventTimeFrom.setText(hourOfDay.twoDigits() + ":" + min.twoDigits())
                        binding.eventTimeTo.setText((hourOfDay + 1).twoDigits() + ":" + min.twoDigits())
                    }
                } else {
                    // For appointments the end is start plus the duration field, or plus 0 if it
                    // is empty. Example: 10:50 with "25": total 75, hours 1, minute 15, so "10:50"
                    // to "11:15". A non-numeric duration makes toInt throw.
                    val duration =
                        if (binding.eventDurationTime.text.toString() != "") binding.eventDurationTime.text.toString()
                            .toInt() else 0
                    val total = min + duration
                    val hours = total / 60
                    val addedTotal = hourOfDay + hours
                    val minute = total % 60
                    if (minute == 0) {
                        binding.eventTimeFrom.setText(hourOfDay.twoDigits() + ":" + min.twoDigits())
                        binding.eventTimeTo.setText(addedTotal.twoDigits() + ":00")
                    } else {
                        binding.eventTimeFrom.setText(hourOfDay.twoDigits() + ":" + min.twoDigits())
                        binding.eventTimeTo.setText(addedTotal.twoDigits() + ":" + minute.twoDigits())
                    }
                }

            },
            mHour, mMinute, true
        )
        mTimePicker.show()
    }

    /**
     * Uses the same rules as the start picker: plain events end one hour later, appointments end
     * after the entered duration.
     */
    private fun showEndTimePicker(view: View) {
        val calendar = Calendar.getInstance()
        val mHour = calendar.get(Calendar.HOUR_OF_DAY)
        val mMinute = calendar.get(Calendar.MINUTE)

        val mTimePicker = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, min ->
                val isApointmnet = eventType == "apointment"

                if (!isApointmnet) {
                    if (min == 0) {
                        binding.eventTimeFrom.setText((hourOfDay.twoDigits() + ":00"))
                        binding.eventTimeTo.setText((hourOfDay + 1).twoDigits() + ":00")
                    } else {
                        binding.eventTimeFrom.setText(hourOfDay.twoDigits() + ":" + min.twoDigits())
                        binding.eventTimeTo.setText((hourOfDay + 1).twoDigits() + ":" + min.twoDigits())
                    }
                } else {
                    val duration =
                        if (binding.eventDurationTime.text.toString() != "") binding.eventDurationTime.text.toString()
                            .toInt() else 0
                    // Example: 09:40 with "80": total 120, hours 2, minute 0, so the end is
                    // "11:00".
                    val total = min + duration
                    val hours = total / 60
                    val addedTotal = hourOfDay + hours
                    val minute = total % 60
                    if (min == 0) {
                        binding.eventTimeFrom.setText((hourOfDay.twoDigits() + ":00"))
                    } else {
                        binding.eventTimeFrom.setText(hourOfDay.twoDigits() + ":" + min.twoDigits())
                    }
                    if (minute == 0) {
                        binding.eventTimeTo.setText(addedTotal.twoDigits() + ":00")
                    } else {
                        binding.eventTimeTo.setText(addedTotal.twoDigits() + ":" + minute.twoDigits())
                    }
                }


            },
            mHour, mMinute, true
        )
        mTimePicker.show()
    }

    /**
     * Pads 0 to 9 with a leading zero; larger values are printed as they are.
     */
    private fun Int.twoDigits(): String {
        return if (this < 10) "0${this}" else "${this}"
    }

    /*TO TIME PICKER*/
    private fun showToTimePicker(view: View) {
        val calendar = Calendar.getInstance()
        val mHour = calendar.get(Calendar.HOUR_OF_DAY)
        val mMinute = calendar.get(Calendar.MINUTE)

        // Sets the end, then the duration as end minus start; writing the duration fires its
        // watcher, which writes the same end again. Example: start "09:00", pick 10:30, so 630 −
        // 540 = 90. An earlier end gives a negative duration. The start text must be "HH:mm" or
        // LocalTime.parse throws.
        val mTimePicker = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, min ->
                if (min == 0) {
                    binding.eventTimeTo.setText((hourOfDay.twoDigits() + ":00"))
                } else {
                    binding.eventTimeTo.setText(hourOfDay.twoDigits() + ":" + min.twoDigits())
                }
                var whole = hourOfDay * 60 + min
                var from = LocalTime.parse(
                    binding
                        .eventTimeFrom
                        .text
                        .toString(),
                    DateTimeFormatter.ofPattern("HH:mm")
                )
                var fromMin = from.hour * 60 + from.minute
                var total = whole - fromMin
                durationMinutes = total.toLong()
                binding.eventDurationTime.setText(total.toString())
            },
            mHour, mMinute, true
        )
        mTimePicker.show()
    }

    /**
     * Turns a minute count into "HH:mm" without wrapping at midnight: 1470 gives "24:30", 45 gives
     * "00:45".
     */
    private fun Long.formatMinutesText(): String {

        var hours = this / 60
        var minutes = this % 60
        return String.format("%02d:%02d", hours, minutes)
    }

    private fun showDurationPicker(view: View) {
        val calendar = Calendar.getInstance()
        val mHour = calendar.get(Calendar.HOUR_OF_DAY)
        val mMinute = calendar.get(Calendar.MINUTE)

        // Sets the end field from the picked time and then the duration as end minus start, the
        // same way showToTimePicker does; the start text must be "HH:mm".
        val mTimePicker = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, min ->
                if (min == 0) {
                    binding.eventTimeTo.setText(hourOfDay.twoDigits() + ":00")
                } else {
                    binding.eventTimeTo.setText(hourOfDay.twoDigits() + ":" + min.twoDigits())
                }

                var whole = hourOfDay * 60 + min
                var from = LocalTime.parse(
                    binding.eventTimeFrom.text.toString(),
                    DateTimeFormatter.ofPattern("HH:mm")
                )
                var fromMin = from.hour * 60 + from.minute
                var total = whole - fromMin
                durationMinutes = total.toLong()
                binding.eventDurationTime.setText(total.toString())
            },
            mHour, mMinute, true
        )
        mTimePicker.show()
    }


    /**
     * Shows the animal's name, or its id when the name is missing or empty, and enables the field
     * in both cases; with neither it clears the text.
     */
    private fun onAnimalLoaded(room: AnimalRoom?) {
        val name = room?.acName
        val id = room?.anQId

        if (name != null && name.isNotEmpty()) {
            binding.autoCompleteAnimal.setText(name)
            binding.autoCompleteAnimal.isEnabled = true
        } else if (id != null) {
            binding.autoCompleteAnimal.setText(id.toString())
            binding.autoCompleteAnimal.isEnabled = true
        } else {
            binding.autoCompleteAnimal.setText("")
        }
    }


    /**
     * Locks every input field and greys both date titles; the title field is not in this list.
     */
    fun disableFields() {

        binding.autoCompleteOwner.isEnabled = false
        binding.autoCompleteAnimal.isEnabled = false
        binding.autoCompleteTemplate.isEnabled = false
        binding.eventNote.isEnabled = false
        binding.allDayEvent.isEnabled = false

        binding.eventStartDate.setDisableAll(false)


        binding.timerFrom.isEnabled = false
        binding.eventDurationTime.isEnabled = false

        binding.eventEndDate.setDisableAll(false)
        binding.timerTo.isEnabled = false

        binding.eventTimeFrom.isEnabled = false
        binding.eventTimeTo.isEnabled = false

        binding.eventStartDate.setTitleColor(R.color.grey)
        binding.eventEndDate.setTitleColor(R.color.grey)
    }

    /*Loading items when cliked*/
    private fun showOwnerDropDown(view: View) {
        binding.autoCompleteOwner?.showDropDown()
    }

    /* TEMPLATE */

    private fun loadTemplate() {
        // On success the body becomes the template list, feeds the dropdown and resolves the name
        // for the "template" extra. Failed calls and unsuccessful responses are ignored, so the
        // list stays empty.
        RestClient.getApiService().getTemplate().enqueue(object : Callback<ArrayList<TemplateRoom>> {
            override fun onResponse(call: Call<ArrayList<TemplateRoom>>, response: Response<ArrayList<TemplateRoom>>) {
                if (response.isSuccessful) {
                    templates = response.body() as ArrayList<TemplateRoom>
                    bindTemplateList(response.body())
                    val templateName = templates.firstOrNull {
                        val id = it.anQId
                        val passedAnQId = intent.getLongExtra("template", 0)
                        (id != null) && (id == passedAnQId)
                    }?.acName ?: ""
                    binding.autoCompleteTemplate.setText(templateName)
                }
            }

            override fun onFailure(call: Call<ArrayList<TemplateRoom>>, t: Throwable) {}
        })
    }

    private fun bindTemplateList(list: List<TemplateRoom>?) {

        // A null body skips the adapter, so the template dropdown and its icon stay without
        // handlers.
        list?.let {
            val templateAdapter = AutoCompleteTemplateAdapter(
                this,
                R.layout.simple_spinner_item,
                list as ArrayList<TemplateRoom>

            )

            binding.ivEventType.setOnClickListener { showTemplateDropDown(it) }
            binding.autoCompleteTemplate.setAdapter(templateAdapter)
            binding.autoCompleteTemplate.setOnItemClickListener { parent, view, position, id ->
                onTemplateSelected(parent, view, position, id)
            }

        }
    }

    private fun showTemplateDropDown(view: View) {
        binding.autoCompleteTemplate?.showDropDown()
    }

    private fun onTemplateSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The picked template's anQId is kept in templateId for buildCalendarRoom; its anTime
        // comes from the matching entry in templates.
        val template = parent.getItemAtPosition(position) as TemplateRoom
        templateId = template.anQId
        val selectedTemplate = templates.firstOrNull { it.anQId == template.anQId }
        // The duration comes from the template's anTime. Setting it fires the duration watcher,
        // which counts the end from the start field. Example: start "09:10" with anTime 30 gives "09:40".
        durationMinutes = selectedTemplate?.anTime?.toLong()
        binding.eventDurationTime.setText(selectedTemplate?.anTime.toString())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        // The save item exists only with edit permission, so onOptionsItemSelected can only save
        // when editing is allowed.
        if (EditPermissionChecker(this).canEdit()) {
            menuInflater.inflate(R.menu.option_menu_save, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /*Sending new event*/
    fun sendEvent(event: CalendarRoom) {

        // The dialog is dismissed in both callbacks, so every finished request closes it.
        showProgressDialog()

        GlobalScope.launch {


            // The UUID is read inside the coroutine and sent along with the event type and the
            // event body.
            val uuid = preferenceManager.getStringPrefs("UUID")

            RestClient.getApiService()
                .addEvent(
                    eventType,
                    uuid,
                    event
                ).enqueue(object : Callback<JSONObject> {
                    override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                        dismissProgressDialog()
                        // The calendar reloads the selected day when its add-event screen ends with RESULT_OK.
                        if (response.isSuccessful) {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            // On a rejected save the screen stays open with its input, so the user
                            // can try again.
                            Toast.makeText(this@AddEventActivity, "Event could not be saved", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                        dismissProgressDialog()
                        Toast.makeText(this@AddEventActivity, "Event could not be saved", Toast.LENGTH_LONG).show()
                    }
                })
        }
    }

    fun buildCalendarRoom(): CalendarRoom {
        // Start and end are built as "yyyy-MM-dd" + "T" + "HH:mm" + ":00.000", for example
        // "...T09:30:00.000". The end uses eventEndDate, or the start date when the end date is
        // missing or earlier; an end the duration puts past midnight ("24:30") is that many minutes
        // after that date's midnight, the next day. An empty end time falls back to the start time.
        // A null date or a time not in "HH:mm" form makes parse throw.
        val format = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
        return CalendarRoom().also {
            it.acTitle = binding.titleEvent.text.toString()
            val date = binding.eventStartDate.getMDate()
            it.acStatus = "0"
            it.adDateStart = LocalDateTime.parse(
                date?.toString("yyyy-MM-dd") + "T" + binding.eventTimeFrom.text + ":00.000",
                format
            )
            // Example: start 2024-05-10 with end date 2024-05-09 uses 2024-05-10 as the end date.
            val endDate = binding.eventEndDate.getMDate()?.takeIf { end -> date == null || !end.isBefore(date) } ?: date
            val endText = binding.eventTimeTo.text.toString().ifEmpty { binding.eventTimeFrom.text.toString() }
            it.adDateEnd = LocalDateTime.parse(endDate?.toString("yyyy-MM-dd") + "T00:00:00.000", format)
                .plusMinutes(endText.split(":").let { t -> t[0].toInt() * 60 + t[1].toInt() })
            it.adDate = date
            it.acNote = binding.eventNote.text.toString()
            // Null when no owner's animals were ever loaded; otherwise every checked animal of the
            // adapter.
            it.linkAnimals = animalAdapter?.let { adapter ->
                adapter.selectedItems.toMutableList()
            }
            it.anTaskTemplateQId = templateId
            it.anDuration = durationMinutes
            // Without a chosen template, the first template whose name is empty is used, if there
            // is one.
            if (it.anTaskTemplateQId == null) {
                it.anTaskTemplateQId = templates.firstOrNull { it.acName == "" }?.anQId
            }
            // Only appointments carry the owner text as the subject.
            if (eventType == "apointment") {
                it.acSubject = binding.autoCompleteOwner.text.toString()
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.option_item_save) {
            // Parse errors in buildCalendarRoom are not caught here, so bad date or time text
            // stops the save before any request is sent.
            sendEvent(buildCalendarRoom())
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDateSelected(date: LocalDateTime?, id: Int) {
        // The widget id tells which of the two date fields raised the pick; a pick from any other
        // id is ignored.
        if (id == binding.eventStartDate.id)
            binding.eventStartDate.setEtDateLayout(date)
        else if (id == binding.eventEndDate.id)
            binding.eventEndDate.setEtDateLayout(date)
    }



}
