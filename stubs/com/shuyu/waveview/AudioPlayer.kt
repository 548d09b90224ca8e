// Stand-in for GSYRecordWave's audio player (com.shuyu.waveview.AudioPlayer; not served). Own code
// written from AudioRecordView.kt's calls. The speaker is the device's: playback goes through
// android.media.MediaPlayer.
// Messages to the handler: -28 error (the caller resets), 0 playback complete, 1 current position in ms
// (obj Int, every 100 ms while playing), 2 duration in ms (obj Int, once prepared).
package com.shuyu.waveview

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.IOException

class AudioPlayer(private val context: Context, private val handler: Handler) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null
    private var url: String? = null
    private var prepared = false
    private var playWhenReady = false

    private val progress = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (!prepared || !p.isPlaying) return
            handler.obtainMessage(MSG_POSITION, p.currentPosition).sendToTarget()
            mainHandler.postDelayed(this, PROGRESS_MS)
        }
    }

    /** Plays the file (or URL) at [path] from the start. Returns 0 when it is being opened, -1 when it can't be. */
    fun playUrl(path: String): Int {
        stop()
        url = path
        playWhenReady = true
        val p = MediaPlayer()
        player = p
        p.setOnPreparedListener {
            prepared = true
            handler.obtainMessage(MSG_DURATION, it.duration).sendToTarget()
            if (playWhenReady) {
                it.start()
                startProgress()
            }
        }
        p.setOnCompletionListener {
            mainHandler.removeCallbacks(progress)
            handler.obtainMessage(MSG_POSITION, it.duration).sendToTarget()
            handler.sendEmptyMessage(MSG_COMPLETE)
        }
        p.setOnErrorListener { _, _, _ ->
            stop()
            handler.sendEmptyMessage(MSG_ERROR)
            true
        }
        return try {
            p.setDataSource(context, Uri.parse(path))
            p.prepareAsync()
            0
        } catch (e: IOException) {
            stop()
            handler.sendEmptyMessage(MSG_ERROR)
            -1
        } catch (e: RuntimeException) {
            stop()
            handler.sendEmptyMessage(MSG_ERROR)
            -1
        }
    }

    fun pause() {
        playWhenReady = false
        mainHandler.removeCallbacks(progress)
        val p = player ?: return
        if (prepared && p.isPlaying) p.pause()
    }

    /** Resumes a paused playback, or plays the last file again once it was stopped. */
    fun play() {
        val p = player
        if (p == null) {
            url?.let { playUrl(it) }
            return
        }
        playWhenReady = true
        if (prepared && !p.isPlaying) {
            p.start()
            startProgress()
        }
    }

    /** Ends playback and frees the player. */
    fun stop() {
        mainHandler.removeCallbacks(progress)
        val p = player ?: return
        player = null
        prepared = false
        playWhenReady = false
        p.release()
    }

    private fun startProgress() {
        mainHandler.removeCallbacks(progress)
        mainHandler.post(progress)
    }

    private companion object {
        const val MSG_ERROR = -28
        const val MSG_COMPLETE = 0
        const val MSG_POSITION = 1
        const val MSG_DURATION = 2
        const val PROGRESS_MS = 100L
    }
}
