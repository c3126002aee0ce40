/*
 * Wires the ticket feature into the app-wide Hilt singleton component. It builds each use case
 * from DAOs taken off the shared AllaNorDatabase, plus other injected use cases and settings.
 */
package com.allaNor.tickets.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseBim
import com.core.useCase.UseCaseExportPdf
import com.core.useCase.UseCaseLinks
import com.core.useCase.UseCasePlan
import com.lorsarix.ui.SettingManager
import com.allaNor.tickets.useCases.UseCaseMap
import com.allaNor.tickets.useCases.UseCaseMapImpl
import com.allaNor.tickets.useCases.UseCasePlanVersions
import com.allaNor.tickets.useCases.UseCasePlanVersionsImpl
import com.allaNor.tickets.useCases.UseCaseTicketList
import com.allaNor.tickets.useCases.UseCaseTicketListImpl
import com.allanor.unityViewer.UnityAdapter
import com.allanor.unityViewer.UnityAdapterImpl
import com.allanor.unityViewer.UnityViewController
import com.allanor.unityViewer.provideUnityViewController

/**
 * Installed in SingletonComponent, so these bindings are visible throughout the app. No provider
 * carries a scope annotation, so Dagger calls the provider again for every request and each
 * injection point gets a newly constructed object.
 */
@Module
@InstallIn(SingletonComponent::class)
object TicketFeature {

    @Provides
    fun provideTicketUseCase(
        db: AllaNorDatabase,
        settingManager: SettingManager,
        useCaseLinks: UseCaseLinks,
        useCase: UseCaseExportPdf
    ): UseCaseTicketList {
        return UseCaseTicketListImpl(
            daoPlan = db.daoPlan(),
            daoFilter = db.daoFilter(),
            daoTicket = db.daoTicket(),
            daoProject = db.daoProject(),
            daoCustomer = db.daoCustomer(),
            daoComponent = db.daoComponent(),
            useCaseLinks = useCaseLinks,
            settingManager = settingManager,
            useCaseExportPdf = useCase
        )
    }

    /**
     * The unqualified String parameter requires the graph to hold exactly one unqualified String
     * binding. A second one would fail compilation. The value is passed straight through as
     * basePath.
     */
    @Provides
    fun provideUseCaseMap(
        basePath: String,
        db: AllaNorDatabase,
        useCasePlan: UseCasePlan,
        useCaseBim: UseCaseBim,
        settingManager: SettingManager
    ): UseCaseMap {
        // The Unity controller comes from calling the top-level provideUnityViewController
        // function directly. It does not come through the UnityViewController binding below, so
        // this dependency bypasses Dagger.
        return UseCaseMapImpl(
            basePath = basePath,
            daoPlan = db.daoPlan(),
            daoFilter = db.daoFilter(),
            daoTicket = db.daoTicket(),
            daoProject = db.daoProject(),
            daoCustomer = db.daoCustomer(),
            daoComponent = db.daoComponent(),
            daoBimIFCNode = db.daoBimIFCNode(),
            daoBimIFCModel = db.daoBimIFCModel(),
            useCaseBim = useCaseBim,
            useCasePlan = useCasePlan,
            unityController = provideUnityViewController(),
            settingManager = settingManager
        )
    }

    @Provides
    fun provideUseCasePlanVersions(db: AllaNorDatabase): UseCasePlanVersions =
        UseCasePlanVersionsImpl(
            daoPlan = db.daoPlan(),
            daoComponent = db.daoComponent()
        )

    @Provides
    fun provideUnityAdapter(): UnityAdapter = UnityAdapterImpl()

    /**
     * Exposes the same factory function as an injectable binding for classes that request a
     * UnityViewController.
     */
    @Provides
    fun providesUnityViewController(): UnityViewController {
        return provideUnityViewController()
    }
}
