/*
 * Abstract binding for one camera status item layout. It exposes ten view references, among them a
 * connect card, a progress bar, text views for name, storage, description and title, and battery,
 * camera and outdoor icons. It also holds three bindable values: an enabled flag, an interaction
 * listener and a CameraStatusModel. Setters are abstract, so a subclass decides which views each
 * value drives, while the getters only return the stored fields. The inflate overloads build the
 * tree from layout_item_insta_camera_status, and bind wraps a tree that already exists.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.siteView.camera.entity.CameraStatusModel;
import com.allaNor.siteView.interfaces.CameraInteractionListener;

public abstract class LayoutItemInstaCameraStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom batteryIcon;

  @NonNull
  public final ConstraintLayout cameraComposeLayout;

  @NonNull
  public final CardView cameraConnectButton;

  @NonNull
  public final ImageViewCustom cameraIcon;

  @NonNull
  public final TextViewCustom cameraName;

  @NonNull
  public final ProgressBar cameraProgressBar;

  @NonNull
  public final TextViewCustom cameraStorage;

  @NonNull
  public final TextViewCustom description;

  @NonNull
  public final AppCompatImageView outdoorIcon;

  @NonNull
  public final TextViewCustom title;

  /**
   * Boxed, so null is a distinct state from false; its effect on the views is left to the
   * subclass.
   */
  @Bindable
  protected Boolean mEnabled;

  /**
   * Stored as the reference that was passed in; getListener returns that same instance.
   */
  @Bindable
  protected CameraInteractionListener mListener;

  /**
   * The model whose data the subclass shows in the item views; it may be null until set.
   */
  @Bindable
  protected CameraStatusModel mModel;

  /**
   * Views must be passed in the order of the parameters, since each is assigned by position to its
   * final field.
   */
  public LayoutItemInstaCameraStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewCustom batteryIcon, ConstraintLayout cameraComposeLayout,
      CardView cameraConnectButton, ImageViewCustom cameraIcon, TextViewCustom cameraName,
      ProgressBar cameraProgressBar, TextViewCustom cameraStorage, TextViewCustom description,
      AppCompatImageView outdoorIcon, TextViewCustom title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryIcon = batteryIcon;
    this.cameraComposeLayout = cameraComposeLayout;
    this.cameraConnectButton = cameraConnectButton;
    this.cameraIcon = cameraIcon;
    this.cameraName = cameraName;
    this.cameraProgressBar = cameraProgressBar;
    this.cameraStorage = cameraStorage;
    this.description = description;
    this.outdoorIcon = outdoorIcon;
    this.title = title;
  }

  public abstract void setEnabled(@Nullable Boolean Enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  public abstract void setListener(@Nullable CameraInteractionListener Listener);

  @Nullable
  public CameraInteractionListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable CameraStatusModel Model);

  @Nullable
  public CameraStatusModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutItemInstaCameraStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemInstaCameraStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemInstaCameraStatusBinding>inflateInternal(inflater, R.layout.layout_item_insta_camera_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemInstaCameraStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so layout parameters from the item's root tag are not
    // applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemInstaCameraStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemInstaCameraStatusBinding>inflateInternal(inflater, R.layout.layout_item_insta_camera_status, null, false, component);
  }

  public static LayoutItemInstaCameraStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemInstaCameraStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the result is cast to this binding type.
    return (LayoutItemInstaCameraStatusBinding)bind(component, view, R.layout.layout_item_insta_camera_status);
  }
}
