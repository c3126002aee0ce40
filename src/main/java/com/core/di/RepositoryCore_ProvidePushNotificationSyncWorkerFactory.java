/*
 * Supplies a PushSyncWorker by passing a UseCaseRemoteMessageTypeHandler from its provider to
 * RepositoryCore.providePushNotificationSyncWorker. A null result is rejected.
 */
package com.core.di;

import com.core.services.push.PushSyncWorker;
import com.core.useCase.UseCaseRemoteMessageTypeHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryCore_ProvidePushNotificationSyncWorkerFactory implements Factory<PushSyncWorker> {
  private final RepositoryCore module;

  private final Provider<UseCaseRemoteMessageTypeHandler> useCaseRemoteMessageTypeHandlerProvider;

  public RepositoryCore_ProvidePushNotificationSyncWorkerFactory(RepositoryCore module, Provider<UseCaseRemoteMessageTypeHandler> useCaseRemoteMessageTypeHandlerProvider) {
    this.module = module;
    this.useCaseRemoteMessageTypeHandlerProvider = useCaseRemoteMessageTypeHandlerProvider;
  }

  @Override
  public PushSyncWorker get() {
    // Resolves the handler on every call and delegates. This factory keeps no worker between
    // calls, so the module decides whether the same one is reused.
    return providePushNotificationSyncWorker(module, useCaseRemoteMessageTypeHandlerProvider.get());
  }

  public static PushSyncWorker providePushNotificationSyncWorker(RepositoryCore instance,
      UseCaseRemoteMessageTypeHandler useCaseRemoteMessageTypeHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationSyncWorker(useCaseRemoteMessageTypeHandler));
  }
}
