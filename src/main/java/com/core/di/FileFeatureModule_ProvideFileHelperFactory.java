/*
 * Turns the Application into a FileHelper by passing it to FileFeatureModule.provideFileHelper on
 * each get().
 */
package com.core.di;

import android.app.Application;

import com.core.utils.helper.FileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileFeatureModule_ProvideFileHelperFactory implements Factory<FileHelper> {
  private final Provider<Application> applicationProvider;

  public FileFeatureModule_ProvideFileHelperFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileHelper get() {
    return provideFileHelper(applicationProvider.get());
  }

  public static FileHelper provideFileHelper(Application application) {
    // The module's result is null-checked, and a null raises NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(FileFeatureModule.INSTANCE.provideFileHelper(application));
  }
}
