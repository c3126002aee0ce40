/*
 * Binds eleven optional values (a click listener, flags, style numbers and strings) onto the views
 * of the run-details empty-state layout, and passes two button clicks back to the listener. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes a copy of the bits, clears them, recomputes only the view properties whose inputs
 * changed, and writes them to the views. invalidateAll sets bit 0x800, the full-pass bit, so the
 * first pass after construction writes every view and attaches the click listeners. Clicks reach
 * _internalCallbackOnClick with source id 1 or 2, and the listener is called only when reset is
 * true.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class EmptyStateDetailsBindingImpl extends EmptyStateDetailsBinding implements com.lorsarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // run_state_image goes to slot 11 and progress_bar to slot 12. mapBindings fills those
        // slots from this map.
        sViewsWithIds.put(R.id.run_state_image, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;
    /**
     * mCallback6 wraps source id 1 and is attached to outlineButton. mCallback7 wraps source id 2
     * and is attached to cancelButton. Both route clicks through _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public EmptyStateDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into a 13-slot array. Slots 0 to 10 hold the views
        // with expressions, and slots 11 and 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EmptyStateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, so onFieldChange has
        // nothing to react to. The casts must match the view types in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.ButtonCustom) bindings[6]
            , (com.core.utils.widget.ButtonCustom) bindings[4]
            , (android.widget.ProgressBar) bindings[12]
            , (com.core.utils.widget.ConstraintCustom) bindings[8]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.ImageViewCustom) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.ButtonCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[10]
            );
        // Clears the lookup tag on each bound view once mapBindings has found it.
        this.buttonLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.outlineButton.setTag(null);
        this.primaryButton.setTag(null);
        this.progressLayout.setTag(null);
        this.remainingTime.setTag(null);
        this.runStateContent.setTag(null);
        this.runStateText.setTag(null);
        this.secondaryButton.setTag(null);
        this.time.setTag(null);
        // Links the root view to this binding so the library's bind and getBinding lookups can
        // find it again.
        setRootTag(root);
        // listeners
        mCallback6 = new com.lorsarix.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.lorsarix.generated.callback.OnClickListener(this, 2);
        // Starts with a full pass, so every view gets its initial value and the click listeners
        // are set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x400 mark the eleven variables in setter order (listener,
                // showProgress, cancelButtonStyle, reset, multiple, buttonText, content,
                // cancelButtonText, title, buttonStyle, time). Bit 0x800 forces every block in
                // executeBindings to run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id leaves everything unchanged and returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.allaNor.siteView.ui.create.transfer.interfaces.RunDetailsInterActionListener) variable);
        }
        else if (BR.showProgress == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (BR.cancelButtonStyle == variableId) {
            setCancelButtonStyle((java.lang.Integer) variable);
        }
        else if (BR.reset == variableId) {
            setReset((java.lang.Boolean) variable);
        }
        else if (BR.multiple == variableId) {
            setMultiple((java.lang.Boolean) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.cancelButtonText == variableId) {
            setCancelButtonText((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.buttonStyle == variableId) {
            setButtonStyle((java.lang.Integer) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.allaNor.siteView.ui.create.transfer.interfaces.RunDetailsInterActionListener Listener) {
        // Bit 0x1 is in none of the masks in executeBindings, so changing the listener never
        // changes a view. The listener is read only when a click arrives.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // setters called in a row are handled in one pass.
        super.requestRebind();
    }
    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    @Override
    public void setCancelButtonStyle(@Nullable java.lang.Integer CancelButtonStyle) {
        this.mCancelButtonStyle = CancelButtonStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cancelButtonStyle);
        super.requestRebind();
    }
    @Override
    public void setReset(@Nullable java.lang.Boolean Reset) {
        // Like the listener, reset (bit 0x8) changes no view. It is read only at click time, where
        // it decides whether clicks reach the listener.
        this.mReset = Reset;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reset);
        super.requestRebind();
    }
    @Override
    public void setMultiple(@Nullable java.lang.Boolean Multiple) {
        this.mMultiple = Multiple;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.multiple);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setCancelButtonText(@Nullable java.lang.String CancelButtonText) {
        this.mCancelButtonText = CancelButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.cancelButtonText);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setButtonStyle(@Nullable java.lang.Integer ButtonStyle) {
        this.mButtonStyle = ButtonStyle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.buttonStyle);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter running during this pass then
            // marks its bit for the next pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass uses one consistent set of values even if a
        // setter runs meanwhile.
        java.lang.Boolean showProgress = mShowProgress;
        java.lang.Integer cancelButtonStyle = mCancelButtonStyle;
        java.lang.Boolean multiple = mMultiple;
        java.lang.String buttonText = mButtonText;
        java.lang.String content = mContent;
        java.lang.String cancelButtonText = mCancelButtonText;
        java.lang.String title = mTitle;
        java.lang.Integer buttonStyle = mButtonStyle;
        java.lang.String time = mTime;

        boolean androidxDatabindingViewDataBindingSafeUnboxShowProgress = false;
        int showProgressViewVISIBLEViewGONE = 0;
        int showProgressViewGONEViewVISIBLE = 0;
        boolean cancelButtonStyleInt1 = false;
        int cancelButtonStyleInt1CancelButtonAndroidColorRedCancelButtonAndroidColorBlueText = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMultiple = false;
        int multipleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxButtonStyle = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonStyle3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonStyle2 = false;
        boolean timeLengthGreaterThan0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonStyle1 = false;
        int primaryButtonAndroidxDatabindingViewDataBindingSafeUnboxButtonStyle1ViewVISIBLEViewGONE = 0;
        int outlineButtonAndroidxDatabindingViewDataBindingSafeUnboxButtonStyle3ViewVISIBLEViewGONE = 0;
        int timeLengthGreaterThan0ViewVISIBLEViewGONE = 0;
        int secondaryButtonAndroidxDatabindingViewDataBindingSafeUnboxButtonStyle2ViewVISIBLEViewGONE = 0;

        // Runs when showProgress changed (0x2) or on a full pass (0x800). safeUnbox turns null
        // into false, so a null showProgress shows the buttons and hides the progress.
        if ((dirtyFlags & 0x802L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress)
                androidxDatabindingViewDataBindingSafeUnboxShowProgress = androidx.databinding.ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x802L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowProgress) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read showProgress ? View.VISIBLE : View.GONE
                showProgressViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showProgress ? View.GONE : View.VISIBLE
                showProgressViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // cancelButtonStyle 1 colours the cancel text red. Any other value is blue_text, including
        // null, which unboxes to 0: for example 2 gives blue_text.
        if ((dirtyFlags & 0x804L) != 0) {


                // read cancelButtonStyle == 1
                cancelButtonStyleInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(cancelButtonStyle)) == (1);
            if((dirtyFlags & 0x804L) != 0) {
                if(cancelButtonStyleInt1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read cancelButtonStyle == 1 ? @color/red : @color/blue_text
                cancelButtonStyleInt1CancelButtonAndroidColorRedCancelButtonAndroidColorBlueText = ((cancelButtonStyleInt1) ? (getColorFromResource(this.cancelButton, com.lorsarix.R.color.red)) : (getColorFromResource(this.cancelButton, com.lorsarix.R.color.blue_text)));
        }
        // A true value for multiple shows the cancel button. False or null hides it with GONE.
        if ((dirtyFlags & 0x810L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(multiple)
                androidxDatabindingViewDataBindingSafeUnboxMultiple = androidx.databinding.ViewDataBinding.safeUnbox(multiple);
            if((dirtyFlags & 0x810L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMultiple) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read multiple ? View.VISIBLE : View.GONE
                multipleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMultiple) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // buttonStyle chooses which of the three buttons is visible: 1 primary, 2 secondary, 3
        // outline. Any other value, including null (unboxed to 0), hides all three.
        if ((dirtyFlags & 0xa00L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(buttonStyle)
                androidxDatabindingViewDataBindingSafeUnboxButtonStyle = androidx.databinding.ViewDataBinding.safeUnbox(buttonStyle);
                // read buttonStyle == 3
                androidxDatabindingViewDataBindingSafeUnboxButtonStyle3 = (androidxDatabindingViewDataBindingSafeUnboxButtonStyle) == (3);
                // read buttonStyle == 2
                androidxDatabindingViewDataBindingSafeUnboxButtonStyle2 = (androidxDatabindingViewDataBindingSafeUnboxButtonStyle) == (2);
                // read buttonStyle == 1
                androidxDatabindingViewDataBindingSafeUnboxButtonStyle1 = (androidxDatabindingViewDataBindingSafeUnboxButtonStyle) == (1);
            if((dirtyFlags & 0xa00L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxButtonStyle3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xa00L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxButtonStyle2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa00L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxButtonStyle1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read buttonStyle == 3 ? View.VISIBLE : View.GONE
                outlineButtonAndroidxDatabindingViewDataBindingSafeUnboxButtonStyle3ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxButtonStyle3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read buttonStyle == 2 ? View.VISIBLE : View.GONE
                secondaryButtonAndroidxDatabindingViewDataBindingSafeUnboxButtonStyle2ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxButtonStyle2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read buttonStyle == 1 ? View.VISIBLE : View.GONE
                primaryButtonAndroidxDatabindingViewDataBindingSafeUnboxButtonStyle1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxButtonStyle1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Null or empty time counts as length 0 and hides both time views. For example, "05:00"
        // has length 5, so they become VISIBLE.
        if ((dirtyFlags & 0xc00L) != 0) {


                // read time.length() > 0
                timeLengthGreaterThan0 = ((time != null) ? (time.length()) : (0)) > (0);
            if((dirtyFlags & 0xc00L) != 0) {
                if(timeLengthGreaterThan0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read time.length() > 0 ? View.VISIBLE : View.GONE
                timeLengthGreaterThan0ViewVISIBLEViewGONE = ((timeLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x802L) != 0) {

            // The button row and the progress layout always have opposite visibility: showProgress
            // true shows the progress and hides the buttons.
            this.buttonLayout.setVisibility(showProgressViewGONEViewVISIBLE);
            this.progressLayout.setVisibility(showProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // The listeners never change, so they are attached only on a full pass. After the
            // first pass, the setters never reach this block.
            this.cancelButton.setOnClickListener(mCallback7);
            this.outlineButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // Goes through TextViewBindingAdapter, which skips the update when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, cancelButtonText);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.cancelButton.setTextColor(cancelButtonStyleInt1CancelButtonAndroidColorRedCancelButtonAndroidColorBlueText);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.cancelButton.setVisibility(multipleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // All three buttons get the same label. buttonStyle decides which of them is shown.
            this.outlineButton.setText(buttonText);
            this.primaryButton.setText(buttonText);
            this.secondaryButton.setText(buttonText);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.outlineButton.setVisibility(outlineButtonAndroidxDatabindingViewDataBindingSafeUnboxButtonStyle3ViewVISIBLEViewGONE);
            this.primaryButton.setVisibility(primaryButtonAndroidxDatabindingViewDataBindingSafeUnboxButtonStyle1ViewVISIBLEViewGONE);
            this.secondaryButton.setVisibility(secondaryButtonAndroidxDatabindingViewDataBindingSafeUnboxButtonStyle2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The remainingTime label follows the same visibility as the time value, so the label
            // never appears without a time.
            this.remainingTime.setVisibility(timeLengthGreaterThan0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
            this.time.setVisibility(timeLengthGreaterThan0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runStateContent, content);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            // title fills runStateText and content fills runStateContent. Each is rewritten only
            // when its own bit or the full-pass bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runStateText, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reset
        java.lang.Boolean reset = mReset;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.allaNor.siteView.ui.create.transfer.interfaces.RunDetailsInterActionListener listener = mListener;



        // sourceId is the id given to the wrapper at construction: 1 comes from outlineButton, and
        // 2 comes from cancelButton.
        switch(sourceId) {
            case 1: {
                // A null or false reset blocks the outline button click, so it has no effect until
                // setReset(true) is called. A null listener is skipped as well.
                if (androidx.databinding.ViewDataBinding.safeUnbox(reset)) {




                    // listener != null
                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {


                        listener.onResetPosition();
                    }
                }
                break;
            }
            case 2: {
                // The same rule applies to the cancel button: onGetSupport runs only when reset is
                // true and a listener is set.
                if (androidx.databinding.ViewDataBinding.safeUnbox(reset)) {




                    // listener != null
                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {


                        listener.onGetSupport();
                    }
                }
                break;
            }
        }
    }
}
