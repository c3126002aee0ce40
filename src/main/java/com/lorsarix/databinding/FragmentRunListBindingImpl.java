/*
 * Keeps the run-list screen in step with four bound values: a status object, and three Boolean
 * flags for whether a run can be created, whether a limit is exceeded and whether quota remains.
 * Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates only the views whose inputs
 * changed. The status drives the recycler's visibility and the empty-page view, exceedLimit drives
 * the quota text's colour and background, and canCreate with haveQuota decides whether the quota
 * text is shown.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentRunListBindingImpl extends FragmentRunListBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by id
     * alone, so mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom boundView0;

    /**
     * Collects the root's views into a four-slot array before the private constructor runs: slot 0
     * is the root, 1 the status page, 2 the quota text and 3 the recycler.
     */
    public FragmentRunListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRunListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the number of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle; each cast picks a view out of its slot in the mapBindings array.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.core.utils.widget.EmptyPageView) bindings[1]
            );
        this.boundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag then links this binding to the root view.
        this.boundView0.setTag(null);
        this.quotaText.setTag(null);
        this.runListRecyclerView.setTag(null);
        this.runListStatusPageView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view assigned; it replaces the all-ones starting
        // value of mDirtyFlags with the single bit 0x10, which every update mask in
        // executeBindings contains, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is part of every update mask, so any bits
                // already pending are covered by the full pass anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll marks a bit until executeBindings
            // takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the typed setter; an id this layout does not use changes
        // nothing and returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.core.widget.emptyPage.BaseStatus) variable);
        }
        else if (BR.can_create == variableId) {
            setCanCreate((java.lang.Boolean) variable);
        }
        else if (BR.exceed_limit == variableId) {
            setExceedLimit((java.lang.Boolean) variable);
        }
        else if (BR.have_quota == variableId) {
            setHaveQuota((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.core.widget.emptyPage.BaseStatus Status) {
        // Every setter keeps the same order: store the value, mark its bit under the lock, notify
        // observers of the property, then schedule executeBindings. Status uses bit 0x1, canCreate
        // 0x2, exceedLimit 0x4 and haveQuota 0x8.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setCanCreate(@Nullable java.lang.Boolean CanCreate) {
        this.mCanCreate = CanCreate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.can_create);
        super.requestRebind();
    }
    @Override
    public void setExceedLimit(@Nullable java.lang.Boolean ExceedLimit) {
        this.mExceedLimit = ExceedLimit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.exceed_limit);
        super.requestRebind();
    }
    @Override
    public void setHaveQuota(@Nullable java.lang.Boolean HaveQuota) {
        this.mHaveQuota = HaveQuota;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.have_quota);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can call
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setter called while this pass
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.core.widget.emptyPage.BaseStatus status = mStatus;
        java.lang.Boolean canCreate = mCanCreate;
        java.lang.Boolean exceedLimit = mExceedLimit;
        java.lang.Boolean haveQuota = mHaveQuota;
        int statusShowRefresh = 0;
        int boolean8ViewQuotaTextViewAndroidColorBlackAndroidColorWhite = 0;
        boolean haveQuotaGetValue = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxExceedLimitQuotaTextViewContextGetDrawableRDrawableBgRedRadius4QuotaTextViewContextGetDrawableRDrawableBgSelectedRadius4 = null;
        boolean statusVisible = false;
        boolean canCreateAndHaveQuota = false;
        int androidxDatabindingViewDataBindingSafeUnboxCanCreateAndHaveQuotaVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxExceedLimit = false;
        boolean canCreateGetValue = false;

        // Mask 0x11 means the status changed or a full refresh is pending. A null status counts as
        // not visible, so the recycler is shown; status.visible true gives the recycler View.GONE,
        // false gives View.VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {



                if (status != null) {
                    // read status.visible
                    statusVisible = status.getVisible();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(statusVisible) {
                            // Bits from 0x20 upward are set only on the local copy to record which
                            // branch was taken; of these, only 0x4000 is tested later.
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read status.visible ? View.GONE : View.VISIBLE
                statusShowRefresh = ((statusVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1a covers canCreate, haveQuota and a full refresh; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(canCreate)
                canCreateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(canCreate);
            if((dirtyFlags & 0x1aL) != 0) {
                if(canCreateGetValue) {
                        // Bit 0x4000 records that canCreate is true and is the only condition for
                        // reading haveQuota below, so haveQuota is not unboxed when canCreate is
                        // false, much like a short-circuit &&.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Mask 0x14 means exceedLimit changed or a full refresh is pending. True selects white
        // text on bg_red_radius_4; false or null selects black text on bg_selected_radius_4. Both
        // the colour and the drawable are resolved through quotaText's own context.
        if ((dirtyFlags & 0x14L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(exceedLimit)
                androidxDatabindingViewDataBindingSafeUnboxExceedLimit = androidx.databinding.ViewDataBinding.safeUnbox(exceedLimit);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxExceedLimit) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(exceedLimit) ? @color/white : @color/black
                boolean8ViewQuotaTextViewAndroidColorBlackAndroidColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(quotaText, (androidxDatabindingViewDataBindingSafeUnboxExceedLimit) ? (R.color.white) : (R.color.black));
                // read androidx.databinding.ViewDataBinding.safeUnbox(exceedLimit) ? @drawable/bg_red_radius_4 : @drawable/bg_selected_radius_4
                androidxDatabindingViewDataBindingSafeUnboxExceedLimitQuotaTextViewContextGetDrawableRDrawableBgRedRadius4QuotaTextViewContextGetDrawableRDrawableBgSelectedRadius4 = (androidxDatabindingViewDataBindingSafeUnboxExceedLimit) ? (AppCompatResources.getDrawable(quotaText.getContext(), R.drawable.bg_red_radius_4)) : (AppCompatResources.getDrawable(quotaText.getContext(), R.drawable.bg_selected_radius_4));
        }
        if ((dirtyFlags & 0x4000L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(haveQuota)
                haveQuotaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(haveQuota);
        }
        // Worked case: canCreate true and haveQuota true set bit 0x4000, read haveQuotaGetValue as
        // true and give View.VISIBLE. canCreate true with haveQuota null gives false and
        // View.GONE, and so does any canCreate that is false or null.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(canCreate) && androidx.databinding.ViewDataBinding.safeUnbox(haveQuota)
                canCreateAndHaveQuota = canCreateGetValue && haveQuotaGetValue;
            if((dirtyFlags & 0x1aL) != 0) {
                if(canCreateAndHaveQuota) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(canCreate) && androidx.databinding.ViewDataBinding.safeUnbox(haveQuota) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCanCreateAndHaveQuotaVISIBLEGONE = (canCreateAndHaveQuota) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The view updates reuse the masks of the reads above, so each view is touched only
            // when one of its inputs, or a full refresh, is pending.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.quotaText, androidxDatabindingViewDataBindingSafeUnboxExceedLimitQuotaTextViewContextGetDrawableRDrawableBgRedRadius4QuotaTextViewContextGetDrawableRDrawableBgSelectedRadius4);
            this.quotaText.setTextColor(boolean8ViewQuotaTextViewAndroidColorBlackAndroidColorWhite);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.quotaText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCanCreateAndHaveQuotaVISIBLEGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.runListRecyclerView.setVisibility(statusShowRefresh);
            // The status is handed over as it is, null included, in the same pass that sets the
            // recycler's visibility from it.
            com.core.utils.widget.EmptyPageView.bindingSetStatus(this.runListStatusPageView, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): canCreate
        flag 2 (0x4L): exceedLimit
        flag 3 (0x8L): haveQuota
        flag 4 (0x10L): invalidateAll()
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(exceedLimit) ? @color/white : @color/black
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(exceedLimit) ? @color/white : @color/black
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(canCreate) && androidx.databinding.ViewDataBinding.safeUnbox(haveQuota) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(canCreate) && androidx.databinding.ViewDataBinding.safeUnbox(haveQuota) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(exceedLimit) ? @drawable/bg_red_radius_4 : @drawable/bg_selected_radius_4
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(exceedLimit) ? @drawable/bg_red_radius_4 : @drawable/bg_selected_radius_4
        flag 11 (0x800L): status.visible ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): status.visible ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(canCreate) && androidx.databinding.ViewDataBinding.safeUnbox(haveQuota)
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(canCreate) && androidx.databinding.ViewDataBinding.safeUnbox(haveQuota)
    flag mapping end*/
}
