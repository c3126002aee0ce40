/*
 * Wraps a native online stabilizer that is configured once through prepare and then fed gyro
 * samples, exposure records and frame timestamps. prepare() unpacks a PrepareOption into one
 * native call and returns its int status. After that, updateFov, updateMap and setDebug adjust
 * native state. feedFrame and isMapAvail each take a timestamp and return a boolean from native.
 * release() frees the native side once, and finalize also releases it.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.HybridRender;

public class AlgoMonoOnlineStabilizer extends BMGNativeObjectRef {
    /**
     * Set after the first completed release, so later calls, including the one from finalize, do
     * nothing.
     */
    private boolean mReleased;

    public native void nativeFeedExposure(AlgoMonoSequenceStabilizerUtil.MonoExposureData data);
    public native boolean nativeFeedFrame(double timestampMs);
    public native void nativeFeedGyroData(AlgoMonoSequenceStabilizerUtil.MonoGyroData[] gyroDatas);
    public native boolean nativeIsMapAvail(double timestampMs);
    private native int nativePrepare(
            String offset,
            int gyroType,
            int filterType,
            double delayTimeMs,
            long firstTimestampMs,
            int stabType,
            double fov,
            double YaworPitch,
            double fps,
            int mapCols,
            int mapRows,
            int dstCol,
            int dstRow,
            String projcetType,
            int gyroAvailBufSize,
            int winSize,
            double sweepTimeMs,
            int sweepDirection,
            double raw_yaw
    );
    private native void nativeRelease();
    private native void nativeSetDebug(String key, String value);
    private native void nativeUpdateFov(double fov);
    private native void nativeUpdateMap(HybridRender render);

    private static native long createNativeWrap();

    public AlgoMonoOnlineStabilizer() {
        this(createNativeWrap());
    }

    public AlgoMonoOnlineStabilizer(long nativeRef2) {
        super(nativeRef2, "AlgoMonoSequenceStabilizer");
    }

    /**
     * Fields go to native by position, and several land in differently named slots: distance fills
     * YaworPitch, gyroCacheSize fills gyroAvailBufSize, sweepMode fills sweepDirection, and
     * horizontalAngle fills raw_yaw. option must be non-null.
     */
    public int prepare(PrepareOption option) {
        return nativePrepare(
                option.offset,
                option.gyroType,
                option.filterType,
                option.delayTimeMs,
                option.firstTimestampMs,
                option.stabType,
                option.fov,
                option.distance,
                option.fps,
                option.map_cols,
                option.map_rows,
                option.dstCol,
                option.dstRow,
                option.projectType,
                option.gyroCacheSize,
                option.winSize,
                option.sweepTimeMs,
                option.sweepMode,
                option.horizontalAngle
        );
    }

    public void setDebug(String key, String value) {
        nativeSetDebug(key, value);
    }

    public void updateFov(double fov) {
        nativeUpdateFov(fov);
    }

    public void updateMap(HybridRender render) {
        nativeUpdateMap(render);
    }

    public void feedExposure(AlgoMonoSequenceStabilizerUtil.MonoExposureData data) {
        nativeFeedExposure(data);
    }

    public void feedGyroData(AlgoMonoSequenceStabilizerUtil.MonoGyroData[] gyroDataList) {
        nativeFeedGyroData(gyroDataList);
    }

    public boolean feedFrame(double timestampMs) {
        return nativeFeedFrame(timestampMs);
    }

    public boolean isMapAvail(double timestampMs) {
        return nativeIsMapAvail(timestampMs);
    }

    /**
     * Returns early once mReleased is set. The flag is written after nativeRelease and free, so if
     * either throws, a later call tries again.
     */
    public void release() {
        getName();
        StringBuilder sb = new StringBuilder();
        sb.append(getName());
        sb.append(" release");
        if (this.mReleased) {
            return;
        }
        nativeRelease();
        free();
        this.mReleased = true;
    }

    @Override
    public void finalize() throws Throwable {
        // Releases, then throws, if release() was never called; callers should release explicitly.
        try {
            if (!this.mReleased) {
                String name = getName();
                release();
                throw new IllegalStateException(name + " not release before finalize ");
            }
            release();
        } finally {
            super.finalize();
        }
    }

    public static final class ErrorCode {
        public static final int ERROR_PARSE_OFFET = -1;
    }

    /**
     * Unset numeric fields default to 0 and offset to null. The output defaults to 540x960 and the
     * map to 54 by 96, one tenth of the output in each direction.
     */
    public static final class PrepareOption {
        public String offset;
        public int gyroType = 138;
        public int filterType = 6;
        public double delayTimeMs;
        public long firstTimestampMs;
        public int stabType = 4;
        public double fov;
        public double distance;
        public double fps = 30.0d;
        public int map_cols = 54;
        public int map_rows = 96;
        public int dstCol = 540;
        public int dstRow = 960;
        /**
         * Reaches native as a plain string, so any of the ProjectType constants can be used; the
         * default is the stereographic one.
         */
        public String projectType = ProjectType.STEREO;
        public int gyroCacheSize = 1000;
        public int winSize = 5;
        public double sweepTimeMs;
        public int sweepMode = 0;
        public double horizontalAngle = 3.0d;

        public static final class ProjectType {
            public static final String EQUIDIST = "equidist";
            public static final String PERSPECTIVE = "perspective";
            public static final String STEREO = "stereographic";
        }
    }
}
