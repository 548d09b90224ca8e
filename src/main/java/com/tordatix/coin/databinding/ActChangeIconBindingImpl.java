/*
 * Binds the change-icon layout's views to typed fields and applies one fixed styling pass to its
 * buttons and icons. The first constructor has mapBindings collect 23 views from the inflated
 * tree. Slots 13 to 22 come from viewIndexMap by view id, and slots 0 to 12 come from the layout's
 * binding tags. The second constructor passes them to the superclass, clears those tags and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings then reads and
 * clears mDirtyFlags under the same lock, and while that bit is set it calls
 * ViewBindingAdapter.radius on the buttons and icon views.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

public class ActChangeIconBindingImpl extends ActChangeIconBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 13 to 22 of the bindings array; these views are located by id, not by
     * tag.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.ll_header, 13);
        viewIndexMap.put(R.id.iv_back, 14);
        viewIndexMap.put(R.id.tv_title, 15);
        viewIndexMap.put(R.id.iv_top_bg, 16);
        viewIndexMap.put(R.id.container, 17);
        viewIndexMap.put(R.id.container_set_icon, 18);
        viewIndexMap.put(R.id.ll_header_top, 19);
        viewIndexMap.put(R.id.iv_back_top, 20);
        viewIndexMap.put(R.id.iv_cover, 21);
        viewIndexMap.put(R.id.container_top, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Entry point used when the layout is inflated: it builds the view array, then delegates to
     * the array constructor.
     */
    public ActChangeIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, one more than the highest slot (22); a smaller size would leave
        // the highest slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewIndexMap));
    }
    /**
     * Each cast slot must line up with the superclass constructor's parameter order; swapping two
     * indexes puts a view in the wrong field or throws ClassCastException.
     */
    public ActChangeIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the tag that each tagged view (slots 0 to 12) carried for mapBindings, freeing
        // getTag for other use; the id-mapped views keep their tags.
        this.btnChange.setTag(null);
        this.btnSet.setTag(null);
        this.ivIcon1.setTag(null);
        this.ivIcon2.setTag(null);
        this.ivIcon3.setTag(null);
        this.ivIcon4.setTag(null);
        this.ivIcon5.setTag(null);
        this.ivIcon6.setTag(null);
        this.ivIcon7.setTag(null);
        this.ivIcon8.setTag(null);
        this.ivIcon9.setTag(null);
        this.ivSelectIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on the same view
        // finds it.
        setRootTag(root);
        // Marks the binding dirty so the first rebind applies the radius calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit that executeBindings
                // tests.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an invalidateAll that arrives during the calls
        // below sets the flag again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, so this branch runs; a second
        // executeBindings with no new invalidate sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.btnChange,
                        20.0f);
                    // btnSet gets 10; btnChange and all ten icon views get 20.
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.btnSet,
                        10.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivIcon1,
                        20.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivIcon2,
                        20.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivIcon3,
                        20.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivIcon4,
                        20.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivIcon5,
                        20.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivIcon6,
                        20.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivIcon7,
                        20.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivIcon8,
                        20.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivIcon9,
                        20.0f);
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.ivSelectIcon,
                        20.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
