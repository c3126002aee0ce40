/*
 * Fills four fields of a PushMessageService (settingManager, pushSyncWorker, localRemoteMessage
 * and useCaseRemoteMessage), each from its own provider given to the constructor. injectMembers
 * calls get() on each provider in that order and passes the result to a matching static setter. So
 * every injection takes values afresh from the providers. If one get() throws, the fields after it
 * stay unset.
 */
package com.core.services.push;

import com.core.repository.local.LocalRepositoryRemoteMessage;
import com.core.useCase.UseCaseRemoteMessage;
import com.lorsarix.ui.SettingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushMessageService_MembersInjector implements MembersInjector<PushMessageService> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<PushSyncWorker> pushSyncWorkerProvider;

  private final Provider<LocalRepositoryRemoteMessage> localRemoteMessageProvider;

  private final Provider<UseCaseRemoteMessage> useCaseRemoteMessageProvider;

  public PushMessageService_MembersInjector(Provider<SettingManager> settingManagerProvider,
      Provider<PushSyncWorker> pushSyncWorkerProvider,
      Provider<LocalRepositoryRemoteMessage> localRemoteMessageProvider,
      Provider<UseCaseRemoteMessage> useCaseRemoteMessageProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.pushSyncWorkerProvider = pushSyncWorkerProvider;
    this.localRemoteMessageProvider = localRemoteMessageProvider;
    this.useCaseRemoteMessageProvider = useCaseRemoteMessageProvider;
  }

  @Override
  public void injectMembers(PushMessageService instance) {
    // The order only matters for side effects inside the providers, since each setter writes a
    // separate field.
    injectSettingManager(instance, settingManagerProvider.get());
    injectPushSyncWorker(instance, pushSyncWorkerProvider.get());
    injectLocalRemoteMessage(instance, localRemoteMessageProvider.get());
    injectUseCaseRemoteMessage(instance, useCaseRemoteMessageProvider.get());
  }

  // The static setters let a caller set one field at a time without building this injector. They
  // write the fields directly, so none of those fields can be private.
  public static void injectSettingManager(PushMessageService instance,
      SettingManager settingManager) {
    instance.settingManager = settingManager;
  }

  public static void injectPushSyncWorker(PushMessageService instance,
      PushSyncWorker pushSyncWorker) {
    instance.pushSyncWorker = pushSyncWorker;
  }

  public static void injectLocalRemoteMessage(PushMessageService instance,
      LocalRepositoryRemoteMessage localRemoteMessage) {
    instance.localRemoteMessage = localRemoteMessage;
  }

  public static void injectUseCaseRemoteMessage(PushMessageService instance,
      UseCaseRemoteMessage useCaseRemoteMessage) {
    instance.useCaseRemoteMessage = useCaseRemoteMessage;
  }
}
