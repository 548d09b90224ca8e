package com.tordatix.coin

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.AboutAct
import com.tordatix.base.view.act.FeedbackAct
import com.tordatix.base.view.vm.CommonUserVM
import com.tordatix.coin.ui.act.AlbumAct
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.PswAct
import com.tordatix.coin.ui.act.VipAct
import com.tordatix.login.ktx.startLogInAct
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

/** The side menu opened from the diary list's menu icon, logged out, then signed in to the local account. */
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
        var pop = act.pop!!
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

        // Login (name/avatar) signs in the device's local account; the menu closes after 500 ms.
        ShadowToast.reset()
        assertNull(tap(R.id.tv_name))
        assertEquals("登录成功", TestSupport.lastToast())
        assertTrue(BasicUtil.isLogin)
        assertNotNull(pop.parent)
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertNull(pop.parent)

        // Reopened: nickname, ID, grey VIP badge (unpaid) and the logout row.
        act.binding.ivMenu.performClick()
        pop = act.pop!!
        val id = CommonUserVM.userId.value!!
        assertTrue(TestSupport.texts(pop).containsAll(listOf("用户$id", "ID:$id")))
        assertEquals(R.mipmap.vip_icon_grey, shadowOf(pop.findViewById<ImageView>(R.id.iv_vip).drawable).createdFromResId)
        assertEquals(View.VISIBLE, pop.findViewById<View>(R.id.ll_08).visibility)
        // Tapping the name now neither logs in again nor closes the menu.
        assertNull(tap(R.id.tv_name))
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertNotNull(pop.parent)
        // Signing in again changes nothing.
        ShadowToast.reset()
        BasicUtil.startLogInAct()
        assertNull(TestSupport.lastToast())

        // VIP banner opens the VIP page, which shows the same account.
        val vip = TestSupport.launch(VipAct::class.java, tap(R.id.iv_vip_bg)!!).get()
        assertEquals("用户$id", vip.binding.nameText.text.toString())
        assertEquals("ID:$id", vip.binding.idText.text.toString())

        // A restart (memory gone, storage kept) finds the account still signed in and fills the profile again.
        CommonUserVM.userId.value = null
        RuntimeEnvironment.getApplication().onCreate()
        assertEquals(id, CommonUserVM.userId.value)

        // Logout and deregister both ask first; logout signs out.
        confirmEntry(pop, R.id.ll_08, "确定退出登录吗？", "退出成功")
        assertFalse(BasicUtil.isLogin)
        confirmEntry(pop, R.id.ll_clear, "确定注销用户吗？", "注销成功")
    }
}
