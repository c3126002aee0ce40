/*
 * Supplies a SecurityHelper that needs no inputs, so the factory keeps no providers, and one
 * factory instance serves every create() call.
 */
package com.core.di;

import com.core.utils.security.SecurityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSecurityHelperFactory implements Factory<SecurityHelper> {
  @Override
  public SecurityHelper get() {
    return provideSecurityHelper();
  }

  public static AppModule_ProvideSecurityHelperFactory create() {
    // The nested holder class builds that instance on first access, and the JVM initializes it
    // only once, even with concurrent callers.
    return InstanceHolder.INSTANCE;
  }

  public static SecurityHelper provideSecurityHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSecurityHelper());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideSecurityHelperFactory INSTANCE = new AppModule_ProvideSecurityHelperFactory();
  }
}
