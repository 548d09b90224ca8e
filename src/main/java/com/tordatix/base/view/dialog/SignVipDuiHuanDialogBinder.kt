/*
 * Writes the given star value into the exchange dialog's text and binds its two buttons. Close
 * only dismisses, while the ad button dismisses and then runs the caller's action.
 */
package com.tordatix.base.view.dialog

import android.app.Dialog
import com.rainy.base.databinding.DialogSignDuihuanBinding
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim

internal class SignVipDuiHuanDialogBinder(private val star:String, private val action:()->Unit):(DialogSignDuihuanBinding,Dialog?)->Unit{
    override fun invoke(binding: DialogSignDuihuanBinding, dialog: Dialog?) {
        // star is inserted exactly as passed, without formatting or checks.
        binding.tvContent.text = "消耗${star}积分兑换会员"
        binding.imgClose.setOnClickAnim {
            dialog?.dismiss()
        }
        binding.tvAd.setOnClickAnim {
            dialog?.dismiss()
            action.invoke()
        }
    }
}
