// Stand-in for GSYRecordWave's file helper (renamed o000Oo0o.OooOO0_2; not served). Own code written from
// AudioRecordView.kt: OooO00o deletes a file.
package o000Oo0o

import java.io.File

object OooOO0_2 {
    /** Deletes the file at [path]; true when a file was deleted. An empty or null path does nothing. */
    @JvmStatic
    fun OooO00o(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.isFile && file.delete()
    }
}
