/*
 * Concrete binding for drawer_component_overview. It looks up the ConstraintLayout root and 14
 * id-tagged views, passes them to the abstract parent and keeps a 64-bit dirty mask. Construction
 * maps the views, tags the root and then calls invalidateAll, which sets bit 0x2 and requests a
 * rebind. executeBindings later clears the mask without touching any view. The loading variable is
 * only stored, so nothing in this class changes a view when it is set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class DrawerComponentOverviewBindingImpl extends DrawerComponentOverviewBinding {

    /**
     * Null because this layout lists no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.FrameLayout1, 1);
        sViewsWithIds.put(R.id.overview_header_row, 2);
        sViewsWithIds.put(R.id.projectoverview_filter_textbox, 3);
        sViewsWithIds.put(R.id.projectoverview_container_back_button, 4);
        sViewsWithIds.put(R.id.projectoverview_back_button, 5);
        sViewsWithIds.put(R.id.projectoverview_myprojects, 6);
        sViewsWithIds.put(R.id.projectoverview_search_button, 7);
        sViewsWithIds.put(R.id.layout_project, 8);
        sViewsWithIds.put(R.id.btn_project_details, 9);
        sViewsWithIds.put(R.id.btn_project_documents, 10);
        sViewsWithIds.put(R.id.btn_project_all_tickets, 11);
        sViewsWithIds.put(R.id.no_projects_message_text, 12);
        sViewsWithIds.put(R.id.rv_components_list, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DrawerComponentOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus the 14 ids numbered 1 to 14 in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DrawerComponentOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the id table, not from argument order. For example, btnProjectAllTickets
        // reads slot 11 and btnProjectDetails reads slot 9. A local field count of 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (ButtonCustom) bindings[11]
            , (ButtonCustom) bindings[9]
            , (ButtonCustom) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (TextViewCustom) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's plain tag once mapping is done; setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and hasPendingBindings reports true until
                // executeBindings zeroes it.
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
        // Any other id returns false, and a non-Boolean value throws ClassCastException.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // Stores the value only: no dirty bit is set and no rebind is requested, and getLoading
        // reads the value back.
        this.mLoading = Loading;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit, after which hasPendingBindings returns false; no view is
            // updated here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. This initializer runs after the super constructor, and the
     * constructor's invalidateAll then replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
