/*
 * Binds the report-creation dialog layout to four inputs. It places fifteen view slots into the
 * inherited fields and keeps three Boolean inputs (search mode, empty state, template selected)
 * plus a stored loading flag. Those inputs become visibility, bottom padding and button text. Each
 * of the three bound setters records its value, marks a bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed, while invalidateAll's 0x10 bit is in every group mask, so it
 * refreshes every bound view.
 */
package com.lorsarix.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;

public class DialogFragmentReportCreateBindingImpl extends DialogFragmentReportCreateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that only need to be reachable to slots 7 to 14 of the bindings
        // array. Slots 0 to 6 hold the views the constructor untags and executeBindings updates,
        // with the root coordinator in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.project_reports_create_app_bar_layout, 7);
        sViewsWithIds.put(R.id.dialog_report_create_toolbar, 8);
        sViewsWithIds.put(R.id.project_reports_create_toolbar, 9);
        sViewsWithIds.put(R.id.project_reports_create_recycler_view, 10);
        sViewsWithIds.put(R.id.report_header_textView, 11);
        sViewsWithIds.put(R.id.report_desc_textView, 12);
        sViewsWithIds.put(R.id.report_name_editText, 13);
        sViewsWithIds.put(R.id.report_name_inputText, 14);
    }
    /**
     * These two views are toggled by executeBindings but have no named field in the superclass.
     * Slot 3 (ConstraintCustom) and slot 5 (NestedScrollView) are always shown opposite to each
     * other by templateSelected.
     */
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView3;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView5;

    /**
     * Bit 0x2 marks searchMode, 0x4 isEmpty, 0x8 templateSelected and 0x10 a full refresh. The
     * field starts with all bits set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentReportCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 15 views from root into an array indexed by slot, which the private
        // constructor then casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogFragmentReportCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is registered, so onFieldChange
        // below never has a change to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.core.utils.widget.ButtonCustom) bindings[6]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[12]
            , (com.core.utils.widget.TextViewCustom) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            );
        this.mboundView3 = (com.core.utils.widget.ConstraintCustom) bindings[3];
        // Clears the tags mapBindings used to find these views. setRootTag then stores this
        // binding on the root so it can be looked up from that view later.
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.projectReportsCreateButton.setTag(null);
        this.projectReportsCreateCompose.setTag(null);
        this.projectReportsCreateConstraint.setTag(null);
        this.projectReportsCreateCoordinate.setTag(null);
        this.projectReportsCreateHeaderTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10. Every mask tested in executeBindings (0x12, 0x14,
                // 0x18) includes this bit, so all three groups are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still awaits executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
      @Override
      public boolean setVariable(int variableId, Object variable)  {
          // Routes a BR id to its typed setter and returns false for any other id. The casts throw
          // ClassCastException if a known id receives a value that is not a Boolean.
          boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((Boolean)variable);
        }
        else if (BR.search_mode == variableId) {
            setSearchMode((Boolean)variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (BR.template_selected == variableId) {
            setTemplateSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
      }

    public void setLoading(@Nullable Boolean Loading) {
        // Only stores the value: unlike the other setters it sets no dirty bit, requests no
        // rebind, and executeBindings does not read mLoading.
        this.mLoading = Loading;
    }
    public void setSearchMode(@Nullable Boolean SearchMode) {
        // The value is stored before its bit is set, so a pass that sees the bit also reads the
        // new value. notifyPropertyChanged informs registered callbacks, and requestRebind
        // schedules executeBindings.
        this.mSearchMode = SearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.search_mode);
        super.requestRebind();
    }
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }
    public void setTemplateSelected(@Nullable Boolean TemplateSelected) {
        this.mTemplateSelected = TemplateSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.template_selected);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setter running during this pass therefore
        // marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read once here; all values computed below come from these snapshots.
        java.lang.Boolean searchMode = mSearchMode;
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.Boolean templateSelected = mTemplateSelected;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTemplateSelectedViewProjectReportsCreateButtonAndroidStringCreateDraftViewProjectReportsCreateButtonAndroidStringNext = null;
        float androidxDatabindingViewDataBindingSafeUnboxSearchModeProjectReportsCreateConstraintDimenDimen8ProjectReportsCreateConstraintDimenDimen80 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTemplateSelectedViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchMode = false;
        int androidxDatabindingViewDataBindingSafeUnboxSearchModeViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTemplateSelected = false;
        boolean notTemplateSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxTemplateSelectedViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns null into false. Example: searchMode true gives GONE for the button
            // and header text and a dimen_8 bottom padding; false or null gives VISIBLE and
            // dimen_80.
            androidxDatabindingViewDataBindingSafeUnboxSearchMode = ViewDataBinding.safeUnbox(searchMode);
            if ((dirtyFlags & 0x12L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxSearchMode) {
                    dirtyFlags |= 0x40L | 0x10000L;
                } else {
                    dirtyFlags |= 0x20L | 0x8000L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxSearchModeViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxSearchMode ? View.GONE : View.VISIBLE;
            Resources constraintResources = projectReportsCreateConstraint.getResources();
            // getDimension returns the dimension converted to pixels as a float, the form
            // setPaddingBottom takes.
            androidxDatabindingViewDataBindingSafeUnboxSearchModeProjectReportsCreateConstraintDimenDimen8ProjectReportsCreateConstraintDimenDimen80 = constraintResources.getDimension(androidxDatabindingViewDataBindingSafeUnboxSearchMode ? R.dimen.dimen_8 : R.dimen.dimen_80);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // isEmpty true makes the EmptyPageView VISIBLE and the constraint GONE. False or null
            // makes the EmptyPageView INVISIBLE, still taking its layout space, and shows the
            // constraint.
            androidxDatabindingViewDataBindingSafeUnboxIsEmpty = ViewDataBinding.safeUnbox(isEmpty);
            if ((dirtyFlags & 0x14L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                    dirtyFlags |= 0x400L | 0x4000L;
                } else {
                    dirtyFlags |= 0x200L | 0x2000L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsEmpty ? View.VISIBLE : View.INVISIBLE;
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // templateSelected true gives slot 3 GONE, the slot 5 scroll view VISIBLE and button
            // text create_draft. False or null gives slot 3 VISIBLE, slot 5 GONE and button text
            // next.
            androidxDatabindingViewDataBindingSafeUnboxTemplateSelected = ViewDataBinding.safeUnbox(templateSelected);
            if ((dirtyFlags & 0x18L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxTemplateSelected) {
                    dirtyFlags |= 0x100L | 0x1000L;
                } else {
                    dirtyFlags |= 0x80L | 0x800L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxTemplateSelectedViewProjectReportsCreateButtonAndroidStringCreateDraftViewProjectReportsCreateButtonAndroidStringNext = projectReportsCreateButton.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxTemplateSelected ? R.string.create_draft : R.string.next);
            androidxDatabindingViewDataBindingSafeUnboxTemplateSelectedViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxTemplateSelected ? View.VISIBLE : View.GONE;
            notTemplateSelected = !androidxDatabindingViewDataBindingSafeUnboxTemplateSelected;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= notTemplateSelected ? 0x40000L : 0x20000L;
            }
            androidxDatabindingViewDataBindingSafeUnboxTemplateSelectedViewGONEViewVISIBLE = notTemplateSelected ? View.VISIBLE : View.GONE;
        }
        // Views are written only for groups whose own bit or the 0x10 refresh bit is set; the
        // others stay as they were.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTemplateSelectedViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTemplateSelectedViewVISIBLEViewGONE);
            this.projectReportsCreateButton.setText(androidxDatabindingViewDataBindingSafeUnboxTemplateSelectedViewProjectReportsCreateButtonAndroidStringCreateDraftViewProjectReportsCreateButtonAndroidStringNext);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The create button's visibility follows searchMode while its text follows
            // templateSelected, so changing one input never resets the other property.
            this.projectReportsCreateButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSearchModeViewGONEViewVISIBLE);
            ViewBindingAdapter.setPaddingBottom(this.projectReportsCreateConstraint, androidxDatabindingViewDataBindingSafeUnboxSearchModeProjectReportsCreateConstraintDimenDimen8ProjectReportsCreateConstraintDimenDimen80);
            this.projectReportsCreateHeaderTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSearchModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.projectReportsCreateCompose.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewVISIBLEViewINVISIBLE);
            this.projectReportsCreateConstraint.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsEmptyViewGONEViewVISIBLE);
        }
    }

    /**
     * Returns false because no observable fields are registered, so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
