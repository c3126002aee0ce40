/*
 * Implements the project-layer export dialog binding: it stores four strings and writes them into
 * four views. The file name and the title are shown as given. The layer name and the project name
 * fall back to resource strings when they are null or empty. Each setter sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose input bit, or the full-invalidate bit 0x10, is set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class DialogFragmentExportAttachProjectLayerBindingImpl extends DialogFragmentExportAttachProjectLayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 5 to 11 of the bindings array. Slots 0 to 4 hold the root
        // CoordinatorLayout and the four views that receive values, located by their tags during
        // mapping.
        sViewsWithIds.put(R.id.projects_account_app_bar, 5);
        sViewsWithIds.put(R.id.export_attach_project_layer_toolbar, 6);
        sViewsWithIds.put(R.id.file_name_title_textView, 7);
        sViewsWithIds.put(R.id.title_name_title_textView, 8);
        sViewsWithIds.put(R.id.title_name_textView, 9);
        sViewsWithIds.put(R.id.project_name_title_textView, 10);
        sViewsWithIds.put(R.id.layer_name_title_textView, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    public DialogFragmentExportAttachProjectLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots from the root view, and the private constructor casts them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentExportAttachProjectLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, slot 1 becomes
        // fileNameTextView and slot 4 becomes layerNameTextView, matching the views written in
        // executeBindings.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[8]
            );
        // The tags on the five tag-located views are cleared once mapping no longer needs them.
        this.fileNameTextView.setTag(null);
        this.layerNameTextView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title goes to this TextInputEditText rather than to a field of the superclass, so
        // this class keeps its own reference.
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.projectNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is part of all four input masks (0x11, 0x12, 0x14, 0x18), so one full pass rewrites
     * all four views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports work while any bit remains, including the all-ones starting value.
     */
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
        // Unknown ids return false.
        if (BR.layer_name == variableId) {
            setLayerName((String) variable);
        }
        else if (BR.file_name == variableId) {
            setFileName((String) variable);
        }
        else if (BR.project_name == variableId) {
            setProjectName((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value outside the lock and sets its own bit under it: layer 0x1, file
     * 0x2, project 0x4, title 0x8. It then notifies listeners for its BR id and requests a rebind.
     */
    public void setLayerName(@Nullable String LayerName) {
        this.mLayerName = LayerName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layer_name);
        super.requestRebind();
    }
    public void setFileName(@Nullable String FileName) {
        this.mFileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.file_name);
        super.requestRebind();
    }
    public void setProjectName(@Nullable String ProjectName) {
        this.mProjectName = ProjectName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.project_name);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * No observable fields exist (count 0), so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing together means a setter that runs during this pass sets fresh
        // bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String layerName = mLayerName;
        java.lang.String fileName = mFileName;
        java.lang.String projectName = mProjectName;
        java.lang.String title = mTitle;
        boolean layerNameIsNull = false;
        boolean projectNameIsNull = false;
        boolean layerNameIsEmpty = false;
        boolean projectNameIsEmpty = false;
        boolean layerNameIsNullLayerNameEmpty = false;
        boolean projectNameIsNullProjectNameEmpty = false;
        java.lang.String layerNameText = null;
        java.lang.String projectNameText = null;

        // Mask 0x11 fires for a layer change or a full invalidate. A null layer sets derived bit
        // 0x400, otherwise 0x200, and 0x200 gates the length read below.
        if ((dirtyFlags & 0x11L) != 0) {

                // read layerName == null
                layerNameIsNull = (layerName) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(layerNameIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The project name follows the same path under mask 0x14, with 0x100 for null and 0x80 for
        // non-null.
        if ((dirtyFlags & 0x14L) != 0) {

                // read projectName == null
                projectNameIsNull = (projectName) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(projectNameIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The length is taken only for a non-null name. For null, the flag stays false and the
        // combined test below still yields true.
        if ((dirtyFlags & 0x200L) != 0) {

                // read layerName.isEmpty()
                layerNameIsEmpty = ((layerName != null) ? layerName.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read projectName.isEmpty()
                projectNameIsEmpty = ((projectName != null) ? projectName.length() : 0) == 0;
        }
        // For example, setProjectName("") sets bit 0x4, so 0x14 matches and the name counts as
        // empty; the view then shows no_project_selected. The layer section (0x11) does not run,
        // since 0x4 & 0x11 is 0.
        if ((dirtyFlags & 0x14L) != 0) {

                // read projectName == null ? true : projectName.isEmpty()
                projectNameIsNullProjectNameEmpty = ((projectNameIsNull) ? (true) : (projectNameIsEmpty));
            if((dirtyFlags & 0x14L) != 0) {
                if(projectNameIsNullProjectNameEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // A null or empty layer name gives true here, so the view later shows no_layer_selected;
        // "L1" gives false and is shown as is.
        if ((dirtyFlags & 0x11L) != 0) {

                // read layerName == null ? true : layerName.isEmpty()
                layerNameIsNullLayerNameEmpty = ((layerNameIsNull) ? (true) : (layerNameIsEmpty));
            if((dirtyFlags & 0x11L) != 0) {
                if(layerNameIsNullLayerNameEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The fallback text is read from the target view's resources, so it follows that view's
        // current configuration.
        if ((dirtyFlags & 0x11L) != 0) {

                // read (layerName == null ? true : layerName.isEmpty()) ? layerNameTextView.getResources().getString(R.string.no_layer_selected) : layerName
                layerNameText = ((layerNameIsNullLayerNameEmpty) ? (layerNameTextView.getResources().getString(R.string.no_layer_selected)) : (layerName));
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read (projectName == null ? true : projectName.isEmpty()) ? projectNameTextView.getResources().getString(R.string.no_project_selected) : projectName
                projectNameText = ((projectNameIsNullProjectNameEmpty) ? (projectNameTextView.getResources().getString(R.string.no_project_selected)) : (projectName));
        }
        // The file name and title are passed straight through with no null or empty fallback, and
        // each is written only when its own bit (0x2 or 0x8) or 0x10 is set.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameTextView, fileName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layerNameTextView, layerNameText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameTextView, projectNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
