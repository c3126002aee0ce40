/*
 * Gives typed access to the recent text item layout's icon and declares a text property for the
 * layout's expressions. The value lives in the protected mText field; getText reads it and the
 * abstract setText writes it, so the concrete subclass decides how a new value leads to a rebind.
 * Factories resolve through R.layout.layout_recent_text_item, and the default-component overloads
 * forward to the ones that take a component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutRecentTextItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom iconImageView;

  @Bindable
  protected String mText;

  public LayoutRecentTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom iconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
  }

  public abstract void setText(@Nullable String text);

  /**
   * Returns null until setText has been called, because mText has no initial value.
   */
  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutRecentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecentTextItemBinding>inflateInternal(inflater, R.layout.layout_recent_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecentTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecentTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<LayoutRecentTextItemBinding>inflateInternal(inflater, R.layout.layout_recent_text_item, null, false, component);
  }

  public static LayoutRecentTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecentTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view should come from the recent text item
    // layout.
    return (LayoutRecentTextItemBinding)bind(component, view, R.layout.layout_recent_text_item);
  }
}
