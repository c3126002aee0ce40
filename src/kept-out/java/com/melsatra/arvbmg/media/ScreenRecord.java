/*
 * Wraps a native screen recorder: the Java object holds a handle to a native object and passes all
 * recording work to native methods, with the Java side choosing which native entry point to call.
 * A caller builds a ScreenRecordOption and calls start, which sets loop mode and then calls one of
 * four native start variants, depending on whether audio and x264 settings are present.
 * startFilter, setRenderFramePts and stopFilter attach a ScreenRecordFilter to the recorder and
 * drive it. release or releaseTimelapse must end the object's life, and finalize throws if neither
 * ran. Native events reach the caller through the private onStart, onFpsNotify and onError
 * methods, which forward to the ScreenRecordCallback.
 */
package com.melsatra.arvbmg.media;

import com.melsatra.arvbmg.amobile2.ACameraPreviewer2;
import com.melsatra.arvbmg.amobile3.TimelapseMapTimeInfo;
import com.melsatra.arvbmg.render.filter.ScreenRecordFilter;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.insmedia.common.MediaSampleMeta;
import com.melsatra.graphicpath.insmedia.common.VideoSampleGroup;

import java.nio.ByteBuffer;

/**
 * <ul>
 * <li>最后，必须手动调用release，否则泄露！</li>
 * </ul>
 */
public class ScreenRecord extends BMGNativeObjectRef {

    private static final String TAG = "ScreenRecord";

    /**
     * Target of onStart, onFpsNotify and onError; it is dereferenced without a null check, so a
     * null callback makes any forwarded event throw NullPointerException.
     */
    private ScreenRecordCallback mCallback; // callback from native
    /**
     * The record format, width and height are cached here by startFilter after the native call
     * returns; the getters return 0 until startFilter has run once.
     */
    private int mRecordFormat;
    private int mRecordWidth;
    private int mRecordHeight;
    /**
     * Set once release or releaseTimelapse has run; it makes both methods idempotent, and finalize
     * checks it.
     */
    protected boolean mReleased;

    /**
     * Creates a fresh native object through createNativeWrap and marks it for manual freeing, so
     * this instance must end with release or releaseTimelapse.
     */
    public ScreenRecord(ScreenRecordCallback callback) {
        this(createNativeWrap(), callback);
        setRequireFreeManually();
    }

    /**
     * Wraps an existing native handle and registers the native callbacks at once; unlike the other
     * constructor, it does not call setRequireFreeManually.
     */
    public ScreenRecord(long nativeWrap, ScreenRecordCallback callback) {
        super(nativeWrap, "ScreenRecord");
        this.mCallback = callback;
        setupCallback();
    }

