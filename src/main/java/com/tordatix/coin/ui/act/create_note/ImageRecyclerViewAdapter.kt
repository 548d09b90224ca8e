/*
 * Shows a note's pictures followed by one add slot, an item with an empty path, in a list the
 * caller passes in and this adapter changes in place. A tap on any item first needs storage
 * permission and then reaches onSelectPic, which opens the gallery for the slot or previews the
 * tapped picture. Deleting and picking both edit that shared list directly, then call
 * notifyDataSetChanged. MAX_COUNT caps how many pictures can be picked.
 */
package com.tordatix.coin.ui.act.create_note

import android.Manifest
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.expend.loadImage
import com.tordatix.coin.helper.AppHelper
import com.tordatix.coin.helper.ResHelper

class ImageRecyclerViewAdapter(val list: MutableList<ImageItem>) : BaseQuickAdapter<ImageItem, BaseViewHolder>
    (R.layout.item_layout_rv_create_note_image, list) {

    /**
     * Starts at 3 and is raised to 9 in init and forceUpdate when logged in and isPure; nothing
     * here lowers it again.
     */
    private var MAX_COUNT = 3

    init {
        if(BasicUtil.isLogin() && BasicUtil.isPure()) {
            MAX_COUNT = 9
        }
        // Without permission, a confirm dialog asks for it, and the selection runs only if every
        // requested permission is granted.
        setOnItemClickListener { adapter, view, position ->
                if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    AppHelper.showConfirmDialog(context, "上传图片需要您允许存储权限", {
                        val permission = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        permission.callback { isAllGranted, granted, deniedForever, denied ->
                            if (isAllGranted) {
                                onSelectPic(list[position], position)
                            }
                        }
                        permission.request()
                    })
                } else {
                    onSelectPic(list[position], position)
                }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        // An empty path marks the "add picture" slot
        if(TextUtils.isEmpty(item.path)) {
            // A size of MAX_COUNT+1 means the list is full plus the slot, for example 3 pictures
            // and the slot giving size 4.
            if(!BasicUtil.isPure() && list.size == MAX_COUNT+1) {
                holder.setImageResource(R.id.iv_pic, R.mipmap.icon_vip_photo)
            }else {
                holder.setImageResource(R.id.iv_pic, R.mipmap.icon_image_cover)
            }
            holder.setGone(R.id.iv_delete, true)
        }else {
            holder.setGone(R.id.iv_delete, false)
            holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
                AppHelper.showConfirmDialog(context, "确定删除此图片吗？", {
                    // Removes the first item equal to this one, and data-class equality compares
                    // the path.
                    list.remove(item)
                    // A full list dropped its add slot; with room again the slot comes back last.
                    if (list.none { TextUtils.isEmpty(it.path) }) {
                        list.add(ImageItem(""))
                    }
                    notifyDataSetChanged()
                })
            }
            loadImage(holder.getView<ImageView>(R.id.iv_pic), item.path, 8f)
        }
    }

    fun onSelectPic(item: ImageItem, position: Int) {
        if(TextUtils.isEmpty(item.path)) {
            // With the slot counted, a size above MAX_COUNT means at least MAX_COUNT pictures, so
            // the gallery is not opened.
            if(list.size > MAX_COUNT) {
                AppHelper.checkPermission {

                }
            }else {
                // Remaining picks: with MAX_COUNT 3 and one picture plus the slot (size 2), 3 - 2
                // + 1 = 2.
                ResHelper.openGallery("image", context, MAX_COUNT - list.size + 1) {
                    // Picks are inserted before the slot so the slot stays last.
                    val slotIndex = list.size - 1
                    val paths = it.map {
                        ImageItem(it?.getPath()?: "")
                    }
                    list.addAll(slotIndex, paths)
                    // For example, 9 pictures plus the slot gives size 10, so the slot is dropped.
                    if(list.size > 9) {
                        list.removeLast()
                    }
                    notifyDataSetChanged()
                }
            }
        }else {
            // The add slot is last, so an image's position is its index among the images.
            ResHelper.previewImage(position, context, list.filter { !TextUtils.isEmpty(it.path) }.map {
                LocalMedia().apply {
                    this.setPath(it.path)
                }
            })
        }

    }

    /**
     * Refills the list with its own items in the same order, then redraws and raises MAX_COUNT if
     * the login state now allows it.
     */
    fun forceUpdate() {
        val tmp = arrayListOf<ImageItem>()
        tmp.addAll(list)
        list.clear()
        list.addAll(tmp)
        notifyDataSetChanged()
        AppHelper.checkVipJump()
        if(BasicUtil.isLogin() && BasicUtil.isPure()) {
            MAX_COUNT = 9
        }
    }

}
