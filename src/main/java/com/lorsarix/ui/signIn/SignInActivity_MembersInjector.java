/*
 * Sets the MergeDatabases and SettingManager fields of a SignInActivity from two providers. The
 * constructor and create only store the providers. Each injectMembers call takes one value from
 * each provider and hands it to a static setter. The MergeDatabases value is taken first, then the
 * SettingManager value. The setters assign the fields directly, so those fields must be reachable
 * from this package and cannot be private.
 */
package com.lorsarix.ui.signIn;

import com.core.worker.mergeDb.MergeDatabases;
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
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<MergeDatabases> mergeDatabasesProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public SignInActivity_MembersInjector(Provider<MergeDatabases> mergeDatabasesProvider,
      Provider<SettingManager> settingManagerProvider) {
    this.mergeDatabasesProvider = mergeDatabasesProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<MergeDatabases> mergeDatabasesProvider,
      Provider<SettingManager> settingManagerProvider) {
    return new SignInActivity_MembersInjector(mergeDatabasesProvider, settingManagerProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Each call asks the providers again; whether a new or shared instance comes back depends on
    // their bindings.
    injectMergeDatabases(instance, mergeDatabasesProvider.get());
    injectSettingManager(instance, settingManagerProvider.get());
  }

  public static void injectMergeDatabases(SignInActivity instance,
      MergeDatabases mergeDatabases) {
    instance.mergeDatabases = mergeDatabases;
  }

  public static void injectSettingManager(SignInActivity instance, SettingManager settingManager) {
    instance.settingManager = settingManager;
  }
}
