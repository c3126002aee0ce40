package com.allaNor.ui.pdf

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

import java.io.File
import java.io.FileInputStream
import java.net.URLConnection

/**
 * A dialog for selecting the filename and directory in which a file will be created within the
 * Storage Access Framework (SAF). It finishes itself as soon as the job is done.
 */
class SavePdfLocallyActivity : ComponentActivity() {

    // region INIT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val filePath = intent.getStringExtra(EXTRA_FILE_PATH)
        if (filePath != null) {
            val file = File(filePath)
            // The MIME type is guessed from the file extension, for example "report.pdf" gives
            // "application/pdf".
            val mimeType = URLConnection.guessContentTypeFromName(file.name)
            // The launcher is registered in onCreate because activity result launchers must be
            // registered before the activity is started.
            val createDocumentLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument(mimeType)) { newFileUri ->
                if (newFileUri != null) {
                    // openOutputStream can return null, and then nothing is copied. Both streams
                    // are closed by use.
                    val success = contentResolver.openOutputStream(newFileUri)?.use { outputStream ->
                        FileInputStream(file).use { it.copyTo(outputStream) }
                    } != null
                    // The activity finishes in every outcome: after a copy, after a cancelled
                    // picker, or when no path was passed.
                    if (success) finish()
                    else finish()
                } else finish()
            }
            // The source file name is offered as the default name in the save dialog.
            if (savedInstanceState == null) createDocumentLauncher.launch(file.name)
        } else finish()
    }
    // endregion

    // region STATIC
    companion object {
        /**
         * The absolute path of the file to copy. Without it the activity finishes at once.
         */
        const val EXTRA_FILE_PATH = "extra_file_path"
    }
    // endregion
}
