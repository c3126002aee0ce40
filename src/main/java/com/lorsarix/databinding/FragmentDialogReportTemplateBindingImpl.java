/*
 * Concrete binding for fragment_dialog_report_template. Seven id-matched views fill slots 1 to 7
 * and pass to the base class, and the root CoordinatorLayout stays private. Each variable has its
 * own dirty bit: createWebApp is 0x1, loading is 0x2 and invalidateAll is 0x4. setVariable routes
 * by BR id to the setters, and each setter stores the value, sets its bit, notifies listeners and
 * requests a rebind. executeBindings takes and clears the flags under the lock and updates only
 * the views whose bit, or the invalidate-all bit, is set.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Implementation of FragmentDialogReportTemplateBinding for the default layout.
 */
public class FragmentDialogReportTemplateBindingImpl extends FragmentDialogReportTemplateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.create_pdf_web_app_check_box, 2);
        sViewsWithIds.put(R.id.file_name_edit_text, 3);
        sViewsWithIds.put(R.id.progress_waiting, 4);
        sViewsWithIds.put(R.id.report_template_save_fab, 5);
        sViewsWithIds.put(R.id.report_template_toolbar, 6);
        // Seven ids take slots 1 to 7, so mapBindings gets an array of 8 with the root at slot 0.
        sViewsWithIds.put(R.id.template_selection_recycler_view, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * -1L marks everything dirty until invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogReportTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDialogReportTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above both variable bits and stands for all expressions; both masks in
                // executeBindings include it.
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
        boolean variableSet = true;
        // Ids other than create_web_app and loading leave variableSet false; a value that is not a
        // Boolean fails the cast.
        if (BR.create_web_app == variableId) {
            setCreateWebApp((java.lang.Boolean) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order matters: the field is stored before the bit is set and the rebind requested, so the
     * pass reads the new value.
     */
    public void setCreateWebApp(@Nullable java.lang.Boolean CreateWebApp) {
        this.mCreateWebApp = CreateWebApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.create_web_app);
        super.requestRebind();
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Loading has its own bit, so changing it alone does not touch the check box.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the createWebApp bit plus invalidate-all; for example, after
        // setCreateWebApp(true) the flags are 0x1, 0x1 & 0x5 is non-zero and the box is checked,
        // while 0x1 & 0x6 is zero and the progress bar is left as is.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.Boolean value = mCreateWebApp;
            // safeUnbox makes a null createWebApp unchecked.
            this.createPdfWebAppCheckBox.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(value));
        }
        // 0x6 is the loading bit plus invalidate-all; after setLoading the flags are 0x2, so only
        // this block runs.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Boolean value = mLoading;
            // A null loading unboxes to false and hides the bar with GONE.
            this.progressWaiting.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(value) ? View.VISIBLE : View.GONE);
        }
    }
}
