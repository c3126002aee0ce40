/*
 * Declares the data-binding handle for activity_voice_recorder_test. It adds no view fields or
 * variables of its own, so callers get only what the ViewDataBinding base provides, such as the
 * root. Every inflate overload ends in inflateInternal with this layout id, and every bind ends in
 * the base bind keyed by it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;

public abstract class ActivityVoiceRecorderTestBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because there are no child views to hand over.
   */
  public ActivityVoiceRecorderTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVoiceRecorderTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the caller's root and attach flag go on to inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityVoiceRecorderTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the data-binding runtime return the concrete subclass for this
    // layout.
    return ViewDataBinding.<ActivityVoiceRecorderTestBinding>inflateInternal(inflater, R.layout.activity_voice_recorder_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceRecorderTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of using
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityVoiceRecorderTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new tree is returned detached.
    return ViewDataBinding.<ActivityVoiceRecorderTestBinding>inflateInternal(inflater, R.layout.activity_voice_recorder_test, null, false, component);
  }

  @NonNull
  public static ActivityVoiceRecorderTestBinding bind(@NonNull View view) {
    // Supplies the default component and reuses the keyed bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated in favor of using
   * {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityVoiceRecorderTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed to R.layout.activity_voice_recorder_test.
    return (ActivityVoiceRecorderTestBinding)bind(component, view, R.layout.activity_voice_recorder_test);
  }
}
