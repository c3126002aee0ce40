/*
 * Holds the hierarchy screen's edit flag and page status, which starts as a loading status.
 */
package com.allaNor.dialogs.hierarchyList.dto

import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.LoadingStatus

data class SelectHierarchyUIState(
    val isEditable: Boolean = false,
    val status: BaseStatus = LoadingStatus(0)
)
