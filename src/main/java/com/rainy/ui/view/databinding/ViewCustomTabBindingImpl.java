/*
 * Binds four values onto a tab view: the tab text, a visibility Boolean, a background colour
 * string and an icon resource. The view is made of a frame, a row layout, an icon, a text view and
 * a background view. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose value bit, or the full-refresh bit 0x10, is set. setVariable routes generic
 * variable ids to the same four setters.
 */
package com.rainy.ui.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.ui.view.ktx.ImageKTX;

import br.BR;

public class ViewCustomTabBindingImpl extends ViewCustomTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final View backgroundView;

    public ViewCustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the inflated layout into an array indexed
        // by tag, and the next constructor unpacks that array by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewCustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            );
        // The mapping tags are cleared from each view once it is captured, and setRootTag links
        // root back to this binding. invalidateAll then schedules a first full bind that applies
        // every value, including the fixed corner radius.
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.textView = (AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        this.backgroundView = (View) bindings[3];
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags, because only 0x10 is needed: every
                // block in executeBindings also tests it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, for example 0x10 right after construction or
            // 0x1 after setText, until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave all state untouched and return false, and a value of the wrong type
        // fails its cast with ClassCastException.
        if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (BR.bgColor == variableId) {
            setBgColor((java.lang.String) variable);
        }
        else if (BR.iconRes == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // Bit 0x1 limits the next bind to the text block, and the other setters use 0x2, 0x4
            // and 0x8 the same way. Setting a value twice before a bind just ORs the same bit
            // again, so only the latest value is applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setBgColor(@Nullable java.lang.String BgColor) {
        this.bgColor = BgColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bgColor);
        super.requestRebind();
    }
    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.iconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.iconRes);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        java.lang.Boolean visible = this.visible;
        java.lang.String bgColor = this.bgColor;
        java.lang.Integer iconRes = this.iconRes;
        int iconResGetJavaLangIntegerUnboxed = 0;
        boolean visibleBooleanValue = false;
        boolean visibleBooleanValueVisibleBooleanXBooleanFalse = false;

        // The mask 0x12 is visible or full refresh. safeUnbox turns a null Boolean into false, so
        // a null visible is bound exactly like false.
        if ((dirtyFlags & 0x12L) != 0) {
            visibleBooleanValue = safeUnbox(visible);
            // the root layout is hidden exactly when the icon is shown
            visibleBooleanValueVisibleBooleanXBooleanFalse = safeUnbox(java.lang.Boolean.valueOf(!visibleBooleanValue));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null iconRes unboxes to 0, and that 0 is still passed to the icon setter below.
            iconResGetJavaLangIntegerUnboxed = safeUnbox(iconRes);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.gone(this.icon, visibleBooleanValue);
            ViewBindingAdapter.gone(this.rootLayout, visibleBooleanValueVisibleBooleanXBooleanFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                ImageKTX.setSrc$ui_view_release(this.icon, iconResGetJavaLangIntegerUnboxed);
        }
        // Example: after only setText, dirtyFlags is 0x1. Since 0x1 & 0x11 is nonzero this block
        // runs, while the icon, colour and radius blocks are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // One colour string feeds both the text view and the background view, so the two
                // always change together.
                com.tordatix.databinding.textView.TextViewBindingAdapter.setBgColor(this.textView, bgColor);
                ViewBindingAdapter.setBackGround(this.backgroundView, bgColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // This block is tested only against the full-refresh bit, so the fixed 40f radius
                // is applied on construction and on invalidateAll, never on a value change.
                ViewBindingAdapter.radius(this.backgroundView, 40f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): visible
        flag 2 (0x4L): bgColor
        flag 3 (0x8L): iconRes
        flag 4 (0x10L): empty
    flag mapping end*/
}
