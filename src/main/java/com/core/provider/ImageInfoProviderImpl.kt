/*
 * Reads only an image's header through the ContentResolver to learn its pixel width and height
 * without decoding the pixels. The work runs on the IO dispatcher, and any exception becomes a
 * failed Result instead of reaching the caller.
 */
package com.core.provider

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageInfoProviderImpl(private val contentResolver: ContentResolver) : ImageInfoProvider {

    override suspend  fun getImageDimensions(uri: Uri): Result<Pair<Int, Int>> {
        return withContext(Dispatchers.IO) {
            try {
                // A null stream from the resolver is turned into an exception so it takes the same
                // failure path as a decode error.
                val inputStream = contentResolver.openInputStream(uri)
                    ?: throw IllegalStateException("Unable to open input stream")
                val options = BitmapFactory.Options()
                // With inJustDecodeBounds set, decodeStream allocates no bitmap and only fills
                // outWidth and outHeight.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(inputStream, null, options)
                inputStream.close()
                // BitmapFactory leaves outWidth and outHeight at -1 when the header can't be read,
                // so that case is reported as a failure.
                val width = options.outWidth
                val height = options.outHeight
                if (width < 0 || height < 0) throw IllegalStateException("Unable to decode image bounds")
                // First is width and second is height, so a 4000 by 3000 photo yields Pair(4000,
                // 3000).
                Result.success(Pair(width,height))
            }catch (e:Exception){
                Result.failure(e)
            }
        }
    }
}
