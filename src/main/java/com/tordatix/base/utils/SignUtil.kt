package com.tordatix.base.utils

import androidx.fragment.app.FragmentActivity
import com.tordatix.base.ktx.adReward

/** Sign-in rewards that are earned by watching a rewarded ad. */
object SignUtil {

    /**
     * Shows a rewarded ad; once it is earned, runs [action] (the caller's reward) and then [cb]
     * (tells the user). Nothing runs when the ad is not earned.
     */
    fun adReward(act: FragmentActivity, action: () -> Unit, cb: () -> Unit) {
        BasicUtil.adReward(act) {
            action()
            cb()
        }
    }
}
