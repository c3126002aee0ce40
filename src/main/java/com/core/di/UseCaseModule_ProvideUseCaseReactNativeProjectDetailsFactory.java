package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseReactProjectDetails;
import com.core.worker.syncDb.SyncAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for UseCaseReactProjectDetails. It needs only the database and the sync account
 * manager, with no Retrofit.
 */
public final class UseCaseModule_ProvideUseCaseReactNativeProjectDetailsFactory implements Factory<UseCaseReactProjectDetails> {
  public static UseCaseReactProjectDetails provideUseCaseReactNativeProjectDetails(
      UseCaseModule instance, AllaNorDatabase database, SyncAccountManager syncAccountManager) {
    // Throws if the module method returns null, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideUseCaseReactNativeProjectDetails(database, syncAccountManager));
  }
}
