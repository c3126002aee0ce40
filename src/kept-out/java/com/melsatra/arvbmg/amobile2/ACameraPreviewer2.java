/*
 * Java handle for a native previewer that the caller feeds with images. prepareAsync sends preview
 * sizes, rotations, frame rate, color and scene settings plus an optional shared EGL context, and
 * the putImage family then pushes frames as ByteBuffer planes or HardwareBuffers. The handle also
 * passes a root RenderModel, burst-capture and frame-dump settings and a pts mapping straight to
 * native methods. Results go through private forwarding methods to a required PreviewerCallback
 * and to two optional callbacks, one for burst capture and one for render-model updates. free
 * clears both optional callbacks along with the EGL context.
 */
package com.melsatra.arvbmg.amobile2;

import android.hardware.HardwareBuffer;

import com.melsatra.arvbmg.amobile.ACameraOptions;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.base.EglContextGroup;
import com.melsatra.graphicpath.insmedia.common.VideoSampleGroup;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;
import com.melsatra.insbase.arlog.Log;
import com.melsatra.onestream.pipeline.ICameraPreviewScreenCaptureCallback;

import java.nio.ByteBuffer;

public class ACameraPreviewer2 extends BMGNativeObjectRef {

    private ACameraPreviewOptions2 mOptions;
    private EglContextGroup mEglContextGroup;
    private long mEglContextToShare;
    private boolean mReleased;
    /**
     * Kept on the Java side so getRootRenderModel can return it and onReleaseRenderModel can free
     * it.
     */
    private RenderModel mRootModel;

    private static native long createNativeWrap();
    private native void nativeSetOptions(ACameraOptions options);
    public native void nativePrepareAsync();
    public native void nativeEnableDebug();

    public native void play();
    public native void nativeTakePhoto(String outputurl, float hdrStrength, int hdrLevel, int hdrVersion);
    public native void nativeSetStartBurstCaptureInfo(int fps, int duration, int frameStart, int frameEnd, int photoIndex, String directory);
    public native void nativeSetCameraFrameDumpDir(String dir, int startDumpFrameNum, int stopDumpFrameNum);
    public native void nativeSetRootRenderModel(RenderModel model);
    public native void nativeSetRenderAtOnce(boolean renderAtOnce);
    public native void nativePutImage4(long ts, int width, int height, HardwareBuffer hardwareBuffer, int index, int fence_fd, HardwareBuffer hardwareBuffer2);
    public native void nativeSetMapVideoPts(double[] videoPts);
    public native void nativeUpdateModelNotify(int notifyType);
    private native void nativePutImage(long ts, int width, int height, ByteBuffer[] data, int[] strides, int[] offsets, int index);
    private native void nativePutImage2(long ts, int width, int height, HardwareBuffer hardwareBuffer, int index, long parent);
    private native void nativePutImage3(long ts, int width, int height, ByteBuffer[] data, int[] strides, int[] offsets, int index, int num, ByteBuffer[] data2, int[] strides2, int[] offsets2);
    private native void release();
    private native void setupCallback();

    private PreviewerCallback mCallback;

    /**
     * mCallback is assigned before setupCallback so the forwarding methods already have a target;
     * mOptions is read only by prepareAsync.
     */
    public ACameraPreviewer2(long nativePtrForWeakRef, EglContextGroup eglContextGroup, final ACameraPreviewOptions2 options, PreviewerCallback callback) {
        super(nativePtrForWeakRef, "ACameraPreviewer2");
        mEglContextGroup = eglContextGroup;
        mCallback = callback;
        setupCallback();
        mOptions = options;
        setRequireFreeManually();
    }

    public ACameraPreviewer2(EglContextGroup eglContextGroup, final ACameraPreviewOptions2 options, PreviewerCallback callback) {
        this(createNativeWrap(), eglContextGroup, options, callback);
    }

