package com.melsatra.algorithm;

import android.os.Handler;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.util.Stabilizer;

public class AlgoTimeStill extends BMGNativeObjectRef {

    private Handler mHandler;
    private boolean mRelease = false;

    public AlgoTimeStill(long nativePtr) {
        super(nativePtr, "AlgoTimeStill");
        // The no-arg constructor delegates here, so the native process callback is registered
        // whichever constructor is used.
        nativeSetProcessCallback();
    }

    public AlgoTimeStill() {
        this(nativeCreateObj());
    }

    private TimeStillCallback mTimeStillCallback;

    public void setTimeStillCallback(TimeStillCallback timeStillCallback, Handler handler) {
        mTimeStillCallback = timeStillCallback;
        mHandler = handler;
    }

    public int init() {
        // getClipInfo is called twice during the check and once more below, so it should return
        // the same non-null object on each call.
        checkTimeStillCallback();
        TimeStillRenderInfo info = mTimeStillCallback.getClipInfo();
        return nativeInit(info, info.urls, info.stabilizer);
    }

    private void checkTimeStillCallback() {
        if (mTimeStillCallback == null) {
            // A missing callback fails here with a RuntimeException instead of reaching native
            // code.
            throw new RuntimeException("TimeStill Callback is null");
        }

        if (mTimeStillCallback.getClipInfo() == null) {
            throw new RuntimeException("Clip Info is null");
        }
    }

    /**
     * 停帧动态开始,内部线程获取稳像视频素材信息会阻塞当前线程
     */
    public void process() {
        nativeProcess();
    }

    /**
     * 获取到当前停帧点的相关信息
     */
    public TimeStillRange[] getTimeStillResult() {
        return nativeGetTimeStillResult();
    }

    public void release() {
        // release has no guard of its own, so every explicit call reaches nativeRelease; only
        // finalize checks mRelease.
        nativeRelease();
        mRelease = true;
    }

    @Override
    public void finalize() throws Throwable {
        if (!mRelease) {
            release();
        }
        super.finalize();
    }

    private void onProgress(final float progress, final int errorCode) {
        // Without a Handler, the callback runs on whatever thread the native side reports progress
        // from.
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mTimeStillCallback.onProgress(progress, errorCode);
                }
            });
        } else {
            mTimeStillCallback.onProgress(progress, errorCode);
        }
    }

    private static native long nativeCreateObj();

    private native void nativeSetProcessCallback();

    private native int nativeInit(TimeStillRenderInfo info, String[] urls, Stabilizer stabilizer);

    private native void nativeProcess();

    private native TimeStillRange[] nativeGetTimeStillResult();

    private native void nativeRelease();

    public static final class TimeStillRange {
        public double startTimeMs;
        public double endTimeMs;

        public void setStartTimeMs(double startTimeMs) {
            this.startTimeMs = startTimeMs;
        }

        public double getStartTimeMs() {
            return startTimeMs;
        }

        public double getEndTimeMs() {
            return endTimeMs;
        }

        public void setEndTimeMs(double endTimeMs) {
            this.endTimeMs = endTimeMs;
        }

        @Override
        public String toString() {
            return "TimeStillRange{" +
                    "startTimeMs=" + startTimeMs +
                    ", endTimeMs=" + endTimeMs +
                    '}';
        }
    }

    public interface TimeStillCallback {
        TimeStillRenderInfo getClipInfo();

        void onProgress(float progress, int errorCode);
    }

    public static class TimeStillRenderInfo {
        public String[] urls;
        /**
         * The default render size is 800x400 (2:1); the field name is spelled renderHieght.
         */
        public int renderWidth = 800;
        public int renderHieght = 400;
        public float threshold = 0.7f;
        public double startTimeMs = 0;

        /**
         * 时光停帧判断间隔,每间隔10帧,连续画面的检测,画面没有变动则表示即将进入时光停帧
         */
        public int interval = 10;
        public boolean debug = false;
        /**
         * endTimeMs defaults to 0.0 when not assigned.
         */
        public double endTimeMs;
        public boolean isFlowState;
        public boolean keyFrame = true;
        public Stabilizer stabilizer;
        /**
         * 再现offset文件路径. P1(0/1) - 0:前镜头 1:后镜头
         */
        public String offset;
    }
}
