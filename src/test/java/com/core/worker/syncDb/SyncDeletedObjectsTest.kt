package com.core.worker.syncDb

import androidx.work.WorkInfo
import com.core.db.AllaNorDatabase
import com.core.worker.syncDb.dto.SyncType
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.net.HttpURLConnection
import java.net.URL

/** A ticket deleted on the server since the last sync is removed from the device by the next one. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SyncDeletedObjectsTest {

    @Test
    fun aTicketDeletedOnTheServerGoesOnTheNextSync() {
        val (app, server) = SignedInApp.start()
        val uuid = "0b7e1c52-9d5e-4d3f-8a34-5f0c1e9a7a01"
        // someone deletes the ticket through the server's API
        val delete = URL(server.url + "api/v1/zb/projects/rp/tickets/$uuid").openConnection() as HttpURLConnection
        delete.requestMethod = "DELETE"
        delete.setRequestProperty("X-AllaNor-API-Key", server.users.single().apiKey)
        assertEquals(204, delete.responseCode)

        SyncWorker.startSyncWorker(app, SyncType.NormalSync)
        assertEquals(WorkInfo.State.SUCCEEDED, SignedInApp.awaitSync(app, SignedInApp.first)?.state)
        assertNull(AllaNorDatabase.INSTANCE!!.daoTicket().fetch(uuid))
    }
}
