/*
 * Base Service for PdfDownloadCheckerService that injects its fields during onCreate, before
 * calling super.onCreate. inject reads the component from a ServiceComponentManager that
 * componentManager creates on first use, casts it to PdfDownloadCheckerService_GeneratedInjector
 * and passes this instance. The injected flag limits injection to the first call.
 */
package com.core.services;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PdfDownloadCheckerService extends Service
    implements GeneratedComponentManager<Object> {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PdfDownloadCheckerService() {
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
    // injected is read and written without componentManagerLock. It turns true before the
    // injection call, so a repeated inject is a no-op even if the first one failed.
    if (!injected) {
      injected = true;
      ((PdfDownloadCheckerService_GeneratedInjector) generatedComponent()).injectPdfDownloadCheckerService(UnsafeCasts.<PdfDownloadCheckerService>unsafeCast(this));
    }
  }
}
