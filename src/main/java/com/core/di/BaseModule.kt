/*
 * Provides the process-wide singletons most other modules build on: one database, one preference
 * handler and one settings manager layered on that handler. A background-sync log use case is also
 * bound here, unscoped.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import android.app.Application

import com.core.db.AllaNorDatabase
import com.core.utils.security.SecurityHelper
import com.lorsarix.ui.PreferenceHandler
import com.lorsarix.ui.PreferenceHandlerImpl
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.SettingManagerImpl

@Module
@InstallIn(SingletonComponent::class)
object BaseModule {

    @Provides
    @Singleton
    fun provideAllaNorDatabase(
        application: Application
    ): AllaNorDatabase {
        // @Singleton makes Hilt call getInstance once, so every DAO in the other modules comes
        // from this one database.
        return AllaNorDatabase.getInstance(application, false)
    }

    @Provides
    @Singleton
    fun providePreference(
        application: Application,
        securityHelper: SecurityHelper,
    ): PreferenceHandler =
        PreferenceHandlerImpl(application.applicationContext, securityHelper)

    @Provides
    @Singleton
    fun provideSettingManager(
        application: Application,
        preferenceHandler: PreferenceHandler
    ): SettingManager = SettingManagerImpl(application, preferenceHandler)

    @Provides
    fun provideUseBgSync(allaNorDatabase: AllaNorDatabase): com.allaNor.backgroundSync.useCase.UseCaseBgSync =
        com.allaNor.backgroundSync.useCase.UseCaseBgSyncImpl(allaNorDatabase.daoLog())
}
