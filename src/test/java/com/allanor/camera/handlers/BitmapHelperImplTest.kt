/*
 * Checks that BitmapHelperImpl.shrinkFile carries a JPEG's EXIF position and original capture time
 * over to its output. It also checks that the given fallback time is written when the input has no
 * capture time. Each test builds a small blue JPEG in a temporary folder and tags it with
 * ExifInterface. It then shrinks the photo and reads the output's EXIF.
 */
package com.allanor.camera.handlers

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import androidx.exifinterface.media.ExifInterface
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BitmapHelperImplTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val application: Application = ApplicationProvider.getApplicationContext()

    /** A camera photo: a JPEG, with its position and capture time when [takenAt] is given. */
    private fun photo(takenAt: String?): File {
        // TemporaryFolder is new for each test, and newFile fails on an existing name, so photo is
        // called once per test.
        val file = folder.newFile("photo.jpg")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Compressing a bitmap writes no EXIF, so the tags are added afterwards and saved into the
        // file.
        ExifInterface(file).apply {
            setLatLong(48.1372, 11.5756)
            // With a null takenAt, the tag stays absent; the fallback test relies on this.
            takenAt?.let { setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, it) }
            saveAttributes()
        }
        return file
    }

    private fun shrink(input: File, fallback: Long?): ExifInterface {
        val output = File(folder.root, "shrinked_photo.jpg")
        val result = runBlocking { BitmapHelperImpl(application).shrinkFile(input, Int.MAX_VALUE, output, fallback) }
        // On failure, the message is the exception text, so a failed shrink shows its cause.
        assertTrue(result.exceptionOrNull()?.toString() ?: "", result.isSuccess)
        return ExifInterface(output)
    }

    @Test
    fun shrunkPhotoKeepsItsPositionAndCaptureTime() {
        // A fallback is passed even though the photo has its own time: the original time must win.
        val exif = shrink(photo("2023:05:04 10:11:12"), fallback = 0L)

        val latLong = exif.latLong
        assertNotNull(latLong)
        // EXIF keeps coordinates as rationals, so the round trip is compared within 1e-4 degrees.
        assertEquals(48.1372, latLong!![0], 1e-4)
        assertEquals(11.5756, latLong[1], 1e-4)
        assertEquals("2023:05:04 10:11:12", exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL))
    }

    @Test
    fun photoWithoutCaptureTimeGetsTheFallbackTime() {
        val fallback = 1_700_000_000_000L
        val exif = shrink(photo(null), fallback)

        // The fallback milliseconds are formatted in EXIF's date pattern, using the JVM's default
        // time zone.
        val expected = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).format(fallback)
        assertEquals(expected, exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL))
    }
}
