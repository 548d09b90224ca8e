package com.tordatix.coin.ui.act

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tordatix.coin.R
import com.tordatix.coin.TestSupport
import com.tordatix.coin.helper.PswHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** A 4-digit password entered twice is saved; a mismatch starts over; back asks first. */
@RunWith(RobolectricTestRunner::class)
class PswActTest {

    private fun open(act: PswAct = TestSupport.launch(PswAct::class.java).get()): PswAct {
        act.binding.btnSet.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the first box takes focus after 500 ms
        assertEquals(View.GONE, act.binding.containerSetPsw.visibility)
        return act
    }

    private fun focused(act: PswAct): EditText = act.binding.run { listOf(ed01, ed02, ed03, ed04) }.single { it.isFocused }

    /** Types into whichever box has the focus, as the keyboard does; '<' is the delete key. */
    private fun type(act: PswAct, keys: String) = keys.forEach { key ->
        val box = focused(act)
        if (key == '<') box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        else box.text.append(key)
    }

    @Test
    fun twoMatchingEntriesSave() {
        val act = open()
        type(act, "12<<345") // delete on an empty box steps back, then clears the box before it
        assertEquals("请再输入一次密码", TestSupport.lastToast())
        assertEquals("再次确认密码", act.binding.tvTitleBottom.text.toString())
        assertEquals(act.binding.ed01, focused(act))
        assertEquals("", act.binding.ed04.text.toString())
        type(act, "1345")
        assertEquals("设置成功", TestSupport.lastToast())
        assertEquals("1345", PswHelper.getUserPsw())
        assertTrue(act.isFinishing)
    }

    @Test
    fun mismatchStartsOverAndBackAsksFirst() {
        val act = open()
        type(act, "12341235")
        assertEquals("两次密码不一致，请重新设置", TestSupport.lastToast())
        assertEquals("输入4位密码", act.binding.tvTitleBottom.text.toString())
        assertFalse(PswHelper.hasSetPsw())
        type(act, "5678") // the first entry again, not the confirmation
        assertEquals("请再输入一次密码", TestSupport.lastToast())
        type(act, "5678")
        assertEquals("5678", PswHelper.getUserPsw())

        val other = TestSupport.launch(PswAct::class.java).get()
        other.binding.ivBack.performClick() // on the intro panel

        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("设置密码能更好的保护隐私，确认不设置吗？",
            dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(other.isFinishing)
        open(other).binding.ivBackBottom.performClick() // on the entry screen
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(other.isFinishing)
    }
}
