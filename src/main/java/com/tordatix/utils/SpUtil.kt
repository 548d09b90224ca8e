/*
 * Wraps one private SharedPreferences file of the application for string and boolean reads and
 * writes. Writes go through apply, so the disk write is queued while later reads already see the
 * new value.
 */
package com.tordatix.utils

import android.content.Context
import android.content.SharedPreferences
import com.tordatix.coin.MyApp

/** One named SharedPreferences file of the app. */
class SpUtil(fileName: String) {

    /**
     * Opened at construction, so MyApp.application must be set before any SpUtil is made.
     */
    private val sp: SharedPreferences =
        MyApp.application!!.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun getString(key: String): String? {
        return sp.getString(key, null)
    }

    fun putString(key: String, value: String) {
        sp.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, def: Boolean): Boolean {
        return sp.getBoolean(key, def)
    }

    fun putBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }
}
