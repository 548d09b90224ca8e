/*
 * Runs the note preview screen under Robolectric against a real database row. Each test empties
 * the notes table, inserts one note through the database helper on a worker thread, opens the
 * screen with that row's id in the "id" extra and then waits on the main looper until the title
 * shows. The tests cover how each stored field is rendered, the play and stop toggle of the voice
 * file, the more menu's edit entry and two-step delete, and the screen closing with a toast when
 * the id has no row.
 */
package com.tordatix.coin

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tordatix.coin.db.NoteDBHelper
import com.tordatix.coin.db.entity.Note
import com.tordatix.coin.helper.EditTextDynamicContentHelper.ContentInfo
import com.tordatix.coin.helper.EditTextDynamicContentHelper.FontCustomInfo
import com.tordatix.coin.helper.EditTextDynamicContentHelper.FontForegroundColor
import com.tordatix.coin.helper.EditTextDynamicContentHelper.FontStyle
import com.tordatix.coin.ui.act.NotePreviewAct
import com.tordatix.coin.ui.act.create_note.CreateNoteAct
import com.tordatix.utils.RichTextUtil
import com.youth.banner.Banner
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class NotePreviewActTest {

    private val audio = "/sdcard/voice/rec.mp3"

    private fun addNote(): Int {
        // Two style ranges over a four-character text, characters 0 to 2 bold and 2 to 4 red;
        // toSaveText turns this into the stored string that the screen must turn back into spans.
        val content = ContentInfo(
            "春雨绵绵", listOf(
                FontCustomInfo(0, 2, 1, FontStyle(Typeface.BOLD)),
                FontCustomInfo(2, 4, 2, FontForegroundColor(Color.RED))
            )
        )
        val day = DateTime(2024, 3, 15, 10, 0).toDate() // a Friday
        // The image list "a.jpg,,b.jpg," has empty entries, and the banner is expected to count 2
        // items, so empty names must not become pages. The two arguments after the weather are
        // null and an empty string, and the mood and activity rows are expected to show
        // placeholders. The background is stored as a drawable id in string form.
        val note = Note(
            "踏青", 1, day, day, day, "a.jpg,,b.jpg,", 0, RichTextUtil.toSaveText(content), audio,
            "晴", null, "", R.drawable.icon_menu.toString(), 1
        )
        // TestSupport.io runs the insert on another thread and hands back the new row's id for
        // open to put in the intent.
        return TestSupport.io { NoteDBHelper.addNote(note).id }
    }

    /**
     * setup takes the activity through create and resume before any view is read; data loaded in
     * the background still needs waitFor.
     */
    private fun open(id: Int) = TestSupport.launch(
        NotePreviewAct::class.java,
        Intent(RuntimeEnvironment.getApplication(), NotePreviewAct::class.java).putExtra("id", id)
    ).get()

    /**
     * Robolectric records which resource a drawable came from, so icons are compared by id, not by
     * pixels.
     */
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun showsTheNoteAndPlaysItsVoice() {
        TestSupport.clearNotes()
        val act = open(addNote())
        val title = act.findViewById<TextView>(R.id.tv_title)
        // Waiting on the title lets the background load finish; the assertions below read the
        // other views straight away.
        TestSupport.waitFor { title.text.toString() == "踏青" }

        val weather = act.findViewById<TextView>(R.id.tv_weather)
        val mood = act.findViewById<TextView>(R.id.tv_mood)
        val activity = act.findViewById<TextView>(R.id.tv_activity)
        assertEquals("晴", weather.text.toString())
        // A filled tag is fully opaque while an empty one is dimmed to 0.3.
        assertEquals(1f, weather.alpha)
        // empty tags show their placeholder, dimmed
        assertEquals("心情", mood.text.toString())
        assertEquals(0.3f, mood.alpha)
        assertEquals("活动", activity.text.toString())

        val content = act.findViewById<TextView>(R.id.tv_content)
        assertEquals("春雨绵绵", content.text.toString())
        val spanned = content.text as Spanned
        assertEquals(Typeface.BOLD, spanned.getSpans(0, 2, StyleSpan::class.java).single().style)
        assertEquals(Color.RED, spanned.getSpans(2, 4, ForegroundColorSpan::class.java).single().foregroundColor)
        assertEquals(Gravity.CENTER_HORIZONTAL, content.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        // The count is of the four characters of plain text, not of the stored string with its
        // style data.
        assertEquals("4字", act.findViewById<TextView>(R.id.tv_count).text.toString())
        assertEquals("2024年03月15日", act.findViewById<TextView>(R.id.tv_time).text.toString())
        assertEquals("周五", act.findViewById<TextView>(R.id.tv_week).text.toString())
        assertEquals(R.drawable.icon_menu, resId(act.findViewById(R.id.iv_background)))
        val banner = act.findViewById<Banner<*, *>>(R.id.banner)
        assertEquals(View.VISIBLE, banner.visibility)
        // Two pages remain from the three comma-separated entries, the empty one being dropped.
        assertEquals(2, banner.realCount)

        // voice: play, then the same button stops it
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.ll_audio).visibility)
        // The MediaPlayer shadow needs media info registered for the path before it can prepare;
        // this gives the file a 60-second duration and no preparation delay, so playback starts
        // without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val play = act.findViewById<ImageView>(R.id.iv_play)
        play.performClick()
        // Playback starts asynchronously, so the icon swap is awaited rather than checked at once.
        TestSupport.waitFor { resId(play) == R.mipmap.icon_pause_green }
        play.performClick()
        TestSupport.waitFor { resId(play) == R.mipmap.icon_play_green }
    }

    @Test
    fun moreDeletesOnlyAfterConfirming() {
        TestSupport.clearNotes()
        val id = addNote()
        val act = open(id)
        TestSupport.waitFor { act.findViewById<TextView>(R.id.tv_title).text.toString() == "踏青" }

        // edit row opens the editor
        act.findViewById<View>(R.id.iv_more).performClick()
        act.findViewById<View>(R.id.ll_edit).performClick()
        // Only the started activity's class is checked here, not the intent's extras.
        assertEquals(CreateNoteAct::class.java.name, TestSupport.nextStarted())

        // delete, then cancel: nothing happens
        act.findViewById<View>(R.id.iv_more).performClick()
        act.findViewById<View>(R.id.ll_delete).performClick()
        // getLatestDialog gives the most recently created dialog, so it is fetched only after the
        // delete tap.
        val first = ShadowDialog.getLatestDialog()
        assertEquals("确认要删除吗？删除不可恢复", first.findViewById<TextView>(R.id.tv_content).text.toString())
        first.findViewById<View>(R.id.tv_cancel).performClick()
        TestSupport.waitFor { !first.isShowing }
        // Cancelling must leave both the screen open and the row in the database.
        assertFalse(act.isFinishing)
        assertNotNull(TestSupport.io { NoteDBHelper.getById(id) })

        // delete, then confirm: gone, toast, screen closes
        act.findViewById<View>(R.id.iv_more).performClick()
        act.findViewById<View>(R.id.ll_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        TestSupport.waitFor { act.isFinishing }
        assertEquals("删除成功", TestSupport.lastToast())
        // The row's removal is awaited on its own, since it may finish after the screen has
        // started finishing.
        TestSupport.waitFor { TestSupport.io { NoteDBHelper.getById(id) } == null }
    }

    @Test
    fun missingNoteSaysSoAndCloses() {
        TestSupport.clearNotes()
        // The table was just cleared, so no row has this id and the load finds nothing.
        val act = open(424242)
        TestSupport.waitFor { act.isFinishing }
        assertEquals("内容不存在", TestSupport.lastToast())
    }
}
