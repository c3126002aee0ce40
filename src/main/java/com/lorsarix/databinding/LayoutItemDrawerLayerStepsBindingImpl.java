/*
 * Binds a ViewComponents value and a color onto the component name text of the drawer layer steps
 * item. setValue and setColor store their argument, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * view properties whose inputs changed. The constructor maps the views, clears their tags and
 * calls invalidateAll, so the first pass applies both the text and the color.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemDrawerLayerStepsBindingImpl extends LayoutItemDrawerLayerStepsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids are mapped to fixed slots 2 and 3 of the bindings array. Slot 0 (root) and
        // slot 1 (tvComponentName) are filled without an id entry, which gives the four slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 2);
        sViewsWithIds.put(R.id.iv_component, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutItemDrawerLayerStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemDrawerLayerStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on the root and the text view are cleared once their slots are filled, and
        // setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.tvComponentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone means refresh everything: both masks in executeBindings (0xa for
                // text, 0xc for color) include it.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than these three. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.closedTicket == variableId) {
            setClosedTicket((Boolean) variable);
        }
        else if (BR.value == variableId) {
            setValue((com.core.dto.dbViews.ViewComponents) variable);
        }
        else if (BR.color == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClosedTicket(@Nullable Boolean ClosedTicket) {
        this.mClosedTicket = ClosedTicket;
    }

    @Override
    public void setValue(@Nullable com.core.dto.dbViews.ViewComponents Value) {
        this.mValue = Value;
        synchronized(this) {
            // Bit 0x2 feeds only the text branch in executeBindings. The view itself is not
            // touched here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.color);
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
            // Copying and clearing under the same lock the setters use means a setter running
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.dto.dbViews.ViewComponents value = mValue;
        java.lang.Integer color = mColor;
        java.lang.String javaLangStringValueComponentName = null;
        int colorMError = 0;

        // Example: after only setColor, the flags are 0x4. 0x4 & 0xa is 0, so the text is left
        // alone, while 0x4 & 0xc is nonzero, so the color is applied. A null value leaves the text
        // argument null.
        if ((dirtyFlags & 0xaL) != 0) {

                    if (value != null) {
                        // read value.componentName
                        javaLangStringValueComponentName = value.getComponentName();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(color)
                colorMError = androidx.databinding.ViewDataBinding.safeUnbox(color);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvComponentName.setTextColor(colorMError);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComponentName, javaLangStringValueComponentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closedTicket
        flag 1 (0x2L): value
        flag 2 (0x4L): color
        flag 3 (0x8L): null
    flag mapping end*/
}
