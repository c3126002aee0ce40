/*
 * Binds app-wide helpers and two ticket field-update use cases into the Hilt singleton graph. None
 * of these providers is scoped, so Dagger calls each function again for every injection point,
 * while the database argument is the one instance from BaseModule.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

import android.app.Application

import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseUpdateStaticFields
import com.core.useCase.UseCaseUpdateStaticFieldsImpl
import com.core.useCase.UseCaseUpdateTypedFields
import com.core.useCase.UseCaseUpdateTypedFieldsImpl
import com.core.utils.helper.ClipboardHandler
import com.core.utils.helper.ClipboardHandlerImpl
import com.core.utils.security.SecurityHelper
import com.core.utils.security.SecurityHelperImpl

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    // The Retrofit placeholder; AuthorizationInterceptor puts the base-URL setting in its place
    @Provides
    @Named("baseUrl")
    fun baseUrl(): String = NetworkModule.baseUrl

    // Security helper
    @Provides
    fun provideSecurityHelper(): SecurityHelper {
        // Each request makes a new SecurityHelperImpl, but BaseModule's singleton
        // PreferenceHandler keeps the one it was created with.
        return SecurityHelperImpl()
    }

    // Clipboard helper
    @Provides
    fun provideClipboardHelper(application: Application): ClipboardHandler {
        return ClipboardHandlerImpl(application)
    }

    @Provides
    fun provideUseCaseUpdateTypedValue(database: AllaNorDatabase): UseCaseUpdateTypedFields {
        // Both field-update use cases write through daoTicket() of the same shared database.
        return UseCaseUpdateTypedFieldsImpl(database.daoTicket())
    }

    @Provides
    fun provideUseCaseUpdateStaticFields(database: AllaNorDatabase): UseCaseUpdateStaticFields {
        return UseCaseUpdateStaticFieldsImpl(database.daoTicket())
    }
}
