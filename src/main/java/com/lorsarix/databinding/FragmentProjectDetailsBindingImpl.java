/*
 * Binds the default fragment_project_details layout. Each of the five variables is set through its
 * setter or through setVariable, which marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits to decide which views to update. Project
 * changes drive the collapsing toolbar title, the image and the visibility of the image card. All
 * five variables are also forwarded to the nested details binding, whose own pending work runs at
 * the end of each pass. The flag word is shared by the setters and the binding pass, so after
 * construction it is read and changed only inside synchronized(this).
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class FragmentProjectDetailsBindingImpl extends FragmentProjectDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots: index 0 is the root, and the root includes content_project_details in
        // slot 4; the toolbar is found by its id and placed in slot 5 through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"content_project_details"}
            , new int[] {4}
            , new int[] {com.lorsarix.R.layout.content_project_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorsarix.R.id.project_details_toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public FragmentProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array in the slot order
        // above, before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the card, 3 the image, 4 the include and 5 the toolbar, while slots 0 and 1
        // are kept as private root and collapsing toolbar references. The count 1 is the single
        // observed local field, the include, which reaches onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.lorsarix.databinding.ContentProjectDetailsBinding) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.cvProjectImage.setTag(null);
        this.ivProjectImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the include as an observed field, so its changes are reported back to this
        // binding.
        setContainedBinding(this.projectDetailsInfo);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes all current values, which
        // are still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x40 is part of every mask
                // tested in executeBindings, so every view and include variable is refreshed.
                mDirtyFlags = 0x40L;
        }
        // Also invalidates the include, so its own views rebind too.
        projectDetailsInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are clear.
        if (projectDetailsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a BR id to its typed setter; an id this layout does not use returns false and
        // changes nothing, and a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.subcontractor == variableId) {
            setSubcontractor((java.lang.Boolean) variable);
        }
        else if (BR.debug == variableId) {
            setDebug((java.lang.Boolean) variable);
        }
        else if (BR.permission == variableId) {
            setPermission((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.project == variableId) {
            setProject((com.core.dto.tables.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubcontractor(@Nullable java.lang.Boolean Subcontractor) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // property observers, then schedule a rebind. For example, setSubcontractor sets 0x2,
        // which only the 0x42 test in executeBindings matches.
        this.mSubcontractor = Subcontractor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subcontractor);
        super.requestRebind();
    }
    @Override
    public void setDebug(@Nullable java.lang.Boolean Debug) {
        this.mDebug = Debug;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.debug);
        super.requestRebind();
    }
    @Override
    public void setPermission(@Nullable java.lang.Boolean Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setProject(@Nullable com.core.dto.tables.Project Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        projectDetailsInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProjectDetailsInfo((com.lorsarix.databinding.ContentProjectDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectDetailsInfo(com.lorsarix.databinding.ContentProjectDetailsBinding ProjectDetailsInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // The include reported BR._all, so a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A change to a single property of the include is not tracked here and triggers no rebind
        // of this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and zeroed under the lock, a setter called during this
            // pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals, so one pass works with a consistent set of values.
        java.lang.Boolean mSubcontractor = this.mSubcontractor;
        java.lang.Boolean mDebug = this.mDebug;
        java.lang.Boolean mPermission = this.mPermission;
        java.lang.Boolean mEditable = this.mEditable;
        com.core.dto.tables.Project mProject = this.mProject;
        java.lang.String projectImagePath = null;
        int projectImagePathLength = 0;
        java.lang.String projectName = null;
        boolean projectImagePathLengthGt0 = false;
        int projectImageVisibility = 0;

        // 0x60 is the project bit 0x20 plus the invalidate-all bit 0x40. For example, after only
        // setDebug the flags are 0x4, this test fails, and the title, image and card keep their
        // values.
        if ((dirtyFlags & 0x60L) != 0) {

                // A null project leaves both the name and the path null; the path then counts as
                // length 0, so the card becomes GONE and the title is set to null.
                if (mProject != null) {
                    // read project.name
                    projectName = mProject.getName();
                    // read project.imagePath
                    projectImagePath = mProject.getImagePath();
                }

                // a missing image path counts as empty
                projectImagePathLength = projectImagePath != null ? projectImagePath.length() : 0;
                // For example, a nine-character path gives length 9 > 0, so true and later
                // VISIBLE; an empty string gives 0, so false and GONE.
                projectImagePathLengthGt0 = (projectImagePathLength) > (0);
            if((dirtyFlags & 0x60L) != 0) {
                if(projectImagePathLengthGt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the image card is hidden when the project has no image
            projectImageVisibility = projectImagePathLengthGt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x60L) != 0) {

            this.cvProjectImage.setVisibility(projectImageVisibility);
            // The image view receives the raw path, possibly null, through ImageViewCustom's
            // static setImageProject.
            com.core.utils.widget.ImageViewCustom.setImageProject(this.ivProjectImage, projectImagePath);
            this.mboundView1.setTitle(projectName);
            // The include receives the same Project object as this layout.
            this.projectDetailsInfo.setProject(mProject);
        }
        // Each include variable has its own bit joined with 0x40: 0x44 for debug, 0x48 for
        // permission, 0x50 for editable and 0x42 for subcontractor.
        if ((dirtyFlags & 0x44L) != 0) {

            this.projectDetailsInfo.setDebug(mDebug);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.projectDetailsInfo.setPermission(mPermission);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.projectDetailsInfo.setEditable(mEditable);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.projectDetailsInfo.setSubcontractor(mSubcontractor);
        }
        // Runs the include's pending bindings only after every changed value has been pushed into
        // it, so it binds with this pass's values.
        executeBindingsOn(projectDetailsInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): project_details_info
        flag 1 (0x2L): subcontractor
        flag 2 (0x4L): debug
        flag 3 (0x8L): permission
        flag 4 (0x10L): editable
        flag 5 (0x20L): project
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): project.imagePath.length() > 0 is false
        flag 8 (0x100L): project.imagePath.length() > 0 is true
    flag mapping end*/
}
