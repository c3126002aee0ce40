/*
 * Declares the binding base for the transfer-runs layout. It holds public references to the
 * toolbar, the progress bar and its container, the remaining-time text and the status page, plus
 * four bindable values: status, transferring flag, listener and camera model. A subclass
 * implements the setters, which store into the protected fields; the getters here return those
 * fields. The static inflate and bind methods create or attach the binding through ViewDataBinding
 * using the layout id, passing the default component when none is given.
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

public abstract class FragmentTransferRunsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar fragmentRunTransferToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final TextViewCustom remainingTime;

  @NonNull
  public final EmptyPageView runTransferStatusPage;

  @Bindable
  protected BaseStatus mStatus;

  @Bindable
  protected Boolean mTransferring;

  @Bindable
  protected RunTransferInteractionListener mListener;

  @Bindable
  protected CameraStatusModel mModel;

  /**
   * The subclass supplies the view references it mapped from the inflated tree and its count of
   * observable fields; the views are final and so are fixed for the binding's life.
   */
  public FragmentTransferRunsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar fragmentRunTransferToolbar, ProgressBar progressBar, LinearLayout progressBarLayout,
      TextViewCustom remainingTime, EmptyPageView runTransferStatusPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRunTransferToolbar = fragmentRunTransferToolbar;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.remainingTime = remainingTime;
    this.runTransferStatusPage = runTransferStatusPage;
  }

  public abstract void setStatus(@Nullable BaseStatus status);

  /**
   * Each getter returns whatever the subclass setter last stored, or null before any set.
   */
  @Nullable
  public BaseStatus getStatus() {
    return mStatus;
  }

  public abstract void setTransferring(@Nullable Boolean transferring);

  @Nullable
  public Boolean getTransferring() {
    return mTransferring;
  }

  public abstract void setListener(@Nullable RunTransferInteractionListener listener);

  @Nullable
  public RunTransferInteractionListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable CameraStatusModel model);

  @Nullable
  public CameraStatusModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTransferRunsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferRunsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is created detached, leaving
    // the caller to add it to a container.
    return ViewDataBinding.<FragmentTransferRunsBinding>inflateInternal(inflater, R.layout.fragment_transfer_runs, null, false, component);
  }

  @NonNull
  public static FragmentTransferRunsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferRunsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, layout parameters come from root, and attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.<FragmentTransferRunsBinding>inflateInternal(inflater, R.layout.fragment_transfer_runs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferRunsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferRunsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_transfer_runs,
    // using the layout id to pick the binding class.
    return (FragmentTransferRunsBinding)bind(component, view, R.layout.fragment_transfer_runs);
  }
}
