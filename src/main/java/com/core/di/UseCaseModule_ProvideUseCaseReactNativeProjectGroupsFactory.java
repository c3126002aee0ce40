package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseReactProjectGroups;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCaseReactProjectGroups, built from the database and Retrofit.
 */
public final class UseCaseModule_ProvideUseCaseReactNativeProjectGroupsFactory implements Factory<UseCaseReactProjectGroups> {
  public static UseCaseReactProjectGroups provideUseCaseReactNativeProjectGroups(
      UseCaseModule instance, AllaNorDatabase database, Retrofit retrofit) {
    // A null module result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseReactNativeProjectGroups(database, retrofit));
  }
}
