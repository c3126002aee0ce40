/*
 * Builds a new CameraConnectViewModelImpl on every get call, passing the SiteViewManager from its
 * provider into the constructor.
 */
package com.allaNor.siteView.ui.connect;

import com.allaNor.siteView.camera.SiteViewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraConnectViewModelImpl_Factory implements Factory<CameraConnectViewModelImpl> {
  private final Provider<SiteViewManager> siteViewManagerProvider;

  public CameraConnectViewModelImpl_Factory(Provider<SiteViewManager> siteViewManagerProvider) {
    this.siteViewManagerProvider = siteViewManagerProvider;
  }

  @Override
  public CameraConnectViewModelImpl get() {
    // There is no caching here, so two get calls yield two separate view models.
    return newInstance(siteViewManagerProvider.get());
  }

  public static CameraConnectViewModelImpl_Factory create(
      Provider<SiteViewManager> siteViewManagerProvider) {
    return new CameraConnectViewModelImpl_Factory(siteViewManagerProvider);
  }

  public static CameraConnectViewModelImpl newInstance(SiteViewManager siteViewManager) {
    // newInstance takes the manager as a plain argument, so a caller that already holds one can
    // build the view model without a provider.
    return new CameraConnectViewModelImpl(siteViewManager);
  }
}
