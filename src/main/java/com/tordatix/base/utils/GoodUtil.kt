package com.tordatix.base.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Rate-us flow: once added to a screen's lifecycle it opens the app's store page; when the user
 * comes back to the screen from there, onSuccess runs once and the observer removes itself.
 */
class GoodUtil(private val onSuccess: () -> Unit) : DefaultLifecycleObserver {

    private var opened = false
    private var left = false

    override fun onResume(owner: LifecycleOwner) {
        if (!opened) {
            opened = true
            BasicUtil.launchAppDetail()
            return
        }
        if (left) {
            owner.lifecycle.removeObserver(this)
            onSuccess()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (opened) {
            left = true
        }
    }
}
