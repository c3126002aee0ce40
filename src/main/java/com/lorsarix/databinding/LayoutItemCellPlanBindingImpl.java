/*
 * Binds five nullable inputs onto a card cell holding a nested title binding: an editable flag, a
 * layer name, a has-position flag, plan screenshot info and an error text. Each setter stores its
 * value, sets its bit in mDirtyFlags under the instance lock, then requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them. It recomputes only the derived
 * texts, drawables and visibilities whose bits are set, writes them to the views, then runs the
 * title binding's pending work. The constructor maps the inflated tree into 13 slots and calls
 * invalidateAll, so the first pass writes every view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellPlanBindingImpl extends LayoutItemCellPlanBinding {

    /**
     * Declares 13 slots in total; slot 1, the constraint container, includes
     * layout_item_cell_title, whose binding is stored in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {8},
            new int[] {com.lorsarix.R.layout.layout_item_cell_title});
        // Views with ids but no bound expression get fixed slots 9 to 12, so the constructor can
        // hand them to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.top_line, 9);
        sViewsWithIds.put(com.lorsarix.R.id.bottom_line, 10);
        sViewsWithIds.put(com.lorsarix.R.id.cell_date_imageView, 11);
        sViewsWithIds.put(com.lorsarix.R.id.date_textView, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Gets its background from hasPosition; its visibility comes from editable and hasPosition
     * together.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView2;
    /**
     * Visible only while hasPosition is false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows one of two string resources, chosen by editable.
     */
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView4;
    /**
     * Visible only while hasPosition is true, matching tileImageView.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView5;
    /**
     * Visible only when the cell is neither editable nor has a position, the opposite of
     * mboundView2.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView7;

    /**
     * mapBindings walks the root tree and fills a 13-slot array, using the include and id tables
     * above.
     */
    public LayoutItemCellPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed child, the title binding, tracked as local
        // field 0. Slots go to the superclass in its parameter order, so the order of slots 10,
        // 11, 1, 12, 8, 6, 9 must match that constructor.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.core.utils.widget.ImageViewCustom) bindings[11]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[12]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[8]
            , (com.allaNor.ui.ticketDetails.widget.PlanScreenshotViewer) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Clears the placeholder tag the inflated layout puts on bound views.
        this.constraint.setTag(null);
        // Registers the title binding as a child, so it shares this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.itemCellPlanTitleLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.core.utils.widget.ConstraintCustom) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.core.utils.widget.TextViewCustom) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.core.utils.widget.ConstraintCustom) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.core.utils.widget.ConstraintCustom) bindings[7];
        this.mboundView7.setTag(null);
        this.tileImageView.setTag(null);
        // Links this binding to the root view, so a later lookup on that view finds it.
        setRootTag(root);
        // Must come last, after every view field is assigned, because the pass it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all flag. Every mask tested in executeBindings includes
                // it, so each block runs; assigning instead of OR-ing loses nothing.
                mDirtyFlags = 0x40L;
        }
        itemCellPlanTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts either here or in the nested title binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemCellPlanTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable was not taken. A
        // value of the wrong type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.layer_name == variableId) {
            setLayerName((String) variable);
        }
        else if (BR.has_position == variableId) {
            setHasPosition((Boolean) variable);
        }
        else if (BR.plan_info == variableId) {
            setPlanInfo((com.allaNor.ui.ticketDetails.dto.PlanScreenshotInfo) variable);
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
     * Every setter follows one pattern: store the field, OR its flag bit under the lock, notify
     * observers, request a rebind. Editable uses bit 0x2; a null value is stored and later unboxed
     * as false.
     */
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    /**
     * Layer name uses bit 0x4; it only feeds the nested title.
     */
    public void setLayerName(@Nullable String LayerName) {
        this.mLayerName = LayerName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layer_name);
        super.requestRebind();
    }
    /**
     * HasPosition uses bit 0x8.
     */
    public void setHasPosition(@Nullable Boolean HasPosition) {
        this.mHasPosition = HasPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.has_position);
        super.requestRebind();
    }
    /**
     * Plan info uses bit 0x10.
     */
    public void setPlanInfo(@Nullable com.allaNor.ui.ticketDetails.dto.PlanScreenshotInfo PlanInfo) {
        this.mPlanInfo = PlanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.plan_info);
        super.requestRebind();
    }
    /**
     * Error uses bit 0x20; it drives both the card border and the nested title's error.
     */
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    /**
     * Forwards the owner, so the nested title binding observes with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemCellPlanTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the title binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCellPlanTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCellPlanTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding ItemCellPlanTitleLayout, int fieldId) {
        // Only BR._all (all properties) on the child marks this binding dirty; other property
        // changes are handled by the child itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a BR._all change on the child sets flag 0. That makes
                    // hasPendingBindings report true and lets the caller schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every block in this pass uses the same values
        // even if a setter runs meanwhile.
        java.lang.Boolean editable = mEditable;
        java.lang.String layerName = mLayerName;
        java.lang.Boolean hasPosition = mHasPosition;
        com.allaNor.ui.ticketDetails.dto.PlanScreenshotInfo planInfo = mPlanInfo;
        java.lang.String error = mError;

        java.lang.String editablePlanPositionText = null;
        android.graphics.drawable.Drawable hasPositionBackground = null;
        android.graphics.drawable.Drawable errorForeground = null;
        int hasPositionViewGONEViewVISIBLE = 0;
        int hasPositionViewVISIBLEViewGONE = 0;
        int noPositionReadOnlyViewGONEViewVISIBLE = 0;
        int noPositionReadOnlyViewVISIBLEViewGONE = 0;

        // 0x42 is editable or invalidate-all. safeUnbox maps null to false, so a null editable
        // shows plan_position and true shows add_plan_position.
        if ((dirtyFlags & 0x42L) != 0) {
            boolean editableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(editable);
            // read editable ? @string/add_plan_position : @string/plan_position
            editablePlanPositionText = ((editableUnboxed) ? (mboundView4.getResources().getString(R.string.add_plan_position)) : (mboundView4.getResources().getString(R.string.plan_position)));
        }
        // 0x48 is hasPosition or invalidate-all. For example, true gives the gray radius
        // background, GONE for mboundView3, and VISIBLE for mboundView5 and the tile; null or
        // false gives the dashed border and the reverse visibilities.
        if ((dirtyFlags & 0x48L) != 0) {
            boolean hasPositionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasPosition);
            // read hasPosition ? @drawable/bg_gray_radius_plan : @drawable/bg_border_dashed
            hasPositionBackground = ((hasPositionUnboxed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.bg_gray_radius_plan)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.bg_border_dashed)));
            // read hasPosition ? View.GONE : View.VISIBLE
            hasPositionViewGONEViewVISIBLE = ((hasPositionUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read hasPosition ? View.VISIBLE : View.GONE
            hasPositionViewVISIBLEViewGONE = ((hasPositionUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x4a covers both inputs of this derived flag. For example, editable false and
        // hasPosition null make noPositionReadOnly true, so mboundView2 is GONE and mboundView7 is
        // VISIBLE.
        if ((dirtyFlags & 0x4aL) != 0) {
            // read !editable && !hasPosition
            boolean noPositionReadOnly = !androidx.databinding.ViewDataBinding.safeUnbox(editable) && !androidx.databinding.ViewDataBinding.safeUnbox(hasPosition);
            noPositionReadOnlyViewGONEViewVISIBLE = ((noPositionReadOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            noPositionReadOnlyViewVISIBLEViewGONE = ((noPositionReadOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 is error or invalidate-all. Null and "" both have length 0 and get the transparent
        // border; "x" has length 1 and gets the red border.
        if ((dirtyFlags & 0x60L) != 0) {
            // read (error) > 0
            boolean hasError = (((error) != (null)) ? ((error).length()) : (0)) > 0;
            // read (error) > 0 ? @drawable/border_red_radius : @drawable/border_transparent
            errorForeground = ((hasError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.border_red_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.border_transparent)));
        }
        // In the apply phase each block repeats its compute mask, so a view is written only when
        // one of its inputs changed. The child setters only queue work for the child.
        if ((dirtyFlags & 0x42L) != 0) {
            this.itemCellPlanTitleLayout.setEditable(editable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, editablePlanPositionText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.itemCellPlanTitleLayout.setError(error);
            this.mboundView0.setForeground(errorForeground);
        }
        // 0x44 is layerName or invalidate-all; the name goes to the nested title.
        if ((dirtyFlags & 0x44L) != 0) {
            this.itemCellPlanTitleLayout.setTitle(layerName);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The same hasPosition result drives the background and three visibilities;
            // mboundView5 and tileImageView always get the same value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, hasPositionBackground);
            this.mboundView3.setVisibility(hasPositionViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(hasPositionViewVISIBLEViewGONE);
            this.tileImageView.setVisibility(hasPositionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.mboundView2.setVisibility(noPositionReadOnlyViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(noPositionReadOnlyViewVISIBLEViewGONE);
        }
        // 0x50 is planInfo or invalidate-all; planInfo may be null here.
        if ((dirtyFlags & 0x50L) != 0) {
            com.allaNor.ui.ticketDetails.widget.PlanScreenshotViewer.bindingSetPlanPosition(this.tileImageView, planInfo);
        }
        // Runs the child's queued setters now, so the title updates in the same frame as this
        // cell.
        executeBindingsOn(itemCellPlanTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemCellPlanTitleLayout
        flag 1 (0x2L): editable
        flag 2 (0x4L): layerName
        flag 3 (0x8L): hasPosition
        flag 4 (0x10L): planInfo
        flag 5 (0x20L): error
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
