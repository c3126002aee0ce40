/*
 * Derives the user-agent String from the app's PackageInfo through NetworkModule.userAgent, so the
 * PackageInfo binding must resolve first.
 */
package com.core.di;

import android.content.pm.PackageInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_UserAgentFactory implements Factory<String> {
  private final Provider<PackageInfo> pInfoProvider;

  public NetworkModule_UserAgentFactory(Provider<PackageInfo> pInfoProvider) {
    this.pInfoProvider = pInfoProvider;
  }

  @Override
  public String get() {
    return userAgent(pInfoProvider.get());
  }

  public static String userAgent(PackageInfo pInfo) {
    // A null user agent is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.userAgent(pInfo));
  }
}
