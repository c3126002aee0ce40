/*
 * Declares the typed handle for the fragment_carousel layout. It holds twenty view fields fixed at
 * construction, six nullable bindable values, and static factories that inflate the layout or
 * attach to it. Each value has a getter here that returns the stored field. Its setter is abstract
 * and supplied by the implementing subclass, which also stores the value and schedules a rebind.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_carousel, so callers get back an instance whose views are already looked up
 * from that layout.
 */
package com.allanor.mediaPicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.allanor.mediaPicker.R;
import com.allanor.mediaPicker.dto.Media;

public abstract class FragmentCarouselBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView applyBtn;

  @NonNull
  public final AppCompatEditText captionEditText;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView cropBtn;

  @NonNull
  public final AppCompatImageView editBtn;

  @NonNull
  public final LinearLayout editorContainer;

  @NonNull
  public final AppCompatImageView filtersBtn;

  @NonNull
  public final AppCompatImageView muteBtn;

  @NonNull
  public final ConstraintLayout playBtn;

  @NonNull
  public final Button saveCaptionBtn;

  @NonNull
  public final RelativeLayout saveCaptionContainer;

  @NonNull
  public final AppCompatImageView stickerBtn;

  @NonNull
  public final AppCompatImageView textBtn;

  @NonNull
  public final RecyclerView thumbnailRecyclerView;

  @NonNull
  public final AppCompatEditText ticketTitleTextView;

  @NonNull
  public final LinearLayout toolboxContainer;

  @NonNull
  public final AppCompatImageView trimBtn;

  @NonNull
  public final AppCompatImageView undoBtn;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The values are boxed so they can be null. When the implementing subclass applies them to views
   * through safeUnbox, it reads a null Boolean as false and a null volume as 0.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mVideoPlaying;

  /**
   * Compared by identity against PHOTO and VIDEO when binding, so a null type matches neither.
   */
  @Bindable
  protected Media.MediaType mType;

  @Bindable
  protected Boolean mIsEdited;

  @Bindable
  protected Boolean mIsMulti;

  @Bindable
  protected Integer mVolume;

  /**
   * The views arrive already looked up and are assigned in the order of the parameter list.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public FragmentCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView applyBtn, AppCompatEditText captionEditText,
      AppCompatImageView closeBtn, AppCompatImageView cropBtn, AppCompatImageView editBtn,
      LinearLayout editorContainer, AppCompatImageView filtersBtn, AppCompatImageView muteBtn,
      ConstraintLayout playBtn, Button saveCaptionBtn, RelativeLayout saveCaptionContainer,
      AppCompatImageView stickerBtn, AppCompatImageView textBtn, RecyclerView thumbnailRecyclerView,
      AppCompatEditText ticketTitleTextView, LinearLayout toolboxContainer,
      AppCompatImageView trimBtn, AppCompatImageView undoBtn, PlayerView videoPlayer,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.captionEditText = captionEditText;
    this.closeBtn = closeBtn;
    this.cropBtn = cropBtn;
    this.editBtn = editBtn;
    this.editorContainer = editorContainer;
    this.filtersBtn = filtersBtn;
    this.muteBtn = muteBtn;
    this.playBtn = playBtn;
    this.saveCaptionBtn = saveCaptionBtn;
    this.saveCaptionContainer = saveCaptionContainer;
    this.stickerBtn = stickerBtn;
    this.textBtn = textBtn;
    this.thumbnailRecyclerView = thumbnailRecyclerView;
    this.ticketTitleTextView = ticketTitleTextView;
    this.toolboxContainer = toolboxContainer;
    this.trimBtn = trimBtn;
    this.undoBtn = undoBtn;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can both store the value and mark it dirty. The matching getter only
   * returns the stored field and never triggers a rebind.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setVideoPlaying(@Nullable Boolean videoPlaying);

  @Nullable
  public Boolean getVideoPlaying() {
    return mVideoPlaying;
  }

  public abstract void setType(@Nullable Media.MediaType type);

  @Nullable
  public Media.MediaType getType() {
    return mType;
  }

  public abstract void setIsEdited(@Nullable Boolean isEdited);

  @Nullable
  public Boolean getIsEdited() {
    return mIsEdited;
  }

  public abstract void setIsMulti(@Nullable Boolean isMulti);

  @Nullable
  public Boolean getIsMulti() {
    return mIsMulti;
  }

  public abstract void setVolume(@Nullable Integer volume);

  @Nullable
  public Integer getVolume() {
    return mVolume;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil. The four-argument
   * form does the actual inflation.
   */
  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the caller here, unlike the inflater-only path, which always passes a
    // null root and false.
    return ViewDataBinding.<FragmentCarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentCarouselBinding>inflateInternal(inflater, R.layout.fragment_carousel, null, false, component);
  }

  @NonNull
  public static FragmentCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already holds the fragment_carousel layout instead of inflating. The
    // cast relies on the binding made for that layout being of this type.
    return (FragmentCarouselBinding)bind(component, view, R.layout.fragment_carousel);
  }
}
