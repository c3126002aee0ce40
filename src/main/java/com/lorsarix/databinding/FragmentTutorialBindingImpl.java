/*
 * Keeps the tutorial screen's view visibility in step with three Boolean variables. Each setter
 * stores its value, sets one dirty bit (0x1 loading, 0x2 merging, 0x4 isTestable) and requests a
 * rebind; invalidateAll sets 0x8, which every guard includes. executeBindings takes and clears the
 * bits, unboxes null to false, derives four visibility values and applies each one only when its
 * guard mask is hit. No observable is registered, so onFieldChange always returns false.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 hold views found by id. Slots 0 to 4 are the root and the four views whose
        // visibility is bound.
        sViewsWithIds.put(R.id.tutorial_merge_image_view, 5);
        sViewsWithIds.put(R.id.tutorial_merge_text_view, 6);
        sViewsWithIds.put(R.id.tutorial_icon_image_view, 7);
        sViewsWithIds.put(R.id.pager_tutorial, 8);
        sViewsWithIds.put(R.id.tab_tutorial, 9);
        sViewsWithIds.put(R.id.new_account_button, 10);
        sViewsWithIds.put(R.id.login_tutorial_button, 11);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom rootLayout;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable slot exists to register.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ButtonCustom) bindings[11]
            , (com.core.utils.widget.ButtonCustom) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.core.utils.widget.ImageViewCustom) bindings[7]
            , (com.core.utils.widget.ConstraintCustom) bindings[3]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerTestableEnvironment.setTag(null);
        this.tutorialLayout.setTag(null);
        this.tutorialMergeDbLayout.setTag(null);
        this.tutorialWaitingLayout.setTag(null);
        // After linking the root to this binding, invalidateAll replaces the all-ones start value
        // with 0x8, so the first pass evaluates every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false with no change; a non-Boolean value for a known id fails its
        // cast.
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.merging == variableId) {
            setMerging((java.lang.Boolean) variable);
        }
        else if (BR.is_testable == variableId) {
            setIsTestable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x1 lies only in guard 0xb, so a loading change touches only tutorialLayout and
     * tutorialWaitingLayout.
     */
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    /**
     * 0x2 lies in guards 0xb and 0xa, so it affects those two layouts and also
     * tutorialMergeDbLayout.
     */
    public void setMerging(@Nullable Boolean Merging) {
        this.mMerging = Merging;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.merging);
        super.requestRebind();
    }
    /**
     * 0x4 lies only in guard 0xc, which updates just the spinner.
     */
    public void setIsTestable(@Nullable Boolean IsTestable) {
        this.mIsTestable = IsTestable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.is_testable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock, so a setter that runs during this pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int androidxDatabindingViewDataBindingSafeUnboxMergingInt19 = 0;
        java.lang.Boolean isTestable = mIsTestable;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean21 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTestableBoolean5 = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsTestableBoolean5Int6 = 0;
        java.lang.Boolean merging = mMerging;
        boolean androidxDatabindingViewDataBindingSafeUnboxMergingBoolean18 = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean21Int4 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMergingBooleanNot10 = false;
        int androidxDatabindingViewDataBindingSafeUnboxMergingBooleanNot10LoadingBoolean21Int12 = 0;

        // Guard 0xb (0x8, 0x2 and 0x1) covers merging, loading and full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
                // read ViewDataBinding.safeUnbox(merging)
                androidxDatabindingViewDataBindingSafeUnboxMergingBoolean18 = androidx.databinding.ViewDataBinding.safeUnbox(merging);
                // read !ViewDataBinding.safeUnbox(merging)
                androidxDatabindingViewDataBindingSafeUnboxMergingBooleanNot10 = !androidxDatabindingViewDataBindingSafeUnboxMergingBoolean18;
            // These branch bits go only into the local copy and record which way merging went. A
            // false merging adds 0x400, one of the two bits the loading read tests.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMergingBoolean18) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // A false merging also adds 0x8000, the other bit the loading read tests, so loading
            // is read exactly when merging is false.
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMergingBooleanNot10) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ViewDataBinding.safeUnbox(merging) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMergingInt19 = androidxDatabindingViewDataBindingSafeUnboxMergingBoolean18 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Guard 0xc covers isTestable and full invalidation; a null value unboxes to false.
        if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(isTestable)
                androidxDatabindingViewDataBindingSafeUnboxIsTestableBoolean5 = androidx.databinding.ViewDataBinding.safeUnbox(isTestable);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTestableBoolean5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(isTestable) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsTestableBoolean5Int6 = androidxDatabindingViewDataBindingSafeUnboxIsTestableBoolean5 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // loading is only read while merging is off
        if (((dirtyFlags & 0x8400L) != 0)) {
                // read ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean21 = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        // When merging is true, loading keeps its default of false, which cannot change either
        // result because merging alone hides both layouts. Example: loading true with merging null
        // makes tutorialLayout GONE and tutorialWaitingLayout VISIBLE; with merging true, both are
        // GONE whatever loading is.
        if ((dirtyFlags & 0xbL) != 0) {

                // read ViewDataBinding.safeUnbox(loading) || ViewDataBinding.safeUnbox(merging) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean21Int4 = (androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean21 || androidxDatabindingViewDataBindingSafeUnboxMergingBoolean18)
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
                // read !ViewDataBinding.safeUnbox(merging) && ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMergingBooleanNot10LoadingBoolean21Int12 = (androidxDatabindingViewDataBindingSafeUnboxMergingBooleanNot10 && androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean21)
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // The spinner is VISIBLE only when isTestable is true; null or false hides it.
            this.spinnerTestableEnvironment.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsTestableBoolean5Int6);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.tutorialLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingBoolean21Int4);
            this.tutorialWaitingLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMergingBooleanNot10LoadingBoolean21Int12);
        }
        // Guard 0xa leaves out 0x1 because the merge layout's visibility depends only on merging.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tutorialMergeDbLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMergingInt19);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
