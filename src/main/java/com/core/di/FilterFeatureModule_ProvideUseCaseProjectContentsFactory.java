/*
 * Supplies the project-contents use case from the database and the setting manager via
 * FilterFeatureModule. The static method makes the module call and applies the null check; get()
 * only resolves the two providers first.
 */
package com.core.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.allaNor.filters.useCases.UseCaseProjectContents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterFeatureModule_ProvideUseCaseProjectContentsFactory implements Factory<UseCaseProjectContents> {
  private final Provider<AllaNorDatabase> dbProvider;

  private final Provider<SettingManager> settingManagerProvider;

  public FilterFeatureModule_ProvideUseCaseProjectContentsFactory(
      Provider<AllaNorDatabase> dbProvider, Provider<SettingManager> settingManagerProvider) {
    this.dbProvider = dbProvider;
    this.settingManagerProvider = settingManagerProvider;
  }

  @Override
  public UseCaseProjectContents get() {
    // Nothing is stored between calls: each get() fetches fresh values from dbProvider and
    // settingManagerProvider before delegating.
    return provideUseCaseProjectContents(dbProvider.get(), settingManagerProvider.get());
  }

  public static UseCaseProjectContents provideUseCaseProjectContents(AllaNorDatabase db,
      SettingManager settingManager) {
    return Preconditions.checkNotNullFromProvides(FilterFeatureModule.INSTANCE.provideUseCaseProjectContents(db, settingManager));
  }
}
