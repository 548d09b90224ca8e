/*
 * Bottom sheet that shows a fixed grid of activity labels with icons, four per row, so the caller
 * can pick one. onCreate binds the views and fills activityList, then builds the adapter on that
 * same list, so the list must be filled before initAdapter runs. Tapping a cell passes its title
 * to call and closes the sheet. tv_clear passes an empty string instead, and iv_drop closes the
 * sheet without calling back.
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

class ActivityPopup(context: Context, val call: (String) -> Unit): BottomPopupView(context) {

    private var recyclerView: VerticalRecyclerView? = null

    /**
     * The adapter shares this list by reference and the click handler reads it, so the adapter
     * positions line up with its indexes.
     */
    private var activityList = mutableListOf<ActivityItem>()

    private var activityAdapter: ActivityAdapter? = null

    /**
     * Must run after recyclerView has been found in onCreate; before that, the null-safe calls on
     * recyclerView do nothing.
     */
    private fun initAdapter() {
        val layoutManager = GridLayoutManager(context, 4)
        recyclerView?.layoutManager = layoutManager

        activityAdapter = ActivityAdapter(activityList)

        // The !! holds because the adapter was assigned two lines above.
        recyclerView?.adapter = activityAdapter!!

        // position comes from the adapter, which holds this same list, so it can index
        // activityList directly.
        activityAdapter!!.setOnItemClickListener { adapter, view, position ->
            call(activityList[position].title)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_activity
    }

    /**
     * Half the value from getAppHeight, truncated toward zero: 1921 gives 960.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.5F).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        recyclerView = findViewById(R.id.recyclerView)
        // These values are raw pixels, 30 on the left and right, with no conversion from dp.
        recyclerView?.setPadding(30, 0, 30, 0)

        val mIvDrop = findViewById<ImageView>(R.id.iv_drop)
        mIvDrop.setOnClickListener {
            dismiss()
        }

        // Thirty-five items are added in display order. With four columns, that fills eight full
        // rows plus three cells of a ninth.
        activityList.add(ActivityItem("家庭", R.mipmap.ic_uc_md_home))
        activityList.add(ActivityItem("食物", R.mipmap.ic_uc_md_food))
        activityList.add(ActivityItem("休息", R.mipmap.ic_uc_md_rest))
        activityList.add(ActivityItem("冒险", R.mipmap.ic_uc_md_adventure))
        activityList.add(ActivityItem("阅读", R.mipmap.ic_uc_md_read))
        activityList.add(ActivityItem("健身", R.mipmap.ic_uc_md_fitness))
        activityList.add(ActivityItem("宠物", R.mipmap.ic_uc_md_pet))
        activityList.add(ActivityItem("上网", R.mipmap.ic_uc_md_internet))
        activityList.add(ActivityItem("熬夜", R.mipmap.ic_uc_md_stay_up_late))
        activityList.add(ActivityItem("植物", R.mipmap.ic_uc_md_plant))
        activityList.add(ActivityItem("奶茶", R.mipmap.ic_uc_md_milk_tea))
        activityList.add(ActivityItem("电影", R.mipmap.ic_uc_md_movie))
        activityList.add(ActivityItem("旅游", R.mipmap.ic_uc_md_travel))
        activityList.add(ActivityItem("音乐", R.mipmap.ic_uc_md_music))
        activityList.add(ActivityItem("爱情", R.mipmap.ic_uc_md_love))
        activityList.add(ActivityItem("脑洞", R.mipmap.ic_uc_md_think))
        activityList.add(ActivityItem("运动", R.mipmap.ic_uc_md_swim))
        activityList.add(ActivityItem("生病", R.mipmap.ic_uc_md_sick))
        activityList.add(ActivityItem("追剧", R.mipmap.ic_uc_md_tv))
        activityList.add(ActivityItem("网购", R.mipmap.ic_uc_md_ol_shop))
        activityList.add(ActivityItem("画画", R.mipmap.ic_uc_md_draw))
        activityList.add(ActivityItem("余额", R.mipmap.ic_uc_md_balance))
        activityList.add(ActivityItem("养生", R.mipmap.ic_uc_md_health))
        activityList.add(ActivityItem("游戏", R.mipmap.ic_uc_md_game))
        activityList.add(ActivityItem("关系", R.mipmap.ic_uc_md_party))
        activityList.add(ActivityItem("工作", R.mipmap.ic_uc_md_work))
        activityList.add(ActivityItem("逛街", R.mipmap.ic_uc_md_shop))
        activityList.add(ActivityItem("学习", R.mipmap.ic_uc_md_study))
        activityList.add(ActivityItem("整理", R.mipmap.ic_uc_md_clean))
        activityList.add(ActivityItem("爱豆", R.mipmap.ic_uc_md_idol))
        activityList.add(ActivityItem("动漫", R.mipmap.ic_uc_md_anime))
        activityList.add(ActivityItem("吃瓜", R.mipmap.ic_uc_md_onlooker))
        activityList.add(ActivityItem("烹饪", R.mipmap.ic_uc_md_cooking))
        activityList.add(ActivityItem("变美", R.mipmap.ic_uc_md_beauty))
        activityList.add(ActivityItem("衣服", R.mipmap.ic_uc_md_cloth))

        // Called only after the list is filled, because the adapter takes this list as its data.
        initAdapter()

        val mTvClear = findViewById<TextView>(R.id.tv_clear)
        mTvClear.setOnClickListener {
            // An empty title is how the clear action reports. None of the listed titles is empty,
            // so the caller can tell a cleared choice from a picked one.
            call("")
            dismiss()
        }

    }

    /**
     * activityRes holds the icon drawn in iv_activity.
     */
    data class ActivityItem(val title: String, val activityRes: Int)

    /**
     * An inner class, so each adapter belongs to one popup. It fills tv_activity with the item's
     * title and iv_activity with its icon.
     */
    inner class ActivityAdapter(list: MutableList<ActivityItem>) :
        BaseQuickAdapter<ActivityItem, BaseViewHolder>(R.layout.item_layout_rv_create_note_activity, list) {
        override fun convert(holder: BaseViewHolder, item: ActivityItem) {
            holder.setText(R.id.tv_activity, item.title)
            holder.setImageResource(R.id.iv_activity, item.activityRes)
        }

    }
}
