package calendar.view

import app.calendar.model.CalendarDay
import app.calendar.model.DayPosition
import app.calendar.model.nextMonth
import app.calendar.model.previousMonth
import app.calendar.model.yearMonthOf
import java.time.YearMonth

// In-dates belong to the previous month, out-dates to the next one.
internal fun CalendarDay.toYearMonth(): YearMonth {
    // Example: a date in May gives April for an in-date and June for an out-date.
    return when (position) {
        DayPosition.MonthDate -> yearMonthOf(date)
        DayPosition.InDate -> previousMonth(yearMonthOf(date))
        DayPosition.OutDate -> nextMonth(yearMonthOf(date))
    }
}
