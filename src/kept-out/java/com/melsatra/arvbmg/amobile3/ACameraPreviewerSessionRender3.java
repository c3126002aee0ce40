/*
 * Runs a camera preview session that can also record. Camera images arrive from an image-reader
 * bridge on a dedicated camera-preview thread and go into an ACameraSession3. Each source sample
 * is then rendered through the sequence-source listener. While a record is active, the rendered
 * native sample is queued and written by a CameraLive writer on a separate camera-live thread,
 * together with encoded audio from one of three capture paths. Shared state crosses four threads:
 * preview, live, render (through addRenderTask) and the session handler. The two sample queues are
 * guarded by their own locks and mScreenRecord by mSyncScreenRecord. A record starts with
 * onStartLiveInternal and ends with stopRecordInternal, and terminateSession tears down the
 * preview before it closes the record.
 */
package com.melsatra.arvbmg.amobile3;

import android.content.Context;
import android.hardware.HardwareBuffer;
import android.media.AudioFormat;
import android.media.Image;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import com.melsatra.algorithm.AlgoFPVSlamSystem;
import com.melsatra.algorithm.AlgoMonoOnlineStabilizer;
import com.melsatra.algorithm.AlgoMonoSequenceStabilizerUtil;
import com.melsatra.algorithm.AlgorithmHeroTrack;
import com.melsatra.arvbmg.amobile.ASequenceSource;
import com.melsatra.arvbmg.amobile2.ACameraPreviewOptions2;
import com.melsatra.arvbmg.amobile2.ACameraPreviewer2;
import com.melsatra.arvbmg.amobile2.ImageReaderBridgeWrap;
import com.melsatra.arvbmg.amobile2.ImageReaderWrapMgr;
import com.melsatra.arvbmg.amobile2.audio.AAudioRecord;
import com.melsatra.arvbmg.amobile2.audio.ACameraAudioRecorder;
import com.melsatra.arvbmg.amobile2.audio.AudioMediaCodecEncoder;
import com.melsatra.arvbmg.amobile3.Audio.Capture.AudioCapture;
import com.melsatra.arvbmg.amobile3.Audio.Capture.AudioCaptureConfig;
import com.melsatra.arvbmg.amobile3.Audio.Capture.AudioCaptureListener;
import com.melsatra.arvbmg.amobile3.Audio.Capture2.AudioCaptureConfig2;
import com.melsatra.arvbmg.amobile3.Audio.Codec.AudioByteBufferEncoder;
import com.melsatra.arvbmg.amobile3.Audio.Codec.MediaCodecInterface;
import com.melsatra.arvbmg.amobile3.Audio.Codec.MediaCodecListener;
import com.melsatra.arvbmg.amobile3.Audio.Codec2.AudioEncoderListener;
import com.melsatra.arvbmg.amobile3.Audio.Codec2.AudioEncoderNative;
import com.melsatra.arvbmg.amobile3.Audio.Utils.AVTools;
import com.melsatra.arvbmg.amobile3.Audio.Utils.AudioFrame;
import com.melsatra.arvbmg.camerapreview.CameraHistogram;
import com.melsatra.arvbmg.camerapreview.CameraLive;
import com.melsatra.arvbmg.camerapreview.CameraLiveOptions;
import com.melsatra.arvbmg.camerapreview.CameraLiveRender;
import com.melsatra.arvbmg.camerapreview.CameraPreviewFrameRender;
import com.melsatra.arvbmg.camerapreview.CameraPreviewTrack;
import com.melsatra.arvbmg.exporter2.ExternalSurfaceContext;
import com.melsatra.arvbmg.media.ScreenRecord;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.previewer.MultiViewRectInfo;
import com.melsatra.arvbmg.previewer.RenderTask;
import com.melsatra.arvbmg.render.FOffscreenRenderAsync;
import com.melsatra.arvbmg.render.filter.NativeGlListner;
import com.melsatra.arvbmg.render.filter.ScreenRecordFilter;
import com.melsatra.arvbmg.render.rendermodel.BMGCompositeRenderModel;
import com.melsatra.arvbmg.util.DoubleUtil;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.arvbmg.util.SystemClockUtil;
import com.melsatra.arvbmg.util.TimeCost;
import com.melsatra.graphicpath.insmedia.common.MediaSampleMeta;
import com.melsatra.graphicpath.insmedia.common.VideoSampleGroup;
import com.melsatra.graphicpath.render.Stabilization.GyroRawItem;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;
import com.melsatra.onestream.ImageData;
import com.melsatra.onestream.OneStreamPipeline;
import com.melsatra.onestream.pipeline.ICameraLivePipline;
import com.melsatra.onestream.pipeline.ICameraPreviewScreenCaptureCallback;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Final session render for the camera previewer. Posted runnables and render tasks reach its
 * fields from several threads, so the thread each method uses is part of its contract.
 */
public final class ACameraPreviewerSessionRender3 extends ASessionRender3 {

    /**
     * Active record writer. initStartLive creates it on the live thread and stopRecordInternal
     * frees it; while it is null, queued video samples are freed instead of written.
     */
    private CameraLive mCameraLive;

    /**
     * Receives record notifications and errors. onStartLiveInternal sets it, and it stays set
     * after stop so later notifications can still be delivered.
     */
    private ICameraLivePipline mCameraLivePipline;

    /**
     * Frame timestamps waiting to be fed to the mono stabilizer, oldest first. feedVideoFramePts
     * pops the head only when the stabilizer accepts it.
     */
    private LinkedList<Double> feedVideoPtsNsList = new LinkedList<Double>();

    /**
     * Timestamps whose stabilizer mapping is still pending. checkMapAvailable removes them in
     * order once each one becomes available.
     */
    private LinkedList<Double> mappingVideoPtsNsList = new LinkedList<Double>();

    private ACameraSession3 mediaSession;

    private CameraLiveRender mCameraLiveRender;

    /**
     * Pending record parameters. While this is non-null, CameraLive has not been created yet;
     * initStartLive clears it, and the audio path uses that to create the writer exactly once.
     */
    private OneStreamPipeline.RecordParam mRecordParam;

    /**
     * Offset in ms added to the first written video timestamp to get mSlamEndVideoTimestampMs.
     * With the default -1 the window ends 1 ms before the first frame.
     */
    private double mFPVEndMs = -1;

    private double mFPVStartMs = -1;

    private boolean mSkipFirstRecordFrame = true;

    /**
     * Nanosecond timestamp of the first sample handed to CameraLive. It is set on the session
     * handler; -1 means no sample has been handed over yet.
     */
    private double firstRecordTimestampNs = -1;

    /**
     * First timestamp of the record in ms, taken from the first audio packet or, failing that,
     * from video. It stays negative until known, and video frames before it are dropped.
     */
    private double mFirstLiveTimestampMs = -1;

    /**
     * Timestamp of the last camera image. -1 marks that no image has arrived yet, which triggers
     * onFirstPreviewTimestampNs exactly once.
     */
    private long mLastImageReaderVideoNs = -1;

    /**
     * End of the SLAM window in video ms. initStartLive resets it to Double.MAX_VALUE, so the
     * window stays open until the first live frame fixes it.
     */
    private double mSlamEndVideoTimestampMs = Double.MAX_VALUE;

    private double mSlamStartVideoTimestampMs = -1;

    private boolean mSkipWriteDuringFPV = false;

    private ExternalSurfaceContext mExternalSurfaceContext;

    /**
     * Timestamp of the last video frame written to CameraLive. A negative value marks the next
     * accepted frame as the first one of the record.
     */
    private double mLastLiveVideoTimestampMs = -1;

    /**
     * Minimum gap in ms between written frames, equal to half a frame period: 1000 / fps / 2, so
     * 30 fps gives about 16.67 ms.
     */
    private double mLivePtsInterval = -1;

    /**
     * Input cache limit passed to ACameraAudioRecorder; only audio mode 1 uses it.
     */
    private int mAudioRecordCacheSize = 60;

    /**
     * Rotation applied to CameraLive and ScreenRecord when they start. stopRecordInternal resets
     * it to 0, so each record must set it again.
     */
    private int mRotate = 0;

    private ImageReaderBridgeWrap mImageReaderBridgeWrap;

    /**
     * Chooses between nativeInit4/nativeRender4, which take no render model, and
     * nativeInit3/nativeRender3, which take a model built from render info.
     */
    private boolean mNewCameraLiveRender = false;

    private int mGyroCount = -1;

    private GyroRawItem[] mLastGyroSaveRawItems;

    private long mSetGyroTimeNs = -1;

    /**
     * Marks that the camera surfaces have been handed to the pipeline callback. It is set on the
     * preview thread when the create runnable runs.
     */
    private boolean mCameraPipelineCreate;

    private boolean mInitSurfaceTexture;

    private IBurstGetClipRenderInfoCallback mBurstGetClipRenderInfoCallback = null;

    private long mLastTrackFramePtsMs = -1;
    private long mTrackRenderFrameCount = 0;
    private ScreenRecord mScreenRecord;

    /**
     * Cleared when the preview stops.
     */
    private LinkedList<ImageData[]> mImageDataList = new LinkedList<>();
    /**
     * Native video sample pointers waiting for the live thread, guarded by mCameraLiveVideoSync.
     * Every pointer must be either written or freed.
     */
    private LinkedList<Long> mCameraLiveVideoSampleList = new LinkedList<>();
    private Object mCameraLiveVideoSync = new Object();
    private Object mCameraLiveAudioSync = new Object();
    /**
     * Encoded audio packets waiting for the live thread, guarded by mCameraLiveAudioSync. Audio
     * older than the last dropped video frame is trimmed from the head.
     */
    private LinkedList<AudioLiveData> mCameraLiveAudioSampleList = new LinkedList<>();
    private long mRenderCount;
    private long mRenderStartTimeNs;
    /**
     * Limit on queued video samples, replaced from the record parameters when CameraLive is
     * created. If a new sample would exceed it, the oldest are freed.
     */
    private long mCameraLivePendingVideoCount = 60;
    /**
     * Timestamp in ns of the sample that was arriving when video last overflowed. Queued audio
     * before it is dropped so that audio and video stay aligned.
     */
    private long mLastDiscardVideoFramePtsNs = -1;
    /**
     * Record pixel format handed to the native renderers. The value 503 also makes
     * onStartLiveInternal create an ExternalSurfaceContext.
     */
    private int mRecordFormat = 0;
    /**
     * Surface count for the ExternalSurfaceContext. setFMGRecordMaxSurfaceSize falls back to 3 for
     * values that are not positive.
     */
    private int mMaxSurfaceSize = 3;
    /**
     * Set on the render thread once the offscreen record has started, and cleared by
     * stopOffscreenRecordOnceInternal. Offscreen frames render only while it is true.
     */
    private boolean mRecordRenderStart = false;
    /**
     * One-shot flag. The next offscreen frame after a record start applies the start filter infos
     * and then clears it.
     */
    private AtomicBoolean mCameraRecordRenderOnceStart = new AtomicBoolean(false);
    private AtomicBoolean mCameraLiveStart = new AtomicBoolean(false);
    /**
     * Current video record mode, or -1 when none is set. It is only written on the render thread
     * and is reset to -1 by stopLiveRender.
     */
    private int mVideoRecordMode = -1;
    private boolean mDisableMSAA = false;
    private FOffscreenRenderAsync mFOffscreenRenderAsync;
    private long mFirstSurfaceTextureRenderTimeNs = -1;
    private NativeGlListner mRecordNativeGlListner;
    private ImageReaderWrapMgr mOffscreenRenderImageReaderMgr;
    /**
     * Audio encoder settings shared by all three audio modes. setAudioConfig and initScreenRecord
     * read the sample rate, channel count and AAC level from it.
     */
    private AudioMediaCodecEncoder.EncoderConfig encoderConfig = new AudioMediaCodecEncoder.EncoderConfig();
    /**
     * Codec specific data from the audio encoder. It is written on the live thread and consumed
     * once, when the first audio packet creates CameraLive.
     */
    private ByteBuffer mAudioCsd0;
    /**
     * Chooses the audio capture path; mode 3 is the default.
     */
    private int mFMGAudioRecordMode = FMGAudioRecordMode.FMG_AUDIO_RECORD_MODE3;
    private ACameraAudioRecorder mACameraAudioRecorder;
    /**
     * Preview scale size for the offscreen record. It takes effect only when both values are
     * positive, and is reset to -1 after each offscreen record stops.
     */
    private int mScaleWidth = -1;
    private int mScaleHeight = -1;
    private AudioCapture mAudioCapture = null;
    private AudioCaptureConfig mAudioCaptureConfig = null;
    private MediaCodecInterface mEncoder = null;
    private MediaFormat mAudioEncoderFormat = null;
    private MediaCodecListener mAudioEncoderListener = null;
    private AudioCaptureListener mAudioCaptureListener = null;
    private TimelapseInfo mTimelapseInfo;
    private TimelapseInfo.TimelapeNotify mTimelapeNotify;
    private int mTimelapseMode = -1;
    /**
     * Wall-clock time of the last frame kept by static timelapse; -1 means no frame has been kept
     * yet.
     */
    private long mPrevTimelapseStartTimeNs = -1;
    /**
     * Video time in ns of the last frame kept by dynamic timelapse; values that are not positive
     * disable the interval check.
     */
    private double mPrevTimelapseFrameTimeNs = -1.0;
    /**
     * Result of the timelapse gate for the current frame. The listener reads it later in the same
     * frame to free the rendered sample.
     */
    private boolean mTimelapseNeedDiscardFrame = false;
    private AlgorithmHeroTrack mAlgorithmHeroTrack;
    private AudioCapture mAudioCapture3 = null;
    private AudioEncoderNative mAudioEncoderNative = null;
    /**
     * Guards mScreenRecord. The audio path, the render thread and the preview thread all check it
     * before using the screen record.
     */
    private Object mSyncScreenRecord = new Object();
    private CameraHistogram mCameraHistogram;
    private CameraHistogramParam mCameraHistogramParam;
    private AlgoFPVSlamSystem mAlgoFPVSlamSystem;
    private AlgoMonoOnlineStabilizer mAlgoMonoOnlineStabilizer;
    /**
     * Set at the start of stopRecordInternal. Queued audio runnables check it and return, so
     * nothing is written after stop begins.
     */
    private AtomicBoolean mRecordStop = new AtomicBoolean(false);
    /**
     * Set when CameraLive reports an error (-100) on the non-debug branch. It suppresses the
     * timelapse map notification for that record.
     */
    private boolean mACamera3RecordError;
    /**
     * Once set by terminateSession, onRenderInit and onSurfaceNotifyInternal stop creating preview
     * state.
     */
    private AtomicBoolean mTerminateSession = new AtomicBoolean(false);
    private CameraPreviewTrack mCameraPreviewTrack;
    private int mColorRange = ColorRange.DEFAULT;
    private int mColorSpace = ColorSpace.DEFAULT;
    /**
     * Preview mode from the options. Mode 7 enables source-change detection and mode 8 enables
     * startNextRecord.
     */
    private int mCurPreviewMode = -1;
    private String mCameraFrameDumpDir = null;
    private int mCameraFrameDumpCount = 0;
    private int mCameraStartFrameIndex = 0;
    private NativeGlListner mBurstNativeGlListner = null;
    private boolean mCameraHistogramUpdate;
    private int mFMGCameraPreviewerScene = FMGCameraPreviewerScene.FMG_CAMERA_PREVIEWER_SCENE_DEFAULT;
    private ACameraPreviewRenderCallback mCameraPreviewRenderCallback;
    private ClipRenderInfo mClipRenderInfo;
    private MultiviewTrackInfo mMultiviewTrackInfo;
    private ACameraPipelineCallback mCameraPipelineCallback;
    /**
     * Looper thread that owns the image bridge and the media session; stopCameraPreview quits and
     * joins it.
     */
    private HandlerThread mCameraPreviewHandlerThread;
    private Handler mCameraPreviewHandler;
    /**
     * Looper thread that owns CameraLive and the sample queues' consumers; closeRecord quits and
     * joins it.
     */
    private HandlerThread mCameraLiveHandlerThread;
    private Handler mCameraLiveHandler;
    private ACameraPreviewOptions2 mACameraPreviewOptions2;
    private boolean mSuppport709;

