/*
 * Concrete binding for content_main_drawer. mapBindings fills a 14-slot array from sViewsWithIds,
 * and the constructor passes slots 1 to 13 to the base class in its parameter order while keeping
 * slot 0 as the root. The online variable can be set directly or by id through setVariable. No
 * view reads it, so executeBindings only clears the dirty flags.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class ContentMainDrawerBindingImpl extends ContentMainDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the base class parameter order. For example, bottom_layout is
        // slot 8 yet is the first view passed to super, so this table and the casts below must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.username_textView, 3);
        sViewsWithIds.put(R.id.tv_offline, 4);
        sViewsWithIds.put(R.id.last_sync_text, 5);
        sViewsWithIds.put(R.id.last_sync_time, 6);
        sViewsWithIds.put(R.id.pager_drawer, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.settings, 10);
        sViewsWithIds.put(R.id.journal, 11);
        sViewsWithIds.put(R.id.journal_badge_counter, 12);
        sViewsWithIds.put(R.id.syncButton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentMainDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentMainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[11]
            , (com.core.utils.widget.TextViewCustom) bindings[12]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.view.View) bindings[9]
            , (com.core.utils.widget.ImageViewCustom) bindings[10]
            , (com.core.utils.widget.ImageViewCustom) bindings[13]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so any earlier bits are dropped and only 0x2
                // remains.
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
        // Any other id is reported as not set.
        if (BR.online == variableId) {
            setOnline((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnline(@Nullable Boolean Online) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and getOnline
        // returns the value unchanged.
        this.mOnline = Online;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so any change notification is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
