/*
 * Produces the profile use case from a single Retrofit instance via MainFeatureModule. get() reads
 * retrofitProvider and delegates to the static method.
 */
package com.core.di;

import com.core.useCase.UseCaseProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainFeatureModule_ProvideUseCaseProfileFactory implements Factory<UseCaseProfile> {
  private final Provider<Retrofit> retrofitProvider;

  public MainFeatureModule_ProvideUseCaseProfileFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UseCaseProfile get() {
    return provideUseCaseProfile(retrofitProvider.get());
  }

  public static UseCaseProfile provideUseCaseProfile(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException instead of being handed to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(MainFeatureModule.INSTANCE.provideUseCaseProfile(retrofit));
  }
}
