/*
 * Round-trips values through the work-data helpers without starting the app: exceptions go through
 * workOfData and come back through throwable, and sync types go through bundle and come back
 * through loadSyncType. Each case compares what comes back with what went in, field by field where
 * the type carries fields.
 */
package com.core.worker.syncDb

import com.core.utils.exception.AuthorizationException
import com.core.utils.exception.PrivacyPolicyException
import com.core.worker.syncDb.dto.SyncType
import com.core.worker.syncDb.impl.loadSyncType
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** What the sync worker hands WorkManager and reads back: its type on the way in, its failure on the way out. */
class SyncWorkDataTest {

    @Test
    fun failuresComeBackAsTheirKind() {
        assertTrue(AuthorizationException().workOfData().throwable() is AuthorizationException)
        // The HTTP status must survive, so a 403 comes back as an HttpException with code 403.
        val forbidden = HttpException(Response.error<String>(403, "no".toResponseBody())).workOfData().throwable()
        assertEquals(403, (forbidden as HttpException).code())
        val policy = PrivacyPolicyException("1_zb", 2, 1, 3).workOfData().throwable() as PrivacyPolicyException
        // All four constructor values must come back in their own fields.
        assertEquals(listOf("1_zb", 2, 1, 3), listOf(policy.customerId, policy.platformId, policy.accepted, policy.latest))
        // A plain IOException keeps its type and its message.
        val offline = IOException("offline").workOfData().throwable()
        assertTrue(offline is IOException && offline.message == "offline")
    }

    @Test
    fun syncTypesComeBackWithTheirTicketAndItems() = runBlocking {
        assertEquals(SyncType.PushTicket("t-1", true), SyncType.PushTicket("t-1", true).bundle().loadSyncType())
        val project = SyncType.Project("1_zb", "rp", listOf(SyncLogType.ProjectTickets))
        // Equality with the original shows that the customer id, the project and the list of log
        // types all survive the bundle.
        assertEquals(project, project.bundle().loadSyncType())
        assertEquals(SyncType.NormalSync, SyncType.NormalSync.bundle().loadSyncType())
    }
}
