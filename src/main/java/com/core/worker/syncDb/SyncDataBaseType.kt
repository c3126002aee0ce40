/*
 * Names the kinds of data synced, and parses them from strings with a fallback default.
 */
package com.core.worker.syncDb

enum class SyncDataBaseType {
    DeletedObjects,
    Groups,
    GroupMemberShip,
    ProjectReportTemplate,
    UserCustomFields,
    PaymentPlan,
    Projects,
    Users,
    Links,
    TicketLayout,
    TicketLayoutProject,
    ProjectMemberShip,
    ProjectComponent,
    Project,
    ProjectTickets,
    ProjectImageAsset,
    ProjectVideoAsset,
    ProjectAudioAsset,
    ProjectDocument,
    ProjectReportPhotos,
    ProjectReportTickets,
    ProjectPlan,
    ProjectBIM,
    ProjectGroups,
    ProjectTicketLayoutList,
    ProjectFilter,
    ProjectReport,
    ProjectRecurringReminder,
    ProjectSchedules,
    ListEntry,
    CheckSum,
    CheckSumImage,
    CheckSumVideo,
    CheckSumAudio,
    CheckSumDocument;

    companion object {
        fun get(value: String): SyncDataBaseType {
            // Matches the constant name exactly and is case-sensitive. Any unknown or differently
            // cased value falls back to DeletedObjects instead of throwing as valueOf would.
            return values().firstOrNull { it.name == value } ?: DeletedObjects
        }
    }
}
