// Stand-in for XPopup's XPopupUtils (li-xiaojun/XPopup, not served), with the members the app's
// popups call: the app's height and width, both in pixels.
package com.lxj.xpopup.util

import android.content.Context

object XPopupUtils {

    /** Height in pixels of the app's display area. */
    @JvmStatic
    fun getAppHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Width in pixels of the app's display area. */
    @JvmStatic
    fun getAppWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
