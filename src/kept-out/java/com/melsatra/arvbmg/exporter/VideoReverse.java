/*
 * Drives a native reverse-export job from Java. The constructor creates the native handle. start()
 * flattens a PrepareOption tree into one of four native start calls. The private on* methods relay
 * frame, progress, error, finish and cancel events to the VideoReverseCallback given at
 * construction, and the callback also supplies the clip data that onGetClipRenderModel turns into
 * a root RenderModel. Ownership of the native side is manual: release() must run once the job is
 * done, and finalize() raises an error for an instance that reaches collection unreleased.
 * PrepareOption and its nested classes are plain mutable holders whose null or non-null parts
 * decide which native entry point runs.
 */
package com.melsatra.arvbmg.exporter;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;

/**
 * The native handle is held by the BMGNativeObjectRef base; this class adds the released flag and
 * the callback that every event relay forwards to.
 */
public class VideoReverse extends BMGNativeObjectRef {

    /**
     * Name handed to the base constructor together with the native handle.
     */
    private static final String TAG = "VideoReverse";

    /**
     * Set only by release(); it turns repeated release() calls into no-ops and is checked by
     * finalize(). Subclasses can read it because it is protected.
     */
    protected boolean mReleased;

    /**
     * Never reassigned after construction; every relay dereferences it, so a null callback fails
     * on the first relayed event, not in the constructor.
     */
    private VideoReverseCallback mVideoReverseCallback;

    /**
     * onGetClipRenderInfo is the only method here that returns data, and it must not return null,
     * because onGetClipRenderModel calls a method on the result.
     */
    public interface VideoReverseCallback {
        void onCancel();

        void onError(int errorCode, String errorMsg, String errorDetailMsg);

        void onFinish();

        void onFrameRender(double timestampMs);

        /**
         * The relay onProgress(double) below calls this value progress and forwards it without
         * conversion.
         */
        void onProgress(double timestampMs);

        ClipRenderInfo onGetClipRenderInfo();
    }


    /**
     * createNativeWrap() runs as the argument to super, so the native object exists before the
     * callback field is stored.
     */
    public VideoReverse(VideoReverseCallback callback) {
        super(createNativeWrap(), TAG);
        mVideoReverseCallback = callback;
        // Paired with the explicit free() call in release().
        setRequireFreeManually();
    }

    /**
     * Picks the native entry point from two null checks: whether audioEncodeOption is set, and
     * whether videoEncodeOption.mX264EncodeOption is set. For example, with audio set and no x264
     * options, nativeStart2 is called with 21 arguments: the 17 common ones plus the four audio
     * ints. prepareOption and its videoEncodeOption must be non-null, because both are
     * dereferenced before any check. The remaining fields are passed through without validation.
     */
    public void start(PrepareOption prepareOption) {
        PrepareOption.AudioEncodeOption audioEncodeOption = prepareOption.audioEncodeOption;
        PrepareOption.VideoEncodeOption videoEncodeOption = prepareOption.videoEncodeOption;
        PrepareOption.VideoEncodeOption.X264EncodeOption x264EncodeOption = videoEncodeOption.mX264EncodeOption;

        // Audio present: the four audio fields are appended after the video fields, and after the
        // x264 strings when those exist.
        if (audioEncodeOption != null) {
            if(x264EncodeOption != null){
                nativeStart(prepareOption.inputUrls, prepareOption.outputUrl, prepareOption.startSrcTimeMs, prepareOption.endSrcTimeMs,
                        videoEncodeOption.videoFormat,
                        videoEncodeOption.fileType,
                        videoEncodeOption.mediaFileSize,
                        videoEncodeOption.mjpegDownloadSampling,
                        videoEncodeOption.width, videoEncodeOption.height, videoEncodeOption.bitrate,
                        videoEncodeOption.fps, videoEncodeOption.isSpherical,
                        videoEncodeOption.support709, videoEncodeOption.metadataMake, videoEncodeOption.metadataModel, videoEncodeOption.metadataComment,
                        x264EncodeOption.x264Preset, x264EncodeOption.videoEncoderProfile, x264EncodeOption.videoEncodeTune,
                        audioEncodeOption.audioBitrate, audioEncodeOption.sampleRate, audioEncodeOption.nbSample, audioEncodeOption.channelLayout);
            } else {
                nativeStart2(prepareOption.inputUrls, prepareOption.outputUrl, prepareOption.startSrcTimeMs, prepareOption.endSrcTimeMs,
                        videoEncodeOption.videoFormat,
                        videoEncodeOption.fileType,
                        videoEncodeOption.mediaFileSize,
                        videoEncodeOption.mjpegDownloadSampling,
                        videoEncodeOption.width, videoEncodeOption.height, videoEncodeOption.bitrate,
                        videoEncodeOption.fps, videoEncodeOption.isSpherical,
                        videoEncodeOption.support709, videoEncodeOption.metadataMake, videoEncodeOption.metadataModel, videoEncodeOption.metadataComment,
                        audioEncodeOption.audioBitrate, audioEncodeOption.sampleRate, audioEncodeOption.nbSample, audioEncodeOption.channelLayout);
            }
        } else {
            // No audio options: no audio arguments are passed at all, only video settings.
            if(x264EncodeOption != null){
                nativeStart3(prepareOption.inputUrls, prepareOption.outputUrl, prepareOption.startSrcTimeMs, prepareOption.endSrcTimeMs,
                        videoEncodeOption.videoFormat,
                        videoEncodeOption.fileType,
                        videoEncodeOption.mediaFileSize,
                        videoEncodeOption.mjpegDownloadSampling,
                        videoEncodeOption.width, videoEncodeOption.height, videoEncodeOption.bitrate,
                        videoEncodeOption.fps, videoEncodeOption.isSpherical,
                        videoEncodeOption.support709, videoEncodeOption.metadataMake, videoEncodeOption.metadataModel, videoEncodeOption.metadataComment,
                        x264EncodeOption.x264Preset, x264EncodeOption.videoEncoderProfile, x264EncodeOption.videoEncodeTune);
            } else {
                nativeStart4(prepareOption.inputUrls, prepareOption.outputUrl, prepareOption.startSrcTimeMs, prepareOption.endSrcTimeMs,
                        videoEncodeOption.videoFormat,
                        videoEncodeOption.fileType,
                        videoEncodeOption.mediaFileSize,
                        videoEncodeOption.mjpegDownloadSampling,
                        videoEncodeOption.width, videoEncodeOption.height, videoEncodeOption.bitrate,
                        videoEncodeOption.fps, videoEncodeOption.isSpherical,
                        videoEncodeOption.support709, videoEncodeOption.metadataMake, videoEncodeOption.metadataModel, videoEncodeOption.metadataComment);

            }
        }
    }

