/*
 * Binds one BimIFCNode to a floor plan card. setData stores the node, marks bit 0x1 and requests a
 * rebind. executeBindings then hands the node to ImageViewCustom.setBIMSnapshot, sets the switch
 * from isShowing, writes the node data's name into a text view and dims the image when the plan is
 * not showing. The constructor maps six views, keeps two of them locally, and calls invalidateAll
 * so the first pass fills everything.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.dto.tables.BimIFCNode;
import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemFloorPlanBindingImpl extends LayoutItemFloorPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The separator line and bottom layer are found by id into slots 4 and 5, while slots 0 to
        // 3 hold tagged views, giving mapBindings a count of 6.
        sViewsWithIds.put(R.id.separate_line, 4);
        sViewsWithIds.put(R.id.floor_plan_bottom_layer, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The card root and the name text have no field in the base class, so this class keeps them
     * itself.
     */
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView2;

    public LayoutItemFloorPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemFloorPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 is the bottom layer, 1 the image, 3 the switch and 4 the separator line.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.core.utils.widget.ImageViewCustom) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.floorPlanImageView.setTag(null);
        this.floorPlanShowSwitch.setTag(null);
        // These are assigned after super because the base constructor receives only its four
        // public views.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.core.utils.widget.TextViewCustom) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit; every update in executeBindings checks 0x3, which covers
                // both this bit and data (0x1).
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
        // This layout accepts only the data variable.
        if (BR.data == variableId) {
            setData((com.core.dto.tables.BimIFCNode) variable);
        }
        else {
            // Any id other than the data id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x1 so that the next executeBindings pass refreshes all four view properties.
     */
    public void setData(@Nullable BimIFCNode Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setData that races with this pass
            // marks its bit again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.dto.tables.BimIFCNode data = mData;
        boolean dataDataIsShowing = false;
        float dataDataIsShowingFloorPlanImageViewAndroidAlpha10f03f = 0f;
        java.lang.String dataDataName = null;
        com.core.dto.embedded.NodeData dataData = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null node, isShowing stays false and the data stays null, so the switch is
            // off, the alpha becomes 0.3 and the name is null.
            if (data != null) {
                // read data.data
                dataData = data.getData();
                // read data.isShowing
                dataDataIsShowing = data.isShowing();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Records the branch as 0x8 for showing or 0x4 for not showing.
                if(dataDataIsShowing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: isShowing true gives an alpha of 1f, and false gives 0.3f, which dims the
            // image.
            if((dirtyFlags & 0x3L) != 0) {

                    // read data.isShowing ? 1f : 0.3f
                    dataDataIsShowingFloorPlanImageViewAndroidAlpha10f03f = ((dataDataIsShowing) ? (1f) : (0.3f));
            }


                // When getData returns null, the name stays null and is passed to setText as is.
                if (dataData != null) {
                    // read data.data.name
                    dataDataName = dataData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the whole node, which may be null.
            com.core.utils.widget.ImageViewCustom.setBIMSnapshot(this.floorPlanImageView, data);
            // The switch only mirrors isShowing; this binding never reads the switch state back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.floorPlanShowSwitch, dataDataIsShowing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDataName);
            // Alpha is applied only when getBuildSdkInt reports 11 or higher.
            if(getBuildSdkInt() >= 11) {

                this.floorPlanImageView.setAlpha(dataDataIsShowingFloorPlanImageViewAndroidAlpha10f03f);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isShowing ? 1f : 0.3f, false branch
        flag 3 (0x8L): data.isShowing ? 1f : 0.3f, true branch
    flag mapping end*/
}
