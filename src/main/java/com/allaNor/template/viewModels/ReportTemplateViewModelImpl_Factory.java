/*
 * Creates ReportTemplateViewModelImpl objects for Dagger from three dependencies: a
 * SavedStateHandle, a SettingManager and a RepositoryReportTemplates. create stores one provider
 * for each. Every get resolves all three providers in field order and passes the results to
 * newInstance, which invokes the constructor.
 */
package com.allaNor.template.viewModels;

import androidx.lifecycle.SavedStateHandle;

import com.core.repository.remote.RepositoryReportTemplates;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportTemplateViewModelImpl_Factory implements Factory<ReportTemplateViewModelImpl> {
    private final Provider<SavedStateHandle> handleProvider;

    private final Provider<SettingManager> settingManagerProvider;

    private final Provider<RepositoryReportTemplates> repositoryProvider;

    public ReportTemplateViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
                                               Provider<SettingManager> settingManagerProvider,
                                               Provider<RepositoryReportTemplates> repositoryProvider) {
        this.handleProvider = handleProvider;
        this.settingManagerProvider = settingManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReportTemplateViewModelImpl get() {
        // Providers are resolved in the order handle, settings, repository on each call. A
        // provider that fails or throws stops the call before the constructor runs.
        return newInstance(handleProvider.get(), settingManagerProvider.get(), repositoryProvider.get());
    }

    public static ReportTemplateViewModelImpl_Factory create(
            Provider<SavedStateHandle> handleProvider,
            Provider<SettingManager> settingManagerProvider,
            Provider<RepositoryReportTemplates> repositoryProvider) {
        // Only stores the providers. Nothing is resolved until get is called, so create is cheap
        // and cannot fail on a missing dependency value.
        return new ReportTemplateViewModelImpl_Factory(handleProvider, settingManagerProvider, repositoryProvider);
    }

    /**
     * Static builder for callers that already hold all three values. The arguments must be in
     * constructor order: handle, setting manager, repository.
     */
    public static ReportTemplateViewModelImpl newInstance(SavedStateHandle handle,
                                                          SettingManager settingManager,
                                                          RepositoryReportTemplates repository) {
        return new ReportTemplateViewModelImpl(handle, settingManager, repository);
    }
}