    public void prepareAsync() {
        ACameraOptions options = new ACameraOptions();
        if (mEglContextGroup != null) {
            // Acquired with this previewer as the key; free hands the same key and handle back to
            // releaseEglContext.
            mEglContextToShare =  mEglContextGroup.acquireEglContext(this);
            options.setVoidPtr(20, mEglContextToShare);
            options.setInt(21, mEglContextGroup.getGlVersion());
        }
        if (mOptions != null) {
            // Each value goes under its own integer key; when mOptions is null none of keys 2 to
            // 14 are sent, only the context keys.
            options.setInt(2, mOptions.realPreviewWidth);
            options.setInt(3, mOptions.realPreviewHeight);
            options.setDouble(10, mOptions.rotate);
            options.setDouble(5, mOptions.cameraFrameFps);
            options.setBool(4, mOptions.needCache);
            options.setInt(6, mOptions.realPreviewWidth2);
            options.setInt(7, mOptions.realPreviewHeight2);
            options.setDouble(11, mOptions.rotate2);
            options.setBool(8, mOptions.renderAtOnce);
            options.setInt(12, mOptions.colorRange);
            options.setInt(13, mOptions.colorSpace);
            options.setInt(14, mOptions.cameraPreviewerScene);
        }
        // The options have to be set natively before nativePrepareAsync starts preparation.
        nativeSetOptions(options);
        nativePrepareAsync();
    }

    public void putImage(long ts, int width, int height, ByteBuffer[] darray, int[] strides, int[] offsets) {
        // Index -1 is the value used when the caller gives none.
        putImage(ts, width, height, darray, strides, offsets, -1);
    }

    public void putImage(long ts, int width, int height, ByteBuffer[] darray, int[] strides, int[] offsets, int index) {
        nativePutImage(ts, width, height, darray, strides, offsets, index);
    }

    public void putImage2(long ts, int width, int height, HardwareBuffer hardwareBuffer, int index, long parent) {
        nativePutImage2(ts, width, height, hardwareBuffer, index, parent);
    }

    /**
     * Carries a second set of planes, strides and offsets next to the first, with num passed
     * through unchanged.
     */
    public void putImage3(long ts, int width, int height, ByteBuffer[] darray, int[] strides, int[] offsets, int index, int num, ByteBuffer[] darray2, int[] strides2, int[] offsets2) {
        nativePutImage3(ts, width, height, darray, strides, offsets, index, num, darray2, strides2, offsets2);
    }

    /**
     * fencefd travels as a plain int alongside two HardwareBuffers; nothing is checked on the Java
     * side.
     */
    public void putImage4(long ts, int width, int height, HardwareBuffer hardwareBuffer, int index, int fencefd, HardwareBuffer hardwareBuffer2) {
        nativePutImage4(ts, width, height, hardwareBuffer, index, fencefd, hardwareBuffer2);
    }

    public void setRootRenderModel(RenderModel model) {
        // Stored first so getRootRenderModel returns it and onReleaseRenderModel can free it
        // later; passing null clears the stored model too.
        mRootModel = model;
        nativeSetRootRenderModel(mRootModel);
    }

    public RenderModel getRootRenderModel() {
        return mRootModel;
    }

    private ICameraPreviewScreenCaptureCallback mCameraPreviewScreenCaptureCallback = null;
    /**
     * The callback is stored after the native burst settings are sent and replaces any earlier
     * one; completion reaches it through onStartBurstWithPathFinish.
     */
    public final void startBurstCapture(int fps, int duration, int frameStart, int frameEnd, int photoIndex, final String directory, final ICameraPreviewScreenCaptureCallback callback) {
        nativeSetStartBurstCaptureInfo(fps, duration, frameStart, frameEnd, photoIndex, directory);
        mCameraPreviewScreenCaptureCallback = callback;
    }

    public final void setCameraFrameDumpDir(String dir, int frameIdx, int count) {
        nativeSetCameraFrameDumpDir(dir, frameIdx, count);
    }

    public void setMapVideoPts(double[] videoPts) {
        nativeSetMapVideoPts(videoPts);
    }

