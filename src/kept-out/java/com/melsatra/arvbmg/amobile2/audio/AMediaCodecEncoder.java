/*
 * Runs a MediaCodec encoder on its own worker thread: callers queue InputBuffer objects with
 * feedInput, and the thread started by start alternately drains encoded output to the
 * MediaCodecEncoderCallback and feeds queued input into free codec slots. The loop ends once an
 * output buffer carries the end-of-stream flag. stop queues an end-of-stream buffer and waits on
 * mSyncRelease until the thread has stopped the codec. Input and output timestamps are each
 * rebased to their own first value. setup must run before start so that mMediaCodec is configured.
 */
package com.melsatra.arvbmg.amobile2.audio;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.melsatra.arvbmg.amobile2.ALog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;

public class AMediaCodecEncoder extends AMediaCodec {

    private static final String TAG = "AMediaCodecEncoder";

    /**
     * Reused for every dequeueOutputBuffer call, so its flags, offset, size and time are only
     * valid until the next dequeue in drainEncoder.
     */
    private final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    private final boolean mRender;
    /**
     * Lock for mInputBufferLinkedList, which feedInput callers and the worker thread in
     * feedEncoder both change.
     */
    private Object syncPacket = new Object();
    /**
     * Lock for mReleaseBufferIndexList, which releaseOutputBufferIndex appends to from any thread.
     */
    private Object syncCodecBufferIndex = new Object();
    private LinkedList<InputBuffer> mInputBufferLinkedList = new LinkedList<>();
    private LinkedList<Integer> mReleaseBufferIndexList = new LinkedList<>();

    /**
     * Set when an end-of-stream output buffer is seen; it ends the worker loop and makes
     * feedEncoder and drainEncoder return at once.
     */
    private boolean mIsEncoderEOS;
    private long mLastInputPresentationTimeUs;
    private long mLastOutputPresentationTimeUs;
    /**
     * Long.MIN_VALUE marks that no output has been seen yet; the first output time then becomes
     * the zero point.
     */
    private long mFirstOutputTimeUs;
    private long mFirstInputTimeUs;
    private MediaCodecEncoderCallback mMediaCodecEncoderCallback;
    /**
     * Only a logging threshold: feedInput still queues buffers beyond this count.
     */
    private int mMaxInputCacheSize = 30;


    // 编码结果状态 没有更多操作 立即重试 数据已经消耗
    public static final int DRAIN_STATE_NONE = 0, DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY = 1, DRAIN_STATE_CONSUMED = 2;


    public AMediaCodecEncoder() {
        this.mRender = false;

        mLastInputPresentationTimeUs = -1;
        mLastOutputPresentationTimeUs = -1;
        mFirstOutputTimeUs = Long.MIN_VALUE;
        mFirstInputTimeUs = Long.MIN_VALUE;
    }

    public void setMaxInputCacheSize(int maxInputCacheSize) {
        this.mMaxInputCacheSize = maxInputCacheSize;
    }

    /**
     * Must be set before start, because drainEncoder calls it without a null check.
     */
    public void setMediaCodecEncoderCallback(MediaCodecEncoderCallback mediaCodecEncoderCallback) {
        this.mMediaCodecEncoderCallback = mediaCodecEncoderCallback;
    }

    public void setEncoderEOS(boolean encoderEOS) {
        this.mIsEncoderEOS = encoderEOS;
    }

    public boolean isFinished() {
        return mIsEncoderEOS;
    }

