// Stand-in for XPopup's DrawerPopupView (li-xiaojun/XPopup, not served): a BasePopupView whose content
// fills the height at the left edge (PopupPosition.Left, the only side the app uses) and slides in
// from there; getMaxWidth() limits its width.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.animation.Animation

open class DrawerPopupView(context: Context) : BasePopupView(context) {

    override fun popupContentParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START)

    override fun popupDefaultAnimation(): Animation = translate(-1f, 0f)
}
