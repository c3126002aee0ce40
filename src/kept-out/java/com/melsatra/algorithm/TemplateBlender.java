/*
 * Java handle for a native template-based image blender. Every public method forwards its
 * arguments unchanged to a private native method and returns the native result as is. The native
 * object's handle is held by the BMGNativeObjectRef base under the tag "TemplateBlender". The int
 * results of init and blendImage are native codes that are not checked here.
 */
package com.melsatra.algorithm;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.util.Stabilizer;

public class TemplateBlender extends BMGNativeObjectRef {

    /**
     * Creates the native object first through the static factory, then hands the returned handle
     * to the handle constructor.
     */
    public TemplateBlender(int version) {
        this(nativeCreateObj(version));
    }

    /**
     * Wraps an existing native handle without creating a new native object.
     */
    public TemplateBlender(long nativeObj) {
        super(nativeObj, "TemplateBlender");
    }

    private static native long nativeCreateObj(int version);


    public int init(String templatePath) {
        return nativeInit(templatePath);
    }


    public void setFisheyeArrangement(int fisheyeArrangement) {
        nativeSetFisheyeArrangment(fisheyeArrangement);
    }

    public int blendImage(String leftPicturePath, String rightPicturePath, int stitchType, int level) {
        return nativeBlendImage(leftPicturePath, rightPicturePath, stitchType, level);
    }

    /**
     * This overload, which takes an output guideline path, goes to a separate native entry,
     * nativeBlendImage2, rather than to nativeBlendImage.
     */
    public int blendImage(String leftPicturePath, String rightPicturePath, String outputGuidelinePath, int stitchType, int level) {
        return nativeBlendImage2(leftPicturePath, rightPicturePath, outputGuidelinePath, stitchType, level);
    }

    public void cancelBlend() {
        nativeCancelBlend();
    }

    public void setBlendAngle(float operatingAngle) {
        nativeSetBlendAngle(operatingAngle);
    }

    public void setColorAdjustment(boolean enableColorAdjustment) {
        nativeSetColorAdjustment(enableColorAdjustment);
    }

    public void setBlendUsingFisheyeAlpha(boolean blendUsingFisheyeAlpha) {
        nativeSetBlendUsingFisheyeAlpha(blendUsingFisheyeAlpha);
    }

    public void setBlendUsingFisheyeMask(boolean useFisheyeMask) {
        nativeSetBlendUsingFisheyeMask(useFisheyeMask);
    }

    public void setMapSize(int width, int height) {
        nativeSetMapSize(width, height);
    }

    /**
     * The Stabilizer object itself is passed across to native code, together with the guideline
     * file and the fisheye size.
     */
    public void setFisheye2SphereMapForFlowState(Stabilizer stabilizer, String rotationGuidelineFile, int fisheyeWidth, int fisheyeHeight) {
        nativeSetFisheye2SphereMapForFlowState(stabilizer, rotationGuidelineFile, fisheyeWidth, fisheyeHeight);
    }


    /**
     * Native methods bind to their C symbols by class, name and signature. Renaming one, including
     * the nativeSetFisheyeArrangment spelling, makes the call fail with UnsatisfiedLinkError.
     */
    private native int nativeInit(String ptwPath);


    private native int nativeBlendImage(String leftPath, String rightPicturePath, int stitchType, int level);

    private native int nativeBlendImage2(String leftPath, String rightPicturePath, String outputGuidelinePath, int stitchType, int level);

    private native void nativeCancelBlend();

    private native void nativeSetMapSize(int width, int height);

    private native void nativeSetBlendAngle(float operatingAngle);

    private native void nativeSetColorAdjustment(boolean enableColorAdjustment);

    private native void nativeSetBlendUsingFisheyeAlpha(boolean blendUsingFisheyeAlpha);

    private native void nativeSetBlendUsingFisheyeMask(boolean useFisheyeMask);

    private native void nativeSetFisheye2SphereMap(String rotationGuidelineFile);

    private native void nativeSetFisheye2SphereMapForFlowState(Stabilizer stabilizer,String rotationGuidelineFile, int fisheyeWidth, int fisheyeHeight);

    private native void nativeSetFisheyeArrangment(int arrangement);
}
