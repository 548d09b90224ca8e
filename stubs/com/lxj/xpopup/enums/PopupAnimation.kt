// Stand-in for XPopup's PopupAnimation enum (li-xiaojun/XPopup, not served); written from the app's
// callers (pop/XPopHelper.kt): only the animations the app asks for.
package com.lxj.xpopup.enums

enum class PopupAnimation {
    TranslateFromBottom,
    TranslateFromTop
}
