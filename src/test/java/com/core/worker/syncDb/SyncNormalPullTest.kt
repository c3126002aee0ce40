package com.core.worker.syncDb

import androidx.work.WorkInfo
import com.core.db.AllaNorDatabase
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 27: a ticket made on the server after the first sync reaches the device with the next one.
 * The project already on the device is updated in place (DaoProject.insertOrUpdate counts on the
 * unique (server_id, customer_id) index), so the project's steps run again.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncNormalPullTest {

    @Test
    fun aTicketMadeOnTheServerArrivesWithTheNextSync() {
        val (app, server) = SignedInApp.start()
        server.put("zb/projects/rp/tickets", "tickets", "502", "uuid" to "5a1d0c7e-3b2f-4e8a-9c6d-7e8f9a0b1c2d", "subject" to "Missing handrail", "project-id" to "rp", "customer-id" to "zb")
        SyncWorker.startSyncWorker(app, SyncType.NormalSync)
        assertEquals(WorkInfo.State.SUCCEEDED, SignedInApp.awaitSync(app, SignedInApp.first)?.state)
        assertEquals("Missing handrail", AllaNorDatabase.INSTANCE!!.daoTicket().fetch("5a1d0c7e-3b2f-4e8a-9c6d-7e8f9a0b1c2d")?.subject)
    }
}
