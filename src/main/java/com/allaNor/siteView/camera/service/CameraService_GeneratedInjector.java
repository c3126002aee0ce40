/*
 * Declares the call through which a component fills a CameraService's injected fields.
 */
package com.allaNor.siteView.camera.service;

public interface CameraService_GeneratedInjector {
  void injectCameraService(CameraService cameraService);
}
