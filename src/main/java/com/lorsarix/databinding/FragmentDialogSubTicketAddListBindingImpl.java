/*
 * Binds the sub-ticket add list dialog, including an included empty-status layout held as a nested
 * binding. The emptyList flag decides whether that layout is shown. On a full invalidation, a
 * fixed icon, title and subtitle are set on it. Invalidation, pending checks and the lifecycle
 * owner are all passed on to the nested binding, and each pass ends by running that binding's own
 * pass.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

@SuppressWarnings("unchecked")
public class FragmentDialogSubTicketAddListBindingImpl extends FragmentDialogSubTicketAddListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has six slots; the include sits inside the view at slot 1, and its
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"layout_empty_status_small"}
            , new int[] {2}
            , new int[] {R.layout.layout_empty_status_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_ticket_add_toolbar, 3);
        sViewsWithIds.put(R.id.sub_ticket_add_recycler_view, 4);
        sViewsWithIds.put(R.id.sub_ticket_add_fab, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView1;

    public FragmentDialogSubTicketAddListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the container, 2 the included binding, and 3 to 5 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogSubTicketAddListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested binding, whose changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.core.utils.widget.ConstraintCustom) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the nested binding as a child, so its changes are reported to this binding and
        // it runs with this one.
        setContainedBinding(this.subTicketListEmptyLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the nested binding is invalidated too, so its own
                // views are fully refreshed.
                mDirtyFlags = 0x4L;
        }
        subTicketListEmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the nested binding still counts as pending here.
        if (subTicketListEmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are refused.
        if (BR.empty_list == variableId) {
            setEmptyList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyList(@Nullable Boolean EmptyList) {
        this.mEmptyList = EmptyList;
        synchronized(this) {
            // 0x2 marks a new emptyList value; it falls under the 0x6 test in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.empty_list);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the nested binding observes lifecycle-aware data on the same
        // lifecycle.
        subTicketListEmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubTicketListEmptyLayout((com.lorsarix.databinding.LayoutEmptyStatusSmallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubTicketListEmptyLayout(LayoutEmptyStatusSmallBinding SubTicketListEmptyLayout, int fieldId) {
        switch (fieldId) {
            // Any change in the nested binding raises bit 0x1. No view update below tests that
            // bit, so it is only cleared; the nested binding refreshes itself through
            // executeBindingsOn.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean emptyList = mEmptyList;
        boolean safeUnboxEmptyList0 = false;
        int viewsVISIBLEGONEEmptyList0 = 0;

        // 0x6 covers both a new emptyList value (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // read safeUnbox(emptyList)
                safeUnboxEmptyList0 = androidx.databinding.ViewDataBinding.safeUnbox(emptyList);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (safeUnboxEmptyList0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read safeUnbox(emptyList) ? View.VISIBLE : View.GONE
            viewsVISIBLEGONEEmptyList0 = ((safeUnboxEmptyList0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, a null or false emptyList gives GONE, and true gives VISIBLE, for the
        // included layout's root.
        if ((dirtyFlags & 0x6L) != 0) {
            this.subTicketListEmptyLayout.getRoot().setVisibility(viewsVISIBLEGONEEmptyList0);
        }
        // Only a full invalidation sets these constant resources, so an emptyList change alone
        // does not reload them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.subTicketListEmptyLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.img_search_error));
            this.subTicketListEmptyLayout.setSubtitle(getRoot().getResources().getString(R.string.filter_search_no_result_subtitle));
            this.subTicketListEmptyLayout.setTitle(getRoot().getResources().getString(R.string.filter_search_no_result_title));
        }
        // Runs after the nested values are set, so they reach its views in this same pass.
        executeBindingsOn(subTicketListEmptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
