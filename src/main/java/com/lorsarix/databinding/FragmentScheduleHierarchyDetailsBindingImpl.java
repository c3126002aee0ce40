/*
 * Binds a schedule-hierarchy details screen: a root ConstraintCustom holding an EmptyPageView, a
 * RecyclerView and an included loading-status layout. Two nullable Boolean variables, loading and
 * is_empty, are stored by their setters, which also set a dirty bit and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and turns the pair into
 * visibility for the empty page and for the loading layout. The included binding shares this
 * object's lifecycle owner, invalidation and pending-binding checks, and it is executed at the end
 * of every pass.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorsarix.BR;

public class FragmentScheduleHierarchyDetailsBindingImpl extends FragmentScheduleHierarchyDetailsBinding  {

    /**
     * Tells mapBindings that the root (slot 0) includes layout_loading_status, whose binding lands
     * in slot 2 of the four-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are found only by id; the RecyclerView rv_schedule_child goes to slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading_status"},
            new int[] {2},
            new int[] {com.lorsarix.R.layout.layout_loading_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.rv_schedule_child, 3);
    }
    // included layouts
    private final com.lorsarix.databinding.LayoutLoadingStatusBinding mboundView2;

    public FragmentScheduleHierarchyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 for the root ConstraintCustom, 1 for the EmptyPageView, 2 for the included
     * loading binding and 3 for the RecyclerView. The local field count of 0 matches onFieldChange
     * never watching observables.
     */
    private FragmentScheduleHierarchyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.constraint.setTag(null);
        this.layoutEmptyStatus.setTag(null);
        this.mboundView2 = (com.lorsarix.databinding.LayoutLoadingStatusBinding) bindings[2];
        // Registers the included binding as a child of this one rather than leaving it as a
        // standalone root.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Runs last so that the all-ones starting value of mDirtyFlags is replaced by 0x4 and a
        // first full bind is scheduled once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 is the "everything" bit. It satisfies every 0x7 test in executeBindings, so both
        // visibilities are recomputed even if no setter ran.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading layout counts as pending here too.
        if (mboundView2.hasPendingBindings()) {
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
        else if (BR.is_empty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about BR.loading before the rebind is scheduled.
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_empty);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter racing with this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean booleanIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean isEmptyNotLoading = false;
        int isEmptyNotLoadingViewVISIBLEViewGONE = 0;
        int isEmptyLoadingViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null isEmpty into false.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isEmpty
                booleanIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanIsEmpty) {
                        // These bits are local to this pass: 0x10 and 0x100 mark the isEmpty
                        // branch, so loading is read below only when isEmpty is true.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {

                // read loading
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x10L) != 0) {

                // read !loading
                isEmptyNotLoading = !androidxDatabindingViewDataBindingSafeUnboxLoading;
            }
        }
        // Worked results: isEmpty true with loading null or false shows the empty page and hides
        // the loading layout. isEmpty true with loading true does the reverse. isEmpty false or
        // null hides both.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isEmpty ? !loading : false
                isEmptyNotLoading = ((booleanIsEmpty) ? (isEmptyNotLoading) : (false));
                // read isEmpty ? loading : false
                androidxDatabindingViewDataBindingSafeUnboxLoading = ((booleanIsEmpty) ? (androidxDatabindingViewDataBindingSafeUnboxLoading) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(isEmptyNotLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                isEmptyNotLoadingViewVISIBLEViewGONE = ((isEmptyNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                isEmptyLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The RecyclerView's visibility is never set here, so it keeps whatever the layout or the
        // fragment gives it.
        if ((dirtyFlags & 0x7L) != 0) {

                this.layoutEmptyStatus.setVisibility(isEmptyNotLoadingViewVISIBLEViewGONE);
                this.mboundView2.getRoot().setVisibility(isEmptyLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this pass, whether or not any bit was
        // set.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): isEmpty
        flag 2 (0x4L): null
        flag 3 (0x8L): isEmpty ? !loading : false
        flag 4 (0x10L): isEmpty ? !loading : false
        flag 5 (0x20L): isEmpty && !loading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isEmpty && !loading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isEmpty ? loading : false
        flag 8 (0x100L): isEmpty ? loading : false
        flag 9 (0x200L): isEmpty && loading ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isEmpty && loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
