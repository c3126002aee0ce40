/*
 * Wraps a native SLAM system that takes video sample groups and reports poses and notifications
 * back through a callback. The three-argument constructor builds the native object from a string,
 * stores the callback and its Handler, and calls setRequireFreeManually. init, inputImage and
 * getPose then forward directly to native methods. Results come in through the private onNotify
 * and onFinishResult, which repost them onto the Handler. release() tears the native side down
 * once.
 */
package com.melsatra.algorithm;

import android.os.Handler;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.insmedia.common.VideoSampleGroup;

public class AlgoFPVSlamSystem extends BMGNativeObjectRef {
    /**
     * Only the three-argument constructor sets this field and mHandler; with the long constructor
     * both stay null.
     */
    private AlgoFPVSlamSystemCallback mAlgoFPVSlamSystemCallback;
    private Handler mHandler;
    /**
     * Guards release() so that nativeRelease and free run at most once.
     */
    private boolean mReleased;

    private static native long createNativeWrap(String jsonStr);
    private native void nativeGetPose();
    private native void nativeInit(String jsonStr);
    private native void nativeInputImage(VideoSampleGroup groups);
    private native void nativeRelease();

    public AlgoFPVSlamSystem(String offsetUUID, final AlgoFPVSlamSystemCallback callback, Handler handler) {
        this(createNativeWrap(offsetUUID));
        this.mAlgoFPVSlamSystemCallback = callback;
        this.mHandler = handler;
        setRequireFreeManually();
    }

    public AlgoFPVSlamSystem(long nativeRef2) {
        super(nativeRef2, "AlgoFPVSlamSystem");
    }

    public void init(String jsonStr) {
        nativeInit(jsonStr);
    }

    public void inputImage(VideoSampleGroup groups) {
        nativeInputImage(groups);
    }

    public void getPose() {
        nativeGetPose();
    }

    /**
     * A repeat call returns before touching native state. nativeRelease runs before free, and the
     * flag is written only after both return, so if either throws, mReleased stays false.
     */
    public void release() {
        getName();
        StringBuilder sb = new StringBuilder();
        sb.append(getName());
        sb.append(" release");
        if (this.mReleased) {
            return;
        }
        nativeRelease();
        free();
        this.mReleased = true;
    }

    @Override
    public void finalize() throws Throwable {
        if (!this.mReleased) {
            throw new IllegalStateException(getName() + " not release before finalize ");
        }
        release();
        super.finalize();
    }

    /**
     * Posting to mHandler moves delivery onto that Handler's thread. The final parameters are
     * captured by the Runnable, so the callback sees the values passed at notify time.
     */
    private void onNotify(final int notifyType, final int value, final int extra, final String domain, final String desc) {
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                AlgoFPVSlamSystem.this.mAlgoFPVSlamSystemCallback.onNotify(AlgoFPVSlamSystem.this, notifyType, value, extra, domain, desc);
            }
        });
    }

    /**
     * The pose array reaches the callback as the same reference, with no copy made.
     */
    private void onFinishResult(final AlgoMonoSequenceStabilizerUtil.SlamPoseInfo[] poseArray) {
        this.mHandler.post(new Runnable() {
            @Override
            public void run() {
                AlgoFPVSlamSystem.this.mAlgoFPVSlamSystemCallback.onFinishResult(AlgoFPVSlamSystem.this, poseArray);
            }
        });
    }

    public static final class FPVSlamSystemNotifyType {
        public static final int FAIL = -1;
    }

    public static final class AlgoFPVSlamSystemErrorCode {
        public static final int ERROR_RENDER = -1;
        public static final int SUCCESS = 0;
    }

    public interface AlgoFPVSlamSystemCallback {
        void onFinishResult(AlgoFPVSlamSystem algoFPVSlamSystem, AlgoMonoSequenceStabilizerUtil.SlamPoseInfo[] slamPoseInfoArr);
        void onNotify(AlgoFPVSlamSystem algoFPVSlamSystem, int notifyType, int value, int extra, String domain, String desc);
    }
}