    /**
     * Returns after the native call without touching mReleased, so release() is still required
     * afterwards.
     */
    public void cancel() {
        nativeCancel();
    }


    /**
     * Asks the callback for the current clip data and builds a root model from it with
     * FILTER_MODE_SET_ALL, passing null for the other two arguments.
     */
    private RenderModel onGetClipRenderModel() {
        ClipRenderInfo clipRenderInfo = mVideoReverseCallback.onGetClipRenderInfo();
        clipRenderInfo.getMultiViewInfo();
        return RenderModelUtil.createRootRenderModel(clipRenderInfo, null, RenderModelUtil.FilterMode.FILTER_MODE_SET_ALL, null);
    }

    /**
     * This and the relays below are private, so only this class or native code through JNI can
     * reach them; each forwards its arguments unchanged.
     */
    private void onFrameRender(double timestampMs) {
        mVideoReverseCallback.onFrameRender(timestampMs);
    }

    private void onProgress(double progress) {
        mVideoReverseCallback.onProgress(progress);
    }

    /**
     * Argument order is kept: code, message, then the detailed message.
     */
    private void onError(int code, String msg, String msgDescribe) {
        mVideoReverseCallback.onError(code, msg, msgDescribe);
    }

    private void onFinish() {
        mVideoReverseCallback.onFinish();
    }

    private void onCancel() {
        mVideoReverseCallback.onCancel();
    }

    /**
     * Makes only the first call effective: nativeRelease() runs, then the base free(). The flag is
     * set last, so if either call throws, the instance stays marked unreleased.
     */
    public void release() {
        if (mReleased) {
            return;
        }
        nativeRelease();
        free();
        mReleased = true;
    }

    /**
     * Throws instead of cleaning up. An unreleased instance raises IllegalStateException built
     * from getName() and skips super.finalize(), so owners must call release() before dropping
     * their last reference.
     */
    @Override
    public void finalize() throws Throwable {
        if (!this.mReleased) {
            throw new IllegalStateException(getName() + " not release before finalize ");
        }
        super.finalize();
    }

    /**
     * Returns the native handle as a long, which the constructor passes straight to the base.
     */
    private native static long createNativeWrap();

    private native void nativeRelease();

    private native void nativeCancel();

    /**
     * Full variant: the 17 common arguments, then the three x264 strings, then the four audio
     * ints, 24 in all. The order must match the call in start() exactly.
     */
    private native void nativeStart(String[] inputUrls,
                                    String outputUrl,
                                    double startSrcTimeMs,
                                    double endSrcTimeMs,
                                    int videoFormat,
                                    String fileType,
                                    long mediaFileSize,
                                    int mjpegDownloadSampling,
                                    int width, int height, int bitrate,
                                    double fps, boolean isSpherical,
                                    boolean support709,
                                    String metadataMake,
                                    String metadataModel,
                                    String metadataComment,
                                    String x264Preset,
                                    String videoEncoderProfile,
                                    String videoEncodeTune,
                                    int audioBitrate,
                                    int sampleRate,
                                    int nbSample,
                                    int channelLayout);

