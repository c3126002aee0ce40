/*
 * Binds a smaller form of the fragment_project_details layout whose tree holds only a root, a
 * toolbar and the nested details layout. The five variables take the same path as in the default
 * binding: setters or setVariable mark bits in mDirtyFlags and request a rebind, and
 * executeBindings clears those bits and forwards each changed value to the include. A project
 * change here only sets the toolbar title in addition; this class has no image or card handling.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;

public class FragmentProjectDetailsBindingSw600dpImpl extends FragmentProjectDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the toolbar and 2 the include of content_project_details;
        // sViewsWithIds is null, so the toolbar is located by its binding tag rather than by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"content_project_details"}
            , new int[] {2}
            , new int[] {com.lorsarix.R.layout.content_project_details});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProjectDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProjectDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card and image arguments are null because this layout provides no such views; the
        // include comes from slot 2 and the toolbar from slot 1, and the count 1 is the single
        // observed field, the include.
        super(bindingComponent, root, 1
            , null
            , null
            , (com.lorsarix.databinding.ContentProjectDetailsBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.projectDetailsInfo);
        this.projectDetailsToolbar.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass forwards every value, including the
        // initial nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x40, which every mask in executeBindings contains.
                mDirtyFlags = 0x40L;
        }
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
        // hasPendingBindings therefore stays true while the include still has unbound changes.
        if (projectDetailsInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a value of the wrong type makes the cast throw
        // ClassCastException.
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
        // Store the value, set bit 0x2 under the lock, notify observers, then request a rebind.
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
        // Setting a project marks 0x20, which matches the 0x60 test, so both the include and the
        // toolbar title are updated.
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
        // Local field 0 is the include registered through setContainedBinding in the constructor.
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
                        // Sets bit 0x1 for a BR._all change in the include.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A change to a single property of the include returns false and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter that runs during this pass
            // marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mSubcontractor = this.mSubcontractor;
        java.lang.Boolean mDebug = this.mDebug;
        java.lang.Boolean mPermission = this.mPermission;
        java.lang.Boolean mEditable = this.mEditable;
        com.core.dto.tables.Project mProject = this.mProject;
        java.lang.String projectName = null;

        // With a null project the name stays null, and the toolbar title is then set to null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (mProject != null) {
                    // read project.name
                    projectName = mProject.getName();
                }
        }
        // For example, after setDebug and setEditable the flags are 0x14: the 0x44 and 0x50 tests
        // match, but 0x48, 0x42 and 0x60 do not, so only debug and editable reach the include.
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
        // Here the project is forwarded after the Boolean setters, and its name goes to the plain
        // toolbar instead of a collapsing toolbar.
        if ((dirtyFlags & 0x60L) != 0) {

            this.projectDetailsInfo.setProject(mProject);
            this.projectDetailsToolbar.setTitle(projectName);
        }
        // Runs the include's bindings last, after it has received every changed value.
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
    flag mapping end*/
}
