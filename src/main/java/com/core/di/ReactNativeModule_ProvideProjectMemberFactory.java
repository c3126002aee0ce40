/*
 * Builds the project-member use case from a Retrofit instance and the database via
 * ReactNativeModule. get() reads retrofitProvider before dbProvider and hands both to the static
 * method, which applies the null check.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.allaNor.reactNative.useCases.UseCaseProjectMember;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReactNativeModule_ProvideProjectMemberFactory implements Factory<UseCaseProjectMember> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  public ReactNativeModule_ProvideProjectMemberFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> dbProvider) {
    this.retrofitProvider = retrofitProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseProjectMember get() {
    return provideProjectMember(retrofitProvider.get(), dbProvider.get());
  }

  public static UseCaseProjectMember provideProjectMember(Retrofit retrofit,
      AllaNorDatabase db) {
    // A null from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(ReactNativeModule.INSTANCE.provideProjectMember(retrofit, db));
  }
}
