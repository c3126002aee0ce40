/*
 * Lists the five transfer stages that RunTransferState subclasses report.
 */
package com.allaNor.siteView.ui.create.transfer.entity

 enum class RunTransferViewType {
    READY,
    PROCESSING,
    IN_PROGRESS,
    ERROR,
    COMPLETED,
}
