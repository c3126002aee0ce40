/*
 * Keeps the login layout's views in step with two variables, loading and user_name. Setters store
 * a value, set a bit in mDirtyFlags and call requestRebind. executeBindings later takes and clears
 * those bits under the lock and applies only the bindings whose bits are set: the user name
 * becomes mboundView1's text, and loading drives the two buttons through
 * ButtonCustom.bindingShowLoading. invalidateAll sets the third bit, which both masks include, so
 * the next pass reapplies everything.
 */
package com.lorsarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsarix.BR;
import com.lorsarix.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 to 10 of the 11-entry bindings array; slots 0 to 3 (the root,
        // mboundView1 and the buttons read from slots 2 and 3) have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_icon_image_view, 4);
        sViewsWithIds.put(R.id.layout_login, 5);
        sViewsWithIds.put(R.id.title_textView_login, 6);
        sViewsWithIds.put(R.id.user_name_text_input_login, 7);
        sViewsWithIds.put(R.id.button_cancel_login, 8);
        sViewsWithIds.put(R.id.password_text_input_login, 9);
        sViewsWithIds.put(R.id.password_text_input_login_edit_text, 10);
    }
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView1;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 11 views, which the private constructor
        // then hands to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ImageViewCustom) bindings[8]
            , (com.core.utils.widget.ButtonCustom) bindings[3]
            , (com.core.utils.widget.ButtonCustom) bindings[2]
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.core.utils.widget.TextViewCustom) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.buttonForgotPassLogin.setTag(null);
        this.buttonSubmitLogin.setTag(null);
        this.constraintLogin.setTag(null);
        this.mboundView1 = (com.core.utils.widget.TextViewCustom) bindings[1];
        this.mboundView1.setTag(null);
        // Tags are cleared after the views are captured, then setRootTag ties this binding to the
        // root view and invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value is replaced by 0x4,
                // which lies inside both the 0x5 and 0x6 masks.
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
        // Any other id returns false and changes nothing.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BR.user_name == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(@Nullable Boolean Loading) {
        // The value is stored before the bit is set, so the pass scheduled by requestRebind reads
        // it; the locked OR cannot interleave with executeBindings swapping the flags out.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user_name);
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
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass leaves a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        boolean loadingNot = false;
        java.lang.String userName = mUserName;

        // 0x5 is loading (0x1) or invalidateAll (0x4). Example: after setLoading(Boolean.TRUE)
        // alone the flags are 0x1, so loadingNot becomes false and the text step, masked by 0x6,
        // is skipped.
        long dirtyFlagsOrLoading = dirtyFlags & 0x5L;
        // safeUnbox turns a null loading into false, so null gives loadingNot true.
        if (dirtyFlagsOrLoading != 0) {
            // read loading not
            loadingNot = !androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // read setText(userName)
            TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
        if (dirtyFlagsOrLoading != 0) {
            // buttonForgotPassLogin gets the negated value as the third argument and
            // buttonSubmitLogin gets the raw, possibly null, loading as the second; with loading
            // TRUE these are false and TRUE.
            com.core.utils.widget.ButtonCustom.bindingShowLoading(this.buttonForgotPassLogin, null, loadingNot, null);
            com.core.utils.widget.ButtonCustom.bindingShowLoading(this.buttonSubmitLogin, loading, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): userName
        flag 2 (0x4L): null
    flag mapping end*/
}
