/*
 * Wraps a native classifier object behind Java methods. The public constructor creates the native
 * instance and passes its pointer to BMGNativeObjectRef, and each public method forwards its
 * argument to a matching native call. Frames go in through processFrame or processFrameCopy, and
 * finishGetResult hands back a TrackVideoInfo from the native side. The mRelease flag is shared
 * between release and finalize so that finalization frees the native object only when release was
 * not called first.
 */
package com.melsatra.arvbmg.classify;

import com.melsatra.arvbmg.common.TrackVideoInfo;
import com.melsatra.arvbmg.common.TrackerSequence;
import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.util.Stabilizer;

public class Classifier extends BMGNativeObjectRef {
    /**
     * Set by release and read by finalize, so an object already released explicitly is not
     * released again when it is collected.
     */
    private boolean mRelease = false;

    private Classifier(long refPtr, String tag) {
        super(refPtr, tag);
    }

    public Classifier() {
        this(nativeCreateClassifier(), "Classifier");
    }

    private static native long nativeCreateClassifier();

    public int init(String[] workDirs, ClassifierConfig classifierConfig) {
        // The stabilizer is read from the config here and passed as its own argument alongside the
        // whole config, so a null config throws NullPointerException before any native code runs.
        return nativeInit(workDirs, classifierConfig, classifierConfig.stabilizer);
    }

    private native int nativeInit(String[] workDirs, ClassifierConfig classifierConfig, Stabilizer stabilizer);

    public int applyAutoDirect(TrackerSequence trackerSequence) {
        return nativeApplyAutoDirect(trackerSequence);
    }

    private native int nativeApplyAutoDirect(TrackerSequence trackerSequence);

    public void processFrame(FrameExporterSample frameExporterSample) {
        nativeProcessFrame(frameExporterSample);
    }

    private native void nativeProcessFrame(FrameExporterSample frameExporterSample);

    public void processFrameCopy(FrameExporterSample frameExporterSample) {
        nativeProcessFrameCopy(frameExporterSample);
    }

    private native void nativeProcessFrameCopy(FrameExporterSample frameExporterSample);

    public TrackVideoInfo finishGetResult() {
        return nativeFinishGetResult();
    }

    private native TrackVideoInfo nativeFinishGetResult();

    public void release() {
        // The flag is set before the native call, so finalize skips releasing even if
        // nativeRelease throws.
        mRelease = true;
        nativeRelease();
    }

    public void setDebug(boolean debug) {
        nativeSetDebug(debug);
    }

    private native void nativeSetDebug(boolean debug);

    private native void nativeRelease();

    @Override
    public void finalize() throws Throwable {
        // Frees the native object only for instances the caller never released; the base finalize
        // runs in either case.
        if (!mRelease) {
            release();
        }
        super.finalize();
    }

}
