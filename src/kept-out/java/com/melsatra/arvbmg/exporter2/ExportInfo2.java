/*
 * Holds export settings in a native object. The constructor passes every argument, in order, to a
 * static native factory, and the returned handle goes to the base class under the name
 * "ExportInfo2". Each later setter unpacks a plain Java option holder, or raw values, into one
 * native call, so the settings live on the native side rather than in Java fields. The nested
 * classes are mutable holders with default values, plus named int constants.
 */
package com.melsatra.arvbmg.exporter2;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public class ExportInfo2 extends BMGNativeObjectRef {

    public ExportInfo2(
            String inputPath,
            String outputPath,
            boolean onlyOutputAudio,
            boolean onlyOutputVideo,
            boolean enableEncodeHardware,
            boolean enableDecodeHardware,
            boolean enableAsyncDecode,
            boolean enableFragment,
            float outputFrameRate,
            boolean keepSourceAudio,
            int exportWidth,
            int exportHeight,
            int targetBitRate,
            int maxBitRate,
            int gopSize,
            int encodeMode,
            int exportProfile,
            double startTime,
            int videoType,
            boolean enableAspectConstraint,
            boolean enableWaterMark,
            String multiAudioLanguage,
            String multiAudioChannelLayout,
            String inputColorSpace,
            int vpsFixOrientation,
            boolean withProject,
            boolean enableSplitProject,
            int threadCount) {
        // The native factory runs before the base constructor. The argument order here must match
        // the native signature exactly: many neighbouring parameters share a type, so a swap would
        // still compile and pass the wrong values.
        super(createNativeWrap(
                inputPath, outputPath,
                onlyOutputAudio, onlyOutputVideo,
                enableEncodeHardware, enableDecodeHardware, enableAsyncDecode, enableFragment, outputFrameRate, keepSourceAudio,
                exportWidth, exportHeight,
                targetBitRate, maxBitRate, gopSize, encodeMode, exportProfile,
                startTime, videoType, enableAspectConstraint, enableWaterMark, multiAudioLanguage, multiAudioChannelLayout,
                inputColorSpace,
                vpsFixOrientation, withProject, enableSplitProject, threadCount), "ExportInfo2");
    }

    private static native long createNativeWrap(
            String inputPath, String outputPath,
            boolean onlyOutputAudio, boolean onlyOutputVideo,
            boolean enableEncodeHardware, boolean enableDecodeHardware, boolean enableAsyncDecode, boolean enableFragment, float outputFrameRate, boolean keepSourceAudio,
            int exportWidth, int exportHeight,
            int targetBitRate, int maxBitRate, int gopSize, int encodeMode, int exportProfile,
            double startTime, int videoType, boolean enableAspectConstraint, boolean enableWaterMark, String multiAudioLanguage, String multiAudioChannelLayout,
            String inputColorSpace,
            int vpsFixOrientation, boolean withProject, boolean enableSplitProject, int threadCount);


    /**
     * Sends the four x264 fields as they are; an untouched X264EncodeOption sends veryfast,
     * baseline, zerolatency and videoLevel 41. A null argument throws NullPointerException.
     */
    public void setX264EncodeOption(X264EncodeOption x264EncodeOption) {
        nativeSetX264EncodeOption(x264EncodeOption.x264Preset, x264EncodeOption.videoEncoderProfile, x264EncodeOption.videoEncodeTune, x264EncodeOption.videoLevel);
    }

    /**
     * Forwards the four audio fields; with the defaults that is 128000, 48000, 1024 and
     * ChannelLayout.STEREO (2).
     */
    public void setAudioEncodeOption(AudioEncodeOption audioEncodeOption) {
        nativeSetAudioEncodeOption(audioEncodeOption.audioBitrate, audioEncodeOption.sampleRate,
                audioEncodeOption.nbSample, audioEncodeOption.channelLayout);
    }

    private native void nativeSetX264EncodeOption(String x264Preset, String videoEncoderProfile, String videoEncodeTune, int videoLevel);

    private native void nativeSetAudioEncodeOption(int audioBitrate, int sampleRate, int nbSample, int channelLayout);

    private native void nativeSetDenoiseParam(boolean forceCPU);

    /**
     * Only forceCPU reaches native code; blockDenoiseParamMappings is not read here.
     */
    public void setDenoiseParam(BlockDenoiseParam blockDenoiseParam) {
        nativeSetDenoiseParam(blockDenoiseParam.forceCPU);
    }

    /**
     * Forwards all seven queue settings in field order, so a ThreadInfo left at its defaults sends
     * 1 for each.
     */
    public void setThreadInfo(ThreadInfo threadInfo) {
        nativeSetThreadInfo(
                threadInfo.originalFrameInsertQueue,
                threadInfo.originalFrameRepeatQueue,
                threadInfo.videoRenderFilterQueue,
                threadInfo.renderFrameInsertQueue,
                threadInfo.denoiseQueue,
                threadInfo.writeFilterQueue,
                threadInfo.planePostRenderQueue);
    }

    private native void nativeSetThreadInfo(
            int originalFrameInsertQueue,
            int originalFrameRepeatQueue,
            int videoRenderFilterQueue,
            int renderFrameInsertQueue,
            int denoiseQueue,
            int writeFilterQueue,
            int planePostRenderQueue);

    private native void nativeSetEnableSetMaxImageSize(boolean enable);

    /**
     * Passes the flag straight to native code; nothing is stored in Java.
     */
    public void setEnableSetMaxImageSize(boolean enable) {
        nativeSetEnableSetMaxImageSize(enable);
    }

    private native void nativeSetWaterMark2(int rightOffset, int bottomOffset, int fontSize, int textAlignment, String text, double ratioScreenStandard);

    /**
     * All six watermark values go to nativeSetWaterMark2 unchanged, and Java keeps no copy.
     */
    public void setWaterMark(int rightOffset, int bottomOffset, int fontSize, int textAlignment, String text, double ratioScreenStandard) {
        nativeSetWaterMark2(rightOffset, bottomOffset, fontSize, textAlignment, text, ratioScreenStandard);
    }

    private native void nativeSetEdgeInfo(int widthStretch, int heightStretch, int stretchStyle, int edgeBlur);

    public void setEdgeInfo(int widthStretch, int heightStretch, int stretchStyle, int edgeBlur) {
        nativeSetEdgeInfo(widthStretch, heightStretch, stretchStyle, edgeBlur);
    }

    private native void nativeSetOutputAudioAfadeOutDuration(double outputAudioAfadeOutDuration);

    public void setOutputAudioAfadeOutDuration(double outputAudioAfadeOutDuration) {
        nativeSetOutputAudioAfadeOutDuration(outputAudioAfadeOutDuration);
    }

    private native void nativeSetClearColor(float clearColorR, float clearColorG, float clearColorB, float clearColorA);

    public void setClearColor(float clearColorR, float clearColorG, float clearColorB, float clearColorA) {
        nativeSetClearColor(clearColorR, clearColorG, clearColorB, clearColorA);
    }

    /**
     * A public native with no Java wrapper, so callers reach native code directly. The same flag
     * can also be set through enableAsyncDecode in the constructor.
     */
    public native void nativeSetAsyncDecode(boolean enableAsyncDecode);

    /**
     * Named codes 0 and 1 for color types; this class does not use them itself.
     */
    public static final class Export2ColorType {
        public static final int RGBA = 0;
        public static final int YUV_I420 = 1;
    }

    /**
     * Named codes 0 and 1. The constructor takes videoType as a plain int and does not check it
     * against these values.
     */
    public static final class VideoType {
        public static final int NORMAL_MP4 = 0;
        public static final int FRAGMENT_MP4 = 1;
    }

    /**
     * audioBitrate: audio encode bitrate,
     * sampleRate: audio encode sample rate,
     * nbSample: audio encode sample number,
     * channelLayout: audio channel layout
     */
    public static final class AudioEncodeOption {
        public int audioBitrate = 128000;
        public int sampleRate = 48000;
        public int nbSample = 1024;

        /**
         * Defaults to STEREO, whose value is 2; setAudioEncodeOption forwards the int unchecked.
         */
        public int channelLayout = ChannelLayout.STEREO;

        public static final class ChannelLayout {
            public static final int MONO = 1;
            public static final int STEREO = 2;
        }
    }

    /**
     * videoLevel: see x264_level_t definition in x264.h
     */
    public static final class X264EncodeOption {
        /**
         * setX264EncodeOption passes these default strings to native code unchanged; Java does not
         * validate them.
         */
        public String x264Preset = "veryfast";
        public String videoEncoderProfile = "baseline";
        public String videoEncodeTune = "zerolatency";
        public int videoLevel = 41;
    }

    public static final class BlockDenoiseParam {
        /**
         * Null unless assigned. Each ISOMap entry pairs an iso value with a refCount and a
         * thresholdLum.
         */
        public ISOMap[] blockDenoiseParamMappings;
        public boolean forceCPU = false;

        public static final class ISOMap {
            public double iso;
            public int refCount;
            public int thresholdLum;

            /**
             * Stores the three values as given, with no range check.
             */
            public ISOMap(double iso, int refCount, int thresholdLum) {
                this.iso = iso;
                this.refCount = refCount;
                this.thresholdLum = thresholdLum;
            }
        }
    }

    /**
     * Holds seven per-stage settings. A caller can change only the stages it needs before calling
     * setThreadInfo, because unset fields keep their value of 1.
     */
    public static final class ThreadInfo {
        public int originalFrameInsertQueue = 1; // 在渲染前插入
        public int originalFrameRepeatQueue = 1;
        public int videoRenderFilterQueue = 1; // 视频渲染模块
        public int renderFrameInsertQueue = 1; // 在渲染后，去噪前插入
        public int denoiseQueue = 1; // 去噪
        public int writeFilterQueue = 1; // 写入
        public int planePostRenderQueue = 1; // 在渲染和去噪之后插入
    }

}
