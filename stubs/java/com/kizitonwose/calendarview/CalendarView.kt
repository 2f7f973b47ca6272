// Stand-in for com.kizitonwose.calendarview.CalendarView of kizitonwose CalendarView 1.x (not served by any registry).
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

/**
 * A vertical list of months. Each month is its header (inflated from cv_monthHeaderResource) over six
 * weeks of seven day cells (inflated from cv_dayViewResource); days of the neighbouring months fill
 * the first and last weeks. The binders set by the app fill the cells.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    var dayViewResource: Int = attrs?.getAttributeResourceValue(APP_NS, "cv_dayViewResource", 0) ?: 0
    var monthHeaderResource: Int = attrs?.getAttributeResourceValue(APP_NS, "cv_monthHeaderResource", 0) ?: 0

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    private val months = ArrayList<CalendarMonth>()

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months.clear()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            months.add(buildMonth(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        adapter = MonthAdapter()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index != -1) scrollToPosition(index)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun buildMonth(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = first.minusDays(lead.toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        // Every month gets six weeks, so days of the next month can fill a whole extra row. The
        // library's default out-date style ends the grid with the row that holds the month's last
        // day.
        repeat(6) {
            val week = ArrayList<CalendarDay>()
            repeat(7) {
                val owner = when {
                    date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    date.month != first.month || date.year != first.year -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                week.add(CalendarDay(date, owner))
                date = date.plusDays(1)
            }
            weeks.add(week)
        }
        return CalendarMonth(month, weeks)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewContainer> bindDay(binder: DayBinder<T>, view: View, day: CalendarDay) {
        val container = view.tag as? T ?: binder.create(view).also { view.tag = it }
        binder.bind(container, day)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewContainer> bindHeader(binder: MonthHeaderFooterBinder<T>, view: View, month: CalendarMonth) {
        val container = view.tag as? T ?: binder.create(view).also { view.tag = it }
        binder.bind(container, month)
    }

    private inner class MonthHolder(val root: LinearLayout, val header: View?, val dayViews: List<List<View>>) :
        ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val header = if (monthHeaderResource != 0) inflater.inflate(monthHeaderResource, root, false).also { root.addView(it) } else null
            val rows = (0 until 6).map {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                root.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                (0 until 7).map {
                    // Without cv_dayViewResource each cell is a blank View, where the library
                    // throws when that attribute is not set.
                    val day = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(parent.context)
                    row.addView(day, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                    day
                }
            }
            return MonthHolder(root, header, rows)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val header = holder.header
            val headerBinder = monthHeaderBinder
            if (header != null && headerBinder != null) bindHeader(headerBinder, header, month)
            val binder = dayBinder ?: return
            month.weekDays.forEachIndexed { w, week ->
                week.forEachIndexed { d, day -> bindDay(binder, holder.dayViews[w][d], day) }
            }
        }
    }

    private companion object {
        const val APP_NS = "http://schemas.android.com/apk/res-auto"
    }
}
