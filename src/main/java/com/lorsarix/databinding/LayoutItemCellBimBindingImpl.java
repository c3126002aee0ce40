/*
 * Binds one BIM-position cell from three nullable inputs: editable, image_path and error. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * applies only the blocks whose bits are set: the image path chooses between the image view and a
 * second container, editable chooses the label text, and error chooses the card border. The
 * included title binding is a contained child. It receives invalidation, the lifecycle owner,
 * error, editable and a fixed title, and its own bindings run at the end of each pass.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellBimBindingImpl extends LayoutItemCellBimBinding {

    /**
     * Slot map over 8 slots: the view in slot 1 holds an included layout_item_cell_title, whose
     * binding goes to slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * top_line and bottom_line are found by id into slots 6 and 7; they are passed to the base
     * constructor and receive no bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {5},
            new int[] {R.layout.layout_item_cell_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 6);
        sViewsWithIds.put(R.id.bottom_line, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Slot 3 label; its text is chosen by editable.
     */
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;
    /**
     * Slot 4 container, visible only when the image path is null or empty, which is the reverse of
     * fromImageView.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView4;

    /**
     * mapBindings fills an 8-element array by the slot numbers above, and the private constructor
     * takes its views from it.
     */
    public LayoutItemCellBimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1: the title binding is observed as field 0.
     */
    private LayoutItemCellBimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Binding tags used by mapBindings to locate these views are cleared once each view is
        // held.
        this.constraint.setTag(null);
        this.fromImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.core.utils.widget.ConstraintCustom) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x10, the full-refresh bit, and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every update mask (0x12, 0x14, 0x18, 0x10), so a full refresh
                // rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included title binding has its own work queued.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false without changing anything; a wrong value type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.image_path == variableId) {
            setImagePath((java.lang.String) variable);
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
     * Setters store the value, OR a bit under the lock, notify observers and request a rebind.
     * Editable uses bit 0x2.
     */
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    /**
     * Image path uses bit 0x4; null and "" are treated the same.
     */
    public void setImagePath(@Nullable java.lang.String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.image_path);
        super.requestRebind();
    }
    /**
     * Error uses bit 0x8.
     */
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        // A whole-object change of the title binding sets bit 0x1 and is reported as handled.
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
        // The bits are copied and cleared under the lock, so a setter racing this pass queues a
        // later pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editable = mEditable;
        java.lang.String imagePath = mImagePath;
        java.lang.String error = mError;
        boolean editableStringAddBimPositionStringBim_position = false;
        java.lang.String stringAddBimPositionStringBim_position = null;
        int stringImagePathInt0ViewGONEViewVISIBLE = 0;
        boolean imagePathEmptyBoolean = false;
        int stringImagePathInt0ViewVISIBLEViewGONE = 0;
        int stringImagePathInt0 = 0;
        android.graphics.drawable.Drawable foregroundDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderRedRadiusDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderTransparent = null;
        boolean errorLengthInt0 = false;
        int stringErrorInt0 = 0;

        // Editable block, mask 0x12. Example: TRUE gives the add_bim_position text; null or FALSE
        // gives bim_position.
        if ((dirtyFlags & 0x12L) != 0) {



                if (editable != null) {
                    // read editable
                    editableStringAddBimPositionStringBim_position = editable;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(editableStringAddBimPositionStringBim_position) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read editable ? @string/add_bim_position : @string/bim_position
                stringAddBimPositionStringBim_position = ((editableStringAddBimPositionStringBim_position) ? (mboundView3.getResources().getString(R.string.add_bim_position)) : (mboundView3.getResources().getString(R.string.bim_position)));
        }
        // Image block, mask 0x14. Example: "a.jpg" has length 5, so fromImageView is VISIBLE and
        // the slot 4 container is GONE; null or "" has length 0 and reverses both.
        if ((dirtyFlags & 0x14L) != 0) {



                if (imagePath != null) {
                    // read imagePath.length()
                    stringImagePathInt0 = imagePath.length();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(stringImagePathInt0 == 0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read imagePath.length() == 0
                imagePathEmptyBoolean = stringImagePathInt0 == 0;


                // read imagePath.length() == 0 ? View.GONE : View.VISIBLE
                stringImagePathInt0ViewGONEViewVISIBLE = ((imagePathEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read imagePath.length() == 0 ? View.VISIBLE : View.GONE
                stringImagePathInt0ViewVISIBLEViewGONE = ((imagePathEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Error block, mask 0x18: a non-empty error gives border_red_radius, and null or "" gives
        // border_transparent.
        if ((dirtyFlags & 0x18L) != 0) {





                if (error != null) {
                    // read error.length()
                    stringErrorInt0 = error.length();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(stringErrorInt0 > 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read error.length() > 0
                errorLengthInt0 = stringErrorInt0 > 0;


                // read error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
                foregroundDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderRedRadiusDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderTransparent = ((errorLengthInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent)));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The path is passed as is, null or "" included; in that case the view is hidden on
            // the next line.
            com.core.utils.widget.ImageViewCustom.setPath(this.fromImageView, imagePath);
            this.fromImageView.setVisibility(stringImagePathInt0ViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(stringImagePathInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setForeground(foregroundDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderRedRadiusDrawableDrawableAppCompatResourcesGetDrawableMboundView0ContextRBorderTransparent);
            // The raw error, possibly null, is forwarded so the title binding can show its own
            // state.
            this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringAddBimPositionStringBim_position);
            // Editable is forwarded unchanged, null included, while this cell's own label uses
            // null as false.
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The fixed title uses the bim_position resource and is set only on a full refresh.
            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.bim_position));
        }
        // Executes the child's pending bindings in this pass, so the forwarded values reach its
        // views immediately.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
