/*
 * Binds four Boolean variables (loading, empty_search, empty_list, select_all) to the IFC models
 * fragment layout. They drive the progress bar and list visibility, the visibility of two included
 * empty-status layouts, and the text of the toggle button. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes a snapshot of those bits
 * and updates only the views whose inputs changed. Bit 0x40 means a full invalidation and is also
 * the only trigger for the fixed titles, subtitles and icons of the two includes. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are all passed on to both
 * includes.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

@SuppressWarnings("unchecked")
public class FragmentBimModelIfcModelsBindingImpl extends FragmentBimModelIfcModelsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 8 slots. Slot 1 (the ConstraintCustom container) holds two
        // includes of layout_empty_status_small, which mapBindings places at indices 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_status_small", "layout_empty_status_small"},
            new int[] {5, 6},
            new int[] {com.lorsarix.R.layout.layout_empty_status_small,
                com.lorsarix.R.layout.layout_empty_status_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression but is still wanted as a field, so its id is
        // mapped to slot 7 for mapBindings to fill.
        sViewsWithIds.put(com.lorsarix.R.id.model_ifc_models_toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns an 8-element array filled by the slot
     * indices declared above; the private constructor then reads views from it by index.
     */
    public FragmentBimModelIfcModelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBimModelIfcModelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two includes, with ids 0 and 1 in
        // onFieldChange. Array order is button 2, RecyclerView 3, includes 5 and 6, toolbar 7.
        super(bindingComponent, root, 2
            , (com.core.utils.widget.ButtonCustom) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[5]
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so they do not keep pointing
        // into the layout's binding markers.
        this.bimIfcModelButton.setTag(null);
        this.bimIfcModelRecyclerView.setTag(null);
        // Registers each include as a child binding of this one, so that it is tied to this
        // binding.
        setContainedBinding(this.filterSavedEmptyLayout);
        setContainedBinding(this.filterSavedEmptySearchLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.ConstraintCustom) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Tags root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view,
        // including the fixed include texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x44, 0x48, 0x50, 0x60,
                // 0x40), so plain assignment is enough: older bits add nothing once it is set.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, because their own bindings run only through
        // executeBindingsOn at the end of this class's pass.
        filterSavedEmptyLayout.invalidateAll();
        filterSavedEmptySearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending for this binding, even when its own
        // flags are clear.
        if (filterSavedEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (filterSavedEmptySearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a Boolean throws ClassCastException.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.empty_search == variableId) {
            setEmptySearch((Boolean) variable);
        }
        else if (BR.empty_list == variableId) {
            setEmptyList((Boolean) variable);
        }
        else if (BR.select_all == variableId) {
            setSelectAll((Boolean) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit map: 0x4 loading, 0x8 emptySearch, 0x10 emptyList, 0x20 selectAll. 0x1 and 0x2
            // belong to the includes, and 0x40 is full invalidation.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are notified first; requestRebind then schedules
        // executeBindings. Several setter calls before that run merge into one pass through the
        // ORed bits.
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setEmptySearch(@Nullable Boolean EmptySearch) {
        this.mEmptySearch = EmptySearch;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.empty_search);
        super.requestRebind();
    }
    @Override
    public void setEmptyList(@Nullable Boolean EmptyList) {
        this.mEmptyList = EmptyList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.empty_list);
        super.requestRebind();
    }
    @Override
    public void setSelectAll(@Nullable Boolean SelectAll) {
        this.mSelectAll = SelectAll;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.select_all);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both includes so that they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.filterSavedEmptyLayout.setLifecycleOwner(lifecycleOwner);
        this.filterSavedEmptySearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the empty-search include and id 1 is the empty-list include. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSavedEmptySearchLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
            case 1 :
                return onChangeFilterSavedEmptyLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSavedEmptySearchLayout(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding FilterSavedEmptySearchLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Changes to single
        // properties of the include are left to the include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterSavedEmptyLayout(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding FilterSavedEmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass uses consistent values even if a
        // setter runs in between.
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean emptySearch = mEmptySearch;
        java.lang.Boolean emptyList = mEmptyList;
        java.lang.Boolean selectAll = mSelectAll;
        java.lang.String bimIfcModelButtonAndroidStringHideAllIfcModelsBimIfcModelButtonAndroidStringShowAllIfcModels = null;
        int loadingViewVisibleViewGone = 0;
        int notLoadingViewVisibleViewGone = 0;
        int EmptySearchandroid39VISIBLEAndroidVISIBLEAndroid40GONE = 0;
        int EmptyListandroid39VISIBLEAndroidVISIBLEAndroid40GONE = 0;

        // 0x44 means the loading bit (0x4) or full invalidation (0x40). Example: after
        // setLoading(true), the flags are 0x4, 0x4 & 0x44 is not 0, loadingViewVisibleViewGone
        // becomes VISIBLE and notLoadingViewVisibleViewGone becomes GONE.
        if ((dirtyFlags & 0x44L) != 0) {
                // safeUnbox turns null into false, so a null loading value shows the list and
                // hides the progress bar.
                boolean safeUnboxLoading = ViewDataBinding.safeUnbox(loading);
                if (safeUnboxLoading) {
                        // Bits from 0x80 up only record which branch was taken. They are set on
                        // the local copy and never written back to mDirtyFlags.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read loading ? View.VISIBLE : View.GONE
                loadingViewVisibleViewGone = ((safeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !loading
            boolean notLoading = !safeUnboxLoading;
            if ((dirtyFlags & 0x44L) != 0) {
                if (notLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read !loading ? View.VISIBLE : View.GONE
            notLoadingViewVisibleViewGone = ((notLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x48 means emptySearch (0x8) or full invalidation.
        if ((dirtyFlags & 0x48L) != 0) {
                boolean safeUnboxEmptySearch = ViewDataBinding.safeUnbox(emptySearch);
                if (safeUnboxEmptySearch) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // read emptySearch ? View.VISIBLE : View.GONE
                EmptySearchandroid39VISIBLEAndroidVISIBLEAndroid40GONE = ((safeUnboxEmptySearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x50 means emptyList (0x10) or full invalidation.
        if ((dirtyFlags & 0x50L) != 0) {
                boolean safeUnboxEmptyList = ViewDataBinding.safeUnbox(emptyList);
                if (safeUnboxEmptyList) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read emptyList ? View.VISIBLE : View.GONE
                EmptyListandroid39VISIBLEAndroidVISIBLEAndroid40GONE = ((safeUnboxEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 means selectAll (0x20) or full invalidation. Example: a null selectAll unboxes to
        // false, so the button text becomes show_all_ifc_models; true gives hide_all_ifc_models.
        if ((dirtyFlags & 0x60L) != 0) {
                boolean safeUnboxSelectAll = ViewDataBinding.safeUnbox(selectAll);
                if (safeUnboxSelectAll) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }


                // read selectAll ? @string/hide_all_ifc_models : @string/show_all_ifc_models
                bimIfcModelButtonAndroidStringHideAllIfcModelsBimIfcModelButtonAndroidStringShowAllIfcModels = ((safeUnboxSelectAll) ? (bimIfcModelButton.getResources().getString(R.string.hide_all_ifc_models)) : (bimIfcModelButton.getResources().getString(R.string.show_all_ifc_models)));
        }
        // Each view update below uses the same mask as the computation that fed it, so a local is
        // applied only when it was actually computed and never as its default of 0 or null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.bimIfcModelButton.setText(bimIfcModelButtonAndroidStringHideAllIfcModelsBimIfcModelButtonAndroidStringShowAllIfcModels);
        }
        // The list and the progress bar get opposite visibility from the same loading value, so
        // exactly one of them is VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {
                this.bimIfcModelRecyclerView.setVisibility(notLoadingViewVisibleViewGone);
                this.mboundView4.setVisibility(loadingViewVisibleViewGone);
        }
        // These strings and drawables never change, so they are set only on full invalidation
        // (first bind or invalidateAll), not on every variable change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.filterSavedEmptyLayout.setTitle(getRoot().getResources().getString(R.string.empty_list_title));
            this.filterSavedEmptyLayout.setSubtitle(getRoot().getResources().getString(R.string.empty_list_subtitle));
            this.filterSavedEmptyLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_empty_folder));
            this.filterSavedEmptySearchLayout.setTitle(getRoot().getResources().getString(R.string.filter_search_no_result_title));
            this.filterSavedEmptySearchLayout.setSubtitle(getRoot().getResources().getString(R.string.filter_search_no_result_subtitle));
            this.filterSavedEmptySearchLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_search_error));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // Visibility is applied to the include's root view, so the whole empty-status
                // block shows or hides together.
                this.filterSavedEmptyLayout.getRoot().setVisibility(EmptyListandroid39VISIBLEAndroidVISIBLEAndroid40GONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                this.filterSavedEmptySearchLayout.getRoot().setVisibility(EmptySearchandroid39VISIBLEAndroidVISIBLEAndroid40GONE);
        }
        // The includes run their pending bindings after their title, subtitle and icon were set
        // above, so those values show in this same pass.
        executeBindingsOn(filterSavedEmptyLayout);
        executeBindingsOn(filterSavedEmptySearchLayout);
    }
}
