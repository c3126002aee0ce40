/*
 * Binds the selection-list dialog layout to four variables (loading, multi selection, empty list
 * and title) and pushes them into its views. Each setter stores its value, sets a dirty bit under
 * the object lock and requests a rebind. executeBindings then takes and clears those flags and
 * updates only the views whose inputs changed. The progress bar follows loading, the empty text
 * view shows only when the list is empty and nothing is loading, and the title text view follows
 * title. The constructor must map the views by index before it calls invalidateAll, because the
 * first rebind writes into those fields.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogSelectionListBindingImpl extends FragmentDialogSelectionListBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 4 to 10 are views found by id, while
        // slots 0 to 3 are the tagged views that are bound to expressions or kept privately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selection_list_app_bar, 4);
        sViewsWithIds.put(R.id.selection_list_collapse_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.constraint, 7);
        sViewsWithIds.put(R.id.recycler_layer, 8);
        sViewsWithIds.put(R.id.suggestion_recycler_view_selection, 9);
        sViewsWithIds.put(R.id.btn_apply_selection, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public FragmentDialogSelectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSelectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (com.core.utils.widget.ConstraintCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the layout's binding tags on the bound views once they have been mapped; the root
        // gets the binding's own tag from setRootTag.
        this.emptyTextView.setTag(null);
        this.layoutListTitleTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit; every mask in
                // executeBindings includes 0x10, so all views are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor's invalidateAll runs, mDirtyFlags has all bits set, so a
            // fresh object also reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type for a known id fails at the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.multi_selection == variableId) {
            setMultiSelection((Boolean) variable);
        }
        else if (BR.empty_list == variableId) {
            setEmptyList((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and reads as false when the views are bound.
     */
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setMultiSelection(@Nullable Boolean MultiSelection) {
        this.mMultiSelection = MultiSelection;
    }
    public void setEmptyList(@Nullable Boolean EmptyList) {
        this.mEmptyList = EmptyList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.empty_list);
        super.requestRebind();
    }
    /**
     * The value is passed through unchanged, so null clears the title text view.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change notification is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setter that runs after
            // this point sets fresh bits and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean emptyList = mEmptyList;
        java.lang.String title = mTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxMLoading = false;
        boolean emptyListAndroidxDatabindingViewDataBindingSafeUnboxEmptyList = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMLoading1 = false;
        int loadingVISIBLEViewGONE = 0;
        int emptyListViewVISIBLEViewGONE = 0;
        boolean emptyListAndroidxDatabindingViewDataBindingSafeUnboxEmptyList1 = false;

        // 0x11 is the loading bit plus the full-rebind bit.
        if ((dirtyFlags & 0x11L) != 0) {

                if (loading != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                    androidxDatabindingViewDataBindingSafeUnboxMLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                }
            if ((dirtyFlags & 0x11L) != 0) {
                // Records in a branch bit which side of the loading ternary applies.
                if (androidxDatabindingViewDataBindingSafeUnboxMLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxMLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMLoading1) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x15 covers loading, emptyList and the full rebind, because the empty text depends on
        // both values.
        if ((dirtyFlags & 0x15L) != 0) {

                if (emptyList != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(emptyList)
                    emptyListAndroidxDatabindingViewDataBindingSafeUnboxEmptyList = androidx.databinding.ViewDataBinding.safeUnbox(emptyList);
                }
            if ((dirtyFlags & 0x15L) != 0) {
                // 0x40 marks the true side of the emptyList ternary; only in that case is the
                // loading part evaluated below.
                if (emptyListAndroidxDatabindingViewDataBindingSafeUnboxEmptyList) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

                // Runs only when emptyList was true in this pass. It reads loading again because
                // the 0x11 block is skipped when only emptyList changed (dirty 0x4).
                if ((dirtyFlags & 0x40L) != 0) {

                        if (loading != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                            androidxDatabindingViewDataBindingSafeUnboxMLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? false : true
                        emptyListAndroidxDatabindingViewDataBindingSafeUnboxEmptyList1 = !androidxDatabindingViewDataBindingSafeUnboxMLoading1;
                }
        if ((dirtyFlags & 0x15L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(emptyList)) ? (androidx.databinding.ViewDataBinding.safeUnbox(loading) ? false : true) : false
                emptyListAndroidxDatabindingViewDataBindingSafeUnboxEmptyList1 = ((emptyListAndroidxDatabindingViewDataBindingSafeUnboxEmptyList) ? (emptyListAndroidxDatabindingViewDataBindingSafeUnboxEmptyList1) : (false));
            if ((dirtyFlags & 0x15L) != 0) {
                if (emptyListAndroidxDatabindingViewDataBindingSafeUnboxEmptyList1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (androidx.databinding.ViewDataBinding.safeUnbox(emptyList)) ? (androidx.databinding.ViewDataBinding.safeUnbox(loading) ? false : true) ? View.VISIBLE : View.GONE
                emptyListViewVISIBLEViewGONE = ((emptyListAndroidxDatabindingViewDataBindingSafeUnboxEmptyList1) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view is written only when one of its inputs is in the dirty set, so an unrelated
        // setter leaves it untouched.
        if ((dirtyFlags & 0x15L) != 0) {
            this.emptyTextView.setVisibility(emptyListViewVISIBLEViewGONE);
        }
        // 0x18 is the title bit plus the full-rebind bit.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutListTitleTextView, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setVisibility(loadingVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, so a binding is pending even before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits: 0x1 loading, 0x2 multiSelection, 0x4 emptyList, 0x8 title, 0x10 full rebind;
       higher bits record which branch of a derived expression was taken */
}
