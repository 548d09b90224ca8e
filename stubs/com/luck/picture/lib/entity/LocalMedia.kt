// Stand-in for PictureSelector's LocalMedia (LuckSiege/PictureSelector, not served): one picked or
// previewed media item, with its path accessors under the names the app calls
// (OooOooO = path getter, o0Oo0oo = path setter). The gallery picker gives content:// URI strings.
package com.luck.picture.lib.entity

class LocalMedia {
    private var path: String? = null

    fun OooOooO(): String? = path

    fun o0Oo0oo(path: String?) {
        this.path = path
    }
}
