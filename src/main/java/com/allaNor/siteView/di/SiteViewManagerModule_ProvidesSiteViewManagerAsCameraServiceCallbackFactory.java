/*
 * Supplies the SiteViewManagerImpl, through SiteViewManagerModule, wherever a
 * CameraServiceCallback is requested. get takes the implementation from its provider, passes it to
 * the module's provides method and returns the result after a null check.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.camera.SiteViewManagerImpl;
import com.allaNor.siteView.camera.service.CameraServiceCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteViewManagerModule_ProvidesSiteViewManagerAsCameraServiceCallbackFactory implements Factory<CameraServiceCallback> {
  /**
   * Asked for a value on every get call, so whether callers share one implementation depends on
   * how this provider is scoped.
   */
  private final Provider<SiteViewManagerImpl> siteViewManagerImplProvider;

  public SiteViewManagerModule_ProvidesSiteViewManagerAsCameraServiceCallbackFactory(
      Provider<SiteViewManagerImpl> siteViewManagerImplProvider) {
    this.siteViewManagerImplProvider = siteViewManagerImplProvider;
  }

  @Override
  public CameraServiceCallback get() {
    // The same implementation type also backs SiteViewManager in the sibling factory; the module
    // decides whether one object fills both roles.
    return providesSiteViewManagerAsCameraServiceCallback(siteViewManagerImplProvider.get());
  }

  public static SiteViewManagerModule_ProvidesSiteViewManagerAsCameraServiceCallbackFactory create(
      Provider<SiteViewManagerImpl> siteViewManagerImplProvider) {
    return new SiteViewManagerModule_ProvidesSiteViewManagerAsCameraServiceCallbackFactory(siteViewManagerImplProvider);
  }

  public static CameraServiceCallback providesSiteViewManagerAsCameraServiceCallback(
      SiteViewManagerImpl siteViewManagerImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so a null callback never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(SiteViewManagerModule.INSTANCE.providesSiteViewManagerAsCameraServiceCallback(siteViewManagerImpl));
  }
}
