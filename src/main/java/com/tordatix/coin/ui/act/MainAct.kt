/*
 * Shows the list of notes for a chosen date. getData reads notes off the main thread, turns each
 * into an RVItem and refills itemList, which the RecyclerViewAdapter reads directly, then updates
 * the header count. onCreate sets dateTime to now, builds the adapter and wires the menu, search,
 * add, calendar and pull-to-refresh controls. Picking a date or pulling to refresh calls getData
 * again, and so does every onResume. Consecutive notes from the same day share one date heading,
 * because only the first of them keeps its day, month and week text.
 */
package com.tordatix.coin.ui.act

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordatix.base.ktx.adBanner
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.BaseChinaMainAct
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActMainBinding
import com.tordatix.coin.db.NoteDBHelper
import com.tordatix.coin.expend.loadImage
import com.tordatix.coin.helper.EditTextDynamicContentHelper
import com.tordatix.coin.helper.JumpHelper
import com.tordatix.coin.helper.WeekHelper
import com.tordatix.coin.pop.UserMenuPopup
import com.tordatix.coin.pop.XPopHelper
import com.tordatix.coin.ui.act.create_note.CreateNoteAct
import com.tordatix.coin.vm.MainVM
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.utils.JsonUtil
import com.tordatix.utils.startAct
import com.tordatix.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class MainAct : BaseChinaMainAct<ActMainBinding, MainVM>() {

    /**
     * Created in initAdapter and null before that, so getData's adapter refresh is skipped if it
     * runs earlier.
     */
    private var adapter: MainAct.RecyclerViewAdapter? = null
    /**
     * The adapter is built on this same list object, so getData's clear and addAll change what it
     * shows, and notifyDataSetChanged tells it to redraw.
     */
    private val itemList = mutableListOf<MainAct.RVItem>()
    private var headerCount: TextView? = null
    var pop: UserMenuPopup? = null
    /**
     * Day whose notes are listed. It is set to now in onCreate and to midnight of the picked day
     * by the calendar, and its millis go to NoteDBHelper.getAllList, or 0 if it is null.
     */
    var dateTime : DateTime? = null
    private var loadJob: Job? = null

    override fun createViewModel(): MainVM {
        return MainVM()
    }

    /**
     * Clears the shared list at once, so the adapter shows nothing until the background load
     * refills it; isRefresh only controls the empty-result toast. A load still running is
     * cancelled, so only the newest one fills the list.
     */
    fun getData(isRefresh: Boolean) {
        loadJob?.cancel()
        itemList.clear()
        loadJob = lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                val dataList = mutableListOf<MainAct.RVItem>()
                // Starts ten years back so that the first note differs from preTime and keeps its
                // date heading.
                var preTime = DateTime.now().minusYears(10)
                val notes = NoteDBHelper.getAllList(dateTime?.millis ?: 0)
                notes.forEach {
                    val time = DateTime(it.targetTime?.time)
                    val entity = JsonUtil.fromJson(it.content, EditTextDynamicContentHelper.ContentInfo::class.java)
                    // Compares the calendar day only with the previous note, so the grouping
                    // depends on the order getAllList returns. Example: notes on the 5th, 5th and
                    // 6th give the day texts "05", "" and "06".
                    val isSameTime = (preTime.dayOfMonth == time.dayOfMonth && preTime.monthOfYear == time.monthOfYear && preTime.year == time.year)
                    val day = if (isSameTime) "" else time.toString("dd")
                    val month = if (isSameTime) "" else time.toString("MM")
                    val week = if (isSameTime) "" else WeekHelper.getWeekInfo(time.dayOfWeek)
                    val asyncState = "未同步"
                    val content = entity.content
                    val updateTime = DateTime(it.updateTime?.time).toString("HH:mm")
                    // Example: "a.jpg,,b.jpg," becomes [a.jpg, b.jpg], and a null images value
                    // gives an empty list.
                    val list = it.images?.split(",")?.filter { !TextUtils.isEmpty(it) }?.toMutableList() ?: arrayListOf()
                    dataList.add(MainAct.RVItem(it.id, day, month, week, asyncState, content, updateTime, list))
                    preTime = time
                }
                dataList
            }
            // This runs back on the lifecycle scope's main dispatcher, so the list, header and
            // adapter are touched on the UI thread.
            itemList.addAll(list)
            // The header shows the number of notes this load returned.
            headerCount?.text = "共 ${list.size} 篇"
            adapter?.notifyDataSetChanged()
            binding.swipeRefresh.isRefreshing = false
            if (list.isEmpty() && isRefresh) toast("无更多数据")
        }
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerview.layoutManager = layoutManager

        adapter = RecyclerViewAdapter(itemList)
        binding.recyclerview.adapter = adapter
        //header
        val headerView = View.inflate(this,R.layout.item_layout_rv_home_diary_header,null)
        headerCount = headerView.findViewById<TextView>(R.id.tv_count)
        adapter?.setHeaderView(headerView)

        adapter?.setEmptyView(R.layout.empty_view)
        // Indexes itemList with the click position, so it relies on that position counting data
        // items only and not the header row.
        adapter?.setOnItemClickListener { _, _, position ->
            NotePreviewAct.start(this, itemList[position].id)
        }
    }

    fun setTitleTime() {
        // Does nothing while dateTime is null.
        dateTime?.let { binding.tvTime.text = it.toString("MM月dd日") }
    }

    /**
     * One list row. Day, month and week are empty strings when the note falls on the same day as
     * the row before it.
     */
    data class RVItem(
        val id: Int,
        val day : String,
        val month : String,
        val week : String,
        val asyncState : String,
        val content : String,
        val time : String,
        val imageList: MutableList<String>
    )

    inner class RecyclerViewAdapter(list: MutableList<MainAct.RVItem>) : BaseQuickAdapter<MainAct.RVItem, BaseViewHolder>(
        R.layout.item_layout_rv_home_diary, list) {

        /**
         * 适配器的核心方法，负责将创建好的view和初始化好的数据进行绑定
         */
        override fun convert(holder: BaseViewHolder, item: MainAct.RVItem) {
            holder.setText(R.id.tv_day, item.day)
            // An empty month marks a row that continues the previous day, so the month/week label
            // is blanked instead of showing only the separators.
            if(TextUtils.isEmpty(item.month))
                holder.setText(R.id.tv_month_week, "")
            else
                holder.setText(R.id.tv_month_week, "${item.month}月/${item.week}")
            holder.setText(R.id.tv_async_status, item.asyncState)
            holder.setText(R.id.tv_content, item.content)
            holder.setText(R.id.tv_time, item.time)

            // Each branch sets every image view, because recycled holders keep the visibility and
            // images of the row they last showed. With no images, all three are hidden and take no
            // space.
            if(item.imageList.isEmpty()){
                holder.setGone(R.id.iv_01,true)
                holder.setGone(R.id.iv_02,true)
                holder.setGone(R.id.iv_03,true)
            }else {
                // All three are first made invisible, which keeps their space, and then only as
                // many as there are images are shown again.
                holder.setVisible(R.id.iv_01,false)
                holder.setVisible(R.id.iv_02,false)
                holder.setVisible(R.id.iv_03,false)

                // Counts above three show the first three.
                when(item.imageList.size){
                    1 ->{
                        holder.setVisible(R.id.iv_01,true)
                        holder.getView<ImageView>(R.id.iv_01).loadImage(item.imageList[0],8f)
                    }
                    2 ->{
                        holder.setVisible(R.id.iv_01,true)
                        holder.setVisible(R.id.iv_02,true)
                        holder.getView<ImageView>(R.id.iv_01).loadImage(item.imageList[0],8f)
                        holder.getView<ImageView>(R.id.iv_02).loadImage(item.imageList[1],8f)
                    }
                    else ->{
                        holder.setVisible(R.id.iv_01,true)
                        holder.setVisible(R.id.iv_02,true)
                        holder.setVisible(R.id.iv_03,true)
                        holder.getView<ImageView>(R.id.iv_01).loadImage(item.imageList[0],8f)
                        holder.getView<ImageView>(R.id.iv_02).loadImage(item.imageList[1],8f)
                        holder.getView<ImageView>(R.id.iv_03).loadImage(item.imageList[2],8f)
                    }
                }
            }
        }
    }

    /**
     * The base behaviour runs first, then the VIP screen opens.
     */
    override fun clickNoAdView() {
        super.clickNoAdView()
        startAct(VipAct::class.java)
    }

    override fun doDataBind() {
        binding.viewModel = viewModel
    }

    override fun getContentViewId(): Int {
        return R.layout.act_main
    }

    override fun onCreate() {
        BasicUtil.adInterstitial(this, "ad_insert_main")
        // Must be set before setTitleTime and before the calendar listener, which reads it with
        // !!.
        dateTime = DateTime.now()
        initAdapter()
        BasicUtil.adBanner(this, binding.adBanner,action_id = "ad_banner")
        binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#71d561"))
        binding.swipeRefresh.setOnRefreshListener {
            getData(true)
        }
        binding.ivMenu.setOnClickListener {
            XPopHelper.showDrawMenuXPop(this, {
                // Keeps the popup passed back by XPopHelper so that the activity holds a reference
                // to it.
                pop = it
            }, {
                ViewBindingAdapter.gone(it.findViewById<View>(R.id.ll_06), true)
                it.findViewById<LinearLayout>(R.id.ll_06).setOnClickListener {
                    startAct(ChangeIconAct::class.java)
                }
                it.findViewById<LinearLayout>(R.id.ll_07).setOnClickListener {
                    startAct(PswAct::class.java)
                }
                it.findViewById<ImageView>(R.id.iv_vip_bg).setOnClickListener {
                    JumpHelper.toVip()
                }
                it.findViewById<LinearLayout>(R.id.ll_01).setOnClickListener {
                    startAct(AlbumAct::class.java)
                }
                it.findViewById<LinearLayout>(R.id.ll_04).setOnClickListener {
                    BasicUtil.startAbout("#f4f4f4")
                }
                it.findViewById<LinearLayout>(R.id.ll_03).setOnClickListener {
                    BasicUtil.startFeed(null,null,"#64cc5c")
                }
            })
        }
        binding.ivAdd.setOnClickListener {
            startAct(CreateNoteAct::class.java)
        }

        setTitleTime()
        binding.llTitle.setOnClickListener {
            XPopHelper.showCalendarXPop(this,binding.llTitle,dateTime!!.year,dateTime!!.monthOfYear,dateTime!!.dayOfMonth){y,m,d ->
                dateTime = DateTime(y,m,d,0,0,0)
                setTitleTime()
                getData(false)
            }
        }
        binding.ivSearch.setOnClickListener {
            startAct(SearchAct::class.java)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so notes created or changed in other screens show up on return.
        getData(false)
    }

}
