/*
 * Wraps a native resource manager built from Info, which holds a sticker directory, cache
 * directory, frame rate and start time. As a ResourceManagerInterface it receives the current
 * filter list and sample metadata. It picks out the FlashingGraffitiFilter and passes it with that
 * metadata to native code. Init forwards to native code and returns its boolean.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.render.filter.FlashingGraffitiFilter;
import com.melsatra.graphicpath.insmedia.common.MediaSampleMeta;
import com.melsatra.graphicpath.render.filter.FilterObject;
import com.melsatra.insbase.nativeref.NativeObjectRef;

import java.util.ArrayList;

public class FlashingGraffitiResourceManager extends NativeObjectRef implements ResourceManagerInterface {

    public static class Info {
        public String sticker_dir;
        public String cache_dir;
        public double fps;
        /**
         * Defaults to 0, so processing starts at the beginning unless the caller sets a start
         * time.
         */
        public double start_time_ms = 0;
    }

    public FlashingGraffitiResourceManager(Info info) {
        super(nativeFlashingGraffitiResourceManager(info), "FlashingGraffitiResourceManager");
    }

    public boolean Init() {
        return nativeInit();
    }

    @Override
    public void updateFilter(ArrayList<FilterObject> filters, MediaSampleMeta _meta) {
        // The scan stops at the first match, so a list [other, FG1, FG2] forwards only FG1.
        FlashingGraffitiFilter forwardFilter = null;
        if (filters != null && filters.size() > 0) {
            for (FilterObject filter : filters) {
                if (filter instanceof FlashingGraffitiFilter) {
                    forwardFilter = (FlashingGraffitiFilter)filter;
                    break;
                }
            }
        }
        // A null list, an empty list or a list with no matching filter leaves native state
        // untouched for this sample.
        if (forwardFilter != null) {
            nativeUpdateFilter(forwardFilter, _meta);
        } else {
            String info = " no FlashingGraffitiFilter found filter size ";
            if(filters != null){
                info += filters.size();
            }
        }
    }

    private static native long nativeFlashingGraffitiResourceManager(Info info);

    private native boolean nativeInit();

    private native void nativeUpdateFilter(FlashingGraffitiFilter filter, MediaSampleMeta _meta);
}
