/*
 * Builds the act_note_search binding from an inflated tree: mapBindings fills a 7-slot array using
 * the id table, and the constructor casts each slot into the parent's fields. With no variables or
 * expressions, the rebind cycle is a single dirty flag that invalidateAll sets, hasPendingBindings
 * tests and executeBindings clears without changing any view.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tordatix.coin.R;

public class ActNoteSearchBindingImpl extends ActNoteSearchBinding  {

    /**
     * Null since no other bound layouts are included.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Id-to-slot table for slots 1 to 6; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.ed_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }

    public ActNoteSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }
    public ActNoteSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; slot 3 becomes edSearch and slot 0 becomes
        // rootContainer.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the root's binding tag once mapping is finished.
        this.rootContainer.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Replaces the all-ones initial flags, set by the field initializer before this body runs,
        // with 0x1.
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
        // Holds no variables; always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
