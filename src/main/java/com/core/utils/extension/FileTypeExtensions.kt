package com.core.utils.extension

import android.content.Context
import com.core.utils.helper.FileType
import java.io.File

/** The file [name] in [directory] of this type's folder under the app's data folder. */
fun FileType.file(context: Context, directory: String, name: String): File =
    file(context.baseFolder(), directory, name)
