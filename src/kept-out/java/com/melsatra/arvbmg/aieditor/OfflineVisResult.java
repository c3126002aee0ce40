/*
 * Passes a byte buffer, a name, a float threshold and three ints to native code through
 * generateSection. The native code writes its output into the HighLightSection the caller
 * supplies, and the int status is returned unchanged. The static block loads the native libraries
 * when the class is first initialized.
 */
package com.melsatra.arvbmg.aieditor;

import com.melsatra.arvbmg.util.ARVBMGLibsLoader;

/**
 * Holds no native handle or state, so any instance can be used for any number of calls.
 */
public class OfflineVisResult {
    public OfflineVisResult() {
    }

    public int generateSection(byte[] data, String name, float threshold, int first, int second, int third, OfflineVisResult.HighLightSection section) {
        return this.nativeGenerateSection(data, name, threshold, first, second, third, section);
    }

    private native int nativeGenerateSection(byte[] data, String name, float threshold, int first, int second, int third, OfflineVisResult.HighLightSection section);

    static {
        // Runs once per class initialization, before any native method of this class can be
        // called.
        ARVBMGLibsLoader.load();
    }

    public static final class HighLightSection {
        /**
         * Stays null until setTimeRanges is called, so readers must handle a null array.
         */
        private OfflineVisResult.TimeRange[] timeRanges;

        public HighLightSection() {
        }

        public OfflineVisResult.TimeRange[] getTimeRanges() {
            return this.timeRanges;
        }

        public void setTimeRanges(OfflineVisResult.TimeRange[] timeRanges) {
            this.timeRanges = timeRanges;
        }
    }

    /**
     * Start and end are plain ints with no unit fixed by this code; toString prints both under
     * their field names.
     */
    public static final class TimeRange {
        private int startTime_;
        private int endTime_;

        public TimeRange() {
        }

        public void setStartTime(int startTime) {
            this.startTime_ = startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime_ = endTime;
        }

        public int getStartTime() {
            return this.startTime_;
        }

        public int getEndTime() {
            return this.endTime_;
        }

        public String toString() {
            return "TimeRange{startTime = " + this.startTime_ + ", endTime_  = " + this.endTime_ + "}";
        }
    }
}
