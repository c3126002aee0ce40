package com.core.di;

import android.app.Application;

import com.core.utils.helper.DeviceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for DeviceHelper, built from the Android Application.
 */
public final class RepositoryCore_ProvideDeviceHelperFactory implements Factory<DeviceHelper> {
  public static DeviceHelper provideDeviceHelper(RepositoryCore instance,
      Application application) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceHelper(application));
  }
}
