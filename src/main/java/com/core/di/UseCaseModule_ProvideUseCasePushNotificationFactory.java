package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseProject;
import com.core.useCase.UseCasePushNotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory for UseCasePushNotification. It depends on UseCaseProject and UseCaseAssets,
 * which must not themselves depend on this type, or Dagger reports a cycle.
 */
public final class UseCaseModule_ProvideUseCasePushNotificationFactory implements Factory<UseCasePushNotification> {
  public static UseCasePushNotification provideUseCasePushNotification(UseCaseModule instance,
      Retrofit mRetrofit, AllaNorDatabase mDatabase, UseCaseProject mUseCaseProject,
      UseCaseAssets mUseCaseAssets) {
    // Fails with a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCasePushNotification(mRetrofit, mDatabase, mUseCaseProject, mUseCaseAssets));
  }
}
