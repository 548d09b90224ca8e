// Stand-in for the ad network (splash, interstitial, banner and reward ads), a service that can't
// be had here. No ad is ever shown: the splash goes straight on, the interstitial and banner show
// nothing, and a reward is never granted.
package com.tordatix.base.ktx

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.toast

/** No splash ad: next runs on the main looper's next turn. */
fun BasicUtil.adSplash(act: Activity, container: ViewGroup, next: () -> Unit) {
    Handler(Looper.getMainLooper()).post { next() }
}

/** No interstitial ad is shown. */
fun BasicUtil.adInterstitial(act: Activity, actionId: String) {
}

/** No banner ad: the container stays empty. */
fun BasicUtil.adBanner(act: Activity, container: ViewGroup, action_id: String) {
}

/** No reward ad can be watched, so success never runs; the user is told. */
fun BasicUtil.adReward(act: FragmentActivity, success: () -> Unit) {
    toast("暂无广告，无法获得奖励")
}
