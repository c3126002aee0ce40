package com.allaNor.ui.projectStatistics

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.core.db.AllaNorDatabase
import com.core.dto.enums.TicketStatus
import com.core.dto.tables.Project
import com.core.dto.tables.Tickets
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Statistics count the project's tickets by status; tickets of another project are not counted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProjectStatisticsTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AllaNorDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun ticketsAreCountedByStatusForTheProjectOnly() = runBlocking {
        db.daoProject().privateInsert(Project(serverId = "p1", name = "Tower", customerId = "c1"))
        db.daoProject().privateInsert(Project(serverId = "p2", name = "Depot", customerId = "c1"))
        listOf(TicketStatus.OPEN, TicketStatus.OPEN, TicketStatus.RESOLVED).forEachIndexed { i, status ->
            db.daoTicket().insert(Tickets(uuid = "t$i", serverId = "s$i", customerId = "c1", projectId = "p1", statusId = status))
        }
        db.daoTicket().insert(Tickets(uuid = "x", serverId = "sx", customerId = "c1", projectId = "p2", statusId = TicketStatus.OPEN))

        val result = UseCaseProjectStatisticsImpl(db.daoProject()).projectStatic("c1", "p1").first()
        val byStatus = result.getOrThrow().associate { TicketStatus.parse(it.statusId) to it.typeCount }

        assertEquals(2, byStatus[TicketStatus.OPEN])
        assertEquals(1, byStatus[TicketStatus.RESOLVED])
        assertEquals(null, byStatus[TicketStatus.CLOSED])
    }
}
