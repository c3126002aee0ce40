/*
 * Names the kinds of data a database merge deals with; MergeDatabases.start passes a list of these
 * values to its success callback and a single value to its error callback.
 */
package com.core.worker.mergeDb

enum class MergeDataType {
    Groups,
    ProjectReportTemplate,
    UserCustomFields,
    PaymentPlan,
    Projects,
    Users,
    Links,
    TicketLayoutProject,
    ProjectTicketLayout,
    ProjectMemberShip,
    ProjectComponent,
    ProjectTickets,
    ProjectImageAsset,
    ProjectVideoAsset,
    ProjectAudioAsset,
    ProjectDocument,
    ProjectReportPhotos,
    ProjectPlan,
    ProjectGroups,
    ProjectJournal,
    ProjectTicketLayoutList,
    ProjectTicketLayoutListEntry,
    ProjectFilter,
    ProjectReport,
    ProjectRecurringReminder,
    ProjectSchedules,
    Customer,
    RemoteMessage;

    /**
     * An empty companion object gives extension functions on MergeDataType.Companion a place to
     * attach.
     */
    companion object;
}
