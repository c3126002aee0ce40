/*
 * Activity base for VoiceRecorderTestActivity that gives it a per-activity Dagger component and
 * injects it when the context becomes available. The constructor adds a listener that calls
 * inject. inject gets the component through an ActivityComponentManager created lazily under a
 * lock and calls the component's injector method with this instance. The injected flag keeps
 * injection to one pass. The default ViewModel factory is wrapped to route Hilt view models
 * through this component.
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

public abstract class Hilt_VoiceRecorderTestActivity<E extends ViewDataBinding> extends BaseActivity<E> implements GeneratedComponentManager {
  // Generated Component holder state.
  private volatile ActivityComponentManager componentManager;

  // Used to ensure thread safe lazy initialization of componentManager.
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The listener is added during construction because the context callback fires before onCreate,
   * so registering any later could miss it.
   */
  public Hilt_VoiceRecorderTestActivity() {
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
   * Overridable factory for the manager. It is reached only through activityComponentManager,
   * which creates the manager once, under componentManagerLock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    // The first null check avoids locking after setup. The repeated check inside the lock prevents
    // a second manager if two threads race. volatile ensures readers see the fully assigned
    // reference.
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
   * Inject the Activity in any implementations of Hilt_VoiceRecorderTestActivity.
   */
  public void inject() {
    // Marking the flag first means a second callback is ignored even when the first injection
    // attempt threw.
    if (!injected) {
      injected = true;
      // This is a known unsafe cast but is safe in the only correct use case:
      // VoiceRecorderTestActivity extends Hilt_VoiceRecorderTestActivity<E>
      ((VoiceRecorderTestActivity_GeneratedInjector) generatedComponent()).injectVoiceRecorderTestActivity(UnsafeCasts.<VoiceRecorderTestActivity>unsafeCast(this));
    }
  }

  /**
   * The superclass factory is kept as a fallback while view models registered with Hilt are
   * created from this activity's component.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
