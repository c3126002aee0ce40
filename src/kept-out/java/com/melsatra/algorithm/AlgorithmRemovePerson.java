/*
 * Holds a handle to a native object and forwards three image-processing steps to it, each
 * returning an int status where RemovePersonErrorCode.SUCCESS is 0. The steps line up by type:
 * midFilterImages takes an array of frame samples plus one output URL, midMidFilterImages takes an
 * array of such URLs plus one output URL, and removeSmooth takes one URL in and one out. release()
 * does its native work once, guarded by mReleased.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class AlgorithmRemovePerson extends BMGNativeObjectRef {

    private static final String TAG = "AlgorithmRemovePerson";

    protected boolean mReleased;

    /**
     * Creates a new native object; createNativeWrap runs first so the superclass constructor
     * receives its handle.
     */
    public AlgorithmRemovePerson() {
        super(createNativeWrap(), TAG);
    }

    /**
     * Wraps a handle created elsewhere instead of making a new native object.
     */
    public AlgorithmRemovePerson(long nativeObj) {
        super(nativeObj, TAG);
    }

    public int midFilterImages(FrameExporterSample[] yuvImageList, String midResultImageUrl) {
        return nativeMidFilterImages(yuvImageList, midResultImageUrl);
    }

    public int midMidFilterImages(String[] midResultImageUrls, String midMidResultImageUrl) {
        return nativeMidMidFilterImages(midResultImageUrls, midMidResultImageUrl);
    }

    public int removeSmooth(String midMidResultImageUrl, String midMidSmoothResultImageUrl) {
        return nativeRemoveSmooth(midMidResultImageUrl, midMidSmoothResultImageUrl);
    }


    public void release() {
        String releaseMessage = getName() + " release";
        // Once a release has completed, later calls return here, so nativeRelease and free() are
        // not repeated.
        if (mReleased) {
            return;
        }
        nativeRelease();
        free();
        // Set only after both calls finish; if either throws, the flag stays false.
        mReleased = true;
    }

    @Override
    public void finalize() throws Throwable {
        // An instance reaching finalization without release() has its native state released
        // here, though owners should still call release() explicitly.
        if (!mReleased) {
            release();
        }
        release();
        super.finalize();
    }

    private native int nativeMidFilterImages(FrameExporterSample[] yuvImageList, String midResultImageUrl);

    private native int nativeMidMidFilterImages(String[] midResultImageUrls, String midMidResultImageUrl);

    private native int nativeRemoveSmooth(String midMidResultImageUrl, String midMidSmoothResultImageUrl);

    private static native long createNativeWrap();

    private native void nativeRelease();

    public static final class RemovePersonErrorCode {
        public static final int SUCCESS = 0;
    }
}
