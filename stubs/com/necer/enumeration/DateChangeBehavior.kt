// Stand-in for NCalendar's DateChangeBehavior enum (yannecer/NCalendar 6, not served): why the
// selected date changed. CLICK = the user tapped a day; API = jumpDate() moved it.
package com.necer.enumeration

enum class DateChangeBehavior {
    CLICK,
    API
}
