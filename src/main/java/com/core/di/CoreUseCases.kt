/*
 * Binds the document-creation use case, pairing the document asset DAO with an asset API proxy
 * made from the injected Retrofit; Hilt builds a new one for each injection.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import com.core.api.APIAsset
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseCreateDocument
import com.core.useCase.UseCaseCreateDocumentImpl

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object CoreUseCases {

    @Provides
    fun provideUseCaseCreateDocument(
        db: AllaNorDatabase,
        retrofit: Retrofit,
    ): UseCaseCreateDocument {
        return UseCaseCreateDocumentImpl(
            db.daoDocumentAsset(),
            retrofit.create(APIAsset::class.java)
        )
    }
}
