/*
 * Binds the auto-suggestion list dialog layout to three values: a loading flag, a title and a
 * has-suggestion flag. Each of these setters stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose masks they hit. A null Boolean counts as false and a null or empty
 * title counts as empty, so unset values hide their views. invalidateAll sets the
 * rebind-everything bit, which every mask contains, so the constructor's call refreshes every
 * bound view once.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class FragmentDialogAutoSuggestionListBindingImpl extends FragmentDialogAutoSuggestionListBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no binding expression to slots 5 to 9 of the bindings array,
        // and the constructor reads them back from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.layout_list_auto_app_bar, 5);
        sViewsWithIds.put(com.lorsarix.R.id.layout_list_auto_collapse_toolbar, 6);
        sViewsWithIds.put(com.lorsarix.R.id.layout_list_auto_toolbar, 7);
        sViewsWithIds.put(com.lorsarix.R.id.layout_list_auto_constraint, 8);
        sViewsWithIds.put(com.lorsarix.R.id.auto_suggestion_recycler_view_selection, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar loadingProgressBar;

    public FragmentDialogAutoSuggestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indices 0 to 9: the root, the four bound views and the five
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAutoSuggestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which matches onFieldChange
        // having no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (com.core.utils.widget.ConstraintCustom) bindings[8]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views.
        this.layoutListAutoTitleTextView.setTag(null);
        this.layoutListTitleTextView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[4];
        this.loadingProgressBar.setTag(null);
        this.recyclerSuggestion.setTag(null);
        setRootTag(root);
        // Queues a first full rebind so the views reflect the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes writes here and in the setters atomic with the read-and-clear in
        // executeBindings, so a bit set in between is not lost.
        synchronized(this) {
                // This assigns rather than ORs, because the full-rebind bit makes any single bits
                // redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can try elsewhere.
        if (BR.loading == variableId) {
            // A value of the wrong type makes the cast throw ClassCastException rather than return
            // false.
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.multi_selection == variableId) {
            setMultiSelection((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.has_suggestion == variableId) {
            setHasSuggestion((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x11, so only the progress bar's visibility is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setMultiSelection(@Nullable java.lang.Boolean MultiSelection) {
        this.mMultiSelection = MultiSelection;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setHasSuggestion(@Nullable java.lang.Boolean HasSuggestion) {
        this.mHasSuggestion = HasSuggestion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.has_suggestion);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Worked example: after setTitle alone, dirtyFlags is 0x4. Since 0x4 & 0x11 and 0x4 & 0x18
        // are zero while 0x4 & 0x14 is not, only the title text and its visibility are rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        java.lang.String Title = mTitle;
        java.lang.Boolean HasSuggestion = mHasSuggestion;
        boolean BooleanUtilsSafeUnboxLoading = false;
        int LoadingViewVISIBLEViewGONE = 0;
        boolean TitleEmpty = false;
        int TitleEmptyViewGONEViewVISIBLE = 0;
        int HasSuggestionViewVISIBLEViewGONE = 0;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxHasSuggestion1 = false;

        if ((dirtyFlags & 0x11L) != 0) {

                // safeUnbox turns a null Boolean into false, so a null loading value hides the
                // progress bar.
                BooleanUtilsSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x11L) != 0) {
                if(BooleanUtilsSafeUnboxLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Loading ? View.VISIBLE : View.GONE
                LoadingViewVISIBLEViewGONE = ((BooleanUtilsSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // a missing title counts as empty
                TitleEmpty = Title == null || Title.length() == 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(TitleEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TitleEmpty ? View.GONE : View.VISIBLE
                TitleEmptyViewGONEViewVISIBLE = ((TitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Null becomes false, so with no value both the suggestion header and the list are
                // GONE.
                AndroidxDatabindingViewDataBindingSafeUnboxHasSuggestion1 = androidx.databinding.ViewDataBinding.safeUnbox(HasSuggestion);
            if((dirtyFlags & 0x18L) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxHasSuggestion1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read HasSuggestion ? View.VISIBLE : View.GONE
                HasSuggestionViewVISIBLEViewGONE = ((AndroidxDatabindingViewDataBindingSafeUnboxHasSuggestion1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The header text view and the suggestion list share one visibility value, so they
            // appear and disappear together.
            this.layoutListAutoTitleTextView.setVisibility(HasSuggestionViewVISIBLEViewGONE);
            this.recyclerSuggestion.setVisibility(HasSuggestionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The text is set even when empty, and the next line then hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutListTitleTextView, Title);
            this.layoutListTitleTextView.setVisibility(TitleEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.loadingProgressBar.setVisibility(LoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    // bits: 0x1 Loading, 0x4 Title, 0x8 HasSuggestion, 0x10 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
