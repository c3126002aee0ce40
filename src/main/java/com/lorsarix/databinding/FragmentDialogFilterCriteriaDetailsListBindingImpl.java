/*
 * Binds a dialog layout's views to five variables: a condition text, a title, and three Booleans
 * that set the list's visibility, the empty state's visibility and the select-all label. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks match. An included
 * empty-status layout is nested as a child binding, and invalidation, pending checks, the
 * lifecycle owner and the final bind pass are all forwarded to it. Its whole-object changes arrive
 * through onFieldChange as local field 0.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogFilterCriteriaDetailsListBindingImpl extends FragmentDialogFilterCriteriaDetailsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots in all; the include that sits under the view at slot 7 is
        // inflated from layout_empty_status_small, and its binding is stored at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(7, 
            new String[] {"layout_empty_status_small"},
            new int[] {8},
            new int[] {R.layout.layout_empty_status_small});
        // These views carry an id but no binding expression; they are mapped to slots 9 to 11,
        // where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_criteria_list_title_card, 9);
        sViewsWithIds.put(R.id.filter_criteria_list_condition_constraint, 10);
        sViewsWithIds.put(R.id.filter_criteria_list_condition_imageView, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * This RelativeLayout wraps the include, and its visibility follows emptyList together with
     * the include's own root.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 12-slot array using the include and id
     * tables above, and the private constructor then unpacks that array.
     */
    public FragmentDialogFilterCriteriaDetailsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogFilterCriteriaDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the include at field 0;
        // the casts must follow the superclass constructor's parameter order, so slot 6 becomes
        // the RecyclerView, slot 8 the include binding and slot 1 the Toolbar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.core.utils.widget.ConstraintCustom) bindings[10]
            , (com.core.utils.widget.ImageViewCustom) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[8]
            , (com.core.utils.widget.ConstraintCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.filterCriteriaDetailsListRecyclerView.setTag(null);
        this.filterCriteriaListConditionTextView.setTag(null);
        this.filterCriteriaListConditionTitleTextView.setTag(null);
        // Makes the empty-status binding a child of this one, so its rebinds are driven from this
        // binding's pass.
        setContainedBinding(this.filterCriteriaListEmptyStatus);
        this.filterCriteriaListListConstraint.setTag(null);
        this.filterCriteriaListSelectTextView.setTag(null);
        this.filterCriteriaListToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root so a later lookup of the same view finds it,
        // and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces the all-ones start value with just 0x40, the full-refresh bit, which every
     * view-update mask in executeBindings contains. The include is invalidated as well, so both
     * are rebound in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        filterCriteriaListEmptyStatus.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if the include has pending
     * bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterCriteriaListEmptyStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its id and returns false for an id this layout doesn't declare, so the
     * caller can tell the value was ignored; a value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.condition == variableId) {
            setCondition((java.lang.String) variable);
        }
        else if (BR.show_list == variableId) {
            setShowList((java.lang.Boolean) variable);
        }
        else if (BR.empty_list == variableId) {
            setEmptyList((java.lang.Boolean) variable);
        }
        else if (BR.all_selected == variableId) {
            setAllSelected((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, OR its own bit into mDirtyFlags under
     * the lock, notify property observers, then request a rebind. The bits are condition 0x2,
     * showList 0x4, emptyList 0x8, allSelected 0x10 and title 0x20.
     */
    public void setCondition(@Nullable java.lang.String Condition) {
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }
    public void setShowList(@Nullable java.lang.Boolean ShowList) {
        this.mShowList = ShowList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.show_list);
        super.requestRebind();
    }
    public void setEmptyList(@Nullable java.lang.Boolean EmptyList) {
        this.mEmptyList = EmptyList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.empty_list);
        super.requestRebind();
    }
    public void setAllSelected(@Nullable java.lang.Boolean AllSelected) {
        this.mAllSelected = AllSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.all_selected);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Forwards the owner so that LiveData used inside the include is observed on the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterCriteriaListEmptyStatus.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the include; any other id reports no change, and no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterCriteriaListEmptyStatus((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change to the whole include, marks this binding dirty; other property ids
     * from the include are ignored.
     */
    private boolean onChangeFilterCriteriaListEmptyStatus(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding FilterCriteriaListEmptyStatus, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x40 come from the include, the setters and invalidateAll. Bits from 0x80 upward
     * are set only on the local copy and record which branch of a condition was taken.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String condition = mCondition;
        java.lang.Boolean showList = mShowList;
        java.lang.Boolean emptyList = mEmptyList;
        java.lang.Boolean allSelected = mAllSelected;
        java.lang.String title = mTitle;
        boolean showListBoolean = false;
        int emptyListVisibility = 0;
        java.lang.String allSelectedText = null;
        boolean showListAndNotEmpty = false;
        int listVisibility = 0;

        // Mask 0x4c covers showList, emptyList or a full refresh. safeUnbox turns a null Boolean
        // into false, and a true showList sets bit 0x100, so emptyList is read below only when
        // showList holds, just as && would do.
        if ((dirtyFlags & 0x4cL) != 0) {

                // read showList
                showListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showList);
            if ((dirtyFlags & 0x4cL) != 0) {
                if(showListBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // emptyList alone drives the empty state: true shows it, while false or null hides it with
        // GONE.
        if ((dirtyFlags & 0x48L) != 0) {

                // read emptyList
                boolean emptyListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(emptyList);
            if ((dirtyFlags & 0x48L) != 0) {
                if(emptyListBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read emptyList ? (View.VISIBLE) : (View.GONE)
                emptyListVisibility = (emptyListBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // allSelected picks the label: true gives the deselect string, and false or null gives the
        // select string, both read through the select text view's resources.
        if ((dirtyFlags & 0x50L) != 0) {

                // read allSelected
                boolean allSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(allSelected);
            if ((dirtyFlags & 0x50L) != 0) {
                if(allSelectedBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read allSelected ? (@string/filter_all_deselect) : (@string/filter_all_select)
                allSelectedText = (allSelectedBoolean) ? (filterCriteriaListSelectTextView.getResources().getString(R.string.filter_all_deselect)) : (filterCriteriaListSelectTextView.getResources().getString(R.string.filter_all_select));
        }
        // This block runs only when showList was true above. For example, showList TRUE with
        // emptyList FALSE gives true, and a null emptyList unboxes to false, which also gives
        // true.
        if ((dirtyFlags & 0x100L) != 0) {

                // showList is true here: read (!emptyList)
                boolean emptyListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(emptyList);
            if ((dirtyFlags & 0x48L) != 0) {
                if(emptyListBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                showListAndNotEmpty = !emptyListBoolean;
        }

        // With showList false or null, the result is false whatever emptyList holds, so the list
        // is GONE; otherwise the result keeps the !emptyList value computed above.
        if ((dirtyFlags & 0x4cL) != 0) {

                // read (showList) && (!emptyList)
                showListAndNotEmpty = (showListBoolean) ? (showListAndNotEmpty) : (false);
            if((dirtyFlags & 0x4cL) != 0) {
                if(showListAndNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (showList) && (!emptyList) ? (View.VISIBLE) : (View.GONE)
                listVisibility = ((showListAndNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The RecyclerView and its constraint layout share one visibility value, so they show or
        // hide together.
        if ((dirtyFlags & 0x4cL) != 0) {

            this.filterCriteriaDetailsListRecyclerView.setVisibility(listVisibility);
            this.filterCriteriaListListConstraint.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCriteriaListConditionTextView, condition);
        }
        // title feeds both the title text view and the toolbar title.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCriteriaListConditionTitleTextView, title);
            this.filterCriteriaListToolbar.setTitle(title);
        }
        // The include's root and the wrapping RelativeLayout at slot 7 get the same visibility
        // from emptyList.
        if ((dirtyFlags & 0x48L) != 0) {

            this.filterCriteriaListEmptyStatus.getRoot().setVisibility(emptyListVisibility);
            this.mboundView7.setVisibility(emptyListVisibility);
        }
        // The empty state's icon, title and subtitle are fixed resources, so they are set only on
        // a full refresh and never on a single-variable change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.filterCriteriaListEmptyStatus.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_search_error));
            this.filterCriteriaListEmptyStatus.setSubtitle(getRoot().getResources().getString(R.string.filter_search_no_result_subtitle));
            this.filterCriteriaListEmptyStatus.setTitle(getRoot().getResources().getString(R.string.filter_search_no_result_title));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCriteriaListSelectTextView, allSelectedText);
        }
        // Runs the include's own pending bindings last, after its text and icon were set above. A
        // whole-include change (bit 0x1), which no mask above tests, reaches the include only
        // through this call.
        executeBindingsOn(filterCriteriaListEmptyStatus);
    }
}
