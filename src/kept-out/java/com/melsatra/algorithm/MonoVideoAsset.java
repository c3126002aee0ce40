/*
 * Wraps a native object opened on a video file path, through which extra info, phone info and gyro
 * samples are read and written. appendGyroInfo buffers gyro samples in a Java list. writeGyroInfo
 * pushes them to native in one batch, either when the list reaches gyroTopLimit or, at any
 * non-zero size, when commitPhoneInfo runs just before it writes the phone info. The nested
 * classes are plain data carriers handed to or returned from the native calls. release must be
 * called before the instance is collected.
 */
package com.melsatra.algorithm;

import com.melsatra.algorithm.AlgoMonoSequenceStabilizerUtil.MonoExposureData;
import com.melsatra.algorithm.AlgoMonoSequenceStabilizerUtil.MonoGyroData;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

import java.util.ArrayList;
import java.util.List;

public class MonoVideoAsset extends BMGNativeObjectRef {
    /**
     * Gyro samples not yet handed to native. The list is cleared only after a successful append,
     * so after a failure the samples stay queued and are sent again with the next batch.
     */
    List<MonoGyroData> gyroList = new ArrayList<>();
    /**
     * Batch size for appendGyroInfo. With 10000, the first 9999 appends return 0 without a native
     * call, and the 10000th sends all 10000 samples at once. The field is public and read on each
     * append, so a change applies from the next call.
     */
    public int gyroTopLimit = 10000;
    /**
     * Guards release so the native object and the base-class handle are freed only once.
     */
    private boolean mReleased;

    public MonoVideoAsset(String path) {
        // The native handle is created from the path and passed as the first super argument;
        // release is the only shown path that frees it.
        super(createNativeWrap(path), "MonoVideoAsset");
        setRequireFreeManually();
    }

    private static native long createNativeWrap(String path);


    private native void nativeRelease();

    public void release() {
        if (mReleased) {
            return;
        }
        // The native release runs before free(), and the flag is set only after both, so a
        // repeated call does nothing.
        nativeRelease();
        free();
        mReleased = true;
    }

    /**
     * The public methods below reach these reader and writer natives, passing their arguments
     * through unchanged.
     */
    private native ExtraInfo nativeReadExtraInfo();

    private native int nativeAppendGyroInfo(MonoGyroData[] gyroList);

    private native int nativeWriteExtraInfo(ExtraInfo info);

    @Override
    public void finalize() throws Throwable {
        // Finalizing an unreleased instance throws instead of cleaning up, and super.finalize is
        // skipped. When the instance is already released, release returns at once.
        if (!mReleased) {
            throw new IllegalStateException(getName() + " not release before finalize ");
        }
        release();
        super.finalize();
    }


    /**
     * Writes only the given ExtraInfo; gyro samples buffered by appendGyroInfo are not flushed
     * here.
     */
    public int writeExtraInfo(ExtraInfo extraInfo) {
        return nativeWriteExtraInfo(extraInfo);
    }

    /**
     * Field defaults are a first timestamp of 1000 ms, horizontal sweep mode and fps 30; lenType
     * and the gyro and exposure arrays start null.
     */
    public static final class ExtraInfo {
        public double firstTimestampMs = 1000;
        public double delayTimeMs;
        public double sweepTimeMs;
        public int sweepMode = SweepMode.HorizonalSweepMode;
        public String cameraName = CameraName.HUAWEI_4;
        public String lenType;
        public MonoGyroData[] gyroData;
        public MonoExposureData[] exposureData;
        public int fps=30;

        public double getFirstTimestampMs() {
            return firstTimestampMs;
        }

        public void setFirstTimestampMs(double firstTimestampMs) {
            this.firstTimestampMs = firstTimestampMs;
        }

        public double getDelayTimeMs() {
            return delayTimeMs;
        }

        public void setDelayTimeMs(double delayTimeMs) {
            this.delayTimeMs = delayTimeMs;
        }

        public double getSweepTimeMs() {
            return sweepTimeMs;
        }

