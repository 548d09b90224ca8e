// Stand-in for GSYRecordWave's com.shuyu.waveview.AudioWaveView (not served). Own code written from the
// app's calls (AudioRecordView.kt, NotePreviewAct.kt): a View that draws the amplitudes in its rec list
// as vertical lines, one per dp, redrawn periodically between startView() and stopView().
package com.shuyu.waveview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.max

class AudioWaveView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val recList = ArrayList<Short>()
    private var baseRecorder: WaveSource? = null
    private var drawing = false
    private var paused = false
    private var drawStartOffset = 0
    private var drawReverse = false
    private var dataReverse = false
    private var linePaint = Paint().apply {
        color = Color.GRAY
        strokeWidth = 1f
    }

    private val frame = object : Runnable {
        override fun run() {
            if (!drawing) return
            if (!paused) invalidate()
            // Once the source that was set has stopped, the last frame stays and redrawing ends.
            if (baseRecorder?.isRunning() == false) {
                drawing = false
                return
            }
            postDelayed(this, FRAME_MS)
        }
    }

    /** The list the recorder or player fills with amplitudes (0..32767); the view draws it. */
    fun getRecList(): ArrayList<Short> = recList

    fun setBaseRecorder(recorder: WaveSource?) {
        baseRecorder = recorder
    }

    /** While paused the view keeps showing its last frame. */
    fun setPause(pause: Boolean) {
        paused = pause
    }

    /** Distance in px from the starting edge to the first line. */
    fun setDrawStartOffset(offset: Int) {
        drawStartOffset = offset
    }

    /** true: lines are laid out from the right edge towards the left. */
    fun setDrawReverse(reverse: Boolean) {
        drawReverse = reverse
    }

    /** true: the list is drawn newest entry (its end) first. */
    fun setDataReverse(reverse: Boolean) {
        dataReverse = reverse
    }

    fun setLinePaint(paint: Paint) {
        linePaint = paint
    }

    /** Starts drawing: redraws every [FRAME_MS] ms until [stopView]. */
    fun startView() {
        removeCallbacks(frame)
        drawing = true
        paused = false
        post(frame)
    }

    /** Stops the periodic redraw. */
    fun stopView() {
        drawing = false
        removeCallbacks(frame)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopView()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data: List<Short> = synchronized(recList) { ArrayList(recList) }
        val ordered = if (dataReverse) data.asReversed() else data
        val step = max(1f, resources.displayMetrics.density)
        val mid = height / 2f
        var offset = drawStartOffset.toFloat()
        for (amplitude in ordered) {
            if (offset > width) break
            val x = if (drawReverse) width - offset else offset
            val half = max(1f, abs(amplitude.toInt()) / Short.MAX_VALUE.toFloat() * mid)
            canvas.drawLine(x, mid - half, x, mid + half, linePaint)
            offset += step
        }
    }

    private companion object {
        const val FRAME_MS = 50L
    }
}
