// Stand-in for NCalendar's NCalendar view (yannecer/NCalendar 6, not served), written from
// pop/CalendarPopup.kt: a LinearLayout hosting the framework's CalendarView. A tap on a day reports
// DateChangeBehavior.CLICK; jumpDate() selects a date and reports DateChangeBehavior.API.
package com.necer.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.CalendarView
import android.widget.LinearLayout
import com.necer.enumeration.DateChangeBehavior
import com.necer.listener.OnCalendarChangedListener
import java.time.LocalDate
import java.time.ZoneId

class NCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val calendarView = CalendarView(context)
    private var listener: OnCalendarChangedListener? = null
    private var jumping = false

    init {
        orientation = VERTICAL
        addView(calendarView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            if (!jumping) notifyChange(LocalDate.of(year, month + 1, dayOfMonth), DateChangeBehavior.CLICK)
        }
    }

    fun setOnCalendarChangedListener(listener: OnCalendarChangedListener?) {
        this.listener = listener
    }

    /** Selects the date written as "yyyy-M-d" (two-digit month and day also fit); null is ignored. */
    fun jumpDate(formatDate: String?) {
        val parts = formatDate?.trim()?.split("-") ?: return
        require(parts.size == 3) { "date must be yyyy-M-d: $formatDate" }
        jumpTo(LocalDate.of(parts[0].toInt(), parts[1].toInt(), parts[2].toInt()))
    }

    /** Selects year-month-day, month 1-12. */
    fun jumpDate(year: Int, month: Int, day: Int) {
        jumpTo(LocalDate.of(year, month, day))
    }

    private fun jumpTo(date: LocalDate) {
        jumping = true
        try {
            calendarView.setDate(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), false, true)
        } finally {
            jumping = false
        }
        notifyChange(date, DateChangeBehavior.API)
    }

    private fun notifyChange(date: LocalDate, behavior: DateChangeBehavior) {
        listener?.onCalendarChange(date.year, date.monthValue, date, behavior)
    }
}
