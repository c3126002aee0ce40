/*
 * Ties one camera previewer to a media session and relays its frames and events back into that
 * session. setupPreviewer builds the previewer once the inherited frame output is set, then starts
 * async preparation and playback; clearPreviewer frees it. The other previewer methods forward to
 * it and do nothing, or return false or null, while none exists. Callbacks from the previewer feed
 * the frame output and the session's prepared, fail, photo and consume hooks. Clip render info and
 * filter info are only stored and returned here.
 */
package com.melsatra.arvbmg.amobile3;

import android.content.Context;
import android.hardware.HardwareBuffer;

import com.melsatra.arvbmg.amobile2.ACameraPreviewOptions2;
import com.melsatra.arvbmg.amobile2.ACameraPreviewer2;
import com.melsatra.arvbmg.amobile2.ACameraPreviewerSessionRender2;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.graphicpath.base.EglContextGroup;
import com.melsatra.graphicpath.insmedia.common.VideoSampleGroup;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;
import com.melsatra.onestream.pipeline.ICameraPreviewScreenCaptureCallback;

import java.nio.ByteBuffer;

/**
 * 相机预览模块的会话（完成一系列的数据处理）
 */
public class ACameraSession3 extends AMediaSession3 {

    /** 相机预览器 */
    private ACameraPreviewer2 previewer;
    /** 相机选项 */
    private ACameraPreviewOptions2 mOptions;
    /** eglcontext */
    private final EglContextGroup eglContextGroup;
    /** 渲染信息 */
    private ClipRenderInfo mClipRenderInfo = null;
    /**
     * Filter infos are kept apart from the render info; the array reference is replaced whole by
     * updateClipFilterInfo and stays null until then.
     */
    private ClipRenderInfo.FilterInfo[] mFilterInfos = null;

    /**
     * No previewer is made here; options and the EGL group are kept so each setupPreviewer call
     * can build a new one.
     */
    public ACameraSession3(Context context, ACameraPreviewOptions2 options, EglContextGroup eglContextGroup){
        super(context);
        this.mOptions = options;
        this.eglContextGroup = eglContextGroup;
    }

    /**
     * Turns on native debug for a previewer that already exists; one created later gets it in
     * setupPreviewer through isDebug.
     */
    @Override
    public void enableDebug() {
        super.enableDebug();
        if (null != previewer) {
            previewer.nativeEnableDebug();
        }
    }

    @Override
    public final void clearPreviewer() {
        if (null != previewer) {
            // Nulling after free lets a later setupPreviewer build a fresh previewer, and makes
            // callbacks still arriving from the freed one fail the identity checks in
            // createPreviewer.
            previewer.free();
            previewer = null;
        }
    }

    @Override
    public final void setupPreviewer() {
        // A frame output is required because onFrame hands every accepted frame to it; the null
        // previewer check makes repeated calls a no-op instead of replacing a live previewer.
        if (null != frameOutput && null == previewer) {
            previewer = createPreviewer();
            // Debug is enabled before prepareAsync so preparation already runs with it.
            if (isDebug()) {
                previewer.nativeEnableDebug();
            }
            // prepareAsync returns before preparation ends and play follows at once; the outcome
            // comes later through onNotify, level 0 calling onPrepared and level 1 calling onFail.
            previewer.prepareAsync();
            previewer.play();
        }
    }

    /**
     * This and the forwarding methods below drop the call without effect when setupPreviewer has
     * not run yet or clearPreviewer has run.
     */
    public final void takePhoto(final ACameraPreviewerSessionRender2.TakePhotoParam param) {
        if (null != previewer) {
            previewer.takePhoto(param);
        }
    }

    public final void putImage(long timeStamp, int format, int planeCount, ByteBuffer[] byteBuffers, int[] strides, int[] rowStrides, int format10bitV2) {
        if (null != previewer) {
            previewer.putImage(timeStamp, format, planeCount, byteBuffers, strides, rowStrides, format10bitV2);
        }
    }

    public final void putImage2(long timestamp, int width, int height, HardwareBuffer hardwareBuffer, int accFence, long reserverdFrameNo) {
        if (null != previewer) {
            previewer.putImage2(timestamp, width, height, hardwareBuffer, accFence, reserverdFrameNo);
        }
    }

    public final void putImage3(long timeStamp, int format, int planeCount, ByteBuffer[] byteBuffers, int[] strides, int[] rowStrides, int format10bitV2, int planeCount10bitV2, ByteBuffer[] byteBuffers10bitV2, int[] strides10bitV2, int[] rowStrides10bitV2) {
        if (null != previewer) {
            previewer.putImage3(timeStamp, format, planeCount, byteBuffers, strides, rowStrides, format10bitV2, planeCount10bitV2, byteBuffers10bitV2, strides10bitV2, rowStrides10bitV2);
        }
    }

