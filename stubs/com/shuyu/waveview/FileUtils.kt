// Stand-in for GSYRecordWave's file helper (com.shuyu.waveview.FileUtils; not served). Own code written
// from AudioRecordView.kt: deleteFile deletes a file.
package com.shuyu.waveview

import java.io.File

object FileUtils {
    /** Deletes the file at [path]; true when a file was deleted. An empty or null path does nothing. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        return file.isFile && file.delete()
    }
}
