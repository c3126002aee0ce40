/*
 * Pushes a nullable PlanCompareInfo into the current plan card. Its name goes to the plan name
 * text through TextViewBindingAdapter.setText, and its date goes to the date text through
 * TextViewCustom.simpleDate. setValue and invalidateAll set a bit in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock before writing both texts. The
 * close image, map image and version text are only located for callers and are never written here.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.BR;
import com.lorsarix.R;
import com.allaNor.tickets.dto.PlanCompareInfo;

import java.util.Date;

public class LayoutCurrentPlanBindingImpl extends LayoutCurrentPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 of the six-slot array hold views that have ids but no binding expression;
        // the constructor hands them on as textCurrentlyVersion, imageMap and
        // currentPlanCloseImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_currently_version, 3);
        sViewsWithIds.put(R.id.image_map, 4);
        sViewsWithIds.put(R.id.current_plan_close_image, 5);
    }

    public LayoutCurrentPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 card root, 1 plan name, 2 plan date, 3 version text, 4 map image, 5 close
     * image; the super arguments follow the base constructor's parameter order, not slot order.
     */
    private LayoutCurrentPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageViewCustom) bindings[5]
            , (ImageViewCustom) bindings[4]
            , (TextViewCustom) bindings[3]
            , (TextViewCustom) bindings[2]
            , (TextViewCustom) bindings[1]
            );
        this.currentPlan.setTag(null);
        this.textPlanDate.setTag(null);
        this.textPlanName.setTag(null);
        setRootTag(root);
        // Runs a first pass so both texts are written with null before any value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the invalidate bit.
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
        // Only BR.value is recognised; other ids return false without changing anything.
        if (BR.value == variableId) {
            setValue((PlanCompareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable PlanCompareInfo Value) {
        // Stored before the bit is set, so the scheduled pass reads the new value.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanCompareInfo value = mValue;
        String valueName = null;
        Date valueDate = null;

        // Either bit (value changed or full invalidate) triggers a read; a null value leaves both
        // name and date null, so the texts are written with null rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {


                if (value != null) {
                    // read value.getName()
                    valueName = value.getName();
                    // read value.getDate()
                    valueDate = value.getDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are always rewritten together, even when only one of name or date
            // changed.
            TextViewCustom.simpleDate(this.textPlanDate, valueDate);
            TextViewBindingAdapter.setText(this.textPlanName, valueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): null
    flag mapping end*/
}
