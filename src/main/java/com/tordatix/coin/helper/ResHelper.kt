/*
 * Wraps GalleryPicker for two flows, picking media and previewing it, and both use
 * GlideImageLoader as the image engine. Picked items reach the caller only through the callback,
 * and a cancel invokes nothing.
 */
package com.tordatix.coin.helper

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import picker.GalleryPicker
import config.MediaType
import listener.OnPreviewListener
import listener.OnResultListener

object ResHelper {

    fun openGallery(currentType: String, context: Context, max: Int, call: (ArrayList<LocalMedia>) -> Unit) {
        // Any currentType other than exactly "video" opens image selection, and max caps how many
        // items can be picked.
        GalleryPicker.create(context)
            .setMediaType(if (currentType == "video") MediaType.ofVideo() else MediaType.ofImage())
            .setImageEngine(GlideImageLoader.getInstance())
            .setMaxSelectNum(max)
            .forResult(object : OnResultListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    call(result)
                }
            })
    }

    /**
     * 预览图片
     * @param position 点击的位置
     * @param list 需要预览的图片文件列表
     */
    fun previewImage(position: Int, context: Context, list: List<LocalMedia>) {
        // The list is copied into a new ArrayList before the preview starts, so the preview works
        // on its own list. position indexes into that list, and delete events from the preview are
        // ignored.
        GalleryPicker.create(context)
            .openPreview()
            .setImageEngine(GlideImageLoader.getInstance())
            .setPreviewListener(object: OnPreviewListener {
                override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                    return true
                }

                override fun onPreviewDelete(position: Int) {
                }
            })
            .startPreview(position, false, ArrayList(list))
    }


}
