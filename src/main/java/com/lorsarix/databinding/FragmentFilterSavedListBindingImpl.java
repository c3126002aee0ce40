/*
 * Concrete binding for the saved-filter list screen: it turns the loading, emptySearch and
 * emptyList Booleans into visibility for the progress bar, recycler view and two included
 * empty-state layouts. Each setter stores its value, ORs one bit into mDirtyFlags under the object
 * lock and requests a rebind; executeBindings later takes and clears those bits and updates only
 * the views whose mask matches. The two includes are registered as observed child bindings, so
 * their lifecycle owner, pending state and binding passes follow this one. invalidateAll sets bit
 * 0x20, which every mask contains, forcing a full pass that also sets the fixed strings and icons.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentFilterSavedListBindingImpl extends FragmentFilterSavedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the recycler view, 2 the
        // progress bar, and 3 and 4 the two includes nested under slot 0, both of
        // layout_empty_status_small.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty_status_small", "layout_empty_status_small"},
            new int[] {3, 4},
            new int[] {com.lorsarix.R.layout.layout_empty_status_small,
                com.lorsarix.R.layout.layout_empty_status_small});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFilterSavedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFilterSavedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one per include; onFieldChange uses id 0
        // for the empty-search include and 1 for the empty include.
        super(bindingComponent, root, 2
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[3]
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registers each include as a contained binding so a change in it calls onFieldChange with
        // its field id.
        setContainedBinding(this.filterSavedEmptyLayout);
        setContainedBinding(this.filterSavedEmptySearchLayout);
        // Clears the tags these views carried from the layout, which mapBindings used to locate
        // them.
        this.filterSavedProgressBar.setTag(null);
        this.filterSavedRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until then mDirtyFlags holds all ones from its initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone suffices because every mask in
                // executeBindings includes it, and the fixed strings and icons are only set under
                // it.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the includes too, since they need a full pass after the title, subtitle and
        // icon are pushed to them again.
        filterSavedEmptyLayout.invalidateAll();
        filterSavedEmptySearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or either include has unexecuted changes; an include change sets
        // bit 0x1 or 0x2, which keeps this true even though executeBindings tests neither bit in a
        // mask.
        synchronized(this) {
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
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.empty_search == variableId) {
            setEmptySearch((Boolean) variable);
        }
        else if (BR.empty_list == variableId) {
            setEmptyList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x4 is loading; with 0x20 it forms mask 0x24, which drives the progress bar and
            // recycler view.
            mDirtyFlags |= 0x4L;
        }
        // The field is written before the lock, so executeBindings reads whatever value was last
        // stored when the pass runs.
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setEmptySearch(@Nullable Boolean EmptySearch) {
        this.mEmptySearch = EmptySearch;
        synchronized(this) {
            // Bit 0x8 is emptySearch, tested through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.empty_search);
        super.requestRebind();
    }
    public void setEmptyList(@Nullable Boolean EmptyList) {
        this.mEmptyList = EmptyList;
        synchronized(this) {
            // Bit 0x10 is emptyList, tested through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.empty_list);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so LiveData in them is observed under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        filterSavedEmptyLayout.setLifecycleOwner(lifecycleOwner);
        filterSavedEmptySearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two includes; any other id yields false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSavedEmptySearchLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
            case 1 :
                return onChangeFilterSavedEmptyLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSavedEmptySearchLayout(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding FilterSavedEmptySearchLayout, int fieldId) {
        // Only BR._all marks this binding dirty. Any other property change in the include is
        // ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the empty-search include, but records bit 0x2.
     */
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
        // Takes and clears the dirty bits under the lock, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean emptySearch = mEmptySearch;
        java.lang.Boolean emptyList = mEmptyList;
        // Each default 0 equals View.VISIBLE but is only applied inside a block that first
        // computes it under the same mask, so the default never reaches a view.
        int loadingViewGONEViewVISIBLE = 0;
        int emptySearchViewVISIBLEViewGONE = 0;
        int emptyListViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewGONE = 0;

        // Example: setLoading(true) leaves 0x4, which hits 0x24; the progress bar becomes VISIBLE
        // and the recycler view GONE. A null loading unboxes to false, giving the reverse.
        if ((dirtyFlags & 0x24L) != 0) {

            // read safeUnbox(loading)
            boolean loadingBoolean = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x24L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
                loadingViewGONEViewVISIBLE = loadingBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                loadingViewVISIBLEViewGONE = loadingBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // read safeUnbox(emptySearch)
            boolean emptySearchBoolean = ViewDataBinding.safeUnbox(emptySearch);
            if ((dirtyFlags & 0x28L) != 0) {
                if(emptySearchBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                emptySearchViewVISIBLEViewGONE = emptySearchBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each empty-state include is shown only by its own Boolean; nothing here hides one when
        // the other shows, so the caller decides which flags are true together.
        if ((dirtyFlags & 0x30L) != 0) {

            // read safeUnbox(emptyList)
            boolean emptyListBoolean = ViewDataBinding.safeUnbox(emptyList);
            if ((dirtyFlags & 0x30L) != 0) {
                if(emptyListBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                emptyListViewVISIBLEViewGONE = emptyListBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.filterSavedProgressBar.setVisibility(loadingViewVISIBLEViewGONE);
            this.filterSavedRecyclerView.setVisibility(loadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Visibility goes on the include's root view, since the include binding is not itself
            // a view.
            this.filterSavedEmptyLayout.getRoot().setVisibility(emptyListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.filterSavedEmptySearchLayout.getRoot().setVisibility(emptySearchViewVISIBLEViewGONE);
        }
        // Runs only when 0x20 is set, that is after construction or invalidateAll; texts and icons
        // are resolved through the root view's resources and context.
        if ((dirtyFlags & 0x20L) != 0) {

            this.filterSavedEmptyLayout.setTitle(getRoot().getResources().getString(R.string.filter_empty_list_title));
            this.filterSavedEmptyLayout.setSubtitle(getRoot().getResources().getString(R.string.filter_empty_list_subtitle));
            this.filterSavedEmptyLayout.setAction(getRoot().getResources().getString(R.string.filter_create_new));
            this.filterSavedEmptyLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_empty_folder));
            this.filterSavedEmptySearchLayout.setTitle(getRoot().getResources().getString(R.string.filter_search_no_result_title));
            this.filterSavedEmptySearchLayout.setSubtitle(getRoot().getResources().getString(R.string.filter_search_no_result_subtitle));
            this.filterSavedEmptySearchLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_search_error));
        }
        // Runs the includes' pending bindings after the setters above, so the new texts and icons
        // show in this same pass rather than on a later frame.
        executeBindingsOn(filterSavedEmptyLayout);
        executeBindingsOn(filterSavedEmptySearchLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
