/*
 * Each test fills the slots with setDefaultUser before reading or changing them.
 * toUserSelectTemplates then returns one entry per slot, then one per token. updateUser replaces
 * one slot and returns the refreshed list. updateToken sets a token's text. A later setDefaultUser
 * call leaves earlier choices in place.
 */
package com.allaNor.template.dto

import com.core.dto.ReportTemplate
import com.core.dto.dbViews.ViewProjectMemberShip
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Choosing a template: its custom-user slots start with the default member, each slot and token
 * can then be set, and the selection list shows users (type 0) then tokens (type 1).
 */
class TemplateSelectionTest {

    /**
     * serverId and userId both take id, so uniqueId and userId in the assertions read the same
     * value.
     */
    private fun member(id: String, first: String, last: String) =
        ViewProjectMemberShip(serverId = id, customerId = "c1", roleId = null, projectId = "p1", userId = id, firstName = first, lastName = last)

    @Test
    fun defaultUserFillsEverySlotThenASlotIsReplaced() {
        // Two slots and two tokens give four entries: the two users, then the tokens in their
        // given order.
        val template = ReportTemplate(countOfCustomUsers = 2, replacementTokens = listOf("site", "weather"))
        template.setDefaultUser(member("u1", "Ann", "Lee"))

        val initial = template.toUserSelectTemplates()
        assertEquals(listOf("u1", "u1", "site", "weather"), initial.map { it.uniqueId })
        assertEquals(listOf(0, 0, 1, 1), initial.map { it.type })
        // After setDefaultUser, every token is present with empty text.
        assertEquals(mapOf("site" to "", "weather" to ""), template.tokens)

        // Index 1 is the second slot. The returned list's entry at that index is titled with the
        // first name, then the last name.
        val updated = template.updateUser(1, member("u2", "Bo", "Kim"))
        assertEquals(listOf("u1", "u2"), updated.filter { it.type == 0 }.map { it.uniqueId })
        assertEquals("Bo Kim", updated[1].title)
    }

    @Test
    fun choicesAlreadyMadeAreKept() {
        val template = ReportTemplate(countOfCustomUsers = 1, replacementTokens = listOf("site"))
        template.setDefaultUser(member("u1", "Ann", "Lee"))
        template.updateUser(0, member("u2", "Bo", "Kim"))
        template.updateToken("site", "North yard")

        // A second default pass (the dialog reopened) must not overwrite them
        template.setDefaultUser(member("u1", "Ann", "Lee"))
        // There is one entry because countOfCustomUsers is 1, and it keeps the user chosen before.
        assertEquals(listOf("u2"), template.selectUsers.map { it.userId })
        assertEquals("North yard", template.tokens["site"])
    }

    @Test
    fun templateWithoutCustomUsersListsOnlyTokens() {
        val template = ReportTemplate(countOfCustomUsers = 0, replacementTokens = listOf("site"))
        template.setDefaultUser(member("u1", "Ann", "Lee"))
        // With zero slots the default member adds no entry, so only the site token is listed.
        assertEquals(listOf(1), template.toUserSelectTemplates().map { it.type })
    }
}
