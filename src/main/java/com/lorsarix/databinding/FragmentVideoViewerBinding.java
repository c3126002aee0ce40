/*
 * Declares the view references of the video viewer layout, together with static factories that
 * either inflate that layout or attach to a view that was already inflated. Every factory ends in
 * the ViewDataBinding base class with R.layout.fragment_video_viewer. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the
 * seven final view fields through the constructor, and no bindable variables are declared.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.lorsarix.R;

@SuppressWarnings("unchecked")
public abstract class FragmentVideoViewerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout controlsContainer;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView volumeButton;

  /**
   * Subclasses pass the views found in the inflated hierarchy; _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  public FragmentVideoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlsContainer, ImageView playPauseButton, PlayerView playerView,
      SeekBar progressBar, TextView timeTextView, Toolbar toolbar, ImageView volumeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsContainer = controlsContainer;
    this.playPauseButton = playPauseButton;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.timeTextView = timeTextView;
    this.toolbar = toolbar;
    this.volumeButton = volumeButton;
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: root supplies layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoViewerBinding>inflateInternal(inflater, R.layout.fragment_video_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentVideoViewerBinding>inflateInternal(inflater, R.layout.fragment_video_viewer, null, false, component);
  }

  @NonNull
  public static FragmentVideoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding over an existing view tree inflated from fragment_video_viewer instead of
    // inflating a new one; the cast relies on that layout ID.
    return (FragmentVideoViewerBinding)bind(component, view, R.layout.fragment_video_viewer);
  }
}
