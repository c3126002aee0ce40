/*
 * Wraps a native person-segmentation object for the glowing-graffiti effect. The constructor
 * passes Info to a static native factory, and the returned long becomes the handle kept by
 * NativeObjectRef. Init, FeedFrame and Finish each forward to a native method and return its
 * boolean. Nothing on the Java side checks the order of these calls.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.exporter.FrameExporterSample;
import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;
import com.melsatra.insbase.nativeref.NativeObjectRef;

/**
 * 发光涂鸦 前景抠取
 */
public class FlashingGraffitiPersonSegmentor extends NativeObjectRef {

    public static class Info {
        @Deprecated
        public String segment_path;
        @Deprecated
        public String key_encoder_path;
        @Deprecated
        public String value_encoder_path;
        public String cache_dir;
        public ModelIDPath[] modelIDPathList;
        public ModelState[] modelStates;
    }

    public FlashingGraffitiPersonSegmentor(Info info) {
        super(nativeCreateFlashingGraffitiPersonSegmentor(info), "FlashingGraffitiPersonSegmentor");
    }

    public boolean Init() {
        return nativeInit();
    }

    public boolean FeedFrame(FrameExporterSample sample) {
        return nativeFeedFrame(sample);
    }

    public boolean Finish() {
        return nativeFinish();
    }

    private static native long nativeCreateFlashingGraffitiPersonSegmentor(Info info);

    private native boolean nativeInit();

    private native boolean nativeFeedFrame(FrameExporterSample sample);

    private native boolean nativeFinish();
}
