/*
 * Supplies a File for the cache directory, computed by NetworkModule.cacheDirectory from the
 * Application each time get() runs.
 */
package com.core.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_CacheDirectoryFactory implements Factory<File> {
  private final Provider<Application> applicationProvider;

  public NetworkModule_CacheDirectoryFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return cacheDirectory(applicationProvider.get());
  }

  public static File cacheDirectory(Application application) {
    // A null directory from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.cacheDirectory(application));
  }
}
