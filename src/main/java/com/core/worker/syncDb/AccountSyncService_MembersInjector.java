/*
 * Fills the settingManager field of an AccountSyncService: injectMembers fetches one
 * SettingManager from the Provider on each call and hands it to the static setter, which writes
 * the field directly.
 */
package com.core.worker.syncDb;

import com.lorsarix.ui.SettingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/*
 *
 *  Only Use for Hilt library backend
 *
 */

public final class AccountSyncService_MembersInjector implements MembersInjector<AccountSyncService> {
  private final Provider<SettingManager> settingManagerProvider;

  public AccountSyncService_MembersInjector(Provider<SettingManager> settingManagerProvider) {
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public void injectMembers(AccountSyncService instance) {
    // The provider is asked again on every call, so whether instances repeat depends on its
    // binding.
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectSettingManager(AccountSyncService instance,
      SettingManager settingManager) {
    instance.settingManager = settingManager;
  }
}
