/*
 * Provides the PDF viewer and the project ticket list used for exports. The viewer gets a cache
 * directory, the asset API, project and document DAOs, an inline PSPDFHelperImpl and the shared
 * file use case.
 */
package com.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import com.core.api.APIAsset
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseFile
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.exportPdf.useCases.UseCaseProjectTicketList
import com.lorsarix.ui.exportPdf.useCases.UseCaseProjectTicketListImpl
import com.allaNor.siteReports.useCases.PSPDFHelperImpl
import com.allaNor.ui.pdf.useCases.UseCasePdfViewer
import com.allaNor.ui.pdf.useCases.UseCasePdfViewerImpl

import java.io.File

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ExportTicketsFeature {

    @Provides
    fun provideUseCasePdfViewer(
        db: AllaNorDatabase,
        retrofit: Retrofit,
        useCaseFile: UseCaseFile,
        cacheDir: File
    ): UseCasePdfViewer {
        // PSPDFHelperImpl is built directly instead of injected, so it can't be swapped through
        // the graph; cacheDir is whatever File binding the graph provides.
        return UseCasePdfViewerImpl(
            cacheDir,
            retrofit.create(APIAsset::class.java),
            db.daoProject(),
            db.daoDocumentAsset(),
            PSPDFHelperImpl(),
            useCaseFile
        )
    }

    @Provides
    fun provideUseCaseProjectTicketList(
        db: AllaNorDatabase,
        settingManager: SettingManager
    ): UseCaseProjectTicketList {
        return UseCaseProjectTicketListImpl(db.daoTicket(), settingManager)
    }
}
