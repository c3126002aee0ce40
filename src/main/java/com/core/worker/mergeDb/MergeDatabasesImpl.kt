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
        serverProjectId = serverProjectId.removeRange(0, 2).trim()
    } else {
        serverProjectId = serverProjectId.trim()
    }
    return serverProjectId
}
