/*
 * Runs a camera preview session: camera images come from an image-reader bridge onto a preview
 * thread and go to a camera session, while each render pass can also render a live-record frame.
 * Those native samples are queued and passed to a CameraLive writer on a separate live thread.
 * Recording with audio starts an audio recorder, and its first encoded frame, not the start call,
 * creates CameraLive. Audio and video share one first-timestamp baseline and one overflow rule
 * that drops older audio with the dropped video. A mono stabilizer, an FPV SLAM system, a
 * histogram and a multiview tracker hang off these paths, and terminateSession tears down three
 * handler threads in a fixed order.
 */
package com.melsatra.arvbmg.amobile2;

import android.content.Context;
import android.hardware.HardwareBuffer;
import android.media.Image;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import com.melsatra.algorithm.AlgoFPVSlamSystem;
import com.melsatra.algorithm.AlgoMonoOnlineStabilizer;
import com.melsatra.algorithm.AlgoMonoSequenceStabilizerUtil;
import com.melsatra.algorithm.AlgorithmHeroTrack;
import com.melsatra.arvbmg.amobile.ASequenceSource;
import com.melsatra.arvbmg.amobile2.audio.AAudioRecord;
import com.melsatra.arvbmg.amobile2.audio.ACameraAudioRecorder;
import com.melsatra.arvbmg.amobile2.audio.AudioMediaCodecEncoder;
import com.melsatra.arvbmg.camerapreview.CameraHistogram;
import com.melsatra.arvbmg.camerapreview.CameraLive;
import com.melsatra.arvbmg.camerapreview.CameraLiveOptions;
import com.melsatra.arvbmg.camerapreview.CameraLiveRender;
import com.melsatra.arvbmg.camerapreview.CameraPreviewFrameRender;
import com.melsatra.arvbmg.camerapreview.CameraPreviewTrack;
import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.previewer.MultiViewRectInfo;
import com.melsatra.arvbmg.previewer.RenderTask;
import com.melsatra.arvbmg.render.rendermodel.BMGCompositeRenderModel;
import com.melsatra.arvbmg.util.DoubleUtil;
import com.melsatra.arvbmg.util.RenderModelUtil;
import com.melsatra.arvbmg.util.TimeCost;
import com.melsatra.graphicpath.insmedia.common.VideoSampleGroup;
import com.melsatra.graphicpath.render.HybridRender;
import com.melsatra.graphicpath.render.Stabilization.GyroRawItem;
import com.melsatra.graphicpath.render.rendermodel.RenderModel;
import com.melsatra.onestream.ImageData;
import com.melsatra.onestream.OneStreamPipeline;
import com.melsatra.onestream.pipeline.ICameraLivePipline;
import com.melsatra.onestream.pipeline.ICameraPreviewScreenCaptureCallback;

import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;

/**
 * Native helpers are created and freed on the render thread (live renderer, histogram, tracker) or
 * on the live thread (CameraLive). Fields shared across threads are guarded by
 * mCameraLiveVideoSync, mCameraLiveAudioSync or mAlgoMonoSync.
 */
public final class ACameraPreviewerSessionRender2 extends ASessionRender2 {

    public static final class ACameraRecordParam {
        public int mRecordWidth;
        public int mRecordHeight;

        /**
         * Rejects a zero or negative size; for example 0 x 720 fails on the width check before
         * height is looked at.
         */
        public void checkValid() {
            if (mRecordWidth <= 0) {
                throw new IllegalArgumentException("error record width " + mRecordWidth);
            }
            if (mRecordHeight <= 0) {
                throw new IllegalArgumentException("error record height " + mRecordHeight);
            }
        }
    }

    /**
     * Every source sample goes through this function. The constructor installs a pass-through to
     * the base class, and onRenderPrepare and stopCameraPreviewTrack call its init and deinit
     * hooks.
     */
    private MultiviewTrackFunction mMultiviewTrackFunction;


    private CameraLive mCameraLive;
    private ICameraLivePipline mCameraLivePipline;
    /**
     * Frame times in milliseconds, despite the suffix, waiting in arrival order for the
     * stabilizer's feedFrame to accept them. Guarded by mAlgoMonoSync.
     */
    private LinkedList<Double> feedVideoPtsNsList = new LinkedList<Double>();
    /**
     * Frame times in milliseconds waiting until the stabilizer reports a map for them. They are
     * drained in order and sent to the camera session in batches.
     */
    private LinkedList<Double> mappingVideoPtsNsList = new LinkedList<Double>();
    private Object mAlgoMonoSync = new Object();

    public interface FPVCallback {
        void onError(int errorCode, int systemId, String errorDomain, String errorDesc);


        void onPoseInfo(AlgoMonoSequenceStabilizerUtil.SlamPoseInfo[] poseInfos);
    }

    /**
     * The times are offsets from the first written live video frame. With the defaults 0 and 15000
     * and a first frame at 2000 ms, frames from 2000 to 17000 ms go to SLAM. mSkipWriteDuringFPV
     * keeps those frames out of the recording.
     */
    public static final class FPVParam {
        public double mFPVEndTimeMs = 15000;
        public double mFPVStartTimeMs = 0.0f;
        public String offset;
        public String debugPath;
        public boolean mSkipWriteDuringFPV = false;
    }

    public static final class TakePhotoParam {
        public String mOutputUrl;
        public TakePhotoColorPlusParam mTakePhotoColorPlusParam;

        public static final class TakePhotoColorPlusParam {
            public int hdrLevel;
            public float hdrStrength;
            public int hdrVersion;

            public static final class HDRVersion {
                public static final int V1 = 1;
                public static final int V2 = 2;
            }
        }
    }

    public interface MultiviewTrackFunction {
        void onDeinit();

        void onInit();

        void onPutSourceSample(VideoSampleGroup sampleGroup);
    }

    public interface ACameraPreviewRenderCallback {
        ClipRenderInfo onGetCameraHistorgramClipRenderInfo();

        ClipRenderInfo onGetCameraLiveClipRenerInfo();

        MultiViewRectInfo onGetCameraLiveMultivewRectInfo();

        boolean onGetCameraLiveMultiviewFrameRender();

        ClipRenderInfo onGetCameraMultviewTrackClipRenderInfo();
    }

    public static final class MultiviewTrackErrorType {
        public static final int TRACK_ERROR = -9002;
        public static final int TRACK_INIT_ERROR = -9001;
    }

    public static final class MultiviewTrackInfo {
        public String mClxTxtPath;
        public String mModelPath;
        public boolean mSyncTrack;
        /**
         * Every n-th call to isTrackFrame qualifies, so this value is used as a modulus there and
         * must not be zero.
         */
        public int mTrackFpsInterval;
        public int mTrackWidth = 1280;
        public int mTrackHeight = 640;
        public boolean ownRenderCycle = true;
        public int hero_change_thres = 9;
        /**
         * The default callback always reports tracking as enabled. initCameraPreviewTrack rejects
         * a null callback.
         */
        public MultiviewTrackCallback mMultiviewTrackCallback = new MultiviewTrackCallback() {
            @Override
            public boolean onMultiviewTrackEnable() {
                return true;
            }
        };

        public void printInfo() {
            Log.i("MultiviewTrackInfo", "MultiviewTrackInfo w " + mTrackWidth + " h " + mTrackHeight
                    + " mTrackFpsInterval " + mTrackFpsInterval + " mSyncTrack " + mSyncTrack
                    + " ownRenderCycle " + ownRenderCycle);
        }

        public interface MultiviewTrackCallback {
            boolean onMultiviewTrackEnable();
        }
    }

    public interface ACameraPipelineCallback {
        void onCreateCameraPreviewSurface(Surface[] surfaces);

        void onReleaseCameraPreviewSurface();
    }


