/*
 * Converts Date to epoch milliseconds and back for Room, passing null through in both directions.
 */
package com.tordatix.coin.db.convert

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }
}
