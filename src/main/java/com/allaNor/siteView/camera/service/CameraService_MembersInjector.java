/*
 * Fills the three injected fields of a CameraService: a base path string, a CameraServiceCallback
 * and a FileTransferUtil. The providers are kept at construction, and injectMembers resolves each
 * one and writes it through the static setters. Those setters assign fields directly, so the
 * fields must stay visible within the package. Each setter can also be called alone to set one
 * field.
 */
package com.allaNor.siteView.camera.service;

import com.allaNor.siteView.camera.transfer.FileTransferUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraService_MembersInjector implements MembersInjector<CameraService> {
  private final Provider<String> basePathProvider;

  private final Provider<CameraServiceCallback> cameraServiceCallbackProvider;

  private final Provider<FileTransferUtil> fileTransferUtilProvider;

  public CameraService_MembersInjector(Provider<String> basePathProvider,
      Provider<CameraServiceCallback> cameraServiceCallbackProvider,
      Provider<FileTransferUtil> fileTransferUtilProvider) {
    this.basePathProvider = basePathProvider;
    this.cameraServiceCallbackProvider = cameraServiceCallbackProvider;
    this.fileTransferUtilProvider = fileTransferUtilProvider;
  }

  public static MembersInjector<CameraService> create(Provider<String> basePathProvider,
      Provider<CameraServiceCallback> cameraServiceCallbackProvider,
      Provider<FileTransferUtil> fileTransferUtilProvider) {
    return new CameraService_MembersInjector(basePathProvider, cameraServiceCallbackProvider, fileTransferUtilProvider);
  }

  @Override
  public void injectMembers(CameraService instance) {
    // Fields are set in this order: base path, callback, transfer util. Each provider is resolved
    // afresh on every injectMembers call.
    injectBasePath(instance, basePathProvider.get());
    injectCameraServiceCallback(instance, cameraServiceCallbackProvider.get());
    injectFileTransferUtil(instance, fileTransferUtilProvider.get());
  }

  public static void injectBasePath(CameraService instance, String basePath) {
    // Direct field write that overwrites any earlier value.
    instance.basePath = basePath;
  }

  public static void injectCameraServiceCallback(CameraService instance,
      CameraServiceCallback cameraServiceCallback) {
    instance.cameraServiceCallback = cameraServiceCallback;
  }

  public static void injectFileTransferUtil(CameraService instance,
      FileTransferUtil fileTransferUtil) {
    instance.fileTransferUtil = fileTransferUtil;
  }
}
