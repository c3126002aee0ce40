/*
 * Drives the list dialog's header from two variables. Icon hides or shows the header image, and
 * title fills the header text and shows the header block only when the title is non-null and
 * non-empty. Each setter stores its value, sets one dirty bit, notifies observers and requests a
 * rebind. executeBindings later snapshots and clears the bits and updates only the views whose
 * inputs changed. Bit 0x1 tracks icon, 0x2 title and 0x4 a full invalidate, so mask 0x5 means icon
 * or everything and 0x6 means title or everything.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogListBindingImpl extends FragmentDialogListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is mapped by id, in slot 4. The header views in slots 1 to 3 have their
        // layout tags cleared in the constructor once located, and slot 0 is the root.
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final ConstraintCustom mboundView0;

    public FragmentDialogListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.headerConstraint.setTag(null);
        this.headerImageView.setTag(null);
        this.headerTextView.setTag(null);
        this.mboundView0 = (com.core.utils.widget.ConstraintCustom) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks (0x5 and 0x6), so the next executeBindings
                // recomputes the icon and header state together.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong type for icon or title fails at its cast
        // with ClassCastException.
        if (BR.icon == variableId) {
            setIcon((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the change. Bits from
            // several setter calls accumulate until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer icon = mIcon;
        java.lang.String title = mTitle;
        int titleLength = 0;
        int iconVisibility = 0;
        int headerVisibility = 0;
        boolean titleNotEmpty = false;
        boolean iconZero = false;
        boolean titleNotNull = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null icon into 0, so null and 0 both hide the image, and any
                // other value shows it.
                iconZero = androidx.databinding.ViewDataBinding.safeUnbox(icon) == 0;

                if ((dirtyFlags & 0x5L) != 0) {
                    if(iconZero) {
                            // Bits 0x80 and 0x100 record which branch the icon test took.
                            dirtyFlags |= 0x100;
                    }
                    else {
                            dirtyFlags |= 0x80;
                    }
                }


                iconVisibility = ((iconZero) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                titleNotNull = (title) != (null);

                if((dirtyFlags & 0x6L) != 0) {
                    // 0x10 marks a non-null title and 0x8 a null one; the 0x10 bit gates the
                    // length read below.
                    if(titleNotNull) {
                            dirtyFlags |= 0x10;
                    }
                    else {
                            dirtyFlags |= 0x8;
                    }
                }
        }
        // the title length is only read when the title is known to be non-null
        if ((dirtyFlags & 0x10L) != 0) {

                if (title != null) {
                    // read title.length()
                    titleLength = title.length();
                }

                titleNotEmpty = titleLength > 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Example: a null title sets 0x8, the length stays 0 and the header is GONE. A
                // title of "" sets 0x10 but has length 0, so it is also GONE. A title of "Pick"
                // has length 4, so the header is VISIBLE.
                boolean showHeader = ((titleNotNull) ? (titleNotEmpty) : (false));

                if((dirtyFlags & 0x6L) != 0) {
                    if(showHeader) {
                            dirtyFlags |= 0x40;
                    }
                    else {
                            dirtyFlags |= 0x20;
                    }
                }

                headerVisibility = ((showHeader) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerConstraint.setVisibility(headerVisibility);
            // The text is set even when the header is hidden, so the view always holds the current
            // title, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the image's visibility is bound here; the image content is not set from icon in
            // this method.
            this.headerImageView.setVisibility(iconVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
