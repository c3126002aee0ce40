/*
 * Applies a DocumentsUIState to the documents dialog. The empty-page view receives the state's
 * status and is shown when there are no documents or loading is under way; the floating action
 * button is shown only when showFab is true. setState stores the state, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes the bits under the
 * lock, reads the state's getters, computes both visibilities and applies them together with the
 * status. Bits 0x4 to 0x80 only record which branch of each condition was taken during one pass.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.EmptyPageView;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.allaNor.ui.documents.dto.DocumentsUIState;

public class FragmentDialogDocumentsBindingImpl extends FragmentDialogDocumentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slot 0 is the root, and slots 1 and 2 (empty layout and
        // action button) are found by tag because they are bound, which gives six slots.
        sViewsWithIds.put(R.id.documents_ticket_toolbar, 3);
        sViewsWithIds.put(R.id.documents_list_constraint, 4);
        sViewsWithIds.put(R.id.rv_documents, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDialogDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the parent constructor's order, so the constraint layout from slot 4
     * comes first. A local field count of 0 means nothing is observed.
     */
    private FragmentDialogDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags used to locate the bound views, then ties this binding to the root and
        // forces the first full bind.
        this.documentsListEmptyLayout.setTag(null);
        this.documentsListFabButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x2 replaces all other bits; executeBindings checks it together
                // with state bit 0x1 through mask 0x3.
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
        // A value that is not a DocumentsUIState throws ClassCastException here; null is accepted
        // and produces the defaults in executeBindings.
        if (BR.state == variableId) {
            setState((com.allaNor.ui.documents.dto.DocumentsUIState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.allaNor.ui.documents.dto.DocumentsUIState State) {
        this.mState = State;
        synchronized(this) {
            // The state bit is set under the lock before requestRebind, so the queued pass sees
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the state object is not observed for field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setState during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentsUIState state = mState;
        // These defaults stand when state is null: the status stays null, showFab false hides the
        // button, and documents 0 makes the empty layout visible.
        BaseStatus stateState = null;
        boolean stateShowFab = false;
        int stateDocuments = 0;
        boolean stateDocumentsEqualsZero = false;
        boolean stateIsLoading = false;
        boolean stateDocumentsEqualsZeroTrueStateIsLoading = true;
        int stateShowFabVISIBLEGONE = 0;
        int emptyLayoutVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.state
                    stateState = state.getState();
                    // read state.showFab
                    stateShowFab = state.getShowFab();
                    // read state.documents
                    stateDocuments = state.getDocuments();
                }
            // Bit 0x20 records that the button is shown and 0x10 that it is hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowFab) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read state.showFab ? View.VISIBLE : View.GONE
                stateShowFabVISIBLEGONE = ((stateShowFab) ? (View.VISIBLE) : (View.GONE));
                // read (state.documents) == (0)
                stateDocumentsEqualsZero = (stateDocuments) == (0);
            // Bit 0x80 marks zero documents and 0x40 a non-zero count; only 0x40 leads to reading
            // isLoading.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateDocumentsEqualsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // isLoading is only read when there are documents
        if ((dirtyFlags & 0x40L) != 0) {
            // A null state gives a documents count of 0 and therefore bit 0x80, so this null check
            // is a second guard. With zero documents, stateIsLoading keeps false, which the next
            // step ignores.
            if (state != null) {
                // read state.isLoading()
                stateIsLoading = state.isLoading();
            }
        }
        // Traces: documents 0 gives true; documents 5 with loading gives true; documents 5 without
        // loading gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (state.documents) == (0) ? true : state.isLoading()
                stateDocumentsEqualsZeroTrueStateIsLoading = ((stateDocumentsEqualsZero) ? (true) : (stateIsLoading));
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 records the empty layout shown and 0x4 hidden; 0x4 here is separate from
                // the full-refresh bit of the date bindings.
                if(stateDocumentsEqualsZeroTrueStateIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                emptyLayoutVisibility = ((stateDocumentsEqualsZeroTrueStateIsLoading) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All three updates run only when the state bit or the full-refresh bit is present.
            // The status handed over is null when no state is set.
            EmptyPageView.bindingSetStatus(this.documentsListEmptyLayout, stateState);
            this.documentsListEmptyLayout.setVisibility(emptyLayoutVisibility);
            this.documentsListFabButton.setVisibility(stateShowFabVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
