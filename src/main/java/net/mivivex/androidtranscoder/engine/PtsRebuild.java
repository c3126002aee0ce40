/*
 * Base for per-track timestamp rebuilding: it holds the time scales taken from TranscodeInfo, the
 * output frame rate and a count of emitted frames. Subclasses decide which timestamps are valid,
 * nextTimestamp counts frames, and getDiscardPtsUs turns that count into elapsed time.
 */
package net.mivivex.androidtranscoder.engine;

import java.util.List;

public abstract class PtsRebuild {
    public int mCurrentRangeId = -1;
    public long mCurrentPtsUs;
    public List<TranscodeInfo.TimeScale> mAllTimeScales;
    public double mOutputFps;
    public double mFrameDurationUs;
    public long mFrameCount;
    public long rangeBeginMs_;
    public long rangeRawBeginMs_;
    public String mName;
    public boolean mDebug;

    public PtsRebuild(TranscodeInfo transcodeInfo, String name) {
        super();
        mAllTimeScales = transcodeInfo.getAllTimeScales();
        mName = name;
    }

    public abstract boolean checkPtsValid(long presentationTimeUs);

    public String getName() {
        return mName;
    }

    public boolean isDebug() {
        return mDebug;
    }

    public void setDebug(boolean mDebug) {
        this.mDebug = mDebug;
    }

    /**
     * Call after mOutputFps is set; for example, 30 fps gives 33333.33 us.
     */
    public void updateFrameDuration() {
        mFrameDurationUs = 1000 * 1000 / mOutputFps;
    }

    public long nextTimestamp(long timestamp) {
        mCurrentPtsUs = timestamp;
        mFrameCount++;
        return timestamp;
    }

    public double getDiscardPtsUs() {
        // Whole seconds plus leftover frames: at 30 fps, 45 frames give 1,000,000 + 15 × 33333.33
        // = 1,500,000 us. The max with the plain product covers fractional rates.
        double timeUs = (long) (mFrameCount / mOutputFps) * (1000 * 1000) + (long) (mFrameCount % mOutputFps) * mFrameDurationUs;
        return Math.max(timeUs, mFrameCount * mFrameDurationUs);
    }
}
