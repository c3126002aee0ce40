package com.melsatra.algorithm;

import android.os.Handler;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;

public class AlgoOneTake extends BMGNativeObjectRef {

    private static final String TAG = "AlgoOneTake";

    private Handler mHandler;
    private AlgoOneTakeCallback mAlgoOneTakeCallback;
    protected boolean mReleased;

    public AlgoOneTake(OneTakeClip info, AlgoOneTakeCallback callback, Handler handler) {
        // The native object is created before the callback and Handler are stored, because the
        // pointer must be passed to the super constructor first.
        this(createNativeWrap(info));
        mAlgoOneTakeCallback = callback;
        mHandler = handler;
    }

    /**
     * Built through this constructor alone, the callback and Handler stay null, so any on* method
     * would throw NullPointerException.
     */
    public AlgoOneTake(long nativePtr) {
        super(nativePtr, TAG);
    }

    public void prepare(boolean hasSound,boolean hasSubject,int compensation){
        nativePrepare(hasSound,hasSubject,compensation);
    }

    public void start(){
        nativeStart();
    }

    public void release() {
        new StringBuilder().append(getName()).append(" release");
        // The flag is set before nativeRelease, so any later call returns here even if the native
        // release or free throws.
        if(mReleased) return;
        mReleased = true;
        nativeRelease();
        free();
    }

    public void enableDebug(String dir){
        nativeEnableDebug(dir);
    }

    /**
     * 未调用release就被回收时在此释放
     *
     * @throws Throwable Throwable
     */
    @Override
    public void finalize() throws Throwable {
        // An instance collected without release() has its native object released here; after an
        // explicit release() this returns at once.
        release();
        super.finalize();
    }

    private RenderModel onGetFirstClipRenderInfo() {
        return RenderModelUtil.createRootRenderModel(mAlgoOneTakeCallback.onGetFirstClipRenderInfo(), null);
    }

    private RenderModel onGetSecClipRenderInfo() {
        return RenderModelUtil.createRootRenderModel(mAlgoOneTakeCallback.onGetSecClipRenderInfo(), null);
    }

    private void onNotify(final int notifyType, final int param0, final int param1, final String domain, final String desc) {
        // Notify arguments are captured as finals so the posted Runnable delivers the same values
        // later on the Handler thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Passing AlgoOneTake.this lets one callback serve several instances and tell
                // which one fired.
                mAlgoOneTakeCallback.onNotify(AlgoOneTake.this,notifyType, param0, param1, domain, desc);
            }
        });
    }

    private void onProgress(final double progress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAlgoOneTakeCallback.onProgress(AlgoOneTake.this,progress);
            }
        });
    }

    /**
     * The result array is passed by reference, so the callback receives the same array object.
     */
    private void onFinishResult(final OneTakeResult[] oneTakeResults) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAlgoOneTakeCallback.onFinishResult(AlgoOneTake.this,oneTakeResults);
            }
        });
    }

    private static native long createNativeWrap(OneTakeClip info);
    private native void nativePrepare(boolean hasSound,boolean hasSubject, int compensation);
    private native void nativeStart();
    private native void nativeRelease();
    private native void nativeEnableDebug(String dir);

    public static final class OneTakeResult {

        /**
         * quatXYZW is expected to hold four values in x, y, z, w order.
         */
        private double firstMs;
        private double secondMs;
        private double[] quatXYZW;

        public OneTakeResult() {
        }

        public double getFirstMs() {
            return firstMs;
        }

        public void setFirstMs(double firstMs) {
            this.firstMs = firstMs;
        }

        public double getSecondMs() {
            return secondMs;
        }

        public void setSecondMs(double secondMs) {
            this.secondMs = secondMs;
        }

        public double[] getQuatXYZW() {
            return quatXYZW;
        }

        public void setQuatXYZW(double[] quatXYZW) {
            this.quatXYZW = quatXYZW;
        }

        /**
         * Reads quatXYZW[0] through [3], so a null or shorter array throws.
         */
        public void printInfo(){
            new StringBuilder().append("firstMs ").append(firstMs).append(" ").append("secondMs ").append(secondMs).append(" ")
                    .append("quatXYZW (").append(quatXYZW[0]).append(",")
                    .append(quatXYZW[1]).append(",").append(quatXYZW[2]).append(",")
                    .append(quatXYZW[3])
                    .append(") ");
        }
    }

    public static final class OneTakeNotifyType{
        public static final int FAIL = -1;//失败
        public static final int PROGRESS = 0;//进度
    }

    /**
     * All error codes are negative, which keeps them apart from the PROGRESS notify type (0).
     */
    public static final class OneTakeErrorCode{
        public static final int ERROR_GET_IMAGE_MOVE_ERROR = -1;
        public static final int ERROR_GET_IMAGE_MOVE_EXCEED_ERROR = -2;
        public static final int ERROR_GET_IMAGE_FEATURE_FOR_MOVE = -3;
        public static final int ERROR_GET_IMAGE_FEATURE_RUN = -4;
    }

    public interface AlgoOneTakeCallback{
        void onProgress(AlgoOneTake algoOneTake, double progress);
        void onFinishResult(AlgoOneTake algoOneTake, OneTakeResult[] oneTakeResults);
        void onNotify(AlgoOneTake algoOneTake, int notifyType, int param0, int param1, String domain, String desc);
        ClipRenderInfo onGetFirstClipRenderInfo();
        ClipRenderInfo onGetSecClipRenderInfo();
    }
}
