/*
 * Dagger factory for a UnityAdapter that takes no inputs, so one shared factory instance serves
 * all callers and each get forwards to TicketFeature's provide method.
 */
package com.allaNor.tickets.di;

import com.allanor.unityViewer.UnityAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketFeature_ProvideUnityAdapterFactory implements Factory<UnityAdapter> {
  @Override
  public UnityAdapter get() {
    return provideUnityAdapter();
  }

  public static TicketFeature_ProvideUnityAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnityAdapter provideUnityAdapter() {
    return Preconditions.checkNotNullFromProvides(TicketFeature.INSTANCE.provideUnityAdapter());
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder: the instance is created when create first touches InstanceHolder.
     */
    private static final TicketFeature_ProvideUnityAdapterFactory INSTANCE = new TicketFeature_ProvideUnityAdapterFactory();

    private InstanceHolder() {}
  }
}
