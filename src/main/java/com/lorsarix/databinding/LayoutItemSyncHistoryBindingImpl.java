/*
 * Fills one sync-history row from a ViewSyncTrack. setData stores the value, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits;
 * if either is set, it reads every field of the track once and turns the counts into strings. From
 * the end and retry values it picks the status text, the background and the visibilities, then
 * writes all views in one block. No fields are observed, so only these two calls lead to a redraw.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemSyncHistoryBindingImpl extends LayoutItemSyncHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the outer constraint is found by id, in slot 9; slots 0 to 8 are found through
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sync_history_constraint, 9);
    }
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    /**
     * Container whose visibility follows end == 0; not exposed by the abstract class.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView5;

    public LayoutItemSyncHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: tagged views 0 to 8 plus the id-found constraint at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemSyncHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases. Arguments follow
        // the abstract constructor's order, so slot 9 comes first.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[8]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        // Binding tags are cleared on each tagged view; the constraint at slot 9 carries none.
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.core.utils.widget.ConstraintCustom) bindings[5];
        this.mboundView5.setTag(null);
        this.syncHistoryDoneTextView.setTag(null);
        this.syncHistoryFailedTextView.setTag(null);
        this.syncHistoryInProgressTextView.setTag(null);
        this.syncHistoryRetryTextView.setTag(null);
        this.syncHistoryStartTextView.setTag(null);
        this.syncHistoryStatusTextView.setTag(null);
        this.syncHistoryTypeTextView.setTag(null);
        setRootTag(root);
        // Full refresh so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 mask in executeBindings accepts it or the
                // data bit.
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
        if (BR.data == variableId) {
            setData((com.core.dto.dbViews.ViewSyncTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.core.dto.dbViews.ViewSyncTrack Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.dto.dbViews.ViewSyncTrack data = mData;
        java.lang.String dataGetDoneJavaLangStringValue = null;
        java.lang.String dataTypeGetType = null;
        java.lang.String dataTime = null;
        android.graphics.drawable.Drawable dataEndGt0StatusBackground = null;
        boolean dataEndGt0 = false;
        boolean dataEnd0 = false;
        boolean dataRetryGt0 = false;
        com.core.worker.syncDb.dto.SyncType dataType = null;
        java.lang.String dataEndGt0StatusText = null;
        java.lang.String dataGetFailedJavaLangStringValue = null;
        java.lang.String retryTitle = null;
        java.lang.String dataGetInProgressJavaLangStringValue = null;
        long dataEnd = 0;
        int dataEnd0Visibility = 0;
        int dataRetryGt0Visibility = 0;
        long dataRetry = 0;
        int dataGetDone = 0;
        int dataGetFailed = 0;
        int dataGetInProgress = 0;
        java.lang.String dataGetRetryJavaLangStringValue = null;

        // With null data all numbers stay 0 and type stays null: the counts show "0", the status
        // shows in progress on the blue background, the slot 5 container shows and the retry line
        // is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.time()
                    dataTime = data.time();
                    // read data.getDone()
                    dataGetDone = data.getDone();
                    // read data.getEnd()
                    dataEnd = data.getEnd();
                    // read data.getInProgress()
                    dataGetInProgress = data.getInProgress();
                    // read data.getType()
                    dataType = data.getType();
                    // read data.getRetry()
                    dataRetry = data.getRetry();
                    // read data.getFailed()
                    dataGetFailed = data.getFailed();
                }

                // read data.getDone() + ""
                dataGetDoneJavaLangStringValue = java.lang.String.valueOf(dataGetDone);

                // read data.getEnd() > 0
                dataEndGt0 = (dataEnd) > (0L);
            // read data.getEnd() == 0
            dataEnd0 = (dataEnd) == (0L);
            // read data.getInProgress() + ""
            dataGetInProgressJavaLangStringValue = java.lang.String.valueOf(dataGetInProgress);
            // read data.getRetry() + ""
            dataGetRetryJavaLangStringValue = java.lang.String.valueOf(dataRetry);

                // read data.getRetry() > 0
                dataRetryGt0 = (dataRetry) > (0L);

                // read data.getFailed() + ""
                dataGetFailedJavaLangStringValue = java.lang.String.valueOf(dataGetFailed);
            // Bits 0x4 to 0x200 record which side of each condition was taken, in the local copy
            // only.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEndGt0) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // End is split three ways: above 0 closes the status, exactly 0 shows the slot 5
            // container, and a negative end shows in-progress status while hiding that container.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEnd0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Worked: retry 2 formats retry_title with "2" and shows it; retry 0 still formats the
            // text but hides it with GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataRetryGt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null type leaves the type text null.
                if (dataType != null) {
                    // read data.getType().getType()
                    dataTypeGetType = dataType.getType();
                }

                // read data.getEnd() > 0 ? R.string.status_closed : R.string.status_inprogress
                dataEndGt0StatusText = ((dataEndGt0) ? (this.syncHistoryStatusTextView.getResources().getString(R.string.status_closed)) : (syncHistoryStatusTextView.getResources().getString(R.string.status_inprogress)));
                // read data.getEnd() > 0 ? R.drawable.ticket_status_closed : R.drawable.bg_blue_radius_16
                dataEndGt0StatusBackground = ((dataEndGt0) ? (AppCompatResources.getDrawable(this.syncHistoryStatusTextView.getContext(), R.drawable.ticket_status_closed)) : (AppCompatResources.getDrawable(syncHistoryStatusTextView.getContext(), R.drawable.bg_blue_radius_16)));
                // read data.getEnd() == 0 ? View.VISIBLE : View.GONE
                dataEnd0Visibility = ((dataEnd0) ? (View.VISIBLE) : (View.GONE));
                // read R.string.retry_title with data.getRetry()
                retryTitle = this.syncHistoryRetryTextView.getResources().getString(R.string.retry_title, dataGetRetryJavaLangStringValue);
                // read data.getRetry() > 0 ? View.VISIBLE : View.GONE
                dataRetryGt0Visibility = ((dataRetryGt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked: done 5, failed 1 and end 0 give texts "5" and "1", in-progress status on the
        // blue background and slot 5 visible. A later end of 1200 switches to the closed text and
        // drawable and hides slot 5.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView5.setVisibility(dataEnd0Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncHistoryDoneTextView, dataGetDoneJavaLangStringValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncHistoryFailedTextView, dataGetFailedJavaLangStringValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncHistoryInProgressTextView, dataGetInProgressJavaLangStringValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncHistoryRetryTextView, retryTitle);
                this.syncHistoryRetryTextView.setVisibility(dataRetryGt0Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncHistoryStartTextView, dataTime);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.syncHistoryStatusTextView, dataEndGt0StatusBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncHistoryStatusTextView, dataEndGt0StatusText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.syncHistoryTypeTextView, dataTypeGetType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
