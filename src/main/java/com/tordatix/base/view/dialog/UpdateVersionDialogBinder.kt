/*
 * Sets the update dialog's starting state on bind: progress area hidden, update button shown,
 * fixed changelog and version text. Close dismisses the dialog, and update hands the binding to
 * the owning UpdateVersionDialog.
 */
package com.tordatix.base.view.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.base.databinding.DialogUpdateTypeBinding
import com.tordatix.databinding.view.ViewBindingAdapter.gone
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim

internal class UpdateVersionDialogBinder(private val owner:UpdateVersionDialog,private val context: FragmentActivity) :
    (DialogUpdateTypeBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogUpdateTypeBinding, dialog: Dialog?) {
        // These visibility calls are the reverse of those in startDownLoad, which flips them once
        // the download begins.
        binding.llProgress.gone(true)
        binding.tvUpdate.gone(false)
        binding.tvContent.text =
            "1、优化细节和体验，更加稳定\n" + "2、引入大量优质用户\n" + "3、修复已知bug\n" + "4、风格修改"
        binding.tvUpdate.setOnClickAnim {
            owner.startDownLoad(binding,context)
        }
        binding.ivClose.setOnClickAnim {
            dialog?.dismiss()
        }
        binding.tvVersion.text = "v1.0.2"
    }

}
