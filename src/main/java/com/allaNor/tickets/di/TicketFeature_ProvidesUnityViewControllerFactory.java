/*
 * Dagger factory for a UnityViewController with no dependencies; create hands back one shared
 * instance and get delegates to TicketFeature's providesUnityViewController.
 */
package com.allaNor.tickets.di;

import com.allanor.unityViewer.UnityViewController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketFeature_ProvidesUnityViewControllerFactory implements Factory<UnityViewController> {
  @Override
  public UnityViewController get() {
    return providesUnityViewController();
  }

  public static TicketFeature_ProvidesUnityViewControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnityViewController providesUnityViewController() {
    // A null controller from the module raises an error here rather than later.
    return Preconditions.checkNotNullFromProvides(TicketFeature.INSTANCE.providesUnityViewController());
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder.
     */
    private static final TicketFeature_ProvidesUnityViewControllerFactory INSTANCE = new TicketFeature_ProvidesUnityViewControllerFactory();

    private InstanceHolder() {}
  }
}
