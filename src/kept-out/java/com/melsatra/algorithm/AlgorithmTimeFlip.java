/*
 * Exposes one static native computation, getResult, which takes a string array, a TimeflipConfig,
 * a VideoAsset and a TimeFlipDataResult, and returns an int status named by TimeFlipErrorCode. The
 * result object is handed to native code rather than returned. The native libraries are loaded in
 * a static initializer, so they are in place before the first native call. TimeFlipDataResult
 * holds two two-dimensional arrays of records, one clockwise and one anticlockwise, each record
 * carrying a timestamp in seconds and roll and yaw angles in radians.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.util.ARVBMGLibsLoader;
import com.melsatra.graphicpath.render.source.VideoAsset;
import com.melsatra.graphicpath.render.util.Stabilizer;

public class AlgorithmTimeFlip {

    static {
        // Runs once when the class is initialized, which happens before getResult can reach
        // nativeGetResult.
        ARVBMGLibsLoader.load();
    }

    /**
     * Settings passed whole to native code; the defaults give a 640 by 320 render size, detection
     * off, posture 0 and no camera face reversal.
     */
    public static final class TimeflipConfig {
        public String modelPath;
        // The cache path for current project
        public String cacheDir;
        public boolean debug;
        public long duration;
        public int renderWidth = 640;
        public int renderHeight = 320;
        /**
         * Also passed to nativeGetResult as a separate argument, read from this field by
         * getResult.
         */
        public Stabilizer stabilizer;
        public boolean useDetect = false;

        public boolean cameraFaceReverse = false;
        public int cameraPosture = 0;
    }

    public static final class TimeFlipDataResult {
        public static final class TimeFlipData {
            private double timestampS;// unit second
            /**
             * Roll angle in radians; rawRollRadian is kept beside it as a separate value with its
             * own accessors.
             */
            private double rollRadian;
            private double rawRollRadian;
            private double yawRadian;

            public double getTimestampS() {
                return timestampS;
            }

            public void setTimestampS(double timestampS) {
                this.timestampS = timestampS;
            }

            public double getRollRadian() {
                return rollRadian;
            }

            public void setRollRadian(double rollRadian) {
                this.rollRadian = rollRadian;
            }

            public double getRawRollRadian() {
                return rawRollRadian;
            }

            public void setRawRollRadian(double rawRollRadian) {
                this.rawRollRadian = rawRollRadian;
            }

            public double getYawRadian() {
                return yawRadian;
            }

            public void setYawRadian(double yawRadian) {
                this.yawRadian = yawRadian;
            }

            public void printInfo() {
                StringBuilder buffer = new StringBuilder();
                buffer.append("timestampS ").append(getTimestampS())
                        .append(" rollRadian ").append(rollRadian)
                        .append("\u3000rawRollRadian").append(rawRollRadian);
            }
        }

        /**
         * Indexed on two levels; the getters and setters hand over the array reference itself,
         * with no copy.
         */
        private TimeFlipData[][] clockWiseData;

        private TimeFlipData[][] antiClockWiseData;

        public TimeFlipData[][] getClockWiseData() {
            return clockWiseData;
        }

        public void setClockWiseData(TimeFlipData[][] clockWiseData) {
            this.clockWiseData = clockWiseData;
        }

        public TimeFlipData[][] getAntiClockWiseData() {
            return antiClockWiseData;
        }

        public void setAntiClockWiseData(TimeFlipData[][] antiClockWiseData) {
            this.antiClockWiseData = antiClockWiseData;
        }
    }

    public static int getResult(String[]eqList, TimeflipConfig config, VideoAsset videoAssets , TimeFlipDataResult result, double fillStartTime, int preridctTaskFlag) {
        // config must be non-null, since config.stabilizer is read here before the native call and
        // a null config throws NullPointerException; the returned int is a status to compare with
        // TimeFlipErrorCode.
        return nativeGetResult(eqList, config.stabilizer, config, videoAssets, result, fillStartTime, preridctTaskFlag);
    }

    private static native int nativeGetResult(String[]eqList, Stabilizer stabilizer, TimeflipConfig timeFlipConfig, VideoAsset videoAssetsList, TimeFlipDataResult result, double fillStartTime, int preridctTaskFlag);

    public final static class TimeFlipErrorCode {
        //success
        public static final int SUCCESS = 0;
        //gyro data not eixt
        public static final int NO_GYRO_DATA = -501;
        //gyro data not well fixed
        public static final int NOT_FIX_GYRO_DATA = -502;
        //gyro item not filled
        public static final int NO_GYRO_ITEM = -503;
    }
}
