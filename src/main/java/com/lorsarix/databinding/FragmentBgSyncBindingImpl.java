/*
 * Turns four bindable values into the state of the background-sync views. Each setter stores its
 * value, ORs its own bit into mDirtyFlags (info 0x1, description 0x2, cancelable 0x4, canceled
 * 0x8) and requests a rebind, while invalidateAll sets only 0x10. executeBindings takes and clears
 * the flags under the lock, computes values for every group whose bit or 0x10 is set, and then
 * writes them, so a group whose bit is clear keeps its current view state. Info feeds the progress
 * bar and percent text, description feeds the two title texts, cancelable chooses between the
 * title group and the info icon, and canceled sets the visibility of the whole root.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.dto.enums.AccountSyncType;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.core.worker.syncDb.dto.SyncInfo;
import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentBgSyncBindingImpl extends FragmentBgSyncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 7 and 8 are located by view id; slots 0 to 6 are mapped without an entry here
        // and get their tags cleared in the constructor.
        sViewsWithIds.put(R.id.bg_sync_cancel_imageView, 7);
        sViewsWithIds.put(R.id.bg_sync_subtitle_constraint, 8);
    }
    // views
    @NonNull
    private final ConstraintCustom mboundView0;
    @NonNull
    private final TextViewCustom mboundView5;

    public FragmentBgSyncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBgSyncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageViewCustom) bindings[7]
            , (ImageViewCustom) bindings[4]
            , (ProgressBar) bindings[3]
            , (TextViewCustom) bindings[6]
            , (ConstraintCustom) bindings[8]
            , (ConstraintCustom) bindings[1]
            , (TextViewCustom) bindings[2]
            );
        this.bgSyncIconInfo.setTag(null);
        this.bgSyncProgress.setTag(null);
        this.bgSyncProgressTextView.setTag(null);
        this.bgSyncTitleConstraint.setTag(null);
        this.bgSyncTitleTextView.setTag(null);
        this.mboundView0 = (ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextViewCustom) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10 alone; every mask in executeBindings includes
                // 0x10, so each group is recomputed and rewritten.
                mDirtyFlags = 0x10L;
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
        if (BR.info == variableId) {
            setInfo((SyncInfo) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.cancelable == variableId) {
            setCancelable((Boolean) variable);
        }
        else if (BR.canceled == variableId) {
            setCanceled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable SyncInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setCancelable(@Nullable Boolean Cancelable) {
        this.mCancelable = Cancelable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancelable);
        super.requestRebind();
    }
    @Override
    public void setCanceled(@Nullable Boolean Canceled) {
        this.mCanceled = Canceled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canceled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyncInfo info = mInfo;
        String description = mDescription;
        Boolean cancelable = mCancelable;
        Boolean canceled = mCanceled;
        int infoProgress = 0;
        String infoPercent = null;
        int progressTint = 0;
        boolean progressIndeterminate = false;
        int iconInfoVisibility = 0;
        int titleConstraintVisibility = 0;
        int rootVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            AccountSyncType infoType = null;
            // With a null info the defaults stay: progress 0, percent null and type null. That
            // gives an indeterminate bar, the blue tint and cleared percent text.
            if (info != null) {
                infoProgress = info.progress();
                infoType = info.getType();
                infoPercent = info.percent();
            }
            // Progress 0 is shown as an indeterminate bar; for example, progress 40 sets
            // indeterminate to false and fills the bar to 40.
            progressIndeterminate = infoProgress == 0;
            boolean typeError = infoType == AccountSyncType.Error;
            dirtyFlags |= typeError ? 0x1000L : 0x800L;
            // error state tints the progress red, otherwise blue
            progressTint = getColorFromResource(this.bgSyncProgress,
                    typeError ? R.color.red_idle : R.color.blue_idle);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns null into false, so an unset cancelable hides the title group and
            // shows the info icon and the second description text.
            boolean cancelableValue = safeUnbox(cancelable);
            if (cancelableValue) {
                dirtyFlags |= 0x40L | 0x400L;
            } else {
                dirtyFlags |= 0x20L | 0x200L;
            }
            // The two visibilities are always opposite: cancelable true gives the title group
            // VISIBLE and the icon and mboundView5 GONE, and false gives the reverse.
            titleConstraintVisibility = cancelableValue ? View.VISIBLE : View.GONE;
            iconInfoVisibility = cancelableValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            boolean canceledValue = safeUnbox(canceled);
            dirtyFlags |= canceledValue ? 0x100L : 0x80L;
            // Canceled true hides the whole root; null or false keeps it visible.
            rootVisibility = canceledValue ? View.GONE : View.VISIBLE;
        }
        // Writes use the same masks as the computations above, so a view is touched only when its
        // inputs were recomputed in this pass; mboundView5 follows the info icon's visibility.
        if ((dirtyFlags & 0x14L) != 0) {
            this.bgSyncIconInfo.setVisibility(iconInfoVisibility);
            this.bgSyncTitleConstraint.setVisibility(titleConstraintVisibility);
            this.mboundView5.setVisibility(iconInfoVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.bgSyncProgress.setIndeterminate(progressIndeterminate);
            this.bgSyncProgress.setProgress(infoProgress);
            TextViewBindingAdapter.setText(this.bgSyncProgressTextView, infoPercent);
            // setProgressTintList exists only from API 21, so on older devices the tint is
            // computed but not applied.
            if (getBuildSdkInt() >= 21) {
                this.bgSyncProgress.setProgressTintList(Converters.convertColorToColorStateList(progressTint));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The same description is written to both the title text and mboundView5, whose
            // visibility follows cancelable.
            TextViewBindingAdapter.setText(this.bgSyncTitleTextView, description);
            TextViewBindingAdapter.setText(this.mboundView5, description);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): description
        flag 2 (0x4L): cancelable
        flag 3 (0x8L): canceled
        flag 4 (0x10L): null
    flag mapping end*/
}