    public void takePhoto(ACameraPreviewerSessionRender2.TakePhotoParam param) {
        ACameraPreviewerSessionRender2.TakePhotoParam.TakePhotoColorPlusParam params = param.mTakePhotoColorPlusParam;
        if (params != null)
            nativeTakePhoto(param.mOutputUrl, params.hdrStrength, params.hdrLevel, params.hdrVersion);
        else
            nativeTakePhoto(param.mOutputUrl, -1 ,-1, 0);
    }

    public static final class NotifyType {
        public static final int PREPARED = 0;
        public static final int FAIL = 1;
    }



    @Override
    public void free() {
        // Repeat calls return here, so the native release and the EGL context return run at most
        // once.
        if(mReleased) {
            return;
        }
        release();
        super.free();
        if (mEglContextGroup != null) {
            mEglContextGroup.releaseEglContext(this, mEglContextToShare);
            mEglContextToShare = 0;
            mEglContextGroup = null;
        }
        mReleased = true;
        // After these are cleared, burst-finish and render-model notifications do nothing, since
        // both forwarding methods check for null.
        mCameraPreviewScreenCaptureCallback = null;
        mInnerCallback = null;
    }

    private void onVideoFrame(long id) {
        // Wraps the native id in a VideoSampleGroup; mCallback has no null check, so a null
        // callback throws here.
        VideoSampleGroup videoSampleGroup = new VideoSampleGroup(id);
        mCallback.onFrame(this, videoSampleGroup);
    }

    private void onNotify(int notifyType, int arg1, int arg2, String json, String info) {
        mCallback.onNotify(this, notifyType, arg1, arg2, json, info);
    }

    private void onTakePhotoFinish(int ret, String json) {
        mCallback.onTakePhotoFinish(ret, json);
    }

    private void onStartBurstWithPathFinish(int ret, String json) {
        // Burst results are dropped when no callback was given or after free cleared it.
        if (mCameraPreviewScreenCaptureCallback != null) {
            mCameraPreviewScreenCaptureCallback.onCameraPreviewScreenCaptureNotify(ret, json);
        }
    }

    private void onImageConsume(int dataType, int arg, long data) {
        // Unlike the burst and inner callbacks, mCallback is used here without a null check.
        mCallback.onImageConsume(dataType, arg, data);
    }

    private void onUpdateRenderModel(int dataType) {
        // Forwarded only when an inner callback is installed; hasPreviewerInnerCallback lets
        // callers test for that first.
        if (mInnerCallback != null) {
            Log.d(TAG, "onUpdateRenderModel = " + dataType);
            mInnerCallback.onUpdateRenderModel(dataType);
        }
    }

    private void onReleaseRenderModel() {
        // Frees the Java-held root model, then clears the field in both cases, so a second call
        // does nothing and getRootRenderModel returns null.
        if (mRootModel != null) {
            Log.d(TAG, "onReleaseRenderModel");
            mRootModel.free();
        }
        mRootModel = null;
    }


    private static final String TAG = ("ACameraPreviewer2Java");
    private PreviewerInnerCallback mInnerCallback;
    public void setPreviewerInnerCallback(PreviewerInnerCallback callback) {
        mInnerCallback = callback;
    }

    public boolean hasPreviewerInnerCallback() {
        return mInnerCallback != null;
    }

    public void setUpdateModelNotify(int notifyType) {
        nativeUpdateModelNotify(notifyType);
    }

    public interface PreviewerCallback {
        void onNotify(ACameraPreviewer2 handle, int type, int arg1, int arg2, String json, String info);
        void onFrame(ACameraPreviewer2 handle, VideoSampleGroup videoSampleGroup);
        void onTakePhotoFinish(int ret, String json);
        void onImageConsume(int dataType, int arg, long data);
    }

    /**
     * Optional and separate from PreviewerCallback: receives render-model update types and can be
     * replaced through setPreviewerInnerCallback.
     */
    public interface PreviewerInnerCallback {
        void onUpdateRenderModel(int dataType);
    }

    /**
     * Frame-only receiver with the same onFrame shape as PreviewerCallback; this class itself
     * delivers frames only to PreviewerCallback.
     */
    public interface VideoRender {
        void onFrame(ACameraPreviewer2 handle, VideoSampleGroup videoSampleGroup);
    }
}
