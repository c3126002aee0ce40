/*
 * Shows the top and bottom markers of a run point row only for the selected point. runPointTop is
 * VISIBLE when isSelectedView and isTopView are both true, runPointBottom when isSelectedView and
 * isBottomView are both true, and each is GONE otherwise, with null read as false. Setters store a
 * value, set bit 0x1, 0x2 or 0x4 and request a rebind. executeBindings takes and clears the bits
 * under the lock and recomputes only the marker whose inputs changed. Bit 0x8, set by
 * invalidateAll, is in both masks.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class LayoutItemRunPointBindingImpl extends LayoutItemRunPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title, run name and time are found by id and go into slots 3 to 5. Slots 0 to 2 are the
        // root and the two marker views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.run_point_title, 3);
        sViewsWithIds.put(R.id.run_point_run_name, 4);
        sViewsWithIds.put(R.id.run_point_time, 5);
    }

    public LayoutItemRunPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutItemRunPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 feeds runPointTop and slot 2 feeds runPointBottom; swapping these casts would
        // swap which marker follows isTopView.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        this.constraint.setTag(null);
        this.runPointBottom.setTag(null);
        this.runPointTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of masks 0xf, 0xb and 0xe, so this single bit makes the next
                // pass recompute and write both markers.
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
        // An unknown id returns false, and a non-Boolean value fails at the cast with
        // ClassCastException.
        if (BR.is_top_view == variableId) {
            setIsTopView((Boolean) variable);
        }
        else if (BR.is_selected_view == variableId) {
            setIsSelectedView((Boolean) variable);
        }
        else if (BR.is_bottom_view == variableId) {
            setIsBottomView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsTopView(@Nullable Boolean IsTopView) {
        this.mIsTopView = IsTopView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.is_top_view);
        super.requestRebind();
    }
    // A change of selection sets 0x2, which lies in both 0xb and 0xe, so both markers are
    // recomputed.
    @Override
    public void setIsSelectedView(@Nullable Boolean IsSelectedView) {
        this.mIsSelectedView = IsSelectedView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_selected_view);
        super.requestRebind();
    }
    @Override
    public void setIsBottomView(@Nullable Boolean IsBottomView) {
        this.mIsBottomView = IsBottomView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.is_bottom_view);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // its bit again and brings a later rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTopView = mIsTopView;
        java.lang.Boolean isSelectedView = mIsSelectedView;
        java.lang.Boolean isBottomView = mIsBottomView;
        // These false defaults stand in for null inputs, and for isTopView or isBottomView when
        // they are not read.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectedView = false;
        int isSelectedViewIsTopViewViewVISIBLEViewGONE = 0;
        int isSelectedViewIsBottomViewViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTopView = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBottomView = false;
        boolean isSelectedViewIsTopView = false;
        boolean isSelectedViewIsBottomView = false;

        // Any change (mask 0xf) reads isSelectedView. The derived bit 0x80 marks it true for the
        // top side and 0x800 for the bottom side, and each is set only when that side's inputs
        // (0xb or 0xe) changed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (isSelectedView != null) {
                    // read isSelectedView
                    androidxDatabindingViewDataBindingSafeUnboxIsSelectedView = isSelectedView;
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsSelectedView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsSelectedView) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // isTopView is read only when the selection is true for the top side, which gives the &&
        // its short-circuit; otherwise it stays false.
        if ((dirtyFlags & 0x80L) != 0) {



                if (isTopView != null) {
                    // read isTopView
                    androidxDatabindingViewDataBindingSafeUnboxIsTopView = isTopView;
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {



                if (isBottomView != null) {
                    // read isBottomView
                    androidxDatabindingViewDataBindingSafeUnboxIsBottomView = isBottomView;
                }
        }

        // Mask 0xb covers isTopView, isSelectedView and the full-pass bit, the only inputs of the
        // top marker.
        if ((dirtyFlags & 0xbL) != 0) {



                // read isSelectedView && isTopView
                isSelectedViewIsTopView = androidxDatabindingViewDataBindingSafeUnboxIsSelectedView && androidxDatabindingViewDataBindingSafeUnboxIsTopView;
            if ((dirtyFlags & 0xbL) != 0) {
                if (isSelectedViewIsTopView) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isSelectedView && isTopView ? VISIBLE : GONE
                isSelectedViewIsTopViewViewVISIBLEViewGONE = ((isSelectedViewIsTopView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked case: with isSelectedView true, setIsBottomView(true) alone gives flags 0x4, and
        // 0x4 & 0xe sets 0x800. So isBottomView is read as true and this block makes the bottom
        // marker VISIBLE. Meanwhile 0x804 & 0xb is 0, so the top marker is not touched.
        if ((dirtyFlags & 0xeL) != 0) {



                // read isSelectedView && isBottomView
                isSelectedViewIsBottomView = androidxDatabindingViewDataBindingSafeUnboxIsSelectedView && androidxDatabindingViewDataBindingSafeUnboxIsBottomView;
            if ((dirtyFlags & 0xeL) != 0) {
                if (isSelectedViewIsBottomView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isSelectedView && isBottomView ? VISIBLE : GONE
                isSelectedViewIsBottomViewViewVISIBLEViewGONE = ((isSelectedViewIsBottomView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each marker is written only under the mask that computed its value, so a marker whose
        // inputs did not change keeps its current visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            this.runPointBottom.setVisibility(isSelectedViewIsBottomViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.runPointTop.setVisibility(isSelectedViewIsTopViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTopView
        flag 1 (0x2L): isSelectedView
        flag 2 (0x4L): isBottomView
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelectedView && isBottomView ? VISIBLE : GONE is GONE
        flag 5 (0x20L): isSelectedView && isBottomView ? VISIBLE : GONE is VISIBLE
        flag 6 (0x40L): isSelectedView is false (top)
        flag 7 (0x80L): isSelectedView is true (top)
        flag 8 (0x100L): isSelectedView && isTopView ? VISIBLE : GONE is GONE
        flag 9 (0x200L): isSelectedView && isTopView ? VISIBLE : GONE is VISIBLE
        flag 10 (0x400L): isSelectedView is false (bottom)
        flag 11 (0x800L): isSelectedView is true (bottom)
    flag mapping end*/
}
