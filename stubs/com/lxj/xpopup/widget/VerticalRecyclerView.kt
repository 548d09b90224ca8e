// Stand-in for XPopup's VerticalRecyclerView (li-xiaojun/XPopup, not served): a RecyclerView that
// starts with a vertical LinearLayoutManager; the app's popup layouts hold it.
package com.lxj.xpopup.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class VerticalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
