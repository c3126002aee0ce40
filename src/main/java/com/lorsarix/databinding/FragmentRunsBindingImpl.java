/*
 * Binds the fragment_runs layout to its variables. The constructor maps the layout into an indexed
 * view array, passes the entries to the base class, creates two click callbacks and marks
 * everything dirty. Setters store a value, set its bit in mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values into the views and the two included bindings. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whatever listener is set at that moment.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentRunsBindingImpl extends FragmentRunsBinding implements com.lorsarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 8 slots. Slot 1 is the inner container that includes the
        // selected-layer layout in slot 3 and the camera-status layout in slot 4. Slots 5 to 7
        // hold the toolbar, pager and bottom navigation found by id. The constructor casts slot 0
        // as the root CoordinatorLayout and slot 2 as the create-run button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_selected_layer", "layout_item_insta_camera_status"},
            new int[] {3, 4},
            new int[] {com.lorsarix.R.layout.layout_selected_layer,
                com.lorsarix.R.layout.layout_item_insta_camera_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_runs_toolbar, 5);
        sViewsWithIds.put(R.id.fragment_runs_pager, 6);
        sViewsWithIds.put(R.id.fragment_runs_bottom_navigation, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The two callbacks carry source ids 2 and 1, which are the values _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Bits of pending work. 0x1, 0x2 and 0x4 mark changes in the three child bindings. 0x8, 0x10,
     * 0x20, 0x40, 0x80 and 0x100 mark model, createRunPermission, searchMode, hasLayer, listener
     * and layer in that order, and 0x400 marks a full rebind. The initial -1 has every bit set.
     */
    private long mDirtyFlags = -1L;

    public FragmentRunsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 8-slot array using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRunsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields watched through onFieldChange, ids 0 to 2. The
        // fragment container, map container, map separator and sliding panel have no slot, so null
        // is passed and those base fields are null in this class.
        super(bindingComponent, root, 3
            , (com.lorsarix.databinding.LayoutItemInstaCameraStatusBinding) bindings[4]
            , (com.github.clans.fab.FloatingActionButton) bindings[2]
            , (com.lorsarix.databinding.LayoutSelectedLayerBinding) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , null
            , null
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , null
            , null
            );
        setContainedBinding(this.cameraComposeLayout);
        this.createRunFab.setTag(null);
        setContainedBinding(this.fragmentLayersView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.lorsarix.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.lorsarix.generated.callback.OnClickListener(this, 1);
        // invalidateAll has to come after the callbacks are created, because the first pass sees
        // 0x400 and attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with the full-rebind bit.
                // Every mask in executeBindings contains 0x400, so nothing is skipped.
                mDirtyFlags = 0x400L;
        }
        // The children are invalidated too, so a full rebind also reapplies everything inside the
        // two included layouts.
        fragmentLayersView.invalidateAll();
        cameraComposeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, then each included
            // binding is asked, so work pending only in a child still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentLayersView.hasPendingBindings()) {
            return true;
        }
        if (cameraComposeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares the id with each known variable in turn. An unknown id returns false. A value
        // of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.allaNor.siteView.camera.entity.CameraStatusModel) variable);
        }
        else if (BR.createRunPermission == variableId) {
            setCreateRunPermission((java.lang.Boolean) variable);
        }
        else if (BR.search_mode == variableId) {
            setSearchMode((java.lang.Boolean) variable);
        }
        else if (BR.has_layer == variableId) {
            setHasLayer((java.lang.Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.allaNor.siteView.interfaces.CameraInteractionListener) variable);
        }
        else if (BR.layer == variableId) {
            setLayer((java.lang.String) variable);
        }
        else if (BR.open == variableId) {
            setOpen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.allaNor.siteView.camera.entity.CameraStatusModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Each setter ORs in only its own bit, so several changes before the next pass
            // collapse into one executeBindings call. The field is written before the bit, so that
            // pass reads the new value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setCreateRunPermission(@Nullable java.lang.Boolean CreateRunPermission) {
        this.mCreateRunPermission = CreateRunPermission;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.createRunPermission);
        super.requestRebind();
    }
    public void setSearchMode(@Nullable java.lang.Boolean SearchMode) {
        this.mSearchMode = SearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.search_mode);
        super.requestRebind();
    }
    public void setHasLayer(@Nullable java.lang.Boolean HasLayer) {
        this.mHasLayer = HasLayer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.has_layer);
        super.requestRebind();
    }
    public void setListener(@Nullable com.allaNor.siteView.interfaces.CameraInteractionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setLayer(@Nullable java.lang.String Layer) {
        this.mLayer = Layer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.layer);
        super.requestRebind();
    }
    public void setOpen(@Nullable java.lang.Boolean Open) {
        // Unlike the other setters, this one only stores the value. It sets no bit and requests no
        // rebind, and executeBindings never reads mOpen.
        this.mOpen = Open;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both included bindings as well as this one.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentLayersView.setLifecycleOwner(lifecycleOwner);
        cameraComposeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id matches the count of 3 given to the base constructor. Any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCameraComposeLayout((com.lorsarix.databinding.LayoutItemInstaCameraStatusBinding) object, fieldId);
            case 1 :
                return onChangeFragmentLayersView((com.lorsarix.databinding.LayoutSelectedLayerBinding) object, fieldId);
            case 2 :
                return onChangeMapSeparator((com.lorsarix.databinding.LayoutMapSeparatorListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCameraComposeLayout(com.lorsarix.databinding.LayoutItemInstaCameraStatusBinding CameraComposeLayout, int fieldId) {
        // BR._all is the whole child object. Other child property ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLayersView(com.lorsarix.databinding.LayoutSelectedLayerBinding FragmentLayersView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapSeparator(com.lorsarix.databinding.LayoutMapSeparatorListBinding MapSeparator, int fieldId) {
        // Sets 0x4. No mask in executeBindings tests 0x1, 0x2 or 0x4, so these child bits only
        // make the binding report pending work and lead to a pass.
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
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every view in this pass sees the same
        // values.
        com.allaNor.siteView.camera.entity.CameraStatusModel model = mModel;
        java.lang.Boolean createRunPermission = mCreateRunPermission;
        java.lang.Boolean searchMode = mSearchMode;
        java.lang.Boolean hasLayer = mHasLayer;
        com.allaNor.siteView.interfaces.CameraInteractionListener listener = mListener;
        java.lang.String layer = mLayer;
        int createRunPermissionViewVISIBLEViewGONE = 0;
        int searchModeViewGONEViewVISIBLE = 0;

        // Each mask is one variable's bit plus 0x400, so a value is applied when it changed or on
        // a full rebind. For example, setCreateRunPermission(true) leaves 0x10, 0x10 & 0x410 is
        // nonzero, and the button becomes VISIBLE. A null value unboxes to false and gives GONE.
        if ((dirtyFlags & 0x410L) != 0) {



                // read createRunPermission ? View.VISIBLE : View.GONE
                createRunPermissionViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(createRunPermission)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This is the inverse of the permission rule. searchMode true hides the selected-layer
        // view, and false or null shows it.
        if ((dirtyFlags & 0x420L) != 0) {



                // read searchMode ? View.GONE : View.VISIBLE
                searchModeViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(searchMode)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.cameraComposeLayout.setListener(listener);
        }
        // Click listeners and the enabled state are set only on a full rebind, since the callbacks
        // never change. They read mListener at click time, so a new listener needs no rebind here.
        if ((dirtyFlags & 0x400L) != 0) {

            this.cameraComposeLayout.getRoot().setOnClickListener(mCallback21);
            this.cameraComposeLayout.setEnabled(true);
            this.createRunFab.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.createRunFab.setVisibility(createRunPermissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.fragmentLayersView.getRoot().setVisibility(searchModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.fragmentLayersView.setLayer(layer);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.cameraComposeLayout.setModel(model);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.fragmentLayersView.setAvailable(hasLayer);
        }
        // The included bindings run after their variables are set, so they apply this pass's
        // values at once rather than on their own later pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(fragmentLayersView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cameraComposeLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.allaNor.siteView.interfaces.CameraInteractionListener listener = mListener;

                // Source 1 is the create-run button. The listener is read once into a local, and
                // when it is null the click is ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCreateRunPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.allaNor.siteView.interfaces.CameraInteractionListener listener = mListener;

                // Source 2 is the root of the camera-status layout. It follows the same null rule,
                // but reports a disconnect request instead.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onDisconnectPressed();
                }
                break;
            }
        }
    }
}
