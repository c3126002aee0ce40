/*
 * Records 16-bit PCM from the device microphone with AudioRecord and hands fixed-size chunks to a
 * listener, each stamped with a computed presentation time. Two handler threads split the work:
 * the record thread creates, starts, stops and releases the recorder in the order those requests
 * were posted, while the read thread loops on reads until the recording flag clears. Each
 * timestamp is a base time plus the duration of the bytes read since that base, and
 * syncVideoFrameTimestamp can move the base under the object's lock. Errors reach the listener on
 * the main thread, and release blocks its caller until teardown on the record thread finishes.
 */
package com.melsatra.arvbmg.amobile3.Audio.Capture;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.melsatra.arvbmg.amobile3.Audio.Utils.AudioFrame;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;

public class AudioCapture {

    private static final String TAG = "AudioCapture";

    /**
     * Error codes passed as the first argument to the listener's onError, one each for create,
     * start, stop and release failures.
     */
    public static int AudioCaptureErrorCreate = 1001;
    public static int AudioCaptureErrorStart  = 1002;
    public static int AudioCaptureErrorStop   = 1003;
    public static int AudioCaptureErrorRelease= 1004;


    private AudioCaptureConfig mConfig = null;

    private AudioCaptureListener mListener = null;
    private HandlerThread mRecordThread = null;
    private Handler mRecordHandle = null;

    private HandlerThread mReadThread = null;
    private Handler mReadHandle = null;

    private int mMinBufferSize = 0;

    private AudioRecord mAudioRecord = null;
    /**
     * Written on the record thread and polled by the read loop on another thread; clearing it ends
     * the loop once the current read returns.
     */
    private volatile boolean mRecording = false;

    private Handler mMainHandler = new Handler(Looper.getMainLooper());


    // 查看线程是否结束过的同步锁
    CountDownLatch mRecordThreadLatch = new CountDownLatch(1);
    /**
     * Each latch starts at one and is counted down once: the read latch when the read loop exits,
     * the record latch at the end of release's teardown.
     */
    CountDownLatch mReadThreadLatch = new CountDownLatch(1);


    // 一次时间戳修改到结束前都不应该变的基准时间戳
    private long mBaseTimestampUsBackup = -1;
    // 每次时间戳修改时会改变的基准时间戳
    private long mBaseTimestampUs = -1;
    /**
     * Bytes already stamped since the current base; reset to zero whenever the base is resynced,
     * so the offset restarts from the new base.
     */
    private long mBytesSinceBaseTimeUs = 0;
    private long mByteRate = 0; // times 2 due to taking 16bit as base value in calculating timestampus

    public AudioCapture(AudioCaptureConfig config, AudioCaptureListener listener) {
        mConfig = config;
        mListener = listener;
        mRecordThread = new HandlerThread("AudioCaptureThread");
        mRecordThread.start();
        mRecordHandle = new Handler(mRecordThread.getLooper());

        mReadThread = new HandlerThread("AudioCaptureReadThread");
        mReadThread.start();
        mReadHandle = new Handler(mReadThread.getLooper());

        // Bytes per second of 16-bit PCM, e.g. 44100 Hz stereo gives 44100*2*2 = 176400.
        mByteRate = mConfig.sampleRate * mConfig.channel * 2;

        // Creation runs on the record thread, so it is ordered before any start, stop or release
        // posted later to the same handler.
        mRecordHandle.post(() ->
                _setupAudioRecord()
        );
    }

    public void startRunning() {
        mRecordHandle.post(() -> {
            if (mAudioRecord != null) {
                if (!mRecording) {

                    try {
                        mAudioRecord.startRecording();
                        mRecording = true;
                    } catch (Exception e) {
                        e.getMessage();
                        _callBackError(AudioCaptureErrorStart, e.getMessage());
                        return;
                    }

                    // The read loop is posted only after startRecording succeeded, and it occupies
                    // the read thread until mRecording goes false.
                    mReadHandle.post(() -> {
                        while (mRecording) {
                            AudioRecord audioRecord = mAudioRecord;
                            if (audioRecord == null) {
                                break;
                            }
                            int numsToAdvoid = 1024;
                            // 1024 sample frames of two bytes per channel, e.g. 4096 bytes for
                            // stereo; a new array each pass, so each delivered frame owns its
                            // data.
                            int numBufferSize = numsToAdvoid * mConfig.channel * 2;
                            byte[] byteBuffer = new byte[numBufferSize];

                            int readSize = audioRecord.read(byteBuffer, 0, numBufferSize);

                            // Short reads and negative error codes are dropped without advancing
                            // the byte count.
                            if (readSize == numBufferSize) {
                                ByteBuffer bb = ByteBuffer.allocateDirect(readSize);
                                // Copied into a direct buffer and rewound to position 0 so the
                                // consumer reads from the start.
                                bb.put(byteBuffer, 0, readSize).order(ByteOrder.nativeOrder()).position(0);

                                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

                                // Same lock as syncVideoFrameTimestamp, so the base and the byte
                                // count are read and updated together.
                                synchronized (AudioCapture.this) {
                                if (mBaseTimestampUs < 0) {
                                    // The first frame sets the base from elapsedRealtimeNanos,
                                    // divided by 1000 below to get microseconds.
                                    mBaseTimestampUs = SystemClock.elapsedRealtimeNanos();
                                    mBaseTimestampUs /= 1000;
                                    mBaseTimestampUsBackup = mBaseTimestampUs;
                                }

                                // A differing backup means syncVideoFrameTimestamp moved the base;
                                // the backup is brought up to date.
                                if (mBaseTimestampUs != mBaseTimestampUsBackup) {
                                    new StringBuilder().append("cp--- sync audio timebase, backup timestampUs: ").append(mBaseTimestampUsBackup).append(", to baseTimestampUs: ").append(mBaseTimestampUs);
                                    mBaseTimestampUsBackup = mBaseTimestampUs;
                                }


                                // Offset is the duration of bytes before this frame: at 176400
                                // bytes/s, after ten 4096-byte frames (40960 bytes) it is
                                // 40960*1000000/176400 = 232199 µs.
                                bufferInfo.presentationTimeUs = mBaseTimestampUs + bytesToUs(mBytesSinceBaseTimeUs, mByteRate);

                                bufferInfo.size = readSize;
                                // Advanced after stamping, so each timestamp marks the frame's
                                // first sample.
                                mBytesSinceBaseTimeUs += readSize;
                                }

                                AudioFrame audioFrame = new AudioFrame(bb, bufferInfo);
                                if (mListener != null) {
                                    mListener.onFrameAvailable(audioFrame);
                                }
                            }
                        }
                        // Lets release proceed to stopping and releasing the recorder only after
                        // the loop has stopped reading.
                        mReadThreadLatch.countDown();
                    });
                }
            }
        });
    }

