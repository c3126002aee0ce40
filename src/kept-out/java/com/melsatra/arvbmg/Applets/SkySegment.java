/*
 * Drives native sky segmentation in two stages. First a preprocessing pass runs over a video
 * through preProcessInit, preProcessSegmentVideo and preProcessStop. Then, once resourceInit has
 * loaded the cached results, updateFrame applies per-frame updates to a SkySegmentFilter. Sky
 * ratios can be computed and checked against bounds, and progress for those is reported to a check
 * listener that each call stores. isResourceValid checks on disk whether a cache directory already
 * holds the preprocessing output.
 */
package com.melsatra.arvbmg.Applets;

import android.text.TextUtils;

import com.melsatra.arvbmg.render.filter.SkySegmentFilter;
import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;
import com.melsatra.insbase.nativeref.NativeObjectRef;

import java.io.File;

public class SkySegment extends NativeObjectRef {
    /**
     * Caches the last resourceInit result; false until resourceInit succeeds.
     */
    private boolean isInit;
    private SkySegmentProcessListener mSkySegmentProcessListener;
    private SkySegmentCheckListener mSkySegmentCheckListener;


    public static class SkysegmentError {
        public static final int SUCCESS = 0;
        public static final int ERROR_FRAMEEXPORTER_PREPARE = -3001;
        public static final int ERROR_SEGMENT_CREATE = -3002;
        public static final int ERROR_RATIOCHECKER = -3003;
    }

    public interface SkySegmentProcessListener {
        // index： fg/bg; progress: 进度
        void onSegmentProgress(int index, double progress);
    }

    public interface SkySegmentCheckListener {
        void onCheckSegmentProgress(int index, double progress);
    }

    /**
     * @brief 校验数组参数里的每个ratio是否在输入的[lowerBound, upperBound]范围内
     */
    private native int nativeCheckSkyRatio(double[] ratios, double lowerBound, double upperBound);

    private static native long nativeCreateSkySegment();

    private native double[] nativeGetSkyRatios(double[] image);

    private native void nativeUpdateSkySegment(double progress, SkySegmentFilter skySegmentFilter);

    private native void nativePreProcessStop();

    private native boolean nativeSetSkyAlpha(double skyAlpha);

    private native boolean nativeSetColorAdjust(double skyAlpha);

    private native boolean nativeResourceInit(SkySegmentInfo skySegmentInfo);

    private native boolean nativePreProcessInit(SkySegmentInfo skySegmentInfo);

    private native void nativePreprocessSegmentVideo();

    private native void nativeTestPref(SkySegmentInfo skySegmentInfo);

    public SkySegment() {
        super(nativeCreateSkySegment(), "SkySegment");
    }

    public boolean preProcessInit(SkySegmentInfo skySegmentInfo) {
        return nativePreProcessInit(skySegmentInfo);
    }

    public void preProcessSegmentVideo() {
        nativePreprocessSegmentVideo();
    }

    public void preProcessStop() {
        nativePreProcessStop();
    }

    public void setPreProcessProgressListener(SkySegmentProcessListener skySegmentProcessListener) {
        this.mSkySegmentProcessListener = skySegmentProcessListener;
    }

    public boolean resourceInit(SkySegmentInfo skySegmentInfo) {
        // Stores the result so that isResourceInit can report it without another native call.
        isInit = nativeResourceInit(skySegmentInfo);
        return isInit;
    }

    public boolean isResourceInit() {
        return isInit;
    }

    public void testPref(SkySegmentInfo skySegmentInfo) {
        nativeTestPref(skySegmentInfo);
    }

    // 缓存目录下需有非空的sacledForeground、mask目录及info.txt
    public boolean isResourceValid(SkySegmentInfo skySegmentInfo) {
        // A null or empty cacheDir returns false. Example: "/data/cache/" is trimmed to
        // "/data/cache", so the checked paths become "/data/cache/mask" rather than
        // "/data/cache//mask"; only one trailing slash is removed.
        String cacheDir = skySegmentInfo.cacheDir;
        if (TextUtils.isEmpty(cacheDir)) {
            return false;
        }
        int lastSlash = cacheDir.lastIndexOf("/");
        if (lastSlash == cacheDir.length() - 1) {
            cacheDir = cacheDir.substring(0, lastSlash);
        }
        File foregroundDir = new File(cacheDir + "/sacledForeground");
        File maskDir = new File(cacheDir + "/mask");
        File infoFile = new File(cacheDir + "/info.txt");
        // list() returns null for a missing path or a plain file, and the null checks below treat
        // that as no resource.
        String[] foregroundFiles = foregroundDir.list();
        String[] maskFiles = maskDir.list();
        boolean hasForeground = foregroundDir.exists() && foregroundDir.isDirectory() && foregroundFiles != null && foregroundFiles.length > 0;
        boolean hasMask = maskDir.exists() && maskDir.isDirectory() && maskFiles != null && maskFiles.length > 0;
        // Only exists() is checked, so any entry named info.txt counts, even a directory.
        boolean hasInfo = infoFile.exists();
        return hasForeground && hasMask && hasInfo;
    }

    /**
     * 检查预处理比例
     *
     * @return 天空比例是否合法。
     * @brief 校验数组参数里的每个ratio是否在输入的[lowerBound, upperBound]范围内
     */
    public int checkSkyRatio(double[] ratios, double lowerBound, double upperBound, SkySegmentCheckListener skySegmentCheckListener) {
        // Stored before the native call so that onCheckProgress reports to this listener while the
        // check runs; each call replaces the previous listener.
        this.mSkySegmentCheckListener = skySegmentCheckListener;
        return nativeCheckSkyRatio(ratios, lowerBound, upperBound);
    }

    public boolean isInPreProcess() {
        return false;
    }

    public double[] getSkyRatios(double[] images, SkySegmentCheckListener skySegmentCheckListener) {
        // Replaces the check listener before computing ratios, in the same way as checkSkyRatio.
        this.mSkySegmentCheckListener = skySegmentCheckListener;
        return nativeGetSkyRatios(images);
    }

    public void updateFrame(double progress, SkySegmentFilter skySegmentFilter) {
        nativeUpdateSkySegment(progress, skySegmentFilter);
    }

    public boolean setSkyAlpha(double skyAlpha) {
        return nativeSetSkyAlpha(skyAlpha);
    }

    public boolean setColorAdjust(double colorAdjust) {
        return nativeSetColorAdjust(colorAdjust);
    }

    private void onProgress(int index, double progress) {
        // Updates are dropped while no process listener is set.
        if (mSkySegmentProcessListener != null) {
            mSkySegmentProcessListener.onSegmentProgress(index, progress);
        }
    }

    /**
     * Takes progress first and index second, but passes them to the listener in the opposite
     * order. With no check listener set, the update is dropped.
     */
    private void onCheckProgress(double progress, int index) {
        if (mSkySegmentCheckListener != null) {
            mSkySegmentCheckListener.onCheckSegmentProgress(index, progress);
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    public static class SkySegmentInfo {
        public float fps;
        public String cacheDir;
        public String bgPath;
        public String fgpath;
        /**
         * Start and end default to zero, and adjustGlobal defaults to true.
         */
        public double startTime = 0;
        public double endTime = 0;
        public boolean adjustGlobal = true;
        /**
         * @deprecated please use {@link #modelIDPathList} instead.
         */
        @Deprecated
        public String modelPath;
        public ModelIDPath[] modelIDPathList;
    }
}
