/*
 * Runnable that loads one asset's extra data into a Work's shared per-slot arrays, indexed by
 * getExtraDataSlot(index), and returns the outcome through a caller-supplied array, since run
 * returns nothing. Indices that map to the same slot reuse one completed load.
 */
package app.media.extra;

import android.os.SystemClock;

import app.camera.asset.MediaAssetInfo;
import app.media.extra.EmptyExtraData;

import com.melsatra.graphicpath.render.source.Asset;
import com.melsatra.insta360.basemedia.log.MediaLogger;
import com.melsatra.insta360.basemedia.model.work.Work;

public class ExtraDataLoadTask implements Runnable {
    /**
     * Output holder; only element 0 is written, with the load result.
     */
    public final boolean[] results;
    public final int index;
    public final Asset asset;
    public final Work work;

    public ExtraDataLoadTask(Work work, boolean[] results, int index, Asset asset) {
        this.work = work;
        this.results = results;
        this.index = index;
        this.asset = asset;
    }

    // Loads the extra data of the given slot only once; results[0] reports whether it is available.
    @Override
    public void run() {
        if (!work.isValid()) {
            // An invalid work reports failure without touching the per-slot arrays.
            results[0] = false;
        } else {
            if (!work.extraDataLoaded[work.getExtraDataSlot(index)]) {
                MediaLogger log = Work.LOGGER;
                log.d("loadExtraDataInner " + index + " before " + work.getIdenticalKey(index));
                long startTime = SystemClock.uptimeMillis();
                MediaAssetInfo mediaAssetInfo = work.createAssetInfo(index, asset);
                results[0] = work.loadAssetInfo(mediaAssetInfo, true);
                long endTime = SystemClock.uptimeMillis();
                log.d("loadExtraDataInner " + index + " after " + work.getIdenticalKey(index));
                log.i("loadExtraDataInner " + index + (results[0] ? " success" : " fail") + ", cost time " + (endTime - startTime) + "ms");
                // The info and an empty state are stored even on failure, but the loaded flag
                // follows the result, so a failed slot is retried on the next run.
                work.assetInfos[work.getExtraDataSlot(index)] = mediaAssetInfo;
                work.extraDataStates[work.getExtraDataSlot(index)] = new EmptyExtraData();
                work.extraDataLoaded[work.getExtraDataSlot(index)] = results[0];
            } else {
                results[0] = true;
            }
        }
    }
}
