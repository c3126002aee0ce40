/*
 * Registers with Hilt's application-wide component how to build the media viewer use case, wiring
 * it to six data access objects taken from the shared database plus the assets use case.
 */
package com.allaNor.ui.imageViewer.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseAssets
import com.allaNor.ui.imageViewer.useCases.UseCaseMediaViewer
import com.allaNor.ui.imageViewer.useCases.UseCaseMediaViewerImpl

@Module
@InstallIn(SingletonComponent::class)
object MediaViewerFeature {

    /**
     * There is no scope annotation, so each injection gets a fresh instance.
     */
    @Provides
    fun provideUseCaseMediaViewer(
        db: AllaNorDatabase,
        useCase: UseCaseAssets,
    ): UseCaseMediaViewer = UseCaseMediaViewerImpl(
        daoImage = db.daoImageAsset(),
        daoTicket = db.daoTicket(),
        daoProject = db.daoProject(),
        useCaseAssets = useCase,
        daoReportPhoto = db.daoReportPhoto(),
        daoTicketDetails = db.daoTicketDetails(),
    )
}
