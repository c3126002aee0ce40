/*
 * Sets the settingManager and factory fields of a ForgotPinCodeDialogFragment from two providers.
 * injectMembers pulls one value from each provider and writes it through the matching static
 * helper; the helpers are public and static, so a single field can also be set directly without
 * the providers.
 */
package com.allaNor.ui.forgotPin;

import com.lorsarix.ui.SettingManager;
import com.allaNor.ui.forgotPin.viewModel.ForgotPinViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPinCodeDialogFragment_MembersInjector implements MembersInjector<ForgotPinCodeDialogFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<ForgotPinViewModelFactory> factoryProvider;

  public ForgotPinCodeDialogFragment_MembersInjector(
      Provider<SettingManager> settingManagerProvider,
      Provider<ForgotPinViewModelFactory> factoryProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotPinCodeDialogFragment> create(
      Provider<SettingManager> settingManagerProvider,
      Provider<ForgotPinViewModelFactory> factoryProvider) {
    return new ForgotPinCodeDialogFragment_MembersInjector(settingManagerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(ForgotPinCodeDialogFragment instance) {
    // The settings field is assigned before the view model factory, and each provider is queried
    // once per injectMembers call.
    injectSettingManager(instance, settingManagerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSettingManager(ForgotPinCodeDialogFragment instance,
      SettingManager settingManager) {
    // Plain field assignment with no null check, so a null argument is stored as given.
    instance.settingManager = settingManager;
  }

  public static void injectFactory(ForgotPinCodeDialogFragment instance,
      ForgotPinViewModelFactory factory) {
    instance.factory = factory;
  }
}
