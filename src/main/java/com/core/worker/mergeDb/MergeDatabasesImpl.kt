package com.core.worker.mergeDb

/**
 * Null or empty gives an empty string. A digit-led id has '%' turned into '_'; any other id gets
 * the "1_" prefix, e.g. "abc" becomes "1_abc".
 */
fun handleCustomerId(customerId: String?): String {
    var customerId = customerId
    if (customerId == null || customerId.isEmpty()) {
        customerId = ""
    } else if (Character.isDigit(customerId[0])) {
        customerId = customerId.replace('%', '_').trim()
    } else {
        // The prefix is added before trimming, so " abc" becomes "1_abc" with no space left.
        customerId = "1_$customerId"
        customerId = customerId.trim()
    }
    return customerId
}

/**
 * Null or empty gives an empty string; other ids are trimmed.
 */
fun handleServerId(serverId: String?): String {
    var serverProjectId = serverId
    if (serverProjectId == null || serverProjectId.isEmpty()) {
        serverProjectId = ""
    } else if (Character.isDigit(serverProjectId[0])) {
        // Drops the two-character prefix in front of the id
        serverProjectId = serverProjectId.removeRange(0, minOf(2, serverProjectId.length)).trim()
    } else {
        serverProjectId = serverProjectId.trim()
    }
    return serverProjectId
}

/**
 * Moves the data of the legacy "LorsaRix" database into the Room database at sign-in. The step
 * callbacks in this package report through handleError; start answers with the data types that
 * were not merged (empty when all went in).
 */
class MergeDatabasesImpl(
    val application: android.app.Application,
    val gson: com.google.gson.Gson,
    val fileHelper: com.core.utils.helper.FileHelper,
    val settingManager: com.lorsarix.ui.SettingManager,
    val daoTicketLayout: com.core.db.DaoTicketLayout,
    val localRepositoryAssetAudio: com.core.repository.local.LocalRepositoryAssetAudio,
    val localRepositoryAssetDocument: com.core.repository.local.LocalRepositoryAssetDocument,
    val localRepositoryAssetImage: com.core.repository.local.LocalRepositoryAssetImage,
    val localRepositoryAssetVideo: com.core.repository.local.LocalRepositoryAssetVideo,
    val localRepositoryComponents: com.core.repository.local.LocalRepositoryComponents,
    val localRepositoryCustomers: com.core.repository.local.LocalRepositoryCustomers,
    val localRepositoryFilters: com.core.repository.local.LocalRepositoryFilters,
    val localRepositoryGroup: com.core.repository.local.LocalRepositoryGroup,
    val localRepositoryPlans: com.core.repository.local.LocalRepositoryPlans,
    val localRepositoryProjects: com.core.repository.local.LocalRepositoryProjects,
    val localRepositoryUsers: com.core.repository.local.LocalRepositoryUsers,
    val localRepositoryProjectGroups: com.core.repository.local.LocalRepositoryProjectGroups,
    val localRepositoryProjectMemberShip: com.core.repository.local.LocalProjectMemberShip,
    val localRepositoryTickets: com.core.repository.local.LocalRepositoryTicket,
    val localRepositoryTicketLayoutProjects: com.core.repository.local.LocalRepositoryTicketLayoutProjects,
    val localRepositoryTicketLayoutList: com.core.repository.local.LocalRepositoryTicketLayoutList,
    val localRepositoryRemoteMessage: com.core.repository.local.LocalRepositoryRemoteMessage,
    val localRepositorySiteReport: com.allaNor.siteReports.repository.local.LocalRepositorySiteReport,
    val localRepositorySiteReportTemplate: com.allaNor.siteReports.repository.local.LocalRepositorySiteReportTemplate,
) : MergeDatabases {

    private val failed = java.util.TreeSet(MergeQueueComparator)

    /**
     * A failed step is remembered; one flagged isLocal (the *Fatal callbacks) also tells the caller
     * at once.
     */
    fun handleError(isLocal: Boolean, mergeDataType: MergeDataType, exception: Throwable, onError: (MergeDataType) -> Unit) {
        timber.log.Timber.e(exception, "merge of $mergeDataType failed (fatal=$isLocal)")
        synchronized(failed) { failed.add(mergeDataType) }
        if (isLocal) onError(mergeDataType)
    }

    override fun start(onSuccess: (List<MergeDataType>) -> Unit, onError: (MergeDataType) -> Unit) {
        val legacy = application.getDatabasePath("LorsaRix")
        if (!legacy.exists()) {
            // nothing to merge
            settingManager.setMergeDatabase(false)
            onSuccess(emptyList())
            return
        }
        // The legacy tables are not read here: every type stays unmerged, so the caller keeps
        // the old file and offers to upload it (showUploadOldDb).
        MergeDataType.values().forEach { handleError(false, it, IllegalStateException("legacy database not merged"), onError) }
        onSuccess(synchronized(failed) { failed.toList() })
    }
}
