/*
 * Shows a scrollable month calendar in which days that hold events carry a dot, and lists the
 * selected day's events below it. Month markers and day events come from the REST service when the
 * device is online, and from the local database through the view model when it is not. Either
 * first load ends in initializeCalendar, which wires the binders, the scroll listener, the FAB
 * menu and the events adapter. Selecting a day goes through setSelectedDate, which redraws the old
 * and new cells and loads that day's events. The shared occupancyCounts list feeds the day binder,
 * and the FAB menu and an animal dialog start further screens; add-event results reload the
 * selected day.
 */
package si.ralsaren.vet

import si.ralsaren.vet.calendar.CalendarEventAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import app.binding.CalendarDayBinding
import app.binding.CalendarFragmentBinding
import app.binding.LegendFrameBinding
import si.ralsaren.vet.utils.ReboundUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import si.ralsaren.vet.animals.list.AnimalsListActivity
import si.ralsaren.vet.db_room.TempDatabase
import si.ralsaren.vet.db_room.model.AnimalRoom
import si.ralsaren.vet.db_room.model.CalendarRoom
import si.ralsaren.vet.db_room.model.DateHelperRoom
import si.ralsaren.vet.invoice.TreatmentSwipeActivity
import si.ralsaren.vet.misc.custom_widgets.TextFabHorizontal
import si.ralsaren.vet.rest.RestClient
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import si.ralsaren.vet.misc.constants.Constants

/**
 * Acts as the listener for the FAB menu and as the AnimalLoadCallback handed to the events
 * adapter. Most of its work runs in callbacks that read binding, so they rely on onCreateView
 * having set it.
 */
class CalendarFragment : BaseFragment2(), TextFabHorizontal.FabLayoutClickListener, AnimalLoadCallback {
    /**
     * Set in onCreateView. The binding getter throws while this is null, so binding must not be
     * read before the view is created.
     */
    private var _binding: CalendarFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * setFabMenuVisibility toggles the dismiss action only while this is true, and the dismiss
     * branch of onFabLayoutClicked sets it to false.
     */
    private var isFabExpanded: Boolean = false
    /**
     * Null until the first selection. The day binder highlights the cell equal to it, and
     * loadLocalEvents and the add-event intents read it.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Created by initializeCalendar and replaced by loadLocalEvents. Each day load overwrites its
     * items.
     */
    private var eventsAdapter: CalendarEventAdapter? = null

    /**
     * eventRooms and eventDateStrings are appended to on each successful online day load, and
     * nothing in this class clears them.
     */
    private var eventRooms = arrayListOf<CalendarRoom>()
    private var eventDateStrings = arrayListOf<String>()
    /**
     * Cleared at the start of every loadEventsForDay call.
     */
    private var eventCache = arrayListOf<CalendarRoom>()
    /**
     * Captured once when the fragment is created, so it stays fixed for the fragment's life.
     * selectToday and the header's year test use it.
     */
    private val today = LocalDate.now()
    // Per-day markers of the displayed month; a positive value shows the event dot
    private var occupancyCounts: List<Int>? = emptyList()
    /**
     * Holds 32 zeros and is reset to 32 zeros on every month scroll.
     */
    private var dayCounts = ArrayList<Int>(32).apply { repeat(32) { add(0) } }
    /**
     * Gives the full month name and year for months in today's year. shortMonthYearFormatter gives
     * the abbreviated form for other years, and dayMonthYearFormatter formats the selected-date
     * label.
     */
    private val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    private val shortMonthYearFormatter = DateTimeFormatter.ofPattern("MMM yyyy")
    private val dayMonthYearFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    /**
     * Set in onCreateView and fetched again in loadLocalEvents. loadLocalMonthData and
     * getAnimalRoomById depend on it being set.
     */
    private lateinit var calendarViewModel: CalendarViewModel

    /**
     * Cell holder created by the day binder. day is assigned on every bind, before any tap can
     * reach the listener.
     */
    inner class DayViewHolder(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val binding = CalendarDayBinding.bind(view)

        init {
            view.setOnClickListener {
                // Only days of the displayed month react to taps. Leading and trailing days of
                // neighbouring months are blanked and ignored.
                if (day.position == DayPosition.MonthDate) {
                    setSelectedDate(day.date)
                }
            }
        }
    }

