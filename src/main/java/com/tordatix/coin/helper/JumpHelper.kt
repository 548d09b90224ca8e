/*
 * Sends the user to the login screen or the VIP screen depending on login state.
 */
package com.tordatix.coin.helper

import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.ui.act.VipAct
import com.tordatix.login.ktx.startLogInAct
import com.tordatix.utils.startAct

object JumpHelper {

    fun toLogin() {
        BasicUtil.startLogInAct(jumpVip = false, isFinish = true)
    }

    /**
     * Returns whether the user is logged in; force true skips the login redirect, and isPure skips
     * the VIP screen.
     */
    fun toVip(force: Boolean = false): Boolean {
        return if (BasicUtil.isLogin) {
            if (!BasicUtil.isPure) {
                startAct(VipAct::class.java)
            }
            true
        } else {
            if (!force) {
                toLogin()
            }
            false
        }
    }
}
