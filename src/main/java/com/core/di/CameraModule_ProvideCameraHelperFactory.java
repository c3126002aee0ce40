/*
 * Supplies a CameraHelper built from the SettingManager. get() fetches the SettingManager from its
 * provider on each call and asks CameraModule.INSTANCE to build the helper.
 */
package com.core.di;

import com.core.base.camera.CameraHelper;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraModule_ProvideCameraHelperFactory implements Factory<CameraHelper> {
  private final Provider<SettingManager> settingManagerProvider;

  public CameraModule_ProvideCameraHelperFactory(Provider<SettingManager> settingManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public CameraHelper get() {
    // Because the SettingManager is fetched at call time, building this factory does not create
    // one.
    return provideCameraHelper(settingManagerProvider.get());
  }

  public static CameraModule_ProvideCameraHelperFactory create(
      Provider<SettingManager> settingManagerProvider) {
    return new CameraModule_ProvideCameraHelperFactory(settingManagerProvider);
  }

  public static CameraHelper provideCameraHelper(SettingManager settingManager) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CameraModule.INSTANCE.provideCameraHelper(settingManager));
  }
}
