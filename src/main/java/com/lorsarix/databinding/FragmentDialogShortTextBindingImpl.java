/*
 * Binds the short-text dialog layout to one ShortTextUIState and pushes its title, editable and
 * suggestion values into the toolbar, the edit text and the suggestion container. setState stores
 * the state, sets bit 0x1 under the lock and requests a rebind. executeBindings takes and clears
 * the flags. When either the state bit or the full-rebind bit is set, it reads all three values
 * and writes all four view properties together. invalidateAll, called last in the constructor,
 * forces the first pass.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogShortTextBindingImpl extends FragmentDialogShortTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by id, slots 1 to 3 are the views bound to state, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.dialog_short_text_title_textView, 4);
        sViewsWithIds.put(R.id.dialog_short_text_suggestion_header_textView, 5);
        sViewsWithIds.put(R.id.dialog_short_text_suggestion_RecyclerView, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDialogShortTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogShortTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.core.utils.widget.EditTextCustom) bindings[2]
            );
        // After mapping, the tags are cleared on the views that carry bound expressions and on the
        // root container.
        this.dialogShortTextSuggestionConstraint.setTag(null);
        this.dialogShortTextToolbar.setTag(null);
        this.dialogShortTextValueEditText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit remains, and the 0x3 mask below matches it.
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
        // Any other id is rejected.
        if (BR.state == variableId) {
            // A non-null value of any other type fails at this cast.
            setState((com.allaNor.dialogs.shortText.ShortTextUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * onFieldChange handles no fields, so only a call to this setter schedules a rebind for the
     * state.
     */
    public void setState(@Nullable com.allaNor.dialogs.shortText.ShortTextUIState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.allaNor.dialogs.shortText.ShortTextUIState state = mState;
        boolean stateEditable = false;
        boolean stateSuggestion = false;
        int stateSuggestionViewVISIBLEViewGONE = 0;
        java.lang.String stateTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null state the defaults stay in place: not editable, no suggestion, and a
            // null title.
            if (state != null) {
                // read state.editable
                stateEditable = state.getEditable();
                // read state.title
                stateTitle = state.getTitle();
                // read state.suggestion
                stateSuggestion = state.getSuggestion();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Records in branch bits which side of each ternary applies.
                if (stateEditable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (stateSuggestion) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: suggestion true shows the suggestion container; suggestion false or a
                // null state gives GONE.
                stateSuggestionViewVISIBLEViewGONE = ((stateSuggestion) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dialogShortTextSuggestionConstraint.setVisibility(stateSuggestionViewVISIBLEViewGONE);
            // A null title clears the toolbar title.
            this.dialogShortTextToolbar.setTitle(stateTitle);
            // The edit text is single-line and enabled only when editable is true; when it is
            // false, the field is disabled and single-line is turned off.
            this.dialogShortTextValueEditText.setSingleLine(stateEditable);
            this.dialogShortTextValueEditText.setEnabled(stateEditable);
        }
    }
    /**
     * Starts with all bits set, so a pass is pending even before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits: 0x1 state, 0x2 full rebind;
       higher bits record which branch of a derived expression was taken */
}
