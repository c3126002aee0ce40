/*
 * Reads the first audio track of a file with MediaExtractor to learn its format, sample rate and
 * frame count, then writes new MPEG-4 files by copying encoded samples through MediaMuxer with
 * that same track format. Instances come only from create, which runs read, and write needs the
 * format read set. Each part's samples are retimed so that parts follow one another in the output
 * without gaps or overlaps.
 */
package com.core.utils.audio.decoder

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer

/**
 * An encoded audio file (the recorder's AAC in MPEG-4) seen as its frames, one encoded access
 * unit each ([samplesPerFrame] samples): frames can be copied out of it ([WriteFile]) and files of
 * the same format joined ([mergeFile]) without decoding.
 */
class SoundFileHelper private constructor(private val file: File) {

    /**
     * Used as the output track format on every write, merged parts from other files included, so
     * they must match it.
     */
    private lateinit var format: MediaFormat

    var sampleRate: Int = 0
        private set
    /**
     * Fixed at 1024 samples and never read from the file.
     */
    var samplesPerFrame: Int = AAC_SAMPLES_PER_FRAME
        private set
    var numFrames: Int = 0
        private set

    /**
     * Walks every sample until sampleTime turns -1; numFrames is the count of samples in the
     * track.
     */
    private fun read() {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(file.path)
            val track = audioTrack(extractor)
            format = extractor.getTrackFormat(track)
            sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            extractor.selectTrack(track)
            var frames = 0
            while (extractor.sampleTime >= 0) {
                frames++
                extractor.advance()
            }
            numFrames = frames
        } finally {
            extractor.release()
        }
    }

    /** Writes [numFrames] frames from [startFrame] on into [outputFile]. */
    @Suppress("FunctionName")
    fun WriteFile(outputFile: File, startFrame: Int, numFrames: Int) {
        write(outputFile, listOf(Triple(file, startFrame, numFrames)))
    }

    /** Writes the frames of [parts], one after the other, into [outputFile]. */
    fun mergeFile(outputFile: File, vararg parts: File) {
        // Start 0 with count Int.MAX_VALUE takes every frame of each part.
        write(outputFile, parts.map { Triple(it, 0, Int.MAX_VALUE) })
    }

    private fun write(outputFile: File, parts: List<Triple<File, Int, Int>>) {
        outputFile.parentFile?.mkdirs()
        val muxer = MediaMuxer(outputFile.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val outTrack = muxer.addTrack(format)
        muxer.start()
        val buffer = ByteBuffer.allocate(BUFFER_SIZE)
        val info = MediaCodec.BufferInfo()
        var offsetUs = 0L
        var failure: Throwable? = null
        try {
            for ((source, startFrame, count) in parts) {
                val extractor = MediaExtractor()
                try {
                    extractor.setDataSource(source.path)
                    extractor.selectTrack(audioTrack(extractor))
                    var index = 0
                    var firstUs = -1L
                    var lastUs = 0L
                    while (true) {
                        val size = extractor.readSampleData(buffer, 0)
                        if (size < 0) break
                        // Index window: startFrame 10 with count 5 copies frames 10 to 14 and
                        // reads past them to the end.
                        if (index >= startFrame && index - startFrame < count) {
                            val time = extractor.sampleTime
                            if (firstUs < 0) firstUs = time
                            // Times count from the part's first copied sample, shifted by
                            // offsetUs, the length of the earlier parts.
                            lastUs = time - firstUs
                            info.set(0, size, offsetUs + lastUs, extractor.sampleFlags)
                            muxer.writeSampleData(outTrack, buffer, info)
                        }
                        index++
                        extractor.advance()
                    }
                    // Example: a part whose last copied sample lies 2298000 µs after its first, at
                    // 44100 Hz, moves offsetUs by 2298000 + 23219. A part with nothing copied adds
                    // nothing.
                    if (firstUs >= 0) offsetUs += lastUs + frameDurationUs()
                } finally {
                    extractor.release()
                }
            }
        } catch (e: Throwable) {
            // Remembered so that a stop failure in finally cannot hide this error.
            failure = e
            throw e
        } finally {
            try {
                muxer.stop()
            } catch (e: IllegalStateException) {
                // stop fails when no sample was written; that is thrown only when nothing failed
                // before.
                if (failure == null) throw e
            } finally {
                muxer.release()
            }
        }
    }

    /**
     * Example: 1024 × 1000000 / 44100 gives 23219 µs with integer division; 0 when the sample rate
     * is unknown. It uses this file's rate for merged parts too.
     */
    private fun frameDurationUs(): Long =
        if (sampleRate > 0) samplesPerFrame * 1_000_000L / sampleRate else 0L

    /** Receives the share of the file read so far; the project passes none. */
    interface ProgressListener {
        fun reportProgress(fractionComplete: Double): Boolean
    }

    companion object {
        private const val AAC_SAMPLES_PER_FRAME = 1024
        private const val BUFFER_SIZE = 1 shl 16

        @JvmStatic
        fun create(path: String, progressListener: ProgressListener?): SoundFileHelper =
            SoundFileHelper(File(path)).also { it.read() }

        private fun audioTrack(extractor: MediaExtractor): Int =
            (0 until extractor.trackCount).firstOrNull {
                // The first track whose MIME type starts with "audio/" is taken.
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: throw IOException("no audio track")
    }
}
