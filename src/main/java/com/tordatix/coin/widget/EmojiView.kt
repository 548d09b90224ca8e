/*
 * Shows a fixed grid of short strings, eight per row, and reports the tapped one to a single
 * registered callback. Construction runs the init block, which fills emojiList, sets padding and a
 * light grey background, then installs the grid layout manager and the adapter. The adapter is
 * handed emojiList itself, so that list is what the grid draws. A tap looks up the string at the
 * clicked position in emojiList and passes it to the callback that addCall last stored, or to a
 * no-op if none was set.
 */
package com.tordatix.coin.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordatix.coin.R

class EmojiView : RecyclerView {


    /**
     * Starts as null and is set once in initAdapter during construction; it is not replaced
     * afterwards.
     */
    private var emojiAdapter: EmojiRecyclerViewAdapter? = null
    /**
     * Filled once in build and not changed afterwards, so a click position can index it directly.
     */
    private val emojiList: MutableList<String> = mutableListOf()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)


    /**
     * emojiList and emojiAdapter are declared above this block, so their initializers run before
     * build. call is declared below and gets its value only after build has run. That is harmless
     * because the click listener reads call only when a cell is tapped.
     */
    init {
        build()
    }


    /**
     * Only one callback is held: each addCall replaces the previous one, and taps before any
     * addCall do nothing.
     */
    private var call: (String) -> Unit = {}

    fun addCall(call: (String) -> Unit) {
        this.call = call
    }

    /**
     * The list must be filled before initAdapter. Strings added after the adapter is set would
     * need a data-change notification before the grid showed them.
     */
    private fun build() {
        // Each entry is a two-code-unit escaped string, and the adding order is the order of the
        // cells, row by row. The 96 entries at eight per row make 12 full rows, and position 8 is
        // the first cell of the second row.
        emojiList.add("\ud83d\ude00")
        emojiList.add("\ud83d\ude03")
        emojiList.add("\ud83d\ude04")
        emojiList.add("\ud83d\ude01")
        emojiList.add("\ud83d\ude06")
        emojiList.add("\ud83d\ude05")
        emojiList.add("\ud83e\udd23")
        emojiList.add("\ud83d\ude02")
        emojiList.add("\ud83d\ude42")
        emojiList.add("\ud83d\ude43")
        emojiList.add("\ud83d\ude09")
        emojiList.add("\ud83d\ude0a")
        emojiList.add("\ud83d\ude07")
        emojiList.add("\ud83e\udd70")
        emojiList.add("\ud83d\ude0d")
        emojiList.add("\ud83e\udd29")
        emojiList.add("\ud83d\ude18")
        emojiList.add("\ud83d\ude17")
        emojiList.add("\ud83d\ude42")
        emojiList.add("\ud83d\ude1a")
        emojiList.add("\ud83d\ude19")
        emojiList.add("\ud83d\ude0b")
        emojiList.add("\ud83d\ude1b")
        emojiList.add("\ud83d\ude1c")
        emojiList.add("\ud83e\udd2a")
        emojiList.add("\ud83d\ude1d")
        emojiList.add("\ud83e\udd11")
        emojiList.add("\ud83e\udd17")
        emojiList.add("\ud83e\udd2d")
        emojiList.add("\ud83e\udd2b")
        emojiList.add("\ud83e\udd14")
        emojiList.add("\ud83e\udd10")
        emojiList.add("\ud83e\udd28")
        emojiList.add("\ud83d\ude10")
        emojiList.add("\ud83d\ude11")
        emojiList.add("\ud83d\ude36")
        emojiList.add("\ud83d\ude0f")
        emojiList.add("\ud83d\ude12")
        emojiList.add("\ud83d\ude44")
        emojiList.add("\ud83d\ude2c")
        emojiList.add("\ud83e\udd25")
        emojiList.add("\ud83d\ude0c")
        emojiList.add("\ud83d\ude14")
        emojiList.add("\ud83d\ude2a")
        emojiList.add("\ud83e\udd24")
        emojiList.add("\ud83d\ude34")
        emojiList.add("\ud83d\ude37")
        emojiList.add("\ud83e\udd12")
        emojiList.add("\ud83e\udd15")
        emojiList.add("\ud83e\udd22")
        emojiList.add("\ud83e\udd2e")
        emojiList.add("\ud83e\udd27")
        emojiList.add("\ud83e\udd75")
        emojiList.add("\ud83e\udd76")
        emojiList.add("\ud83e\udd74")
        emojiList.add("\ud83d\ude35")
        emojiList.add("\ud83e\udd2f")
        emojiList.add("\ud83e\udd20")
        emojiList.add("\ud83e\udd73")
        emojiList.add("\ud83d\ude0e")
        emojiList.add("\ud83e\udd13")
        emojiList.add("\ud83e\uddd0")
        emojiList.add("\ud83d\ude15")
        emojiList.add("\ud83d\ude1f")
        emojiList.add("\ud83d\ude41")
        emojiList.add("\ud83d\ude2e")
        emojiList.add("\ud83d\ude2f")
        emojiList.add("\ud83d\ude32")
        emojiList.add("\ud83d\ude33")
        emojiList.add("\ud83e\udd7a")
        emojiList.add("\ud83d\ude26")
        emojiList.add("\ud83d\ude27")
        emojiList.add("\ud83d\ude28")
        emojiList.add("\ud83d\ude30")
        emojiList.add("\ud83d\ude25")
        emojiList.add("\ud83d\ude22")
        emojiList.add("\ud83d\ude2d")
        emojiList.add("\ud83d\ude31")
        emojiList.add("\ud83d\ude16")
        emojiList.add("\ud83d\ude23")
        emojiList.add("\ud83d\ude1e")
        emojiList.add("\ud83d\ude13")
        emojiList.add("\ud83d\ude29")
        emojiList.add("\ud83d\ude2b")
        emojiList.add("\ud83e\udd71")
        emojiList.add("\ud83d\ude24")
        emojiList.add("\ud83d\ude21")
        emojiList.add("\ud83d\ude20")
        emojiList.add("\ud83e\udd2c")
        emojiList.add("\ud83d\ude08")
        emojiList.add("\ud83d\udc7f")
        emojiList.add("\ud83d\udc4b")
        emojiList.add("\ud83d\udc4c")
        emojiList.add("\ud83d\udc76")
        emojiList.add("\ud83e\uddd2")
        emojiList.add("\ud83d\udc66")

        // 10dp horizontal padding
        val padding = ConvertUtils.dp2px(10f)
        // Only left and right get padding; top and bottom stay 0, so the first and last rows reach
        // the view's edges.
        setPadding(padding, 0, padding, 0)
        setBackgroundColor(Color.parseColor("#F5F5F5"))
        initAdapter()
    }


    private fun initAdapter() {
        // Eight is the span count. Position p sits in row p / 8 and column p % 8, so position 19
        // is in row 2, column 3, counting from 0.
        layoutManager = GridLayoutManager(context, 8)
        // The adapter gets the same list object, not a copy made here.
        emojiAdapter = EmojiRecyclerViewAdapter(emojiList)
        adapter = emojiAdapter


        // The adapter has nothing added before its items, so position equals the index in
        // emojiList.
        emojiAdapter?.setOnItemClickListener { _, _, position ->
            call.invoke(emojiList[position])
        }
    }


    /**
     * Binds each string as the text of tv_emoji in the item layout; it uses no state from
     * EmojiView.
     */
    inner class EmojiRecyclerViewAdapter(list: MutableList<String>)
        : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_layout_rv_create_note_emoji, list) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_emoji, item)
        }
    }


}
