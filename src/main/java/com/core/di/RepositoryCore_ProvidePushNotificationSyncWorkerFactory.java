package com.core.di;

import com.core.services.push.PushSyncWorker;
import com.core.useCase.UseCaseRemoteMessageTypeHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for PushSyncWorker, built from the remote message type handler use case.
 */
public final class RepositoryCore_ProvidePushNotificationSyncWorkerFactory implements Factory<PushSyncWorker> {
  public static PushSyncWorker providePushNotificationSyncWorker(RepositoryCore instance,
      UseCaseRemoteMessageTypeHandler useCaseRemoteMessageTypeHandler) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationSyncWorker(useCaseRemoteMessageTypeHandler));
  }
}
