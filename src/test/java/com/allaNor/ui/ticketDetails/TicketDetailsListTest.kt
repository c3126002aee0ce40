package com.allaNor.ui.ticketDetails

import android.app.Application
import com.core.dto.CellType
import com.core.dto.embedded.ProjectPermission
import com.core.dto.embedded.StaticField
import com.core.dto.embedded.StaticFieldType
import com.core.dto.enums.UserType
import com.core.dto.relation.TicketDetails
import com.core.dto.tables.Project
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Ticket details rules built on the one copy of the field, permission and user-type classes:
 * who may edit a form field, when an empty required field counts as missing, and which field the
 * screen scrolls to for the first error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketDetailsListTest {

    private fun details(userType: UserType, editMode: Int = 1) = TicketDetails(
        project = Project(permission = ProjectPermission(issue_edit_mode = editMode, role_id = "r1")),
        userType = userType,
    )

    private val subject = StaticField(StaticFieldType.Subject, 0, "r1")

    @Test
    fun fieldIsEditableOnlyForItsRolesAndNeverForWatchers() {
        assertTrue(details(UserType.NormalUser).isEditable(CellType.Subject, subject))
        assertFalse(details(UserType.NormalUser).isEditable(CellType.Subject, StaticField(StaticFieldType.Subject, 0, "other")))
        assertFalse(details(UserType.Watcher).isEditable(CellType.Subject, subject))
        // A subcontractor may set progress but not the subject, whatever the field's roles.
        assertFalse(details(UserType.SubContractor).isEditable(CellType.Subject, subject))
        assertTrue(details(UserType.SubContractor).isEditable(CellType.Progress, StaticField(StaticFieldType.Progress, 0, "r1")))
    }

    @Test
    fun emptyRequiredSubjectIsMissingOnlyWhenTheUserCanFillIt() {
        // No layout: the field falls back to one with no roles, so nobody can edit it.
        assertTrue(details(UserType.NormalUser).mandatoryStaticField(StaticFieldType.Subject))
        val filled = details(UserType.NormalUser).also { it.ticket.subject = "Leak" }
        assertTrue(filled.mandatoryStaticField(StaticFieldType.Subject))
    }

    @Test
    fun firstMatchingErrorFieldSetsTheScrollPosition() {
        val details = details(UserType.NormalUser)
        details.checkErrorPosition("", "subject", 3)
        assertEquals(0, details.firstErrorPosition)
        details.checkErrorPosition("due-date: required", "subject", 3)
        assertEquals(0, details.firstErrorPosition)
        details.checkErrorPosition("due-date: required", "due-date", 5)
        details.checkErrorPosition("due-date: required", "due", 7)
        assertEquals(5, details.firstErrorPosition)
    }
}
