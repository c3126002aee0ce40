/*
 * Java front end for a recorder implemented in native code from the arvbmg library, loaded when
 * the class is initialized. The constructor creates the native recorder, gives it a direct buffer
 * sized for 1024 sample frames, and registers a callback object; the native side reports each
 * frame by byte count while the PCM sits in that shared buffer. Start, stop and release pass the
 * native handle through unchanged.
 */
package com.melsatra.arvbmg.amobile3.Audio.Capture2;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

public class AudioCaptureNative {

    private static final String TAG = "AudioCaptureNative";
    private static final int AUDIO_FRAME_SIZE = 1024;

    private AudioCaptureConfig2 mConfig = null;

    /**
     * Opaque handle from native creation, passed to every native call.
     */
    private long mAudioRecord;
    public AudioCaptureListener2 mListener = null;
    private ByteBuffer mPcmDirectBuffer = null;
    private final byte[] mPcmDataBuffer = new byte[AUDIO_FRAME_SIZE * 4];

    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    static {
        System.loadLibrary("arvbmg");
    }

    public AudioCaptureNative(AudioCaptureConfig2 config, AudioCaptureListener2 listener) {
        mConfig = config;
        mListener = listener;

        // Two bytes per sample per channel times 1024 frames, e.g. 4096 bytes for stereo;
        // allocated direct so native code can write into it.
        mPcmDirectBuffer = ByteBuffer.allocateDirect(mConfig.channel * 2 * AUDIO_FRAME_SIZE);

        mAudioRecord = _setupAudioRecord();

        native_set_audio_record_direct_buffer(mAudioRecord, mPcmDirectBuffer);

        // Errors from this callback are forwarded directly on the calling thread rather than
        // posted to the main thread as _callBackError does.
        native_set_audio_record_listener(mAudioRecord, new AudioCaptureListenerInner() {
            @Override
            public void onError(int error, String msg) {
                if (mListener != null) {
                    mListener.onError(error, msg);
                }
            }

            @Override
            public void onFrameAvailable(int size) {
                if (mListener != null) {
                    // Rewound to position 0 before each delivery; size says how many bytes are
                    // valid, and the same buffer object is passed for every frame.
                    mPcmDirectBuffer.rewind();
                    mListener.onFrameAvailable(mPcmDirectBuffer, size);
                }
            }
        });
    }

    public void startRunning() {
        native_start_record(mAudioRecord);
    }

    public void stopRunning() {
        native_stop_record(mAudioRecord);
    }

    public void release() {
        native_release_audio_record(mAudioRecord);
    }

    private long _setupAudioRecord() {
        // Sample rate, channel count and bitRate are passed through unchanged; the returned value
        // becomes mAudioRecord.
        long obj = native_create_audio_record(mConfig.sampleRate, mConfig.channel, mConfig.bitRate);
        return obj;
    }

    private void _callBackError(int error, String msg) {
        if (mListener != null) {
            mMainHandler.post(() -> mListener.onError(error, TAG + msg));
        }
    }



    public static native void                 native_start_record(long obj);
    public static native void                 native_stop_record(long obj);
    public static native void                 native_release_audio_record(long obj);
    public static native long                 native_create_audio_record(int samplerate, int channels, int bitrate);
    public static native void                 native_set_audio_record_direct_buffer(long obj, ByteBuffer buffer);
    public static native void                 native_set_audio_record_listener(long obj, AudioCaptureListenerInner listener);
}
