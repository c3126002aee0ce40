/*
 * Groups the plain data passed between the Java tracker wrappers and native code. TrackInfo
 * carries setup options, TrackResult carries per-frame output, and the constant classes name
 * status codes, smoothing modes, states and track types. SingleTargetOfflineTrack.init reads many
 * TrackInfo fields, including the detector paths, offscreen size, field-of-view values,
 * smoothType, the track point and mSingleTargetRect. Only defaults and holders are defined here,
 * and no field is validated.
 */
package com.melsatra.algorithm;

import com.melsatra.graphicpath.render.base.BaseCameraController;

public final class SingleTargetTrackInfo {

    /**
     * Mixes negative failure codes, zero for success and positive codes 5, 6 and 7, so a plain
     * less-than-zero test does not catch every non-success value.
     */
    public static final class TrackErrorCode {
        public static final int PREPARE_ERROR = -1000;
        public static final int INIT_ERROR = -1001;
        public static final int UPDATE_RECOVERY = -1003;
        public static final int UPDATE_FINISH = -1004;
        public static final int SUCCESS = 0;
        public static final int INVALID_XFS_SIZE = 5;
        public static final int INVALID_KERNEL_SIZE = 6;
        public static final int INVALID_FEATURE_SIZE = 7;

        /**
         * A second block running from -4001 to -4005, kept apart from the -1000 range above.
         */
        public static final int FMG_TRACKER_ERROR_INPUT = -4001;
        public static final int FMG_TRACKER_ERROR_VAILD = -4002;
        public static final int FMG_TRACKER_ERROR_FINISH = -4003;
        public static final int FMG_TRACKER_ERROR_RECOVE = -4004;
        public static final int FMG_TRACKER_ERROR_FAILED = -4005;
    }

    /**
     * Mutable settings with public fields and no explicit constructor, so unset strings are null
     * and unset field-of-view values are 0.0f.
     */
    public static final class TrackInfo {
        //track_type;kConfig file path;debug image path
        public String cfgFile;
        public String debugImagePath;
        public String modelPath;
        public BaseCameraController baseCameraController;
        public int playerViewWidth = 0;
        public int playerViewHeight = 0;
        public int videoWidth = 0;
        public int videoHeight = 0;
        public float minFov;
        public float maxFov;
        public float currentFov;
        public String detectorPath;
        public int trackType;
        public String ballDetectorPath;
        /**
         * Offscreen and detect sizes both default to 300 by 300; SingleTargetOfflineTrack.init
         * passes offscreenWidth and offscreenHeight straight to native code.
         */
        public int offscreenWidth = 300;
        public int offscreenHeight = 300;

        public String detectName = "person";
        public SingleTargetRect mSingleTargetRect;
        public String skeletonDetectorPath;
        public String skeletonCachePath;

        public boolean updateFov = true;

        public boolean normalVideo = false;
        /**
         * These defaults of 0.5 and 0.5 reach native code from SingleTargetOfflineTrack.init only
         * when mSingleTargetRect is null.
         */
        public float trackPointX = 0.5f;
        public float trackPointY = 0.5f;
        /**
         * Defaults to NORMAL_SMOOTH, whose value is 2.
         */
        public int smoothType = SMOOTH_TYPE.NORMAL_SMOOTH;
        public boolean enableDebug = false;
        public boolean newPersonTrack = false;
        public int detectType = 0;
        public int detectWidth = 300;
        public int detectHeight = 300;
        public float targetRatio = 0.5f;
        public boolean singleFishEyeVideo = false;

        public static final class SingleTargetRect {
            public double x;
            public double y;
            public double width;
            public double height;
            /**
             * The initializer is a float literal widened to double, so the stored default is
             * 0.8999999761581421 rather than exactly 0.9.
             */
            public double conincideRate = 0.9f;
        }

        private float[] dstRect;

        public static final class SMOOTH_TYPE {
            public static final int NO_SMOOTH = 0;
            public static final int LOWEST_SMOOTH = 1;
            public static final int NORMAL_SMOOTH = 2;
        }
    }

    /**
     * Per-frame output holder. Setters store, and getters return, the same array references with
     * no copying, so every holder of a reference sees writes made to that array.
     */
    public static final class TrackResult {
        private double srcTime;
        private float fov;
        private float[] rect;
        private float[] smoothQuat;
        private float[] unsmoothQuat;
        private float[] smoothBottonMiddlePosition;
        private float[] unsmoothBottonMiddlePosition;
        private float[] smoothSpherePosition;
        private float[] unsmoothSpherePosition;
        private long frameNo;
        private int state;

        public double getSrcTime() {
            return srcTime;
        }

