/*
 * Java handle for a native CycleClone processor. The constructor creates or wraps the native
 * object and registers a progress callback. A CycleCloneCallback must be set before init. init
 * turns the callback's ClipRenderInfo into a root RenderModel and hands it to native code along
 * with the config, the tracks and the export settings. process, stop and release then drive the
 * native object. GenerateBothModelStates and the two getters exchange ModelState arrays for the
 * moving and fixed models with native code.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.exporter.BMGExportInfo;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.shandowclone.TrackTarget;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;

import java.util.List;

public class CycleClone extends BMGNativeObjectRef {

    public interface CycleCloneCallback {
        ClipRenderInfo getClipInfo();
        ExportExtendInfo getExportExtendInfo();
        BMGExportInfo getExportInfo();
        void progress(double progress, int state);
    }

    public static class CycleCloneInfo {
        /**
         * Default inputs for GenerateBothModelStates: an aspect of 16/9 (about 1.778), a field of
         * view of 50 and a distance of 0.6.
         */
        public double widthHeightAspect = 16.0/9.0; // 渲染view的分辨率比例系数
        public double fov = 50; // 灵动时空视场角度
        public double distance = 0.6; // 灵动时空距离
    }

    public static class CycleCloneConfig {
        public int width = 3840;
        public int height = 1920;
        public long mediaFileSize = 0;
        public boolean isCacheImage;
        public String cachePath;
        public double cloneIntervalCoeff; // 灵动时空运镜轨迹增大系数
    }

    public static class ExportExtendInfo {
        public String bgmUrl = "";
        public long bgmStartOffsetTimeMs = 0;
        public float xFov = 75;
        public float distance = 0.6f;
        public boolean isExportVideo = true;
    }

    public static class ErrorCode {
        public static final int SUCCESS = 0;
        public static final int CALLBCK_EMPTY = -400;
        public static final int OBJECT_NULL = -501;
        public static final int CONFIG_NULL = -502;
        public static final int CLIPINFO_NULL = -503;
        public static final int EXPORTINFO_NULL = -504;
        public static final int TRACKTARGET_NULL = -505;
        public static final int RENDER_INIT_ERROR = -506;
        public static final int CYCLECLONE_INIT_ERROR = -507;
    }

    private static final String TAG = CycleClone.class.getCanonicalName();

    /**
     * release sets this flag so that finalize does not release the native object again.
     */
    private boolean mRelease = false;
    private CycleCloneCallback cycleCloneCallback;

    public CycleClone(long nativeRef) {
        super(nativeRef, "CycleClone");
        nativeSetProgressCallback();
    }

    public CycleClone() {
        this(nativeCycleClone());
    }

    public void setCycleCloneCallback(CycleCloneCallback callback){
        cycleCloneCallback = callback;
    }

    /***
     * 初始化CycleClone参数
     */
    public int init(CycleCloneConfig cycleCloneConfig, String[] tracks, List<TrackTarget> tracksTarget) {
        // Only the callback itself is checked. A null ClipRenderInfo throws
        // IllegalArgumentException rather than returning an error code, and the two export infos
        // go to nativeInit without a null check.
        if(!checkCallback()){
            return ErrorCode.CALLBCK_EMPTY;
        }

        ClipRenderInfo clipRenderInfo = cycleCloneCallback.getClipInfo();
        if(clipRenderInfo == null){
            throw new IllegalArgumentException("cliprenderinfo should not null");
        }

        // The root RenderModel is built from the clip info with null as the second argument, and
        // it takes the clip info's place in the native call.
        RenderModel rootRenderModel = RenderModelUtil.createRootRenderModel(clipRenderInfo, null);
        return nativeInit(cycleCloneConfig, tracks, tracksTarget, rootRenderModel, cycleCloneCallback.getExportInfo(), cycleCloneCallback.getExportExtendInfo());
    }

    private boolean checkCallback() {
        if(cycleCloneCallback == null){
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
     *  n帧对应的moving model与fixed model转换信息
     * @return                  转换信息矩阵
     */
    public ModelState[] getMovingModelStates(){
        // Both getters return the native arrays directly, with no null or length check in Java.
        return nativeGetMovingModelStates();
    }

    /***
     *  n帧对应的moving model与fixed model转换信息
     * @return                  转换信息矩阵
     */
    public ModelState[] getFixedModelStates(){
        return nativeGetFixedModelStates();
    }

    /***
     *  算法对应的fov、eye以及两个track轨迹的模型映射转换信息
     * @param cycleCloneInfo    算法输入参数
     * @return                  算法处理错误信息
     */
    public int GenerateBothModelStates(CycleCloneInfo cycleCloneInfo){
        // Returns the native status code unchanged.
        return nativeGenerateBothModelStates(cycleCloneInfo);
    }

    /***
     * 灵动时空进度callback
     * @param process       进度
     * @param status        状态
     */
    private void onProgress(double process, int status){
        // Progress updates are dropped when no callback is set.
        if(cycleCloneCallback != null){
            cycleCloneCallback.progress(process, status);
        }
    }

    private static native long nativeCycleClone();
    private native int nativeInit(CycleCloneConfig cycleCloneConfig,
                                          String[] tracks,
                                          List<TrackTarget> tracksTarget,
                                          RenderModel rootRenderModel,
                                          BMGExportInfo exportInfo,
                                          ExportExtendInfo exportExtendInfo);
    private native void nativeProcess();
    private native void nativeStop();
    private native void nativeSetProgressCallback();
    private native void nativeRelease();

    private native ModelState[] nativeGetMovingModelStates();
    private native ModelState[] nativeGetFixedModelStates();
    private native int nativeGenerateBothModelStates(CycleCloneInfo cycleCloneInfo);
}
