/*
 * Supplies a PreferenceHandler by handing the Application and a SecurityHelper to
 * AppModule.INSTANCE.providePreference. This class caches nothing, so each get() resolves both
 * providers again and calls the module again.
 */
package com.core.di;

import android.app.Application;

import com.core.utils.security.SecurityHelper;
import com.lorsarix.ui.PreferenceHandler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceFactory implements Provider<PreferenceHandler> {
  private final Provider<Application> contextProvider;

  private final Provider<SecurityHelper> securityHelperProvider;

  public AppModule_ProvidePreferenceFactory(Provider<Application> contextProvider,
      Provider<SecurityHelper> securityHelperProvider) {
    this.contextProvider = contextProvider;
    this.securityHelperProvider = securityHelperProvider;
  }

  @Override
  public PreferenceHandler get() {
    // Java evaluates arguments left to right, so the Application is resolved before the
    // SecurityHelper.
    return providePreference(contextProvider.get(), securityHelperProvider.get());
  }

  public static PreferenceHandler providePreference(Application context,
      SecurityHelper securityHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // PreferenceHandler from here is never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreference(context, securityHelper));
  }
}
