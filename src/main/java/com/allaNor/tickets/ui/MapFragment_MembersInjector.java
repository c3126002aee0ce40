/*
 * Sets a MapFragment's Unity adapter and Unity view controller fields from their providers.
 * injectMembers calls both static setters, each with a freshly resolved value; the static setters
 * can also be called directly with values already in hand.
 */
package com.allaNor.tickets.ui;

import com.allanor.unityViewer.UnityAdapter;
import com.allanor.unityViewer.UnityViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<UnityAdapter> unityAdapterProvider;

  private final Provider<UnityViewController> unityControllerProvider;

  public MapFragment_MembersInjector(Provider<UnityAdapter> unityAdapterProvider,
      Provider<UnityViewController> unityControllerProvider) {
    this.unityAdapterProvider = unityAdapterProvider;
    this.unityControllerProvider = unityControllerProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<UnityAdapter> unityAdapterProvider,
      Provider<UnityViewController> unityControllerProvider) {
    return new MapFragment_MembersInjector(unityAdapterProvider, unityControllerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Adapter is set before controller; each provider is resolved once per injection.
    injectUnityAdapter(instance, unityAdapterProvider.get());
    injectUnityController(instance, unityControllerProvider.get());
  }

  public static void injectUnityAdapter(MapFragment instance, UnityAdapter unityAdapter) {
    // Writes the field directly, so it must be visible to this package; any prior value is
    // overwritten.
    instance.unityAdapter = unityAdapter;
  }

  public static void injectUnityController(MapFragment instance,
      UnityViewController unityController) {
    instance.unityController = unityController;
  }
}
