/*
 * Implements the OTP dialog binding by tracking which of its four values changed and updating only
 * the views that depend on them. Each setter stores its value, sets its own dirty bit (0x1
 * canConfirm, 0x2 authenticatorApp, 0x4 backupMode, 0x8 notice), notifies observers with its BR id
 * and requests a rebind. invalidateAll sets 0x10, which every mask in executeBindings includes.
 * executeBindings snapshots and clears the bits, computes each derived value whose mask matches,
 * then writes visibility and text to the views.
 */
package com.lorsarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.core.dto.Notice;
import com.core.utils.widget.ConstraintCustom;
import com.lorsarix.BR;
import com.lorsarix.R;

public class DialogOtpBindingImpl extends DialogOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The cancel button is the only view looked up by id, since it has no expression. The other
    // views get their slots from layout tags, which is why only their tags are cleared in the
    // constructor.
    sViewsWithIds.put(R.id.button_cancel_otp_dialog, 6);
  }
  // views
  @NonNull
  private final ConstraintCustom rootLayout;

  public DialogOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six views at 1 to 6, with slot 6 coming from the id
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass parameter order, so slot 3 (the backup field) comes first and
    // slot 1 (the title) last. A mismatched cast would throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.core.utils.widget.ButtonCustom) bindings[6]
        , (com.core.utils.widget.ButtonCustom) bindings[5]
        , (com.mukesh.OtpView) bindings[4]
        , (com.core.utils.widget.TextViewCustom) bindings[2]
        , (com.core.utils.widget.TextViewCustom) bindings[1]
        );
    this.backupOtpView.setTag(null);
    this.buttonConfirmOtpDialog.setTag(null);
    this.rootLayout = (com.core.utils.widget.ConstraintCustom) bindings[0];
    this.rootLayout.setTag(null);
    this.otpView.setTag(null);
    this.subtitleTextViewOtpDialog.setTag(null);
    this.titleTextViewOtpDialog.setTag(null);
    setRootTag(root);
    // The first pass runs with all four values null. It leaves the confirm button GONE, the backup
    // field GONE and the OTP view VISIBLE, and the subtitle shows the otp_no_code_available
    // string.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Also true before the first executeBindings, since the flag field starts with every bit
      // set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Dispatch is by BR id; a value of the wrong type throws ClassCastException from the cast.
    boolean variableSet = true;
    // Unknown ids return false.
    if (BR.can_confirm == variableId) {
      setCanConfirm((Boolean) variable);
    }
    else if (BR.authenticator_app == variableId) {
      setAuthenticatorApp((Boolean) variable);
    }
    else if (BR.backup_mode == variableId) {
      setBackupMode((Boolean) variable);
    }
    else if (BR.notice == variableId) {
      setNotice((Notice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCanConfirm(@Nullable Boolean CanConfirm) {
    // No setter compares the old and new value, so setting the same value again still schedules a
    // pass.
    this.mCanConfirm = CanConfirm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.can_confirm);
    super.requestRebind();
  }
  @Override
  public void setAuthenticatorApp(@Nullable Boolean AuthenticatorApp) {
    this.mAuthenticatorApp = AuthenticatorApp;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.authenticator_app);
    super.requestRebind();
  }
  @Override
  public void setBackupMode(@Nullable Boolean BackupMode) {
    this.mBackupMode = BackupMode;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.backup_mode);
    super.requestRebind();
  }
  @Override
  public void setNotice(@Nullable Notice Notice) {
    this.mNotice = Notice;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.notice);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter running during the pass sets
    // its bit again and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean canConfirm = mCanConfirm;
    java.lang.Boolean authenticatorApp = mAuthenticatorApp;
    java.lang.Boolean backupMode = mBackupMode;
    com.core.dto.Notice notice = mNotice;

    int buttonConfirmOtpDialogAndroidVISIBILITYCanConfirmViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxBackupModeBackupOtpViewVISIBLEOtpViewVISIBLE = 0;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxAuthenticatorAppSubtitleTextViewOtpDialogGetStringOtpEnterBackupSubtitleTextViewOtpDialogGetStringOtpNoCodeAvailable = null;
    java.lang.String noticeFullMessage = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxBackupMode = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxCanConfirm = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxAuthenticatorApp = false;
    int androidxDatabindingViewDataBindingSafeUnboxBackupModeBackupOtpViewINVISIBLEBackupOtpViewVISIBLE = 0;

    // Mask 0x11 matches the canConfirm bit or the full-refresh bit. For example, true makes the
    // confirm button VISIBLE, while false or null makes it GONE.
    if ((dirtyFlags & 0x11L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(canConfirm)
      androidxDatabindingViewDataBindingSafeUnboxCanConfirm = androidx.databinding.ViewDataBinding.safeUnbox(canConfirm);
      // The bits 0x20 through 0x1000 set in these branches go only into the local copy, and
      // nothing later reads them.
      if((dirtyFlags & 0x11L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxCanConfirm) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(canConfirm) ? View.VISIBLE : View.GONE
      buttonConfirmOtpDialogAndroidVISIBILITYCanConfirmViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCanConfirm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The subtitle strings are read through the subtitle view's resources: true picks
    // otp_enter_backup, and false or null picks otp_no_code_available.
    if ((dirtyFlags & 0x12L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(authenticatorApp)
      androidxDatabindingViewDataBindingSafeUnboxAuthenticatorApp = androidx.databinding.ViewDataBinding.safeUnbox(authenticatorApp);
      if((dirtyFlags & 0x12L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxAuthenticatorApp) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(authenticatorApp) ? @string/otp_enter_backup : @string/otp_no_code_available
      androidxDatabindingViewDataBindingSafeUnboxAuthenticatorAppSubtitleTextViewOtpDialogGetStringOtpEnterBackupSubtitleTextViewOtpDialogGetStringOtpNoCodeAvailable = ((androidxDatabindingViewDataBindingSafeUnboxAuthenticatorApp) ? (subtitleTextViewOtpDialog.getResources().getString(R.string.otp_enter_backup)) : (subtitleTextViewOtpDialog.getResources().getString(R.string.otp_no_code_available)));
    }
    // With backupMode true, the backup field is shown and the OTP view becomes INVISIBLE, keeping
    // its space in the layout. With false or null, the backup field is GONE and the OTP view is
    // VISIBLE.
    if ((dirtyFlags & 0x14L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(backupMode)
      androidxDatabindingViewDataBindingSafeUnboxBackupMode = androidx.databinding.ViewDataBinding.safeUnbox(backupMode);
      if((dirtyFlags & 0x14L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxBackupMode) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      if((dirtyFlags & 0x14L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxBackupMode) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(backupMode) ? View.VISIBLE : View.GONE
      androidxDatabindingViewDataBindingSafeUnboxBackupModeBackupOtpViewVISIBLEOtpViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBackupMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read androidx.databinding.ViewDataBinding.safeUnbox(backupMode) ? View.INVISIBLE : View.VISIBLE
      androidxDatabindingViewDataBindingSafeUnboxBackupModeBackupOtpViewINVISIBLEBackupOtpViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBackupMode) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
    }
    // Mask 0x18 matches the notice bit or the full-refresh bit; a null notice yields null without
    // calling getFull_message.
    if ((dirtyFlags & 0x18L) != 0) {
      // read notice.full_message
      noticeFullMessage = ((notice != null) ? (notice.getFull_message()) : (null));
    }
    // Views are written only after every derived value is computed, each under the same mask as
    // its computation, so a view whose inputs did not change keeps its state.
    if ((dirtyFlags & 0x14L) != 0) {
      this.backupOtpView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBackupModeBackupOtpViewVISIBLEOtpViewVISIBLE);
      this.otpView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBackupModeBackupOtpViewINVISIBLEBackupOtpViewVISIBLE);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.buttonConfirmOtpDialog.setVisibility(buttonConfirmOtpDialogAndroidVISIBILITYCanConfirmViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextViewOtpDialog, androidxDatabindingViewDataBindingSafeUnboxAuthenticatorAppSubtitleTextViewOtpDialogGetStringOtpEnterBackupSubtitleTextViewOtpDialogGetStringOtpNoCodeAvailable);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextViewOtpDialog, noticeFullMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
