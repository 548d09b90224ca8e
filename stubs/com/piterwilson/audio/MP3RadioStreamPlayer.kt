// Stand-in for GSYRecordWave's com.piterwilson.audio.MP3RadioStreamPlayer (not served). Own code written
// from NotePreviewAct.kt's calls. The speaker is the device's: the file or URL is played through
// android.media.MediaPlayer; while it plays, the output's peak amplitude is added to the data list
// through android.media.audiofx.Visualizer where the device allows it (it needs RECORD_AUDIO; without
// it the list stays empty). The delegate hears buffering, started, stopped and error on the main thread.
package com.piterwilson.audio

import android.media.MediaPlayer
import android.media.audiofx.Visualizer
import com.shuyu.waveview.WaveSource
import com.shuyu.waveview.appendAmplitude
import com.shuyu.waveview.clearAmplitudes
import java.io.IOException
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import radio.RadioPlayerListener

class MP3RadioStreamPlayer : WaveSource {

    private var urlString: String? = null
    private var delegate: RadioPlayerListener? = null
    private var dataList: ArrayList<Short>? = null
    private var maxSize = 0
    private var player: MediaPlayer? = null
    private var visualizer: Visualizer? = null
    private var running = false

    /** The file path or URL to play. */
    fun setUrlString(url: String) {
        urlString = url
    }

    fun setDelegate(listener: RadioPlayerListener?) {
        delegate = listener
    }

    /** The list to fill with amplitudes, keeping at most [maxSize] of the newest. */
    fun setDataList(list: ArrayList<Short>?, maxSize: Int) {
        dataList = list
        this.maxSize = maxSize
    }

    /** Opens the file and starts it once prepared. Throws IOException when it can't be opened. */
    @Throws(IOException::class)
    fun play() {
        val url = urlString ?: throw IOException("no url set")
        freePlayer()
        val p = MediaPlayer()
        player = p
        p.setOnPreparedListener {
            it.start()
            startCapture(it)
            delegate?.onRadioPlayerPlaybackStarted(this)
        }
        p.setOnCompletionListener {
            freePlayer()
            delegate?.onRadioPlayerStopped(this)
        }
        p.setOnErrorListener { _, _, _ ->
            freePlayer()
            delegate?.onRadioPlayerError(this)
            true
        }
        try {
            p.setDataSource(url)
        } catch (e: IOException) {
            freePlayer()
            delegate?.onRadioPlayerError(this)
            throw e
        } catch (e: RuntimeException) {
            freePlayer()
            delegate?.onRadioPlayerError(this)
            throw IOException("can't open $url", e)
        }
        clearAmplitudes(dataList)
        running = true
        delegate?.onRadioPlayerBuffering(this)
        p.prepareAsync()
    }

    /** Ends a running playback and tells the delegate it stopped. */
    fun stop() {
        if (player == null) return
        freePlayer()
        delegate?.onRadioPlayerStopped(this)
    }

    /** Frees the player without telling the delegate. */
    fun release() {
        freePlayer()
        delegate = null
    }

    override fun isRunning(): Boolean = running

    private fun startCapture(p: MediaPlayer) {
        if (dataList == null) return
        val v = try {
            Visualizer(p.audioSessionId)
        } catch (e: Exception) {
            return // no permission or no visualizer on this device: no wave
        }
        try {
            v.setCaptureSize(Visualizer.getCaptureSizeRange()[0])
            v.setDataCaptureListener(object : Visualizer.OnDataCaptureListener {
                override fun onWaveFormDataCapture(visualizer: Visualizer?, waveform: ByteArray?, samplingRate: Int) {
                    val samples = waveform ?: return
                    var peak = 0
                    // 8-bit unsigned samples around 128
                    for (b in samples) peak = max(peak, abs((b.toInt() and 0xFF) - 128))
                    appendAmplitude(dataList, peak * 256, maxSize)
                }

                override fun onFftDataCapture(visualizer: Visualizer?, fft: ByteArray?, samplingRate: Int) {}
            }, min(CAPTURE_RATE_MILLIHERTZ, Visualizer.getMaxCaptureRate()), true, false)
            v.setEnabled(true)
            visualizer = v
        } catch (e: Exception) {
            v.release()
        }
    }

    private fun freePlayer() {
        running = false
        visualizer?.release()
        visualizer = null
        player?.release()
        player = null
    }

    private companion object {
        /** Ten amplitude samples a second. */
        const val CAPTURE_RATE_MILLIHERTZ = 10_000
    }
}
