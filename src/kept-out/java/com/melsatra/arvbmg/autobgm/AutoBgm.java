/*
 * Holds a native auto-BGM object through the BMGNativeObjectRef base; the no-argument constructor
 * asks native code for a fresh handle. init passes a config plus its stabilizer, and runAutoBgm
 * hands native code an array of frame samples and a result holder, returning an int. Nested
 * classes carry status codes, engine choices, the config and classification results. release frees
 * the native side and sets a flag, which finalize checks first.
 */
package com.melsatra.arvbmg.autobgm;

import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.util.Stabilizer;

public class AutoBgm extends BMGNativeObjectRef {

    /**
     * Set by release so that finalize skips a second native release.
     */
    private boolean mRelease = false;

    public AutoBgm(long nativeHandle) {
        super(nativeHandle, "AutoBgm");
    }

    public AutoBgm() {
        this(nativeCreateAutoBgm());
    }

    public int init(AutoBgmCfg autoBgmCfg) {
        // The stabilizer goes in twice: inside the config and as its own argument.
        return nativeInitAutoBgm(autoBgmCfg, autoBgmCfg.stabilizer);
    }

    public int runAutoBgm(FrameExporterSample[] images, AutoBgmResult result) {
        // The int comes straight from native code; the result holder is created by the caller, not
        // here.
        return nativeRunAutoBgm(images, result);
    }

    public void release() {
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

    /**
     * SUCCESS is zero and every other code is negative.
     */
    public static final class AutoBgmErrorCode {
        public static final int SUCCESS = 0;
        public static final int ERROR_CONFIG_CLS = -1001;
        public static final int ERROR_AUTOBMG_EMPTY = -1002;
        public static final int ERROR_IMAGES_EMPTY = -1003;
        public static final int ERROR_RENDER_MAT = -1004;
        public static final int ERROR_INIT = -1010;
        public static final int ERROR_GETRESULT = -1011;
        public static final int ERROR_OBJECT_EMPTY = -1012;
    }

    public static final class AutoBgmEngineType {
        public static final int AUTO = 0;
        public static final int MNN = 1;
    }

    public static final class AutoBgmCfg {
        public String cacheDir, modelPath, offset;
        /**
         * By default the size is 640 by 640 and the engine is MNN (1) rather than AUTO (0).
         */
        public int width = 640, height = 640;
        public int engineType = AutoBgmEngineType.MNN;
        public boolean debug = false;
        public boolean flowState = false;
        public Stabilizer stabilizer;
    }


    public static final class AutoBgmResult {
        public ClassificationResult[] results;

        /**
         * The fields are public, yet each also has a setter.
         */
        public void setResults(ClassificationResult[] results) {
            this.results = results;
        }
    }

    public static final class ClassificationResult {
        public float confidence;
        public String name;
        public boolean binaryFlag;

        public void setConfidence(float confidence) {
            this.confidence = confidence;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBinaryFlag(boolean binaryFlag) {
            this.binaryFlag = binaryFlag;
        }

        @Override
        public String toString() {
            return "ClassificationResult{" +
                    "confidence=" + confidence +
                    ", name='" + name + '\'' +
                    ", binaryFlag=" + binaryFlag +
                    '}';
        }
    }


    private native int nativeInitAutoBgm(AutoBgmCfg autoBgmCfg,Stabilizer stabilizer);


    private static native long nativeCreateAutoBgm();

    private native int nativeRunAutoBgm(FrameExporterSample[] images, AutoBgmResult result);

    private native void nativeRelease();
}
