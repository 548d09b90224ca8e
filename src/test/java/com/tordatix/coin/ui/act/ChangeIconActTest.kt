/*
 * Tests under Robolectric that picking an icon in ChangeIconAct changes which launcher alias
 * component is enabled. Before each test the helper's cached index is reset. Each test then clicks
 * views through the activity's binding and reads the result back in three ways: the
 * PackageManager's enabled state per alias, the single MAIN/LAUNCHER activity, and "launcher_last"
 * in the "launcher_info" preferences. The first test chains switches with no pick, then 4, 7 and 4
 * again. The second seeds the state a switch to icon 3 leaves and checks that picking 3 again
 * restores Default.
 */
package com.tordatix.coin.ui.act

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.tordatix.coin.R
import com.tordatix.coin.TestSupport
import com.tordatix.coin.helper.LauncherChangeHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking one of the nine icons switches the launcher alias. */
@RunWith(RobolectricTestRunner::class)
class ChangeIconActTest {

    private val app = RuntimeEnvironment.getApplication()
    private val pkg = app.packageName

    /** The helper caches the index in a JVM-wide object; each test starts as a fresh process would. */
    @Before
    fun forgetCachedIndex() {
        // setInt gets the object's singleton instance as its receiver; -1 is what
        // getLastLauncherIndex gives when nothing is stored, as the second test asserts.
        LauncherChangeHelper::class.java.getDeclaredField("lastSelectedIndex")
            .apply { isAccessible = true }.setInt(LauncherChangeHelper, -1)
    }

    /**
     * Returns a COMPONENT_ENABLED_STATE_* value; DEFAULT means the setting was never written, so
     * the manifest's own enabled flag applies.
     */
    private fun state(alias: String) =
        app.packageManager.getComponentEnabledSetting(ComponentName(pkg, "$pkg.ui.act.$alias"))

    /**
     * commit() writes synchronously, so the helper reads the new value on the very next call.
     */
    private fun storeLast(alias: String) = app.getSharedPreferences("launcher_info", Context.MODE_PRIVATE)
        .edit().putString("launcher_last", "$pkg.ui.act.$alias").commit()

    private fun enabledLauncher(): String {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg)
        // single() fails the test unless exactly one alias answers the launcher intent.
        return app.packageManager.queryIntentActivities(main, 0).single().activityInfo.name
    }

    @Test
    fun pickedIconEnablesItsAliasAndDisablesDefault() {
        var act = TestSupport.launch(ChangeIconAct::class.java).get()
        act.binding.btnChange.performClick()
        assertEquals("请先选择一个图标", TestSupport.lastToast())
        // A click with no icon picked writes no component setting at all, so Default stays at
        // DEFAULT rather than ENABLED.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state("Default"))

        act.binding.ivIcon4.performClick()
        act.binding.btnChange.performClick()
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("SplashAct4"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("Default"))
        assertEquals("正在设置图标和应用名称，请回到桌面查看", TestSupport.lastToast())
        assertEquals("$pkg.ui.act.SplashAct4", enabledLauncher())

        // Later visits in the same run show the live icon as current and switch from it.
        act = TestSupport.launch(ChangeIconAct::class.java).get()
        // createdFromResId checks which mipmap the current-icon view was set from, so icon 4 must
        // map back from the enabled SplashAct4.
        assertEquals(R.mipmap.dialog_set_logo_ic_4, shadowOf(act.binding.ivSelectIcon.drawable).createdFromResId)
        act.binding.ivIcon7.performClick()
        act.binding.btnChange.performClick()
        assertEquals("$pkg.ui.act.SplashAct7", enabledLauncher())
        act = TestSupport.launch(ChangeIconAct::class.java).get()
        assertEquals(R.mipmap.dialog_set_logo_ic_7, shadowOf(act.binding.ivSelectIcon.drawable).createdFromResId)
        act.binding.ivIcon4.performClick()
        act.binding.btnChange.performClick()
        assertEquals("$pkg.ui.act.SplashAct4", enabledLauncher())
    }

    @Test
    fun storedAliasParsesToIndexAndPickingItAgainGoesBackToDefault() {
        assertEquals(-1, LauncherChangeHelper.getLastLauncherIndex(app)) // nothing stored
        storeLast("Default")
        assertEquals(-1, LauncherChangeHelper.getLastLauncherIndex(app))
        storeLast("SplashAct3")
        // The index is zero-based: alias number minus one, so "SplashAct3" gives 2.
        assertEquals(2, LauncherChangeHelper.getLastLauncherIndex(app))

        // as the earlier switch to icon 3 left them
        app.packageManager.setComponentEnabledSetting(ComponentName(pkg, "$pkg.ui.act.SplashAct3"),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        // Together with the SplashAct3 call, this sets up the enabled states a switch to icon 3
        // would have left, so the activity starts with icon 3 live.
        app.packageManager.setComponentEnabledSetting(ComponentName(pkg, "$pkg.ui.act.Default"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        val act = TestSupport.launch(ChangeIconAct::class.java).get()
        act.binding.ivIcon3.performClick()
        act.binding.btnChange.performClick()
        // Picking the icon that is already live switches back to Default rather than re-enabling
        // its own alias.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("Default"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("SplashAct3"))
        assertEquals("$pkg.ui.act.Default", app.getSharedPreferences("launcher_info", Context.MODE_PRIVATE)
            .getString("launcher_last", null))
    }
}
