package com.core.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.core.dto.tables.Comment
import com.core.dto.tables.Project
import com.core.dto.tables.Tickets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Room database as the app builds it (AllaNorDatabase.buildDatabase): a project, a ticket and
 * a comment go in through the DAOs and come back through the DAOs and the views the ticket list
 * and ticket details read; a version 63 database is upgraded by the app's migrations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllaNorDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        AllaNorDatabase.INSTANCE?.close()
        AllaNorDatabase.INSTANCE = null
        context.deleteDatabase("allaNor")
    }

    @Test
    fun projectTicketAndCommentRoundTripThroughDaosAndViews() {
        val db = AllaNorDatabase.buildDatabase(context, true)

        val project = Project(serverId = "p1", name = "Tower", customerId = "1_c")
        db.daoProject().insertOrUpdate(project)
        assertTrue(project.localId > 0)
        assertEquals("Tower", db.daoProject().fetchProjectName("1_c", "p1"))

        val ticket = Tickets(uuid = "t1", serverId = "s1", customerId = "1_c", projectId = "p1", subject = "Crack in wall")
        assertTrue(db.daoTicket().insertOrUpdate(ticket, false) > 0)
        // A second write of the same ticket goes through the update path and keeps one row.
        db.daoTicket().insertOrUpdate(ticket.copy(subject = "Crack in wall, level 2"), false)

        db.daoComments().insertOrUpdate(Comment("1_c", "p1", "t1", "checked on site"))

        val row = db.daoTicket().fetch("t1")
        assertEquals("Crack in wall, level 2", row?.subject)
        // ticket list: the marker view joins the ticket with its layout and people
        val marker = db.daoTicket().fetchView("t1")
        assertNotNull(marker)
        assertEquals("p1", marker!!.projectId)
        // ticket details: the same view row and the ticket data with its typed values
        assertEquals("t1", db.daoTicketDetails().privateTicketView("t1")?.uuid)
        assertEquals("s1", db.daoTicket().ticketData("t1")?.ticket?.serverId)
        assertEquals(listOf("checked on site"), db.daoComments().fetch("t1").map { it?.comment })
        db.close()
    }

    @Test
    fun version63DatabaseIsMigratedTo64() {
        version63Database("('t1', 'u1', '', 0)")

        val db = AllaNorDatabase.buildDatabase(context, false)
        val subscribers = db.daoTicket().ticketData("t1")!!.subscribers
        assertEquals(listOf("u1"), subscribers.map { it.serverId })
        assertEquals("1_c", subscribers.single().customerId)
        assertEquals("User", db.query("SELECT assignee_type FROM tickets WHERE uuid = 't1'", null).use { it.moveToFirst(); it.getString(0) })
        db.close()
    }

    @Test
    fun version63SubscribersWithoutAGroupOrATicketAreMigrated() {
        // a subscriber user with no group (NULL, as most rows), and a group left from a ticket no longer on the device
        version63Database("('t1', 'u1', NULL, 0)", "('t9', NULL, 'g1', 0)")

        val db = AllaNorDatabase.buildDatabase(context, false)
        assertEquals(listOf("u1"), db.daoTicket().ticketData("t1")!!.subscribers.map { it.serverId })
        db.close()
    }

    /** The current schema with what 63 -> 64 changed taken back: ticket t1 and the given ticket_subscribers rows (ticket_uuid, user_id, group_id, is_deleted). */
    private fun version63Database(vararg subscribers: String) {
        Room.databaseBuilder(context, AllaNorDatabase::class.java, "allaNor").build().apply {
            openHelper.writableDatabase
            close()
        }
        SQLiteDatabase.openDatabase(context.getDatabasePath("allaNor").path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            old.execSQL("DROP VIEW ticket_subscriber_view")
            old.execSQL("DROP VIEW ticket_marker_view")
            old.execSQL("DROP VIEW ticket_sub_ticket_view")
            old.execSQL("DROP TABLE ticket_subscribers")
            old.execSQL("CREATE TABLE `ticket_subscribers` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket_uuid` TEXT NOT NULL, `user_id` TEXT, `group_id` TEXT, `is_deleted` INTEGER NOT NULL)")
            old.execSQL("ALTER TABLE tickets DROP COLUMN assignee_type")
            old.execSQL("ALTER TABLE ticket_temp DROP COLUMN assignee_type")
            old.execSQL("ALTER TABLE sync_log DROP COLUMN filter")
            old.execSQL("CREATE VIEW `ticket_marker_view` AS SELECT local_id FROM tickets")
            old.execSQL("CREATE VIEW `ticket_sub_ticket_view` AS SELECT local_id FROM tickets")
            old.execSQL("CREATE VIEW `ticket_subscriber_view` AS SELECT local_id FROM ticket_subscribers")
            old.execSQL("DROP TABLE room_master_table")
            old.execSQL("INSERT INTO tickets (server_id, uuid, customer_id, project_id, component_id, ticket_has_changed, syncable, is_deleted, has_access, sequential_id, isometricDownload, topDownload, assigned_to_user_id, meta_options) VALUES ('s1','t1','1_c','p1','',0,1,0,1,1,0,0,'u1','')")
            old.execSQL("INSERT INTO ticket_subscribers (ticket_uuid, user_id, group_id, is_deleted) VALUES " + subscribers.joinToString())
            old.version = 63
        }
    }
}
