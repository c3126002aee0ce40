/*
 * Supplies a UseCaseUpdateTypedFields from the AllaNorDatabase. get() fetches the database from
 * its provider and passes it to provideUseCaseUpdateTypedValue, which asks AppModule.INSTANCE for
 * the object.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseUpdateTypedFields;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUseCaseUpdateTypedValueFactory implements Factory<UseCaseUpdateTypedFields> {
  private final Provider<AllaNorDatabase> databaseProvider;

  public AppModule_ProvideUseCaseUpdateTypedValueFactory(
      Provider<AllaNorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCaseUpdateTypedFields get() {
    // The database is fetched at call time rather than at construction, so building this factory
    // creates nothing.
    return provideUseCaseUpdateTypedValue(databaseProvider.get());
  }

  public static AppModule_ProvideUseCaseUpdateTypedValueFactory create(
      Provider<AllaNorDatabase> databaseProvider) {
    return new AppModule_ProvideUseCaseUpdateTypedValueFactory(databaseProvider);
  }

  public static UseCaseUpdateTypedFields provideUseCaseUpdateTypedValue(
      AllaNorDatabase database) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUseCaseUpdateTypedValue(database));
  }
}
