package com.tordatix.download

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tordatix.download.listener.OnDownloadListener
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads one APK over HTTP on a background thread into the app's external files
 * (Download) directory, or its cache directory when there is none, and reports to the listener on
 * the main thread.
 *
 * Setting: the system property `download.base` (for example "http://localhost:8080"), when set,
 * replaces the scheme, host and port of the APK URL and keeps its path and query, so a fixed
 * address can be pointed at a server on this machine.
 */
class DownloadManager private constructor(private val context: Context, private val apkUrl: String) {

    private var listener: OnDownloadListener? = null
    private val main = Handler(Looper.getMainLooper())

    fun setOnDownloadListener(l: OnDownloadListener): DownloadManager {
        listener = l
        return this
    }

    fun download() {
        val url = resolveUrl(apkUrl)
        post { it.onStart(url); it.onDownloading(true) }
        Thread({
            try {
                val file = fetch(url)
                post { it.onDownloading(false); it.onFinish(file) }
            } catch (e: Exception) {
                post { it.onDownloading(false); it.onError(e) }
            }
        }, "apk-download").start()
    }

    private fun fetch(url: String): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.cacheDir
        dir.mkdirs()
        val name = URL(url).path.substringAfterLast('/').ifEmpty { "update.apk" }
        val file = File(dir, name)
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 15_000
            conn.readTimeout = 30_000
            if (conn.responseCode !in 200..299) {
                throw java.io.IOException("HTTP ${conn.responseCode} for $url")
            }
            val length = conn.contentLengthLong
            var done = 0L
            var lastPercent = -1L
            conn.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buf = ByteArray(8192)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        output.write(buf, 0, n)
                        done += n
                        val total = if (length > 0) length else done
                        val percent = done * 100 / total
                        if (percent != lastPercent) {
                            lastPercent = percent
                            val progress = done
                            post { it.onProgress(progress, total, true) }
                        }
                    }
                }
            }
            if (length > 0 && done != length) {
                throw java.io.IOException("Incomplete download: $done of $length bytes")
            }
        } finally {
            conn.disconnect()
        }
        return file
    }

    private fun post(event: (OnDownloadListener) -> Unit) {
        val l = listener ?: return
        main.post { event(l) }
    }

    class Builder(private val act: FragmentActivity) {
        private var url: String = ""

        fun apkUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun build(): DownloadManager = DownloadManager(act.applicationContext, url)
    }

    companion object {
        /** Applies the `download.base` setting (see the class comment). */
        private fun resolveUrl(url: String): String {
            val base = System.getProperty("download.base")?.trimEnd('/')
            if (base.isNullOrEmpty()) return url
            return base + URL(url).file
        }
    }
}
