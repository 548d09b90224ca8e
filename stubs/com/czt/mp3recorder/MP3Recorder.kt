// Stand-in for GSYRecordWave's MP3 recorder (com.czt.mp3recorder.MP3Recorder; not served). Own code
// written from AudioRecordView.kt's calls. The microphone is the device's: recording goes through
// android.media.MediaRecorder (AAC in an MPEG-4 container, as no MP3 encoder is at hand; MediaPlayer
// reads it whatever the file is called) into the given file, and the input's peak amplitude is added
// to the data list at the wave speed.
package com.czt.mp3recorder

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import com.shuyu.waveview.WaveSource
import com.shuyu.waveview.appendAmplitude
import com.shuyu.waveview.clearAmplitudes
import java.io.File
import java.io.IOException

class MP3Recorder(private val file: File) : WaveSource {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var recorder: MediaRecorder? = null
    private var errorHandler: Handler? = null
    private var dataList: ArrayList<Short>? = null
    private var maxSize = 0
    private var waveSpeed = 600
    private var recording = false
    private var paused = false

    private val sampler = object : Runnable {
        override fun run() {
            val r = recorder ?: return
            if (!paused) {
                val amplitude = try {
                    r.maxAmplitude
                } catch (e: RuntimeException) {
                    0
                }
                appendAmplitude(dataList, amplitude, maxSize)
            }
            mainHandler.postDelayed(this, sampleIntervalMs())
        }
    }

    /** Wave speed: amplitude samples taken per minute (600 is one every 100 ms). */
    fun setWaveSpeed(speed: Int) {
        waveSpeed = speed
    }

    /** The list to fill with amplitudes, keeping at most [maxSize] of the newest. */
    fun setDataList(list: ArrayList<Short>?, maxSize: Int) {
        dataList = list
        this.maxSize = maxSize
    }

    /** Receives message [ERROR_TYPE] (22) when the microphone can't be used. */
    fun setErrorHandler(handler: Handler?) {
        errorHandler = handler
    }

    /**
     * Starts recording into the file. Throws IOException when the file can't be prepared for
     * writing; when the microphone can't be opened, posts [ERROR_TYPE] to the error handler instead.
     */
    @Throws(IOException::class)
    fun start() {
        if (recording) return
        @Suppress("DEPRECATION")
        val r = MediaRecorder()
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(file.absolutePath)
            r.prepare()
        } catch (e: IOException) {
            r.release()
            throw e
        } catch (e: RuntimeException) {
            r.release()
            reportMicrophoneError()
            return
        }
        try {
            r.start()
        } catch (e: RuntimeException) {
            r.release()
            reportMicrophoneError()
            return
        }
        r.setOnErrorListener { _, _, _ ->
            stop()
            reportMicrophoneError()
        }
        recorder = r
        recording = true
        paused = false
        clearAmplitudes(dataList)
        mainHandler.postDelayed(sampler, sampleIntervalMs())
    }

    fun isRecording(): Boolean = recording

    /** Stops recording and closes the file. */
    fun stop() {
        val r = recorder ?: return
        recorder = null
        recording = false
        paused = false
        mainHandler.removeCallbacks(sampler)
        try {
            r.stop()
        } catch (e: RuntimeException) {
            // Stopped before any audio arrived: the file holds no recording.
        }
        r.release()
    }

    fun isPause(): Boolean = paused

    /** Pauses (true) or resumes (false) the running recording. */
    fun setPause(pause: Boolean) {
        val r = recorder ?: return
        if (pause == paused) return
        try {
            if (pause) r.pause() else r.resume()
            paused = pause
        } catch (e: IllegalStateException) {
            // Not in a state that can pause or resume: nothing changes.
        }
    }

    override fun isRunning(): Boolean = recording

    private fun sampleIntervalMs(): Long = 60_000L / waveSpeed.coerceAtLeast(1)

    private fun reportMicrophoneError() {
        errorHandler?.sendEmptyMessage(ERROR_TYPE)
    }

    companion object {
        /** The error handler's message when the microphone can't be used. */
        const val ERROR_TYPE = 22
    }
}
