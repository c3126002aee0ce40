/*
 * Binds four values (subtitle, title, hasError, selected) onto a switch and onto title and
 * subtitle text views inside a ConstraintCustom root. Each setter stores its value, raises one bit
 * in mDirtyFlags under the object lock, notifies property listeners and asks for a rebind.
 * executeBindings later takes and clears all bits in one step and updates only the views whose
 * inputs changed. Besides copying text and the checked state, it derives the text colors from
 * hasError, the subtitle visibility from the subtitle text and hasError, and the title gravity
 * from the subtitle.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutSwitchItemListBindingImpl extends LayoutSwitchItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout includes no other layouts, and mapBindings gets no id-to-index
        // table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutSwitchItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of four views whose indices match the casts in the private
        // constructor: 0 the ConstraintCustom root, 1 the title, 2 the subtitle, 3 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutSwitchItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[3]
            , (ConstraintCustom) bindings[0]
            , (TextViewCustom) bindings[2]
            , (TextViewCustom) bindings[1]
            );
        // Clears the tags on the four mapped views and stores this binding on the root. The final
        // invalidateAll raises the full-refresh bit, so the first executeBindings pushes every
        // value to the views, nulls included.
        this.checkSwitchCompat.setTag(null);
        this.constraint.setTag(null);
        this.subTitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask tested in
                // executeBindings, so every view update runs. Assigning instead of OR-ing drops
                // other pending bits, which 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false. A value of the wrong type for a known
        // id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.hasError == variableId) {
            setHasError((Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x1 marks subtitle; title uses 0x2, hasError 0x4 and selected 0x8. The field is
            // written before the bit is raised, so a pass triggered by the bit reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setHasError(@Nullable Boolean HasError) {
        this.mHasError = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasError);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there are no observed fields and no field
        // change can cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and reset under the lock. A setter that runs during this pass raises
            // a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        java.lang.Boolean hasError = mHasError;
        java.lang.Boolean selected = mSelected;
        boolean titleCentered = true;
        int titleGravity = 0;
        boolean subtitleNull;
        int subtitleTextLength;
        boolean subtitleNotEmpty;

        // 0x15 means subtitle, hasError or full refresh; the subtitle length feeds the visibility
        // rule below, which also depends on hasError. Bits from 0x20 upward only record, within
        // this pass, which branch was taken.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // read subtitle == null
                subtitleNull = (subtitle) == (null);
                if (subtitleNull) {
                        // 0x400 means the subtitle is null and 0x200 that it is not; 0x200 is read
                        // later to compute subtitleEmpty.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            else {
                subtitleNull = false;
            }
            // read subtitle.length()
            subtitleTextLength = (subtitle != null) ? subtitle.length() : 0;
            // A null subtitle counts as length 0, so both null and "" give subtitleNotEmpty false
            // and set 0x20.
            subtitleNotEmpty = subtitleTextLength != 0;
            if (subtitleNotEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        else {
            subtitleTextLength = 0;
            subtitleNull = false;
            subtitleNotEmpty = false;
        }

        boolean hasErrorValue;
        int titleTextColor;
        int subTitleTextColor;
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null hasError into false. Example: hasError true gives a gray
            // title and a red subtitle; false or null gives a black title and a gray subtitle.
            hasErrorValue = ViewDataBinding.safeUnbox(hasError);
            if (hasErrorValue) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            // read hasError ? @color/gray : @color/black
            titleTextColor = ((hasErrorValue) ? (getColorFromResource(titleTextView, R.color.gray)) : (getColorFromResource(titleTextView, R.color.black)));
            // read hasError ? @color/red : @color/gray
            subTitleTextColor = ((hasErrorValue) ? (getColorFromResource(subTitleTextView, R.color.red)) : (getColorFromResource(subTitleTextView, R.color.gray)));
        }
        else {
            subTitleTextColor = 0;
            titleTextColor = 0;
            hasErrorValue = false;
        }

        boolean selectedValue = ((dirtyFlags & 0x18L) != 0) ? ViewDataBinding.safeUnbox(selected) : false;
        // True only for a non-null subtitle of length 0. When 0x11 is clear, 0x200 is never set,
        // so the result is false.
        boolean subtitleEmpty = ((dirtyFlags & 0x200L) != 0) && subtitleTextLength == 0;

        // 0x20 means the subtitle is empty. Visibility then hinges on hasError even when only the
        // subtitle changed, and the earlier block left hasErrorValue false whenever 0x14 was
        // clear, so it is read again here.
        if ((dirtyFlags & 0x20L) != 0) {
            hasErrorValue = ViewDataBinding.safeUnbox(hasError);
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasErrorValue) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        int subTitleVisibility;
        if ((dirtyFlags & 0x15L) != 0) {
            // the subtitle is shown when it has text or an error is flagged
            boolean showSubtitle = subtitleNotEmpty || hasErrorValue;
            dirtyFlags |= showSubtitle ? 0x1000L : 0x800L;
            // Example: "" with hasError true is VISIBLE, "" with hasError false or null is GONE,
            // and "abc" is VISIBLE whatever hasError holds.
            subTitleVisibility = showSubtitle ? View.VISIBLE : View.GONE;
        }
        else {
            subTitleVisibility = 0;
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // the title is centered when there is no subtitle text
            if (!subtitleNull) {
                titleCentered = subtitleEmpty;
            }
            dirtyFlags |= titleCentered ? 0x100L : 0x80L;
            // Example: null keeps the default true, "" gives true and "abc" gives false, so the
            // title is CENTER_VERTICAL with no subtitle text and BOTTOM when there is some.
            titleGravity = titleCentered ? Gravity.CENTER_VERTICAL : Gravity.BOTTOM;
        }

        // Each view update is gated by the bits of the inputs it uses plus 0x10, so one setter
        // call touches only the views that depend on it.
        if ((dirtyFlags & 0x18L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkSwitchCompat, selectedValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.subTitleTextView, subtitle);
            this.titleTextView.setGravity(titleGravity);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.subTitleTextView.setTextColor(subTitleTextColor);
            this.titleTextView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.subTitleTextView.setVisibility(subTitleVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
