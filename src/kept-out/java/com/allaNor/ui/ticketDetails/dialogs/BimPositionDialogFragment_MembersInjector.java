/*
 * Fills the bimIFCManager field of a BimPositionDialogFragment. injectMembers takes one
 * BIMIFCManager from the stored provider and passes it to the static setter, which writes the
 * field directly.
 */
package com.allaNor.ui.ticketDetails.dialogs;

import com.core.utils.bim.BIMIFCManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BimPositionDialogFragment_MembersInjector implements MembersInjector<BimPositionDialogFragment> {
  private final Provider<BIMIFCManager> bimIFCManagerProvider;

  public BimPositionDialogFragment_MembersInjector(Provider<BIMIFCManager> bimIFCManagerProvider) {
    this.bimIFCManagerProvider = bimIFCManagerProvider;
  }

  public static MembersInjector<BimPositionDialogFragment> create(
      Provider<BIMIFCManager> bimIFCManagerProvider) {
    return new BimPositionDialogFragment_MembersInjector(bimIFCManagerProvider);
  }

  @Override
  public void injectMembers(BimPositionDialogFragment instance) {
    // The provider is asked on every call, so the field gets whatever instance the binding
    // supplies at that moment.
    injectBimIFCManager(instance, bimIFCManagerProvider.get());
  }

  public static void injectBimIFCManager(BimPositionDialogFragment instance,
      BIMIFCManager bimIFCManager) {
    // This is a plain field write, so the field cannot be private in BimPositionDialogFragment,
    // and no null check is made here.
    instance.bimIFCManager = bimIFCManager;
  }
}
