package com.tordatix.databinding.imageView

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] into this view, cropped to a circle. */
fun ImageView.loadCircleImage(url: String?) {
    Glide.with(this).load(url).circleCrop().into(this)
}
