/*
 * Wires the ticket-details screen and its dialogs. Each provider takes the Room database plus
 * whatever Retrofit instances, helpers or sibling use cases it needs, and returns an
 * implementation built from the matching DAOs. Several providers depend on the output of others.
 * The hierarchy list, the ticket layout list and ticket details all take a
 * UseCaseUpdateTypedFields, and ticket details also takes a UseCaseUpdateStaticFields, so those
 * must be built first and passed in. Nothing is cached here, and every call constructs a new
 * object, so sharing one instance is up to the caller.
 */
package com.core.di

import android.app.Application
import com.core.api.ApiCached
import com.core.api.ApiJournal
import com.core.api.ApiTickets
import com.core.db.AllaNorDatabase
import com.core.useCase.UseCaseAssets
import com.core.utils.helper.ClipboardHandler
import com.core.utils.security.SecurityHelper
import com.lorsarix.ui.SettingManager
import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyList
import com.allaNor.dialogs.hierarchyList.useCases.UseCaseHierarchyListImpl
import com.allaNor.dialogs.list.useCases.UseCaseTicketLayoutList
import com.allaNor.dialogs.list.useCases.UseCaseTicketLayoutListImpl
import com.allaNor.dialogs.text.useCase.UseCaseShortText
import com.allaNor.dialogs.text.useCase.UseCaseShortTextImpl
import com.allaNor.dialogs.ticketForm.useCase.UseCaseTicketForm
import com.allaNor.dialogs.ticketForm.useCase.UseCaseTicketFormImpl
import com.allaNor.dialogs.ticketStatus.useCase.UseCaseTicketStatus
import com.allaNor.dialogs.ticketStatus.useCase.UseCaseTicketStatusImpl
import com.allaNor.filters.useCases.UseCaseProjectContents
import com.allaNor.ui.ticketDetails.useCases.UseCaseSubTicket
import com.allaNor.ui.ticketDetails.useCases.UseCaseSubTicketsImpl
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetails
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketDetailsImpl
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketJournal
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketJournalImpl
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketUsers
import com.allaNor.ui.ticketDetails.useCases.UseCaseTicketUsersImpl
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateStaticFields
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateStaticFieldsImpl
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateTypedFields
import com.allaNor.ui.ticketDetails.useCases.UseCaseUpdateTypedFieldsImpl
import retrofit2.Retrofit

internal object TicketDetailsFeature {
    fun provideUseCaseSubTicket(
        database: AllaNorDatabase,
        settingManager: SettingManager
    ): UseCaseSubTicket = UseCaseSubTicketsImpl(
        database.daoSubTicket(),
        settingManager
    )

    /**
     * Takes two Retrofit instances. The journal API is generated from retrofit and the cached API
     * from retrofitCached, so swapping the two arguments would still compile but would send each
     * API through the other client's configuration.
     */
    fun provideUseCaseTicketJournal(
        basePath: String,
        retrofitCached: Retrofit,
        retrofit: Retrofit,
        db: AllaNorDatabase
    ): UseCaseTicketJournal {
        return UseCaseTicketJournalImpl(
            basePath,
            retrofit.create(ApiJournal::class.java),
            retrofitCached.create(ApiCached::class.java),
            db.daoComments()
        )
    }

    fun provideShortTextUseCase(
        database: AllaNorDatabase
    ): UseCaseShortText = UseCaseShortTextImpl(database.daoTicket())

    /**
     * Builds the typed-field updater that provideUseCaseHierarchy, provideUseCaseTicketLayoutList
     * and provideUseCaseTicketDetails take as a parameter; passing the same instance to all three
     * keeps them working through one updater.
     */
    fun provideUseCaseUpdateTypedValue(
        database: AllaNorDatabase,
    ): UseCaseUpdateTypedFields = UseCaseUpdateTypedFieldsImpl(database.daoTicket())

    fun provideUseCaseUpdateStaticFields(
        database: AllaNorDatabase
    ): UseCaseUpdateStaticFields = UseCaseUpdateStaticFieldsImpl(database.daoTicket())

    fun provideUseCaseTicketForm(
        db: AllaNorDatabase
    ): UseCaseTicketForm = UseCaseTicketFormImpl(db.daoTicketDetails(), db.daoTicketLayout())

    fun provideUseCaseHierarchy(
        db: AllaNorDatabase,
        typedValue: UseCaseUpdateTypedFields,
    ): UseCaseHierarchyList = UseCaseHierarchyListImpl(
        db.daoTicket(),
        db.daoFilter(),
        db.daoListEntry(),
        db.daoTicketLayoutList(),
        typedValue
    )

    fun provideUseCaseTicketStatus(
        db: AllaNorDatabase
    ): UseCaseTicketStatus {
        return UseCaseTicketStatusImpl(
            db.daoTicket(),
            db.daoProject()
        )
    }

    /**
     * Unlike the other providers here, this one depends on UseCaseProjectContents, a use case from
     * the filters package, alongside the ticket DAO.
     */
    fun provideUseCaseTicketUsers(
        db: AllaNorDatabase,
        projectContents: UseCaseProjectContents
    ): UseCaseTicketUsers = UseCaseTicketUsersImpl(
        db.daoTicket(),
        projectContents
    )


    /**
     * Only this provider needs the Application, which it passes straight through together with the
     * same list-entry and layout-list DAOs that the hierarchy provider uses.
     */
    fun provideUseCaseTicketLayoutList(
        application: Application,
        db: AllaNorDatabase,
        typedValue: UseCaseUpdateTypedFields
    ): UseCaseTicketLayoutList = UseCaseTicketLayoutListImpl(
        application,
        db.daoTicket(),
        db.daoListEntry(),
        db.daoTicketLayoutList(),
        typedValue
    )

    /**
     * Gathers the largest set of dependencies. The ticket API is generated from retrofit on each
     * call, and the constructor receives the DAOs, helpers and both field-updater use cases in a
     * fixed order that must match UseCaseTicketDetailsImpl.
     */
    fun provideUseCaseTicketDetails(
        clipboardHandler: ClipboardHandler,
        securityHelper: SecurityHelper,
        retrofit: Retrofit,
        settingManager: SettingManager,
        db: AllaNorDatabase,
        useCaseAssets: UseCaseAssets,
        typedFields: UseCaseUpdateTypedFields,
        staticFields: UseCaseUpdateStaticFields
    ): UseCaseTicketDetails = UseCaseTicketDetailsImpl(
        db.daoTicket(),
        db.daoListEntry(),
        db.daoTicketDetails(),
        retrofit.create(ApiTickets::class.java),
        useCaseAssets,
        securityHelper,
        settingManager,
        clipboardHandler,
        typedFields,
        staticFields
    )
}
