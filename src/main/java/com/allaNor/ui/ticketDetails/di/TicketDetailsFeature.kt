/*
 * Wires the ticket-details screen and its dialogs into Hilt. Each provider builds one use-case
 * implementation from three kinds of input: DAOs taken from the single AllaNorDatabase, Retrofit
 * service proxies created on the spot, and other use cases resolved from the graph. The module is
 * installed in SingletonComponent, but no provider carries a scope annotation, so Dagger runs a
 * provider again on every injection and each consumer gets its own use case and Retrofit proxy.
 * Providers never call one another; Dagger resolves every parameter first, so a parameter type
 * with no binding fails the build rather than the app at runtime.
 */
package com.allaNor.ui.ticketDetails.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import android.app.Application

import com.core.api.APIAsset
import com.core.api.ApiCached
import com.core.api.ApiJournal
import com.core.api.ApiTickets
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseAssets
import com.core.useCase.UseCaseCreateUpdateTicket
import com.core.useCase.UseCaseFile
import com.core.useCase.UseCasePlan
import com.core.useCase.UseCaseUpdateStaticFields
import com.core.useCase.UseCaseUpdateTypedFields
import com.core.utils.helper.ClipboardHandler
import com.core.utils.security.SecurityHelper
import com.lorsarix.ui.SettingManager
import com.lorsarix.ui.plan.useCases.UseCasePlanPosition
import com.lorsarix.ui.plan.useCases.UseCasePlanPositionImpl
import com.lorsarix.ui.recurringReminder.useCases.UseCaseRecurringReminder
import com.lorsarix.ui.recurringReminder.useCases.UseCaseRecurringReminderImpl
import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList
import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyListImpl
import com.allaNor.dialogs.list.useCases.UseCaseTicketLayoutList
import com.allaNor.dialogs.list.useCases.UseCaseTicketLayoutListImpl
import com.allaNor.dialogs.shortText.useCases.UseCaseShortText
import com.allaNor.dialogs.shortText.useCases.UseCaseShortTextImpl
import com.allaNor.dialogs.ticketForm.useCase.UseCaseTicketForm
import com.allaNor.dialogs.ticketForm.useCase.UseCaseTicketFormImpl
import com.allaNor.dialogs.ticketStatus.useCase.UseCaseTicketStatus
import com.allaNor.dialogs.ticketStatus.useCase.UseCaseTicketStatusImpl
import com.allaNor.filters.useCases.UseCaseProjectContents
import com.allaNor.ui.documents.useCases.UseCaseDocuments
import com.allaNor.ui.documents.useCases.UseCaseDocumentsImpl
import com.allaNor.ui.geoLocation.UseCaseSaveTicketLocation
import com.allaNor.ui.geoLocation.UseCaseSaveTicketLocationImpl
import com.allaNor.ui.ticketDetails.api.ApiSignature
import com.allaNor.ui.ticketDetails.dialogs.journal.useCases.UseCaseTicketJournal
import com.allaNor.ui.ticketDetails.dialogs.journal.useCases.UseCaseTicketJournalImpl
import com.allaNor.ui.ticketDetails.dialogs.parent.useCases.UseCasePotentialParentTicket
import com.allaNor.ui.ticketDetails.dialogs.parent.useCases.UseCasePotentialParentTicketImpl
import com.allaNor.ui.ticketDetails.dialogs.signature.useCases.UseCaseSignatures
import com.allaNor.ui.ticketDetails.dialogs.signature.useCases.UseCaseSignaturesImpl
import com.allaNor.ui.ticketDetails.dialogs.subtickets.useCases.UseCaseSubTicket
import com.allaNor.ui.ticketDetails.dialogs.subtickets.useCases.UseCaseSubTicketsImpl
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.useCases.UseCaseTicketUsers
import com.allaNor.ui.ticketDetails.dialogs.ticketUsers.useCases.UseCaseTicketUsersImpl
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetails
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsAssets
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsAssetsImpl
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsImpl
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsPopupMenu
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsPopupMenuImpl

import retrofit2.Retrofit

/**
 * Installing in SingletonComponent makes these bindings visible to every Hilt component below it,
 * so activities, fragments and view models can all inject them.
 */
@Module
@InstallIn(SingletonComponent::class)
internal

/**
 * As a Kotlin object the module holds no state, and Dagger calls its providers on the single
 * object instance instead of constructing a module.
 */
object TicketDetailsFeature {

    /**
     * Dagger matches providers by return type, not by function name, so a second provider
     * returning UseCaseSubTicket in this component would be a duplicate-binding error.
     */
    @Provides
    fun provideUseCaseSubTicket(
        database: AllaNorDatabase,
        settingManager: SettingManager,
    ): UseCaseSubTicket {
        // Sub-ticket data comes only from the local sub-ticket DAO, and the SettingManager is
        // handed through unchanged.
        return UseCaseSubTicketsImpl(
            daoSubTicket = database.daoSubTicket(),
            settingManager = settingManager,
        )
    }

    //region Use Case Journal

