package com.tordatix.coin

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tordatix.coin.db.AppDatabase
import com.tordatix.coin.db.NoteDBHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** Shared by the tests: launches screens the way the app starts them and waits for their background work. */
object TestSupport {

    fun <T : Activity> launch(cls: Class<T>, intent: android.content.Intent? = null): ActivityController<T> =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup()

    /** Runs the main looper until [done] holds, giving Dispatchers.IO work time to finish. */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    fun <T> io(block: () -> T): T {
        var result: T? = null
        var error: Throwable? = null
        thread { try { result = block() } catch (t: Throwable) { error = t } }.join()
        error?.let { throw it }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** The database outlives one test's application, so each test starts from empty tables. */
    fun clearNotes() {
        val field = NoteDBHelper::class.java.getDeclaredField("db\$delegate").apply { isAccessible = true }
        val db = (field.get(NoteDBHelper) as Lazy<*>).value as AppDatabase
        io { db.clearAllTables() }
    }

    /** The class of the next activity the app asked to start, or null. */
    fun nextStarted(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
