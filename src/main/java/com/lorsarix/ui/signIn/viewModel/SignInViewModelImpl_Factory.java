/*
 * Builds SignInViewModelImpl instances from six providers: the saved state handle, the customer
 * and settings use cases, SettingManager, the local users repository and the login repository. The
 * constructor and create only store the providers. get() resolves all six on every call and passes
 * them to newInstance, which calls the view model constructor, so each get() yields a new view
 * model.
 */
package com.lorsarix.ui.signIn.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.core.repository.local.LocalRepositoryUsers;
import com.core.repository.remote.RepositoryLogin;
import com.core.useCase.UseCaseCustomer;
import com.core.useCase.UseCaseSettings;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignInViewModelImpl_Factory implements Factory<SignInViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCaseCustomer> useCaseCustomerProvider;

  private final Provider<UseCaseSettings> useCaseSettingsProvider;

  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<LocalRepositoryUsers> localUsersProvider;

  private final Provider<RepositoryLogin> repositoryLoginProvider;

  public SignInViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseCustomer> useCaseCustomerProvider,
      Provider<UseCaseSettings> useCaseSettingsProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<LocalRepositoryUsers> localUsersProvider,
      Provider<RepositoryLogin> repositoryLoginProvider) {
    this.handleProvider = handleProvider;
    this.useCaseCustomerProvider = useCaseCustomerProvider;
    this.useCaseSettingsProvider = useCaseSettingsProvider;
    this.settingManagerProvider = settingManagerProvider;
    this.localUsersProvider = localUsersProvider;
    this.repositoryLoginProvider = repositoryLoginProvider;
  }

  @Override
  public SignInViewModelImpl get() {
    // Java evaluates the provider calls left to right; if one throws, the later providers are not
    // called and no view model is built.
    return newInstance(handleProvider.get(), useCaseCustomerProvider.get(), useCaseSettingsProvider.get(), settingManagerProvider.get(), localUsersProvider.get(), repositoryLoginProvider.get());
  }

  public static SignInViewModelImpl_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UseCaseCustomer> useCaseCustomerProvider,
      Provider<UseCaseSettings> useCaseSettingsProvider,
      Provider<SettingManager> settingManagerProvider,
      Provider<LocalRepositoryUsers> localUsersProvider,
      Provider<RepositoryLogin> repositoryLoginProvider) {
    return new SignInViewModelImpl_Factory(handleProvider, useCaseCustomerProvider, useCaseSettingsProvider, settingManagerProvider, localUsersProvider, repositoryLoginProvider);
  }

  // Usable without providers when all six dependencies are already available, and it adds no null
  // checks of its own. Parameter order must match the SignInViewModelImpl constructor.
  public static SignInViewModelImpl newInstance(SavedStateHandle handle,
      UseCaseCustomer useCaseCustomer, UseCaseSettings useCaseSettings,
      SettingManager settingManager, LocalRepositoryUsers localUsers,
      RepositoryLogin repositoryLogin) {
    return new SignInViewModelImpl(handle, useCaseCustomer, useCaseSettings, settingManager, localUsers, repositoryLogin);
  }
}
