/*
 * Turns a requested ticket-details navigation into the target that is actually posted. Most
 * branches rebuild the destination from the loaded TicketDetails in _details. Others run use case
 * calls, such as unlock, push sync, save or signature permission, or check permissions, network
 * and onboarding flags first. The result goes to _navigation. Any exception that escapes the when,
 * including the permission and offline exceptions thrown here, goes to _error instead, and then no
 * navigation is posted. The onboarding flags in settingManager are set before the onboarding
 * target is returned, so a later request of the same kind skips that step.
 */
package com.allaNor.ui.ticketDetails.viewModel

import com.core.dto.CellType
import com.core.dto.enums.AnalyticEvent
import com.core.dto.relation.TicketDetails
import com.core.utils.exception.PermissionException
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.R
import com.allaNor.ui.imageViewer.dto.MediaPermission
import com.allaNor.ui.ticketDetails.LoadingType
import com.allaNor.ui.ticketDetails.dialogs.signature.dto.SignatureOfflineException
import com.allaNor.ui.ticketDetails.dto.NavigationTicketDetails
import com.allaNor.ui.ticketDetails.dto.TicketDetailsOnBoarding
import com.allaNor.ui.ticketDetails.isEditable
import timber.log.Timber

/**
 * Only the AddSignature and Lock branches read networkAvailable.
 */
internal suspend fun TicketDetailsViewModelImpl.navigation(nav: NavigationTicketDetails, networkAvailable: Boolean) {
    try {
        val currentNav = when (nav) {
            is NavigationTicketDetails.Journal -> withDetailsNavigation(nav) {
                NavigationTicketDetails.Journal(
                    customerId = it.customerId,
                    projectId = it.projectId,
                    ticketUUID = it.uuid,
                    userId = it.userIdentity,
                    commentPermission = it.hasCommentPermission()
                )
            }
            is NavigationTicketDetails.Voice -> withDetailsNavigation(nav) {
                NavigationTicketDetails.Voice(it.userType, it.ticket.toTicket(), audioAsset = it.audioAsset, editable = it.isEditable(CellType.Audios))
            }
            is NavigationTicketDetails.AddPhoto -> withDetailsNavigation(nav) {
                // Without canCreateMedia the PermissionException reaches the outer catch and is
                // posted to _error. StartCamera does the same.
                if (!it.canCreateMedia()) {
                    throw PermissionException()
                } else {
                    NavigationTicketDetails.AddPhoto(
                        serverId = it.ticket.serverId,
                        uuid = it.uuid
                    )
                }
            }
            is NavigationTicketDetails.CreatePdfReport -> {
                // getOrNull turns a failed project name lookup into null, so the report still
                // opens with an empty name instead of aborting.
                val projectNname = useCase.projectName(customerId, projectId).getOrNull()
                NavigationTicketDetails.CreatePdfReport(
                    customerId = customerId,
                    projectId = projectId,
                    name = projectNname ?: ""
                )
            }
            is NavigationTicketDetails.ShowMedia -> withDetailsNavigation(nav) {
                NavigationTicketDetails.ShowMedia(
                    index = nav.index,
                    customerId = it.customerId,
                    projectId = it.projectId,
                    ticketId = it.ticket.serverId,
                    uuid = it.ticket.uuid,
                    permission = MediaPermission(it)
                )
            }
            is NavigationTicketDetails.StartCamera -> withDetailsNavigation(nav) {
                if (!it.canCreateMedia()) {
                    throw PermissionException()
                }
                NavigationTicketDetails.StartCamera
            }
            is NavigationTicketDetails.UnLock -> {
                // This inner catch handles unlock errors, so both _error and an Ignore navigation
                // are posted rather than only the error.
                try {
                    if (nav.confirmed) {
                        // Loading is reset to Default on success and in the catch, so the
                        // Unlocking state ends on both paths.
                        _loading.postValue(LoadingType.Unlocking)
                        if (nav.clearPushLog) {
                            // When requested, the push log entry is cleared before unlocking, and
                            // a failure here skips the unlock.
                            useCase.clearPushLogEntry(uuid).getOrThrow()
                        }
                        useCase.unlock(customerId, projectId, uuid).getOrThrow()
                        submitEvent(AnalyticEvent.TICKETS_UNLOCKED)
                        _loading.postValue(LoadingType.Default)
                        NavigationTicketDetails.Ignore
                    } else {
                        // An unconfirmed unlock request is posted back unchanged.
                        nav
                    }
                } catch (e: Exception) {
                    _loading.postValue(LoadingType.Default)
                    _error.postValue(e)
                    NavigationTicketDetails.Ignore
                }
            }
            is NavigationTicketDetails.Sync -> {
                // Only a confirmed PushTicket sync saves the loaded details first. If the save
                // fails, the outer catch posts the error and the sync navigation is not posted.
                if (nav.confirmed && nav.type is SyncType.PushTicket) {
                    useCase.createOrUpdate(_details.value, false).getOrThrow()
                }
                nav
            }
            is NavigationTicketDetails.LockedTicket -> withDetailsNavigation(nav) {
                NavigationTicketDetails.LockedTicketDialog(it)
            }

            is NavigationTicketDetails.AddSignature -> withDetailsNavigation(nav) {
                // Offline requests fail before the permission check, with
                // SignatureOfflineException going to _error.
                if (!networkAvailable) {
                    throw SignatureOfflineException()
                }
                useCase.addSignaturePermission(it).getOrThrow()
                // Example: the first request shows Signatures onboarding carrying this request,
                // and the second shows LockTicket onboarding carrying AddSignature. Only the third
                // saves the ticket and opens Signature, and the permission check runs on every
                // request.
                when {
                    !settingManager.showSignatureOnBoarding -> {
                        settingManager.showSignatureOnBoarding = true
                        NavigationTicketDetails.ShowOnBoarding(TicketDetailsOnBoarding.Signatures, nav)
                    }
                    !settingManager.showLockOnBoarding -> {
                        settingManager.showLockOnBoarding = true
                        NavigationTicketDetails.ShowOnBoarding(TicketDetailsOnBoarding.LockTicket, NavigationTicketDetails.AddSignature)
                    }
                    else -> {
                        useCase.createOrUpdate(it, false).getOrThrow()
                        NavigationTicketDetails.Signature(it.customerId, it.projectId, it.uuid)
                    }
                }
            }

            is NavigationTicketDetails.Lock -> {
                // The onboarding flag is checked before the network, so the first lock request
                // shows onboarding even when offline. Later requests need the network, call lock()
                // and post Ignore.
                val show = settingManager.showLockOnBoarding
                Timber.d("=================== lock $show")
                if (!show) {
                    settingManager.showLockOnBoarding = true
                    NavigationTicketDetails.ShowOnBoarding(TicketDetailsOnBoarding.LockTicket, nav)
                } else {
                    if (!networkAvailable) {
                        throw SignatureOfflineException(R.string.lock_feature_offline_description)
                    }
                    lock()
                    NavigationTicketDetails.Ignore
                }
            }
            else -> nav
        }
        // This is reached only when no exception escaped the when.
        _navigation.postValue(currentNav)
    } catch (e: Exception) {
        _error.postValue(e)
    }
}


// Builds the navigation target from the currently loaded ticket details.
private inline fun TicketDetailsViewModelImpl.withDetailsNavigation(nav: NavigationTicketDetails, block: (TicketDetails) -> NavigationTicketDetails) : NavigationTicketDetails {
    // nav is not used here.
    return block(_details.value)
}