    /**
     * Holds the weekday legend row of a month header.
     */
    class MonthHeaderViewHolder(view: View) : ViewContainer(view) {
        val daysLayout = LegendFrameBinding.bind(view).legend.root
    }

    /**
     * Installs the cell and header binders. The calendar binds a cell again whenever
     * notifyDateChanged, notifyMonthChanged or notifyCalendarChanged covers it, so these binders
     * read selectedDate and occupancyCounts afresh each time.
     */
    private fun setupDayBinders(daysOfWeek: List<DayOfWeek>) {
        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewHolder> {
            override fun create(view: View): DayViewHolder {
                return DayViewHolder(view)
            }

            override fun bind(container: DayViewHolder, data: CalendarDay) {
                container.day = data
                val textView = container.binding.calendarDayText
                val dotView = container.binding.calendarDotView

                textView.text = data.date.dayOfMonth.toString()
                if (data.position == DayPosition.MonthDate) {
                    textView.visibility = View.VISIBLE
                    // The selected cell gets white text on the selection background and never
                    // shows a dot, even when the day has events.
                    if (data.date == selectedDate) {
                        textView.setTextColor(resources.getColor(R.color.white))
                        textView.setBackgroundResource(R.drawable.calendar_selected_bg)
                        dotView.visibility = View.GONE
                    } else {
                        textView.setTextColor(resources.getColor(R.color.black))
                        textView.background = null
                        // counts is indexed by day of month minus one, so day 5 reads index 4. The
                        // size check hides the dot when the list is shorter than the day, e.g. day
                        // 31 against a 30-entry list. A null or empty list hides every dot.
                        val counts = getOccupancyCounts()
                        if (!counts.isNullOrEmpty() && data.date.dayOfMonth <= counts.size) {
                            dotView.visibility = if (counts[data.date.dayOfMonth - 1] > 0) View.VISIBLE else View.GONE
                        } else {
                            dotView.visibility = View.GONE
                        }
                    }
                } else {
                    // Days from neighbouring months are hidden, so only the current month's
                    // numbers appear.
                    textView.visibility = View.GONE
                    dotView.visibility = View.GONE
                }
            }
        }
        binding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthHeaderViewHolder> {
            override fun create(view: View) = MonthHeaderViewHolder(view)
            override fun bind(container: MonthHeaderViewHolder, data: CalendarMonth) {
                // The tag marks a legend that is already filled, so a reused header view is
                // written only once. Index 0 to 6 maps to Monday through Sunday, matching the
                // Monday-first setup.
                if (container.daysLayout.tag == null) {
                    container.daysLayout.tag = data.yearMonth
                    // Every child of the legend must be a TextView, or the cast throws.
                    container.daysLayout.children.map { it as TextView }.forEachIndexed { index, textView ->
                        textView.text = getWeekdayName(index)
                        textView.setTextColor(resources.getColor(R.color.black))
                    }
                }
            }
        }
    }

    /**
     * Maps a position in the Monday-first legend to its localized name. Any index outside 0 to 6
     * throws, so the legend must hold at most seven children.
     */
    private fun getWeekdayName(index: Int): String {
        val dayResId = when (index) {
            0 -> R.string.monday
            1 -> R.string.tuesday
            2 -> R.string.wednesday
            3 -> R.string.thursday
            4 -> R.string.friday
            5 -> R.string.saturday
            6 -> R.string.sunday
            else -> throw IllegalArgumentException("Invalid day index: $index")
        }
        return getString(dayResId)
    }

