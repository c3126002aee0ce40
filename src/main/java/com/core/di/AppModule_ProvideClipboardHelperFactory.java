/*
 * Supplies a ClipboardHandler built from the Application. get() asks the application provider for
 * its value on each call and passes it to provideClipboardHelper, which delegates to the shared
 * AppModule instance.
 */
package com.core.di;

import android.app.Application;

import com.core.utils.helper.ClipboardHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClipboardHelperFactory implements Factory<ClipboardHandler> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideClipboardHelperFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ClipboardHandler get() {
    return provideClipboardHelper(applicationProvider.get());
  }

  public static AppModule_ProvideClipboardHelperFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideClipboardHelperFactory(applicationProvider);
  }

  public static ClipboardHandler provideClipboardHelper(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClipboardHelper(application));
  }
}
