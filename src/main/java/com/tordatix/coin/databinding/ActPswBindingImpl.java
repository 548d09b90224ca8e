/*
 * Builds the act_psw binding: mapBindings fills a 16-slot array from the view tree, and the
 * constructor casts each slot into the parent's fields. It also keeps the root in mboundView0, and
 * it clears the tags on the two views that carry expressions. Unlike a binding with no
 * expressions, executeBindings does real work: the dirty flag set by invalidateAll makes it pass
 * btnSet and 10.0F to ViewBindingAdapter.radius once per rebind.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ActPswBindingImpl extends ActPswBinding  {

    /**
     * Null because no other bound layouts are included.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots for views found by id start at 2; slot 1 has no entry because btnSet has a binding
     * expression and mapBindings locates it by its binding tag rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_bottom, 2);
        sViewsWithIds.put(R.id.iv_back_bottom, 3);
        sViewsWithIds.put(R.id.tv_title_bottom, 4);
        sViewsWithIds.put(R.id.ed_01, 5);
        sViewsWithIds.put(R.id.ed_02, 6);
        sViewsWithIds.put(R.id.ed_03, 7);
        sViewsWithIds.put(R.id.ed_04, 8);
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.container_set_psw, 10);
        sViewsWithIds.put(R.id.ll_header, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.iv_cover, 14);
        sViewsWithIds.put(R.id.container_top, 15);
    }
    /**
     * The root view, kept separately because the parent class has no field for it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActPswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root at slot 0, btnSet at slot 1 and the 14 id slots from 2 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }
    public ActPswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; slot 1 becomes btnSet and slot 15 becomes
        // containerTop.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[15]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[4]
            );
        // Removes the binding tag that let mapBindings find btnSet.
        this.btnSet.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Likewise clears the root's binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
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
        // Stores nothing; every call reports true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock, then works on the local copy, so an
        // invalidateAll that arrives during the view update sets a fresh flag instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After invalidateAll the flags are 0x1, so 0x1 & 0x1 is non-zero and the call runs; a
        // second executeBindings sees 0 and skips it until the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapter.radius(this.btnSet, 10.0F);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
