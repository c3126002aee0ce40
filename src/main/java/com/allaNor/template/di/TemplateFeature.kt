/*
 * Hilt module in the singleton component that builds UseCaseReportTemplateImpl from the database's
 * project DAO and the SettingManager.
 */
package com.allaNor.template.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.core.db.AllaNorDatabase
import com.lorsarix.ui.SettingManager
import com.allaNor.template.useCases.UseCaseReportTemplate
import com.allaNor.template.useCases.UseCaseReportTemplateImpl

/**
 * dealt with template functionality build
 * */
@Module
@InstallIn(SingletonComponent::class)
internal object TemplateFeature {

    /**
     * The provider has no scope annotation, so each injection gets a new instance.
     */
    @Provides
    fun provideUseCaseReportTemplate(
        settingManager: SettingManager,
        db: AllaNorDatabase,
    ): UseCaseReportTemplate {
        return UseCaseReportTemplateImpl(
            daoProject = db.daoProject(),
            settingManager = settingManager,
        )
    }
}
