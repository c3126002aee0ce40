package com.pspdfkit.internal.audio

import android.os.Parcel
import android.os.Parcelable
import com.pspdfkit.annotations.AnnotationType
import com.pspdfkit.annotations.SoundAnnotation
import com.pspdfkit.internal.annotations.ParceledAnnotation
import com.pspdfkit.internal.model.InternalPdfDocument
import io.reactivex.rxjava3.core.Maybe

internal class AudioState : Parcelable {

    /** The wrapped sound annotation this state belongs to. Use [getAnnotationAsync] to get the annotation. */
    private val parceledAnnotation: ParceledAnnotation

    /** If the audio is currently recording. */
    val isRecording: Boolean

    /** If the audio that has been recorded is being resumed. */
    val isResumed: Boolean

    /** The offset in milliseconds. */
    val offsetMs: Int

    internal constructor(annotation: SoundAnnotation, isRecording: Boolean = false, isResumed: Boolean = false, offsetMs: Int = 0) {
        // The annotation is wrapped so that it can be parceled.
        this.parceledAnnotation = ParceledAnnotation(annotation)
        this.isRecording = isRecording
        this.isResumed = isResumed
        this.offsetMs = offsetMs
    }

    /** [Parcelable] constructor. */
    private constructor(parcel: Parcel) {
        // Throws if no annotation was written. writeToParcel always writes one first.
        parceledAnnotation = parcel.readParcelable(ParceledAnnotation::class.java.classLoader, ParceledAnnotation::class.java)!!
        // Reads must follow the exact write order in writeToParcel: annotation, isResumed,
        // isRecording, offsetMs. Swapping the two booleans here or there would exchange their
        // values silently.
        isResumed = parcel.readByte().toInt() != 0
        isRecording = parcel.readByte().toInt() != 0
        offsetMs = parcel.readInt()
    }

    /**
     * Gets the sound annotation of this state from the given document.
     *
     * @return A [Maybe] emitting the [SoundAnnotation].
     */
    fun getAnnotationAsync(document: InternalPdfDocument): Maybe<SoundAnnotation> =
        parceledAnnotation.getAnnotation(document).filter { it.type == AnnotationType.SOUND }.cast(SoundAnnotation::class.java)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(parceledAnnotation, 0)
        // Booleans are stored as single bytes, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(if (isResumed) 1.toByte() else 0.toByte())
        dest.writeByte(if (isRecording) 1.toByte() else 0.toByte())
        dest.writeInt(offsetMs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AudioState> {
        override fun createFromParcel(parcel: Parcel): AudioState {
            return AudioState(parcel)
        }

        override fun newArray(size: Int): Array<AudioState?> {
            return arrayOfNulls(size)
        }
    }
}
