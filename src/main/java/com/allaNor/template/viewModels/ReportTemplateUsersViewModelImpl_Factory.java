/*
 * Creates ReportTemplateUsersViewModelImpl objects for Dagger. The object keeps the
 * SavedStateHandle and UseCaseReportTemplate providers passed to create. On each get it resolves
 * both providers and passes the values, in that order, to newInstance, which calls the
 * constructor.
 */
package com.allaNor.template.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.template.useCases.UseCaseReportTemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportTemplateUsersViewModelImpl_Factory implements Factory<ReportTemplateUsersViewModelImpl> {
    private final Provider<SavedStateHandle> handleProvider;

    private final Provider<UseCaseReportTemplate> useCaseProvider;

    public ReportTemplateUsersViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
                                                    Provider<UseCaseReportTemplate> useCaseProvider) {
        this.handleProvider = handleProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ReportTemplateUsersViewModelImpl get() {
        // A new view model is built on every call, because newInstance always uses new. Whether
        // the handle or use case is shared between calls depends only on the providers.
        return newInstance(handleProvider.get(), useCaseProvider.get());
    }

    public static ReportTemplateUsersViewModelImpl_Factory create(
            Provider<SavedStateHandle> handleProvider,
            Provider<UseCaseReportTemplate> useCaseProvider) {
        return new ReportTemplateUsersViewModelImpl_Factory(handleProvider, useCaseProvider);
    }

    /**
     * Static entry point that builds the view model from ready values, skipping the providers. Its
     * parameter order mirrors the constructor.
     */
    public static ReportTemplateUsersViewModelImpl newInstance(SavedStateHandle handle,
                                                               UseCaseReportTemplate useCase) {
        return new ReportTemplateUsersViewModelImpl(handle, useCase);
    }
}
