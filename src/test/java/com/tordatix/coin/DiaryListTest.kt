/*
 * Robolectric tests of the main activity's diary list. Each test clears the note store, inserts
 * notes through NoteDBHelper and launches MainAct. It then waits for the list's count text before
 * reading rows, which come from RecyclerView view holders after the main looper has been idled, so
 * pending layout has run. The calendar test reaches the month popup's date listener by reflection
 * and calls it directly, then checks the title, toasts and the rows for the chosen day.
 */
package com.tordatix.coin

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tordatix.coin.db.NoteDBHelper
import com.tordatix.coin.db.entity.Note
import com.tordatix.coin.helper.EditTextDynamicContentHelper
import com.tordatix.coin.helper.WeekHelper
import com.tordatix.coin.ui.act.MainAct
import com.tordatix.coin.ui.act.NotePreviewAct
import com.tordatix.utils.RichTextUtil
import java.time.Duration
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiaryListTest {

    /**
     * Start of the current day. Every note time below is an offset from it, so day grouping
     * follows those offsets rather than the hour the run happens at.
     */
    private val today = DateTime.now().withTimeAtStartOfDay()

    /**
     * Passes at as each of the three Date arguments and stores the text as rich text with no
     * dynamic content. The last argument is 1 for committed and 0 otherwise, and the list is
     * expected to leave uncommitted notes out. images is a comma list whose blank entries the list
     * drops.
     */
    private fun note(text: String, at: DateTime, committed: Boolean = true, images: String = "") = Note(
        text, 0, at.toDate(), at.toDate(), at.toDate(), images, 0,
        RichTextUtil.toSaveText(EditTextDynamicContentHelper.ContentInfo(text, emptyList())),
        "", "", "", "", "", if (committed) 1 else 0
    )

    /**
     * Inserts on TestSupport's io path and returns the ids in argument order, so destructuring at
     * the call site follows the vararg order.
     */
    private fun insert(vararg notes: Note): List<Int> = TestSupport.io { notes.map { NoteDBHelper.addNote(it).id } }

    /**
     * Advances the main looper's clock by 500 ms, running posted and delayed work due in that
     * window, such as layout passes.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The diary rows below the header, laid out. */
    private fun rows(act: MainAct): List<View> {
        idle()
        val rv = act.findViewById<RecyclerView>(R.id.recyclerview)
        // Position 0 is the header, so rows start at 1. Positions without a bound holder are
        // dropped by mapNotNull, so the result can be shorter than itemCount minus one.
        return (1 until rv.adapter!!.itemCount).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Every text under the list, header included; used to wait for the count text.
     */
    private fun listTexts(act: MainAct) = TestSupport.texts(act.findViewById(R.id.recyclerview))

    /** What a tap on a day of the calendar popup's month view reports. */
    private fun tapDay(act: MainAct, day: DateTime) {
        val calendar = (act.findViewById<ViewGroup>(R.id.monthCalendar)).getChildAt(0) as CalendarView
        // CalendarView keeps its listener on a private delegate, so the delegate is fetched first
        // and the field is read from it, not from the view.
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        // Walks up the delegate's class chain, so a listener field declared on a superclass is
        // also found; first throws if no field of that type exists.
        val field = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }.first { it.type == CalendarView.OnDateChangeListener::class.java }
        val listener = field.apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener
        // Joda months run 1 to 12 while the listener takes a 0-based month, hence the minus one:
        // March is passed as 2.
        listener.onSelectedDayChange(calendar, day.year, day.monthOfYear - 1, day.dayOfMonth)
    }

    @Test
    fun listShowsCommittedNotesNewestFirstGroupedByDayAndOpensThem() {
        TestSupport.clearNotes()
        val yesterday = today.minusDays(1)
        // Only the first id is kept; it belongs to the 9:00 note that the first row must open.
        val (morning, _, _, _) = insert(
            note("早上", today.plusHours(9), images = "a.jpg,,b.jpg"),
            note("清晨", today.plusHours(8)),
            note("昨天", yesterday.plusHours(20)),
            note("草稿", yesterday.plusHours(21), committed = false)
        )
        val act = TestSupport.launch(MainAct::class.java).get()
        // The draft is uncommitted, so the count reaches 3 of the 4 inserted notes.
        TestSupport.waitFor { "共 3 篇" in listTexts(act) }

        val rows = rows(act)
        // Newest first across and within days: today 9:00, then today 8:00 even though it was
        // inserted second, then yesterday 20:00.
        assertEquals(listOf("早上", "清晨", "昨天"), rows.map { it.text(R.id.tv_content) })
        // The first row of a day shows day, month and weekday; later rows of the same day show none.
        assertEquals(listOf(today.toString("dd"), "", yesterday.toString("dd")), rows.map { it.text(R.id.tv_day) })
        assertEquals("${today.toString("MM")}月/${WeekHelper.getWeekInfo(today.dayOfWeek)}", rows[0].text(R.id.tv_month_week))
        assertEquals("", rows[1].text(R.id.tv_month_week))
        // Two thumbnails for two images (blank entries dropped); no images, no thumbnail slots.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.INVISIBLE),
            listOf(R.id.iv_01, R.id.iv_02, R.id.iv_03).map { rows[0].findViewById<View>(it).visibility })
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.iv_01).visibility)

        rows[0].performClick()
        // Robolectric records started intents on the application shadow; nextStartedActivity
        // returns the next one not yet read.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NotePreviewAct::class.java.name, started.component?.className)
        // The preview receives the note id as the int extra named id; the default of 0 makes a
        // missing extra fail this check.
        assertEquals(morning, started.getIntExtra("id", 0))

        // Pull to refresh with nothing left to show.
        TestSupport.clearNotes()
        val refresh = act.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // The refresh listener is a private field, so onRefresh is called directly to run what a
        // pull gesture would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestSupport.waitFor { TestSupport.lastToast() == "无更多数据" }
        // With the store empty, only the header position remains, so no diary rows are returned.
        assertTrue(rows(act).isEmpty())
    }

    @Test
    fun calendarRefusesFutureDayAndListsUpToEndOfChosenDay() {
        TestSupport.clearNotes()
        val yesterday = today.minusDays(1)
        // One note two seconds before today's midnight, at 23:59:58 yesterday, and one exactly at
        // today's midnight, on either side of yesterday's end.
        insert(note("昨晚", yesterday.plusDays(1).minusSeconds(2)), note("今晨", today))
        val act = TestSupport.launch(MainAct::class.java).get()
        TestSupport.waitFor { "共 2 篇" in listTexts(act) }
        val title = act.findViewById<TextView>(R.id.tv_time)
        assertEquals(today.toString("MM月dd日"), title.text.toString())

        // Clicking the title opens the calendar popup; idling lets it attach before tapDay looks
        // up monthCalendar.
        act.findViewById<View>(R.id.ll_title).performClick()
        idle()
        // Tomorrow is refused: a toast appears, the title keeps today's date and the popup stays
        // open.
        tapDay(act, today.plusDays(1))
        assertEquals("日期不能大于今天", TestSupport.lastToast())
        assertEquals(today.toString("MM月dd日"), title.text.toString())
        assertTrue(act.findViewById<View>(R.id.monthCalendar) != null)

        // A past day is accepted: the title changes and the popup is removed, so findViewById
        // returns null.
        tapDay(act, yesterday)
        assertEquals(yesterday.toString("MM月dd日"), title.text.toString())
        assertNull(act.findViewById<View>(R.id.monthCalendar))
        TestSupport.waitFor { "共 1 篇" in listTexts(act) }
        // The 23:59:58 note is listed and the midnight note is not, so the chosen day's range ends
        // before the next day starts.
        assertEquals(listOf("昨晚"), rows(act).map { it.text(R.id.tv_content) })
    }
}
