/*
 * A base service that injects its dependencies when created: onCreate runs inject before the
 * framework's onCreate, and inject builds the component manager lazily, casts its component to the
 * generated injector and passes this instance to it, with the injected flag limiting that to one
 * run per instance.
 */
package com.core.worker.syncDb;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/*
 *
 *  Only Use for Hilt library backend
 *
 */
public abstract class Hilt_AccountSyncService extends Service implements GeneratedComponentManager {
  // Generated Hilt component holder
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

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

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field and the shared lock let only one thread build
      // the manager even if several race here.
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
      // The flag is set before injecting, so a reentrant call returns at once instead of injecting
      // twice.
      injected = true;
      ((AccountSyncService_GeneratedInjector) generatedComponent())
              .injectAccountSyncService(UnsafeCasts.unsafeCast(this));
    }
  }
}
