/*
 * Wraps a native resource manager that is created from an Info record holding a frame rate, a
 * start time and a cache directory. updateFilter looks through the filter list for a
 * RoadFlowFilter and passes the first one it finds, together with the sample metadata, to native
 * code.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.render.filter.RoadFlowFilter;
import com.melsatra.graphicpath.insmedia.common.MediaSampleMeta;
import com.melsatra.graphicpath.render.filter.FilterObject;
import com.melsatra.insbase.nativeref.NativeObjectRef;

import java.util.ArrayList;

public class RoadFlowResourceManager extends NativeObjectRef implements ResourceManagerInterface {

    /**
     * Read by native code when the manager is built; start_time_ms defaults to 0.0, while fps and
     * cache_dir keep their Java defaults of 0.0 and null until they are set.
     */
    public static class Info {

        public double fps;

        public double start_time_ms = 0.0;

        public String cache_dir;
    }

    private static native long nativeRoadFlowResourceManager(Info info);

    private native boolean nativeInit();

    private native void nativeUpdateFilter(RoadFlowFilter filter,MediaSampleMeta meta);

    public RoadFlowResourceManager(Info info) {
        // The native object is created before the superclass constructor runs, because its handle
        // is the first argument to super.
        super(nativeRoadFlowResourceManager(info),"RaodFlowResourceManager");
    }

    public boolean Init() {
        return nativeInit();
    }

    @Override
    public void updateFilter(ArrayList<FilterObject> filters, MediaSampleMeta meta){
        RoadFlowFilter filter = null;
        // Only the first RoadFlowFilter in list order is used and later ones are ignored; a null
        // or empty list leaves filter null, so no native call is made.
        if (filters != null && filters.size() >0){
            for (FilterObject temp:filters){
                if (temp instanceof RoadFlowFilter){
                    filter = (RoadFlowFilter) temp;
                    break;
                }
            }
        }
        if (filter != null) {
            nativeUpdateFilter(filter, meta);
        } else {
            new StringBuilder().append(" no RoadFlowFilter found filter size ").append(filters != null ? filters.size() : "");
        }
    }

}
