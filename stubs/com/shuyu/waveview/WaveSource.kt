// Stand-in helper for the not-served GSYRecordWave wave library: the common type of what feeds an
// AudioWaveView (the recorder com.czt.mp3recorder.MP3Recorder and com.piterwilson.audio.MP3RadioStreamPlayer).
// Own code written from the app's calls.
package com.shuyu.waveview

/** Something that fills an AudioWaveView's rec list while it runs. */
interface WaveSource {
    /** True from the start of recording or playback until it stops. */
    fun isRunning(): Boolean
}

/**
 * Adds one amplitude (0..32767) to a wave data list, dropping the oldest entries beyond [maxSize]
 * (no limit when [maxSize] <= 0). Synchronized on the list, which the view reads while drawing.
 */
internal fun appendAmplitude(list: ArrayList<Short>?, amplitude: Int, maxSize: Int) {
    if (list == null) return
    synchronized(list) {
        list.add(amplitude.coerceIn(0, Short.MAX_VALUE.toInt()).toShort())
        while (maxSize > 0 && list.size > maxSize) {
            list.removeAt(0)
        }
    }
}

/** Empties a wave data list before a new recording or playback fills it. */
internal fun clearAmplitudes(list: ArrayList<Short>?) {
    if (list == null) return
    synchronized(list) { list.clear() }
}
