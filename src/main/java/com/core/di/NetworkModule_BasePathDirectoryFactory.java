/*
 * Derives a String path from the Application through NetworkModule.basePathDirectory. The result
 * is a plain String, so it shares its type with the user-agent binding.
 */
package com.core.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_BasePathDirectoryFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public NetworkModule_BasePathDirectoryFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return basePathDirectory(applicationProvider.get());
  }

  public static String basePathDirectory(Application application) {
    // A null path is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.basePathDirectory(application));
  }
}
