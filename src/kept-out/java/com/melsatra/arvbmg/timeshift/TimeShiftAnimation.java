/*
 * Wraps a native time-shift animation built from tracker sequences, time-shift results, speed
 * items and a config. The public constructor runs nativeProcessAnimation and hands the returned
 * handle to the base class, so the native work happens during construction. prepare and the
 * getters then query that native object. getFrameInterval is static and needs no instance.
 */
package com.melsatra.arvbmg.timeshift;

import com.melsatra.algorithm.AlgoTimeStill;
import com.melsatra.algorithm.VideoSpeedParseUtil;
import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.common.Section;
import com.melsatra.arvbmg.common.TrackVideoInfo;
import com.melsatra.arvbmg.common.TrackerSequence;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

import java.util.List;

public class TimeShiftAnimation extends BMGNativeObjectRef {

    private TimeShiftAnimation(long nativeObjRef) {
        super(nativeObjRef, "TimeShiftAnimation");
    }

    public TimeShiftAnimation(TrackerSequence clipTimeStills, TimeShiftResult timeShiftResult,
                              TrackVideoInfo remind, TrackVideoInfo first, AlgoTimeStill.TimeStillRange[] filters,
                              VideoSpeedParseUtil.SpeedItem[] speedItems, TimeShiftAnimation.TimeShiftAnimCfg config) {
        // The sequence lists are read from timeShiftResult, remind and first before the native
        // call, so a null in any of them throws NullPointerException first. remind's sequences
        // fill the trackerSequences parameter and first's fill the sequences parameter.
        super(nativeProcessAnimation(clipTimeStills, timeShiftResult.sequences, remind.trackerSequences, first.trackerSequences,
                filters, speedItems, config), "TimeShiftAnimation");
    }

    private native static long nativeProcessAnimation(TrackerSequence clipTimeStills,
                                                      List<TimeShiftSequence> timeShiftSequences,
                                                      List<TrackerSequence> trackerSequences,
                                                      List<TrackerSequence> sequences,
                                                      AlgoTimeStill.TimeStillRange[] filters,
                                                      VideoSpeedParseUtil.SpeedItem[] speedItems, TimeShiftAnimCfg config);

    public boolean prepare() {
        // Returns the native result as a boolean; false signals that preparation did not succeed.
        return nativePrepare();
    }

    public ModelState getModelState(double timeMs) {
        // timeMs is passed through unchanged; the native side maps it to a model state.
        return nativeGetModelState(timeMs);
    }

    public Section[] getBigResultSections() {
        return nativeGetBigResultSections();
    }

    public Section[] getSmallResultSections() {
        return nativeGetSmallResultSections();
    }

    private native boolean nativePrepare();

    private native ModelState nativeGetModelState(double timeMs);

    private native Section[] nativeGetBigResultSections();

    private native Section[] nativeGetSmallResultSections();

    private native TimeShiftScale[] nativeGetRecommandTimeScals();

    /**
     * Returns the native list of time ranges, each with a scale factor.
     */
    public TimeShiftScale[] getRecommandTimeScals() {
        return nativeGetRecommandTimeScals();
    }

    public static double getFrameInterval(double duration) {
        // Static, so it can run before any animation is built; the duration is passed to native
        // code unchanged.
        return nativeGetFrameInterval(duration);
    }

    private static native double nativeGetFrameInterval(double duration);

    public static class TimeShiftAnimCfg{
        /**
         * Takes a TimeShiftAnimLevel value; NORMAL (0) is the default and EASY is 1.
         */
        public int level = TimeShiftAnimLevel.NORMAL;
        public double timelapseInterval = 33.0;
        public boolean debug = false;
        public double videoDurtionMs = 0.0;
        public double minStillDistance = 2000;
        public double minStillDuration = 5000;
        public double defaultStateDistance = 0.6;
        public double defaultStateFov = 100.0;
        public double targetStateFov = 70.0;
        public double trimStartTime;
        public double trimEndTime;
        public String debugDir;
        public long dropDurationThresh;

    }

    /**
     * Returned by getRecommandTimeScals; holds one factor over a start and end time, and toString
     * prints all three fields.
     */
    public static class TimeShiftScale {
        public double factor;
        public double startTime;
        public double endTime;
        public void setFactor(double factor) {
            this.factor = factor;
        }

        public void setStartTime(double startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(double endTime) {
            this.endTime = endTime;
        }

        @Override
        public String toString() {
            return "TimeShiftScale{" +
                    "factor=" + factor +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    '}';
        }
    }

    /**
     * Int constants for TimeShiftAnimCfg.level rather than an enum, so any int can be stored
     * there.
     */
    public final static class TimeShiftAnimLevel{
        public final static int NORMAL = 0;
        public final static int EASY = 1;
    }
}
