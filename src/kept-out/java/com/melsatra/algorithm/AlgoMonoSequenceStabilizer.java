/*
 * Wraps a native sequence stabilizer that is prepared once from inputs named by paths and URLs,
 * then asked to update a HybridRender's map. prepare() spreads the PrepareOption fields across one
 * native call and returns its int status. setDebug and updateMap forward directly. release() frees
 * the native side at most once. finalize calls it as well, so an instance the caller already
 * released finalizes with no further native work.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.HybridRender;

public class AlgoMonoSequenceStabilizer extends BMGNativeObjectRef {
    private boolean mReleased;

    private static native long createNativeWrap();
    private native int nativePrepare(
            String offset,
            String extraPath,
            String videoTimestampUrl,
            int gyroType,
            int filterType,
            double delayTimeMs,
            long firstTimestampMs,
            int stabType,
            double fov,
            double distance,
            double fps,
            int mapCols,
            int mapRows,
            int dstCol,
            int dstRow,
            String projectType
    );
    private native void nativeRelease();
    private native void nativeSetDebug(String key, String value);
    private native void nativeUpdateMap(HybridRender hybridRender);

    public AlgoMonoSequenceStabilizer() {
        this(createNativeWrap());
    }

    public AlgoMonoSequenceStabilizer(long nativeRef2) {
        super(nativeRef2, "AlgoMonoSequenceStabilizer");
    }

    /**
     * Fields are passed in the order the native signature declares, and option must be non-null.
     * Unlike the online stabilizer, this form takes extraPath and videoTimestampUrl and has no
     * gyro cache, window or sweep settings.
     */
    public int prepare(PrepareOption option) {
        return nativePrepare(
                option.offset,
                option.extraPath,
                option.videoTimestampUrl,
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
                option.projectType
        );
    }

    public void setDebug(String key, String value) {
        nativeSetDebug(key, value);
    }

    public void updateMap(HybridRender render) {
        nativeUpdateMap(render);
    }

    /**
     * mReleased turns repeat calls into no-ops, and it is set only after nativeRelease and free
     * both return.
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
        // Relies on the mReleased guard: if release() already ran, this call returns at once.
        release();
        super.finalize();
    }

    public static final class ErrorCode {
        public static final int ERROR_PARSE_OFFET = -1;
    }

    public static final class PrepareOption {
        public String offset;

        public String extraPath;
        public String videoTimestampUrl;
        public int  gyroType = 138;
        /**
         * Two defaults differ from the online stabilizer's PrepareOption: filterType is 10 and
         * stabType is 11 here, against 6 and 4 there. The other shared defaults match: gyroType
         * 138, fps 30, map 54x96, output 540x960 and stereographic projection.
         */
        public int  filterType = 10;
        public double delayTimeMs;
        public long  firstTimestampMs;
        public int  stabType = 11;
        public double fov;
        public double distance;
        public double fps = 30.0d;
        public int    map_cols = 54;
        public int    map_rows = 96;
        public int    dstCol = 540;
        public int    dstRow = 960;
        public String projectType = ProjectType.STEREO;

        public static final class ProjectType {
            public static final String EQUIDIST = "equidist";
            public static final String PERSPECTIVE = "perspective";
            public static final String STEREO = "stereographic";
        }
    }
}
