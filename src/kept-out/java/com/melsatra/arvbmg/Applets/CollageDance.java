/*
 * Java handle for a native CollageDance processor. The constructor creates or wraps the native
 * object and registers a progress callback. The caller then sets a CollageDanceCallback, calls
 * init with a config and track data, and drives the work with process, stop and release. The
 * callback supplies the clip, export and extra export settings to init, and it receives progress
 * through onProgress.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.exporter.BMGExportInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.shandowclone.TrackTarget;
import com.melsatra.graphicpath.render.util.Stabilizer;

import java.util.List;

public class CollageDance extends BMGNativeObjectRef {

    public interface CollageDanceCallback{
        CollageDanceClipInfo getClipInfo();
        ExportExtendInfo getExportExtendInfo();
        BMGExportInfo getExportInfo();
        void progress(double progress, int state);
    }

    public static class CollageDanceConfig{
        public int width = 3840;
        public int height = 1920;
        public long mediaFileSize = 0;
        public boolean isCacheImage;
        public String cachePath;
        public String poseEstimatorModelPath;   // 姿态估计模型地址
    }

    public static class CollageDanceClipInfo {
        public String offset;
        public boolean flowState = false;
        public Stabilizer stabilizer;
    }

    public static class ExportExtendInfo {
        public String bgmUrl = "";
        public long bgmStartOffsetTimeMs = 0;
    }

    /**
     * init returns CALLBCK_EMPTY on its own. Any other result is nativeInit's value, returned
     * unchanged.
     */
    public static class ErrorCode {
        public static final int SUCCESS = 0;
        public static final int CALLBCK_EMPTY = -400;
        public static final int OBJECT_NULL = -501;
        public static final int CONFIG_NULL = -502;
        public static final int CLIPINFO_NULL = -503;
        public static final int EXPORTINFO_NULL = -504;
        public static final int TRACKTARGET_NULL = -505;
        public static final int RENDER_INIT_ERROR = -506;
        public static final int COLLAGEDANCE_INIT_ERROR = -507;
    }

    private static final String TAG = CollageDance.class.getCanonicalName();

    /**
     * release sets this flag so that finalize does not release the native object a second time.
     */
    private boolean mRelease = false;
    private CollageDanceCallback collageDanceCallback;

    /**
     * Every instance registers the progress callback here, including those made by the no-argument
     * constructor, which passes a newly created native reference.
     */
    public CollageDance(long nativeRef) {
        super(nativeRef, "CollageDance");
        nativeSetProgressCallback();
    }

    public CollageDance() {
        this(nativeCollageDance());
    }

    public void setCollageDanceCallback(CollageDanceCallback callback){
        collageDanceCallback = callback;
    }

    /***
     * 初始化CollageDance参数
     */
    public int init(CollageDanceConfig collageDanceConfig, String[] tracks, List<TrackTarget> tracksTarget) {
        // If there is no callback, or any of its three info getters returns null, init stops here
        // before any native call.
        if(!checkCallback()){
            return ErrorCode.CALLBCK_EMPTY;
        }

        // getClipInfo is called again here, and its stabilizer is passed as a separate argument.
        // Only the clip info itself was checked, not its stabilizer.
        return nativeInit(collageDanceConfig, tracks, tracksTarget, collageDanceCallback.getClipInfo(), collageDanceCallback.getClipInfo().stabilizer, collageDanceCallback.getExportInfo(), collageDanceCallback.getExportExtendInfo());
    }

    private boolean checkCallback() {
        if(collageDanceCallback == null){
            return false;
        }
        if(collageDanceCallback.getClipInfo() == null){
            return false;
        }
        if(collageDanceCallback.getExportInfo() == null){
            return false;
        }
        if(collageDanceCallback.getExportExtendInfo() == null){
            return false;
        }
        return true;
    }

    /***
     * 调用处理函数
     */
    public void process(){
        nativeProcess();
    }

    public void stop(){
        nativeStop();
    }

    /***
     * 释放参数
     */
    public void release() {
        nativeRelease();
        mRelease = true;
    }

    @Override
    public void finalize() throws Throwable {
        // Releases only if release was never called, and super.finalize runs in both cases.
        if (!mRelease) {
            release();
        }
        super.finalize();
    }

    /***
     * 分身舞进度callback
     * @param process       进度
     * @param status        状态
     */
    private void onProgress(double process, int status){
        // Progress updates are dropped when no callback is set.
        if(collageDanceCallback != null){
            collageDanceCallback.progress(process, status);
        }
    }

    private static native long nativeCollageDance();
    private native int nativeInit(CollageDanceConfig collageDanceConfig,
                                          String[] tracks,
                                          List<TrackTarget> tracksTarget,
                                          CollageDanceClipInfo clipInfo,
                                          Stabilizer stabilizer,
                                          BMGExportInfo exportInfo,
                                          ExportExtendInfo exportExtendInfo);
    private native void nativeProcess();
    private native void nativeStop();
    private native void nativeSetProgressCallback();
    private native void nativeRelease();
}
