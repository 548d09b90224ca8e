// Stand-in for the sign-in service (the account login), which can't be had here. It signs the user
// in to a local account of this device: an id made once and kept in SharedPreferences, a nickname
// made from that id and no avatar (the app's default shows). Sign-out clears the signed-in state;
// the id is kept for the next sign-in.
package com.tordatix.login.ktx

import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.helper.JumpHelper
import com.tordatix.utils.SpUtil
import com.tordatix.utils.toast
import kotlin.random.Random

/** The sign-in state the app reads through BasicUtil.isLogin, kept across restarts. */
object SignIn {

    private const val KEY_SIGNED_IN = "signed_in"
    private const val KEY_ID = "id"

    private fun sp() = SpUtil("sign_in")

    fun isSignedIn(): Boolean {
        return sp().getBoolean(KEY_SIGNED_IN, false)
    }

    /** Fills CommonUserVM with the local account when signed in; MyApp calls it at start. */
    fun restore() {
        if (!isSignedIn()) {
            return
        }
        val sp = sp()
        val id = sp.getString(KEY_ID) ?: Random.nextInt(10000000, 100000000).toString().also { sp.putString(KEY_ID, it) }
        CommonUserVM.userId.value = id
        CommonUserVM.userNickName.value = "用户$id"
    }

    fun signIn() {
        sp().putBoolean(KEY_SIGNED_IN, true)
        restore()
    }

    fun signOut() {
        sp().putBoolean(KEY_SIGNED_IN, false)
    }
}

/** Would open the login screen; here it signs the local account in when nobody is signed in. */
fun BasicUtil.startLogInAct(jumpVip: Boolean = false, isFinish: Boolean = false, finishAct: Boolean = false) {
    if (isLogin()) {
        return
    }
    SignIn.signIn()
    toast("登录成功")
    if (jumpVip) {
        JumpHelper.toVip()
    }
}
