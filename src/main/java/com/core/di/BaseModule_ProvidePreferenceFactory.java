/*
 * Supplies a PreferenceHandler built from the Application and a SecurityHelper. get() resolves
 * both providers and asks BaseModule.INSTANCE to build the handler. The SecurityHelper is the type
 * that the no-argument SecurityHelper factory in this package supplies.
 */
package com.core.di;

import android.app.Application;

import com.core.utils.security.SecurityHelper;
import com.lorsarix.ui.PreferenceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvidePreferenceFactory implements Factory<PreferenceHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  public BaseModule_ProvidePreferenceFactory(Provider<Application> applicationProvider,
      Provider<SecurityHelper> securityHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.securityHelperProvider = securityHelperProvider;
  }

  @Override
  public PreferenceHandler get() {
    // The Application is resolved before the SecurityHelper, so a failure there means the helper
    // is never requested.
    return providePreference(applicationProvider.get(), securityHelperProvider.get());
  }

  public static BaseModule_ProvidePreferenceFactory create(
      Provider<Application> applicationProvider, Provider<SecurityHelper> securityHelperProvider) {
    // Each call builds a new factory holding the two given providers.
    return new BaseModule_ProvidePreferenceFactory(applicationProvider, securityHelperProvider);
  }

  public static PreferenceHandler providePreference(Application application,
      SecurityHelper securityHelper) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.providePreference(application, securityHelper));
  }
}
