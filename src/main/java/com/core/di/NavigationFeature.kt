/*
 * Supplies navigation, project-statistics and sync-history use cases to Hilt in the singleton
 * component, building them from database DAOs, the account API and the settings manager. The
 * navigation use case also receives a UseCaseCustomer, which Hilt resolves from a binding outside
 * this module. Every provider is unscoped, so each injection builds a new object.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import com.core.api.ApiAccount
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseCustomer
import com.lorsarix.ui.SettingManager
import com.allaNor.navigation.useCases.UseCaseNavigation
import com.allaNor.navigation.useCases.UseCaseNavigationImpl
import com.allaNor.setting.useCase.SyncHistoryUseCase
import com.allaNor.setting.useCase.SyncHistoryUseCaseImpl
import com.allaNor.ui.projectStatistics.UseCaseProjectStatisticsImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NavigationFeature {


    @Provides
    fun provideUseCaseNavigation(
        retrofit: Retrofit,
        db: AllaNorDatabase,
        settingManager: SettingManager,
        useCaseCustomer: UseCaseCustomer,
    ): UseCaseNavigation {
        // Argument order follows the constructor: account API, then the ticket, project, customer,
        // site-report-template and run DAOs, then settings and the customer use case.
        return UseCaseNavigationImpl(
            retrofit.create(ApiAccount::class.java),
            db.daoTicket(),
            db.daoProject(),
            db.daoCustomer(),
            db.daoSiteReportTemplate(),
            db.daoRun(),
            settingManager,
            useCaseCustomer,
        )
    }

    @Provides
    fun provideUseCaseProjectStatistics(db: AllaNorDatabase): UseCaseProjectStatisticsImpl {
        return UseCaseProjectStatisticsImpl(db.daoProject())
    }

    @Provides
    fun provideUseCaseSyncHistory(db: AllaNorDatabase): SyncHistoryUseCase {
        // Sync history is read only from the log DAO.
        return SyncHistoryUseCaseImpl(db.daoLog())
    }
}
