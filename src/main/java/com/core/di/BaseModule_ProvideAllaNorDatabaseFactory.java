package com.core.di;

import android.app.Application;

import com.core.db.AllaNorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the AllaNorDatabase, built from the Application. Without a scope on the
 * binding, each get() call goes through the module method again.
 */
public final class BaseModule_ProvideAllaNorDatabaseFactory implements Factory<AllaNorDatabase> {
  private final Provider<Application> applicationProvider;

  public BaseModule_ProvideAllaNorDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AllaNorDatabase get() {
    return provideAllaNorDatabase(applicationProvider.get());
  }

  public static BaseModule_ProvideAllaNorDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new BaseModule_ProvideAllaNorDatabaseFactory(applicationProvider);
  }

  public static AllaNorDatabase provideAllaNorDatabase(Application application) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(BaseModule.INSTANCE.provideAllaNorDatabase(application));
  }
}
