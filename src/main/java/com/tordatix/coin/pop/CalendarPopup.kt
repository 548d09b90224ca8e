/*
 * Shows a month calendar in a part-shadow popup for picking a date no later than today, then
 * reports the year, month and day through call and dismisses. The year, month and day fields hold
 * the current selection. onCreate jumps the calendar to them after a delay. The today button and a
 * valid click both overwrite them before invoking call. A click on a later date leaves them
 * unchanged and jumps the calendar back to them.
 */
package com.tordatix.coin.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.necer.calendar.NCalendar
import com.necer.enumeration.DateChangeBehavior
import com.tordatix.coin.R
import com.tordatix.utils.toast
import org.joda.time.DateTime

/**
 * month is 1-based (1–12) on the way in and out. It is passed to Joda's DateTime constructor, and
 * it is refilled from monthOfYear or monthValue, both of which count from 1.
 */
class CalendarPopup(
    context: Context,
    var year: Int,
    var month: Int,
    var day: Int,
    val call: (Int, Int, Int) -> Unit
) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_calendar
    }

    override fun getMaxHeight(): Int {
        // Caps height at half the value from getAppHeight; e.g. 2000 gives 1000.
        return (XPopupUtils.getAppHeight(context) * .5f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Today can never be after today, so this path needs no future-date check.
        findViewById<TextView>(R.id.tv_today).setOnClickListener {
            val nowDate = DateTime.now()
            year = nowDate.year
            month = nowDate.monthOfYear
            day = nowDate.dayOfMonth

            call.invoke(year, month, day)
            dismiss()
        }

        val calendar = findViewById<NCalendar>(R.id.monthCalendar)
        // The jump runs 300 ms after onCreate instead of immediately. The date is formatted as
        // zero-padded yyyy-MM-dd from the stored fields at midnight.
        calendar.postDelayed({
            calendar.jumpDate(
                DateTime(year, month, day, 0, 0, 0).toString("yyyy-MM-dd")
            )
        }, 300)
        // Only user clicks are handled. Changes with any other behavior are ignored, so the
        // jumpDate calls in this method do not reach the selection code.
        calendar.setOnCalendarChangedListener { _, _, localDate, behavior ->
            if (behavior == DateChangeBehavior.CLICK) {
                // Both sides are rebuilt at midnight, so only the calendar day is compared.
                // Picking today passes because equal dates are not after each other.
                val nowDate = DateTime.now()
                // Dates after today are rejected and the calendar jumps back to the current selection
                if (DateTime(
                        localDate.year,
                        localDate.monthValue,
                        localDate.dayOfMonth,
                        0,
                        0,
                        0
                    ).isAfter(
                        DateTime(
                            nowDate.year,
                            nowDate.monthOfYear,
                            nowDate.dayOfMonth,
                            0,
                            0,
                            0
                        )
                    )
                ) {
                    toast("日期不能大于今天")
                    // The fields still hold the last accepted date, so this restores the previous
                    // selection.
                    calendar.jumpDate(year, month, day)
                    return@setOnCalendarChangedListener
                }

                year = localDate.year
                month = localDate.monthValue
                day = localDate.dayOfMonth
                call.invoke(year, month, day)
                dismiss()
            }
        }
    }
}
