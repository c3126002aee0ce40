/*
 * Brings Hilt injection to a BaseCameraDialogFragment subclass. On attach it wraps the host
 * context, then casts the fragment component to GalleryViewerFragmentDialog_GeneratedInjector and
 * injects GalleryViewerFragmentDialog. One component manager, built lazily behind a lock, is
 * shared by generatedComponent, componentManager and inject. getContext and onGetLayoutInflater
 * return context wrappers, and view models are obtained through DefaultViewModelFactories.
 */
package com.allaNor.ui.imageViewer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.ViewDataBinding;

import com.core.base.imgly.BaseCameraDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The fragment component is created lazily from the host activity's component; injection happens
 * when the fragment attaches.
 */
public abstract class Hilt_GalleryViewerFragmentDialog<E extends ViewDataBinding> extends BaseCameraDialogFragment<E> implements GeneratedComponentManager {
  /**
   * Made once at the first attach; getContext returns it in place of the host context.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so that a read outside componentManagerLock never observes a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single pass.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, as can
    // happen when a kept fragment is reattached to a recreated activity. The first attach has a
    // null componentContext and always passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Views inflated by this fragment see a context that reaches the fragment component.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken from the host context once, at the same time as the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Without a host context this returns null unless the flag is set; with the flag set, the
    // stored wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the superclass inflater afresh on each call rather than reusing componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // Public, overridable factory method that fragmentComponentManager calls at most once.
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the lock is skipped once the manager is set, and the recheck
      // prevents two creations.
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Inject the Fragment in any implementations of Hilt_GalleryViewerFragmentDialog.
   */
  public void inject() {
    if (!injected) {
      // Set before calling the injector, so any later or nested inject call does nothing.
      injected = true;
      // This is a known unsafe cast but is safe in the only correct use case:
      // GalleryViewerFragmentDialog extends Hilt_GalleryViewerFragmentDialog
      ((GalleryViewerFragmentDialog_GeneratedInjector) generatedComponent()).injectGalleryViewerFragmentDialog(UnsafeCasts.<GalleryViewerFragmentDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate for view models that Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