    /**
     * Fetches per-day event counts for forDate's month from the REST service and stores them as
     * occupancyCounts. With fromOnCreate, the first load ends in initializeCalendar on both
     * success and failure. Otherwise the reply redraws either the whole calendar
     * (shouldSelectToday) or only forDate's month.
     */
    private fun loadMonthOccupancy(
        forDate: LocalDate,
        savedInstanceState: Bundle? = null,
        fromOnCreate: Boolean = false,
        shouldSelectToday: Boolean = false
    ) {
        val month = YearMonth.of(forDate.year, forDate.monthValue)
        GlobalScope.async {
            var startDate: String
            var endDate: String
            val monthValue = month.monthValue
            val year = month.year
            // Months below 10 are zero padded: month 3 gives a range from -03-01 00:00:00.000 to
            // -03-31 23:59:59.999 after the year, while month 11 is used as is. The last day comes
            // from atEndOfMonth, so February ends on 28 or 29.
            if (monthValue < 10) {
                startDate = "$year-0$monthValue-01 00:00:00.000"
                endDate = "$year-0$monthValue-${month.atEndOfMonth().dayOfMonth} 23:59:59.999"
            } else {
                startDate = "$year-$monthValue-01 00:00:00.000"
                endDate = "$year-$monthValue-${month.atEndOfMonth().dayOfMonth} 23:59:59.999"
            }
            // The stored UUID is sent with every request, and a missing value is passed on as
            // null.
            val storedUUID: String? = preferenceManager.getStringPrefs("UUID")
            val dateHelperRoom = DateHelperRoom(startDate, endDate)
            // enqueue returns at once. Retrofit on Android delivers the callbacks on the main
            // thread, which is why they can touch the views directly.
            RestClient.getApiService().getCalendarMonthOccupancy(storedUUID, dateHelperRoom)
                .enqueue(object : Callback<ArrayList<Int>> {
                    // After a failure the stored counts stay as they were. During the first load
                    // the calendar is still built, so the screen is not left without it.
                    override fun onFailure(call: Call<ArrayList<Int>>, t: Throwable) {
                        if (fromOnCreate) {
                            initializeCalendar(savedInstanceState)
                        }
                    }

                    override fun onResponse(
                        call: Call<ArrayList<Int>>,
                        response: Response<ArrayList<Int>>
                    ) {
                        // A response without a body, as on an HTTP error, stores null, which the
                        // day binder treats as no dots.
                        setOccupancyCounts(response.body()?.toList())

                        // The counts are stored before initializeCalendar runs, so the calendar's
                        // first draw already sees them.
                        if (fromOnCreate) {
                            initializeCalendar(savedInstanceState)
                            return
                        }

                        if (shouldSelectToday) {
                            binding.calendarView.notifyCalendarChanged()
                        } else {
                            binding.calendarView.notifyMonthChanged(forDate.yearMonth)
                        }
                    }
                })
        }
    }

