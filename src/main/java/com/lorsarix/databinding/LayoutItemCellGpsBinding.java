/*
 * Declares the typed view holder for the layout_item_cell_gps layout. It holds four view
 * references set once in the constructor, including the included title binding, plus eight
 * bindable values: creation mode, mandatory, editable, error text, latitude, longitude, image path
 * and GPS-enabled flag. Setters are abstract and left to the concrete binding, which must store
 * each value in the matching protected field for the getters here to return it. The static
 * factories without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which inflate or bind R.layout.layout_item_cell_gps and cast to this type.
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
import com.lorsarix.R;

@SuppressWarnings("unused")
public abstract class LayoutItemCellGpsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintCustom constraint;

  @NonNull
  public final ImageViewCustom gpsImageView;

  @NonNull
  public final ImageViewCustom iconImageView;

  /**
   * This is a binding of the included title layout rather than a view, so the concrete class can
   * push values into it.
   */
  @NonNull
  public final LayoutItemCellTitleBinding titleLayout;

  /**
   * The flags are Boolean objects, so null is possible as well as true and false; the getters
   * return whatever was last stored, which is null until a setter runs.
   */
  @Bindable
  protected Boolean mCreationMode;

  @Bindable
  protected Boolean mMandatory;

  @Bindable
  protected Boolean mEditable;

  @Bindable
  protected String mError;

  /**
   * lat and lng are held as String, so no numeric range is checked here.
   */
  @Bindable
  protected String mLat;

  @Bindable
  protected String mLng;

  @Bindable
  protected String mImagePath;

  @Bindable
  protected Boolean mHasGPSEnabled;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed child
   * objects the concrete binding tracks.
   */
  public LayoutItemCellGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintCustom constraint, ImageViewCustom gpsImageView, ImageViewCustom iconImageView,
      LayoutItemCellTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.gpsImageView = gpsImageView;
    this.iconImageView = iconImageView;
    this.titleLayout = titleLayout;
  }

  /**
   * Each setter is abstract; the concrete binding decides how storing a value marks views for
   * refresh.
   */
  public abstract void setCreationMode(@Nullable Boolean creationMode);

  @Nullable
  public Boolean getCreationMode() {
    return mCreationMode;
  }

  public abstract void setMandatory(@Nullable Boolean mandatory);

  @Nullable
  public Boolean getMandatory() {
    return mMandatory;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setLat(@Nullable String lat);

  @Nullable
  public String getLat() {
    return mLat;
  }

  public abstract void setLng(@Nullable String lng);

  @Nullable
  public String getLng() {
    return mLng;
  }

  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  public abstract void setHasGPSEnabled(@Nullable Boolean hasGPSEnabled);

  @Nullable
  public Boolean getHasGPSEnabled() {
    return mHasGPSEnabled;
  }

  @NonNull
  public static LayoutItemCellGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent of the inflated view; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the DataBindingComponent handed to binding adapters; null means none.
    return (LayoutItemCellGpsBinding)ViewDataBinding.<LayoutItemCellGpsBinding>inflateInternal(inflater, R.layout.layout_item_cell_gps, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCellGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemCellGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must place getRoot() in a container.
    return (LayoutItemCellGpsBinding)ViewDataBinding.<LayoutItemCellGpsBinding>inflateInternal(inflater, R.layout.layout_item_cell_gps, null, false, component);
  }

  @NonNull
  public static LayoutItemCellGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCellGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // This applies to a view whose tree came from layout_item_cell_gps; the id picks the binding
    // class built for it.
    return (LayoutItemCellGpsBinding)bind(component, view, R.layout.layout_item_cell_gps);
  }
}
