package com.tordatix.coin.ui.act

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.tordatix.coin.TestSupport
import com.tordatix.coin.helper.PswHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The launcher entry starts the splash, which hands on to the diary or, with a password, the calculator. */
@RunWith(RobolectricTestRunner::class)
class SplashActTest {

    /** Starts what the launcher would start (the enabled MAIN/LAUNCHER alias) and returns the screen it hands on to. */
    private fun launchFromLauncher(): String? {
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        val cls = Class.forName(info.targetActivity ?: info.name).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(cls, main.setComponent(ComponentName(app.packageName, info.name))).setup().get()
        assertTrue(splash is SplashAct)
        var next: String? = null
        TestSupport.waitFor { TestSupport.nextStarted()?.also { next = it } != null }
        assertTrue("the splash leaves the back stack", splash.isFinishing)
        return next
    }

    @Test
    fun launcherGoesToDiaryOrToCalculatorLockWithPassword() {
        assertEquals(MainAct::class.java.name, launchFromLauncher())
        PswHelper.setPsw("2580")
        assertEquals(CalculatorAct::class.java.name, launchFromLauncher())
    }
}
