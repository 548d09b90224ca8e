/*
 * Concrete binding for act_calculator. It maps the inflated tree into a 24-slot array, hands the
 * slots to the superclass fields, and on its first binding pass rounds llTips and nineteen text
 * views. Views reached by id are listed in sViewsWithIds; mapBindings finds the rest through the
 * tags the layout gives them, and the constructor then clears those tags. invalidateAll marks bit
 * 0x1 and requests a rebind, and executeBindings reads and clears mDirtyFlags under the same lock,
 * applying the radii only when that bit was set.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public class ActCalculatorBindingImpl extends ActCalculatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 21 to 23 go to tvResult, tvTips and ivClose. These are found by id, so they are
        // the only mapped views whose tag the constructor leaves alone.
        sViewsWithIds.put(R.id.tv_result, 21);
        sViewsWithIds.put(R.id.tv_tips, 22);
        sViewsWithIds.put(R.id.iv_close, 23);
    }
    /**
     * The root view from slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots run from index 0 for the root up to 23 for ivClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, for example tvAc from slot 1,
        // tvCompute from 19 and llTips from 20; a wrong index either fails the cast or binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Each view located through its layout tag has that tag reset to null once it is mapped.
        this.llTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAc.setTag(null);
        this.tvAdd.setTag(null);
        this.tvBack.setTag(null);
        this.tvCompute.setTag(null);
        this.tvDivide.setTag(null);
        this.tvMultiply.setTag(null);
        this.tvNum0.setTag(null);
        this.tvNum1.setTag(null);
        this.tvNum2.setTag(null);
        this.tvNum3.setTag(null);
        this.tvNum4.setTag(null);
        this.tvNum5.setTag(null);
        this.tvNum6.setTag(null);
        this.tvNum7.setTag(null);
        this.tvNum8.setTag(null);
        this.tvNum9.setTag(null);
        this.tvPercent.setTag(null);
        this.tvPoint.setTag(null);
        this.tvReduce.setTag(null);
        // Stores this binding on the root; invalidateAll then swaps the all-ones initial flags for
        // 0x1 so the first pass applies the radii.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any id reports success without storing anything, since no binding code reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, as the constructor passes a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent invalidateAll sets a fresh bit
        // for the next pass instead of being lost; the work below runs outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction mDirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and all
        // twenty radius calls run. A later pass sees 0 and skips them until invalidateAll is
        // called again.
        if ((dirtyFlags & 0x1L) != 0) {
            // static corner radii, applied once on the first binding pass
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.llTips, 6f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvAc, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvAdd, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvBack, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvCompute, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvDivide, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvMultiply, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvNum0, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvNum1, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvNum2, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvNum3, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvNum4, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvNum5, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvNum6, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvNum7, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvNum8, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvNum9, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvPercent, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvPoint, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvReduce, 20f);
        }
    }
    // dirty flag; all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