    public final void putImage4(long timestamp, int width, int height, HardwareBuffer featureHardwareBuffer, int featureAccFence, int bt2020Primaries, HardwareBuffer extraHardwareBuffer) {
        if (null != previewer) {
            previewer.putImage4(timestamp, width, height, featureHardwareBuffer, featureAccFence, bt2020Primaries, extraHardwareBuffer);
        }
    }

    public final void setRootRenderModel(RenderModel rootModel) {
        if (null != previewer) {
            previewer.setRootRenderModel(rootModel);
        }
    }

    public final void setPreviewerInnerCallback(ACameraPreviewer2.PreviewerInnerCallback innerCallback) {
        if (null != previewer) {
            previewer.setPreviewerInnerCallback(innerCallback);
        }
    }

    /**
     * Returns false both when the previewer has no inner callback and when there is no previewer
     * at all.
     */
    public boolean hasPreviewerInnerCallback() {
        if (null != previewer) {
            return previewer.hasPreviewerInnerCallback();
        }
        return false;
    }

    /**
     * Forwards the interval to setUpdateModelNotify; with no previewer the request is lost, not
     * queued.
     */
    public final void startUpdateModelNotify(int interval) {
        if (null != previewer) {
            previewer.setUpdateModelNotify(interval);
        }
    }

    /**
     * Only stored; it is not passed to the previewer and survives clearPreviewer.
     */
    public final void updateClipRenderInfo(ClipRenderInfo clipRenderInfo) {
        mClipRenderInfo = clipRenderInfo;
    }

    public ClipRenderInfo getSavedClipRenderInfo() {
        return mClipRenderInfo;
    }

    public final void updateClipFilterInfo(ClipRenderInfo.FilterInfo[] filterInfos) {
        mFilterInfos = filterInfos;
    }

    public ClipRenderInfo.FilterInfo[] getClipFilterInfo() {
        return mFilterInfos;
    }

    /**
     * Returns null without a previewer, so a model given to setRootRenderModel before setup is not
     * kept.
     */
    public RenderModel getRootRenderModel() {
        if (null != previewer) {
            return previewer.getRootRenderModel();
        }
        return null;
    }

    public final void startBurstCapture(int timelapseMode, int extraDataLength, int extraDataType, int cfaType, int syncStartTimeSecond, String burstCaptureCameraGroupName, ICameraPreviewScreenCaptureCallback burstCaptureCallback) {
        if (null != previewer) {
            previewer.startBurstCapture(timelapseMode, extraDataLength, extraDataType, cfaType, syncStartTimeSecond, burstCaptureCameraGroupName, burstCaptureCallback);
        }
    }

    public final void setCameraFrameDumpDir(String cameraFrameDumpDir, int timestampUs, int timeoutMs) {
        if (null != previewer) {
            previewer.setCameraFrameDumpDir(cameraFrameDumpDir, timestampUs, timeoutMs);
        }
    }

    public final void setMapVideoPts(double[] timestamp) {
        if (null != previewer) {
            previewer.setMapVideoPts(timestamp);
        }
    }

    /** 创建预览器 */
    private final ACameraPreviewer2 createPreviewer() {
        return new ACameraPreviewer2(eglContextGroup, mOptions, new ACameraPreviewer2.PreviewerCallback() {
            @Override
            public void onFrame(ACameraPreviewer2 previewer, VideoSampleGroup videoSampleGroup) {
                // Frames from a previewer that was cleared or replaced are not forwarded, so they
                // are freed here instead.
                if (ACameraSession3.this.previewer != previewer) {
                    videoSampleGroup.free();
                    return;
                }
                // The fps notification is counted only for frames of the current previewer, right
                // before they reach the frame output.
                notifyDecodeFps();
                frameOutput.onFrame(videoSampleGroup);
            }

            @Override
            public void onNotify(ACameraPreviewer2 previewer, int level, int what, int extra, String msg, String stack) {
                // level 0: prepared, level 1: error
                if (ACameraSession3.this.previewer != previewer) {
                    return;
                }
                // Levels other than 0 and 1 are ignored.
                switch (level) {
                    case 0:
                        onPrepared();
                        break;
                    case 1:
                        onFail(what, msg, stack);
                        break;
                }
            }

            @Override
            public void onTakePhotoFinish(int takePhotoType, String path) {
                // Unlike onFrame and onNotify, this and onImageConsume are relayed without
                // checking which previewer sent them.
                ACameraSession3.this.onTakePhotoFinsh(takePhotoType, path);
            }

            @Override
            public void onImageConsume(int num, int cameraFps, long timeStamp) {
                ACameraSession3.this.onImageConsume(num, cameraFps, timeStamp);
            }
        });
    }

    /**
     * Null before setupPreviewer and after clearPreviewer.
     */
    public ACameraPreviewer2 getPreviewer() {
        return previewer;
    }

}
