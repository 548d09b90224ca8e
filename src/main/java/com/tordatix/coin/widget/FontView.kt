/*
 * Builds a font-settings panel from an inflated layout and keeps the user's choices in one mutable
 * FontInfo that the click handlers edit in place. init wires up color swatches, a size stepper
 * held between 8 and 50, four style toggles, three alignment buttons and four font choices. Each
 * handler changes one field and repaints the backgrounds of its own buttons. Only alignment
 * changes are reported outward, through the callback set by onAlignChange; callers read
 * currentFontInfo for every other setting.
 */
package com.tordatix.coin.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordatix.coin.R

class FontView : ConstraintLayout {

    /**
     * Paired by index with listColors: the swatch at position i applies the color at position i,
     * so both lists must keep the same order and length.
     */
    private val listColorViews = mutableListOf<ImageView>()
    private val listColors = mutableListOf<Int>()
    /**
     * Assigned once in init. Callers can't replace it, but they get the same object the click
     * handlers mutate, so a later read sees the latest choices.
     */
    var currentFontInfo: FontInfo? = null
        private set
    /**
     * Does nothing until onAlignChange replaces it, so alignment clicks made before then are
     * stored but not reported.
     */
    private var call: ((Int) -> Unit) = {
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    companion object {
        /**
         * Holds the same starting values that init gives currentFontInfo. Its fields are var and
         * the instance is shared, so a change made through it is seen by every reader of
         * defaultData.
         */
        val defaultData = FontInfo(Color.parseColor("#484848"), 3, 14f, false, false, false, false, 0)
    }

    // align: 0 = left, 1 = center, 2 = right
    data class FontInfo(
        var color: Int,
        var font: Int,
        var size: Float,
        var isBold: Boolean,
        var isUnderLine: Boolean,
        var isItalic: Boolean,
        var isThroughLine: Boolean,
        var align: Int
    )



    private fun init() {
        /**
         * Must run first, because every findViewById below, including the lazy font views,
         * searches this inflated layout.
         */
        View.inflate(context, R.layout.layout_create_note_font, this)
        listColorViews.add(findViewById(R.id.iv_color1))
        listColorViews.add(findViewById(R.id.iv_color2))
        listColorViews.add(findViewById(R.id.iv_color3))
        listColorViews.add(findViewById(R.id.iv_color4))
        listColorViews.add(findViewById(R.id.iv_color5))
        listColorViews.add(findViewById(R.id.iv_color6))
        listColorViews.add(findViewById(R.id.iv_color7))
        listColorViews.add(findViewById(R.id.iv_color8))
        listColors.add(Color.parseColor("#484848"))
        listColors.add(Color.parseColor("#6a6c70"))
        listColors.add(Color.parseColor("#909294"))
        listColors.add(Color.parseColor("#7b8e78"))
        listColors.add(Color.parseColor("#71d561"))
        listColors.add(Color.parseColor("#a2d99a"))
        listColors.add(Color.parseColor("#bfe2b9"))
        listColors.add(Color.parseColor("#ffbc4a"))

        /**
         * Starts with the first swatch color, font 3, size 14, no styles and left alignment. No
         * button is highlighted here; only bindData or a click repaints them.
         */
        currentFontInfo =
            FontInfo(listColors.first(), 3, 14f, false, false, false,false,0)
        for (i in listColorViews.indices) {
            listColorViews[i].setOnClickListener {
                // Clearing every swatch's image first keeps the check mark on only the last swatch
                // clicked.
                listColorViews.forEach {
                    it.setImageBitmap(null)
                }
                listColorViews[i].setImageResource(R.mipmap.icon_gougou_white)
                currentFontInfo?.color = listColors[i]

            }
        }

        val tvSize = findViewById<TextView>(R.id.tv_size)
        findViewById<ImageView>(R.id.iv_jian).setOnClickListener {
            // Lower bound: the size only drops while above 8, so 9 goes to 8 and a further tap
            // does nothing. The label shows the whole-number part, so from the starting 14f one
            // tap shows "13".
            if (currentFontInfo!!.size > 8f) {
                currentFontInfo!!.size = currentFontInfo!!.size - 1f
                tvSize.text = currentFontInfo!!.size.toInt().toString()
            }

        }
        findViewById<ImageView>(R.id.iv_jia).setOnClickListener {
            // Upper bound: the size only grows while below 50, so 49 goes to 50 and it stops
            // there.
            if (currentFontInfo!!.size < 50f) {
                currentFontInfo!!.size = currentFontInfo!!.size + 1f
                tvSize.text = currentFontInfo!!.size.toInt().toString()
            }

        }

        val ivBold = findViewById<ImageView>(R.id.iv_bold)

        ivBold.setOnClickListener {
            // Each toggle flips its flag and then paints its own button from the new value, so the
            // highlight matches the stored flag after every tap.
            currentFontInfo!!.isBold = !currentFontInfo!!.isBold
            if ( currentFontInfo!!.isBold){
                ivBold.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }else{
                ivBold.setBackgroundResource(R.drawable.shape_round_ffffff_4)
            }
        }

        val ivItalic = findViewById<ImageView>(R.id.iv_xieti)
        ivItalic.setOnClickListener {
            currentFontInfo!!.isItalic = !currentFontInfo!!.isItalic
            if ( currentFontInfo!!.isItalic){
                ivItalic.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }else{
                ivItalic.setBackgroundResource(R.drawable.shape_round_ffffff_4)
            }
        }
        val ivUnderLine = findViewById<ImageView>(R.id.iv_xiahuaxian)
        ivUnderLine.setOnClickListener {
            currentFontInfo!!.isUnderLine = !currentFontInfo!!.isUnderLine
            if ( currentFontInfo!!.isUnderLine){
                ivUnderLine.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }else{
                ivUnderLine.setBackgroundResource(R.drawable.shape_round_ffffff_4)
            }
        }
        val ivThroughLine = findViewById<ImageView>(R.id.iv_zhonghuaxian)
        ivThroughLine.setOnClickListener {
            currentFontInfo!!.isThroughLine = !currentFontInfo!!.isThroughLine
            if ( currentFontInfo!!.isThroughLine){
                ivThroughLine.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }else{
                ivThroughLine.setBackgroundResource(R.drawable.shape_round_ffffff_4)
            }
        }

        val ivAlignLeft = findViewById<ImageView>(R.id.iv_align_left)
        val ivAlignCenter = findViewById<ImageView>(R.id.iv_align_center)
        val ivAlignRight = findViewById<ImageView>(R.id.iv_align_right)
        ivAlignLeft.setOnClickListener {
            // The value is stored before updateAlign runs, because updateAlign reads it both to
            // pick the button and to report it.
            currentFontInfo!!.align = 0
            updateAlign( ivAlignLeft,ivAlignCenter,ivAlignRight)
        }
        ivAlignCenter.setOnClickListener {
            currentFontInfo!!.align = 1
            updateAlign( ivAlignLeft,ivAlignCenter,ivAlignRight)
        }
        ivAlignRight.setOnClickListener {
            currentFontInfo!!.align = 2
            updateAlign( ivAlignLeft,ivAlignCenter,ivAlignRight)
        }
        /**
         * The tvFont properties are declared below but are initialized before the constructor body
         * calls init, and their lookups only run on first use here, after inflation.
         */
        tvFont1.setOnClickListener {
            currentFontInfo?.font = 0
            updateFont()
        }
        tvFont2.setOnClickListener {
            currentFontInfo?.font = 1
            updateFont()
        }
        tvFont3.setOnClickListener {
            currentFontInfo?.font = 2
            updateFont()
        }
        tvFont4.setOnClickListener {
            currentFontInfo?.font = 3
            updateFont()
        }
    }

    /**
     * Resets all three buttons to the plain background, then highlights one: 0 picks left, 1 picks
     * center, and any other value, out-of-range ones included, picks right. It then passes the
     * stored align to the callback on each call, even when the value didn't change.
     */
    private fun updateAlign(left:ImageView,center:ImageView,right:ImageView){
        left.setBackgroundResource(R.drawable.shape_round_ffffff_4)
        center.setBackgroundResource(R.drawable.shape_round_ffffff_4)
        right.setBackgroundResource(R.drawable.shape_round_ffffff_4)
        when( currentFontInfo!!.align){
            0 ->{
                left.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }
            1 ->{
                center.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }
            else ->{
                right.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }
        }
        call( currentFontInfo!!.align)
    }

    private val tvFont1 by lazy { findViewById<TextView>(R.id.tv_font_syht) }
    private val tvFont2 by lazy { findViewById<TextView>(R.id.tv_font_wr) }
    private val tvFont3 by lazy { findViewById<TextView>(R.id.tv_font_syst) }
    private val tvFont4 by lazy { findViewById<TextView>(R.id.tv_font_xt) }
    /**
     * Follows the same reset-then-highlight pattern as updateAlign but calls no callback. Values 0
     * to 2 pick the first three views; anything else, including the default 3, picks the fourth.
     */
    private fun updateFont() {
        tvFont1.setBackgroundResource(R.drawable.shape_round_ffffff_4)
        tvFont2.setBackgroundResource(R.drawable.shape_round_ffffff_4)
        tvFont3.setBackgroundResource(R.drawable.shape_round_ffffff_4)
        tvFont4.setBackgroundResource(R.drawable.shape_round_ffffff_4)
        when (currentFontInfo!!.font) {
            0 -> {
                tvFont1.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }
            1 -> {
                tvFont2.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }
            2 -> {
                tvFont3.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }
            else -> {
                tvFont4.setBackgroundResource(R.drawable.shape_round_71d561_4)
            }
        }
    }

    /**
     * This stores align, redraws the font highlight and highlights the stored alignment's button,
     * which also hands it to the align callback.
     */
    fun bindData( align: Int) {
        currentFontInfo?.align = align
        // Only the font and alignment highlights are refreshed. The style toggles, color check
        // mark and size label keep whatever they last showed.
        updateFont()
        updateAlign(findViewById(R.id.iv_align_left), findViewById(R.id.iv_align_center), findViewById(R.id.iv_align_right))
    }

    /**
     * Replaces any earlier callback, so only one listener is kept.
     */
    fun onAlignChange(call: (Int) -> Unit) {
        this.call = call
    }


}
