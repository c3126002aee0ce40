/*
 * Builds TicketReportViewModelImpl objects for Dagger. create keeps a SavedStateHandle provider
 * and a UseCaseExportPdf provider. Each get resolves both providers and passes the values to
 * newInstance, which calls the constructor.
 */
package com.allaNor.ticketReports.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.core.useCase.UseCaseExportPdf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketReportViewModelImpl_Factory implements Factory<TicketReportViewModelImpl> {
    private final Provider<SavedStateHandle> handleProvider;

    private final Provider<UseCaseExportPdf> useCaseProvider;

    public TicketReportViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
                                             Provider<UseCaseExportPdf> useCaseProvider) {
        this.handleProvider = handleProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public TicketReportViewModelImpl get() {
        // Resolves both providers anew on every call, so each get returns a fresh view model.
        // Sharing of the handle or the export use case is decided by the providers.
        return newInstance(handleProvider.get(), useCaseProvider.get());
    }

    public static TicketReportViewModelImpl_Factory create(
            Provider<SavedStateHandle> handleProvider,
            Provider<UseCaseExportPdf> useCaseProvider) {
        return new TicketReportViewModelImpl_Factory(handleProvider, useCaseProvider);
    }

    /**
     * Static constructor wrapper for callers with ready values. Arguments follow constructor
     * order: handle first, then the PDF export use case.
     */
    public static TicketReportViewModelImpl newInstance(SavedStateHandle handle,
                                                        UseCaseExportPdf useCase) {
        return new TicketReportViewModelImpl(handle, useCase);
    }
}