    /**
     * 开始录制；audioEncodeOption 为 null 时不录制音频
     *
     * @param option 录制参数
     */
    public void start(ScreenRecordOption option) {
        // Loop mode is pushed to native before the start call, so it is already set when recording
        // begins.
        nativeSetLoopRecord(option.loopRecord);
        // The four branches cover every combination of audio on/off and x264 settings
        // present/absent; option.videoEncodeOption is dereferenced in all of them, so it must
        // never be null.
        if (null != option.audioEncodeOption) {
            // With audio and x264 settings present, nativeStart receives every video field, the
            // three x264 strings and the four audio fields.
            if (null != option.videoEncodeOption.mX264EncodeOption) {
                nativeStart(option.outputUrl,
                        option.videoEncodeOption.videoFormat,
                        option.videoEncodeOption.fileType,
                        option.videoEncodeOption.mediaFileSize,
                        option.videoEncodeOption.mjpegDownloadSampling,
                        option.videoEncodeOption.width,
                        option.videoEncodeOption.height,
                        option.videoEncodeOption.bitrate,
                        option.videoEncodeOption.inputVideoFps,
                        option.videoEncodeOption.outputVideoFps,
                        option.videoEncodeOption.isSpherical,
                        option.videoEncodeOption.support709,
                        option.videoEncodeOption.metadataMake,
                        option.videoEncodeOption.metadataModel,
                        option.videoEncodeOption.metadataComment,
                        option.videoEncodeOption.mX264EncodeOption.x264Preset,
                        option.videoEncodeOption.mX264EncodeOption.videoEncoderProfile,
                        option.videoEncodeOption.mX264EncodeOption.videoEncodeTune,
                        option.audioEncodeOption.audioBitrate,
                        option.audioEncodeOption.sampleRate,
                        option.audioEncodeOption.nbSample,
                        option.audioEncodeOption.channelLayout);
            } else {
                // With audio but no x264 settings, the x264 strings are left out and the native
                // side receives only video and audio fields.
                nativeStart2(option.outputUrl,
                        option.videoEncodeOption.videoFormat,
                        option.videoEncodeOption.fileType,
                        option.videoEncodeOption.mediaFileSize,
                        option.videoEncodeOption.mjpegDownloadSampling,
                        option.videoEncodeOption.width,
                        option.videoEncodeOption.height,
                        option.videoEncodeOption.bitrate,
                        option.videoEncodeOption.inputVideoFps,
                        option.videoEncodeOption.outputVideoFps,
                        option.videoEncodeOption.isSpherical,
                        option.videoEncodeOption.support709,
                        option.videoEncodeOption.metadataMake,
                        option.videoEncodeOption.metadataModel,
                        option.videoEncodeOption.metadataComment,
                        option.audioEncodeOption.audioBitrate,
                        option.audioEncodeOption.sampleRate,
                        option.audioEncodeOption.nbSample,
                        option.audioEncodeOption.channelLayout);
            }
        } else {
            // With no audio: for example, audioEncodeOption null and mX264EncodeOption set leads
            // to nativeStart3, and both null leads to nativeStart4.
            if (null != option.videoEncodeOption.mX264EncodeOption) {
                nativeStart3(option.outputUrl,
                        option.videoEncodeOption.videoFormat,
                        option.videoEncodeOption.fileType,
                        option.videoEncodeOption.mediaFileSize,
                        option.videoEncodeOption.mjpegDownloadSampling,
                        option.videoEncodeOption.width,
                        option.videoEncodeOption.height,
                        option.videoEncodeOption.bitrate,
                        option.videoEncodeOption.inputVideoFps,
                        option.videoEncodeOption.outputVideoFps,
                        option.videoEncodeOption.isSpherical,
                        option.videoEncodeOption.support709,
                        option.videoEncodeOption.metadataMake,
                        option.videoEncodeOption.metadataModel,
                        option.videoEncodeOption.metadataComment,
                        option.videoEncodeOption.mX264EncodeOption.x264Preset,
                        option.videoEncodeOption.mX264EncodeOption.videoEncoderProfile,
                        option.videoEncodeOption.mX264EncodeOption.videoEncodeTune
                );
            } else {
                // nativeStart4 gets the smallest parameter set: video fields and metadata only.
                nativeStart4(option.outputUrl,
                        option.videoEncodeOption.videoFormat,
                        option.videoEncodeOption.fileType,
                        option.videoEncodeOption.mediaFileSize,
                        option.videoEncodeOption.mjpegDownloadSampling,
                        option.videoEncodeOption.width,
                        option.videoEncodeOption.height,
                        option.videoEncodeOption.bitrate,
                        option.videoEncodeOption.inputVideoFps,
                        option.videoEncodeOption.outputVideoFps,
                        option.videoEncodeOption.isSpherical,
                        option.videoEncodeOption.support709,
                        option.videoEncodeOption.metadataMake,
                        option.videoEncodeOption.metadataModel,
                        option.videoEncodeOption.metadataComment);
            }
        }
    }

    public int getRecordWidth() { return mRecordWidth; }

    private void setRecordWidth(int recordWidth){ mRecordWidth = recordWidth; }

    public int getRecordHeight(){ return mRecordHeight; }

    private void setRecordHeight(int recordHeight){ mRecordHeight = recordHeight; }

    public int getRecordFormat(){ return mRecordFormat; }

    private void setRecordFormat(int recordFormat){ mRecordFormat = recordFormat; }

    /**
     * Starts recording through the given filter: first the native call, then the cached format and
     * size, and last the filter's record-start flag.
     */
    public void startFilter(ScreenRecordFilter filter, int recordFormat, int recordWidth, int recordHeight){
        filter.isRecordStart();
        nativeStartFilter(filter, recordFormat, recordWidth, recordHeight);
        setRecordFormat(recordFormat);
        setRecordWidth(recordWidth);
        setRecordHeight(recordHeight);
        // The flag is set only after nativeStartFilter returns, so an exception in the native call
        // leaves the filter unmarked.
        filter.setRecordStart(true);
    }

    /**
     * Only the native side is told; the cached format and size and the filter's record-start flag
     * are left as they are.
     */
    public void stopFilter(ScreenRecordFilter filter){
        nativeStopFilter(filter);
    }

    /**
     * Passes a presentation timestamp, ts, for the frame the filter is rendering to the native
     * recorder.
     */
    public void setRenderFramePts(ScreenRecordFilter filter, double ts){ nativeSetRenderFramePts(filter,ts); }

