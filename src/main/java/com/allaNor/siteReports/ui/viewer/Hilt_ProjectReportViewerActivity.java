/*
 * Adds Dagger Hilt field injection to ProjectReportViewerActivity on top of PdfActivity. The
 * constructor registers a listener so inject() runs once the activity's context is available.
 * inject() then takes the activity component from a lazily built ActivityComponentManager and uses
 * it as the injector interface. That one manager backs both componentManager() and
 * generatedComponent(). View models are created through a Hilt factory that wraps the superclass
 * default.
 */
package com.allaNor.siteReports.ui.viewer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pspdfkit.ui.PdfActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProjectReportViewerActivity extends PdfActivity implements GeneratedComponentManager {
  /**
   * Set on the first inject() so later calls do nothing and the fields are injected only once.
   */
  private boolean injected = false;

  public Hilt_ProjectReportViewerActivity() {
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
   * Volatile so that a thread skipping the lock still sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock because two threads may both have seen null above; only the
        // first one creates the manager.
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
      ((ProjectReportViewerActivity_GeneratedInjector) generatedComponent()).injectProjectReportViewerActivity(UnsafeCasts.<ProjectReportViewerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