    /**
     * Offline counterpart of loadMonthOccupancy. It reads the month's events through the view
     * model and turns them into 0/1 flags per day. It then either builds the calendar on the first
     * load or redraws forDate's month.
     */
    private fun loadLocalMonthData(forDate: LocalDate, savedInstanceState: Bundle? = null, fromOnCreate: Boolean = false) {
        val month = YearMonth.of(forDate.year, forDate.monthValue)
        val monthValue = month.monthValue
        val year = month.year
        var startDate: String
        var endDate: String
        if (monthValue < 10) {
            startDate = "$year-0$monthValue-01 00:00:00.000"
            endDate = "$year-0$monthValue-${month.atEndOfMonth().dayOfMonth} 23:59:59.999"
        } else {
            startDate = "$year-$monthValue-01 00:00:00.000"
            endDate = "$year-$monthValue-${month.atEndOfMonth().dayOfMonth} 23:59:59.999"
        }
        val dateHelperRoom = DateHelperRoom(startDate, endDate)

        try {
            GlobalScope.launch {
                // Runs in a GlobalScope coroutine on the default dispatcher, off the main thread.
                val result = calendarViewModel.getEvents(dateHelperRoom)
                // 32 slots cover any day of the month. A day with two events still gets 1: two
                // events on the 3rd both set index 2. Every event needs a non-null adDate, or the
                // loop throws.
                val flags = ArrayList<Int>(32).apply { repeat(32) { add(0) } }
                // Mark every day of the month that has at least one stored event
                for (item in result) {
                    val day = item.adDate!!.dayOfMonth
                    flags[day - 1] = 1
                }
                // The counts and views are updated back on the main thread once the background
                // read is done.
                withContext(Dispatchers.Main) {
                    setOccupancyCounts(flags.toList())
                    if (fromOnCreate) {
                        initializeCalendar(savedInstanceState)
                    } else {
                        binding.calendarView.notifyMonthChanged(forDate.yearMonth)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ApiError", "Exception: ${e.message}")
        }
    }

    /**
     * Sets up a range of 200 months on either side of the current month, with Monday as the first
     * weekday, and shows the current month. It also hooks the scroll listener and arrow buttons.
     * Today is selected only on a fresh start, not when state is restored. The FAB menu and a new
     * events adapter are wired last.
     */
    private fun initializeCalendar(savedInstanceState: Bundle?) {
        val daysOfWeek = daysOfWeek(DayOfWeek.MONDAY)
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusMonths(200)
        val endMonth = currentMonth.plusMonths(200)

        setupDayBinders(daysOfWeek)
        binding.calendarView.setup(startMonth, endMonth, daysOfWeek.first())
        binding.calendarView.scrollToMonth(currentMonth)
        // The listener keeps the month that was current at setup, and onMonthScrolled uses it to
        // bound offline loading.
        binding.calendarView.monthScrollListener = { calendarMonth ->
            onMonthScrolled(currentMonth, calendarMonth)
        }
        binding.exFiveNextMonthImage.setOnClickListener { onNextMonthClicked(it) }
        binding.exFivePreviousMonthImage.setOnClickListener { onPreviousMonthClicked(it) }

        if (savedInstanceState == null) {
            // Posting runs the selection on a later pass of the main thread, after the setup and
            // scroll above.
            binding.calendarView.post { selectToday() }
        }

        initializeFAB()

        eventsAdapter = CalendarEventAdapter(requireActivity(), LocalDate.now(), this)
        binding.rvEvents.adapter = eventsAdapter
    }

    /**
     * Runs for each month the calendar settles on. It sets the header label, then reloads that
     * month's markers from the REST service when online, or from the local database when offline.
     */
    private fun onMonthScrolled(currentMonth: YearMonth, calendarMonth: CalendarMonth) {
        // A month in today's year shows its full name, while months of other years use the
        // abbreviated name with the year.
        binding.monthYearText.text = if (calendarMonth.yearMonth.year == today.year) {
            monthYearFormatter.format(calendarMonth.yearMonth)
        } else {
            shortMonthYearFormatter.format(calendarMonth.yearMonth)
        }

        dayCounts.clear()
        repeat(32) { dayCounts.add(0) }

        // Online, any month in the 401-month range is fetched.
        if (connectionUtil.isConnectedToNetwork()) {
            val forDate = calendarMonth.yearMonth.atDay(1)
                loadMonthOccupancy(forDate)
        } else {
            // Offline data is only available around the current month
            if (calendarMonth.yearMonth >= currentMonth.minusMonths(1) && calendarMonth.yearMonth <= currentMonth.plusMonths(1)) {
                // Offline, only the previous, current and next month relative to the month current
                // at setup are read. A month two ahead of it shows the warning instead.
                val forDate = calendarMonth.yearMonth.atDay(1)
                loadLocalMonthData(forDate)
            } else {
                Snackbar.make(binding.root, R.string.calendar_warning, Snackbar.LENGTH_SHORT).show()
                // Emptying the counts and redrawing the month removes any dots left over from an
                // earlier month.
                occupancyCounts = emptyList()
                binding.calendarView.notifyMonthChanged(calendarMonth.yearMonth)
            }
        }
    }

    /**
     * Both arrow handlers step from the first visible month and do nothing while no month is
     * visible.
     */
    private fun onPreviousMonthClicked(view: View) {
        val visibleMonth = binding.calendarView.findFirstVisibleMonth() ?: return
        binding.calendarView.smoothScrollToMonth(visibleMonth.yearMonth.previousMonth)
    }

    private fun onNextMonthClicked(view: View) {
        val visibleMonth = binding.calendarView.findFirstVisibleMonth() ?: return
        binding.calendarView.smoothScrollToMonth(visibleMonth.yearMonth.nextMonth)
    }

    private fun selectToday() {
        setSelectedDate(today)
    }

    private fun updateDateHeader(date: LocalDate) {
        binding.selectedDateText.text = dayMonthYearFormatter.format(date)
        loadEventsForDay(date.dayOfMonth, date.monthValue, date.year)
    }

    /**
     * A tap on the date already selected returns early, so its events are not fetched twice.
     * Otherwise the old and new cells are both redrawn so the highlight moves, and then the header
     * and event list follow the new date.
     */
    private fun setSelectedDate(newDate: LocalDate) {
        if (selectedDate != null && selectedDate == newDate) return

        val oldDate = selectedDate
        selectedDate = newDate

        oldDate?.let { binding.calendarView.notifyDateChanged(it) }
        binding.calendarView.notifyDateChanged(newDate)

        updateDateHeader(newDate)
    }

    /**
     * Registers this fragment as click listener of the main FAB and its three menu actions, and
     * attaches ReboundUtil to those three actions.
     */
    private fun initializeFAB() {
        val fabClickListener = this
        binding.apply {
            multipleActionsAddEvent.setGetClicked(fabClickListener)
            actionDismissSearchForAddEvent.setGetClicked(fabClickListener)
            ReboundUtil(actionDismissSearchForAddEvent)
            actionAddGeneralEvent.setGetClicked(fabClickListener)
            ReboundUtil(actionAddGeneralEvent)
            actionAddApointment.setGetClicked(fabClickListener)
            ReboundUtil(actionAddApointment)
        }
    }

    /**
     * isVisible shows or hides the two add actions, and also the dismiss action while
     * isFabExpanded is true. With setOpenBackground, the formOpen overlay is tinted and made
     * clickable while the menu is open, so it takes taps. On close, its background is removed and
     * clicks are released.
     */
    private fun setFabMenuVisibility(isVisible: Boolean, setOpenBackground: Boolean) {
        if (isFabExpanded) {
            binding.actionDismissSearchForAddEvent.setFabVisible(isVisible)
        }
        binding.actionAddGeneralEvent.setFabVisible(isVisible)
        binding.actionAddApointment.setFabVisible(isVisible)
        if (setOpenBackground) {
            if (isVisible) {
                binding.formOpen.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white_transparent
                    )
                )
                binding.formOpen.isClickable = true
            } else {
                binding.formOpen.setBackgroundResource(0)
                binding.formOpen.isClickable = false
            }
        }
    }

    /**
     * Loads one day's events from the REST service when online, or from the local database
     * otherwise. Either result replaces the adapter's items.
     */
    private fun loadEventsForDay(day: Int, month: Int, year: Int) {
        eventCache.clear()
        if (connectionUtil.isConnectedToNetwork()) {
            // Month and day are padded to two digits: month 3 and day 5 give year-03-05, and the
            // range spans that whole day from 00:00:00.000 to 23:59:59.999.
            val date = "$year-${String.format("%02d", month)}-${String.format("%02d", day)}"
            val startDate = "$date 00:00:00.000"
            val endDate = "$date 23:59:59.999"
            val dateHelperRoom = DateHelperRoom(startDate, endDate)
            val storedUUID = preferenceManager.getStringPrefs("UUID")
            RestClient.getApiService().getEvents(storedUUID, dateHelperRoom)
                .enqueue(object : Callback<ArrayList<CalendarRoom>> {
                    override fun onFailure(call: Call<ArrayList<CalendarRoom>>, t: Throwable) {
                        // A failed request empties the list, so the previous day's events do not
                        // stay visible.
                        eventsAdapter?.items = emptyList()
                    }

                    override fun onResponse(
                        call: Call<ArrayList<CalendarRoom>>,
                        response: Response<ArrayList<CalendarRoom>>
                    ) {
                        response.body()?.let {
                            for (item in it) {
                                eventDateStrings.add(item.adDate.toString())
                                eventRooms.add(item)
                            }
                        }
                        // A response without a body, as on an HTTP error, also shows an empty
                        // list.
                        eventsAdapter?.items = response.body().orEmpty()
                    }
                })
        } else {
            loadLocalEvents(day, month, year)
        }
    }

    /**
     * Builds a day range with a T between date and time. A new adapter is made for selectedDate,
     * which must be non-null; setSelectedDate sets it before this path runs. The items are filled
     * on the main thread after a background read.
     */
    private fun loadLocalEvents(day: Int, month: Int, year: Int) {
        val startDate = "$year-${String.format("%02d", month)}-${String.format("%02d", day)}" + "T00:00:00.000"
        val endDate = "$year-${String.format("%02d", month)}-${String.format("%02d", day)}" + "T23:59:59.999"

        // ViewModelProviders returns the instance already scoped to this fragment, the same one
        // onCreateView stored.
        calendarViewModel = ViewModelProviders.of(this).get(CalendarViewModel::class.java)
        val dateHelperRoom = DateHelperRoom(startDate, endDate)
        eventsAdapter = CalendarEventAdapter(requireActivity(), selectedDate!!, this)
        binding.rvEvents.adapter = eventsAdapter
        GlobalScope.launch {
            try {
                val eventsList = calendarViewModel.getEvents(dateHelperRoom)
                withContext(Dispatchers.Main) {
                    eventsAdapter?.items = eventsList
                }
            } catch (e: Exception) {
                Log.e("FetchLocalData", "Error fetching local data: ${e.message}")
            }
        }
    }

    fun getEventsAdapter(): CalendarEventAdapter? {
        return eventsAdapter
    }

    /**
     * Read by the day binder on every bind. setOccupancyCounts replaces the whole list, so it
     * holds one month's markers at a time, the last one loaded.
     */
    fun getOccupancyCounts(): List<Int>? {
        return occupancyCounts
    }

    fun setOccupancyCounts(occupancyCounts: List<Int>?) {
        this.occupancyCounts = occupancyCounts
    }

    /**
     * Does nothing while no day is selected. It is called after an add-event result and on
     * refresh.
     */
    fun reloadSelectedDay() {
        val date = selectedDate ?: return
        loadEventsForDay(date.dayOfMonth, date.monthValue, date.year)
    }

    /**
     * The result comes back under REQUEST_CODE_TREATMENT_EDIT, which onActivityResult passes only
     * to super.
     */
    private fun startTreatmentSwipe() {
        val intent = Intent(activity, TreatmentSwipeActivity::class.java)
        startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_EDIT)
    }

