/*
 * Builds the dialog_sign_vip binding and turns its vm variable into click listeners on the three
 * views. setVm stores the view model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock, then installs or removes the
 * three listeners when either bit was set. Example: after construction the flags are 0x2;
 * setVm(vm) raises them to 0x3, and the next executeBindings installs all three listeners.
 */
package com.rainy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

public class DialogSignVipBindingImpl extends DialogSignVipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the views with ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.tv_ad, 2);
        sViewsWithIds.put(R.id.tv_duihuan, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSignVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus one slot for each of the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSignVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the "layout/dialog_sign_vip_0" tag, which the mapper has already matched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value left by field initialization with 0x2, so the first
        // executeBindings passes the 0x3 test even before setVm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment can drop bit 0x1, but executeBindings tests 0x1 and 0x2
                // together, so a full refresh still covers vm.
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (br.BR.vm == variableId) {
            setVm((com.tordatix.base.view.vm.SignVipVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordatix.base.view.vm.SignVipVM Vm) {
        // The value is stored before the flag is raised, so a rebind that sees bit 0x1 reads the
        // new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that br.BR.vm changed.
        notifyPropertyChanged(br.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setVm that arrives during this
        // pass raises 0x1 again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVm once gives all three listeners the same view model, even if setVm runs
        // mid-pass.
        final com.tordatix.base.view.vm.SignVipVM vm = this.mVm;

        // 0x3 = vm (0x1) | full refresh (0x2). Each click reads the action current at click time,
        // so actions assigned after setVm still apply; with no vm the views get no listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgClose.setOnClickListener(vm == null ? null : v -> vm.getActionClick().invoke());
            this.tvAd.setOnClickListener(vm == null ? null : v -> vm.getActionAct().invoke());
            this.tvDuihuan.setOnClickListener(vm == null ? null : v -> vm.getActionVipDuiHuan().invoke());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
