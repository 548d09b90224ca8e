package com.tordatix.databinding.view

import android.view.View

/**
 * Runs [block] on click, with a short press animation (shrinks to 90 % and back).
 */
fun View.setOnClickAnim(block: () -> Unit) {
    setOnClickListener { v ->
        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction {
            v.animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        block()
    }
}
