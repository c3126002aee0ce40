/*
 * Wraps a native sky-mirror effect created from ordered keyframes, each a millisecond time and an
 * orientation quaternion. setFov and setDistance adjust the effect, and getModelState samples the
 * model state at a timestamp. release frees the native object once; the keyframe constructor makes
 * that the caller's job through setRequireFreeManually.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class SkyMirror extends BMGNativeObjectRef {
    private static final String TAG = "SkyMirror";
    protected boolean mReleased = false;

    /**
     * 对于天空镜像效果，用户只需按照顺序传入所有的关键帧的  （毫秒时间戳，四元数）
     * 如：设置0秒朝向  前方，如果要设置1秒朝向  后方，需要传入两个关键帧：
     * 【毫秒时间戳，四元数】： 【0秒，前方对应四元数】,【0.9秒 前后中点对应四元数】,【1秒朝向后方四元数】
     */
    public SkyMirror(ForwardDirectionOrientation[] forwardDirectionOrientations) {
        this(SkyMirror.createNativeWrap(forwardDirectionOrientations));
        // Only this constructor requires manual freeing; an instance built from a raw handle does
        // not set it.
        setRequireFreeManually();
    }

    public SkyMirror(long nativeInstance) {
        super(nativeInstance, "SkyMirror");
    }

    private native static long createNativeWrap(ForwardDirectionOrientation[] forwardDirectionOrientations);

    public static final class ForwardDirectionOrientation {
        public float[] getQuat() {
            return quat;
        }

        public void setQuat(float[] quat) {
            this.quat = quat;
        }

        public double getSrcTimeMs() {
            return srcTimeMs;
        }

        public void setSrcTimeMs(double srcTimeMs) {
            this.srcTimeMs = srcTimeMs;
        }

        public float[] quat;
        public double srcTimeMs;
    }

    public void release() {
        if (mReleased) {
            return;
        }
        // The flag is set before the native release, so repeated calls return early and free runs
        // only once.
        mReleased = true;
        nativeRelease();
        free();
    }

    private native void nativeRelease();

    public void setFov(float fovX) {
        nativeSetFov(fovX);
    }


    public void setDistance(float distance) {
        nativeSetDistance(distance);
    }

    @Override
    public void finalize() throws Throwable {
        // An instance that is still unreleased when finalized throws here, so owners must call
        // release themselves.
        if (!mReleased) {
            throw new IllegalStateException(getName() + " not release before finalize ");
        }
        release();
        super.finalize();
    }

    private native void nativeSetFov(float fovX);

    private native void nativeSetDistance(float distance);

    public ModelState getModelState(double timestamp) {
        return nativeGetModelState(timestamp);
    }

    private native ModelState nativeGetModelState(double timestamp);
}
