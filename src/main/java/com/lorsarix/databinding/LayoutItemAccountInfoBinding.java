/*
 * Declares the views and bindable variables of the account info item layout, plus static factories
 * that either inflate R.layout.layout_item_account_info or attach to an already inflated view. The
 * constructor only stores the six views it receives. The three setters are abstract, so a concrete
 * subclass decides how new values reach the views, while the getters return the protected fields
 * as they stand.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.info.AccountInfo;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom accountInfoBackground;

  @NonNull
  public final ConstraintCustom accountInfoConstraint;

  @NonNull
  public final LinearLayout accountInfoIconConstraint;

  @NonNull
  public final TextViewCustom accountInfoNameTextView;

  @NonNull
  public final TextViewCustom accountInfoTypeTextView;

  @NonNull
  public final View accountShowSelected;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mAccountType;

  @Bindable
  protected AccountInfo mInfo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already resolved and are kept in final fields.
   */
  public LayoutItemAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom accountInfoBackground, ConstraintCustom accountInfoConstraint,
      LinearLayout accountInfoIconConstraint, TextViewCustom accountInfoNameTextView,
      TextViewCustom accountInfoTypeTextView, View accountShowSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoBackground = accountInfoBackground;
    this.accountInfoConstraint = accountInfoConstraint;
    this.accountInfoIconConstraint = accountInfoIconConstraint;
    this.accountInfoNameTextView = accountInfoNameTextView;
    this.accountInfoTypeTextView = accountInfoTypeTextView;
    this.accountShowSelected = accountShowSelected;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setAccountType(@Nullable String accountType);

  @Nullable
  public String getAccountType() {
    return mAccountType;
  }

  public abstract void setInfo(@Nullable AccountInfo info);

  @Nullable
  public AccountInfo getInfo() {
    return mInfo;
  }

  /**
   * Delegates to the four-argument form with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static LayoutItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemAccountInfoBinding>inflateInternal(inflater, R.layout.layout_item_account_info, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached: null root and attachToRoot false.
   */
  @NonNull
  public static LayoutItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemAccountInfoBinding>inflateInternal(inflater, R.layout.layout_item_account_info, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout. The cast requires the binding for that
   * view to be of this type.
   */
  public static LayoutItemAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemAccountInfoBinding)bind(component, view, R.layout.layout_item_account_info);
  }
}
