/*
 * Declares the typed view holder for the camerax_activity layout: twenty-three public final view
 * references plus ten nullable layout-variable fields, each with a getter and an abstract setter.
 * The static inflate and bind factories pass R.layout.camerax_activity to ViewDataBinding, which
 * inflates or binds that layout and returns the binding cast to this type. Callers get an instance
 * from those factories, reach views through the public fields, and push camera state in through
 * the setters. Each getter only reads back its own field.
 */
package com.allanor.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allanor.camera.R;
import com.allanor.camera.enums.CameraMode;
import com.allanor.camera.enums.CaptureState;
import com.allanor.camera.enums.Flash;

/**
 * Abstract because every setter is left to a subclass; the view fields are final, so they are
 * fixed once in the constructor and never reassigned.
 */
public abstract class CameraxActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView applyBtn;

  @NonNull
  public final RelativeLayout applyBtnContainer;

  @NonNull
  public final View cameraOverlay;

  @NonNull
  public final Button captureButton;

  /**
   * A Guideline takes no space on screen; it is a ConstraintLayout anchor that other views are
   * positioned against.
   */
  @NonNull
  public final Guideline centerline;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button flashButton;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final Button microphoneOff;

  @NonNull
  public final LinearLayout modeAdapter;

  /**
   * CameraX PreviewView, the view the live camera preview is drawn into.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Button switchLensButton;

  @NonNull
  public final Button tabletPhoto;

  @NonNull
  public final Button tabletVideo;

  @NonNull
  public final View tabletView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final Guideline vertCenterline;

  @NonNull
  public final AppCompatTextView videoRecordTime;

  @NonNull
  public final ConstraintLayout zoomAdapter;

  @NonNull
  public final AppCompatTextView zoomHigh;

  @NonNull
  public final AppCompatTextView zoomLow;

  @NonNull
  public final AppCompatTextView zoomNormal;

  @NonNull
  public final Button zslButton;

  /**
   * Boxed, nullable backing fields for the layout variables: null means never set, which is not
   * the same as false or 0, so a caller unboxing a getter result must check for null first.
   */
  @Nullable
  protected Integer mZoomSelected;

  @Nullable
  protected CaptureState mCurrentCaptureState;

  @Nullable
  protected CameraMode mCurrentCameraMode;

  @Nullable
  protected Flash mCurrentFlashMode;

  @Nullable
  protected Boolean mAudioEnabled;

  @Nullable
  protected Boolean mHasFlash;

  @Nullable
  protected Boolean mMultiCapture;

  @Nullable
  protected Integer mTakenCount;

  @Nullable
  protected Boolean mTakingPhoto;

  @Nullable
  protected Boolean mZslEnabled;

  /**
   * Arguments are positional and many share the type Button, so swapping two of them still
   * compiles but wires each field to the wrong view; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  public CameraxActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyBtn, RelativeLayout applyBtnContainer, View cameraOverlay, Button captureButton,
      Guideline centerline, Button closeButton, Button flashButton, Button galleryButton,
      Button microphoneOff, LinearLayout modeAdapter, PreviewView previewView,
      Button switchLensButton, Button tabletPhoto, Button tabletVideo, View tabletView,
      TextView textCount, Guideline vertCenterline, AppCompatTextView videoRecordTime,
      ConstraintLayout zoomAdapter, AppCompatTextView zoomHigh, AppCompatTextView zoomLow,
      AppCompatTextView zoomNormal, Button zslButton) {
    // Java requires the super call first; it hands ViewDataBinding the component, the root view
    // and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.applyBtnContainer = applyBtnContainer;
    this.cameraOverlay = cameraOverlay;
    this.captureButton = captureButton;
    this.centerline = centerline;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.microphoneOff = microphoneOff;
    this.modeAdapter = modeAdapter;
    this.previewView = previewView;
    this.switchLensButton = switchLensButton;
    this.tabletPhoto = tabletPhoto;
    this.tabletVideo = tabletVideo;
    this.tabletView = tabletView;
    this.textCount = textCount;
    this.vertCenterline = vertCenterline;
    this.videoRecordTime = videoRecordTime;
    this.zoomAdapter = zoomAdapter;
    this.zoomHigh = zoomHigh;
    this.zoomLow = zoomLow;
    this.zoomNormal = zoomNormal;
    this.zslButton = zslButton;
  }

  /**
   * The write side lives in a subclass, while getZoomSelected below returns mZoomSelected
   * directly, so it yields null until that field has been assigned.
   */
  public abstract void setZoomSelected(@Nullable Integer zoomSelected);

  @Nullable
  public Integer getZoomSelected() {
    return mZoomSelected;
  }

  public abstract void setCurrentCaptureState(@Nullable CaptureState currentCaptureState);

  @Nullable
  public CaptureState getCurrentCaptureState() {
    return mCurrentCaptureState;
  }

  public abstract void setCurrentCameraMode(@Nullable CameraMode currentCameraMode);

  @Nullable
  public CameraMode getCurrentCameraMode() {
    return mCurrentCameraMode;
  }

  public abstract void setCurrentFlashMode(@Nullable Flash currentFlashMode);

  @Nullable
  public Flash getCurrentFlashMode() {
    return mCurrentFlashMode;
  }

  public abstract void setAudioEnabled(@Nullable Boolean audioEnabled);

  @Nullable
  public Boolean getAudioEnabled() {
    return mAudioEnabled;
  }

  public abstract void setHasFlash(@Nullable Boolean hasFlash);

  @Nullable
  public Boolean getHasFlash() {
    return mHasFlash;
  }

  public abstract void setMultiCapture(@Nullable Boolean multiCapture);

  @Nullable
  public Boolean getMultiCapture() {
    return mMultiCapture;
  }

  /**
   * takenCount is an Integer, so a null from getTakenCount is distinct from a count of 0.
   */
  public abstract void setTakenCount(@Nullable Integer takenCount);

  @Nullable
  public Integer getTakenCount() {
    return mTakenCount;
  }

  public abstract void setTakingPhoto(@Nullable Boolean takingPhoto);

  @Nullable
  public Boolean getTakingPhoto() {
    return mTakingPhoto;
  }

  public abstract void setZslEnabled(@Nullable Boolean zslEnabled);

  @Nullable
  public Boolean getZslEnabled() {
    return mZslEnabled;
  }

  @NonNull
  public static CameraxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload, so
    // both share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree; when attachToRoot is true the tree is
    // also added to root as a child.
    return ViewDataBinding.<CameraxActivityBinding>inflateInternal(inflater, R.layout.camerax_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CameraxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree with no parent layout params, so
    // the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<CameraxActivityBinding>inflateInternal(inflater, R.layout.camerax_activity, null, false, component);
  }

  public static CameraxActivityBinding bind(@NonNull View view) {
    // bind wraps a view that was already inflated from camerax_activity instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraxActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper built a binding for this layout id; the result's type comes from
    // the mapper the library resolves for that id.
    return (CameraxActivityBinding)bind(component, view, R.layout.camerax_activity);
  }
}
