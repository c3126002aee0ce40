/*
 * Builds ReactProjectViewModelImpl instances from seven dependency Providers: the saved-state
 * handle, the settings manager, the local ticket-layout project repository and four use cases. The
 * providers are stored by the constructor or by create, and nothing is resolved until get(). get()
 * pulls one value from each provider and passes them to newInstance, which runs the view model's
 * constructor. Because newInstance is static, callers that already hold the dependencies can build
 * the view model without any providers.
 */
package com.allaNor.reactNative.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.repository.local.LocalRepositoryTicketLayoutProjects;
import com.core.useCase.UseCaseLayer;
import com.core.useCase.UseCaseReactProjectDetails;
import com.core.useCase.UseCaseReactProjectGroups;
import com.lorsarix.ui.SettingManager;
import com.allaNor.reactNative.useCases.UseCaseProjectMember;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactProjectViewModelImpl_Factory implements Factory<ReactProjectViewModelImpl> {
  /**
   * Supplies the SavedStateHandle. Like the other provider fields, it is final and is read only
   * inside get().
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<LocalRepositoryTicketLayoutProjects> localTicketLayoutProjectsProvider;

  private final Provider<UseCaseLayer> useCaseLayerProvider;

  private final Provider<UseCaseReactProjectGroups> useCaseGroupsProvider;

  private final Provider<UseCaseProjectMember> useCaseProjectMemberProvider;

  private final Provider<UseCaseReactProjectDetails> useCaseReactProjectDetailsProvider;

  public ReactProjectViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<LocalRepositoryTicketLayoutProjects> localTicketLayoutProjectsProvider,
      Provider<UseCaseLayer> useCaseLayerProvider,
      Provider<UseCaseReactProjectGroups> useCaseGroupsProvider,
      Provider<UseCaseProjectMember> useCaseProjectMemberProvider,
      Provider<UseCaseReactProjectDetails> useCaseReactProjectDetailsProvider) {
    this.handleProvider = handleProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.localTicketLayoutProjectsProvider = localTicketLayoutProjectsProvider;
    this.useCaseLayerProvider = useCaseLayerProvider;
    this.useCaseGroupsProvider = useCaseGroupsProvider;
    this.useCaseProjectMemberProvider = useCaseProjectMemberProvider;
    this.useCaseReactProjectDetailsProvider = useCaseReactProjectDetailsProvider;
  }

  @Override
  public ReactProjectViewModelImpl get() {
    // Each call resolves all seven providers in constructor order and returns a new view model. If
    // any provider throws, construction stops before the view model's constructor runs.
    return newInstance(handleProvider.get(), settingManagerProvider.get(), localTicketLayoutProjectsProvider.get(), useCaseLayerProvider.get(), useCaseGroupsProvider.get(), useCaseProjectMemberProvider.get(), useCaseReactProjectDetailsProvider.get());
  }

  public static ReactProjectViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<LocalRepositoryTicketLayoutProjects> localTicketLayoutProjectsProvider,
      Provider<UseCaseLayer> useCaseLayerProvider,
      Provider<UseCaseReactProjectGroups> useCaseGroupsProvider,
      Provider<UseCaseProjectMember> useCaseProjectMemberProvider,
      Provider<UseCaseReactProjectDetails> useCaseReactProjectDetailsProvider) {
    // Does the same as the constructor: the providers are stored by reference, and none is
    // resolved here.
    return new ReactProjectViewModelImpl_Factory(handleProvider, settingManagerProvider, localTicketLayoutProjectsProvider, useCaseLayerProvider, useCaseGroupsProvider, useCaseProjectMemberProvider, useCaseReactProjectDetailsProvider);
  }

  public static ReactProjectViewModelImpl newInstance(SavedStateHandle handle,
      SettingManager settingManager,
      LocalRepositoryTicketLayoutProjects localTicketLayoutProjects, UseCaseLayer useCaseLayer,
      UseCaseReactProjectGroups useCaseGroups, UseCaseProjectMember useCaseProjectMember,
      UseCaseReactProjectDetails useCaseReactProjectDetails) {
    // The argument order mirrors the view model's constructor, so reordering the parameters there
    // needs the same change here and in get().
    return new ReactProjectViewModelImpl(handle, settingManager, localTicketLayoutProjects, useCaseLayer, useCaseGroups, useCaseProjectMember, useCaseReactProjectDetails);
  }
}
