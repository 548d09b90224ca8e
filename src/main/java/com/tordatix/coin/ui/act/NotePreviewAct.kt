/*
 * Shows one saved note read-only, loading it by the "id" extra on an IO coroutine each time the
 * screen resumes and filling the text, tags, date, background, image banner and optional audio
 * row. Audio playback goes through a single MP3RadioStreamPlayer whose listener callbacks set
 * isPlay and swap the play/pause icon, so the play button decides between stop and play from state
 * the player reports rather than from its own clicks. The more menu either reopens the note in the
 * editor or deletes it after confirmation. The banner follows onStart/onStop, and the banner,
 * waveform and player are shut down in onDestroy.
 */
package com.tordatix.coin.ui.act

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.piterwilson.audio.MP3RadioStreamPlayer
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActNotePreviewBinding
import com.tordatix.coin.db.NoteDBHelper
import com.tordatix.coin.helper.AppHelper
import com.tordatix.coin.helper.EditTextDynamicContentHelper
import com.tordatix.coin.helper.WeekHelper
import com.tordatix.coin.pop.XPopHelper
import com.tordatix.coin.ui.act.create_note.CreateNoteAct
import com.tordatix.coin.vm.EmptyVM
import com.tordatix.utils.toast
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import radio.RadioPlayerListener
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class NotePreviewAct : BaseMVVMActivity<ActNotePreviewBinding, EmptyVM>(), RadioPlayerListener {

    private val editTextDynamicContentHelper: EditTextDynamicContentHelper by lazy {
        EditTextDynamicContentHelper()
    }

    companion object {
        /**
         * The id travels under the "id" extra, which getData and both menu actions read back with
         * a default of 0.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, NotePreviewAct::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): EmptyVM {
        return EmptyVM()
    }

    @SuppressLint("SetTextI18n")
    private fun getData() {
        lifecycleScope.launch {
            val note = withContext(Dispatchers.IO) {
                NoteDBHelper.getById(intent.getIntExtra("id", 0))
            }
            if (note != null) {
                binding.tvTitle.text = note.title
                if (!TextUtils.isEmpty(note.flagWeather)) {
                    binding.tvWeather.text = note.flagWeather
                }
                checkViewState(binding.tvWeather, note.flagWeather ?: "", "天气")
                if (!TextUtils.isEmpty(note.flagMood)) {
                    binding.tvMood.text = note.flagMood
                }
                checkViewState(binding.tvMood, note.flagMood ?: "", "心情")
                if (!TextUtils.isEmpty(note.flagActivity)) {
                    binding.tvActivity.text = note.flagActivity
                }
                checkViewState(binding.tvActivity, note.flagActivity ?: "", "活动")
                // The helper returns a pair: the first part is displayed, and the length of the
                // second part becomes the count, so the count need not match the visible text's
                // length.
                val unFormatedContent =
                    editTextDynamicContentHelper.getUnFormatedContent(this@NotePreviewAct, note.content?:"")
                binding.tvContent.text = unFormatedContent?.first
                val length = unFormatedContent?.second?.length ?: 0
                binding.tvCount.text = "$length" + "字"
                // targetTime becomes a Joda DateTime, whose dayOfWeek runs from 1 for Monday to 7
                // for Sunday before WeekHelper maps it.
                val dateTime = DateTime(note.targetTime)
                binding.tvWeek.text = WeekHelper.getWeekInfo(dateTime.dayOfWeek)
                binding.tvTime.text = dateTime.toString("yyyy年MM月dd日")
                if (!TextUtils.isEmpty(note.backgroundImage)) {
                    // backgroundImage holds either a numeric drawable resource id or something
                    // Glide can load. A value such as "/storage/bg.jpg" makes toInt throw, and the
                    // catch hands it to Glide instead.
                    try {
                        binding.ivBackground.setImageResource(note.backgroundImage?.toInt() ?: 0)
                    } catch (ex: Throwable) {
                        Glide.with(this@NotePreviewAct).load(note.backgroundImage).centerCrop()
                            .into(binding.ivBackground)
                    }
                }
                // 0 leaves the layout's gravity, 1 centers the content, and any other value
                // right-aligns it.
                if (note.align != 0) {
                    if (note.align == 1) {
                        binding.tvContent.gravity = Gravity.CENTER_HORIZONTAL
                    } else {
                        binding.tvContent.gravity = Gravity.RIGHT
                    }
                }
                // Images are stored comma-joined. "a.jpg,,b.jpg" yields [a.jpg, b.jpg], while a
                // null or blank field leaves nothing and hides the banner.
                val list = note.images?.split(",")?.filter { !TextUtils.isEmpty(it) }?.toMutableList()
                if (null != list && !list.isEmpty()) {
                    binding.banner.setAdapter(object : BannerImageAdapter<String?>(list) {
                        override fun onBindView(
                            holder: BannerImageHolder?,
                            data: String?,
                            position: Int,
                            size: Int
                        ) {
                            // The rounded-corner radius of 20 is in pixels, not dp.
                            Glide.with(this@NotePreviewAct)
                                .load(data)
                                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                                .into(holder!!.imageView)
                        }
                    }).setIndicator(CircleIndicator(this@NotePreviewAct))
                } else {
                    binding.banner.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(note.audioFile)) {
                    binding.llAudio.visibility = View.VISIBLE
                    binding.ivPlay.setOnClickListener {
                        // isPlay is set only by the player callbacks below, not by this click.
                        if(isPlay){
                            //停止播放
                            player?.stop()
                        }else{
                            play(note.audioFile?:"")
                        }
                    }
                } else {
                    binding.llAudio.visibility = View.GONE
                }

            } else {
                toast("内容不存在")
                finish()
            }
        }
    }

    /**
     * Holds at most one player. play() discards any previous one before making a new one.
     */
    private var player: MP3RadioStreamPlayer? = null

    private fun play(audioFile: String) {
        // The old player is stopped and released first so two streams never run at once.
        if(player != null){
            player?.stop()
            player?.release()
            player = null
        }
        player = MP3RadioStreamPlayer()
        player!!.setUrlString(audioFile)
        player!!.setDelegate(this@NotePreviewAct)
        // One waveform line per dp of screen width. For example, a 1080 px screen at density 3
        // gives 1080 / 3 = 360 lines.
        val lineSize = ScreenUtils.getScreenWidth() / ConvertUtils.dp2px(1f)
        player!!.setDataList(
            binding.audioWave.getRecList(),
            lineSize
        )
        // The wave view takes the player as its data source and starts drawing before playback
        // begins.
        binding.audioWave.setBaseRecorder(player!!)
        binding.audioWave.startView()
        try {
            // An IOException here is only printed, so no started callback follows and the icon
            // stays on play.
            player!!.play()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun stop(){
        player?.stop()
    }

    private var isPlay: Boolean = false

    /**
     * The callbacks may arrive off the main thread. Only the icon change is posted to the UI
     * thread, while isPlay is written directly.
     */
    override fun onRadioPlayerPlaybackStarted(player: MP3RadioStreamPlayer?) {
        isPlay = true
        runOnUiThread {
            binding.ivPlay.setImageResource(R.mipmap.icon_pause_green)
        }
    }

    override fun onRadioPlayerStopped(player: MP3RadioStreamPlayer?) {
        runOnUiThread {
            binding.ivPlay.setImageResource(R.mipmap.icon_play_green)
        }
        isPlay = false
    }

    override fun onRadioPlayerError(player: MP3RadioStreamPlayer?) {
        runOnUiThread {
            binding.ivPlay.setImageResource(R.mipmap.icon_play_green)
        }
        isPlay = false
    }

    override fun onRadioPlayerBuffering(player: MP3RadioStreamPlayer?) {

    }

    /**
     * An empty tag is dimmed to 30% alpha and shows the placeholder label on a grey background. A
     * filled tag keeps its text at full alpha on a green background.
     */
    fun checkViewState(view: TextView, content: String, defaultData: String) {
        if (TextUtils.isEmpty(content)) {
            view.alpha = 0.3F
            view.text = defaultData
            view.setBackgroundResource(R.drawable.shape_round_4c4f56_25)
        } else {
            view.alpha = 1F
            view.setBackgroundResource(R.drawable.shape_round_9af5ae_20)
        }
    }

    override fun doDataBind() {

    }

    override fun getContentViewId(): Int {
        return R.layout.act_note_preview
    }

    override fun onCreate() {
        binding.ivMore.setOnClickListener {
            // Menu index 0 opens the editor for this note, and 1 asks before deleting. Any other
            // index does nothing.
            XPopHelper.showBottomItemXPop(this) {
                if (it == 0) {
                    CreateNoteAct.start(this@NotePreviewAct, intent.getIntExtra("id", 0))
                } else if (it == 1) {
                    AppHelper.showConfirmDialog(
                        this@NotePreviewAct,
                        "确认要删除吗？删除不可恢复",
                        {
                            // Success is told and the screen closed only once the row is gone.
                            lifecycleScope.launch {
                                withContext(Dispatchers.IO) {
                                    // Deletion runs on the IO dispatcher so the database work
                                    // stays off the main thread.
                                    NoteDBHelper.deleteById(intent.getIntExtra("id", 0))
                                }
                                toast("删除成功")
                                finish()
                            }
                        }
                    )
                }
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also rebuilds the banner adapter and the audio click listener on every
        // resume.
        getData()
    }

    override fun onStart() {
        super.onStart()
        //开始自动轮播
        binding.banner?.start()
    }

    override fun onStop() {
        super.onStop()
        //停止自动轮播
        binding.banner?.stop()
    }

    /**
     * The banner is destroyed, the waveform stops drawing and playback is stopped. The player
     * instance itself is left in the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.banner?.destroy();
        binding.audioWave?.stopView()
        stop()
    }

}
