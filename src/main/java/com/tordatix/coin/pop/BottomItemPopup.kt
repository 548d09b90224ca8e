/*
 * Bottom sheet with two choices that report through call: ll_edit gives 0 and ll_delete gives 1,
 * each followed by dismiss. No data is passed in, so the caller must map the code back to its own
 * item. call is reached only from these two views.
 */
package com.tordatix.coin.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.tordatix.coin.R

class BottomItemPopup(context: Context, val call: (Int) -> Unit): BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_item
    }

    override fun onCreate() {
        super.onCreate()

        val mLlEdit = findViewById<View>(R.id.ll_edit)
        mLlEdit.setOnClickListener {
            call(0)
            dismiss()
        }

        val mLlDelete = findViewById<View>(R.id.ll_delete)
        mLlDelete.setOnClickListener {
            call(1)
            dismiss()
        }

    }
}
