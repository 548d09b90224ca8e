/*
 * Gives one-call entry points that build and show each of the app's popups through the XPopup
 * builder. Most of them follow the same steps: slide in from the bottom, destroy on dismiss, build
 * a new custom popup around the caller's callback, and show it at once. The calendar popup is
 * instead anchored to a target view and slides in from the top. The menu popup opens from the left
 * with a status-bar shadow, and the caller can work with the popup instance before it is shown.
 * Each callback goes unchanged into its popup's constructor, so that popup decides when it fires
 * and with what value.
 */
package com.tordatix.coin.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

object XPopHelper {

    /**
     * 选择心情
     */
    fun showMoodXPop(context: Context, call: (String) -> Unit) {
        // Each call builds a new MoodPopup, and isDestroyOnDismiss(true) discards it once it
        // closes, so nothing is carried over between showings.
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .isDestroyOnDismiss(true)
            .asCustom(MoodPopup(context, call))
            .show()
    }

    /**
     * 选择天气
     */
    fun showWeatherXPop(context: Context, call: (String) -> Unit) {
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .isDestroyOnDismiss(true)
            .asCustom(WeatherPopup(context, call))
            .show()
    }

    /**
     * 灵感激发
     */
    fun showActivityXPop(context: Context, call: (String) -> Unit) {
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .isDestroyOnDismiss(true)
            .asCustom(ActivityPopup(context, call))
            .show()
    }

    /**
     * 自定义功能菜单
     */
    fun showDrawMenuXPop(
        context: Context,
        popCall: (UserMenuPopup) -> Unit,
        call: (View) -> Unit
    ) {
        // Unlike the other entry points, this one sets no animation and no isDestroyOnDismiss, and
        // it only gives the position and the status-bar shadow.
        val builder = XPopup.Builder(context)
            .popupPosition(PopupPosition.Left)
            .hasStatusBarShadow(true)
        val popup = UserMenuPopup(context, call)
        // popCall runs before show, so the caller can keep a reference to the popup or configure
        // it before it appears.
        popCall.invoke(popup)
        builder.asCustom(popup).show()
    }

    /**
     * 日历选取
     */
    fun showCalendarXPop(
        context: Context,
        targetView: View,
        year: Int,
        month: Int,
        day: Int,
        call: (Int, Int, Int) -> Unit
    ) {
        // atView places the popup relative to targetView, and year, month and day go into
        // CalendarPopup unchanged.
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .isDestroyOnDismiss(true)
            .atView(targetView)
            .asCustom(CalendarPopup(context, year, month, day, call))
            .show()
    }

    /**
     * 物品（条目）选择下拉框
     */
    fun showBottomItemXPop(context: Context, call: (Int) -> Unit) {
        // The meaning of the Int passed to call is decided by BottomItemPopup.
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .isDestroyOnDismiss(true)
            .asCustom(BottomItemPopup(context, call))
            .show()
    }

    /**
     * 警告确认弹框
     */
    fun showBottomConfirmXPop(
        context: Context,
        title: String,
        tips: String,
        call: (Int) -> Unit
    ) {
        // The title and tips text go straight into BottomConfirmPopup, and that popup decides
        // which Int reaches call.
        XPopup.Builder(context)
            .popupAnimation(PopupAnimation.TranslateFromBottom)
            .isDestroyOnDismiss(true)
            .asCustom(BottomConfirmPopup(context, title, tips, call))
            .show()
    }

}
