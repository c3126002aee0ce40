/*
 * Holds direct references to the views of the layout_selected_layer layout and two bindable
 * values: the layer name (mLayer) and an availability flag (mAvailable). The static inflate and
 * bind methods either inflate that layout resource or attach to an existing view, and cast the
 * result to this type. The setters are abstract, so what a value change does to the views is
 * decided by the subclasses LayoutSelectedLayerBindingImpl and
 * LayoutSelectedLayerBindingSw600dpImpl.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class LayoutSelectedLayerBinding extends ViewDataBinding {
  @NonNull
  public final View layerLayout;

  @NonNull
  public final ConstraintCustom layoutSelectedLayerConstraint;

  @NonNull
  public final ImageViewCustom layoutSelectedLayerIcon;

  @NonNull
  public final TextViewCustom layoutSelectedLayerNameTextView;

  @NonNull
  public final TextViewCustom layoutSelectedLayerTitleTextView;

  @NonNull
  public final RelativeLayout layoutSelectionContainer;

  /**
   * Last value given to setLayer. The Impl subclasses write it into the name text view.
   */
  @Bindable
  protected String mLayer;

  /**
   * Last value given to setAvailable. Only LayoutSelectedLayerBindingImpl turns it into the name
   * text colour.
   */
  @Bindable
  protected Boolean mAvailable;

  /**
   * The view references arrive already cast by the subclass constructor and are stored as given. A
   * subclass may pass null for views its layout lacks.
   */
  public LayoutSelectedLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layerLayout, ConstraintCustom layoutSelectedLayerConstraint,
      ImageViewCustom layoutSelectedLayerIcon, TextViewCustom layoutSelectedLayerNameTextView,
      TextViewCustom layoutSelectedLayerTitleTextView, RelativeLayout layoutSelectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layerLayout = layerLayout;
    this.layoutSelectedLayerConstraint = layoutSelectedLayerConstraint;
    this.layoutSelectedLayerIcon = layoutSelectedLayerIcon;
    this.layoutSelectedLayerNameTextView = layoutSelectedLayerNameTextView;
    this.layoutSelectedLayerTitleTextView = layoutSelectedLayerTitleTextView;
    this.layoutSelectionContainer = layoutSelectionContainer;
  }

  public abstract void setLayer(@Nullable String Layer);

  @Nullable
  public String getLayer() {
    return mLayer;
  }

  public abstract void setAvailable(@Nullable Boolean Available);

  @Nullable
  public Boolean getAvailable() {
    return mAvailable;
  }

  @NonNull
  public static LayoutSelectedLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutSelectedLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutSelectedLayerBinding>inflateInternal(inflater, R.layout.layout_selected_layer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectedLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a container are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutSelectedLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view stays detached until the caller adds it.
    return ViewDataBinding.<LayoutSelectedLayerBinding>inflateInternal(inflater, R.layout.layout_selected_layer, null, false, component);
  }

  @NonNull
  public static LayoutSelectedLayerBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static LayoutSelectedLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSelectedLayerBinding)bind(component, view, R.layout.layout_selected_layer);
  }
}
