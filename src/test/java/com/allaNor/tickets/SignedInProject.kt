package com.allaNor.tickets

import android.app.Application
import com.allaNor.AppShell
import com.lorsarix.stubserver.StubServer
import com.core.db.AllaNorDatabase
import com.core.dto.embedded.Capabilities
import com.core.dto.embedded.CustomerPermission
import com.core.dto.embedded.ProjectPermission
import com.core.dto.embedded.StaticField
import com.core.dto.embedded.StaticFieldType
import com.core.dto.embedded.StaticFields
import com.core.dto.tables.Component
import com.core.dto.tables.Customer
import com.core.dto.tables.Project
import com.core.dto.tables.TicketLayout
import com.core.dto.tables.TicketLayoutProject
import com.core.dto.tables.Tickets
import com.core.dto.tables.User
import com.core.dto.enums.TicketStatus

/**
 * What the first sync leaves in the app's Room database for a signed-in user: account "1_zb" (user
 * "u1", in-house), project "3" that lets them create tickets, its plan layer "11" (selected), a
 * ticket form "f1" whose title is required, and two tickets on the layer. With [media] the form has
 * media and the project lets its members see, add and edit documents.
 */
object SignedInProject {
    fun seed(app: Application, media: Boolean = false): AllaNorDatabase = AllaNorDatabase.getInstance(app, false).apply {
        val m = if (media) 1 else 0
        val synced = System.currentTimeMillis()
        daoCustomer().insert(Customer(serverId = "1_zb", unmaskId = "zb", companyName = "Demo", customerPermission = CustomerPermission(active = true, licensed = true, permissionType = "inhouse"), lastSyncDate = synced))
        daoUser().insertReplace(User(serverId = "u1", customerId = "1_zb", login = "dana@site", firstName = "Dana", lastName = "Demo", currentUser = true))
        daoUser().insertReplace(User(serverId = "u2", customerId = "1_zb", login = "sam@site", firstName = "Sam", lastName = "Site"))
        daoProject().privateInsert(Project(serverId = "rp", name = "Tower", customerId = "1_zb", permission = ProjectPermission(issue_view_mode = 1, issue_creation_mode = 1, issue_edit_mode = 1, role_id = "r1", document_view_mode = m, document_creation_mode = m, document_edit_mode = m), syncTime = synced))
        daoComponent().insertComponent(Component(serverId = "11", name = "Ground floor", customerId = "1_zb", projectId = "rp", isSelected = true))
        val fields = listOf(StaticFieldType.Subject, StaticFieldType.Status, StaticFieldType.Assigned).mapIndexed { i, it -> StaticField(it, i, "r1") }
        daoTicketLayout().insertOrUpdate(TicketLayout(serverId = "f1", name = "Defect", status = 1, customerId = "1_zb", capabilities = Capabilities(hasRecurringReminders = true, hasMedia = media), staticFields = StaticFields(fields)))
        daoTicketLayoutProject().insertOrUpdate(TicketLayoutProject(serverId = "fp1", customerId = "1_zb", ticketTypeId = "f1", projectId = "rp", requiredFields = listOf("subject"), canChange = true))
        listOf("Crack in wall", "Leak").forEachIndexed { i, title ->
            daoTicket().insert(Tickets(uuid = "t$i", serverId = "50$i", customerId = "1_zb", projectId = "rp", componentId = "11", ticketTypeId = "f1", subject = title, statusId = TicketStatus.OPEN))
        }
    }

    /** The app online (see AppShell) and signed in with a key its server stand-in knows. */
    fun online(): StubServer = AppShell().run {
        server.users.single().apiKey = "key-1"
        app.settingManager.apiKey = "key-1"
        app.settingManager.loggedIn = true
        server
    }
}
