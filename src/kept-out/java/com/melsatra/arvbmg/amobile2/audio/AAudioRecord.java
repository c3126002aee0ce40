/*
 * Captures PCM audio on a background thread and passes each chunk, with a timestamp, to a
 * callback. The constructor builds the AudioRecord and adopts the sample rate the device reports.
 * start() reads fixed-size chunks until release() sets mReleased. The record thread then stops and
 * releases the recorder and counts down mSyncStopLatch, which release() waits on. Timestamps come
 * from an AudioTimestamp advanced by each read's byte count.
 */
package com.melsatra.arvbmg.amobile2.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.melsatra.arvbmg.amobile2.ALog;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

/**
 * Real time audio record, output buffer through callback
 *
 */
public class AAudioRecord {

    private static final String TAG = "AAudioRecord";

    private AudioRecord mAudioRecord;
    private AudioRecordConfig mAudioRecordConfig;
    private AudioRecordCallback mAudioRecordCallback;
    /**
     * Counted down once by the record thread after the AudioRecord is released;
     * release() blocks on it.
     */
    private CountDownLatch mSyncStopLatch = new CountDownLatch(1);
    private volatile boolean mReleased;
    private boolean mStarted;
    private final AudioTimestamp mTimestamp;
    /**
     * Long.MIN_VALUE marks that no timestamp has been produced since the last start; increaseTime
     * replaces it on the first successful read.
     */
    private long mFirstTimeUs = Long.MIN_VALUE;
    private boolean mDebug;
    private int mErrorTimes;
    private long mLastTimeUs;


    public static final class AudioRecordConfig {
        public int audioSource = MediaRecorder.AudioSource.CAMCORDER;
        public int sampleRateInHz = 44100;
        public int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

        public int getSamplePerChannel() {
            return audioFormat == AudioFormat.ENCODING_PCM_16BIT ? 2 : 1;
        }

        public int byteRate() {
            // Bytes per second of PCM, e.g. 44100 Hz × 2 bytes × 2 channels = 176400, which
            // bitRate turns into 1411200.
            return sampleRateInHz * getSamplePerChannel() * getChannel();
        }

        public int bitRate() {
            return byteRate() * 8;
        }

        public int audioFormatChannels() {
            int channelCount = getChannel();
            switch (channelCount) {
                case 1:
                    return AudioFormat.CHANNEL_IN_MONO;
                case 2:
                    return AudioFormat.CHANNEL_IN_STEREO;
                default:
                    throw new RuntimeException("Invalid number of channels: " + channelCount);
            }
        }

        public int getChannel() {
            // Any channelConfig other than CHANNEL_IN_STEREO counts as one channel.
            return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        }

        public int frameSize() {
            // Bytes per read: 2048 for stereo, 1024 for mono, about 11.6 ms of audio at 176400
            // bytes/s.
            return getChannel() * 1024;
        }


        public int audioRecordBufferFrames() {
            return 50;
        }

        public int bufferPoolMaxSize() {
            return 500;
        }

        /**
         * check if configuration is valid
         */
        public void checkValid() {
            if (getChannel() != 1 && getChannel() != 2) {
                throw new IllegalArgumentException("error audio channel " + getChannel());
            }
        }
    }

    /**
     * callback output pcm buffer, etc
     */
    public interface AudioRecordCallback {
        /**
         * @param buffer   pcm data buffer
         * @param timeUs   audio time in microsecond
         */
        void onAudioRecordData(ByteBuffer buffer, long timeUs, boolean playback);

        void onError(int errorCode);

        void onFirstAudioSystemTime(long timeNs);
    }

    public AAudioRecord(AudioRecordConfig audioRecordConfig) {
        audioRecordConfig.checkValid();
        int bufferSizeInByte = AudioRecord.getMinBufferSize(audioRecordConfig.sampleRateInHz, audioRecordConfig.channelConfig, audioRecordConfig.audioFormat);
        try {
            mAudioRecord = new AudioRecord(audioRecordConfig.audioSource, audioRecordConfig.sampleRateInHz, audioRecordConfig.channelConfig, audioRecordConfig.audioFormat, bufferSizeInByte);
        } catch (IllegalArgumentException e) {
            ALog.e("mAudioRecord create error");

            e.printStackTrace();
            throw e;
        }

        mAudioRecordConfig = audioRecordConfig;
        // The rate the recorder reports replaces the requested one in the caller's config, so
        // byteRate() and the timestamps use the actual rate.
        mAudioRecordConfig.sampleRateInHz = mAudioRecord.getSampleRate();
        mTimestamp = new AudioTimestamp(mAudioRecordConfig.byteRate());
    }

