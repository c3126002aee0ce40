/*
 * Shows a popup action's string resource in the item's text view. setAction stores the action,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings handles
 * both bits through the mask 0x3 and writes the text from action.getResource(). The icon image
 * view is only referenced and is never updated here.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemPopupActionsBindingImpl extends LayoutItemPopupActionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no expression, so it gets the fixed slot 2, after the root in 0
        // and the text view in 1.
        sViewsWithIds.put(R.id.icon_imageView, 2);
    }
    // views
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView1;

    public LayoutItemPopupActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root constraint layout, the bound text view and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemPopupActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            );
        // The root view here is the superclass's constraint field itself, so its tag is cleared
        // through that field.
        this.constraint.setTag(null);
        this.mboundView1 = (com.core.utils.widget.TextViewCustom) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and it is covered by the 0x3 mask.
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
        boolean variableSet = true;
        // Any variable id other than action is refused with false.
        if (BR.action == variableId) {
            setAction((com.core.dto.enums.PopupActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable com.core.dto.enums.PopupActions Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.action);
        // The rebind is deferred, so the text changes on the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps bits set by a concurrent
            // setAction for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.dto.enums.PopupActions action = mAction;
        int actionGetResource = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // For a null action, the resource id stays 0.
                if (action != null) {
                    // read action.getResource()
                    actionGetResource = action.getResource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int overload of setText treats the value as a string resource id, not as a
            // number to display.
            this.mboundView1.setText(actionGetResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
