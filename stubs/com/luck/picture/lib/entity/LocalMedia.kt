// Stand-in for PictureSelector's LocalMedia (LuckSiege/PictureSelector, not served): one picked or
// previewed media item, with the path accessors the app calls. The gallery picker gives content://
// URI strings.
package com.luck.picture.lib.entity

class LocalMedia {
    private var path: String? = null

    fun getPath(): String? = path

    fun setPath(path: String?) {
        this.path = path
    }
}
