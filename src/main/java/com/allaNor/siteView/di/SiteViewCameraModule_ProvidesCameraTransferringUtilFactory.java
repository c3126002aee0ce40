/*
 * Supplies a FileTransferUtil to Dagger. On every get() it passes the SiteViewStorageUtil from its
 * provider to SiteViewCameraModule's provider method, and it keeps no instance of either type.
 */
package com.allaNor.siteView.di;

import com.allaNor.siteView.camera.transfer.FileTransferUtil;
import com.allaNor.siteView.camera.transfer.SiteViewStorageUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the camera file transfer util over the storage util it is given.
 */
public final class SiteViewCameraModule_ProvidesCameraTransferringUtilFactory implements Factory<FileTransferUtil> {
  /**
   * Read only inside get(), so a storage util is fetched each time a transfer util is requested.
   */
  private final Provider<SiteViewStorageUtil> siteViewStorageUtilProvider;

  public SiteViewCameraModule_ProvidesCameraTransferringUtilFactory(Provider<SiteViewStorageUtil> siteViewStorageUtilProvider) {
    this.siteViewStorageUtilProvider = siteViewStorageUtilProvider;
  }

  @Override
  public FileTransferUtil get() {
    return providesCameraTransferringUtil(siteViewStorageUtilProvider.get());
  }

  public static SiteViewCameraModule_ProvidesCameraTransferringUtilFactory create(Provider<SiteViewStorageUtil> siteViewStorageUtilProvider) {
    return new SiteViewCameraModule_ProvidesCameraTransferringUtilFactory(siteViewStorageUtilProvider);
  }

  /**
   * Rejects a null module result with NullPointerException, so callers never receive a null
   * transfer util.
   */
  public static FileTransferUtil providesCameraTransferringUtil(SiteViewStorageUtil siteViewStorageUtil) {
    return Preconditions.checkNotNullFromProvides(SiteViewCameraModule.INSTANCE.providesCameraTransferringUtil(siteViewStorageUtil));
  }
}
