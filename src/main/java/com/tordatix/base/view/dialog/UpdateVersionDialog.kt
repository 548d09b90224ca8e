/*
 * Shows the app-update dialog and starts the download it offers. show configures a
 * CommonBindDialog through a local class that sets size scales, the layout and an
 * UpdateVersionDialogBinder holding this instance. The binder calls startDownLoad when the update
 * button is tapped. startDownLoad swaps the button for the progress area and gives the same
 * binding to UpdateDownloadListener, which drives the progress bar.
 */
package com.tordatix.base.view.dialog

import androidx.fragment.app.FragmentActivity
import com.rainy.base.R
import com.rainy.base.databinding.DialogUpdateTypeBinding
import com.tordatix.databinding.view.ViewBindingAdapter.gone
import com.tordatix.dialog.CommonBindDialog
import com.tordatix.dialog.bindDialog
import com.tordatix.download.DownloadManager

class UpdateVersionDialog {
    // Shows the progress bar instead of the update button and starts the download
    internal fun startDownLoad(binding: DialogUpdateTypeBinding, context: FragmentActivity) {
        binding.llProgress.gone(false)
        binding.tvUpdate.gone(true)
        DownloadManager.Builder(context)
            .apkUrl("https://downloads.example/apk/app-release_231_jiagu_sign.apk")
            .build()
            .setOnDownloadListener(
                UpdateDownloadListener(binding)
            )
            .download()
    }

    fun show(context: FragmentActivity) {
        class BindConfig(private val context: FragmentActivity) :
            (CommonBindDialog<DialogUpdateTypeBinding>) -> Unit {
            override fun invoke(bindDialog: CommonBindDialog<DialogUpdateTypeBinding>) {
                bindDialog.let {
                    it.heightScale = 0.65f
                    it.widthScale = 0.9f
                    it.layout = R.layout.dialog_update_type
                    // Passing this instance lets the binder reach startDownLoad, which is internal
                    // to the module.
                    it.action = UpdateVersionDialogBinder(this@UpdateVersionDialog,context)
                }
            }
        }
        bindDialog(BindConfig(context)).show(context)
    }
}
