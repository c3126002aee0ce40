/*
 * Obtains the app's PackageInfo by passing the Application to NetworkModule.providePackageInfo.
 */
package com.core.di;

import android.app.Application;
import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePackageInfoFactory implements Factory<PackageInfo> {
  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidePackageInfoFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PackageInfo get() {
    return providePackageInfo(applicationProvider.get());
  }

  public static PackageInfo providePackageInfo(Application application) {
    // A null PackageInfo becomes a NullPointerException, so consumers of this binding never
    // receive null from it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePackageInfo(application));
  }
}
