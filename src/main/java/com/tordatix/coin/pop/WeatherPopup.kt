/*
 * Shows a bottom sheet where the user picks one weather option from a four-column grid, and passes
 * the chosen title to the caller's callback. onCreate fills weatherList with fourteen title and
 * icon pairs and then calls initAdapter, which binds the list to the recycler view and wires item
 * clicks. Tapping a cell passes that item's title to call and closes the sheet. The clear button
 * passes an empty string instead, and the drop icon closes the sheet without calling back.
 */
package com.tordatix.coin.pop

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.tordatix.coin.R
import android.content.Context

/**
 * 说说编辑天气选框
 */
class WeatherPopup(context: Context, val call: (String) -> Unit) :
    BottomPopupView(context) {

    /**
     * One grid cell: the title is what the callback receives, and weatherRes is the image shown
     * above it.
     */
    data class WeatherItem(
        /** 标题 */
        val title: String,
        /** 资源 */
        val weatherRes: Int
    )

    /**
     * Nullable because it is only looked up in onCreate, so the safe calls in initAdapter do
     * nothing if it runs before that lookup.
     */
    private var recyclerView: VerticalRecyclerView? = null
    private var weatherAdapter: WeatherRecyclerViewAdapter? = null
    /**
     * Rows in display order; the click handler reads this list by adapter position, so its order
     * must match what the grid shows.
     */
    private val weatherList = mutableListOf<WeatherItem>()

    private fun initAdapter() {
        // Four columns, so the fourteen options fill three full rows and leave two cells on a
        // fourth row.
        recyclerView?.layoutManager = GridLayoutManager(context, 4)
        weatherAdapter = WeatherRecyclerViewAdapter(weatherList)
        recyclerView?.let {
            it.adapter = weatherAdapter
        }
        // The position indexes weatherList directly, so tapping position 2 sends the third entry's
        // title.
        weatherAdapter?.setOnItemClickListener { _, _, position ->
            call.invoke(weatherList[position].title)
            dismiss()
        }
    }

    inner class WeatherRecyclerViewAdapter(list: MutableList<WeatherItem>) :
        BaseQuickAdapter<WeatherItem, BaseViewHolder>(
            R.layout.item_layout_rv_create_note_weather,
            list
        ) {
        override fun convert(holder: BaseViewHolder, item: WeatherItem) {
            holder.setText(R.id.tv_weather, item.title)
            holder.setImageResource(R.id.iv_weather, item.weatherRes)
        }
    }

    /**
     * XPopup inflates this layout as the sheet body, and onCreate then finds the recycler view,
     * drop icon and clear button inside it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_weather
    }

    /**
     * The sheet is capped at half the app height, so a 2000 px app height gives a 1000 px limit.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.5f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // This lookup must run before initAdapter, because initAdapter attaches the layout manager
        // and adapter to this view.
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.setPadding(30, 0, 30, 0)
        findViewById<ImageView>(R.id.iv_drop).setOnClickListener {
            dismiss()
        }

        // weather options
        weatherList.add(WeatherItem("晴", R.mipmap.iv_weather_01))
        weatherList.add(WeatherItem("多云", R.mipmap.iv_weather_02))
        weatherList.add(WeatherItem("阴", R.mipmap.iv_weather_03))
        weatherList.add(WeatherItem("雨", R.mipmap.iv_weather_04))
        weatherList.add(WeatherItem("雷阵雨", R.mipmap.iv_weather_05))
        weatherList.add(WeatherItem("雪", R.mipmap.iv_weather_06))
        weatherList.add(WeatherItem("大风", R.mipmap.iv_weather_07))
        weatherList.add(WeatherItem("大雾", R.mipmap.iv_weather_08))
        weatherList.add(WeatherItem("冰雹", R.mipmap.iv_weather_09))
        weatherList.add(WeatherItem("雾霾", R.mipmap.iv_weather_10))
        weatherList.add(WeatherItem("沙尘暴", R.mipmap.iv_weather_11))
        weatherList.add(WeatherItem("日出", R.mipmap.iv_weather_12))
        weatherList.add(WeatherItem("日落", R.mipmap.iv_weather_13))
        weatherList.add(WeatherItem("深夜", R.mipmap.iv_weather_14))
        // The list is filled before the adapter is created, so every row exists by the time the
        // grid is first drawn.
        initAdapter()

        // An empty string lets the caller tell that the weather was cleared, as opposed to one
        // option being picked.
        findViewById<TextView>(R.id.tv_clear).setOnClickListener {
            call.invoke("")
            dismiss()
        }
    }

}
