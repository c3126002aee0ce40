/*
 * Binds editable, error and title onto the visibility-projects item and forwards them into the
 * included title-cell binding. Setters store the value, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings clears the flags under the lock, then sets whether the inner constraint
 * is clickable and switches the card's foreground between a red border and a transparent one based
 * on error. It then passes the three values down and runs the included binding's pending work in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * included binding, so the two behave as one unit.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellVisibilityProjectsBindingImpl extends LayoutItemCellVisibilityProjectsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots. The view in slot 1 holds an include of layout_item_cell_title, whose binding
        // goes to slot 2; the recycler is found by id and goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {2},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_item_visibility_projects_recycler, 3);
    }
    @NonNull
    private final CardView rootView;

    public LayoutItemCellVisibilityProjectsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellVisibilityProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the included binding, as handled by case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintCustom) bindings[1]
            , (RecyclerView) bindings[3]
            , (LayoutItemCellTitleBinding) bindings[2]
            );
        this.cellItemVisibilityProjectsConstraint.setTag(null);
        // Marks the title binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.cellItemVisibilityProjectsTitleLayout);
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit here; masks 0x18, 0x12 and 0x14 all include it.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its views are rewritten on the same pass.
        cellItemVisibilityProjectsTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included one counts as pending.
        if (cellItemVisibilityProjectsTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids such as mandatory return false here; those values reach the title cell only through
        // its own binding.
        boolean variableSet = true;
        if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits: editable 0x2, title 0x4, error 0x8.
     */
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner as this one.
        cellItemVisibilityProjectsTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCellItemVisibilityProjectsTitleLayout((LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    // BR._all means every property of the included binding changed
    private boolean onChangeCellItemVisibilityProjectsTitleLayout(LayoutItemCellTitleBinding CellItemVisibilityProjectsTitleLayout, int fieldId) {
        // Only a change to all of the included binding's properties (BR._all) sets a bit here; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, as in the title cell binding.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editable = mEditable;
        java.lang.String title = mTitle;
        java.lang.String error = mError;
        boolean editable_ = false;
        int rootViewDrawableBorderTransparentRootViewDrawableBorderRedRadius = 0;
        Drawable rootViewGetContextDrawableBorderTransparentRootViewGetContextDrawableBorderRedRadius = null;
        boolean errorLength0 = false;

        // Mask 0x18 means the error bit or the all bit. A null error or "" picks
        // border_transparent, while "x" picks border_red_radius.
        if ((dirtyFlags & 0x18L) != 0) {

                // read error.length() > 0, a null error counts as empty
                errorLength0 = ((error != null) ? (error.length()) : (0)) > (0);

                // read (error.length() > 0) ? @drawable/border_red_radius : @drawable/border_transparent
                rootViewDrawableBorderTransparentRootViewDrawableBorderRedRadius = ((errorLength0) ? (R.drawable.border_red_radius) : (R.drawable.border_transparent));
        }
        // A null editable unboxes to false, which leaves the constraint not clickable.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safe(editable)
                editable_ = safeUnbox(editable);
        }
        // The drawable is loaded with AppCompatResources, through the root view's context.
        if ((dirtyFlags & 0x18L) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if(errorLength0){
                    dirtyFlags |= 0x40L;
                }
                else{
                    dirtyFlags |= 0x20L;
                }
            }
                // read AppCompatResources.getDrawable(rootView.getContext(), (error.length() > 0) ? @drawable/border_red_radius : @drawable/border_transparent)
                rootViewGetContextDrawableBorderTransparentRootViewGetContextDrawableBorderRedRadius = AppCompatResources.getDrawable(rootView.getContext(), rootViewDrawableBorderTransparentRootViewDrawableBorderRedRadius);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Clickability gets the unboxed value, but the title cell receives the raw Boolean. A
            // null editable therefore reaches it as null, and it shows its lock icon.
            this.cellItemVisibilityProjectsConstraint.setClickable(editable_);
            this.cellItemVisibilityProjectsTitleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One error value drives both the child's error text and this card's border.
            this.cellItemVisibilityProjectsTitleLayout.setError(error);
            this.rootView.setForeground(rootViewGetContextDrawableBorderTransparentRootViewGetContextDrawableBorderRedRadius);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.cellItemVisibilityProjectsTitleLayout.setTitle(title);
        }
        // Runs after the setters above, so the included binding's views are updated with the new
        // values in this same pass.
        executeBindingsOn(cellItemVisibilityProjectsTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
