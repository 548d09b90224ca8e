/*
 * Implements the setting row binding with ten setters, each of which stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then applies only the changed values to
 * the six mapped views. Bits 0x1 to 0x200 track the values and 0x400 forces a full refresh, and
 * every block in executeBindings tests its own bit together with 0x400. Boolean values become
 * View.GONE or View.VISIBLE, Integer values are unboxed with null read as 0, and strings go to the
 * text views unchanged.
 */
package com.rainy.ui.view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.ui.view.ktx.ImageKTX;

import br.BR;

public class ViewSettingItemBindingImpl extends ViewSettingItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, because the layout has no included bindings and no views captured only by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final View backgroundView;

    public ViewSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has six slots, indexes 0 to 5, with the background view in the last
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order comes from the layout's tags, not the parameter order: titleText is slot 3
        // and subtitleText is slot 2. Swapping these two casts would bind the title into the
        // subtitle view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        // Each mapping tag is cleared once its view is captured, and setRootTag links root back to
        // this binding. invalidateAll then schedules the first full bind.
        this.rootLayout.setTag(null);
        this.leadingIcon.setTag(null);
        this.backgroundView = (View) bindings[5];
        this.backgroundView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.trailingIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 replaces any earlier bits, which is enough because every bind
                // block also tests 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is still set, for example 0x400 right after
            // construction or 0x4 after setTitle, until executeBindings clears it.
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
        if (BR.backgroundColor == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (BR.trailingIconVisible == variableId) {
            setTrailingIconVisible((java.lang.Boolean) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.leadingIconVisible == variableId) {
            setLeadingIconVisible((java.lang.Boolean) variable);
        }
        else if (BR.leadingIconRes == variableId) {
            setLeadingIconRes((java.lang.Integer) variable);
        }
        else if (BR.trailingIconRes == variableId) {
            setTrailingIconRes((java.lang.Integer) variable);
        }
        else if (BR.dividerVisible == variableId) {
            setDividerVisible((java.lang.Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.subtitleColor == variableId) {
            setSubtitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrailingIconVisible(@Nullable java.lang.Boolean TrailingIconVisible) {
        this.trailingIconVisible = TrailingIconVisible;
        synchronized(this) {
            // Setting the same value twice before a bind just ORs this bit again, so only the
            // latest value is applied.
            mDirtyFlags |= 0x80L;
        }
        // The field is assigned before notifyPropertyChanged, so observers that call the getter
        // already see the new value even though the views update later.
        notifyPropertyChanged(BR.trailingIconVisible);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.titleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setLeadingIconVisible(@Nullable java.lang.Boolean LeadingIconVisible) {
        this.leadingIconVisible = LeadingIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.leadingIconVisible);
        super.requestRebind();
    }
    @Override
    public void setLeadingIconRes(@Nullable java.lang.Integer LeadingIconRes) {
        this.leadingIconRes = LeadingIconRes;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.leadingIconRes);
        super.requestRebind();
    }
    @Override
    public void setTrailingIconRes(@Nullable java.lang.Integer TrailingIconRes) {
        this.trailingIconRes = TrailingIconRes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.trailingIconRes);
        super.requestRebind();
    }
    @Override
    public void setDividerVisible(@Nullable java.lang.Boolean DividerVisible) {
        this.dividerVisible = DividerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dividerVisible);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        this.backgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setSubtitleColor(@Nullable java.lang.Integer SubtitleColor) {
        this.subtitleColor = SubtitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.subtitleColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is never
        // a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during the bind
            // sets bits again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so a concurrent setter may slip a newer
        // value into this pass. Its bit still causes one further pass.
        java.lang.Integer backgroundColor = this.backgroundColor;
        int backgroundViewVisibility = 0;
        java.lang.Boolean dividerVisible = this.dividerVisible;
        java.lang.String title = this.title;
        int leadingIconVisibility = 0;
        java.lang.Boolean leadingIconVisible = this.leadingIconVisible;
        int titleColorGetJavaLangIntegerUnboxed = 0;
        java.lang.Integer titleColor = this.titleColor;
        java.lang.Integer leadingIconRes = this.leadingIconRes;
        int leadingIconResGetJavaLangIntegerUnboxed = 0;
        java.lang.Integer trailingIconRes = this.trailingIconRes;
        int trailingIconResGetJavaLangIntegerUnboxed = 0;
        java.lang.Boolean trailingIconVisible = this.trailingIconVisible;
        java.lang.String subtitle = this.subtitle;
        java.lang.Integer subtitleColor = this.subtitleColor;
        int subtitleColorGetJavaLangIntegerUnboxed = 0;
        int trailingIconVisibility = 0;
        boolean dividerVisibleBooleanValue = false;
        boolean leadingIconVisibleBooleanValue = false;
        boolean trailingIconVisibleBooleanValue = false;

            // The mask 0x402 is dividerVisible or full refresh. A null dividerVisible keeps the
            // default false and is bound exactly like false.
            if ((dirtyFlags & 0x402L) != 0) {

                    if (dividerVisible != null) {
                        dividerVisibleBooleanValue = dividerVisible.booleanValue();
                    }
                if((dirtyFlags & 0x402L) != 0) {
                    if(dividerVisibleBooleanValue) {
                            // These branch bits go into the local copy only and never reach
                            // mDirtyFlags, so they cannot cause another bind.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // a true flag hides the view
                    backgroundViewVisibility = ((dividerVisibleBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The leading icon uses the same mapping, so true gives View.GONE and false or null
            // gives View.VISIBLE. Example: setLeadingIconVisible(true) sets 0x8, this block runs,
            // and leadingIcon.setVisibility(GONE) follows in the apply phase.
            if ((dirtyFlags & 0x408L) != 0) {

                    if (leadingIconVisible != null) {
                        leadingIconVisibleBooleanValue = leadingIconVisible.booleanValue();
                    }
                if((dirtyFlags & 0x408L) != 0) {
                    if(leadingIconVisibleBooleanValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    leadingIconVisibility = ((leadingIconVisibleBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // A null titleColor leaves the unboxed default 0, which as an ARGB text colour is
            // fully transparent.
            if ((dirtyFlags & 0x410L) != 0) {
                if (titleColor != null) {
                    titleColorGetJavaLangIntegerUnboxed = titleColor.intValue();
                }
            }
            // A null leading icon resource is passed on to the icon setter as 0.
            if ((dirtyFlags & 0x420L) != 0) {
                if (leadingIconRes != null) {
                    leadingIconResGetJavaLangIntegerUnboxed = leadingIconRes.intValue();
                }
            }
            if ((dirtyFlags & 0x440L) != 0) {
                if (trailingIconRes != null) {
                    trailingIconResGetJavaLangIntegerUnboxed = trailingIconRes.intValue();
                }
            }
            // The trailing icon follows the same inversion, so with trailingIconVisible null the
            // icon is shown.
            if ((dirtyFlags & 0x480L) != 0) {

                    if (trailingIconVisible != null) {
                        trailingIconVisibleBooleanValue = trailingIconVisible.booleanValue();
                    }
                if((dirtyFlags & 0x480L) != 0) {
                    if(trailingIconVisibleBooleanValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    trailingIconVisibility = ((trailingIconVisibleBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask 0x600 is subtitleColor or full refresh, and a null value yields colour 0 as
            // it does for titleColor.
            if ((dirtyFlags & 0x600L) != 0) {
                if (subtitleColor != null) {
                    subtitleColorGetJavaLangIntegerUnboxed = subtitleColor.intValue();
                }
            }
        // In the apply phase each view updates only if its own value bit or 0x400 is set. So a
        // lone setTitle (0x4) touches just titleText, through the 0x404 block.
        if ((dirtyFlags & 0x420L) != 0) {
                ImageKTX.setSrc$ui_view_release(this.leadingIcon, leadingIconResGetJavaLangIntegerUnboxed);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.leadingIcon.setVisibility(leadingIconVisibility);
        }
        // backgroundColor reaches the adapter still boxed, so a null colour is passed as null
        // rather than 0.
        if ((dirtyFlags & 0x401L) != 0) {
                ViewBindingAdapter.setBackGround(this.backgroundView, backgroundColor);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // dividerVisible drives the background view's visibility while backgroundColor drives
            // its colour, and the two bits are independent.
            this.backgroundView.setVisibility(backgroundViewVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x410L) != 0) {
                // setTextColor takes the raw int, so titleColor must hold a colour value, not a
                // resource id.
                this.titleText.setTextColor(titleColorGetJavaLangIntegerUnboxed);
        }
        // The mask 0x500 is subtitle (0x100) or full refresh (0x400).
        if ((dirtyFlags & 0x500L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                this.subtitleText.setTextColor(subtitleColorGetJavaLangIntegerUnboxed);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                // The trailing icon's image and its visibility use separate bits (0x40 and 0x80),
                // so changing one leaves the other untouched.
                ImageKTX.setSrc$ui_view_release(this.trailingIcon, trailingIconResGetJavaLangIntegerUnboxed);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.trailingIcon.setVisibility(trailingIconVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): dividerVisible
        flag 2 (0x4L): title
        flag 3 (0x8L): leadingIconVisible
        flag 4 (0x10L): titleColor
        flag 5 (0x20L): leadingIconRes
        flag 6 (0x40L): trailingIconRes
        flag 7 (0x80L): trailingIconVisible
        flag 8 (0x100L): subtitle
        flag 9 (0x200L): subtitleColor
        flag 10 (0x400L): empty
        flag 11 (0x800L): trailingIconVisible false
        flag 12 (0x1000L): trailingIconVisible true
        flag 13 (0x2000L): leadingIconVisible false
        flag 14 (0x4000L): leadingIconVisible true
        flag 15 (0x8000L): dividerVisible false
        flag 16 (0x10000L): dividerVisible true
    flag mapping end*/
}
