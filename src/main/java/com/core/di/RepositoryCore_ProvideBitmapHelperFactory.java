/*
 * Supplies a BitmapHelper by calling provideBitmapHelper on a held RepositoryCore with the
 * Application resolved when get() runs.
 */
package com.core.di;

import android.app.Application;

import com.allanor.camera.handlers.BitmapHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryCore_ProvideBitmapHelperFactory implements Provider<BitmapHelper> {
  private final RepositoryCore module;

  private final Provider<Application> applicationProvider;

  public RepositoryCore_ProvideBitmapHelperFactory(RepositoryCore module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BitmapHelper get() {
    // No caching here: each call resolves the Application and asks the module again.
    return provideBitmapHelper(module, applicationProvider.get());
  }

  public static BitmapHelper provideBitmapHelper(RepositoryCore instance, Application application) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBitmapHelper(application));
  }
}
