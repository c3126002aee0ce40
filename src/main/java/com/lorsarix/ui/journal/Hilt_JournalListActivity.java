/*
 * Injects JournalListActivity's dependencies through Hilt and sends its ViewModel creation through
 * Hilt's factory. The constructor registers a listener that calls inject() once the activity has a
 * context. inject() asks the activity component, which getActivityComponentManager builds lazily,
 * to fill the fields of the JournalListActivity subclass. The component manager is created at most
 * once, under double-checked locking. The injected flag keeps repeated calls from injecting twice.
 */
package com.lorsarix.ui.journal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JournalListActivity<E extends ViewDataBinding> extends BaseActivity<E> implements GeneratedComponentManager<Object> {
    /**
     * volatile so that a thread passing the unlocked null test in getActivityComponentManager sees
     * a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * A private monitor that only guards creation of componentManager, so no outside code can hold
     * this lock.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() fill the members at most once for each activity instance.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return getActivityComponentManager();
    }

    public Hilt_JournalListActivity() {
        // Registering here, in the constructor, puts the listener in place before the activity
        // receives its context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Injection happens at this point, once a context is available, rather than during
                // construction.
                Hilt_JournalListActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // inject() casts the returned component to JournalListActivity_GeneratedInjector.
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * Public and non-final so a subclass can supply a different manager; only
     * getActivityComponentManager calls it, at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // The first, unlocked test skips the lock once the manager exists. The second test, inside
        // the lock, stops two threads that both saw null from each building a manager.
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
        // The flag is set before the injector call, so any later inject() returns at once. The
        // cast of this to JournalListActivity assumes the running instance is that subclass.
        if (!injected) {
            injected = true;
            ((JournalListActivity_GeneratedInjector) generatedComponent()).injectJournalListActivity(UnsafeCasts.<JournalListActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels registered with Hilt are built by Hilt,
        // and all others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
