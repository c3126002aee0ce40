/*
 * Fills the cameraHelper field of a ReactDMSFragment. injectMembers takes a fresh value from the
 * stored Provider and hands it to the static injectCameraHelper, which assigns the field directly,
 * so the field must not be private.
 */
package com.allaNor.reactNative;

import com.core.base.camera.CameraHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactDMSFragment_MembersInjector implements MembersInjector<ReactDMSFragment> {
  private final Provider<CameraHelper> cameraHelperProvider;

  public ReactDMSFragment_MembersInjector(Provider<CameraHelper> cameraHelperProvider) {
    this.cameraHelperProvider = cameraHelperProvider;
  }

  public static MembersInjector<ReactDMSFragment> create(
      Provider<CameraHelper> cameraHelperProvider) {
    return new ReactDMSFragment_MembersInjector(cameraHelperProvider);
  }

  @Override
  public void injectMembers(ReactDMSFragment instance) {
    // get() is called once per injection, so whether fragments share one CameraHelper depends on
    // how the provider is scoped.
    injectCameraHelper(instance, cameraHelperProvider.get());
  }

  public static void injectCameraHelper(ReactDMSFragment instance, CameraHelper cameraHelper) {
    instance.cameraHelper = cameraHelper;
  }
}
