/*
 * Binds the phone layout of the tickets screen. The root is a coordinator layout holding a
 * constraint layout, which holds two included layouts (a filter panel and a layer selector), plus
 * a bottom navigation bar, a toolbar and a pager. Each tracked setter stores its value, sets one
 * bit in mDirtyFlags under the object lock, notifies observers and asks for a rebind.
 * executeBindings later takes and clears those bits in one locked step and recomputes only the
 * visibilities whose inputs changed. It then pushes the results into the views and included
 * bindings and runs the included bindings' own pending work.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Views that exist only in other variants of this layout reach the superclass as null, so shared
 * code must not assume the map containers, map separator, custom constraint or sliding pane exist
 * here.
 */
public class FragmentTicketsBindingImpl extends FragmentTicketsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total: the view at index 1 (the constraint layout) hosts two
        // includes, whose bindings go into slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_content_main_filter", "layout_selected_layer"},
            new int[] {3, 4},
            new int[] {R.layout.layout_content_main_filter,
                R.layout.layout_selected_layer});
        // Views that have an id but no binding expression still get slots (5 for the toolbar, 6
        // for the pager), so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_tickets_toolbar, 5);
        sViewsWithIds.put(R.id.fragment_tickets_pager, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-entry array indexed as the
        // static tables describe; the private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching slots 0 to 2 in onFieldChange;
        // the view arguments follow the superclass constructor's fixed order.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            , (com.lorsarix.databinding.LayoutSelectedLayerBinding) bindings[4]
            , (com.lorsarix.databinding.LayoutContentMainFilterBinding) bindings[3]
            , (android.widget.FrameLayout) null
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.FrameLayout) null
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.lorsarix.databinding.LayoutMapSeparatorListBinding) null
            , (com.core.utils.widget.ConstraintCustom) null
            , (com.core.utils.widget.SlidingPaneLayoutCustom) null
            );
        // Tags left on the captured views are cleared, and setContainedBinding registers the two
        // included bindings as children of this one.
        this.fragmentTicketsBottomNavigation.setTag(null);
        setContainedBinding(this.fragmentTicketsComposeView);
        setContainedBinding(this.fragmentTicketsFilterLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root is tagged with this binding, then invalidateAll schedules the first full bind
        // so every view starts from the current variable values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of OR-ing replaces any earlier bits, and since every
                // mask in executeBindings includes 0x200 the next pass recomputes everything; the
                // children are invalidated too so they redo their own bindings when
                // executeBindingsOn runs them.
                mDirtyFlags = 0x200L;
        }
        fragmentTicketsFilterLayout.invalidateAll();
        fragmentTicketsComposeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either included binding has
        // pending bindings; the child checks happen outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentTicketsFilterLayout.hasPendingBindings()) {
            return true;
        }
        if (fragmentTicketsComposeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable is not part of this layout; a
        // value of the wrong type for a known id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.show_layer_selector == variableId) {
            setShowLayerSelector((Boolean) variable);
        }
        else if (BR.search_mode == variableId) {
            setSearchMode((Boolean) variable);
        }
        else if (BR.has_layer == variableId) {
            setHasLayer((Boolean) variable);
        }
        else if (BR.layer == variableId) {
            setLayer((String) variable);
        }
        else if (BR.open == variableId) {
            setOpen((Boolean) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((com.allaNor.tickets.dto.FilterInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The tracked setters share one pattern: store the field, OR in the variable's bit under the
     * lock (0x8 here, 0x10 search mode, 0x20 has-layer, 0x40 layer, 0x100 filter), notify that
     * property, then request a rebind; because bits accumulate, several setter calls before the
     * rebind runs are handled in one pass.
     */
    public void setShowLayerSelector(Boolean ShowLayerSelector) {
        this.mShowLayerSelector = ShowLayerSelector;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.show_layer_selector);
        super.requestRebind();
    }
    public void setSearchMode(Boolean SearchMode) {
        this.mSearchMode = SearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.search_mode);
        super.requestRebind();
    }
    public void setHasLayer(Boolean HasLayer) {
        this.mHasLayer = HasLayer;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.has_layer);
        super.requestRebind();
    }
    public void setLayer(String Layer) {
        this.mLayer = Layer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.layer);
        super.requestRebind();
    }
    public void setOpen(Boolean Open) {
        this.mOpen = Open;
    }
    public void setFilter(com.allaNor.tickets.dto.FilterInfo Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentTicketsFilterLayout.setLifecycleOwner(lifecycleOwner);
        fragmentTicketsComposeView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observed slot: 0 is the map separator, 1 the filter layout and 2 the
     * layer include. Only BR._all sets a flag and returns true; other field ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapSeparator((com.lorsarix.databinding.LayoutMapSeparatorListBinding) object, fieldId);
            case 1 :
                return onChangeFragmentTicketsFilterLayout((com.lorsarix.databinding.LayoutContentMainFilterBinding) object, fieldId);
            case 2 :
                return onChangeFragmentTicketsComposeView((com.lorsarix.databinding.LayoutSelectedLayerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The three handlers react only to BR._all from an included binding and set 0x1, 0x2 or 0x4;
     * no mask in executeBindings tests these bits, so they only mark this binding as pending, and
     * the children's work is run by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeMapSeparator(com.lorsarix.databinding.LayoutMapSeparatorListBinding MapSeparator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTicketsFilterLayout(com.lorsarix.databinding.LayoutContentMainFilterBinding FragmentTicketsFilterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTicketsComposeView(com.lorsarix.databinding.LayoutSelectedLayerBinding FragmentTicketsComposeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means a setter running during this
        // pass sets bits for the next pass instead of being lost; the fields are then copied to
        // locals so the pass works on one snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLayerSelector = mShowLayerSelector;
        java.lang.Boolean searchMode = mSearchMode;
        java.lang.Boolean hasLayer = mHasLayer;
        java.lang.String layer = mLayer;
        com.allaNor.tickets.dto.FilterInfo filter = mFilter;
        // android:visibility - safeUnbox(showLayerSelector) ? (safeUnbox(searchMode) ? View.GONE : View.VISIBLE) : View.GONE
        int androidxDatabindingViewDataBindingSafeUnboxShowLayerSelectorSearchModeVisibilityViewGONE = 0;
        // android:visibility - safeUnbox(searchMode) ? View.GONE : View.VISIBLE
        int androidxDatabindingViewDataBindingSafeUnboxSearchModeViewVISIBLEViewGONE = 0;
        // android:visibility - filter != null ? View.VISIBLE : View.GONE
        int filterVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLayerSelector = false;
        // 0x218 covers showLayerSelector (0x8), searchMode (0x10) and the full-pass bit (0x200);
        // safeUnbox turns a null Boolean into false, and the branch bit records 0x8000 when the
        // selector is shown or 0x4000 when hidden.
        if ((dirtyFlags & 0x218L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showLayerSelector)
            androidxDatabindingViewDataBindingSafeUnboxShowLayerSelector = androidx.databinding.ViewDataBinding.safeUnbox(showLayerSelector);
            if((dirtyFlags & 0x218L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLayerSelector) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Runs when search mode changed or on a full pass; both the bottom navigation and the
        // shown layer selector hide while searching, so searchMode true gives GONE and false or
        // null gives VISIBLE.
        if ((dirtyFlags & 0x210L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(searchMode)
            boolean androidxDatabindingViewDataBindingSafeUnboxSearchMode = androidx.databinding.ViewDataBinding.safeUnbox(searchMode);
            if((dirtyFlags & 0x8210L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSearchMode) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(searchMode) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxSearchModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSearchMode) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x300 is filter (0x100) or a full pass: a null filter hides the filter panel with GONE
        // and any non-null filter shows it.
        if ((dirtyFlags & 0x300L) != 0) {
            // read filter != null
            boolean filterJavaLangObjectNull = false;

            filterJavaLangObjectNull = (filter) != (null);
            if((dirtyFlags & 0x300L) != 0) {
                if(filterJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read filter != null ? View.VISIBLE : View.GONE
                filterVISIBLEViewGONE = ((filterJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Covers the case where only showLayerSelector changed: the search-mode block above is
        // skipped because 0x10 and 0x200 are clear, yet the shown branch needs that visibility.
        // Example: after setShowLayerSelector(true) alone the flags are 0x8, the first block adds
        // 0x8000, and this block derives VISIBLE or GONE from searchMode.
        if ((dirtyFlags & 0x8000L) != 0) {
            // the layer selector needs the search mode visibility when it is shown
            boolean androidxDatabindingViewDataBindingSafeUnboxSearchMode = androidx.databinding.ViewDataBinding.safeUnbox(searchMode);
            if((dirtyFlags & 0x8210L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSearchMode) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            androidxDatabindingViewDataBindingSafeUnboxSearchModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSearchMode) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x218L) != 0) {
            // Combines both inputs: a hidden selector gives GONE, and a shown selector gives GONE
            // while searching and VISIBLE otherwise.
            androidxDatabindingViewDataBindingSafeUnboxShowLayerSelectorSearchModeVisibilityViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLayerSelector) ? (androidxDatabindingViewDataBindingSafeUnboxSearchModeViewVISIBLEViewGONE) : (View.GONE));
        }

        // Views are written only when their inputs were dirty, so unrelated setter calls leave
        // them untouched; the bottom navigation follows search mode alone.
        if ((dirtyFlags & 0x210L) != 0) {
            this.fragmentTicketsBottomNavigation.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSearchModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            this.fragmentTicketsComposeView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLayerSelectorSearchModeVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The layer name and has-layer value are forwarded through the included layer
            // binding's own setters.
            this.fragmentTicketsComposeView.setLayer(layer);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.fragmentTicketsComposeView.setAvailable(hasLayer);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The filter panel's visibility and data change together, so a null filter is both
            // hidden and passed down as null.
            this.fragmentTicketsFilterLayout.getRoot().setVisibility(filterVISIBLEViewGONE);
            this.fragmentTicketsFilterLayout.setFilter(filter);
        }
        // Included bindings run last so the values just pushed into them take effect in this same
        // pass.
        executeBindingsOn(fragmentTicketsFilterLayout);
        executeBindingsOn(fragmentTicketsComposeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): MapSeparator
        flag 1 (0x2L): fragmentTicketsFilterLayout
        flag 2 (0x4L): fragmentTicketsComposeView
        flag 3 (0x8L): showLayerSelector
        flag 4 (0x10L): searchMode
        flag 5 (0x20L): hasLayer
        flag 6 (0x40L): layer
        flag 8 (0x100L): filter
        flag 9 (0x200L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(searchMode) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(searchMode) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): filter != null ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): filter != null ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(showLayerSelector) ? (safeUnbox(searchMode) ? View.GONE : View.VISIBLE) : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(showLayerSelector) ? (safeUnbox(searchMode) ? View.GONE : View.VISIBLE) : View.GONE
    flag mapping end*/
}
