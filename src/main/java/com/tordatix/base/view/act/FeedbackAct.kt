package com.tordatix.base.view.act

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tordatix.feedback.FeedbackService
import com.tordatix.utils.toast

/** Feedback screen: the user writes a message and submits it to the feedback server. */
class FeedbackAct : AppCompatActivity() {

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_HINT = "hint"
        const val EXTRA_COLOR = "color"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val color = runCatching { Color.parseColor(intent.getStringExtra(EXTRA_COLOR) ?: "") }
            .getOrDefault(Color.GRAY)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(32, 32, 32, 32)

        val titleView = TextView(this)
        titleView.text = intent.getStringExtra(EXTRA_TITLE) ?: "意见反馈"
        titleView.textSize = 18f
        titleView.setTextColor(Color.BLACK)
        root.addView(titleView)

        val input = EditText(this)
        input.hint = intent.getStringExtra(EXTRA_HINT) ?: "请输入您的意见或建议"
        input.gravity = Gravity.TOP
        input.minLines = 5
        root.addView(input, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))

        val submit = Button(this)
        submit.text = "提交"
        submit.setTextColor(Color.WHITE)
        submit.setBackgroundColor(color)
        submit.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isEmpty()) {
                toast("请输入内容")
                return@setOnClickListener
            }
            submit.isEnabled = false
            FeedbackService.submit(text) { answer ->
                toast(answer)
                finish()
            }
        }
        root.addView(submit)

        setContentView(root)
    }
}
