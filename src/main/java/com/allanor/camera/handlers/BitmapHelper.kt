/*
 * Declares a suspending image shrink that returns the new file's Uri inside a Result, along with a
 * 2048 size limit.
 */
package com.allanor.camera.handlers

import android.net.Uri
import java.io.File

interface BitmapHelper {

    companion object {
        const val MAX_IMAGE_DIMENSION = 2048
    }

    suspend fun shrinkFile(
        input: File,
        rotation: Int = Int.MAX_VALUE,
        output: File? = null,
        fallBackCreateTime: Long? = null
    ) : Result<Uri>
}
