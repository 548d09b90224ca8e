/*
 * Auto-scrolls a RecyclerView by a fixed step on a repeating delayed callback and consumes all
 * touch input. startScroll posts an AutoScroller, which scrolls once and reposts itself until
 * running or autoRun turns false.
 */
package com.tordatix.base.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.SoftReference;

public class MarqueeRecyclerView extends RecyclerView {

    /**
     * Delay in milliseconds between steps, so a larger value scrolls slower.
     */
    public long speed = 16L;
    public boolean autoRun = false;
    public boolean isLeft = false;
    public boolean running;
    /**
     * Created once by startScroll and reused; stopAutoScroll removes it from the queue.
     */
    public AutoScroller scrollRunnable;

    public MarqueeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Holds the view through a SoftReference, so a queued callback alone doesn't keep the view
     * strongly reachable.
     */
    public static class AutoScroller implements Runnable {
        public final SoftReference<MarqueeRecyclerView> viewRef;

        public AutoScroller(MarqueeRecyclerView view) {
            viewRef = new SoftReference<>(view);
        }

        @Override
        public void run() {
            MarqueeRecyclerView view = viewRef.get();
            // The chain ends here once stopAutoScroll clears running or autoRun is off.
            if (view == null || !MarqueeRecyclerView.isRunning(view) || !MarqueeRecyclerView.isAutoRun(view))
                return;
            // Both deltas are negative: 1 pixel per step when isLeft, 2 otherwise; the layout
            // manager's enabled axis decides which one moves.
            if (MarqueeRecyclerView.isLeftView(view)) {
                view.scrollBy(-1, -1);
            }else {
                view.scrollBy(-2, -2);
            }
            view.postDelayed(view.scrollRunnable, MarqueeRecyclerView.getSpeed(view));
        }
    }

    public void stopAutoScroll() {
        running = false;
        removeCallbacks(scrollRunnable);
    }

    public void startScroll() {
        // Stopping first leaves at most one pending callback chain.
        if(running) stopAutoScroll();
        if(!autoRun) return;
        if(scrollRunnable == null) {
            scrollRunnable = new AutoScroller(this);
        }
        running = true;
        postDelayed(scrollRunnable, speed);
    }

    /**
     * Returning true without calling super consumes every touch, so user drags never scroll the
     * list.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }

    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    public void setIsLeft(boolean isLeft) {
        this.isLeft = isLeft;
    }

    public static boolean isRunning(MarqueeRecyclerView view) {
        return view.running;
    }

    public static boolean isAutoRun(MarqueeRecyclerView view) {
        return view.autoRun;
    }

    public static boolean isLeftView(MarqueeRecyclerView view) {
        return view.isLeft;
    }
    public static long getSpeed(MarqueeRecyclerView view) {
        return view.speed;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }
}
