/*
 * Supplies an Insta360Interface by asking SiteViewManagerModule to expose the SiteViewManagerImpl
 * it is given under that type. The impl is taken from siteViewManagerImplProvider on each get().
 * Whether callers of this interface share one manager therefore rests on that provider, not on
 * this factory.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.camera.Insta360Interface;
import com.allaNor.siteView.camera.SiteViewManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes SiteViewManagerImpl under the Insta360Interface type.
 */
public final class SiteViewManagerModule_ProvidesSiteViewManagerAsCameraInteractionInterfaceFactory implements Factory<Insta360Interface> {
  private final Provider<SiteViewManagerImpl> siteViewManagerImplProvider;

  public SiteViewManagerModule_ProvidesSiteViewManagerAsCameraInteractionInterfaceFactory(Provider<SiteViewManagerImpl> siteViewManagerImplProvider) {
    this.siteViewManagerImplProvider = siteViewManagerImplProvider;
  }

  @Override
  public Insta360Interface get() {
    return providesSiteViewManagerAsCameraInteractionInterface(siteViewManagerImplProvider.get());
  }

  public static SiteViewManagerModule_ProvidesSiteViewManagerAsCameraInteractionInterfaceFactory create(Provider<SiteViewManagerImpl> siteViewManagerImplProvider) {
    return new SiteViewManagerModule_ProvidesSiteViewManagerAsCameraInteractionInterfaceFactory(siteViewManagerImplProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the interface view of the manager.
   */
  public static Insta360Interface providesSiteViewManagerAsCameraInteractionInterface(SiteViewManagerImpl siteViewManagerImpl) {
    return Preconditions.checkNotNullFromProvides(SiteViewManagerModule.INSTANCE.providesSiteViewManagerAsCameraInteractionInterface(siteViewManagerImpl));
  }
}
