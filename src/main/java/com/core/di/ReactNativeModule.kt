/*
 * Supplies Hilt bindings in the singleton component for the project-member use case and the
 * image-info provider. The use case is built from the shared Retrofit instance and the app
 * database's DAOs, and the provider from the application context's ContentResolver. Neither
 * provider is scoped, so each injection point gets a fresh object.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext

import com.core.api.ApiUser
import com.core.db.AllaNorDatabase
import com.core.provider.ImageInfoProvider
import com.core.provider.ImageInfoProviderImpl
import com.allaNor.reactNative.useCases.UseCaseProjectMember
import com.allaNor.reactNative.useCases.UseCaseProjectMemberImpl

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ReactNativeModule {

    @Provides
    fun provideProjectMember(
        retrofit: Retrofit,
        db: AllaNorDatabase
    ): UseCaseProjectMember {
        // Creates a new ApiUser Retrofit service on every call and pairs it with the project and
        // membership DAOs from the same database.
        return UseCaseProjectMemberImpl(
            retrofit.create(ApiUser::class.java),
            db.daoProject(),
            db.daoProjectMemberShip()
        )
    }

    @Provides
    fun provideImageInfoProvider(@ApplicationContext context: Context): ImageInfoProvider {
        return ImageInfoProviderImpl(context.contentResolver)
    }

}