    /**
     * Idempotent: a second call returns at once. The order nativeRelease then free is the same one
     * releaseTimelapse uses.
     */
    public void release() {
        new StringBuilder().append(getName()).append(" release");
        if(mReleased){
            return;
        }

        nativeRelease();
        free();
        mReleased = true;
    }

    /**
     * Same teardown as release, but it also returns the native timelapse time mapping; it returns
     * null if the object was already released, so only the first of two calls gets the array.
     */
    public TimelapseMapTimeInfo[] releaseTimelapse(){
        new StringBuilder().append(getName()).append(" releaseTimelapse ");
        if(mReleased){
            return null;
        }

        nativeRelease();
        // The mapping is read after nativeRelease and before free, so the handle has not yet been
        // freed when getTimelapseMapTimeInfo runs.
        TimelapseMapTimeInfo[] infos = getTimelapseMapTimeInfo();
        free();
        mReleased = true;

        return infos;
    }

    @Override
    public void finalize() throws Throwable {
        // Enforces the manual-release rule: an instance collected without release or
        // releaseTimelapse throws IllegalStateException here, and super.finalize is then skipped.
        if (!mReleased) {
            throw new IllegalStateException(getName() + " not release before finalize "); // not release
        }
        super.finalize();
    }

    /**
     * Screen Record 相关的监听
     */
    public interface ScreenRecordCallback {

        /**
         * Reports the measured recording frame rate in frames per second.
         */
        void onScreenRecordFpsNotify(double framerate);

        void onScreenRecordStart();

        /**
         * error is one of the ErrorCode values; msg and param carry the native side's text.
         */
        void onScreenRecordError(int error, String msg, String param);
    }


    /**
     * Forwards an error report with its code, message and extra parameter to mCallback.
     */
    private void onError(int error, String msg, String param) {
        mCallback.onScreenRecordError(error, msg, param);
    }

    /**
     * Forwards a frame-rate report to mCallback unchanged.
     */
    private void onFpsNotify(double framerate) {
        mCallback.onScreenRecordFpsNotify(framerate);
    }

    /**
     * Forwards the start event to mCallback; it carries no arguments.
     */
    private void onStart() {
        mCallback.onScreenRecordStart();
    }


    /**
     * API misuse codes are small negatives; other codes are offset from ERROR_BASE.
     */
    public final class ErrorCode {
        public static final int ERROR_BASE = -1000;

        // API使用错误
        public static final int ERROR_START_NO_SCREEN_RECORD_FILTER = -1;
        public static final int ERROR_STOP_NO_SCREEN_RECORD_FILTER = -2;
        /**
         * ERROR_BASE - 1 gives -1001.
         */
        public static final int ERROR_NO_AUDIO_INPUT = ERROR_BASE - 1; // no audio input while audio flag is on
    }

    public native void nativeSetDebug();

    /**
     * Values for nativeSetScreenRecordVideoMode.
     */
    public static final class ScreenRecordVideoMode {
        public static final int NORMAL = 0; // 普通模式
        public static final int RECORD = 1; // 录制模式
        public static final int TIMELAPSE_RECORD = 2;   // 延时录制
    }


    public native void nativeSetScreenRecordVideoMode(int screenRecordVideoMode);

    public native void nativeSetRotate(int rotate);

    /**
     * Plain mutable holder read field by field in start; nothing is checked on the Java side.
     */
    public static final class ScreenRecordOption{
        public String outputUrl;
        public boolean loopRecord;
        public VideoEncodeOption videoEncodeOption;
        /**
         * Leave null to record video only.
         */
        public AudioEncodeOption audioEncodeOption;

        /**
         * Defaults give an mp4 at 30 fps in and out. width, height and bitrate start at 0 and are
         * passed on to native as they are.
         */
        public static final class VideoEncodeOption{
            public static final class FileType {
                public static final String MP4 = "mp4";
                public static final String MJPEG = "mjpeg";
            }

            /**
             * Leave mX264EncodeOption null to use the nativeStart2/nativeStart4 paths, which take
             * no x264 strings; when set, its three strings are passed on as they are.
             */
            public static final class X264EncodeOption{
                public String x264Preset = "veryfast";
                public String videoEncoderProfile = "baseline";
                public String videoEncodeTune = "zerolatency";
            }

            public int videoFormat = 0;
            public String fileType = FileType.MP4;
            /**
             * Passed to native as mediaFileSize and defaults to 0, since no initializer is given.
             */
            public long mediaFileSize;
            /**
             * Passed as mjpegDownloadSampling; its default of 4 is used whatever fileType is set.
             */
            public int mjpegDownloadSampling = 4;
            public int width = 0;
            public int height = 0;
            public int bitrate = 0;
            /**
             * Passed as inframerate and outputVideoFps as framerate in every native start variant.
             */
            public double inputVideoFps = 30;
            public double outputVideoFps = 30;
            public boolean isSpherical = false;
            public boolean support709 = false;
            public String metadataMake;
            public String metadataModel;
            public String metadataComment;
            public X264EncodeOption mX264EncodeOption;
        }

