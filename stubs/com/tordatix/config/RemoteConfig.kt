// Stand-in for the remote config service, which can't be had here: every key is off.
package com.tordatix.config

object RemoteConfig {

    fun isEnabled(key: String): Boolean {
        return false
    }
}
