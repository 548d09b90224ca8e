/*
 * Stores one password string and a tips flag in the SpUtil store named psw_info, and opens a new
 * SpUtil on every call. getUserPsw and hasSetPsw both read through getLastPswInfo, which turns a
 * missing value into an empty string.
 */
package com.tordatix.coin.helper

import android.text.TextUtils
import com.tordatix.utils.SpUtil

object PswHelper {

    private val SP_PSW_NAME: String = "psw_info"
    private val SP_PSW_KEY: String = "psw_last"
    private val SP_PSW_NO_TIPS: String = "psw_no_tips"

    private fun getLastPswInfo(): String {
        return SpUtil(SP_PSW_NAME).getString(SP_PSW_KEY) ?: ""
    }

    /**
     * 获取密码
     */
    fun getUserPsw(): String? {
        return getLastPswInfo()
    }

    /**
     * 判断是否有密码
     */
    fun hasSetPsw(): Boolean {
        return !TextUtils.isEmpty(getLastPswInfo())
    }

    /**
     * 保存密码
     */
    fun setPsw(psw: String) {
        SpUtil(SP_PSW_NAME).putString(SP_PSW_KEY, psw)
    }

    /**
     * 设置不需要显示tips
     */
    fun setShowNoTips() {
        // Writing false here is what makes showPswTips return false, because that method falls
        // back to true only when the key has never been written.
        SpUtil(SP_PSW_NAME).putBoolean(SP_PSW_NO_TIPS, false)
    }

    /**
     * 是否需要显示tips
     */
    fun showPswTips(): Boolean {
        return SpUtil(SP_PSW_NAME).getBoolean(SP_PSW_NO_TIPS, true)
    }

}
