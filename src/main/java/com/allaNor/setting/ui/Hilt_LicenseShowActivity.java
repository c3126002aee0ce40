/*
 * Base activity that hooks LicenseShowActivity into Hilt. The constructor registers a
 * context-available listener that calls inject. inject gets the component from a lazily built
 * ActivityComponentManager and injects this activity once. The manager is created at most once
 * under double-checked locking. The default ViewModel factory is routed through Hilt so Hilt view
 * models receive their dependencies.
 */
package com.allaNor.setting.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LicenseShowActivity<E extends ViewDataBinding> extends BaseActivity<E> implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked first read in activityComponentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a call to inject made during injection does nothing.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  public Hilt_LicenseShowActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Fields are injected once androidx reports the context available, during onCreate, rather
    // than in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }});
  }

  @Override
  public final Object generatedComponent() {
    return this.activityComponentManager().generatedComponent();
  }

  /**
   * Overridable hook. activityComponentManager calls it only when no manager exists yet.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }


  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The component must implement LicenseShowActivity_GeneratedInjector, and this object must be a
   * LicenseShowActivity, because both casts are unchecked.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((LicenseShowActivity_GeneratedInjector) generatedComponent()).injectLicenseShowActivity(
          UnsafeCasts.<LicenseShowActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory. Hilt view models get injected dependencies, and other view
    // models fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