    /**
     * Encode format code passed to the native live renderer and to both screen-capture paths.
     */
    private static final int RENDER_ENCODE_FORMAT_YUV420P = 0;
    /**
     * The FPV window offsets in ms are copied from FPVParam by initFPVSystem and stay -1 until
     * then. They are added to the first live frame time to form the SLAM window.
     */
    private double mFPVEndMs = -1;
    private double mFPVStartMs = -1;
    private boolean mSkipFirstRecordFrame = true;
    /**
     * Time in ns of the first sample written to the live recorder. It is reset when a record
     * starts and set on the session thread.
     */
    private double firstRecordTimestampNs = -1;
    /**
     * Whole-ms baseline for the live recording, -1 while unset. It is set by the first encoded
     * audio frame or, if audio has not set it, by the next camera image once CameraLive exists.
     * Video at or before it is dropped.
     */
    private long mFirstLiveTimestampMs = -1;
    /**
     * Timestamp in ns of the previous camera image. It stays -1 until the first image arrives,
     * which triggers onFirstPreviewTimestampNs.
     */
    private long mLastImageReaderVideoNs = -1;
    /**
     * The SLAM window in source ms is fixed by the first written live frame. Before that it stays
     * open-ended.
     */
    private double mSlamEndVideoTimestampMs = Double.MAX_VALUE;
    private double mSlamStartVideoTimestampMs = -1;
    private boolean mSkipWriteDuringFPV = false;
    /**
     * Time of the last video frame written to CameraLive. It is negative until the first frame,
     * and that first frame also fixes the SLAM window.
     */
    private double mLastLiveVideoTimestampMs = -1;
    /**
     * Minimum gap in ms between written live frames, equal to half of one frame period.
     */
    private double mLivePtsInterval = -1;
    /**
     * Read only when the audio recorder is built at record start, so a change applies to the next
     * record.
     */
    private int mAudioRecordCacheSize = 60;
    private int mGyroCount = -1;
    private long mSetGyroTimeNs = -1;
    private long mLastFramePtsMs = -1;
    private long mLastTrackFramePtsMs = -1;
    private long mTrackRenderFrameCount = 0;
    private LinkedList<ImageData[]> mImageDataList = new LinkedList<ImageData[]>();
    /**
     * Native live-sample handles produced on the render side and consumed on the live thread,
     * oldest first. Guarded by mCameraLiveVideoSync and capped at mCameraLivePendingVideoCount.
     */
    private LinkedList<Long> mCameraLiveVideoSampleList = new LinkedList<Long>();
    private Object mCameraLiveVideoSync = new Object();
    private Object mCameraLiveAudioSync = new Object();
    private FPVParam mFPVParam;
    private MultiviewTrackInfo mMultiviewTrackInfo;
    private ACameraRecordParam mACameraRecordParam;
    /**
     * Encoded audio frames waiting for the live thread, oldest first. Guarded by
     * mCameraLiveAudioSync.
     */
    private LinkedList<AudioLiveData> mCameraLiveAudioSampleList = new LinkedList<AudioLiveData>();
    /**
     * Cap on pending live video handles. It is replaced from the record parameters when CameraLive
     * is created.
     */
    private long mCameraLivePendingVideoCount = 60;
    /**
     * Time in ns of the newest video frame dropped because the queue overflowed, or -1 when none
     * has been dropped. Audio older than it is also dropped; guarded by mCameraLiveAudioSync.
     */
    private long mLastDiscardVideoFramePtsNs = -1;
    /**
     * Audio encoder settings filled in startAudioRecord. setAudioConfig reuses them when no codec
     * extra data arrived.
     */
    private AudioMediaCodecEncoder.EncoderConfig encoderConfig = new AudioMediaCodecEncoder.EncoderConfig();


    public static class AudioLiveData {
        public ByteBuffer data;
        public long ptsNs;
    }

    /**
     * Non-null only between a record start and CameraLive creation. onAudioDataInternal uses this
     * to tell that the first audio frame must create CameraLive.
     */
    private OneStreamPipeline.RecordParam mRecordParam;


    private FPVCallback mFPVCallback;
    private Handler mFPVCallbackHandler;
    private GyroRawItem[] mLastGyroSaveRawItems;


    private HandlerThread mCameraLiveHandlerThread;
    private Handler mCameraLiveHandler;
    private ClipRenderInfo mClipRenderInfo;

    private ACameraSession2 mediaSession;