        public void setSweepTimeMs(double sweepTimeMs) {
            this.sweepTimeMs = sweepTimeMs;
        }

        public int getSweepMode() {
            return sweepMode;
        }

        public void setSweepMode(int sweepMode) {
            this.sweepMode = sweepMode;
        }

        public String getCameraName() {
            return cameraName;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        public String getLenType() {
            return lenType;
        }

        public void setLenType(String lenType) {
            this.lenType = lenType;
        }

        public MonoGyroData[] getGyroData() {
            return gyroData;
        }

        public void setGyroData(MonoGyroData[] gyroData) {
            this.gyroData = gyroData;
        }

        public MonoExposureData[] getExposureData() {
            return exposureData;
        }

        public void setExposureData(MonoExposureData[] exposureData) {
            this.exposureData = exposureData;
        }

        public static final class SweepMode {
            public static final int HorizonalSweepMode = 0;
            public static final int VerticalSweepMode = 1;
        }

        public static final class CameraName {
            public static final String HUAWEI_4 = "Huawei_4";
        }

        public int getFps() {
            return fps;
        }

        public void setFps(int fps) {
            this.fps = fps;
        }

        public static final class LenType {
            public static final String WIDE_ANDLE = "wideAngle";
            public static final String ULTRA_WIDE_ANGLE = "ultraWideAngle";
            public static final String FRONT = "front";
        }
    }

    private native int nativeWritePhoneInfo(PhoneInfo phoneInfo);

    private native PhoneInfo nativeReadPhoneInfo(OpenMode mode);

    // flushes buffered gyro data to native once at least limitSize samples are queued
    private int writeGyroInfo(int limitSize) {
        if (gyroList.size() >= limitSize) {
            // Returns the native status. On a non-zero status the list is kept intact for a retry;
            // below the limit, 0 is returned without touching native.
            int ret = nativeAppendGyroInfo(gyroList.toArray(new MonoGyroData[gyroList.size()]));
            if (ret == 0) {
                gyroList.clear();
            }
            return ret;
        }

        return 0;
    }

    public int appendGyroInfo(MonoGyroData gyroData) {
        gyroList.add(gyroData);
        // Returns 0 while buffering, or the native result when this sample completes a batch.
        return writeGyroInfo(gyroTopLimit);
    }

    public int commitPhoneInfo(PhoneInfo phoneInfo) {
        // A limit of 1 flushes whatever is queued, however small, so every buffered sample reaches
        // native before the phone info; an empty queue skips the native append.
        int ret = writeGyroInfo(1);
        // If the flush fails, its code is returned and the phone info is not written.
        if (ret != 0) {
            return ret;
        }
        return nativeWritePhoneInfo(phoneInfo);
    }

    /**
     * The mode's flags go to native unchanged; nothing here reads them or sets defaults.
     */
    public PhoneInfo readPhoneInfo(OpenMode mode) {
        return nativeReadPhoneInfo(mode);
    }

    public ExtraInfo readExtraInfo() {
        return nativeReadExtraInfo();
    }

    public static final class PhoneInfo {
        /**
         * metaInfo starts non-null so callers can fill it directly; the four arrays stay null
         * until set.
         */
        private MetaInfo metaInfo = new MetaInfo();
        private MonoGyroData[] gyroData;
        private MapTime[] mapTimeData;
        private FrameInfo[] frameInfoData;
        private TrackInfo[] trackInfoData;

        public MetaInfo getMetaInfo() {
            return metaInfo;
        }

        public void setMetaInfo(MetaInfo metaInfo) {
            this.metaInfo = metaInfo;
        }

        public MonoGyroData[] getGyroData() {
            return gyroData;
        }

        public void setGyroData(MonoGyroData[] gyroData) {
            this.gyroData = gyroData;
        }

        public MapTime[] getMapTimeData() {
            return mapTimeData;
        }

        public void setMapTimeData(MapTime[] mapTimeData) {
            this.mapTimeData = mapTimeData;
        }

        public FrameInfo[] getFrameInfoData() {
            return frameInfoData;
        }

