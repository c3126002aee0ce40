/*
 * Builds the concrete binding for the form cell. It maps the inflated view tree into a 14-slot
 * array, keeps a bitmask of dirty properties, and in executeBindings pushes the editable flag,
 * form text and description into the views and into the included title binding. Each setter stores
 * its value, sets its own bit, notifies observers and requests a rebind. executeBindings then
 * snapshots and clears the mask under the lock before reading the fields. Changes reported by the
 * included title binding arrive through onFieldChange as local field 0.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

@SuppressWarnings("unchecked")
public class LayoutItemCellFormBindingImpl extends LayoutItemCellFormBinding {

    /**
     * sIncludes tells mapBindings that the view in slot 2 contains the layout_item_cell_title
     * include, whose binding goes to slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_cell_title"},
            new int[] {8},
            new int[] {com.lorsarix.R.layout.layout_item_cell_title});
        // These views are found by id, each with its slot in the bindings array: slots 9 to 13.
        // Slots 0 to 7 are views tagged in the layout, and slot 8 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_form_textView, 9);
        sViewsWithIds.put(R.id.constraint, 10);
        sViewsWithIds.put(R.id.from_imageView, 11);
        sViewsWithIds.put(R.id.form_title_textView, 12);
        sViewsWithIds.put(R.id.collon_textView, 13);
    }
    /**
     * These bound views have no id, so they are reachable only through these private fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView1;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;

    public LayoutItemCellFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root once and fills the 14-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only titleLayout is observed, as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.TextViewCustom) bindings[13]
            , (com.core.utils.widget.ConstraintCustom) bindings[10]
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[12]
            , (com.core.utils.widget.ImageViewCustom) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[9]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[8]
            );
        // The tags used to locate bound views are cleared once those views sit in fields.
        this.createLayout.setTag(null);
        this.createdLayout.setTag(null);
        this.descriptionArrow.setTag(null);
        this.descriptionTextView.setTag(null);
        this.formTextview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.ConstraintCustom) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        // Making the title binding a contained child routes its rebind requests through this
        // binding.
        setContainedBinding(this.titleLayout);
        // This stores this binding on the root view so DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // It schedules a first full pass, so all views are filled even if the caller never sets a
        // variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 is in every mask that executeBindings
                // checks, so this single bit refreshes every view and the title text.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        // requestRebind posts the pass instead of running it now, so several setter calls in a row
        // cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked separately because its pending work runs through
        // executeBindingsOn at the end of executeBindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.form == variableId) {
            setForm((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(@Nullable Boolean Editable) {
        // Each setter marks its bit and rebinds even when the new value equals the old one.
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setForm(@Nullable String Form) {
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.form);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title binding, is observed; any other id returns false, meaning no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        // BR._all covers a change of any property
        if (fieldId == BR._all) {
            // Only a whole-object change sets 0x1. Bit 0x1 matches none of the masks in
            // executeBindings, so that pass only runs the nested executeBindingsOn.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a setter running during this pass sets
        // its bit on the fresh mask and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once after the snapshot; a value written after this point is picked
        // up by the next pass.
        java.lang.Boolean editable = mEditable;
        java.lang.String form = mForm;
        java.lang.String description = mDescription;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditable = false;
        boolean layoutItemCellFormEditable = false;
        int editableViewVISIBLEViewGONE = 0;
        int booleanBoxLayoutItemCellFormEditableViewVISIBLEViewGONE = 0;
        int descriptionLength = 0;
        boolean descriptionEmpty = false;
        int descriptionEmptyViewGONEViewVISIBLE = 0;

        // 0x12 means editable (0x2) or a full refresh (0x10). For example, setEditable(null)
        // unboxes to false, so mboundView1 becomes GONE and createdLayout VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

                // read editable ? true : false
                androidxDatabindingViewDataBindingSafeUnboxEditable = androidx.databinding.ViewDataBinding.safeUnbox(editable);
            // The branch bits 0x20 to 0x400 go only into the local copy; they are never stored
            // back, and no later mask reads them.
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEditable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read !(editable)
                layoutItemCellFormEditable = !androidxDatabindingViewDataBindingSafeUnboxEditable;
                // read editable ? View.VISIBLE : View.GONE
                editableViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxEditable) ? android.view.View.VISIBLE : android.view.View.GONE;

            if((dirtyFlags & 0x12L) != 0) {
                if(layoutItemCellFormEditable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !(editable) ? View.VISIBLE : View.GONE
                booleanBoxLayoutItemCellFormEditableViewVISIBLEViewGONE = (layoutItemCellFormEditable) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x18 means description (0x8) or a full refresh. A null description counts as length 0,
        // so null and "" both hide descriptionArrow, while "ab" shows it.
        if ((dirtyFlags & 0x18L) != 0) {

            if (description != null) {
                // read description.length()
                descriptionLength = description.length();
            }

            // read (description.length()) == (0)
            descriptionEmpty = (descriptionLength) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (description.length()) == (0) ? View.GONE : View.VISIBLE
                descriptionEmptyViewGONEViewVISIBLE = ((descriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // createdLayout and mboundView1 always get opposite visibilities, so exactly one of
            // them shows.
            this.createdLayout.setVisibility(booleanBoxLayoutItemCellFormEditableViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(editableViewVISIBLEViewGONE);
            // The raw Boolean is passed on, not the unboxed value, so null reaches the title
            // binding as null.
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.descriptionArrow.setVisibility(descriptionEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, description);
        }
        // 0x14 means form (0x4) or a full refresh; the same string fills formTextview and
        // mboundView3.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formTextview, form);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, form);
        }
        // The title is a fixed string resource, so it is set only on a full refresh; no setter
        // sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.form));
        }
        // The included binding runs last, after its editable value and title were set above, so it
        // sees both in the same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): editable
        flag 2 (0x4L): form
        flag 3 (0x8L): description
        flag 4 (0x10L): null
        flag 5 (0x20L): !(editable) ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): !(editable) ? View.VISIBLE : View.GONE == true
        flag 7 (0x80L): (description.length()) == (0) ? View.GONE : View.VISIBLE == false
        flag 8 (0x100L): (description.length()) == (0) ? View.GONE : View.VISIBLE == true
        flag 9 (0x200L): editable ? View.VISIBLE : View.GONE == false
        flag 10 (0x400L): editable ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
