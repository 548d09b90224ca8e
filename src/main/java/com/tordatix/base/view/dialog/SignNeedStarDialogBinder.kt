/*
 * Binds the buttons of the sign-need dialog. Close only dismisses the dialog. The ad button
 * dismisses it first, then passes the activity, the caller's action and a new
 * SignNeedStarDialogRewardCallback to SignUtil.adReward.
 */
package com.tordatix.base.view.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.rainy.base.databinding.DialogSignNeedBinding
import com.tordatix.base.utils.SignUtil
import com.tordatix.databinding.view.ViewBindingAdapter.setOnClickAnim

internal class SignNeedStarDialogBinder(private val context: FragmentActivity,private val action:()->Unit) :
    (DialogSignNeedBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogSignNeedBinding, dialog: Dialog?) {
        binding.imgClose.setOnClickAnim {
            dialog?.dismiss()
        }
        binding.tvAd.setOnClickAnim {
            dialog?.dismiss()
            // A new callback is built on each tap, so no reward state carries over between taps.
            SignUtil.adReward(context,action, SignNeedStarDialogRewardCallback())
        }
    }
}
