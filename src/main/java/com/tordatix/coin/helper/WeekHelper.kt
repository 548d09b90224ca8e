/*
 * Maps a weekday number to its short Chinese label, with 1 as Monday through 6 as Saturday.
 */
package com.tordatix.coin.helper

object WeekHelper {

    fun getWeekInfo(week: Int): String {
        when(week) {
            1 -> {
                return "周一"
            }
            2 -> {
                return "周二"
            }
            3 -> {
                return "周三"
            }
            4 -> {
                return "周四"
            }
            5 -> {
                return "周五"
            }
            6 -> {
                return "周六"
            }
            else -> {
                // Every other value lands here and gives 周日, including 7, 0 and negatives, so both
                // 7 and 0 return Sunday.
                return "周日"
            }
        }
    }
}
