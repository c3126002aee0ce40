/*
 * Supplies a SiteViewStorageUtil from SiteViewCameraModule's provider method. That method takes no
 * inputs, so this factory has no providers and holds no state.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.camera.transfer.SiteViewStorageUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a new device storage util on each get().
 */
public final class SiteViewCameraModule_ProvidesDeviceStorageUtilFactory implements Factory<SiteViewStorageUtil> {
  public SiteViewCameraModule_ProvidesDeviceStorageUtilFactory() {
  }

  @Override
  public SiteViewStorageUtil get() {
    return providesDeviceStorageUtil();
  }

  public static SiteViewCameraModule_ProvidesDeviceStorageUtilFactory create() {
    return new SiteViewCameraModule_ProvidesDeviceStorageUtilFactory();
  }

  /**
   * Fails with NullPointerException when the module returns null.
   */
  public static SiteViewStorageUtil providesDeviceStorageUtil() {
    return Preconditions.checkNotNullFromProvides(SiteViewCameraModule.INSTANCE.providesDeviceStorageUtil());
  }
}
