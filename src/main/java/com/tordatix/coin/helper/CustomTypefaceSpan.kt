package com.tordatix.coin.helper

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A TypefaceSpan whose family is the asset path of its font, so the path is what gets saved; it
 * draws with the font loaded from that asset (the default font if the asset can't be loaded).
 */
class CustomTypefaceSpan(context: Context, assetPath: String) : TypefaceSpan(assetPath) {

    private val typeface: Typeface? = load(context, assetPath)

    override fun updateDrawState(ds: TextPaint) {
        apply(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        val tf = typeface ?: return
        // Keeps bold/italic set by other spans on the same text.
        val style = paint.typeface?.style ?: Typeface.NORMAL
        paint.typeface = Typeface.create(tf, style)
    }

    companion object {
        private val cache = mutableMapOf<String, Typeface?>()

        private fun load(context: Context, assetPath: String): Typeface? {
            return cache.getOrPut(assetPath) {
                runCatching { Typeface.createFromAsset(context.assets, assetPath) }.getOrNull()
            }
        }
    }
}
