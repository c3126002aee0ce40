package com.allaNor.ui.geoLocation

import android.graphics.Bitmap
import android.graphics.Color
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.core.db.AllaNorDatabase
import com.core.dto.tables.TempTicket
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Saving a ticket's location stores the marker on the ticket being edited and writes the map
 * snapshot under the ticket's uuid; a second save replaces the first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UseCaseSaveTicketLocationTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AllaNorDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun bitmap(color: Int) = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    @Test
    fun savesPositionAndReplacesTheSnapshot() = runBlocking {
        db.daoTicket().updateTemp(TempTicket(uuid = "t1"))
        val useCase = UseCaseSaveTicketLocationImpl(folder.root.absolutePath, db.daoTicket())

        assertTrue(useCase(uuid = "t1", position = LatLng(48.1, 11.5), bitmap = bitmap(Color.RED)).isSuccess)
        assertTrue(useCase(uuid = "t1", position = LatLng(52.5, 13.4), bitmap = bitmap(Color.BLUE)).isSuccess)

        val saved = db.daoTicket().fetchTempTicket("t1")
        assertEquals(52.5, saved.lat!!, 0.0)
        assertEquals(13.4, saved.lng!!, 0.0)
        val file = useCase.file("t1")
        assertEquals("t1.jpg", file.name)
        assertTrue(file.length() > 0)
    }

    @Test
    fun aSnapshotThatCannotBeWrittenIsAFailedResult() = runBlocking {
        db.daoTicket().updateTemp(TempTicket(uuid = "t1"))
        // The base path is a plain file, so the snapshot's folder can't be made under it.
        val blocked = folder.newFile("blocked")
        val result = UseCaseSaveTicketLocationImpl(blocked.absolutePath, db.daoTicket())(uuid = "t1", position = LatLng(1.0, 2.0), bitmap = bitmap(Color.RED))

        assertTrue(result.isFailure)
        // The position is stored before the image, so it stays saved.
        assertEquals(1.0, db.daoTicket().fetchTempTicket("t1").lat!!, 0.0)
    }
}
