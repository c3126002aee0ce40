/*
 * Fills a JournalListActivity's settingManager field, asking the provider for a SettingManager on
 * each injectMembers call. The static injectSettingManager can also set the field directly with a
 * value already in hand.
 */
package com.lorsarix.ui.journal;

import com.lorsarix.ui.SettingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JournalListActivity_MembersInjector implements MembersInjector<JournalListActivity> {
  /**
   * Stored as a provider rather than a value, so the SettingManager is resolved only when members
   * are injected.
   */
  private final Provider<SettingManager> settingManagerProvider;

  public JournalListActivity_MembersInjector(Provider<SettingManager> settingManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<JournalListActivity> create(
      Provider<SettingManager> settingManagerProvider) {
    return new JournalListActivity_MembersInjector(settingManagerProvider);
  }

  @Override
  public void injectMembers(JournalListActivity instance) {
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSettingManager(JournalListActivity instance,
      SettingManager settingManager) {
    // Writes the field directly, so settingManager must stay non-private and reachable from this
    // package.
    instance.settingManager = settingManager;
  }
}
