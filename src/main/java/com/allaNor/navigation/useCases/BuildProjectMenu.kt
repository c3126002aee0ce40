/*
 * Packs the permission, the user type and the open, run and closed counts into one ProjectMenu, in
 * that order.
 */
package com.allaNor.navigation.useCases

import com.core.dto.embedded.PermissionProjectMenu
import com.core.dto.enums.UserType
import com.allaNor.navigation.dto.ProjectMenu

fun buildProjectMenu(
    permission: PermissionProjectMenu,
    userType: UserType,
    totalOpen: Int,
    runSize: Int,
    totalClosed: Int
) = ProjectMenu(
    permission, userType,
    totalOpen, runSize, totalClosed
)
