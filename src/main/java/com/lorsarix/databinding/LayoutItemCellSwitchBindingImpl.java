/*
 * Concrete binding for the switch cell, built around a dirty-bit scheme. Each setter stores its
 * value, ORs in one bit, notifies observers and requests a rebind. executeBindings later takes and
 * clears the whole mask under the lock, then writes only the views whose inputs changed. The
 * included title layout is a nested binding: its lifecycle owner, invalidation and pending state
 * follow this one, and it runs at the end of each pass. Bits are 0x2 isSelected, 0x4 mandatory,
 * 0x8 editable, 0x10 name, 0x20 switchField, 0x40 error and 0x80 invalidate all.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellSwitchBindingImpl extends LayoutItemCellSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five mapped slots: 0 is the root card, 1 the constraint, 2 the value text, 3
        // the switch and 4 the include. setIncludes(1, …) places the included title layout inside
        // the view at index 1 and maps it to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {4},
            new int[] {com.lorsarix.R.layout.layout_item_cell_title});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // bit 0: title layout, bits 1-6: variables, bit 7: invalidate all
    private long mDirtyFlags = -1L;

    public LayoutItemCellSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the five-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the title layout is observed, as local field 0;
        // onFieldChange handles only that id.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.itemCellSwitchConstraint.setTag(null);
        // Registering the title binding as a contained binding makes its changes arrive here
        // through onFieldChange.
        setContainedBinding(this.itemCellSwitchTitleLayout);
        this.itemCellSwitchValueTextView.setTag(null);
        this.itemCellSwitchView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass writes every view, because 0x80 appears in every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending work, since 0x80 alone already
                // satisfies every test mask.
                mDirtyFlags = 0x80L;
        }
        // The nested title binding is also forced to rebind fully, so a full invalidation reaches
        // the included layout too.
        itemCellSwitchTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this mask or the nested title binding has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemCellSwitchTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout; a value of the wrong type fails at the cast.
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.switchField == variableId) {
            setSwitchField((String) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the next executeBindings reads the new
     * value. For example, setIsSelected(true) sets 0x2, and 0x2 & 0x82 is non-zero, so only the
     * switch check state is rewritten.
     */
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setMandatory(@Nullable Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    public void setSwitchField(@Nullable String SwitchField) {
        this.mSwitchField = SwitchField;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.switchField);
        super.requestRebind();
    }
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding receives the same lifecycle owner as this one.
        this.itemCellSwitchTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCellSwitchTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0. No mask in executeBindings tests bit 0, so this only triggers a
     * rebind.
     */
    private boolean onChangeItemCellSwitchTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding ItemCellSwitchTitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 is set only for BR._all, and returning true reports the change as
                    // handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and zeroed under the lock; a setter that runs after this
            // point sets bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.String name = mName;
        java.lang.String switchField = mSwitchField;
        java.lang.String error = mError;
        boolean hasError = false;
        // safeUnbox turns null into false, so a null isSelected unchecks the switch; for example,
        // with 0x2 set and a null value the switch becomes unchecked.
        boolean isSelectedUnboxed = (dirtyFlags & 0x82L) != 0 ? safeUnbox(isSelected) : false;
        boolean editableUnboxed = (dirtyFlags & 0x88L) != 0 ? safeUnbox(editable) : false;
        Drawable cardForeground;
        if ((dirtyFlags & 0xc0L) != 0) {
            // An error counts only when it is non-null and non-empty. An empty string gives the
            // transparent border, while "x" (length 1) gives the red one.
            hasError = (error != null ? error.length() : 0) > 0;
            // Bits 0x200 and 0x100 go only into the local copy and are not tested again in this
            // method.
            dirtyFlags |= hasError ? 0x200L : 0x100L;
            // red border while an error message is set
            cardForeground = hasError
                    ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius)
                    : AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent);
        } else {
            cardForeground = null;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // A null or false editable value makes the whole constraint row non-clickable.
            this.itemCellSwitchConstraint.setClickable(editableUnboxed);
            this.itemCellSwitchTitleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The title limit of 8 is constant, so it is written only on full invalidation.
            this.itemCellSwitchTitleLayout.setMax(8);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.itemCellSwitchTitleLayout.setError(error);
            // cardForeground was assigned under the same 0xc0 mask, so it is a real drawable here
            // rather than the null fallback.
            this.mboundView0.setForeground(cardForeground);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.itemCellSwitchTitleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.itemCellSwitchTitleLayout.setTitle(name);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The text is written twice, first through the binding adapter and then directly on
            // the view.
            TextViewBindingAdapter.setText(this.itemCellSwitchValueTextView, switchField);
            this.itemCellSwitchValueTextView.setText(switchField);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.itemCellSwitchView, isSelectedUnboxed);
        }
        // The nested title pass runs after its setters were called above, so their dirty bits are
        // applied in this same frame.
        executeBindingsOn(itemCellSwitchTitleLayout);
    }
}
