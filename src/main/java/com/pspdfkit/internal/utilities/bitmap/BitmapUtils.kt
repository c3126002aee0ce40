package com.pspdfkit.internal.utilities.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.media.ExifInterface
import android.media.ExifInterface.ORIENTATION_FLIP_HORIZONTAL
import android.media.ExifInterface.ORIENTATION_FLIP_VERTICAL
import android.media.ExifInterface.ORIENTATION_ROTATE_180
import android.media.ExifInterface.ORIENTATION_ROTATE_270
import android.media.ExifInterface.ORIENTATION_ROTATE_90
import android.media.ExifInterface.ORIENTATION_TRANSPOSE
import android.media.ExifInterface.ORIENTATION_TRANSVERSE
import android.net.Uri
import com.pspdfkit.document.providers.DataProvider
import com.pspdfkit.internal.Modules
import com.pspdfkit.internal.document.providers.InputStreamAdapter
import com.pspdfkit.internal.utilities.DrawingUtils
import com.pspdfkit.internal.utilities.FileUtils
import com.pspdfkit.internal.utilities.MathUtils
import io.reactivex.rxjava3.core.Single
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

internal class BitmapUtils {
    companion object {

        /** Format identifier for a PNG image. */
        const val MIME_TYPE_PNG = "image/png"

        /** Format identifier for a JPEG image. */
        const val MIME_TYPE_JPEG = "image/jpeg"

        /** Quality setting PNG encoding. */
        const val PNG_QUALITY = 100

        /** Quality setting JPEG encoding. */
        const val JPEG_QUALITY = 99

        /**
         * Loads a bitmap asynchronously.
         *
         * @param context A valid context
         * @param imageUri A valid uri object pointing to an image.
         * @return The resulting bitmap along with some metadata.
         */
        @JvmStatic
        fun readBitmapAsync(context: Context, imageUri: Uri): Single<BitmapData> {
            // Runs the blocking read on the shared I/O scheduler, so subscribers must observe the
            // result on the thread they need.
            return Single
                .fromCallable { readBitmap(context, imageUri) }
                .subscribeOn(Modules.getThreading().getIoScheduler(10))
        }

        /**
         * Loads a bitmap and returns its data, metadata and dimensions. Will properly handle orientation
         * metadata and adjust the image to fit the display dimensions if required.
         *
         * @param context A valid context
         * @param imageUri A valid uri object pointing to an image.
         * @param rotateInDegrees Rotation of the bitmap in degrees.
         * @return The resulting bitmap along with some metadata.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(IOException::class)
        fun readBitmap(context: Context, imageUri: Uri, rotateInDegrees: Int = 0): BitmapData {
            val bitmapInfo = BitmapInfo.parse(context, imageUri)
            return readBitmap(
                bitmapInfo,
                { FileUtils.openInputStream(context, imageUri) },
                rotateInDegrees,
                imageUri.toString()
            )
        }

        /**
         * Loads a bitmap and returns its data, metadata and dimensions. Will properly handle orientation
         * metadata and adjust the image to fit the display dimensions if required.
         *
         * @param dataProvider The data provider which holds the image data.
         * @param rotateInDegrees Rotation of the bitmap in degrees.
         * @return The resulting bitmap along with some metadata.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(IOException::class)
        fun readBitmap(dataProvider: DataProvider, rotateInDegrees: Int = 0): BitmapData {
            val bitmapInfo = BitmapInfo.parse(dataProvider)
            return readBitmap(
                bitmapInfo,
                { InputStreamAdapter(dataProvider) },
                rotateInDegrees,
                dataProvider.title ?: dataProvider.toString()
            )
        }

        /**
         * Shared by the Uri and DataProvider overloads. The stream factory is called at most once,
         * and only when a read is needed.
         */
        @Throws(IOException::class)
        private fun readBitmap(
            bitmapInfo: BitmapInfo,
            stream: () -> InputStream,
            rotateInDegrees: Int,
            loggingIdentifier: String
        ): BitmapData {
            // Only the remainder modulo 360 is kept, so 450 acts as 90 and 360 as 0. Negative
            // values stay negative, and -90 rotates counter-clockwise.
            val angle = rotateInDegrees % 360
            var imageWidth = bitmapInfo.width
            var imageHeight = bitmapInfo.height

            var outputCompressFormat: Bitmap.CompressFormat? = null

            // Passing -1 and null asks for the plain image limit with no further constraint. When
            // the image already fits, the results equal the source size, and the pass-through
            // check below relies on that.
            val maxWidth = DrawingUtils.clampImageWidthToMaximum(imageWidth, -1, null)
            val maxHeight = DrawingUtils.clampImageHeightToMaximum(imageHeight, -1, null)
            if (MIME_TYPE_JPEG == bitmapInfo.mimeType) {
                outputCompressFormat = Bitmap.CompressFormat.JPEG
            } else if (MIME_TYPE_PNG == bitmapInfo.mimeType) {
                outputCompressFormat = Bitmap.CompressFormat.PNG
            }

            // Check if we can just load and pass through the data.
            val bitmapBytes: ByteArray = if ((outputCompressFormat == Bitmap.CompressFormat.JPEG || outputCompressFormat == Bitmap.CompressFormat.PNG)
                && imageWidth == maxWidth && imageHeight == maxHeight && bitmapInfo.exifOrientation == ExifInterface.ORIENTATION_NORMAL && angle == 0) {

                // Read fully into memory. The stream is closed even if the read throws.
                stream().use { FileUtils.readToArray(it) }
            } else {
                val bitmap = decodeBitmap(bitmapInfo, stream, loggingIdentifier, maxWidth, maxHeight)
                // After a decode the reported size is the sampled, scaled, EXIF-corrected and
                // rotated size, not the source size.
                val rotatedBitmap =
                    if (angle != 0) {
                        // Rotate the bitmap
                        val matrix = Matrix()
                        matrix.postRotate(angle.toFloat())
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    } else {
                        bitmap
                    }
                imageWidth = rotatedBitmap.width
                imageHeight = rotatedBitmap.height

                // Write out the most compact format, based on whether the rotated bitmap has
                // transparency or not.
                val baos = ByteArrayOutputStream()
                // PNG input stays PNG, and so does any bitmap with an alpha channel, because JPEG
                // cannot store transparency. Everything else, including formats other than JPEG or
                // PNG, is written as JPEG.
                if (outputCompressFormat == Bitmap.CompressFormat.PNG || rotatedBitmap.hasAlpha()) {
                    outputCompressFormat = Bitmap.CompressFormat.PNG
                    rotatedBitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, baos)
                } else {
                    outputCompressFormat = Bitmap.CompressFormat.JPEG
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, baos)
                }

                // This recycles only the final bitmap. When a rotation created a new one, the
                // decoded bitmap is left to the garbage collector.
                rotatedBitmap.recycle()
                baos.toByteArray()
            }