        /**
         * Defaults: 128000 for audioBitrate, 48000 for sampleRate, 1024 for nbSample, and a stereo
         * channel layout.
         */
        public static final class AudioEncodeOption{
            public static final class ChannelLayout {
                public static final int MONO = 0x1;
                public static final int STEREO = 0x2;
            }
            public int audioBitrate = 128000;
            public int sampleRate = 48000;
            public int nbSample = 1024;
            public int channelLayout = ChannelLayout.STEREO;
        }
    }

    /**
     * Returns the native handle that the public no-argument constructor gives to the superclass.
     */
    private static native long createNativeWrap();

    /**
     * Called from the handle constructor right after mCallback is assigned, so the callback field
     * is set before native registration.
     */
    private native void setupCallback();

    private native void nativeSetLoopRecord(boolean loop);

    /**
     * Full variant: video, x264 and audio parameters, in the order start passes them.
     */
    private native void nativeStart(String outputUrl,
                                    int videoFormat,
                                    String fileType,
                                    long mediaFileSize,
                                    int mjpegDownloadSampling,
                                    int width,
                                    int height,
                                    int bitrate,
                                    double inframerate,
                                    double framerate,
                                    boolean isSpherical,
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
     * Video and audio parameters without the x264 strings.
     */
    private native void nativeStart2(String outputUrl,
                                     int videoFormat,
                                     String fileType,
                                     long mediaFileSize,
                                     int mjpegDownloadSampling,
                                     int width,
                                     int height,
                                     int bitrate,
                                     double inframerate,
                                     double framerate,
                                     boolean isSpherical,
                                     boolean support709,
                                     String metadataMake,
                                     String metadataModel,
                                     String metadataComment,
                                     int audioBitrate,
                                     int sampleRate,
                                     int nbSample,
                                     int channelLayout);

    /**
     * Video and x264 parameters without audio.
     */
    private native void nativeStart3(String outputUrl,
                                     int videoFormat,
                                     String fileType,
                                     long mediaFileSize,
                                     int mjpegDownloadSampling,
                                     int width,
                                     int height,
                                     int bitrate,
                                     double inframerate,
                                     double framerate,
                                     boolean isSpherical,
                                     boolean support709,
                                     String metadataMake,
                                     String metadataModel,
                                     String metadataComment,
                                     String x264Preset,
                                     String videoEncoderProfile,
                                     String videoEncodeTune);

    /**
     * Video parameters only.
     */
    private native void nativeStart4(String outputUrl,
                                     int videoFormat,
                                     String fileType,
                                     long mediaFileSize,
                                     int mjpegDownloadSampling,
                                     int width,
                                     int height,
                                     int bitrate,
                                     double inframerate,
                                     double framerate,
                                     boolean isSpherical,
                                     boolean support709,
                                     String metadataMake,
                                     String metadataModel,
                                     String metadataComment);

    /**
     * Called by startFilter before the Java-side cache is updated.
     */
    private native void nativeStartFilter(ScreenRecordFilter filter, int recordFormat, int recordWidth, int recordHeight);

    private native void nativeStopFilter(ScreenRecordFilter filter);

    private native void nativeSetRenderFramePts(ScreenRecordFilter filter, double pts);

    /**
     * Audio input settings given straight to native, separate from the encoder settings in
     * AudioEncodeOption.
     */
    public native void nativeSetAudioConfig(int sampleRate, int channelRate, int nbSamples);

    public native void nativePutAudio(VideoSampleGroup sampleGroup, MediaSampleMeta[] metas);

    /**
     * Unlike the other native methods, this one takes a native handle as an explicit argument
     * together with the audio buffer and channel layout.
     */
    public native void nativePutAudio2(long nativeWrap, ByteBuffer audioData, int channelLayout);

    public native void nativeStartPreviewRecord(ACameraPreviewer2 cameraPreviewer);

    public native void nativeStopPreviewRecord(ACameraPreviewer2 cameraPreviewer);

    /**
     * Called first in both release and releaseTimelapse, and at most once, because of the
     * mReleased guard.
     */
    private native void nativeRelease();

    /**
     * Called only from releaseTimelapse, between nativeRelease and free.
     */
    private native TimelapseMapTimeInfo[] getTimelapseMapTimeInfo();

}
