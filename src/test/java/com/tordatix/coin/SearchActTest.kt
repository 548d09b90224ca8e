/*
 * Exercises the search screen against notes inserted into a cleared database. An empty or
 * whitespace-only query lists nothing, a keyword matches a note's title or its plain content text
 * but not the words of the stored format, and a tapped result opens that note's preview. Results
 * are read by laying the RecyclerView out at a fixed size and collecting the texts of its visible
 * views.
 */
package com.tordatix.coin

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.coin.db.NoteDBHelper
import com.tordatix.coin.db.entity.Note
import com.tordatix.coin.helper.EditTextDynamicContentHelper.ContentInfo
import com.tordatix.coin.ui.act.NotePreviewAct
import com.tordatix.coin.ui.act.SearchAct
import com.tordatix.utils.RichTextUtil
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchActTest {

    private fun addNote(title: String, text: String, daysAgo: Int): Int {
        val day = DateTime.now().minusDays(daysAgo).toDate()
        // Content is plain text with no style ranges, dated daysAgo before now, and the remaining
        // fields are left null.
        val note = Note(title, 0, day, day, day, null, 0, RichTextUtil.toSaveText(ContentInfo(text, emptyList())),
            null, null, null, null, null, 1)
        return TestSupport.io { NoteDBHelper.addNote(note).id }
    }

    /** Lays the list out and returns what its rows show. */
    private fun shown(rv: RecyclerView): List<String> {
        // Measuring and laying out at 720 by 4000 pixels makes the RecyclerView bind its rows,
        // tall enough for the few results used here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 4000)
        return TestSupport.texts(rv)
    }

    @Test
    fun matchesTitleOrPlainContentAndBlankListsNothing() {
        TestSupport.clearNotes()
        val byTitle = addNote("春天的日记", "今天下雨", 1)
        addNote("周末", "春天来了", 2)
        addNote("杂记", "无关的一天", 3)
        val act = TestSupport.launch(SearchAct::class.java).get()
        val search = act.findViewById<EditText>(R.id.ed_search)
        val rv = act.findViewById<RecyclerView>(R.id.recyclerview)

        // nothing typed: nothing listed
        TestSupport.waitFor { "暂无数据" in shown(rv) }

        search.setText("春天")
        TestSupport.waitFor { "共 2 篇" in shown(rv) }
        val rows = shown(rv)
        // Passing rows as the message prints what was shown if the check fails.
        assertTrue(rows.toString(), "今天下雨" in rows && "春天来了" in rows)
        assertFalse("无关的一天" in rows)

        // the stored JSON's own words ("content") are not the note's text
        search.setText("content")
        TestSupport.waitFor { "暂无数据" in shown(rv) }

        // typed on before the last search ends: only the newest keyword's notes are listed
        search.setText("春")
        // The first query is replaced before it can finish. Once the count shows one result, a 300
        // ms pause and another looper pass give a late answer to the first query time to arrive,
        // and the list must still hold only the newest keyword's match.
        search.setText("下雨")
        TestSupport.waitFor { "共 1 篇" in shown(rv) }
        Thread.sleep(300)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("今天下雨"), shown(rv).filter { it == "今天下雨" || it == "春天来了" })

        // tapping a result opens that note
        rv.getChildAt(1).performClick()
        val started = org.robolectric.Shadows.shadowOf(act).nextStartedActivity
        assertEquals(NotePreviewAct::class.java.name, started.component?.className)
        assertEquals(byTitle, started.getIntExtra("id", -1))

        // whitespace only: the list empties again
        search.setText("   ")
        TestSupport.waitFor { "暂无数据" in shown(rv) }
        assertFalse("今天下雨" in shown(rv))
    }
}
