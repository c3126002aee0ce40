/*
 * Builds GalleryViewModelImpl objects for Dagger from a SavedStateHandle, a UseCaseAssets and a
 * UseCaseTicket. create stores the three providers once. get resolves them and calls newInstance,
 * which runs the constructor with the arguments in that order. Nothing is cached, so two get calls
 * give two distinct view models.
 */
package com.allaNor.ui.imageViewer.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseTicket;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryViewModelImpl_Factory implements Factory<GalleryViewModelImpl> {
  private final Provider<SavedStateHandle> handlerProvider;

  private final Provider<UseCaseAssets> useCaseAssetsProvider;

  private final Provider<UseCaseTicket> useCaseTicketProvider;

  public GalleryViewModelImpl_Factory(Provider<SavedStateHandle> handlerProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider,
      Provider<UseCaseTicket> useCaseTicketProvider) {
    this.handlerProvider = handlerProvider;
    this.useCaseAssetsProvider = useCaseAssetsProvider;
    this.useCaseTicketProvider = useCaseTicketProvider;
  }

  @Override
  public GalleryViewModelImpl get() {
    // Arguments come from the providers in field order: state handle, then the assets use case,
    // then the ticket use case.
    return newInstance(handlerProvider.get(), useCaseAssetsProvider.get(), useCaseTicketProvider.get());
  }

  public static GalleryViewModelImpl_Factory create(Provider<SavedStateHandle> handlerProvider,
      Provider<UseCaseAssets> useCaseAssetsProvider,
      Provider<UseCaseTicket> useCaseTicketProvider) {
    return new GalleryViewModelImpl_Factory(handlerProvider, useCaseAssetsProvider, useCaseTicketProvider);
  }

  public static GalleryViewModelImpl newInstance(SavedStateHandle handler,
      UseCaseAssets useCaseAssets, UseCaseTicket useCaseTicket) {
    return new GalleryViewModelImpl(handler, useCaseAssets, useCaseTicket);
  }
}
