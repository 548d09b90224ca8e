/*
 * Download listener that copies download progress onto the update dialog's progress bar; none of
 * its other callbacks have any effect.
 */
package com.tordatix.base.view.dialog

import com.rainy.base.databinding.DialogUpdateTypeBinding
import com.tordatix.log.KLog
import com.tordatix.download.listener.OnDownloadListener
import java.io.File

class UpdateDownloadListener(private val binding: DialogUpdateTypeBinding) : OnDownloadListener {
    override fun onStart(url: String?) {

    }

    override fun onProgress(progress: Long, total: Long, isChanged: Boolean) {
        KLog.i("progress:$progress total:$total")
        // max is set before progress on each call, so the bar's range follows the latest total;
        // for example, progress 512 with total 2048 fills a quarter of the bar.
        binding.progressBar.max = total.toInt()
        binding.progressBar.progress = progress.toInt()
    }

    override fun onFinish(file: File?) {

    }

    override fun onError(e: Exception?) {

    }

    override fun onCancel() {

    }


    override fun onDownloading(isDownloading: Boolean) {

    }

}
