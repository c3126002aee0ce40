/*
 * Declares the typed handle for the fragment_recording_complete_runs layout. The five views with
 * ids are final fields, and the four bindable variables are held for the concrete subclass to read
 * when it refreshes the screen. Static factories either inflate the layout or attach to a view
 * tree that already exists. Every inflate overload ends in inflateInternal with the same layout
 * id, and both bind overloads end in the base bind with that id. Variables change only through the
 * abstract setters, and the getters return the last stored value, possibly null.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.EmptyPageView;
import com.core.utils.widget.TextViewCustom;
import com.core.widget.emptyPage.BaseStatus;
import com.lorsarix.R;
import com.allaNor.siteView.camera.entity.CameraStatusModel;
import com.allaNor.siteView.ui.create.transfer.interfaces.RunTransferInteractionListener;

public abstract class FragmentRecordingCompleteRunsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar fragmentRunTransferToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final TextViewCustom remainingTime;

  @NonNull
  public final EmptyPageView runCompleteStatusPage;

  /**
   * The camera status snapshot shown on screen. The concrete binding reads it only when its dirty
   * bits say so, so assigning this field directly does not refresh any view.
   */
  @Bindable
  protected CameraStatusModel mModel;

  @Bindable
  protected Boolean mTransferring;

  @Bindable
  protected BaseStatus mStatus;

  @Bindable
  protected RunTransferInteractionListener mListener;

  /**
   * _localFieldCount is how many observable slots the base class reserves for change tracking. The
   * views arrive already located in the inflated tree and are stored in the order the subclass
   * casts them.
   */
  public FragmentRecordingCompleteRunsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar fragmentRunTransferToolbar, ProgressBar progressBar,
      LinearLayout progressBarLayout, TextViewCustom remainingTime,
      EmptyPageView runCompleteStatusPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRunTransferToolbar = fragmentRunTransferToolbar;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.remainingTime = remainingTime;
    this.runCompleteStatusPage = runCompleteStatusPage;
  }

  /**
   * Abstract so the concrete binding can set its own dirty bits and schedule a rebind for each
   * variable.
   */
  public abstract void setModel(@Nullable CameraStatusModel model);

  @Nullable
  public CameraStatusModel getModel() {
    return mModel;
  }

  public abstract void setTransferring(@Nullable Boolean transferring);

  @Nullable
  public Boolean getTransferring() {
    return mTransferring;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  public abstract void setListener(@Nullable RunTransferInteractionListener listener);

  @Nullable
  public RunTransferInteractionListener getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   * Uses the default binding component.
   */
  @NonNull
  public static FragmentRecordingCompleteRunsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root. False only uses root to build the layout
   * params.
   */
  @NonNull
  public static FragmentRecordingCompleteRunsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordingCompleteRunsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingCompleteRunsBinding>inflateInternal(inflater, R.layout.fragment_recording_complete_runs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordingCompleteRunsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false keeps the inflated tree detached from any parent.
    return ViewDataBinding.<FragmentRecordingCompleteRunsBinding>inflateInternal(inflater, R.layout.fragment_recording_complete_runs, null, false, component);
  }

  /**
   * The view must be the root of this layout. The binding class returned is chosen from the layout
   * id.
   */
  public static FragmentRecordingCompleteRunsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordingCompleteRunsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecordingCompleteRunsBinding)bind(component, view, R.layout.fragment_recording_complete_runs);
  }
}
