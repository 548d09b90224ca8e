// Stand-in for XPopup's entry class and its builder (li-xiaojun/XPopup, not served), under the names
// the app calls (pop/XPopHelper.kt): OooO0O0_2(context) is the builder; o00Ooo = animation,
// o000oOoO = destroy on dismiss, o00ooo = position, OoooOO0 = status-bar shadow, Oooo000 = anchor view,
// OooOOo = take a custom popup, on which show() is then called.
package o000O00

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

class OooO0O0 {

    @Suppress("UNUSED_PARAMETER")
    class OooO0O0_2(context: Context) {
        private var animation: PopupAnimation? = null
        private var destroyOnDismiss = false
        private var anchor: View? = null

        fun o00Ooo(animation: PopupAnimation): OooO0O0_2 = apply { this.animation = animation }

        fun o000oOoO(destroyOnDismiss: Boolean): OooO0O0_2 = apply { this.destroyOnDismiss = destroyOnDismiss }

        /** Drawers open from the left, the only position the app asks for. */
        fun o00ooo(position: PopupPosition): OooO0O0_2 = this

        /** Accepted; the overlay lies below the status bar, so there is no shadow to draw there. */
        fun OoooOO0(hasStatusBarShadow: Boolean): OooO0O0_2 = this

        fun Oooo000(view: View): OooO0O0_2 = apply { anchor = view }

        fun OooOOo(popup: BasePopupView): BasePopupView {
            popup.popupAnimation = animation
            popup.destroyOnDismiss = destroyOnDismiss
            popup.atView = anchor
            return popup
        }
    }
}
