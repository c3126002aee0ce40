/*
 * Declares the holder for a selectable drawer component row: a background container, a check
 * image, an expand button and a title. It is driven by two bindable values, a ViewComponents item
 * and a Boolean selection flag. Callers inflate or bind it and then call setComponentView and
 * setIsSelected. The concrete subclass maps the item's name and child count to the title and the
 * expand button, and the flag to the check image. Both getters return the last value set, which
 * may be null.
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

import com.core.dto.dbViews.ViewComponents;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutItemDrawerComponentSelectableBinding extends ViewDataBinding {
  /**
   * Found by id rather than by a binding tag, and no expression writes to it.
   */
  @NonNull
  public final ConstraintCustom componentLayout;

  /**
   * The row's root view, taken from binding slot 0.
   */
  @NonNull
  public final ConstraintCustom drawerComponentBackground;

  /**
   * Shown only while the selection flag is true; null counts as false.
   */
  @NonNull
  public final ImageViewCustom drawerComponentCheckImageView;

  /**
   * Visible only when the component reports more than zero children.
   */
  @NonNull
  public final ConstraintCustom expandButton;

  /**
   * Shows the component name, and is cleared when the component or its name is null.
   */
  @NonNull
  public final TextViewCustom titleTextView;

  /**
   * A boxed Boolean, so it stays null until setIsSelected is first called.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Null until setComponentView is called, and a null value hides the expand button.
   */
  @Bindable
  protected ViewComponents mComponentView;

  public LayoutItemDrawerComponentSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintCustom componentLayout,
      ConstraintCustom drawerComponentBackground, ImageViewCustom drawerComponentCheckImageView,
      ConstraintCustom expandButton, TextViewCustom titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentLayout = componentLayout;
    this.drawerComponentBackground = drawerComponentBackground;
    this.drawerComponentCheckImageView = drawerComponentCheckImageView;
    this.expandButton = expandButton;
    this.titleTextView = titleTextView;
  }

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @Nullable
  public ViewComponents getComponentView() {
    return mComponentView;
  }

  @NonNull
  public static LayoutItemDrawerComponentSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDrawerComponentSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root as soon as it is inflated.
    return ViewDataBinding.<LayoutItemDrawerComponentSelectableBinding>inflateInternal(inflater, R.layout.layout_item_drawer_component_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDrawerComponentSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDrawerComponentSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<LayoutItemDrawerComponentSelectableBinding>inflateInternal(inflater, R.layout.layout_item_drawer_component_selectable, null, false, component);
  }

  public static LayoutItemDrawerComponentSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDrawerComponentSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_drawer_component_selectable.
    return (LayoutItemDrawerComponentSelectableBinding)bind(component, view, R.layout.layout_item_drawer_component_selectable);
  }

  /**
   * Setting only the flag refreshes only the check image and leaves the title and the expand
   * button as they are.
   */
  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  /**
   * Setting only the component refreshes the title and the expand button, not the check image.
   */
  public abstract void setComponentView(@Nullable ViewComponents ComponentView);
}
