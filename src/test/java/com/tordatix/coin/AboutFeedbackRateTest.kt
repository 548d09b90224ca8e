/*
 * Robolectric tests that call the BasicUtil entry points for the about, feedback and rate screens
 * the way the side menu does. Each test takes the intent those calls started from the shadow
 * application, builds that activity through setup, and checks its views, background colour and
 * toasts. The feedback test checks that a blank entry is refused before a real one closes the
 * screen. The rate test checks that nothing starts when no market can take the intent.
 */
package com.tordatix.coin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.AboutAct
import com.tordatix.base.view.act.FeedbackAct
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
import org.robolectric.shadows.ShadowToast

/** The about, feedback and rate entries, called as the side menu calls them. */
@RunWith(RobolectricTestRunner::class)
class AboutFeedbackRateTest {

    /**
     * A getter, so each use reads the shadow of the current test's application rather than one
     * captured when the class was built.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Test
    fun aboutShowsNameAndVersionOnTheGivenColour() {
        BasicUtil.startAbout("#f4f4f4")
        // nextStartedActivity pops the intent that startAbout queued, so it has to be read right
        // after that call.
        val act = Robolectric.buildActivity(AboutAct::class.java, app.nextStartedActivity).setup().get()
        val root = act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals(listOf("日记", "版本 1.0"), TestSupport.texts(root))
        assertEquals(Color.parseColor("#f4f4f4"), (root.background as ColorDrawable).color)
    }

    @Test
    fun feedbackRefusesBlankThenSubmitsToTheFeedbackServer() {
        BasicUtil.startFeed(null, null, "#64cc5c")
        val act = Robolectric.buildActivity(FeedbackAct::class.java, app.nextStartedActivity).setup().get()
        val root = act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("意见反馈", TestSupport.texts(root).first())
        val input = root.getChildAt(1) as EditText
        val submit = root.getChildAt(2) as Button
        assertEquals("请输入您的意见或建议", input.hint.toString())
        // Spaces only count as blank: the screen must stay open and the button stay enabled.
        input.setText("   ")
        submit.performClick()
        assertEquals("请输入内容", TestSupport.lastToast())
        assertFalse(act.isFinishing)
        assertTrue(submit.isEnabled)
        input.setText("希望增加导出功能")
        submit.performClick()
        assertEquals("已收到", TestSupport.lastToast())
        assertTrue(act.isFinishing)
    }

    @Test
    fun rateWithNoMarketInstalledSaysSo() {
        // With checkActivities(true), starting an intent that no installed activity resolves
        // fails, which is how a missing market is set up; resetting the toasts makes lastToast see
        // only this call.
        app.checkActivities(true)
        ShadowToast.reset()
        BasicUtil.launchAppDetail()
        assertEquals("未找到应用市场", TestSupport.lastToast())
        assertNull(app.nextStartedActivity)
    }
}
