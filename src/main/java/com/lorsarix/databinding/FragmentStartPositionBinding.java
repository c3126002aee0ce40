/*
 * Declares the abstract binding for the fragment_start_position layout. It exposes fifteen views
 * and the included ContentMapBinding as final fields, plus seven bindable variables: six Booleans
 * and the String layer. Each variable has a plain getter over its protected field, while the
 * matching setter is abstract and supplied by a subclass. Static inflate and bind methods create
 * or attach the binding through ViewDataBinding using the fragment_start_position layout id, and
 * the shorter overloads supply DataBindingUtil's default component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;

public abstract class FragmentStartPositionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextViewCustom changeLayerText;

  @NonNull
  public final ButtonCustom checkingGpsButton;

  @NonNull
  public final ProgressBar checkingGpsProgressBar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final Toolbar fragmentRunsToolbar;

  @NonNull
  public final RelativeLayout layerLayout;

  @NonNull
  public final TextViewCustom layerName;

  /**
   * This field holds a binding, not a view. The included map layout keeps its own variables and
   * pending-binding state, and its view is reached through getRoot().
   */
  @NonNull
  public final ContentMapBinding mapContainer;

  @NonNull
  public final AppCompatImageView outdoorIcon;

  @NonNull
  public final RelativeLayout outdoorLayout;

  @NonNull
  public final TextViewCustom outdoorTitle;

  @NonNull
  public final ButtonCustom startRecording;

  @NonNull
  public final SwitchCompat switchOutdoor;

  @NonNull
  public final View targetView;

  /**
   * The Boolean fields are nullable objects. Code that needs a primitive must handle null, for
   * example with ViewDataBinding.safeUnbox, which maps null to false.
   */
  @Bindable
  protected Boolean mShowRecording;

  @Bindable
  protected Boolean mShowError;

  @Bindable
  protected Boolean mIsReset;

  @Bindable
  protected Boolean mIsBadRun;

  /**
   * The only non-Boolean variable; it is null until set.
   */
  @Bindable
  protected String mLayer;

  @Bindable
  protected Boolean mIsGpsChecking;

  @Bindable
  protected Boolean mGpsEstablished;

  /**
   * Views are stored in the order given and never reassigned. _localFieldCount tells the base
   * class how many observable fields a subclass may listen to.
   */
  public FragmentStartPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextViewCustom changeLayerText, ButtonCustom checkingGpsButton,
      ProgressBar checkingGpsProgressBar, ConstraintLayout constraint, RelativeLayout errorLayout,
      Toolbar fragmentRunsToolbar, RelativeLayout layerLayout, TextViewCustom layerName,
      ContentMapBinding mapContainer, AppCompatImageView outdoorIcon,
      RelativeLayout outdoorLayout, TextViewCustom outdoorTitle, ButtonCustom startRecording,
      SwitchCompat switchOutdoor, View targetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.changeLayerText = changeLayerText;
    this.checkingGpsButton = checkingGpsButton;
    this.checkingGpsProgressBar = checkingGpsProgressBar;
    this.constraint = constraint;
    this.errorLayout = errorLayout;
    this.fragmentRunsToolbar = fragmentRunsToolbar;
    this.layerLayout = layerLayout;
    this.layerName = layerName;
    this.mapContainer = mapContainer;
    this.outdoorIcon = outdoorIcon;
    this.outdoorLayout = outdoorLayout;
    this.outdoorTitle = outdoorTitle;
    this.startRecording = startRecording;
    this.switchOutdoor = switchOutdoor;
    this.targetView = targetView;
  }

  /**
   * A subclass implements this setter; the getter below only reads mShowRecording and does not
   * touch the views.
   */
  public abstract void setShowRecording(@Nullable Boolean showRecording);

  @Nullable
  public Boolean getShowRecording() {
    // Returns the stored value, which is null before any set.
    return mShowRecording;
  }

  public abstract void setShowError(@Nullable Boolean showError);

  @Nullable
  public Boolean getShowError() {
    return mShowError;
  }

  public abstract void setIsReset(@Nullable Boolean isReset);

  @Nullable
  public Boolean getIsReset() {
    return mIsReset;
  }

  public abstract void setIsBadRun(@Nullable Boolean isBadRun);

  @Nullable
  public Boolean getIsBadRun() {
    return mIsBadRun;
  }

  public abstract void setLayer(@Nullable String layer);

  @Nullable
  public String getLayer() {
    return mLayer;
  }

  public abstract void setIsGpsChecking(@Nullable Boolean isGpsChecking);

  @Nullable
  public Boolean getIsGpsChecking() {
    return mIsGpsChecking;
  }

  public abstract void setGpsEstablished(@Nullable Boolean gpsEstablished);

  @Nullable
  public Boolean getGpsEstablished() {
    return mGpsEstablished;
  }

  /**
   * Passes the default component. With a null root the view is not attached, even if attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentStartPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A deprecated overload that takes the component as an Object; the layout id fixes which
    // layout is inflated.
    return ViewDataBinding.<FragmentStartPositionBinding>inflateInternal(inflater, R.layout.fragment_start_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentStartPositionBinding>inflateInternal(inflater, R.layout.fragment_start_position, null, false, component);
  }

  @NonNull
  public static FragmentStartPositionBinding bind(@NonNull View view) {
    // For a view that has already been inflated from fragment_start_position, such as a fragment's
    // root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result to this abstract type.
    return (FragmentStartPositionBinding)bind(component, view, R.layout.fragment_start_position);
  }
}