    @Override
    public void setup(final MediaFormat format) {
        // A second setup is rejected so that a configured codec is not replaced.
        if (mMediaCodec != null) {
            throw new IllegalArgumentException("amediacodec encoder setup but codec not null");
        }


        String mimeType = format.getString(MediaFormat.KEY_MIME);
        // The detected format is only stored and logged; the codec below is configured with the
        // format that was passed in.
        mMediaFormat = detectEncodeOutputFormat(format);
        if (mMediaFormat != null) {
            ALog.i("old mediaformat " + format.toString() + " new mediaformat "
                    + mMediaFormat.toString());
        } else {
            ALog.e("detectEncodeOutputFormat fail ");
        }
        MediaCodec codec = null;
        try {
            // If creation fails, only a stack trace is printed and mMediaCodec stays null.
            codec = createEncoderCodec(mimeType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (codec != null) {
            try {
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            } catch (Exception e) {
                e.printStackTrace();
                // On a configure failure the new codec is released and mMediaCodec is left
                // unassigned.
                codec.release();
                return;
            }
            mMediaCodec = codec;
        }
    }

    @Override
    public void start() {
        if (mCodecStart) {
            throw new IllegalArgumentException("amediacodec encoder alread start before");
        }
        // All codec feeding and draining happens on this thread, so the caller of start does not
        // block.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AMediaCodecEncoder.super.start();
                // The loop runs only if mCodecStart is set after super.start; otherwise the thread
                // goes straight to stopping and counting down.
                if (mCodecStart) {
                    while (!isFinished()) {
                        // Output is drained until the codec reports nothing ready, then queued
                        // inputs are fed until none is queued or no slot is free; zero timeouts
                        // mean neither call waits.
                        while (drainEncoder(0) != AMediaCodecEncoder.DRAIN_STATE_NONE)
                            ;
                        while (feedEncoder(0)) ;
                    }
                }

                AMediaCodecEncoder.super.stop();

                ALog.e("mediacodec encoder stop　");

                // Counting down only after super.stop lets a thread blocked in stop return once
                // the codec has stopped.
                mSyncRelease.countDown();
            }
        }).start();
    }

    @Override
    public void stop() {
        // The end-of-stream buffer goes behind any input already queued, so that input is encoded
        // first.
        feedEos();
        try {
            // Blocks until the worker thread has seen end-of-stream in the output and stopped the
            // codec.
            mSyncRelease.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    private void feedEos() {
        InputBuffer inputBuffer = new InputBuffer();
        inputBuffer.setEos(true);
        feedInput(inputBuffer);
    }

    /**
     * A non-end-of-stream buffer must carry a ByteBuffer, since feedInput logging and
     * putInputBuffer read it without a null check.
     */
    public static class InputBuffer {
        private long mTimestampUs;
        private ByteBuffer mByteBuffer;
        private boolean eos;

        public ByteBuffer getByteBuffer() {
            return mByteBuffer;
        }

        public void setByteBuffer(ByteBuffer byteBuffer) {
            mByteBuffer = byteBuffer;
        }

        public long getTimestampUs() {
            return mTimestampUs;
        }

        public void setTimestampUs(long timestampUs) {
            mTimestampUs = timestampUs;
        }

        public boolean isEos() {
            return eos;
        }

        public void setEos(boolean eos) {
            this.eos = eos;
        }
    }


    public void feedInput(InputBuffer inputBuffer) {
        synchronized (syncPacket) {
            if (isDebug()) {
                if (inputBuffer.isEos()) {
                    ALog.i("feed eos");
                } else {
                    ALog.i("feedInput ts " + inputBuffer.mTimestampUs + " inputBuffer "
                            + inputBuffer.getByteBuffer().toString());
                }
            }
            // Appended at the tail, so input is fed in call order.
            mInputBufferLinkedList.add(inputBuffer);
            if (mInputBufferLinkedList.size() > mMaxInputCacheSize) {
                ALog.e("input exceed " + mInputBufferLinkedList.size() + " > "
                        + mMaxInputCacheSize);
            }
        }
    }

    public void releaseOutputBufferIndex(int bufferIndex) {
        synchronized (syncCodecBufferIndex) {
            mReleaseBufferIndexList.add(bufferIndex);
        }
    }

    private void releaseAllBufferIndex() {
        synchronized (syncCodecBufferIndex) {
            while (!mReleaseBufferIndexList.isEmpty()) {
                releaseBufferIndex(mReleaseBufferIndexList.pop());
            }
        }
    }


    private boolean feedEncoder(long timeoutUs) {
        if (isFinished()) {
            return false;
        }

        InputBuffer encodeBuffer;
        synchronized (syncPacket) {
            // The buffer is popped before the codec offers a free input slot; when the codec is
            // not started, the popped buffer is lost; when it has no slot, it goes back to the
            // front of the queue.
            if (mInputBufferLinkedList.isEmpty()) {
                return false;
            }
            encodeBuffer = mInputBufferLinkedList.pop();
        }

        if (!mCodecStart) {
            return false;
        }

        // A negative index means no free slot within the timeout, which is zero from the worker
        // loop.
        int inputBufferIdx = mMediaCodec.dequeueInputBuffer(timeoutUs);
        if (inputBufferIdx < 0) {
            synchronized (syncPacket) {
                mInputBufferLinkedList.addFirst(encodeBuffer);
            }
            return false;
        }

        putInputBuffer(encodeBuffer, inputBufferIdx);
        return true;
    }

    private void putInputBuffer(InputBuffer encodeBuffer, int inputBufferIdx) {
        long ptsUs, presentationTimeUs;
        ptsUs = encodeBuffer.getTimestampUs();
        ByteBuffer outBuffer = mMediaCodec.getInputBuffer(inputBufferIdx);
        outBuffer.clear();

        // Example: a first input at 5000000 us sets the zero point, so a later input at 5023220 us
        // is queued at 23220 us.
        if (mFirstInputTimeUs == Long.MIN_VALUE) {
            mFirstInputTimeUs = ptsUs;
        }
        presentationTimeUs = ptsUs - mFirstInputTimeUs;

        try {
            if (encodeBuffer.isEos()) {
                ALog.i("queue eos");
                // The end-of-stream buffer from feedEos has timestamp 0, so after earlier input it
                // is queued with a negative time, for example 0 - 5000000 = -5000000.
                mMediaCodec.queueInputBuffer(inputBufferIdx, 0, 0, presentationTimeUs,
                        MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                if (isDebug()) {
                    ALog.i("put input original time us from " + ptsUs + " presentationTimeUs to "
                            + presentationTimeUs + " encodeBuffer.getByteBuffer() "
                            + encodeBuffer.getByteBuffer().toString() + " outBuffer "
                            + outBuffer.toString() + " outBuffer.remaining() "
                            + outBuffer.remaining());

                    if (mLastInputPresentationTimeUs != -1) {
                        long intervalUs = ptsUs - mLastInputPresentationTimeUs;
                        ALog.i("input interval " + intervalUs);
                    }
                    mLastInputPresentationTimeUs = ptsUs;
                }

                int enocodeBufferSize = encodeBuffer.getByteBuffer().remaining();
                // Oversize input is only logged; the put that follows throws
                // BufferOverflowException, which the catch below logs, so its data is not
                // queued and the slot goes back to the codec empty.
                if (outBuffer.remaining() < enocodeBufferSize) {
                    ALog.e("input buffer overflow (" + outBuffer.remaining() + " < "
                            + enocodeBufferSize + ")");
                }
                // Copies all remaining bytes and advances the source buffer's position, so the
                // caller's buffer is left consumed.
                outBuffer.put(encodeBuffer.getByteBuffer());

                // flip sets the limit to the bytes just written and the position to 0, so
                // remaining() below is the input size.
                outBuffer.flip();

                mMediaCodec.queueInputBuffer(inputBufferIdx, 0, outBuffer.remaining(),
                        presentationTimeUs, 0);
            }
        } catch (Exception e) {
            ALog.e("queueInputBuffer error inputBufferIdx " + inputBufferIdx + " size "
                    + outBuffer.position());
            e.printStackTrace();
            // The dequeued slot is still queued, empty and keeping any end-of-stream flag, so the
            // codec gets it back.
            try {
                mMediaCodec.queueInputBuffer(inputBufferIdx, 0, 0, presentationTimeUs,
                        encodeBuffer.isEos() ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    private void releaseBufferIndex(int inputBufferIdx) {
        mMediaCodec.releaseOutputBuffer(inputBufferIdx, false);
    }

    /**
     * Both methods are called on the worker thread from drainEncoder.
     */
    public interface MediaCodecEncoderCallback {
        void onEncodeData(ByteBuffer byteBuffer, long ptsUs, int bufferIndex);

        void onEncodeExtraData(ByteBuffer csd0, ByteBuffer csd1);
    }

    public int drainEncoder(long timeoutUs) {
        final int result;
        // After end-of-stream the codec is no longer touched.
        if (isFinished()) return DRAIN_STATE_NONE;

        // A non-negative status is an output buffer index; negative values are the INFO_ cases
        // below.
        final int encoderStatus = mMediaCodec.dequeueOutputBuffer(mBufferInfo, timeoutUs);
        ByteBuffer encodedData;
        long ptsUs;
        switch (encoderStatus) {
            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                final MediaFormat newFormat = mMediaCodec.getOutputFormat();
                ALog.i("update new encode format " + newFormat.toString());
                mMediaFormat = newFormat;


                ByteBuffer csd0Copy = null;
                ByteBuffer csd1Copy = null;
                // Codec-specific data is copied into new direct buffers so the callback gets
                // buffers separate from the format's own.
                if (mMediaFormat.containsKey("csd-0")) {
                    ByteBuffer outputBuffer = mMediaFormat.getByteBuffer("csd-0");
                    if (outputBuffer != null) {
                        ALog.i(" csd0 " + outputBuffer.toString());
                        csd0Copy = ByteBuffer.allocateDirect(outputBuffer.remaining());
                        csd0Copy.put(outputBuffer);
                        csd0Copy.flip();
                    }
                }

                if (mMediaFormat.containsKey("csd-1")) {
                    ByteBuffer outputBuffer = mMediaFormat.getByteBuffer("csd-1");
                    if (outputBuffer != null) {
                        ALog.i(" csd1 " + outputBuffer.toString());
                        csd1Copy = ByteBuffer.allocateDirect(outputBuffer.remaining());
                        csd1Copy.put(outputBuffer);
                        csd1Copy.flip();
                    }
                }

                // The callback runs only when csd-0 is present; csd1Copy may be null.
                if (csd0Copy != null) {
                    mMediaCodecEncoderCallback.onEncodeExtraData(csd0Copy, csd1Copy);
                }

                result = DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY;
                break;
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                result = DRAIN_STATE_NONE;
                break;
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                ALog.e("INFO_OUTPUT_BUFFERS_CHANGED ?");
                result = DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY;
                break;
            default:
                // The end-of-stream buffer is not passed to the callback; setting the flag ends
                // the worker loop after this call.
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    ALog.i(" audio eos");
                    setEncoderEOS(true);
                    mBufferInfo.set(0, 0, 0, mBufferInfo.flags);
                    result = DRAIN_STATE_CONSUMED;
                } else if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    releaseBufferIndex(encoderStatus);
                    return DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY;
                } else if (mBufferInfo.size <= 0) {
                    ALog.e("audio encode output error mBufferInfo.size " + mBufferInfo.size);
                    releaseBufferIndex(encoderStatus);
                    return DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY;
                } else {
                    encodedData = mMediaCodec.getOutputBuffer(encoderStatus);
                    ptsUs = mBufferInfo.presentationTimeUs;

                    // Example: a first output at 23220 us is sent as 0, and the next at 46440 us
                    // as 23220.
                    if (mFirstOutputTimeUs == Long.MIN_VALUE) {
                        mFirstOutputTimeUs = ptsUs;
                    }
                    ptsUs = ptsUs - mFirstOutputTimeUs;

                    if (isDebug()) {
                        ALog.i(" audio encode data from " + mBufferInfo.presentationTimeUs + " to "
                                + ptsUs + " size " + mBufferInfo.size + " byteBuffer to string "
                                + encodedData.toString());
                        if (mLastOutputPresentationTimeUs != -1) {
                            long intervalUs = mBufferInfo.presentationTimeUs
                                    - mLastOutputPresentationTimeUs;
                            ALog.i("encode out interval " + intervalUs + "us");
                        }
                    }
                    mLastOutputPresentationTimeUs = mBufferInfo.presentationTimeUs;

                    // position and limit frame exactly the encoded bytes inside the codec buffer.
                    encodedData.position(mBufferInfo.offset);
                    encodedData.limit(mBufferInfo.offset + mBufferInfo.size);
                    // The buffer is released right after this returns, so the callback must copy
                    // any data it needs before returning.
                    mMediaCodecEncoderCallback.onEncodeData(encodedData, ptsUs, encoderStatus);
                    result = DRAIN_STATE_CONSUMED;
                }

                // Reached by the end-of-stream and data cases, so every dequeued output buffer is
                // given back.
                releaseBufferIndex(encoderStatus);
        }
        return result;
    }

}
