package com.tordatix.base.view.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.utils.SignUtil
import com.tordatix.utils.toast

/** Tells the user that the reward of a watched ad was granted. */
internal class SignNeedStarDialogRewardCallback : () -> Unit {
    override fun invoke() {
        toast("积分已到账")
    }
}

/** The sign-in dialog's sign-in button: a rewarded ad in [act]. */
internal class SignVipDialogActAction(private val act: FragmentActivity) : () -> Unit {
    override fun invoke() {
        SignUtil.adReward(act, {}, SignNeedStarDialogRewardCallback())
    }
}

/** The sign-in dialog's close image. */
internal class SignVipDialogClickAction(private val dialog: Dialog?) : () -> Unit {
    override fun invoke() {
        dialog?.dismiss()
    }
}
