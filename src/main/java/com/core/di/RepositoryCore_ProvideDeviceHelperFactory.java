/*
 * Supplies a DeviceHelper by passing the Android Application from its provider to
 * RepositoryCore.provideDeviceHelper. A null result is rejected.
 */
package com.core.di;

import android.app.Application;

import com.core.utils.helper.DeviceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryCore_ProvideDeviceHelperFactory implements Factory<DeviceHelper> {
  private final RepositoryCore module;

  private final Provider<Application> applicationProvider;

  public RepositoryCore_ProvideDeviceHelperFactory(RepositoryCore module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceHelper get() {
    // The Application is resolved on each call. No DeviceHelper is kept by this factory.
    return provideDeviceHelper(module, applicationProvider.get());
  }

  public static DeviceHelper provideDeviceHelper(RepositoryCore instance,
      Application application) {
    // Rejects a null module result with a NullPointerException so that get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceHelper(application));
  }
}
