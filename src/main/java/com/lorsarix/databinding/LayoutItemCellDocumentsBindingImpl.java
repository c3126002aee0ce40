/*
 * Binds a document-list card from four values: mandatory, editable, document count and error. They
 * drive an included title binding, a red or transparent border on the root card, and the label of
 * a text button. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings then copies and clears those bits and updates only the views whose masks
 * match. Bit 0x20 means a full refresh and is part of every mask, so after invalidateAll every
 * block runs, and the included title binding is invalidated and executed along with this one.
 */
package com.lorsarix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellDocumentsBindingImpl extends LayoutItemCellDocumentsBinding {

    /**
     * There are eight binding slots. Slot 1, the constraint layout, contains the included title
     * layout, whose binding lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {3},
            new int[] {R.layout.layout_item_cell_title});
        // Views 4 to 7 are found by id rather than by binding tag, so this map places them in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.documentItems, 4);
        sViewsWithIds.put(R.id.constraint_documents, 5);
        sViewsWithIds.put(R.id.icon_imageView, 6);
        sViewsWithIds.put(R.id.arrow_imageView, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView2;

    public LayoutItemCellDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included title binding, which reaches onFieldChange as
        // id 0.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ImageViewCustom) bindings[7]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ConstraintCustom) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[3]
            );
        this.constraint.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.core.utils.widget.TextViewCustom) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so a full refresh here also redraws the title
        // layout.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as well, so this reports true until
        // both bindings are settled.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.documents_size == variableId) {
            setDocumentsSize((Integer) variable);
        }
        else if (BR.error == variableId) {
            setError((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMandatory(@Nullable Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setDocumentsSize(@Nullable Integer DocumentsSize) {
        this.mDocumentsSize = DocumentsSize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.documents_size);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        // BR._all is a change of the whole included binding, and it only marks this binding
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change as handled. No block in executeBindings tests 0x1,
            // and the included binding is still run by the final executeBindingsOn.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean mandatory = mMandatory;
        Boolean editable = mEditable;
        Integer documentsSize = mDocumentsSize;
        java.lang.String error = mError;
        java.lang.String description = null;
        java.lang.String buttonText = null;
        boolean documentsEmpty = false;
        boolean addNewDocument = false;
        Drawable borderDrawable = null;

        // Mask 0x2c means editable, count or full refresh. The button label depends on both the
        // count and editable, so a change to either recomputes it.
        if ((dirtyFlags & 0x2cL) != 0) {
            // safeUnbox turns a null count into 0, so an unset count is treated as an empty list.
            int documentsSizeUnboxed = ViewDataBinding.safeUnbox(documentsSize);
            if ((dirtyFlags & 0x28L) != 0) {
                // Example: a count of 3 gives "3 " followed by the document_overview string. The
                // description is rebuilt only when the count changes or on a full refresh.
                description = String.valueOf(documentsSizeUnboxed) + " "
                        + getRoot().getResources().getString(R.string.document_overview);
            }
            documentsEmpty = documentsSizeUnboxed == 0;
            if (documentsEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null or zero-length error counts as no error. Any text selects the red rounded
            // border; otherwise the transparent border is used.
            boolean hasError = (error != null ? error.length() : 0) > 0;
            dirtyFlags |= hasError ? 0x800L : 0x400L;
            borderDrawable = AppCompatResources.getDrawable(mboundView0.getContext(),
                    hasError ? R.drawable.border_red_radius : R.drawable.border_transparent);
        }
        // Bit 0x80 is set above only when the count is 0, so editable is unboxed only for an empty
        // list, and a null editable becomes false.
        boolean editableBoolean = (dirtyFlags & 0x80L) != 0 ? ViewDataBinding.safeUnbox(editable) : false;
        if ((dirtyFlags & 0x2cL) != 0) {
            // offer adding only when the list is empty and the cell is editable
            if (documentsEmpty) {
                addNewDocument = editableBoolean;
            }
            // Example: count 0 with editable true picks add_new_document. Count 0 with editable
            // false or null, or any nonzero count such as 2, picks manage_documents.
            dirtyFlags |= addNewDocument ? 0x200L : 0x100L;
            buttonText = mboundView2.getResources().getString((addNewDocument) ? (R.string.add_new_document) : (R.string.manage_documents));
        }

        if ((dirtyFlags & 0x30L) != 0) {
                // The border is set as the card's foreground, so it is drawn over the card's
                // content.
                this.mboundView0.setForeground(borderDrawable);
                this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buttonText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // The title layout receives the boxed editable as given, null included, not the
                // unboxed value used for the button.
                this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.titleLayout.setDescription(description);
        }
        // The title is a fixed string, so it is set only on a full refresh and never on a variable
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
                this.titleLayout.setTitle(getRoot().getResources().getString(R.string.document_overview));
        }
        // Runs the included binding's pending work now, after all its setters above, so the title
        // layout updates in the same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): mandatory
        flag 2 (0x4L): editable
        flag 3 (0x8L): documentsSize
        flag 4 (0x10L): error
        flag 5 (0x20L): null
        flag 6 (0x40L): documentsSize != 0
        flag 7 (0x80L): documentsSize == 0
        flag 8 (0x100L): @string/manage_documents
        flag 9 (0x200L): @string/add_new_document
        flag 10 (0x400L): @drawable/border_transparent
        flag 11 (0x800L): @drawable/border_red_radius
    flag mapping end*/
}
