/*
 * Builds ReportTemplateUserSelectionViewModelImpl instances for Dagger. The graph calls create
 * once with a SavedStateHandle provider and a UseCaseReportTemplate provider. Each later get pulls
 * one value from each provider and hands both to newInstance, which runs the view-model
 * constructor.
 */
package com.allaNor.template.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.allaNor.template.useCases.UseCaseReportTemplate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportTemplateUserSelectionViewModelImpl_Factory implements Factory<ReportTemplateUserSelectionViewModelImpl> {
    private final Provider<SavedStateHandle> handleProvider;

    private final Provider<UseCaseReportTemplate> useCaseProvider;

    public ReportTemplateUserSelectionViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
                                                            Provider<UseCaseReportTemplate> useCaseProvider) {
        this.handleProvider = handleProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public ReportTemplateUserSelectionViewModelImpl get() {
        // Both providers are queried on every call, and newInstance always runs new, so each get
        // returns a distinct view model.
        return newInstance(handleProvider.get(), useCaseProvider.get());
    }

    public static ReportTemplateUserSelectionViewModelImpl_Factory create(
            Provider<SavedStateHandle> handleProvider,
            Provider<UseCaseReportTemplate> useCaseProvider) {
        return new ReportTemplateUserSelectionViewModelImpl_Factory(handleProvider, useCaseProvider);
    }

    /**
     * Static, so a caller holding ready arguments can build the view model without going through
     * providers. Arguments pass to the constructor in this order: handle, then use case.
     */
    public static ReportTemplateUserSelectionViewModelImpl newInstance(SavedStateHandle handle,
                                                                       UseCaseReportTemplate useCase) {
        return new ReportTemplateUserSelectionViewModelImpl(handle, useCase);
    }
}
