/*
 * Binds a subscriber row from two nullable strings. The subtitle decides its own visibility and
 * the title's vertical gravity, and the title falls back to a string resource when it is empty.
 * Each setter sets its own dirty bit (subtitle 0x1, title 0x2) and requests a rebind;
 * invalidateAll sets 0x4, which matches both masks 0x5 and 0x6. executeBindings copies the bits
 * under the lock and derives display values only for the groups whose bits are set. It then writes
 * the subtitle text, visibility and title gravity together, and the title text on its own.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemRowSubscriberBindingImpl extends LayoutItemRowSubscriberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, in slot 3; slots 0 to 2 (root, title, subtitle) come from
        // binding tags.
        sViewsWithIds.put(R.id.icon_imageView, 3);
    }

    public LayoutItemRowSubscriberBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemRowSubscriberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ImageViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            );
        // Clears the lookup tags on the three tagged views.
        this.constraint.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. Because 0x4 overlaps both masks in executeBindings, any
                // setter bit pending before this call is still covered.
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
            // Any other id returns false.
            if (BR.subtitle == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (BR.title == variableId) {
                setTitle((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean subtitleIsNull = false;
        boolean titleNotEmpty = false;
        boolean subtitleEmpty = false;
        boolean hideSubtitle = false;
        int subtitleVisibility = 0;
        int titleGravity = 0;
        java.lang.String subtitle = null;
        java.lang.String title = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        subtitle = mSubtitle;
        title = mTitle;

        // Mask 0x5: the subtitle changed, or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            // read subtitle == null
            subtitleIsNull = subtitle == null;
            // Bit 0x200 marks a non-null subtitle, so the length check below runs only in that
            // case.
            if (subtitleIsNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read title.length() > 0
            titleNotEmpty = (title != null ? title.length() : 0) > 0;
            if (titleNotEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // A null title also counts as empty here, so it gets the resource string too.
        if ((dirtyFlags & 0x6L) != 0) {
            if (!titleNotEmpty) {
                // an empty title falls back to the default text
                title = titleTextView.getResources().getString(R.string.no_title_default_text);
            }
        }
        else {
            // Reached only when the title group is clean. The title setText below is then skipped,
            // so the view keeps its current text.
            title = null;
        }
        // Runs only for a non-null subtitle, which keeps the length call from seeing null.
        if ((dirtyFlags & 0x200L) != 0) {
            // read subtitle.length() == 0
            subtitleEmpty = (subtitle != null ? subtitle.length() : 0) == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null subtitle counts as empty: both null and "" hide the subtitle.
            hideSubtitle = subtitleIsNull ? true : subtitleEmpty;
            if (hideSubtitle) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

            // without a subtitle the title is centered vertically
            subtitleVisibility = hideSubtitle ? View.GONE : View.VISIBLE;
            // Example: a subtitle of "" gives GONE with the title at CENTER_VERTICAL; "Active"
            // gives VISIBLE with the title at BOTTOM.
            titleGravity = hideSubtitle ? android.view.Gravity.CENTER_VERTICAL : android.view.Gravity.BOTTOM;
        }
        // These three writes share the subtitle mask, so visibility and gravity always change
        // together with the subtitle text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, subtitle);
            this.subtitleTextView.setVisibility(subtitleVisibility);
            this.titleTextView.setGravity(titleGravity);
        }
        // The title text is written only for its own group, so a change to the subtitle alone
        // leaves the title as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
