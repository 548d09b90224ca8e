/*
 * Lays out RecyclerView items in a single column or row and, when loop is set, wraps around so the
 * last adapter item is followed by the first and the first is preceded by the last.
 * onLayoutChildren scraps everything and stacks items from position 0 until the viewport is
 * filled. Each scroll on the active axis runs three steps in a fixed order: fill adds at most one
 * child at the leading edge and decides how far to move, offsetChildren moves every child by that
 * amount, and recycle removes children left wholly outside the viewport. Without loop, fill clamps
 * the distance so the first or last item stops at the edge.
 */
package com.tordatix.base.view.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LooperLayoutManager extends RecyclerView.LayoutManager {

    public static final String TAG = "LooperLayoutManager";
    public boolean loop = true;//是否循环滚动
    public boolean vertical = true;//是否是垂直方向

    /**
     * Only assigns; nothing is relaid out here, so children placed along the old axis stay put
     * until the next onLayoutChildren.
     */
    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    /**
     * Only assigns; fill reads it on each scroll, so a change affects the next scroll step.
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public LooperLayoutManager(){
    }

    @Override
    public boolean canScrollHorizontally() {
        // 当滚动方向为垂直方向，不支持横向滚动
        return !vertical;
    }

    @Override
    public boolean canScrollVertically() {
        // 当滚动方向为垂直方向，支持垂直滚动
        return vertical;
    }

    /**
     * Both sides wrap content, so each item's own measured size sets its spacing along the axis.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items it returns before scrapping, so any attached children are left as they
        // are.
        if (getItemCount() <= 0) {
            return;
        }
        // The pre-layout pass is skipped; views are placed only in the real layout pass.
        if (state.isPreLayout()) {
            return;
        }
        // All attached views go to scrap first, so each layout restarts at position 0 and drops
        // the current scroll offset.
        detachAndScrapAttachedViews(recycler);

        // start and end track the main-axis edge only; the cross axis always begins at 0.
        int start = 0; //开始布局的x  y 坐标
        int end = 0; //结束布局的x y 坐标

        for (int i = 0; i < getItemCount(); i++) {
            // 通过recycler去获取 index 位置的 View，创建View（初始化或者从缓存中获取View）
            View view = recycler.getViewForPosition(i);
            addView(view);
            // 测量view
            measureChildWithMargins(view, 0, 0);

            // Decorated sizes include item decoration insets, so decorations take up space in the
            // stack.
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);

            // 把 View 布局到屏幕上
            if (vertical) {
                end = start + height;
                layoutDecorated(view, 0, start, width, end);
                start = end;
            } else {
                end = start + width;
                layoutDecorated(view, start, 0, end, height);
                start = end;
            }

            // 布局计算，填满屏幕，跳出循环
            if (vertical) {
                // The loop stops once an item ends past the edge; for 100-pixel items in a
                // 250-pixel height, items land at 0, 100 and 200, and the third, ending at 300,
                // breaks the loop.
                if (end > getHeight()) {
                    break;
                }
            } else {
                if (end > getWidth()) {
                    break;
                }
            }
        }
    }

    // 水平移动实现
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When vertical, the base LayoutManager returns 0, so horizontal scrolling does nothing.
        if (vertical) return super.scrollHorizontallyBy(dx, recycler, state);
        // 循环显示视图
        int fill = fillHorizontal(dx, recycler, state);
        // Zero means nothing moves, so offset and recycle are skipped.
        if (fill == 0) return 0;
        // 子View偏移
        offsetChildrenHorizontal(fill * -1);

        // 回收，移除滑出屏幕的视图
        recycleHorizontal(dx, recycler, state);

        // The returned value can be smaller than dx at a non-looping end, which the RecyclerView
        // takes as reaching the edge.
        return fill;
    }

    // 垂直移动实现
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!vertical) return super.scrollVerticallyBy(dy, recycler, state);
        // 循环显示视图
        int fill = fillVertical(dy, recycler, state);
        if (fill == 0) return 0;

        // 子View偏移
        offsetChildrenVertical(fill * -1);

        // 回收，移除滑出屏幕的视图
        recycleVertical(dy, recycler, state);

        return fill;
    }

    //循环显示，收事件后，会动态计算需要的view进行填充，产生循环滚动效果
    public final int fillHorizontal(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Positive dx reveals content on the right, so the new child is appended after the current
        // last child.
        if (dx > 0) {
            // 最后一个子View 偏离屏幕，又铺满一个屏幕宽度时，不在处理
            View child = getChildAt(getChildCount() - 1);
            if (child == null) return 0;
            int pos = getPosition(child);
            // A child is added only while the last child's right edge is inside the width; a child
            // already covering the edge needs nothing.
            if (child.getRight() < getWidth()) {
                View nextView = null;
                if ((pos == getItemCount() - 1)) {
                    // 从第一个数据开始循环
                    if (loop) {
                        nextView = recycler.getViewForPosition(0);
                    } else {
                        // With no wrap the last item is already showing, so the scroll is
                        // cancelled; nextView stays null and the early return gives 0.
                        dx = 0;
                    }
                } else {
                    nextView = recycler.getViewForPosition(++pos);
                }

                if (nextView == null) {
                    return dx;
                }

                // 添加一个子View
                addView(nextView);
                // 测量子View
                measureChildWithMargins(nextView, 0, 0);
                int width = getDecoratedMeasuredWidth(nextView);
                int height = getDecoratedMeasuredHeight(nextView);
                // 摆放一个子View
                layoutDecorated(nextView, child.getRight(), 0, child.getRight() + width, height);
            }
            // Without loop the last item stops at the right edge: dx is cut to its hidden part.
            View last = getChildAt(getChildCount() - 1);
            if (!loop && getPosition(last) == getItemCount() - 1) {
                // Example: width 1000, last right at 1030, dx 50 gives min(50, 30) = 30, so the
                // last item stops exactly at the edge; a right edge already at 1000 gives 0.
                dx = Math.max(0, Math.min(dx, last.getRight() - getWidth()));
            }

        } else {
            // 第一个子View 移入屏幕，又铺满一个屏幕宽度时，不在处理
            View child = getChildAt(0);
            if (child == null) {
                return 0;
            }
            int pos = getPosition(child);
            // A left edge at or past 0 means nothing covers the left side, so a previous item is
            // prepended at child index 0, which keeps getChildAt(0) the leftmost view.
            if (child.getLeft() >= 0) {
                View prevView = null;
                if ((pos == 0)) {
                    // 从最后一个数据开始循环
                    if (loop) {
                        prevView = recycler.getViewForPosition(getItemCount() - 1);
                    } else {
                        dx = 0;
                    }
                } else {
                    prevView = recycler.getViewForPosition(--pos);
                }

                if (prevView == null) {
                    return 0;
                }

                // 添加一个子View
                addView(prevView, 0);
                // 测量子View
                measureChildWithMargins(prevView, 0, 0);
                int width = getDecoratedMeasuredWidth(prevView);
                int height = getDecoratedMeasuredHeight(prevView);

                // 摆放一个子View
                layoutDecorated(prevView, child.getLeft() - width, 0, child.getLeft(), height);
            }
            // Without loop the first item stops at the left edge: dx is cut to its hidden part.
            View first = getChildAt(0);
            if (!loop && getPosition(first) == 0) {
                // Example: first left at -40, dx -100 gives max(-100, -40) = -40, so content moves
                // 40 and the first item's left lands at 0.
                dx = Math.min(0, Math.max(dx, first.getLeft()));
            }
        }
        return dx;
    }

    //循环显示，收事件后，会动态计算需要的view进行填充，产生循环滚动效果
    public final int fillVertical(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Mirrors the horizontal fill on the vertical axis: positive dy appends below the last
        // child, negative dy prepends above the first.
        if (dy > 0) {
            // 最后一个子View 偏离屏幕，又铺满一个屏幕高度时，不在处理
            View child = getChildAt(getChildCount() - 1);
            if (child == null) return 0;
            int pos = getPosition(child);
            // A new child is needed only while the last child's bottom is above the view's bottom.
            if (child.getBottom() < getHeight()) {
                View nextView = null;
                if (pos == getItemCount() - 1) {
                    // 从第一个数据开始循环
                    if (loop) {
                        nextView = recycler.getViewForPosition(0);
                    } else {
                        dy = 0;
                    }
                } else {
                    nextView = recycler.getViewForPosition(++pos);
                }

                if (nextView == null) {
                    return dy;
                }

                // 添加一个子View
                addView(nextView);
                // 测量子View
                measureChildWithMargins(nextView, 0, 0);
                int width = getDecoratedMeasuredWidth(nextView);
                int height = getDecoratedMeasuredHeight(nextView);

                // 摆放一个子View
                layoutDecorated(nextView, 0, child.getBottom(), width, child.getBottom() + height);
            }
            // Without loop the last item stops at the bottom edge: dy is cut to its hidden part.
            View last = getChildAt(getChildCount() - 1);
            if (!loop && getPosition(last) == getItemCount() - 1) {
                // Example: height 800, last bottom at 820, dy 60 gives 20, so the last item comes
                // to rest at the bottom edge.
                dy = Math.max(0, Math.min(dy, last.getBottom() - getHeight()));
            }

        } else {
            // 第一个子View 移入屏幕，又铺满一个屏幕高度时，不在处理
            View child = getChildAt(0);
            if (child == null) {
                return 0;
            }
            int pos = getPosition(child);
            // A top edge at or below 0 leaves a gap above, so the previous item (or the last one
            // when looping) is inserted at child index 0.
            if (child.getTop() >= 0) {
                View prevView = null;
                // 从最后一个数据开始循环
                if (pos == 0) {
                    if (loop) {
                        prevView = recycler.getViewForPosition(getItemCount() - 1);
                    } else {
                        dy = 0;
                    }
                } else {
                    prevView = recycler.getViewForPosition(--pos);
                }
                if (prevView == null) {
                    return 0;
                }
                // 添加一个子View
                addView(prevView, 0);
                // 测量子View
                measureChildWithMargins(prevView, 0, 0);
                int width = getDecoratedMeasuredWidth(prevView);
                int height = getDecoratedMeasuredHeight(prevView);
                // 摆放一个子View
                layoutDecorated(prevView, 0, child.getTop() - height, width, child.getTop());
            }
            // Without loop the first item stops at the top edge: dy is cut to its hidden part.
            View first = getChildAt(0);
            if (!loop && getPosition(first) == 0) {
                // Example: first top at -15, dy -50 gives -15, so the first item stops at the top
                // edge.
                dy = Math.min(0, Math.max(dy, first.getTop()));
            }

        }
        return dy;
    }

    /**
     * Removes only children wholly outside the side being scrolled away from; a child still partly
     * visible is kept.
     */
    public final void recycleHorizontal(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            // Positive dx moves content left, so only the left side can lose children; otherwise
            // only the right side can.
            if (dx > 0) {
                if (child.getRight() < 0) {
                    removeAndRecycleView(child, recycler);
                }
            } else {
                if (child.getLeft() > getWidth()) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }
    }

    /**
     * Same rule as recycleHorizontal on the vertical axis: positive dy drops children wholly above
     * 0, negative dy those wholly below the height.
     */
    public final void recycleVertical(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            if (dy > 0) {
                if (child.getBottom() < 0) {
                    removeAndRecycleView(child, recycler);
                }
            } else {
                if (child.getTop() > getHeight()) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }
    }

}
