// Stand-in for the sign-in service (the account login), which can't be had here. Nobody can sign
// in: the login entry only tells the user so, and the user stays logged out.
package com.tordatix.login.ktx

import com.tordatix.base.utils.BasicUtil
import com.tordatix.utils.toast

/** The sign-in state the app reads through BasicUtil.isLogin. */
object SignIn {

    fun isSignedIn(): Boolean {
        return false
    }

    fun signOut() {
    }
}

/** Would open the login screen; here sign-in isn't available, so the user is told and stays out. */
fun BasicUtil.startLogInAct(jumpVip: Boolean = false, isFinish: Boolean = false, finishAct: Boolean = false) {
    toast("登录服务暂不可用")
}
