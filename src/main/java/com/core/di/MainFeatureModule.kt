/*
 * Provides the main screen's use cases for Hilt in the singleton component, assembling each one
 * from database DAOs, an account API built by Retrofit, and the settings manager. UseCaseMain
 * takes UseCaseProfile as a dependency, so Hilt builds the profile use case through
 * provideUseCaseProfile before the main one. No method is scoped, so each request creates new
 * objects.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import com.core.api.ApiAccount
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseMain
import com.core.useCase.UseCaseProfile
import com.core.useCase.impl.UseCaseMainImpl
import com.core.useCase.impl.UseCaseProfileImpl
import com.lorsarix.ui.SettingManager
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.useCases.UseCaseBimPosition
import com.allaNor.ui.ticketDetails.dialogs.bimPosition.useCases.UseCaseBimPositionImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MainFeatureModule {

    @Provides
    fun provideUseCaseBimPosition(database: AllaNorDatabase): UseCaseBimPosition {
        // The BIM position use case reads IFC model rows together with ticket details from the
        // same database.
        return UseCaseBimPositionImpl(database.daoBimIFCModel(), database.daoTicketDetails())
    }

    @Provides
    fun provideUseCaseProfile(retrofit: Retrofit): UseCaseProfile {
        // The profile use case talks only to the account API created from the shared Retrofit.
        return UseCaseProfileImpl(retrofit.create(ApiAccount::class.java))
    }

    @Provides
    fun provideUseCaseMain(
        settingManager: SettingManager,
        useCaseProfile: UseCaseProfile,
        db: AllaNorDatabase,
    ): UseCaseMain {
        // The profile use case passed in here is a fresh, unscoped instance, not one shared with
        // other consumers.
        return UseCaseMainImpl(
            settingManager,
            db.daoUser(),
            db.daoLinks(),
            db.daoTicket(),
            db.daoFilter(),
            useCaseProfile
        )
    }
}
