/*
 * Robolectric tests that drive the note editor CreateNoteAct through its views: typing with
 * styles, choosing tags, a cover, images, a voice recording and a date, then saving. The results
 * are read back through NoteDBHelper, or from the raw note table for drafts. Other tests cover a
 * save made before any autosave, a built-in cover replacing a picked one, the hidden autosaved
 * draft with its leave prompt, and editing a note opened from NotePreviewAct. The helpers advance
 * the main looper after each tap so that posted and delayed work runs before the next check.
 */
package com.tordatix.coin

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.provider.BaseColumns
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CalendarView
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordatix.coin.db.AppDatabase
import com.tordatix.coin.db.NoteDBHelper
import com.tordatix.coin.db.entity.Note
import com.tordatix.coin.helper.EditTextDynamicContentHelper
import com.tordatix.coin.helper.EditTextDynamicContentHelper.FontCustomInfo
import com.tordatix.coin.ui.act.NotePreviewAct
import com.tordatix.coin.ui.act.create_note.CreateNoteAct
import com.tordatix.utils.RichTextUtil
import java.io.File
import java.time.Duration
import java.util.TimeZone
import org.joda.time.DateTime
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
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CreateNoteTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Midnight at the start of the test, used to compare note dates by day only.
     */
    private val today = DateTime.now().withTimeAtStartOfDay()

    /**
     * idleFor advances the main looper's clock and runs the tasks due within it, so posted and
     * delayed UI work completes; the default is 400 ms.
     */
    private fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * With parent given, the view is looked up inside that container, because the same id can
     * occur in more than one panel; the looper idles afterwards.
     */
    private fun CreateNoteAct.click(id: Int, parent: Int? = null) {
        (if (parent == null) findViewById(id) else findViewById<View>(parent).findViewById<View>(id)).performClick()
        idle()
    }

    /** Taps the item at [pos] of the list [id] (inside [parent] when given). */
    private fun CreateNoteAct.tapItem(id: Int, pos: Int, parent: Int = android.R.id.content) {
        // Idles first so that the list opened by the previous click has bound its view holders;
        // findViewHolderForAdapterPosition gives null before that.
        idle()
        findViewById<View>(parent).findViewById<RecyclerView>(id).findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle()
    }

    /** Types at the cursor, as the keyboard does. */
    private fun EditText.type(s: String) {
        // A missing selection is -1 and is clamped to 0; inserting into the Editable makes the
        // editor's text watchers see typed input.
        text.insert(selectionStart.coerceAtLeast(0), s)
        idle()
    }

    private fun CreateNoteAct.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * CalendarView has no call that fires a date tap, so this reaches its private delegate by
     * reflection. It takes the first OnDateChangeListener field in the delegate class or its
     * superclasses and calls it as a tap would, with the month minus one because CalendarView
     * counts months from 0.
     */
    private fun tapDay(act: CreateNoteAct, day: DateTime) {
        idle()
        val calendar = act.findViewById<ViewGroup>(R.id.monthCalendar).getChildAt(0) as CalendarView
        val delegate = CalendarView::class.java.getDeclaredField("mDelegate").apply { isAccessible = true }.get(calendar)
        val field = generateSequence<Class<*>>(delegate.javaClass) { it.superclass }
            .flatMap { it.declaredFields.asSequence() }.first { it.type == CalendarView.OnDateChangeListener::class.java }
        (field.apply { isAccessible = true }.get(delegate) as CalendarView.OnDateChangeListener)
            .onSelectedDayChange(calendar, day.year, day.monthOfYear - 1, day.dayOfMonth)
        idle()
    }

    /** The draft rows are hidden from NoteDBHelper, so they are read from the table itself. */
    private fun rawRows(): List<Pair<String?, Int>> {
        // A Kotlin by-lazy property is kept in a field named with the $delegate suffix; reading
        // its value gives the AppDatabase that NoteDBHelper uses.
        val field = NoteDBHelper::class.java.getDeclaredField("db\$delegate").apply { isAccessible = true }
        val db = (field.get(NoteDBHelper) as Lazy<*>).value as AppDatabase
        return TestSupport.io {
            // Each row becomes title to commit_flag, so drafts (0) show up next to saved notes
            // (1).
            db.query("SELECT title, commit_flag FROM note", null).use { c ->
                generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toList()
            }
        }
    }

    /**
     * The start and end of each span of the given type over the whole text.
     */
    private fun <T : Any> spans(text: Spanned, type: Class<T>) = text.getSpans(0, text.length, type).map { text.getSpanStart(it) to text.getSpanEnd(it) }

    @Test
    fun writeNoteWithStylesTagsCoverVoiceDateAndSave() {
        // Notes left by other tests would break the single() after the save.
        TestSupport.clearNotes()
        // Granted beforehand so that the record button records instead of asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val c = TestSupport.launch(CreateNoteAct::class.java)
        val act = c.get()
        val title = act.findViewById<EditText>(R.id.ed_title)
        val content = act.findViewById<EditText>(R.id.ed_content)

        // An empty title is refused first and then empty content, each with its own toast.
        act.click(R.id.iv_ok)
        assertEquals("请输入标题", TestSupport.lastToast())
        title.setText("春游")
        act.click(R.id.iv_ok)
        assertEquals("请输入内容", TestSupport.lastToast())

        // Styles from the font panel apply to what is typed next.
        act.click(R.id.iv_font)
        // Each style button is clicked inside container_font; the checks after the save expect
        // bold italic, colour #71d561, size 15, the syht font, underline and strikethrough over
        // the typed text.
        listOf(R.id.iv_bold, R.id.iv_xieti, R.id.iv_color5, R.id.iv_jia, R.id.iv_xiahuaxian, R.id.iv_zhonghuaxian, R.id.tv_font_syht)
            .forEach { act.click(it, R.id.container_font) }
        content.type("你好")
        act.click(R.id.iv_emoj)
        act.tapItem(R.id.container_emoji, 0, R.id.container_emoji)
        act.click(R.id.iv_clock)
        // The content must begin with the typed text and the panel's first emoji, then a newline
        // and what the clock button inserts.
        assertTrue(content.text.startsWith("你好\ud83d\ude00\n\ud83d\udd52"))

        // Each tag button opens a list in recyclerView; tapping item 0 sets the label that the
        // button shows.
        act.click(R.id.tv_mood); act.tapItem(R.id.recyclerView, 0)
        act.click(R.id.tv_weather); act.tapItem(R.id.recyclerView, 0)
        act.click(R.id.tv_activity); act.tapItem(R.id.recyclerView, 0)
        assertEquals(listOf("喜欢", "晴", "家庭"), listOf(R.id.tv_mood, R.id.tv_weather, R.id.tv_activity).map { act.text(it) })

        act.click(R.id.iv_doc)
        // Position 1 of the cover list is saved as bg_02, as checked after the save.
        act.tapItem(R.id.recyclerview, 1, R.id.container_cover)
        assertNotNull(act.findViewById<ImageView>(R.id.iv_background).drawable)

        act.click(R.id.iv_audio)
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")) // a half-hour offset must not shift the length shown
        try {
            // Two clicks start and then stop a recording; the shown length must read 00:0 plus one
            // digit, under ten seconds.
            act.click(R.id.iv_record, R.id.container_audio)
            act.click(R.id.iv_record, R.id.container_audio)
            assertTrue(act.text(R.id.tv_play_time), act.text(R.id.tv_play_time).startsWith("00:0"))
        } finally {
            TimeZone.setDefault(zone)
        }
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.iv_audio_flag).visibility)

        val yesterday = today.minusDays(1)
        // The picked day, not today, becomes the note date, shown in the yyyy年MM月dd日 pattern.
        act.click(R.id.ll_date)
        tapDay(act, yesterday)
        assertEquals(yesterday.toString("yyyy年MM月dd日"), act.text(R.id.tv_note_date))

        // The save writes into the draft the autosave created.
        TestSupport.waitFor(8000) { act.tempData != null }
        // The click waits for tempData, and single() below then shows that the save produced one
        // row and no second note.
        act.click(R.id.iv_ok)
        assertEquals("保存成功", TestSupport.lastToast())
        assertTrue(act.isFinishing)
        // Saving finishes off the main thread, so the list is polled until the row appears.
        TestSupport.waitFor { TestSupport.io { NoteDBHelper.getAllList() }.isNotEmpty() }
        val saved = TestSupport.io { NoteDBHelper.getAllList() }.single()
        assertEquals("春游", saved.title)
        assertEquals(1, saved.commitFlag)
        assertEquals(listOf("喜欢", "晴", "家庭"), listOf(saved.flagMood, saved.flagWeather, saved.flagActivity))
        // The cover is stored as the decimal text of the resource id.
        assertEquals(R.mipmap.bg_02.toString(), saved.backgroundImage)
        assertTrue(File(saved.audioFile!!).exists())
        // Only the day is compared; the time of day is not checked.
        assertEquals(yesterday, DateTime(saved.targetTime).withTimeAtStartOfDay())

        // Every style survives the save and comes back as spans over the typed text.
        val (restored, plain) = EditTextDynamicContentHelper().getUnFormatedContent(app, saved.content!!)!!
        assertTrue(plain.startsWith("你好\ud83d\ude00\n\ud83d\udd52"))
        // Every style must cover exactly the two typed characters, positions 0 to 2.
        assertEquals(Typeface.BOLD_ITALIC, restored.getSpans(0, 2, StyleSpan::class.java).single().style)
        assertEquals(Color.parseColor("#71d561"), restored.getSpans(0, 2, ForegroundColorSpan::class.java).single().foregroundColor)
        assertEquals(15, restored.getSpans(0, 2, AbsoluteSizeSpan::class.java).single().size)
        assertEquals("fonts/syht.ttf", restored.getSpans(0, 2, TypefaceSpan::class.java).single().family)
        assertEquals(0 to 2, spans(restored, UnderlineSpan::class.java).first())
        assertEquals(0 to 2, spans(restored, StrikethroughSpan::class.java).first())
        // Runs the activity to its end so that its timers and work stop before the next test.
        c.pause().stop().destroy()
    }

    /**
     * Every view under v, v first, depth first; used to search the picker dialog.
     */
    private fun views(v: View): Sequence<View> =
        sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    @Test
    fun savedAtOnceAndPickedImagesPreviewFromTheOneTapped() {
        // No draft row exists yet, so the save itself has to insert the note.
        TestSupport.clearNotes()
        // Saved before the first autosave made a draft row: the note is still kept.
        val quick = TestSupport.launch(CreateNoteAct::class.java)
        quick.get().findViewById<EditText>(R.id.ed_title).setText("速记")
        quick.get().findViewById<EditText>(R.id.ed_content).setText("马上保存")
        quick.get().click(R.id.iv_ok)
        TestSupport.waitFor { TestSupport.io { NoteDBHelper.getAllList() }.isNotEmpty() }
        assertEquals("速记", TestSupport.io { NoteDBHelper.getAllList() }.single().title)
        quick.pause().stop().destroy()

        // Two images picked from the device go before the add slot; tapping the second previews it.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            // Every media query returns two rows with _ID 1 and 2, which the picker lists as two
            // images.
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                MatrixCursor(arrayOf(BaseColumns._ID)).apply { addRow(arrayOf(1L)); addRow(arrayOf(2L)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // Reading device images needs this permission, so it is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val c = TestSupport.launch(CreateNoteAct::class.java)
        val act = c.get()
        idle()
        // Before any pick, position 0 is the add slot, and tapping it opens the picker dialog.
        act.binding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = views(ShadowDialog.getLatestDialog().window!!.decorView)
        // Both grid items are selected before the confirm button is pressed.
        picker.filterIsInstance<GridView>().single().run { performItemClick(null, 0, 0); performItemClick(null, 1, 1) }
        picker.filterIsInstance<Button>().single { it.text == "确定" }.performClick()
        idle()
        // Two images plus the add slot; the slot is now at position 2, so position 1 is the second
        // image and the preview must show 2/2.
        assertEquals(3, act.binding.recyclerview.adapter!!.itemCount)
        act.binding.recyclerview.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue("2/2" in TestSupport.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        c.pause().stop().destroy()
    }

    @Test
    fun builtInCoverReplacesAPickedImage() {
        TestSupport.clearNotes()
        val day = today.toDate()
        // Content in the saved JSON form, with no spans.
        val body = RichTextUtil.toSaveText(EditTextDynamicContentHelper.ContentInfo("正文", emptyList()))
        // The note starts with a file path as its cover.
        val id = TestSupport.io { NoteDBHelper.addNote(Note("封面", 0, day, day, day, "", 0, body, "", "", "", "", "/sdcard/cover.jpg", 1)).id }
        // The id extra makes the editor load this note instead of starting empty.
        val c = TestSupport.launch(CreateNoteAct::class.java, Intent(app, CreateNoteAct::class.java).putExtra("id", id))
        val act = c.get()
        TestSupport.waitFor { act.text(R.id.ed_title) == "封面" }
        act.click(R.id.iv_doc)
        act.tapItem(R.id.recyclerview, 0, R.id.container_cover)
        act.click(R.id.iv_ok)
        // Built-in cover 0 replaces the path with the id text of bg_01; polled because saving
        // finishes later.
        TestSupport.waitFor { TestSupport.io { NoteDBHelper.getById(id) }?.backgroundImage == R.mipmap.bg_01.toString() }
        c.pause().stop().destroy()
    }

    @Test
    fun draftIsAutosavedHiddenAndBackAsksBeforeLeavingChanges() {
        TestSupport.clearNotes()
        // Nothing changed: back closes at once.
        val first = TestSupport.launch(CreateNoteAct::class.java)
        first.get().onBackPressed()
        assertTrue(first.get().isFinishing)
        first.pause().stop().destroy()

        val c = TestSupport.launch(CreateNoteAct::class.java)
        val act = c.get()
        act.findViewById<EditText>(R.id.ed_title).setText("草稿")
        act.findViewById<EditText>(R.id.ed_content).type("未保存")
        // Autosave runs on a timer, so up to 12 s are allowed for the draft row to appear with
        // commit_flag 0.
        TestSupport.waitFor(12000) { rawRows() == listOf("草稿" to 0) }
        // Drafts are neither listed nor found by id through NoteDBHelper.
        assertTrue(TestSupport.io { NoteDBHelper.getAllList() }.isEmpty())
        assertNull(TestSupport.io { NoteDBHelper.getById(act.tempData!!.id) })

        // With unsaved edits, back shows a confirm prompt instead of finishing.
        act.onBackPressed()
        idle()
        assertFalse(act.isFinishing)
        assertTrue("是否确认退出编辑?" in TestSupport.texts(act.findViewById(android.R.id.content)))
        // Leaving through tv_cancel does not save, so the draft row stays as the autosave wrote
        // it.
        act.click(R.id.tv_cancel)
        assertTrue(act.isFinishing)
        c.pause().stop().destroy()
        assertEquals(listOf("草稿" to 0), rawRows())
    }

    @Test
    fun editFromPreviewLoadsEverythingBackAndSaves() {
        TestSupport.clearNotes()
        val day = today.minusDays(3)
        val audio = File.createTempFile("voice", ".mp3")
        // The checks below expect bold over 0 to 1 and, from the second entry, underline over 1 to
        // 3, both after loading and after saving.
        val bold = FontCustomInfo(0, 1, 1, EditTextDynamicContentHelper.FontStyle(Typeface.BOLD))
        val body = RichTextUtil.toSaveText(EditTextDynamicContentHelper.ContentInfo("旧内容", listOf(bold, FontCustomInfo(1, 3, 5, null))))
        val id = TestSupport.io {
            NoteDBHelper.addNote(Note("旧标题", 1, day.toDate(), day.toDate(), day.plusHours(10).toDate(), ",a.jpg,b.jpg", 0, body,
                audio.path, "晴", "喜欢", "家庭", R.mipmap.bg_03.toString(), 1)).id
        }

        // The note is first opened in the preview, and the edit entry in its more menu must start
        // CreateNoteAct.
        val preview = TestSupport.launch(NotePreviewAct::class.java, Intent(app, NotePreviewAct::class.java).putExtra("id", id)).get()
        TestSupport.waitFor { preview.findViewById<TextView>(R.id.tv_title).text.toString() == "旧标题" }
        preview.findViewById<View>(R.id.iv_more).performClick()
        idle()
        preview.findViewById<View>(R.id.ll_edit).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CreateNoteAct::class.java.name, started.component?.className)

        // The intent that the preview started is reused, so the editor gets exactly the extras the
        // preview put in it.
        val c = TestSupport.launch(CreateNoteAct::class.java, started)
        val act = c.get()
        val content = act.findViewById<EditText>(R.id.ed_content)
        TestSupport.waitFor { act.text(R.id.ed_title) == "旧标题" }
        idle()
        assertEquals(listOf("喜欢", "晴", "家庭"), listOf(R.id.tv_mood, R.id.tv_weather, R.id.tv_activity).map { act.text(it) })
        assertEquals(day.toString("yyyy年MM月dd日"), act.text(R.id.tv_note_date))
        // The three characters of the content give the count label.
        assertEquals("共 3 字", act.text(R.id.tv_count))
        assertEquals("旧内容", content.text.toString())
        assertEquals(listOf(0 to 1), spans(content.text, StyleSpan::class.java))
        assertEquals(listOf(1 to 3), spans(content.text, UnderlineSpan::class.java))
        // The stored alignment shows as horizontally centred content and is saved back as align 1.
        assertEquals(Gravity.CENTER_HORIZONTAL, content.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
        assertEquals(3, act.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount) // add slot + 2 images
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.iv_audio_flag).visibility)
        assertNotNull(act.findViewById<ImageView>(R.id.iv_background).drawable)

        act.findViewById<EditText>(R.id.ed_title).setText("新标题")
        act.click(R.id.iv_ok)
        assertEquals("保存成功", TestSupport.lastToast())
        // Polled because the save finishes off the main thread.
        TestSupport.waitFor { TestSupport.io { NoteDBHelper.getById(id) }?.title == "新标题" }
        val saved = TestSupport.io { NoteDBHelper.getById(id) }!!
        assertEquals(1, saved.commitFlag)
        assertEquals(1, saved.align)
        // Empty entries from the leading comma are ignored in the comparison.
        assertEquals(listOf("a.jpg", "b.jpg"), saved.images!!.split(",").filter { it.isNotEmpty() })
        assertEquals(listOf(audio.path, "晴", "喜欢", "家庭", R.mipmap.bg_03.toString()),
            listOf(saved.audioFile, saved.flagWeather, saved.flagMood, saved.flagActivity, saved.backgroundImage))
        // The day is kept although the stored time was ten hours into it.
        assertEquals(day, DateTime(saved.targetTime).withTimeAtStartOfDay())
        val restored = EditTextDynamicContentHelper().getUnFormatedContent(app, saved.content!!)!!.first
        assertEquals(listOf(0 to 1), spans(restored, StyleSpan::class.java))
        assertEquals(listOf(1 to 3), spans(restored, UnderlineSpan::class.java))
        c.pause().stop().destroy()
    }
}
