// Stand-in for XPopup's BasePopupView (li-xiaojun/XPopup, not served), written from the app's popups
// (pop/*.kt). show() lays this view, a dimmed full-size overlay, over the activity's content view,
// inflates getImplLayoutId() into it, runs onCreate() once and keeps the content within
// getMaxWidth()/getMaxHeight() (0 = no limit) on the sides it wraps. A tap on the dim area, the back
// key or dismiss() takes it off again.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.lxj.xpopup.enums.PopupAnimation

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    /** Options set by the builder (com.lxj.xpopup.XPopup.Builder). */
    var popupAnimation: PopupAnimation? = null
    var destroyOnDismiss = false
    var atView: View? = null

    private var implView: View? = null
    private var created = false
    private var destroyed = false

    /** Holds the inflated content and keeps it within the maximum size. */
    private val implContainer = object : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val lp = layoutParams
            super.onMeasure(
                if (lp != null && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) widthMeasureSpec else limit(widthMeasureSpec, getMaxWidth()),
                if (lp != null && lp.height == ViewGroup.LayoutParams.MATCH_PARENT) heightMeasureSpec else limit(heightMeasureSpec, getMaxHeight())
            )
        }
    }

    init {
        setBackgroundColor(Color.argb(128, 0, 0, 0))
        setOnClickListener { dismiss() }
        // Taps on the content must not reach the dim area behind it.
        implContainer.isClickable = true
        isFocusableInTouchMode = true
        setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP) dismiss()
            true
        }
    }

    protected open fun getImplLayoutId(): Int = 0

    protected open fun getMaxWidth(): Int = 0

    protected open fun getMaxHeight(): Int = 0

    /** Runs once, right after the content is inflated and the popup is attached. */
    protected open fun onCreate() {}

    /** The view inflated from getImplLayoutId(). */
    fun getPopupImplView(): View = implView ?: implContainer

    /** Where the content sits in the overlay. */
    protected open fun popupContentParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER)

    /** Where the overlay sits in the activity's content view. */
    protected open fun popupOverlayParams(host: ViewGroup): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    /** The entry animation used when the builder names none. */
    protected open fun popupDefaultAnimation(): Animation? = null

    open fun show(): BasePopupView {
        if (destroyed || parent != null) return this
        val host = findActivity(context)?.findViewById<ViewGroup>(android.R.id.content) ?: return this
        if (!created) {
            val layoutId = getImplLayoutId()
            if (layoutId != 0) {
                implView = LayoutInflater.from(context).inflate(layoutId, implContainer, false)
                implContainer.addView(implView)
            }
            addView(implContainer, popupContentParams())
        }
        host.addView(this, popupOverlayParams(host))
        requestFocus()
        if (!created) {
            created = true
            onCreate()
        }
        val animation = when (popupAnimation) {
            PopupAnimation.TranslateFromBottom -> translate(0f, 1f)
            PopupAnimation.TranslateFromTop -> translate(0f, -1f)
            null -> popupDefaultAnimation()
        }
        animation?.let { implContainer.startAnimation(it) }
        return this
    }

    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        if (destroyOnDismiss) destroyed = true
    }

    /** A slide into place from the given offsets, in multiples of the content's own size. */
    protected fun translate(fromX: Float, fromY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 250 }

    private fun limit(spec: Int, max: Int): Int {
        if (max <= 0) return spec
        val mode = MeasureSpec.getMode(spec)
        return when {
            mode == MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
            MeasureSpec.getSize(spec) > max -> MeasureSpec.makeMeasureSpec(max, mode)
            else -> spec
        }
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
