/*
 * Kotlin extension helpers for image loading, directory creation, unit conversion, time
 * formatting, soft-keyboard control, toasts and lenient integer parsing. The three loadImage
 * overloads differ only in the image source and all share the same crop-then-round pipeline. The
 * corner radius goes through dp2px, which reads display metrics from AppHelper.application, so
 * AppHelper.bindApplication must run before any of these calls.
 */
package com.tordatix.coin.expend

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.tordatix.coin.helper.AppHelper
import com.tordatix.utils.toast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The transformations run in order, center crop to fill the view first and then rounding, and the
 * radius is in dp, so 8f on a density-2.0 screen gives a 16 px radius.
 */
fun ImageView.loadImage(url: String?, corner: Float) {
    Glide.with(this).load(url).apply(
        RequestOptions().transform(
            MultiTransformation(
                CenterCrop(), RoundedCorners(corner.dp2px().toInt())
            )
        )
    ).into(this)
}

/**
 * Same crop and rounding pipeline as the URL overload, fed from a Drawable.
 */
fun ImageView.loadImage(drawable: Drawable?, corner: Float) {
    Glide.with(this).load(drawable).apply(
        RequestOptions().transform(
            MultiTransformation(
                CenterCrop(), RoundedCorners(corner.dp2px().toInt())
            )
        )
    ).into(this)
}

/**
 * Same pipeline again, fed from a resource id.
 */
fun ImageView.loadImage(res: Int?, corner: Float) {
    Glide.with(this).load(res).apply(
        RequestOptions().transform(
            MultiTransformation(
                CenterCrop(), RoundedCorners(corner.dp2px().toInt())
            )
        )
    ).into(this)
}

/**
 * Returns true when nothing existed at the path before the call, and false when a file or
 * directory was already there.
 */
fun String.createDirs(): Boolean {
    val dirs: File = File(this)
    return if (!dirs.exists()) {
        dirs.mkdirs()
        true
    } else {
        false
    }
}

/**
 * This multiplies by the display density of the bound Application, and reading
 * AppHelper.application before it is bound throws.
 */
fun Float.dp2px(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this,
        AppHelper.application.resources.displayMetrics
    )

}

/**
 * Reads the value as epoch milliseconds in the device's default time zone, so 0L in UTC gives
 * "1970-01-01 00:00"; each call makes its own formatter, so no instance is shared.
 */
fun Long.formatTimestamp():String{
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val date = Date(this)
    return dateFormat.format(date)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The keyboard is requested only if the view actually took focus, with the implicit flag.
 */
fun View.showKeyboard() {
    if (requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun String.showToast(){
    toast(this)
}

/**
 * Any parse failure returns 0, including blank text, non-digits and out-of-range values such as
 * "3000000000", so a result of 0 cannot be told apart from the input "0".
 */
fun String.toSafeInt(): Int {
    return runCatching {
        toInt()
    }.getOrDefault(0)
}
