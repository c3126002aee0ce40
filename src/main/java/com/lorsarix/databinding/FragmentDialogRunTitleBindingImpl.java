/*
 * Keeps the run-title dialog's toolbar title and suggestion-area visibility in step with the title
 * and hasSuggestion values. Each setter stores its value, sets its own bit in mDirtyFlags under
 * the object's lock, notifies property listeners and requests a rebind. executeBindings then takes
 * and clears all bits in one locked step and updates only the views whose bits are set.
 * setVariable routes BR ids to those setters, and invalidateAll sets the bit that refreshes every
 * bound view.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentDialogRunTitleBindingImpl extends FragmentDialogRunTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four views without binding expressions are found by id. The toolbar at slot 1
        // and the suggestion constraint at slot 2 are located by mapBindings through their tags.
        sViewsWithIds.put(R.id.dialog_short_text_title_textView, 3);
        sViewsWithIds.put(R.id.dialog_short_text_value_editText, 4);
        sViewsWithIds.put(R.id.dialog_short_text_suggestion_header_textView, 5);
        sViewsWithIds.put(R.id.dialog_short_text_suggestion_RecyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentDialogRunTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two bound views at 1 and 2, and the four listed ids at 3
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogRunTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.core.utils.widget.EditTextCustom) bindings[4]
            );
        // Clears the tags that let mapBindings find these two bound views, once they have been
        // read.
        this.dialogShortTextSuggestionConstraint.setTag(null);
        this.dialogShortTextToolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It falls inside both the 0x6 and 0x5 masks in
                // executeBindings, so the toolbar and the constraint are both refreshed.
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
        // variableSet stays true for the two known ids and becomes false for any other, which
        // tells the caller the id does not belong to this layout.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.has_suggestion == variableId) {
            setHasSuggestion((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 drives only the toolbar title, so a title change leaves the suggestion
            // visibility untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setHasSuggestion(@Nullable Boolean HasSuggestion) {
        this.mHasSuggestion = HasSuggestion;
        synchronized(this) {
            // Bit 0x2 drives only the constraint's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.has_suggestion);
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
            // The flags are copied and cleared together under the lock. A setter running at the
            // same moment either falls into this pass or sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so a value set later is applied in the
        // pass its own requestRebind schedules.
        java.lang.String title = mTitle;
        java.lang.Boolean hasSuggestion = mHasSuggestion;
        int hasSuggestionViewVISIBLE = 0;
        boolean hasSuggestionViewBoolean = false;

        // 0x6 means hasSuggestion changed or everything was invalidated. Example: after
        // setHasSuggestion(null) the flags are 0x2, safeUnbox turns null into false, and the
        // constraint becomes GONE; with TRUE it becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read hasSuggestion
                    hasSuggestionViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasSuggestion);
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasSuggestionViewBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read hasSuggestion ? View.VISIBLE : View.GONE
                hasSuggestionViewVISIBLE = ((hasSuggestionViewBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.dialogShortTextSuggestionConstraint.setVisibility(hasSuggestionViewVISIBLE);
        }
        // 0x5 covers title or invalidate-all. After only setHasSuggestion the flags are 0x2, 0x2 &
        // 0x5 is zero, and the toolbar title is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            this.dialogShortTextToolbar.setTitle(title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): hasSuggestion
        flag 2 (0x4L): null
        flag 3 (0x8L): hasSuggestion ? View.VISIBLE : View.GONE (false branch)
        flag 4 (0x10L): hasSuggestion ? View.VISIBLE : View.GONE (true branch)
    flag mapping end*/
}
