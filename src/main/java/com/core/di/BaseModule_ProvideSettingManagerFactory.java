/*
 * Supplies a SettingManager built from the Application and a PreferenceHandler. get() resolves
 * both providers and passes them to BaseModule.INSTANCE. With the preference factory, this forms
 * the chain from Application and SecurityHelper to PreferenceHandler and then to SettingManager.
 */
package com.core.di;

import android.app.Application;

import com.lorsarix.ui.PreferenceHandler;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideSettingManagerFactory implements Factory<SettingManager> {
  private final Provider<Application> applicationProvider;

  /**
   * Yields the PreferenceHandler type produced by the preference factory in this package.
   */
  private final Provider<PreferenceHandler> prefHelperProvider;

  public BaseModule_ProvideSettingManagerFactory(Provider<Application> applicationProvider,
      Provider<PreferenceHandler> prefHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public SettingManager get() {
    // Both providers are asked again on every call; this factory holds no instance between calls.
    return provideSettingManager(applicationProvider.get(), prefHelperProvider.get());
  }

  public static BaseModule_ProvideSettingManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<PreferenceHandler> prefHelperProvider) {
    return new BaseModule_ProvideSettingManagerFactory(applicationProvider, prefHelperProvider);
  }

  public static SettingManager provideSettingManager(Application application,
      PreferenceHandler preferenceHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideSettingManager(application, preferenceHandler));
  }
}
