/*
 * Shows every note's images grouped by calendar month, each month as a row holding a three-column
 * image grid, with a year heading only on the first row of each year. getData reads all notes on
 * the IO dispatcher, buckets them by a yyyyMM key, orders months and notes by isDesc, and flattens
 * each month's image paths into one RvItem. The result is appended to itemList on the main thread
 * and the outer adapter is notified. Each outer row builds its own inner grid adapter, and tapping
 * an image opens a preview of that month's paths.
 */
package com.tordatix.coin.ui.act

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActAlbumBinding
import com.tordatix.coin.db.NoteDBHelper
import com.tordatix.coin.db.entity.Note
import com.tordatix.coin.expend.loadImage
import com.tordatix.coin.helper.ResHelper
import com.tordatix.coin.vm.EmptyVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class AlbumAct :
    BaseMVVMActivity<ActAlbumBinding, EmptyVM>() {

    /**
     * Created once in initAdapter during onCreate, so getData's notify call finds it set.
     */
    private var adapter: RecyclerViewAdapter? = null
    private var itemList: MutableList<RvItem> = mutableListOf()
    private var dateTime: DateTime? = null
    private var loadJob: Job? = null

    override fun getContentViewId(): Int {
        return R.layout.act_album
    }

    override fun onCreate() {
        BasicUtil.adInterstitial(this, "ad_insert_2")
        dateTime = DateTime.now()
        initAdapter()
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The listener captures count, so it keeps growing across taps; the first tap animates
        // from 360 to 540 degrees.
        var count = 0
        binding.ivSwitch.setOnClickListener {
            count++
            val animator = ObjectAnimator.ofFloat(
                it, "rotation",
                0f + count * 360,
                180f + count * 360
            )
            animator.duration = 500
            animator.start()
            // Flipped before getData so the reload already uses the new order.
            isDesc = !isDesc
            getData()
        }
    }

    override fun createViewModel(): EmptyVM {
        return EmptyVM()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display after onCreate, so the list is rebuilt
        // whenever the screen returns.
        getData()
    }

    /**
     * Read inside the IO block; true puts the newest month and the newest note first.
     */
    var isDesc = true

    private fun getData() {
        // itemList is the adapter's own backing list, so it is changed in place and never
        // reassigned. A load still running is cancelled, so only the newest one fills it.
        loadJob?.cancel()
        itemList.clear()
        loadJob = lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                val result = mutableListOf<RvItem>()
                val mapTemp = mutableMapOf<String, MutableList<Note>>()
                val items = NoteDBHelper.getAllList()
                for (item in items) {
                    // With Joda, a null instant makes DateTime use the current time, so a note
                    // without targetTime is filed under the current month.
                    val time = item.targetTime?.time
                    val dt = DateTime(time)
                    // The key is zero-padded, as in "202403", so string sorting matches
                    // chronological order.
                    val format = dt.toString("yyyyMM")
                    if (mapTemp.containsKey(format)) {
                        mapTemp[format]?.add(item)
                    } else {
                        mapTemp[format] = mutableListOf(item)
                    }
                }
                val keys = mapTemp.keys.sortedBy { it }
                val iterable = if (isDesc) keys.reversed() else keys
                // Starting at 0 means the first row always gets a year title. For descending keys
                // 202405, 202403 and 202312 the titles are "2024年的回忆", "" and "2023年的回忆".
                var yearSaved = 0
                for (key in iterable) {
                    val sortedList = mapTemp[key]
                    if (sortedList.isNullOrEmpty()) {
                        continue
                    }
                    // 默认只显示一个年份即可
                    val time = sortedList.first().targetTime?.time
                    val dt = DateTime(time)
                    var yearTitle = if (yearSaved == dt.year) {
                        ""
                    } else {
                        yearSaved = dt.year
                        dt.toString("yyyy") + "年的回忆"
                    }
                    if (isDesc) {
                        if (sortedList.size > 1) {
                            // Negating the time sorts the newest first, and a null time counts as
                            // 0.
                            sortedList.sortBy { -(it.targetTime?.time ?: 0L) }
                        }
                    } else {
                        if (sortedList.size > 1) {
                            sortedList.sortBy { (it.targetTime?.time ?: 0L) }
                        }
                    }
                    val urls: MutableList<String> = ArrayList()
                    sortedList.forEach { note ->
                        val list = note.images?.split(",")?.filter {
                            !TextUtils.isEmpty(it)
                        }?.toMutableList() ?: mutableListOf()
                        urls.addAll(list)
                    }
                    // A month whose notes have no images still gets a row, with an empty grid.
                    result.add(
                        RvItem(
                            yearTitle,
                            dt.monthOfYear.toString(),
                            urls
                        )
                    )
                }
                result
            }
            // Runs back on the main thread after withContext returns, so the list the adapter
            // reads is only changed there.
            itemList.addAll(result)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun doDataBind() {
    }

    private fun initAdapter() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        binding.recyclerview.layoutManager = layoutManager
        adapter = RecyclerViewAdapter(itemList)
        binding.recyclerview.adapter = adapter
        // Shown by the adapter while itemList is empty, such as before the first load finishes.
        adapter?.setEmptyView(R.layout.empty_view)
    }


    internal data class RvItem(val yearInfo: String, val month: String, val items: List<String>)

    internal inner class RecyclerViewAdapter(list: MutableList<RvItem>) :
        BaseQuickAdapter<RvItem, BaseViewHolder>(R.layout.item_layout_rv_album_image, list) {
        override fun convert(holder: BaseViewHolder, item: RvItem) {
            // A row with an empty yearInfo hides the title view entirely.
            holder.setGone(R.id.tv_title, TextUtils.isEmpty(item.yearInfo))
            holder.setText(R.id.tv_title, item.yearInfo)
            holder.setText(R.id.tv_month, item.month + "月")
            // Every bind replaces the nested list's layout manager and adapter, so recycled rows
            // never keep another month's grid.
            initAdapter(holder.getView(R.id.rv_item), item)
        }

        private fun initAdapter(recyclerview: RecyclerView, item: RvItem) {
            recyclerview.layoutManager = GridLayoutManager(this@AlbumAct, 3)
            val adapter = RecyclerViewItemAdapter(item.items)
            recyclerview.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, i ->
                ResHelper.previewImage(i, this@AlbumAct, item.items.map {
                    LocalMedia().also {media->media.setPath(it)  } });
            }

        }
    }

    internal inner class RecyclerViewItemAdapter(list: List<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_layout_rv_album_image_item, list.toMutableList()) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<ImageView>(R.id.iv_pic).loadImage(item, 8f)
        }
    }
}
