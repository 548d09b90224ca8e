// Stand-in for XPopup's BottomPopupView (li-xiaojun/XPopup, not served): a BasePopupView whose content
// spans the width at the bottom of the screen and slides up from there.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation

open class BottomPopupView(context: Context) : BasePopupView(context) {

    override fun popupContentParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)

    override fun popupDefaultAnimation(): Animation = translate(0f, 1f)
}
