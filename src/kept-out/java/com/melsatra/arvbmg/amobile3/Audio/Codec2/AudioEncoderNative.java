/*
 * Wraps a native audio encoder behind a long handle. The constructor builds the encoder from the
 * capture config's sample rate, channel count and bit rate, then gives native code two direct
 * buffers and an inner callback. Callers then use startEncode, writeAudioRawData for each raw
 * chunk, stopEncode and release, all on that one handle. Encoded output arrives through the inner
 * callback, which copies it out of the shared output buffer before handing it to the outer
 * listener.
 */
package com.melsatra.arvbmg.amobile3.Audio.Codec2;

import android.os.Handler;
import android.os.Looper;

import com.melsatra.arvbmg.amobile3.Audio.Capture2.AudioCaptureConfig2;

import java.nio.ByteBuffer;

// Audio Encoder
public class AudioEncoderNative {

    private static final String TAG = "AudioEncoderNative";
    /**
     * The constructor multiplies this by four, so the input and output buffers are each 4096
     * bytes.
     */
    private static final int AUDIO_FRAME_SIZE = 1024;// 单次编码帧大小 byte 单位
    private AudioCaptureConfig2 mConfig = null;                  // 录制配置
    public AudioEncoderListener mListener = null;               // 事件回调
    /**
     * Zero until the constructor's create call returns; each public method passes it to native
     * code unchanged.
     */
    private long mAudioEncoder = 0;                             // 音频编码器, native层指针
    private ByteBuffer mEncodeInDirectBuffer = null;
    private ByteBuffer mEncodeOutDirectBuffer = null;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mByteBufferSize;

    public AudioEncoderNative(final AudioCaptureConfig2 config, AudioEncoderListener listener) {
        mConfig = config;
        mListener = listener;
        mAudioEncoder = _setupAudioEncoder();
        mByteBufferSize = AUDIO_FRAME_SIZE * 4;
        // Direct buffers, so native code can address their memory.
        mEncodeInDirectBuffer = ByteBuffer.allocateDirect(mByteBufferSize);
        mEncodeOutDirectBuffer = ByteBuffer.allocateDirect(mByteBufferSize);
        native_set_audio_encode_direct_buffer(mAudioEncoder, mEncodeInDirectBuffer, mEncodeOutDirectBuffer);

        // Native code invokes this object, and it reads mListener at call time, so reassigning the
        // public field later redirects events.
        native_set_audio_encode_listener(mAudioEncoder, new AudioEncoderListenerInner() {
            @Override
            public void onError(int error, String msg) {
                if (mListener != null) {
                    mListener.onError(error, msg);
                }
            }

            @Override
            public void onFrameAvailable(int remaining, long pts) {
                if (mListener != null) {
                    // Every frame shares the output buffer, so its bytes are copied into a fresh
                    // buffer; a remaining above 4096 makes limit throw IllegalArgumentException.
                    mEncodeOutDirectBuffer.rewind();
                    mEncodeOutDirectBuffer.limit(remaining);
                    ByteBuffer copyBuffer = ByteBuffer.allocateDirect(remaining);
                    // After put, the copy's position equals remaining and is not flipped, so the
                    // listener gets offset 0 and length explicitly: for remaining 300 that is
                    // bytes 0 to 299.
                    copyBuffer.put(mEncodeOutDirectBuffer);
                    // Restores the full limit so the next frame's rewind and limit start from the
                    // whole buffer.
                    mEncodeOutDirectBuffer.limit(mByteBufferSize);
                    mListener.onFrameAvailable(copyBuffer, 0, remaining, pts);
                }
            }

        });
    }

    public void startEncode() {
        native_start_encode(mAudioEncoder);
    }

    public void writeAudioRawData(ByteBuffer data, long pts) {
        // The length comes from data.remaining(), so only bytes between position and limit count;
        // this method does not move data's position.
        native_put_encode_data(mAudioEncoder, data, data.remaining(), pts);
    }

    public void stopEncode() {
        native_stop_encode(mAudioEncoder);
    }

    public void release() {
        // The handle field keeps its value afterwards.
        native_release_audio_encoder(mAudioEncoder);
    }

    private long _setupAudioEncoder() {
        return native_create_audio_encoder(mConfig.sampleRate,
                mConfig.channel, mConfig.bitRate);
    }

    private void _callBackError(final int error, final String msg) {
        if (mListener != null) {
            mMainHandler.post(() -> mListener.onError(error, TAG + msg));
        }
    }

    //------------------------------Native 相关调用-------------------------------------
    public static native long native_create_audio_encoder(int sample_rate,
                                                          int channel_cnt,
                                                          int bitRate);
    public static native void native_write_encode_before_data(long ptr,
                                                               int length,
                                                               long pts);
    public static native void native_put_encode_data(long ptr,
                                          ByteBuffer byte_buffer,
                                          int length,
                                          long pts);
    public static native void native_set_audio_encode_listener(long ptr, AudioEncoderListenerInner listener);
    public static native void native_set_audio_encode_direct_buffer(long ptr, ByteBuffer inBuffer, ByteBuffer outBuffer);
    public static native void native_start_encode(long ptr);
    public static native void native_stop_encode(long ptr);
    public static native void native_release_audio_encoder(long ptr);

    static {
        // Runs when the class loads, so the native methods resolve before any constructor runs.
        System.loadLibrary("arvbmg");
    }
}