    private fun ignoreDialog() {

    }

    /**
     * Clearing temporary data runs in a background coroutine. The animal list opens at once,
     * without waiting for the clear to finish.
     */
    private fun confirmAnimalsSelection(animalsSelectedCodes: java.util.ArrayList<AnimalRoom>, isSwipe: Boolean) {
        GlobalScope.launch {
            TempDatabase.clearTempData()
        }
        showFilteredAnimals(
            animalsSelectedCodes,
            isSwipe
        )
    }

    /**
     * Delegates to the view model, so calendarViewModel must already be set by onCreateView.
     */
    override fun getAnimalRoomById(id: Long?): AnimalRoom? {
        return calendarViewModel.getAnimal(id)
    }


    /**
     * Asks before continuing. OK goes through confirmAnimalsSelection, the neutral button opens
     * the treatment swipe screen, and cancel calls ignoreDialog as the dialog closes.
     */
    override fun showAnimals(animalList: java.util.ArrayList<AnimalRoom>, isSwipe: Boolean) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(resources.getString(R.string.warning))
        builder.setIcon(R.drawable.ic_pantheon_snyc)
        builder.setMessage(getString(R.string.active_treatment_changed))
            .setPositiveButton(R.string.ok) { dialog, which ->
                confirmAnimalsSelection(
                    animalList,
                    isSwipe
                )
            }
            .setNeutralButton(R.string.finish) { dialog, id ->
                startTreatmentSwipe()
            }
            .setNegativeButton(R.string.cancel) { dialog, id ->
                ignoreDialog()
            }
        builder.create().show()
    }

    /**
     * Sends the animals, isSwipe and a startNextActivity flag of true as extras. The result comes
     * back under REQUEST_CODE_TREATMENT_ACTIVITY.
     */
    override fun showFilteredAnimals(
        animalList: java.util.ArrayList<AnimalRoom>,
        isSwipe: Boolean
    ) {
        val intent = Intent(activity, AnimalsListActivity::class.java)
        intent.putExtra("selectedAnimals", animalList)
        intent.putExtra("AddAnimalFromIdents", isSwipe)
        intent.putExtra("startNextActivity", true)
        startActivityForResult(intent, Constants.REQUEST_CODE_TREATMENT_ACTIVITY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // REQUEST_CODE_ADD_EVENT is the request code of both add-event screens. Only with
        // Activity.RESULT_OK is the selected day reloaded.
        if (requestCode == Constants.REQUEST_CODE_ADD_EVENT && resultCode == Activity.RESULT_OK) {
            reloadSelectedDay()
        }
    }

    /**
     * The first load comes from the REST service when online, or from the local database when
     * offline. Both call initializeCalendar only when their data arrives, so the calendar is built
     * after this returns the root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CalendarFragmentBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarHolder.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.calendar).uppercase(Locale.getDefault())
        // Must be set before the loads below, since loadLocalMonthData reads it.
        calendarViewModel = ViewModelProviders.of(this).get(CalendarViewModel::class.java)

        if (connectionUtil.isConnectedToNetwork()) {
            val forDate = LocalDate.now()
            loadMonthOccupancy(forDate, savedInstanceState, true)
        } else {
            // Offline, the formOpen overlay is hidden from the start.
            binding.formOpen.visibility = View.GONE
            val forDate = LocalDate.now()
            loadLocalMonthData(forDate, savedInstanceState, true)
        }

        return binding.root
    }

    /**
     * The main FAB toggles the menu according to isMainFab. Each add action opens AddEventActivity
     * with the selected date and a type of general or apointment under REQUEST_CODE_ADD_EVENT,
     * then closes the menu and resets the main button. The dismiss action clears isFabExpanded and
     * hides the whole menu.
     */
    override fun onFabLayoutClicked(fabLayoutId: Int, isOpen: Boolean, isMainFab: Boolean) {
        if (fabLayoutId == binding.multipleActionsAddEvent.id) {
            setFabMenuVisibility(isMainFab, true)
        } else if (fabLayoutId == binding.actionAddGeneralEvent.id) {
            val intent = Intent(activity, AddEventActivity::class.java)
            // selectedDate goes in as a Serializable extra and is null if no day has been selected
            // yet.
            intent.putExtra("eventDate", selectedDate)
            intent.putExtra("type", "general")
            startActivityForResult(intent, Constants.REQUEST_CODE_ADD_EVENT)
            setFabMenuVisibility(false, true)
            binding.multipleActionsAddEvent.setMenuButtonToOriginalState(true)
        } else if (fabLayoutId == binding.actionAddApointment.id) {
            val intent = Intent(activity, AddEventActivity::class.java)
            intent.putExtra("eventDate", selectedDate)
            intent.putExtra("type", "apointment")
            startActivityForResult(intent, Constants.REQUEST_CODE_ADD_EVENT)
            setFabMenuVisibility(false, true)
            binding.multipleActionsAddEvent.setMenuButtonToOriginalState(true)
        } else if (fabLayoutId == binding.actionDismissSearchForAddEvent.id) {
            isFabExpanded = false
            binding.actionDismissSearchForAddEvent.setFabVisible(isFabExpanded)
            setFabMenuVisibility(isFabExpanded, true)
            binding.multipleActionsAddEvent.setMenuButtonToOriginalState(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_refresh) {
            reloadSelectedDay()
            // When no month is visible, today picks the month. This month load takes the REST path
            // whatever the connection state, while the day reload above checks it.
            val forDate = binding.calendarView.findFirstVisibleMonth()?.yearMonth?.atDay(1) ?: LocalDate.now()
            // Refresh loads occupancy for the displayed month and then redraws the whole calendar.
            loadMonthOccupancy(forDate, null, false, true)
        }
        // Every item, refresh included, is also passed on to the superclass.
        return super.onOptionsItemSelected(item)
    }
}
