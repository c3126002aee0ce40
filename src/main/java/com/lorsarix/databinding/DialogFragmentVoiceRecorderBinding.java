/*
 * Declares the typed handle for the voice-recorder dialog layout: public final references to its
 * views, six bound variables with getters, and static ways to build a handle. Subclasses supply
 * the setters, so what a new value does to the views is decided there. Every inflate and bind
 * method ends in the data binding library's shared helpers with
 * R.layout.dialog_fragment_voice_recorder, and the library picks the concrete class registered for
 * that layout.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.dto.tables.Tickets;
import com.core.utils.widget.ButtonCustom;
import com.core.utils.widget.ConstraintCustom;
import com.core.utils.widget.ImageViewCustom;
import com.core.utils.widget.RangeSeekBar;
import com.core.utils.widget.TextViewCustom;
import com.lorsarix.R;
import com.google.android.material.appbar.AppBarLayout;
import com.allaNor.ui.voice.VoiceViewModel;

public abstract class DialogFragmentVoiceRecorderBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and marked NonNull; the subclass passes them in
   * from the array it maps over the inflated layout, so they all point into the same root view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageViewCustom cropApplyButton;

  @NonNull
  public final ImageViewCustom cropCancelButton;

  @NonNull
  public final ImageViewCustom cropImageView;

  @NonNull
  public final ConstraintCustom cropLayout;

  @NonNull
  public final Guideline cropMiddleLineHorizontal;

  @NonNull
  public final TextViewCustom cropTextView;

  @NonNull
  public final RangeSeekBar cropperView;

  @NonNull
  public final TextViewCustom passedTimeTextView;

  @NonNull
  public final ConstraintCustom playingLayout;

  @NonNull
  public final ProgressBar progressWaiting;

  @NonNull
  public final ImageViewCustom recordButton;

  @NonNull
  public final ButtonCustom recordEditButton;

  @NonNull
  public final TextViewCustom remainTextView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextViewCustom statusTextView;

  @NonNull
  public final ButtonCustom stopActionButton;

  @NonNull
  public final TextViewCustom ticketDateTextView;

  @NonNull
  public final TextViewCustom ticketNameTextView;

  @NonNull
  public final TextViewCustom timeTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewCustom totalTimeTextView;

  @Bindable
  protected Tickets mTicket;

  @Bindable
  protected Long mTime;

  @Bindable
  protected Long mRemain;

  @Bindable
  protected Boolean mIsEditable;

  @Bindable
  protected Boolean mCreateMode;

  @Bindable
  protected VoiceViewModel mViewModel;

  /**
   * Subclasses cast each argument from their bindings array in this exact parameter order, so
   * adding or moving a view means changing both this signature and the subclass's super call one
   * to one. _localFieldCount tells the base how many observable fields it may watch.
   */
  public DialogFragmentVoiceRecorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageViewCustom cropApplyButton,
      ImageViewCustom cropCancelButton, ImageViewCustom cropImageView, ConstraintCustom cropLayout,
      Guideline cropMiddleLineHorizontal, TextViewCustom cropTextView, RangeSeekBar cropperView,
      TextViewCustom passedTimeTextView, ConstraintCustom playingLayout,
      ProgressBar progressWaiting, ImageViewCustom recordButton, ButtonCustom recordEditButton,
      TextViewCustom remainTextView, SeekBar seekBar, View shadow, TextViewCustom statusTextView,
      ButtonCustom stopActionButton, TextViewCustom ticketDateTextView,
      TextViewCustom ticketNameTextView, TextViewCustom timeTextView, Toolbar toolbar,
      TextViewCustom totalTimeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cropApplyButton = cropApplyButton;
    this.cropCancelButton = cropCancelButton;
    this.cropImageView = cropImageView;
    this.cropLayout = cropLayout;
    this.cropMiddleLineHorizontal = cropMiddleLineHorizontal;
    this.cropTextView = cropTextView;
    this.cropperView = cropperView;
    this.passedTimeTextView = passedTimeTextView;
    this.playingLayout = playingLayout;
    this.progressWaiting = progressWaiting;
    this.recordButton = recordButton;
    this.recordEditButton = recordEditButton;
    this.remainTextView = remainTextView;
    this.seekBar = seekBar;
    this.shadow = shadow;
    this.statusTextView = statusTextView;
    this.stopActionButton = stopActionButton;
    this.ticketDateTextView = ticketDateTextView;
    this.ticketNameTextView = ticketNameTextView;
    this.timeTextView = timeTextView;
    this.toolbar = toolbar;
    this.totalTimeTextView = totalTimeTextView;
  }

  /**
   * The setters are abstract: a subclass decides whether a new value marks views dirty and
   * schedules a rebind or is only stored.
   */
  public abstract void setTicket(@Nullable Tickets ticket);

  @Nullable
  public Tickets getTicket() {
    return mTicket;
  }

  public abstract void setTime(@Nullable Long time);

  @Nullable
  public Long getTime() {
    return mTime;
  }

  public abstract void setRemain(@Nullable Long remain);

  @Nullable
  public Long getRemain() {
    return mRemain;
  }

  public abstract void setIsEditable(@Nullable Boolean isEditable);

  @Nullable
  public Boolean getIsEditable() {
    return mIsEditable;
  }

  public abstract void setCreateMode(@Nullable Boolean createMode);

  @Nullable
  public Boolean getCreateMode() {
    return mCreateMode;
  }

  public abstract void setViewModel(@Nullable VoiceViewModel viewModel);

  @Nullable
  public VoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for the new view tree.
    return ViewDataBinding.<DialogFragmentVoiceRecorderBinding>inflateInternal(inflater, R.layout.dialog_fragment_voice_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<DialogFragmentVoiceRecorderBinding>inflateInternal(inflater, R.layout.dialog_fragment_voice_recorder, null, false, component);
  }

  @NonNull
  public static DialogFragmentVoiceRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVoiceRecorderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout's id over the given view, which must be the root of a
    // tree inflated from that layout; the result is cast to this type.
    return (DialogFragmentVoiceRecorderBinding)bind(component, view, R.layout.dialog_fragment_voice_recorder);
  }
}
