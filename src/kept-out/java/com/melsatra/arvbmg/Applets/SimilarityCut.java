/*
 * Wraps a native similarity-cut detector built from a model path, which is either given directly
 * or chosen from model ID paths. FeedFrame runs native frame feeding on a new thread and records
 * the callback. That callback then receives progress, and finally an error code together with the
 * shared CacheData. CacheData holds a URL, a table from frame index to time, and five buckets of
 * integer pairs for frame cuts plus five for backups. After each result the buckets are emptied,
 * while output videos and error URLs stay in fields that their getters read.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.arvbmg.scenemodelutil.ModelIDPath;
import com.melsatra.arvbmg.scenemodelutil.SceneModelMatcher;
import com.melsatra.arvbmg.util.SerializablePair;
import com.melsatra.graphicpath.render.util.Stabilizer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class SimilarityCut extends BMGNativeObjectRef {
    /**
     * One instance is reused across runs; GetResultByCallBack empties its buckets after each
     * result unless setCacheData has replaced it.
     */
    private CacheData cacheData = new CacheData();
    private OutputVideo[] outputVideos;
    private String[] errorUrls;
    private SimilarityCutCallback callback;

    public static class FeedFrameConfig {
        public String url;
        public String offset;
        public Stabilizer stabilizer;
        public boolean is_flow_state_online;
        public double fps;
        public int height;
        public int width;
        public float yFov_rad;
        public float distance;
        public String cache_dir;
        public boolean debug;

        private Stabilizer getStabilizer() {
            return stabilizer;
        }
    }

    public static class OutputVideo {
        public String url;
        public double start_ms;
        public double end_ms;
    }

    public static class CacheData implements Serializable {
        private String url = "";
        private double[] index_to_time;
        /**
         * The constructor creates exactly five inner lists, and no method removes them, so indexes
         * given to the add helpers must be 0 to 4.
         */
        private ArrayList<ArrayList<SerializablePair<Integer, Integer>>> frame_cuts_list = new ArrayList<>();
        private ArrayList<ArrayList<SerializablePair<Integer, Integer>>> frame_cuts_list_backup = new ArrayList<>();

        public CacheData() {
            for (int i = 0; i < 5; i++) {
                frame_cuts_list.add(new ArrayList<>());
                frame_cuts_list_backup.add(new ArrayList<>());
            }
        }

        /**
         * Empties the inner lists but keeps all five, so later adds at indexes 0 to 4 still work.
         */
        public void clearArrayList() {
            for (int i = 0; i < 5; i++) {
                frame_cuts_list.get(i).clear();
                frame_cuts_list_backup.get(i).clear();
            }
        }

        /**
         * Boxes the two ints into a SerializablePair and appends it to bucket index; an index
         * outside 0 to 4 throws IndexOutOfBoundsException.
         */
        private void addFrameCutsListItem(int index, int item1, int item2) {
            SerializablePair<Integer, Integer> serializablePair = new SerializablePair<Integer, Integer>(Integer.valueOf(item1), Integer.valueOf(item2));
            frame_cuts_list.get(index).add(serializablePair);
        }

        private void addFrameCutsListBackupItem(int index, int item1, int item2) {
            SerializablePair<Integer, Integer> serializablePair = new SerializablePair<Integer, Integer>(Integer.valueOf(item1), Integer.valueOf(item2));
            frame_cuts_list_backup.get(index).add(serializablePair);
        }

        private void setUrl(String url) {
            this.url = url;
        }

        private void setIndex_to_time(double[] index_to_time) {
            this.index_to_time = index_to_time;
        }
    }

    private void setOutputVideos(OutputVideo[] outputVideos) {
        this.outputVideos = outputVideos;
    }

    private void setErrorUrls(String[] outputErrros) {
        this.errorUrls = outputErrros;
    }

    private void setCacheData(CacheData cacheData) {
        this.cacheData = cacheData;
    }
    private CacheData getCacheData() { return cacheData; };

    private void GetProgressByCallBack(double progress) {
        this.callback.onProgress(progress);
    }

    /**
     * The callback receives the live cacheData, whose buckets are cleared as soon as it returns,
     * so it must copy any pairs it wants to keep.
     */
    private void GetResultByCallBack(int errorCode) {
        this.callback.onResult(errorCode, cacheData);
        cacheData.clearArrayList();
    }

    /**
     * Null until setOutputVideos has stored a value.
     */
    public OutputVideo[] getOutputVideos() {
        return outputVideos;
    }

    public String[] getErrorUrls() {
        return errorUrls;
    }

    @Deprecated
    public SimilarityCut(String modelPath) {
        super(nativeSimilarityCutInit(modelPath), "SimilarityCut");
    }

    private static native long nativeSimilarityCutInit(String modelPath);

    public SimilarityCut(ModelIDPath[] modelIDPathList) {
        super(SimilarityCut.wrapModelIDPathListConstruct(modelIDPathList), "SimilarityCut");
    }

    /**
     * A null array throws NullPointerException in Arrays.asList. Copying into a new ArrayList
     * means changes SceneModelMatcher makes to the list do not reach the caller's array. When
     * matchScene(4, ...) returns true, the model path of the list's first entry is used; otherwise
     * null is passed to nativeSimilarityCutInit.
     */
    private static long wrapModelIDPathListConstruct(ModelIDPath[] modelIDPathList) {
        ArrayList<ModelIDPath> arrayList = new ArrayList<>(Arrays.asList(modelIDPathList));
        String modelPath = SceneModelMatcher.matchScene(4, arrayList) ? new String(arrayList.get(0).modelPath) : null;
        return SimilarityCut.nativeSimilarityCutInit(modelPath);
    }

    public native int Detect();

    public native void Cancel();

    public native int AddCut2Buffer(CacheData cacheData);

    /**
     * Returns at once. The callback is assigned on the worker thread just before feeding starts,
     * so progress and the result for this run go to it. Because the callback field belongs to the
     * instance, a later FeedFrame call replaces it for any results still pending.
     */
    public void FeedFrame(FeedFrameConfig feedFrameConfig, SimilarityCutCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SimilarityCut.this.callback = callback;
                SimilarityCut.this.nativeSimilarityCutFeedFrame(feedFrameConfig);
            }
        }).start();
    }

    private native void nativeSimilarityCutFeedFrame(FeedFrameConfig frameFrameConfig);
}
