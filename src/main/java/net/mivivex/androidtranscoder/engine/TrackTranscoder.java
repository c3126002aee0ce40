/*
 * Abstract per-track transcoding stage. Subclasses set up their codecs and advance the pipeline
 * step by step, while this base keeps the trim window, the decoder and encoder end-of-stream flags
 * and the last written timestamp. checkPtsValid filters frame timestamps by applying the trim
 * start first and then deferring to an optional PtsRebuild.
 */
package net.mivivex.androidtranscoder.engine;

import android.media.MediaFormat;

public abstract class TrackTranscoder {
    public abstract void setup();

    public abstract MediaFormat getDeterminedFormat();

    public abstract boolean stepPipeline(long trimEndUs);

    public void setTrimTime(long startTimeUs, long endTimeUs) {
        mStartTimeUs = startTimeUs;
        mEndTimeUs = endTimeUs;
    }

    public void setDebug(boolean value) {
        mDebug = value;
        // Copies the flag to the PtsRebuild attached now; one attached later keeps its own flag.
        PtsRebuild decoderPtsRebuild = mPtsRebuild;
        if (decoderPtsRebuild != null) {
            decoderPtsRebuild.setDebug(value);
        }
    }

    public PtsRebuild mPtsRebuild;
    public long mStartTimeUs = 0;
    /**
     * The defaults mean no trimming: the start is zero and the end is unbounded.
     */
    public long mEndTimeUs = Long.MAX_VALUE;
    public boolean mIsDecoderEOS;
    public boolean mIsEncoderEOS;
    public boolean mDebug;
    public long mWrittenPresentationTimeUs;

    public long getWrittenPresentationTimeUs() {
        return mWrittenPresentationTimeUs;
    }

    public void setEncoderEOS(boolean eos) {
        mIsEncoderEOS = eos;
    }

    public void setWrittenPresentationTimeUs(long pts) {
        mWrittenPresentationTimeUs = pts;
    }

    /**
     * Completion depends only on encoder end-of-stream, not on the decoder's.
     */
    public boolean isFinished() {
        return mIsEncoderEOS;
    }

    public boolean isDecoderEOS() {
        return mIsDecoderEOS;
    }

    public void setDecoderEOS(boolean decoderEOS) {
        mIsDecoderEOS = decoderEOS;
    }

    public void release() {
        // After release, checkPtsValid falls back to the trim-start test alone.
        mPtsRebuild = null;
    }

    public boolean isDebug() {
        return mDebug;
    }

    public boolean checkPtsValid(long presentationTimeUs) {
        // The start is inclusive, so a timestamp equal to mStartTimeUs passes.
        if (presentationTimeUs < mStartTimeUs) {
            return false;
        }
        if (mPtsRebuild == null) {
            return true;
        }
        return mPtsRebuild.checkPtsValid(presentationTimeUs);
    }
}
