package com.lorsarix.ui.journal

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.core.worker.syncDb.SignedInApp
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 25: the journal lists the account's notifications from the server; opening one marks it read there. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class JournalJobTest {

    @Test
    fun openingANotificationMarksItReadOnTheServer() {
        val (app, server) = SignedInApp.start()
        val note = server.put("zb/notifications/tickets", "notification", "901", "action-type" to "issue_created", "is-read" to false, "value" to "Crack in wall")
        // the journal icon's call, from a screen of the app
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        JournalListActivity.show(caller, "1_zb")
        val activity = Robolectric.buildActivity(JournalListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val root = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        val list = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
        val end = System.currentTimeMillis() + 10_000
        while (list.childCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100)
        }
        list.getChildAt(0).findViewById<android.view.View>(R.id.journal_list_constraint).performClick()
        while (note.getAsJsonObject("attributes").get("is-read").asBoolean.not() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100)
        }
        assertEquals(true, note.getAsJsonObject("attributes").get("is-read").asBoolean)
    }
}
