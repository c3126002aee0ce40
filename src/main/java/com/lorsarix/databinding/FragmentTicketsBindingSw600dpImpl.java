/*
 * Binds the wide-screen variant of the tickets layout, where a sliding pane holds a ticket list
 * area and a map area in place of a pager and bottom navigation. Three includes each sit in their
 * own parent: the layer selector in the toolbar, the filter panel in the ticket list constraint
 * and the map separator in a second custom constraint. The filter, has-layer, layer and open
 * setters set dirty bits and request a rebind. executeBindings snapshots and clears the bits,
 * derives the filter panel's visibility, forwards values into the included bindings where their
 * bits are set, then runs those bindings.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Shares its superclass with the phone variant; here the bottom navigation and pager are null,
 * while the map container, ticket container, map separator, list constraint and sliding pane are
 * real views.
 */
public class FragmentTicketsBindingSw600dpImpl extends FragmentTicketsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: parent views 1, 2 and 3 each host one include, whose bindings go into slots
        // 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_selected_layer"},
            new int[] {4},
            new int[] {R.layout.layout_selected_layer});
        sIncludes.setIncludes(2, 
            new String[] {"layout_content_main_filter"},
            new int[] {5},
            new int[] {R.layout.layout_content_main_filter});
        sIncludes.setIncludes(3, 
            new String[] {"layout_map_separator_list"},
            new int[] {6},
            new int[] {R.layout.layout_map_separator_list});
        // Id-only views without expressions take the last slots, 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tickets_sliding_panel, 7);
        sViewsWithIds.put(R.id.fragment_tickets_ticket_container, 8);
        sViewsWithIds.put(R.id.fragment_tickets_map_container, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView3;

    public FragmentTicketsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTicketsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the superclass argument order, bindings[9] is the map container and bindings[8] the
        // ticket container, and bindings[1] is passed as the toolbar even though it also hosts the
        // layer selector include.
        super(bindingComponent, root, 3
            , (com.google.android.material.bottomnavigation.BottomNavigationView) null
            , (com.lorsarix.databinding.LayoutSelectedLayerBinding) bindings[4]
            , (com.lorsarix.databinding.LayoutContentMainFilterBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) null
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.lorsarix.databinding.LayoutMapSeparatorListBinding) bindings[6]
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            , (com.core.utils.widget.SlidingPaneLayoutCustom) bindings[7]
            );
        // All three includes are registered as children so invalidation, lifecycle changes and
        // pending-work checks reach them.
        setContainedBinding(this.fragmentTicketsComposeView);
        setContainedBinding(this.fragmentTicketsFilterLayout);
        this.fragmentTicketsToolbar.setTag(null);
        setContainedBinding(this.mapSeparator);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.core.utils.widget.ConstraintCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.ticketListConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so a full pass updates every
                // view; the three children are invalidated as well.
                mDirtyFlags = 0x200L;
        }
        fragmentTicketsComposeView.invalidateAll();
        fragmentTicketsFilterLayout.invalidateAll();
        mapSeparator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set or any of the three included bindings has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentTicketsComposeView.hasPendingBindings()) {
            return true;
        }
        if (fragmentTicketsFilterLayout.hasPendingBindings()) {
            return true;
        }
        if (mapSeparator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The accepted ids are the same six as in the phone variant, so a caller can set the same
        // variables on either layout without setVariable returning false.
        boolean variableSet = true;
        if (BR.show_layer_selector == variableId) {
            setShowLayerSelector((Boolean) variable);
        }
        else if (BR.search_mode == variableId) {
            setSearchMode((Boolean) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((com.allaNor.tickets.dto.FilterInfo) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowLayerSelector(Boolean ShowLayerSelector) {
        this.mShowLayerSelector = ShowLayerSelector;
    }
    public void setSearchMode(Boolean SearchMode) {
        this.mSearchMode = SearchMode;
    }
    /**
     * Bit values differ from the phone variant (filter 0x20, has-layer 0x40, layer 0x80, open
     * 0x100 here), so masks must not be copied between the two classes.
     */
    public void setFilter(com.allaNor.tickets.dto.FilterInfo Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }
    public void setHasLayer(Boolean HasLayer) {
        this.mHasLayer = HasLayer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.has_layer);
        super.requestRebind();
    }
    public void setLayer(String Layer) {
        this.mLayer = Layer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.layer);
        super.requestRebind();
    }
    public void setOpen(Boolean Open) {
        this.mOpen = Open;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.open);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentTicketsComposeView.setLifecycleOwner(lifecycleOwner);
        fragmentTicketsFilterLayout.setLifecycleOwner(lifecycleOwner);
        mapSeparator.setLifecycleOwner(lifecycleOwner);
    }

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
     * As in the phone variant, these handlers respond only to BR._all, and bits 0x1 to 0x4 only
     * mark the binding as pending.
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
        synchronized(this) {
            // The flags are taken and cleared atomically, so a bit set by a concurrent setter
            // lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allaNor.tickets.dto.FilterInfo filter = mFilter;
        java.lang.Boolean hasLayer = mHasLayer;
        java.lang.String layer = mLayer;
        java.lang.Boolean open = mOpen;
        // android:visibility - filter != null ? View.VISIBLE : View.GONE
        int filterVISIBLEViewGONE = 0;
        // 0x220 is filter or a full pass: a non-null filter records 0x800 and shows the panel,
        // while null records 0x400 and hides it.
        if ((dirtyFlags & 0x220L) != 0) {
            // read filter != null
            boolean filterJavaLangObjectNull = false;

            filterJavaLangObjectNull = (filter) != (null);
            if((dirtyFlags & 0x220L) != 0) {
                if(filterJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read filter != null ? View.VISIBLE : View.GONE
                filterVISIBLEViewGONE = ((filterJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each forwarding step tests its own bit together with 0x200: layer 0x280, has-layer
        // 0x240, filter 0x220, open 0x300. Example: after setOpen(true) alone the flags are 0x100,
        // only the 0x300 test passes, and only the map separator receives the new value.
        if ((dirtyFlags & 0x280L) != 0) {
            this.fragmentTicketsComposeView.setLayer(layer);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.fragmentTicketsComposeView.setAvailable(hasLayer);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.fragmentTicketsFilterLayout.getRoot().setVisibility(filterVISIBLEViewGONE);
            this.fragmentTicketsFilterLayout.setFilter(filter);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mapSeparator.setOpen(open);
        }
        // Children run after values are pushed into them so they apply those values in this pass.
        executeBindingsOn(fragmentTicketsComposeView);
        executeBindingsOn(fragmentTicketsFilterLayout);
        executeBindingsOn(mapSeparator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): MapSeparator
        flag 1 (0x2L): fragmentTicketsFilterLayout
        flag 2 (0x4L): fragmentTicketsComposeView
        flag 5 (0x20L): filter
        flag 6 (0x40L): hasLayer
        flag 7 (0x80L): layer
        flag 8 (0x100L): open
        flag 9 (0x200L): null
        flag 10 (0x400L): filter != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): filter != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
