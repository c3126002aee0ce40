package com.core.utils.helper

import android.app.Application
import android.webkit.MimeTypeMap

import com.core.base.BaseObserver
import com.core.dto.enums.FileType
import com.core.utils.audio.decoder.SoundFileHelper
import com.core.utils.audio.decoder.Util
import com.core.utils.extension.baseFolder

import io.reactivex.Observable
import io.reactivex.Single

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

class FileHelperImpl(
    private val application: Application
) : FileHelper, BaseObserver {
    /**
     * The path is built from the application's base folder, so each file type gets one fixed
     * location.
     */
    override fun getFileTypePath(fileType: FileType): String {
        val baseFolder = application.baseFolder()
        return fileType.typePath(baseFolder)
    }

    /**
     * Only the last folder level is created with mkdir; a missing parent makes it fail, and that
     * result is ignored.
     */
    override fun generateFile(fileType: FileType, directoryName: String, fileName: String): File {
        val baseFile = getFileTypePath(fileType)
        val folder = File(baseFile + File.separator + directoryName)
        if (!folder.exists()) {
            folder.mkdir()
        }
        // An empty fileName returns the directory itself instead of a file inside it.
        val file = if (fileName.isNotEmpty()) File(folder, fileName) else folder
        return file
    }

    override fun getMimeType(url: String): String {
        // Get file extension name
        val extensionName = MimeTypeMap.getFileExtensionFromUrl(url)

        // Get mimetype by extension name
        return if (extensionName != null) {
            // An unknown extension yields an empty string, never null.
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionName) ?: ""
        } else {
            ""
        }
    }

    override fun remove(file: File): Observable<Unit?> {
        return Observable.fromCallable<Unit?> {
            removeFile(file)
        }
    }

    override fun copy(path: String, destination: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        addExecutorThreads(
            Observable.fromCallable {
                copyFile(path, destination)
            },
            {
                onSuccess?.invoke()
            },
            onError
        )
    }

    override fun move(path: String, destination: String, onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        addExecutorThreads(
            Single.fromCallable {
                moveFile(path, destination)
            },
            {
                onSuccess?.invoke()
            },
            onError
        )
    }

    override fun writeFile(destination: File, responseBody: ResponseBody): Single<Any> {
        return Single.fromCallable {
            // The sink is created before the callable body writes, and it replaces any existing
            // content at the destination.
            try {
                val sink = destination.sink().buffer()
                try {
                    sink.writeAll(responseBody.source())
                    sink.flush()
                } finally {
                    sink.close()
                }
            } finally {
                // The response body is closed once writing ends, whether it succeeded or not.
                responseBody.close()
            }
        }
    }

    /**
     * Move file in path location to destination location
     * @param _source - Source file path
     * @param _destination - Destination file path
     */
    private fun moveFile(_source: String, _destination: String) {
        // The destination is cleared before the copy, so an existing file at that path is always
        // replaced rather than rejected.
        removeFile(_destination)
        copyFile(_source, _destination)
        // The source is deleted only after copyFile returns, so a failed copy throws first and
        // leaves the source in place.
        removeFile(_source)
    }

    /**
     * Remove file in path
     * @param _filePath - File path
     */
    private fun removeFile(_filePath: String) {
        File(_filePath).apply {
            if (exists()) {
                delete()
            }
        }
    }

    /**
     * Remove file
     * @param _file - File
     */
    private fun removeFile(_file: File) {
        _file.apply {
            if (exists()) {
                delete()
            }
        }
    }

    /**
     * Throws FileNotFoundException when the source is missing; an existing destination file is
     * deleted and rewritten.
     */
    private fun copyFile(_source: String, _destination: String) {
        val sourceFile = File(_source)
        if (sourceFile.exists()) {
            val destinationFile = File(_destination)
            if (destinationFile.exists()) {
                destinationFile.delete()
            }

            val sourceChannel = FileInputStream(sourceFile).channel
            try {
                val destinationChannel = FileOutputStream(destinationFile).channel
                try {
                    // Copies the whole source in one call, starting at offset 0, for sourceChannel.size()
                    // bytes.
                    destinationChannel.transferFrom(sourceChannel, 0, sourceChannel.size())
                } finally {
                    // The channels are closed whether the transfer succeeds or throws.
                    destinationChannel.close()
                }
            } finally {
                sourceChannel.close()
            }
        }
        else {
            throw FileNotFoundException("source file is not exist: $sourceFile")
        }
    }

    /**
     * Crop audio from a specific time point to another time point
     * @param path - Audio file path
     * @param _audioStartSec - Audio start time
     * @param _audioEndSec - Audio end time
     * @param onSuccess - Success callback
     * @param onError - Error callback
     */
    override fun audioCrop(
        path: String,
        _audioStartSec: Int,
        _audioEndSec: Int,
        onSuccess: () -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        addExecutorThreads(
            Observable.fromCallable {
                val soundFile = SoundFileHelper.create(path, null)
                // The sample rate and samples per frame are what turn seconds into frame indices.
                val sampleRate = soundFile.sampleRate
                val samplesPerFrame = soundFile.samplesPerFrame
                val startFrame = Util.secondsToFrames(_audioStartSec, sampleRate, samplesPerFrame)
                val endFrame = Util.secondsToFrames(_audioEndSec, sampleRate, samplesPerFrame)

                // Crop audio file
                val outputFile = getFileTypePath(FileType.AudioCrop)
                // Writes the cropped range to the AudioCrop path first, and the move below puts it
                // over the input file.
                crop(
                    soundFile,
                    outputFile,
                    startFrame,
                    endFrame,
                )

                // Move to original
                moveFile(outputFile, path)

                // Remove unused
                removeFile(outputFile)
            },
            {
                onSuccess()
            },
            onError
        )
    }

    /**
     * Replace audio.
     *
     * @param _replaceAtSec - Time point for replacement
     * @param _copyRest - Whether to copy all remaining
     * @param onSuccess - Success callback
     * @param onError - Error callback
     */
    override fun audioReplaceTemp(
        _replaceAtSec: Int,
        _copyRest: Boolean,
        onSuccess: () -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        addExecutorThreads(
            Observable.fromCallable {
                // Define start temp and replace audio file
                val startAudioFile = SoundFileHelper.create(getFileTypePath(FileType.AudioTemp), null)
                val replaceAudioFile = SoundFileHelper.create(getFileTypePath(FileType.AudioReplace), null)
                if (_replaceAtSec == 0) {
                    // Replace audio from very beginning
                    if (startAudioFile.numFrames > replaceAudioFile.numFrames) {
                        // When replacing from second 0 with a shorter replacement, part 2 holds
                        // the temp audio after the replacement's length.
                        val outputFile = replaceFilePart(2)

                        // Crop the rest of temp audio after the replacement
                        crop(
                            startAudioFile,
                            outputFile,
                            replaceAudioFile.numFrames,
                            startAudioFile.numFrames
                        )

                        // Merge start part and replace
                        merge(
                            startAudioFile,
                            getFileTypePath(FileType.AudioRepFinal),
                            getFileTypePath(FileType.AudioReplace),
                            outputFile
                        )

                        // Finalize
                        finalizeReplace(listOf(outputFile))
                    }
                    else {
                        // Move replace to temp audio
                        moveFile(
                            getFileTypePath(FileType.AudioReplace),
                            getFileTypePath(FileType.AudioTemp)
                        )
                    }
                } else {
                    // Define start and end of frame to get start part of temp file
                    val outputFile1 = replaceFilePart(1)
                    // Frame index where the replacement begins; the temp audio is kept up to this
                    // point.
                    val replaceToFrame = Util.secondsToFrames(
                        _replaceAtSec,
                        startAudioFile.sampleRate,
                        startAudioFile.samplesPerFrame
                    )

                    // Crop file to start to replace
                    crop(
                        startAudioFile,
                        outputFile1,
                        0,
                        replaceToFrame
                    )

                    // With copyRest, the temp audio after the span covered by the replacement is
                    // kept as a third part.
                    if (_copyRest) {
                        // Crop second file from replace end to of audio
                        val startAudioFrames = startAudioFile.numFrames
                        // The tail starts at replaceToFrame plus the replacement's frame count and
                        // runs to the temp file's last frame.
                        val replaceAudioFrames = replaceAudioFile.numFrames
                        val outputFile2 = replaceFilePart(3)

                        // Crop the rest
                        crop(
                            startAudioFile,
                            outputFile2,
                            replaceToFrame + replaceAudioFrames,
                            startAudioFrames
                        )

                        // Merge three parts
                        merge(
                            startAudioFile,
                            getFileTypePath(FileType.AudioRepFinal),
                            outputFile1,
                            getFileTypePath(FileType.AudioReplace),
                            outputFile2
                        )

                        // Finalize
                        finalizeReplace(listOf(outputFile1, outputFile2))
                    }
                    else {
                        // Merge two parts
                        merge(
                            startAudioFile,
                            getFileTypePath(FileType.AudioRepFinal),
                            outputFile1,
                            getFileTypePath(FileType.AudioReplace)
                        )

                        // Finalize
                        finalizeReplace(listOf(outputFile1))
                    }
                }
            },
            {
                onSuccess()
            },
            onError
        )
    }

    /**
     * Finalize some steps after replace audio
     * @param _pathsToRemove - Files to remove
     */
    private fun finalizeReplace(_pathsToRemove: List<String>) {
        // Remove temp
        removeFile(getFileTypePath(FileType.AudioTemp))

        // Move to Temp folder
        moveFile(
            getFileTypePath(FileType.AudioRepFinal),
            getFileTypePath(FileType.AudioTemp)
        )

        // Remove files
        _pathsToRemove.forEach {
            removeFile(it)
        }
        // The replacement source is removed only after the final file has been moved into place.
        removeFile(getFileTypePath(FileType.AudioReplace))
        removeFile(getFileTypePath(FileType.AudioRepFinal))
    }

    /**
     * Return file path to replace parts
     * @param _part - File part
     */
    private fun replaceFilePart(_part: Int): String {
        // Part files share the TEMP folder and fixed names, so calls that overlap overwrite each
        // other's parts.
        return getFileTypePath(FileType.TEMP) + File.separator + "recording_part_$_part.3gp"
    }

    /**
     * Crop audio from start position to end position
     * @param _audio - Audio source
     * @param _outputFilePath - File path for new audio
     * @param _startFrame - Start frame point
     * @param _endFrame - End frame point
     */
    private fun crop(
        _audio: SoundFileHelper,
        _outputFilePath: String,
        _startFrame: Int,
        _endFrame: Int
    ) {
        // The count passed is end minus start minus one; for example, start 10 and end 20 give 9.
        _audio.WriteFile(
            File(_outputFilePath),
            _startFrame,
            _endFrame - _startFrame - 1
        )
    }

    /**
     * Merge parts audio to one
     * @param _result - Audio source
     * @param _outputFilePath - Output file path
     * @param _part1 - First part to merge path
     * @param _part2 - Second part to merge path
     * @param _part3 - Third part to merge path
     */
    private fun merge(
        _result: SoundFileHelper,
        _outputFilePath: String,
        _part1: String,
        _part2: String,
        _part3: String? = null
    ) {
        // A null third part selects the two-file merge.
        if (_part3 != null) {
            _result.mergeFile(
                File(_outputFilePath),
                File(_part1),
                File(_part2),
                File(_part3)
            )
        }
        else {
            _result.mergeFile(
                File(_outputFilePath),
                File(_part1),
                File(_part2)
            )
        }
    }
}
