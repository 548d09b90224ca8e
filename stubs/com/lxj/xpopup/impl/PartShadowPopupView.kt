// Stand-in for XPopup's PartShadowPopupView (li-xiaojun/XPopup, not served): a BasePopupView laid out
// just below the anchor view given to the builder (atView), dimming only the area below it, with the
// content at the top of that area.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.Animation
import com.lxj.xpopup.core.BasePopupView

open class PartShadowPopupView(context: Context) : BasePopupView(context) {

    override fun popupContentParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP)

    override fun popupOverlayParams(host: ViewGroup): LayoutParams {
        val params = super.popupOverlayParams(host)
        val anchor = atView ?: return params
        val anchorPos = IntArray(2)
        val hostPos = IntArray(2)
        anchor.getLocationInWindow(anchorPos)
        host.getLocationInWindow(hostPos)
        params.topMargin = (anchorPos[1] + anchor.height - hostPos[1]).coerceAtLeast(0)
        return params
    }

    override fun popupDefaultAnimation(): Animation = translate(0f, -1f)
}