    /**
     * Variant without x264 strings: the 17 common arguments followed directly by the four audio
     * ints, 21 in all.
     */
    private native void nativeStart2(String[] inputUrls,
                                     String outputUrl,
                                     double startSrcTimeMs,
                                     double endSrcTimeMs,
                                     int videoFormat,
                                     String fileType,
                                     long mediaFileSize,
                                     int mjpegDownloadSampling,
                                     int width, int height, int bitrate,
                                     double fps, boolean isSpherical,
                                     boolean support709,
                                     String metadataMake,
                                     String metadataModel,
                                     String metadataComment,
                                     int audioBitrate,
                                     int sampleRate,
                                     int nbSample,
                                     int channelLayout);

    /**
     * Variant without audio: the 17 common arguments plus the three x264 strings, 20 in all.
     */
    private native void nativeStart3(String[] inputUrls,
                                     String outputUrl,
                                     double startSrcTimeMs,
                                     double endSrcTimeMs,
                                     int videoFormat,
                                     String fileType,
                                     long mediaFileSize,
                                     int mjpegDownloadSampling,
                                     int width, int height, int bitrate,
                                     double fps, boolean isSpherical,
                                     boolean support709,
                                     String metadataMake,
                                     String metadataModel,
                                     String metadataComment,
                                     String x264Preset,
                                     String videoEncoderProfile,
                                     String videoEncodeTune);

    /**
     * Minimal variant with only the 17 common arguments, used when both audio and x264 options are
     * null.
     */
    private native void nativeStart4(String[] inputUrls,
                                     String outputUrl,
                                     double startSrcTimeMs,
                                     double endSrcTimeMs,
                                     int videoFormat,
                                     String fileType,
                                     long mediaFileSize,
                                     int mjpegDownloadSampling,
                                     int width, int height, int bitrate,
                                     double fps, boolean isSpherical,
                                     boolean support709,
                                     String metadataMake,
                                     String metadataModel,
                                     String metadataComment);

    /**
     * Holder whose fields are read when start() runs; nothing in it is validated before the native
     * call.
     */
    public static final class PrepareOption {

        public String[] inputUrls;

        public String outputUrl;

        /**
         * Source window in milliseconds, passed unchanged to every native variant together with
         * startSrcTimeMs.
         */
        public double startSrcTimeMs;

        public double endSrcTimeMs;

        /**
         * Required: start() dereferences it unconditionally.
         */
        public VideoEncodeOption videoEncodeOption;

        /**
         * Optional: null routes start() to nativeStart3 or nativeStart4, which take no audio
         * arguments.
         */
        public AudioEncodeOption audioEncodeOption;

        public static final class VideoEncodeOption {

            /**
             * String values for fileType; MP4 is the field's default.
             */
            public static final class FileType {
                public final static String MJPEG = "mjpeg";
                public final static String MP4 = "mp4";
            }

            public static final class VideoFormat {
                /**
                 * Integer codes for videoFormat. The values are not contiguous, so use these names
                 * rather than counting positions.
                 */
                public final static int YUV_I420 = 0; // 默认

                public final static int YUV_J420 = 12; // 视频下载

                public final static int YUV_NV12 = 23;
            }

            /**
             * All three strings have initializers, so attaching a fresh instance supplies preset,
             * profile and tune without further setup.
             */
            public static final class X264EncodeOption {
                public String x264Preset = "veryfast";
                public String videoEncoderProfile = "baseline";
                public String videoEncodeTune = "zerolatency";
            }

            public int videoFormat = VideoFormat.YUV_I420;

            public String fileType = FileType.MP4;

            /**
             * No initializer, so it is 0 unless set.
             */
            public long mediaFileSize;

            /**
             * Defaults to 4 and is passed to the native call whatever fileType is.
             */
            public int  mjpegDownloadSampling = 4;

            /**
             * Width, height, bitrate and fps all default to 0 and are passed as they are; start()
             * does not check them.
             */
            public int width = 0;
            public int height = 0;
            public int bitrate = 0;

            public double fps = 0;

            public boolean isSpherical = false;

            public boolean support709 = false;

            /**
             * The three metadata strings default to null and are passed as null when unset.
             */
            public String metadataMake;
            public String metadataModel;
            public String metadataComment;

            /**
             * Null by default, which routes start() to nativeStart2 or nativeStart4; set an
             * X264EncodeOption to reach the variants that take x264 strings.
             */
            public X264EncodeOption mX264EncodeOption;
        }

        /**
         * Every field has a default, so a bare instance supplies all four audio arguments; its
         * presence alone switches start() to a variant that carries audio.
         */
        public static final class AudioEncodeOption {

            public static final class ChannelLayout {
                public static final int MONO = 1;

                public static final int STEREO = 2;
            }

            public int audioBitrate = 128000;

            public int sampleRate = 48000;

            public int nbSample = 1024;

            public int channelLayout = ChannelLayout.MONO;
        }
    }
}
