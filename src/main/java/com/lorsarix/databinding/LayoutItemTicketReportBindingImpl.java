/*
 * Implements the ticket report item binding. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object's lock and
 * updates only the views those bits affect. downloading alone drives the progress bar, seen and
 * downloading together choose the visibility of the icon and of the marker view, and title and
 * subtitle fill the two text views. No observable fields are registered, so field changes never
 * trigger work.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemTicketReportBindingImpl extends LayoutItemTicketReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ticket_reports_constraint is listed by id, and mapBindings stores it at index 6 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_reports_constraint, 6);
    }
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;

    public LayoutItemTicketReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 7 slots, indices 0 to 6, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemTicketReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 0 background, 1 title, 2 subtitle, 3 icon, 6 constraint. Indices 4 and 5
        // are kept in the private fields below. Local field count 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ConstraintCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.iconImageView.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitleTextView.setTag(null);
        this.ticketReportsBackground.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root, so a later bind() on the same view finds it.
        setRootTag(root);
        // Forces the first pass to push every value even though no setter has run, so the views
        // start from the null/false state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask tested in executeBindings (0x12, 0x16,
                // 0x11, 0x18) includes it, so every view is updated on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.downloading == variableId) {
            setDownloading((Boolean) variable);
        }
        else if (BR.seen == variableId) {
            setSeen((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set. requestRebind only schedules executeBindings, so
     * several setter calls before the pass are applied together in one update.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setDownloading(@Nullable Boolean Downloading) {
        this.mDownloading = Downloading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.downloading);
        super.requestRebind();
    }
    public void setSeen(@Nullable Boolean Seen) {
        this.mSeen = Seen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.seen);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Copies and clears the bits under the lock. A setter that runs during this pass sets a
        // fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean downloading = mDownloading;
        boolean androidxDatabindingViewDataBindingSafeUnboxDownloading = false;
        int downloadingViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;
        java.lang.Boolean seen = mSeen;
        boolean seenBoolean = false;
        boolean notSeen = false;
        boolean notDownloading = false;
        boolean seenAndNotDownloading = false;
        boolean notSeenAndNotDownloading = false;
        int iconImageViewAndroidVisibilityInvisibleIconImageViewAndroidVisibilityVisible = 0;
        int seenViewVISIBLEViewGONE = 0;

        // 0x12 means downloading changed or a full refresh. Bits 0x20 and 0x40 only record the
        // result within this pass.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(downloading)
            androidxDatabindingViewDataBindingSafeUnboxDownloading = androidx.databinding.ViewDataBinding.safeUnbox(downloading);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDownloading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(downloading) ? View.VISIBLE : View.GONE
            downloadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x16 also includes the downloading bit, because both visibility results depend on seen
        // and downloading together. Null seen unboxes to false, so it counts as unseen.
        if ((dirtyFlags & 0x16L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(seen)
            seenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(seen);
            if((dirtyFlags & 0x16L) != 0) {
                if(seenBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read !(androidx.databinding.ViewDataBinding.safeUnbox(seen))
            notSeen = !(seenBoolean);
            if((dirtyFlags & 0x16L) != 0) {
                if(notSeen) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // seenBoolean and notSeen are opposites, so whenever the block above ran exactly one of
        // 0x100 and 0x1000 is set, and downloading is unboxed here for the combined checks.
        if ((dirtyFlags & 0x1100L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(downloading)
            androidxDatabindingViewDataBindingSafeUnboxDownloading = androidx.databinding.ViewDataBinding.safeUnbox(downloading);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDownloading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read !(androidx.databinding.ViewDataBinding.safeUnbox(downloading))
            notDownloading = !(androidxDatabindingViewDataBindingSafeUnboxDownloading);
        }
        // Example: seen=true, downloading=null gives notDownloading true, so the icon is VISIBLE
        // and the marker GONE. seen=false, downloading=true makes both combined values false, so
        // the icon is INVISIBLE, the marker GONE and the progress bar VISIBLE.
        if ((dirtyFlags & 0x16L) != 0) {
            // read seen ? !downloading : false
            seenAndNotDownloading = ((seenBoolean) ? (notDownloading) : (false));
            // read !seen ? !downloading : false
            notSeenAndNotDownloading = ((notSeen) ? (notDownloading) : (false));
            if((dirtyFlags & 0x16L) != 0) {
                if(seenAndNotDownloading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x16L) != 0) {
                if(notSeenAndNotDownloading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // icon is shown only for seen reports that are not downloading
            iconImageViewAndroidVisibilityInvisibleIconImageViewAndroidVisibilityVisible = ((seenAndNotDownloading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // unseen marker is shown only for unseen reports that are not downloading
            seenViewVISIBLEViewGONE = ((notSeenAndNotDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mboundView4 is the marker view. The icon keeps its space when hidden (INVISIBLE), while
        // the marker is removed from layout (GONE).
        if ((dirtyFlags & 0x16L) != 0) {
            this.iconImageView.setVisibility(iconImageViewAndroidVisibilityInvisibleIconImageViewAndroidVisibilityVisible);
            this.mboundView4.setVisibility(seenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The progress bar is VISIBLE only when downloading unboxes to true. Null or false
            // gives GONE.
            this.mboundView5.setVisibility(downloadingViewVISIBLEViewGONE);
        }
        // 0x11 means subtitle changed or a full refresh. A null subtitle is passed through to the
        // adapter.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): downloading
        flag 2 (0x4L): seen
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(downloading) is false
        flag 6 (0x40L): safeUnbox(downloading) is true
        flag 7 (0x80L): safeUnbox(seen) is false
        flag 8 (0x100L): safeUnbox(seen) is true
        flag 9 (0x200L): seen ? !downloading : false is false
        flag 10 (0x400L): seen ? !downloading : false is true
        flag 11 (0x800L): !safeUnbox(seen) is false
        flag 12 (0x1000L): !safeUnbox(seen) is true
        flag 13 (0x2000L): !seen ? !downloading : false is false
        flag 14 (0x4000L): !seen ? !downloading : false is true
    flag mapping end*/
}
