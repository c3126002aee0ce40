/*
 * Base activity for the settings screen that wires in dependency injection. The constructor
 * registers a listener, and when a context becomes available, inject() passes this activity to the
 * component's injector once. activityComponentManager() creates the component manager lazily under
 * a lock. generatedComponent() and inject() both use that manager. The default view model factory
 * is wrapped so that Hilt-bound view models can be created.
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

public abstract class Hilt_SettingsActivity<E extends ViewDataBinding> extends BaseActivity<E> implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked initialization in activityComponentManager() hands other
   * threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run only once, even if the context-available callback fires more than once.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() { return activityComponentManager(); }

  /**
   * Creates the component manager for this activity. Subclasses may override this to supply
   * a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Hilt initialization
  public Hilt_SettingsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // A second check inside the lock stops two threads from each creating a manager.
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
      ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The Hilt activity factory is tried first, and the superclass factory is the fallback for
    // other view models.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