    public void stopRunning() {
        // Posted, so it runs after any pending start; clearing mRecording also ends the read loop.
        mRecordHandle.post(() -> {
            if (mAudioRecord != null) {
                if (mRecording) {
                    try {
                        mAudioRecord.stop();
                        mRecording = false;
                    } catch (Exception e) {
                        e.getMessage();
                        _callBackError(AudioCaptureErrorStop, e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Converts milliseconds to microseconds (1500.25 ms becomes 1500250 µs) and zeroes the byte
     * count, so the next frame is stamped exactly at the new base.
     */
    public synchronized void syncVideoFrameTimestamp(double baseTimestampMs) {
        mBaseTimestampUs = (long)(baseTimestampMs * 1000);
        mBytesSinceBaseTimeUs = 0;

        new StringBuilder().append("cp--- set audio frame reset base timestamp: ").append(baseTimestampMs);
    }

    public void release() {
        mRecordHandle.post(() -> {
            // Captured before clearing the flag, so a recorder that was started is still stopped
            // below.
            boolean wasRecording = mRecording;
            mRecording = false;
            // Flag cleared and read thread told to quit, then the latch wait keeps the recorder
            // from being stopped or released while a read is in progress.
            mReadThread.quitSafely();
            try {
                mReadThreadLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (mAudioRecord != null) {
                if (wasRecording) {
                    try {
                        mAudioRecord.stop();
                        mRecording = false;
                    } catch (Exception e) {
                        e.getMessage();
                        _callBackError(AudioCaptureErrorStop, e.getMessage());
                    }
                }

                try {
                    mAudioRecord.release();
                } catch (Exception e) {
                    e.getMessage();
                    _callBackError(AudioCaptureErrorRelease, e.getMessage());
                }
                mAudioRecord = null;
            }
            // quitSafely lets the record looper end after this task; the latch then releases the
            // caller.
            mRecordThread.quitSafely();
            mRecordThreadLatch.countDown();
        });
        // The caller blocks until the posted teardown runs, so calling this from the record thread
        // itself would never return.
        try {
            mRecordThreadLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mono unless channel is 2; the buffer is the platform minimum for that rate, layout and
     * 16-bit PCM, and on failure mAudioRecord stays null, so startRunning does nothing.
     */
    private void _setupAudioRecord() {
        if (mAudioRecord == null) {
            int audioFormat= AudioFormat.CHANNEL_IN_MONO;
            if (mConfig.channel == 2)
                audioFormat = AudioFormat.CHANNEL_IN_STEREO;
            mMinBufferSize = AudioRecord.getMinBufferSize(mConfig.sampleRate, audioFormat, AudioFormat.ENCODING_PCM_16BIT);
            try {
                mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT,
                        mConfig.sampleRate, audioFormat, AudioFormat.ENCODING_PCM_16BIT, mMinBufferSize);
            } catch (Exception e) {
                e.getMessage();
                _callBackError(AudioCaptureErrorCreate, e.getMessage());
            }
        }
    }

    private void _callBackError(int error, String msg) {
        if (mListener != null) {
            // The message is the class tag joined directly to the given text.
            mMainHandler.post(() -> mListener.onError(error, TAG + msg));
        }
    }

    /**
     * Integer division truncates: 4096 bytes at 176400 bytes/s gives 23219 µs. byteRate must be
     * non-zero.
     */
    public static long bytesToUs(long size, long byteRate) {
        return size * 1000_000 / byteRate;
    }
}
