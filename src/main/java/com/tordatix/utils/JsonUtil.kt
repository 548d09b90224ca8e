/*
 * Parses a JSON string into an instance of the given class with a new Gson each call.
 */
package com.tordatix.utils

import com.google.gson.Gson

object JsonUtil {

    fun <T> fromJson(json: String?, cls: Class<T>): T {
        return Gson().fromJson(json, cls)
    }
}
