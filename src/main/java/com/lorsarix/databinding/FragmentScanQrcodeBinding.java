/*
 * Declares the typed view fields and the two bindable variables of the QR-scanning screen's
 * layout, and the static entry points that create a binding for that layout. The constructor only
 * stores the fifteen views that a concrete subclass passes in after locating them. The presenter
 * and model are read through getters here, but only the subclass's abstract setters assign them.
 * Each inflate and bind overload without a component argument calls its counterpart with
 * DataBindingUtil.getDefaultComponent(), and the counterparts call into ViewDataBinding with
 * R.layout.fragment_scan_qrcode.
 */
package com.lorsarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.core.utils.widget.ImageViewCustom;
import com.lorsarix.R;
import com.allanor.qrscanner.QrCodeScannerInteraction;
import com.allanor.qrscanner.entity.QrCodeScannerModel;
import com.allanor.qrscanner.ui.overlay.GraphicOverlay;

public abstract class FragmentScanQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewErrorState;

  @NonNull
  public final TextView cardViewErrorStateSubtitle;

  @NonNull
  public final TextView cardViewErrorStateTitle;

  @NonNull
  public final CardView cardViewSuccessState;

  @NonNull
  public final TextView cardViewSuccessStateTitle;

  @NonNull
  public final AppCompatImageButton closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageViewCustom flashBtn;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final AppCompatImageView orderQrBtn;

  @NonNull
  public final TextView qrcodeSubtitle;

  @NonNull
  public final TextView qrcodeTitle;

  @NonNull
  public final ImageViewCustom scannerIv;

  @NonNull
  public final PreviewView surfaceView;

  /**
   * Holds the presenter; null until setPresenter is called by the caller.
   */
  @Bindable
  protected QrCodeScannerInteraction mPresenter;

  /**
   * Holds the model; null until setModel is called by the caller.
   */
  @Bindable
  protected QrCodeScannerModel mModel;

  public FragmentScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewErrorState, TextView cardViewErrorStateSubtitle,
      TextView cardViewErrorStateTitle, CardView cardViewSuccessState,
      TextView cardViewSuccessStateTitle, AppCompatImageButton closeBtn,
      ConstraintLayout constraintLayout, ConstraintLayout container, ImageViewCustom flashBtn,
      GraphicOverlay graphicOverlay, AppCompatImageView orderQrBtn, TextView qrcodeSubtitle,
      TextView qrcodeTitle, ImageViewCustom scannerIv, PreviewView surfaceView) {
    // The local field count is passed on to ViewDataBinding so it can size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewErrorState = cardViewErrorState;
    this.cardViewErrorStateSubtitle = cardViewErrorStateSubtitle;
    this.cardViewErrorStateTitle = cardViewErrorStateTitle;
    this.cardViewSuccessState = cardViewSuccessState;
    this.cardViewSuccessStateTitle = cardViewSuccessStateTitle;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.flashBtn = flashBtn;
    this.graphicOverlay = graphicOverlay;
    this.orderQrBtn = orderQrBtn;
    this.qrcodeSubtitle = qrcodeSubtitle;
    this.qrcodeTitle = qrcodeTitle;
    this.scannerIv = scannerIv;
    this.surfaceView = surfaceView;
  }

  /**
   * The implementing subclass must store the value in mPresenter, since getPresenter reads that
   * field.
   */
  public abstract void setPresenter(@Nullable QrCodeScannerInteraction presenter);

  @Nullable
  public QrCodeScannerInteraction getPresenter() {
    return mPresenter;
  }

  /**
   * The implementing subclass must store the value in mModel, since getModel reads that field.
   */
  public abstract void setModel(@Nullable QrCodeScannerModel model);

  @Nullable
  public QrCodeScannerModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_scan_qrcode into root; when attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentScanQrcodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root view has no parent.
    return ViewDataBinding.<FragmentScanQrcodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qrcode, null, false, component);
  }

  @NonNull
  public static FragmentScanQrcodeBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, tying the bound view to the fragment_scan_qrcode layout id.
    return (FragmentScanQrcodeBinding)bind(component, view, R.layout.fragment_scan_qrcode);
  }
}
