/*
 * Supplies a UseCaseProcessingPlans from a Retrofit client and two AllaNorDatabase providers.
 * get() resolves all three, in order, and hands them to BackgroundModule.INSTANCE.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseProcessingPlans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BackgroundModule_ProvideUseCaseProcessingPlansFactory implements Factory<UseCaseProcessingPlans> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AllaNorDatabase> databasePlanProvider;

  /**
   * This provider is separate from databasePlanProvider and is asked on its own. Whether both
   * yield the same database object depends on how the two providers are bound.
   */
  private final Provider<AllaNorDatabase> databaseComponentProvider;

  public BackgroundModule_ProvideUseCaseProcessingPlansFactory(Provider<Retrofit> retrofitProvider,
      Provider<AllaNorDatabase> databasePlanProvider,
      Provider<AllaNorDatabase> databaseComponentProvider) {
    this.retrofitProvider = retrofitProvider;
    this.databasePlanProvider = databasePlanProvider;
    this.databaseComponentProvider = databaseComponentProvider;
  }

  @Override
  public UseCaseProcessingPlans get() {
    // Resolves the Retrofit provider first and then the plan database and the component database,
    // in that order.
    return provideUseCaseProcessingPlans(retrofitProvider.get(), databasePlanProvider.get(), databaseComponentProvider.get());
  }

  public static BackgroundModule_ProvideUseCaseProcessingPlansFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AllaNorDatabase> databasePlanProvider,
      Provider<AllaNorDatabase> databaseComponentProvider) {
    // create() builds a new factory with the three given providers.
    return new BackgroundModule_ProvideUseCaseProcessingPlansFactory(retrofitProvider, databasePlanProvider, databaseComponentProvider);
  }

  public static UseCaseProcessingPlans provideUseCaseProcessingPlans(
      Retrofit retrofit, AllaNorDatabase dbPlan, AllaNorDatabase dbComponent) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BackgroundModule.INSTANCE.provideUseCaseProcessingPlans(retrofit, dbPlan, dbComponent));
  }
}
