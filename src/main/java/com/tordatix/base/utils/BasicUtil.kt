package com.tordatix.base.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.tordatix.base.view.act.AboutAct
import com.tordatix.base.view.act.FeedbackAct
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.MyApp
import com.tordatix.config.RemoteConfig
import com.tordatix.login.ktx.SignIn
import com.tordatix.pay.PayService
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

/**
 * Account, purchase and config state as the app sees it, plus the about / feedback / store-page
 * entries of the side menu.
 */
object BasicUtil {

    /** Property form of [isLogin]; both read the sign-in service. */
    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    fun isLogin(): Boolean {
        return SignIn.isSignedIn()
    }

    /** Property form of [isPure]: true only for a signed-in user whose purchase went through. */
    val isPure: Boolean
        @JvmName("isPureValue") get() = isPure()

    fun isPure(): Boolean {
        return isLogin() && PayService.isPaid()
    }

    fun logout() {
        SignIn.signOut()
        CommonUserVM.userId.value = null
        CommonUserVM.userNickName.value = null
        CommonUserVM.userHead.value = null
    }

    /** Opens this app's page in the store, where the user can rate it. */
    fun launchAppDetail() {
        val app = MyApp.application!!
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast("未找到应用市场")
        }
    }

    fun startAbout(bgColor: String) {
        startAct(AboutAct::class.java) { putExtra(AboutAct.EXTRA_BG_COLOR, bgColor) }
    }

    /** title and hint fall back to the feedback screen's own when null. */
    fun startFeed(title: String?, hint: String?, color: String) {
        startAct(FeedbackAct::class.java) {
            putExtra(FeedbackAct.EXTRA_TITLE, title)
            putExtra(FeedbackAct.EXTRA_HINT, hint)
            putExtra(FeedbackAct.EXTRA_COLOR, color)
        }
    }

    fun isEnableConfigWithKey(key: String): Boolean {
        return RemoteConfig.isEnabled(key)
    }
}
