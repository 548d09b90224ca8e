/*
 * Binds six nullable variables of a settings row onto its views: an icon image and its visibility,
 * a divider's background and visibility, and a title's text and color. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later snapshots and clears those bits, then updates only the views whose inputs
 * changed. Bit 0x40 stands for a full refresh and is part of every mask, so the constructor's
 * invalidateAll makes the first pass set every bound view. The switch view is captured but has no
 * expression bound here.
 */
package com.rainy.ui.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.BR;
import com.rainy.ui.view.R;

public class ViewSettingSwitchBindingImpl extends ViewSettingSwitchBinding {

    /**
     * No included layouts, so mapBindings only has to resolve the views of this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch is found by its id and stored in slot 4, which the constructor casts to
        // SwitchButton; slots 0 to 3 hold the root, icon, title and divider.
        sViewsWithIds.put(R.id.setting_switch, 4);
    }
    @NonNull
    public final android.view.View mDivider;

    public ViewSettingSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, all of which the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewSettingSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observables are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.suke.widget.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the four views held in fields; the switch is not touched.
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.mDivider = (android.view.View) bindings[3];
        this.mDivider.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests ends in
        // executeBindings, which writes to those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x40; since every mask
                // in executeBindings includes 0x40, the next pass updates all six inputs.
                mDirtyFlags = 0x40L;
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
        // Dispatches on the BR id; a value of the wrong type throws ClassCastException at the
        // cast, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (BR.iconTint == variableId) {
            setIconTint((java.lang.Integer) variable);
        }
        else if (BR.iconRes == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one order: store the field, OR its bit under the lock, notify listeners
     * of the BR id, then request a rebind. The bits are iconTint 0x1, iconRes 0x2, visible 0x4,
     * title 0x8, checked 0x10 and titleColor 0x20.
     */
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }
    @Override
    public void setIconTint(@Nullable java.lang.Integer IconTint) {
        this.iconTint = IconTint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.iconTint);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.titleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter called while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer iconTint = this.iconTint;
        java.lang.Integer iconRes = this.iconRes;
        java.lang.Boolean visible = this.visible;
        java.lang.String title = this.title;
        java.lang.Boolean checked = this.checked;
        java.lang.Integer titleColor = this.titleColor;
        int BooleanViewGONEViewVISIBLE = 0;
        int iconViewGONEViewVISIBLE = 0;
        int titleColorValue = 0;
        boolean checkedValue = false;
        int iconResValue = 0;
        boolean visibleValue = false;

        // Each mask pairs one input's bit with 0x40; for example, after only setIconRes the flags
        // are 0x2, so 0x2 & 0x42 is non-zero and just the icon image is reloaded.
        if ((dirtyFlags & 0x42L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(iconRes)
                    iconResValue = androidx.databinding.ViewDataBinding.safeUnbox(iconRes);
        }
        // Inverted: visible true hides the divider with GONE, and safeUnbox turns null into false,
        // so a null visible leaves the divider VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {
            // read visible value
            visibleValue = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x44L) != 0) {
                if(visibleValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(visible) ? android.view.View.GONE : android.view.View.VISIBLE
                BooleanViewGONEViewVISIBLE = ((visibleValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same inversion applies to the icon: checked true gives GONE, while null or false
        // gives VISIBLE.
        if ((dirtyFlags & 0x50L) != 0) {
            // read checked value
            checkedValue = androidx.databinding.ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x50L) != 0) {
                if(checkedValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(checked) ? android.view.View.GONE : android.view.View.VISIBLE
                iconViewGONEViewVISIBLE = ((checkedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null titleColor unboxes to 0, and setTextColor(0) gives a fully transparent ARGB
        // color.
        if ((dirtyFlags & 0x60L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(titleColor)
            titleColorValue = androidx.databinding.ViewDataBinding.safeUnbox(titleColor);
        }

        // The second phase writes only the views whose mask is set, using the values computed
        // above.
        if ((dirtyFlags & 0x42L) != 0) {
            com.tordatix.ui.view.ktx.ImageKTX.setSrc$ui_view_release(this.icon, iconResValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.icon.setVisibility(iconViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // iconTint is passed boxed, null included, and sets the divider's background rather
            // than tinting the icon.
            com.tordatix.databinding.view.ViewBindingAdapter.setBackGround(this.mDivider, iconTint);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mDivider.setVisibility(BooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // title may be null and is handed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.titleText.setTextColor(titleColorValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
