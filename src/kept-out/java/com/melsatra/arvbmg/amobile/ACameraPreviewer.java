/*
 * Wraps a native camera previewer behind a Java handle. The constructor creates or adopts the
 * native object and registers callbacks. prepareAsync packs the preview size and an optional
 * shared EGL context into an ACameraOptions, hands it over, then starts native preparation. free
 * tears down the native side once and gives the EGL context back to its group. Frames,
 * notifications and photo results reach the PreviewerCallback given at construction through
 * private forwarding methods.
 */
package com.melsatra.arvbmg.amobile;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.base.EglContextGroup;
import com.melsatra.graphicpath.insmedia.common.VideoSampleGroup;

public class ACameraPreviewer extends BMGNativeObjectRef {

    private ACameraPreviewOptions mOptions;
    private EglContextGroup mEglContextGroup;
    private long mEglContextToShare;
    private boolean mReleased;

    private static native long createNativeWrap();
    private native void nativeSetOptions(ACameraOptions options);
    public native void nativePrepareAsync();
    public native void nativeEnableDebug();

    public native void play();
    public native void nativeTakePhoto(String outputurl, float hdrStrength, int hdrLevel, int hdrVersion);
    private native void release();
    private native void setupCallback();

    private PreviewerCallback mCallback;

    public ACameraPreviewer(EglContextGroup eglContextGroup, final ACameraPreviewOptions options, PreviewerCallback callback) {
        this(createNativeWrap(), eglContextGroup, options, callback);
    }

    /**
     * mCallback is assigned before setupCallback so the forwarding methods already have a target;
     * mOptions is only read later, by prepareAsync.
     */
    public ACameraPreviewer(long nativePtrForWeakRef, EglContextGroup eglContextGroup, final ACameraPreviewOptions options, PreviewerCallback callback) {
        super(nativePtrForWeakRef, "ACameraPreviewer");
        mEglContextGroup = eglContextGroup;
        mCallback = callback;
        setupCallback();
        mOptions = options;
    }

    public void prepareAsync() {
        ACameraOptions options = new ACameraOptions();
        if (mEglContextGroup != null) {
            // The context is acquired with this previewer as the key, and free later passes the
            // same key and handle back to releaseEglContext.
            mEglContextToShare =  mEglContextGroup.acquireEglContext(this);
            options.setVoidPtr(20, mEglContextToShare);
            options.setInt(21, mEglContextGroup.getGlVersion());
        }
        if (mOptions != null) {
            options.setInt(1, mOptions.cameraFacingLen);
            options.setInt(2, mOptions.previewWidth);
            options.setInt(3, mOptions.previewHeight);
        }
        // Options must reach the native side before nativePrepareAsync; a null group or null
        // options simply leaves the matching keys out.
        nativeSetOptions(options);
        nativePrepareAsync();
    }

    public void takePhoto(ACameraPreviewerSessionRender.TakePhotoParam param) {
        ACameraPreviewerSessionRender.TakePhotoParam.TakePhotoColorPlusParam params = param.mTakePhotoColorPlusParam;
        // param itself must not be null; without color-plus settings the fixed values -1, -1 and 0
        // are passed in their place.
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
        // Repeat calls return here, so the native release and the EGL context return happen at
        // most once.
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


    public interface PreviewerCallback {
        void onNotify(ACameraPreviewer handle, int type, int arg1, int arg2, String json, String info);
        void onFrame(ACameraPreviewer handle, VideoSampleGroup videoSampleGroup);
        void onTakePhotoFinish(int ret, String json);
    }

    public interface VideoRender {
        void onFrame(ACameraPreviewer handle, VideoSampleGroup videoSampleGroup);
    }
}
