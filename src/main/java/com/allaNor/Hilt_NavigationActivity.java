/*
 * Activity base that attaches a per-activity Dagger component and injects the NavigationActivity
 * subclass once a context is available. The constructor registers a context listener that calls
 * inject. inject takes the component from a lazily created ActivityComponentManager and passes
 * this instance to the component's injector method. An injected flag limits this to once per
 * instance. The default ViewModel factory is wrapped so view models registered with Hilt resolve
 * through this activity's component.
 */
package com.allaNor;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NavigationActivity<E extends ViewDataBinding> extends BaseActivity<E> implements GeneratedComponentManager {
  // Generated Component holder state.
  private volatile ActivityComponentManager componentManager;

  // Used to ensure thread safe lazy initialization of componentManager.
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The listener is registered in the constructor so it is in place before the framework delivers
   * the context, which happens ahead of onCreate.
   */
  public Hilt_NavigationActivity() {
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

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Left overridable so a subclass can supply another manager. Its only shown caller is
   * activityComponentManager, which calls it at most once per instance, under the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking. The unlocked read skips the lock once the manager is set. The second
    // check under the lock stops two threads from both creating one. volatile makes the assigned
    // manager visible across threads.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Inject the Activity in any implementations of Hilt_NavigationActivity.
   */
  public void inject() {
    // The flag is set before injecting, so a repeated callback does nothing even if the first
    // injection throws.
    if (!injected) {
      injected = true;
      // This is a known unsafe cast but is safe in the only correct use case:
      // NavigationActivity extends Hilt_NavigationActivity<E>
      ((NavigationActivity_GeneratedInjector) generatedComponent()).injectNavigationActivity(UnsafeCasts.<NavigationActivity>unsafeCast(this));
    }
  }

  /**
   * Keeps the factory from super as a fallback and wraps it so view models registered with Hilt
   * are built from this activity's component.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
