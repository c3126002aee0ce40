/*
 * Wires the filter feature's use cases for Hilt in the singleton component. It builds each one
 * from DAOs of the shared database, a filter API created by Retrofit, and the settings and
 * sync-account managers. The list creator depends on UseCaseProjectContents, so Hilt resolves it
 * through provideUseCaseProjectContents first. None of the methods is scoped, so each injection
 * point gets a newly built instance.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import com.core.api.APIFilters
import com.core.db.AllaNorDatabase
import com.core.worker.syncDb.SyncAccountManager
import com.lorsarix.ui.SettingManager
import com.allaNor.filters.useCases.UseCaseFilter
import com.allaNor.filters.useCases.UseCaseFilterImpl
import com.allaNor.filters.useCases.UseCaseFilterListCreator
import com.allaNor.filters.useCases.UseCaseFilterListCreatorImpl
import com.allaNor.filters.useCases.UseCaseProjectContents
import com.allaNor.filters.useCases.UseCaseProjectContentsImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FilterFeatureModule {

    @Provides
    fun provideUseCaseProjectContents(
        db: AllaNorDatabase,
        settingManager: SettingManager,
    ): UseCaseProjectContents {
        // Argument order must match the constructor: project, component, list-entry, ticket-layout
        // and ticket-layout-list DAOs, then settings.
        return UseCaseProjectContentsImpl(
            db.daoProject(),
            db.daoComponent(),
            db.daoListEntry(),
            db.daoTicketLayout(),
            db.daoTicketLayoutList(),
            settingManager,
        )
    }

    @Provides
    fun provideFilterUseCase(
        database: AllaNorDatabase,
        retrofit: Retrofit,
        settingManager: SettingManager,
        syncAccountManager: SyncAccountManager,
    ): UseCaseFilter {
        // The filter API interface is created from the injected Retrofit, so its requests go
        // through that instance's client and interceptors.
        return UseCaseFilterImpl(
            retrofit.create(APIFilters::class.java),
            database.daoFilter(),
            database.daoTicket(),
            settingManager,
            syncAccountManager,
        )
    }

    @Provides
    fun provideUseCaseFilterListCreator(
        database: AllaNorDatabase,
        useCaseProjectContents: UseCaseProjectContents,
    ): UseCaseFilterListCreator {
        // The project DAO is taken twice: directly here, and again inside the injected
        // project-contents use case.
        return UseCaseFilterListCreatorImpl(database.daoProject(), useCaseProjectContents)
    }
}