    @Provides
    fun provideUseCaseTicketJournal(
        basePath: String,
        apiCached: ApiCached,
        retrofit: Retrofit,
        db: AllaNorDatabase,
    ): UseCaseTicketJournal {
        // This is the only provider here that receives ApiCached. It combines it with a fresh
        // ApiJournal proxy, the unqualified basePath String and the comments DAO.
        return UseCaseTicketJournalImpl(
            basePath = basePath,
            apiJournal = retrofit.create(ApiJournal::class.java),
            apiCached = apiCached,
            daoComments = db.daoComments()
        )
    }
    //endregion

    @Provides
    fun provideShortTextUseCase(
        database: AllaNorDatabase,
    ): UseCaseShortText {
        // Short-text editing gets only the ticket DAO, and no network service is wired in.
        return UseCaseShortTextImpl(
            daoTicket = database.daoTicket(),
        )
    }


    //region Use Case Ticket Form
    @Provides
    fun provideUseCaseTicketForm(
        db: AllaNorDatabase,
    ): UseCaseTicketForm {
        // The daoTicket parameter receives database.daoTicketDetails() rather than daoTicket(),
        // alongside the ticket-layout DAO.
        return UseCaseTicketFormImpl(
            daoTicket = db.daoTicketDetails(),
            daoTicketLayout = db.daoTicketLayout(),
        )
    }
    //endregion

    //region Use Case Hierarchy
    @Provides
    fun provideUseCaseHierarchy(
        db: AllaNorDatabase,
        typedValue: UseCaseUpdateTypedFields,
    ): UseCaseHierarchyList {
        // This provider takes the same ticket, list-entry and layout-list DAO kinds and the same
        // UseCaseUpdateTypedFields type as the layout-list provider below. Because nothing is
        // scoped, each one gets separate instances.
        return UseCaseHierarchyListImpl(
            daoTicket = db.daoTicket(),
            daoFilter = db.daoFilter(),
            daoListEntry = db.daoListEntry(),
            daoTicketLayoutList = db.daoTicketLayoutList(),
            typedValue = typedValue,
        )
    }
    //endregion

    //region Use Case Document
    @Provides
    fun provideUseCaseDocument(
        db: AllaNorDatabase,
        useCaseFile: UseCaseFile,
        retrofit: Retrofit,
    ): UseCaseDocuments {
        // Document access pairs a fresh APIAsset proxy with the project and document-asset DAOs
        // and the UseCaseFile taken from the graph.
        return UseCaseDocumentsImpl(
            apiAsset = retrofit.create(APIAsset::class.java),
            daoProject = db.daoProject(),
            daoDocument = db.daoDocumentAsset(),
            useCaseFile = useCaseFile,
        )
    }
    //endregion

    //region Use Case Ticket Status
    @Provides
    fun provideUseCaseTicketStatus(
        db: AllaNorDatabase,
    ): UseCaseTicketStatus {
        // Status changes are wired only to the local ticket and project DAOs.
        return UseCaseTicketStatusImpl(
            daoTicket = db.daoTicket(),
            daoProject = db.daoProject(),
        )
    }
    //endregion

    //region Use Case Ticket User
    @Provides
    fun provideUseCaseTicketUsers(
        db: AllaNorDatabase,
        projectContents: UseCaseProjectContents,
    ): UseCaseTicketUsers {
        // UseCaseProjectContents is taken from the graph rather than built here, so a binding for
        // it must exist in the singleton component.
        return UseCaseTicketUsersImpl(
            daoTicket = db.daoTicket(),
            projectContents = projectContents
        )
    }
    //endregion

    //region Use Case Recurring Reminder
    @Provides
    fun provideUseCaseRecurringReminder(
        retrofit: Retrofit,
        db: AllaNorDatabase,
    ): UseCaseRecurringReminder {
        // The recurring-reminder use case gets an ApiTickets proxy of its own. The ticket-details
        // provider creates another, because no Retrofit.create result is kept or reused in this
        // module.
        return UseCaseRecurringReminderImpl(
            apiTickets = retrofit.create(ApiTickets::class.java),
            daoRecurring = db.daoRecurringReminder(),
        )
    }

    //endregion


    //region Use Case Ticket Layout List
    @Provides
    fun provideUseCaseTicketLayoutList(
        application: Application,
        db: AllaNorDatabase,
        typedValue: UseCaseUpdateTypedFields,
    ): UseCaseTicketLayoutList {
        // This is the only provider in the module that takes Application, and it passes it
        // straight into the implementation.
        return UseCaseTicketLayoutListImpl(
            application = application,
            daoTicket = db.daoTicket(),
            daoListEntry = db.daoListEntry(),
            daoTicketLayoutList = db.daoTicketLayoutList(),
            typedValue = typedValue,
        )
    }
    //endregion

