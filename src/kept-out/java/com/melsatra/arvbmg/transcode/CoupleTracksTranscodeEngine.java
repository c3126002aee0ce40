/*
 * Transcodes one input into an H.264 video and AAC audio output that carries two video tracks and,
 * optionally, one audio track. Each track is read by its own MediaExtractor and written through
 * one shared QueuedMuxer. start posts transcodeVideo onto the first handler thread, which then
 * runs the whole job in order: it opens the input (a local file descriptor or an http URL), builds
 * the extractors and the muxer, copies rotation and location metadata, creates the track
 * transcoders, runs the step loops, releases everything and reports fail, cancel or complete. The
 * second video track is created, stepped and released on a second handler thread. The first video
 * track and the audio track are stepped together on the first thread. Errors from both threads go
 * into one shared TranscodeError, and most later stages run only while no error has been recorded.
 */
package com.melsatra.arvbmg.transcode;

import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.HandlerThread;

import com.melsatra.arvbmg.util.ADTSParser;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import net.mivivex.androidtranscoder.engine.AudioTrackTranscoder;
import net.mivivex.androidtranscoder.engine.MediaFormatValidator;
import net.mivivex.androidtranscoder.engine.QueuedMuxer;
import net.mivivex.androidtranscoder.engine.TrackTranscoder;
import net.mivivex.androidtranscoder.engine.TranscodeInfo;
import net.mivivex.androidtranscoder.engine.TranscodeMuxer;
import net.mivivex.androidtranscoder.engine.VideoTrackTranscoder;
import net.mivivex.androidtranscoder.utils.ISO6709LocationParser;
import net.mivivex.androidtranscoder.utils.MediaExtractorUtils;

public class CoupleTracksTranscodeEngine extends TranscodeEngineAbstract {
    private static final String TAG = "TranscodeEngine";
    /**
     * Reported once by runPipelines when the trim duration is zero or negative, because no
     * progress ratio can be computed then.
     */
    private static final double PROGRESS_UNKNOWN = -1.0;
    /**
     * Milliseconds slept by a step loop after a pass in which stepPipeline returned false, so the
     * loop does not spin on an idle codec.
     */
    private static final long SLEEP_TO_WAIT_TRACK_TRANSCODERS = 1;
    private static final long PROGRESS_INTERVAL_STEPS = 10;

    /**
     * There are three extractors because each track transcoder needs its own read position in the
     * same input. mExtractor is also used to discover the tracks. mAudioExtractor exists only when
     * audio was requested.
     */
    private MediaExtractor mExtractor;
    private MediaExtractor mVideo2Extractor;
    private MediaExtractor mAudioExtractor;
    private TranscodeMuxer mMuxer;

    /**
     * Equals the trim end minus the trim start, set in setupMetadata. It is the denominator of
     * every progress value.
     */
    private long mDurationUs;
    /**
     * Set through the first video transcoder's callback to the pts of its first frame. Progress
     * for both video and audio is measured from this origin.
     */
    private long mFirstVideoPtsUs;
    /**
     * These hold the last written pts of each track. They are the progress inputs and also the
     * limits that keep video and audio interleaved. Both start at 0.
     */
    private long mLastVideoPtsUs;
    private long mLastAudioPtsUs;

    private TranscodeInfo mTranscodeInfo;
    private EngineCallback mEngineCallback;

    private boolean mDebug;
    /**
     * Volatile because cancel() is called from another thread, and the loops on both handler
     * threads read this flag on each pass.
     */
    private volatile boolean mCancel;
    private boolean mReleased;
    /**
     * Both threads use the same TAG name. The first runs transcodeVideo and steps the first video
     * track and the audio track. The second owns every call on mVideo2TrackTranscoder.
     */
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private HandlerThread mHandlerThread2;
    private Handler mHandler2;

    private int mVideoTrackIndex;
    private MediaFormat mVideoOutputMediaFormat;
    private TrackTranscoder mVideoTrackTranscoder;
    private int mVideo2TrackIndex;
    private TrackTranscoder mVideo2TrackTranscoder;
    private int mAudioTrackIndex;
    private MediaFormat mAudioOutputMediaFormat;
    private TrackTranscoder mAudioTrackTranscoder;

    /**
     * Created on the first error and never cleared. A later error code overwrites an earlier one,
     * and a non-null value makes the next transcodeVideo throw.
     */
    private TranscodeError mTranscodeError;

    /**
     * Both looper threads start here, before any job is given. release (or finalize) is what quits
     * them.
     */
    public CoupleTracksTranscodeEngine() {
        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mHandlerThread2 = new HandlerThread(TAG);
        mHandlerThread2.start();
        mHandler2 = new Handler(mHandlerThread2.getLooper());
    }

    @Override
    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public boolean isDebugOn() {
        return mDebug;
    }

    /**
     * Synchronized because the second handler thread's step loop can record errors while the first
     * thread does. The object is kept, not replaced. For example, -403 followed by -409 leaves
     * getErrorCode returning -409.
     */
    private synchronized TranscodeError setTranscodeError(int errorCode) {
        if (mTranscodeError == null) {
            mTranscodeError = new TranscodeError(errorCode);
        } else {
            mTranscodeError.setErrorCode(errorCode);
        }
        return mTranscodeError;
    }

