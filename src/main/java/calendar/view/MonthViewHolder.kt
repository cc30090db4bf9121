/*
 * Binds one calendar month into a RecyclerView row. It stores the month, fills the optional month
 * header, gives each week row its week of days, then fills the optional week header. Header
 * holders are created on first bind and reused after that.
 */
package calendar.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.CalendarDay
import app.calendar.model.CalendarMonth
import calendar.binder.HeaderBinder
import calendar.binder.HeaderHolder
import calendar.week.WeekRowHolder

internal class MonthViewHolder(
    rootLayout: ViewGroup,
    private val monthHeader: View?,
    private val weekHeader: View?,
    private val weekHolders: List<WeekRowHolder>,
    private val monthBinder: HeaderBinder?,
    private val weekBinder: HeaderBinder?,
) : RecyclerView.ViewHolder(rootLayout) {

    lateinit var month: CalendarMonth

    private var monthHolder: HeaderHolder? = null
    private var weekHolder: HeaderHolder? = null

    fun bindMonth(month: CalendarMonth) {
        this.month = month

        // A header view without its binder makes the !! throw.
        monthHeader?.let { header ->
            monthHolder = monthHolder ?: monthBinder!!.create(header)
            monthBinder?.bind(monthHolder!!, month)
        }

        // Rows past the month's last week get an empty list, so an index out of range never fails.
        weekHolders.forEachIndexed { weekIndex, weekHolder ->
            weekHolder.bindDays(month.weeks.getOrNull(weekIndex).orEmpty())
        }

        // The second view is bound after the week rows.
        weekHeader?.let { header ->
            weekHolder = weekHolder ?: weekBinder!!.create(header)
            weekBinder?.bind(weekHolder!!, month)
        }
    }

    fun bindDay(day: CalendarDay) {
        // Rows are tried in order and the search stops at the first row that accepts the day; a
        // day that no row accepts is dropped.
        weekHolders.find { it.tryBindDay(day) }
    }
}
