package com.tordatix.coin

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.rainy.base.databinding.DialogSignDuihuanBinding
import com.rainy.base.databinding.DialogSignNeedBinding
import com.rainy.base.databinding.DialogSignVipBinding
import com.rainy.ui.view.databinding.ViewCustomTabBinding
import com.rainy.ui.view.databinding.ViewCustomTabBindingImpl
import com.rainy.ui.view.databinding.ViewSettingItemBinding
import com.rainy.ui.view.databinding.ViewSettingItemBindingImpl
import com.rainy.ui.view.databinding.ViewSettingSwitchBinding
import com.sun.net.httpserver.HttpServer
import com.tordatix.base.view.dialog.SignNeedStarDialogBinder
import com.tordatix.base.view.dialog.SignVipDialogBinder
import com.tordatix.base.view.dialog.SignVipDuiHuanDialogBinder
import com.tordatix.base.view.dialog.UpdateVersionDialog
import com.tordatix.base.view.view.LooperLayoutManager
import com.tordatix.base.view.view.MarqueeRecyclerView
import com.tordatix.dialog.bindDialog
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import com.rainy.base.R as RB

/**
 * The library parts' examples (not tests): each prints what the first commit's code computed.
 * `mvn -q test -Dtest=LibraryExamples -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class LibraryExamples {

    /**
     * A fresh AppCompatActivity taken through create, start and resume by setup(), used as the
     * window and context host.
     */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Joins every text under the dialog's decor view with " | " and turns line breaks into " / ",
     * so each print stays on one line; window!! throws for a dialog without a window.
     */
    private fun shown(d: Dialog) = TestSupport.texts(d.window!!.decorView).joinToString(" | ").replace("\n", " / ")

    @Test
    fun updateDialogDownload() {
        val act = host()
        // 200,000 bytes of a repeating pattern; its size is what the progress poll compares
        // against.
        val body = ByteArray(200_000) { (it % 251).toByte() }
        val server = LocalServer.start(body)
        // Points the download at the local server's port through the download.base property; it is
        // cleared in finally so it does not outlive this run.
        System.setProperty("download.base", "http://localhost:${server.address.port}")
        try {
            UpdateVersionDialog().show(act)
            val dialog = ShadowDialog.getLatestDialog()
            // Runs posted main-thread work so the dialog's views are bound before their texts are
            // read.
            ShadowLooper.idleMainLooper()
            println("update dialog shows: ${shown(dialog)}")
            dialog.findViewById<View>(RB.id.tv_update).performClick()
            val bar = dialog.findViewById<ProgressBar>(RB.id.progress_bar)
            val seen = mutableListOf<String>()
            // Polls for up to 15 s. Each new progress/max pair is recorded once, so the printed
            // chain shows the steps the bar took, and polling ends when max equals the body size
            // and progress has reached max.
            TestSupport.waitFor(15000) {
                "${bar.progress}/${bar.max}".let { if (seen.lastOrNull() != it) seen += it }
                bar.max == body.size && bar.progress == bar.max
            }
            println("after update click: ${shown(dialog)}; progress bar: ${seen.joinToString(" -> ")}")
            // Falls back to cacheDir when getExternalFilesDir returns null.
            val dir = act.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: act.cacheDir
            val file = File(dir, "app-release_231_jiagu_sign.apk")
            // File.length() is 0 for a missing file, so a failed save prints 0 against the served
            // size.
            println("downloaded ${file.name}: ${file.length()} bytes (served ${body.size} for ${LocalServer.lastPath})")
        } finally {
            // Stops the server with no delay for open exchanges.
            server.stop(0)
            System.clearProperty("download.base")
        }
    }

    @Test
    fun signDialogs() {
        val act = host()
        // bindDialog's block sets the layout and the action binder, and show(act) returns the
        // dialog that the calls below query.
        val need = bindDialog<DialogSignNeedBinding> {
            it.layout = RB.layout.dialog_sign_need
            it.action = SignNeedStarDialogBinder(act) { println("reward granted") }
        }.show(act)
        ShadowLooper.idleMainLooper()
        println("need-points dialog shows: ${shown(need)}")
        // Clicks the watch-ad button; the print shows whether the dialog stayed up and the latest
        // toast.
        need.findViewById<View>(RB.id.tv_ad).performClick()
        println("watch-ad clicked: dialog showing=${need.isShowing}, toast='${TestSupport.lastToast()}'")

        val vip = bindDialog<DialogSignVipBinding> {
            it.layout = RB.layout.dialog_sign_vip
            // The callback comes first and the activity second here, the reverse of
            // SignNeedStarDialogBinder's order.
            it.action = SignVipDialogBinder({ println("exchange chosen") }, act)
        }.show(act)
        ShadowLooper.idleMainLooper()
        println("sign-in dialog shows: ${shown(vip)}")
        // Exchange runs its callback, then the close image is clicked, and the print shows the
        // state after both.
        vip.findViewById<View>(RB.id.tv_duihuan).performClick()
        vip.findViewById<View>(RB.id.img_close).performClick()
        println("sign-in dialog closed: showing=${vip.isShowing}")

        val exchange = bindDialog<DialogSignDuihuanBinding> {
            it.layout = RB.layout.dialog_sign_duihuan
            // The "30" is placed into the dialog's content text, as LibraryPartsTest checks.
            it.action = SignVipDuiHuanDialogBinder("30") { println("exchange action ran") }
        }.show(act)
        ShadowLooper.idleMainLooper()
        println("exchange dialog shows: ${shown(exchange)}")
        exchange.findViewById<View>(RB.id.tv_ad).performClick()
        println("exchange clicked: showing=${exchange.isShowing}")
    }

    @Test
    fun settingViews() {
        val inflater = LayoutInflater.from(host())
        // Anything not VISIBLE, INVISIBLE included, prints as gone.
        fun vis(v: View) = if (v.visibility == View.VISIBLE) "shown" else "gone"
        // Prints the background's RGB as six hex digits with alpha masked off. A background that
        // is not a ColorDrawable, or no background at all, prints #000000, the same as black.
        fun bg(v: View) = String.format("#%06x", (v.background as? ColorDrawable)?.color?.and(0xffffff) ?: 0)

        val item = ViewSettingItemBinding.inflate(inflater)
        item.setTitle("Password lock")
        item.setSubtitle("On")
        item.setTitleColor(Color.BLACK)
        item.setLeadingIconRes(RB.drawable.ic_clear)
        item.setTrailingIconRes(RB.drawable.ic_clear)
        item.setTrailingIconVisible(true)
        item.setBackgroundColor(Color.LTGRAY)
        // Data binding applies set variables on a later frame; executePendingBindings applies them
        // now so the views can be read.
        item.executePendingBindings()
        println("setting item: title='${item.titleText.text}' subtitle='${item.subtitleText.text}' " +
            "leadingIcon=${vis(item.leadingIcon)} image=${item.leadingIcon.drawable != null} trailingIcon=${vis(item.trailingIcon)} " +
            "divider=${vis((item as ViewSettingItemBindingImpl).backgroundView)} ${bg(item.backgroundView)}")

        val switch = ViewSettingSwitchBinding.inflate(inflater)
        switch.setTitle("Dark mode")
        switch.setTitleColor(Color.RED)
        switch.setIconRes(RB.drawable.ic_clear)
        switch.setChecked(true)
        switch.executePendingBindings()
        // currentTextColor is an ARGB int, so the hex includes alpha: Color.RED prints ffff0000.
        println("setting switch: title='${switch.titleText.text}' color=#${Integer.toHexString(switch.titleText.currentTextColor)} " +
            "icon=${vis(switch.icon)} switch=${vis(switch.switchButton)}")

        val tab = ViewCustomTabBinding.inflate(inflater)
        tab.setText("Diary")
        tab.setVisible(true)
        tab.setBgColor("#71d561")
        tab.executePendingBindings()
        val impl = tab as ViewCustomTabBindingImpl
        println("custom tab: text='${impl.textView.text}' textLayout=${vis(tab.rootLayout)} icon=${vis(tab.icon)} " +
            "textBg=${bg(impl.textView)} underline=${bg(impl.backgroundView)}")
    }

    @Test
    fun looperAndMarquee() {
        val act = host()
        // Builds a MarqueeRecyclerView with five 100 px rows inside a 400 by 300 frame set as the
        // activity content, then idles so the first layout runs. Each call replaces the previous
        // content view.
        fun list(lm: RecyclerView.LayoutManager) = MarqueeRecyclerView(act, null).apply {
            layoutManager = lm
            adapter = NumberAdapter(5)
            act.setContentView(FrameLayout(act).also { it.addView(this, ViewGroup.LayoutParams(400, 300)) })
            ShadowLooper.idleMainLooper()
        }
        // Each child's text and top offset, in child order.
        fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
            .joinToString(" ") { "${(it as TextView).text}@${it.top}" }

        val looping = list(LooperLayoutManager())
        println("looper list (5 rows of 100px in 300px): ${rows(looping)}")
        // A negative dy scrolls toward the start; with looping, the last row wraps in above row 0.
        looping.scrollBy(0, -30)
        println("scrolled back 30px, wraps to the last row: ${rows(looping)}")

        val marquee = list(LooperLayoutManager())
        // autoRun is set before startScroll; LibraryPartsTest shows that startScroll with autoRun
        // off leaves the rows in place.
        marquee.setAutoRun(true)
        marquee.startScroll()
        // Advances the main looper 1.6 s so the posted scroll steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        println("marquee after 1.6 s of autoRun: ${rows(marquee)}")
        // Stops the auto scroll so its posted steps do not keep running after this method.
        marquee.stopAutoScroll()
    }

    @Test
    fun packetBuild() {
        // Two lower-case hex digits per byte, with no separators.
        fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }
        // !! throws if createDefault returns null.
        val def = packet.Packet.createDefault()!!.bytes
        println("Packet.createDefault(): ${def.size} bytes ${hex(def)}")
        val p = packet.Packet.build("AB", 0x0102030405060708L, packet.TextPacketPart("hi"), 7, packet.NullPacketField())
        println("Packet.build(\"AB\", 0x0102030405060708, text \"hi\", 7, null field): ${p.bytes.size} bytes ${hex(p.bytes)}")
    }

    @Test
    fun openId() {
        val app: Context = RuntimeEnvironment.getApplication()
        // Debug mode is switched on before the queries below.
        openid.OpenIdHelper.setDebugMode(true)
        println("OpenIdHelper.isSupported()=${openid.OpenIdHelper.isSupported()} " +
            "oaid='${openid.OpenIdHelper.getOaid(app)}' udid='${openid.OpenIdHelper.getUdid(app)}'")
        val token = openid.OpenIdManager.getInstance().oaid
        println("oaid token: code=${token.code} valid=${token.isValid} " +
            "expires in ${(token.expiry - System.currentTimeMillis() + 500) / 3_600_000} h")
    }

    @Test
    fun reportClient() {
        // Called with a null context; LibraryPartsTest expects null here.
        println("ReportClient.getInstance(null, ...) = ${report.ReportClient.getInstance(null, "diary")}")
        val client = report.ReportClient.getInstance(RuntimeEnvironment.getApplication(), "diary")!!
        // The request holds an event name, a version string and a string map.
        val result = client.report(reportmodel.ReportRequest("open", "1.0.2", mapOf("screen" to "main", "count" to "3")))
        println("report: $result")
        println("logCollect({\"level\":\"info\"}) = ${client.logCollect("{\"level\":\"info\"}")}")
    }

    @Test
    fun downloadModelAndSdkInfo() {
        // Built from the application context through a chained series of calls; the next print
        // reads the resulting fields back.
        val m = com.ss.android.download.api.model.m.vv(RuntimeEnvironment.getApplication())
            .vv("New version").p("Download now?").m("Yes").i("Later").vv(true).vv(2).vv()
        println("m: m_3='${m.m_3}' p='${m.p}' i='${m.i}' o='${m.o}' u=${m.u} k=${m.k} context=${m.vv_4 != null}")
        // Only constants are read here; nothing is built.
        println("SdkInfo: ${sdk.SdkInfo.SDK_NAME} ${sdk.SdkInfo.VERSION} (${sdk.SdkInfo.BUILD_TYPE}, " +
            "protocol ${sdk.SdkInfo.PROTOCOL_VERSION}, ${sdk.SdkInfo.ARTIFACT_VERSION})")
    }

    /**
     * n rows, each a full-width TextView 100 px tall showing its adapter position.
     */
    private class NumberAdapter(private val n: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = n
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = position.toString()
        }
    }
}

/** Serves [body] for any path on this machine's loopback address, in a few parts so progress shows. */
internal object LocalServer {
    /**
     * Volatile because the server's handler thread writes it while the test thread reads it.
     */
    @Volatile var lastPath: String? = null

    fun start(body: ByteArray): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                lastPath = ex.requestURI.path
                // Declares the exact body length before writing, so the response carries a fixed
                // Content-Length.
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { out ->
                    val part = body.size / 4 + 1
                    for (from in body.indices step part) {
                        out.write(body, from, minOf(part, body.size - from))
                        out.flush()
                        // The 60 ms pause between parts lets pollers see intermediate progress.
                        Thread.sleep(60)
                    }
                }
            }
            // Runs on the server's default executor until the caller stops it.
            start()
        }
}
