/*
 * Binds one account row: an AccountInfo supplies the name for two text views and decides three
 * status icons, a Boolean selection flag decides which name view and selection marker show, and a
 * String fills the type label. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the lock and touches
 * only the views whose inputs changed. The constructor ends with invalidateAll, so the first pass
 * applies every expression even if no setter is ever called.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.BR;
import com.lorsarix.R;

/**
 * Views without a public field are kept here as mboundView3, 5, 6 and 7; the three bound values
 * live in the inherited mInfo, mIsSelected and mAccountType.
 */
public class LayoutItemAccountInfoBindingImpl extends LayoutItemAccountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 and 9 go to the two containers that have ids but no expressions, so mapBindings
        // still places them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_info_constraint, 8);
        sViewsWithIds.put(R.id.account_info_icon_constraint, 9);
    }
    @NonNull
    private final com.core.utils.widget.TextViewCustom mboundView3;
    @NonNull
    private final com.core.utils.widget.ImageViewCustom mboundView5;
    @NonNull
    private final com.core.utils.widget.ImageViewCustom mboundView6;
    @NonNull
    private final com.core.utils.widget.ImageViewCustom mboundView7;
    // 0x1 info, 0x2 isSelected, 0x4 accountType, 0x8 rebind all; higher bits mark evaluated branches
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutItemAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, indices 0 to 9, from the inflated tree; the private
        // constructor casts each slot, so a view of another type at that slot fails here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.core.utils.widget.ConstraintCustom) bindings[0]
            , (com.core.utils.widget.ConstraintCustom) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.core.utils.widget.TextViewCustom) bindings[2]
            , (com.core.utils.widget.TextViewCustom) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Tags on the bound views only served to locate them during mapBindings, so they are
        // cleared once the fields hold the views.
        this.accountInfoBackground.setTag(null);
        this.accountInfoNameTextView.setTag(null);
        this.accountInfoTypeTextView.setTag(null);
        this.accountShowSelected.setTag(null);
        this.mboundView3 = (com.core.utils.widget.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.core.utils.widget.ImageViewCustom) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.core.utils.widget.ImageViewCustom) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.core.utils.widget.ImageViewCustom) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root so later lookups from the root view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending variable bits can be dropped because 0x8
                // already matches every mask in executeBindings (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including rebind-all, means a pass is still due; this layout has no
            // included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not know leaves everything untouched and returns false; a known
        // id with a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.core.dto.info.AccountInfo) variable);
        }
        else if (BR.is_selected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.account_type == variableId) {
            setAccountType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.core.dto.info.AccountInfo Info) {
        // The field is written outside the lock, and executeBindings reads whatever is current
        // when it runs, so several setter calls before one pass end in a single update with the
        // last values.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding; requestRebind defers the view
        // work to a later executeBindings instead of doing it here.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        // Bit 0x2; a null value is later unboxed to false, that is, not selected.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.is_selected);
        super.requestRebind();
    }
    @Override
    public void setAccountType(@Nullable java.lang.String AccountType) {
        // Bit 0x4; only accountInfoTypeTextView depends on it.
        this.mAccountType = AccountType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.account_type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent constructor nothing is observed, so there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step: a setter that runs while views are being updated
            // sets a fresh bit for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound value is read once into a local, so the whole pass works from one set even if
        // a setter replaces a field meanwhile.
        com.core.dto.info.AccountInfo Info = mInfo;
        java.lang.Boolean IsSelected = mIsSelected;
        java.lang.String AccountType = mAccountType;
        java.lang.String infoName = null;
        int isSelectedViewVISIBLEViewGONE = 0;
        int infoIsExpiredViewVISIBLEViewGONE = 0;
        boolean infoIsHigherSecurity = false;
        boolean isSelectedBoolean = false;
        int isSelectedViewINVISIBLEViewVISIBLE = 0;
        boolean infoIsExpired = false;
        boolean notInfoIsExpired = false;
        int infoIsHigherSecurityViewVISIBLEViewGONE = 0;
        boolean infoFailedTicketsInt0 = false;
        int infoFailedTicketsInt0ViewVISIBLEViewGONE = 0;

        // 0x9 matches a new info or rebind-all. With a null Info, name stays null and expired
        // stays false, so both name views are cleared and the expired icon is hidden.
        if ((dirtyFlags & 0x9L) != 0) {

                if (Info != null) {
                    // read info.isExpired()
                    infoIsExpired = Info.isExpired();
                    // read info.getName()
                    infoName = Info.getName();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(infoIsExpired) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !info.isExpired()
                notInfoIsExpired = !infoIsExpired;
                // read info.isExpired() ? View.VISIBLE : View.GONE
                infoIsExpiredViewVISIBLEViewGONE = ((infoIsExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x80 and 0x800 are set only for an account that is not expired, and they gate the
            // isHigherSecurity and getFailedTickets reads below, so an expired account skips both
            // calls.
            if((dirtyFlags & 0x9L) != 0) {
                if(notInfoIsExpired) {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                }
            }
        }
        // 0xa matches a new isSelected or rebind-all; safeUnbox turns a null Boolean into false.
        // Selected makes the name view INVISIBLE, keeping its space, while the marker and
        // mboundView3 become VISIBLE; not selected reverses this, with GONE for the latter two.
        if ((dirtyFlags & 0xaL) != 0) {

                // read IsSelected
                isSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(IsSelected);
            if((dirtyFlags & 0xaL) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isSelectedBoolean) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read IsSelected ? View.VISIBLE : View.GONE
                isSelectedViewVISIBLEViewGONE = ((isSelectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read IsSelected ? View.INVISIBLE : View.VISIBLE
                isSelectedViewINVISIBLEViewVISIBLE = ((isSelectedBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Depends on the 0x800 bit set above, so it must stay after that block. Example: 3 failed
        // tickets gives true; 0, or a null Info read as 0, gives false.
        if ((dirtyFlags & 0x800L) != 0) {

                int infoFailedTicketsInt = 0;
                if (Info != null) {
                    // read info.getFailedTickets()
                    infoFailedTicketsInt = Info.getFailedTickets();
                }
                // read info.getFailedTickets() > 0
                infoFailedTicketsInt0 = infoFailedTicketsInt > 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (Info != null) {
                    // read info.isHigherSecurity()
                    infoIsHigherSecurity = Info.isHigherSecurity();
                }
        }

        // An expired account forces both flags false, so only the expired icon can show. Example:
        // expired false, higher security true and 2 failed tickets shows mboundView6 and
        // mboundView7 and hides mboundView5; the same values with expired true show only
        // mboundView5.
        if ((dirtyFlags & 0x9L) != 0) {

                // read !info.isExpired() ? info.isHigherSecurity() : false
                infoIsHigherSecurity = ((notInfoIsExpired) ? (infoIsHigherSecurity) : (false));
                // read !info.isExpired() ? info.getFailedTickets() > 0 : false
                infoFailedTicketsInt0 = ((notInfoIsExpired) ? (infoFailedTicketsInt0) : (false));

            if((dirtyFlags & 0x9L) != 0) {
                if(infoIsHigherSecurity) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(infoFailedTicketsInt0) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (!info.isExpired() ? info.isHigherSecurity() : false) ? View.VISIBLE : View.GONE
                infoIsHigherSecurityViewVISIBLEViewGONE = ((infoIsHigherSecurity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (!info.isExpired() ? info.getFailedTickets() > 0 : false) ? View.VISIBLE : View.GONE
                infoFailedTicketsInt0ViewVISIBLEViewGONE = ((infoFailedTicketsInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Both name views get the same text; the isSelected block below decides which one is
            // visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInfoNameTextView, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoName);
            this.mboundView5.setVisibility(infoIsExpiredViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(infoIsHigherSecurityViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(infoFailedTicketsInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.accountInfoNameTextView.setVisibility(isSelectedViewINVISIBLEViewVISIBLE);
            this.accountShowSelected.setVisibility(isSelectedViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        // 0xc matches a new accountType or rebind-all, so an info or selection change alone leaves
        // the type label untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInfoTypeTextView, AccountType);
        }
    }
}
