/*
 * Declares the typed handle for the privacy policy dialog layout: final fields for two constraint
 * containers, accept and decline buttons, a progress bar and a web view, plus a bindable loading
 * flag. Static inflate and bind factories all target R.layout.fragment_dialog_privacy_policy. The
 * non-deprecated overloads delegate to the deprecated ones with the default binding component, and
 * a subclass supplies setLoading.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.WebViewCustom;
import com.lorsarix.R;

public abstract class FragmentDialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom bottomConstraintPrivacy;

  @NonNull
  public final ButtonCustom buttonAccept;

  @NonNull
  public final ButtonCustom buttonDecline;

  @NonNull
  public final ProgressBar progressWaiting;

  @NonNull
  public final WebViewCustom webView;

  @NonNull
  public final ConstraintCustom webViewLayout;

  /**
   * Held as a nullable Boolean: getLoading returns null until a subclass's setLoading stores a
   * value.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * Fields are assigned straight from the arguments; the superclass receives only the component,
   * root and local field count.
   */
  public FragmentDialogPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom bottomConstraintPrivacy, ButtonCustom buttonAccept,
      ButtonCustom buttonDecline, ProgressBar progressWaiting, WebViewCustom webView,
      ConstraintCustom webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomConstraintPrivacy = bottomConstraintPrivacy;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.progressWaiting = progressWaiting;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  /**
   * Left to the concrete binding; this class only declares the setter and provides the getter.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the returned binding's
    // root stays detached.
    return ViewDataBinding.<FragmentDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<FragmentDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_dialog_privacy_policy, null, false, component);
  }

  public static FragmentDialogPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the cast relies on that view coming from
    // fragment_dialog_privacy_policy.
    return (FragmentDialogPrivacyPolicyBinding)bind(component, view, R.layout.fragment_dialog_privacy_policy);
  }
}
