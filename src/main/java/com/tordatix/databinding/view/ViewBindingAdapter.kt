package com.tordatix.databinding.view

import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.tordatix.databinding.view.setOnClickAnim as clickAnim

/**
 * Binding adapters for plain views. Binding classes call them as Java statics, Kotlin code as
 * `ViewBindingAdapter.gone(view, b)` or, imported, as the extensions `view.gone(b)` and
 * `view.setOnClickAnim {}`.
 */
object ViewBindingAdapter {

    /** Clips the view to a rounded rectangle; [radius] is in dp. */
    @JvmStatic
    fun radius(view: View, radius: Float) {
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, px)
            }
        }
        view.clipToOutline = true
    }

    /** Sets a colour int as the background; null keeps the current one. */
    @JvmStatic
    fun setBackGround(view: View, color: Int?) {
        color?.let { view.setBackgroundColor(it) }
    }

    /** Sets a colour string such as "#71d561" as the background; null or blank keeps the current one. */
    @JvmStatic
    fun setBackGround(view: View, color: String?) {
        if (!color.isNullOrBlank()) view.setBackgroundColor(Color.parseColor(color))
    }

    /** GONE when [isGone] is true, VISIBLE otherwise. */
    @JvmStatic
    fun gone(view: View, isGone: Boolean) {
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    // Same JVM signature as gone(View, Boolean) above, hence another JVM name.
    @JvmName("goneExt")
    fun View.gone(isGone: Boolean) = gone(this, isGone)

    /** Same as the package-level [com.tordatix.databinding.view.setOnClickAnim]. */
    fun View.setOnClickAnim(block: () -> Unit) = clickAnim(block)
}
