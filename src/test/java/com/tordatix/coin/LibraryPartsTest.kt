/*
 * Robolectric tests that assert what library components do when they need Android. They cover the
 * update dialog's download, three sign dialogs' buttons, data-binding setting views,
 * LooperLayoutManager with and without looping, MarqueeRecyclerView's auto scroll, the shared OAID
 * token's expiry, FlagHolder and ReportClient. Each test works from a fresh host activity or the
 * application. The download goes through LocalServer, whose lastPath shows the path the dialog
 * requested.
 */
package com.tordatix.coin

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
import com.tordatix.base.view.dialog.SignNeedStarDialogBinder
import com.tordatix.base.view.dialog.SignVipDialogBinder
import com.tordatix.base.view.dialog.SignVipDuiHuanDialogBinder
import com.tordatix.base.view.dialog.UpdateVersionDialog
import com.tordatix.base.view.view.LooperLayoutManager
import com.tordatix.base.view.view.MarqueeRecyclerView
import com.tordatix.dialog.bindDialog
import openid.FlagHolder
import openid.OpenIdHelper
import openid.OpenIdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import report.ReportClient
import reportmodel.ReportRequest
import java.io.File
import java.time.Duration
import com.rainy.base.R as RB

/** The library parts that need Android. */
@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun updateDialogDownloadsWithProgress() {
        val act = host()
        // it * 7 truncated to a byte, so the saved file can be compared with what was served byte
        // for byte.
        val body = ByteArray(60_000) { (it * 7).toByte() }
        val server = LocalServer.start(body)
        // The path asserted below is the apk path the dialog requests under this base.
        System.setProperty("download.base", "http://localhost:${server.address.port}/")
        try {
            UpdateVersionDialog().show(act)
            val d = ShadowDialog.getLatestDialog()
            assertEquals("v1.0.2", d.findViewById<TextView>(RB.id.tv_version).text.toString())
            d.findViewById<View>(RB.id.tv_update).performClick()
            // Clicking update swaps the button for the progress row.
            assertEquals(View.GONE, d.findViewById<View>(RB.id.tv_update).visibility)
            assertEquals(View.VISIBLE, d.findViewById<View>(RB.id.ll_progress).visibility)
            val bar = d.findViewById<ProgressBar>(RB.id.progress_bar)
            // Waits up to 15 s until the bar's max equals the body size and progress has reached
            // it.
            TestSupport.waitFor(15_000) { bar.max == body.size && bar.progress == body.size }
            assertEquals("/apk/app-release_231_jiagu_sign.apk", LocalServer.lastPath)
            val dir = act.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: act.cacheDir
            // The saved file must match the served bytes exactly, not just in length.
            assertTrue(body.contentEquals(File(dir, "app-release_231_jiagu_sign.apk").readBytes()))
            d.findViewById<View>(RB.id.iv_close).performClick()
            assertFalse(d.isShowing)
        } finally {
            server.stop(0)
            System.clearProperty("download.base")
        }
    }

    @Test
    fun signDialogsRunTheirButtons() {
        val act = host()
        var rewarded = false
        var exchanged = 0
        val need = bindDialog<DialogSignNeedBinding> {
            it.layout = RB.layout.dialog_sign_need
            it.action = SignNeedStarDialogBinder(act) { rewarded = true }
        }.show(act)
        // With no ad available, the dialog dismisses and shows a toast, and the reward callback is
        // not called.
        need.findViewById<View>(RB.id.tv_ad).performClick()
        assertFalse(need.isShowing)
        assertEquals("暂无广告，无法获得奖励", TestSupport.lastToast()) // no ad here, so no reward
        assertFalse(rewarded)

        val vip = bindDialog<DialogSignVipBinding> {
            it.layout = RB.layout.dialog_sign_vip
            it.action = SignVipDialogBinder({ exchanged++ }, act)
        }.show(act)
        ShadowLooper.idleMainLooper()
        // Exchange runs the callback once but leaves the sign-in dialog open; only the close image
        // dismisses it.
        vip.findViewById<View>(RB.id.tv_duihuan).performClick()
        assertEquals(1, exchanged)
        assertTrue(vip.isShowing)
        vip.findViewById<View>(RB.id.img_close).performClick()
        assertFalse(vip.isShowing)

        val exchange = bindDialog<DialogSignDuihuanBinding> {
            it.layout = RB.layout.dialog_sign_duihuan
            it.action = SignVipDuiHuanDialogBinder("30") { exchanged++ }
        }.show(act)
        // The passed "30" appears inside the content text.
        assertEquals("消耗30积分兑换会员", exchange.findViewById<TextView>(RB.id.tv_content).text.toString())
        exchange.findViewById<View>(RB.id.tv_ad).performClick()
        // The exchange button runs the callback, bringing the count to 2, and dismisses its
        // dialog.
        assertEquals(2, exchanged)
        assertFalse(exchange.isShowing)
    }

    @Test
    fun settingViewsShowTheirVariables() {
        val inflater = LayoutInflater.from(host())
        val item = ViewSettingItemBinding.inflate(inflater) as ViewSettingItemBindingImpl
        item.setTitle("Lock")
        item.setSubtitle("On")
        item.setTrailingIconVisible(true) // a true flag hides
        item.setDividerVisible(false)
        // Opaque colour stored on backgroundView and read back as the ColorDrawable's full ARGB
        // value.
        item.setBackgroundColor(0xff112233.toInt())
        item.executePendingBindings()
        assertEquals("Lock", item.titleText.text.toString())
        assertEquals("On", item.subtitleText.text.toString())
        assertEquals(View.GONE, item.trailingIcon.visibility)
        // The leading icon stays VISIBLE even though no icon resource was set.
        assertEquals(View.VISIBLE, item.leadingIcon.visibility)
        assertEquals(0xff112233.toInt(), (item.backgroundView.background as ColorDrawable).color)

        val switch = ViewSettingSwitchBinding.inflate(inflater)
        switch.setTitle("Dark")
        switch.setChecked(true)
        switch.executePendingBindings()
        assertEquals("Dark", switch.titleText.text.toString())
        // Without setIconRes, the icon is GONE.
        assertEquals(View.GONE, switch.icon.visibility)

        val tab = ViewCustomTabBinding.inflate(inflater) as ViewCustomTabBindingImpl
        tab.setText("Diary")
        tab.setBgColor("#71d561")
        tab.setVisible(true)
        tab.executePendingBindings()
        assertEquals("Diary", tab.textView.text.toString())
        // The colour string has no alpha, and the resulting drawable colour is fully opaque:
        // 0xff71d561.
        assertEquals(0xff71d561.toInt(), (tab.textView.background as ColorDrawable).color)
        // Visible true shows rootLayout and hides the icon; false swaps the two, as checked next.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(tab.rootLayout.visibility, tab.icon.visibility))
        tab.setVisible(false)
        tab.executePendingBindings()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(tab.rootLayout.visibility, tab.icon.visibility))
    }

    /**
     * Gives the list five full-width 100 px rows in a 400 by 300 frame and makes that frame the
     * content view, so only the latest list is attached.
     */
    private fun list(act: AppCompatActivity, rv: RecyclerView, lm: RecyclerView.LayoutManager): RecyclerView {
        rv.layoutManager = lm
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 5
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TextView(act).apply { layoutParams = RecyclerView.LayoutParams(-1, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = "$position"
            }
        }
        act.setContentView(FrameLayout(act).also { it.addView(rv, ViewGroup.LayoutParams(400, 300)) })
        ShadowLooper.idleMainLooper()
        return rv
    }

    /**
     * Each child's text and top offset, in child order, joined by spaces.
     */
    private fun rows(rv: RecyclerView) =
        (0 until rv.childCount).joinToString(" ") { (rv.getChildAt(it) as TextView).text.toString() + "@" + rv.getChildAt(it).top }

    @Test
    fun looperLayoutWrapsAndMarqueeScrollsItself() {
        val act = host()
        val looping = list(act, RecyclerView(act), LooperLayoutManager())
        // 300 px of height holds rows 0 to 2 fully; row 3 is laid out with its top exactly on the
        // bottom edge at 300.
        assertEquals("0@0 1@100 2@200 3@300", rows(looping))
        looping.scrollBy(0, -30)
        // Scrolling back 30 px wraps row 4 in above row 0: 30 - 100 = -70, and the other rows
        // shift down by 30.
        assertEquals("4@-70 0@30 1@130 2@230", rows(looping))
        var wrapped = false
        // 20 steps of 50 px request 1,000 px, twice the 500 px of content, so row 4 followed by
        // row 0 must show at some point; the regex strips offsets before searching for "4 0".
        repeat(20) {
            looping.scrollBy(0, 50)
            wrapped = wrapped || rows(looping).replace(Regex("@-?\\d+"), "").contains("4 0")
        }
        assertTrue(wrapped)

        // With looping off, scrolling back at the start does nothing.
        val stopping = list(act, RecyclerView(act), LooperLayoutManager().apply { setLoop(false) })
        stopping.scrollBy(0, -30)
        assertEquals("0@0 1@100 2@200 3@300", rows(stopping))
        repeat(20) { stopping.scrollBy(0, 50) }
        val end = rows(stopping)
        // The forward scroll is clamped so row 4's top sits at 200 and its bottom meets the 300 px
        // edge.
        assertEquals(end, "4@200", end.substringAfterLast(' ')) // loop off: the last row ends it at the bottom edge
        stopping.scrollBy(0, 50)
        // Further scrolling at the end leaves the rows unchanged.
        assertEquals(end, rows(stopping))
        val across = list(act, RecyclerView(act), LooperLayoutManager().apply { setLoop(false); setVertical(false) })
        repeat(20) { across.scrollBy(150, 0) }
        val last = across.getChildAt(across.childCount - 1) as TextView
        // Horizontally, 3,000 px are requested, and the last row's right edge stops at the frame's
        // 400 px width.
        assertEquals("4" to 400, last.text.toString() to last.right) // and across, at the right edge

        val marquee = list(act, MarqueeRecyclerView(act, null), LooperLayoutManager()) as MarqueeRecyclerView
        marquee.startScroll() // autoRun off: stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("0@0 1@100 2@200 3@300", rows(marquee))
        marquee.setAutoRun(true)
        marquee.startScroll()
        // After 200 ms of auto run, the rows have moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val moved = rows(marquee)
        assertNotEquals("0@0 1@100 2@200 3@300", moved)
        assertTrue(moved, moved.startsWith("4@")) // scrolls toward the start, so the last row wraps in on top
        marquee.stopAutoScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // After stopping, another 200 ms leaves the rows where they were.
        assertEquals(moved, rows(marquee))
    }

    @Test
    fun openIdAnswersFromItsTokenUntilItExpires() {
        val app = RuntimeEnvironment.getApplication()
        // getInstance returns the shared manager, so this token is the one OpenIdHelper answers
        // from.
        val token = OpenIdManager.getInstance().oaid
        // Clearing the expiry makes the next getOaid renew the token: empty value, code -1 and an
        // expiry one day ahead.
        token.clearExpiry()
        assertEquals("", OpenIdHelper.getOaid(app))
        assertEquals(-1, token.code)
        // 86,400,000 ms is 24 h; the lower bound allows up to 400 s between the renewal and this
        // read.
        assertTrue(token.expiry - System.currentTimeMillis() in 86_000_000..86_400_000) // one day
        token.setValue("kept")
        // A value set on an unexpired token is returned as is until the expiry is cleared again.
        assertEquals("kept", OpenIdHelper.getOaid(app))
        token.clearExpiry()
        assertEquals("", OpenIdHelper.getOaid(app))
        assertFalse(OpenIdHelper.isSupported())
    }

    @Test
    fun flagHolderTellsUnsetFromFalseAndNeverMatchesAnEmptyKey() {
        val holder = FlagHolder()
        // hasFlag separates an unset holder from one set to false; getFlag reads false in both
        // cases.
        assertFalse(holder.hasFlag())
        assertFalse(holder.getFlag())
        holder.setFlag(false)
        assertTrue(holder.hasFlag())
        assertFalse(holder.getFlag())
        holder.setKey("")
        // An empty key never matches, not even an empty argument, and null never matches.
        assertFalse(holder.matchesKey(""))
        assertFalse(holder.matchesKey(null))
        holder.setKey("pkg")
        assertTrue(holder.matchesKey("pkg"))
        assertFalse(holder.matchesKey("other"))
    }

    @Test
    fun reportClientNeedsAContextAndAnswersReports() {
        // A null context gives no client.
        assertNull(ReportClient.getInstance(null, "a"))
        val client = ReportClient.getInstance(RuntimeEnvironment.getApplication(), "a")!!
        // The instance is shared: a later call with another name returns the same object.
        assertSame(client, ReportClient.getInstance(RuntimeEnvironment.getApplication(), "b"))
        val result = client.report(ReportRequest("open", "1", mapOf("k" to "v")))
        assertTrue(result.success)
        // The result data is the request map as JSON.
        assertEquals("{\"k\":\"v\"}", result.resultData)
        assertTrue(client.logCollect("{\"a\":1}"))
    }
}
