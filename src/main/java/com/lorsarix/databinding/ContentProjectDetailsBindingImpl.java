/*
 * Concrete binding for content_project_details: it collects the layout's views into a 32-slot
 * array, hands them to the parent constructor, and turns variable changes into view updates. Each
 * setter but setDebug records a bit in mDirtyFlags under the object lock and schedules a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose masks
 * overlap them. Subcontractor hides the info block and typed-field list, permission shows the
 * admin card, editable shows the edit button, and project fills the text and date views.
 * invalidateAll sets a catch-all bit, so the first pass after construction writes every bound
 * view.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class ContentProjectDetailsBindingImpl extends ContentProjectDetailsBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses it to place views at
     * slots 14 to 31, which executeBindings never writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_project_header, 14);
        sViewsWithIds.put(R.id.ll_show_ticket_with_gps, 15);
        sViewsWithIds.put(R.id.ll_project_users, 16);
        sViewsWithIds.put(R.id.tv_num_of_users, 17);
        sViewsWithIds.put(R.id.ll_project_groups, 18);
        sViewsWithIds.put(R.id.tv_num_of_groups, 19);
        sViewsWithIds.put(R.id.ll_project_forms, 20);
        sViewsWithIds.put(R.id.tv_num_of_forms, 21);
        sViewsWithIds.put(R.id.cv_project_info, 22);
        sViewsWithIds.put(R.id.ll_project_code, 23);
        sViewsWithIds.put(R.id.ll_project_description, 24);
        sViewsWithIds.put(R.id.ll_project_start, 25);
        sViewsWithIds.put(R.id.ll_project_end, 26);
        sViewsWithIds.put(R.id.ll_project_website, 27);
        sViewsWithIds.put(R.id.ll_project_street, 28);
        sViewsWithIds.put(R.id.ll_project_zip_code, 29);
        sViewsWithIds.put(R.id.ll_project_city, 30);
        sViewsWithIds.put(R.id.ll_project_country, 31);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These text views receive project fields but are not exposed by the parent. Each suffix is
     * the view's slot in the bindings array; for example, mboundView3 is slot 3 and shows the
     * project number.
     */
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView10;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView11;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView4;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView8;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView9;

    /**
     * mapBindings walks root and fills a 32-slot array, indexed 0 to 31, one slot per view the
     * binding knows.
     */
    public ContentProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from the slot the parent's parameter expects. Slots 1, 2, 12 and 13
     * (admin card, info block, typed-field list, edit button) and 5 to 7 (start date, end date,
     * website) carry binding expressions.
     */
    private ContentProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.core.utils.widget.ButtonCustom) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.core.utils.widget.TextViewCustom) bindings[21]
            , (com.core.utils.widget.TextViewCustom) bindings[19]
            , (com.core.utils.widget.TextViewCustom) bindings[17]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[7]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.cvProjectAdmin.setTag(null);
        this.editProject.setTag(null);
        this.llProjectInfo.setTag(null);
        // Slot 0 is the NestedScrollView at the root of the layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.core.utils.widget.TextViewCustom) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.core.utils.widget.TextViewCustom) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.core.utils.widget.TextViewCustom) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.core.utils.widget.TextViewCustom) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.core.utils.widget.TextViewCustom) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewTypedFields.setTag(null);
        this.tvProjectEndDate.setTag(null);
        this.tvProjectStartDate.setTag(null);
        this.tvProjectWebsite.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every bound view is written even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters and executeBindings also read and write.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            // An id this layout does not declare is ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1 under the lock, notifies property listeners, then schedules a
     * rebind; setPermission, setEditable and setProject take the same steps with their own bits.
     */
    public void setSubcontractor(@Nullable java.lang.Boolean Subcontractor) {
        this.mSubcontractor = Subcontractor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subcontractor);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and schedules no rebind, so this call alone
     * updates no view.
     */
    public void setDebug(@Nullable java.lang.Boolean Debug) {
        this.mDebug = Debug;
    }
    public void setPermission(@Nullable java.lang.Boolean Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setProject(@Nullable com.core.dto.tables.Project Project) {
        this.mProject = Project;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read the project's fields and rewrite all nine text
            // and date views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so every view in this pass sees the same values.
        java.lang.Boolean subcontractor = mSubcontractor;
        java.lang.Boolean permission = mPermission;
        java.lang.Boolean editable = mEditable;
        com.core.dto.tables.Project project = mProject;
        int projectInfoLlProjectInfoVISIBLERecyclerViewTypedFieldsVISIBLERecyclerViewTypedFieldsGONEllProjectInfoGONERecyclerViewTypedFieldsGONE = 0;
        int permissionCvProjectAdminVISIBLECvProjectAdminGONEPermissionT = 0;
        int editableEditProjectVISIBLEEditProjectGONEEditableTrueEdita = 0;
        java.util.Date drEndDate = null;
        java.lang.String country = null;
        java.lang.String projectNumber = null;
        java.lang.String description = null;
        java.lang.String street = null;
        java.lang.String zipCode = null;
        java.util.Date drStartDate = null;
        java.lang.String homePage = null;
        java.lang.String city = null;

        // Example: setSubcontractor(true) gives flags 0x1. Since 0x1 & 0x21 is nonzero, the value
        // is GONE, and llProjectInfo and recyclerViewTypedFields both hide; masks 0x24, 0x28 and
        // 0x30 miss, so their views stay as they were.
        if ((dirtyFlags & 0x21L) != 0) {
            // a null subcontractor counts as false
            boolean subcontractorValue = ViewDataBinding.safeUnbox(subcontractor);
            dirtyFlags |= ((subcontractorValue) ? (0x800L) : (0x400L));
            projectInfoLlProjectInfoVISIBLERecyclerViewTypedFieldsVISIBLERecyclerViewTypedFieldsGONEllProjectInfoGONERecyclerViewTypedFieldsGONE = ((subcontractorValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // permission true gives VISIBLE for the admin card; false or null gives GONE.
        if ((dirtyFlags & 0x24L) != 0) {
            boolean permissionValue = ViewDataBinding.safeUnbox(permission);
            dirtyFlags |= ((permissionValue) ? (0x80L) : (0x40L));
            permissionCvProjectAdminVISIBLECvProjectAdminGONEPermissionT = ((permissionValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // editable true shows the edit button; false or null hides it.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean editableValue = ViewDataBinding.safeUnbox(editable);
            dirtyFlags |= ((editableValue) ? (0x200L) : (0x100L));
            editableEditProjectVISIBLEEditProjectGONEEditableTrueEdita = ((editableValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // With a null project every local stays null, and the text and date views below
                // are all handed null.
                if (project != null) {
                    // read project.drEndDate
                    drEndDate = project.getDrEndDate();
                    // read project.country
                    country = project.getCountry();
                    // read project.projectNumber
                    projectNumber = project.getProjectNumber();
                    // read project.description
                    description = project.getDescription();
                    // read project.street
                    street = project.getStreet();
                    // read project.zipCode
                    zipCode = project.getZipCode();
                    // read project.drStartDate
                    drStartDate = project.getDrStartDate();
                    // read project.homePage
                    homePage = project.getHomePage();
                    // read project.city
                    city = project.getCity();
                }
        }
        // Each view is written only when its mask overlaps the snapshot, mirroring the tests of
        // the first phase.
        if ((dirtyFlags & 0x24L) != 0) {
            this.cvProjectAdmin.setVisibility(permissionCvProjectAdminVISIBLECvProjectAdminGONEPermissionT);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.editProject.setVisibility(editableEditProjectVISIBLEEditProjectGONEEditableTrueEdita);
        }
        // Both views take the same value, so they are shown or hidden together.
        if ((dirtyFlags & 0x21L) != 0) {
            this.llProjectInfo.setVisibility(projectInfoLlProjectInfoVISIBLERecyclerViewTypedFieldsVISIBLERecyclerViewTypedFieldsGONEllProjectInfoGONERecyclerViewTypedFieldsGONE);
            this.recyclerViewTypedFields.setVisibility(projectInfoLlProjectInfoVISIBLERecyclerViewTypedFieldsVISIBLERecyclerViewTypedFieldsGONEllProjectInfoGONERecyclerViewTypedFieldsGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // City, country, project number, description, street and zip code go to the unexposed
            // views through the library's setText adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, city);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, country);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, projectNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, street);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, zipCode);
            // Dates go through TextViewCustom.simpleDate rather than setText.
            com.core.utils.widget.TextViewCustom.simpleDate(this.tvProjectEndDate, drEndDate);
            com.core.utils.widget.TextViewCustom.simpleDate(this.tvProjectStartDate, drStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectWebsite, homePage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: subcontractor
        0x4L: permission
        0x8L: editable
        0x10L: project
        0x20L: rebind everything
    */
}