        public void setSrcTime(double srcTime) {
            this.srcTime = srcTime;
        }

        public float getFov() {
            return fov;
        }

        public void setFov(float fov) {
            this.fov = fov;
        }

        public float[] getRect() {
            return rect;
        }

        public void setRect(float[] rect) {
            this.rect = rect;
        }

        public float[] getSmoothQuat() {
            return smoothQuat;
        }

        public void setSmoothQuat(float[] smoothQuat) {
            this.smoothQuat = smoothQuat;
        }

        public float[] getUnsmoothQuat() {
            return unsmoothQuat;
        }

        public void setUnsmoothQuat(float[] unsmoothQuat) {
            this.unsmoothQuat = unsmoothQuat;
        }

        public float[] getSmoothBottonMiddlePosition() {
            return smoothBottonMiddlePosition;
        }

        public void setSmoothBottonMiddlePosition(float[] smoothBottonMiddlePosition) {
            this.smoothBottonMiddlePosition = smoothBottonMiddlePosition;
        }

        public float[] getUnsmoothBottonMiddlePosition() {
            return unsmoothBottonMiddlePosition;
        }

        public void setUnsmoothBottonMiddlePosition(float[] unsmoothBottonMiddlePosition) {
            this.unsmoothBottonMiddlePosition = unsmoothBottonMiddlePosition;
        }

        public float[] getSmoothSpherePosition() {
            return smoothSpherePosition;
        }

        public void setSmoothSpherePosition(float[] smoothSpherePosition) {
            this.smoothSpherePosition = smoothSpherePosition;
        }

        public float[] getUnsmoothSpherePosition() {
            return unsmoothSpherePosition;
        }

        public void setUnsmoothSpherePosition(float[] unsmoothSpherePosition) {
            this.unsmoothSpherePosition = unsmoothSpherePosition;
        }

        public long getFrameNo() {
            return frameNo;
        }

        public void setFrameNo(long frameNo) {
            this.frameNo = frameNo;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void printInfo() {
            StringBuilder sb = new StringBuilder();
            // Builds text only when rect, both quats and both sphere positions are non-null with
            // at least 4, 4, 4, 3 and 3 entries. The BottonMiddlePosition arrays are neither
            // checked nor printed.
            if (getRect() != null && getSmoothQuat() != null && getUnsmoothQuat() != null && smoothSpherePosition != null && unsmoothSpherePosition != null && getRect().length >= 4 && getSmoothQuat().length >= 4 && getUnsmoothQuat().length >= 4 && smoothSpherePosition.length >= 3 && unsmoothSpherePosition.length >= 3) {
                sb.append("state ").append(state)
                        .append(" srcTime ").append(getSrcTime())
                        .append(" fov ").append(getFov())
                        .append(" rect (").append(getRect()[0]).append(",").append(getRect()[1]).append(",").append(getRect()[2]).append(",").append(getRect()[3])
                        .append(" smoothQuat (").append(getSmoothQuat()[0]).append(",").append(getSmoothQuat()[1]).append(",").append(getSmoothQuat()[2]).append(",").append(getSmoothQuat()[3]).append(")")
                        .append(" unsmoothQuat (").append(getUnsmoothQuat()[0]).append(",").append(getUnsmoothQuat()[1]).append(",").append(getUnsmoothQuat()[2]).append(",").append(getUnsmoothQuat()[3]).append(")")

                        .append(" smoothSpherePosition (").append(smoothSpherePosition[0]).append(",").append(smoothSpherePosition[1]).append(",").append(smoothSpherePosition[2]).append(")")
                        .append(" unsmoothSpherePosition (").append(unsmoothSpherePosition[0]).append(",").append(unsmoothSpherePosition[1]).append(",").append(unsmoothSpherePosition[2]).append(")");
            }

        }

        /**
         * Two named values, 0 and 1.
         */
        public static final class TrackState {
            public static final int TRACK_SUCCESS = 0;
            public static final int TRACK_NEW_PERSON_RECOVERY = 1;
        }
    }

    /**
     * Eight codes numbered 1 to 8 with no zero entry, so the default 0 in TrackInfo.trackType
     * matches none of them.
     */
    public static final class TrackType {
        public static final int STAPLE_LT_BASIC = 1;
        public static final int SIAMRPN_LT_BASIC = 2;
        public static final int STAPLE_LT_PERSON = 3;
        public static final int DETECT_LT_PERSON = 4;
        public static final int STAPLE_ST_BASIC = 5;
        public static final int SIAMRPN_ST_BASIC = 6;
        public static final int SIAMRPN_BALL_BASIC = 7;
        public static final int SIAMRPN_HEAD_BASIC = 8;
    }

}
