/*
 * Concrete binding for the project-member row that copies three strings from a
 * ViewProjectMemberShip into three text views. setUserInfo, or setVariable with BR.userInfo,
 * stores the member, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object's lock, then writes alphaName, company and fullName into the
 * row. mDirtyFlags is the state shared between the setters and the binding pass, so every access
 * to it is synchronized.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

public class LayoutItemProjectUserBindingImpl extends LayoutItemProjectUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The avatar is found by its id and goes to slot
     * 4. mapBindings fills slots 0 to 3 from the layout's binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_avatar_imageView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemProjectUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemProjectUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order: slot 1 becomes textViewCustom2, slot 3
        // userCompanyTextView and slot 2 userNameTextView. A local field count of 0 means no
        // observables are watched.
        super(bindingComponent, root, 0
            , (com.core.utils.widget.TextViewCustom) bindings[1]
            , (com.core.utils.widget.ImageViewCustom) bindings[4]
            , (com.core.utils.widget.TextViewCustom) bindings[3]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the binding tags that mapBindings used to locate these views. The avatar is not
        // cleared because it was found by id, not by tag.
        this.mboundView0.setTag(null);
        this.textViewCustom2.setTag(null);
        this.userCompanyTextView.setTag(null);
        this.userNameTextView.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass fills
        // every text even if setUserInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 bit can be dropped because 0x2 alone
                // already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from a setter call until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.userInfo == variableId) {
            // A value of another type fails this cast with ClassCastException. null passes and
            // clears the row's texts.
            setUserInfo((com.core.dto.dbViews.ViewProjectMemberShip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.core.dto.dbViews.ViewProjectMemberShip UserInfo) {
        // The value is stored before bit 0x1 is raised, so a pass that sees the bit reads this
        // value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for BR.userInfo. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and this always returns false, so edits inside a
        // ViewProjectMemberShip never redraw the row; only a new setUserInfo call does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during the pass sets a
            // fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAlphaName = null;
        java.lang.String userInfoFullName = null;
        java.lang.String userInfoGetCompany = null;
        // Read once into a local, so all three texts come from the same object even if setUserInfo
        // runs during the pass.
        com.core.dto.dbViews.ViewProjectMemberShip userInfo = mUserInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // When userInfo is null the three strings stay null, so the texts are cleared
                // instead of showing the previous member.
                if (userInfo != null) {
                    // read userInfo.alphaName()
                    userInfoAlphaName = userInfo.alphaName();
                    // read userInfo.getCompany()
                    userInfoGetCompany = userInfo.getCompany();
                    // read userInfo.fullName()
                    userInfoFullName = userInfo.fullName();
                }
        }
        // 0x3 covers the userInfo bit and the full-rebind bit. For example, after invalidateAll,
        // 0x2 & 0x3 = 0x2, which is nonzero, so all three texts are set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustom2, userInfoAlphaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCompanyTextView, userInfoGetCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, userInfoFullName);
        }
    }
    // dirty flag: 0x1L userInfo, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
