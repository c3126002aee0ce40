/*
 * Binds the white filter menu layout, which has two ImageViewCustom views: the filter icon and a
 * selected-state icon. A bindable Boolean named selected is set through the abstract setSelected.
 * LayoutMenuFilterWhiteBindingImpl stores it in mSelected and schedules a rebind that shows or
 * hides the selected icon, and getSelected returns the stored value. The static inflate and bind
 * overloads reach ViewDataBinding with R.layout.layout_menu_filter_white, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;

public abstract class LayoutMenuFilterWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom menuFilterFilterIconImageView;

  @NonNull
  public final ImageViewCustom menuFilterSelectedIconImageView;

  /**
   * Stays null until setSelected is called; LayoutMenuFilterWhiteBindingImpl treats null like
   * false.
   */
  protected Boolean mSelected;

  public LayoutMenuFilterWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom menuFilterFilterIconImageView,
      ImageViewCustom menuFilterSelectedIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuFilterFilterIconImageView = menuFilterFilterIconImageView;
    this.menuFilterSelectedIconImageView = menuFilterSelectedIconImageView;
  }

  /**
   * This method is declared here, not inherited: ViewDataBinding is not a View, so it is unrelated
   * to View.setSelected.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static LayoutMenuFilterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuFilterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMenuFilterWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_filter_white, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuFilterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMenuFilterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<LayoutMenuFilterWhiteBinding>inflateInternal(inflater, R.layout.layout_menu_filter_white, null, false, component);
  }

  public static LayoutMenuFilterWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutMenuFilterWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view of layout_menu_filter_white resolves to this class; anything else fails the
    // cast.
    return (LayoutMenuFilterWhiteBinding)bind(component, view, R.layout.layout_menu_filter_white);
  }
}
