/*
 * These extensions fill a ReportTemplate's user slots and token map with defaults, apply single
 * edits to them, and flatten both into UserSelectTemplate rows. updateUser replaces an existing
 * slot, so it relies on slots already being present.
 */
@file:JvmName("UserSelectTemplateKt")

package com.allaNor.template.dto

import com.core.dto.ReportTemplate
import com.core.dto.dbViews.ViewProjectMemberShip

internal fun ReportTemplate.setDefaultUser(defaultMember: ViewProjectMemberShip) {
    // Fills only when no users are chosen yet; for example, countOfCustomUsers 3 gives three
    // copies of defaultMember.
    if (selectUsers.isEmpty() && countOfCustomUsers > 0) {
        selectUsers = arrayListOf<ViewProjectMemberShip>().apply {
            for (i in 1..countOfCustomUsers) {
                add(defaultMember)
            }
        }
    }

    if (tokens.isEmpty() && replacementTokens.isNotEmpty()) {
        tokens = HashMap<String, String>()

        for (s in replacementTokens) {
            tokens[s] = ""
        }
    }
}

internal fun ReportTemplate.updateUser(
    position: Int,
    projectMember: ViewProjectMemberShip,
): List<UserSelectTemplate> {
    // Copies the list before replacing the slot; position outside selectUsers' bounds throws
    // IndexOutOfBoundsException.
    selectUsers = selectUsers.toMutableList().also { it[position] = projectMember }
    return toUserSelectTemplates()
}

internal fun ReportTemplate.updateToken(
    key: String,
    value: String,
): List<UserSelectTemplate> {
    tokens[key] = value
    return toUserSelectTemplates()
}

internal fun ReportTemplate.toUserSelectTemplates(): List<UserSelectTemplate> {
    val output = ArrayList<UserSelectTemplate>()

    if (selectUsers.isNotEmpty()) {
        var pos = 0
        for (member in selectUsers) {
            output.add(
                UserSelectTemplate(
                    index = pos++,
                    title = member.fullName(),
                    uniqueId = member.userId,
                )
            )
        }
    }

    // Token rows restart their index at 0, so index alone does not identify a row; type 1 marks
    // the token rows.
    var pos = 0
    for (token in replacementTokens) {
        output.add(UserSelectTemplate(index = pos++, hint = token, uniqueId = token, type = 1))
    }

    return output
}
