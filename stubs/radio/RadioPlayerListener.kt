// Stand-in for GSYRecordWave's player delegate interface (renamed radio.RadioPlayerListener; not served).
// Own code written from NotePreviewAct.kt, which implements it.
package radio

import com.piterwilson.audio.MP3RadioStreamPlayer

/** Told by [MP3RadioStreamPlayer] how its playback goes (on the main thread). */
interface RadioPlayerListener {
    fun onRadioPlayerPlaybackStarted(player: MP3RadioStreamPlayer?)
    fun onRadioPlayerStopped(player: MP3RadioStreamPlayer?)
    fun onRadioPlayerError(player: MP3RadioStreamPlayer?)
    fun onRadioPlayerBuffering(player: MP3RadioStreamPlayer?)
}
