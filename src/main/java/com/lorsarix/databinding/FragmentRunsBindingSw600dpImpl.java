/*
 * Connects a runs-screen layout to seven bindable variables and three included layout bindings.
 * Each setter, except setSearchMode, stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, pushes only the changed
 * values into views and included bindings, and finally runs the included bindings' own pending
 * work. Invalidation, pending-binding checks and the lifecycle owner are passed on to the same
 * three included bindings. Two click callbacks route taps on the create-run button and on the
 * camera status block to whatever CameraInteractionListener is current at tap time.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Implements the callback Listener interface so that the two OnClickListener instances built in
 * the constructor can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentRunsBindingSw600dpImpl extends FragmentRunsBinding implements com.lorsarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 11 is the size of the bindings array: the view at slot 1 hosts layout_selected_layer
        // as binding 5, slot 2 hosts the camera status layout as binding 7, and slot 3 hosts the
        // map separator as binding 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"layout_selected_layer"}, new int[]{5}, new int[]{R.layout.layout_selected_layer});
        sIncludes.setIncludes(2, new String[]{"layout_item_insta_camera_status"}, new int[]{7}, new int[]{R.layout.layout_item_insta_camera_status});
        sIncludes.setIncludes(3, new String[]{"layout_map_separator_list"}, new int[]{6}, new int[]{R.layout.layout_map_separator_list});
        // Views found by resource id rather than by binding tag get the fixed slots 8, 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tickets_sliding_panel, 8);
        sViewsWithIds.put(R.id.fragment_runs_container, 9);
        sViewsWithIds.put(R.id.fragment_runs_map_container, 10);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Containers at slots 2 and 3 that hold included layouts; they are kept only so their tags can
     * be cleared in the constructor.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView2;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView3;
    /**
     * Source id 1; executeBindings attaches it to createRunFab on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 2; attached to the root view of the included camera status layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    // holder for mDirtyFlags bitfield
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills the 11-slot array of views and included
     * bindings that the private constructor then casts into fields.
     */
    public FragmentRunsBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRunsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, the three included bindings numbered 0 to 2
        // in onFieldChange; the two null arguments leave those base-class view fields null in this
        // class.
        super(bindingComponent, root, 3
                , (com.lorsarix.databinding.LayoutItemInstaCameraStatusBinding) bindings[7]
                , (com.github.clans.fab.FloatingActionButton) bindings[4]
                , (com.lorsarix.databinding.LayoutSelectedLayerBinding) bindings[5]
                , null
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , null
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.lorsarix.databinding.LayoutMapSeparatorListBinding) bindings[6]
                , (com.core.utils.widget.SlidingPaneLayoutCustom) bindings[8]
        );
        // Marks each included binding as contained in this one, so it is rebound as part of this
        // binding's passes.
        setContainedBinding(this.cameraComposeLayout);
        // Clearing these tags removes the binding markers that mapBindings used to locate the
        // views.
        this.createRunFab.setTag(null);
        setContainedBinding(this.fragmentLayersView);
        this.fragmentRunsToolbar.setTag(null);
        setContainedBinding(this.mapSeparator);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.core.utils.widget.ConstraintCustom) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.core.utils.widget.ConstraintCustom) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.lorsarix.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.lorsarix.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings pushes every value and attaches
        // both click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it, which also replaces the initial -1L; single-variable
     * bits can be dropped because every mask in executeBindings includes 0x400. The three included
     * bindings are invalidated too, so they fully redraw in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400L;
        }
        fragmentLayersView.invalidateAll();
        mapSeparator.invalidateAll();
        cameraComposeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit, or if any of the three included bindings still has
     * pending work; only the own flags are read under the lock, the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentLayersView.hasPendingBindings()) {
            return true;
        }
        if (mapSeparator.hasPendingBindings()) {
            return true;
        }
        if (cameraComposeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR variable id to its typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Every setter below follows the same order: store the field, set its bit under the lock,
     * notify property observers, then request a rebind. Bit 0x8 sends the model to the included
     * camera status binding.
     */
    @Override
    public void setModel(@Nullable com.allaNor.siteView.camera.entity.CameraStatusModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x10; a null value unboxes to false and hides the create-run button.
     */
    @Override
    public void setCreateRunPermission(@Nullable java.lang.Boolean CreateRunPermission) {
        this.mCreateRunPermission = CreateRunPermission;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.createRunPermission);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no observer is notified, no rebind is requested,
     * and executeBindings never reads mSearchMode.
     */
    @Override
    public void setSearchMode(@Nullable java.lang.Boolean SearchMode) {
        this.mSearchMode = SearchMode;
    }
    /**
     * Bit 0x40, forwarded to fragmentLayersView.setAvailable.
     */
    @Override
    public void setHasLayer(@Nullable java.lang.Boolean HasLayer) {
        this.mHasLayer = HasLayer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.has_layer);
        super.requestRebind();
    }
    /**
     * Bit 0x80, forwarded to the camera status binding; the click callbacks read mListener
     * directly at tap time, so they use a new listener even before this rebind runs.
     */
    @Override
    public void setListener(@Nullable com.allaNor.siteView.interfaces.CameraInteractionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x100, forwarded to fragmentLayersView.setLayer.
     */
    @Override
    public void setLayer(@Nullable java.lang.String Layer) {
        this.mLayer = Layer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.layer);
        super.requestRebind();
    }
    /**
     * Bit 0x200, forwarded to mapSeparator.setOpen.
     */
    @Override
    public void setOpen(@Nullable java.lang.Boolean Open) {
        this.mOpen = Open;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.open);
        super.requestRebind();
    }

    /**
     * Gives all three included bindings the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fragmentLayersView.setLifecycleOwner(lifecycleOwner);
        mapSeparator.setLifecycleOwner(lifecycleOwner);
        cameraComposeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids 0, 1 and 2 to the camera status, selected layer and map separator
     * bindings; any other id returns false and marks nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // BR._all stands for the whole included binding. Other ids are ignored and return
        // false, so they trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No view update in executeBindings tests bits 0x1 to 0x4; setting one only
                    // makes the next pass run, which reaches the included bindings through
                    // executeBindingsOn.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock and then works only from that copy and from
     * local copies of the fields, so a setter that runs meanwhile sets fresh bits for the next
     * pass instead of losing them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allaNor.siteView.camera.entity.CameraStatusModel model = mModel;
        java.lang.Boolean createRunPermission = mCreateRunPermission;
        java.lang.Boolean hasLayer = mHasLayer;
        com.allaNor.siteView.interfaces.CameraInteractionListener listener = mListener;
        java.lang.String layer = mLayer;
        java.lang.Boolean open = mOpen;
        int createRunFabVisibility = 0;
        boolean createRunPermissionBoolean = false;

        // Mask 0x410 is the permission bit plus the full-rebind bit. For example,
        // setCreateRunPermission(true) sets 0x10, and 0x10 & 0x410 is non-zero, so the value
        // unboxes to true and the button becomes VISIBLE; false or null gives GONE.
        if ((dirtyFlags & 0x410L) != 0) {

                // read createRunPermission
                createRunPermissionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(createRunPermission);
            // Records the chosen branch as 0x1000 or 0x800 in the local copy only; mDirtyFlags is
            // not touched.
            if((dirtyFlags & 0x410L) != 0) {
                if(createRunPermissionBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read createRunPermission ? View.VISIBLE : View.GONE
                createRunFabVisibility = ((createRunPermissionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x410L) != 0) {

            this.createRunFab.setVisibility(createRunFabVisibility);
        }
        // The listeners and the enabled state depend on no variable, so they are set only on a
        // full rebind, which the constructor's invalidateAll ensures for the first pass.
        if ((dirtyFlags & 0x400L) != 0) {

            this.cameraComposeLayout.getRoot().setOnClickListener(mCallback9);
            this.cameraComposeLayout.setEnabled(true);
            this.createRunFab.setOnClickListener(mCallback8);
        }
        // Each mask pairs one variable bit with 0x400. For example, setOpen sets 0x200, and 0x200
        // & 0x600 is non-zero while the other masks give zero, so among these updates only
        // mapSeparator.setOpen runs.
        if ((dirtyFlags & 0x480L) != 0) {

            this.cameraComposeLayout.setListener(listener);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.fragmentLayersView.setAvailable(hasLayer);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.cameraComposeLayout.setModel(model);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.fragmentLayersView.setLayer(layer);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.mapSeparator.setOpen(open);
        }
        // Runs the included bindings' pending work after their variables were set above, so they
        // show the new values within this same pass.
        executeBindingsOn(fragmentLayersView);
        executeBindingsOn(mapSeparator);
        executeBindingsOn(cameraComposeLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.allaNor.siteView.interfaces.CameraInteractionListener listener = mListener;
        // Source id 1 comes from createRunFab and calls onCreateRunPressed; source id 2 comes from
        // the camera status root and calls onDisconnectPressed; a null listener or any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onCreateRunPressed();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onDisconnectPressed();
                }
                break;
            }
        }
    }
}
