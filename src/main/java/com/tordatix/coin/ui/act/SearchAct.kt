/*
 * Searches stored notes by keyword and lists the matches in a RecyclerView, with one header that
 * shows the total. getData runs on resume, on a refresh swipe, on a tap of the search button and
 * after each text change. It drops any earlier search job, loads notes on the IO dispatcher, and
 * keeps those whose title or unformatted content contains the keyword. It then maps each kept note
 * to an RVItem row. Rows go into itemList, the same list the adapter was built with, so a call to
 * notifyDataSetChanged redraws them.
 */
package com.tordatix.coin.ui.act

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActNoteSearchBinding
import com.tordatix.coin.db.NoteDBHelper
import com.tordatix.coin.helper.EditTextDynamicContentHelper
import com.tordatix.coin.helper.WeekHelper
import com.tordatix.coin.vm.EmptyVM
import com.tordatix.utils.JsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class SearchAct : BaseMVVMActivity<ActNoteSearchBinding, EmptyVM>() {

    private val editTextDynamicContentHelper: EditTextDynamicContentHelper by lazy { EditTextDynamicContentHelper() }
    /**
     * Only cleared and refilled, never reassigned, because RecyclerViewAdapter holds this exact
     * instance; a new list would leave the adapter showing stale rows.
     */
    private var itemList: MutableList<RVItem> = mutableListOf()
    /**
     * Points at the tv_count view of the header inflated in initAdapter; stays null until then, so
     * getData's safe calls skip the count.
     */
    private var headerCount: TextView? = null

    /**
     * Set once to the current time in onCreate; its millis go to NoteDBHelper.getAllList, with 0
     * passed while it is still null.
     */
    private var dateTime: DateTime? = null
    private var adapter: RecyclerViewAdapter? = null
    private var searchJob: Job? = null

    override fun createViewModel(): EmptyVM = EmptyVM()

    override fun getContentViewId(): Int = R.layout.act_note_search

    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        val keyWord = binding.edSearch.text.toString().trim()
        // A search still running is for an older keyword; only the newest one fills the list.
        searchJob?.cancel()

        // A blank or whitespace-only keyword shows nothing: the list empties, the header reads 0
        // and the refresh spinner stops without touching the database.
        if (TextUtils.isEmpty(keyWord)) {
            itemList.clear()
            headerCount?.text = "共 ${itemList.size} 篇"
            adapter?.notifyDataSetChanged()
            binding.swipeRefresh.isRefreshing = false
            return
        }

        itemList.clear()
        searchJob = lifecycleScope.launch {
            val rvItems = withContext(Dispatchers.IO) {
                val rvItems = mutableListOf<RVItem>()
                // Seeded ten years back so the first kept note normally differs in date and gets
                // its day, month and week filled in.
                var previousDateTime = DateTime.now().minusYears(10) //初始为 10年前
                NoteDBHelper.getAllList(dateTime?.millis ?: 0)
                    .filter {
                        if (it.title?.contains(keyWord) == true) {
                            return@filter true
                        }

                        val represent = editTextDynamicContentHelper.getUnFormatedContent(this@SearchAct, it.content ?: "")

                        represent?.second?.contains(keyWord) == true

                    }
                    .forEach { item ->
                        val dateTime = DateTime(item.targetTime?.time)
                        // The text shown in a row is the content field of the note's stored JSON,
                        // not the raw column.
                        val content = JsonUtil.fromJson(
                            item.content,
                            EditTextDynamicContentHelper.ContentInfo::class.java
                        ).content

                        // Compares calendar date with the previous kept note. For example, two
                        // matches dated the same day at 09:00 and 18:00 give the second row empty
                        // day, month and week, so it reads as part of the first row's day. Only
                        // adjacent rows are grouped this way.
                        val isSameDay = previousDateTime.dayOfMonth == dateTime.dayOfMonth
                                && previousDateTime.monthOfYear == dateTime.monthOfYear
                                && previousDateTime.year == dateTime.year

                        val day = if (isSameDay) {
                            ""
                        } else {
                            dateTime.toString("dd")
                        }

                        val month = if (isSameDay) {
                            ""
                        } else {
                            dateTime.toString("MM")
                        }

                        val week = if (isSameDay) {
                            ""
                        } else {
                            WeekHelper.getWeekInfo(dateTime.dayOfWeek)
                        }

                        val id = item.id
                        // The clock time comes from updateTime, while the date grouping above uses
                        // targetTime.
                        val time = DateTime(item.updateTime?.time).toString("HH:mm")
                        // A comma list such as "a.jpg,,b.jpg" becomes [a.jpg, b.jpg]; a null
                        // images value gives an empty list.
                        val imageList =  item.images?.split(",")?.
                        filter { !TextUtils.isEmpty(it) }?.toMutableList() ?: mutableListOf()

                        rvItems += RVItem(id, day, month, week, "未同步", content, time, imageList)

                        previousDateTime = dateTime
                    }
                rvItems
            }

            // lifecycleScope runs this on the main thread, so the list update and the notify
            // happen on the UI thread after the IO work returns.
            itemList.addAll(rvItems)

            headerCount?.text = "共 ${rvItems.size} 篇"
            adapter?.notifyDataSetChanged()
            binding.swipeRefresh.isRefreshing = false
        }


    }

    override fun onCreate() {

        BasicUtil.adInterstitial(this, "ad_insert_2")

        dateTime = DateTime.now()

        initAdapter()

        binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#71d561"))
        // A swipe simply reruns the current keyword search; getData turns the spinner off on both
        // its paths.
        binding.swipeRefresh.setOnRefreshListener {
            getData()
        }

        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires on every edit, so a new search starts per keystroke and getData cancels the
            // one before it.
            override fun afterTextChanged(s: Editable?) {
                getData()
            }

        })

        binding.tvSearch.setOnClickListener {
            getData()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

    }


    override fun doDataBind() {

    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerview.layoutManager = layoutManager

        // Must run before any search result arrives, because getData only updates the views
        // through adapter and headerCount.
        adapter = RecyclerViewAdapter(itemList)
        binding.recyclerview.adapter = adapter
        adapter?.let {
            // The header is inflated once and kept, and its tv_count view is stored for getData to
            // update.
            val headerView = View.inflate(this, R.layout.item_layout_rv_home_diary_header, null)
            headerCount = headerView.findViewById<TextView>(R.id.tv_count)
            it.setHeaderView(headerView)
        }

        adapter?.setEmptyView(R.layout.empty_view)

        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = itemList[position]
            // Opens the note preview for the tapped row's note id.
            NotePreviewAct.start(this, item.id)
        }
    }

    /**
     * Binds each RVItem into item_layout_rv_home_diary. It is an inner class so Glide can load
     * images against the activity.
     */
    inner class RecyclerViewAdapter(list: MutableList<RVItem>) :
        BaseQuickAdapter<RVItem, BaseViewHolder>(R.layout.item_layout_rv_home_diary, list) {
        override fun convert(holder: BaseViewHolder, item: RVItem) {
            holder.setText(R.id.tv_day, item.day)
            // An empty month marks a same-day continuation row, so the month and week label is
            // blanked. A month of "03" shows as "03月/" followed by the WeekHelper text.
            if (TextUtils.isEmpty(item.month)) {
                holder.setText(R.id.tv_month_week, "")
            } else {
                holder.setText(R.id.tv_month_week, "${item.month}月/${item.week}")
            }

            holder.setText(R.id.tv_async_status, item.asyncState)

            holder.setText(R.id.tv_content, item.content)

            holder.setText(R.id.tv_time, item.time)

            // With no images, the three slots are set to gone, so the row collapses and takes no
            // image space.
            if (item.imageList.isEmpty()) {
                holder.setGone(R.id.iv_01, true)
                holder.setGone(R.id.iv_02, true)
                holder.setGone(R.id.iv_03, true)
            } else {
                // With images, all three slots are hidden first but keep their space; only slots
                // for the first one to three images are shown, so a recycled holder shows no
                // leftover images. Four or more show the first three.
                holder.setVisible(R.id.iv_01, false)
                holder.setVisible(R.id.iv_02, false)
                holder.setVisible(R.id.iv_03, false)

                val imageList = item.imageList

                // Sizes 1 and 2 fill that many slots; the else branch covers three or more images.
                when (imageList.size) {
                    1 -> {
                        holder.setVisible(R.id.iv_01, true)

                        Glide.with(this@SearchAct).load(imageList[0]).centerCrop().into(holder.getView<ImageView>(R.id.iv_01))
                    }

                    2 -> {
                        holder.setVisible(R.id.iv_01, true)
                        holder.setVisible(R.id.iv_02, true)
                        Glide.with(this@SearchAct).load(imageList[0]).centerCrop().into(holder.getView<ImageView>(R.id.iv_01))
                        Glide.with(this@SearchAct).load(imageList[1]).centerCrop().into(holder.getView<ImageView>(R.id.iv_02))
                    }

                    else -> {
                        holder.setVisible(R.id.iv_01, true)
                        holder.setVisible(R.id.iv_02, true)
                        holder.setVisible(R.id.iv_03, true)
                        Glide.with(this@SearchAct).load(imageList[0]).centerCrop().into(holder.getView<ImageView>(R.id.iv_01))
                        Glide.with(this@SearchAct).load(imageList[1]).centerCrop().into(holder.getView<ImageView>(R.id.iv_02))
                        Glide.with(this@SearchAct).load(imageList[2]).centerCrop().into(holder.getView<ImageView>(R.id.iv_03))
                    }
                }
            }

        }
    }

    /**
     * One display row. day, month and week are empty strings on a row that shares its date with
     * the row above, and asyncState is always the fixed text set in getData.
     */
    data class RVItem(
        val id: Int,
        val day: String,
        val month: String,
        val week: String,
        val asyncState: String,
        val content: String,
        val time: String,
        val imageList: MutableList<String>
    )
}
