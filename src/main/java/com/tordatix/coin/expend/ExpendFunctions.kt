package com.tordatix.coin.expend

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/**
 * Plain-call forms of the extensions in ExpendHelper.kt, for callers that pass the receiver as the
 * first argument. They live in their own file so their JVM signatures don't clash with the
 * extensions'.
 */
fun showToast(msg: String) {
    msg.showToast()
}

fun showKeyboard(view: View) {
    view.showKeyboard()
}

fun loadImage(iv: ImageView, url: String?, corner: Float) {
    iv.loadImage(url, corner)
}

fun loadImage(iv: ImageView, drawable: Drawable?, corner: Float) {
    iv.loadImage(drawable, corner)
}

fun loadImage(iv: ImageView, res: Int?, corner: Float) {
    iv.loadImage(res, corner)
}
