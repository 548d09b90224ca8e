/*
 * Bottom sheet that shows a title and description given by the caller, with two buttons. Cancel
 * reports 0 and confirm reports 1 through call, each before dismiss, so the callback runs while
 * the popup is still showing. call is reached only from these two buttons.
 */
package com.tordatix.coin.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.tordatix.coin.R

class BottomConfirmPopup(context: Context, val title: String, val desc: String, val call: (Int) -> Unit): BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_bottom_confirm
    }

    override fun onCreate() {
        super.onCreate()

        val mTvTitle = findViewById<TextView>(R.id.tv_title)
        mTvTitle.text = title

        val mTvTips = findViewById<TextView>(R.id.tv_tips)
        mTvTips.text = desc

        val mTvCancel = findViewById<View>(R.id.tv_cancel)
        mTvCancel.setOnClickListener {
            call(0)
            dismiss()
        }

        val mTvConfirm = findViewById<View>(R.id.tv_confirm)
        mTvConfirm.setOnClickListener {
            call(1)
            dismiss()
        }

    }
}
