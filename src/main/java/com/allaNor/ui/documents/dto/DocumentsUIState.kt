/*
 * Holds the documents screen's UI state: an empty-page widget status, the user's document
 * permissions and a document count. setLoading and setSuccess return copies with a new status.
 * emptyStatus picks which empty page to show from the permissions and the count, and builds it
 * through createEmptyStatus.
 */
package com.allaNor.ui.documents.dto

import com.core.dto.dbViews.ViewDocuments
import com.core.dto.embedded.DocumentPermissions
import com.core.widget.emptyPage.Action
import com.core.widget.emptyPage.ActionType
import com.core.widget.emptyPage.BaseStatus
import com.core.widget.emptyPage.EmptyStatus
import com.core.widget.emptyPage.LoadingStatus
import com.core.widget.emptyPage.NoStatus

data class DocumentsUIState(
    val state: BaseStatus = NoStatus,
    val permission: DocumentPermissions = DocumentPermissions(),
    val documents: Int = 0
) {

    /**
     * The button is hidden while loading, even when creation is allowed.
     */
    val showFab: Boolean
        get() = permission.canCreate && state !is LoadingStatus

    fun isLoading(): Boolean = state is LoadingStatus


    companion object {

        /**
         * Keeps the current count unless one is passed, and hands that count to LoadingStatus.
         */
        fun DocumentsUIState.setLoading(documents: Int = this.documents) = copy(
            state = LoadingStatus(documents)
        )

        /**
         * A null list counts as zero documents, and the status resets to NoStatus either way.
         */
        fun DocumentsUIState.setSuccess(list: List<ViewDocuments>? = null): DocumentsUIState {
            return copy(
                state = NoStatus,
                documents = list?.size ?: 0
            )
        }

        fun emptyStatus(permission: DocumentPermissions, documents: Int = 0): BaseStatus {
            return when {
                // Branch order matters: with one or more documents, no empty page is shown even
                // without view permission. A user with create but not view rights gets the
                // no-permission page.
                documents > 0 -> NoStatus
                // return noPermission status if is view permission deny
                !permission.canView -> {
                    createEmptyStatus(
                        description = com.lorsarix.R.string.no_permission_documents
                    )
                }
                // return create documents status
                permission.canCreate -> {
                    val action = Action(
                        type = ActionType.Create,
                        title = com.lorsarix.R.string.add_new_document,
                        icon = com.lorsarix.R.drawable.icon_add
                    )
                    createEmptyStatus(
                        description = com.lorsarix.R.string.add_new_document_description,
                        action = action
                    )
                }
                else -> {
                    createEmptyStatus()
                }
            }
        }

        /**
         * Every empty page shares the same title and icon; only the description and the action
         * vary.
         */
        private fun createEmptyStatus(description: Int = 0, action: Action? = null) = EmptyStatus(
            title = com.lorsarix.R.string.no_documents,
            content = description,
            icon = com.lorsarix.R.drawable.empty_status_documents,
            action = action
        )

    }

}
