/*
 * Fills the two Unity-related fields of a BimPositionDialogFragment from providers supplied at
 * construction. injectMembers asks each provider for a value on every call, the adapter first and
 * then the controller. It hands each value to a static setter that writes the field directly. The
 * setters can also be called on their own with a ready value, which skips the providers.
 */
package com.allaNor.ui.ticketDetails.dialogs.bimPosition;

import com.allanor.unityViewer.UnityAdapter;
import com.allanor.unityViewer.UnityViewController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BimPositionDialogFragment_MembersInjector implements MembersInjector<BimPositionDialogFragment> {
  private final Provider<UnityAdapter> unityAdapterProvider;

  private final Provider<UnityViewController> unityControllerProvider;

  public BimPositionDialogFragment_MembersInjector(Provider<UnityAdapter> unityAdapterProvider,
      Provider<UnityViewController> unityControllerProvider) {
    this.unityAdapterProvider = unityAdapterProvider;
    this.unityControllerProvider = unityControllerProvider;
  }

  public static MembersInjector<BimPositionDialogFragment> create(
      Provider<UnityAdapter> unityAdapterProvider,
      Provider<UnityViewController> unityControllerProvider) {
    return new BimPositionDialogFragment_MembersInjector(unityAdapterProvider, unityControllerProvider);
  }

  @Override
  public void injectMembers(BimPositionDialogFragment instance) {
    // Values are pulled when injection happens, not when this injector is built, so one injector
    // can serve many fragments.
    injectUnityAdapter(instance, unityAdapterProvider.get());
    injectUnityController(instance, unityControllerProvider.get());
  }

  public static void injectUnityAdapter(BimPositionDialogFragment instance,
      UnityAdapter unityAdapter) {
    // The field is assigned directly from another class, so it must stay non-private for this line
    // to compile.
    instance.unityAdapter = unityAdapter;
  }

  public static void injectUnityController(BimPositionDialogFragment instance,
      UnityViewController unityController) {
    instance.unityController = unityController;
  }
}
