/*
 * Binds three Boolean flags, loading, merging and is_testable, to the visibility of four
 * containers on the tutorial screen. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. Later, executeBindings takes and clears those bits under the object lock,
 * derives each visibility from the current values and applies only those whose inputs changed. Bit
 * 0x1 is loading, 0x2 is merging, 0x4 is is_testable, and 0x8 means rebind everything;
 * invalidateAll sets 0x8 during construction.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentTutorialBindingSw600dpImpl extends FragmentTutorialBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view IDs to slots 5 to 11 of the bindings array; slots 0 to 4 hold the root
        // and the views that have binding expressions, which mapBindings finds by tag instead of
        // by ID.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final com.core.utils.widget.ConstraintCustom tutorialRoot;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTutorialBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root, four tagged views and seven ID-mapped views, matching
        // the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.tutorialRoot = (com.core.utils.widget.ConstraintCustom) bindings[0];
        // mapBindings located these views through their tags; the tags are reset to null once the
        // views are stored in fields.
        this.tutorialRoot.setTag(null);
        this.spinnerTestableEnvironment.setTag(null);
        this.tutorialLayout.setTag(null);
        this.tutorialMergeDbLayout.setTag(null);
        this.tutorialWaitingLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the visibilities even if no variable is
        // ever set, in which case each null flag counts as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every block in
                // executeBindings: each mask there (0xa, 0xb, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown IDs return false so the caller can tell this layout has no such variable; a
        // non-null value that is not a Boolean fails at the cast with ClassCastException.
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

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // The field is written before the bit is set, so a pass triggered by this request reads
        // the new value; null is accepted and later unboxes to false.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the loading property, then asks the base class to
        // schedule executeBindings.
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setMerging(@Nullable java.lang.Boolean Merging) {
        this.mMerging = Merging;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.merging);
        super.requestRebind();
    }
    @Override
    public void setIsTestable(@Nullable java.lang.Boolean IsTestable) {
        this.mIsTestable = IsTestable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.is_testable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable fields are registered
        // and there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass sets a fresh bit
        // for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        java.lang.Boolean Merging = mMerging;
        java.lang.Boolean isTestable = mIsTestable;
        boolean mergingUnboxed = false;
        boolean notMerging = false;
        boolean loadingUnboxed = false;
        int tutorialLayoutVisibility = 0;
        int tutorialWaitingLayoutVisibility = 0;
        int tutorialMergeDbLayoutVisibility = 0;
        int spinnerTestableEnvironmentVisibility = 0;

        // 0xb covers loading, merging and the full-rebind bit, which are all the inputs of the
        // merge-related visibilities.
        if ((dirtyFlags & 0xbL) != 0) {
            mergingUnboxed = ViewDataBinding.safeUnbox(Merging);
            if ((dirtyFlags & 0xaL) != 0) {
                if(mergingUnboxed) {
                        // Bits from 0x10 upward only record which branch each condition took; they
                        // exist in the local copy and are never stored back into mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(mergingUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read merging ? View.VISIBLE : View.GONE
            tutorialMergeDbLayoutVisibility = ((dirtyFlags & 0xaL) != 0 && !mergingUnboxed) ? View.GONE : View.VISIBLE;
            notMerging = !mergingUnboxed;
            if ((dirtyFlags & 0xbL) != 0) {
                if(notMerging) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null is_testable unboxes to false, so an unset flag hides the spinner.
            boolean isTestableUnboxed = ViewDataBinding.safeUnbox(isTestable);
            if(isTestableUnboxed) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // read !isTestable ? View.GONE : View.VISIBLE
            spinnerTestableEnvironmentVisibility = isTestableUnboxed ? View.VISIBLE : View.GONE;
        }
        // loading is only read when merging is off
        if ((dirtyFlags & 0x8400L) != 0) {
            loadingUnboxed = ViewDataBinding.safeUnbox(Loading);
        }
        // Example: merging false and loading true give mergingOrLoading true and loadingNotMerging
        // true, so the tutorial layout becomes GONE and the waiting layout VISIBLE; with merging
        // true, both are GONE whatever loading is.
        if ((dirtyFlags & 0xbL) != 0) {
            // read merging ? true : loading
            boolean mergingOrLoading = mergingUnboxed ? true : loadingUnboxed;
            // read !merging ? loading : false
            boolean loadingNotMerging = notMerging ? loadingUnboxed : false;
            if(mergingOrLoading) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if(loadingNotMerging) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            tutorialLayoutVisibility = mergingOrLoading ? View.GONE : View.VISIBLE;
            tutorialWaitingLayoutVisibility = loadingNotMerging ? View.VISIBLE : View.GONE;
        }
        // Each view is touched only when one of its inputs changed, so a change to one flag leaves
        // unrelated views alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.spinnerTestableEnvironment.setVisibility(spinnerTestableEnvironmentVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.tutorialLayout.setVisibility(tutorialLayoutVisibility);
            this.tutorialWaitingLayout.setVisibility(tutorialWaitingLayoutVisibility);
        }
        // Uses 0xa, not 0xb, because the merge layout depends only on merging, so a loading-only
        // change does not reach it; for example, merging null unboxes to false and yields GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tutorialMergeDbLayout.setVisibility(tutorialMergeDbLayoutVisibility);
        }
    }
}
