// Stand-in for XPopup's entry class and its builder (li-xiaojun/XPopup, not served), with the
// builder calls the app makes (pop/XPopHelper.kt): Builder(context), then the options, then
// asCustom(popup), on which show() is called.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

class XPopup {

    @Suppress("UNUSED_PARAMETER")
    class Builder(context: Context) {
        private var animation: PopupAnimation? = null
        private var destroyOnDismiss = false
        private var anchor: View? = null

        fun popupAnimation(animation: PopupAnimation): Builder = apply { this.animation = animation }

        fun isDestroyOnDismiss(destroyOnDismiss: Boolean): Builder = apply { this.destroyOnDismiss = destroyOnDismiss }

        /** Drawers open from the left, the only position the app asks for. */
        fun popupPosition(position: PopupPosition): Builder = this

        /** Accepted; the overlay lies below the status bar, so there is no shadow to draw there. */
        fun hasStatusBarShadow(hasStatusBarShadow: Boolean): Builder = this

        fun atView(view: View): Builder = apply { anchor = view }

        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.popupAnimation = animation
            popup.destroyOnDismiss = destroyOnDismiss
            popup.atView = anchor
            return popup
        }
    }
}
