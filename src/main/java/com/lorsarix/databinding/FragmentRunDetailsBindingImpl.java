/*
 * Concrete binding for the run-details layout. mapBindings fills a seven-slot array from the root,
 * the constructor hands six views to the base class and clears their tags, and invalidateAll
 * schedules the first pass. Each tracked setter stores its value, ORs its own bit into mDirtyFlags
 * under the object's lock, notifies listeners and requests a rebind. executeBindings then
 * snapshots and clears the mask and updates only the views whose bit, or the full-refresh bit
 * 0x20, is set. setShowDelete only stores its value.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentRunDetailsBindingImpl extends FragmentRunDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is registered by id here; slots 0 to 5 are filled by mapBindings
        // without an entry in this table.
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRunDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRunDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order (the toolbar is slot 1, the status page slot 2), so
        // a layout change must keep these casts in step.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.EmptyPageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            );
        // Tags are cleared once the views have been mapped.
        this.emptyRunStatusPage.setTag(null);
        this.fragmentRunsToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarLayout.setTag(null);
        this.remainingTime.setTag(null);
        this.runMapContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every condition in executeBindings includes it, so
                // the first pass updates all five views.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids not listed here; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.progress == variableId) {
            setProgress((java.lang.Boolean) variable);
        }
        else if (BR.show_delete == variableId) {
            setShowDelete((java.lang.Boolean) variable);
        }
        else if (BR.inf_progress == variableId) {
            setInfProgress((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 drives both the status page and the map container.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Boolean Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // Bit 0x2 drives the progress layout's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    @Override
    public void setShowDelete(@Nullable java.lang.Boolean ShowDelete) {
        // Only stored: no bit is set, no listener is notified and no rebind is requested.
        this.mShowDelete = ShowDelete;
    }
    @Override
    public void setInfProgress(@Nullable java.lang.Boolean InfProgress) {
        this.mInfProgress = InfProgress;
        synchronized(this) {
            // Bit 0x8 drives the remaining-time text's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inf_progress);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 drives the toolbar title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so setters racing with this pass
            // mark bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all the computations below use one consistent
        // set of values.
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        java.lang.Boolean progress = mProgress;
        java.lang.Boolean infProgress = mInfProgress;
        java.lang.String title = mTitle;
        int statusVisibleGoneVisible = 0;
        int progressBarLayoutAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int remainingTimeAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean statusVisible = false;
        boolean progressBoolean = false;
        boolean notInfProgress = false;

        // Runs when the status changed (0x1) or on a full refresh (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            // A null status leaves statusVisible false, so the map container ends up VISIBLE.
            if (status != null) {
                // read status.visible
                statusVisible = status.getVisible();
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(statusVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // the map is hidden while the status page is shown
            statusVisibleGoneVisible = ((statusVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns null into false; for example, progress null gives GONE for the
            // progress layout.
            progressBoolean = safeUnbox(progress);
            if((dirtyFlags & 0x22L) != 0) {
                if(progressBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read progress ? View.VISIBLE : View.GONE
            progressBarLayoutAndroidViewViewGONEAndroidViewViewVISIBLE = ((progressBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read ! infProgress
            notInfProgress = !safeUnbox(infProgress);
            if((dirtyFlags & 0x28L) != 0) {
                if(notInfProgress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read ! infProgress ? View.VISIBLE : View.GONE
            remainingTimeAndroidViewViewGONEAndroidViewViewVISIBLE = ((notInfProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The status page and the map are updated in the same block, so they always switch
        // together from one snapshot.
        if ((dirtyFlags & 0x21L) != 0) {
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.emptyRunStatusPage, status);
            this.runMapContainer.setVisibility(statusVisibleGoneVisible);
        }
        // 0x30 is the title bit 0x10 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            this.fragmentRunsToolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.progressBarLayout.setVisibility(progressBarLayoutAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // Example: setInfProgress(true) sets 0x8, so the next pass sets remainingTime to GONE and
        // leaves the other views untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            this.remainingTime.setVisibility(remainingTimeAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    /**
     * Assigned after the base constructor returns, then replaced by 0x20 in invalidateAll before
     * the constructor ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