    @Override
    public void start(final TranscodeInfo transcodeInfo, final EngineCallback engineCallback) {
        // The caller returns at once. The info and callback fields are assigned on the handler
        // thread just before transcodeVideo reads them, so every later use happens on that thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mTranscodeInfo = transcodeInfo;
                mEngineCallback = engineCallback;
                //transcode
                transcodeVideo();
            }
        });
    }

    @Override
    public void cancel() {
        // This only raises the flag. The step loops stop at their next check, and transcodeVideo
        // then deletes the partial output and calls onTranscodeCancel if no error was recorded.
        mCancel = true;
    }

    /**
     * This reads mTranscodeInfo each time. Once setupTrackTranscoders marks the job as having no
     * audio, all later calls return false and runPipelines takes the video-only path.
     */
    private boolean hasAudio() { return !mTranscodeInfo.isNoAudio(); }

    /**
     * Runs on the first handler thread, posted by start. The input and output paths must be
     * non-null or it throws before any callback. It ends with exactly one callback, except when
     * one of these precondition checks throws.
     */
    public void transcodeVideo() {
        String inputPath = mTranscodeInfo.getInputUrl();
        String outputPath = mTranscodeInfo.getOutputUrl();
        if (inputPath == null) {
            throw new NullPointerException("Input path cannot be null.");
        }
        if (outputPath == null) {
            throw new NullPointerException("Output path cannot be null.");
        }
        // Because mTranscodeError is never reset, calling start again on an engine after a failure
        // ends in this exception on the handler thread.
        if (mTranscodeError != null) {
            throw new IllegalArgumentException("transcode error before start " + mTranscodeError.getErrorCode());
        }
        boolean isHttp = false;
        if (inputPath.startsWith("http://") || inputPath.startsWith("https://")) {
            isHttp = true;
        }
        if (!isHttp) {
            // For local input, both cache flags in mTranscodeInfo are cleared before any track
            // transcoder is built from it.
            if (mTranscodeInfo.isAudioCache()) {
                mTranscodeInfo.setAudioCache(false);
            }
            if (mTranscodeInfo.isVideoCache()) {
                mTranscodeInfo.setVideoCache(false);
            }
            //init input stream
            FileInputStream inputStream = null;
            try {
                // The stream must stay open until after the muxer stops. All three extractors and
                // the metadata retriever read through its descriptor, and it is closed only at the
                // end of this branch.
                inputStream  = new FileInputStream(inputPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                mEngineCallback.onTranscodeFail(setTranscodeError(-401));
                return;
            }
            //init input stream fd
            FileDescriptor inputFd = null;
            try {
                // If getFD fails, the stream is closed here, because this path returns early and
                // skips the close below. A close failure records -402, which the -407 recorded
                // next then overwrites before the callback.
                inputFd = inputStream.getFD();
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    setTranscodeError(-402);
                }
                mEngineCallback.onTranscodeFail(setTranscodeError(-407));
                return;
            }
            //init extractor
            mExtractor = new MediaExtractor();
            try {
                // A failure here does not return. It only records an error, which skips the muxer,
                // metadata and pipeline stages and falls through to the release block and
                // onTranscodeFail.
                mExtractor.setDataSource(inputFd);
            } catch (IOException e) {
                e.printStackTrace();
                setTranscodeError(-403);
            }
            //init extractor 2
            mVideo2Extractor = new MediaExtractor();
            try {
                mVideo2Extractor.setDataSource(inputFd);
            } catch (IOException e) {
                e.printStackTrace();
                setTranscodeError(-403);
            }
            //init extractor 3
            if (mTranscodeError == null && hasAudio()) {
                mAudioExtractor = new MediaExtractor();
                try {
                    mAudioExtractor.setDataSource(inputFd);
                } catch (IOException e) {
                    e.printStackTrace();
                    setTranscodeError(-408);
                }
            }

            //init muxer
            if (mTranscodeError == null) {
                try {
                    mMuxer = new TranscodeMuxer(outputPath, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                    setTranscodeError(-404);
                }

                if (mTranscodeError == null) {
                    //setup metadata
                    try {
                        // Besides the orientation and location, this sets mDurationUs, which
                        // runPipelines needs.
                        setupMetadata(inputFd);
                    } catch (Exception e) {
                        new StringBuilder().append("setupMetadata error local inputPath ").append(inputPath);
                        e.printStackTrace();
                        setTranscodeError(-412);
                    }
                    //setup track
                    try {
                        // This call has no error guard, so it runs even after a metadata failure.
                        // The check below still keeps runPipelines and muxer stop from running in
                        // that case.
                        setupTrackTranscoders();
                    } catch (Exception e) {
                        new StringBuilder().append(" setupTrackTranscoders exception ").append(e);
                        e.printStackTrace();
                        setTranscodeError(-409);
                    }
                    //step transcode
                    if (mTranscodeError == null) {
                        // Blocks until the main step loop ends and the second video loop has
                        // counted down its latch, whether by finishing, an error or a cancel.
                        runPipelines();
                        //stop muxer
                        try {
                            // The muxer is stopped only after both step loops have ended, so every
                            // sample that was written precedes stop.
                            mMuxer.stop();
                        } catch (Exception e) {
                            new StringBuilder().append("local muxer stop exception ").append(e);
                            setTranscodeError(-1014);
                        }
                    }
                }
            }
            //close input stream
            try {
                // Closed only after every reader of the descriptor has finished. A failure here
                // still marks the job as failed.
                inputStream.close();
            } catch (IOException e) {
                setTranscodeError(-402);
            }
        } else {
            //http
            HashMap<String, String> headers = new HashMap<>();
            // The header value is built from the three thresholds in order, so for example 1, 5
            // and 30 give "1/5/30". The same map is passed to both video extractors.
            headers.put("x-cache-config",
                    String.format("%d/%d/%d", mTranscodeInfo.getkDefaultLowWaterThreshold(), mTranscodeInfo.getkDefaultHighWaterThreshold(), mTranscodeInfo.getkDefaultKeepAliveS()));
            //init extractor
            mExtractor = new MediaExtractor();
            try {
                mExtractor.setDataSource(inputPath, headers);
            } catch (IOException e) {
                new StringBuilder().append(" video extrator setDataSource error inputPath ").append(inputPath);
                e.printStackTrace();
                setTranscodeError(-403);
            }
            //init extractor 2
            mVideo2Extractor = new MediaExtractor();
            try {
                mVideo2Extractor.setDataSource(inputPath, headers);
            } catch (IOException e) {
                e.printStackTrace();
                setTranscodeError(-403);
            }
            if (mTranscodeError == null && hasAudio()) {
                //init audio extractor
                mAudioExtractor = new MediaExtractor();
                try {
                    mAudioExtractor.setDataSource(inputPath);
                } catch (IOException e) {
                    new StringBuilder().append(" audio extrator setDataSource error inputPath ").append(inputPath);
                    e.printStackTrace();
                    setTranscodeError(-408);
                }
            }
            //init muxer
            if (mTranscodeError == null) {
                try {
                    mMuxer = new TranscodeMuxer(outputPath, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                    setTranscodeError(-404);
                }

                if (mTranscodeError == null) {
                    //setup metadata
                    try {
                        // The String overload opens its own retriever with an empty header map
                        // rather than the cache-config headers.
                        setupMetadata(inputPath);
                    } catch (Exception e) {
                        new StringBuilder().append("http setupMetadata error inputPath ").append(inputPath);
                        e.printStackTrace();
                        setTranscodeError(-412);
                    }
                    if (mTranscodeError == null) {
                        //setup track
                        try {
                            setupTrackTranscoders();
                        } catch (Exception e) {
                            new StringBuilder().append("http setupTrackTranscoders exception ").append(e);
                            e.printStackTrace();
                            setTranscodeError(-409);
                        }
                        //stepPipeline
                        if (mTranscodeError == null) {
                            runPipelines();
                            //stop muxer
                            try {
                                // This stop records a different code from the local branch (-1013
                                // rather than -1014), so the two cases can be told apart.
                                mMuxer.stop();
                            } catch (Exception e) {
                                new StringBuilder().append("http muxer stop exception ").append(e);
                                setTranscodeError(-1013);
                            }
                        }
                    }
                }
            }
        }
        //release resources
        try {
            // Transcoders are released before the extractors they read from. The second video
            // transcoder is released on its own thread and waited for. All of these releases share
            // one try block, so a RuntimeException from one skips the releases after it and
            // records -413.
            if (mVideoTrackTranscoder != null) {
                mVideoTrackTranscoder.release();
                mVideoTrackTranscoder = null;
            }
            releaseVideo2TrackTranscoder();
            if (mAudioTrackTranscoder != null) {
                mAudioTrackTranscoder.release();
                mAudioTrackTranscoder = null;
            }
            if (mExtractor != null) {
                mExtractor.release();
                mExtractor = null;
            }
            if (mVideo2Extractor != null) {
                mVideo2Extractor.release();
                mVideo2Extractor = null;
            }
            if (mAudioExtractor != null) {
                mAudioExtractor.release();
                mAudioExtractor = null;
            }
        } catch (RuntimeException e) {
            setTranscodeError(-413);
        }
        //send callback
        if (mTranscodeError != null) {
            //release muxer
            try {
                if (mMuxer != null) {
                    mMuxer.release();
                    mMuxer = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mEngineCallback.onTranscodeFail(mTranscodeError);
        } else {
            //release muxer
            try {
                if (mMuxer != null) {
                    mMuxer.release();
                    mMuxer = null;
                }
            } catch (RuntimeException e) {
                setTranscodeError(-406);
            }
            //send callback
            if (mTranscodeError != null) {
                mEngineCallback.onTranscodeFail(mTranscodeError);
            } else {
                if (mCancel) {
                    //cancel
                    File outputFile = new File(mTranscodeInfo.getOutputUrl());
                    if (outputFile.exists()) {
                        if (!outputFile.delete()) {
                            new StringBuilder().append("cancel delete ").append(mTranscodeInfo.getOutputUrl()).append(" fail");
                        }
                    }
                    mEngineCallback.onTranscodeCancel();
                } else {
                    //complete
                    mEngineCallback.onTranscodeComplete();
                }
            }
        }
    }

    /**
     * The second video transcoder is released on its own handler thread, so it is freed on the
     * same thread that created and stepped it. This waits for that Runnable, so it is finished
     * before the extractors are released.
     */
    private void releaseVideo2TrackTranscoder() {
        final CountDownLatch releaseLatch = new CountDownLatch(1);
        mHandler2.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mVideo2TrackTranscoder != null) {
                        mVideo2TrackTranscoder.release();
                        mVideo2TrackTranscoder = null;
                    }
                } finally {
                    releaseLatch.countDown();
                }
            }
        });
        try {
            // If the wait is interrupted, the stack trace is printed and the method returns
            // without waiting for the release Runnable.
            releaseLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * This variant is never posted by start. Its http branch creates no second video extractor, so
     * the seek of mVideo2Extractor in setupTrackTranscoders would run on null.
     */
    public void transcodeVideo2() {
        String inputPath = mTranscodeInfo.getInputUrl();
        String outputPath = mTranscodeInfo.getOutputUrl();
        if (inputPath == null) {
            throw new NullPointerException("Input path cannot be null.");
        }
        if (outputPath == null) {
            throw new NullPointerException("Output path cannot be null.");
        }
        if (mTranscodeError != null) {
            throw new IllegalArgumentException("transcode error before start " + mTranscodeError.getErrorCode());
        }
        boolean isHttp = false;
        if (inputPath.startsWith("http://") || inputPath.startsWith("https://")) {
            isHttp = true;
        }
        if (!isHttp) {
            // Unlike transcodeVideo, only the video cache flag is cleared here. The audio cache
            // flag is left as it was.
            if (mTranscodeInfo.isVideoCache()) {
                mTranscodeInfo.setVideoCache(false);
            }
            //init input stream
            FileInputStream inputStream = null;
            try {
                inputStream  = new FileInputStream(inputPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                mEngineCallback.onTranscodeFail(setTranscodeError(-401));
                return;
            }
            //init input stream fd
            FileDescriptor inputFd = null;
            try {
                inputFd = inputStream.getFD();
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    setTranscodeError(-402);
                }
                mEngineCallback.onTranscodeFail(setTranscodeError(-407));
                return;
            }
            //init extractor
            mExtractor = new MediaExtractor();
            try {
                mExtractor.setDataSource(inputFd);
            } catch (IOException e) {
                e.printStackTrace();
                setTranscodeError(-403);
            }
            //init extractor 2
            mVideo2Extractor = new MediaExtractor();
            try {
                mVideo2Extractor.setDataSource(inputFd);
            } catch (IOException e) {
                e.printStackTrace();
                setTranscodeError(-403);
            }
            //init extractor 3
            if (mTranscodeError == null && hasAudio()) {
                mAudioExtractor = new MediaExtractor();
                try {
                    mAudioExtractor.setDataSource(inputFd);
                } catch (IOException e) {
                    e.printStackTrace();
                    setTranscodeError(-408);
                }
            }

            //init muxer
            if (mTranscodeError == null) {
                try {
                    mMuxer = new TranscodeMuxer(outputPath, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                    setTranscodeError(-404);
                }

                if (mTranscodeError == null) {
                    //setup metadata
                    try {
                        setupMetadata(inputFd);
                    } catch (Exception e) {
                        new StringBuilder().append("setupMetadata error local inputPath ").append(inputPath);
                        e.printStackTrace();
                        setTranscodeError(-412);
                    }
                    //setup track
                    try {
                        setupTrackTranscoders();
                    } catch (Exception e) {
                        new StringBuilder().append(" setupTrackTranscoders exception ").append(e);
                        e.printStackTrace();
                        setTranscodeError(-409);
                    }
                    //step transcode
                    if (mTranscodeError == null) {
                        runPipelines();
                        //stop muxer
                        try {
                            mMuxer.stop();
                        } catch (Exception e) {
                            new StringBuilder().append("local muxer stop exception ").append(e);
                            setTranscodeError(-1014);
                        }
                    }
                }
            }
            //close input stream
            try {
                inputStream.close();
            } catch (IOException e) {
                setTranscodeError(-402);
            }
        } else {
            //http
            HashMap<String, String> headers = new HashMap<>();
            headers.put("x-cache-config",
                    String.format("%d/%d/%d", mTranscodeInfo.getkDefaultLowWaterThreshold(), mTranscodeInfo.getkDefaultHighWaterThreshold(), mTranscodeInfo.getkDefaultKeepAliveS()));
            //init extractor
            mExtractor = new MediaExtractor();
            try {
                mExtractor.setDataSource(inputPath, headers);
            } catch (IOException e) {
                new StringBuilder().append(" video extrator setDataSource error inputPath ").append(inputPath);
                e.printStackTrace();
                setTranscodeError(-403);
            }
            // In this branch the audio extractor is opened without the cache-config header map
            // built above.
            if (mTranscodeError == null && hasAudio()) {
                //init audio extractor
                mAudioExtractor = new MediaExtractor();
                try {
                    mAudioExtractor.setDataSource(inputPath);
                } catch (IOException e) {
                    new StringBuilder().append(" audio extrator setDataSource error inputPath ").append(inputPath);
                    e.printStackTrace();
                    setTranscodeError(-408);
                }
            }
            //init muxer
            if (mTranscodeError == null) {
                try {
                    mMuxer = new TranscodeMuxer(outputPath, 0);
                } catch (IOException e) {
                    e.printStackTrace();
                    setTranscodeError(-404);
                }

                if (mTranscodeError == null) {
                    //setup metadata
                    try {
                        setupMetadata(inputPath);
                    } catch (Exception e) {
                        new StringBuilder().append("http setupMetadata error inputPath ").append(inputPath);
                        e.printStackTrace();
                        setTranscodeError(-412);
                    }
                    if (mTranscodeError == null) {
                        //setup track
                        try {
                            setupTrackTranscoders();
                        } catch (Exception e) {
                            new StringBuilder().append("http setupTrackTranscoders exception ").append(e);
                            e.printStackTrace();
                            setTranscodeError(-409);
                        }
                        //stepPipeline
                        if (mTranscodeError == null) {
                            runPipelines();
                            //stop muxer
                            try {
                                mMuxer.stop();
                            } catch (Exception e) {
                                new StringBuilder().append("http muxer stop exception ").append(e);
                                setTranscodeError(-1013);
                            }
                        }
                    }
                }
            }
        }
        //release resources
        try {
            if (mVideoTrackTranscoder != null) {
                mVideoTrackTranscoder.release();
                mVideoTrackTranscoder = null;
            }
            releaseVideo2TrackTranscoder();
            if (mAudioTrackTranscoder != null) {
                mAudioTrackTranscoder.release();
                mAudioTrackTranscoder = null;
            }
            if (mExtractor != null) {
                mExtractor.release();
                mExtractor = null;
            }
            if (mVideo2Extractor != null) {
                mVideo2Extractor.release();
                mVideo2Extractor = null;
            }
            if (mAudioExtractor != null) {
                mAudioExtractor.release();
                mAudioExtractor = null;
            }
        } catch (RuntimeException e) {
            setTranscodeError(-413);
        }
        //send callback
        if (mTranscodeError != null) {
            //release muxer
            try {
                if (mMuxer != null) {
                    mMuxer.release();
                    mMuxer = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mEngineCallback.onTranscodeFail(mTranscodeError);
        } else {
            //release muxer
            try {
                if (mMuxer != null) {
                    mMuxer.release();
                    mMuxer = null;
                }
            } catch (RuntimeException e) {
                setTranscodeError(-406);
            }
            //send callback
            if (mTranscodeError != null) {
                mEngineCallback.onTranscodeFail(mTranscodeError);
            } else {
                if (mCancel) {
                    //cancel
                    File outputFile = new File(mTranscodeInfo.getOutputUrl());
                    if (outputFile.exists()) {
                        if (!outputFile.delete()) {
                            new StringBuilder().append("cancel delete ").append(mTranscodeInfo.getOutputUrl()).append(" fail");
                        }
                    }
                    mEngineCallback.onTranscodeCancel();
                } else {
                    //complete
                    mEngineCallback.onTranscodeComplete();
                }
            }
        }
    }

    /**
     * Reads orientation and location from the same descriptor the extractors use. A null or
     * non-numeric rotation throws NumberFormatException and is skipped, which leaves the muxer's
     * orientation unset. Other exceptions propagate to transcodeVideo, which records -412.
     */
    private void setupMetadata(FileDescriptor inputFd) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(inputFd);

        String rotationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        try {
            new StringBuilder().append(" rotate ").append(rotationString);
            mMuxer.setOrientationHint(Integer.parseInt(rotationString));
        } catch (NumberFormatException e) {
            // skip
        }

        String locationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
        if (locationString != null) {
            // The location string is parsed as ISO 6709. When the parser returns null, the muxer
            // gets no location.
            float[] location = new ISO6709LocationParser().parse(locationString);
            if (location != null) {
                mMuxer.setLocation(location[0], location[1]);
            } else {
                new StringBuilder().append("Failed to parse the location metadata: ").append(locationString);
            }
        }
        try {
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Duration comes from the trim window, not from the file. For example, a start of 2000000
        // and an end of 7000000 give 5000000 us. An end at or before the start gives a duration of
        // zero or less, and runPipelines then reports PROGRESS_UNKNOWN.
        mDurationUs = mTranscodeInfo.getEndTimeUs() - mTranscodeInfo.getStartTimeUs();
        new StringBuilder().append("Duration (us): ").append(mDurationUs);
    }

    /**
     * Same steps as the descriptor overload, but opened by path with an empty header map. Here the
     * retriever is released after mDurationUs is set rather than before.
     */
    private void setupMetadata(String inputPath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        HashMap<String, String> emptyHeader = new HashMap<>();
        mediaMetadataRetriever.setDataSource(inputPath, emptyHeader);

        String rotationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        try {
            new StringBuilder().append(" rotate ").append(rotationString);
            mMuxer.setOrientationHint(Integer.parseInt(rotationString));
        } catch (NumberFormatException e) {
            // skip
        }

        String locationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
        if (locationString != null) {
            float[] location = new ISO6709LocationParser().parse(locationString);
            if (location != null) {
                mMuxer.setLocation(location[0], location[1]);
            } else {
                new StringBuilder().append("Failed to parse the location metadata: ").append(locationString);
            }
        }
        mDurationUs = mTranscodeInfo.getEndTimeUs() - mTranscodeInfo.getStartTimeUs();
        new StringBuilder().append("Duration (us): ").append(mDurationUs);
        try {
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the single encoder format used by both video transcoders. The input format appears
     * only in the debug text, and every output value comes from mTranscodeInfo.
     */
    private void createVideoOutputFormat(MediaFormat inputFormat) {
        if (isDebugOn()) {
            new StringBuilder().append(" input video format ").append(inputFormat.toString());
        }

        final String MIME_TYPE = "video/avc";
        MediaFormat outputFormat = MediaFormat.createVideoFormat(MIME_TYPE,
                mTranscodeInfo.getOutputWidth(), mTranscodeInfo.getOutputHeight());
        outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, mTranscodeInfo.getVideoBitrate());
        outputFormat.setFloat(MediaFormat.KEY_FRAME_RATE, (float)mTranscodeInfo.getOutputFps());
        outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, mTranscodeInfo.getIFrameInterval());
        // COLOR_FormatSurface means the encoder takes its input frames from a Surface, not from
        // byte buffers.
        outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        outputFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
        outputFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel1);
        outputFormat.setInteger(MediaFormat.KEY_COLOR_RANGE, MediaFormat.COLOR_RANGE_FULL);
        // The color standard tag is BT.709 when isSupport709 is true, and BT.601 NTSC otherwise.
        // The range is full in both cases.
        if (mTranscodeInfo.isSupport709()) {
            outputFormat.setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT709);
        } else {
            outputFormat.setInteger(MediaFormat.KEY_COLOR_STANDARD, MediaFormat.COLOR_STANDARD_BT601_NTSC);
        }

        if (isDebugOn()) {
            new StringBuilder().append(" output video format ").append(outputFormat.toString());
        }
        mVideoOutputMediaFormat = outputFormat;
    }

    /**
     * Derives the AAC LC output format from the input track. When the input lacks a key, defaults
     * are used: 1 channel, 48000 Hz, 128000 bps and a 1024-sample frame.
     */
    public void createAudioOutputFormat(MediaFormat inputFormat) {
        if (isDebugOn()) {
            new StringBuilder().append(" input audio format ").append(inputFormat.toString());
        }

        int channelCount = 1;
        if (inputFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT) && inputFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            channelCount = inputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        }
        int sampleRate = 48000;
        if (inputFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE) && inputFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
            sampleRate = inputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        }
        int bitrate = 128 * 1000;
        if (inputFormat.containsKey(MediaFormat.KEY_BIT_RATE) && inputFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
            bitrate = inputFormat.getInteger(MediaFormat.KEY_BIT_RATE);
        }

        int audioFrameSize = 1024;
        // When audio info is set, the requested channel count and sample rate are used only if
        // they do not exceed the input's. The requested bitrate and frame size are always used.
        // For example, an input of 2 ch at 44100 with a request of 1 ch at 48000 yields 1 ch at
        // 44100.
        if (mTranscodeInfo.isAudioInfoSet()) {
            if (mTranscodeInfo.getAudioChannelCount() <= channelCount) {
                channelCount = mTranscodeInfo.getAudioChannelCount();
            } else {
                new StringBuilder().append(" error audio channel count (").append(mTranscodeInfo.getAudioChannelCount()).append(" > ").append(channelCount).append(")");
            }
            if (mTranscodeInfo.getAudioSampleRate() <= sampleRate) {
                sampleRate = mTranscodeInfo.getAudioSampleRate();
            } else {
                new StringBuilder().append(" error audio samplerate (").append(mTranscodeInfo.getAudioSampleRate()).append(" > ").append(sampleRate).append(")");
            }
            if (mTranscodeInfo.getAudioBitrate() <= bitrate) {
                //nothing
            } else {
                new StringBuilder().append(" error audio bitrate (").append(mTranscodeInfo.getAudioBitrate()).append(" > ").append(bitrate).append(")");
            }
            bitrate = mTranscodeInfo.getAudioBitrate();
            audioFrameSize = mTranscodeInfo.getAudioFrameSize();
        }
        // The final values are written back into mTranscodeInfo, the same object handed to the
        // audio transcoder below.
        mTranscodeInfo.setAudioInfo(sampleRate, channelCount, bitrate, audioFrameSize);
        MediaFormat outputFormat = MediaFormat.createAudioFormat(
                "audio/mp4a-latm", sampleRate, channelCount);
        outputFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        if (isDebugOn()) {
            new StringBuilder().append(" output audio format ").append(outputFormat.toString());
        }
        mAudioOutputMediaFormat = outputFormat;
    }

    /**
     * Finds up to two video tracks and the first audio track on mExtractor. Indexes 0 and 1 of the
     * video lists are read without a size check, so the input must hold two video tracks. All
     * transcoders write through one QueuedMuxer.
     */
    private void setupTrackTranscoders() {
        long cutFrom = mTranscodeInfo.getStartTimeUs();
        long cutTo = mTranscodeInfo.getEndTimeUs();
        final MediaExtractorUtils.MultiTrackResult multiTrackResult = MediaExtractorUtils.getMultiVideoAndFirstAudioTrack(
                mExtractor, 2);
        QueuedMuxer queuedMuxer = new QueuedMuxer(mMuxer, new QueuedMuxer.Listener() {
            @Override
            public void onDetermineOutputFormat(MediaFormat outputFormat) {
                //get output format
                MediaFormatValidator.validateVideoOutputFormat(outputFormat);
                if (mAudioTrackTranscoder != null) {
                    MediaFormatValidator.validateAudioOutputFormat(mAudioTrackTranscoder.getDeterminedFormat());
                }
            }
        });

        // With no audio track in the input, the job is switched to no-audio. From then on hasAudio
        // is false and any audio extractor already opened goes unused until release.
        if (multiTrackResult.mAudioTrackIndex < 0) {
            if (mTranscodeInfo.isNoAudio() == false) {
                mTranscodeInfo.setNoAudio(true);
            }
        }
        queuedMuxer.setNoAudio(mTranscodeInfo.isNoAudio());

        //index
        mVideoTrackIndex = multiTrackResult.mVideoTrackIndex.get(0);
        //out format
        createVideoOutputFormat(multiTrackResult.mVideoTrackFormat.get(0));
        //track tranocder
        mVideoTrackTranscoder = new VideoTrackTranscoder(mExtractor, mVideoTrackIndex,
                mVideoOutputMediaFormat, queuedMuxer, mTranscodeInfo, true, QueuedMuxer.SampleType.VIDEO);
        mVideoTrackTranscoder.setup();
        mVideoTrackTranscoder.setDebug(isDebugOn());
        //callback
        ((VideoTrackTranscoder) mVideoTrackTranscoder).setVideoTrackTrancoderCallback(new VideoTrackTranscoder.VideoTrackTrancoderCallback() {
            @Override
            public void onFirstFramePtsUs(long firstFramePtsUs) {
                mFirstVideoPtsUs = firstFramePtsUs;
            }
        });

        //video 2
        mHandler2.post(new Runnable() {
            @Override
            public void run() {
                mVideo2TrackTranscoder = new VideoTrackTranscoder(mVideo2Extractor, multiTrackResult.mVideoTrackIndex.get(1),
                        mVideoOutputMediaFormat, queuedMuxer, mTranscodeInfo, true, QueuedMuxer.SampleType.VIDEO2);
                mVideo2TrackTranscoder.setup();
                mVideo2TrackTranscoder.setDebug(isDebugOn());
            }
        });

        if (hasAudio()) {
            //adts
            int adtsRet = ADTSParser.checkIsAdts(mTranscodeInfo.getInputUrl());
            new StringBuilder().append(" checkIsAdts ret ").append(adtsRet);
            switch (adtsRet) {
                case 1:
                    mTranscodeInfo.setAudioAdts(true);
                    break;
                case 0:
                    mTranscodeInfo.setAudioAdts(false);
                    break;
                default:
                    new StringBuilder().append(" checkIsAdts error ret ").append(adtsRet);
                    break;
            }
            //index
            mAudioTrackIndex = multiTrackResult.mAudioTrackIndex;
            //out format
            createAudioOutputFormat(multiTrackResult.mAudioTrackFormat);
            //track transcoder
            mAudioTrackTranscoder = new AudioTrackTranscoder(mAudioExtractor,
                    mAudioTrackIndex, mAudioOutputMediaFormat, queuedMuxer, mTranscodeInfo, true);
            //trim time
            mAudioTrackTranscoder.setTrimTime(cutFrom, cutTo);
            mAudioTrackTranscoder.setup();
            mAudioTrackTranscoder.setDebug(isDebugOn());
        }

        // The seeks come after the transcoders are set up. SEEK_TO_PREVIOUS_SYNC lands on the sync
        // sample at or before cutFrom, so decoding starts at a key frame. A negative cutFrom skips
        // seeking and reads from the start.
        if (cutFrom >= 0) {
            mExtractor.seekTo(cutFrom, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            mVideo2Extractor.seekTo(cutFrom, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            if (hasAudio()) {
                mAudioExtractor.seekTo(cutFrom, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
        }
    }

    /**
     * Gives the fraction of the trim duration written since the first video frame. For example, a
     * first pts of 1000000, a written pts of 3500000 and a duration of 5000000 give 0.5. The
     * result can be below 0 or above 1, and callers clamp only the top with Math.min.
     */
    private double getProgress(long writtenPresentationTimeUs) {
        return (double) (writtenPresentationTimeUs - mFirstVideoPtsUs) / mDurationUs;
    }

    /**
     * The second video track is stepped on mHandler2 with no pts limit. The first video track,
     * plus audio when present, is stepped on the calling thread. A latch makes this method wait
     * for the second loop before returning.
     */
    private void runPipelines() {
        //check duration
        if (mDurationUs <= 0) {
            new StringBuilder().append("error duration ").append(mDurationUs);
            mEngineCallback.onTranscodeProgress(PROGRESS_UNKNOWN);
        }
        //check has audio
        if (hasAudio()) {
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            mHandler2.post(new Runnable() {
                @Override
                public void run() {
                    // The loop ends on cancel, on finish, on a step exception or on an interrupted
                    // sleep. countDown follows the loop, so each of these exits releases the
                    // waiting thread.
                    while (!mCancel && !(mVideo2TrackTranscoder.isFinished())) {
                        boolean end = true;
                        try {
                            end = mVideo2TrackTranscoder.stepPipeline(Long.MAX_VALUE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTranscodeError(-410);
                            new StringBuilder().append(" only video step to break e ").append(e);
                            break;
                        }
                        if (!end) {
                            try {
                                Thread.sleep(SLEEP_TO_WAIT_TRACK_TRANSCODERS);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                setTranscodeError(-405);
                                break;
                            }
                        }
                    }
                    countDownLatch.countDown();
                }
            });
            boolean videoEnd = true;
            boolean audioEnd = true;
            // Runs until both tracks report finished, or until cancel, an exception or an
            // interrupt breaks out.
            while (!mCancel && !(mVideoTrackTranscoder.isFinished() && mAudioTrackTranscoder.isFinished())) {
                // each track may only advance up to the other track's last written pts
                long audioPtsLimit = mAudioTrackTranscoder.isFinished() ? Long.MAX_VALUE : mLastAudioPtsUs;
                long videoPtsLimit = mVideoTrackTranscoder.isFinished() ? Long.MAX_VALUE : mLastVideoPtsUs;
                try {
                    videoEnd = mVideoTrackTranscoder.stepPipeline(audioPtsLimit);
                } catch (Exception e) {
                    e.printStackTrace();
                    setTranscodeError(-410);
                    new StringBuilder().append(" video step to break e ").append(e);
                    break;
                }
                try {
                    audioEnd = mAudioTrackTranscoder.stepPipeline(videoPtsLimit);
                } catch (Exception e) {
                    e.printStackTrace();
                    setTranscodeError(-411);
                    new StringBuilder().append(" audio step to break e ").append(e);
                    break;
                }
                // When neither track made progress, the loop sleeps and skips the progress update,
                // then retries.
                if (!videoEnd && !audioEnd) {
                    try {
                        Thread.sleep(SLEEP_TO_WAIT_TRACK_TRANSCODERS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        setTranscodeError(-405);
                        break;
                    }
                    continue;
                }
                if (mDurationUs > 0) {
                    // Progress is reported only when a written pts changed. It is the mean of the
                    // two clamped fractions; for example, video at 0.6 and audio at 0.4 give 0.5.
                    if ((mVideoTrackTranscoder.getWrittenPresentationTimeUs() != mLastVideoPtsUs) || (mAudioTrackTranscoder.getWrittenPresentationTimeUs() != mLastAudioPtsUs)) {
                        mLastVideoPtsUs = mVideoTrackTranscoder.getWrittenPresentationTimeUs();
                        mLastAudioPtsUs = mAudioTrackTranscoder.getWrittenPresentationTimeUs();
                        double progress = ((Math.min(1.0, getProgress(mLastVideoPtsUs)) + Math.min(1.0, getProgress(mLastAudioPtsUs))) / 2);
                        mEngineCallback.onTranscodeProgress(progress);
                    }
                } else {
                    mLastVideoPtsUs = mVideoTrackTranscoder.getWrittenPresentationTimeUs();
                    mLastAudioPtsUs = mAudioTrackTranscoder.getWrittenPresentationTimeUs();
                }
            }
            try {
                // Waits for the second video loop. An interrupt returns without recording an
                // error.
                countDownLatch.await();
            } catch (InterruptedException e) {
                return;
            }
        } else {
            // Video-only path. The same second-track loop runs on mHandler2, and here the first
            // video track is stepped with no pts limit.
            final CountDownLatch countDownLatch = new CountDownLatch(1);
            mHandler2.post(new Runnable() {
                @Override
                public void run() {
                    while (!mCancel && !(mVideo2TrackTranscoder.isFinished())) {
                        boolean end = true;
                        try {
                            end = mVideo2TrackTranscoder.stepPipeline(Long.MAX_VALUE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            setTranscodeError(-410);
                            new StringBuilder().append(" only video step to break e ").append(e);
                            break;
                        }
                        if (!end) {
                            try {
                                Thread.sleep(SLEEP_TO_WAIT_TRACK_TRANSCODERS);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                setTranscodeError(-405);
                                break;
                            }
                        }
                    }
                    countDownLatch.countDown();
                }
            });
            boolean videoEnd = true;
            while (!mCancel && !(mVideoTrackTranscoder.isFinished())) {
                try {
                    videoEnd = mVideoTrackTranscoder.stepPipeline(Long.MAX_VALUE);
                } catch (Exception e) {
                    e.printStackTrace();
                    setTranscodeError(-410);
                    new StringBuilder().append(" only video step to break e ").append(e);
                    break;
                }
                if (!videoEnd) {
                    try {
                        Thread.sleep(SLEEP_TO_WAIT_TRACK_TRANSCODERS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        setTranscodeError(-405);
                        break;
                    }
                    continue;
                }
                if (mDurationUs > 0) {
                    if (mVideoTrackTranscoder.getWrittenPresentationTimeUs() != mLastVideoPtsUs) {
                        mLastVideoPtsUs = mVideoTrackTranscoder.getWrittenPresentationTimeUs();
                        double progress;
                        // Once the track has finished, exactly 1.0 is reported, even if the pts
                        // fraction falls short of it.
                        if (mVideoTrackTranscoder.isFinished()) {
                            progress = 1.0;
                        } else {
                            progress = Math.min(1.0, getProgress(mLastVideoPtsUs));
                        }
                        mEngineCallback.onTranscodeProgress(progress);
                    }
                }
            }
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    public void release() {
        // mHandlerThread is quit and joined here, and mHandlerThread2 is quit as well. The
        // mReleased flag keeps repeated calls, including the one from finalize, from running
        // twice.
        if (!mReleased) {
            mReleased = true;
            // After this block, mHandler is null, so a later start call can no longer post work.
            if (mHandlerThread != null) {
                mHandlerThread.quit();
                try {
                    mHandlerThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mHandlerThread = null;
                mHandler = null;
            }
            mHandlerThread2.quit();
        }
    }

    @Override
    public void finalize() {
        release();
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
