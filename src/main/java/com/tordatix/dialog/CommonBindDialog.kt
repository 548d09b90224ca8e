package com.tordatix.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * A dialog built from a data-binding [layout]. [action] binds the views (it gets the dialog so it
 * can dismiss it); [widthScale] and [heightScale] size the window as fractions of the screen, 0
 * meaning wrap content.
 */
class CommonBindDialog<VB : ViewDataBinding> {
    var heightScale: Float = 0f
    var widthScale: Float = 0f
    var layout: Int = 0
    var action: (VB, Dialog?) -> Unit = { _, _ -> }

    fun show(act: FragmentActivity): Dialog {
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(act), layout, null, false)
        val dialog = Dialog(act)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        action(binding, dialog)
        dialog.show()
        dialog.window?.let { window ->
            val metrics = act.resources.displayMetrics
            fun size(scale: Float, screen: Int) =
                if (scale > 0f) (screen * scale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            // The layouts draw their own rounded background.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(size(widthScale, metrics.widthPixels), size(heightScale, metrics.heightPixels))
        }
        return dialog
    }
}

/** Configures a [CommonBindDialog]; call show(activity) on the result. */
fun <VB : ViewDataBinding> bindDialog(config: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().also(config)
