/*
 * Base binding for a "more items" row made of a container, an icon and a title text view, with a
 * single bindable text value. The subclass implements setText to push that value into the title
 * view. The inflate overloads create the row from layout_item_row_more_items, and bind wraps a
 * view already inflated from that layout. Both paths end in ViewDataBinding with the layout's
 * resource id.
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

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemRowMoreItemsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom itemRowMoreItemConstraint;

  @NonNull
  public final ImageViewCustom itemRowMoreItemIconImageView;

  @NonNull
  public final TextViewCustom itemRowMoreItemTitleTextView;

  /**
   * Text for the title view, read back through getText.
   */
  @Bindable
  protected String mText;

  /**
   * The subclass locates these views and passes them in; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public LayoutItemRowMoreItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom itemRowMoreItemConstraint, ImageViewCustom itemRowMoreItemIconImageView,
      TextViewCustom itemRowMoreItemTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRowMoreItemConstraint = itemRowMoreItemConstraint;
    this.itemRowMoreItemIconImageView = itemRowMoreItemIconImageView;
    this.itemRowMoreItemTitleTextView = itemRowMoreItemTitleTextView;
  }

  /**
   * The subclass stores the text, marks it dirty and queues a rebind.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the row's root view.
   */
  @NonNull
  public static LayoutItemRowMoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowMoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRowMoreItemsBinding>inflateInternal(inflater, R.layout.layout_item_row_more_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload below.
   */
  @NonNull
  public static LayoutItemRowMoreItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRowMoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRowMoreItemsBinding>inflateInternal(inflater, R.layout.layout_item_row_more_items, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from layout_item_row_more_items.
   */
  public static LayoutItemRowMoreItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRowMoreItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemRowMoreItemsBinding)bind(component, view, R.layout.layout_item_row_more_items);
  }
}
