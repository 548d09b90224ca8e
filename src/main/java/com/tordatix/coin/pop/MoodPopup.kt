/*
 * Offers twelve fixed moods in a bottom popup laid out as a four-column grid. Tapping one passes
 * its title to call and dismisses. The clear button passes an empty string. onCreate fills
 * moodList before initAdapter runs, and the adapter is built on that same list. A click position
 * from the adapter therefore indexes moodList directly.
 */
package com.tordatix.coin.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.tordatix.coin.R

class MoodPopup(context: Context, val call: (String) -> Unit) : BottomPopupView(context) {

    /**
     * Both the view and the adapter stay null until onCreate runs, which is why they are used
     * through safe calls.
     */
    private var recyclerView: VerticalRecyclerView? = null
    private var moodList: MutableList<RvItem> = ArrayList()
    private var moodAdapter: MoodRecyclerViewAdapter? = null


    private fun initAdapter() {
        // Four columns turn the twelve moods into three rows.
        val layoutManager = GridLayoutManager(context, 4)
        recyclerView?.layoutManager = layoutManager
        moodAdapter = MoodRecyclerViewAdapter(moodList)
        recyclerView?.adapter = moodAdapter
        // The adapter shares moodList, so position picks the same item that was drawn at that
        // cell.
        moodAdapter?.setOnItemClickListener { _, _, position ->
            call.invoke(moodList[position].title)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_mood
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * .5f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        // The padding values are raw pixels, not dp.
        recyclerView?.setPadding(30, 0, 30, 0)
        findViewById<ImageView>(R.id.iv_drop).setOnClickListener {
            dismiss()
        }

        moodList.add(RvItem("喜欢", R.mipmap.icon_mood_1))
        moodList.add(RvItem("大哭", R.mipmap.icon_mood_2))
        moodList.add(RvItem("无语", R.mipmap.icon_mood_3))
        moodList.add(RvItem("震惊", R.mipmap.icon_mood_4))
        moodList.add(RvItem("偷笑", R.mipmap.icon_mood_5))
        moodList.add(RvItem("欢迎", R.mipmap.icon_mood_6))
        moodList.add(RvItem("生气", R.mipmap.icon_mood_7))
        moodList.add(RvItem("鼓掌", R.mipmap.icon_mood_8))
        moodList.add(RvItem("酷", R.mipmap.icon_mood_9))
        moodList.add(RvItem("感动", R.mipmap.icon_mood_10))
        moodList.add(RvItem("点赞", R.mipmap.icon_mood_11))
        moodList.add(RvItem("气氛", R.mipmap.icon_mood_12))
        initAdapter()
        findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            // The empty string tells call to clear the mood rather than set one of the titles.
            call.invoke("")
            dismiss()
        }
    }

    inner class MoodRecyclerViewAdapter(list: MutableList<RvItem>) :
        BaseQuickAdapter<RvItem, BaseViewHolder>(
            R.layout.item_layout_rv_create_note_mood,
            list
        ) {
        /**
         * Each cell shows the item's title text and its icon resource.
         */
        override fun convert(holder: BaseViewHolder, item: RvItem) {
            holder.setText(R.id.tv_mood, item.title)
            holder.setImageResource(R.id.iv_mood, item.icon)
        }
    }

    /**
     * icon is a mipmap resource id that convert passes to setImageResource.
     */
    data class RvItem(val title: String, val icon: Int)
}