    public void setAudioRecordCallback(AudioRecordCallback audioRecordCallback) {
        mAudioRecordCallback = audioRecordCallback;
    }

    public void setDebug(boolean debug) {
        this.mDebug = debug;
    }

    public boolean isDebug() {
        return mDebug;
    }

    /**
     * start audio record
     */
    public void start() {
        mStarted = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    mAudioRecord.startRecording();
                } catch (IllegalArgumentException | IllegalStateException e) {
                    ALog.e("mAudioRecord start error");

                    e.printStackTrace();
                    // On a failed start the recorder is released here and the latch counted down,
                    // so a later release() does not wait forever.
                    mAudioRecord.release();
                    mAudioRecord = null;
                    mSyncStopLatch.countDown();
                    return;
                }
                // Reset so the first successful read after start reports onFirstAudioSystemTime.
                mFirstTimeUs = Long.MIN_VALUE;
                mErrorTimes = 0;
                // Each pass blocks in read() for one chunk, so release() takes effect only after
                // the read in progress returns.
                while (!mReleased) {
                    read(false);
                }
                try {
                    // Stop failures are only logged so the recorder is still released and the
                    // latch still counted down below.
                    mAudioRecord.stop();
                } catch (IllegalStateException e) {
                    ALog.e("mAudioRecord stop error");

                    e.printStackTrace();
                }
                if (mAudioRecord != null) {
                    mAudioRecord.release();
                    mAudioRecord = null;
                }
                mSyncStopLatch.countDown();
            }
        }).start();
    }

    public void release() {
        if (mReleased) {
            return;
        }
        mReleased = true;
        // With no record thread running, nothing else owns the recorder, so it is released on the
        // caller's thread.
        if (!mStarted) {
            mAudioRecord.release();
            mAudioRecord = null;
            return;
        }
        try {
            // Blocks until the record thread has stopped and released the recorder; if
            // interrupted, returns without waiting further.
            mSyncStopLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private boolean read(boolean playback) {
        // A new direct buffer per read means a buffer passed to the callback is not overwritten by
        // later reads.
        ByteBuffer readByteBuffer = ByteBuffer.allocateDirect(mAudioRecordConfig.frameSize());
        readByteBuffer.clear();
        long start = System.nanoTime();
        int readSize = mAudioRecord.read(readByteBuffer, mAudioRecordConfig.frameSize());
        if (isDebug()) {
            long endTime = System.nanoTime();
            long readTimeCost = endTime - start;
            float costMs = readTimeCost / 1e6f;
            // Debug timing compares wall-clock time in read() with the audio duration of the bytes
            // returned.
            float shouldCostMs = AudioTimestamp.bytesToMillis(readSize, mAudioRecordConfig.byteRate());
            float delay = costMs - shouldCostMs;

            ALog.i("read thread - reading took:" + costMs + "ms should be:" + shouldCostMs + "ms delay:" + delay + "ms mAudioRecordConfig.frameSize() " + mAudioRecordConfig.frameSize() + " readSize " + readSize + " mReadByteBuffer " + readByteBuffer.toString());

        }
        if (readSize > 0) {
            // The timestamp is advanced by this chunk's bytes before the callback, which receives
            // the updated mLastTimeUs.
            increaseTime(readSize,false);
            // Position stays 0 after clear(), so the consumer sees exactly the readSize bytes
            // read.
            readByteBuffer.limit(readSize);
            mAudioRecordCallback.onAudioRecordData(readByteBuffer, mLastTimeUs, playback);
            mErrorTimes = 0;
        } else {
            ALog.e("audio record read error "+ readSize);
            mErrorTimes++;
            // onError fires on the 11th consecutive failure and on every further one until a read
            // succeeds.
            if (mErrorTimes > 10) {
                mAudioRecordCallback.onError(readSize);
            }
        }
        return true;
    }

    private void increaseTime(int readSize,boolean justUpdate) {
        long mediaTimeUs = mTimestamp.increaseUs(readSize);
        mLastTimeUs = mediaTimeUs;
        if (mFirstTimeUs == Long.MIN_VALUE) {
            mFirstTimeUs = mediaTimeUs;
            // Reported in nanoseconds: the microsecond media time times 1000.
            mAudioRecordCallback.onFirstAudioSystemTime(mediaTimeUs * 1000);
        }
    }

}
