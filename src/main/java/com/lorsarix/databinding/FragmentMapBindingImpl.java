/*
 * Drives the map fragment's views from its variables and keeps the included content_map binding in
 * step. The setters for loaded and showCreateTicket store the value, set a dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, shows or hides mapFabButton
 * from showCreateTicket, pushes loaded into mapContainer, and then runs mapContainer's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into mapContainer,
 * so the two bindings behave as one.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root in slot 0 holds one content_map include, whose binding
        // goes to slot 2, and slot 1 is filled by mapBindings without an id entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_map"},
            new int[] {2},
            new int[] {R.layout.content_map});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for mapContainer; setContainedBinding
        // registers it, so its changes reach onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , null
            , null
            , (com.lorsarix.databinding.ContentMapBinding) bindings[2]
            , (android.view.View) bindings[1]
            , null
            , null
            , null
            );
        setContainedBinding(this.mapContainer);
        this.mapFabButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both masks, 0x28 and 0x22, so the next pass reapplies visibility
                // and loaded; the included binding is invalidated too, so its pass also runs in
                // full.
                mDirtyFlags = 0x20L;
        }
        mapContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (mapContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loaded == variableId) {
            setLoaded((Boolean) variable);
        }
        else if (BR.permission == variableId) {
            setPermission((Boolean) variable);
        }
        else if (BR.show_create_ticket == variableId) {
            setShowCreateTicket((Boolean) variable);
        }
        else if (BR.has_plan == variableId) {
            setHasPlan((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoaded(@Nullable Boolean Loaded) {
        this.mLoaded = Loaded;
        synchronized(this) {
            // Bit 0x2 selects the mapContainer.setLoaded step in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loaded);
        super.requestRebind();
    }
    public void setPermission(@Nullable Boolean Permission) {
        // The value is only stored: no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mPermission = Permission;
    }
    public void setShowCreateTicket(@Nullable Boolean ShowCreateTicket) {
        this.mShowCreateTicket = ShowCreateTicket;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.show_create_ticket);
        super.requestRebind();
    }
    public void setHasPlan(@Nullable Boolean HasPlan) {
        // Like setPermission, this only stores the value.
        this.mHasPlan = HasPlan;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        mapContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapContainer((com.lorsarix.databinding.ContentMapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapContainer(com.lorsarix.databinding.ContentMapBinding MapContainer, int fieldId) {
        // Only a change with BR._all marks this binding dirty; any other field change is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask of executeBindings; returning true makes the
                    // parent schedule a pass, which ends by running the included binding's work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loaded = mLoaded;
        java.lang.Boolean showCreateTicket = mShowCreateTicket;
        int showCreateTicketViewGONEViewVISIBLE = 0;
        boolean showCreateTicketBoolean = false;

        // 0x28 is showCreateTicket (0x8) or invalidateAll (0x20), and safeUnbox maps null to
        // false. Example: setShowCreateTicket(null) gives flags 0x8, so the visibility becomes
        // View.GONE; loaded is not pushed, because 0x8 & 0x22 is 0.
        if ((dirtyFlags & 0x28L) != 0) {
            showCreateTicketBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showCreateTicket);
            if((dirtyFlags & 0x28L) != 0) {
                if(showCreateTicketBoolean) {
                        // The 0x80 and 0x40 bits only record which branch was taken in the local
                        // copy; nothing later in the pass reads them.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showCreateTicket ? View.VISIBLE : View.GONE
                showCreateTicketViewGONEViewVISIBLE = ((showCreateTicketBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x22 is loaded (0x2) or invalidateAll (0x20); loaded is passed boxed, null included.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mapContainer.setLoaded(loaded);
        }
        // mapFabButton is declared as View and cast here to the Material FloatingActionButton
        // imported above.
        if ((dirtyFlags & 0x28L) != 0) {
            ((FloatingActionButton) this.mapFabButton).setVisibility(showCreateTicketViewGONEViewVISIBLE);
        }
        // This runs after setLoaded, so the included binding's pass sees the new value; it also
        // covers changes flagged by bit 0x1.
        executeBindingsOn(mapContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: mapContainer
        0x2L: loaded
        0x8L: showCreateTicket
        0x20L: null
        0x40L: showCreateTicket ? View.VISIBLE : View.GONE (false)
        0x80L: showCreateTicket ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
