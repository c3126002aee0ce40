/*
 * Builds PrivacyPolicyViewModelImpl instances from a SavedStateHandle provider and a
 * UseCasePrivacyPolicy provider. get() resolves both providers on every call and passes the values
 * to newInstance, so each get() returns a new view model. newInstance can also be called directly
 * with values already at hand, and create is a static alias for the constructor.
 */
package com.lorsarix.ui.signIn.viewModel;

import androidx.lifecycle.SavedStateHandle;

import com.lorsarix.ui.signIn.useCases.UseCasePrivacyPolicy;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrivacyPolicyViewModelImpl_Factory implements Factory<PrivacyPolicyViewModelImpl> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UseCasePrivacyPolicy> useCasePrivacyProvider;

  public PrivacyPolicyViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePrivacyPolicy> useCasePrivacyProvider) {
    this.handleProvider = handleProvider;
    this.useCasePrivacyProvider = useCasePrivacyProvider;
  }

  @Override
  public PrivacyPolicyViewModelImpl get() {
    // Argument order follows the view model constructor: the handle first, then the use case.
    return newInstance(handleProvider.get(), useCasePrivacyProvider.get());
  }

  public static PrivacyPolicyViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<UseCasePrivacyPolicy> useCasePrivacyProvider) {
    return new PrivacyPolicyViewModelImpl_Factory(handleProvider, useCasePrivacyProvider);
  }

  public static PrivacyPolicyViewModelImpl newInstance(SavedStateHandle handle,
      UseCasePrivacyPolicy useCasePrivacy) {
    return new PrivacyPolicyViewModelImpl(handle, useCasePrivacy);
  }
}
