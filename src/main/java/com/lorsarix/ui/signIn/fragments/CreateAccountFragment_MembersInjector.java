/*
 * Fills the settingManager field of a CreateAccountFragment from a SettingManager provider. The
 * constructor and create only store the provider. Each injectMembers call takes one value from it
 * and passes it to the static setter. The setter assigns the field directly, so the field cannot
 * be private.
 */
package com.lorsarix.ui.signIn.fragments;

import com.lorsarix.ui.SettingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  public CreateAccountFragment_MembersInjector(Provider<SettingManager> settingManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<CreateAccountFragment> create(
      Provider<SettingManager> settingManagerProvider) {
    return new CreateAccountFragment_MembersInjector(settingManagerProvider);
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSettingManager(CreateAccountFragment instance,
      SettingManager settingManager) {
    instance.settingManager = settingManager;
  }
}
