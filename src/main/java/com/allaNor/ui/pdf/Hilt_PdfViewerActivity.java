/*
 * Hilt base class for PdfViewerActivity. It builds an ActivityComponentManager lazily, and once
 * the activity's context becomes available it casts the generated component to
 * PdfViewerActivity_GeneratedInjector and injects the subclass a single time. It also wraps the
 * default ViewModel factory so that Hilt-registered ViewModels can be created for this activity.
 */
package com.allaNor.ui.pdf;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pspdfkit.ui.PdfActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PdfViewerActivity extends PdfActivity implements GeneratedComponentManager {
  // Created lazily by activityComponentManager()
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock for the double-checked creation in activityComponentManager; componentManager is volatile
   * so the unsynchronized first read sees a fully built manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent, so a repeated context-available callback or a direct call does not
   * inject twice.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  public final ActivityComponentManager activityComponentManager() {
      // The first check avoids locking once the manager exists; the second, inside the lock, stops
      // two racing threads from each creating one.
      if (componentManager == null) {
          synchronized (componentManagerLock) {
              if (componentManager == null) {
                  componentManager = createComponentManager();
              }
          }
      }
      return componentManager;
  }
  

  public Hilt_PdfViewerActivity() {
    super();
    // The listener is registered in the constructor so that injection is already queued when the
    // context becomes available.
    _initHiltInternal();
  }

  // Injects once the context becomes available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
    });
  }

  public void inject() {
      if (!injected) {
          // The flag is set before injecting, so any re-entrant call during injection returns
          // early.
          injected = true;
          ((PdfViewerActivity_GeneratedInjector) generatedComponent())
              .injectPdfViewerActivity(
                  (PdfViewerActivity)
                      UnsafeCasts.<PdfViewerActivity>unsafeCast(this));
      }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
