/*
 * Implements the device row binding by locating its views once, then turning each setDevice call
 * into a dirty bit and a rebind request. executeBindings later snapshots and clears the bits under
 * the object lock. It then pushes the device's selected flag, the device itself and its name into
 * the checkbox, the detail text view and the name text view. The constructor ends with
 * invalidateAll, so the first pass binds every view even before a device is set.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;

public class RecyclerLogoutDevicesBindingImpl extends RecyclerLogoutDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the type icon is found by id, at array index 4; indices 0 to 3 come from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_type_imageView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerLogoutDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root, 1 the name text, 2 the detail text,
        // 3 the checkbox and 4 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerLogoutDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            );
        // Binding tags are cleared, except on the two text views, which get fixed string tags
        // instead.
        this.checker.setTag(null);
        this.deviceDetailsTextView.setTag("SINGLE_ROW_DESC_TAG");
        this.deviceNameTextView.setTag("SINGLE_ROW_DATA_TAG");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so the initial all-ones value becomes just
                // the invalidate-all bit 0x2.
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
        // Any other id is rejected with false.
        if (BR.device == variableId) {
            // The cast throws ClassCastException for a value that is not a DeviceData; null passes
            // through.
            setDevice((com.core.dto.embedded.DeviceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check, so setting the same device again still marks bit 0x1 and
     * requests a rebind.
     */
    public void setDevice(@Nullable com.core.dto.embedded.DeviceData Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so a field change never
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setDevice that runs during this
            // pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.Boolean deviceSelected = null;
        com.core.dto.embedded.DeviceData device = mDevice;
        java.lang.String deviceDeviceName = null;
        boolean deviceSelectedBoolean = false;

        // Mask 0x3 fires when the device changed or everything was invalidated. A null device
        // leaves selected and name null, and safeUnbox turns the null Boolean into false, so the
        // checkbox ends up unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (device != null) {
                    // read device.selected
                    deviceSelected = device.getSelected();
                    // read device.deviceName
                    deviceDeviceName = device.getDeviceName();
                }


                // read ViewDataBinding.safeUnbox(device.selected)
                deviceSelectedBoolean = ViewDataBinding.safeUnbox(deviceSelected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checker, deviceSelectedBoolean);
            com.core.utils.widget.TextViewCustom.setLastActionExt(this.deviceDetailsTextView, device);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameTextView, deviceDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
