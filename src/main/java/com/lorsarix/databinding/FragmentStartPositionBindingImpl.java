/*
 * Binds seven nullable Boolean or String values of the start-position screen to an inflated layout
 * that contains an included map layout. Each observable setter stores its value, ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and writes only the views whose masks match, turning each Boolean into a visibility, a
 * clickability or a button text. Bit 0x100 comes from invalidateAll and is part of every mask, so
 * a full invalidation refreshes every bound view. The included map binding shares the lifecycle
 * owner, invalidation and pending-work checks, and its bindings run last.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentStartPositionBindingImpl extends FragmentStartPositionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The binding array has seventeen slots. The view at index 1 holds the content_map
        // include, and that include's binding goes to index 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
            new String[] {"content_map"},
            new int[] {10},
            new int[] {R.layout.content_map});
        // Views found by id rather than by binding tag fill indexes 11 to 16. These follow the
        // tagged views at 0 to 9 and the include at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_runs_toolbar, 11);
        sViewsWithIds.put(R.id.layer_name, 12);
        sViewsWithIds.put(R.id.outdoor_layout, 13);
        sViewsWithIds.put(R.id.outdoorTitle, 14);
        sViewsWithIds.put(R.id.switch_outdoor, 15);
        sViewsWithIds.put(R.id.targetView, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentStartPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 17-entry array from both static
        // tables before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStartPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange handles id 0 as the
        // ContentMapBinding. Every index must match its cast: index 10 is the included binding
        // from sIncludes and index 11 is the toolbar from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.ButtonCustom) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[12]
            , (com.lorsarix.databinding.ContentMapBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.core.utils.widget.TextViewCustom) bindings[14]
            , (com.core.utils.widget.ButtonCustom) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tag that each tagged view carried in the layout, now that mapBindings
        // has placed it. The id-found views at 11 to 16 are not reset here.
        this.bottomLayout.setTag(null);
        this.changeLayerText.setTag(null);
        this.checkingGpsButton.setTag(null);
        this.checkingGpsProgressBar.setTag(null);
        this.constraint.setTag(null);
        this.errorLayout.setTag(null);
        this.layerLayout.setTag(null);
        // Makes this binding the container of the included map binding, so the included binding's
        // rebind requests go through this one.
        setContainedBinding(this.mapContainer);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outdoorIcon.setTag(null);
        this.startRecording.setTag(null);
        // invalidateAll runs after the field initializer, so it replaces the all-ones mDirtyFlags
        // with 0x100 and schedules the first pass that sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x100 alone satisfies every mask in executeBindings (0x102,
        // 0x108, 0x110, 0x120 and 0x140 all contain it).
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included map binding is invalidated as well. Its work is carried out when
        // executeBindingsOn runs at the end of executeBindings.
        mapContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any own bit is set, and otherwise asks the included map binding. It
        // returns false only when neither has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id not listed here. A value of the wrong type fails its cast with
        // ClassCastException, and null is passed on to the setter.
        boolean variableSet = true;
        if (BR.show_error == variableId) {
            setShowError((Boolean) variable);
        }
        else if (BR.layer == variableId) {
            setLayer((java.lang.String) variable);
        }
        else if (BR.gpsEstablished == variableId) {
            setGpsEstablished((Boolean) variable);
        }
        else if (BR.show_recording == variableId) {
            setShowRecording((Boolean) variable);
        }
        else if (BR.isGpsChecking == variableId) {
            setIsGpsChecking((Boolean) variable);
        }
        else if (BR.is_bad_run == variableId) {
            setIsBadRun((Boolean) variable);
        }
        else if (BR.is_reset == variableId) {
            setIsReset((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowError(@Nullable Boolean ShowError) {
        this.mShowError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show_error);
        super.requestRebind();
    }
    @Override
    public void setLayer(@Nullable String Layer) {
        // Only stores the value. Unlike the Boolean setters, it sets no dirty bit and requests no
        // rebind.
        this.mLayer = Layer;
    }
    @Override
    public void setGpsEstablished(@Nullable Boolean GpsEstablished) {
        this.mGpsEstablished = GpsEstablished;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.gpsEstablished);
        super.requestRebind();
    }
    @Override
    public void setShowRecording(@Nullable Boolean ShowRecording) {
        this.mShowRecording = ShowRecording;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.show_recording);
        super.requestRebind();
    }
    @Override
    public void setIsGpsChecking(@Nullable Boolean IsGpsChecking) {
        this.mIsGpsChecking = IsGpsChecking;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isGpsChecking);
        super.requestRebind();
    }
    @Override
    public void setIsBadRun(@Nullable Boolean IsBadRun) {
        // Bit 0x40 drives three writes in executeBindings: the change-layer text's visibility, the
        // layer area's clickability and the start button's text.
        this.mIsBadRun = IsBadRun;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.is_bad_run);
        super.requestRebind();
    }
    @Override
    public void setIsReset(@Nullable Boolean IsReset) {
        // Like setLayer, this only stores the value.
        this.mIsReset = IsReset;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included map binding gets the same lifecycle owner, so both bindings follow one
        // lifecycle.
        mapContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included map binding, is handled. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMapContainer((com.lorsarix.databinding.ContentMapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapContainer(com.lorsarix.databinding.ContentMapBinding MapContainer, int fieldId) {
        switch (fieldId) {
            // BR._all is the catch-all change of the included binding. It marks bit 0x1, and no
            // view update below tests that bit.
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
        // Takes and clears the pending bits in one locked step. A setter that runs after this
        // point leaves its bit set for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so the views get the newest values even if a
        // setter ran just after the bits were taken.
        java.lang.Boolean showError = mShowError;
        java.lang.Boolean gpsEstablished = mGpsEstablished;
        java.lang.Boolean showRecording = mShowRecording;
        int isBadRunViewGONEViewVISIBLE = 0;
        java.lang.String startRecordingJavaLangStringStartRecordingResetPosition = null;
        java.lang.Boolean isGpsChecking = mIsGpsChecking;
        int isGpsCheckingViewGONEViewVISIBLE = 0;
        int gpsEstablishedViewVISIBLEViewGONE = 0;
        java.lang.Boolean isBadRun = mIsBadRun;
        int isGpsCheckingViewVISIBLEViewGONE = 0;
        int showErrorViewVISIBLEViewGONE = 0;
        int showRecordingViewVISIBLEViewGONE = 0;
        boolean isBadRunNot = false;

        // Mask 0x102 is showError's bit 0x2 plus the refresh bit 0x100. For example, after only
        // setShowError(TRUE) the flags are 0x2: this block gives VISIBLE, and every other block is
        // skipped because 0x2 shares no bit with 0x108, 0x110, 0x120 or 0x140.
        if ((dirtyFlags & 0x102L) != 0) {
            // safeUnbox treats null as false, so an unset value hides its view.
            boolean safeUnboxShowError = safeUnbox(showError);
            if (safeUnboxShowError) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // read showError ? View.VISIBLE : View.GONE
            showErrorViewVISIBLEViewGONE = ((safeUnboxShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            boolean safeUnboxGpsEstablished = safeUnbox(gpsEstablished);
            if (safeUnboxGpsEstablished) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // read gpsEstablished ? View.VISIBLE : View.GONE
            gpsEstablishedViewVISIBLEViewGONE = ((safeUnboxGpsEstablished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {
            boolean safeUnboxShowRecording = safeUnbox(showRecording);
            if (safeUnboxShowRecording) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // read showRecording ? View.VISIBLE : View.GONE
            showRecordingViewVISIBLEViewGONE = ((safeUnboxShowRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isGpsChecking yields two opposite values. The GPS check button and progress bar show
        // while checking, and the start button shows only when not checking.
        if ((dirtyFlags & 0x120L) != 0) {
            boolean safeUnboxIsGpsChecking = safeUnbox(isGpsChecking);
            if (safeUnboxIsGpsChecking) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
            }
            // read isGpsChecking ? View.VISIBLE : View.GONE
            isGpsCheckingViewVISIBLEViewGONE = ((safeUnboxIsGpsChecking) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isGpsChecking ? View.GONE : View.VISIBLE
            isGpsCheckingViewGONEViewVISIBLE = ((safeUnboxIsGpsChecking) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One unboxed isBadRun feeds three results. TRUE hides the change-layer text, makes the
        // layer area non-clickable and labels the button reset_position. FALSE or null gives the
        // opposite, with start_recording.
        if ((dirtyFlags & 0x140L) != 0) {
            boolean safeUnboxIsBadRun = safeUnbox(isBadRun);
                if((dirtyFlags & 0x140L) != 0) {
                    if(safeUnboxIsBadRun) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read isBadRun ? View.GONE : View.VISIBLE
                isBadRunViewGONEViewVISIBLE = ((safeUnboxIsBadRun) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isBadRun ? R.string.reset_position : R.string.start_recording
                startRecordingJavaLangStringStartRecordingResetPosition = ((safeUnboxIsBadRun) ? startRecording.getResources().getString(R.string.reset_position) : startRecording.getResources().getString(R.string.start_recording));
                // the layer can only be changed while the run is not bad
                isBadRunNot = !safeUnboxIsBadRun;
        }

        // Each view is written only when its mask matched, so a pass caused by one setter leaves
        // the other views as they were.
        if ((dirtyFlags & 0x110L) != 0) {
            this.bottomLayout.setVisibility(showRecordingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.changeLayerText.setVisibility(isBadRunViewGONEViewVISIBLE);
            this.layerLayout.setClickable(isBadRunNot);
            // startRecording takes its text here and its visibility under mask 0x120, so the two
            // change independently.
            this.startRecording.setText(startRecordingJavaLangStringStartRecordingResetPosition);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.checkingGpsButton.setVisibility(isGpsCheckingViewVISIBLEViewGONE);
            this.checkingGpsProgressBar.setVisibility(isGpsCheckingViewVISIBLEViewGONE);
            this.startRecording.setVisibility(isGpsCheckingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.errorLayout.setVisibility(showErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.outdoorIcon.setVisibility(gpsEstablishedViewVISIBLEViewGONE);
        }
        // The included map binding runs its own pending updates after this binding's views are
        // written.
        executeBindingsOn(mapContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
