/*
 * Wraps a native muxer. The callback constructor creates the native object, marks it for manual
 * freeing and registers the callback through setupCallback. The private onNotify passes this
 * instance along with each notification to the callback. Video arrives as separate Y and UV
 * planes, and audio as a byte array with a long timestamp.
 */
package com.melsatra.arvbmg.camerapreview;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class CameraVideoMux extends BMGNativeObjectRef {

    private void onNotify(int localMessageTypeStart, int localMessageTypeEnd,int remoteMessageType,String extraDataSplitByNode,String status) {
       mCallback.onNotify(this,localMessageTypeStart,localMessageTypeEnd,remoteMessageType,extraDataSplitByNode,status);
    }

    public interface CameraLiveCallback {
        void onNotify(CameraVideoMux self, int localMessageTypeStart, int localMessageTypeEnd, int remoteMessageType, String extraDataSplitByNode, String status);
    }


    private CameraLiveCallback mCallback;

    public CameraVideoMux(CameraLiveCallback cb) {
        this(createNativeWrap(),cb);
        setRequireFreeManually();

    }

    public CameraVideoMux(long nativeHandle, CameraLiveCallback cb) {
        super(nativeHandle, "CameraVideoMux");
        // Assigned before setupCallback, so the field is already set when the native side is wired
        // up.
        mCallback = cb;
        setupCallback();
    }

    private static native long createNativeWrap();

    private native void setupCallback();

    public native void nativeInit(CameraVideoMuxOption option);

    public native void stop();

    public native void nativePutVideo2(byte[] planaY, byte[] planaUV, int timestamp, long utcms);


    
    public native void nativeSetDebug(boolean debug);

    public native void putAudio(long timestamp, byte[] data);
}
