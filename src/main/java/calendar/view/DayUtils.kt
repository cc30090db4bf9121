package calendar.view

import app.calendar.model.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import java.time.YearMonth

// In-dates belong to the previous month, out-dates to the next one.
internal fun CalendarDay.toYearMonth(): YearMonth {
    // Example: an in-date in April and an out-date in June both give May.
    return when (position) {
        DayPosition.MonthDate -> date.yearMonth
        DayPosition.InDate -> date.yearMonth.nextMonth
        DayPosition.OutDate -> date.yearMonth.previousMonth
    }
}
