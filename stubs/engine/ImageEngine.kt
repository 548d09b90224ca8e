// Stand-in for the gallery picker facade's image-loading hook (a renamed PictureSelector front, not
// served): the picker and preview dialogs load every picture through it
// (the app's implementation is com.tordatix.coin.helper.GlideImageLoader).
package engine

import android.content.Context
import android.widget.ImageView

interface ImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)
}
