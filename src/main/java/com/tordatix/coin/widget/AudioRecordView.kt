/*
 * Records microphone audio into an MP3 file under a countdown limit, then switches to a playback
 * panel for that file. A tap on the record button calls resolveRecord, which creates the file,
 * starts MP3Recorder and the waveform, and runs a one-second Timer that counts currentTime down to
 * zero. resolveStopRecord hides the recording controls, shows play and delete, and passes the file
 * path to the callback set by bindRecord, while resolveError deletes the file and reports an empty
 * path. Playback runs through AudioPlayer, whose Handler messages drive the progress bar and time
 * label, and the flags mIsRecord, mIsPlay and mIsPause decide what each tap does.
 */
package com.tordatix.coin.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.czt.mp3recorder.MP3Recorder
import com.shuyu.waveview.AudioPlayer
import com.shuyu.waveview.AudioWaveView
import com.shuyu.waveview.FileUtils
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.helper.AppHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimeZone
import java.util.TimerTask
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class AudioRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var audioWave: AudioWaveView? = null
    private var ivRecord: ImageView? = null
    private var tvTime: TextView? = null
    private var tvPlayTime: TextView? = null

    private var playProgressBar: ProgressBar? = null
    private var ivPlay: ImageView? = null
    private var ivDelete: ImageView? = null

    private var audioPlayer: AudioPlayer? = null

    /**
     * Playback position and total length reported by AudioPlayer, both passed to toTime as
     * milliseconds.
     */
    private var curPosition = 0
    private var duration = 0

    private var mRecorder: MP3Recorder? = null

    private var filePath: String? = null
    private var mIsRecord = false
    private var mIsPlay = false
    private var mIsPause = false

    private var timer: Timer? = null

    /**
     * Recording limit in seconds: 90, or 300 once init sees BasicUtil.isPure() return true, and
     * currentTime counts the seconds left from it.
     */
    private var MAX_TIME = 90
    private var currentTime: Int = MAX_TIME
    /**
     * Receives the file path after a recording stops or bindData runs, or "" after resolveError,
     * and does nothing until bindRecord replaces it.
     */
    private var call: (String) -> Unit = {}


    init {
        inflate(context, R.layout.layout_create_note_audio, this)
        audioWave = findViewById(R.id.audioWave)
        ivRecord = findViewById(R.id.iv_record)
        tvTime = findViewById(R.id.tv_time)
        tvPlayTime = findViewById(R.id.tv_play_time)
        playProgressBar = findViewById(R.id.progressbar)
        ivPlay = findViewById(R.id.iv_play)
        ivDelete = findViewById(R.id.iv_delete)
        if (BasicUtil.isPure()) {
            MAX_TIME = 300
            currentTime = MAX_TIME
        }

        // The record button toggles: while recording it stops, otherwise it starts only once
        // RECORD_AUDIO is granted, and a denied request leaves the view unchanged.
        ivRecord?.setOnClickListener {
            if (mIsRecord) {
                resolveStopRecord()
            } else {
                if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    AppHelper.showConfirmDialog(context, "录制语音需要允许语音录制权限", {
                        // start recording once the microphone permission is granted
                        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
                            .callback { allGranted, _, _, _ ->
                                if (allGranted) {
                                    resolveRecord()
                                }
                            }.request()
                    })
                } else {
                    resolveRecord()
                }
            }
        }
        ivPlay?.setOnClickListener {
            if (mIsPlay) {
                resolvePlayPause()
            } else {
                resolvePlayRecord()
            }
        }

        // The ll_vip row is hidden in the isPure case, and otherwise a tap on it calls
        // AppHelper.checkPermission with an empty callback, and resume repeats this same setup.
        if (BasicUtil.isPure()) {
            findViewById<LinearLayout>(R.id.ll_vip).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_vip).setOnClickListener {
                AppHelper.checkPermission({})
            }
        }

        ivDelete?.setOnClickListener {
            resolveError()
        }
        // AudioPlayer reports through this Handler by message code: -28 resets to the recording
        // state, 0 ends playback, 1 carries the position and 2 the duration.
        audioPlayer = AudioPlayer(context, object : Handler() {
            @SuppressLint("SetTextI18n")
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    -28 -> {//重置
                        resolveResetPlay()
                    }

                    0 -> {//播放完毕
                        mIsPlay = false
                        ivPlay?.setImageResource(R.mipmap.icon_play_green)
                        mIsPause = false
                    }

                    1 -> {//进度计算
                        // The position is capped at the duration so the bar never passes 100, e.g.
                        // 4500 of 9000 gives progress 50.
                        curPosition = msg.obj as Int
                        curPosition = curPosition.coerceAtMost(duration)

                        tvPlayTime?.text =
                            toTime(curPosition.toLong()) + " / " + toTime(duration.toLong())

                        playProgressBar?.progress =
                            (curPosition * 100f / duration).toInt()
                    }

                    2 -> {//回传赋值duration
                        duration = msg.obj as Int
                        tvPlayTime?.let {
                            it.text =
                                toTime(curPosition.toLong().coerceAtMost(duration.toLong())) + " / " + toTime(
                                    duration.toLong()
                                )
                        }
                    }
                }
            }
        })
    }

    /**
     * Undoes a recording: resets the UI, deletes the file, clears the path, reports "" to the
     * callback and stops the recorder and waveform if they are still running.
     */
    private fun resolveError() {
        resolveNormalUI()
        // A recording that ends in an error is no longer running, so the next tap starts anew.
        mIsRecord = false
        FileUtils.deleteFile(filePath)
        filePath = ""
        call.invoke("")
        mRecorder?.apply {
            if (isRecording()) {
                stop()
                audioWave!!.stopView()
            }
        }
    }

    /**
     * Shows the recording controls and resets the countdown label to the full limit, e.g. 90
     * seconds shows "01:30", and cancels the timer so no tick changes the label afterwards.
     */
    private fun resolveNormalUI() {
        ivRecord?.visibility = View.VISIBLE
        audioWave?.visibility = View.VISIBLE
        tvTime?.visibility = View.VISIBLE
        tvTime?.text = toTime(MAX_TIME * 1000L)
        timer?.cancel()
        timer = null

        tvPlayTime?.visibility = View.GONE

        playProgressBar?.visibility = View.GONE
        playProgressBar?.progress = 0

        ivDelete?.visibility = View.GONE
        ivPlay?.visibility = View.GONE

        val padding = ConvertUtils.dp2px(3f)
        ivRecord?.setPadding(padding, padding, padding, padding)
        ivRecord?.setImageResource(R.drawable.shape_round_71d561)
    }

    /**
     * Only acts while recording, flipping the recorder and the waveform between paused and running
     * together so they stay in step.
     */
    private fun resolvePause() {
        if (!mIsRecord) {
            return
        }
        resolvePauseUI()
        mRecorder!!.apply {
            if (isPause()) {//暂停的时候在开始
                resolveRecordUI()
                audioWave!!.setPause(false)
                setPause(false)
            } else {
                audioWave!!.setPause(true)
                setPause(true)
            }
        }
    }

    private fun resolvePauseUI() {

    }

    /**
     * Setting mIsPause makes the next play tap resume the player instead of loading the file
     * again.
     */
    private fun resolvePlayPause() {
        ivPlay?.setImageResource(R.mipmap.icon_play_green)
        audioPlayer?.pause()
        mIsPlay = false
        mIsPause = true
    }

    /**
     * A paused player resumes at once, and a fresh start first checks that the path is not empty
     * and that the file exists, showing a toast if either check fails.
     */
    private fun resolvePlayRecord() {
        if (mIsPause) {
            audioPlayer?.play()
            mIsPlay = true
            resolvePlayUI()
            return
        }
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show()
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show()
            return
        }
        mIsPlay = true
        audioPlayer!!.playUrl(filePath!!)
        resolvePlayUI()
    }

    private fun resolvePlayUI() {
        ivPlay?.setImageResource(R.mipmap.icon_pause_green)
        mIsPause = false
    }

    /**
     * Each recording gets a new UUID-named .mp3 in the app's external files folder "audio_record",
     * so earlier files are never overwritten.
     */
    fun resolveRecord() {
        currentTime = 0
        val dic = File(context.getExternalFilesDir(""), "audio_record")
        if (!dic.exists()) {
            dic.mkdirs()
        }
        val file = File(dic, UUID.randomUUID().toString() + ".mp3")
        if (!file.exists()) {
            file.createNewFile()
        }
        filePath = file.absolutePath
        mRecorder = MP3Recorder(File(filePath!!))

        currentTime = MAX_TIME
        ivRecord?.setImageResource(R.drawable.shape_rect_6_71d561)
        val padding = ConvertUtils.dp2px(10f)
        ivRecord?.setPadding(padding, padding, padding, padding)
        // Screen width in pixels divided by one dp in pixels, e.g. 1080 / 3 = 360, handed to the
        // recorder with the waveform's data list.
        val base = ScreenUtils.getScreenWidth() / ConvertUtils.dp2px(1f)

        mRecorder?.setWaveSpeed(600)
        mRecorder?.setDataList(audioWave?.getRecList(), base)
        audioWave?.setDrawStartOffset(0)
        audioWave?.setDrawReverse(true)
        audioWave?.setDataReverse(true)
        val p = Paint()
        p.color = Color.parseColor("#71d561")
        p.strokeWidth = 1f
        audioWave?.setLinePaint(p)
        // A recorder error shows a toast and goes through resolveError, so the partial file is
        // deleted and the callback receives "".
        mRecorder!!.setErrorHandler(object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MP3Recorder.ERROR_TYPE) {
                    Toast.makeText(context, "没有麦克风权限", Toast.LENGTH_SHORT).show()
                    resolveError()
                }
            }
        })
        try {
            mRecorder!!.start()
            audioWave?.startView()
            timer?.cancel()
            timer = Timer()
            // TimerTask runs on a background thread, so each tick moves to the main thread before
            // touching views, and the first tick runs at once, so 90 shows as 89 straight away and
            // the stop comes after the limit.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    MainScope().launch(Dispatchers.Main) {
                        currentTime--
                        tvTime?.text = toTime(currentTime * 1000L)
                        if (currentTime == 0) {
                            resolveStopRecord()
                        }
                    }
                }
            }, 0, 1000)

        } catch (e: IOException) {
            // If start throws, the UI and file are reset and the method returns before mIsRecord
            // is set, so the next tap tries to record again.
            e.printStackTrace()
            Toast.makeText(context, "录音出现异常", Toast.LENGTH_SHORT).show()
            resolveError()
            return
        }
        resolveRecordUI()
        mIsRecord = true
    }

    private fun resolveRecordUI() {

    }

    /**
     * Clears the path and pauses any playback before showing the recording controls again.
     */
    private fun resolveResetPlay() {
        filePath = ""
        if (mIsPlay) {
            mIsPlay = false
            audioPlayer!!.pause()
        }
        resolveNormalUI()
    }

    /**
     * The recorder is unpaused before stop, and the callback gets the path even when no recorder
     * was running, as happens from bindData.
     */
    fun resolveStopRecord() {
        resolveStopUI()
        mRecorder?.apply {
            if (isRecording()) {
                setPause(false)
                stop()
                audioWave!!.stopView()
            }
        }
        mIsRecord = false
        call.invoke(filePath ?: "")
    }

    private fun resolveStopUI() {
        ivRecord?.visibility = View.GONE
        audioWave?.visibility = View.GONE
        tvTime?.visibility = View.GONE
        timer?.cancel()
        timer = null

        tvPlayTime?.visibility = View.VISIBLE

        playProgressBar?.visibility = View.VISIBLE
        playProgressBar?.progress = 0

        ivDelete?.visibility = View.VISIBLE
        ivPlay?.visibility = View.VISIBLE
        // Shows the recorded length as MAX_TIME minus the seconds left, e.g. 90 - 60 = 30 gives
        // "00:30", and after bindData currentTime still equals MAX_TIME, so it shows "00:00" until
        // message 2 brings the duration.
        tvPlayTime?.text = toTime((MAX_TIME - currentTime) * 1000L)
    }

    fun toTime(time: Long): String {
        // Only the minute and second fields are printed, so 90_000 ms gives "01:30" and a full
        // hour wraps to "00:00". The time is a length, so it is read in UTC, not the local zone.
        return SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(time)
    }

    /**
     * Shows an existing file in playback mode by reusing resolveStopRecord, which also passes the
     * path to the callback.
     */
    fun bindData(audioFile: String) {
        filePath = audioFile
        resolveStopRecord()
    }

    fun bindRecord(call: (String) -> Unit) {
        this.call = call
    }

    /**
     * Stops and reports a running recording, and halts playback by pausing and then stopping the
     * player.
     */
    fun onPause() {
        if (mIsRecord) {
            resolveStopRecord()
        }
        if (mIsPlay) {
            audioPlayer?.pause()
            audioPlayer?.stop()
        }
    }

    fun resume() {
        if (BasicUtil.isPure()) {
            findViewById<LinearLayout>(R.id.ll_vip).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_vip).setOnClickListener {
                AppHelper.checkPermission({})
            }
        }
        // After the ll_vip setup, AppHelper.checkVipJump is called each time resume runs.
        AppHelper.checkVipJump()
    }
}
