/*
 * Binds a popup's layer-selection layout to two variables, a Boolean permission and a LayerView
 * selection, and drives view visibility from them. setVariable sends a variable id to
 * setPermission or setSelected. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock, and asks for a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose input changed. Permission shows or removes the manage-layer
 * text and mboundView2, and the selection makes at most one of three image views visible.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.allaNor.layerSelection.dto.LayerView;

/**
 * Keeps its own references to the bound views that the superclass does not expose as fields: the
 * root and the four views whose visibility is set in executeBindings.
 */
public class PopupWindowsLayerSelectionBindingImpl extends PopupWindowsLayerSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 6 to 12 come
        // from this table and go to the superclass. Slots 0 to 5 are not listed here but are still
        // read from the same array by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layer_selection_selectable_constraint, 6);
        sViewsWithIds.put(R.id.multi_lines_constraint, 7);
        sViewsWithIds.put(R.id.multi_lines_text_view, 8);
        sViewsWithIds.put(R.id.single_lines_constraint, 9);
        sViewsWithIds.put(R.id.single_lines_text_view, 10);
        sViewsWithIds.put(R.id.super_compact_constraint, 11);
        sViewsWithIds.put(R.id.super_compact_text_view, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final ImageViewCustom mboundView3;
    @NonNull
    private final ImageViewCustom mboundView4;
    @NonNull
    private final ImageViewCustom mboundView5;

    public PopupWindowsLayerSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length mapBindings must allocate: the constructor reads slots 0 through
        // 12, so a smaller size would overflow the index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupWindowsLayerSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields the base class tracks. None are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintCustom) bindings[6]
            , (TextViewCustom) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextViewCustom) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextViewCustom) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextViewCustom) bindings[12]
            );
        // Clears the tag on each bound view once it has been picked out of the bindings array.
        this.manageLayerTextView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageViewCustom) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageViewCustom) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding object to the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces a first full pass, so every bound view gets its visibility even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and it falls inside both masks used in executeBindings
                // (0x5 and 0x6). So this single bit refreshes the permission views and the
                // selection views together. For example, 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, both
                // non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the catch-all 0x4, so a binding that has only been
            // invalidated still reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, leaving the object unchanged. A value
     * of the wrong type for a known id fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.permission == variableId) {
            setPermission((Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((LayerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and later treated as false, which hides the permission views. Views change
     * only when executeBindings runs after the requested rebind, not inside this setter.
     */
    public void setPermission(@Nullable Boolean Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0x6 mask in executeBindings reacts to. The permission views are
     * not touched by a selection change.
     */
    public void setSelected(@Nullable LayerView Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the same lock the setters use means a setter that
        // runs during this pass sets a fresh bit for the next pass. Without the lock, that change
        // could be wiped by the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean permission = mPermission;
        int permissionViewVisibleViewGone = 0;
        int selectedDetailsViewViewVisibleViewInvisible = 0;
        int selectedCompactViewViewVisibleViewInvisible = 0;
        int selectedLayerNameOnlyViewVisibleViewInvisible = 0;
        boolean selectedCompactView = false;
        LayerView selected = mSelected;
        boolean selectedDetailsView = false;
        boolean selectedLayerNameOnly = false;
        boolean permissionBoolean = false;

        // 0x5 combines the permission bit 0x1 with the catch-all 0x4, so this block runs after
        // setPermission or invalidateAll. safeUnbox turns a null permission into false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read permission != null ? permission : false
                permissionBoolean = safeUnbox(permission);
            if((dirtyFlags & 0x5L) != 0) {
                if(permissionBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read permission ? View.VISIBLE : View.GONE
                permissionViewVisibleViewGone = ((permissionBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 combines the selection bit 0x2 with the catch-all 0x4. When neither is set, the
        // three booleans stay false but are never applied, because the later view updates use the
        // same mask.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null selection, all three comparisons are skipped and stay false, so all
            // three icons become INVISIBLE.
            if(selected != null) {
                // read selected == LayerView.DetailsView
                selectedDetailsView = (selected) == ((LayerView.DetailsView));
                // read selected == LayerView.CompactView
                selectedCompactView = (selected) == ((LayerView.CompactView));
                // read selected == LayerView.LayerNameOnly
                selectedLayerNameOnly = (selected) == ((LayerView.LayerNameOnly));
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedDetailsView) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedCompactView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedLayerNameOnly) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read selected == LayerView.DetailsView ? View.VISIBLE : View.INVISIBLE
                selectedDetailsViewViewVisibleViewInvisible = ((selectedDetailsView) ? (View.VISIBLE) : (View.INVISIBLE));
                // read selected == LayerView.CompactView ? View.VISIBLE : View.INVISIBLE
                selectedCompactViewViewVisibleViewInvisible = ((selectedCompactView) ? (View.VISIBLE) : (View.INVISIBLE));
                // read selected == LayerView.LayerNameOnly ? View.VISIBLE : View.INVISIBLE
                selectedLayerNameOnlyViewVisibleViewInvisible = ((selectedLayerNameOnly) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Permission uses GONE, which takes the views out of the layout. The selection icons
            // below use INVISIBLE, which keeps their space.
            this.manageLayerTextView.setVisibility(permissionViewVisibleViewGone);
            this.mboundView2.setVisibility(permissionViewVisibleViewGone);
        }
        // Example: with selected set to LayerView.CompactView, mboundView4 becomes VISIBLE while
        // mboundView3 and mboundView5 become INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(selectedDetailsViewViewVisibleViewInvisible);
            this.mboundView4.setVisibility(selectedCompactViewViewVisibleViewInvisible);
            this.mboundView5.setVisibility(selectedLayerNameOnlyViewVisibleViewInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): selected == LayerView.CompactView ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): selected == LayerView.CompactView ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): selected == LayerView.DetailsView ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): selected == LayerView.DetailsView ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): permission ? View.VISIBLE : View.GONE
        flag 8 (0x100L): permission ? View.VISIBLE : View.GONE
        flag 9 (0x200L): selected == LayerView.LayerNameOnly ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): selected == LayerView.LayerNameOnly ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
