package com.tordatix.coin

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.tordatix.base.view.act.AboutAct
import com.tordatix.base.view.act.FeedbackAct
import com.tordatix.coin.ui.act.AlbumAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.PswAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Job 4: the side menu opened from the diary list's menu icon, logged out (the sign-in stand-in refuses). */
@RunWith(RobolectricTestRunner::class)
class UserMenuTest {

    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Taps [id], checks the confirm dialog asks [question]; cancel does nothing, confirm shows [done]. */
    private fun confirmEntry(pop: View, id: Int, question: String, done: String) {
        ShadowToast.reset()
        pop.findViewById<View>(id).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals(question, dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(dialog.isShowing)
        assertNull(TestSupport.lastToast())
        pop.findViewById<View>(id).performClick()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(done, TestSupport.lastToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun menuEntriesDoWhatTheyAreWiredTo() {
        val act = TestSupport.launch(MainAct::class.java).get()
        while (started() != null) Unit
        act.binding.ivMenu.performClick()
        val pop = act.pop!!
        assertNotNull(pop.parent)
        val texts = TestSupport.texts(pop)
        assertTrue(texts.toString(), texts.containsAll(listOf("立即登录", "相册", "密码锁", "关于我们", "意见反馈", "给个好评", "注销账号")))
        assertEquals(View.GONE, pop.findViewById<View>(R.id.ll_06).visibility) // change icon is hidden
        assertEquals(View.GONE, pop.findViewById<View>(R.id.tv_id).visibility)
        assertEquals(View.GONE, pop.findViewById<View>(R.id.ll_08).visibility) // logout only when logged in
        assertEquals(View.VISIBLE, pop.findViewById<View>(R.id.vip_group).visibility) // not a paying user

        fun tap(id: Int): Intent? { pop.findViewById<View>(id).performClick(); return started() }
        assertEquals(AlbumAct::class.java.name, tap(R.id.ll_01)?.component?.className)
        assertEquals(PswAct::class.java.name, tap(R.id.ll_07)?.component?.className)
        tap(R.id.ll_04)!!.let {
            assertEquals(AboutAct::class.java.name, it.component?.className)
            assertEquals("#f4f4f4", it.getStringExtra(AboutAct.EXTRA_BG_COLOR))
        }
        tap(R.id.ll_03)!!.let {
            assertEquals(FeedbackAct::class.java.name, it.component?.className)
            assertEquals("#64cc5c", it.getStringExtra(FeedbackAct.EXTRA_COLOR))
        }
        tap(R.id.ll_05)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("market://details?id=com.tordatix.coin", it.dataString)
        }

        // VIP banner while logged out: toVip sends to sign-in, which refuses; no VIP page.
        ShadowToast.reset()
        assertNull(tap(R.id.iv_vip_bg))
        assertEquals("登录服务暂不可用", TestSupport.lastToast())

        // Login (name/avatar): refused with a toast, the menu closes after 500 ms.
        ShadowToast.reset()
        assertNull(tap(R.id.tv_name))
        assertEquals("登录服务暂不可用", TestSupport.lastToast())
        assertNotNull(pop.parent)
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertNull(pop.parent)

        // Logout (wired though hidden) and deregister both ask first.
        confirmEntry(pop, R.id.ll_08, "确定退出登录吗？", "退出成功")
        confirmEntry(pop, R.id.ll_clear, "确定注销用户吗？", "注销成功")
    }
}
