/*
 * Wraps a native object built from a model URL and a RemovePersonType value, and forwards a staged
 * process to it whose int results compare with RemovePersonErrorCode2. Unlike
 * AlgorithmRemovePerson, the first stage takes no output URL: it accepts either frame samples or
 * image URLs, and getMidImageUrlList reads a list of URLs back from the native side.
 * midMidFilterImages then takes only its output URL, and removeSmooth maps one URL to another.
 * release() is guarded by mReleased so its native work runs once.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class AlgorithmRemovePerson2 extends BMGNativeObjectRef {

    private static final String TAG = "AlgorithmRemovePerson2";

    protected boolean mReleased;

    /**
     * RemovePersonType names the values 0 and 1 for type; this constructor passes type to native
     * code without checking it.
     */
    public AlgorithmRemovePerson2(String modelUrl, int type) {
        super(createNativeWrap(modelUrl, type), TAG);
    }

    public AlgorithmRemovePerson2(long nativeObj) {
        super(nativeObj, TAG);
    }

    public int midFilterImages(FrameExporterSample[] yuvImageList) {
        return nativeMidFilterImages(yuvImageList);
    }

    /**
     * Overload of the first stage that takes image URLs instead of frame samples and calls a
     * separately named native method.
     */
    public int midFilterImages(String[] midResultImageUrls) {
        return nativeMidFilterImages2(midResultImageUrls);
    }

    public int midMidFilterImages(String midMidResultImageUrl) {
        return nativeMidMidFilterImages(midMidResultImageUrl);
    }

    public int removeSmooth(String midMidResultImageUrl, String midMidSmoothResultImageUrl) {
        return nativeRemoveSmooth(midMidResultImageUrl, midMidSmoothResultImageUrl);
    }

    /**
     * Declared final, so subclasses cannot replace how the URL list is fetched.
     */
    public final String[] getMidImageUrlList() {
        return nativeGetMidImageUrlList();
    }


    public void release() {
        String releaseMessage = getName() + " release";
        // Makes repeated release calls no-ops once a release has completed.
        if (mReleased) {
            return;
        }
        nativeRelease();
        free();
        mReleased = true;
    }

    @Override
    public void finalize() throws Throwable {
        // Releases native state when release() was skipped before the object became
        // unreachable.
        if (!mReleased) {
            release();
        }
        release();
        super.finalize();
    }

    private native int nativeMidFilterImages(FrameExporterSample[] yuvImageList);

    private native int nativeMidFilterImages2(String[] midResultImageUrls);

    private native int nativeMidMidFilterImages(String midMidResultImageUrl);

    private native int nativeRemoveSmooth(String midResultImageUrl, String midSmoothResultImageUrl);

    private final native String[] nativeGetMidImageUrlList();

    private static native long createNativeWrap(String modelUrl, int type);

    private native void nativeRelease();

    public static final class RemovePersonErrorCode2 {
        public static final int SUCCESS = 0;
        public static final int WRITE_MID_IMAGE_ERROR = -4001;
        public static final int WRITE_SMOOTH_IMAGE_ERROR = -4002;
        public static final int FRAME_TO_CVMAT_ERROR = 4003;
    }

    public static final class RemovePersonType {
        public static final int REMOVE_PERON = 0;
        public static final int REMOVE_PERON2 = 1;
    }


}