        public void setFrameInfoData(FrameInfo[] frameInfoData) {
            this.frameInfoData = frameInfoData;
        }

        public TrackInfo[] getTrackInfoData() {
            return trackInfoData;
        }

        public void setTrackInfoData(TrackInfo[] trackInfoData) {
            this.trackInfoData = trackInfoData;
        }
    }


    public static final class MetaInfo {
        private double first_frame_time;

        /**
         * alignment_time and is_need_scene_recognition get explicit defaults of 0.0 and false; the
         * other fields start at the Java default of 0.
         */
        private double alignment_time = 0.0;
        private double xfov;
        private double yfov;
        private double gyro_quency;
        private boolean is_need_scene_recognition = false;


        public double getFirst_frame_time() {
            return first_frame_time;
        }

        public void setFirst_frame_time(double first_frame_time) {
            this.first_frame_time = first_frame_time;
        }

        public double getAlignment_time() {
            return alignment_time;
        }

        public void setAlignment_time(double alignment_time) {
            this.alignment_time = alignment_time;
        }

        public double getXfov() {
            return xfov;
        }

        public void setXfov(double xfov) {
            this.xfov = xfov;
        }

        public double getYfov() {
            return yfov;
        }

        public void setYfov(double yfov) {
            this.yfov = yfov;
        }

        public double getGyro_quency() {
            return gyro_quency;
        }

        public void setGyro_quency(double gyro_quency) {
            this.gyro_quency = gyro_quency;
        }

        public boolean getIs_need_scene_recognition() {
            return is_need_scene_recognition;
        }

        public void setIs_need_scene_recognition(boolean is_need_scene_recognition) {
            this.is_need_scene_recognition = is_need_scene_recognition;
        }
    }

    public static final class MapTime {
        double src_time;
        double dst_time;


        public double getSrc_time() {
            return src_time;
        }

        public void setSrc_time(double src_time) {
            this.src_time = src_time;
        }

        public double getDst_time() {
            return dst_time;
        }

        public void setDst_time(double dst_time) {
            this.dst_time = dst_time;
        }
    }

    public static final class FrameInfo {
        /**
         * These fields are package-private, so code outside the package reaches them only through
         * the accessors.
         */
        double timestamp;
        double xfov;
        double yfov;
        float zoom;


        public double getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(double timestamp) {
            this.timestamp = timestamp;
        }

        public double getXfov() {
            return xfov;
        }

        public void setXfov(double xfov) {
            this.xfov = xfov;
        }

        public double getYfov() {
            return yfov;
        }

        public void setYfov(double yfov) {
            this.yfov = yfov;
        }

        public float getZoom() {
            return zoom;
        }

        public void setZoom(float zoom) {
            this.zoom = zoom;
        }
    }

    public static final class TrackInfo {
        double timestamp;
        float track_x;
        float track_y;
        float track_width;
        float track_height;

        public double getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(double timestamp) {
            this.timestamp = timestamp;
        }

        public float getTrack_x() {
            return track_x;
        }

        public void setTrack_x(float track_x) {
            this.track_x = track_x;
        }

        public float getTrack_y() {
            return track_y;
        }

        public void setTrack_y(float track_y) {
            this.track_y = track_y;
        }

        public float getTrack_width() {
            return track_width;
        }

        public void setTrack_width(float track_width) {
            this.track_width = track_width;
        }

        public float getTrack_height() {
            return track_height;
        }

        public void setTrack_height(float track_height) {
            this.track_height = track_height;
        }
    }

    public static class OpenMode {
        /**
         * Every flag starts false, so a new OpenMode has every flag off until fields are set or
         * AllData turns on all five.
         */
        public boolean open_meta = false;
        public boolean open_gyro = false;
        public boolean open_maptime = false;
        public boolean open_frameInfo = false;
        public boolean open_trackInfo = false;

        public void AllData() {
            open_meta = true;
            open_gyro = true;
            open_maptime = true;
            open_frameInfo = true;
            open_trackInfo = true;
        }

    }

}
