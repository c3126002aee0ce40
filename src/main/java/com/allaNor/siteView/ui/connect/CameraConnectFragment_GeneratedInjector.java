/*
 * Declares the injection entry point for a CameraConnectFragment instance.
 */
package com.allaNor.siteView.ui.connect;

public interface CameraConnectFragment_GeneratedInjector {
  void injectCameraConnectFragment(CameraConnectFragment cameraConnectFragment);
}