            return BitmapData(bitmapBytes, imageWidth, imageHeight, outputCompressFormat)
        }

        /**
         * Decodes a bitmap. Will properly handle orientation metadata and adjust the image to fit the
         * display dimensions if required.
         *
         * @param context A valid Android context object
         * @param imageUri A valid uri object pointing to an image.
         * @param bitmapInfo Pass this parameter if you already obtained bitmapInfo before to avoid parsing it twice.
         * @return The decoded bitmap.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(IOException::class)
        fun decodeBitmap(context: Context, imageUri: Uri, bitmapInfo: BitmapInfo? = null): Bitmap {
            val info = bitmapInfo ?: BitmapInfo.parse(context, imageUri)
            return decodeBitmap(
                info,
                { FileUtils.openInputStream(context, imageUri) },
                imageUri.toString()
            )
        }

        /**
         * Decodes a bitmap. Will properly handle orientation metadata and adjust the image to fit the
         * display dimensions if required.
         *
         * @param dataProvider The data provider which holds the image data.
         * @param bitmapInfo Pass this parameter if you already obtained bitmapInfo before to avoid parsing it twice.
         * @return The decoded bitmap.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeBitmap(dataProvider: DataProvider, bitmapInfo: BitmapInfo?): Bitmap {
            val info = bitmapInfo ?: BitmapInfo.parse(dataProvider)
            return decodeBitmap(
                info,
                { InputStreamAdapter(dataProvider) },
                dataProvider.title ?: dataProvider.toString()
            )
        }

        @Throws(IOException::class)
        private fun decodeBitmap(
            bitmapInfo: BitmapInfo,
            stream: () -> InputStream,
            loggingIdentifier: String,
            _maxWidth: Int? = null,
            _maxHeight: Int? = null
        ): Bitmap {

            val imageWidth = bitmapInfo.width
            val imageHeight = bitmapInfo.height

            val maxWidth = _maxWidth ?: DrawingUtils.clampImageWidthToMaximum(imageWidth, -1, null)
            val maxHeight = _maxHeight ?: DrawingUtils.clampImageHeightToMaximum(imageHeight, -1, null)

            var bitmap: Bitmap? = null
            try {
                stream().use { inputStream ->
                    val options = BitmapFactory.Options()

                    // The ratio is rounded up per axis so one decode pass never exceeds the limit
                    // on either side. Example: 5000x3000 with a 2048x2048 limit gives ceil(2.44)=3
                    // and ceil(1.46)=2, so the sample size is 3.
                    val scaleDownX = Math.ceil((imageWidth.toFloat() / maxWidth).toDouble())
                    val scaleDownY = Math.ceil((imageHeight.toFloat() / maxHeight).toDouble())

                    var sampleSize = Math.max(scaleDownX, scaleDownY).toInt()
                    // BitmapFactory only honours powers of two for inSampleSize, so 3 becomes 4
                    // here. A 5000x3000 source then decodes to about 1250x750.
                    sampleSize = MathUtils.ceilToPowerOf2(sampleSize)

                    options.inSampleSize = sampleSize

                    // decodeStream returns null for data it cannot decode rather than throwing.
                    // That case falls through to the IOException at the end.
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                }
            } catch (exception: IOException) {
                // Wraps I/O failures together with the source identifier so the log shows which
                // image failed.
                throw IOException("Could not open image input stream: $loggingIdentifier", exception)
            }

            bitmap?.let {
                // Exact resize.
                var bitmapWidth = it.width
                var bitmapHeight = it.height

                // Sampling by a power of two can still leave one side above the limit. Each side
                // is capped on its own, and the CENTER fit below keeps the aspect ratio inside
                // that capped box.
                bitmapWidth = Math.min(bitmapWidth, maxWidth)
                bitmapHeight = Math.min(bitmapHeight, maxHeight)

                // Scale the bitmap if required.
                if (bitmapWidth != it.width || bitmapHeight != it.height) {
                    val matrix = Matrix()
                    matrix.setRectToRect(RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()), RectF(0f, 0f, bitmapWidth.toFloat(), bitmapHeight.toFloat()), Matrix.ScaleToFit.CENTER)
                    // The EXIF correction is appended after the scale so it acts on the already
                    // scaled image. Both steps run in a single createBitmap call.
                    postNormalizeOrientation(matrix, bitmapInfo.exifOrientation)
                    bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                } else {
                    // No resize required, just normalize the orientation.
                    if (bitmapInfo.exifOrientation != ExifInterface.ORIENTATION_UNDEFINED) {
                        val matrix = Matrix()
                        postNormalizeOrientation(matrix, bitmapInfo.exifOrientation)
                        bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
                    }
                }
                return bitmap!!
            }
            throw IOException("Could not decode bitmap: $loggingIdentifier")
        }

        /**
         * Maps each EXIF orientation to the transform that shows the image upright, appended after
         * whatever the matrix already holds. NORMAL, UNDEFINED and unknown values leave the matrix
         * unchanged.
         */
        private fun postNormalizeOrientation(matrix: Matrix, orientation: Int) {
            when (orientation) {
                ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
                ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
                // Transpose is a 90 degree turn followed by a horizontal mirror. The order matters
                // because post-operations are applied in sequence.
                ORIENTATION_TRANSPOSE -> {
                    matrix.postRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ORIENTATION_TRANSVERSE -> {
                    matrix.postRotate(270f)
                    matrix.postScale(-1f, 1f)
                }
                ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }
        }
    }
}
