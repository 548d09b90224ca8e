// Stand-in for XPopup's XPopupUtils (li-xiaojun/XPopup, not served), under the member names the
// app's popups call: OooOoOO = app height, OooOoo0 = app width, both in pixels.
package com.lxj.xpopup.util

import android.content.Context

object XPopupUtils {

    /** Height in pixels of the app's display area. */
    @JvmStatic
    fun OooOoOO(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Width in pixels of the app's display area. */
    @JvmStatic
    fun OooOoo0(context: Context): Int = context.resources.displayMetrics.widthPixels
}
