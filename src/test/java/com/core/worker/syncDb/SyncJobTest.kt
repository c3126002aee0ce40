/*
 * Signs in through SignedInApp and checks that the first sync stored the project, the users, a
 * ticket and a site report from the stub server. It then inserts a ticket only on the device and
 * runs a normal sync. The server's copy of that ticket is found by uuid, and its id must equal the
 * serverId stored locally, which shows the sync wrote the server's answer back.
 */
package com.core.worker.syncDb

import androidx.work.WorkInfo
import com.core.db.AllaNorDatabase
import com.core.dto.info.TicketDetailsInfo
import com.core.dto.tables.Tickets
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The sync that sign-in starts pulls the account, a later sync pushes a ticket made on the device. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncJobTest {

    @Test
    fun firstSyncPullsTheProjectThenNormalSyncPushesALocalTicket() {
        val (app, server) = SignedInApp.start()
        val db = AllaNorDatabase.INSTANCE!!
        assertEquals(WorkInfo.State.SUCCEEDED, SignedInApp.first?.state)
        assertEquals("Riverside Block A", db.daoProject().fetchProjectName("1_zb", "rp"))
        assertEquals(0, db.query("SELECT count(*) FROM users WHERE server_id = ''", null).use { it.moveToFirst(); it.getInt(0) }) // the sign-in answer names its user
        assertEquals("Crack in wall", db.daoTicket().fetch("0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01")?.subject)
        // fetchServerId is a suspend call, so it runs inside runBlocking.
        assertEquals("601", kotlinx.coroutines.runBlocking { db.daoSiteReport().fetchServerId("4f1f6f2a-2c1d-4b7e-9f0e-1d2c3b4a5e60") })

        val local = Tickets(TicketDetailsInfo("1_zb", "rp", "11"))
        db.daoTicket().insertOrUpdate(local, false)
        SyncWorker.startSyncWorker(app, SyncType.NormalSync)
        // Passing the first sync's WorkInfo makes awaitSync skip that work by id, so this waits
        // for the new sync only.
        assertEquals(WorkInfo.State.SUCCEEDED, SignedInApp.awaitSync(app, SignedInApp.first)?.state)

        // single fails if the server holds no ticket with the local uuid, or more than one.
        val held = server.list("zb/projects/rp/tickets").single { it.getAsJsonObject("attributes").get("uuid").asString == local.uuid }
        assertEquals(held.get("id").asString, db.daoTicket().fetch(local.uuid)?.serverId)
    }
}