    /**
     * Color space code passed to CameraLiveOptions. BT_709 also sets mSuppport709 for the
     * offscreen renderers.
     */
    public static final class ColorSpace {
        public static final int DEFAULT = -1;
        public static final int BT_601 = 1;
        public static final int BT_709 = 2;
    }

    public static final class ColorRange {
        public static final int DEFAULT = -1;
        public static final int VIDEO_RANGE = 1;
        public static final int FULL_RANGE = 2;
    }

    /**
     * Only the taking-picture scene forwards render info updates to the media session.
     */
    public static final class FMGCameraPreviewerScene {
        public static final int FMG_CAMERA_PREVIEWER_SCENE_DEFAULT = 0;
        public static final int FMG_CAMERA_PREVIEWER_SCENE_TAKING_PICTURE = 1;

    }

    /**
     * Audio capture modes. startAudioRecordInternal matches modes 1 to 3; OFF and any other value
     * start no capture.
     */
    public static final class FMGAudioRecordMode {
        public static final int FMG_AUDIO_RECORD_MODE_OFF = 0;
        public static final int FMG_AUDIO_RECORD_MODE = 1;
        public static final int FMG_AUDIO_RECORD_MODE2 = 2;
        public static final int FMG_AUDIO_RECORD_MODE3 = 3;
    }

    /**
     * Video record modes. OLD renders through CameraLiveRender, SCREEN_RECORD feeds a
     * ScreenRecordFilter, and OFFSCREEN_RENDER_ONCE records through the render's native offscreen
     * path.
     */
    public static final class FMGVideoRecordMode {
        public static final int FMG_RECORD_MODE_OLD = 0;
        public static final int FMG_RECORD_MODE_SCREEN_RECORD = 1;
        public static final int FMG_RECORD_MODE_OFFSCREEN_RENDER_ONCE = 2;
        public static final int FMG_RECORD_MODE_OFFSCREEN_RENDER_NEW_THREAD = 3;
    }

    public static final class MultiviewTrackInfo {
        public int mTrackWidth = 1280;
        public int mTrackHeight = 640;
        public int mTrackFpsInterval;
        public boolean mSyncTrack;
        public boolean ownRenderCycle = true;
        public String mModelPath;
        public String mClxTxtPath;
        public int hero_change_thres = 9;
        /**
         * Default callback that always reports tracking as enabled.
         */
        public MultiviewTrackCallback mMultiviewTrackCallback = new MultiviewTrackCallback() {
            @Override
            public boolean onMultiviewTrackEnable() {
                return true;
            }
        };

        public void printInfo() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("MultiviewTrackInfo w ").append(mTrackWidth).append(" h ").append(mTrackHeight).append(" mTrackFpsInterval ").append(mTrackFpsInterval).append(" mSyncTrack ").append(mSyncTrack).append(" ownRenderCycle ").append(ownRenderCycle);
        }

