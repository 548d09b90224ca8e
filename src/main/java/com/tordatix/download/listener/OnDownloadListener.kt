package com.tordatix.download.listener

import java.io.File

/** Download events, all delivered on the main thread. */
interface OnDownloadListener {
    fun onStart(url: String?)

    /** [isChanged] is true when the whole percentage moved since the last call. */
    fun onProgress(progress: Long, total: Long, isChanged: Boolean)

    fun onFinish(file: File?)

    fun onError(e: Exception?)

    fun onCancel()

    fun onDownloading(isDownloading: Boolean)
}
