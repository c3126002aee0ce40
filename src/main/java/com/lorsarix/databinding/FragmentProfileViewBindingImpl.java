/*
 * Binds a ProfileInfo to the profile view layout, showing its name and a last-sync line whose text
 * and colours depend on whether lastSync is 0. setInfo, called directly or through setVariable
 * with BR.info, stores the value in mInfo, sets bit 0x1 and schedules a rebind. executeBindings
 * then reads name and lastSync, calls sync() only for a non-zero lastSync, and writes text and
 * colours to four text views. Nothing inside ProfileInfo is observed, so a changed object must be
 * set again to refresh the views.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentProfileViewBindingImpl extends FragmentProfileViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from binding tags in the layout; only the icon and gear images are
        // found by id, in slots 5 and 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.profile_view_icon_image_view, 5);
        sViewsWithIds.put(com.lorsarix.R.id.profile_view_gear_image_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public FragmentProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observable fields, hence the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.profileViewNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it falls in the 0x3 mask, so a full refresh
                // recomputes everything even when info is unchanged.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false.
        if (BR.info == variableId) {
            // A non-ProfileInfo value for BR.info throws ClassCastException from the cast.
            setInfo((com.core.dto.info.ProfileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks info as changed; notifyPropertyChanged informs listeners on this binding, and
     * requestRebind schedules executeBindings instead of running it at once.
     */
    public void setInfo(@Nullable com.core.dto.info.ProfileInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setInfo call made during binding is kept for
            // the next pass; bits 0x4 to 0x80 exist only in this local copy to record branches.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoSync = null;
        com.core.dto.info.ProfileInfo info = mInfo;
        String infoName = null;
        boolean infoLastSyncEquals0 = false;
        long infoLastSync = 0;
        int lastSyncColorMboundView3 = 0;
        int lastSyncColorMboundView2 = 0;
        String lastSyncText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null info leaves infoLastSync at 0 and infoName null, so it shows as never
                // synced with an empty name.
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.lastSync
                    infoLastSync = info.getLastSync();
                }

                // a last sync of 0 means the profile was never synced
                infoLastSyncEquals0 = (infoLastSync) == (0);
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 and 0x20 mark the zero case, 0x4 and 0x10 the non-zero case; 0x4 later gates
                // the sync() call.
                if(infoLastSyncEquals0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(infoLastSyncEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Both labels turn red_idle when never synced and text_color_light_grey otherwise,
                // each colour resolved through that view's own resources.
                lastSyncColorMboundView3 = ((infoLastSyncEquals0) ? (getColorFromResource(mboundView3, R.color.red_idle)) : (getColorFromResource(mboundView3, R.color.text_color_light_grey)));
                lastSyncColorMboundView2 = ((infoLastSyncEquals0) ? (getColorFromResource(mboundView2, R.color.red_idle)) : (getColorFromResource(mboundView2, R.color.text_color_light_grey)));
        }
        // sync() runs only for a non-zero lastSync: with lastSync 1500, 0x4 is set, sync() is
        // called and its result becomes the text; with lastSync 0 it is skipped and the not_synced
        // string is used instead.
        if ((dirtyFlags & 0x4L) != 0) {
            if (info != null) {
                // read info.sync()
                infoSync = info.sync();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (infoLastSyncEquals0) {
                    lastSyncText = mboundView4.getResources().getString(R.string.not_synced);
                }
                else {
                    lastSyncText = infoSync;
                }
        }
        // All four views are written together whenever info changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setTextColor(lastSyncColorMboundView2);
            this.mboundView3.setTextColor(lastSyncColorMboundView3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, lastSyncText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileViewNameTextView, infoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
