/*
 * Drives an asynchronous native panorama auto-clip job. The main constructor creates the native
 * object, marks it for manual freeing, and stores a callback plus an Android Handler. init rejects
 * an empty source list and otherwise passes the config, the whole list and the first source's
 * VideoAsset to native code; start then begins the work. The private onNotify, onProgress and
 * onFinishResult methods post each event as a Runnable to the Handler, so the callback runs on the
 * Handler's thread rather than the calling thread.
 */
package com.melsatra.arvbmg.aieditor.panorama;

import android.os.Handler;

import com.melsatra.arvbmg.common.TrackerSequence;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.render.source.VideoAsset;
import com.melsatra.insbase.arlog.Log;

import java.util.List;

public class AutoClipPano extends BMGNativeObjectRef {

    private final static String TAG = "AutoClipPano";
    private Handler mHandler;

    private AutoClipPanoCallback mAutoClipPanoCallback;
    private static native long nativeCreateObj();

    /**
     * Runs in this order: create the native object, require a manual free, then store the callback
     * and Handler. release() is what calls free().
     */
    public AutoClipPano(AutoClipPanoCallback autoClipPanoCallback,  Handler handler) {
        this(nativeCreateObj());
        setRequireFreeManually();
        mAutoClipPanoCallback = autoClipPanoCallback;
        mHandler = handler;
    }

    /**
     * An instance built from a raw pointer has no callback or Handler set and skips
     * setRequireFreeManually.
     */
    public AutoClipPano(long nativePtr) {
        super(nativePtr, "AutoClipPano");
    }

    public int init(AutoClipPanoConfig config, List<AutoClipDataSource> dataSourceList) {
        // An empty list logs an error and returns -1 without calling native code; a null list
        // throws NullPointerException at isEmpty.
        if (dataSourceList.isEmpty()) {
            Log.e(TAG, "dataSource list is empty");
            return -1;
        }
        // Only element 0's videoAsset is passed separately; with three sources, for example, the
        // asset of the first one goes in as the third argument.
        return nativeInit(config, dataSourceList, dataSourceList.get(0).videoAsset);
    }


    public void start() {
        nativeStart();
    }

    public void release() {
        // The native release runs before the base handle is freed.
        nativeRelease();
        free();
    }

    private native int nativeInit(AutoClipPanoConfig config, List<AutoClipDataSource> dataSourceList, VideoAsset videoAsset);

    private native void nativeStart();

    private native void nativeRelease();

    private void onNotify(int type, int subType, int errorCode, String videoIdentifier, String errorInfo) {
        // The parameters are captured by the Runnable and delivered later on the Handler's thread,
        // not inside this call.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAutoClipPanoCallback.onNotify(AutoClipPano.this, type, subType, errorCode, videoIdentifier, errorInfo);
            }
        });
    }

    private void onProgress(double progress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAutoClipPanoCallback.onProgress(AutoClipPano.this, progress);
            }
        });
    }

    private void onFinishResult(AutoClipPanoFilm autoClipPanoFilm) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mAutoClipPanoCallback.onFinishResult(AutoClipPano.this, autoClipPanoFilm);
            }
        });
    }


    /**
     * Output, cache and debug paths plus the feature model path, all read by the native init.
     */
    public static final class AutoClipPanoConfig {
        public String outputJsonPath;
        public String outputAdjustableJsonPath;
        public String cacheOutputDir;
        public String debugOutputDir;
        public String featureModelPath;
        public boolean debugOn;
    }

    /**
     * Describes one source video: its identifier, URLs, decoder options, four kinds of tracker
     * sequences, and the VideoAsset that init uses from the first entry.
     */
    public static final class AutoClipDataSource {
        public String sourceVidIdentifier;
        public String[] urls;
        public int mjpegDownloadSampling;
        public boolean copyHwAccel;
        public boolean enableX264Decoder;

        public List<TrackerSequence> multiTargetSequence;
        public List<TrackerSequence> heroSequences;
        public List<TrackerSequence> directionSequences;
        public List<TrackerSequence> saliencySequences;

        public VideoAsset videoAsset;
    }

    /**
     * Type codes: 0 for progress and -1 for failure.
     */
    public static final class AutoClipPanoNotifyType {
        public static final int PROGRESS = 0;

        public final static int FAIL = -1;
    }

    public interface AutoClipPanoCallback {

        void onNotify(AutoClipPano autoClipPano, int type, int subType, int errorCode, String videoIdentifier, String extraInfo);

        void onProgress(AutoClipPano autoClipPano, double progress);

        void onFinishResult(AutoClipPano autoClipPano, AutoClipPanoFilm film);
    }
}
