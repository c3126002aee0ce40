/*
 * Supplies the SiteViewManagerImpl wherever a SiteViewManager is requested, through
 * SiteViewManagerModule. It follows the same steps as the CameraServiceCallback factory: take the
 * implementation from the provider, pass it to the module and null-check the result.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.camera.SiteViewManager;
import com.allaNor.siteView.camera.SiteViewManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SiteViewManagerModule_ProvidesSiteViewManagerAsFeatureManagerFactory implements Factory<SiteViewManager> {
  /**
   * Asked for a value on each get call, so this factory keeps no instance of its own.
   */
  private final Provider<SiteViewManagerImpl> siteViewManagerImplProvider;

  public SiteViewManagerModule_ProvidesSiteViewManagerAsFeatureManagerFactory(
      Provider<SiteViewManagerImpl> siteViewManagerImplProvider) {
    this.siteViewManagerImplProvider = siteViewManagerImplProvider;
  }

  @Override
  public SiteViewManager get() {
    return providesSiteViewManagerAsFeatureManager(siteViewManagerImplProvider.get());
  }

  public static SiteViewManagerModule_ProvidesSiteViewManagerAsFeatureManagerFactory create(
      Provider<SiteViewManagerImpl> siteViewManagerImplProvider) {
    // Each call builds a new factory that wraps the given provider.
    return new SiteViewManagerModule_ProvidesSiteViewManagerAsFeatureManagerFactory(siteViewManagerImplProvider);
  }

  public static SiteViewManager providesSiteViewManagerAsFeatureManager(
      SiteViewManagerImpl siteViewManagerImpl) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(SiteViewManagerModule.INSTANCE.providesSiteViewManagerAsFeatureManager(siteViewManagerImpl));
  }
}
