/*
 * Binds four variables (statue, a multi-selection flag, a title and a suggestion flag) to the
 * views of a ticket layout list screen. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the object's lock, notifies property observers and requests a rebind. executeBindings
 * later takes and clears the gathered bits and updates only the views whose inputs are marked
 * dirty. The constructor maps the inflated tree into an eleven-slot array, hands the id-bearing
 * views to the superclass, and calls invalidateAll so the first pass writes every bound view.
 * Setters, invalidateAll and executeBindings all share mDirtyFlags under synchronized(this).
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogTicketLayoutListBindingImpl extends FragmentDialogTicketLayoutListBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that have an id but no binding
     * expression; slots 0 to 5 hold the bound views and the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the cast in the private constructor, for example slot 6 is
        // read back as the AppBarLayout.
        sViewsWithIds.put(R.id.ticket_layout_list_app_bar, 6);
        sViewsWithIds.put(R.id.layout_list_auto_collapse_toolbar, 7);
        sViewsWithIds.put(R.id.ticket_layout_list_toolbar, 8);
        sViewsWithIds.put(R.id.ticket_layout_list_constraint, 9);
        sViewsWithIds.put(R.id.ticket_layout_list_recycler, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Receives the statue value through EmptyPageView.bindingSetStatus in executeBindings.
     */
    @NonNull
    private final com.core.utils.widget.EmptyPageView mboundView1;

    public FragmentDialogTicketLayoutListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the highest slot used is 10, so indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDialogTicketLayoutListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.core.utils.widget.ConstraintCustom) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared on each mapped view once it is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.EmptyPageView) bindings[1];
        this.mboundView1.setTag(null);
        this.ticketLayoutListRecyclerSuggestion.setTag(null);
        this.ticketLayoutListSave.setTag(null);
        this.ticketLayoutListSuggestionTitleTextView.setTag(null);
        this.ticketLayoutListTitleTextView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x10 is needed, because every mask tested in
                // executeBindings (0x12, 0x18, 0x14, 0x11) includes it.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false instead of throwing.
        if (BR.statue == variableId) {
            // The casts here throw ClassCastException if a value of another type is passed under a
            // known id.
            setStatue((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.allow_multi_selection == variableId) {
            setAllowMultiSelection((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.has_suggestion == variableId) {
            setHasSuggestion((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatue(@Nullable com.core.widget.emptyPage.BaseStatus Statue) {
        // The field is written before its bit is set, so the pass that sees bit 0x1 reads this
        // value.
        this.mStatue = Statue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told before the rebind is scheduled; requestRebind leads
        // to executeBindings running later.
        notifyPropertyChanged(BR.statue);
        super.requestRebind();
    }
    @Override
    public void setAllowMultiSelection(@Nullable Boolean AllowMultiSelection) {
        // Sets bit 0x2, which drives the save button's visibility.
        this.mAllowMultiSelection = AllowMultiSelection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.allow_multi_selection);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Sets bit 0x4, which drives the title text and its visibility.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setHasSuggestion(@Nullable Boolean HasSuggestion) {
        // Sets bit 0x8, which drives both suggestion views.
        this.mHasSuggestion = HasSuggestion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.has_suggestion);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so all views in this pass use the same values.
        com.core.widget.emptyPage.BaseStatus Statue = mStatue;
        java.lang.Boolean AllowMultiSelection = mAllowMultiSelection;
        java.lang.String Title = mTitle;
        java.lang.Boolean HasSuggestion = mHasSuggestion;

        boolean androidxDatabindingViewDataBindingSafeUnboxAllowMultiSelection = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasSuggestion = false;
        int titleLength = 0;
        boolean titleIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxAllowMultiSelectionViewVisibleViewGone = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHasSuggestionViewVisibleViewGone = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTitleIsNullOrEmptyInt0ViewGoneViewVisible = 0;

        // 0x12 is the allowMultiSelection bit 0x2 plus the invalidate bit 0x10; safeUnbox turns
        // null into false, so TRUE gives VISIBLE while FALSE or null give GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(allowMultiSelection)
            androidxDatabindingViewDataBindingSafeUnboxAllowMultiSelection = androidx.databinding.ViewDataBinding.safeUnbox(AllowMultiSelection);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAllowMultiSelection) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(allowMultiSelection) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxAllowMultiSelectionViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxAllowMultiSelection) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x18 is the hasSuggestion bit 0x8 plus 0x10; one visibility value is computed here and
        // later applied to two views.
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasSuggestion)
            androidxDatabindingViewDataBindingSafeUnboxHasSuggestion = androidx.databinding.ViewDataBinding.safeUnbox(HasSuggestion);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasSuggestion) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(hasSuggestion) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxHasSuggestionViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxHasSuggestion) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x14 is the title bit 0x4 plus 0x10; a null title counts as length 0.
        if ((dirtyFlags & 0x14L) != 0) {

            if (Title == null) {
                // read (title) == null
                titleLength = 0;
            }
            else {
                // read (title).length()
                titleLength = Title.length();
            }

            // read (title).length() == 0
            titleIsEmpty = titleLength == 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(titleIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read (title).length() == 0 ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxTitleIsNullOrEmptyInt0ViewGoneViewVisible = ((titleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The save button is shown only when multi-selection resolves to true.
            this.ticketLayoutListSave.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAllowMultiSelectionViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The suggestion list and its title are always shown or hidden together.
            this.ticketLayoutListRecyclerSuggestion.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasSuggestionViewVisibleViewGone);
            this.ticketLayoutListSuggestionTitleTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasSuggestionViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The text is set even when the title is null or empty, and the same pass then hides
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketLayoutListTitleTextView, Title);
            this.ticketLayoutListTitleTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTitleIsNullOrEmptyInt0ViewGoneViewVisible);
        }
        // 0x11 is the statue bit 0x1 plus 0x10; the status, possibly null, is passed straight to
        // the empty page view.
        if ((dirtyFlags & 0x11L) != 0) {

            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.mboundView1, Statue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statue
        flag 1 (0x2L): allowMultiSelection
        flag 2 (0x4L): title
        flag 3 (0x8L): hasSuggestion
        flag 4 (0x10L): null
        flag 5 (0x20L): hasSuggestion false
        flag 6 (0x40L): hasSuggestion true
        flag 7 (0x80L): allowMultiSelection false
        flag 8 (0x100L): allowMultiSelection true
        flag 9 (0x200L): title not empty
        flag 10 (0x400L): title empty
    flag mapping end*/
}
