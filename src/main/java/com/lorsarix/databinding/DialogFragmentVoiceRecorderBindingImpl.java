/*
 * Binds the voice-recorder dialog's views to its variables and routes the stop button's clicks to
 * the view model. Each setter that affects the views stores its value, sets its own bit in
 * mDirtyFlags under a lock, notifies property listeners and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views tied to them. The ticket fills the
 * name and date texts, remain and time go through TextViewCustom's static helpers, and the
 * editable flag shows or hides the crop image and edit button. Create mode is stored but affects
 * no view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class DialogFragmentVoiceRecorderBindingImpl extends DialogFragmentVoiceRecorderBinding implements com.lorsarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are located by id and given slots 9 to 23; slots 0 to 8 hold
        // the root and the eight views whose tags the constructor clears, 24 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.progress_waiting, 11);
        sViewsWithIds.put(R.id.status_textView, 12);
        sViewsWithIds.put(R.id.playing_layout, 13);
        sViewsWithIds.put(R.id.seekBar, 14);
        sViewsWithIds.put(R.id.passed_time_textView, 15);
        sViewsWithIds.put(R.id.crop_layout, 16);
        sViewsWithIds.put(R.id.cropperView, 17);
        sViewsWithIds.put(R.id.crop_textView, 18);
        sViewsWithIds.put(R.id.crop_apply_button, 19);
        sViewsWithIds.put(R.id.crop_middle_line_horizontal, 20);
        sViewsWithIds.put(R.id.crop_cancel_button, 21);
        sViewsWithIds.put(R.id.shadow, 22);
        sViewsWithIds.put(R.id.record_button, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogFragmentVoiceRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array; the private constructor casts each slot by
        // position into the base class's view fields, so a slot that changes must change in that
        // cast list too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogFragmentVoiceRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so nothing is watched and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.core.utils.widget.ImageViewCustom) bindings[19]
            , (com.core.utils.widget.ImageViewCustom) bindings[21]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (com.core.utils.widget.TextViewCustom) bindings[18]
            , (com.core.utils.widget.RangeSeekBar) bindings[17]
            , (com.core.utils.widget.TextViewCustom) bindings[15]
            , (com.core.utils.widget.ConstraintCustom) bindings[13]
            , (android.widget.ProgressBar) bindings[11]
            , (com.core.utils.widget.ImageViewCustom) bindings[23]
            , (com.core.utils.widget.ButtonCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (android.widget.SeekBar) bindings[14]
            , (android.view.View) bindings[22]
            , (com.core.utils.widget.TextViewCustom) bindings[12]
            , (com.core.utils.widget.ButtonCustom) bindings[8]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            );
        this.cropImageView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordEditButton.setTag(null);
        this.remainTextView.setTag(null);
        this.stopActionButton.setTag(null);
        this.ticketDateTextView.setTag(null);
        this.ticketNameTextView.setTag(null);
        this.timeTextView.setTag(null);
        this.totalTimeTextView.setTag(null);
        setRootTag(root);
        // The listener is built with source id 1 and this as its target, so a click comes back
        // through _internalCallbackOnClick. It is created before invalidateAll so that the first
        // full pass, which attaches it, finds it set.
        mCallback1 = new com.lorsarix.generated.callback.OnClickListener(this, 1);
        // invalidateAll narrows the all-ones starting flags to 0x40, a bit every mask in
        // executeBindings contains, so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Bits used by the setters: ticket 0x1, remain 0x2, editable 0x4, view model 0x10, time
        // 0x20; create mode sets none. An unknown id returns false, and a value of the wrong type
        // for a known id throws ClassCastException at the cast.
        if (BR.ticket == variableId) {
            setTicket((com.core.dto.tables.Tickets) variable);
        }
        else if (BR.remain == variableId) {
            setRemain((java.lang.Long) variable);
        }
        else if (BR.isEditable == variableId) {
            setIsEditable((java.lang.Boolean) variable);
        }
        else if (BR.createMode == variableId) {
            setCreateMode((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.allaNor.ui.voice.VoiceViewModel) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.core.dto.tables.Tickets Ticket) {
        this.mTicket = Ticket;
        // Locking on this keeps the OR from interleaving with executeBindings, which reads and
        // zeroes the flags in one locked step; a bit set after that step waits for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setRemain(@Nullable java.lang.Long Remain) {
        this.mRemain = Remain;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remain);
        super.requestRebind();
    }
    @Override
    public void setIsEditable(@Nullable java.lang.Boolean IsEditable) {
        this.mIsEditable = IsEditable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEditable);
        super.requestRebind();
    }
    @Override
    public void setCreateMode(@Nullable java.lang.Boolean CreateMode) {
        // Only stored: no dirty bit, no notification and no rebind, so no view changes.
        this.mCreateMode = CreateMode;
    }
    @Override
    public void setViewModel(@Nullable com.allaNor.ui.voice.VoiceViewModel ViewModel) {
        // The view-model bit is in none of executeBindings' masks; the stop click reads mViewModel
        // at the moment it fires, so a new view model takes effect on the next click without any
        // view update.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.Long Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.time);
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
        com.core.dto.tables.Tickets ticket = mTicket;
        java.util.Date ticketCreatedDate = null;
        java.lang.Long remain = mRemain;
        java.lang.Boolean isEditable = mIsEditable;
        java.lang.Long time = mTime;

        int isEditableInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEditable = false;
        java.lang.String ticketSubject = null;

        // 0x41 is the ticket bit plus the full-pass bit. With a null ticket the date and subject
        // stay null, and those nulls are still passed to both text views below.
        if ((dirtyFlags & 0x41L) != 0) {



                    if (ticket != null) {
                        // read ticket.createdDate
                        ticketCreatedDate = ticket.getCreatedDate();
                        // read ticket.subject
                        ticketSubject = ticket.getSubject();
                    }
        }
        // 0x44 is the editable bit plus 0x40. safeUnbox maps a null Boolean to false, so an unset
        // editable flag gives GONE to the crop image and edit button, while true makes both
        // VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {

                // read safeUnbox(isEditable)
                androidxDatabindingViewDataBindingSafeUnboxIsEditable = androidx.databinding.ViewDataBinding.safeUnbox(isEditable);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEditable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(isEditable) ? View.VISIBLE : View.GONE
                isEditableInt0 = androidxDatabindingViewDataBindingSafeUnboxIsEditable ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x44L) != 0) {

            this.cropImageView.setVisibility(isEditableInt0);
            this.recordEditButton.setVisibility(isEditableInt0);
        }
        // The boxed Long, possibly null, goes straight to TextViewCustom.remain; what is shown for
        // null is up to that helper.
        if ((dirtyFlags & 0x42L) != 0) {

            com.core.utils.widget.TextViewCustom.remain(this.remainTextView, remain);
        }
        // Attached only on a full pass because it depends on no variable; which view model handles
        // the click is decided at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.stopActionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.core.utils.widget.TextViewCustom.date(this.ticketDateTextView, ticketCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNameTextView, ticketSubject);
        }
        // 0x60 is the time bit plus 0x40, and one value fills both timeTextView and
        // totalTimeTextView. Example: setTime(5000L) alone leaves flags at 0x20; 0x20 & 0x60 is
        // nonzero so both views update, while 0x20 & 0x41 is zero so the ticket texts stay as they
        // are.
        if ((dirtyFlags & 0x60L) != 0) {

            com.core.utils.widget.TextViewCustom.time(this.timeTextView, time);
            com.core.utils.widget.TextViewCustom.time(this.totalTimeTextView, time);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.allaNor.ui.voice.VoiceViewModel viewModel = mViewModel;




        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.recordingRequestStop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
