/*
 * Pushes name into the title text and selected into the check box, updating only what changed.
 * Each setter stores its value, sets a dirty bit (0x1 for name, 0x2 for selected), notifies
 * observers and asks for a rebind. executeBindings later copies and clears the bits under the lock
 * and writes only the views whose inputs changed. Bit 0x4 stands for "everything" and is set by
 * invalidateAll in the constructor, so the first pass writes both views. mDirtyFlags is shared by
 * the setters and executeBindings and is guarded by synchronized(this).
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemIfcTypeShowHideBindingImpl extends LayoutItemIfcTypeShowHideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array: the constraint container and
        // separator are found by id, while slots 0 to 2 are found through tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public LayoutItemIfcTypeShowHideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array that the private constructor then
        // casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemIfcTypeShowHideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[3]
            , (android.view.View) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        // The tags served only to locate views during mapping, so they are cleared afterwards.
        this.checkBox.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 for the name path and 0x6 for the selected path,
                // so one bit forces both updates.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare; a value of the wrong type fails at
        // the cast instead.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // OR keeps bits that are already pending, so a selected change queued earlier is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
        boolean nameEmpty = false;
        // Fields are read once into locals so one pass works from a consistent pair of values.
        java.lang.String name = mName;
        boolean selectedJavaLangBooleanFalse = false;
        java.lang.Boolean selected = mSelected;

        if ((dirtyFlags & 0x5L) != 0) {



                // Null and "" both count as empty, e.g. name null gives length 0, so nameEmpty is
                // true.
                nameEmpty = (((name) != null) ? (name.length()) : 0) == 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(nameEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(selected)
                selectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Only the local copy is replaced; mName stays empty and getName still returns it.
                if (nameEmpty) {
                    // empty name falls back to the default title
                    name = titleTextView.getResources().getString(R.string.no_title_default_text);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selectedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
