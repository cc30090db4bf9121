package calendar.view

import app.calendar.model.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import java.time.YearMonth

// In-dates belong to the previous month, out-dates to the next one.
internal fun CalendarDay.toYearMonth(): YearMonth {
    // Example: a date in May gives April for an in-date and June for an out-date.
    return when (position) {
        DayPosition.MonthDate -> date.yearMonth
        DayPosition.InDate -> date.yearMonth.previousMonth
        DayPosition.OutDate -> date.yearMonth.nextMonth
    }
}
