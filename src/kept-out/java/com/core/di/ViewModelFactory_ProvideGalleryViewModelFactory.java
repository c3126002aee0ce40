/*
 * Supplies a GalleryViewModelFactory by fetching the ticket and assets use cases and handing them
 * to the stored ViewModelFactory module's provideGalleryViewModel, once per get() and with no
 * cached result.
 */
package com.core.di;

import com.core.useCase.UseCaseAssets;
import com.core.useCase.UseCaseTicket;
import com.allaNor.ui.imageViewer.viewModel.GalleryViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelFactory_ProvideGalleryViewModelFactory implements Provider<GalleryViewModelFactory> {
    private final ViewModelFactory module;

    private final Provider<UseCaseTicket> useCaseTicketProvider;

    private final Provider<UseCaseAssets> useCaseAssetsProvider;

    public ViewModelFactory_ProvideGalleryViewModelFactory(ViewModelFactory module, Provider<UseCaseTicket> useCaseTicketProvider, Provider<UseCaseAssets> useCaseAssetsProvider) {
        this.module = module;
        this.useCaseTicketProvider = useCaseTicketProvider;
        this.useCaseAssetsProvider = useCaseAssetsProvider;
    }

    @Override
    public GalleryViewModelFactory get() {
        // The ticket use case is fetched before the assets use case; a null module result throws a
        // NullPointerException rather than reaching the caller.
        return provideGalleryViewModel(module, useCaseTicketProvider.get(), useCaseAssetsProvider.get());
    }

    /**
     * Direct static path for when both use cases already exist.
     */
    public static GalleryViewModelFactory provideGalleryViewModel(ViewModelFactory instance, UseCaseTicket useCaseTicket, UseCaseAssets useCaseAssets) {
        return Preconditions.checkNotNullFromProvides(instance.provideGalleryViewModel(useCaseTicket, useCaseAssets));
    }
}
