// Stand-in for the gallery picker facade the app calls (a renamed PictureSelector front, not served),
// written from its callers (helper/ResHelper.kt). No activities: forResult() shows a Dialog listing
// the device's images (or videos) to pick up to the maximum from; startPreview() shows a full-screen
// Dialog stepping through the given list.
package picker

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import config.MediaType
import engine.ImageEngine
import listener.OnPreviewListener
import listener.OnResultListener

class GalleryPicker private constructor(private val context: Context) {

    fun setMediaType(type: MediaType): Selection = Selection(context, type)

    fun openPreview(): Preview = Preview(context)

    class Selection(private val context: Context, private val type: MediaType) {
        private var engine: ImageEngine? = null
        private var maxSelectNum = 1

        fun setImageEngine(engine: ImageEngine): Selection = apply { this.engine = engine }

        fun setMaxSelectNum(maxSelectNum: Int): Selection =
            apply { this.maxSelectNum = maxSelectNum.coerceAtLeast(1) }

        fun forResult(listener: OnResultListener<LocalMedia>) {
            PickerDialog(context, type, engine, maxSelectNum, listener).show()
        }
    }

    class Preview(private val context: Context) {
        private var engine: ImageEngine? = null
        private var listener: OnPreviewListener? = null

        fun setImageEngine(engine: ImageEngine): Preview = apply { this.engine = engine }

        fun setPreviewListener(listener: OnPreviewListener): Preview = apply { this.listener = listener }

        /** Shows list from position; with showDelete the user can also remove items. */
        fun startPreview(position: Int, showDelete: Boolean, list: ArrayList<LocalMedia>) {
            if (list.isEmpty()) return
            PreviewDialog(context, list, position.coerceIn(0, list.size - 1), showDelete, engine, listener).show()
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context): GalleryPicker = GalleryPicker(context)
    }
}
