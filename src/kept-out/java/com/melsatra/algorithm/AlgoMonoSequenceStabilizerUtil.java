/*
 * Static entry points into native routines that estimate a delay time and extract SLAM pose
 * sequences, plus the plain data holders those routines exchange. The offline delay and pose calls
 * work from a media URL with an offset and a time window. The online delay call instead takes
 * in-memory gyro, exposure and pose arrays. Each public method unpacks one option object into a
 * single native call, and the loader runs at class initialization before any of them. MonoGyroData
 * and MonoExposureData are also what the online stabilizer's feed methods accept.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.util.ARVBMGLibsLoader;

public class AlgoMonoSequenceStabilizerUtil {
    /**
     * Returns the native int status. The caller supplies resultDelayTime, and it is handed to
     * native unchanged as the last argument. savePoseFile and debugPath default to null unless
     * set.
     */
    public static int getDelayTime(GetDelayTimeOptionOffline option, double[] resultDelayTime) {
        return nativeGetDelayTime(option.url, option.offset, option.mediaFileSize, option.enableX264Decoder, option.copyHwAccel, option.mjpegDownloadSampling, option.gyroType, option.filterType, option.startTimeMs, option.endTimeMs, option.videoTimestampUrl, option.extraPath, option.videoFps, option.maxPeriod, option.savePoseFile, option.debugPath, resultDelayTime);
    }

    /**
     * Online form: the gyro, exposure and pose arrays come from the caller rather than from a
     * file, and no url or offset is involved. option must be non-null.
     */
    public static int getDelayTime(GetDelayTimeOptionOnline option, double[] resultDelayTime) {
        return nativeGetDelayTime2(option.firstTimestampMs, option.gyroType, option.filterType, option.videoTimestampUrl, option.gyroData, option.exposureData, option.slamPoseInfos, option.maxPeriod, resultDelayTime);
    }

    /**
     * Returns the array the native call produces for the option's time window. firstTimestampMs
     * has no default and is 0.0 unless set.
     */
    public static SlamPoseInfo[] getSlamPoseInfo(GetPoseInfoOffline option) {
        return nativeGetSlamPoseInfo(option.url, option.offset, option.mediaFileSize, option.enableX264Decoder, option.copyHwAccel, option.mjpegDownloadSampling, option.startTimeMs, option.endTimeMs, option.firstTimestampMs, option.videoTimestampUrl, option.savePoseFile, option.debugPath);
    }

    private static native int nativeGetDelayTime(String url, String offset, long mediaFileSize, boolean enableX264Decoder, boolean copyHwAccel, int mjpegDownloadSampling, int gyroType, int filterType, double startTimeMs, double endTimeMs, String videoTimestampUrl, String extraPath, double videoFps, double maxPeriod, String savePoseFile, String debugPath, double[] resultDelayTime);
    private static native int nativeGetDelayTime2(double firstTimestampMs, int gyroType, int filterType, String videoTimestampUrl, MonoGyroData[] gyroData, MonoExposureData[] exposureData, SlamPoseInfo[] slamPoseInfo, double maxPeriod, double[] resultDelayTime);
    private static native SlamPoseInfo[] nativeGetSlamPoseInfo(String url, String offset, long mediaFileSize, boolean enableX264Decoder, boolean copyHwAccel, int mjpegDownloadSampling, double startTimeMs, double endTimeMs, double firstTimestampMs, String videoTimestampUrl, String savePoseFile, String debugPath);

    static {
        // Runs once at class initialization, which Java completes before any static method of this
        // class runs, so every native call here comes after the loader.
        ARVBMGLibsLoader.load();
    }

    /**
     * The default window is 0 to 15000, the same as GetDelayTimeOptionOffline.
     * mjpegDownloadSampling defaults to 4, copyHwAccel to true and enableX264Decoder to false.
     */
    public static final class GetPoseInfoOffline {
        public double endTimeMs;
        public double firstTimestampMs;
        public double startTimeMs;
        public String url;
        public String offset;
        public long mediaFileSize = 0;
        public boolean enableX264Decoder = false;
        public boolean copyHwAccel = true;
        public int mjpegDownloadSampling = 4;
        public String videoTimestampUrl;
        public String savePoseFile;
        public String debugPath;

        public GetPoseInfoOffline() {
            this.startTimeMs = 0.0d;
            this.endTimeMs = 15000.0d;
        }
    }

    /**
     * Holds one pose sample: arrays r and t plus a timestamp. The setters store the given arrays
     * by reference and the getters return them the same way, so a change through either side is
     * visible to the other.
     */
    public static final class SlamPoseInfo {
        private static final String TAG = "SlamPoseInfo";
        private double[] r;
        private double[] t;
        private double timestampS;

        public double getTimestampS() {
            return this.timestampS;
        }

        public void setTimestampS(double timestampS) {
            this.timestampS = timestampS;
        }

        public double[] getR() {
            return this.r;
        }

        public void setR(double[] r) {
            this.r = r;
        }

        public double[] getT() {
            return this.t;
        }

        public void setT(double[] t) {
            this.t = t;
        }

        /**
         * Needs r with at least one element and t with at least three. A null array throws
         * NullPointerException, and a t shorter than three throws ArrayIndexOutOfBoundsException.
         */
        public void printInfo() {
            StringBuilder sb = new StringBuilder();
            sb.append("timestampS ");
            sb.append(this.timestampS);
            sb.append(" r (");
            sb.append(this.r[0]);
            sb.append(",");
            sb.append(this.r[0]);
            sb.append(",");
            sb.append(this.r[0]);
            sb.append(",");
            sb.append(this.r[0]);
            sb.append(") t (");
            sb.append(this.t[0]);
            sb.append(",");
            sb.append(this.t[1]);
            sb.append(",");
            sb.append(this.t[2]);
            sb.append(")");
        }
    }

    /**
     * One exposure record, passed singly to AlgoMonoOnlineStabilizer.feedExposure or as an array
     * through GetDelayTimeOptionOnline.exposureData.
     */
    public static final class MonoExposureData {
        private double exposureTimeS;
        private double timestampMs;

        public double getTimestampMs() {
            return this.timestampMs;
        }

        public void setTimestampMs(double timestampMs) {
            this.timestampMs = timestampMs;
        }

        public double getExposureTimeS() {
            return this.exposureTimeS;
        }

        public void setExposureTimeS(double exposureTimeS) {
            this.exposureTimeS = exposureTimeS;
        }
    }

    /**
     * One motion sample with three gyro axes, three accelerometer axes and a timestamp. Arrays of
     * these go to AlgoMonoOnlineStabilizer.feedGyroData and to the online delay estimate.
     */
    public static final class MonoGyroData {
        private double accelX;
        private double accelY;
        private double accelZ;
        private double gyroX;
        private double gyroY;
        private double gyroZ;
        private double timestampMs;

        public double getGyroX() {
            return this.gyroX;
        }

        public void setGyroX(double gyroX) {
            this.gyroX = gyroX;
        }

        public double getGyroY() {
            return this.gyroY;
        }

        public void setGyroY(double gyroY) {
            this.gyroY = gyroY;
        }

        public double getGyroZ() {
            return this.gyroZ;
        }

        public void setGyroZ(double gyroZ) {
            this.gyroZ = gyroZ;
        }

        public double getAccelX() {
            return this.accelX;
        }

        public void setAccelX(double accelX) {
            this.accelX = accelX;
        }

        public double getAccelY() {
            return this.accelY;
        }

        public void setAccelY(double accelY) {
            this.accelY = accelY;
        }

        public double getAccelZ() {
            return this.accelZ;
        }

        public void setAccelZ(double accelZ) {
            this.accelZ = accelZ;
        }

        public double getTimestampMs() {
            return this.timestampMs;
        }

        public void setTimestampMs(double timestampMs) {
            this.timestampMs = timestampMs;
        }
    }

    /**
     * The arrays default to null and firstTimestampMs to 0.0. The gyroType 138 and filterType 10
     * defaults match the offline option.
     */
    public static final class GetDelayTimeOptionOnline {
        public MonoExposureData[] exposureData;
        public double firstTimestampMs;
        public MonoGyroData[] gyroData;
        public SlamPoseInfo[] slamPoseInfos;
        public String videoTimestampUrl;
        public int gyroType    = 138;
        public int filterType  = 10;
        public double videoFps = 30.0d;
        public double maxPeriod = 15.0d;
    }

    /**
     * Feeds the offline getDelayTime. mediaFileSize defaults to 0 and the time window to 0 through
     * 15000, the same window GetPoseInfoOffline uses.
     */
    public static final class GetDelayTimeOptionOffline {
        public String url;
        public String offset;
        public long mediaFileSize = 0;
        public boolean enableX264Decoder = false;
        public boolean copyHwAccel = true;
        public int mjpegDownloadSampling = 4;
        public int gyroType = 138;
        public int filterType = 10;
        public double startTimeMs;
        public double endTimeMs;
        public String videoTimestampUrl;
        public String extraPath;
        public double videoFps = 30.0d;
        public double maxPeriod = 15.0d;
        public String savePoseFile;
        public String debugPath;

        public GetDelayTimeOptionOffline() {
            this.startTimeMs = 0.0d;
            this.endTimeMs = 15000.0d;
        }
    }
}
