/*
 * Fills in the BIM position binding by mapping the inflated views and two included layouts into
 * slots, then pushing four values into them on each rebind. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the views whose masks match. The included error and loading layouts are
 * child bindings: invalidation, pending checks, the lifecycle owner and binding execution are all
 * passed on to them, and changes in the error binding are observed as local field 0.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;

public class FragmentDialogBimPositionBindingImpl extends FragmentDialogBimPositionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in total. The two included layouts sit inside the view in slot 2,
        // their bindings occupy slots 4 and 5, and the first array names them by layout file.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_status_small", "layout_loading_status"},
            new int[] {4, 5},
            new int[] {com.lorsarix.R.layout.layout_empty_status_small,
                com.lorsarix.R.layout.layout_loading_status});
        // Views without binding expressions, mapped by id to slots 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.container, 6);
        sViewsWithIds.put(com.lorsarix.R.id.bim_fab, 7);
        sViewsWithIds.put(com.lorsarix.R.id.bim_fab_add_position, 8);
        sViewsWithIds.put(com.lorsarix.R.id.bim_fab_delete_position, 9);
        sViewsWithIds.put(com.lorsarix.R.id.change_layer_fab, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView2;
    @NonNull
    private final com.lorsarix.databinding.LayoutLoadingStatusBinding mboundView21;

    public FragmentDialogBimPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDialogBimPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange maps to the included error binding.
        super(bindingComponent, root, 1
            , (com.github.clans.fab.FloatingActionMenu) bindings[7]
            , (com.github.clans.fab.FloatingActionButton) bindings[8]
            , (com.github.clans.fab.FloatingActionButton) bindings[9]
            , (com.github.clans.fab.FloatingActionButton) bindings[10]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.componentTextView.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.fragmentMapErrorLayout);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.core.utils.widget.ConstraintCustom) bindings[2];
        this.mboundView2.setTag(null);
        // The loading layout's binding is held privately; only its root visibility is driven from
        // this class.
        this.mboundView21 = (com.lorsarix.databinding.LayoutLoadingStatusBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, and every mask in executeBindings contains it, so all
                // views are refreshed.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because their pending bindings are tracked apart from
        // this binding's flags.
        fragmentMapErrorLayout.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings runs both children.
        if (fragmentMapErrorLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.component_name == variableId) {
            setComponentName((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.Boolean) variable);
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
            // Bit 0x2 matches only mask 0x22, so only the loading layout's visibility changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setComponentName(@Nullable java.lang.String ComponentName) {
        this.mComponentName = ComponentName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.component_name);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child bindings get the same owner, so anything lifecycle-aware they observe follows
        // the same lifecycle.
        fragmentMapErrorLayout.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included error binding registered in the constructor; any
                // other id returns false.
                return onChangeFragmentMapErrorLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMapErrorLayout(com.lorsarix.databinding.LayoutEmptyStatusSmallBinding FragmentMapErrorLayout, int fieldId) {
        switch (fieldId) {
            // Only a change to the whole child binding is handled: it sets bit 0x1 and returns
            // true, while any other field id returns false.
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
        // Worked example: setError(true) alone leaves 0x10, which matches 0x30, so the error root
        // becomes VISIBLE. Masks 0x22, 0x24, 0x20 and 0x28 all miss, so the other views keep their
        // state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        java.lang.String ComponentName = mComponentName;
        java.lang.String Title = mTitle;
        java.lang.Boolean Error = mError;
        boolean BooleanUtilsSafeUnboxLoading = false;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxError = false;
        int LoadingViewVISIBLEViewGONE = 0;
        int ErrorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x22L) != 0) {

                // A null loading value unboxes to false and hides the loading layout.
                BooleanUtilsSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x22L) != 0) {
                if(BooleanUtilsSafeUnboxLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read Loading ? View.VISIBLE : View.GONE
                LoadingViewVISIBLEViewGONE = ((BooleanUtilsSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Likewise, a null error value unboxes to false and hides the error layout.
                AndroidxDatabindingViewDataBindingSafeUnboxError = androidx.databinding.ViewDataBinding.safeUnbox(Error);
            if((dirtyFlags & 0x30L) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Error ? View.VISIBLE : View.GONE
                ErrorViewVISIBLEViewGONE = ((AndroidxDatabindingViewDataBindingSafeUnboxError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentTextView, ComponentName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Visibility is set on the included layout's root view, not on a view inside it.
            this.fragmentMapErrorLayout.getRoot().setVisibility(ErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The icon, subtitle and title are fixed resources, so they are loaded only on a full
            // rebind with bit 0x20, such as the constructor's invalidateAll.
            this.fragmentMapErrorLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.lorsarix.R.drawable.icon_loading_map_error));
            this.fragmentMapErrorLayout.setSubtitle(getRoot().getResources().getString(com.lorsarix.R.string.bim_mode_loading_error_desc));
            this.fragmentMapErrorLayout.setTitle(getRoot().getResources().getString(com.lorsarix.R.string.bim_model_loading_error));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView21.getRoot().setVisibility(LoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The title goes to the toolbar, not to a text view.
            this.toolbar.setTitle(Title);
        }
        // The children run last, so the icon and texts set on the error binding above are applied
        // in this same pass.
        executeBindingsOn(fragmentMapErrorLayout);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    // bits: 0x1 fragmentMapErrorLayout, 0x2 Loading, 0x4 ComponentName, 0x8 Title, 0x10 Error, 0x20 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
