/*
 * Wraps a native long-video auto-clip engine behind a Java handle. The constructor creates the
 * native object, and each public method passes its arguments to a matching native call and returns
 * that call's int or boolean unchanged. Output comes back by filling holder objects the caller
 * passes in: LongAutoClipFrames for the phase-one frame map and LongAutoClipResult for the scored
 * ranges. The Java side checks no call order. Its only state is the released flag, which finalize
 * reads.
 */
package com.melsatra.arvbmg.aieditor;

import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.util.Stabilizer;

import java.util.Arrays;

public class LongAutoClip extends BMGNativeObjectRef {

    /**
     * Set by release() and read by finalize, so that an object already released by hand is not
     * released a second time when it is collected.
     */
    private boolean mIsRelease = false;

    private static native long nativeCreateObj();

    /**
     * Hands the raw native pointer and the name "LongAutoClip" to the base class; public callers
     * reach it only through the no-argument constructor.
     */
    private LongAutoClip(long nativeObj) {
        super(nativeObj, "LongAutoClip");
    }

    public LongAutoClip() {
        // The native object is created before the Java object exists, and its handle goes straight
        // to the base constructor.
        this(nativeCreateObj());
    }

    /**
     * Check if the autoclip calculation result has cached
     *
     * @param cliConfig autoclip extractor config
     * @return true if the result has cached, false if not
     */
    public boolean hasCache(AutoClipConfig cliConfig) {
        return nativeHasCache(cliConfig);
    }

    /**
     * The native side interprets the urls array, the cache directory and the stabilizer; the int
     * it returns is passed back without any check here.
     */
    public int init(String[] urls, String cacheDir, Stabilizer stabilizer, AutoClipConfig config) {
        return nativeInit(urls, cacheDir, stabilizer, config);
    }

    /**
     * processFrame and processFrame2 differ only in the third native argument: false here, true in
     * processFrame2, which selects the isUseSecondPassConfig path.
     */
    public int processFrame(FrameExporterSample frame0, FrameExporterSample frame1) {
        return nativeProcessFrame(frame0, frame1, false);
    }

    public int processFrame2(FrameExporterSample frame0, FrameExporterSample frame1) {
        return nativeProcessFrame(frame0, frame1, true);
    }

    /**
     * Fills frames.timeStamp through the native call and returns the native status code.
     */
    public int getPhaseOneFrameMap(LongAutoClipFrames frames) {
        return nativeGetPhaseOneFrameMap(frames);
    }

    /**
     * Takes one sample per call.
     */
    public int phaseTwoProcess(FrameExporterSample sample) {
        return nativePhaseTwoProcess(sample);
    }

    /**
     * Fills result.autoClipRanges; the caller keeps ownership of the holder and reads it after the
     * call returns.
     */
    public int getResult(LongAutoClipResult result) {
        return nativeGetResult(result);
    }

    public void release() {
        // The native release runs first and the flag is set only afterwards, so finalize still
        // sees the object as live if nativeRelease throws.
        nativeRelease();
        mIsRelease = true;
    }

    @Override
    public void finalize() throws Throwable {
        // An object dropped without release() is released here, so its native memory is still
        // freed.
        if (!mIsRelease) {
            release();
        }
        super.finalize();
    }

    private native void nativeRelease();

    private native boolean nativeHasCache(AutoClipConfig config);

    private native int nativeInit(String[] urls, String cachedDir, Stabilizer stabilizer, AutoClipConfig autoClipConfig);

    private native int nativeProcessFrame(FrameExporterSample frame0, FrameExporterSample frame1, boolean isUseSecondPassConfig);

    private native int nativeGetPhaseOneFrameMap(LongAutoClipFrames frames);

    private native int nativePhaseTwoProcess(FrameExporterSample outputYuv);

    private native int nativeGetResult(LongAutoClipResult result);


    /**
     * Public native entry point with no Java wrapper; it takes a single path and returns an int
     * status.
     */
    public native int TC1Process(String path);

    /**
     * One scored time span: start and end in milliseconds as doubles, plus a float score.
     */
    public static final class LongAutoClipRange {

        public double startTimeMs;
        public double endTimeMs;
        public float maxScore;

        private void setStartTimeMs(double startTimeMs) {
            this.startTimeMs = startTimeMs;
        }

        private void setEndTimeMs(double endTimeMs) {
            this.endTimeMs = endTimeMs;
        }

        private void setMaxScore(float maxScore) {
            this.maxScore = maxScore;
        }

        @Override
        public String toString() {
            return "LongAutoClipRange{" +
                    "startTimeMs=" + startTimeMs +
                    ", endTimeMs=" + endTimeMs +
                    ", maxScore=" + maxScore +
                    '}';
        }
    }

    /**
     * toString prints the array through Arrays.toString, which yields "null" while autoClipRanges
     * is unset.
     */
    public static final class LongAutoClipResult {
        public LongAutoClipRange[] autoClipRanges;

        private void setAutoClipRanges(LongAutoClipRange[] autoClipRanges) {
            this.autoClipRanges = autoClipRanges;
        }

        @Override
        public String toString() {
            return "LongAutoClipResult{" +
                    "autoClipRanges=" + Arrays.toString(autoClipRanges) +
                    '}';
        }
    }

    /**
     * Unlike the other holders, this one has a public setter and is not final.
     */
    public static class LongAutoClipFrames {

        public double[] timeStamp;

        public void setTimeStamp(double[] timeStamp) {
            this.timeStamp = timeStamp;
        }

        @Override
        public String toString() {
            return "LongAutoClipFrames{" +
                    "timeStamp=" + Arrays.toString(timeStamp) +
                    '}';
        }
    }

}
