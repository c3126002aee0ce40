/*
 * Wraps a native manager built from an Info that names the cache directory, the segmented video
 * and the background source. Init prepares the manager. For each media sample, updateFilter finds
 * the sky segmentation filter among the active filter objects and lets native code update it with
 * that sample's metadata.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.render.filter.SkySegmentationV2Filter;
import com.melsatra.graphicpath.insmedia.common.MediaSampleMeta;
import com.melsatra.graphicpath.render.filter.FilterObject;
import com.melsatra.insbase.nativeref.NativeObjectRef;

import java.util.ArrayList;

public class SkySegmentationV2ResourceManager extends NativeObjectRef implements ResourceManagerInterface {

    public SkySegmentationV2ResourceManager(Info info) {
        super(nativeSkySegmentationV2ResourceManager(info), "SkySegmentationV2ResourceManager");
    }

    private static native long nativeSkySegmentationV2ResourceManager(Info info);

    public boolean Init() {
        return nativeInit();
    }

    @Override
    public void updateFilter(ArrayList<FilterObject> filterObjects, MediaSampleMeta mediaSampleMeta) {
        SkySegmentationV2Filter skySegmentationV2Filter = null;
        // Only the first SkySegmentationV2Filter is used and any later ones are ignored; a null or
        // empty list skips the search.
        if (filterObjects != null && filterObjects.size() > 0) {
            for (FilterObject filterObject : filterObjects) {
                if (filterObject instanceof SkySegmentationV2Filter) {
                    skySegmentationV2Filter = (SkySegmentationV2Filter) filterObject;
                    break;
                }
            }
        }
        // without a SkySegmentationV2Filter there is nothing to update
        if (skySegmentationV2Filter != null) {
            nativeUpdateFilter(skySegmentationV2Filter, mediaSampleMeta);
        }
    }

    private native boolean nativeInit();

    private native void nativeUpdateFilter(SkySegmentationV2Filter skySegmentationV2Filter, MediaSampleMeta mediaSampleMeta);

    public static class Info {
        public String cache_dir; // 用来缓存中间过程
        public String binary_url; // 分割后的视频
        public String bg_url;
        public double fps;
        public boolean is_panorama;
        /**
         * Defaults to starting at zero milliseconds.
         */
        public double start_time_ms = 0;
    }
}
