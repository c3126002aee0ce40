/*
 * Binds a card for a GPS cell: an included title row, an image, two coordinate texts and an icon,
 * all driven by eight nullable values. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and schedules a rebind. executeBindings later takes and clears those bits,
 * then pushes only the affected results into the views. Bit 0x200, set by invalidateAll, is part
 * of every mask that writes to a view, so a full invalidation refreshes every view. The included
 * title binding shares the lifecycle owner, the pending state and the mandatory, editable, error
 * and title values, and it is executed last in each pass.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCellGpsBindingImpl extends LayoutItemCellGpsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. Slot 1 holds the container that includes
        // layout_item_cell_title, and that include's binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_cell_title"},
            new int[] {7},
            new int[] {com.lorsarix.R.layout.layout_item_cell_title});
        // No extra views are mapped by id alone; every view used here comes from the eight slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView5;
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView6;

    public LayoutItemCellGpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the eight slots that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemCellGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Local field 0 is titleLayout, which is
        // registered below and handled by onFieldChange.
        super(bindingComponent, root, 1
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.lorsarix.databinding.LayoutItemCellTitleBinding) bindings[7]
            );
        // Each captured view's tag is reset to null once mapBindings has found it.
        this.constraint.setTag(null);
        this.gpsImageView.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.core.utils.widget.TextViewCustom) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.core.utils.widget.TextViewCustom) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the included title binding as local field 0, so changes to it reach
        // onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first full bind; the views show no bound values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending single bits are dropped; 0x200 on
                // its own already selects every view update.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated too, because its own values are bound by its own
        // executeBindings.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use to write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.lat == variableId) {
            setLat((java.lang.String) variable);
        }
        else if (BR.creationMode == variableId) {
            setCreationMode((java.lang.Boolean) variable);
        }
        else if (BR.lng == variableId) {
            setLng((java.lang.String) variable);
        }
        else if (BR.image_path == variableId) {
            setImagePath((java.lang.String) variable);
        }
        else if (BR.has_GPS_Enabled == variableId) {
            setHasGPSEnabled((java.lang.Boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMandatory(@Nullable java.lang.Boolean Mandatory) {
        this.mMandatory = Mandatory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mandatory);
        super.requestRebind();
    }
    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setLat(@Nullable java.lang.String Lat) {
        this.mLat = Lat;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lat);
        super.requestRebind();
    }
    @Override
    public void setCreationMode(@Nullable java.lang.Boolean CreationMode) {
        this.mCreationMode = CreationMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.creationMode);
        super.requestRebind();
    }
    @Override
    public void setLng(@Nullable java.lang.String Lng) {
        this.mLng = Lng;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.lng);
        super.requestRebind();
    }
    @Override
    public void setImagePath(@Nullable java.lang.String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.image_path);
        super.requestRebind();
    }
    @Override
    public void setHasGPSEnabled(@Nullable java.lang.Boolean HasGPSEnabled) {
        this.mHasGPSEnabled = HasGPSEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.has_GPS_Enabled);
        super.requestRebind();
    }
    @Override
    public void setError(@Nullable java.lang.String Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.lorsarix.databinding.LayoutItemCellTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets bit 0x1. No mask in executeBindings tests that bit on its own; it only keeps
     * mDirtyFlags nonzero so a rebind counts as pending. Returning true reports the change as
     * handled.
     */
    private boolean onChangeTitleLayout(com.lorsarix.databinding.LayoutItemCellTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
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
        // Bits are copied and cleared in one locked step. A setter that runs during this pass sets
        // fresh bits and requests another pass, so its change is picked up next time.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, and the rest of the pass uses only these locals.
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        java.lang.String lat = mLat;
        java.lang.Boolean creationMode = mCreationMode;
        java.lang.String lng = mLng;
        java.lang.String imagePath = mImagePath;
        java.lang.Boolean hasGPSEnabled = mHasGPSEnabled;
        java.lang.String error = mError;
        boolean androidxDatabindingViewDataBindingSafeUnboxMCreationMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMCreationMode1 = false;
        int lengthError = 0;
        boolean flag = false;
        java.lang.String mboundView5ResourcesGetStringLocationLatLat = null;
        java.lang.String mboundView6ResourcesGetStringLocationLngLng = null;
        android.graphics.drawable.Drawable gpsImageViewErrorJavaLangObjectNullGpsImageViewAndroidDrawableBorderRedRadiusGpsImageViewAndroidDrawableBorderTransparent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMHasGPSEnabled = false;
        int mboundView3AndroidxDatabindingViewDataBindingSafeUnboxMCreationModeViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMCreationModeViewGONEViewVISIBLE = 0;

        // 0x208 is the lat bit 0x8 or the full-invalidation bit 0x200. A null lat is passed to the
        // format string unchanged.
        if ((dirtyFlags & 0x208L) != 0) {


                    // read @string/location_lat(lat)
                    mboundView5ResourcesGetStringLocationLatLat = mboundView5.getResources().getString(R.string.location_lat, lat);
        }
        // 0x290 covers creationMode (0x10), hasGPSEnabled (0x80) and full invalidation. safeUnbox
        // turns a null creationMode into false.
        if ((dirtyFlags & 0x290L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(creationMode)
                androidxDatabindingViewDataBindingSafeUnboxMCreationMode = androidx.databinding.ViewDataBinding.safeUnbox(creationMode);
            if((dirtyFlags & 0x290L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMCreationMode) {
                        // 0x800 marks that creationMode is true in this pass; only then is
                        // hasGPSEnabled unboxed further down.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(creationMode)
                androidxDatabindingViewDataBindingSafeUnboxMCreationMode1 = androidx.databinding.ViewDataBinding.safeUnbox(creationMode);


                // read androidx.databinding.ViewDataBinding.safeUnbox(creationMode) ? View.GONE : View.VISIBLE
                mboundView3AndroidxDatabindingViewDataBindingSafeUnboxMCreationModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMCreationMode1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x220L) != 0) {


                    // read @string/location_lng(lng)
                    mboundView6ResourcesGetStringLocationLngLng = mboundView6.getResources().getString(R.string.location_lng, lng);
        }
        // 0x300 is the error bit 0x100 plus full invalidation. A null or empty error leaves
        // lengthError at 0, so only a non-empty message picks the red border. For example, ""
        // gives border_transparent and "x" gives border_red_radius.
        if ((dirtyFlags & 0x300L) != 0) {


                if (error != null) {
                    // read error.length()
                    lengthError = error.length();
                }


                // read error.length() > 0
                flag = lengthError > 0;
            if((dirtyFlags & 0x300L) != 0) {
                if(flag) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                    // read error.length() > 0 ? R.drawable.border_red_radius : R.drawable.border_transparent
                    gpsImageViewErrorJavaLangObjectNullGpsImageViewAndroidDrawableBorderRedRadiusGpsImageViewAndroidDrawableBorderTransparent = ((flag) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_red_radius)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.border_transparent)));
        }
        // Runs only when creationMode unboxed to true above; otherwise the hasGPSEnabled local
        // stays false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (hasGPSEnabled != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasGPSEnabled)
                    androidxDatabindingViewDataBindingSafeUnboxMHasGPSEnabled = androidx.databinding.ViewDataBinding.safeUnbox(hasGPSEnabled);
                }
        }

        if ((dirtyFlags & 0x290L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(creationMode) ? androidx.databinding.ViewDataBinding.safeUnbox(hasGPSEnabled) : false
                androidxDatabindingViewDataBindingSafeUnboxMCreationMode1 = ((androidxDatabindingViewDataBindingSafeUnboxMCreationMode) ? (androidxDatabindingViewDataBindingSafeUnboxMHasGPSEnabled) : (false));
            if((dirtyFlags & 0x290L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMCreationMode1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(creationMode) ? androidx.databinding.ViewDataBinding.safeUnbox(hasGPSEnabled) : false ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMCreationModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMCreationMode1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // A null imagePath is passed through unchanged to ImageViewCustom.setPath.
            com.core.utils.widget.ImageViewCustom.setPath(this.gpsImageView, imagePath);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // These four views share the rule creationMode ? GONE : VISIBLE. When creationMode
            // changes from true to false, all four reappear.
            this.gpsImageView.setVisibility(mboundView3AndroidxDatabindingViewDataBindingSafeUnboxMCreationModeViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(mboundView3AndroidxDatabindingViewDataBindingSafeUnboxMCreationModeViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(mboundView3AndroidxDatabindingViewDataBindingSafeUnboxMCreationModeViewGONEViewVISIBLE);
            this.titleLayout.getRoot().setVisibility(mboundView3AndroidxDatabindingViewDataBindingSafeUnboxMCreationModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // This pair is visible only when creationMode and hasGPSEnabled are both true, and
            // GONE otherwise.
            this.iconImageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMCreationModeViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMCreationModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The border drawable becomes the card's foreground, so it is drawn over the card's
            // content.
            this.mboundView0.setForeground(gpsImageViewErrorJavaLangObjectNullGpsImageViewAndroidDrawableBorderRedRadiusGpsImageViewAndroidDrawableBorderTransparent);
            this.titleLayout.setError(error);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ResourcesGetStringLocationLatLat);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6ResourcesGetStringLocationLngLng);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Passed to the included title row, which binds it in executeBindingsOn below.
            this.titleLayout.setEditable(editable);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.titleLayout.setMandatory(mandatory);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The title is a fixed string resource, so it is set only on a full invalidation (bit
            // 0x200).
            this.titleLayout.setTitle(getRoot().getResources().getString(R.string.gps_position));
        }
        // Runs the included binding's pending work in this same pass, after its values have been
        // set above.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): mandatory
        flag 2 (0x4L): editable
        flag 3 (0x8L): lat
        flag 4 (0x10L): creationMode
        flag 5 (0x20L): lng
        flag 6 (0x40L): imagePath
        flag 7 (0x80L): hasGPSEnabled
        flag 8 (0x100L): error
        flag 9 (0x200L): null
        flag 10 (0x400L): safeUnbox(creationMode) ? safeUnbox(hasGPSEnabled) : false
        flag 11 (0x800L): safeUnbox(creationMode) ? safeUnbox(hasGPSEnabled) : false
        flag 12 (0x1000L): safeUnbox(creationMode) ? safeUnbox(hasGPSEnabled) : false ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): safeUnbox(creationMode) ? safeUnbox(hasGPSEnabled) : false ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
        flag 15 (0x8000L): error.length() > 0 ? @drawable/border_red_radius : @drawable/border_transparent
    flag mapping end*/
}
