/*
 * Supplies a UseCaseUpdateStaticFields built from the AllaNorDatabase. get() reads the database
 * from its provider on each call and hands it to the static provide method, which delegates to
 * AppModule.INSTANCE.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseUpdateStaticFields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUseCaseUpdateStaticFieldsFactory implements Factory<UseCaseUpdateStaticFields> {
  private final Provider<AllaNorDatabase> databaseProvider;

  public AppModule_ProvideUseCaseUpdateStaticFieldsFactory(
      Provider<AllaNorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCaseUpdateStaticFields get() {
    // Each get() asks the provider again, so whether the same database object is reused depends on
    // how that provider is bound.
    return provideUseCaseUpdateStaticFields(databaseProvider.get());
  }

  public static AppModule_ProvideUseCaseUpdateStaticFieldsFactory create(
      Provider<AllaNorDatabase> databaseProvider) {
    return new AppModule_ProvideUseCaseUpdateStaticFieldsFactory(databaseProvider);
  }

  public static UseCaseUpdateStaticFields provideUseCaseUpdateStaticFields(
      AllaNorDatabase database) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUseCaseUpdateStaticFields(database));
  }
}
