/*
 * Implements the IFC element types binding by turning the four Boolean flags into view
 * visibilities and button text. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, updates
 * only the views whose flags changed, and then runs the two nested empty-state bindings. Bit 0x40
 * marks a full refresh, which also writes the fixed titles, subtitles and icons of the empty-state
 * layouts. Changes reported by the nested bindings arrive through onFieldChange.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentBimModelIfcElementsTypesBindingImpl extends FragmentBimModelIfcElementsTypesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View index 1 holds two included layout_empty_status_small layouts, stored at binding
        // slots 5 and 6; 8 is the total number of bound views, slots 0 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_status_small", "layout_empty_status_small"},
            new int[] {5, 6},
            new int[] {com.lorsarix.R.layout.layout_empty_status_small,
                com.lorsarix.R.layout.layout_empty_status_small});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression and is located only by its id, at slot 7.
        sViewsWithIds.put(com.lorsarix.R.id.hide_show_ifc_elements_toolbar, 7);
    }
    /**
     * The root (slot 0) and the container of the included layouts (slot 1) are not exposed by the
     * parent class, so they are held here.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView1;

    public FragmentBimModelIfcElementsTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 8 views by slot; the private constructor
        // then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBimModelIfcElementsTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two included bindings, which match
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[5]
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[6]
            , (com.core.utils.widget.ButtonCustom) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Registering the included bindings as contained sends their rebind requests through this
        // binding, which runs them at the end of executeBindings.
        setContainedBinding(this.filterSavedEmptyLayout);
        setContainedBinding(this.filterSavedEmptySearchLayout);
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        this.hideShowIfcElementsBtn.setTag(null);
        this.hideShowIfcElementsProgress.setTag(null);
        this.hideShowIfcElementsRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.ConstraintCustom) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only 0x40; every mask tested in
                // executeBindings includes 0x40, so one full pass recomputes all four flags and
                // writes the fixed empty-state content.
                mDirtyFlags = 0x40L;
        }
        filterSavedEmptyLayout.invalidateAll();
        filterSavedEmptySearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding counts as pending if it has dirty bits of its own or if either nested
            // binding has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Maps the layout's variable ids to the typed setters; a non-Boolean value throws
        // ClassCastException on the cast, and an unknown id returns false instead of failing.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.empty_search == variableId) {
            setEmptySearch((java.lang.Boolean) variable);
        }
        else if (BR.empty_list == variableId) {
            setEmptyList((java.lang.Boolean) variable);
        }
        else if (BR.select_all == variableId) {
            setSelectAll((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Bit mapping: 0x4 loading, 0x8 empty search, 0x10 empty list, 0x20 select all, 0x1 and
        // 0x2 the nested layouts, 0x40 full refresh; observers hear the property change before the
        // rebind is requested.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setEmptySearch(@Nullable java.lang.Boolean EmptySearch) {
        this.mEmptySearch = EmptySearch;
        synchronized(this) {
            // 0x8 is tested in executeBindings through the 0x48 mask, together with the
            // full-refresh bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.empty_search);
        super.requestRebind();
    }
    public void setEmptyList(@Nullable java.lang.Boolean EmptyList) {
        this.mEmptyList = EmptyList;
        synchronized(this) {
            // 0x10 is tested through the 0x50 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.empty_list);
        super.requestRebind();
    }
    public void setSelectAll(@Nullable java.lang.Boolean SelectAll) {
        this.mSelectAll = SelectAll;
        synchronized(this) {
            // 0x20 is tested through the 0x60 mask, which drives the button text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.select_all);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so that their observation follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        filterSavedEmptyLayout.setLifecycleOwner(lifecycleOwner);
        filterSavedEmptySearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty-search layout and 1 the empty-list layout; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSavedEmptySearchLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
            case 1 :
                return onChangeFilterSavedEmptyLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSavedEmptySearchLayout(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding FilterSavedEmptySearchLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the whole-object change, marks the binding dirty; other property
            // changes are reported as unhandled.
            case BR._all: {
                synchronized(this) {
                        // Records the change in bit 0x1; executeBindings clears it with the other
                        // bits and runs the nested binding's own pass in any case.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFilterSavedEmptyLayout(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding FilterSavedEmptyLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same handling for the empty-list layout, using bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets new bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean emptySearch = mEmptySearch;
        java.lang.Boolean emptyList = mEmptyList;
        java.lang.Boolean selectAll = mSelectAll;
        int loadingVisibility = 0;
        int contentVisibility = 0;
        int emptySearchVisibility = 0;
        int emptyListVisibility = 0;
        java.lang.String selectAllText = null;
        boolean modelLoading = false;
        boolean modelEmptySearch = false;
        boolean modelEmptyList = false;
        boolean modelSelectAll = false;

        // Runs when loading changed or on a full refresh; safeUnbox turns a null loading into
        // false.
        if ((dirtyFlags & 0x44L) != 0) {
                    modelLoading = safeUnbox(loading);
            if((dirtyFlags & 0x44L) != 0) {
                if(modelLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Example: loading = true makes the progress bar VISIBLE and the button and list
                // GONE; false or null gives the reverse.
                loadingVisibility = ((modelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // the content is shown only while not loading
                modelLoading = !modelLoading;
            if((dirtyFlags & 0x44L) != 0) {
                if(modelLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                contentVisibility = ((modelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
                    modelEmptySearch = safeUnbox(emptySearch);
            if((dirtyFlags & 0x48L) != 0) {
                if(modelEmptySearch) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            emptySearchVisibility = ((modelEmptySearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
                    modelEmptyList = safeUnbox(emptyList);
            if((dirtyFlags & 0x50L) != 0) {
                if(modelEmptyList) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            emptyListVisibility = ((modelEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
                    modelSelectAll = safeUnbox(selectAll);
            if((dirtyFlags & 0x60L) != 0) {
                if(modelSelectAll) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The button reads hide-all when selectAll is true and show-all when it is false or
            // null.
            selectAllText = ((modelSelectAll) ?
                    (hideShowIfcElementsBtn.getResources().getString(R.string.hide_all_ifc_elements)) :
                    (hideShowIfcElementsBtn.getResources().getString(R.string.show_all_ifc_elements)));
        }
        // The fixed titles, subtitles and icons are written only on a full refresh, not on each
        // flag change.
        if ((dirtyFlags & 0x40L) != 0) {
                filterSavedEmptyLayout.setTitle(getRoot().getResources().getString(R.string.empty_list_title));
                filterSavedEmptyLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_empty_folder));
                filterSavedEmptySearchLayout.setTitle(getRoot().getResources().getString(R.string.filter_search_no_result_title));
                filterSavedEmptySearchLayout.setSubtitle(getRoot().getResources().getString(R.string.filter_search_no_result_subtitle));
                filterSavedEmptySearchLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_search_error));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Visibility is applied to each included layout's root view, so its whole empty state
            // is shown or hidden at once.
            this.filterSavedEmptyLayout.getRoot().setVisibility(emptyListVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.filterSavedEmptySearchLayout.getRoot().setVisibility(emptySearchVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.hideShowIfcElementsBtn.setVisibility(contentVisibility);
            this.hideShowIfcElementsProgress.setVisibility(loadingVisibility);
            this.hideShowIfcElementsRecyclerView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.hideShowIfcElementsBtn.setText(selectAllText);
        }
        // The nested bindings run last so that the text and icons just set on them are applied in
        // this same pass.
        executeBindingsOn(filterSavedEmptyLayout);
        executeBindingsOn(filterSavedEmptySearchLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
