/*
 * Maps act_main's views into ActMainBinding and stores its MainVM. mapBindings builds a 10-slot
 * array in which slot 0 is the outer FrameLayout found by its binding tag, kept here as
 * rootLayout. Slots 1 to 9 come from viewIndexMap by id, including the inner ConstraintLayout at
 * slot 1. The view model arrives through setViewModel, or through setVariable with id 22.
 * executeBindings updates no view and only clears mDirtyFlags.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

public class ActMainBindingImpl extends ActMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new android.util.SparseIntArray();
        // root_container is an id-mapped child at slot 1, not the binding root; slot 0 is the
        // tagged FrameLayout.
        viewIndexMap.put(R.id.root_container, 1);
        viewIndexMap.put(R.id.iv_menu, 2);
        viewIndexMap.put(R.id.ll_title, 3);
        viewIndexMap.put(R.id.tv_time, 4);
        viewIndexMap.put(R.id.iv_search, 5);
        viewIndexMap.put(R.id.swipe_refresh, 6);
        viewIndexMap.put(R.id.recyclerview, 7);
        viewIndexMap.put(R.id.iv_add, 8);
        viewIndexMap.put(R.id.ad_banner, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one past the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }
    public ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is not passed to the superclass, so this class keeps it in its own field.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2; hasPendingBindings only tests for non-zero, so this still reads as
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setViewModel((com.tordatix.coin.vm.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordatix.coin.vm.MainVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
