/*
 * Fills ActCreateNoteBinding's fields from the inflated act_create_note tree and keeps the minimal
 * rebind state. mapBindings walks the tree into a 34-slot array. It places the root at slot 0 by
 * its binding tag and slots 1 to 33 by the ids in viewIndexMap. The second constructor then casts
 * each slot into the superclass constructor. executeBindings sets no view values and only clears
 * mDirtyFlags, while invalidateAll and hasPendingBindings set and test that value.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

public class ActCreateNoteBindingImpl extends ActCreateNoteBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap;

    static {
        includedLayouts = null;
        // Maps every view except the root to slots 1 to 33; adding a view here also requires
        // raising the array size and adding a matching constructor slot.
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.iv_background, 1);
        viewIndexMap.put(R.id.iv_back, 2);
        viewIndexMap.put(R.id.ll_date, 3);
        viewIndexMap.put(R.id.tv_day, 4);
        viewIndexMap.put(R.id.tv_note_date, 5);
        viewIndexMap.put(R.id.iv_drop_date, 6);
        viewIndexMap.put(R.id.iv_book, 7);
        viewIndexMap.put(R.id.iv_ok, 8);
        viewIndexMap.put(R.id.ll_header, 9);
        viewIndexMap.put(R.id.recyclerview, 10);
        viewIndexMap.put(R.id.ed_title, 11);
        viewIndexMap.put(R.id.tv_weather, 12);
        viewIndexMap.put(R.id.tv_mood, 13);
        viewIndexMap.put(R.id.tv_activity, 14);
        viewIndexMap.put(R.id.line_top, 15);
        viewIndexMap.put(R.id.ed_content, 16);
        viewIndexMap.put(R.id.ll_location, 17);
        viewIndexMap.put(R.id.tv_location, 18);
        viewIndexMap.put(R.id.tv_count, 19);
        viewIndexMap.put(R.id.container_bottom, 20);
        viewIndexMap.put(R.id.iv_drop, 21);
        viewIndexMap.put(R.id.iv_clock, 22);
        viewIndexMap.put(R.id.iv_doc, 23);
        viewIndexMap.put(R.id.iv_emoj, 24);
        viewIndexMap.put(R.id.iv_font, 25);
        viewIndexMap.put(R.id.iv_audio, 26);
        viewIndexMap.put(R.id.iv_audio_flag, 27);
        viewIndexMap.put(R.id.line_bottom, 28);
        viewIndexMap.put(R.id.barrier, 29);
        viewIndexMap.put(R.id.container_font, 30);
        viewIndexMap.put(R.id.container_audio, 31);
        viewIndexMap.put(R.id.container_emoji, 32);
        viewIndexMap.put(R.id.container_cover, 33);
    }

    public ActCreateNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one past the highest slot, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIndexMap));
    }
    public ActCreateNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the superclass parameter order; slot 0, the tagged root, becomes
        // rootContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (com.tordatix.coin.widget.AudioRecordView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.tordatix.coin.widget.NoteCoverView) bindings[33]
            , (com.tordatix.coin.widget.EmojiView) bindings[32]
            , (com.tordatix.coin.widget.FontView) bindings[30]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Only the root was found by tag, so it is the only tag cleared.
        this.rootContainer.setTag(null);
        // Registers this binding on the root so bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, which only matters for the non-zero test in hasPendingBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
