/*
 * Base FirebaseMessagingService for PushMessageService that injects dependencies when the service
 * is created. onCreate calls inject before super.onCreate. inject takes the component from a
 * ServiceComponentManager built on first use under componentManagerLock, casts it to
 * PushMessageService_GeneratedInjector and passes this instance. The injected flag keeps later
 * calls from injecting again.
 */
package com.core.services.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushMessageService extends FirebaseMessagingService
    implements GeneratedComponentManager<Object> {
  public volatile ServiceComponentManager componentManager;

  /**
   * Guards only the creation of componentManager, not the injected flag.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PushMessageService() {
    super();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  // Lazily creates the component manager with double-checked locking.
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PushMessageService_GeneratedInjector) generatedComponent()).injectPushMessageService(UnsafeCasts.<PushMessageService>unsafeCast(this));
    }
  }
}
