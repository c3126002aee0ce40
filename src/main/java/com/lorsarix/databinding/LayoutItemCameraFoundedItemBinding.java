/*
 * Declares the typed binding for the found-camera list row: one name text view plus two variables,
 * a CameraModel and a CameraConnectPresenter, whose setters a subclass implements. The static
 * inflate and bind methods create or attach the binding for
 * R.layout.layout_item_camera_founded_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsarix.R;
import com.allaNor.siteView.ui.connect.entity.CameraModel;
import com.allaNor.siteView.ui.connect.presenter.CameraConnectPresenter;

public abstract class LayoutItemCameraFoundedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemCameraFoundedNameTextView;

  /**
   * Both variables may be null. The getters return whatever was last assigned, null included.
   */
  @Bindable
  protected CameraModel mModel;

  @Bindable
  protected CameraConnectPresenter mPresenter;

  /**
   * Stores the text view as given. The subclass locates it in the inflated layout.
   */
  public LayoutItemCameraFoundedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemCameraFoundedNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCameraFoundedNameTextView = itemCameraFoundedNameTextView;
  }

  public abstract void setModel(@Nullable CameraModel Model);

  @Nullable
  public CameraModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable CameraConnectPresenter Presenter);

  @Nullable
  public CameraConnectPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutItemCameraFoundedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCameraFoundedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<LayoutItemCameraFoundedItemBinding>inflateInternal(inflater, R.layout.layout_item_camera_founded_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCameraFoundedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCameraFoundedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a parent.
    return ViewDataBinding.<LayoutItemCameraFoundedItemBinding>inflateInternal(inflater, R.layout.layout_item_camera_founded_item, null, false, component);
  }

  @NonNull
  public static LayoutItemCameraFoundedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCameraFoundedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this row layout.
    return (LayoutItemCameraFoundedItemBinding)bind(component, view, R.layout.layout_item_camera_founded_item);
  }
}
