/*
 * Base for wrappers around an Android MediaCodec. start() calls mMediaCodec.start(), so
 * mMediaCodec must be set before start(); stop() stops and releases it. detectEncodeOutputFormat
 * works apart from that state: it runs a throwaway encoder on zero-filled input until the encoder
 * reports its output format.
 */
package com.melsatra.arvbmg.amobile2.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import com.melsatra.arvbmg.amobile2.ALog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

/**
 * base media codec, encoder or decoder
 *
 */
public abstract class AMediaCodec {

    private boolean mDebug;

    protected MediaFormat mMediaFormat;
    protected MediaCodec mMediaCodec;
    protected boolean mCodecStart;
    protected boolean mReleased;

    protected CountDownLatch mSyncRelease = new CountDownLatch(1);

    public boolean isDebug() {
        return mDebug;
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public abstract void setup(MediaFormat mediaFormat);

    public void start(){
        try {
            mMediaCodec.start();
        } catch (Exception e) {
            e.printStackTrace();
            // Any start failure surfaces as IllegalStateException, and mCodecStart stays false.
            throw new IllegalStateException(e);
        }
        mCodecStart = true;
    }

    public void stop() {
        if (mCodecStart) {
            if (mMediaCodec != null) {
                try {
                    mMediaCodec.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // In finally, so the codec is released and dropped even when stop() throws; a
                    // second stop() then only logs.
                    mCodecStart = false;
                    mMediaCodec.release();
                    mMediaCodec = null;
                }
            }
        } else {
            ALog.i( " media codec stopped before?");
        }

    }

    public MediaCodec createEncoderCodec(String mime) throws IOException {
        MediaCodec mediaCodec;
        try {
            mediaCodec = MediaCodec.createEncoderByType(mime);
        } catch (IOException e) {
            e.printStackTrace();
            // The caught exception is printed but not chained; the new message names the MIME
            // type.
            throw new IOException(" failed create encoder mime " + mime);
        }
        return mediaCodec;
    }

    public MediaFormat detectEncodeOutputFormat(MediaFormat inputMediaFormat) {
        MediaCodec codec = null;
        MediaFormat outputFormat = null;
        long dectentStartTime = SystemClock.elapsedRealtime();
        try {
            codec = createEncoderCodec(inputMediaFormat.getString(MediaFormat.KEY_MIME));
            codec.configure(inputMediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            float encodeFrameRate;

            // Frame rate for the probe timestamps: a float value is used as is, an integer is used
            // unless it is 0, and a missing key or 0 gives 30.
            if (inputMediaFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                    && !isIntegerValue(inputMediaFormat, MediaFormat.KEY_FRAME_RATE)) {
                encodeFrameRate = inputMediaFormat.getFloat(MediaFormat.KEY_FRAME_RATE);
            } else if (inputMediaFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                int intFrameRate = inputMediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                encodeFrameRate = intFrameRate == 0 ? 30f : intFrameRate;
            } else {
                encodeFrameRate = 30f;
            }
            final long timeoutUs = 5000;
            int frameCount = 0;
            while (true) {
                // Timeout 0 makes this non-blocking; INFO_TRY_AGAIN_LATER moves on to the output
                // check, while any other negative index ends the probe with a null result.
                int inputBufferIndex = codec.dequeueInputBuffer(0);
                if (inputBufferIndex < 0) {
                    if (inputBufferIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                        // dequeue input buffer failed, give up
                        break;
                    }
                } else {
                    ByteBuffer inputBuffer = codec.getInputBuffer(inputBufferIndex);
                    inputBuffer.clear();
                    // A zero-filled array the size of the buffer's limit, so each input fills the
                    // whole buffer.
                    byte[] data = new byte[inputBuffer.limit()];
                    inputBuffer.put(data);
                    // Presentation time in µs from frameCount, e.g. frame 3 at 30 fps gives
                    // 100000.
                    codec.queueInputBuffer(inputBufferIndex, 0, data.length, (long) (1000000 * frameCount / encodeFrameRate), 0);
                }

                // check if there is output
                final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                // Waits up to 5 ms for output; encoded buffers are discarded, and the first format
                // change is the result.
                final int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, timeoutUs);
                if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // do nothing
                } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // update format
                    outputFormat = codec.getOutputFormat();
                    break;
                } else {
                    codec.releaseOutputBuffer(outputBufferIndex, false);
                }
                // Counts loop passes, not queued inputs, so timestamps advance even when no input
                // buffer was free.
                frameCount++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (codec != null) {
                // The probe codec is released here, and any exception leaves the returned format
                // null.
                codec.release();
            }
        }
        return outputFormat;
    }

    private static boolean isIntegerValue(MediaFormat format, String key) {
        // MediaFormat.getInteger throws ClassCastException when the stored value is not an
        // Integer; the caller checks containsKey first.
        try {
            format.getInteger(key);
            return true;
        } catch (ClassCastException e) {
            return false;
        }
    }

}
