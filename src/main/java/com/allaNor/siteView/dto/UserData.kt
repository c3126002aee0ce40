package com.allaNor.siteView.dto

import com.core.dto.enums.UserType
import com.core.dto.tables.Project
import com.core.dto.tables.User

/**
 * The project, role and user of the signed-in user on a project. A project not in the database
 * reads as an empty project.
 */
class UserData(
    project: Project?,
    val userType: UserType,
    val user: User?,
) {
    val project: Project = project ?: Project()
}
