// Stand-in for XPopup's PopupPosition enum (li-xiaojun/XPopup, not served); written from the app's
// callers (pop/XPopHelper.kt): only the side the app's drawer uses.
package com.lxj.xpopup.enums

enum class PopupPosition {
    Left
}
