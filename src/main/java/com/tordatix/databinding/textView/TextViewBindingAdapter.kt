package com.tordatix.databinding.textView

import android.graphics.Color
import android.widget.TextView

object TextViewBindingAdapter {

    /** Sets a colour string such as "#71d561" as the background; null or blank keeps the current one. */
    @JvmStatic
    fun setBgColor(view: TextView, color: String?) {
        if (!color.isNullOrBlank()) view.setBackgroundColor(Color.parseColor(color))
    }
}
