/*
 * Names each kind of data a sync pass logs, from shared lists and per-project items to checksum
 * checks. @Keep stops shrinking tools from removing or renaming the constants, so their names
 * still match the strings given to get.
 */
package com.core.worker.syncDb

import androidx.annotation.Keep

@Keep
enum class SyncLogType {
    DeletedObjects,
    Groups,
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
    ProjectSignatures,
    ProjectPlan,
    ProjectBIM,
    ProjectGroups,
    ProjectTicketLayoutList,
    ProjectFilter,
    ProjectReport,
    ProjectRecurringReminder,
    ProjectSchedules,
    ProjectRuns,
    ListEntry,
    CheckSum,
    CheckSumImage,
    CheckSumVideo,
    CheckSumAudio,
    CheckSumDocument;

    companion object {

        /**
         * The match is exact and case-sensitive, and any unmatched string falls back to
         * DeletedObjects. For example, get("Users") gives Users, but get("users") gives
         * DeletedObjects.
         */
        fun get(value: String): SyncLogType {
            val values = values()
            values.forEach {
                if (it.name == value) {
                    return it
                }
            }

            return DeletedObjects
        }
    }
}
