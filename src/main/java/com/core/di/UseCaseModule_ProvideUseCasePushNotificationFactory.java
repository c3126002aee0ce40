/*
 * Produces UseCasePushNotification by handing Retrofit, the database, a UseCaseProject and a
 * UseCaseAssets to UseCaseModule.provideUseCasePushNotification. The two use-case dependencies are
 * also looked up through providers. One get() here can therefore set off their own dependency
 * lookups before the module method runs.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseProject;
import com.core.useCase.UseCasePushNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UseCaseModule_ProvideUseCasePushNotificationFactory implements Factory<UseCasePushNotification> {
  private final UseCaseModule module;

  private final Provider<Retrofit> mRetrofitProvider;

  private final Provider<AllaNorDatabase> mDatabaseProvider;

  private final Provider<UseCaseProject> mUseCaseProjectProvider;

  /**
   * Resolved last. If this provider or the UseCaseProject provider throws during construction, no
   * UseCasePushNotification is created.
   */
  private final Provider<UseCaseAssets> mUseCaseAssetsProvider;

  public UseCaseModule_ProvideUseCasePushNotificationFactory(UseCaseModule module, Provider<Retrofit> mRetrofitProvider, Provider<AllaNorDatabase> mDatabaseProvider, Provider<UseCaseProject> mUseCaseProjectProvider, Provider<UseCaseAssets> mUseCaseAssetsProvider) {
    this.module = module;
    this.mRetrofitProvider = mRetrofitProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mUseCaseProjectProvider = mUseCaseProjectProvider;
    this.mUseCaseAssetsProvider = mUseCaseAssetsProvider;
  }

  @Override
  public UseCasePushNotification get() {
    // Nothing is stored between calls, so each call builds the four dependencies' lookups and the
    // module call again.
    return provideUseCasePushNotification(module, mRetrofitProvider.get(), mDatabaseProvider.get(), mUseCaseProjectProvider.get(), mUseCaseAssetsProvider.get());
  }

  public static UseCasePushNotification provideUseCasePushNotification(UseCaseModule instance,
      Retrofit mRetrofit, AllaNorDatabase mDatabase, UseCaseProject mUseCaseProject,
      UseCaseAssets mUseCaseAssets) {
    // Throws NullPointerException when the module returns null; otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCasePushNotification(mRetrofit, mDatabase, mUseCaseProject, mUseCaseAssets));
  }
}
