/*
 * Implements the project cell binding with a bit mask of pending changes: 0x1 marks editable, 0x2
 * marks project and 0x4 marks everything. Each setter stores its value, sets its bit under the
 * object lock, fires a property change and asks for a rebind. executeBindings later reads and
 * clears the mask in one locked step and updates only the views whose bits are set. Editable hides
 * the whole layout when true and shows it when false or null, while project is written into the
 * name text view.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class LayoutItemCellProjectBindingImpl extends LayoutItemCellProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutItemCellProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 tagged views, putting the layout at bindings[0] and the
        // text view at bindings[1]; no includes or id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is watched, so onFieldChange has
        // no case to handle.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        // The marker tags that let mapBindings find these views are cleared once the views are
        // found.
        this.projectLayout.setTag(null);
        this.projectNameTextView.setTag(null);
        setRootTag(root);
        // Because both values start null, this call is what makes the first executeBindings apply
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-values bit; it passes both masks tested in executeBindings (0x5
                // and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked to pair with the locked writes in the setters and in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.project == variableId) {
            setProject((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setProject(@Nullable String Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked block means a setter that runs during the view
            // updates sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editable = mEditable;
        java.lang.String project = mProject;
        int androidxDatabindingViewDataBindingSafeUnboxEditable = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditable1 = false;

        // 0x5 is the editable bit 0x1 plus the all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(editable)
                    androidxDatabindingViewDataBindingSafeUnboxEditable1 = androidx.databinding.ViewDataBinding.safeUnbox(editable);
                if((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox turns null into false, so true gives View.GONE while false or null
                    // gives View.VISIBLE.
                    if(androidxDatabindingViewDataBindingSafeUnboxEditable1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editable) ? (View.GONE) : (View.VISIBLE)
                    androidxDatabindingViewDataBindingSafeUnboxEditable = ((androidxDatabindingViewDataBindingSafeUnboxEditable1) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x6 is the project bit 0x2 plus the all bit 0x4; a null project is handed to the adapter
        // as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameTextView, project);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same 0x5 mask as the block that computed the visibility, so the value
            // applied here is always the freshly computed one.
            this.projectLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEditable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
