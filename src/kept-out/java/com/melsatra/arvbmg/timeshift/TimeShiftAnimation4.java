/*
 * Animation of type TIMESHIFT4 that takes a config plus a list of DataSource entries and yields
 * motion clips. init hands both to native code and returns a status, prepare returns another
 * status, and getFileClips returns the clips the native side produced. ErrorCode lists status
 * values: 0 for success and negatives for an invalid data source or no algorithm result.
 */
package com.melsatra.arvbmg.timeshift;

import com.melsatra.arvbmg.common.Animation;
import com.melsatra.arvbmg.common.AnimationFactory;
import com.melsatra.graphicpath.insmedia.previewer2.TimeScale;

import java.util.Arrays;
import java.util.List;

public class TimeShiftAnimation4 extends Animation {

    /**
     * Read once from the enum when the class loads; the constructor passes it with the enum's name
     * to the base class.
     */
    private static final int mType = AnimationFactory.AnimationType.TIMESHIFT4.getType();

    public TimeShiftAnimation4() {
        super(mType, AnimationFactory.AnimationType.TIMESHIFT4.getName());
    }

    public int init(AnimationConfig config, List<DataSource> dataSources) {
        // Returns the native status unchanged; compare it with the ErrorCode constants.
        return nativeInit(config, dataSources);
    }

    public int prepare() {
        return nativePrepare();
    }

    public MotionClip[] getFileClips() {
        return nativeGetFileClips();
    }

    private native int nativeInit(AnimationConfig config, List<DataSource> dataSources);
    private native int nativePrepare();
    private native MotionClip[] nativeGetFileClips();

    public static class AnimationConfig {
        public double defaultDistance = 0.35;
        public double defaultFov = 70.0;
        public double targetFov = 55.0;
        public double targetMinFov = 40.0;
        public boolean disCreteMode = true;
        public boolean debugLogMode = false;
        public String debugLogPath = "";

    }

    /**
     * One output clip: a source video id, the source window in milliseconds, the time scales
     * inside it and the length of an ending cut scene.
     */
    public static class MotionClip {
        public String videoIdentifier;
        public double srcTotalDurationMs;
        public double startSrcTimeMs;
        public double endSrcTimeMs;
        public TimeScale[] timeScales;
        public double endCutSceneDurationMs;

        @Override
        public String toString() {
            return "MotionClip{" +
                    "videoIdentifier=" + videoIdentifier +
                    ", srcTotalDurationMs=" + srcTotalDurationMs +
                    ", startSrcTimeMs=" + startSrcTimeMs +
                    ", endSrcTimeMs=" + endSrcTimeMs +
                    ", timeScales=" + Arrays.toString(timeScales) +
                    ", endCutSceneDurationMs=" + endCutSceneDurationMs +
                    '}';
        }
    }

    public static class ErrorCode {
        public static final int SUCCESS = 0;
        public static final int DATASOURCE_INVALID = -4001;
        public static final int ALGORITHM_NO_RESULT = -4002;
    }
}
