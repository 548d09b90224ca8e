/*
 * Switches the app's launcher icon by enabling one launcher component and disabling the previous
 * one, and remembers the choice. The chosen component's class name is stored through SpUtil under
 * launcher_info. lastSelectedIndex caches the matching index, so getLastLauncherIndex reads
 * storage only while the cache is -1. checkIcon writes both values before it toggles components,
 * so the two stay in step.
 */
package com.tordatix.coin.helper

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.tordatix.coin.R
import com.tordatix.coin.expend.showToast
import com.tordatix.coin.expend.toSafeInt
import com.tordatix.utils.SpUtil
import java.util.Timer
import java.util.TimerTask

object LauncherChangeHelper {

    /**
     * -1 means not yet known or Default. Once set, the cached value is returned without rereading
     * storage; checkIcon keeps it in step with each switch.
     */
    private var lastSelectedIndex = -1

    /**
     * The index is the number after SplashAct minus one, so a stored name ending in SplashAct3
     * gives 2. A result of -1 is also written to the cache but does not count as cached, so later
     * calls read storage again.
     */
    fun getLastLauncherIndex(context: Context?): Int {
        if (lastSelectedIndex != -1) {
            return lastSelectedIndex
        }
        context ?: return -1
        val last = getLastLauncherInfo()
        if (TextUtils.isEmpty(last)) {
            return -1
        }
        val cls = last.replace("${context.packageName}.ui.act.SplashAct", "")
        return (cls.toSafeInt() - 1).also { lastSelectedIndex = it }
    }

    private val SP_LAUNCHER_NAME = "launcher_info"
    private val SP_LAUNCHER_KEY = "launcher_last"

    private fun getLastLauncherInfo(): String {
        val sp = SpUtil(SP_LAUNCHER_NAME)
        return sp.getString(SP_LAUNCHER_KEY) ?: ""
    }

    val launcherList = mutableListOf(
        R.mipmap.dialog_set_logo_ic_1,
        R.mipmap.dialog_set_logo_ic_2,
        R.mipmap.dialog_set_logo_ic_3,
        R.mipmap.dialog_set_logo_ic_4,
        R.mipmap.dialog_set_logo_ic_5,
        R.mipmap.dialog_set_logo_ic_6,
        R.mipmap.dialog_set_logo_ic_7,
        R.mipmap.dialog_set_logo_ic_8,
        R.mipmap.dialog_set_logo_ic_9,
    )

    /**
     * Choosing the index already selected switches back to Default; any other index enables
     * SplashAct with index plus one, so index 2 enables SplashAct3. The stored value and the cache
     * are updated before the component calls. Each toggle catches its own errors, so the enable
     * still runs if the disable throws. DONT_KILL_APP keeps the process running.
     */
    fun checkIcon(index: Int, context: Context?) {
        context ?: return
        val packageManager: PackageManager = context.packageManager
        var last = getLastLauncherInfo()
        if (TextUtils.isEmpty(last)) {
            // With nothing stored, the app's own Default entry is the one that gets disabled.
            last = "${context.packageName}.ui.act.Default"
        }
        val changed = if (index == lastSelectedIndex) {
            "${context.packageName}.ui.act.Default"
        } else {
            "${context.packageName}.ui.act.SplashAct${index + 1}"
        }
        val sp = SpUtil(SP_LAUNCHER_NAME)
        sp.putString(SP_LAUNCHER_KEY, changed)
        lastSelectedIndex = if (index == lastSelectedIndex) -1 else index
        try {
            packageManager.setComponentEnabledSetting(
                ComponentName(context.packageName, last),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        } catch (e: Throwable) {
        }
        try {
            packageManager.setComponentEnabledSetting(
                ComponentName(context.packageName, changed),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        } catch (e: Throwable) {
        }
        "正在设置图标和应用名称，请回到桌面查看".showToast()
        try {
            Timer().schedule(object : TimerTask() {
                override fun run() {
                }
            }, 3000)
        } catch (e: Throwable) {
        }
    }
}
