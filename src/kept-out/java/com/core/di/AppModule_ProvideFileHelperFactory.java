/*
 * Supplies a FileHelper by passing the Application to AppModule.INSTANCE.provideFileHelper. The
 * Application is resolved from its provider only when get() runs.
 */
package com.core.di;

import android.app.Application;

import com.core.utils.helper.FileHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileHelperFactory implements Provider<FileHelper> {
  private final Provider<Application> contextProvider;

  public AppModule_ProvideFileHelperFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileHelper get() {
    return provideFileHelper(contextProvider.get());
  }

  /**
   * Static form for callers that already hold an Application. A null result from the module throws
   * NullPointerException instead of being returned.
   */
  public static FileHelper provideFileHelper(Application context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFileHelper(context));
  }
}
