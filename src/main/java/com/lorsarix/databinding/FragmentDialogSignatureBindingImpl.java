/*
 * Binds a signature dialog layout to one UI-state object. The constructor maps the view tree into
 * an array, clears the views' tags and schedules a first full bind. setState stores the object,
 * raises dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the dirty
 * mask under the lock, reads each state property once, and pushes visibility, text, checked state,
 * clickability, an image file and the toolbar title to the views. A null state leaves every local
 * at its default (false, 0 or null), and those defaults are applied as they are.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Concrete binding whose views come from one mapBindings pass and whose only variable is the state
 * object.
 */
@SuppressWarnings("unchecked")
public class FragmentDialogSignatureBindingImpl extends FragmentDialogSignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry ids but no binding expressions, each with a fixed slot (15, 16 and
     * 17); mapBindings finds slots 0–14 from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hierarchy_layout_appbar, 15);
        sViewsWithIds.put(R.id.signature_constraint, 16);
        sViewsWithIds.put(R.id.signature_view, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.google.android.material.divider.MaterialDivider mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final com.core.utils.widget.ImageViewCustom mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentDialogSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 18 slots, indexes 0 to 17, which covers the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in its own parameter order, not slot order, so each
        // cast index must match the layout's slot for that view. A local field count of 0 means no
        // observable sub-object is registered here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.williamww.silkysignature.views.SignaturePad) bindings[3]
            , (com.core.utils.widget.EditTextCustom) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Clearing each bound view's tag after mapping frees the tag for other use; the root keeps
        // a tag through setRootTag, so the binding can later be looked up from the root view.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.google.android.material.divider.MaterialDivider) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.core.utils.widget.ImageViewCustom) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.signatureClearButton.setTag(null);
        this.signatureDescription.setTag(null);
        this.signaturePad.setTag(null);
        this.signatureSignAsSomeoneInput.setTag(null);
        this.signatureSignAsSomeoneSwitch.setTag(null);
        this.signatureSigner.setTag(null);
        this.signatureTimestamp.setTag(null);
        this.signatureToolbar.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass push every value, even before any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is replaced; both bits fall
                // under the 0x3 test in executeBindings, so the views are still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding here, so the local mask alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused so the caller learns the variable is not used here.
        if (BR.state == variableId) {
            // A value of another type fails this cast with ClassCastException; null is accepted
            // and binds the defaults.
            setState((com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureUiState State) {
        // The field is written before the bit is raised, so a pass that sees 0x1 also sees the new
        // object.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the state property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setState that lands during this pass
            // raises a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureUiState state = mState;
        java.lang.String stateName = null;
        int stateTitle = 0;
        java.lang.String stateSomeoneElseName = null;
        boolean stateLoading = false;
        java.io.File stateSignature = null;
        boolean stateDisplaySignAsSomeoneElse = false;
        boolean stateSignAsSomeoneDisabled = false;
        boolean stateSigned = false;
        java.lang.String stateSignatureDate = null;
        boolean stateSignedAsSomeoneElse = false;
        boolean stateViewMode = false;
        int stateLoadingVisibility = 0;
        int stateDisplaySignAsSomeoneElseVisibility = 0;
        boolean stateSignAsSomeoneEnabled = false;
        int stateSignedVisibility = 0;
        int stateViewModeGoneVisibility = 0;
        int stateViewModeVisibleVisibility = 0;
        int stateNotViewModeVisibility = 0;

        // 0x1 marks a new state and 0x2 a full invalidation; either one refreshes every view
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                // read state values
                stateName = state.getName();
                stateTitle = state.getTitle();
                stateSomeoneElseName = state.getSomeoneElseName();
                stateLoading = state.getLoading();
                stateSignature = state.getSignature();
                stateDisplaySignAsSomeoneElse = state.displaySignAsSomeoneElse();
                stateSignAsSomeoneDisabled = state.isSignAsSomeoneDisabled();
                stateSigned = state.getSigned();
                stateSignatureDate = state.getSignatureDate();
                stateSignedAsSomeoneElse = state.getSignedAsSomeoneElse();
                stateViewMode = state.getViewMode();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateDisplaySignAsSomeoneElse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateSigned) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateViewMode) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read state.loading ? View.VISIBLE : View.GONE
            stateLoadingVisibility = ((stateLoading) ? (View.VISIBLE) : (View.GONE));
            // read state.displaySignAsSomeoneElse ? View.VISIBLE : View.GONE
            stateDisplaySignAsSomeoneElseVisibility = ((stateDisplaySignAsSomeoneElse) ? (View.VISIBLE) : (View.GONE));
            // read !state.signAsSomeoneDisabled
            stateSignAsSomeoneEnabled = !stateSignAsSomeoneDisabled;
            // read state.signed ? View.GONE : View.VISIBLE
            stateSignedVisibility = ((stateSigned) ? (View.GONE) : (View.VISIBLE));
            // read state.viewMode ? View.GONE : View.VISIBLE
            stateViewModeGoneVisibility = ((stateViewMode) ? (View.GONE) : (View.VISIBLE));
            // For example, with viewMode true, the signature pad, clear button, description and
            // divider go GONE, while the image view and the layout in slot 10 become VISIBLE.
            boolean notViewMode = !stateViewMode;
            // read state.viewMode ? View.VISIBLE : View.GONE
            stateViewModeVisibleVisibility = ((stateViewMode) ? (View.VISIBLE) : (View.GONE));
            if ((dirtyFlags & 0x3L) != 0) {
                if (notViewMode) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read !state.viewMode ? View.VISIBLE : View.GONE
            stateNotViewModeVisibility = ((notViewMode) ? (View.VISIBLE) : (View.GONE));
        }

        // Each property is applied whenever the 0x3 test passes, even if its value did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView10.setVisibility(stateViewModeVisibleVisibility);
            this.mboundView13.setVisibility(stateViewModeGoneVisibility);
            this.mboundView4.setVisibility(stateSignedVisibility);
            // The signature file goes through the image view's own static setter; how it handles a
            // null file is up to that class.
            com.core.utils.widget.ImageViewCustom.setImageFile(this.mboundView5, stateSignature);
            this.mboundView5.setVisibility(stateViewModeVisibleVisibility);
            this.mboundView6.setVisibility(stateLoadingVisibility);
            this.mboundView7.setVisibility(stateDisplaySignAsSomeoneElseVisibility);
            this.signatureClearButton.setVisibility(stateViewModeGoneVisibility);
            this.signatureDescription.setVisibility(stateViewModeGoneVisibility);
            this.signaturePad.setVisibility(stateNotViewModeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureSignAsSomeoneInput, stateSomeoneElseName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.signatureSignAsSomeoneSwitch, stateSignedAsSomeoneElse);
            // With isSignAsSomeoneDisabled true, the switch still shows its checked state but is
            // made unclickable.
            this.signatureSignAsSomeoneSwitch.setClickable(stateSignAsSomeoneEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureSigner, stateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureTimestamp, stateSignatureDate);
            // The int is passed as a string resource id, so getTitle must return a resource id and
            // not a count or an index.
            this.signatureToolbar.setTitle(stateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
