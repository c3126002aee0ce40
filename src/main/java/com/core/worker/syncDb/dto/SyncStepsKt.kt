/*
 * Maps a sync step to the ordered list of sync log types it covers, using a single `when` over the
 * step. The choice depends on the sync type passed in and on the payment plan or view flags
 * carried inside the step. Steps without their own branch get an empty list.
 */
@file:JvmName("SyncStepsKt")

package com.core.worker.syncDb.dto

import com.core.worker.syncDb.SyncLogType

fun SyncSteps.items(type:SyncType): List<SyncLogType> {
    return when (this) {
        is SyncSteps.CustomerBase -> {
            // Non-initial syncs put DeletedObjects first. After that, both branches list the same
            // eight types in the same order.
            if (type == SyncType.InitialSync)
                listOf(
                    SyncLogType.PaymentPlan, SyncLogType.UserCustomFields,
                    SyncLogType.Groups, SyncLogType.ProjectReportTemplate,
                    SyncLogType.ProjectFilter, SyncLogType.Users,
                    SyncLogType.Projects,SyncLogType.TicketLayout
                )
            else listOf(
                SyncLogType.DeletedObjects,
                SyncLogType.PaymentPlan, SyncLogType.UserCustomFields,
                SyncLogType.Groups, SyncLogType.ProjectReportTemplate,
                SyncLogType.ProjectFilter, SyncLogType.Users,
                SyncLogType.Projects,SyncLogType.TicketLayout
            )
        }
        is SyncSteps.CustomerPayments -> {
            // QR code access adds Links ahead of ListEntry; without it, only ListEntry is synced.
            if (paymentPlan.can_access_qrcodes)
                listOf(SyncLogType.Links, SyncLogType.ListEntry)
            else
                listOf(SyncLogType.ListEntry)

        }
        is SyncSteps.ProjectsBase -> {
            listOf(
                 SyncLogType.TicketLayoutProject, SyncLogType.ProjectMemberShip, SyncLogType.ProjectComponent,
            )
        }
        is SyncSteps.ProjectsData -> {
            listOf(
                SyncLogType.ProjectTickets, SyncLogType.ProjectImageAsset,
                SyncLogType.ProjectAudioAsset, SyncLogType.ProjectVideoAsset,
                SyncLogType.ProjectPlan, SyncLogType.ProjectBIM,
                SyncLogType.ProjectGroups, SyncLogType.ProjectRecurringReminder,
                SyncLogType.ProjectReport, SyncLogType.ProjectReportPhotos, SyncLogType.ProjectReportTickets
            )
        }
        is SyncSteps.ProjectsPayments -> {
            buildList<SyncLogType> {
                // A view field counts as enabled only when it is above zero. For example,
                // documentView 0 and scheduleView 2 add ProjectSchedules but not ProjectDocument.
                if (sync.documentView > 0)
                    add(SyncLogType.ProjectDocument)

                if (sync.scheduleView > 0)
                    add(SyncLogType.ProjectSchedules)

                // ProjectRuns needs both a positive site view mode and site view access in the
                // step's payment plan.
                if (sync.site_view_view_mode > 0 && sync.paymentPlan.can_access_site_view)
                    add(SyncLogType.ProjectRuns)

                if (sync.paymentPlan.can_access_signature)
                    add(SyncLogType.ProjectSignatures)
            }
        }

        is SyncSteps.CustomerFinalize -> {
            listOf(SyncLogType.ProjectTicketLayoutList)
        }
        is SyncSteps.CheckSumTicket -> {
            // Every sync type except InitialSync gets the ticket CheckSum.
            if (type == SyncType.InitialSync)
                listOf()
            else listOf(SyncLogType.CheckSum)
        }
        is SyncSteps.CheckSumAssets -> {
            // Unlike the ticket checksum, asset checksums require NormalSync exactly, so any other
            // sync type, InitialSync included, gets none.
            if (type == SyncType.NormalSync)
                listOf(
                    SyncLogType.CheckSumImage, SyncLogType.CheckSumAudio,
                    SyncLogType.CheckSumVideo, SyncLogType.CheckSumDocument
                )
            else listOf()
        }
        else -> {
            // PushData, Finalize and Undefine land here and produce no log types.
            listOf()
        }
    }
}
