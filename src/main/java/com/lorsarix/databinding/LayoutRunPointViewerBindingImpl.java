/*
 * Binds four nullable Boolean flags (loading, compare, run and error) to the visibility and text
 * colour of the point viewer's views. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and recomputes only the views whose inputs changed. Bit 0x10 stands for a full refresh and is
 * part of every mask, so the invalidateAll call in the constructor makes the first pass set every
 * view. A null flag counts as false because each value goes through safeUnbox.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.allaNor.siteView.camera.view.CustomInstaPlayerView;

public class LayoutRunPointViewerBindingImpl extends LayoutRunPointViewerBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The top and bottom holder views carry no binding expressions, so they are found by id
        // and put in slots 9 and 10 of the bindings array. Slots 0 to 8 hold the views that have
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_holder_top, 9);
        sViewsWithIds.put(R.id.view_holder_bottom, 10);
    }

    public LayoutRunPointViewerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 11 slots. The private constructor casts
        // each slot and passes it to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutRunPointViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageViewCustom) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (TextViewCustom) bindings[5]
            , (TextViewCustom) bindings[6]
            , (TextViewCustom) bindings[4]
            , (CustomInstaPlayerView) bindings[1]
            , (ImageViewCustom) bindings[7]
            , (ProgressBar) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[10]
            , (View) bindings[9]
            );
        // Clears the tags on the nine views in slots 0 to 8. mapBindings read these tags to place
        // the views.
        this.nextBtn.setTag(null);
        this.pointViewerContainer.setTag(null);
        this.pointViewerCounter.setTag(null);
        this.pointViewerDateButton.setTag(null);
        this.pointViewerDateTextView.setTag(null);
        this.pointViewerPlayer.setTag(null);
        this.prevBtn.setTag(null);
        this.progressWaiting.setTag(null);
        this.reloadContainer.setTag(null);
        // Tags the root with this binding so it can be looked up from the view. The full first
        // pass is then scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x10 alone. Every mask in executeBindings includes 0x10,
        // so the next pass recomputes every view no matter which setters ran.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 after invalidateAll, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the state unchanged.
        boolean variableSet = true;
        // Each cast throws ClassCastException if a known id gets a value that is not a Boolean.
        // Null passes the cast and later binds as false.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.compare == variableId) {
            setCompare((Boolean) variable);
        }
        else if (BR.run == variableId) {
            setRun((Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Loading owns bit 0x1. The field is written first and the bit is set before requestRebind, so
     * the scheduled pass reads the new value. Loading drives the progress bar and, together with
     * error, the text colours.
     */
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    /**
     * Compare owns bit 0x2. It drives the date button and date text view, which are shown in
     * opposite states, and, together with run, the counter.
     */
    public void setCompare(@Nullable Boolean Compare) {
        this.mCompare = Compare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.compare);
        super.requestRebind();
    }
    /**
     * Run owns bit 0x4. It drives both arrow buttons and, together with compare, the counter.
     */
    public void setRun(@Nullable Boolean Run) {
        this.mRun = Run;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.run);
        super.requestRebind();
    }
    /**
     * Error owns bit 0x8. It swaps the player and the reload container and, together with loading,
     * the text colours.
     */
    public void setError(@Nullable Boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. A setter that runs during this pass
        // therefore leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views in this pass see the same values.
        Boolean Loading = mLoading;
        Boolean Compare = mCompare;
        Boolean Run = mRun;
        Boolean Error = mError;

        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        int progressWaitingAndroidVisibilityVisibleLoadingProgressWaitingAndroidVisibilityGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxCompare = false;
        int pointViewerDateButtonAndroidVisibilityVisibleCompare = 0;
        int pointViewerDateTextViewAndroidVisibilityVisibleCompare = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRun = false;
        boolean notRun = false;
        int nextBtnAndroidVisibilityVisibleRunNextBtnAndroidVisibilityGone = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxError = false;
        int pointViewerPlayerAndroidVisibilityVisibleError = 0;
        int reloadContainerAndroidVisibilityVisibleErrorReloadContainerAndroidVisibilityGone = 0;
        boolean notRunAndCompare = false;
        int pointViewerCounterAndroidVisibilityVisibleRun = 0;
        boolean loadingOrError = false;
        int pointViewerCounterAndroidColorBlackPointViewerCounterAndroidColorWhite = 0;
        int pointViewerDateButtonAndroidColorBlackPointViewerDateButtonAndroidColorWhite = 0;
        int pointViewerDateTextViewAndroidColorBlackPointViewerDateTextViewAndroidColorWhite = 0;

            // The mask is 0x19 (loading, error or full) rather than 0x11 because the text colours
            // further down depend on loading even when only error changed.
            if ((dirtyFlags & 0x19L) != 0) {
                // read Loading
                androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(Loading);
                // Bits from 0x20 upward are set only on the local copy to record which branch was
                // taken. They never reach mDirtyFlags. Only 0x400 and 0x2000 are tested later.
                if((dirtyFlags & 0x11L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0x2000 is set when loading is false. It makes the error re-read below run,
                // because the colour then hinges on error.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                if((dirtyFlags & 0x11L) != 0) {
                    // read Loading ? View.VISIBLE : View.GONE
                    progressWaitingAndroidVisibilityVisibleLoadingProgressWaitingAndroidVisibilityGone = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Compare true shows the date button and hides the date text view. False or null does
            // the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x12L) != 0) {
                // read Compare
                androidxDatabindingViewDataBindingSafeUnboxCompare = ViewDataBinding.safeUnbox(Compare);
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCompare) {
                            dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }

                // read Compare ? View.VISIBLE : View.GONE
                pointViewerDateButtonAndroidVisibilityVisibleCompare = ((androidxDatabindingViewDataBindingSafeUnboxCompare) ? (View.VISIBLE) : (View.GONE));

                // read Compare ? View.GONE : View.VISIBLE
                pointViewerDateTextViewAndroidVisibilityVisibleCompare = ((androidxDatabindingViewDataBindingSafeUnboxCompare) ? (View.GONE) : (View.VISIBLE));
            }
            // The mask 0x16 includes compare so that notRun is computed whenever the counter's
            // visibility must be redone, even if only compare changed.
            if ((dirtyFlags & 0x16L) != 0) {
                // read Run
                androidxDatabindingViewDataBindingSafeUnboxRun = ViewDataBinding.safeUnbox(Run);
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRun) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read !Run
                notRun = !androidxDatabindingViewDataBindingSafeUnboxRun;
                // 0x400 (run false) triggers the compare re-read below. notRunAndCompare needs
                // that value when compare itself is not dirty.
                if((dirtyFlags & 0x16L) != 0) {
                    if(notRun) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Run true shows the next and previous buttons. The same value is applied to both.
                if((dirtyFlags & 0x14L) != 0) {
                    // read Run ? View.VISIBLE : View.GONE
                    nextBtnAndroidVisibilityVisibleRunNextBtnAndroidVisibilityGone = ((androidxDatabindingViewDataBindingSafeUnboxRun) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // Error true shows the reload container and hides the player. False or null does the
            // reverse.
            if ((dirtyFlags & 0x18L) != 0) {
                // read Error
                androidxDatabindingViewDataBindingSafeUnboxError = ViewDataBinding.safeUnbox(Error);
                    if((dirtyFlags & 0x18L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxError) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                // read Error ? View.VISIBLE : View.GONE
                reloadContainerAndroidVisibilityVisibleErrorReloadContainerAndroidVisibilityGone = ((androidxDatabindingViewDataBindingSafeUnboxError) ? (View.VISIBLE) : (View.GONE));

                if((dirtyFlags & 0x18L) != 0) {
                    if(!androidxDatabindingViewDataBindingSafeUnboxError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !Error ? View.VISIBLE : View.GONE
                pointViewerPlayerAndroidVisibilityVisibleError = ((!androidxDatabindingViewDataBindingSafeUnboxError) ? (View.VISIBLE) : (View.GONE));
            }

        // Reached only when run is false. If just run changed (bit 0x4), compare was not unboxed
        // above, so it is unboxed here.
        if ((dirtyFlags & 0x400L) != 0) {

                // read Compare
                androidxDatabindingViewDataBindingSafeUnboxCompare = ViewDataBinding.safeUnbox(Compare);
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCompare) {
                            dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
        }
        // Reached only when loading is false. Error is unboxed here even if only loading changed,
        // because the colour then equals error.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read Error
                androidxDatabindingViewDataBindingSafeUnboxError = ViewDataBinding.safeUnbox(Error);
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxError) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
        }

        // Example: run=false and compare=true give notRunAndCompare=true, so the counter is GONE.
        // run=true, or compare false or null, leaves it VISIBLE.
        if ((dirtyFlags & 0x16L) != 0) {

                // read !Run ? Compare : false
                notRunAndCompare = ((notRun) ? (androidxDatabindingViewDataBindingSafeUnboxCompare) : (false));
                if((dirtyFlags & 0x16L) != 0) {
                    if(notRunAndCompare) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read (!Run ? Compare : false) ? View.GONE : View.VISIBLE
                pointViewerCounterAndroidVisibilityVisibleRun = ((notRunAndCompare) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: loading=null and error=true give loadingOrError=true, so all three texts turn
        // black. Loading=true decides the result without consulting error.
        if ((dirtyFlags & 0x19L) != 0) {

                // black text while loading or on error, white otherwise
                loadingOrError = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxError));
                if((dirtyFlags & 0x19L) != 0) {
                    if(loadingOrError) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Each colour is resolved through the context of the view it is applied to.
                pointViewerDateButtonAndroidColorBlackPointViewerDateButtonAndroidColorWhite = ((loadingOrError) ? (getColorFromResource(pointViewerDateButton, R.color.black)) : (getColorFromResource(pointViewerDateButton, R.color.white)));
                pointViewerCounterAndroidColorBlackPointViewerCounterAndroidColorWhite = ((loadingOrError) ? (getColorFromResource(pointViewerCounter, R.color.black)) : (getColorFromResource(pointViewerCounter, R.color.white)));
                pointViewerDateTextViewAndroidColorBlackPointViewerDateTextViewAndroidColorWhite = ((loadingOrError) ? (getColorFromResource(pointViewerDateTextView, R.color.black)) : (getColorFromResource(pointViewerDateTextView, R.color.white)));
        }
        // nextBtn and prevBtn receive one shared value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0x14L) != 0) {

            this.nextBtn.setVisibility(nextBtnAndroidVisibilityVisibleRunNextBtnAndroidVisibilityGone);
            this.prevBtn.setVisibility(nextBtnAndroidVisibilityVisibleRunNextBtnAndroidVisibilityGone);
        }
        // The three text colours are written together because they share the single loadingOrError
        // condition.
        if ((dirtyFlags & 0x19L) != 0) {

            this.pointViewerCounter.setTextColor(pointViewerCounterAndroidColorBlackPointViewerCounterAndroidColorWhite);
            this.pointViewerDateButton.setTextColor(pointViewerDateButtonAndroidColorBlackPointViewerDateButtonAndroidColorWhite);
            this.pointViewerDateTextView.setTextColor(pointViewerDateTextViewAndroidColorBlackPointViewerDateTextViewAndroidColorWhite);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The counter changes when run, compare or the full bit is set, matching the two
            // inputs of notRunAndCompare.
            this.pointViewerCounter.setVisibility(pointViewerCounterAndroidVisibilityVisibleRun);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.pointViewerDateButton.setVisibility(pointViewerDateButtonAndroidVisibilityVisibleCompare);
            this.pointViewerDateTextView.setVisibility(pointViewerDateTextViewAndroidVisibilityVisibleCompare);
        }
        // The player and the reload container are updated together, so one of them is always
        // visible.
        if ((dirtyFlags & 0x18L) != 0) {

            this.pointViewerPlayer.setVisibility(pointViewerPlayerAndroidVisibilityVisibleError);
            this.reloadContainer.setVisibility(reloadContainerAndroidVisibilityVisibleErrorReloadContainerAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Only loading and the full bit touch the progress bar.
            this.progressWaiting.setVisibility(progressWaitingAndroidVisibilityVisibleLoadingProgressWaitingAndroidVisibilityGone);
        }
    }
    /**
     * Bits 0x1 to 0x8 mark loading, compare, run and error, and 0x10 marks a full refresh. The
     * all-ones start value is replaced with 0x10 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
