/*
 * Base class for CameraService that injects its fields when the service is created. onCreate calls
 * inject before super.onCreate, so the fields are set before Service.onCreate runs. inject asks
 * the lazily built ServiceComponentManager for its component, casts it to
 * CameraService_GeneratedInjector and passes this service in. The injected flag turns any later
 * inject call into a no-op.
 */
package com.allaNor.siteView.camera.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraService extends Service implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so a thread that skips the lock sees a fully published manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking
  public final ServiceComponentManager getOrCreateComponentManager() {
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
      ((CameraService_GeneratedInjector) generatedComponent()).injectCameraService(UnsafeCasts.<CameraService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
