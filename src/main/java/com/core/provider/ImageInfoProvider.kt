/*
 * Contract for a suspending lookup that yields an image's width and height, wrapped in a Result.
 */
package com.core.provider

import android.net.Uri

interface ImageInfoProvider {
  suspend  fun getImageDimensions(uri: Uri): Result<Pair<Int, Int>>


}
