/*
 * Binds two String variables, a title and an accept-action label, onto the views of an input-text
 * dialog layout. The constructor maps the inflated view tree into a seven-slot array, passes the
 * typed views to the superclass and then invalidates everything. Each setter stores its value,
 * sets its dirty bit, notifies listeners and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and writes only the views whose bits were set, so mDirtyFlags,
 * guarded by synchronizing on this, is the state the setters and the binding pass share.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DialogLayoutInputTextBindingImpl extends DialogLayoutInputTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the views with ids go in this table, at slots 4 to 6; slot 0 is the root and slots
        // 1 to 3 are views that carry binding expressions.
        sViewsWithIds.put(R.id.input_editText, 4);
        sViewsWithIds.put(R.id.input_text_view, 5);
        sViewsWithIds.put(R.id.input_text_cancel_button, 6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): acceptAction
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The text field inside the input layout, which shows the title as its hint.
     */
    @NonNull
    private final TextInputEditText mboundView2;

    public DialogLayoutInputTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count for indexes 0 to 6, covering the root, the three bound views and
        // the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogLayoutInputTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The 0 registers no
        // observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (TextViewCustom) bindings[1]
            , (TextInputLayout) bindings[4]
            , (ButtonCustom) bindings[3]
            , (ButtonCustom) bindings[6]
            , (View) bindings[5]
            );
        // Tags are cleared once mapBindings has used them to place the views.
        this.dialogTitleTextView.setTag(null);
        this.inputTextActionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit marked null in the mapping. Both masks in executeBindings, 0x5
                // and 0x6, include it, so a full invalidation rewrites the title views and the
                // action button in one pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value that is not a String throws a ClassCastException in the casts below.
        boolean variableSet = true;
        // Matching is done by BR id. An unrecognised id returns false so the caller knows this
        // layout has no such variable.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.accept_action == variableId) {
            setAcceptAction((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The field is written before the bit is set, so a pass that sees the bit always reads
        // this value or a newer one.
        this.mTitle = Title;
        synchronized(this) {
            // OR keeps any other pending bits, such as 0x2 from setAcceptAction, intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setAcceptAction(@Nullable String AcceptAction) {
        this.mAcceptAction = AcceptAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accept_action);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs after this
            // point sets its bit again, and its change is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String acceptAction = mAcceptAction;
        // 0x5 is the title bit 0x1 plus the invalidate bit 0x4. After only setTitle, dirtyFlags is
        // 0x1, so 0x1 & 0x5 is nonzero and the title is written, while 0x1 & 0x6 is 0 and the
        // button is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dialogTitleTextView, title);
            // The same title string also serves as the field's hint.
            this.mboundView2.setHint(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.inputTextActionButton.setText(acceptAction);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change event ever needs a rebind.
        return false;
    }
}
