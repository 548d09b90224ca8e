/*
 * Robolectric test of the album screen. It seeds notes through NoteDBHelper, launches AlbumAct,
 * and lays its list out by hand so that each month row can be read as text. The checks cover
 * grouping by month, year headers, the order toggle and the image preview.
 */
package com.tordatix.coin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordatix.coin.db.NoteDBHelper
import com.tordatix.coin.db.entity.Note
import com.tordatix.coin.ui.act.AlbumAct
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlbumActTest {

    /**
     * Gives the note all three dates equal to at; a commit of 0 keeps it out of the album, as the
     * February note shows.
     */
    private fun addNote(at: DateTime, images: String, commit: Int = 1) {
        val note = Note("t", 0, at.toDate(), at.toDate(), at.toDate(), images, 0, null, null, null, null, null, null, commit)
        TestSupport.io { NoteDBHelper.addNote(note) }
    }

    /** Each month row as "title|month|images", after laying the list out. */
    private fun rows(rv: RecyclerView): List<String> {
        // Without a measure and layout pass the RecyclerView has no child views to read, so it is
        // given a large fixed size.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 6000)
        // Only children that hold tv_month count as month rows.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_month) != null }
            .map { row ->
                val title = row.findViewById<TextView>(R.id.tv_title)
                // A month whose year title is hidden reads as "-", so only the first month of each
                // year shows a header.
                val t = if (title.visibility == View.VISIBLE) title.text else "-"
                val images = (row.findViewById<RecyclerView>(R.id.rv_item).adapter as BaseQuickAdapter<*, *>).data
                "$t|${row.findViewById<TextView>(R.id.tv_month).text}|${images.joinToString(",")}"
            }
    }

    @Test
    fun groupsImagesByMonthWithYearHeadersAndToggles() {
        TestSupport.clearNotes()
        addNote(DateTime(2024, 3, 2, 9, 0), "m1.jpg,m2.jpg")
        addNote(DateTime(2024, 1, 5, 9, 0), "j1.jpg")
        // Leading and trailing commas: the expected row lists only j2.jpg, so empty entries are
        // dropped.
        addNote(DateTime(2024, 1, 20, 9, 0), ",j2.jpg,")
        addNote(DateTime(2023, 12, 31, 9, 0), "d1.jpg")
        addNote(DateTime(2024, 2, 10, 9, 0), "draft.jpg", commit = 0)
        val act = TestSupport.launch(AlbumAct::class.java).get()
        val rv = act.findViewById<RecyclerView>(R.id.recyclerview)

        // Rows fill in after the load, so the test waits for three: March 2024, January 2024 and
        // December 2023, while February holds only a draft.
        TestSupport.waitFor { rows(rv).size == 3 }
        assertEquals(listOf(
            "2024年的回忆|3月|m1.jpg,m2.jpg",
            "-|1月|j2.jpg,j1.jpg",
            "2023年的回忆|12月|d1.jpg"
        ), rows(rv))

        // The toggle flips the order to oldest first, both for the months and for the images
        // within a month.
        act.findViewById<View>(R.id.iv_switch).performClick()
        TestSupport.waitFor { rows(rv).firstOrNull()?.startsWith("2023") == true }
        assertEquals(listOf(
            "2023年的回忆|12月|d1.jpg",
            "2024年的回忆|1月|j1.jpg,j2.jpg",
            "-|3月|m1.jpg,m2.jpg"
        ), rows(rv))

        // tapping the second image of January previews that month's images from there
        val grid = rv.getChildAt(1).findViewById<RecyclerView>(R.id.rv_item)
        grid.getChildAt(1).performClick()
        val preview = ShadowDialog.getLatestDialog()
        assertTrue(preview.isShowing)
        // The counter 2/2 shows that the preview opened at the second of January's two images.
        assertTrue(TestSupport.texts(preview.window!!.decorView).contains("2/2"))
    }
}
