/*
 * Pairs a source timestamp with where it maps on the original media playback time and the original
 * monotonic clock time, all as millisecond doubles. The nested mapping is a separate object held
 * by reference from the outer one.
 */
package com.melsatra.arvbmg.amobile3;

public class TimelapseMapTimeInfo {
    // 时间戳（原始毫秒数）
    public double srcTimeMs;

    //轴映射信息
    public TimelapseMapTime mTimelapseMapTime;

    /**
     * Being static, it can be created on its own and attached later with setTimelapseMapTime.
     */
    public static final class TimelapseMapTime {
        // 对应的原始媒体播放时间（原始毫秒数）
        public double originalMediaTimeMs;

        // 对应的原始单调时钟时间（原始毫秒数）
        public double originalMonoClickTimeMs;

        public double getOriginalMediaTimeMs() {
            return originalMediaTimeMs;
        }

        public void setOriginalMediaTimeMs(double originalMediaTimeMs) {
            this.originalMediaTimeMs = originalMediaTimeMs;
        }

        public double getOriginalMonoClickTimeMs() {
            return originalMonoClickTimeMs;
        }

        public void setOriginalMonoClickTimeMs(double originalMonoClickTimeMs) {
            this.originalMonoClickTimeMs = originalMonoClickTimeMs;
        }
    }

    public double getSrcTimeMs() {
        return srcTimeMs;
    }

    public void setSrcTimeMs(double srcTimeMs) {
        this.srcTimeMs = srcTimeMs;
    }

    public TimelapseMapTime getTimelapseMapTime() {
        return mTimelapseMapTime;
    }

    /**
     * Keeps the given reference as is, so later changes made through either reference are seen by
     * both, and null is accepted.
     */
    public void setTimelapseMapTime(TimelapseMapTime mTimelapseMapTime) {
        this.mTimelapseMapTime = mTimelapseMapTime;
    }


    /**
     * Reads the nested fields directly, so calling this while mTimelapseMapTime is null throws
     * NullPointerException.
     */
    public void print() {
        new StringBuilder().append(" timemap info {")
                .append(srcTimeMs)
                .append(",(")
                .append(mTimelapseMapTime.originalMediaTimeMs)
                .append(",")
                .append(mTimelapseMapTime.originalMonoClickTimeMs)
                .append(")}");
    }
}
