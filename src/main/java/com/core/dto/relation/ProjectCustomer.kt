/*
 * Pairs a project with its customer to merge their custom field definitions and to answer
 * permission questions for a given user. The permission checks combine the customer's permission
 * flags or payment plan with the project's own permission settings.
 */
package com.core.dto.relation

import androidx.annotation.Keep
import com.core.dto.embedded.TypedField
import com.core.dto.enums.PermissionType
import com.core.dto.tables.Customer
import com.core.dto.tables.Project
import com.core.utils.extension.toHashId

@Keep
data class ProjectCustomer(
    val project: Project,
    val customer: Customer,
) {

    /**
     * Customer-defined fields come first; each one gets the project's listId and value set on the
     * field object itself when the project holds a value under the same id, otherwise it is kept
     * as is. The project's own fields are appended after them.
     */
    fun projectTypedFields(): List<TypedField> {
          val typedFields = arrayListOf<TypedField>()

        val customerTypedField = customer.projectTypedFields.fields

        val localValueHashMap = project.typedValueHashMap()
        if (customerTypedField.isNotEmpty()) {
            customerTypedField.forEach {
                localValueHashMap[it.id]?.let { typedValue ->
                    it.listId = typedValue.listId
                    it.value = typedValue.value
                }
                typedFields.add(it)
            }
        }

        typedFields.addAll(project.typedFields.fields)

        return typedFields
    }

    /**
     * The view mode counts when it is any nonzero value. The author check compares the user
     * identity with the hashed author id. Example: mode 0, Projects denied, LimitProjects allowed
     * and the user is the author gives true.
     */
    fun administrationPermission(userIdentity: String): Boolean{
        val currentUserCreatorProject = userIdentity == project.authorId.toHashId()
        val projectsAllowed = this.customer.customerPermission.permissions.isAllowed(PermissionType.Projects)
        val limitProjectsAllowed = this.customer.customerPermission.permissions.isAllowed(PermissionType.LimitProjects)
        val publicViewPermission = this.project.permission.project_view_edit_mode != 0
        return publicViewPermission || projectsAllowed || (limitProjectsAllowed && currentUserCreatorProject)
    }

    /**
     * Stricter than administrationPermission: the mode must be exactly 2, and watchers or
     * subcontractors are refused whatever else is granted.
     */
    fun editable(userIdentity: String): Boolean{
        val isSubContractor = this.customer.customerPermission.subcontractor
        val isWatcher = this.customer.customerPermission.watcher
        val currentUserCreatorProject = userIdentity == project.authorId.toHashId()
        val projectsAllowed = this.customer.customerPermission.permissions.isAllowed(PermissionType.Projects)
        val limitProjectsAllowed = this.customer.customerPermission.permissions.isAllowed(PermissionType.LimitProjects)
        val everyoneCrudPermission = this.project.permission.project_view_edit_mode == 2
        return (everyoneCrudPermission || projectsAllowed || (limitProjectsAllowed && currentUserCreatorProject)) && !(isWatcher || isSubContractor)
    }

    /**
     * Both the approval view mode above zero and DMS access in the customer's plan are required.
     */
    fun canApproveDocuments(): Boolean{
        val dmsIsInPlan = this.customer.paymentPlan.can_access_dms
        return (this.project.permission.approval_requests_view_mode > 0) && dmsIsInPlan
    }
}
