// Part of the stand-in for the gallery picker facade (a renamed PictureSelector front, not served):
// the preview as a full-screen Dialog. Shows the list from the given position; a tap steps to the
// next item (closing after the last), a long press goes to onLongPressDownload, and with showDelete a
// "删除" button removes the current item and reports its position to onPreviewDelete.
package picker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.luck.picture.lib.entity.LocalMedia
import engine.ImageEngine
import listener.OnPreviewListener

internal class PreviewDialog(
    context: Context,
    private val list: ArrayList<LocalMedia>,
    private var index: Int,
    showDelete: Boolean,
    private val engine: ImageEngine?,
    private val listener: OnPreviewListener?
) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    private val image = ImageView(context)
    private val counter = TextView(context)

    init {
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        image.setOnClickListener {
            if (index < list.size - 1) {
                index++
                showCurrent()
            } else {
                dismiss()
            }
        }
        image.setOnLongClickListener {
            listener?.onLongPressDownload(context, list[index])
            true
        }
        counter.setTextColor(Color.WHITE)
        counter.setPadding(pad, pad, pad, pad)

        val delete = TextView(context)
        delete.text = "删除"
        delete.setTextColor(Color.WHITE)
        delete.setPadding(pad, pad, pad, pad)
        delete.visibility = if (showDelete) View.VISIBLE else View.GONE
        delete.setOnClickListener {
            list.removeAt(index)
            listener?.onPreviewDelete(index)
            if (list.isEmpty()) {
                dismiss()
            } else {
                index = index.coerceAtMost(list.size - 1)
                showCurrent()
            }
        }

        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        root.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(counter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        root.addView(delete, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        setContentView(root)
        showCurrent()
    }

    private fun showCurrent() {
        counter.text = "${index + 1}/${list.size}"
        engine?.loadImage(context, list[index].getPath() ?: "", image)
    }
}
