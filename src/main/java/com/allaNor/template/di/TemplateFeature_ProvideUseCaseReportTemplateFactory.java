/*
 * Dagger factory that produces UseCaseReportTemplate through
 * TemplateFeature.INSTANCE.provideUseCaseReportTemplate. It feeds that method a SettingManager and
 * an AllaNorDatabase taken from their providers. Each get() resolves both providers again and
 * passes them to the static method, which callers that already hold both values can also use
 * directly.
 */
package com.allaNor.template.di;

import com.core.db.AllaNorDatabase;
import com.lorsarix.ui.SettingManager;
import com.allaNor.template.useCases.UseCaseReportTemplate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplateFeature_ProvideUseCaseReportTemplateFactory implements Factory<UseCaseReportTemplate> {
  private final Provider<SettingManager> settingManagerProvider;

  private final Provider<AllaNorDatabase> dbProvider;

  public TemplateFeature_ProvideUseCaseReportTemplateFactory(
      Provider<SettingManager> settingManagerProvider, Provider<AllaNorDatabase> dbProvider) {
    this.settingManagerProvider = settingManagerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public UseCaseReportTemplate get() {
    return provideUseCaseReportTemplate(settingManagerProvider.get(), dbProvider.get());
  }

  public static TemplateFeature_ProvideUseCaseReportTemplateFactory create(
      Provider<SettingManager> settingManagerProvider, Provider<AllaNorDatabase> dbProvider) {
    return new TemplateFeature_ProvideUseCaseReportTemplateFactory(settingManagerProvider, dbProvider);
  }

  public static UseCaseReportTemplate provideUseCaseReportTemplate(SettingManager settingManager,
      AllaNorDatabase db) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    // A null use case therefore fails here rather than at an injection site.
    return Preconditions.checkNotNullFromProvides(TemplateFeature.INSTANCE.provideUseCaseReportTemplate(settingManager, db));
  }
}
