/*
 * Ties a dialog layout holding a toolbar, a list, a progress bar and an included empty-status
 * layout to three variables: loading, title and empty_search. The loading and empty_search setters
 * store the value, set a bit in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits were
 * set. The included layout is a child binding whose changes arrive through onFieldChange and whose
 * pending work runs at the end of each pass, and bit 0x10, set by invalidateAll, stands for a full
 * refresh.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogFilterAddCriteriaListBindingImpl extends FragmentDialogFilterAddCriteriaListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover every view the binding maps; slot 1, the ConstraintCustom, hosts the
        // empty-status layout, which lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"layout_empty_status_small"},
                new int[] {3},
                new int[] {R.layout.layout_empty_status_small});
        // Views with an id but no bound expression are found by id: the toolbar fills slot 4 and
        // the list fills slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_criteria_list_toolbar, 4);
        sViewsWithIds.put(R.id.filter_criteria_list_recyclerView, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final com.core.utils.widget.ConstraintCustom mboundView1;

    public FragmentDialogFilterAddCriteriaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogFilterAddCriteriaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included binding is field 0, which
        // matches the single case in onFieldChange. Slot 2 is the progress bar.
        super(bindingComponent, root, 1
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Registers the included binding as a child so its property changes reach onFieldChange.
        setContainedBinding(this.filterCriteriaListEmptySearchLayout);
        // Clears the tags that the mapping pass used to find views, and setRootTag then links the
        // root view to this binding.
        this.filterCriteriaListProgressBar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.ConstraintCustom) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to set every bound view, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any partial bits; 0x10 alone matches every
                // mask tested in executeBindings, so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
        }
        filterCriteriaListEmptySearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (filterCriteriaListEmptySearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so callers can tell the variable is not bound here.
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.empty_search == variableId) {
            setEmptySearch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The value is stored before the bit is set, so a pass that sees 0x2 reads the new value;
        // null later unboxes to false and hides the progress bar.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the value: no dirty bit is set and no view in executeBindings reads mTitle.
        this.mTitle = Title;
    }
    @Override
    public void setEmptySearch(@Nullable java.lang.Boolean EmptySearch) {
        // Bit 0x8 marks empty_search; null unboxes to false and hides the empty-status layout.
        this.mEmptySearch = EmptySearch;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.empty_search);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        filterCriteriaListEmptySearchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included layout, is observed; any other id is ignored with
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterCriteriaListEmptySearchLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterCriteriaListEmptySearchLayout(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding FilterCriteriaListEmptySearchLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A BR._all change on the included layout sets bit 0x1. No branch in
                        // executeBindings reads that bit.
                        mDirtyFlags |= 0x1L;
                }
                // True tells the caller a rebind is needed; other field ids return false and
                // change no bits.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean emptySearchUnboxed = false;
        boolean loadingInt1 = false;
        int emptySearchInt0VisibilityInt1GONE = 0;
        int loadingInt1VISIBLEInt0GONE = 0;
        java.lang.Boolean emptySearch = mEmptySearch;

        // Mask 0x12 is loading (0x2) or full refresh (0x10). Example: setLoading(TRUE) leaves
        // dirtyFlags at 0x2, 0x2 & 0x12 is 0x2, safeUnbox gives true and the progress bar becomes
        // VISIBLE; setLoading(null) gives GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read loadingInt1
                    loadingInt1 = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x12L) != 0) {
                    if(loadingInt1) {
                            // Bits 0x100 and 0x80 record which branch was taken; no later test in
                            // this method reads them.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read loadingInt1 ? View.VISIBLE : View.GONE
                    loadingInt1VISIBLEInt0GONE = ((loadingInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 is empty_search (0x8) or full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                if((dirtyFlags & 0x18L) != 0) {
                        // read emptySearch
                        emptySearchUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(emptySearch);
                    if((dirtyFlags & 0x18L) != 0) {
                        if(emptySearchUnboxed) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }


                    // read emptySearch ? View.VISIBLE : View.GONE
                    emptySearchInt0VisibilityInt1GONE = ((emptySearchUnboxed) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The whole included layout is shown or hidden through its root view.
            this.filterCriteriaListEmptySearchLayout.getRoot().setVisibility(emptySearchInt0VisibilityInt1GONE);
        }
        // The text and icon are fixed resources, so they are loaded only on a full refresh, not on
        // every variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.filterCriteriaListEmptySearchLayout.setTitle(getRoot().getResources().getString(R.string.filter_search_no_result_title));
            this.filterCriteriaListEmptySearchLayout.setSubtitle(getRoot().getResources().getString(R.string.filter_search_no_result_subtitle));
            this.filterCriteriaListEmptySearchLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_search_error));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.filterCriteriaListProgressBar.setVisibility(loadingInt1VISIBLEInt0GONE);
        }
        // Runs the included binding's pending work after this pass has pushed title, subtitle and
        // icon to it.
        executeBindingsOn(filterCriteriaListEmptySearchLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
