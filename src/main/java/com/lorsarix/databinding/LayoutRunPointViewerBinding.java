/*
 * Gives typed access to the eleven views of the run point viewer layout and declares four Boolean
 * properties for its expressions: loading, run, error and compare. Each property is stored in a
 * protected field. Its getter reads that field, and its setter is abstract, so the concrete
 * subclass handles storage and rebinding. Factories resolve through
 * R.layout.layout_run_point_viewer, and the default-component overloads forward to those that take
 * a component.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.allaNor.siteView.camera.view.CustomInstaPlayerView;

public abstract class LayoutRunPointViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewCustom nextBtn;

  @NonNull
  public final ConstraintLayout pointViewerContainer;

  @NonNull
  public final TextViewCustom pointViewerCounter;

  @NonNull
  public final TextViewCustom pointViewerDateButton;

  @NonNull
  public final TextViewCustom pointViewerDateTextView;

  @NonNull
  public final CustomInstaPlayerView pointViewerPlayer;

  @NonNull
  public final ImageViewCustom prevBtn;

  @NonNull
  public final ProgressBar progressWaiting;

  @NonNull
  public final LinearLayout reloadContainer;

  /**
   * The two holder views are typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View viewHolderBottom;

  @NonNull
  public final View viewHolderTop;

  /**
   * The four properties are boxed Booleans with no initial value, so each is null until its setter
   * runs and can hold null, true or false.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mRun;

  @Bindable
  protected Boolean mError;

  @Bindable
  protected Boolean mCompare;

  /**
   * The concrete subclass passes the views by position, and several neighbours share a type: three
   * TextViewCustom, two ImageViewCustom and two View. Swapping arguments of the same type would
   * still compile but would assign the wrong views.
   */
  public LayoutRunPointViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewCustom nextBtn, ConstraintLayout pointViewerContainer,
      TextViewCustom pointViewerCounter, TextViewCustom pointViewerDateButton,
      TextViewCustom pointViewerDateTextView, CustomInstaPlayerView pointViewerPlayer,
      ImageViewCustom prevBtn, ProgressBar progressWaiting, LinearLayout reloadContainer,
      View viewHolderBottom, View viewHolderTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.pointViewerContainer = pointViewerContainer;
    this.pointViewerCounter = pointViewerCounter;
    this.pointViewerDateButton = pointViewerDateButton;
    this.pointViewerDateTextView = pointViewerDateTextView;
    this.pointViewerPlayer = pointViewerPlayer;
    this.prevBtn = prevBtn;
    this.progressWaiting = progressWaiting;
    this.reloadContainer = reloadContainer;
    this.viewHolderBottom = viewHolderBottom;
    this.viewHolderTop = viewHolderTop;
  }

  /**
   * Abstract, so a concrete subclass supplies the storage and rebinding for this property.
   */
  public abstract void setLoading(@Nullable Boolean Loading);

  /**
   * Returns mLoading as last stored, which is null before any call to setLoading.
   */
  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setRun(@Nullable Boolean Run);

  /**
   * Reads mRun directly, so it returns null until setRun has stored a value.
   */
  @Nullable
  public Boolean getRun() {
    return mRun;
  }

  public abstract void setError(@Nullable Boolean Error);

  /**
   * Reads mError as stored, with null before setError runs.
   */
  @Nullable
  public Boolean getError() {
    return mError;
  }

  public abstract void setCompare(@Nullable Boolean Compare);

  /**
   * Reads mCompare directly, which is null until setCompare is called.
   */
  @Nullable
  public Boolean getCompare() {
    return mCompare;
  }

  @NonNull
  public static LayoutRunPointViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRunPointViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is not added to root, which still supplies layout
    // parameters.
    return ViewDataBinding.<LayoutRunPointViewerBinding>inflateInternal(inflater, R.layout.layout_run_point_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRunPointViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRunPointViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no parent layout parameters; the caller attaches the root.
    return ViewDataBinding.<LayoutRunPointViewerBinding>inflateInternal(inflater, R.layout.layout_run_point_viewer, null, false, component);
  }

  public static LayoutRunPointViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRunPointViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is resolved from the layout id, so view should be the root of the point
    // viewer layout.
    return (LayoutRunPointViewerBinding)bind(component, view, R.layout.layout_run_point_viewer);
  }
}
