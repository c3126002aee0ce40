/*
 * Builds the main use case from the setting manager, the profile use case and the database through
 * MainFeatureModule. The profile use case arrives through its own provider, so getting a
 * UseCaseMain also runs whatever builds UseCaseProfile.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.core.useCase.UseCaseMain;
import com.core.useCase.UseCaseProfile;
import com.lorsarix.ui.SettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFeatureModule_ProvideUseCaseMainFactory implements Factory<UseCaseMain> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<UseCaseProfile> useCaseProfileProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  public MainFeatureModule_ProvideUseCaseMainFactory(Provider<SettingManager> settingManagerProvider,
      Provider<UseCaseProfile> useCaseProfileProvider, Provider<AllaNorDatabase> dbProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.useCaseProfileProvider = useCaseProfileProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseMain get() {
    // The providers are read in the order settings, profile, database, matching the parameter list
    // of provideUseCaseMain.
    return provideUseCaseMain(settingManagerProvider.get(), useCaseProfileProvider.get(), dbProvider.get());
  }

  public static UseCaseMain provideUseCaseMain(SettingManager settingManager,
      UseCaseProfile useCaseProfile, AllaNorDatabase db) {
    return Preconditions.checkNotNullFromProvides(MainFeatureModule.INSTANCE.provideUseCaseMain(settingManager, useCaseProfile, db));
  }
}
