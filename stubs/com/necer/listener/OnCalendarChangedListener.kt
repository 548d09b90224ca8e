// Stand-in for NCalendar's OnCalendarChangedListener (yannecer/NCalendar 6, not served), as
// pop/CalendarPopup.kt uses it (a lambda): year, month (1-12), the selected date and the reason.
package com.necer.listener

import com.necer.enumeration.DateChangeBehavior
import java.time.LocalDate

fun interface OnCalendarChangedListener {
    fun onCalendarChange(year: Int, month: Int, localDate: LocalDate, dateChangeBehavior: DateChangeBehavior)
}
