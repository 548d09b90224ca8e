package com.tordatix.coin.helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import engine.ImageEngine

/**
 * Loads the gallery picker's and previewer's pictures with Glide. One shared instance.
 */
class GlideImageLoader private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide refuses loads for an activity that is already gone.
        val activity = findActivity(context)
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
        Glide.with(imageView).load(url).into(imageView)
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    companion object {
        private val shared by lazy { GlideImageLoader() }

        @JvmStatic
        fun getInstance(): GlideImageLoader = shared
    }
}