    //region Use Case Ticket Details
    @Provides
    fun provideUseCaseTicketDetails(
        clipboardHandler: ClipboardHandler,
        securityHelper: SecurityHelper,
        retrofit: Retrofit,
        db: AllaNorDatabase,
        useCaseAssets: UseCaseAssets,
        typedFields: UseCaseUpdateTypedFields,
        staticFields: UseCaseUpdateStaticFields,
        createUpdateTicket: UseCaseCreateUpdateTicket,
    ): UseCaseTicketDetails {
        // This is the largest wiring in the module: nine DAOs from one database, an ApiTickets
        // proxy and six collaborators from the graph. All are passed by name, so a change to the
        // parameter order of UseCaseTicketDetailsImpl does not break this call.
        return UseCaseTicketDetailsImpl(
            daoTicket = db.daoTicket(),
            daoProject = db.daoProject(),
            daoCustomer = db.daoCustomer(),
            daoComments = db.daoComments(),
            daoListEntry = db.daoListEntry(),
            daoSignature = db.daoSignature(),
            daoReportTicket = db.daoReportTicket(),
            daoTicketDetails = db.daoTicketDetails(),
            daoTicketLayout = db.daoTicketLayout(),
            apiTickets = retrofit.create(ApiTickets::class.java),
            useCaseAssets = useCaseAssets,
            securityHelper =securityHelper,
            clipboardHandler =clipboardHandler,
            typedValue =typedFields,
            staticFields =staticFields,
            createUpdateTicket=createUpdateTicket,
        )
    }
    //endregion

    //region Use Case Potential Parent Ticket
    @Provides
    fun provideUseCasePotentialParentTicket(
        settingManager: SettingManager,
        db: AllaNorDatabase,
    ): UseCasePotentialParentTicket {
        // Parent-ticket candidates are wired to the ticket DAO, with SettingManager passed
        // alongside.
        return UseCasePotentialParentTicketImpl(
            settingManager = settingManager,
            daoTicket = db.daoTicket(),
        )
    }
    //endregion

    //region Use Case Ticket Details Popup Menu
    @Provides
    fun provideUseCaseTicketDetailsPopupMenu(db: AllaNorDatabase): UseCaseTicketDetailsPopupMenu {
        // The ticket-layout DAO is passed under the name daoForm, next to the audio-asset, ticket
        // and project DAOs.
        return UseCaseTicketDetailsPopupMenuImpl(
            daoAudio = db.daoAudioAsset(),
            daoTicket = db.daoTicket(),
            daoProject = db.daoProject(),
            daoForm = db.daoTicketLayout(),
        )
    }
    //endregion

    //region Use Case Signature





    @Provides
    fun provideUseCaseSignature(
        basePath: String,
        retrofit: Retrofit,
        db: AllaNorDatabase,
        useCaseFile: UseCaseFile,
        createOrUpdateTicket: UseCaseCreateUpdateTicket,
    ): UseCaseSignatures {
        // ApiSignature is instantiated only here in this module, so its two endpoints reach the
        // app through this use case. The UseCaseCreateUpdateTicket type injected here is also
        // requested by the ticket-details provider.
        return UseCaseSignaturesImpl(
            basePath = basePath,
            apiSignature = retrofit.create(ApiSignature::class.java),
            daoTicket = db.daoTicket(),
            daoSignature = db.daoSignature(),
            daoForm = db.daoTicketLayout(),
            useCaseFile = useCaseFile,
            createOrUpdateTicket = createOrUpdateTicket,
        )
    }
    //endregion


    @Provides
    fun provideTicketDetailsAssets(
        settingManager: SettingManager,
        db: AllaNorDatabase,
    ): UseCaseTicketDetailsAssets =UseCaseTicketDetailsAssetsImpl(
        settingManager =settingManager,
        daoAudio =db.daoAudioAsset(),
        daoImage = db.daoImageAsset(),
        daoLinks = db.daoLinks(),
        daoSignature = db.daoSignature(),
        daoDocument = db.daoDocumentAsset(),
        daoTicketDetails = db.daoTicketDetails(),
    )

    /**
     * Location saving receives the same unqualified basePath String as the journal and signature
     * providers, so every String parameter here resolves to that one binding.
     */
    @Provides
    fun provideUseCaseSaveTicketLocation(
        basePath: String,
        db: AllaNorDatabase,
    ): UseCaseSaveTicketLocation {
        // Only the ticket DAO is passed along with the base path.
        return UseCaseSaveTicketLocationImpl(
            basePath = basePath,
            daoTicket = db.daoTicket(),
        )
    }



    /**
     * The missing provide prefix does not matter to Dagger, because the binding is keyed by the
     * UseCasePlanPosition return type alone.
     */
    @Provides
    fun useCasePlanPosition(
        db: AllaNorDatabase,
        useCasePlan: UseCasePlan,
    ): UseCasePlanPosition {
        // Plan positioning combines the ticket, component and ticket-layout DAOs with the
        // UseCasePlan resolved from the graph.
        return UseCasePlanPositionImpl(
            daoTicket = db.daoTicket(),
            daoComponent = db.daoComponent(),
            daoTicketLayout = db.daoTicketLayout(),
            useCasePlan = useCasePlan,
        )
    }
}
