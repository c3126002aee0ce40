/*
 * Fills the settingManager field of a TutorialFragment from a SettingManager provider. The
 * constructor and create only store the provider. Each injectMembers call takes one value from it
 * and passes it to the static setter. The setter writes the field directly, so the field must not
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
public final class TutorialFragment_MembersInjector implements MembersInjector<TutorialFragment> {
  private final Provider<SettingManager> settingManagerProvider;

  public TutorialFragment_MembersInjector(Provider<SettingManager> settingManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<TutorialFragment> create(
      Provider<SettingManager> settingManagerProvider) {
    return new TutorialFragment_MembersInjector(settingManagerProvider);
  }

  @Override
  public void injectMembers(TutorialFragment instance) {
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSettingManager(TutorialFragment instance,
      SettingManager settingManager) {
    instance.settingManager = settingManager;
  }
}
