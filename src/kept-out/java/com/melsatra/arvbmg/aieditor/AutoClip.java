/*
 * Wraps a native auto-clip object whose handle comes from nativeCreateObj and is passed to
 * BMGNativeObjectRef. hasCache, init, processFrame and getResult each forward their arguments to a
 * matching native method and return its boolean or int unchanged. The nested classes are plain
 * holders for the output settings and results that cross that boundary. release frees the native
 * side and sets mIsRelease, so finalize does not release the object a second time.
 */
package com.melsatra.arvbmg.aieditor;

import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.util.Stabilizer;

public class AutoClip extends BMGNativeObjectRef {
    /**
     * Set only by release; finalize reads it to decide whether the native object still needs
     * freeing.
     */
    private boolean mIsRelease = false;

    /**
     * Values for AutoClipOutCfg.mode. They are plain int constants rather than an enum, so mode
     * can still hold any other int.
     */
    public static final class AutoClipOutMode{
        // 片段出点：中间
        public static final int CENTER = 0;
        // 片段出点：高分
        public static final int SCORE = 1;
    };

    /**
     * Creates the native object first, then hands its handle to the long constructor.
     */
    public AutoClip(){
        this(nativeCreateObj());
    }

    public AutoClip(long nativeObj) {
        super(nativeObj, "AutoClip");
    }

    public boolean hasCache(AutoClipConfig config){
        return nativeHasCache(config);
    }

    public int init(String[] jpgPaths, String outputFile, Stabilizer stabilizer, AutoClipConfig config){
        return nativeInit(jpgPaths, outputFile, stabilizer, config);
    }

    public int processFrame(FrameExporterSample sample){
        return nativeProcessFrame(sample);
    }

    /**
     * Passes both the output settings and the caller's result holder to native code and returns
     * its int status as is.
     */
    public int getResult(AutoClipOutCfg outCfg, AutoClipResult result){
        return nativeGetResult(outCfg, result);
    }

    /**
     * nativeRelease runs before the flag is set, so if it throws, mIsRelease stays false and
     * finalize will try again.
     */
    public void release(){
        nativeRelease();
        mIsRelease = true;
    }

    /**
     * An object collected without release is released here, so its native memory is still freed.
     */
    public void finalize() throws Throwable {
        if(!mIsRelease)
            release();
        super.finalize();
    }

    public static final class AutoClipResult{
        public AutoClipTimeRange section;
        public AutoClipTimeRange secondarySection;
        public ScoreStruct[] scoreStructs;
        public int[] changePoints;

        public void setSection(AutoClipTimeRange section) {
            this.section = section;
        }

        public void setSecondarySection(AutoClipTimeRange secondarySection) {
            this.secondarySection = secondarySection;
        }

        private void setScoreStructs(ScoreStruct[] scoreStructs){
            this.scoreStructs = scoreStructs;
        }

        private void setChangePoints(int[] changePoints){
            this.changePoints = changePoints;
        }
    }

    public static final class ScoreStruct{
        public String name;
        public float[] scores;

        private void setName(String name) {
            this.name = name;
        }

        private void setScores(float[] scores) {
            this.scores = scores;
        }

        @Override
        public String toString() {
            // Only name is printed; the scores array is left out of the string.
            return "ScoreStruct{" +
                    "name='" + name +
                    '}';
        }
    }

    public static final class  AutoClipTimeRange{
        public long startTime;
        public long endTime;

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        @Override
        public String toString() {
            return "AutoClipTimeRange{" +
                    "startTime=" + startTime +
                    ", endTime=" + endTime +
                    '}';
        }
    }

    /**
     * Output settings for getResult: mode defaults to CENTER, and outTime stays 0.0 unless set.
     */
    public static final class AutoClipOutCfg{
        public int mode = AutoClipOutMode.CENTER;
        public double outTime;
    }


    private static native long nativeCreateObj();
    private native void nativeRelease();
    private native boolean nativeHasCache(AutoClipConfig config);
    private native int nativeInit(String[] jpgPaths, String outputFile, Stabilizer stabilizer, AutoClipConfig config);
    private native int nativeProcessFrame(FrameExporterSample sample);
    private native int nativeGetResult(AutoClipOutCfg outCfg, AutoClipResult result);
}