    /**
     * Stores only the first codec-specific buffer, on the live thread, for the moment CameraLive
     * is created. The second buffer is not used.
     */
    private void onAudioExtraDataInternal(final ByteBuffer csd0, final ByteBuffer csd1) {
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                ByteBuffer lastCsd = mAudioCsd0;
                mAudioCsd0 = csd0;
            }
        });
    }

    /**
     * Codec extra data waiting to be written once into CameraLive. It is cleared after that write
     * and on record stop.
     */
    private ByteBuffer mAudioCsd0;

    /**
     * Called for each encoded audio frame. The frame is queued under the audio lock, stale frames
     * are dropped from the head, and one live-thread task is posted per call. Because drops can
     * shorten the queue, a task may find it empty; it then only returns the encoder buffer by
     * index.
     */
    private void onAudioDataInternal(final ByteBuffer byteBuffer, final long ptsNs, int index) {
        synchronized (mCameraLiveAudioSync) {
            AudioLiveData data = new AudioLiveData();
            data.data = byteBuffer;
            data.ptsNs = ptsNs;
            mCameraLiveAudioSampleList.add(data);
            // drop audio older than the last discarded video frame
            while (itryDiscardAudio()) {
            }
        }
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                AudioLiveData audioLiveData;
                synchronized (mCameraLiveAudioSync) {
                    if (mCameraLiveAudioSampleList.isEmpty()) {
                        if (mACameraAudioRecorder != null) {
                            mACameraAudioRecorder.releaseOutputBuffer(index);
                        }
                        return;
                    } else {
                        if (isDebug()) {
                            xlog(" mCameraLiveAudioSampleList size " + mCameraLiveAudioSampleList.size());
                        }
                        audioLiveData = mCameraLiveAudioSampleList.pop();
                    }
                }
                if (audioLiveData == null) {
                    throw new IllegalArgumentException(" audioLiveData null");
                }
                // On the first audio frame after a record start, mRecordParam is still set, so
                // CameraLive is created and started here. initStartLive then clears mRecordParam,
                // so this runs once per record. Codec extra data is written if it has arrived;
                // otherwise the encoder config is sent.
                if (mRecordParam != null) {
                    if (!mRecordParam.hasAudio) {
                        throw new IllegalStateException("putAudio with hasAudio false");
                    }
                    initStartLive();
                    mCameraLive.start();
                    if (mAudioCsd0 != null) {
                        xlog(" mAudioCsd0 " + mAudioCsd0.toString());
                        mCameraLive.putAudioExtra(mAudioCsd0, mAudioCsd0.remaining());
                        mAudioCsd0 = null;
                    } else {
                        setAudioConfig();
                    }
                }
                if (mCameraLive != null) {
                    if (isDebug()) {
                        xlog(" audioLiveData.ptsNs " + audioLiveData.ptsNs);
                    }
                    // When audio comes first it sets the baseline, converting ns to ms by integer
                    // division. For example, 1500999999 ns gives 1500 ms.
                    if (mFirstLiveTimestampMs == -1) {
                        mFirstLiveTimestampMs = audioLiveData.ptsNs / 1000000;
                        xlog(" first camera live ts(audio) " + mFirstLiveTimestampMs + "ms");
                    }
                    mCameraLive.putAudio2(audioLiveData.ptsNs, audioLiveData.data, audioLiveData.data.remaining());
                }
                // The encoder buffer index is returned after the data has been handed to
                // CameraLive.
                if (mACameraAudioRecorder != null) {
                    mACameraAudioRecorder.releaseOutputBuffer(index);
                }
            }
        });
    }


    public void setAudioRecordCacheSize(int size) {
        mAudioRecordCacheSize = size;
    }

    /**
     * Removes at most one head frame per call and reports whether it did, so the caller loops. It
     * does nothing until some video frame has been dropped, meaning the value is above 0.
     */
    private boolean itryDiscardAudio() {
        boolean ret = false;
        if (!mCameraLiveAudioSampleList.isEmpty()) {
            if (mLastDiscardVideoFramePtsNs > 0) {
                AudioLiveData firsData = mCameraLiveAudioSampleList.getFirst();
                if (firsData.ptsNs < mLastDiscardVideoFramePtsNs) {
                    xlog("discard audio pts ( " + mCameraLiveAudioSampleList.getFirst().ptsNs +
                            " < " + mLastDiscardVideoFramePtsNs + ") mCameraLiveAudioSampleList size " + mCameraLiveAudioSampleList.size());
                    mCameraLiveAudioSampleList.pop();
                    ret = true;
                }
            }
        }
        return ret;
    }

    private ACameraAudioRecorder mACameraAudioRecorder;

    /**
     * Reads sample rate and bitrate from mRecordParam, so it must run while that is set. The
     * recorder callbacks route encoded data and extra data into the live queue, and errors into
     * notifyAudioRecordError.
     */
    private void startAudioRecord() {
        AAudioRecord.AudioRecordConfig cfg = new AAudioRecord.AudioRecordConfig();
        encoderConfig.setMaxBufferSize(cfg.byteRate());
        encoderConfig.setSampleRate(mRecordParam.sampleRate);
        encoderConfig.setBitrate(mRecordParam.audioBitrate);
        mACameraAudioRecorder = new ACameraAudioRecorder(cfg, encoderConfig);
        mACameraAudioRecorder.setDebug(isDebug());
        mACameraAudioRecorder.setMaxInputCacheSize(mAudioRecordCacheSize);
        mACameraAudioRecorder.setCameraAudioRecordCallback(new ACameraAudioRecorder.ACameraAudioRecorderCallback() {
            @Override
            public void onAudioEncoderError(int errorCode) {
                notifyAudioRecordError(errorCode, "audio encoder error");
            }

            @Override
            public void onAudioEncodeData(ByteBuffer byteBuffer, long ptsNs, int index) {
                onAudioDataInternal(byteBuffer, ptsNs, index);
            }

            @Override
            public void onAudioEncodeExtraData(ByteBuffer csd0, ByteBuffer csd1) {
                ACameraPreviewerSessionRender2.this.onAudioExtraDataInternal(csd0,
                        csd1);
            }

            @Override
            public void onFirstAudioSystemTime(long nanoTime) {
            }

            @Override
            public void onAudioRecordError(int errorCode) {
                notifyAudioRecordError(errorCode, "audio record error");
            }
        });
        mACameraAudioRecorder.setup();
        mACameraAudioRecorder.start();
    }

    /**
     * A record with audio creates CameraLive only on the first encoded audio frame, so an audio
     * failure is reported to the pipeline as a record error (-100) on the live thread.
     */
    private void notifyAudioRecordError(final int errorCode, final String desc) {
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                if (mCameraLivePipline != null) {
                    mCameraLivePipline.onCameraLiveNotify(-100, errorCode, 0, "fmgCameraReocrd", desc);
                }
            }
        });
    }


    /**
     * Runs on the live thread and fails if a CameraLive already exists, so one record must stop
     * before the next starts. It clears the timing state and both queues before storing the new
     * parameters. Without audio, CameraLive starts at once; with audio, it waits for the first
     * encoded frame. The live renderer is then built as a render task from the passed parameters,
     * because mRecordParam may already be cleared by then.
     */
    private void onStartLiveInternal(final OneStreamPipeline.RecordParam recordParam,
                                     final ICameraLivePipline cameraLivePipline,
                                     FPVParam fpvParam,
                                     FPVCallback fpvCallback,
                                     Handler fpvCallbackHandler) {
        final TimeCost costBmp = TimeCost.newInstance("onStartLiveInternal");
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                if (mCameraLive != null) {
                    throw new IllegalStateException("onStartLive mCameraLive not null");
                }
                mFirstLiveTimestampMs = -1;
                mLastDiscardVideoFramePtsNs = -1;
                firstRecordTimestampNs = -1;
                synchronized (mCameraLiveVideoSync) {
                    mCameraLiveVideoSampleList.clear();
                }
                synchronized (mCameraLiveAudioSync) {
                    mCameraLiveAudioSampleList.clear();
                }
                mRecordParam = recordParam;
                mFPVParam = fpvParam;
                mFPVCallback = fpvCallback;
                mFPVCallbackHandler = fpvCallbackHandler;
                mCameraLivePipline = cameraLivePipline;
                xlog(" recordParam.hasAudio " + recordParam.hasAudio);
                if (!recordParam.hasAudio) {
                    initStartLive();
                    mCameraLive.start();
                } else {
                    startAudioRecord();
                }
                addRenderTask(new RenderTask() {
                    @Override
                    public void doTask() {
                        startLiveRender(recordParam);
                    }
                });
                if (isDebug()) {
                    costBmp.cost();
                }
            }
        });
    }

    private ACameraPreviewRenderCallback mCameraPreviewRenderCallback;

    private ACameraRecord2 mCameraRecord;

    /**
     * Render thread only. Builds a render model from the live clip info supplied by the callback,
     * with the stabilizer taken from mClipRenderInfo. It builds a multiview model when that clip
     * has multiview info, and scaledWidth and scaledHeight are the record output size.
     */
    private void initCameraLiveRender(int scaledWidth, int scaledHeight) {
        final TimeCost renderWaterMark = TimeCost.newInstance("initCameraLiveRender");
        if (mClipRenderInfo == null) {
            throw new IllegalStateException("initCameraLiveRender mClipRenderInfo null");
        }
        if (mCameraLiveRender != null) {
            throw new IllegalStateException("initCameraLiveRender mCameraLiveRender not null");
        }
        ClipRenderInfo clipRenderInfo = mCameraPreviewRenderCallback.onGetCameraLiveClipRenerInfo();
        if (clipRenderInfo == null) {
            throw new IllegalStateException("onGetCameraLiveClipRenerInfo null");
        }
        clipRenderInfo.setStabilizer(mClipRenderInfo.getStabilizer());
        RenderModel rootRenderModel = null;
        if (clipRenderInfo.getMultiViewInfo() != null) {
            rootRenderModel = RenderModelUtil.createMultiViewRenderModel(clipRenderInfo, null, null);
        } else {
            rootRenderModel = RenderModelUtil.createRootRenderModel(clipRenderInfo, null);
        }
        mCameraLiveRender = new CameraLiveRender();
        mCameraLiveRender.nativeInit(render, scaledWidth, scaledHeight, RENDER_ENCODE_FORMAT_YUV420P,
                rootRenderModel, isDebug());
        mSkipFirstRecordFrame = true;
        if (isDebug()) {
            renderWaterMark.cost();
        }
    }

    /**
     * Renders one frame at the given size to outputUrl on the calling thread and reports the
     * native result code to the callback.
     */
    private void startCameraStreamScreenCapture(
            int outputWidth, int outputHeight, String outputUrl,
            ICameraPreviewScreenCaptureCallback callback) {
        if (render == null) {
            throw new IllegalStateException("startCameraStreamScreenCapture but render null");
        }
        int ret = CameraPreviewFrameRender.nativeRender2(render, outputWidth, outputHeight, outputUrl, RENDER_ENCODE_FORMAT_YUV420P, isDebug());
        callback.onCameraPreviewScreenCaptureNotify(ret, outputUrl);
    }

    private void startLiveRender(OneStreamPipeline.RecordParam recordParam) {
        if (render == null) {
            throw new IllegalStateException("startLiveRender but render null");
        }
        initCameraLiveRender(recordParam.width, recordParam.height);
    }

    /**
     * Frees the native live renderer. Once it is null, source updates stop producing live samples.
     */
    private void stopLiveRender() {
        if (render == null) {
            throw new IllegalStateException("stopLive but render null");
        }
        if (mCameraLiveRender != null) {
            mCameraLiveRender.nativeDeinit();
            mCameraLiveRender.free();
            mCameraLiveRender = null;
        }
    }

    /**
     * Runs the teardown on the live thread and then tells the pipeline that live stopped, even if
     * nothing was recording.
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
        });
    }

    /**
     * Does nothing unless a CameraLive or audio recorder exists. It first blocks until the render
     * thread has freed the live renderer, so no new samples are produced. It then releases SLAM,
     * stops audio, stops and frees CameraLive, and empties both queues. Both callers run it on the
     * live thread, and it needs the render thread to be processing tasks.
     */
    public void stopRecordInternal() {
        if (mCameraLive != null || mACameraAudioRecorder != null) {
            final CountDownLatch latch = new CountDownLatch(1);
            addRenderTask(new RenderTask() {
                @Override
                public void doTask() {
                    stopLiveRender();
                    latch.countDown();
                }
            });
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            deinitFPVSlamSystem();
            if (mACameraAudioRecorder != null) {
                mACameraAudioRecorder.stop();
                mACameraAudioRecorder = null;
            }
            if (mCameraLive != null) {
                mCameraLive.stop();
                mCameraLive.free();
            }
            synchronized (mCameraLiveVideoSync) {
                mCameraLiveVideoSampleList.clear();
            }
            synchronized (mCameraLiveAudioSync) {
                mCameraLiveAudioSampleList.clear();
            }
            mCameraLive = null;
            mRecordParam = null;
            mAudioCsd0 = null;
        }
    }

    private AlgoFPVSlamSystem mAlgoFPVSlamSystem;
    private boolean mAlgoGetPose;

    /**
     * Copies the FPV window and skip flag, then creates and initializes the SLAM system with its
     * callbacks delivered on mFPVCallbackHandler. It clears mFPVParam so each parameter set serves
     * one record. Without FPV parameters nothing is set up and the previous offsets remain.
     */
    private void initFPVSystem() {
        if (mFPVParam != null) {
            mSkipWriteDuringFPV = mFPVParam.mSkipWriteDuringFPV;
            mFPVEndMs = mFPVParam.mFPVEndTimeMs;
            mFPVStartMs = mFPVParam.mFPVStartTimeMs;
            xlog(" mFPVStartMs " + mFPVStartMs + " mFPVEndMs " + mFPVEndMs + " mSkipWriteDuringFPV " + mSkipWriteDuringFPV);
            mAlgoFPVSlamSystem = new AlgoFPVSlamSystem(mFPVParam.offset,
                    new AlgoFPVSlamSystem.AlgoFPVSlamSystemCallback() {

                        @Override
                        public void onNotify(AlgoFPVSlamSystem algoFPVSlamSystem, int type, int systemId, int errorCode, String errorDomain, String errorDesc) {
                            // Only notify type -1 is forwarded, as an error; all other types are
                            // ignored.
                            if (type == -1) {
                                mFPVCallback.onError(errorCode, systemId, errorDomain, errorDesc);
                            }
                        }

                        @Override
                        public void onFinishResult(AlgoFPVSlamSystem algoFPVSlamSystem, AlgoMonoSequenceStabilizerUtil.SlamPoseInfo[] slamPoseInfos) {
                            // Null or empty pose results are not forwarded.
                            if (slamPoseInfos != null && slamPoseInfos.length > 0) {
                                mFPVCallback.onPoseInfo(slamPoseInfos);
                            }
                        }
                    }, mFPVCallbackHandler);
            mAlgoFPVSlamSystem.init(mFPVParam.debugPath);
            mFPVParam = null;
            mAlgoGetPose = false;
        }
    }

    private void deinitFPVSlamSystem() {
        if (mAlgoFPVSlamSystem != null) {
            mAlgoFPVSlamSystem.release();
            mAlgoFPVSlamSystem = null;
        }
    }

    /**
     * Live thread only, and it consumes mRecordParam. isDoubleWidth is true for a 2:1 frame such
     * as 1920 x 960. The pts interval is half a frame period: at 30 fps, 1000 / 30 / 2 ≈ 16.67 ms.
     */
    private void initStartLive() {
        if (mCameraLive != null) {
            throw new IllegalStateException("initStartLive mCameraLive not null");
        }
        mLastLiveVideoTimestampMs = -1;
        mSlamEndVideoTimestampMs = Double.MAX_VALUE;
        boolean isDoubleWidth = mRecordParam.width == mRecordParam.height * 2;
        xlog(" mRecordParam.path " + mRecordParam.path +
                " format " + mRecordParam.format +
                " mRecordParam.hasAudio " + mRecordParam.hasAudio +
                " mRecordParam.networkid " + mRecordParam.networkid +
                " mRecordParam.rtmpTcpTimeoutUs " + mRecordParam.rtmpTcpTimeoutUs +
                " mRecordParam.mCameraLivePendingVideoCount " + mRecordParam.mCameraLivePendingVideoCount +
                " width " + mRecordParam.width + " height " + mRecordParam.height +
                " mRecordParam.sampleRate " + mRecordParam.sampleRate +
                " mRecordParam.audioBitrate " + mRecordParam.audioBitrate);
        mCameraLivePendingVideoCount = mRecordParam.mCameraLivePendingVideoCount;
        CameraLiveOptions cameraLiveOptions = new CameraLiveOptions(mRecordParam.path, mRecordParam.width, mRecordParam.height,
                mRecordParam.fps, mRecordParam.bitrate, mRecordParam.format, 0, isDoubleWidth,
                mRecordParam.enableX264Encoder, mRecordParam.x264Preset,
                mRecordParam.hasAudio, mRecordParam.channels, mRecordParam.sampleRate, mRecordParam.audioBitrate,
                mRecordParam.networkid, mRecordParam.rtmpTcpTimeoutUs, -1, -1, false, null);
        // Native notifications are moved to the live thread and forwarded only while a CameraLive
        // is still set.
        mCameraLive = new CameraLive(new CameraLive.CameraLiveCallback() {
            @Override
            public void onNotify(final CameraLive cameraLive, final int notifyType, final int value, final int extra, final String domain, final String desc) {
                runOnCameraLiveHandler(new Runnable() {
                    @Override
                    public void run() {
                        if (mCameraLive != null) {
                            if (mCameraLivePipline != null) {
                                xlog("camera live notify notifyType "
                                        + notifyType + " value " + value + " extra " + extra
                                        + " domain " + domain + " desc " + desc);
                                mCameraLivePipline.onCameraLiveNotify(notifyType, value, extra, domain, desc);
                            }
                        }
                    }
                });
            }
        });
        mCameraLive.nativeSetDebug(isDebug());
        mCameraLive.nativeSetOptions(cameraLiveOptions);
        mLivePtsInterval = 1000.0 / mRecordParam.fps / 2.0;
        xlog("camera live fps " + mRecordParam.fps + " interval/2 " + mLivePtsInterval);
        // FPV is set up before any video is written, so the window offsets are ready when the
        // first live frame fixes the SLAM window.
        initFPVSystem();
        mRecordParam = null;
    }

    /**
     * Used when no codec extra data arrived before CameraLive was created.
     */
    private void setAudioConfig() {
        mCameraLive.setAudioConfig(encoderConfig.getAACLevel(), encoderConfig.getSampleRate(),
                encoderConfig.getChannelNum());
    }

    /**
     * Installs the pass-through function: samples go straight to the base class, and the init and
     * deinit hooks do nothing.
     */
    private void emptyMultiviewFunction() {
        mMultiviewTrackFunction = new MultiviewTrackFunction() {
            @Override
            public void onDeinit() {

            }

            @Override
            public void onInit() {

            }

            @Override
            public void onPutSourceSample(VideoSampleGroup sampleGroup) {
                putSuperSourceSample(sampleGroup);
            }
        };
    }

    /**
     * Live thread. Frames inside the SLAM window also go to SLAM, and with mSkipWriteDuringFPV
     * they are freed instead of written. The first frame past the window requests the pose once
     * and ends SLAM input, while a frame before the window only logs. Otherwise the frame is
     * written, and its time is reported on the session thread, which also keeps the first one.
     */
    private void putCameraLiveSample(final VideoSampleGroup sampleGroup) {
        double videoPtsMs = sampleGroup.getMeta().getSrcTsMs();
        if (isDebug()) {
            xlog("putCameraLiveSample videoPtsMs " + DoubleUtil.toBigDecimal(videoPtsMs));
        }
        if (mAlgoFPVSlamSystem != null && !mAlgoGetPose) {
            if (videoPtsMs >= mSlamStartVideoTimestampMs
                    && videoPtsMs <= mSlamEndVideoTimestampMs) {
                mAlgoFPVSlamSystem.inputImage(sampleGroup);
                if (mSkipWriteDuringFPV) {
                    sampleGroup.free();
                    return;
                }
            } else {
                // With a window of 2000 to 17000 ms, a frame at 17033 ms triggers getPose, and
                // that frame is still written.
                if (videoPtsMs > mSlamEndVideoTimestampMs) {
                    mAlgoFPVSlamSystem.getPose();
                    mAlgoGetPose = true;
                } else {
                    xerr(" error fpv videoPtsMs " + videoPtsMs + " mSlamStartVideoTimestampMs "
                            + mSlamStartVideoTimestampMs + " mSlamEndVideoTimestampMs " + mSlamEndVideoTimestampMs);
                }
            }
        }
        mCameraLive.putSample(sampleGroup);
        runOnSessionHandler(new Runnable() {
            @Override
            public void run() {
                if (isDebug()) {
                    xlog(" onRecordTimestampNs " + ((long) (videoPtsMs * 1000000.0)));
                }
                // ms converts to ns by multiplying and truncating; for example, 1033.5 ms becomes
                // 1033500000 ns.
                mSessionCallbacks.onRecordTimestampNs((long) (videoPtsMs * 1000000.0));
                if (firstRecordTimestampNs == -1) {
                    firstRecordTimestampNs = videoPtsMs * 1000000.0;
                }
            }
        });

    }


    public static final class CameraHistogramParam {
        public int renderWidth = 720;
        public int renderHeight = 360;
        public int renderModeType = 11;
    }


    private CameraHistogramParam mCameraHistogramParam;

    @Override
    public final void updateMediaSessionState() {

    }

    /**
     * Works only for a composite root model. It asks for this frame's multiview state, pushes it
     * into the model, and when enabled also pushes the rectangle if one is given. It returns null
     * for any other model, and the source listener ignores the result.
     */
    private MultiviewUpdateInfo updateMultiviewStateInfo(VideoSampleGroup videoSampleGroup) {
        RenderModel rootRenderModel = getRootRenderModel();
        if (rootRenderModel != null) {
            if (rootRenderModel instanceof BMGCompositeRenderModel) {
                boolean enable = false;
                MultiViewRectInfo multiViewRectInfo = null;
                MultiviewUpdateInfo info = new MultiviewUpdateInfo();
                BMGCompositeRenderModel bmgccompositeRenderModel = (BMGCompositeRenderModel) rootRenderModel;
                enable = onMultiViewFrameRender(videoSampleGroup.getMeta());
                if (isDebug()) {
                    xlog("camera preview onMultiViewFrameRender state " + enable);
                }
                bmgccompositeRenderModel.updateMultiViewState(enable);
                if (enable) {
                    multiViewRectInfo = onUpdateMultiViewInfo(videoSampleGroup.getMeta());
                    if (multiViewRectInfo != null) {
                        bmgccompositeRenderModel.updateMultiViewInfo(multiViewRectInfo);
                    }
                    info.mMultiViewRectInfo = multiViewRectInfo;
                } else {
                    info.mMultiViewRectInfo = null;
                }
                info.mState = enable;
                return info;
            }
        }
        return null;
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
     * Returns without building a tracker when the clip has no multiview info or no track info was
     * given. Otherwise it builds a tracking render model from the callback's clip info and
     * initializes CameraPreviewTrack at the track size.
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
        TimeCost initTrackWaterMark = TimeCost.newInstance("initCameraPreviewTrack");
        ClipRenderInfo clipRenderInfo = mCameraPreviewRenderCallback.onGetCameraMultviewTrackClipRenderInfo();
        if (clipRenderInfo == null) {
            throw new IllegalStateException("onGetCameraMultviewTrackClipRenderInfo null");
        }
        RenderModel trackRenderModel = RenderModelUtil.createRootRenderModel(clipRenderInfo, null);
        mCameraPreviewTrack = new CameraPreviewTrack(mMultiviewTrackInfo.ownRenderCycle);
        mCameraPreviewTrack.nativeInit(render, mMultiviewTrackInfo.mTrackWidth,
                mMultiviewTrackInfo.mTrackHeight, 0, trackRenderModel, isDebug());
        if (isDebug()) {
            initTrackWaterMark.cost();
        }
    }

    private boolean isTrackFrame() {
        // The counter advances on every call, before the other checks. With interval 3, calls 0, 3
        // and 6 qualify when both the tracker and the hero track exist.
        boolean track = (mTrackRenderFrameCount++) % mMultiviewTrackInfo.mTrackFpsInterval == 0
                && mCameraPreviewTrack != null
                && mAlgorithmHeroTrack != null;
        return track;
    }

    /**
     * Returns 0 when no tracker exists, otherwise the native handle of the rendered track frame.
     */
    private long cameraPreviewTrackRender(VideoSampleGroup sampleGroup) {
        if (mCameraPreviewTrack == null) {
            return 0;
        }
        final TimeCost cameraPreviewTrackTimeCost = TimeCost.newInstance("cameraPreviewTrackRender");
        long cameraPreviewTrackOutHandle = mCameraPreviewTrack.nativeRender2(sampleGroup);
        if (isDebug()) {
            cameraPreviewTrackTimeCost.cost();
        }
        return cameraPreviewTrackOutHandle;
    }

    private HandlerThread mCameraPreviewTrackHandlerThread;
    private Handler mCameraPreviewTrackHandler;

    private AlgoMonoOnlineStabilizer mAlgoMonoOnlineStabilizer;

    /**
     * Releases and frees the stabilizer under the lock, so feeding and render paths see null
     * afterwards.
     */
    private void stopMonoStabilzierInternal() {
        synchronized (mAlgoMonoSync) {
            if (mAlgoMonoOnlineStabilizer != null) {
                mAlgoMonoOnlineStabilizer.release();
                mAlgoMonoOnlineStabilizer.free();
                mAlgoMonoOnlineStabilizer = null;
            }
        }
    }

    public void updateStabilizerFov(double fov) {
        synchronized (mAlgoMonoSync) {
            if (mAlgoMonoOnlineStabilizer != null) {
                mAlgoMonoOnlineStabilizer.updateFov(fov);
            }
        }
    }

    /**
     * Frame times are queued only while a stabilizer is set, so it must be set before frames
     * arrive for those frames to be fed.
     */
    public void setMonoStabilizer(AlgoMonoOnlineStabilizer monoStabilizer) {
        mAlgoMonoOnlineStabilizer = monoStabilizer;
    }


    /**
     * The caller holds mAlgoMonoSync. Feeds queued frame times in order until the stabilizer
     * refuses one, which stays at the head for the next gyro or exposure update. It then collects
     * any newly mapped times.
     */
    private void feedVideoFramePts() {
        while (!feedVideoPtsNsList.isEmpty()) {
            double videoPtsMs = feedVideoPtsNsList.getFirst();
            if (mAlgoMonoOnlineStabilizer.feedFrame(videoPtsMs)) {
                feedVideoPtsNsList.pop();
            } else {
                break;
            }
        }
        checkMapAvailable();
    }

    /**
     * Pops times in order while the stabilizer has a map for them and sends them to the camera
     * session as one array. A time without a map holds back every later one: with queue 10, 43, 76
     * and maps for 10 and 43, it sends [10, 43] and keeps 76.
     */
    private void checkMapAvailable() {
        LinkedList<Double> mappedVideoPtsNsList = new LinkedList<Double>();
        while (!mappingVideoPtsNsList.isEmpty()) {
            double videoPtsMs = mappingVideoPtsNsList.getFirst();

            if (mAlgoMonoOnlineStabilizer.isMapAvail(videoPtsMs)) {
                mappingVideoPtsNsList.pop();
                mappedVideoPtsNsList.add(videoPtsMs);
            } else {
                break;
            }
        }
        if (mappedVideoPtsNsList.size() > 0) {
            if (isDebug()) {
                xlog(" mappedVideoPtsNsList.size() " + mappedVideoPtsNsList.size());
            }
            double[] videoPtsArray = new double[mappedVideoPtsNsList.size()];
            for (int i = 0; i < videoPtsArray.length; i++) {
                videoPtsArray[i] = mappedVideoPtsNsList.removeFirst();
            }

            mediaSession.setMapVideoPts(videoPtsArray);
        }

    }

    /**
     * Posted to the preview thread, the same thread that queues frame times, so gyro batches and
     * frame times are handled there in arrival order. Each batch may unblock queued frame times.
     */
    public void putGyroData(final AlgoMonoSequenceStabilizerUtil.MonoGyroData[] monoGyroDatas) {
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                synchronized (mAlgoMonoSync) {
                    if (mAlgoMonoOnlineStabilizer != null) {
                        mAlgoMonoOnlineStabilizer.feedGyroData(monoGyroDatas);
                        feedVideoFramePts();
                    }
                }
            }
        });
    }

    /**
     * Works like putGyroData but feeds exposure data, and it may also unblock queued frame times.
     */
    public void putExposureData(final AlgoMonoSequenceStabilizerUtil.MonoExposureData exposureData) {
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                synchronized (mAlgoMonoSync) {
                    if (mAlgoMonoOnlineStabilizer != null) {
                        mAlgoMonoOnlineStabilizer.feedExposure(exposureData);
                        feedVideoFramePts();
                    }
                }
            }
        });
    }

    /**
     * Called on each source update so the stabilizer can refresh its map with the current render.
     */
    private void updateMonoStabilzier() {
        synchronized (mAlgoMonoSync) {
            if (mAlgoMonoOnlineStabilizer != null) {
                if (render != null) {
                    mAlgoMonoOnlineStabilizer.updateMap(render);
                }

            }
        }
    }

    /**
     * Converts ns to ms, so 33366666 ns becomes 33.366666 ms, and adds the time to both queues.
     */
    private void feedVideoPtsForMonoStabilzier(long videoPtsNs) {
        synchronized (mAlgoMonoSync) {
            if (mAlgoMonoOnlineStabilizer != null) {
                double videoPtsMs = videoPtsNs * 1.0 / 1000000;
                mappingVideoPtsNsList.add(videoPtsMs);
                feedVideoPtsNsList.add(videoPtsMs);
            }
        }
    }

    private AlgorithmHeroTrack mAlgorithmHeroTrack;

    /**
     * Unlike startCameraStreamScreenCapture, this queues the capture as a render task and returns
     * before it runs.
     */
    public void startACameraScreenCapture(final int width, final int height, final String path,
                                          final ICameraPreviewScreenCaptureCallback cameraPreviewScreenCaptureCallback) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                HybridRender hybridRender = ACameraPreviewerSessionRender2.this.render;
                if (hybridRender == null) {
                    throw new IllegalStateException("startACameraScreenCapture but render null");
                }
                int ret = CameraPreviewFrameRender.nativeRender2(hybridRender, width, height, path, RENDER_ENCODE_FORMAT_YUV420P, isDebug());
                cameraPreviewScreenCaptureCallback.onCameraPreviewScreenCaptureNotify(ret, path);
            }
        });
    }

    private CameraHistogram mCameraHistogram;

    private boolean mCameraHistogramUpdate;

    /**
     * Render thread. Frees the native histogram and clears its parameters, so startCameraHistogram
     * must be called again before another init.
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

    /**
     * Needs parameters from startCameraHistogram and no existing histogram. The render model
     * copies the stabilizer that mClipRenderInfo holds.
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
        TimeCost initHisWaterMark = TimeCost.newInstance("initCameraHistogram");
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
        mCameraHistogram.nativeInit(render, renderWidth, renderHeight, renderModel, isDebug());
        if (isDebug()) {
            initHisWaterMark.cost();
        }
    }

    /**
     * Stores the new clip info and removes the stabilizer from it and from its nested multiview
     * clip before starting the previewer on it. The live and histogram renderers later copy the
     * stabilizer from this stored info.
     */
    @Override
    public void onClipRenderInfoChangeInternal(ClipRenderInfo clipRenderInfo, boolean modelChange) {
        mClipRenderInfo = clipRenderInfo;
        if (clipRenderInfo != null) {
            clipRenderInfo.setStabilizer(null);
            if (clipRenderInfo.getMultiViewInfo() != null) {
                if (clipRenderInfo.getMultiViewInfo().mClipRenderInfo != null) {
                    clipRenderInfo.getMultiViewInfo().mClipRenderInfo.setStabilizer(null);
                }
            }
            onPreviewerSourceClipStart(clipRenderInfo);
        }
    }

    private void putSuperSourceSample(VideoSampleGroup sampleGroup) {
        super.putSourceSample(sampleGroup);
    }

    /**
     * All source samples pass through the current multiview function, which decides whether they
     * reach the base class.
     */
    @Override
    public void putSourceSample(final VideoSampleGroup sampleGroup) {
        mMultiviewTrackFunction.onPutSourceSample(sampleGroup);
    }

    /**
     * Calls the deinit hook, then stops and joins the track thread. The handler is null
     * afterwards, so later runOnCameraPreviewTrackHandler calls throw and a second call here fails
     * on the null thread.
     */
    private void stopCameraPreviewTrack() {
        mMultiviewTrackFunction.onDeinit();
        mCameraPreviewTrackHandlerThread.quit();
        try {
            mCameraPreviewTrackHandlerThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mCameraPreviewTrackHandlerThread = null;
        mCameraPreviewTrackHandler = null;
    }


    /**
     * Registers, on the preview thread, a session callback that forwards prepared, photo-finished
     * and failure events to the session thread. Decode, fps, cache-progress and completion events
     * are dropped.
     */
    @Override
    public void setSessionCallback() {
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                mediaSession.setSessionCallback(new AMediaSession2.SessionCallback() {
                    @Override
                    public void onDecodeReport(int decodeCount, int timestamp) {

                    }

                    @Override
                    public void onTakePhotoFinsh(final int errorCode, final String fileSavePath) {
                        runOnSessionHandler(new Runnable() {
                            @Override
                            public void run() {
                                mSessionCallbacks.onTakePhotoFinsh(errorCode, fileSavePath);
                            }
                        });
                    }

                    @Override
                    public void onFpsNotify(double fps) {

                    }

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
                    public void onPrepareCacheProgress(int percent) {

                    }

                    @Override
                    public void onComplete(int playedCount) {

                    }

                    @Override
                    public void onFail(final int errorType, final String errorDomain, final String errorDesc) {
                        runOnSessionHandler(new Runnable() {
                            @Override
                            public void run() {
                                mSessionCallbacks.onFail(errorType, errorDomain, errorDesc);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Clearing the output happens at once on the calling thread. Setting a new output happens on
     * the preview thread, after which the bridge's surfaces are handed to the pipeline for the
     * camera to draw into.
     */
    @Override
    public void setFrameOutput(final AMediaSession2.FrameOutput frameOutput) {

        if (frameOutput == null) {
            mediaSession.setFrameOutput(null);
        } else {
            runOnCameraPreviewHandler(new Runnable() {
                @Override
                public void run() {
                    mediaSession.setFrameOutput(frameOutput);
                    mCameraPipelineCallback.onCreateCameraPreviewSurface(mImageReaderBridgeWrap.getSurface());
                }
            });
        }
    }


    /**
     * Only stores the parameters on the render thread; it does not build the histogram.
     */
    public void startCameraHistogram(final CameraHistogramParam histogramParam) {
        addRenderTask(new RenderTask() {
            @Override
            public void doTask() {
                mCameraHistogramParam = histogramParam;
            }
        });
    }

    public void stopCameraHistogram() {
        stopCameraHistogramSync();
    }

    /**
     * Runs inline on the render thread; otherwise it posts a task and waits, so it returns only
     * after the histogram is freed.
     */
    private void stopCameraHistogramSync() {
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


    public static final class GyroSlideInfo {
        public int frameCount = -1;
        public int frameDurationInMS = -1;
        public double fps = 0;
    }

    public static final class FeedVideoPtsInfo {
        public long videoPtsNs;
        public boolean isFeed;
    }

    /**
     * Entry point for recording. The work runs on the live thread, and pose or error results
     * arrive on the given handler.
     */
    public void startRecord(OneStreamPipeline.RecordParam recordParam,
                            ICameraLivePipline cameraLivePipline,
                            FPVParam fpvParam,
                            FPVCallback fpvCallback, Handler handler) {
        onStartLiveInternal(recordParam, cameraLivePipline, fpvParam, fpvCallback, handler);
    }


    private HandlerThread mCameraPreviewHandlerThread;

    private Handler mCameraPreviewHandler;
    private ACameraPipelineCallback mCameraPipelineCallback;


    /**
     * Runs inline when already on the preview thread, which keeps order with queued work, and
     * posts otherwise. It throws once the thread has been torn down.
     */
    private void runOnCameraPreviewHandler(Runnable runable) {
        if (mCameraPreviewHandler == null) {
            throw new IllegalStateException(" mCameraPreviewHandler null ");
        } else {
            if (Looper.myLooper() == mCameraPreviewHandler.getLooper()) {
                runable.run();
            } else {
                mCameraPreviewHandler.post(runable);
            }
        }
    }


    /**
     * Same inline-or-post rule for the live thread. It throws after closeRecord has cleared the
     * handler.
     */
    private void runOnCameraLiveHandler(Runnable runable) {
        if (mCameraLiveHandler == null) {
            throw new IllegalStateException(" mCameraLiveHandler null ");
        } else {
            if (Looper.myLooper() == mCameraLiveHandler.getLooper()) {
                runable.run();
            } else {
                mCameraLiveHandler.post(runable);
            }
        }
    }


    /**
     * Same inline-or-post rule for the track thread. It throws after stopCameraPreviewTrack.
     */
    private void runOnCameraPreviewTrackHandler(Runnable runable) {
        if (mCameraPreviewTrackHandler == null) {
            throw new IllegalStateException(" mCameraPreviewTrackHandler null ");
        } else {
            if (Looper.myLooper() == mCameraPreviewTrackHandler.getLooper()) {
                runable.run();
            } else {
                mCameraPreviewTrackHandler.post(runable);
            }
        }
    }

    private long mRenderCount;

    private long mRenderStartTimeNs;

    /**
     * Debug only. Every countInterval renders it computes fps over the elapsed window: 30 renders
     * in 1000 ms gives 30 * 1000 / 1000 = 30 fps. The first window only records its start time.
     */
    private void notifyFps(int countInterval) {
        if (isDebug()) {
            long current = System.nanoTime();
            if (++mRenderCount % countInterval == 0) {
                if (mRenderStartTimeNs != 0) {
                    double frameIntervalMs = (current - mRenderStartTimeNs) / 1000000.0;
                    double fps = countInterval * 1000 / frameIntervalMs;
                    xlog("camera preview render fps: " + fps);
                    onRenderFpsNotify(fps);
                }
                mRenderStartTimeNs = current;
            }
        }
    }

    public final void start() {

    }

    public final void pause() {

    }

    private ImageReaderBridgeWrap mImageReaderBridgeWrap;


    /**
     * Runs the record teardown on the live thread and waits for it, then stops and joins that
     * thread.
     */
    private void closeRecord() {
        final CountDownLatch closeRecordLatch = new CountDownLatch(1);
        runOnCameraLiveHandler(new Runnable() {
            @Override
            public void run() {
                stopRecordInternal();
                closeRecordLatch.countDown();
            }
        });
        try {
            closeRecordLatch.await();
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
    }

    /**
     * On the preview thread, releases the camera surfaces first, then terminates the camera
     * session and closes the bridge, so images that arrive later are closed unused. It then stops
     * and joins the preview thread.
     */
    private void stopCameraPreview() {
        final CountDownLatch closeCameraPreviewLatch = new CountDownLatch(1);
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
                closeCameraPreviewLatch.countDown();
            }
        });
        try {
            closeCameraPreviewLatch.await();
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
    }

    /**
     * Teardown order is histogram, track thread, preview thread, live thread, then stabilizer. The
     * stabilizer goes last, after the preview thread that feeds it has stopped.
     */
    @Override
    public void terminateSession() {
        stopCameraHistogramSync();
        stopCameraPreviewTrack();
        stopCameraPreview();
        closeRecord();
        stopMonoStabilzierInternal();
    }


    private CameraPreviewTrack mCameraPreviewTrack;


    private CameraLiveRender mCameraLiveRender;


    public ACameraPreviewerSessionRender2(Context context,
                                          ACameraPreviewOptions2 previewOptions,
                                          Callbacks callbacks,
                                          APreviewerRenderCallback renderCallback,
                                          Handler callbackHandler,
                                          ClipRenderInfo clipRenderInfo,
                                          ACameraPipelineCallback cameraPipelineCallback,
                                          MultiviewTrackInfo multiviewTrackInfo,
                                          ACameraPreviewRenderCallback cameraPreviewRenderCallback) {
        this("BMGCameraPreviewerSessionRender",
                context,
                previewOptions,
                callbacks,
                renderCallback, callbackHandler,
                clipRenderInfo,
                cameraPipelineCallback,
                multiviewTrackInfo,
                cameraPreviewRenderCallback);
    }

    /**
     * Starts the preview, live and track threads before anything can post to them. It then
     * installs the per-render listener and the image bridge, and creates the camera session and
     * the pass-through multiview function.
     */
    private ACameraPreviewerSessionRender2(String sessionTag,
                                           Context context,
                                           ACameraPreviewOptions2 previewOptions,
                                           Callbacks callbacks,
                                           APreviewerRenderCallback renderCallback,
                                           Handler callbackHandler,
                                           ClipRenderInfo clipRenderInfo,
                                           ACameraPipelineCallback cameraPipelineCallback,
                                           MultiviewTrackInfo multiviewTrackInfo,
                                           ACameraPreviewRenderCallback cameraPreviewRenderCallback) {
        super(sessionTag, context, callbacks, renderCallback, callbackHandler);
        mCameraPreviewRenderCallback = cameraPreviewRenderCallback;
        mClipRenderInfo = clipRenderInfo;
        mMultiviewTrackInfo = multiviewTrackInfo;
        mCameraPipelineCallback = cameraPipelineCallback;
        mCameraPreviewHandlerThread = new HandlerThread("ACameraPreview");
        mCameraPreviewHandlerThread.start();
        mCameraPreviewHandler = new Handler(mCameraPreviewHandlerThread.getLooper());


        mCameraLiveHandlerThread = new HandlerThread("CameraLive");
        mCameraLiveHandlerThread.start();
        mCameraLiveHandler = new Handler(mCameraLiveHandlerThread.getLooper());

        mCameraPreviewTrackHandlerThread = new HandlerThread("CameraPreviewTrack");
        mCameraPreviewTrackHandlerThread.start();
        mCameraPreviewTrackHandler = new Handler(mCameraPreviewTrackHandlerThread.getLooper());

        setSequenceSourceListener(new ASequenceSource.Listener() {
            @Override
            public void onSequenceSourceUpdate(ASequenceSource source,
                                               VideoSampleGroup sampleGroup,
                                               VideoSampleGroup previewSampleGroup) {
                // For each source update, this ensures a root model exists and updates the
                // multiview and stabilizer state. While a live renderer exists, it renders one
                // live sample, queues it and posts its hand-off to the live thread. Finally it
                // records the frame time and fps.
                if (previewSampleGroup != null) {
                    debugSampleTime("camera preview render sourceUpdate", previewSampleGroup);
                }
                if (render == null) {
                    throw new IllegalStateException("render null when onSequenceSourceUpdate");
                }
                // Starts the previewer from mClipRenderInfo if no root model exists yet.
                if (getRootRenderModel() == null) {
                    if (isDebug()) {
                        xlog("preview render model type " + mClipRenderInfo.getModelType());
                    }
                    onPreviewerSourceClipStart(mClipRenderInfo);
                }

                if (previewSampleGroup != null) {
                    updateMultiviewStateInfo(previewSampleGroup);
                }
                updateMonoStabilzier();


                if (mCameraLiveRender != null) {
                    final TimeCost renderWaterMark = TimeCost.newInstance("camera live native render");
                    // The live output gets its own multiview state and rectangle from the
                    // callback, separate from the preview's.
                    boolean state = mCameraPreviewRenderCallback.onGetCameraLiveMultiviewFrameRender();
                    if (isDebug()) {
                        xlog("camera live multiview state " + state);
                    }
                    MultiViewRectInfo rectInfo = null;
                    if (state) {
                        rectInfo = mCameraPreviewRenderCallback.onGetCameraLiveMultivewRectInfo();
                    }
                    // Returns 0 when no sample was produced, and only non-zero handles are queued.
                    long cameraLiveSampleHandle = mCameraLiveRender.nativeRender2(render, state, rectInfo);

                    long pendingLastSamplePtsNs = -1;
                    if (cameraLiveSampleHandle != 0) {
                        synchronized (mCameraLiveVideoSync) {
                            mCameraLiveVideoSampleList.add(cameraLiveSampleHandle);
                            if (isDebug()) {
                                xlog(" mCameraLiveVideoSampleList size " + mCameraLiveVideoSampleList.size());
                            }
                            // Overflow drops the oldest handles. The pts is cast to long before
                            // multiplying, so it is cut to whole ms: 1234.7 ms gives 1234000000
                            // ns.
                            while (mCameraLiveVideoSampleList.size() > mCameraLivePendingVideoCount) {
                                VideoSampleGroup discardGroup = new VideoSampleGroup(mCameraLiveVideoSampleList.pop());
                                if (discardGroup.getMeta() != null) {
                                    pendingLastSamplePtsNs = (long) discardGroup.getMeta().getSrcTsMs() * 1000000;
                                }
                                discardGroup.free();
                            }
                        }
                        synchronized (mCameraLiveAudioSync) {
                            // Publishes the newest dropped time under the audio lock so the audio
                            // path drops audio older than it.
                            if (pendingLastSamplePtsNs != -1) {
                                xlog("discard camera live video mLastDiscardVideoFramePtsNs" +
                                        mLastDiscardVideoFramePtsNs);
                                mLastDiscardVideoFramePtsNs = pendingLastSamplePtsNs;
                            }
                        }
                        // One task is posted per queued handle, and it takes the oldest one.
                        // Because overflow may already have dropped entries, the task returns if
                        // the list is empty.
                        runOnCameraLiveHandler(new Runnable() {
                            @Override
                            public void run() {
                                long cameraLiveSamplHandle2;
                                synchronized (mCameraLiveVideoSync) {
                                    if (mCameraLiveVideoSampleList.isEmpty()) {
                                        return;
                                    }
                                    cameraLiveSamplHandle2 = mCameraLiveVideoSampleList.pop();
                                }
                                VideoSampleGroup videoSampleGroup = new VideoSampleGroup(cameraLiveSamplHandle2);
                                debugSampleTime("cameraLiveSample", videoSampleGroup);
                                // Without a CameraLive the sample is freed, for example during an
                                // audio record before the first audio frame.
                                if (mCameraLive != null) {
                                    double videoPtsMs = videoSampleGroup.getMeta().getSrcTsMs();
                                    // Frames are freed if no baseline exists yet or if they are
                                    // not after it. With a baseline of 1000 ms, frames at 990 and
                                    // 1000 ms are freed and 1001 ms is kept.
                                    if (mFirstLiveTimestampMs == -1
                                            || videoPtsMs <= mFirstLiveTimestampMs) {
                                        xlog(" skip bad live render video timestamp " + videoPtsMs + " mFirstLiveTimestampMs " +
                                                (mFirstLiveTimestampMs));
                                        videoSampleGroup.free();
                                    } else {
                                        // trace first
                                        if (mLastLiveVideoTimestampMs < 0) {
                                            // The first kept frame anchors the SLAM window:
                                            // offsets 0 and 15000 with a frame at 1001 ms give
                                            // 1001 to 16001 ms.
                                            mLastLiveVideoTimestampMs = videoPtsMs;
                                            mSlamEndVideoTimestampMs = mFPVEndMs + videoPtsMs;
                                            mSlamStartVideoTimestampMs = mFPVStartMs + videoPtsMs;
                                            xlog("first live video pts " +
                                                    ((long) videoPtsMs) + " mSlamStartVideoTimestampMs " +
                                                    (mSlamStartVideoTimestampMs) + " mSlamMaxVideoTimestampMs "
                                                    + ((long) mSlamEndVideoTimestampMs));
                                            putCameraLiveSample(videoSampleGroup);
                                        } else {
                                            // Rate limit of half a frame period. With 16.67 ms, a
                                            // frame 10 ms after the last written one is freed,
                                            // while one 33 ms after is written and becomes the new
                                            // reference.
                                            if (videoPtsMs - mLastLiveVideoTimestampMs >= mLivePtsInterval) {
                                                putCameraLiveSample(videoSampleGroup);
                                                mLastLiveVideoTimestampMs = videoPtsMs;
                                            } else {
                                                xlog(" skip less interval render video timestamp " + videoPtsMs
                                                        + " mLastLiveVideoTimestampMs " + mLastLiveVideoTimestampMs
                                                        + "inteval ( " + (videoPtsMs - mLastLiveVideoTimestampMs) + " < " + mLivePtsInterval + ")");
                                                videoSampleGroup.free();
                                            }
                                        }
                                    }
                                } else {
                                    videoSampleGroup.free();
                                }
                            }
                        });
                    }
                    if (isDebug()) {
                        renderWaterMark.cost();
                    }
                }


                if (previewSampleGroup != null) {
                    mLastFramePtsMs = (long) previewSampleGroup.getMeta().getSrcTsMs();
                }
                notifyFps(30);
            }
        });

        // The bridge delivers one or two matched images per callback on the preview handler. Each
        // delivery is handled on the preview thread, and its images are closed after the hand-off
        // or at once if the bridge is closed.
        mImageReaderBridgeWrap = new ImageReaderBridgeWrap(previewOptions.previewWidth,
                previewOptions.previewHeight,
                previewOptions.maxImageSize, previewOptions.discardImageSize,
                previewOptions.multiviewWidth, previewOptions.multiviewHeight,
                previewOptions.previewMode, previewOptions.preferFormat,
                previewOptions.dualMatchIntervalNs, previewOptions.timeoutMs,
                new ImageReaderBridgeWrap.OnImageAvailableListener() {
                    @Override
                    public void onImageAvailable(final long timestamp, final int format,
                                                 final ImageReaderBridgeWrap.ImageInfo[] imageInfos, int preprocessState) {
                        runOnCameraPreviewHandler(new Runnable() {
                            @Override
                            public void run() {
                                if (mImageReaderBridgeWrap == null
                                        || mImageReaderBridgeWrap.isClosed()) {
                                    for (ImageReaderBridgeWrap.ImageInfo info : imageInfos) {
                                        info.getImage().close();
                                    }
                                    return;
                                } else {
                                    // The frame time is queued for the stabilizer before the
                                    // images go to the camera session.
                                    feedVideoPtsForMonoStabilzier(timestamp);
                                    // format 0: planar YUV images, format 10: hardware buffer images
                                    if (format == 0) {
                                        // Planar images must have exactly three direct plane
                                        // buffers, passed with per-plane strides. One image uses
                                        // putImage, and two images use putImage3.
                                        if (imageInfos.length == 1) {
                                            Image image = imageInfos[0].getImage();
                                            int w = imageInfos[0].getWidth();
                                            int h = imageInfos[0].getHeight();
                                            ByteBuffer[] bufs;
                                            Image.Plane[] planes = image.getPlanes();
                                            bufs = new ByteBuffer[planes.length];
                                            if (planes.length != 3) {
                                                throw new IllegalArgumentException("image reader image plane count: " + planes.length + ", expected 3 ");
                                            }
                                            int[] pixelStrides = new int[planes.length];
                                            int[] rowStrides = new int[planes.length];
                                            for (int planeIndex = 0; planeIndex < planes.length; planeIndex++) {
                                                bufs[planeIndex] = planes[planeIndex].getBuffer();
                                                pixelStrides[planeIndex] = planes[planeIndex].getPixelStride();
                                                rowStrides[planeIndex] = planes[planeIndex].getRowStride();
                                                if (!bufs[planeIndex].isDirect()) {
                                                    throw new IllegalArgumentException("image bytebuffer not direct");
                                                }
                                            }
                                            mediaSession.putImage(timestamp, w, h, bufs, pixelStrides, rowStrides);
                                        } else if (imageInfos.length == 2) {
                                            Image image = imageInfos[0].getImage();
                                            int w = imageInfos[0].getWidth();
                                            int h = imageInfos[0].getHeight();
                                            Image image2 = imageInfos[1].getImage();
                                            int w2 = imageInfos[1].getWidth();
                                            int h2 = imageInfos[1].getHeight();
                                            ByteBuffer[] bufs;
                                            Image.Plane[] planes = image.getPlanes();
                                            bufs = new ByteBuffer[planes.length];
                                            if (planes.length != 3) {
                                                throw new IllegalArgumentException("image reader image plane count: " + planes.length + ", expected 3 ");
                                            }
                                            int[] pixelStrides = new int[planes.length];
                                            int[] rowStrides = new int[planes.length];
                                            for (int planeIndex = 0; planeIndex < planes.length; planeIndex++) {
                                                bufs[planeIndex] = planes[planeIndex].getBuffer();
                                                pixelStrides[planeIndex] = planes[planeIndex].getPixelStride();
                                                rowStrides[planeIndex] = planes[planeIndex].getRowStride();
                                                if (!bufs[planeIndex].isDirect()) {
                                                    throw new IllegalArgumentException("image bytebuffer not direct");
                                                }
                                            }
                                            ByteBuffer[] bufs2;
                                            Image.Plane[] planes2 = image2.getPlanes();
                                            bufs2 = new ByteBuffer[planes.length];
                                            if (planes2.length != 3) {
                                                throw new IllegalArgumentException("image2 reader image plane count: " + planes2.length + ", expected 3 ");
                                            }
                                            int[] pixelStrides2 = new int[planes2.length];
                                            int[] rowStrides2 = new int[planes2.length];
                                            for (int planeIndex = 0; planeIndex < planes2.length; planeIndex++) {
                                                bufs2[planeIndex] = planes2[planeIndex].getBuffer();
                                                pixelStrides2[planeIndex] = planes2[planeIndex].getPixelStride();
                                                rowStrides2[planeIndex] = planes2[planeIndex].getRowStride();
                                                if (!bufs2[planeIndex].isDirect()) {
                                                    throw new IllegalArgumentException("image2 bytebuffer not direct");
                                                }
                                            }
                                            mediaSession.putImage3(timestamp, w, h, bufs, pixelStrides, rowStrides, w2, h2, bufs2, pixelStrides2, rowStrides2);
                                        } else {
                                            throw new IllegalArgumentException(" error imageInfos.length " + imageInfos.length);
                                        }
                                    } else if (format == 10) {
                                        // Hardware-buffer images: a single image is passed only if
                                        // its buffer exists, and a pair is passed only if the
                                        // first buffer exists. The second buffer is passed as
                                        // returned, and other image counts pass nothing.
                                        if (imageInfos.length == 1) {
                                            Image image = imageInfos[0].getImage();
                                            int w = imageInfos[0].getWidth();
                                            int h = imageInfos[0].getHeight();
                                            HardwareBuffer hardwareBuffer = image.getHardwareBuffer();
                                            if (hardwareBuffer != null) {
                                                mediaSession.putImage2(timestamp, w, h, hardwareBuffer);
                                            }
                                        } else if (imageInfos.length == 2) {
                                            Image image = imageInfos[0].getImage();
                                            int w = imageInfos[0].getWidth();
                                            int h = imageInfos[0].getHeight();
                                            HardwareBuffer hardwareBuffer = image.getHardwareBuffer();
                                            Image image2 = imageInfos[1].getImage();
                                            int w2 = imageInfos[1].getWidth();
                                            int h2 = imageInfos[1].getHeight();
                                            HardwareBuffer hardwareBuffer2 = image2.getHardwareBuffer();
                                            if (hardwareBuffer != null) {
                                                mediaSession.putImage4(timestamp, w, h, hardwareBuffer, w2, h2, hardwareBuffer2);
                                            }
                                        }
                                    } else {
                                        throw new IllegalArgumentException(" error format " + format);
                                    }
                                }
                                // Every image is closed after the hand-off. Under Android's Image
                                // contract, its plane buffers are not valid afterwards.
                                for (ImageReaderBridgeWrap.ImageInfo info : imageInfos) {
                                    info.getImage().close();
                                }

                                // The first image reports its time on the session thread as the
                                // first preview time. Later images only log their interval in
                                // debug mode.
                                if (mLastImageReaderVideoNs != -1) {
                                    if (isDebug()) {
                                        long imageReaderNs = timestamp - mLastImageReaderVideoNs;
                                        xlog("image reader frame interval " + (imageReaderNs / 1000000) + " ms ");
                                    }
                                } else {
                                    runOnSessionHandler(new Runnable() {
                                        @Override
                                        public void run() {
                                            xlog(" onFirstPreviewTimestampNs " + timestamp);
                                            mSessionCallbacks.onFirstPreviewTimestampNs(timestamp);
                                        }
                                    });
                                }
                                mLastImageReaderVideoNs = timestamp;

                                // If audio has not set the baseline, a video image sets it on the
                                // live thread, but only once CameraLive exists. The check is
                                // repeated there because audio may set it first.
                                if (mFirstLiveTimestampMs == -1) {
                                    runOnCameraLiveHandler(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mCameraLive != null) {
                                                if (mFirstLiveTimestampMs == -1) {
                                                    mFirstLiveTimestampMs = timestamp / 1000000;
                                                    xlog("no audio ? set first camera live ts(video) " + mFirstLiveTimestampMs + "ms");
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                }, mCameraPreviewHandler);
        mediaSession = new ACameraSession2(context, previewOptions, eglContextGroup);
        emptyMultiviewFunction();
    }

    @Override
    public final void setupRender() {
        super.setupRender();
        updateMediaSessionState();
    }

    /**
     * Runs the multiview function's init hook once the render is prepared.
     */
    @Override
    public void onRenderPrepare(HybridRender hybridRender) {
        mMultiviewTrackFunction.onInit();
    }

    @Override
    public void enableDebug() {
        super.enableDebug();
        runOnCameraPreviewHandler(new Runnable() {
            @Override
            public void run() {
                mediaSession.enableDebug();
            }
        });
        if (mMultiviewTrackInfo != null) {
            if (mMultiviewTrackInfo.mSyncTrack) {
                addRenderTask(new RenderTask() {
                    @Override
                    public void doTask() {
                        AlgorithmHeroTrack track = mAlgorithmHeroTrack;
                    }
                });
            } else {
                runOnCameraPreviewTrackHandler(new Runnable() {
                    @Override
                    public void run() {
                        AlgorithmHeroTrack track = mAlgorithmHeroTrack;
                    }
                });
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////
    //                               Renderer Implementation                                   //
    ////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onClearRenderBefore() {
    }


    @Override
    public void onSessionPaused() {
    }

    @Override
    public void onSessionResume() {

    }

    @Override
    public void onRender() {
        super.onRender();
    }

    /**
     * Samples are never treated as coming from a sub-stream.
     */
    @Override
    public boolean isSampleFromSubStream(VideoSampleGroup group) {
        return false;
    }

}
