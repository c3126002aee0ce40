/*
 * Binds the camera item views to three Boolean variables through a bit mask of stale state. Each
 * setter stores its value, ORs in one bit under the object lock (0x1 has image, 0x2 mandatory, 0x4
 * editable) and requests a rebind. invalidateAll sets 0x8, which every mask in executeBindings
 * contains. executeBindings takes and clears the mask, works out visibilities, colors and text
 * only for the bits present, adding branch bits as it goes, then writes only the views whose
 * inputs changed. Null variables unbox to false.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemCameraBindingImpl extends LayoutItemCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are reached only by id and have no expression of their own are mapped to
        // binding slots 5 and 6, so that mapBindings can fill them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single_progressWaiting_item_camera, 5);
        sViewsWithIds.put(R.id.photo_imageView, 6);
    }
    // views
    @NonNull
    private final com.core.utils.widget.ConstraintCustom mboundView0;

    public LayoutItemCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array. Slot 0 is the root, slots 1 to 4 are the bound
        // views, and slots 5 and 6 are the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order: slot 4 is
        // cameraLayout, 1 is cameraLayoutEmpty, 2 the icon, 6 the photo, 5 the progress bar and 3
        // the text. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[4]
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.ImageViewCustom) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            );
        // Tags on the bound views are cleared after mapping. The photo view and progress bar,
        // which were found by id, are left alone.
        this.cameraLayout.setTag(null);
        this.cameraLayoutEmpty.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCustom.setTag(null);
        setRootTag(root);
        // The field initializer set every bit. This call replaces that with 0x8, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 on its own already selects every
                // computation and any earlier bits would add nothing.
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
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (BR.hasImage == variableId) {
            setHasImage((java.lang.Boolean) variable);
        }
        else if (BR.mandatory == variableId) {
            setMandatory((java.lang.Boolean) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasImage(@Nullable java.lang.Boolean HasImage) {
        this.mHasImage = HasImage;
        synchronized(this) {
            // Several setter calls made before executeBindings runs merge into one pass, because
            // their bits accumulate here.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged reaches any registered property callbacks. requestRebind then
        // schedules executeBindings instead of running it on the spot.
        notifyPropertyChanged(BR.hasImage);
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observable fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a setter running at the same time sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasImage = mHasImage;
        java.lang.Boolean mandatory = mMandatory;
        java.lang.Boolean editable = mEditable;
        boolean hasImageValue = false;
        boolean editableValue = false;
        boolean notEditable = false;
        int cameraLayoutEmptyVisibility = 0;
        int cameraLayoutVisibility = 0;
        int iconTintColor = 0;
        int textColor = 0;
        java.lang.String photoText = null;

        // 0x9 means has-image changed or a full refresh. A null hasImage unboxes to false, so the
        // empty placeholder is shown.
        if ((dirtyFlags & 0x9L) != 0) {
            hasImageValue = ViewDataBinding.safeUnbox(hasImage);
            if (hasImageValue) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            cameraLayoutEmptyVisibility = hasImageValue ? View.GONE : View.VISIBLE;
        }
        // Any change reads editable. The sub-masks then route it: 0xd feeds the photo layout
        // visibility, 0xc the prompt text and 0xe the colors.
        if ((dirtyFlags & 0xfL) != 0) {
            editableValue = ViewDataBinding.safeUnbox(editable);
            if ((dirtyFlags & 0xdL) != 0) {
                if (editableValue) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (editableValue) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // Branch bits: not editable sets 0x200 and 0x80000, which lead to gray. Editable
                // sets 0x100 and 0x40000, which open the mandatory color block below.
                notEditable = !editableValue;
                if (notEditable) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // When editable, the text shows the add-photo prompt; otherwise it shows the
                // no-media text.
                photoText = editableValue ? textViewCustom.getResources().getString(R.string.add_photo) : textViewCustom.getResources().getString(R.string.no_media_added);
            }
        }
        // the image only matters for the photo layout while the item is editable
        if ((dirtyFlags & 0x800L) != 0) {
            // Needed when only editable changed. With dirty 0x4 the first block is skipped and
            // hasImageValue is still false, so it is read here before the photo layout visibility
            // is worked out.
            hasImageValue = ViewDataBinding.safeUnbox(hasImage);
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasImageValue) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // mandatory colors are only read while the item is editable
        if ((dirtyFlags & 0x40100L) != 0) {
            // Example: editable true and mandatory true give the mandatory color for both text and
            // icon. Editable true with mandatory false or null gives blue_active.
            boolean mandatoryValue = ViewDataBinding.safeUnbox(mandatory);
            if ((dirtyFlags & 0x40000L) != 0) {
                if (mandatoryValue) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (mandatoryValue) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                textColor = mandatoryValue ? ViewDataBinding.getColorFromResource(textViewCustom, R.color.mandatory) : ViewDataBinding.getColorFromResource(textViewCustom, R.color.blue_active);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                iconTintColor = mandatoryValue ? ViewDataBinding.getColorFromResource(iconImageView, R.color.mandatory) : ViewDataBinding.getColorFromResource(iconImageView, R.color.blue_active);
            }
        }
        // Gray overrides the colors when the item is not editable. When it is editable, the colors
        // set in the block above stand.
        if ((dirtyFlags & 0xeL) != 0) {
            if (notEditable) {
                iconTintColor = ViewDataBinding.getColorFromResource(iconImageView, R.color.gray);
                textColor = ViewDataBinding.getColorFromResource(textViewCustom, R.color.gray);
            }
        }
        else {
            iconTintColor = 0;
            textColor = 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The photo layout is visible only when editable and has image are both true. For
            // example, hasImage true with editable false gives GONE here, while the empty layout
            // is also GONE.
            if (!editableValue) {
                hasImageValue = false;
            }
            if (hasImageValue) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            cameraLayoutVisibility = hasImageValue ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.cameraLayout.setVisibility(cameraLayoutVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.cameraLayoutEmpty.setVisibility(cameraLayoutEmptyVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Image tint lists exist only from API 21, so on older devices the icon stays
            // untinted. The text color is applied on every version.
            if (getBuildSdkInt() >= 21) {
            this.iconImageView.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            }
            this.textViewCustom.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textViewCustom, photoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
