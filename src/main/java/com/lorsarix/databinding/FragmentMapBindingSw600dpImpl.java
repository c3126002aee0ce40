/*
 * Binds the wide-screen map fragment layout by walking the inflated view tree into nine slots,
 * handing the typed views to FragmentMapBinding and nesting a content_map binding as mapContainer.
 * Four Boolean variables arrive through setVariable or their own setters, and each setter sets its
 * own dirty bit and requests a rebind. executeBindings later turns permission, has_plan and
 * show_create_ticket into the visibility of three floating buttons and passes loaded down to the
 * nested binding. The setters and executeBindings share mDirtyFlags under the instance lock, and
 * the nested binding is invalidated, observed and executed alongside this one.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class FragmentMapBindingSw600dpImpl extends FragmentMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array; slot 1 holds an included content_map layout, and its
        // binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"content_map"},
            new int[] {5},
            new int[] {com.lorsarix.R.layout.content_map});
        // Views found by id rather than by binding tag go to fixed slots 6, 7 and 8, which the
        // private constructor casts to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.map_fab_button, 6);
        sViewsWithIds.put(com.lorsarix.R.id.create_ticket_fab, 7);
        sViewsWithIds.put(com.lorsarix.R.id.bim_details_container, 8);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public FragmentMapBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once with mapBindings to fill the nine slots, then delegates to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the nested mapContainer binding is observed as local
        // field 0, which is why onFieldChange only handles id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.github.clans.fab.FloatingActionButton) bindings[7]
            , (com.lorsarix.databinding.ContentMapBinding) bindings[5]
            , (android.view.View) bindings[6]
            , (com.github.clans.fab.FloatingActionMenu) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        // Registers the nested binding so its changes reach onFieldChange and it rebinds together
        // with this one.
        setContainedBinding(this.mapContainer);
        // Each tagged view has its tag cleared once it has been assigned a slot; setRootTag then
        // ties the root view to this binding.
        this.mapFabMenu.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.singleCreateTicketFab.setTag(null);
        this.singleMapFab.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and lies in both masks tested in executeBindings,
                // 0x36 and 0x28, so every derived value is recomputed; plain assignment drops the
                // per-variable bits, which that bit already covers.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated too, otherwise its own expressions would stay stale
        // after a full refresh.
        mapContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the nested one still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make the method return false; a non-Boolean value for a known id throws
        // ClassCastException from the cast.
        if (BR.permission == variableId) {
            setPermission((java.lang.Boolean) variable);
        }
        else if (BR.has_plan == variableId) {
            setHasPlan((java.lang.Boolean) variable);
        }
        else if (BR.loaded == variableId) {
            setLoaded((java.lang.Boolean) variable);
        }
        else if (BR.show_create_ticket == variableId) {
            setShowCreateTicket((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit (permission 0x2, has_plan 0x4, loaded 0x8,
     * show_create_ticket 0x10), notifies property listeners and schedules a rebind; null is
     * accepted and later reads as false through safeUnbox.
     */
    public void setPermission(@Nullable java.lang.Boolean Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }
    public void setHasPlan(@Nullable java.lang.Boolean HasPlan) {
        this.mHasPlan = HasPlan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.has_plan);
        super.requestRebind();
    }
    public void setLoaded(@Nullable java.lang.Boolean Loaded) {
        this.mLoaded = Loaded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loaded);
        super.requestRebind();
    }
    public void setShowCreateTicket(@Nullable java.lang.Boolean ShowCreateTicket) {
        this.mShowCreateTicket = ShowCreateTicket;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.show_create_ticket);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested binding follows the same lifecycle owner as this one.
        this.mapContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapContainer((com.lorsarix.databinding.ContentMapBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) on the nested binding sets 0x1; that bit lies in none
     * of the masks tested in executeBindings, so it only leads to executeBindingsOn(mapContainer)
     * at the end.
     */
    private boolean onChangeMapContainer(com.lorsarix.databinding.ContentMapBinding MapContainer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Snapshots and clears the flags under the lock, so a setter running during binding
            // sets fresh bits for the next pass instead of being lost. Bits from 0x40 upward are
            // added only to this local copy to record which branches were taken.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean permission = mPermission;
        java.lang.Boolean hasPlan = mHasPlan;
        java.lang.Boolean loaded = mLoaded;
        java.lang.Boolean showCreateTicket = mShowCreateTicket;
        boolean hasPlanAndPermission = false;
        boolean booleanShowCreateTicket = false;
        boolean mapFabVisible = false;
        boolean createTicketFabVisible = false;
        boolean hasNoPlanOrPermission = false;
        int singleCreateTicketFabVisibility = 0;
        int singleMapFabVisibility = 0;
        int mapFabMenuVisibility = 0;
        boolean booleanPermission = false;

        // 0x36 covers permission, has_plan, show_create_ticket and invalidate-all; safeUnbox turns
        // a null Boolean into false. 0x80 then marks permission granted and 0x40 denied.
        if ((dirtyFlags & 0x36L) != 0) {
                // read permission
                booleanPermission = safeUnbox(permission);
            if ((dirtyFlags & 0x36L) != 0) {
                if(booleanPermission) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // hasPlan is only read when permission is granted
        if ((dirtyFlags & 0x80L) != 0) {
                hasPlanAndPermission = safeUnbox(hasPlan);
        }
        if ((dirtyFlags & 0x36L) != 0) {
                if (!booleanPermission) {
                    hasPlanAndPermission = false;
                }
            if ((dirtyFlags & 0x36L) != 0) {
                // 0x800 and 0x8000 record that plan and permission both hold, 0x400 and 0x4000
                // that they do not; 0x200 and 0x100 below record the negation.
                if(hasPlanAndPermission) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
                hasNoPlanOrPermission = !hasPlanAndPermission;
            if ((dirtyFlags & 0x36L) != 0) {
                if(hasNoPlanOrPermission) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        else {
                hasPlanAndPermission = false;
        }

        // 0x8a00 catches 0x800, 0x8000 and 0x200, one of which is set whenever the block above
        // ran, so showCreateTicket is read only while visibilities are being recomputed;
        // mapFabVisible is seeded here only in the plan-and-permission case.
        if ((dirtyFlags & 0x8a00L) != 0) {
                // read showCreateTicket
                booleanShowCreateTicket = safeUnbox(showCreateTicket);
                if ((dirtyFlags & 0x800L) != 0) {
                    mapFabVisible = !booleanShowCreateTicket;
                }
        }

        if ((dirtyFlags & 0x36L) != 0) {
                // without plan access only the create-ticket button is shown; with it either the map button or the menu
                createTicketFabVisible = hasNoPlanOrPermission && booleanShowCreateTicket;
                // Forcing both to false when plan or permission is missing hides the single map
                // button and the menu. Example: permission true, has_plan true, show_create_ticket
                // true gives the menu VISIBLE and both single buttons GONE; permission false with
                // show_create_ticket true leaves only the single create-ticket button VISIBLE.
                if (!hasPlanAndPermission) {
                    mapFabVisible = false;
                }
                if (!hasPlanAndPermission) {
                    booleanShowCreateTicket = false;
                }
                if(createTicketFabVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(mapFabVisible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if(booleanShowCreateTicket) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // GONE rather than INVISIBLE, so hidden buttons take no layout space.
                singleCreateTicketFabVisibility = ((createTicketFabVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                singleMapFabVisibility = ((mapFabVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                mapFabMenuVisibility = ((booleanShowCreateTicket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 is loaded or invalidate-all; the value goes to the nested binding as is, null
        // included.
        if ((dirtyFlags & 0x28L) != 0) {
                this.mapContainer.setLoaded(loaded);
        }
        // Views are touched only when a visibility input changed, so a change to loaded alone
        // leaves the buttons untouched.
        if ((dirtyFlags & 0x36L) != 0) {
            this.mapFabMenu.setVisibility(mapFabMenuVisibility);
            this.singleCreateTicketFab.setVisibility(singleCreateTicketFabVisibility);
            this.singleMapFab.setVisibility(singleMapFabVisibility);
        }
        // Runs the nested binding's pending work right after this one, including the loaded value
        // just passed to it.
        executeBindingsOn(mapContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
