package com.core.utils.audio.decoder

/** Conversions between time and frames of an encoded audio file. */
object Util {

    /** The frame that plays at [seconds]: seconds × sampleRate / samplesPerFrame. */
    @JvmStatic
    fun secondsToFrames(seconds: Int, sampleRate: Int, samplesPerFrame: Int): Int =
        if (samplesPerFrame <= 0) 0 else (seconds.toLong() * sampleRate / samplesPerFrame).toInt()
}
