/*
 * Gives typed access to the twelve views of the empty_state_details layout and to eleven nullable
 * bindable variables. These are five Strings for title, content, time and two button texts, two
 * Integer button styles, three Boolean flags and a RunDetailsInterActionListener. Each variable
 * has an abstract setter and a getter that returns its protected backing field, so a concrete
 * subclass decides how values reach the views. Instances come from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.siteView.ui.create.transfer.interfaces.RunDetailsInterActionListener;

/**
 * Abstract because all eleven setters lack a body here, so only a subclass can be instantiated.
 */
public abstract class EmptyStateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Typed as TextViewCustom, unlike the three ButtonCustom fields below it.
   */
  @NonNull
  public final TextViewCustom cancelButton;

  @NonNull
  public final ButtonCustom outlineButton;

  @NonNull
  public final ButtonCustom primaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintCustom progressLayout;

  @NonNull
  public final TextViewCustom remainingTime;

  @NonNull
  public final TextViewCustom runStateContent;

  @NonNull
  public final ImageViewCustom runStateImage;

  @NonNull
  public final TextViewCustom runStateText;

  @NonNull
  public final ButtonCustom secondaryButton;

  @NonNull
  public final TextViewCustom time;

  /**
   * Boxed Integer, so a style stays null until setButtonStyle assigns one, and code that unboxes
   * it must check for null first.
   */
  @Bindable
  protected Integer mButtonStyle;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected Integer mCancelButtonStyle;

  @Bindable
  protected String mCancelButtonText;

  @Bindable
  protected String mContent;

  /**
   * Null until setListener assigns it, and getListener returns it without any check.
   */
  @Bindable
  protected RunDetailsInterActionListener mListener;

  /**
   * Boxed Booleans give each flag three states: null, true or false. Unboxing null throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mMultiple;

  @Bindable
  protected Boolean mReset;

  @Bindable
  protected Boolean mShowProgress;

  @Bindable
  protected String mTime;

  @Bindable
  protected String mTitle;

  /**
   * Stores each view in its final field in parameter order; the caller has already looked up the
   * views that are passed in.
   */
  public EmptyStateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout, TextViewCustom cancelButton, ButtonCustom outlineButton,
      ButtonCustom primaryButton, ProgressBar progressBar, ConstraintCustom progressLayout,
      TextViewCustom remainingTime, TextViewCustom runStateContent, ImageViewCustom runStateImage,
      TextViewCustom runStateText, ButtonCustom secondaryButton, TextViewCustom time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.outlineButton = outlineButton;
    this.primaryButton = primaryButton;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.remainingTime = remainingTime;
    this.runStateContent = runStateContent;
    this.runStateImage = runStateImage;
    this.runStateText = runStateText;
    this.secondaryButton = secondaryButton;
    this.time = time;
  }

  /**
   * Each abstract setter is paired with a getter that reads the matching m-prefixed field
   * directly.
   */
  public abstract void setButtonStyle(@Nullable Integer ButtonStyle);

  @Nullable
  public Integer getButtonStyle() {
    return mButtonStyle;
  }

  public abstract void setButtonText(@Nullable String ButtonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setCancelButtonStyle(@Nullable Integer CancelButtonStyle);

  @Nullable
  public Integer getCancelButtonStyle() {
    return mCancelButtonStyle;
  }

  public abstract void setCancelButtonText(@Nullable String CancelButtonText);

  @Nullable
  public String getCancelButtonText() {
    return mCancelButtonText;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setListener(@Nullable RunDetailsInterActionListener Listener);

  @Nullable
  public RunDetailsInterActionListener getListener() {
    return mListener;
  }

  public abstract void setMultiple(@Nullable Boolean Multiple);

  @Nullable
  public Boolean getMultiple() {
    return mMultiple;
  }

  public abstract void setReset(@Nullable Boolean Reset);

  @Nullable
  public Boolean getReset() {
    return mReset;
  }

  public abstract void setShowProgress(@Nullable Boolean ShowProgress);

  @Nullable
  public Boolean getShowProgress() {
    return mShowProgress;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static EmptyStateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument returns the binding typed as this class, and attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<EmptyStateDetailsBinding>inflateInternal(inflater, R.layout.empty_state_details, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyStateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree is left detached.
    return ViewDataBinding.<EmptyStateDetailsBinding>inflateInternal(inflater, R.layout.empty_state_details, null, false, component);
  }

  @NonNull
  public static EmptyStateDetailsBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from empty_state_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyStateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base class returns a binding made for this layout id.
    return (EmptyStateDetailsBinding)bind(component, view, R.layout.empty_state_details);
  }
}
