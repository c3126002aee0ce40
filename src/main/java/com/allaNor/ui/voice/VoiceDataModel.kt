/*
 * Carries one voice recording's directories, file name and flags as a Parcelable, and builds from
 * them the paths of the working and saved files. With testMode set, the whole fileName is used as
 * the base name and the extension is empty.
 */
package com.allaNor.ui.voice

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

@Keep
@Parcelize
data class VoiceDataModel(
    @Keep val watcher: Boolean,
    @Keep val tempDir: String,
    @Keep val audioDir: String,
    @Keep val fileName: String,
    @Keep val title: String,
    @Keep val date: Date,
    @Keep var startPosition: Int,
    @Keep val testMode: Boolean
): Parcelable
{
    // Shorter form for callers that start at position 0 outside test mode.
    constructor(watcher: Boolean, tempDir: String, audioDir: String, fileName: String, title: String, date: Date)
        : this(watcher, tempDir, audioDir, fileName, title, date, 0, false)

    private fun getNameFile():String
    {
        return when(testMode)
        {
            true -> fileName
            else -> fileName.substringBeforeLast('.')
        }
    }

    private fun getExtension():String
    {
        return when(testMode)
        {
            true -> ""
            else -> fileName.substringAfterLast('.', "")
        }
    }

    fun tempFilePath() = generatePath(tempDir, fileName)
    // For fileName "talk.m4a" this gives "talk_crop.m4a"; a name without a dot gives "talk_crop."
    // because the extension is empty.
    fun cropFilePath() = generatePath(tempDir, "${getNameFile()}_crop.${getExtension()}")
    fun audioFilePath() = generatePath(audioDir, fileName)
    fun replaceFilePart(part:Int) = generatePath(tempDir, "/recording_${part}.${getExtension()}")
    fun replaceFilePath() = generatePath(tempDir, "${getNameFile()}_replace.${getExtension()}")
    fun replaceFinal() = generatePath(tempDir, "${getNameFile()}_replace_out.${getExtension()}")

    // Adds a separator only when dir lacks a trailing slash; an empty dir makes last() throw.
    private fun generatePath(dir:String, name:String)
        = if (dir.last() == '/') dir + name else dir + "/" + name
}
