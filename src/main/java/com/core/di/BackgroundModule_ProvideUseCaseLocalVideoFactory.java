/*
 * Supplies a UseCaseLocalVideos that needs only the database. get() fetches the database from its
 * provider on each call and asks BackgroundModule.INSTANCE to build the use case.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseLocalVideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackgroundModule_ProvideUseCaseLocalVideoFactory implements Factory<UseCaseLocalVideos> {
  private final Provider<AllaNorDatabase> databaseProvider;

  public BackgroundModule_ProvideUseCaseLocalVideoFactory(
      Provider<AllaNorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UseCaseLocalVideos get() {
    // Nothing is cached here, so every call goes through the provider and the module method again.
    return provideUseCaseLocalVideo(databaseProvider.get());
  }

  public static BackgroundModule_ProvideUseCaseLocalVideoFactory create(
      Provider<AllaNorDatabase> databaseProvider) {
    return new BackgroundModule_ProvideUseCaseLocalVideoFactory(databaseProvider);
  }

  public static UseCaseLocalVideos provideUseCaseLocalVideo(AllaNorDatabase db) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideUseCaseLocalVideo(db));
  }
}