        public interface MultiviewTrackCallback {
            boolean onMultiviewTrackEnable();
        }
    }

    /**
     * Record size holder whose checkValid rejects any width or height of zero or less, so a width
     * of 0 throws IllegalArgumentException.
     */
    public static final class ACameraRecordParam {
        public int mRecordWidth;
        public int mRecordHeight;

        public void checkValid() {
            if (mRecordWidth <= 0) {
                throw new IllegalArgumentException("error record width " + mRecordWidth);
            }

            if (mRecordHeight <= 0) {
                throw new IllegalArgumentException("error record height " + mRecordHeight);
            }
        }
    }

    public static final class MultiviewTrackErrorType {
        public static final int TRACK_INIT_ERROR = -9001;
        public static final int TRACK_ERROR = -9002;
    }

    /**
     * Settings for a record with its own offscreen render. The render info chooses the model and
     * mDisableMSAA goes to FOffscreenRenderAsync.
     */
    public static final class DualSurfaceRecordInfo {
        public ClipRenderInfo mClipRenderInfo;
        public boolean mDisableMSAA;
    }

    /**
     * One encoded audio packet held between the encoder callback thread and the live thread.
     */
    public static class AudioLiveData {
        public ByteBuffer data;
        public int size;
        public long ptsNs;
        public int frameIndex;
    }

    public static final class GyroSlideInfo {
        public double fps = 0;
        public int frameCount = -1;
        public int frameDurationInMS = -1;
    }

    public static final class FPVParam {
        public String offset;
        public String debugPath;
        /**
         * Default end of the FPV window, 15 s expressed in ms.
         */
        public double mFPVEndTimeMs = 1000 * 15.0;
        public double mFPVStartTimeMs = 0;
        public boolean mSkipWriteDuringFPV = false;
    }

    public static final class TakePhotoParam {

        public String mOutputUrl;
        public TakePhotoColorPlusParam mTakePhotoColorPlusParam;

        public static final class TakePhotoColorPlusParam {
            public static final class HDRVersion {
                public static final int V1 = 1;
                public static final int V2 = 2;
            }

            public int hdrVersion;
            public float hdrStrength;
            public int hdrLevel;

        }
    }

    public static final class CameraHistogramParam {
        public int renderWidth = 720;
        public int renderHeight = 360;
        public int renderModeType = 11;
    }

    public interface MultiviewTrackFunction {
        void onInit();

        void onPutSourceSample(VideoSampleGroup sample);

        void onDeinit();
    }

    public static final class FeedVideoPtsInfo {
        public long videoPtsNs;
        public boolean isFeed;
    }

    /**
     * Timelapse settings. The interval is in ns and defaults to 2 s; in static mode it is
     * wall-clock time, in dynamic mode it is video time.
     */
    public static final class TimelapseInfo {
        public int timelapseMode = TimelpaseMode.STATIC_TIMELPASE;
        public double timelapseIntervalNs = 2 * 1000.0 * 1000.0 * 1000.0;
        public TimelapeNotify timelapeNotify;

        public static final class TimelpaseMode {
            public static final int STATIC_TIMELPASE = 0;
            public static final int DYNAMIC_TIMELPASE = 1;
        }

        public interface TimelapeNotify {
            void onTimelapseMapInfoNotify(TimelapseMapTimeInfo[] mapInfos);
        }
    }

    public interface FPVCallback {
        void onPoseInfo(AlgoMonoSequenceStabilizerUtil.SlamPoseInfo[] mappedPoseInfo);

        void onError(int errorType, int errorCode, String domain, String desc);
    }

    /**
     * Supplies the render info used at each stage: histogram, live record, multiview rectangle and
     * state, offscreen start and stop filters, and tracking.
     */
    public interface ACameraPreviewRenderCallback {
        ClipRenderInfo onGetCameraHistorgramClipRenderInfo();

        ClipRenderInfo onGetCameraLiveClipRenerInfo();

        MultiViewRectInfo onGetCameraLiveMultivewRectInfo();

        boolean onGetCameraLiveMultiviewFrameRender();

        ClipRenderInfo onGetCameraLiveRenderOnceStartClipRenderInfo();

        ClipRenderInfo onGetCameraLiveRenderOnceStopClipRenderInfo();

        ClipRenderInfo onGetCameraMultviewTrackClipRenderInfo();
    }

    /**
     * Receives the image-reader surfaces once, on the preview thread, and is told to release them
     * when the preview stops.
     */
    public interface ACameraPipelineCallback {
        void onCreateCameraPreviewSurface(Surface[] surfaces);

        void onReleaseCameraPreviewSurface();
    }

    public final void start() {
    }

    public final void pause() {

    }

    @Override
    public void onSessionResume() {

    }

    @Override
    public void onSessionPaused() {

    }

    @Override
    public void onClearRenderBefore() {

    }

    @Override
    public void onClearRenderAfter() {

    }

    @Override
    public void onRenderPrepare(AHybridRender render) {
    }

    /**
     * Builds the root render model from the current preview info if none exists yet. It does
     * nothing when there is no render, or when the preview has been stopped or terminated.
     */
    @Override
    public void onRenderInit() {
        if (render == null) {
            return;
        }

        if (mCameraPreviewHandler == null || mTerminateSession.get()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("onRenderInit but preview closed? mTerminateSession ").append(mTerminateSession.get());
            return;
        }

        if (getRootRenderModel() == null) {//source clipstart
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("3preview render model type ").append(mClipRenderInfo.getModelType());
            onPreviewerSourceClipStart(mClipRenderInfo);
        }
    }

    @Override
    public final void updateMediaSessionState() {
    }

    @Override
    public boolean isSampleFromSubStream(VideoSampleGroup sample) {
        return false;
    }

    /**
     * The base setup runs first, then the media session state is updated.
     */
    @Override
    public final void setupRender() {
        super.setupRender();
        updateMediaSessionState();
    }

    /**
     * Asks for the camera surfaces before every render. The flag check inside
     * onSurfaceNotifyInternal makes repeat calls cheap.
     */
    @Override
    public void onRenderBefore() {
        onSurfaceNotifyInternal();
        super.onRenderBefore();
    }

    /**
     * Starts the preview and live looper threads before any listener is registered, because the
     * listeners below post to their handlers.
     */
    private ACameraPreviewerSessionRender3(String tag, Context context, ACameraPreviewOptions2 previewOptions, ASessionRender3.Callbacks callbacks, ASessionRender3.APreviewerRenderCallback previewerRenderCallback, Handler handler, ClipRenderInfo clipRenderInfo,
                                           ACameraPipelineCallback pipelineCallback, MultiviewTrackInfo multiviewTrackInfo, ACameraPreviewRenderCallback renderCallback) {
        super(tag, context, callbacks, previewerRenderCallback, handler);

        mCameraPreviewRenderCallback = renderCallback;
        mClipRenderInfo = clipRenderInfo;
        mMultiviewTrackInfo = multiviewTrackInfo;
        mCameraPipelineCallback = pipelineCallback;

        mCameraPreviewHandlerThread = new HandlerThread("ACameraPreviewHandler");
        mCameraPreviewHandlerThread.start();
        mCameraPreviewHandler = new Handler(mCameraPreviewHandlerThread.getLooper());

        mCameraLiveHandlerThread = new HandlerThread("CameraLive");
        mCameraLiveHandlerThread.start();
        mCameraLiveHandler = new Handler(mCameraLiveHandlerThread.getLooper());

        mColorSpace = previewOptions.colorSpace;
        mColorRange = previewOptions.colorRange;
        mFMGCameraPreviewerScene = previewOptions.cameraPreviewerScene;
        // Only BT_709 sets the 709 flag; the other values leave it false.
        if (mColorSpace == ColorSpace.BT_709) {
            mSuppport709 = true;
        }
        mCurPreviewMode = previewOptions.previewMode;
        mACameraPreviewOptions2 = previewOptions;
        // For each source sample: build the model if needed, run the frame hooks, apply the
        // timelapse gate, render the record frame for the active mode, and queue the resulting
        // native sample for CameraLive.
        setSequenceSourceListener(new ASequenceSource.Listener() {

            @Override
            public void onSequenceSourceUpdate(ASequenceSource sequenceSource, final VideoSampleGroup prevSourceSample, VideoSampleGroup nextSourceSample) {

                if (nextSourceSample != null) {
                    debugSampleTime("camera preview render sourceUpdate", nextSourceSample);
                }

                // A sample without a render is treated as a broken state rather than skipped.
                if (render == null) {
                    throw new IllegalStateException("render null when onSequenceSourceUpdate");
                }

                if (getRootRenderModel() == null) {//source clipstart
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("onSequenceSourceUpdate render model null preview render model type ").append(mClipRenderInfo.getModelType());
                    onPreviewerSourceClipStart(mClipRenderInfo);
                }

                // The meta object is native and is freed on every exit path below, including the
                // early returns.
                MediaSampleMeta sampleMeta = nextSourceSample.getMeta();
                onFrameRender(sampleMeta);
                updateMultiviewStateInfo(nextSourceSample);
                double videoTsMs = sampleMeta.getSrcTsMs();

                if (mTimelapseInfo != null) {
                    switch (mTimelapseInfo.timelapseMode) {
                        // Static timelapse keeps a frame once per wall-clock interval. With 2 s, a
                        // frame 1.5 s after the last kept one is marked for discard, and one at
                        // 2.1 s is kept and restarts the clock. The inner break leaves the switch,
                        // so the start time is not updated.
                        case TimelapseInfo.TimelpaseMode.STATIC_TIMELPASE: {
                            long systemTimeNs = SystemClockUtil.elapsedRealtimeNanos();
                            long interval = 0;
                            if (mPrevTimelapseStartTimeNs > 0) {
                                interval = (systemTimeNs - mPrevTimelapseStartTimeNs);
                                if (interval < mTimelapseInfo.timelapseIntervalNs) {
                                    if (isDebug()) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        stringBuilder.append(" discard static timelapse elapsedTimeNs ").append(interval).append(" interval ").append(mTimelapseInfo.timelapseIntervalNs).append(" frame src ").append(videoTsMs);
                                    }
                                    mTimelapseNeedDiscardFrame = true;
                                    break;
                                }
                            }

                            if (isDebug()) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(" static timelapse elapsedTimeNs ").append(Long.toString(interval))
                                        .append(" interval ").append(DoubleUtil.toBigDecimal(mTimelapseInfo.timelapseIntervalNs))
                                        .append(" frame src ").append(DoubleUtil.toBigDecimal(videoTsMs));
                            }
                            mPrevTimelapseStartTimeNs = systemTimeNs;
                            mTimelapseNeedDiscardFrame = false;
                        }
                        break;
                        // Dynamic timelapse gates on video time. A frame at 1000 ms becomes 1e9
                        // ns; with the previous kept frame at 1.0e9 ns and an interval of 2e9,
                        // 2.5e9 is discarded and 3.1e9 is kept.
                        case TimelapseInfo.TimelpaseMode.DYNAMIC_TIMELPASE: {
                            double videoPtsNs = videoTsMs * 1000.0 * 1000.0;
                            double interval = 0.0;
                            if (mPrevTimelapseFrameTimeNs > 0) {
                                interval = (videoPtsNs - mPrevTimelapseFrameTimeNs);
                                if (interval < mTimelapseInfo.timelapseIntervalNs) {
                                    if (isDebug()) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        stringBuilder.append(" discard dynamic timelapse frameIntervalNs ").append(DoubleUtil.toBigDecimal(interval).toString()).append(" interval ").append(DoubleUtil.toBigDecimal(mTimelapseInfo.timelapseIntervalNs).toString()).append(" frame src ").append(DoubleUtil.toBigDecimal(videoPtsNs).toString());
                                    }
                                    mTimelapseNeedDiscardFrame = true;
                                    break;
                                }
                            }

                            if (isDebug()) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(" dynamic timelapse frameIntervalNs ").append(DoubleUtil.toBigDecimal(interval).toString())
                                        .append(" interval ").append(DoubleUtil.toBigDecimal(mTimelapseInfo.timelapseIntervalNs).toString())
                                        .append(" frame src ").append(DoubleUtil.toBigDecimal(videoPtsNs).toString());
                            }
                            mPrevTimelapseFrameTimeNs = videoPtsNs;
                            mTimelapseNeedDiscardFrame = false;
                        }
                        break;
                        // An unknown timelapse mode skips this sample entirely, with no render and
                        // no write.
                        default: {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(" error timelapse mode ").append(mTimelapseInfo.timelapseMode);
                            sampleMeta.free();
                            return;
                        }
                    }
                }

                // In OLD mode, discarded timelapse frames return before any native render; the
                // offscreen mode renders first and discards the result further down.
                if (mVideoRecordMode == FMGVideoRecordMode.FMG_RECORD_MODE_OLD &&
                        ((mTimelapseInfo != null && mTimelapseNeedDiscardFrame))) {
                    sampleMeta.free();
                    return;
                }

                // Native pointer to the rendered record sample. Zero means this mode produced
                // nothing to write.
                long surfaceTextureSample = 0;

                if (mCameraLiveRender != null) {
                    TimeCost tc = TimeCost.newInstance("camera live native render");

                    // The multiview rectangle is requested only when the callback reports that
                    // multiview is active for this frame.
                    boolean multiviewState = mCameraPreviewRenderCallback.onGetCameraLiveMultiviewFrameRender();
                    if (ACameraPreviewerSessionRender3.this.isDebug()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("camera live multiview state ").append(multiviewState);
                    }

                    MultiViewRectInfo rectInfo = null;
                    if (multiviewState) {
                        rectInfo = mCameraPreviewRenderCallback.onGetCameraLiveMultivewRectInfo();
                    }
                    if (mNewCameraLiveRender) {
                        surfaceTextureSample = mCameraLiveRender.nativeRender4(render, multiviewState, rectInfo);
                    } else {
                        surfaceTextureSample = mCameraLiveRender.nativeRender3(render, multiviewState, rectInfo);
                    }

                    if (ACameraPreviewerSessionRender3.this.isDebug()) {
                        tc.cost();
                    }
                } else if (mVideoRecordMode == FMGVideoRecordMode.FMG_RECORD_MODE_SCREEN_RECORD) {
                    updateScreenFilterRecord();
                } else if (mVideoRecordMode == FMGVideoRecordMode.FMG_RECORD_MODE_OFFSCREEN_RENDER_ONCE) {
                    // Offscreen frames render only after the offscreen record has started and
                    // CameraLive has started. The first such frame applies the start filters
                    // exactly once.
                    if (mRecordRenderStart && mCameraLiveStart.get()) {
                        if (mCameraRecordRenderOnceStart.get()) {
                            ClipRenderInfo clipRenderInfo = mCameraPreviewRenderCallback.onGetCameraLiveRenderOnceStartClipRenderInfo();
                            if (clipRenderInfo != null) {
                                updateFilterForOffscreenRenderOnce(clipRenderInfo.getFilterInfos());
                            }

                            mCameraRecordRenderOnceStart.set(false);
                        }

                        // Out parameter for the native render. -1 means no camera image was
                        // consumed; otherwise the matching bridge image is released on the preview
                        // thread.
                        final long[] uploadTimeNs = new long[]{-1};
                        surfaceTextureSample = render.nativeOffscreenRecordRender(uploadTimeNs);

                        if (uploadTimeNs[0] != -1) {
                            runOnCameraPreviewHandler(new Runnable() {
                                @Override
                                public void run() {
                                    if (mImageReaderBridgeWrap != null) {
                                        mImageReaderBridgeWrap.closeFirstUsingImageList(0, 0, uploadTimeNs[0]);
                                    }
                                }
                            });
                        }
                    }
                }

                if (surfaceTextureSample != 0) {
                    // Here a discarded timelapse frame is freed after rendering, because the
                    // offscreen renderer had to run anyway.
                    if (mVideoRecordMode ==  FMGVideoRecordMode.FMG_RECORD_MODE_OFFSCREEN_RENDER_ONCE && mTimelapseInfo != null) {
                        if (mTimelapseNeedDiscardFrame) {
                            new VideoSampleGroup(surfaceTextureSample).free();
                            sampleMeta.free();
                            return;
                        }
                    }
                    // In mode 7, a change of source between consecutive samples drops this sample
                    // and triggers a render info rebuild.
                    if (judgePrevNextSample(previewOptions.previewMode, prevSourceSample, nextSourceSample)) {
                        new VideoSampleGroup(surfaceTextureSample).free();
                        sampleMeta.free();
                        return;
                    }
                    writeCameraLive(surfaceTextureSample, videoTsMs);
                }

                sampleMeta.free();
            }
        });

        // The bridge delivers images on mCameraPreviewHandler, and each callback is handled on
        // that thread so it runs in order with stopCameraPreview's teardown.
        mImageReaderBridgeWrap = new ImageReaderBridgeWrap(previewOptions.previewWidth, previewOptions.previewHeight, previewOptions.maxImageSize,
                previewOptions.discardImageSize, previewOptions.multiviewWidth, previewOptions.multiviewHeight, previewOptions.previewMode,
                previewOptions.preferFormat, previewOptions.dualMatchIntervalNs, previewOptions.timeoutMs, new ImageReaderBridgeWrap.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(final long timestampNs, final int format, final ImageReaderBridgeWrap.ImageInfo[] imageInfos, final int dataSourceId) {
                runOnCameraPreviewHandler(new Runnable() {
                    @Override
                    public void run() {
                        // Images that arrive after the bridge was closed are ignored.
                        if (mImageReaderBridgeWrap == null || mImageReaderBridgeWrap.isClosed()) {
                            return;
                        }

                        // Format 0 passes the image planes as direct ByteBuffers with their
                        // strides. Exactly three planes are required, or IllegalArgumentException
                        // is thrown.
                        if (format == 0) {
                            if (imageInfos.length == 1) {
                                Image image = imageInfos[0].getImage();
                                int width = imageInfos[0].getWidth();
                                int height = imageInfos[0].getHeight();

                                Image.Plane[] planes = image.getPlanes();
                                ByteBuffer[] datas = new ByteBuffer[planes.length];

                                if (planes.length != 3) {
                                    throw new IllegalArgumentException("image reader image plane count: " + planes.length + ", expected 3 ");
                                }

                                int[] pixelStrides = new int[planes.length];
                                int[] rowStrides = new int[planes.length];
                                for (int i = 0; i < planes.length; ++i) {
                                    datas[i] = planes[i].getBuffer();
                                    pixelStrides[i] = planes[i].getPixelStride();
                                    rowStrides[i] = planes[i].getRowStride();
                                    if (!datas[i].isDirect()) {
                                        throw new IllegalArgumentException("image bytebuffer not direct");
                                    }
                                }
                                mediaSession.putImage(timestampNs, width, height, datas, pixelStrides, rowStrides, dataSourceId);
                            } else if (imageInfos.length == 2) {
                                Image image1 = imageInfos[0].getImage();
                                int width1 = imageInfos[0].getWidth();
                                int height1 = imageInfos[0].getHeight();
                                Image image2 = imageInfos[1].getImage();
                                int width2 = imageInfos[1].getWidth();
                                int height2 = imageInfos[1].getHeight();

                                Image.Plane[] planes1 = image1.getPlanes();
                                ByteBuffer[] datas1 = new ByteBuffer[planes1.length];
                                if (planes1.length != 3) {
                                    throw new IllegalArgumentException("image reader image plane count: " + planes1.length + ", expected 3 ");
                                }
                                int[] pixelStrides1 = new int[planes1.length];
                                int[] rowStrides1 = new int[planes1.length];
                                for (int i = 0; i < planes1.length; ++i) {
                                    datas1[i] = planes1[i].getBuffer();
                                    pixelStrides1[i] = planes1[i].getPixelStride();
                                    rowStrides1[i] = planes1[i].getRowStride();
                                    if (!datas1[i].isDirect()) {
                                        throw new IllegalArgumentException("image bytebuffer not direct");
                                    }
                                }

                                Image.Plane[] planes2 = image2.getPlanes();
                                ByteBuffer[] datas2 = new ByteBuffer[planes1.length];
                                if (planes2.length != 3) {
                                    throw new IllegalArgumentException("image2 reader image plane count: " + planes2.length + ", expected 3 ");
                                }
                                int[] pixelStrides2 = new int[planes2.length];
                                int[] rowStrides2 = new int[planes2.length];
                                for (int i = 0; i < planes2.length; ++i) {
                                    datas2[i] = planes2[i].getBuffer();
                                    pixelStrides2[i] = planes2[i].getPixelStride();
                                    rowStrides2[i] = planes2[i].getRowStride();
                                    if (!datas2[i].isDirect()) {
                                        throw new IllegalArgumentException("image2 bytebuffer not direct");
                                    }
                                }
                                mediaSession.putImage3(timestampNs,
                                        width1, height1, datas1, pixelStrides1, rowStrides1,
                                        width2,  height2, datas2, pixelStrides2, rowStrides2);
                            } else {
                                throw new IllegalArgumentException(" error imageInfos.length " + imageInfos.length);
                            }
                        } else if (format == 10) {
                            if (imageInfos.length == 1) {
                                HardwareBuffer buffer = imageInfos[0].getHardwareBuffer();
                                if (buffer != null) {
                                    mediaSession.putImage2(timestampNs, imageInfos[0].getWidth(), imageInfos[0].getHeight(), buffer, dataSourceId, imageInfos[0].getUploadTimeNs());
                                }
                            } else if (imageInfos.length == 2) {

                                int width1 = imageInfos[0].getWidth();
                                int height1 = imageInfos[0].getHeight();
                                HardwareBuffer buffer1 = imageInfos[0].getHardwareBuffer();
                                int width2 = imageInfos[1].getWidth();
                                int height2 = imageInfos[1].getHeight();
                                HardwareBuffer buffer2 = imageInfos[1].getHardwareBuffer();

                                if (buffer1 != null) {
                                    mediaSession.putImage4(timestampNs, width1, height1, buffer1, width2, height2, buffer2);
                                }
                            }
                        } else {
                            throw new IllegalArgumentException(" error format " + format);
                        }

                        // Only non-10 formats release each image index back to the bridge here;
                        // format 10 images are not released in this loop.
                        for (int i = 0; i < imageInfos.length; ++i) {
                            if (format != 10) {
                                mImageReaderBridgeWrap.closeFirstUsingImageList(i, dataSourceId, imageInfos[i].getUploadTimeNs());
                            }
                        }

                        // The first image fires onFirstPreviewTimestampNs on the session handler;
                        // later images only measure the frame interval.
                        if (mLastImageReaderVideoNs != -1) {
                            long interval = timestampNs - mLastImageReaderVideoNs;
                            if (isDebug()) {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("image reader frame interval ").append(interval / 1000.0 / 1000.0).append(" ms ");
                            }
                        } else {
                            runOnSessionHandler(new Runnable() {
                                @Override
                                public void run() {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append(" onFirstPreviewTimestampNs ").append(timestampNs);
                                    mSessionCallbacks.onFirstPreviewTimestampNs(timestampNs);
                                }
                            });
                        }

                        mLastImageReaderVideoNs = timestampNs;

                        // Fallback first live timestamp from video, for records without audio. It
                        // is checked again on the live thread because an audio packet may set it
                        // first.
                        if (mFirstLiveTimestampMs < 0) {
                            runOnCameraLiveHandler(new Runnable() {
                                @Override
                                public void run() {
                                    if (mCameraLive != null && mFirstLiveTimestampMs < 0) {
                                        mFirstLiveTimestampMs = timestampNs / 1000.0 / 1000.0;
                                        StringBuilder stringBuilder = new StringBuilder();
                                        stringBuilder.append("no audio ? set first camera live ts(video) ").append(DoubleUtil.toBigDecimal(mFirstLiveTimestampMs)).append("ms");
                                    }
                                }
                            }, "set first live timestamp");
                        }

                    }
                });
            }
        }, mCameraPreviewHandler);

        // The session is created after the bridge; image callbacks reach it through the preview
        // handler.
        mediaSession = new ACameraSession3(context, previewOptions, eglContextGroup);
        emptyMultiviewFunction();
        // Render info updates go to the media session only in the taking-picture scene. Action 0
        // means full render info and action 1 means filter infos only.
        setUpdateRenderInfoNotify(new UpdateRenderModelNotify() {
            @Override
            public void updateClipRenderInfo(ClipRenderInfo info) {
                if (info != null) {
                    if (mFMGCameraPreviewerScene != FMGCameraPreviewerScene.FMG_CAMERA_PREVIEWER_SCENE_TAKING_PICTURE) {
                        return;
                    }

                    ACameraPreviewerSessionRender3.this.registerPreviewerInnerCallbackOrNot();
                    mediaSession.updateClipRenderInfo(info);
                    mediaSession.startUpdateModelNotify(0);
                }
            }

            @Override
            public void updateFilterInfos(ClipRenderInfo.FilterInfo[] filterInfos) {
                if (mFMGCameraPreviewerScene != FMGCameraPreviewerScene.FMG_CAMERA_PREVIEWER_SCENE_TAKING_PICTURE) {
                    return;
                }

                ACameraPreviewerSessionRender3.this.registerPreviewerInnerCallbackOrNot();
                mediaSession.updateClipFilterInfo(filterInfos);
                mediaSession.startUpdateModelNotify(1);
            }
        });
    }

    /**
     * Public constructor that uses the default tag.
     */
    public ACameraPreviewerSessionRender3(Context context, ACameraPreviewOptions2 previewOptions, ASessionRender3.Callbacks callbacks, ASessionRender3.APreviewerRenderCallback previewerRenderCallback, Handler handler, ClipRenderInfo clipRenderInfo,
                                          ACameraPipelineCallback pipelineCallback, MultiviewTrackInfo multiviewTrackInfo, ACameraPreviewRenderCallback renderCallback) {
        this("BMGCameraPreviewerSessionRender", context, previewOptions, callbacks, previewerRenderCallback, handler, clipRenderInfo,
                pipelineCallback, multiviewTrackInfo, renderCallback);
    }

    /**
     * Installs the session callbacks on the preview thread. Prepare, fail and photo results are
     * forwarded on the session handler; fps is forwarded on the calling thread.
     */
    @Override
    public void setSessionCallback() {
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                mediaSession.setSessionCallback(new AMediaSession3.SessionCallback() {
                    @Override
                    public void onPrepared() {
                        runOnSessionHandler(new Runnable() {
                            @Override
                            public void run() {
                                mSessionCallbacks.onPrepared();
                            }
                        });
                    }

                    @Override
                    public void onFail(final int errorCode, final String domain, final String desc) {
                        runOnSessionHandler(new Runnable() {
                            @Override
                            public void run() {
                                mSessionCallbacks.onFail(errorCode, domain, desc);
                            }
                        });
                    }

                    @Override
                    public void onFpsNotify(double fps) {
                        mSessionCallbacks.onFpsNotify(fps);
                    }

                    @Override
                    public void onDecodeReport(int type, int data) {

                    }

                    @Override
                    public void onPrepareCacheProgress(int progress) {

                    }

                    @Override
                    public void onTakePhotoFinsh(final int errorCode, final String url) {
                        runOnSessionHandler(new Runnable() {
                            @Override
                            public void run() {
                                mSessionCallbacks.onTakePhotoFinsh(errorCode, url);
                            }
                        });
                    }

                    @Override
                    public void onComplete(int sessinoId) {

                    }

                    // Images the session has finished with are released on the preview thread, the
                    // thread that owns the bridge.
                    @Override
                    public void onImageConsume(final int inputType, final int dataSourceId, final long uploadTimeNs) {
                        runOnCameraPreviewHandler(new Runnable() {
                            @Override
                            public void run() {
                                if (mImageReaderBridgeWrap != null) {
                                    mImageReaderBridgeWrap.closeFirstUsingImageList(inputType, dataSourceId, uploadTimeNs);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * A null output is cleared immediately on the caller's thread. A real output is set on the
     * preview thread together with the current frame-dump settings.
     */
    @Override
    public void setFrameOutput(AMediaSession3.FrameOutput frameOutput) {
        if (frameOutput == null) {
            mediaSession.setFrameOutput(null);
        } else {
            final AMediaSession3.FrameOutput cameraframeOutput = frameOutput;
            runOnCameraPreviewHandler(new Runnable() {
                @Override
                public void run() {
                    mediaSession.setFrameOutput(cameraframeOutput);
                    mediaSession.setCameraFrameDumpDir(mCameraFrameDumpDir, mCameraStartFrameIndex, mCameraFrameDumpCount);
                }
            });
        }
    }

    /**
     * Clears the stabilizer on the new info and on its multiview sub-info before the preview model
     * is rebuilt. Live models later copy the stabilizer from this info.
     */
    @Override
    public void onClipRenderInfoChangeInternal(ClipRenderInfo info, boolean isTemplateChange) {
        mClipRenderInfo = info;
        if (info != null) {
            info.setStabilizer(null);

            if (info.getMultiViewInfo() != null && info.getMultiViewInfo().mClipRenderInfo != null) {
                info.getMultiViewInfo().mClipRenderInfo.setStabilizer(null);
            }
            onPreviewerSourceClipStart(info);
        }
    }

    /**
     * Blocks until stopRecordInternal has finished on the live thread, then quits and joins that
     * thread. Nulling the handler makes every later live post a no-op.
     */
    private void closeRecord() {
        final CountDownLatch latch = new CountDownLatch(1);
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                stopRecordInternal();
                latch.countDown();
            }
        }, "closeRecord");

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        mCameraLiveHandlerThread.quit();

        try {
            mCameraLiveHandlerThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mCameraLiveHandlerThread = null;
        mCameraLiveHandler = null;

        // Screen-filter recording stops on the render thread after the live thread is gone.
        stopScreenRecord();
    }

    /**
     * Blocks until the surfaces are released, the session is terminated and the bridge is closed
     * on the preview thread, then quits and joins that thread.
     */
    private void stopCameraPreview() {
        final CountDownLatch latch = new CountDownLatch(1);
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                mCameraPipelineCallback.onReleaseCameraPreviewSurface();
                mediaSession.terminate();

                mImageDataList.clear();
                if (mImageReaderBridgeWrap != null) {
                    mImageReaderBridgeWrap.close();
                    mImageReaderBridgeWrap = null;
                }

                latch.countDown();
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        mCameraPreviewHandlerThread.quit();

        try {
            mCameraPreviewHandlerThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mCameraPreviewHandlerThread = null;
        mCameraPreviewHandler = null;
        mBurstNativeGlListner = null;
    }

    /**
     * The flag is set first so that render init and surface creation stop. stopScreenRecord2 posts
     * to the preview thread before stopCameraPreview does, so the screen record stops before the
     * session terminates. The record closes last.
     */
    @Override
    public void terminateSession() {
        mTerminateSession.set(true);
        stopCameraHistogramSync();
        stopCameraPreviewTrack();
        stopScreenRecord2();
        stopCameraPreview();
        closeRecord();
    }

    /**
     * Runs inline on the render thread, because waiting on a latch there would block the task that
     * counts it down. Other threads wait for the render task.
     */
    private void stopSurfaceTextureRenderSync() {
        if (isRenderTread()) {
            deinitSurfaceTextureRender();
        } else {
            final CountDownLatch latch = new CountDownLatch(1);
            addRenderTask(new RenderTask() {
                @Override
                public void doTask() {
                    deinitSurfaceTextureRender();
                    latch.countDown();
                }
            });

            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void deinitSurfaceTextureRender() {
        mRecordNativeGlListner = null;
        if (render != null) {
            render.deinitMediaTexture();
        }
    }

    /**
     * Posts surface creation once and not after terminate. The flag is set inside the runnable on
     * the preview thread.
     */
    private void onSurfaceNotifyInternal() {
        if (!mCameraPipelineCreate && !mTerminateSession.get()) {
            runOnCameraPreviewHandler(new Runnable() {
                @Override
                public void run() {
                    mCameraPipelineCreate = true;
                    mCameraPipelineCallback.onCreateCameraPreviewSurface(mImageReaderBridgeWrap.getSurface());
                }
            });
        }
    }

    /**
     * With no histogram there is nothing to deinit, so only the parameters are cleared.
     */
    private boolean stopCameraHistogramEarly() {
        if (mCameraHistogram == null) {
            mCameraHistogramParam = null;
            return true;
        }
        return false;
    }

    /**
     * Same render-thread pattern as stopSurfaceTextureRenderSync: inline on the render thread,
     * otherwise wait for the render task.
     */
    private void stopCameraHistogramSync() {
        if (stopCameraHistogramEarly()) {
            return;
        }

        if (isRenderTread()) {
            deinitCameraHistogram();
        } else {
            final CountDownLatch latch = new CountDownLatch(1);
            addRenderTask(new RenderTask() {
                @Override
                public void doTask() {
                    deinitCameraHistogram();
                    latch.countDown();
                }
            });

            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run on the render thread with a live render. The native side is deinitialized before
     * the Java wrapper is freed.
     */
    private void deinitCameraHistogram() {
        if (render == null) {
            throw new IllegalStateException("deinitCameraHistogram but render null");
        }

        if (mCameraHistogram != null) {
            mCameraHistogram.nativeDeinit();
            mCameraHistogram.free();
            mCameraHistogram = null;
        }
        mCameraHistogramParam = null;
    }

    private void deInitCameraPreviewTrack() {
        if (render == null) {
            throw new IllegalStateException("deInitCameraPreviewTrack but render null");
        }
        if (mCameraPreviewTrack != null) {
            mCameraPreviewTrack.nativeDeinit();
            mCameraPreviewTrack.free();
            mCameraPreviewTrack = null;
        }
    }

    /**
     * Requires a render, no existing histogram, parameters from startCameraHistogram and current
     * preview info. The histogram render info borrows the preview's stabilizer.
     */
    private void initCameraHistogram() {
        if (render == null) {
            throw new IllegalStateException("initCameraHistogram but render null");
        }

        if (mCameraHistogram != null) {
            throw new IllegalStateException("initCameraHistogram mCameraHistogramParam not null");
        }

        if (mCameraHistogramParam == null) {
            throw new IllegalStateException("initCameraHistogram mCameraHistogramParam null");
        }

        int renderWidth = mCameraHistogramParam.renderWidth;
        int renderHeight = mCameraHistogramParam.renderHeight;
        TimeCost tc = TimeCost.newInstance("initCameraHistogram");

        if (mClipRenderInfo == null) {
            throw new IllegalStateException("initCameraHistogram mClipRenderInfo null");
        }

        ClipRenderInfo clipRenderInfo = mCameraPreviewRenderCallback.onGetCameraHistorgramClipRenderInfo();
        if (clipRenderInfo == null) {
            throw new IllegalStateException("onGetCameraHistorgramClipRenderInfo null");
        }
        clipRenderInfo.setStabilizer(mClipRenderInfo.getStabilizer());
        RenderModel renderModel = RenderModelUtil.createRootRenderModel(clipRenderInfo, null);

        mCameraHistogram = new CameraHistogram();
        mCameraHistogram.nativeInit2(render, renderWidth, renderHeight, renderModel, isDebug());

        if (isDebug()) {
            tc.cost();
        }
    }

    /**
     * Stores csd0 on the live thread for the next CameraLive creation and ignores csd1. A value
     * that arrives later replaces one that has not been used yet.
     */
    private void onAudioExtraDataInternal(final ByteBuffer csd0, final ByteBuffer csd1) {
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                ByteBuffer tmp = mAudioCsd0;
                mAudioCsd0 = csd0;
            }
        }, "onAudioExtraDataInternal");
    }

    /**
     * Called on encoder threads. During a screen record, audio goes straight into it under the
     * screen-record lock. Otherwise the packet is queued, and queued audio older than the last
     * dropped video is trimmed, so with the drop time at 5e9 ns a head packet at 4.9e9 ns is
     * popped.
     */
    private void onAudioDataInternal(final ByteBuffer data, int size, final long ptsNs, final int frameIndex) {
        synchronized (mSyncScreenRecord) {
            if (mScreenRecord != null) {
                mScreenRecord.nativePutAudio2(ptsNs, data, size);
                return;
            }
        }

        synchronized (mCameraLiveAudioSync) {
            AudioLiveData data1 = new AudioLiveData();
            data1.data = data;
            data1.size = size;
            data1.frameIndex = frameIndex;
            data1.ptsNs = ptsNs;
            mCameraLiveAudioSampleList.add(data1);
            while (!mCameraLiveAudioSampleList.isEmpty()) {
                if (mLastDiscardVideoFramePtsNs > 0 && mLastDiscardVideoFramePtsNs > mCameraLiveAudioSampleList.getFirst().ptsNs) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("discard audio pts ( ").append(mCameraLiveAudioSampleList.getFirst().ptsNs).append(" < ").append(mLastDiscardVideoFramePtsNs).append(") mCameraLiveAudioSampleList size ").append(mCameraLiveAudioSampleList.size());
                    mCameraLiveAudioSampleList.pop();
                } else {
                    break;
                }
            }
        }

        // Each posted runnable writes at most one packet, taken from the queue head. Runnables
        // that find the queue empty return because stopRecordInternal or an earlier runnable
        // already drained it.
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                if (mRecordStop.get()) {
                    return;
                }

                AudioLiveData audioLiveData = null;

                synchronized (mCameraLiveAudioSync) {
                    if (!mCameraLiveAudioSampleList.isEmpty()) {
                        if (isDebug()) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(" mCameraLiveAudioSampleList size ").append(mCameraLiveAudioSampleList.size());
                        }
                        audioLiveData = mCameraLiveAudioSampleList.pop();
                    } else {
                        return;
                    }
                }

                if (audioLiveData == null) {
                    throw new IllegalArgumentException(" audioLiveData null");
                }

                // The first audio packet creates CameraLive, so the encoder's csd0 is usually
                // available for it. Without csd0 the settings from encoderConfig are applied
                // instead.
                if (mRecordParam != null) {
                    if (!mRecordParam.hasAudio) {
                        throw new IllegalStateException("putAudio with hasAudio false");
                    }

                    initStartLive();
                    if (mAudioCsd0 != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(" mAudioCsd0 ").append(mAudioCsd0.toString());
                        mCameraLive.putAudioExtra(mAudioCsd0, mAudioCsd0.remaining());
                        mAudioCsd0 = null;
                    } else {
                        setAudioConfig();
                    }

                    mCameraLive.start();

                    mCameraRecordRenderOnceStart.set(true);
                    mCameraLiveStart.set(true);
                }

                if (mCameraLive != null) {
                    if (isDebug()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(" audioLiveData.ptsNs ").append(audioLiveData.ptsNs);
                    }

                    // Audio normally sets the first live timestamp; video frames before it are
                    // dropped by writeCameraLiveSampleInternal.
                    if (mFirstLiveTimestampMs < 0) {
                        mFirstLiveTimestampMs = audioLiveData.ptsNs / 1000.0 / 1000.0;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(" first camera live ts(audio) ").append(DoubleUtil.toBigDecimal(mFirstLiveTimestampMs)).append("ms");
                    }
                    writeAudioInternal(audioLiveData.ptsNs, audioLiveData.data, audioLiveData.size);
                }
            }
        }, "onAudioDataInternal");
    }

    public void setAudioRecordCacheSize(int size) {
        mAudioRecordCacheSize = size;
    }

    public void setVideoRotate(int rotate) {
        mRotate = rotate;
    }

    public void setRecordNativeGlListner(NativeGlListner nativeGlListner) {
        mRecordNativeGlListner = nativeGlListner;
    }

    public void setBurstNativeGlListner(NativeGlListner burstNativeGlListner) {
        mBurstNativeGlListner = burstNativeGlListner;
    }

    /**
     * Preview info goes through the base class; live info rebuilds the live render model on the
     * render thread.
     */
    public void onClipRenderInfoChange(ClipRenderInfo previewClipRenderInfo, ClipRenderInfo liveClipRenderInfo) {
        if (previewClipRenderInfo != null) {
            onClipRenderInfoChange(previewClipRenderInfo);
        }

        if (liveClipRenderInfo != null) {
            onLiveClipRenderInfoChange(liveClipRenderInfo);
        }
    }

    private void onLiveClipRenderInfoChange(ClipRenderInfo liveClipRenderInfo) {
        final ClipRenderInfo clipRenderInfo = liveClipRenderInfo;

        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                if (mCameraLiveRender != null) {
                    RenderModel renderModel = createLiveRenderModel(clipRenderInfo);
                    mCameraLiveRender.nativeSetRootRenderModel(renderModel);
                }
            }
        });
    }

    /**
     * Dispatches on the mode in effect when the record starts; changing the mode later does not
     * affect which stop path runs.
     */
    private void startAudioRecordInternal(final int bitRate, final int sampleRate, final int channels) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" startAudioRecordInternal ").append(mFMGAudioRecordMode);
        if (mFMGAudioRecordMode == FMGAudioRecordMode.FMG_AUDIO_RECORD_MODE) {
            startAudioRecord(bitRate, sampleRate, channels);
        } else if (mFMGAudioRecordMode == FMGAudioRecordMode.FMG_AUDIO_RECORD_MODE2) {
            startAudioRecord2(bitRate, sampleRate, channels);
        } else if (mFMGAudioRecordMode == FMGAudioRecordMode.FMG_AUDIO_RECORD_MODE3) {
            startAudioRecord3(bitRate, sampleRate, channels);
        }
    }

    /**
     * A record with audio creates CameraLive only on the first encoded audio frame, so an audio
     * capture or encoder failure is reported to the pipeline as a record error (-100) on the
     * CameraLive thread.
     */
    private void notifyAudioRecordError(final int errorCode, final String desc) {
        // The report is posted on the live thread so it runs in order with CameraLive's own
        // notifications, and is dropped once the live handler is gone.
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                if (mCameraLivePipline != null) {
                    mCameraLivePipline.onCameraLiveNotify(-100, errorCode, 0, "fmgCameraReocrd", desc);
                }
            }
        }, "notifyAudioRecordError");
    }

    /**
     * Mode 1: one recorder captures and encodes. A channel count of 2 selects stereo and any other
     * count selects mono, and the maximum buffer is one second's byte rate.
     */
    private void startAudioRecord(int bitRate, int sampleRate, int channels) {
        if (mFMGAudioRecordMode != FMGAudioRecordMode.FMG_AUDIO_RECORD_MODE) {
            return;
        }
        AAudioRecord.AudioRecordConfig audioRecordConfig = new AAudioRecord.AudioRecordConfig();
        encoderConfig.setSampleRate(sampleRate);
        encoderConfig.setBitrate(bitRate);
        if (channels == 2) {
            encoderConfig.setChannelNum(2);
            audioRecordConfig.channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        } else {
            encoderConfig.setChannelNum(1);
            audioRecordConfig.channelConfig = AudioFormat.CHANNEL_IN_MONO;
        }
        audioRecordConfig.sampleRateInHz = sampleRate;
        int bufferSize = encoderConfig.byteRate();
        encoderConfig.setMaxBufferSize(bufferSize);
        mACameraAudioRecorder = new ACameraAudioRecorder(audioRecordConfig, encoderConfig);
        mACameraAudioRecorder.setDebug(isDebug());
        mACameraAudioRecorder.setMaxInputCacheSize(mAudioRecordCacheSize);
        mACameraAudioRecorder.setCameraAudioRecordCallback(new ACameraAudioRecorder.ACameraAudioRecorderCallback() {

            @Override
            public void onAudioEncodeData(ByteBuffer data, long pts, int frameIndex) {
                onAudioDataInternal(data, data.remaining(), pts, frameIndex);
            }

            @Override
            public void onAudioEncodeExtraData(ByteBuffer data1, ByteBuffer data2) {
                onAudioExtraDataInternal(data1, data2);
            }

            @Override
            public void onAudioRecordError(int errorCode) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" onAudioRecordError errorCode ").append(errorCode);
                notifyAudioRecordError(errorCode, "audio record error");
            }

            @Override
            public void onAudioEncoderError(int errorCode) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" onAudioRecordError errorCode ").append(errorCode);
                notifyAudioRecordError(errorCode, "audio encoder error");
            }

            @Override
            public void onFirstAudioSystemTime(long firstSystemTimeNs) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" onFirstAudioSystemTime firstSystemTsNs ").append(firstSystemTimeNs);
            }

        });
        mACameraAudioRecorder.setup();
        mACameraAudioRecorder.start();
    }

    /**
     * Mode 2: AudioCapture frames go to a MediaCodec encoder, and encoded packets reach
     * onAudioDataInternal with pts converted from us to ns, so 33,000 us becomes 33,000,000 ns.
     */
    private void startAudioRecord2(final int bitRate, final int sampleRate, final int channels) {
        if (mFMGAudioRecordMode != FMGAudioRecordMode.FMG_AUDIO_RECORD_MODE2) {
            return;
        }

        encoderConfig.setSampleRate(sampleRate);
        encoderConfig.setBitrate(bitRate);
        if (channels == 2) {
            encoderConfig.setChannelNum(2);
        } else {
            encoderConfig.setChannelNum(1);
        }
        int bufferSize = encoderConfig.byteRate();
        encoderConfig.setMaxBufferSize(bufferSize);


        mAudioCaptureConfig = new AudioCaptureConfig(sampleRate, channels);
        mAudioCaptureListener = new AudioCaptureListener() {

            @Override
            public void onError(int errorCode, String msg) {
                StringBuilder log = new StringBuilder();
                log.append("errorCode").append(errorCode).append("msg ").append(msg);
                notifyAudioRecordError(errorCode, msg);
            }

            @Override
            public void onFrameAvailable(AudioFrame frame) {
                if (mEncoder != null) {
                    mEncoder.processFrame(frame);
                }
            }
        };

        mAudioEncoderListener = new MediaCodecListener() {
            @Override
            public void onError(int errorCode, String msg) {
                StringBuilder log = new StringBuilder();
                log.append("error").append(errorCode).append("msg").append(msg);
                notifyAudioRecordError(errorCode, msg);
            }

            @Override
            public void onAudioEncodeExtraData(ByteBuffer csd0, ByteBuffer csd1) {
                onAudioExtraDataInternal(csd0, csd1);
            }

            @Override
            public void dataOnAvailable(AudioFrame audioFrame) {
                // The encoder's output format is cached from the first encoded packet.
                if (mAudioEncoderFormat == null) {
                    if (mEncoder != null) {
                        mAudioEncoderFormat = mEncoder.getOutputMediaFormat();
                    }
                }
                onAudioDataInternal(audioFrame.buffer, audioFrame.bufferInfo.size, audioFrame.bufferInfo.presentationTimeUs * 1000, 0);
            }
        };

        // The encoder is set up before capture starts running, so the first captured frame already
        // has an encoder.
        mAudioCapture = new AudioCapture(mAudioCaptureConfig, mAudioCaptureListener);
        mEncoder = new AudioByteBufferEncoder();
        MediaFormat format = AVTools.createAudioFormat(mAudioCaptureConfig.sampleRate, mAudioCaptureConfig.channel, bitRate);
        mEncoder.setup(true, format, mAudioEncoderListener);
        mAudioCapture.startRunning();
    }

    /**
     * Calls every stop path; each one checks its own mode or null state, so only the path that was
     * started does anything.
     */
    private void stopAudioRecord() {
        if (mACameraAudioRecorder != null) {
            mACameraAudioRecorder.stop();
            mACameraAudioRecorder = null;
        }

        stopAudioRecord2();
        stopAudioRecord3();
    }

    private void stopAudioRecord2() {
        if (mFMGAudioRecordMode != FMGAudioRecordMode.FMG_AUDIO_RECORD_MODE2) {
            return;
        }
        if (mAudioCapture != null) {
            mAudioCapture.stopRunning();
            mAudioCapture.release();
        }
        if (mEncoder != null) {
            mEncoder.flush();
            mEncoder.release();
        }
        mAudioCaptureConfig = null;
        mAudioCapture = null;
        mEncoder = null;
        mAudioEncoderFormat = null;
        mAudioCaptureListener = null;
        mAudioEncoderListener = null;
    }

    /**
     * Mode 3: captured PCM is written into a native encoder, and encoded packets reach
     * onAudioDataInternal. The encoder starts before capture so that no frame arrives without one.
     */
    private void startAudioRecord3(final int bitRate, final int sampleRate, final int channels) {
        if (mFMGAudioRecordMode != FMGAudioRecordMode.FMG_AUDIO_RECORD_MODE3) {
            return;
        }

        encoderConfig.setSampleRate(sampleRate);
        encoderConfig.setBitrate(bitRate);
        if (channels == 2) {
            encoderConfig.setChannelNum(2);
        } else {
            encoderConfig.setChannelNum(1);
        }
        int bufferSize = encoderConfig.byteRate();
        encoderConfig.setMaxBufferSize(bufferSize);

        AudioCaptureConfig2 audioCaptureConfig2 = new AudioCaptureConfig2(sampleRate, channels, bitRate);
        mAudioEncoderNative = new AudioEncoderNative(audioCaptureConfig2, new AudioEncoderListener() {
            @Override
            public void onError(int errorCode, String msg) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("native encoder errorCode").append(errorCode).append("msg ").append(msg);
                notifyAudioRecordError(errorCode, msg);
            }

            @Override
            public void onFrameAvailable(ByteBuffer data, int index, int size, long pts) {
                onAudioDataInternal(data, size, pts, 0);
            }
        });

        AudioCaptureConfig audioCaptureConfig = new AudioCaptureConfig(sampleRate, channels);
        mAudioCapture3 = new AudioCapture(audioCaptureConfig, new AudioCaptureListener() {
            @Override
            public void onError(int errorCode, String msg) {
                StringBuilder log = new StringBuilder();
                log.append("errorCode").append(errorCode).append("msg ").append(msg);
                notifyAudioRecordError(errorCode, msg);
            }

            @Override
            public void onFrameAvailable(final AudioFrame frame) {
                if (mAudioEncoderNative != null) {
                    mAudioEncoderNative.writeAudioRawData(frame.buffer, frame.bufferInfo.presentationTimeUs * 1000);
                }
            }
        });

        mAudioEncoderNative.startEncode();
        mAudioCapture3.startRunning();
    }

    /**
     * Capture stops before the encoder, so no PCM is written into an encoder that is stopping.
     */
    private void stopAudioRecord3() {
        if (mFMGAudioRecordMode != FMGAudioRecordMode.FMG_AUDIO_RECORD_MODE3) {
            return;
        }

        if (mAudioEncoderNative == null) {
            return;
        }

        mAudioCapture3.stopRunning();
        mAudioCapture3.release();
        mAudioEncoderNative.stopEncode();
        mAudioEncoderNative.release();

        mAudioCapture3 = null;
        mAudioEncoderNative = null;
    }

    private void writeAudioInternal(long audioPtsNs, ByteBuffer data, int size) {
        if (mCameraLive != null) {
            mCameraLive.putAudio2(audioPtsNs, data, size);
        }
    }

    /**
     * Only record format 503 needs the external surface context, and any old one is replaced. It
     * returns false only if native creation fails.
     */
    private boolean initExternalSurfaceContext() {
        if (mRecordFormat == 503) {
            if (mExternalSurfaceContext != null) {
                mExternalSurfaceContext.free();
                mExternalSurfaceContext = null;
            }
            mExternalSurfaceContext = new ExternalSurfaceContext();
            boolean create = mExternalSurfaceContext.nativeCreate(mMaxSurfaceSize);
            if (!create) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" create surface context error max size ").append(mMaxSurfaceSize);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Everything runs on the live thread and resets per-record state. Starting while CameraLive
     * still exists throws. Without audio the writer starts immediately; with audio, startup waits
     * for the first encoded packet.
     */
    private void onStartLiveInternal(final OneStreamPipeline.RecordParam recordParam, final ICameraLivePipline cameraLivePiplineInput, final TimelapseInfo timelapseInfo, final FPVParam fpvParam, final FPVCallback fpvCallback, final Handler fpvHandler) {
        TimeCost tc = TimeCost.newInstance("onStartLiveInternal");
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                if (mCameraLive != null) {
                    throw new IllegalStateException("onStartLive mCameraLive not null");
                }

                mRecordStop.set(false);
                mACamera3RecordError = false;
                mFirstLiveTimestampMs = -1;
                mLastDiscardVideoFramePtsNs = -1;
                firstRecordTimestampNs = -1;
                synchronized (mCameraLiveVideoSync) {
                    mCameraLiveVideoSampleList.clear();
                }
                synchronized (mCameraLiveAudioSync) {
                    mCameraLiveAudioSampleList.clear();
                }
                mCameraLivePipline = cameraLivePiplineInput;
                // A context failure is reported as a record error (-100, -9001) and the record
                // does not start.
                if (!initExternalSurfaceContext()) {
                    mCameraLivePipline.onCameraLiveNotify(-100, -9001, 0, "fmgCameraReocrd", "init external context error");
                    return;
                }

                mRecordParam = recordParam;
                // Timelapse records carry no audio; the caller's parameter object is changed in
                // place.
                if (timelapseInfo != null) {
                    if (recordParam.hasAudio == true) {
                        recordParam.hasAudio  = false;
                    }
                    mTimelapeNotify = timelapseInfo.timelapeNotify;
                } else {
                    mTimelapeNotify = null;
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" recordParam.hasAudio ").append(recordParam.hasAudio);
                if (!recordParam.hasAudio) {
                    initStartLive();
                    mCameraLive.start();
                    mCameraRecordRenderOnceStart.set(true);
                    mCameraLiveStart.set(true);
                } else {
                    startAudioRecordInternal(mRecordParam.audioBitrate, mRecordParam.sampleRate, mRecordParam.channels);
                }

                // When a separate offscreen render exists, the preview render does no record
                // rendering. Timelapse state is reset on the render thread because the listener
                // reads it there.
                if (mFOffscreenRenderAsync == null) {
                    addRenderTask(new RenderTask() {
                        @Override
                        public void doTask() {
                            mTimelapseInfo = timelapseInfo;
                            if (mTimelapseInfo != null) {
                                mTimelapseMode = mTimelapseInfo.timelapseMode;
                            } else {
                                mTimelapseMode = -1;
                            }
                            mPrevTimelapseFrameTimeNs = -1;
                            mPrevTimelapseStartTimeNs = -1;
                            startLiveRender(recordParam);
                        }
                    });
                }

                if (isDebug()) {
                    tc.cost();
                }
            }
        }, "onStartLiveInternal");
    }

    /**
     * Used when CameraLive starts without codec specific data.
     */
    private void setAudioConfig() {
        mCameraLive.setAudioConfig(encoderConfig.getAACLevel(), encoderConfig.getSampleRate(), encoderConfig.getChannelNum());
    }

    /**
     * Registers the session's inner callback once. Later calls return early, so the same handler
     * serves every update.
     */
    private void registerPreviewerInnerCallbackOrNot() {
        if (mediaSession.hasPreviewerInnerCallback()) {
            return;
        }

        mediaSession.setPreviewerInnerCallback(new ACameraPreviewer2.PreviewerInnerCallback() {
            // action 0: clip render info, 1: clip filter infos, 2: burst filter infos
            @Override
            public void onUpdateRenderModel(int action) {
                // Action 0 builds a root model from the saved info if the session has none,
                // applies its filters without watermark, and installs the model only when it is
                // new.
                if (action == 0) {
                    ClipRenderInfo savedClipRenderInfo = mediaSession.getSavedClipRenderInfo();
                    RenderModel rootRenderModel = mediaSession.getRootRenderModel();
                    boolean newRenderModel = true;
                    if (rootRenderModel == null) {
                        rootRenderModel = createLiveRenderModel(savedClipRenderInfo);
                        if (rootRenderModel == null) {
                            return;
                        }
                    } else {
                        newRenderModel = false;
                    }
                    RenderModelUtil.setupFilter(rootRenderModel, savedClipRenderInfo.getFilterInfos(), null,
                            RenderModelUtil.FilterMode.FILTER_MODE_DISCARD_WATERMARK, mBurstNativeGlListner);
                    if (newRenderModel) {
                        mediaSession.setRootRenderModel(rootRenderModel);
                    }
                } else if (action == 1) {
                    ClipRenderInfo.FilterInfo[] clipFilterInfo = mediaSession.getClipFilterInfo();
                    RenderModel rootRenderModel = mediaSession.getRootRenderModel();
                    if (rootRenderModel == null) {
                        return;
                    }
                    RenderModelUtil.setupFilter(rootRenderModel, clipFilterInfo, null,
                            RenderModelUtil.FilterMode.FILTER_MODE_DISCARD_WATERMARK, mBurstNativeGlListner);
                } else if (action == 2) {
                    ClipRenderInfo.FilterInfo[] filterInfos = null;
                    if (mBurstGetClipRenderInfoCallback != null) {
                        filterInfos = mBurstGetClipRenderInfoCallback.onGetBurstRenderFilterInfo();
                    }
                    if (filterInfos == null) {
                        return;
                    }
                    RenderModel rootRenderModel = mediaSession.getRootRenderModel();
                    if (rootRenderModel == null) {
                        return;
                    }
                    RenderModelUtil.setupFilter(rootRenderModel, filterInfos, null,
                            RenderModelUtil.FilterMode.FILTER_MODE_DISCARD_WATERMARK, mBurstNativeGlListner);
                }
            }
        });
    }

    /**
     * Render-thread only. It throws if a live render already exists. The model-based path needs
     * the callback's live render info.
     */
    private void initCameraLiveRender(int recordWidth, int recordHeight) {

        TimeCost tc = TimeCost.newInstance("initCameraLiveRender");
        if (mClipRenderInfo == null) {
            throw new IllegalStateException("initCameraLiveRender mClipRenderInfo null");
        }

        if (mCameraLiveRender != null) {
            throw new IllegalStateException("initCameraLiveRender mCameraLiveRender not null");
        }

        RenderModel model = null;

        if (mNewCameraLiveRender) {
            mCameraLiveRender = new CameraLiveRender();
            mCameraLiveRender.nativeInit4(render, recordWidth, recordHeight, mRecordFormat, isDebug());
        } else {
            ClipRenderInfo clipRenderInfo = mCameraPreviewRenderCallback.onGetCameraLiveClipRenerInfo();
            if (clipRenderInfo == null) {
                throw new IllegalStateException("onGetCameraLiveClipRenerInfo null");
            }

            model = createLiveRenderModel(clipRenderInfo);
            mCameraLiveRender = new CameraLiveRender();
            mCameraLiveRender.nativeInit3(render, recordWidth, recordHeight, mRecordFormat, model, isDebug());
        }
        mSkipFirstRecordFrame = true;

        if (isDebug()) {
            tc.cost();
        }
    }

    /**
     * Copies the preview stabilizer onto the given info, changing it in place, and builds a
     * multiview or single root model with watermark filters discarded.
     */
    private RenderModel createLiveRenderModel(ClipRenderInfo clipRenderInfo) {
        clipRenderInfo.setStabilizer(mClipRenderInfo.getStabilizer());
        RenderModel model = null;
        if (clipRenderInfo.getMultiViewInfo() != null) {
            model = RenderModelUtil.createMultiViewRenderModel(clipRenderInfo, null, mRecordNativeGlListner);
        } else {
            model = RenderModelUtil.createRootRenderModel(clipRenderInfo, null, RenderModelUtil.FilterMode.FILTER_MODE_DISCARD_WATERMARK, mRecordNativeGlListner);
        }
        return model;
    }

    private void stopCameraPreviewTrack() {

    }

    /**
     * Renders one preview frame to the url on the render thread and reports the native result
     * code.
     */
    private void startCameraStreamScreenCapture(int width, int height, String url, final ICameraPreviewScreenCaptureCallback callback) {
        if (render == null) {
            throw new IllegalStateException("startCameraStreamScreenCapture but render null");
        }
        int resultCode = CameraPreviewFrameRender.nativeRender3(render, width, height, url, 0, isDebug());
        callback.onCameraPreviewScreenCaptureNotify(resultCode, url);
    }

    /**
     * Only OLD and OFFSCREEN_RENDER_ONCE start a live render here; other modes, including -1, add
     * nothing. The mode must already be set through setFMGVideoRecordMode's render task.
     */
    private void startLiveRender(OneStreamPipeline.RecordParam param) {
        if (render == null) {
            throw new IllegalStateException("startLiveRender but render null");
        }

        switch (mVideoRecordMode) {
            case FMGVideoRecordMode.FMG_RECORD_MODE_OLD: {
                initCameraLiveRender(param.width, param.height);
            }
            break;
            case FMGVideoRecordMode.FMG_RECORD_MODE_OFFSCREEN_RENDER_ONCE:
                startOffscreenRecordOnce(param.width, param.height);
                break;
        }
    }

    /**
     * Clears the timelapse gate so the next record starts without a previous frame time.
     */
    private void resetTimelapseInfo() {
        mTimelapseInfo = null;
        mTimelapseNeedDiscardFrame = false;
        mPrevTimelapseFrameTimeNs = -1;
        mPrevTimelapseStartTimeNs = -1;
    }

    /**
     * Render-thread only. A CameraLiveRender is torn down if one exists, otherwise the offscreen
     * record stops. The record mode then returns to -1.
     */
    private void stopLiveRender() {
        mRecordNativeGlListner = null;
        if (render == null) {
            throw new IllegalStateException("stopLive but render null");
        }

        if (mCameraLiveRender != null) {
            mCameraLiveRender.nativeDeinit();
            mCameraLiveRender.free();
            mCameraLiveRender = null;
        } else if (mVideoRecordMode == FMGVideoRecordMode.FMG_RECORD_MODE_OFFSCREEN_RENDER_ONCE) {
            stopOffscreenRecordOnceInternal();
        }

        mVideoRecordMode = -1;
        resetTimelapseInfo();
    }

    /**
     * Only preview mode 8 with an active CameraLive can continue to a new url; otherwise it
     * returns false.
     */
    public boolean startNextRecord(String url, ICameraLiveURLCallback callback) {
        if (mCurPreviewMode != 8) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" not BASKETBALL_RECORD_MODE mode, cur mode is : ").append(mCurPreviewMode);
            return false;
        }

        if (mCameraLive == null) {
            return false;
        }

        return mCameraLive.startNextRecord(url, callback);
    }

    /**
     * Asynchronous stop. The pipeline hears onCameraLiveStop only after stopRecordInternal has
     * finished on the live thread.
     */
    public void stopRecord() {
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                stopRecordInternal();
                if (mCameraLivePipline != null) {
                    mCameraLivePipline.onCameraLiveStop();
                }
            }
        }, "stopRecord");
    }

    /**
     * Timelapse map info is delivered at most once per record, and skipped after an error. The
     * notify is cleared either way.
     */
    private void notifyTimelapseInfo(TimelapseMapTimeInfo[] mapTimeInfos) {
        if (mTimelapeNotify == null) {
            return;
        }

        if (!mACamera3RecordError) {
            if (mapTimeInfos != null) {
                mTimelapeNotify.onTimelapseMapInfoNotify(mapTimeInfos);
            }
        }
        mTimelapeNotify = null;
    }

    /**
     * Runs on the live thread. The flags are set first so that pending audio runnables return and
     * offscreen frames stop rendering.
     */
    private void stopRecordInternal() {
        mRecordStop.set(true);
        mCameraLiveStart.set(false);
        // mRecordParam still set means audio was started but its first packet has not yet created
        // CameraLive; the audio capture and the live render still have to be stopped.
        if (mCameraLive != null || mRecordParam != null) {
            final CountDownLatch latch = new CountDownLatch(1);
            addRenderTask(new RenderTask() {
                @Override
                public void doTask() {
                    // The stop filters are applied to the offscreen path before it is torn down.
                    if (mCameraPreviewRenderCallback != null && mVideoRecordMode == FMGVideoRecordMode.FMG_RECORD_MODE_OFFSCREEN_RENDER_ONCE) {
                        ClipRenderInfo clipRenderInfo = mCameraPreviewRenderCallback.onGetCameraLiveRenderOnceStopClipRenderInfo();
                        if (clipRenderInfo != null && clipRenderInfo.getFilterInfos() != null) {
                            updateFilterForOffscreenRenderOnce(clipRenderInfo.getFilterInfos());
                        }
                    }
                    stopLiveRender();
                    latch.countDown();
                }
            });

            // The live thread blocks until the render thread has removed the live render, so no
            // new samples are produced during the flush below.
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            deinitFPVSlamSystem();
            stopAudioRecord();

            synchronized (mCameraLiveVideoSync) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("write rest video sample size ").append(mCameraLiveVideoSampleList.size()).append(" audio sample size ").append(mCameraLiveAudioSampleList.size());
                // Queued samples are written rather than dropped. writeCameraLiveSampleInternal
                // frees them if CameraLive was never created.
                while (!mCameraLiveVideoSampleList.isEmpty()) {
                    long videoPtr = mCameraLiveVideoSampleList.pop();
                    VideoSampleGroup sampleGroup = new VideoSampleGroup(videoPtr);
                    MediaSampleMeta sampleMeta = sampleGroup.getMeta();
                    double videoTsMs = sampleMeta.getSrcTsMs();
                    writeCameraLiveSampleInternal(sampleGroup, videoTsMs);
                    sampleMeta.free();
                }

                while (!mCameraLiveAudioSampleList.isEmpty()) {
                    AudioLiveData audioLiveData = mCameraLiveAudioSampleList.pop();
                    writeAudioInternal(audioLiveData.ptsNs, audioLiveData.data, audioLiveData.size);
                }
            }
            // The map info is read before free, and only while no error has been reported.
            if (mCameraLive != null) {
                mCameraLive.stop();
                if (mTimelapeNotify != null) {
                    if (!mACamera3RecordError) {
                        notifyTimelapseInfo(mCameraLive.getTimelapseMapTimeInfo());
                    }
                }
                mCameraLive.free();
            }
            mACamera3RecordError = false;
            mCameraLive = null;
            mRecordParam = null;
            mAudioCsd0 = null;
            mRotate = 0;
            mDisableMSAA = false;
            if (mExternalSurfaceContext != null) {
                mExternalSurfaceContext.free();
                mExternalSurfaceContext = null;
            }
        }
        // A record with a new surface owns its async offscreen render and image readers for that
        // record only; the next record creates its own.
        if (mFOffscreenRenderAsync != null) {
            mFOffscreenRenderAsync.release();
            mFOffscreenRenderAsync = null;
        }
        if (mOffscreenRenderImageReaderMgr != null) {
            mOffscreenRenderImageReaderMgr.close();
            mOffscreenRenderImageReaderMgr = null;
        }
    }

    /**
     * Releases the FPV SLAM system if one exists.
     */
    private void deinitFPVSlamSystem() {
        if (mAlgoFPVSlamSystem != null) {
            mAlgoFPVSlamSystem.release();
            mAlgoFPVSlamSystem = null;
        }
    }

    /**
     * Live-thread only. It throws if CameraLive exists. It resets the write gate, builds
     * CameraLiveOptions from the pending parameters, and clears mRecordParam to mark creation
     * done.
     */
    private void initStartLive() {
        if (mCameraLive != null) {
            throw new IllegalStateException("initStartLive mCameraLive not null");
        }
        mLastLiveVideoTimestampMs = -1;
        mSlamEndVideoTimestampMs = Double.MAX_VALUE;

        // A 2:1 frame is treated as VR, so 3840x1920 gives true and 1920x1080 gives false.
        boolean isVR = mRecordParam.width == mRecordParam.height * 2;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" mRecordParam.path ").append(mRecordParam.path).append(" format ").append(mRecordParam.format)
                .append(" mRecordParam.hasAudio ").append(mRecordParam.hasAudio)
                .append(" mRecordParam.networkid ").append(mRecordParam.networkid)
                .append(" mRecordParam.rtmpTcpTimeoutUs ").append(mRecordParam.rtmpTcpTimeoutUs)
                .append(" mRecordParam.mCameraLivePendingVideoCount ").append(mRecordParam.mCameraLivePendingVideoCount)
                .append(" width ").append(mRecordParam.width).append(" height ").append(mRecordParam.height);
        if (mRecordParam.hasAudio) {
            stringBuilder.append(" mRecordParam.channels ").append(mRecordParam.channels)
                    .append(" mRecordParam.sampleRate ").append(mRecordParam.sampleRate)
                    .append(" mRecordParam.audioBitrate ").append(mRecordParam.audioBitrate);
        }
        mCameraLivePendingVideoCount = mRecordParam.mCameraLivePendingVideoCount;

        CameraLiveOptions options = new CameraLiveOptions(mRecordParam.path, mRecordParam.width, mRecordParam.height,
                mRecordParam.fps, mRecordParam.bitrate, mRecordParam.format, mRecordFormat, isVR,
                mRecordParam.enableX264Encoder, mRecordParam.x264Preset,
                mRecordParam.hasAudio, mRecordParam.channels, mRecordParam.sampleRate, mRecordParam.audioBitrate,
                mRecordParam.networkid, mRecordParam.rtmpTcpTimeoutUs, mColorRange, mColorSpace, mCurPreviewMode == 8, mExternalSurfaceContext);

        // Writer notifications are moved to the live thread and dropped once the record has ended.
        // Only the non-debug branch marks a -100 notification as a record error.
        mCameraLive = new CameraLive(new CameraLive.CameraLiveCallback() {
            @Override
            public void onNotify(final CameraLive cameraLive, final int notifyType, final int value, final int extra, final String domain, final String desc) {
                runOnCameraLiveHandler(new Runnable() {
                    @Override
                    public void run() {
                        if (mCameraLive != null) {
                            CameraLive camLive = mCameraLive;
                            if (mCameraLivePipline != null) {
                                if (isDebug()) {
                                    StringBuilder log = new StringBuilder();
                                    log.append("camera live notify notifyType ").append(notifyType).append(" value ").append(value).append(" extra ").append(extra).append(" domain ").append(domain).append(" desc ").append(desc);
                                } else {
                                    if (notifyType == -100) {
                                        StringBuilder log = new StringBuilder();
                                        log.append("camera live notify error value ").append(value).append(" extra ").append(extra).append(" domain ").append(domain).append(" desc ").append(desc);
                                        mACamera3RecordError = true;
                                    }
                                }
                                mCameraLivePipline.onCameraLiveNotify(notifyType, value, extra, domain, desc);
                            }
                        }
                    }
                }, "CameraLive onNotify");
            }
        });

        mCameraLive.nativeSetDebug(isDebug());
        mCameraLive.nativeSetRotate(mRotate);
        mCameraLive.nativeSetOptions(options);

        // Half the frame period in ms, for example 25 fps gives 20 ms. The parameters are released
        // right after, so this reads them last.
        mLivePtsInterval = 1000.0d / mRecordParam.fps / 2.0d;
        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append("camera live fps ").append(mRecordParam.fps).append(" interval/2 ").append(mLivePtsInterval);
        mRecordParam = null;
    }


    /**
     * Stored only; the next non-null setFrameOutput passes these values to the session.
     */
    public void setCameraFrameDumpDir(String frameDumpDir, int startIndex, int count) {
        mCameraFrameDumpDir = frameDumpDir;
        mCameraFrameDumpCount = count;
        mCameraStartFrameIndex = startIndex;
    }

    /**
     * Asynchronous form of the screen capture; the result arrives through the callback from the
     * render thread.
     */
    public void startACameraScreenCapture(final int width, final int height, final String path, final ICameraPreviewScreenCaptureCallback cameraPreviewScreenCaptureCallback) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                if (render == null) {
                    throw new IllegalStateException("startACameraScreenCapture but render null");
                }

                int resultCode = CameraPreviewFrameRender.nativeRender3(render, width, height, path, 0, ACameraPreviewerSessionRender3.this.isDebug());
                cameraPreviewScreenCaptureCallback.onCameraPreviewScreenCaptureNotify(resultCode, path);
            }
        });
    }

    /**
     * The crop must fit the source and the rotation must be 0, 90, 180 or 270; otherwise the
     * callback gets -100 with an empty url. Action 2 asks the session to apply burst filters
     * before the capture.
     */
    public void startBurstCapture(int srcWidth, int srcHeight, int cropWidth, int cropHeight, int rotate, String url, final ICameraPreviewScreenCaptureCallback callback) {
        if (cropWidth > srcWidth || cropHeight > srcHeight) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("error width or heigth: srcWidth: ").append(srcWidth).append(", srcHeight: ").append(srcHeight)
                    .append(", cropWidth: ").append(cropWidth).append(", cropHeight: ").append(cropHeight);
            callback.onCameraPreviewScreenCaptureNotify(-100, "");
            return;
        }

        if (rotate == 0 || rotate == 90 || rotate == 180 || rotate == 270) {
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("not support rotate: ").append(rotate);
            callback.onCameraPreviewScreenCaptureNotify(-100, "");
            return;
        }

        mediaSession.startUpdateModelNotify(2);
        mediaSession.startBurstCapture(srcWidth, srcHeight, cropWidth, cropHeight, rotate, url, callback);
    }

    public void setBurstGetClipRenderInfoCallback(IBurstGetClipRenderInfoCallback callback) {
        mBurstGetClipRenderInfoCallback = callback;
    }

    /**
     * The value goes straight into timelapseIntervalNs, so callers pass nanoseconds. It has no
     * effect when no timelapse is active.
     */
    public void updateDynamicTimelapseInfo(final double timelapseTimeInterval) {
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                if (mTimelapseInfo != null) {
                    mTimelapseInfo.timelapseIntervalNs = timelapseTimeInterval;
                }
            }
        });
    }

    public void setRecordFormat(int recordFormat) {
        mRecordFormat = recordFormat;
    }

    /**
     * Sizes that are not positive fall back to 3 surfaces.
     */
    public void setFMGRecordMaxSurfaceSize(int size) {
        if (size > 0) {
            mMaxSurfaceSize = size;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" error maxSurfaceSize ").append(size);
            mMaxSurfaceSize = 3;
        }
    }

    /**
     * Set on the render thread so it is ordered before the startLiveRender task and the listener's
     * mode checks.
     */
    public void setFMGVideoRecordMode(final int videoRecordMode) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                mVideoRecordMode = videoRecordMode;
            }
        });
    }

    public void setOffscreenRecordDisableMSAA(boolean disableMSAA) {
        mDisableMSAA = disableMSAA;
    }

    /**
     * The scale size, when set, is applied before the offscreen record starts; with no render
     * nothing starts and the start flag stays false.
     */
    private void startOffscreenRecordOnce(int width, int height) {
        if (render != null) {
            if (mScaleWidth > 0 && mScaleHeight > 0) {
                render.nativeSetPreviewScaleSize(mScaleWidth, mScaleHeight);
            }
            render.nativeStartOffscreenRecord(width, height, mRecordFormat, mSuppport709, mDisableMSAA, mExternalSurfaceContext);
            mRecordRenderStart = true;
        }
    }

    /**
     * Clears the scale size so the next record does not inherit it.
     */
    private void stopOffscreenRecordOnceInternal() {
        if (render != null) {
            render.nativeStopOffscreenRecord();
            mScaleWidth = -1;
            mScaleHeight = -1;
            mRecordRenderStart = false;
        }
    }

    public void startTimelpase(OneStreamPipeline.RecordParam recordParam, ICameraLivePipline pipline, TimelapseInfo timelapseInfo) {
        onStartLiveInternal(recordParam, pipline, timelapseInfo, null, null, null);
    }

    public void startRecord(OneStreamPipeline.RecordParam recordParam, ICameraLivePipline pipline) {
        onStartLiveInternal(recordParam, pipline, null, null, null, null);
    }

    public void startRecord(OneStreamPipeline.RecordParam recordParam, ICameraLivePipline pipline, FPVParam fpvParam, FPVCallback fpvCallback, Handler fpvHandler) {
        onStartLiveInternal(recordParam, pipline, null, fpvParam, fpvCallback, fpvHandler);
    }

    /**
     * The async render is created on the caller's thread before the live start is posted, so
     * onStartLiveInternal sees it and skips startLiveRender. Camera images for the record then go
     * to the async render on the live thread.
     */
    public void startRecordWithNewSurface(final OneStreamPipeline.RecordParam recordParam, ICameraLivePipline pipline, final DualSurfaceRecordInfo recordInfo) {
        startOffscreenRenderAsync(recordParam, recordInfo);
        onStartLiveInternal(recordParam, pipline, null, null, null, null);
        mOffscreenRenderImageReaderMgr = new ImageReaderWrapMgr(recordParam.width, recordParam.height, mACameraPreviewOptions2.maxImageSize,
                mACameraPreviewOptions2.preferFormat, mACameraPreviewOptions2.discardImageSize, mACameraPreviewOptions2.timeoutMs, new ImageReaderWrapMgr.OnImageInfoListener1() {
            @Override
            public void onGetImageInfo1(ImageReaderBridgeWrap.ImageInfo imageInfo1, int dataSourceId, ImageReaderBridgeWrap.ImageReaderImageSyncInfo syncInfo, int errorCode) {
            }
        });

        mImageReaderBridgeWrap.setOnImageRecordAvailableListener(new ImageReaderBridgeWrap.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(final long timestamNs, final int format, final ImageReaderBridgeWrap.ImageInfo[] imageInfos, final int dataSourceId) {
                runOnCameraLiveHandler(new Runnable() {
                    @Override
                    public void run() {
                        // Images are used only while CameraLive exists; the first one sets the
                        // record's first timestamp if audio has not.
                        if (mCameraLive != null) {
                            if (mFirstLiveTimestampMs < 0) {
                                mFirstLiveTimestampMs = timestamNs / 1000.0 / 1000.0;
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(" first camera live ts(video) ").append(DoubleUtil.toBigDecimal(mFirstLiveTimestampMs)).append("ms");
                            }
                            if (format == 0) {
                                Image image = imageInfos[0].getImage();
                                int width = imageInfos[0].getWidth();
                                int height = imageInfos[0].getHeight();

                                Image.Plane[] planes = image.getPlanes();
                                ByteBuffer[] datas = new ByteBuffer[planes.length];

                                if (planes.length != 3) {
                                    throw new IllegalArgumentException("image reader image plane count: " + planes.length + ", expected 3 ");
                                }

                                int[] pixelStrides = new int[planes.length];
                                int[] rowStrides = new int[planes.length];
                                for (int i = 0; i < planes.length; ++i) {
                                    datas[i] = planes[i].getBuffer();
                                    pixelStrides[i] = planes[i].getPixelStride();
                                    rowStrides[i] = planes[i].getRowStride();
                                    if (!datas[i].isDirect()) {
                                        throw new IllegalArgumentException("image bytebuffer not direct");
                                    }
                                }
                                mFOffscreenRenderAsync.nativePutImage(timestamNs, width, height, datas, pixelStrides, rowStrides, dataSourceId);
                            } else if (format == 10) {
                                int width1 = imageInfos[0].getWidth();
                                int height1 = imageInfos[0].getHeight();
                                HardwareBuffer buffer1 = imageInfos[0].getHardwareBuffer();
                                if (buffer1 != null) {
                                    mFOffscreenRenderAsync.nativePutImage2(timestamNs, width1, height1, buffer1, dataSourceId);
                                }
                            } else {
                                throw new IllegalArgumentException(" error format " + format);
                            }

                            // As in the preview path, only non-10 formats release each image index
                            // after the put.
                            for (int i = 0; i < imageInfos.length; ++i) {
                                if (format != 10) {
                                    mImageReaderBridgeWrap.closeFirstUsingImageList(i, dataSourceId, imageInfos[i].getUploadTimeNs());
                                }
                            }
                        }
                    }
                }, "onRecordImageAvailable");
            }
        });
    }

    /**
     * Throws if an async render already exists. The model is multiview when multiview info exists,
     * VR when the VR mode is not 0, and plain otherwise.
     */
    private void startOffscreenRenderAsync(final OneStreamPipeline.RecordParam recordParam, final DualSurfaceRecordInfo recordInfo) {
        if (mFOffscreenRenderAsync == null) {
            mFOffscreenRenderAsync = new FOffscreenRenderAsync(recordParam.width, recordParam.height, mRecordFormat, recordInfo.mDisableMSAA, mSuppport709);
            RenderModel renderModel = null;
            if (recordInfo.mClipRenderInfo.getMultiViewInfo() != null) {
                renderModel = createMultiViewRenderModel(recordInfo.mClipRenderInfo);
            } else if (recordInfo.mClipRenderInfo.getVRMode() != 0) {
                renderModel = createVRRenderModel(recordInfo.mClipRenderInfo);
            } else {
                renderModel = createRenderModel(recordInfo.mClipRenderInfo);
            }
            mFOffscreenRenderAsync.nativeInit(renderModel);
            mFOffscreenRenderAsync.setRenderResultCallback(new FOffscreenRenderAsync.RenderResultCallback() {
                @Override
                public void onRenderResult(long surfaceTextureSamplePtr) {
                }

                @Override
                public void onImageConsume(int dataSourceId, int errorCode) {
                }
            });
        } else {
            throw new IllegalArgumentException("startOffscreenRenderAsync but offscreen render not null ");
        }
    }

    /**
     * Stores the parameters on the render thread; initCameraHistogram reads them there and throws
     * without them.
     */
    public void startCameraHistogram(final CameraHistogramParam cameraHistogramParam) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                mCameraHistogramParam = cameraHistogramParam;
            }
        });
    }

    public void stopCameraHistogram() {
        stopCameraHistogramSync();
    }

    public void setNotifyDecodeCount(long count) {
        mediaSession.setNotifyDecodeCnt(count);
    }

    public void setFMGAudioRecordMode(int mode) {
        mFMGAudioRecordMode = mode;
    }

    /**
     * Stored on the render thread and applied when the next offscreen record starts.
     */
    public void setPreviewScaleSizeInRecord(final int scaleWidth, final int scaleHeight) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                mScaleWidth = scaleWidth;
                mScaleHeight = scaleHeight;
            }
        });
    }

    public void setPreviewFps(final double fps) {
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                if (mImageReaderBridgeWrap != null) {
                    mImageReaderBridgeWrap.setPreviewIntervalMs(fps);
                }
            }
        });
    }

    public void setPreviewLogCnt(final int logCnt) {
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                if (mImageReaderBridgeWrap != null) {
                    mImageReaderBridgeWrap.setLogCnt(logCnt);
                }
            }
        });
    }

    /**
     * Debug goes to the session and the bridge on the preview thread.
     */
    @Override
    public void enableDebug() {
        super.enableDebug();
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                mediaSession.enableDebug();
                if (mImageReaderBridgeWrap != null) {
                    mImageReaderBridgeWrap.enableDebug();
                }
            }
        });

        if (mMultiviewTrackInfo != null && mMultiviewTrackInfo.mSyncTrack) {
            addRenderTask(new RenderTask() {
                @Override
                public void doTask() {
                    AlgorithmHeroTrack track = mAlgorithmHeroTrack;
                }
            });
        }
    }

    public void setMonoStabilizer(AlgoMonoOnlineStabilizer algoMonoOnlineStabilizer) {
        mAlgoMonoOnlineStabilizer = algoMonoOnlineStabilizer;
    }

    /**
     * Feeds queued timestamps in order until the stabilizer refuses one; that one and later ones
     * stay queued for the next call. Then finished mappings are collected.
     */
    private void feedVideoFramePts() {
        while (!feedVideoPtsNsList.isEmpty()) {
            double timestamp = feedVideoPtsNsList.getFirst();
            boolean ret = mAlgoMonoOnlineStabilizer.feedFrame(timestamp);
            if (!ret) {
                break;
            } else {
                feedVideoPtsNsList.pop();
            }
        }

        checkMapAvailable();
    }

    /**
     * Moves only the leading run of mappable timestamps, so order is kept. With [10, 20, 30] and
     * mappings for 10 and 20, the session gets [10, 20] and 30 waits.
     */
    private void checkMapAvailable() {
        LinkedList<Double> mappedVideoPtsNsList = new LinkedList<>();
        while (!mappingVideoPtsNsList.isEmpty()) {
            double videoPtsNs = mappingVideoPtsNsList.getFirst();
            if (mAlgoMonoOnlineStabilizer.isMapAvail(videoPtsNs)) {
                mappingVideoPtsNsList.pop();
                mappedVideoPtsNsList.add(videoPtsNs);
            } else {
                break;
            }
        }

        if ((mappedVideoPtsNsList.size() > 0)) {
            if (isDebug()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" mappedVideoPtsNsList.size() ").append(mappedVideoPtsNsList.size());
            }
            int size = mappedVideoPtsNsList.size();
            double[] mappedVideoPtsNsArray = new double[size];
            for (int j = 0; j < size; ++j) {
                mappedVideoPtsNsArray[j] = mappedVideoPtsNsList.removeFirst();
            }
            mediaSession.setMapVideoPts(mappedVideoPtsNsArray);
        }
    }

    /**
     * Only mode 7 checks for a source change; both samples must be present and their unique ids
     * must differ. Every other mode returns false.
     */
    private boolean judgePrevNextSample(final int mode, final VideoSampleGroup prevSourceSample, final VideoSampleGroup nextSourceSample) {
        boolean changed = false;

        if (mode == 7) {
            if (prevSourceSample != null) {
                if (nextSourceSample != null) {
                    if (prevSourceSample.getSourceUniqueId() != nextSourceSample.getSourceUniqueId()) {
                        changed = true;
                    }
                }
            }

            if (changed) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("judgePrevNextSample prevSample source uniqueId: ").append(prevSourceSample.getSourceUniqueId()).append(", nextSample source uniqueId: ").append(nextSourceSample.getSourceUniqueId());
                onClipRenderInfoChange();
                return true;
            }
        }

        return changed;
    }

    /**
     * Under the screen-record lock, the filter is started once with the record's own format and
     * size, then given the latest frame pts.
     */
    private void updateScreenFilterRecord() {
        synchronized (mSyncScreenRecord) {
            if (mScreenRecord != null) {
                ScreenRecordFilter filter = getScreenRecordFilter();
                if (filter != null) {
                    if (!filter.isRecordStart()) {
                        mScreenRecord.startFilter(filter, mScreenRecord.getRecordFormat(), mScreenRecord.getRecordWidth(), mScreenRecord.getRecordHeight());
                    }
                    updateScreenFilterRecordInternal(filter);
                }
            }
        }
    }

    private void updateScreenFilterRecordInternal(ScreenRecordFilter filter) {
        if (Math.abs(mLastFramePtsMs + 0.01) < 0.000001) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" negative error last screen record pts ").append(mLastFramePtsMs);
        }
        // Each frame pts is passed once and then reset to -1.
        mScreenRecord.setRenderFramePts(filter, mLastFramePtsMs);
        mLastFramePtsMs = -1;
    }

    private void setQueueModeInternal(int mode) {
        if (sequenceSource != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" setQueueModeInternal queueMode ").append(mode);
            sequenceSource.setVideoQueueMode(mode);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("sequence source null to setQueueModeInternal queueMode ").append(mode);
        }
    }

    /**
     * Creates the ScreenRecord under its lock and throws if one exists. Timelapse drops audio and
     * selects video mode 2, otherwise mode 1. The timelapse baseline is set from the last frame
     * pts or from the current wall clock.
     */
    private void initScreenRecord(ScreenRecord.ScreenRecordOption param, ScreenRecord.ScreenRecordCallback callback, TimelapseInfo timelapseInfo) {
        synchronized (mSyncScreenRecord) {
            if (mScreenRecord != null) {
                throw new IllegalArgumentException("screen record not null when start");
            }
            mScreenRecord = new ScreenRecord(callback);
            if (isDebug()) {
                mScreenRecord.nativeSetDebug();
            }
            if (timelapseInfo != null) {
                if (param.audioEncodeOption != null) {
                    param.audioEncodeOption = null;
                }
                mScreenRecord.nativeSetScreenRecordVideoMode(2);
            } else {
                mScreenRecord.nativeSetScreenRecordVideoMode(1);
            }

            if (param.audioEncodeOption != null) {
                mScreenRecord.nativeSetAudioConfig(encoderConfig.getAACLevel(), encoderConfig.getSampleRate(), encoderConfig.getChannelNum());
            }

            mScreenRecord.nativeSetRotate(mRotate);
            mScreenRecord.start(param);

            mTimelapseInfo = timelapseInfo;

            if (mTimelapseInfo != null) {
                mTimelapseMode = mTimelapseInfo.timelapseMode;
                mTimelapeNotify = mTimelapseInfo.timelapeNotify;
                switch (mTimelapseInfo.timelapseMode) {
                    case TimelapseInfo.TimelpaseMode.DYNAMIC_TIMELPASE: {
                        mPrevTimelapseFrameTimeNs = mLastFramePtsMs * 1000.0 * 1000.0;
                    }
                    break;
                    case TimelapseInfo.TimelpaseMode.STATIC_TIMELPASE: {
                        mPrevTimelapseStartTimeNs = SystemClockUtil.elapsedRealtimeNanos();
                    }
                    break;
                    default: {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("screen record but error timelapse mode ").append(mTimelapseInfo.timelapseMode);
                        // An unknown timelapse mode returns after the recorder has started,
                        // without starting audio or clearing the error flag.
                        return;
                    }
                }
            }
        }

        if (param.audioEncodeOption != null) {
            if (Math.abs(param.videoEncodeOption.inputVideoFps - 50.0) < 0.000001) {
                if (Math.abs(param.videoEncodeOption.outputVideoFps - 30.0) < 0.000001) {
                }
            }
            // Audio starts outside the lock, because its callback takes the same lock to reach the
            // screen record.
            startAudioRecordInternal(param.audioEncodeOption.audioBitrate, param.audioEncodeOption.sampleRate, param.audioEncodeOption.channelLayout);
        }
        mACamera3RecordError = false;
    }

    /**
     * Render-thread start for the filter-based screen record. Without a screen-record filter it
     * marks an error and reports -1 to the callback.
     */
    private void startScreenRecordInternal(ScreenRecord.ScreenRecordOption param, ScreenRecord.ScreenRecordCallback callback, TimelapseInfo timelapseInfo) {
        if (render != null) {
            ScreenRecordFilter screenRecordFilter = getScreenRecordFilter();
            if (screenRecordFilter != null) {
                initScreenRecord(param, callback, timelapseInfo);
                synchronized (mSyncScreenRecord) {
                    mScreenRecord.startFilter(screenRecordFilter, param.videoEncodeOption.videoFormat, param.videoEncodeOption.width, param.videoEncodeOption.height);
                    updateScreenFilterRecordInternal(screenRecordFilter);
                }
                mACamera3RecordError = false;
            } else {
                mACamera3RecordError = true;
                callback.onScreenRecordError(-1, "ScreenRecord", "");
            }
        }
    }

    /**
     * Preview-thread start that records straight from the session's previewer; it needs both the
     * bridge and a previewer.
     */
    public void startScreenRecord2(final ScreenRecord.ScreenRecordOption param, final ScreenRecord.ScreenRecordCallback callback, final TimelapseInfo timelapseInfo) {
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                if (mImageReaderBridgeWrap != null) {
                    if (mediaSession.getPreviewer() != null) {
                        initScreenRecord(param, callback, timelapseInfo);
                        synchronized (mSyncScreenRecord) {
                            mScreenRecord.nativeStartPreviewRecord(mediaSession.getPreviewer());
                        }
                    }

                    mACamera3RecordError = false;
                }
            }
        });
    }

    /**
     * With no screen record, only the pts and the error flag are reset.
     */
    private boolean stopScreenRecordEarly() {
        if (mScreenRecord == null) {
            mLastFramePtsMs = -1;
            mACamera3RecordError = false;
            return true;
        }
        return false;
    }

    public void stopScreenRecord2() {
        if (stopScreenRecordEarly()) {
            return;
        }

        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                stopScreenRecordInternal2();
            }
        });
    }

    /**
     * Audio stops first under the lock so no packet reaches a released recorder. Timelapse map
     * info is returned only without an error; otherwise the recorder is just released.
     */
    private void stopScreenRecordInternal2() {
        mLastFramePtsMs = -1;
        synchronized (mSyncScreenRecord) {
            if (mScreenRecord != null) {
                stopAudioRecord();
                if (mediaSession.getPreviewer() != null) {
                    mScreenRecord.nativeStopPreviewRecord(mediaSession.getPreviewer());
                }
                if (mTimelapeNotify != null) {
                    if (!mACamera3RecordError) {
                        notifyTimelapseInfo(mScreenRecord.releaseTimelapse());
                    } else {
                        mScreenRecord.release();
                    }
                } else {
                    mScreenRecord.release();
                }
                mScreenRecord = null;
            }
        }
        mACamera3RecordError = false;
    }

    public void startScreenRecord(final ScreenRecord.ScreenRecordOption param, final ScreenRecord.ScreenRecordCallback callback) {
        startScreenRecord(param, callback, null);
    }

    /**
     * Asynchronous; the start runs on the render thread.
     */
    public void startScreenRecord(final ScreenRecord.ScreenRecordOption param, final ScreenRecord.ScreenRecordCallback callback, final TimelapseInfo timelapseInfo) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                startScreenRecordInternal(param, callback, timelapseInfo);
            }
        });
    }

    /**
     * Inline on the render thread, otherwise waits for the render task. With no render, off the
     * render thread, nothing is stopped.
     */
    public void stopScreenRecord() {
        if (isRenderTread()) {
            stopScreenRecordInternal();
        } else {
            if (render != null) {
                final CountDownLatch latch = new CountDownLatch(1);
                addRenderTask(new RenderTask() {
                    @Override
                    public void doTask() {
                        stopScreenRecordInternal();
                        latch.countDown();
                    }
                });
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same teardown as stopScreenRecordInternal2, but it stops the screen-record filter instead of
     * the previewer record.
     */
    private void stopScreenRecordInternal() {
        mLastFramePtsMs = -1;
        mRecordNativeGlListner = null;
        if (render != null) {
            synchronized (mSyncScreenRecord) {
                if (mScreenRecord != null) {
                    stopAudioRecord();
                    ScreenRecordFilter screenRecordFilter = getScreenRecordFilter();
                    if (screenRecordFilter != null) {
                        mScreenRecord.stopFilter(screenRecordFilter);
                    }
                    if (mTimelapeNotify != null) {
                        if (!mACamera3RecordError) {
                            notifyTimelapseInfo(mScreenRecord.releaseTimelapse());
                        } else {
                            mScreenRecord.release();
                        }
                    } else {
                        mScreenRecord.release();
                    }
                    mScreenRecord = null;
                }
            }
        }
        mACamera3RecordError = false;
    }

    /**
     * Throws if tracking already exists or preview info is missing. It returns quietly without
     * multiview info or track settings.
     */
    private void initCameraPreviewTrack() {
        if (mCameraPreviewTrack != null) {
            throw new IllegalStateException("initCameraPreviewTrack but mCameraPreviewTrack not null");
        }
        if (mClipRenderInfo == null) {
            throw new IllegalStateException("initCameraPreviewTrack but mClipRenderInfo null");
        }
        if (mClipRenderInfo.getMultiViewInfo() == null) {
            return;
        }

        if (mMultiviewTrackInfo == null) {
            return;
        }

        if (mMultiviewTrackInfo.mMultiviewTrackCallback == null) {
            throw new IllegalArgumentException("mMultiviewTrackInfo.mMultiviewTrackCallback null");
        }
        mMultiviewTrackInfo.printInfo();
        TimeCost tc = TimeCost.newInstance("initCameraPreviewTrack");
        ClipRenderInfo clipRenderInfo = mCameraPreviewRenderCallback.onGetCameraMultviewTrackClipRenderInfo();
        if (clipRenderInfo == null) {
            throw new IllegalStateException("onGetCameraMultviewTrackClipRenderInfo null");
        }
        RenderModel model = RenderModelUtil.createRootRenderModel(clipRenderInfo, null);
        mCameraPreviewTrack = new CameraPreviewTrack(mMultiviewTrackInfo.ownRenderCycle);
        if (isDebug()) {
            tc.cost();
        }
    }

    /**
     * The counter advances on every call, so with mTrackFpsInterval 3 calls 0, 3 and 6 qualify
     * when both trackers exist. The interval must be positive, because % by zero throws
     * ArithmeticException.
     */
    private boolean isTrackFrame() {
        boolean ret = false;
        if (mTrackRenderFrameCount++ % mMultiviewTrackInfo.mTrackFpsInterval == 0 && mCameraPreviewTrack != null && mAlgorithmHeroTrack != null) {
            ret = true;
        }
        return ret;
    }

    private void emptyMultiviewFunction() {
    }

    private void clearSourceInternal() {
        if (render != null) {
            render.nativeClearSource();
        }
    }

    /**
     * Clears the render source inline on the render thread, otherwise asynchronously.
     */
    public void clearSourceInRenderThread() {
        if (isRenderTread()) {
            clearSourceInternal();
        } else {
            addRenderTask(new RenderTask() {
                @Override
                public void doTask() {
                    clearSourceInternal();
                }
            });
        }
    }

    /**
     * Mode 3 only. If a rejected video frame is more than 10 s from the first live timestamp,
     * capture, CameraLive and the timestamp are realigned to it. For example, first 1000 ms and
     * video 15000 ms give a 14000 ms gap, so all three move to 15000.
     */
    private void maybeSyncAVFirstTimestampMs(double videoTsMs) {
        if (mAudioCapture3 != null && mFMGAudioRecordMode == FMGAudioRecordMode.FMG_AUDIO_RECORD_MODE3) {
            if (mFirstLiveTimestampMs > 0) {
                double diffMs = Math.abs(videoTsMs - mFirstLiveTimestampMs);
                if (diffMs > 10 * 1000) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("cp--- begin sync av first timestamp, current video timestamp ms: ").append(videoTsMs).append(", first live timestamp: ").append(mFirstLiveTimestampMs).append(", diff: ").append((long)diffMs).append("ms");
                    mAudioCapture3.syncVideoFrameTimestamp(videoTsMs);
                    mFirstLiveTimestampMs = videoTsMs;
                    mCameraLive.resetAudioFirstTimestampMs((long)mFirstLiveTimestampMs);
                    StringBuilder stringBuilder1 = new StringBuilder();
                    stringBuilder1.append("cp--- already reset first live timestampMs: ").append(mFirstLiveTimestampMs);
                }
            }
        }
    }

    /**
     * Copies the source, which must be non-null, and appends each non-null extra in order, so [a,
     * b] with (null, c) gives [a, b, c].
     */
    private static ClipRenderInfo.FilterInfo[] mergeFilterInfos(ClipRenderInfo.FilterInfo[] source, ClipRenderInfo.FilterInfo... target) {
        ClipRenderInfo.FilterInfo[] result = Arrays.copyOf(source, source.length);
        if (target != null) {
            for (ClipRenderInfo.FilterInfo info : target) {
                if (info != null) {
                    result = Arrays.copyOf(result, result.length + 1);
                    result[result.length - 1] = info;
                }
            }
        }
        return result;
    }

    /**
     * Appends the non-null entries of each non-null array in turn; each inner call resolves to the
     * single-entry overload.
     */
    private static ClipRenderInfo.FilterInfo[] mergeFilterInfos(ClipRenderInfo.FilterInfo[] source, ClipRenderInfo.FilterInfo[]... targets) {
        ClipRenderInfo.FilterInfo[] result = Arrays.copyOf(source, source.length);
        if (targets != null) {
            for (ClipRenderInfo.FilterInfo[] target : targets) {
                if (target != null) {
                    result = mergeFilterInfos(result, target);
                }
            }
        }
        return result;
    }

    /**
     * Works only on a composite root model and returns null otherwise. It updates the multiview
     * state and, while multiview is on, the rectangle.
     */
    private ASessionRender3.MultiviewUpdateInfo updateMultiviewStateInfo(VideoSampleGroup videoSample) {
        RenderModel model = getRootRenderModel();
        if (model == null || !(model instanceof BMGCompositeRenderModel)) {
            return null;
        }

        ASessionRender3.MultiviewUpdateInfo info = new ASessionRender3.MultiviewUpdateInfo();
        BMGCompositeRenderModel multiviewModel = (BMGCompositeRenderModel) model;
        boolean isMultiview = onMultiViewFrameRender(videoSample.getMeta());
        if (isDebug()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("camera preview onMultiViewFrameRender state ").append(isMultiview);
        }
        multiviewModel.updateMultiViewState(isMultiview);
        if (isMultiview) {
            MultiViewRectInfo rectInfo = onUpdateMultiViewInfo(videoSample.getMeta());
            if (rectInfo != null) {
                multiviewModel.updateMultiViewInfo(rectInfo);
            }
            info.mMultiViewRectInfo = rectInfo;
        } else {
            info.mMultiViewRectInfo = null;
        }
        info.mState = isMultiview;
        return info;
    }

    /**
     * Drops the runnable once the preview handler is gone, and runs it inline on the preview
     * thread so that callers blocking on a latch there still finish.
     */
    private void runOnCameraPreviewHandler(Runnable runnable) {
        if (mCameraPreviewHandler == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" workaround for runOnCameraPreviewHandler that terminate flag ").append(mTerminateSession.get());
            return;
        }
        if (Looper.myLooper() == mCameraPreviewHandler.getLooper()) {
            runnable.run();
        } else {
            mCameraPreviewHandler.post(runnable);
        }
    }

    /**
     * Same rule for the live thread; the tag only labels dropped posts.
     */
    private void runOnCameraLiveHandler(Runnable runnable, String debug) {
        if (mCameraLiveHandler == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(" mCameraLiveHandler null , workaround to debug tag ").append(debug);
            return;
        }
        if (Looper.myLooper() == mCameraLiveHandler.getLooper()) {
            runnable.run();
        } else {
            mCameraLiveHandler.post(runnable);
        }
    }

    /**
     * Queues the pointer under the video lock and frees the oldest beyond the pending limit. With
     * a limit of 60, a 61st entry frees one. It then hands the oldest remaining sample to the live
     * thread.
     */
    private void writeCameraLive(final long nextSamplePtr, final double srcTimeMs) {
        final long discardPtr[] = new long[1];
        // The cast truncates the ms value before scaling, so 33.7 ms becomes 33,000,000 ns; this
        // is the new sample's time, recorded as the drop time.
        final long nextSampleUsrTimeNs = (long) srcTimeMs * 1000000;
        synchronized (mCameraLiveVideoSync) {
            mCameraLiveVideoSampleList.add(nextSamplePtr);
            if (isDebug()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" mCameraLiveVideoSampleList size ").append(mCameraLiveVideoSampleList.size());
            }
            long discardPtrNs = -1;
            while (mCameraLiveVideoSampleList.size() > mCameraLivePendingVideoCount) {
                new VideoSampleGroup(mCameraLiveVideoSampleList.pop()).free();
                discardPtrNs = nextSampleUsrTimeNs;
            }

            if (discardPtrNs != -1) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("discard camera live video mLastDiscardVideoFramePtsNs").append(mLastDiscardVideoFramePtsNs);
                mLastDiscardVideoFramePtsNs = discardPtrNs;
            }

            long tmp = mCameraLiveVideoSampleList.pop();
            discardPtr[0] = tmp;
        }
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                VideoSampleGroup nextSample = new VideoSampleGroup(discardPtr[0]);
                writeCameraLiveSampleInternal(nextSample, srcTimeMs);
            }
        }, "writeCameraLiveSampleInternal");
    }

    /**
     * Frames are dropped until the first live timestamp is known, and also when they come before
     * it. The first accepted frame fixes the SLAM window. Later frames need a gap of at least
     * mLivePtsInterval, so at 30 fps 1000 ms is kept, 1010 ms is skipped and 1033.3 ms is kept.
     * Every dropped sample is freed.
     */
    private void writeCameraLiveSampleInternal(VideoSampleGroup nextSourceSample, double videoTimestampMs) {
        debugSampleTime("cameraLiveSample", nextSourceSample);
        if (mCameraLive != null) {
            if (mFirstLiveTimestampMs > 0) {
                if (videoTimestampMs >= mFirstLiveTimestampMs) {
                    if (mLastLiveVideoTimestampMs < 0) {
                        mLastLiveVideoTimestampMs = videoTimestampMs;
                        mSlamEndVideoTimestampMs = mFPVEndMs + mLastLiveVideoTimestampMs;
                        mSlamStartVideoTimestampMs = mFPVStartMs + mLastLiveVideoTimestampMs;
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("first live video pts ").append((long) videoTimestampMs).append(" mSlamStartVideoTimestampMs ").append(mSlamStartVideoTimestampMs).append(" mSlamMaxVideoTimestampMs ").append((long) mSlamEndVideoTimestampMs);
                        putCameraLiveSample(nextSourceSample, videoTimestampMs);
                    } else {
                        if ((videoTimestampMs - mLastLiveVideoTimestampMs) >= mLivePtsInterval) {
                            putCameraLiveSample(nextSourceSample, videoTimestampMs);
                            mLastLiveVideoTimestampMs = videoTimestampMs;
                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(" skip less interval render video timestamp ").append(videoTimestampMs).append(" mLastLiveVideoTimestampMs ").append(mLastLiveVideoTimestampMs).append("inteval ( ").append(videoTimestampMs - mLastLiveVideoTimestampMs).append(" < ").append(mLivePtsInterval).append(")");
                            nextSourceSample.free();
                        }
                    }
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(" skip bad live render video timestamp ").append(videoTimestampMs).append(" mFirstLiveTimestampMs ").append(mFirstLiveTimestampMs);
                    nextSourceSample.free();
                    maybeSyncAVFirstTimestampMs(videoTimestampMs);
                }
            } else {
                nextSourceSample.free();
            }
        } else {
            nextSourceSample.free();
        }
    }

    /**
     * Timelapse records use the timelapse sample path. Each written timestamp is reported on the
     * session handler in ns, and the first one is remembered.
     */
    private void putCameraLiveSample(VideoSampleGroup nextSourceSample, double videoTimestampMs) {
        if (mTimelapseMode != -1) {
            mCameraLive.putTimelapseSample(nextSourceSample);
        } else {
            mCameraLive.putSample(nextSourceSample);
        }
        final double videoPtsMs = videoTimestampMs;
        runOnSessionHandler(new Runnable() {
            @Override
            public void run() {
                if (isDebug()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(" onRecordTimestampNs ").append((long) (videoPtsMs * 1000.0 * 1000.0));
                }
                mSessionCallbacks.onRecordTimestampNs((long) (videoPtsMs * 1000.0 * 1000.0));
                if (firstRecordTimestampNs < 0) {
                    firstRecordTimestampNs = videoPtsMs * 1000.0 * 1000.0;
                }
            }
        });
    }

}
