/*
 * Java handle to a native object that is created empty and then initialised from a clip's root
 * render model and an ArmRenderConfig. process then passes a list of TrackTarget entries, a start
 * and an end time, and a caller-supplied RoboticArmResult, whose modelStates array holds
 * ModelState values, to native code. init and process return ints; ErrorCode names SUCCESS as 0
 * and failure codes from 102 to 109. Release frees the native object once, and finalize calls it
 * if the caller never did.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.shandowclone.TrackTarget;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;

import java.util.Arrays;
import java.util.List;

//机械臂
public class RoboticArm extends BMGNativeObjectRef {

    /**
     * Becomes true only after nativeRelease and free have both returned; Release and finalize both
     * test it.
     */
    private boolean mRelease = false;

    public static class ErrorCode {
        public static final int SUCCESS = 0;
        public static final int ERROR_INIT_DETECT = 102;
        public static final int ERROR_DETECT_PERSON = 103;
        public static final int ERROR_PREPARE_STATE = 104;
        public static final int ERROR_INIT_TRACK = 105;
        public static final int ERROR_UPDATE_TRACK = 106;
        public static final int ERROR_EMPTY_IMAGE = 107;
        public static final int ERROR_EMPTY_TRACKDATA = 108;
        public static final int ERROR_NULL_RENDER = 109;
    }

    private native static long nativeCreateObj();

    /**
     * Private, so the only way to build an instance is the no-argument constructor, which always
     * creates a fresh native object.
     */
    private RoboticArm(long nativeHandle) {
        super(nativeHandle, "RoboticArm");
    }

    public RoboticArm() {
        this(nativeCreateObj());
    }

    /**
     * The defaults describe a 1920 by 1080 target; aspect 16/9 (about 1.778) matches 1920/1080
     * only because it was set alongside them, and it does not follow width or height when those
     * are changed.
     */
    public static class ArmRenderConfig {
        public int renderWidth = 1920;
        public int renderHeight = 1080;
        public float aspect = 16.0f/9;
        public float xFov = 65;
        public float distance = 0.0f;
    }

    private native int nativeInit(RenderModel model, ArmRenderConfig renderInfo);

    /**
     * Throws NullPointerException for a null clipRenderInfo, while configs is passed on unchecked;
     * the root render model is built with null as its second argument.
     */
    public int init(ClipRenderInfo clipRenderInfo, ArmRenderConfig configs) {
        if (clipRenderInfo == null) {
            throw new NullPointerException("cliprenderinfo should not null");
        }
        return nativeInit(RenderModelUtil.createRootRenderModel(clipRenderInfo, null), configs);
    }

    public static class RoboticArmResult {
        public ModelState[] modelStates;

        public void setModelStates(ModelState[] modelStates) {
            this.modelStates = modelStates;
        }

        @Override
        public String toString() {
            return "RoboticArmResult{" +
                    "modelStates=" + Arrays.toString(modelStates) +
                    '}';
        }
    }

    private native int nativeProcess(List<TrackTarget> trackTarget, RoboticArmResult result, long startTimeMs, long endTimeMs);

    /**
     * The caller owns result and supplies it for native code; the int return is passed back
     * unchanged.
     */
    public int process(List<TrackTarget> trackTarget, RoboticArmResult result, long startTimeMs, long endTimeMs) {
        return nativeProcess(trackTarget, result, startTimeMs, endTimeMs);
    }

    private native void nativeRelease();

    /**
     * Returns early once released; because the flag is set last, it stays false if nativeRelease
     * or free throws.
     */
    public void Release() {
        if (mRelease) {
            return;
        }
        nativeRelease();
        free();
        mRelease = true;
    }

    @Override
    public void finalize() throws Throwable {
        // Releases the native object if Release() was never called.
        if (!mRelease) {
            Release();
        }
        super.finalize();
    }

}
