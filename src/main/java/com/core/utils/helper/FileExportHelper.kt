/*
 * Declares an observer base whose subclasses export assets as a progressive File response.
 */
package com.core.utils.helper

import com.core.base.BaseObserver
import com.core.base.BaseRepository
import java.io.File

abstract class FileExportHelper: BaseObserver {

    abstract fun exportAssets(): BaseRepository.ProgressiveResponse<File>
}
