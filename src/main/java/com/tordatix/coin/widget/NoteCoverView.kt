/*
 * Lets the user pick a note cover in one of three ways: a built-in image from a horizontal list, a
 * reset to no cover, or a photo from the gallery. The choice is held in two places, the isChecked
 * flags in coverList and the bgImage path. getImage returns the path when one is set and otherwise
 * the checked cover's resource id as text. Each way of choosing calls the registered callback, and
 * bindImageBackground restores a value in the same form that getImage returns.
 */
package com.tordatix.coin.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordatix.coin.R
import com.tordatix.coin.helper.AppHelper
import com.tordatix.coin.helper.ResHelper

class NoteCoverView : ConstraintLayout {


    private var coverAdapter: RecyclerViewAdapter? = null
    private val coverList: MutableList<RVItem> = mutableListOf()

    /**
     * The first argument is the tapped cover, or null for a reset or a photo; the second is the
     * picked path, or an empty string.
     */
    private var call: (RVItem?, String) -> Unit = { _, _ -> }

    /**
     * Empty means no photo has been picked, and getImage then falls back to the checked cover.
     */
    private var bgImage = ""

    private var llMoren: LinearLayout? = null

    private var llPhoto: LinearLayout? = null

    private var recyclerView: RecyclerView? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflating comes first because the findViewById calls below look inside the inflated
        // layout.
        inflate(context, R.layout.layout_create_note_cover, this)

        llMoren = findViewById(R.id.ll_huifu)
        llPhoto = findViewById(R.id.ll_zidingyi)
        recyclerView = findViewById(R.id.recyclerview)

        coverList.add(RVItem("浪漫樱花", R.mipmap.bg_01, false))
        coverList.add(RVItem("春之物语", R.mipmap.bg_02, false))
        coverList.add(RVItem("浓浓夏季", R.mipmap.bg_03, false))
        coverList.add(RVItem("丹桂飘香", R.mipmap.bg_04, false))
        coverList.add(RVItem("丹桂飘香", R.mipmap.bg_05, false))
        coverList.add(RVItem("丹桂飘香", R.mipmap.bg_06, false))
        coverList.add(RVItem("丹桂飘香", R.mipmap.bg_07, false))
        coverList.add(RVItem("丹桂飘香", R.mipmap.bg_08, false))
        initAdapter()

        // Clears both the path and every checked flag, so getImage returns an empty string
        // afterwards.
        llMoren?.setOnClickListener {
            bgImage = ""

            coverList.forEach {
                it.isChecked = false
                coverAdapter?.notifyDataSetChanged()
            }

            call.invoke(null, bgImage)
        }


        // The gallery opens only if checkPermission runs its block. A null first result or a null
        // path leaves bgImage empty.
        llPhoto?.setOnClickListener {
            AppHelper.checkPermission {
                ResHelper.openGallery("image", context, 1) {
                    val media = it.first()
                    bgImage = media?.getPath() ?: ""

                    call.invoke(null, bgImage)
                }
            }
        }

    }

    fun bindCall(call: (RVItem?, String) -> Unit) {
        this.call = call
    }


    // A numeric value is a built-in cover resource id, anything else is a picked image path
    fun bindImageBackground(image: String) {
        // If toInt succeeds, the string is taken as a resource id. The value 2131558401 checks the
        // cover whose icon equals it, and a number with no match checks nothing. If toInt throws,
        // as for "abc.jpg", onFailure stores the string as bgImage.
        kotlin.runCatching {
            val parseInt = image.toInt()
            coverList.firstOrNull { it.icon == parseInt }?.isChecked = true
            coverAdapter?.notifyDataSetChanged()
        }.onFailure {
            this.bgImage = image
        }
    }

    fun getImage(): String {
        if (TextUtils.isEmpty(bgImage)) {
            // Turns the first checked cover's icon id into decimal text, which bindImageBackground
            // can parse back.
            return coverList.firstOrNull { it.isChecked == true }?.icon?.toString() ?: ""
        } else {
            return bgImage
        }
    }


    private fun initAdapter() {
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        coverAdapter = RecyclerViewAdapter(coverList)
        recyclerView?.adapter = coverAdapter

        coverAdapter?.setOnItemClickListener { adapter, view, position ->
            // A picked path would win in getImage(), so choosing a built-in cover clears it.
            bgImage = ""
            // All flags are cleared before the tapped one is set, so at most one cover stays
            // checked.
            coverList.forEach { it.isChecked = false }
            coverList[position].isChecked = true
            coverAdapter?.notifyDataSetChanged()
            call.invoke(coverList[position], "")
        }
    }


    inner class RecyclerViewAdapter(list: MutableList<RVItem>)
        : BaseQuickAdapter<RVItem, BaseViewHolder>(R.layout.item_layout_rv_create_note_cover, list) {
        override fun convert(holder: BaseViewHolder, item: RVItem) {
            holder.setText(R.id.tv_cover, item.title)
            holder.setImageResource(R.id.iv_cover, item.icon)
            holder.setVisible(R.id.iv_flag, item.isChecked)
        }
    }


    /**
     * isChecked is mutable, and the adapter holds these same objects, so changing the flag and
     * then notifying redraws the iv_flag mark.
     */
    data class RVItem(val title: String, val icon: Int, var isChecked: Boolean)


    fun resume() {
        AppHelper.checkVipJump()
    }


}
