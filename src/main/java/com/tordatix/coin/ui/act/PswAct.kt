/*
 * Collects a four-digit password in four one-character boxes, twice, and saves it through
 * PswHelper.setPsw only when both entries match. The text watcher and the delete-key listener move
 * currentIndex forward or back, and focus() highlights that box and opens the keyboard. When the
 * fourth box fills, focusNext either stores the first entry and restarts for confirmation or
 * compares the second entry with it; a mismatch clears everything back to step 0. Leaving by back
 * asks for confirmation first.
 */
package com.tordatix.coin.ui.act

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.tordatix.base.BaseMVVMActivity
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActPswBinding
import com.tordatix.coin.expend.showKeyboard
import com.tordatix.coin.expend.showToast
import com.tordatix.coin.helper.AppHelper
import com.tordatix.coin.helper.PswHelper
import com.tordatix.viewmodel.DefaultVM

class PswAct : BaseMVVMActivity<ActPswBinding, DefaultVM>() {

    private fun backPage() {
    }

    /**
     * Set while the watcher itself calls setText, so the nested onTextChanged calls return at once
     * instead of splitting or advancing again.
     */
    private var ignoreTextChange = false

    /**
     * The lambda given to the dialog calls backPage and finishes; this method itself returns false
     * in every case.
     */
    private fun onClickBack(): Boolean{
        AppHelper.showConfirmDialog(this,"设置密码能更好的保护隐私，确认不设置吗？", {
            backPage()
            finish()
        })
        return false
    }

    override fun getContentViewId() = R.layout.act_psw

    override fun onCreate() {
        BasicUtil.adInterstitial(this,"ad_insert_2")

        AppHelper.bindBackView(binding.ivBack) {
            onClickBack()
        }
        AppHelper.bindBackView(binding.ivBackBottom) {
            onClickBack()
        }

        // Hides containerSetPsw and focuses the current box after a 500 ms delay, since init is
        // true.
        binding.btnSet.setOnClickListener {
            binding.containerSetPsw.visibility = View.GONE
            focus(currentIndex, true)
        }

        // Box order fixes indexes 0 to 3, which getCurrentPsw reads in the same order.
        edViews.add(binding.ed01)
        edViews.add(binding.ed02)
        edViews.add(binding.ed03)
        edViews.add(binding.ed04)

        edViews.forEach {
            it.addTextChangedListener(textWatcher)
            it.setOnKeyListener(onKeyListener)
        }

        binding.topView.setOnClickListener {
            focus(currentIndex)
        }

    }

    override fun createViewModel(): DefaultVM = DefaultVM()

    override fun doDataBind() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private val onKeyListener = object : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            when (keyCode) {
                // Delete on key-down clears a filled box, or moves back from an empty one; both
                // down and up return true, so the box's own delete handling never runs. Other keys
                // return false and pass through.
                KeyEvent.KEYCODE_DEL -> {
                    when (event.action) {
                        KeyEvent.ACTION_DOWN -> {
                            val editText: EditText = v as? EditText ?: return true
                            if (editText.text.toString().isNotEmpty()) {
                                // Setting empty text fires the watcher with empty input, which it
                                // ignores, so clearing never advances focus.
                                editText.setText("")
                            } else {
                                focusPre()
                            }
                        }
                    }
                    return true
                }
                else -> {
                    return false
                }
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (ignoreTextChange) return
            if (!TextUtils.isEmpty(s)) {
                // Two or more characters in one box: the first stays here and the last goes into
                // the next box. Then focusNext moves one further, e.g. "12" typed in box 0 fills
                // boxes 0 and 1 and focuses box 2. The last box has no next one and keeps the first.
                if (s != null && s.length > 1) {
                    ignoreTextChange = true
                    // Split multi-character input across the current and the next box
                    edViews[currentIndex].setText(s.first().toString())
                    if (currentIndex < edViews.size - 1) {
                        edViews[++currentIndex].setText(s.last().toString())
                    }
                }
                // Reset whether or not a split happened, so the next real keystroke is handled;
                // focusNext then runs once per non-empty change.
                ignoreTextChange = false
                focusNext()
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * 当前第几步，0为设置，1为再次确认
     */
    private var currentStep = 0

    /**
     * currentIndex 3 means the last box was just filled. Example: a first entry 1234 becomes
     * lastPsw and step 1 begins; a second entry 1243 differs, so the boxes clear, the step returns
     * to 0 and the first title text is restored.
     */
    private fun focusNext() {
        if(currentIndex != 3){
            focus(++currentIndex, false)
        }else{
            when(currentStep){
                0 -> {
                    lastPsw = getCurrentPsw()
                    currentStep ++
                    edViews.forEach {
                        it.setText("")
                    }
                    currentIndex = 0
                    focus(0, false)
                    showToast("请再输入一次密码")
                    binding.tvTitleBottom.text = "再次确认密码"
                }
                else ->{
                    if(getCurrentPsw() == lastPsw){
                        showToast("设置成功")
                        PswHelper.setPsw(getCurrentPsw())
                        backPage()
                        finish()
                    }else{
                        edViews.forEach {
                            it.setText("")
                        }
                        currentIndex = 0
                        currentStep = 0
                        showToast("两次密码不一致，请重新设置")
                        focus(0, false)
                        binding.tvTitleBottom.text = "输入4位密码"
                    }
                }
            }
        }
    }

    /**
     * <p/>描述 前一个
     */
    private fun focusPre() {
        // At box 0 nothing moves, so repeated deletes there do nothing.
        if(currentIndex != 0){
            focus(--currentIndex, false)
        }
    }

    /**
     * Clears focus and the selected background from all boxes before marking one, so only the
     * chosen box ends up highlighted.
     */
    private fun focus(index: Int, init: Boolean = false) {
        edViews.forEach {
            it.clearFocus()
            it.setBackgroundResource(R.drawable.shape_input_unselected)
        }
        edViews[index].apply {
            if (init) {
                this.postDelayed({
                    this.requestFocus()
                    this.setBackgroundResource(R.drawable.shape_input_selected)
                    showKeyboard(this)
                }, 500)
            } else {
                this.requestFocus()
                this.setBackgroundResource(R.drawable.shape_input_selected)
                showKeyboard(this)
            }
        }
    }

    /**
     * Stays within 0 to 3: focusNext stops advancing at 3, focusPre stops at 0, and the watcher
     * only steps past a box that is not the last.
     */
    private var currentIndex = 0
    private val edViews = ArrayList<EditText>()
    private var lastPsw: String = ""

    /**
     * Each box is trimmed and joined in order, e.g. 1, 2, 3, 4 gives 1234; an empty box adds
     * nothing, making the result shorter.
     */
    private fun getCurrentPsw(): String {
        val ed0 = edViews[0].text.trim()
        val ed1 = edViews[1].text.trim()
        val ed2 = edViews[2].text.trim()
        val ed3 = edViews[3].text.trim()

        return "$ed0$ed1$ed2$ed3"
    }

}
