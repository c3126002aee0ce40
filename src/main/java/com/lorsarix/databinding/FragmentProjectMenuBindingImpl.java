/*
 * Binds one ProjectInfo value to the project menu screen. The constructor maps the view tree into
 * a ten-slot array, hands typed view references to the parent binding and keeps the root
 * CoordinatorLayout itself. setProjectInfo stores the value, sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the lock, then writes the toolbar
 * title, company name text, project name text and project image. Because the constructor ends with
 * invalidateAll, the first pass writes all four views even if no project was ever set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentProjectMenuBindingImpl extends FragmentProjectMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 5 to 9 of the bindings array. Slots 0 to 4 hold the
        // other bound views, and slot 0 is the root cast to CoordinatorLayout below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.project_menu_app_bar_layout, 5);
        sViewsWithIds.put(R.id.project_info_compose, 6);
        sViewsWithIds.put(R.id.project_menu_toolbar, 7);
        sViewsWithIds.put(R.id.project_menu_recycler_view, 8);
        sViewsWithIds.put(R.id.project_menu_profile, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentProjectMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the array size and must exceed the highest slot index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProjectMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags of the slot 0 to 4 views before setRootTag links this binding to root,
        // so the binding can later be found from the root view.
        this.mboundView0.setTag(null);
        this.projectMenuCollapsingToolbar.setTag(null);
        this.projectMenuCompanyNameTextView.setTag(null);
        this.projectMenuImageView.setTag(null);
        this.projectMenuProjectNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, leaving only the full-refresh bit 0x2; that bit alone
        // makes the next pass rewrite every view from the current projectInfo.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a variable change or a full refresh, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.project_info is accepted and every other id returns false; a value that is not a
        // ProjectInfo throws ClassCastException at the cast.
        if (BR.project_info == variableId) {
            setProjectInfo((com.core.dto.info.ProjectInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProjectInfo(@Nullable com.core.dto.info.ProjectInfo ProjectInfo) {
        this.mProjectInfo = ProjectInfo;
        // Bit 0x1 marks projectInfo as changed. The lock keeps this OR from racing with the
        // read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.project_info);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.dto.info.ProjectInfo projectInfo = mProjectInfo;
        java.lang.String ProjectAdapterprojectInfoInfoCompanyName = null;
        java.lang.String ProjectAdapterprojectInfoInfoName = null;
        java.lang.String ProjectAdapterprojectInfoInfoImage = null;

        // Mask 0x3 covers projectInfo (0x1) and full refresh (0x2). For example, after
        // setProjectInfo alone the flags are 0x1, and 0x1 & 0x3 = 1, so all three values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null projectInfo leaves all three strings null, and the views below are then
                // written with those nulls.
                if (projectInfo != null) {
                    ProjectAdapterprojectInfoInfoCompanyName = projectInfo.getCompanyName();
                    ProjectAdapterprojectInfoInfoName = projectInfo.getName();
                    ProjectAdapterprojectInfoInfoImage = projectInfo.image();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The project name feeds both the collapsing toolbar title and the project name text
            // view.
            this.projectMenuCollapsingToolbar.setTitle(ProjectAdapterprojectInfoInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectMenuCompanyNameTextView, ProjectAdapterprojectInfoInfoCompanyName);
            com.core.utils.widget.ImageViewCustom.setImageProject(this.projectMenuImageView, ProjectAdapterprojectInfoInfoImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectMenuProjectNameTextView, ProjectAdapterprojectInfoInfoName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
