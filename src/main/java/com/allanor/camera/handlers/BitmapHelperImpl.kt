/*
 * Shrinks an image file on the IO dispatcher. Glide decodes it downsampled with CENTER_INSIDE so
 * it fits within 2048 x 2048, and RotateTransformation turns it when a rotation is given. The
 * bitmap is then written as JPEG at quality 100 to the given output or to a new temp file. EXIF
 * data from the input is copied onto that file through ExifUtils.copyExif, with the fallback
 * creation time, and the file's Uri is returned. Exceptions inside runCatching come back as a
 * failed Result rather than being thrown.
 */
package com.allanor.camera.handlers

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.allanor.camera.extension.closeQuietly
import com.allanor.camera.handlers.ExifUtils.Companion.copyExif
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import timber.log.Timber

internal class BitmapHelperImpl(private val application: Application) : BitmapHelper {

    @SuppressLint("CheckResult")
    override suspend fun shrinkFile(
        input: File,
        rotation: Int,
        output: File?,
        fallBackCreateTime: Long?
    ) = withContext(Dispatchers.IO) {
        runCatching {
            // Load the image as a bitmap
            var toScale = Glide.with(application)
                .asBitmap()
                .load(input)
                .override(BitmapHelper.MAX_IMAGE_DIMENSION, BitmapHelper.MAX_IMAGE_DIMENSION)
                .downsample(DownsampleStrategy.CENTER_INSIDE)

            // If a rotation needs to be applied, transform the bitmap
            if (rotation != Int.MAX_VALUE && rotation != 0) {
                // Int.MAX_VALUE, the interface default, and 0 both mean the bitmap is not rotated.
                Timber.d("::: HAVE DEGRESS: rotation ${rotation}")
                toScale = toScale.transform(RotateTransformation(application, rotation.toFloat()))
            }

            // Get the final bitmap after all transformations are applied
            val bitmap = toScale.submit().get()

            // submit().get() blocks this IO thread until Glide has finished. When output is null,
            // a file with the shrinked-file prefix is created in the default temp directory.
            val scaledImageFile = output ?: createTempFile()
            val scaledOutputStream = FileOutputStream(scaledImageFile)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, scaledOutputStream)
            closeQuietly(scaledOutputStream)

            // Bitmap.compress writes no EXIF, so the metadata is read back only after the stream
            // is closed and is then copied onto the finished JPEG.
            val inputExif = ExifInterface(input)
            val scaledFileExif = ExifInterface(scaledImageFile)

            copyExif(inputExif, scaledFileExif, fallBackCreateTime)
            Uri.fromFile(scaledImageFile)
        }
    }

    /**
     * Rotates with a matrix into a new bitmap sized to the rotated bounds, so 90 degrees swaps
     * width and height; the pool and the target size are not used.
     */
    inner class RotateTransformation(context: Context,private val rotationAngle: Float) : BitmapTransformation() {

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(rotationAngle)
            return Bitmap.createBitmap(
                toTransform, 0, 0, toTransform.width, toTransform.height,
                matrix, true
            )
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // Puts the angle into the disk cache key, so different rotations of one file are
            // cached separately.
            messageDigest.update(("rotate" + rotationAngle).toByteArray())
        }
    }

    private fun createTempFile(): File = File.createTempFile("shrinked-file", ".jpg")
}
