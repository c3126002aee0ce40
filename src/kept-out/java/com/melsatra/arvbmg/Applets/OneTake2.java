/*
 * Java handle to a native object built from a media url, a BMGSequenceStabilizer, two source times
 * and an array of ForwardDirectionOrientation samples; the handle returned by the static native
 * factory is passed to BMGNativeObjectRef. Once built, the object is queried per timestamp for a
 * ModelState, either directly or through a camera controller. It can also report clip and
 * time-scale tables for a pair of source times, and it accepts an array of OneTakeTimeInfo2
 * settings. The two constructors that create the native object mark it as needing manual freeing,
 * so callers must call release(); finalize() throws if they did not.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.render.gyro.BMGSequenceStabilizer;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.base.BaseCameraController;

public class OneTake2 extends BMGNativeObjectRef {
    /**
     * Set by the first release() call; later release() calls and finalize() check it, so
     * nativeRelease and free run at most once through release().
     */
    protected boolean mReleased;
    private static final String TAG = "OneTake2";

    /**
     * Timing and pose settings handed in bulk to setOneTakeInfo; a fresh instance already
     * describes 750 ms before, 150 ms end cutscene and 750 ms after at scale 0.5, with only the
     * two source times and the quaternion left unset.
     */
    public static final class OneTakeTimeInfo2 {
        private double firstEndSrcTimeMs;                                                          // 0s
        private double secFirstSrcTimeMs;
        private double beforeAnimationDurationMs = 750;
        private double endCutscneDurationMs = 150;                                                 // 0.15s
        private double afterAnimationDurationMs = 750;                                             // 0.75s
        /**
         * Stays null until setQuatXYZW is called; printInfo reads four elements from it.
         */
        private float[] quatXYZW;
        private double scale = 0.5;

        public double getFirstEndSrcTimeMs() {
            return firstEndSrcTimeMs;
        }

        public void setFirstEndSrcTimeMs(double firstEndSrcTimeMs) {
            this.firstEndSrcTimeMs = firstEndSrcTimeMs;
        }

        public double getSecFirstSrcTimeMs() {
            return secFirstSrcTimeMs;
        }

        public void setSecFirstSrcTimeMs(double secFirstSrcTimeMs) {
            this.secFirstSrcTimeMs = secFirstSrcTimeMs;
        }


        public double getBeforeAnimationDurationMs() {
            return beforeAnimationDurationMs;
        }

        public void setBeforeAnimationDurationMs(double beforeAnimationDurationMs) {
            this.beforeAnimationDurationMs = beforeAnimationDurationMs;
        }


        public double getEndCutscneDurationMs() {
            return endCutscneDurationMs;
        }

        public void setEndCutscneDurationMs(double endCutscneDurationMs) {
            this.endCutscneDurationMs = endCutscneDurationMs;
        }

        public double getAfterAnimationDurationMs() {
            return afterAnimationDurationMs;
        }

        public void setAfterAnimationDurationMs(double afterAnimationDurationMs) {
            this.afterAnimationDurationMs = afterAnimationDurationMs;
        }


        public float[] getQuatXYZW() {
            return quatXYZW;
        }

        /**
         * Keeps the caller's array itself rather than a copy, so later edits to that array show
         * through this object.
         */
        public void setQuatXYZW(float[] quatXYZW) {
            this.quatXYZW = quatXYZW;
        }

        public double getScale() {
            return scale;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        /**
         * Needs quatXYZW set to an array of at least four elements; a null or shorter array throws
         * partway through building the text.
         */
        public void printInfo(){
            new StringBuilder().append(" firstEndSrcTimeMs ")
                .append(firstEndSrcTimeMs)
                .append(" secFirstSrcTimeMs ")
                .append(secFirstSrcTimeMs)
                .append(" beforeAnimationDurationMs ")
                .append(beforeAnimationDurationMs)
                .append(" endCutscneDurationMs ")
                .append(endCutscneDurationMs)
                .append(" afterAnimationDurationMs ")
                .append(afterAnimationDurationMs)
                .append(" scale ")
                .append(scale)
                .append(" quatXYZW ")
                .append("(")
                .append(quatXYZW[0])
                .append(" ,")
                .append(quatXYZW[1])
                .append(" ,")
                .append(quatXYZW[2])
                .append(" ,")
                .append(quatXYZW[3])
                .append(" )");
        }
    }

    /**
     * One orientation sample, a source time in ms paired with a quaternion; an array of these goes
     * to native code when the object is created.
     */
    public static final class ForwardDirectionOrientation {
        public double srcTimeMs;
        public float[] quat;

        public double getSrcTimeMs() {
            return srcTimeMs;
        }

        public void setSrcTimeMs(double srcTimeMs) {
            this.srcTimeMs = srcTimeMs;
        }

        public float[] getQuat() {
            return quat;
        }

        public void setQuat(float[] quat) {
            this.quat = quat;
        }
    }

    /**
     * Values for the batteryType argument of the six-argument constructor, 0 for normal and 1 for
     * vertical.
     */
    public static final class BatteryType {
        public static final int BATTERY_NORMAL = 0;
        public static final int BATTERY_VERTICAL = 1;
    }

    /**
     * Returns the handle that the five-argument constructor passes to this(long);
     * old_fixation_time_ receives first_end_src_time and fixation_time receives
     * second_first_src_time, in that order.
     */
    private native static long createNativeWrap(String url,
                                                BMGSequenceStabilizer stabilizer,
                                                double old_fixation_time_,
                                                double fixation_time,
                                                ForwardDirectionOrientation[] orientations);

    /**
     * Same as createNativeWrap with an extra batteryType, expected to be one of the BatteryType
     * constants.
     */
    private native static long createNativeWrap2(String url,
                                                BMGSequenceStabilizer stabilizer,
                                                double old_fixation_time_,
                                                double fixation_time,
                                                ForwardDirectionOrientation[] orientations,
                                                int batteryType);

    private native int[] nativeSetOneTakeInfo(String url, OneTakeTimeInfo2[] 
            orientations);

    private native OneTakeClipAndScaleInfo nativeGetTimeScaleAndClipInfos(double first_end_src_time,
                                                                          double second_first_src_time);

    /**
     * Wraps an existing handle without calling setRequireFreeManually, unlike the two constructors
     * that create the native object.
     */
    public OneTake2(long nativeHandle) {
        super(nativeHandle, TAG);
    }

    public OneTake2(String url,
                    BMGSequenceStabilizer stabilizer,
                    double first_end_src_time,
                    double second_first_src_time,
                    ForwardDirectionOrientation[] orientations) {
        // The native object is created inside this(...) because that call must be the
        // constructor's first statement; setRequireFreeManually can only run after it.
        this(createNativeWrap(url,
                stabilizer,
                first_end_src_time,
                second_first_src_time,
                orientations));

        // Marks the handle as needing an explicit free, which release() supplies by calling free()
        // after nativeRelease().
        setRequireFreeManually();
    }

    public OneTake2(String url,
                    BMGSequenceStabilizer stabilizer,
                    double first_end_src_time,
                    double second_first_src_time,
                    ForwardDirectionOrientation[] orientations,
                    int batteryType){
        this(createNativeWrap2(url,
                stabilizer,
                first_end_src_time,
                second_first_src_time,
                orientations,
                batteryType));

        setRequireFreeManually();
    }


    /**
     * Hands the url and the OneTakeTimeInfo2 array straight to native code and returns its int
     * array unchanged; nothing is checked or copied on the Java side.
     */
    public int[] setOneTakeInfo(String url, OneTakeTimeInfo2[] orientations) {
        return nativeSetOneTakeInfo(url, orientations);
    }

    /**
     * The two times go to native code in the same order as at construction, first end source time
     * then second first source time, and the OneTakeClipAndScaleInfo comes back as native code
     * built it.
     */
    public OneTakeClipAndScaleInfo getTimeScaleAndClipInfos(double first_end_src_time,
                                                            double second_first_src_time) {
        return nativeGetTimeScaleAndClipInfos(first_end_src_time,
                second_first_src_time);
    }

    public void release(){
        new StringBuilder().append(getName()).append(" release");
        // A repeated call stops here, so nativeRelease and free run only on the first call.
        if(mReleased){
            return;
        }
        // The flag is set before the native calls, so a call that re-enters release() while they
        // run also returns early.
        mReleased = true;
        nativeRelease();
        free();
    }

    @Override
    public void finalize() throws Throwable {
        // An instance collected without release() throws IllegalStateException here; an already
        // released one goes to release(), which returns at once because mReleased is true.
        if (!mReleased){
            throw new IllegalStateException(getName()+" not release before finalize ");
        }else{
            release();
        }
        super.finalize();
    }

    public ModelState getModelState(double timestamp_ms) {
        return nativeGetModelState(timestamp_ms);
    }

    /**
     * Same query as getModelState, but the camera controller is also passed to native code along
     * with the timestamp.
     */
    public ModelState getModelState2(BaseCameraController controller, double timestamp_ms){
        return nativeGetModelState2(controller, timestamp_ms);
    }

    private native ModelState nativeGetModelState(double timestamp_ms);

    private native ModelState nativeGetModelState2(BaseCameraController controller, double timestamp_ms);


    private native void nativeRelease();


    /**
     * Holds two separate arrays, time-scale segments and clip ranges, each null until its setter
     * is called; the getters return the stored arrays, not copies.
     */
    public static final class OneTakeClipAndScaleInfo {
        /**
         * A source time range in ms paired with a scale factor.
         */
        public static final class OneTakeTimeScaleInfo {
            // in ms
            public double startSrcMs;
            // in ms
            public double endSrcMs;
            public double scale;

            public double getStartSrcMs() {
                return startSrcMs;
            }

            public void setStartSrcMs(double startSrcMs) {
                this.startSrcMs = startSrcMs;
            }

            public double getEndSrcMs() {
                return endSrcMs;
            }

            public void setEndSrcMs(double endSrcMs) {
                this.endSrcMs = endSrcMs;
            }

            public double getScale() {
                return scale;
            }

            public void setScale(double scale) {
                this.scale = scale;
            }

            public void printInfo(){
                new StringBuilder().append(" startSrcMs ").append(startSrcMs)
                        .append(" endSrcMs ").append(endSrcMs)
                        .append(" scale ").append(scale);
            }
        }

        /**
         * A clip range in source ms plus an end-cutscene time that is measured on the media
         * timeline rather than the source one.
         */
        public static final class OneTakeClipInfo {
            // in ms
            public double clipStartSrcMs;
            // in ms
            public double clipEndSrcMs;
            public double endCutSceneMediaMs;

            public void setClipStartSrcMs(double clipStartSrcMs) {
                this.clipStartSrcMs = clipStartSrcMs;
            }

            public void setClipEndSrcMs(double clipEndSrcMs) {
                this.clipEndSrcMs = clipEndSrcMs;
            }

            public void setEndCutSceneMediaMs(double endCutSceneMediaMs) {
                this.endCutSceneMediaMs = endCutSceneMediaMs;
            }

            public double getClipStartSrcMs() {
                return clipStartSrcMs;
            }

            public double getClipEndSrcMs() {
                return clipEndSrcMs;
            }

            public double getEndCutSceneMediaMs() {
                return endCutSceneMediaMs;
            }

            public void printInfo(){
                new StringBuilder().append(" clipStartSrcMs ").append(clipStartSrcMs)
                        .append(" clipEndSrcMs ").append(clipEndSrcMs)
                        .append(" endCutSceneMediaMs ").append(endCutSceneMediaMs);
            }
        }

        private OneTakeTimeScaleInfo[] mOneTakeTimeScaleInfos;
        private OneTakeClipInfo[] mOneTakeClipInfos;

        public void setOneTakeTimeScaleInfos(OneTakeTimeScaleInfo[] oneTakeTimeScaleInfos) {
            this.mOneTakeTimeScaleInfos = oneTakeTimeScaleInfos;
        }

        public void setOneTakeClipInfos(OneTakeClipInfo[] oneTakeClipInfos) {
            this.mOneTakeClipInfos = oneTakeClipInfos;
        }

        public OneTakeTimeScaleInfo[] getOneTakeTimeScaleInfos() {
            return mOneTakeTimeScaleInfos;
        }

        public OneTakeClipInfo[] getOneTakeClipInfos() {
            return mOneTakeClipInfos;
        }
    }
}
