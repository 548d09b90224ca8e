/*
 * Drives the VIP purchase page under Robolectric: it reads the tier list from the adapter and its
 * bound cards, switches tiers and payment options, then checks that buying first signs in and,
 * once signed in, reports an unpaid result without changing the user's status. It then checks the
 * perks grid, that the agreement link starts the web screen on its page, and that back closes the
 * page without a dialog. All steps share one activity and one application shadow, so their order
 * matters: the buy checks rely on the tier and payment choices made before them.
 */
package com.tordatix.coin

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.WebAct
import com.tordatix.coin.ui.act.VipAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The VIP page with the billing, sign-in and remote config stand-ins. */
@RunWith(RobolectricTestRunner::class)
class VipActTest {

    /**
     * Robolectric records which resource a drawable came from, so icons are compared by id.
     */
    private fun res(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun tiersPayChoiceBuyPerksAgreementAndBack() {
        val act = TestSupport.launch(VipAct::class.java).get()
        // Runs posted work so the tier data has reached the adapter before it is counted.
        ShadowLooper.idleMainLooper()
        val b = act.binding
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // Tiers from the billing stand-in's data file, prices in hundredths, first tier selected.
        assertEquals(3, b.recyclerView.adapter!!.itemCount)
        val tiers = TestSupport.texts(b.recyclerView)
        // Each card shows a name, a price and an old price; containsAll ignores order and any
        // extra texts.
        assertTrue(tiers.toString(), tiers.containsAll(listOf("1个月", "￥18", "￥30", "12个月", "￥68", "￥216", "永久", "￥128", "￥398")))
        assertEquals("￥18", b.price.text.toString())
        assertEquals("￥30", b.oldPrice.text.toString())
        // findViewHolderForAdapterPosition gives null for a position that is not bound, and the !!
        // turns that into an immediate failure.
        val card = { i: Int -> b.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals(View.GONE, card(0).findViewById<View>(R.id.tv_flag).visibility) // blank angleInfo
        assertEquals(View.VISIBLE, card(1).findViewById<View>(R.id.tv_flag).visibility)
        // Selecting a card changes both the summary prices and the card backgrounds, one drawable
        // for the selected card and another for the rest.
        card(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("￥68", b.price.text.toString())
        assertEquals("￥216", b.oldPrice.text.toString())
        val bg = { i: Int -> shadowOf(card(i).findViewById<View>(R.id.container).background).createdFromResId }
        assertEquals(R.drawable.shape_round_d4efe0_8, bg(1))
        assertEquals(R.drawable.shape_round_f3f9f8_8, bg(0))

        // WeChat / Alipay choice.
        b.weixinLayout.performClick()
        assertEquals(R.mipmap.icon_select, res(b.selectWeixin))
        assertEquals(R.mipmap.icon_unselect, res(b.selectZhifubao))
        b.zhifubaoLayout.performClick()
        assertEquals(R.mipmap.icon_select, res(b.selectZhifubao))
        assertEquals(R.mipmap.icon_unselect, res(b.selectWeixin))

        // Buying while logged out signs in first and places no order.
        while (app.nextStartedActivity != null) Unit
        ShadowToast.reset()
        b.buy.performClick()
        assertEquals("登录成功", TestSupport.lastToast())
        assertTrue(BasicUtil.isLogin)
        assertNull(app.nextStartedActivity)
        // Signed in: 永久 by Alipay answers unpaid and the user stays non-VIP.
        card(2).performClick()
        b.buy.performClick()
        assertEquals("支付服务暂不可用，未完成支付", TestSupport.lastToast())
        // isPure stays false after the unpaid answer.
        assertFalse(BasicUtil.isPure)

        // Perks grid: 16 perks in 4 columns.
        assertEquals(16, b.recyclerViewTips.adapter!!.itemCount)
        assertEquals(4, (b.recyclerViewTips.layoutManager as GridLayoutManager).spanCount)
        assertTrue(TestSupport.texts(b.recyclerViewTips).containsAll(listOf("自动备份", "密码保护", "桌面组件", "纪念日")))

        // Agreement link opens the in-app web screen on the agreement page.
        val text = b.privacy.text as Spanned
        assertEquals("购买代表您同意《会员服务协议》", text.toString())
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        // The lead-in before the opening bracket is seven characters, so the clickable span starts
        // at index 7 and covers the bracketed agreement name.
        assertEquals(7, text.getSpanStart(link))
        link.onClick(b.privacy)
        val web = app.nextStartedActivity
        assertEquals(WebAct::class.java.name, web.component?.className)
        // The web screen is built from the captured intent to read which page its WebView was
        // asked to load; the first child of the content frame is expected to be that WebView.
        val webAct = Robolectric.buildActivity(WebAct::class.java, web).setup().get()
        val webView = webAct.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("http://diary.example/web/riji/member.html", shadowOf(webView).lastLoadedUrl)

        // Back: remote config keys are off, so back simply leaves, no dialog.
        act.onBackPressed()
        assertTrue(act.isFinishing)
        // A null latest dialog holds only if no dialog was created at any point earlier in this
        // test.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
