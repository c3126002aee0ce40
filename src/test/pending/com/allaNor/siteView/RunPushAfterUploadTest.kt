package com.allaNor.siteView

import com.allaNor.siteView.worker.dto.RunWorkType
import com.allaNor.siteView.worker.startRunWorker
import com.core.dto.tables.Run
import com.core.dto.tables.RunState
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.security.MessageDigest

/**
 * Pending: the upload work the app starts names only the customer, so the push work it starts
 * after the upload has no project (RunUploadWorker hands on its input's project_id_key, which a
 * customer upload does not carry) and ends at once: the processed run is never checked.
 */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class RunPushAfterUploadTest {

    @Test
    fun thePushAfterACustomersUploadChecksTheProcessedRun() {
        val start = SiteViewStart()
        start.server.put("zb/site_view_licenses_info", "payment-plan", "1", "total-package-minutes" to 60.0, "allowed-overusage-minutes" to 10.0)
        val video = File(start.app.filesDir, "run.insv").apply { writeBytes(ByteArray(1024) { it.toByte() }) }
        val md5 = MessageDigest.getInstance("MD5").digest(video.readBytes()).joinToString("") { "%02x".format(it) }
        start.db.daoRun().insertOrUpdate(Run(uuid = "run-1", customerId = SiteViewStart.C, projectId = "rp", componentId = "11", title = "Walk", state = RunState.REQUIRE_UPLOAD,
            durationInSeconds = 60.0, filePath = video.path, fileChecksum = md5, startPoint = listOf(0.2, 0.4), resolution = listOf(5760.0, 2880.0)))
        start.app.startRunWorker(RunWorkType.Customer(SiteViewStart.C))
        start.runWork("RUN_UPLOAD_WORKER_TAG")
        assertEquals(listOf(RunState.PROCESSING.value), start.runStates())

        // the server finished processing the run; the push work after the upload checks it
        start.server.list("zb/projects/rp/components/0/site_view/runs").single().getAsJsonObject("attributes").addProperty("state", "success")
        start.runWork("RUN_PUSH_WORKER_TAG")
        assertEquals(listOf(RunState.SUCCESS.value), start.runStates())
    }
}
