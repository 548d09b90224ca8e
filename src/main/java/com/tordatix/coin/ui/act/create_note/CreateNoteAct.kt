/*
 * Provides a screen for writing a new note, or for editing the note whose id comes in the "id"
 * extra, where -1 means a new note. onCreate sets the chosen day to today and wires the tool
 * panels and pickers, then bindData loads an existing note into the views and fields. A Timer
 * started at construction autosaves a draft: tempCommitData copies the views and fields into
 * tempData, which is then written through NoteDBHelper. commitNote requires a title and content,
 * stops the timer, marks the note as committed and writes it, while back press asks first when the
 * title or content has changed.
 */
package com.tordatix.coin.ui.act.create_note

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActCreateNoteBinding
import com.tordatix.coin.db.NoteDBHelper
import com.tordatix.coin.db.entity.Note
import com.tordatix.coin.expend.loadImage
import com.tordatix.coin.helper.EditTextDynamicContentHelper
import com.tordatix.coin.pop.XPopHelper
import com.tordatix.coin.vm.MainVM
import com.tordatix.utils.RichTextUtil
import com.tordatix.utils.toast
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class CreateNoteAct : BaseMVVMActivity<ActCreateNoteBinding, MainVM>() {

    /**
     * Id read from the launching intent in onCreate, where -1 marks a new note. commitNote uses it
     * to tell a new note from one that has not loaded yet.
     */
    private var targetId = -1

    /**
     * Note being edited, shared by the autosave ticks, bindData and commitNote. It stays null
     * until a tick creates or loads it, or until bindData loads it.
     */
    var tempData: Note? = null

    /**
     * Chosen day of the note as Joda fields, so monthDate runs from 1 to 12. It starts as today
     * and changes through the calendar picker or the loaded targetTime.
     */
    var yearDate: Int = 0
    var monthDate: Int = 0
    var dayDate: Int = 0

    /**
     * Picked images followed by one placeholder item whose path is empty, which initView adds and
     * which always stays last. Loaded paths are inserted before it.
     */
    private var itemList: MutableList<ImageItem> = mutableListOf()

    private var adapter: ImageRecyclerViewAdapter? = null

    private val editTextDynamicContentHelper by lazy { EditTextDynamicContentHelper() }

    /**
     * Path from the recorder, or empty when there is no recording. It is copied into the note on
     * every save.
     */
    private var audioFile: String = ""

    /**
     * Labels picked in the weather, mood and activity pop-ups, empty when none is picked.
     */
    var flagWeather: String = ""
    var flagMood: String = ""
    var flagActivity: String = ""

    /**
     * Baseline values for isUnchanged: empty for a new note, or the loaded title and plain content
     * for an existing note.
     */
    private var defaultTitle: String = ""
    private var defaultContent: String = ""

    override fun doDataBind() {

    }

    override fun createViewModel(): MainVM {
        return MainVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_create_note
    }

    /**
     * Leaves at once when isUnchanged holds. Otherwise it shows a confirm pop-up where index 0
     * leaves without saving, and any other choice presses the save button, which can still stop on
     * an empty title or content.
     */
    override fun onBackPressed() {
        if (isUnchanged()) {
            super.onBackPressed()
        } else {
            XPopHelper.showBottomConfirmXPop(this, "是否确认退出编辑?", "直接退出日记编辑将不会保存数据") { index ->
                if (index == 0) {
                    finish()
                } else {
                    binding.ivOk.performClick()
                }
            }
        }
    }

    private var taskTimer:Timer? = null

    // Periodically creates or loads the draft note, then keeps saving the current edits to it
    init {
        // The first tick runs 3 s after construction and each later tick every 5 s. The Timer's
        // own thread only hands each tick to the main thread, where the views, itemList and
        // tempData are read; the database work runs on IO. The first tick with no draft only
        // creates or loads it, so edits are first written on the next tick.
        taskTimer = Timer().apply {
            schedule(object :TimerTask(){
                override fun run() {
                    lifecycleScope.launch {

                        if (tempData == null) {
                            val targetId = intent?.getIntExtra("id", -1) ?: -1

                            if (targetId == -1) {
                                tempData = withContext(Dispatchers.IO) { NoteDBHelper.addNote(
                                    Note(
                                        "",
                                        0,
                                        Date(),
                                        Date(),
                                        Date(),
                                        "",
                                        0,
                                        "{}",
                                        audioFile,
                                        flagWeather,
                                        flagMood,
                                        flagActivity,
                                        "",
                                        0
                                    )
                                ) }
                            } else {
                                tempData = withContext(Dispatchers.IO) { NoteDBHelper.getById(targetId) }
                            }
                        } else {
                            tempCommitData()
                            withContext(Dispatchers.IO) { NoteDBHelper.update(tempData) }
                        }
                    }
                }

            }, 3000, 5000)
        }
    }

    /**
     * Runs the setup in order: defaults to today, builds the views and image list, wires the
     * buttons and containers, then calls bindData. bindData inserts images before the placeholder,
     * so it needs the list that initView builds first.
     */
    override fun onCreate() {
        BasicUtil.adInterstitial(this, "ad_insert_2")

        targetId = intent.getIntExtra("id", -1)

        val dtNow = DateTime.now()
        yearDate = dtNow.year
        monthDate = dtNow.monthOfYear
        dayDate = dtNow.dayOfMonth

        setTitleInfo()

        initView()

        getData()

        binding.ivOk.setOnClickListener {
            commitNote()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // A non-null item is a built-in cover shown by its icon resource. Otherwise a non-empty
        // image string is loaded with a corner radius of 8, and an empty one clears the
        // background.
        binding.containerCover.bindCall { item, image ->
            if (item != null) {
                binding.ivBackground.setImageResource(item.icon)
            } else {
                if (!TextUtils.isEmpty(image)) {
                    binding.ivBackground.loadImage(image, 8f)
                } else {
                    binding.ivBackground.setImageDrawable(null)
                }
            }
        }

        binding.llDate.setOnClickListener {
            XPopHelper.showCalendarXPop(this, binding.llDate, yearDate, monthDate, dayDate) { year, month, date ->
                yearDate = year
                monthDate = month
                dayDate = date
                setTitleInfo()
            }
        }

        // The recorder reports the new file path. The audio flag icon is shown only while that
        // path is non-empty.
        binding.containerAudio.bindRecord {file->
            audioFile = file
            if (!TextUtils.isEmpty(audioFile)) {
                binding.ivAudioFlag.visibility = View.VISIBLE
            } else {
                binding.ivAudioFlag.visibility = View.GONE
            }
        }

        // Focusing the content editor hides the header to leave room for the text.
        binding.edContent.onFocusChangeListener = object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    showHeaderContent(false)
                }
            }
        }

        bindData()
    }

    /**
     * Loads the note named by the intent on IO, then on the main thread copies its fields into
     * this activity and its views. A missing targetTime falls back to 0 millis. It does nothing
     * for a new note.
     */
    private fun bindData() {
        val noteId = intent?.getIntExtra("id", -1) ?: -1

        if (noteId != -1) {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    tempData = NoteDBHelper.getById(noteId)
                }
                DateTime(tempData?.targetTime?.time ?: 0L).apply {
                    yearDate = year
                    monthDate = monthOfYear
                    dayDate = dayOfMonth
                }
                audioFile = tempData?.audioFile ?:""
                flagWeather = tempData?.flagWeather ?:""
                flagMood = tempData?.flagMood ?:""
                flagActivity = tempData?.flagActivity ?:""

                // The first part of the result is what the editor shows, while the second is plain
                // text, used both as the baseline for isUnchanged and for the character count.
                val format = editTextDynamicContentHelper.getUnFormatedContent(this@CreateNoteAct, tempData?.content.orEmpty())

                defaultTitle = tempData?.title ?:""
                defaultContent = format?.second ?: ""
                binding.tvCount.text = "共 ${(format?.second?.length ?: 0)} 字"

                setTitleInfo()
                // The stored background is tried first as an integer resource id. If parsing or
                // setting it throws, the same string is loaded with Glide and center-cropped.
                if (tempData?.backgroundImage.orEmpty().isNotEmpty()) {
                    binding.containerCover.bindImageBackground(tempData?.backgroundImage ?: "")
                    try {
                        binding.ivBackground.setImageResource(tempData?.backgroundImage?.toInt() ?: 0)
                    } catch (e: Throwable) {
                        Glide.with(this@CreateNoteAct)
                            .load(tempData?.backgroundImage ?: "")
                            .centerCrop()
                            .into(binding.ivBackground)
                    }
                }

                // Labels are only replaced when non-empty, so views with no pick keep the text
                // from the layout.
                if (!TextUtils.isEmpty(flagMood)) {
                    binding.tvMood.text = flagMood
                }
                if (!TextUtils.isEmpty(flagWeather)) {
                    binding.tvWeather.text = flagWeather
                }
                if (!TextUtils.isEmpty(flagActivity)) {
                    binding.tvActivity.text = flagActivity
                }

                binding.edTitle.setText(tempData?.title ?: "")

                // Empty entries are dropped, which removes the "" that tempCommitData writes for
                // the placeholder item. For example, "a.jpg,b.jpg," yields a.jpg and b.jpg,
                // inserted before the placeholder added in initView, which stays last.
                var listStr = tempData?.images?.split(",")?.filter {
                    !TextUtils.isEmpty(it)
                } ?: ArrayList()

                listStr.forEach { str ->
                    itemList.add(itemList.size - 1, ImageItem(str))
                }
                adapter?.notifyDataSetChanged()

                binding.containerAudio.bindData(tempData?.audioFile ?: "")
                if (!TextUtils.isEmpty(tempData?.audioFile ?: "")) {
                    binding.ivAudioFlag.visibility = View.VISIBLE
                }

                binding.edContent.setText(format?.first)

                // Alignment 0 keeps the layout's gravity, 1 centers the text horizontally, and any
                // other value aligns it right.
                binding.containerFont.bindData(tempData?.align ?: 0)

                if (tempData?.align != null && tempData?.align != 0) {
                    if (tempData?.align == 1) {
                        binding.edContent.gravity = Gravity.CENTER_HORIZONTAL
                    } else {
                        binding.edContent.gravity = Gravity.RIGHT
                    }
                }

            }

        }

    }

    /**
     * Compares only the trimmed title and content with the baselines. Changes to images, date,
     * labels, audio or cover alone count as unchanged. For a new note both baselines are empty, so
     * any non-blank text counts as a change.
     */
    private fun isUnchanged():Boolean {
        val title = binding.edTitle.text.toString().trim()
        val content = binding.edContent.text.toString().trim()

        if (title == defaultTitle && content == defaultContent) {
            return true
        }
        return false
    }

    private fun getData() {

    }

    /**
     * Validates the title and content, stops autosave so no tick writes after this, copies the
     * views into the note and sets commitFlag to 1. The note is then written on IO, while the
     * toast and finish run right away without waiting for that write.
     */
    private fun commitNote() {
        val title = binding.edTitle.text.toString().trim()
        val content = binding.edContent.text.toString().trim()

        if (TextUtils.isEmpty(title)) {
            toast("请输入标题")
            return
        }

        if (TextUtils.isEmpty(content)) {
            toast("请输入内容")
            return
        }

        taskTimer?.cancel()

        // A new note saved before the first tick made its draft row gets the row here.
        if (tempData == null && targetId == -1) {
            tempData = Note("", 0, Date(), Date(), Date(), "", 0, "{}", audioFile, flagWeather, flagMood, flagActivity, "", 0)
        }

        tempCommitData()

        tempData?.commitFlag = 1

        // The note is held here, so a draft a pending tick assigns later is not the one written.
        val note = tempData
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // A note whose id is 0 is added as a new row, and any other id is updated.
                if (note?.id == 0) NoteDBHelper.addNote(note) else NoteDBHelper.update(note)
            }
        }

        toast("保存成功")

        finish()

    }

    /**
     * Closes all four tool panels and the collapse arrow, and pauses the audio panel. It runs when
     * the soft keyboard opens or the arrow is tapped.
     */
    private fun hideToolsWindow() {
        binding.containerFont.visibility = View.GONE
        binding.containerAudio.visibility = View.GONE
        binding.containerAudio.onPause()
        binding.containerEmoji.visibility = View.GONE
        binding.containerCover.visibility = View.GONE
        binding.ivDrop.visibility = View.GONE
    }

    /**
     * Lays out the image strip horizontally. The adapter shares itemList, so later changes to that
     * list only show after a notify call.
     */
    private fun initAdapter() {
        binding.recyclerview.layoutManager  = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = ImageRecyclerViewAdapter(itemList)
        binding.recyclerview.adapter = adapter
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        initAdapter()

        itemList.clear()
        itemList.add(ImageItem(""))
        adapter?.notifyDataSetChanged()

        // The helper reports the content length on each change, which keeps the character count
        // current.
        editTextDynamicContentHelper.bindEditText(binding.edContent, binding.containerFont) {len->
            binding.tvCount.text = "共 $len 字"
        }

        // A non-zero height means the keyboard is open, so the panels close. The header shows only
        // when the height is 0.
        KeyboardUtils.registerSoftInputChangedListener(window) {
            if (it != 0) {
                hideToolsWindow()
            }

            showHeaderContent(it == 0)
        }

        binding.ivDrop.setOnClickListener {
            hideToolsWindow()
        }
        // Each tool button toggles its own panel and closes the other three, the same way in every
        // branch. When it opens, it shows the collapse arrow, hides the keyboard and hides the
        // header after the 300 ms delay in post.
        binding.ivDoc.setOnClickListener {
            binding.containerCover.visibility = if (binding.containerCover.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            if (binding.containerCover.visibility == View.VISIBLE) {
                binding.ivDrop.visibility = View.VISIBLE
                binding.containerAudio.visibility = View.GONE
                binding.containerEmoji.visibility = View.GONE
                binding.containerFont.visibility = View.GONE
                binding.containerAudio.onPause()
                KeyboardUtils.hideSoftInput(this)
                post {
                    showHeaderContent(false)
                }
            } else {
                binding.ivDrop.visibility = View.GONE
            }
        }
        binding.ivFont.setOnClickListener {
            binding.containerFont.visibility = if (binding.containerFont.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            if (binding.containerFont.visibility == View.VISIBLE) {
                binding.containerAudio.visibility = View.GONE
                binding.containerCover.visibility = View.GONE
                binding.containerEmoji.visibility = View.GONE
                binding.containerAudio.onPause()
                binding.ivDrop.visibility = View.VISIBLE
                KeyboardUtils.hideSoftInput(this)
                post {
                    showHeaderContent(false)
                }
            } else {
                binding.ivDrop.visibility = View.GONE
            }
        }

        binding.tvMood.setOnClickListener {
            XPopHelper.showMoodXPop(this) {
                flagMood = it
                binding.tvMood.text = it
                checkViewState(binding.tvMood, it, "心情")
            }
        }

        binding.tvWeather.setOnClickListener {
            XPopHelper.showWeatherXPop(this) {
                flagWeather = it
                binding.tvWeather.text = it
                checkViewState(binding.tvWeather, it, "天气")
            }
        }
        binding.tvActivity.setOnClickListener {
            XPopHelper.showActivityXPop(this) {
                flagActivity = it
                binding.tvActivity.text = it
                checkViewState(binding.tvActivity, it, "活动")
            }
        }

        binding.ivClock.setOnClickListener {
            // Inserts a line with the current clock time at the cursor, with newlines before and
            // after it.
            binding.edContent.text.insert(binding.edContent.selectionStart, "\n🕒${DateTime.now().toString("HH:mm:ss")}\n")
        }

        binding.ivAudio.setOnClickListener {
            binding.containerAudio.visibility = if (binding.containerAudio.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            if (binding.containerAudio.visibility == View.VISIBLE) {
                KeyboardUtils.hideSoftInput(this)
                binding.ivDrop.visibility = View.VISIBLE
                binding.containerFont.visibility = View.GONE
                binding.containerCover.visibility = View.GONE
                binding.containerEmoji.visibility = View.GONE

                post {
                    showHeaderContent(false)
                }
            } else {
                binding.ivDrop.visibility = View.GONE
            }
        }

        binding.ivEmoj.setOnClickListener {
            binding.containerEmoji.visibility = if (binding.containerEmoji.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            if (binding.containerEmoji.visibility == View.VISIBLE) {
                binding.containerFont.visibility = View.GONE
                binding.ivDrop.visibility = View.VISIBLE
                binding.containerAudio.visibility = View.GONE
                binding.containerCover.visibility = View.GONE
                binding.containerAudio.onPause()
                KeyboardUtils.hideSoftInput(this)
                post {
                    showHeaderContent(false)
                }
            } else {
                binding.ivDrop.visibility = View.GONE
            }
        }
        // Emoji are appended at the end of the content, not at the cursor.
        binding.containerEmoji.addCall {
            binding.edContent.text.append(it)
        }
    }

    /**
     * An empty pick puts back the placeholder label, dims the view to 0.3 alpha and uses the
     * inactive background. A non-empty pick is shown at full alpha with the active background.
     */
    private fun checkViewState(view:TextView, txt:String, defaultDesc:String) {
        if (TextUtils.isEmpty(txt)) {
            view.alpha = 0.3f
            view.text = defaultDesc
            view.setBackgroundResource(R.drawable.shape_round_4c4f56_25)
        } else {
            view.alpha = 1f
            view.setBackgroundResource(R.drawable.shape_round_9af5ae_20)
        }
    }

    /**
     * Runs the call 300 ms later on the header view's queue, after the keyboard-hiding layout has
     * settled.
     */
    private fun post(call:()->Unit) {
        binding.llHeader.postDelayed({
            call()
        }, 300)
    }

    /**
     * Builds midnight of the chosen day and shows it in a pattern of year, month and day. The Joda
     * constructor throws when the three fields do not form a valid day.
     */
    fun setTitleInfo() {
        val date = DateTime(yearDate, monthDate, dayDate, 0, 0, 0)

        binding.tvDay.text =  ""
        binding.tvNoteDate.text = date.toString("yyyy年MM月dd日")
    }

    /**
     * While the title has focus, only a request to show is applied and a request to hide is
     * ignored. Otherwise the header follows the flag.
     */
    fun showHeaderContent(show: Boolean) {
        if (binding.edTitle.hasFocus()) {
            if (show) {
                binding.llHeader.visibility = if(show) View.VISIBLE else View.GONE
            }
        } else {
            binding.llHeader.visibility = if(show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Copies the views and fields into tempData, and does nothing when tempData is null.
     * targetTime joins the chosen day with the current hour, minute and second. Images are joined
     * with commas in list order, placeholder included. asyncFlag is reset to 0 on each save.
     */
    private fun tempCommitData() {
        tempData?.title = binding.edTitle.text.toString()
        tempData?.updateTime = Date()

        val systemTime = DateTime.now()

        val targetTime = DateTime(yearDate, monthDate, dayDate, systemTime.hourOfDay, systemTime.minuteOfHour, systemTime.secondOfMinute)

        tempData?.targetTime = Date(targetTime.millis)
        tempData?.images = itemList.joinToString(",") { it.path }
        tempData?.asyncFlag = 0
        tempData?.audioFile = audioFile
        tempData?.flagActivity = flagActivity
        tempData?.flagMood = flagMood
        tempData?.flagWeather = flagWeather
        tempData?.align = binding.containerFont.currentFontInfo?.align ?: 0
        tempData?.content = RichTextUtil.toSaveText(editTextDynamicContentHelper.getFormatedContent())
        tempData?.backgroundImage = binding.containerCover.getImage()
    }

    /**
     * Refreshes the image adapter and resumes the cover and audio containers each time the screen
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        adapter?.forceUpdate()

        binding.containerCover.resume()

        binding.containerAudio?.resume()
    }

    /**
     * Cancels autosave so no tick writes after the screen is gone, and removes the keyboard
     * listener that was registered on this window in initView.
     */
    override fun onDestroy() {
        super.onDestroy()

        taskTimer?.cancel()

        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    /**
     * Pauses the audio container whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.containerAudio.onPause()
    }

    companion object {
        /**
         * Opens the editor for the note with this id. Passing -1 starts a new note.
         */
        fun start(context: Context, id: Int) {
            context.startActivity(Intent(context, CreateNoteAct::class.java).apply {
                putExtra("id", id)
            })
        }
    }

}
