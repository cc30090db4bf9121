/*
 * A serializable calendar day that pairs a date with its DayPosition.
 */
package app.calendar.model

import com.kizitonwose.calendar.core.DayPosition
import java.io.Serializable
import java.time.LocalDate

data class CalendarDay (
    val date:LocalDate,
    val position: DayPosition,
): Serializable
