/*
 * Application base that builds the singleton Dagger component and injects the application into it
 * at startup. The component manager holds a supplier that builds the component around an
 * ApplicationContextModule wrapping this instance. generatedComponent delegates to that manager.
 * onCreate injects before calling super.
 */
package com.allaNor;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HiltApplication extends AllaNorApplication implements GeneratedComponentManager {
  private boolean injected = false;

  /**
   * The supplier is only invoked later by the manager, so no component is built while this
   * object's fields are being initialized.
   */
  private final ApplicationComponentManager componentManager =
    new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerHiltApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_HiltApplication.this))
            .build();
      }
    });

  public GeneratedComponentManager componentManager() {
    return applicationComponentManager();
  }

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the parent application's startup code already sees its
    // injected fields.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag makes later calls no-ops, so onCreate and any explicit call together inject at most
    // once.
    if (!injected) {
      injected = true;
      // This is a known unsafe cast but is safe in the only correct use case:
      // HiltApplication extends Hilt_HiltApplication
      ((HiltApplication_GeneratedInjector) generatedComponent()).injectHiltApplication(UnsafeCasts.<HiltApplication>unsafeCast(this));
    }
  }
}
