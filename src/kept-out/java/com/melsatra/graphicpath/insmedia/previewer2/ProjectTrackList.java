/*
 * Wraps a native track list: the Java object holds a native handle through NativeObjectRef, and
 * every query is a native call. A caller sets a PreviewerSource, then reads the total duration and
 * per-clip end times, or maps between timeline time and a clip's source time. Both mapping methods
 * return small result objects, or null when the native side reports failure.
 */
package com.melsatra.graphicpath.insmedia.previewer2;

import com.melsatra.graphicpath.insmedia.InsMediaLibsLoader;
import com.melsatra.insbase.nativeref.NativeObjectRef;

public class ProjectTrackList extends NativeObjectRef {

    static {
        InsMediaLibsLoader.load();
    }

    private static native long createNativeWrap();

    public ProjectTrackList() {
        this(createNativeWrap());
    }

    /**
     * Adopts an existing native handle; the no-argument constructor first creates one natively and
     * then delegates here.
     */
    public ProjectTrackList(long nativeWrap) {
        super(nativeWrap, "ProjectTrackList");
    }

    public native String getBuildErrorDesc();

    private native boolean nativeSetSource(PreviewerSource pwSource);

    public boolean setSource(PreviewerSource pwSource) {
        return nativeSetSource(pwSource);
    }

    public native double getDurationMs();

    public native double getClipEndTimeMsExcludeEndCutscenes(int clipIndex);

    private native boolean nativeMapMediaTimeToSrcTime(
            double mediaTimeMs,
            int[] clipIndex,
            double[] clipSrcTimeMs,
            double[] clipSrcProgressTimeMs,
            double[] repeatMediaTimeOffsetMs);

    /**
     * Native code writes its four outputs into slot 0 of each one-element array. They are copied
     * into a new SrcPosition only when the native call returns true; on false the method returns
     * null and builds no object.
     */
    public SrcPosition mapMediaTimeToSrcTime(double mediaTimeMs) {
        int[] clipIndex = new int[1];
        double[] clipSrcTimeMs = new double[1];
        double[] clipSrcProgressTimeMs = new double[1];
        double[] repeatMediaTimeOffsetMs = new double[1];
        if (!nativeMapMediaTimeToSrcTime(mediaTimeMs, clipIndex, clipSrcTimeMs, clipSrcProgressTimeMs, repeatMediaTimeOffsetMs)) {
            return null;
        }

        SrcPosition result = new SrcPosition();
        result.clipIndex = clipIndex[0];
        result.clipSrcTimeMs = clipSrcTimeMs[0];
        result.clipSrcProgressTimeMs = clipSrcProgressTimeMs[0];
        result.repeatMediaTimeOffsetMs = repeatMediaTimeOffsetMs[0];

        return result;
    }

    private native boolean nativeMapSrcTimeToMediaTime(int clipIndex, double clipSrcTimeMs, double[] mediaTimeMs);

    /**
     * Uses the same one-element out-array pattern as the method above, with a single output value,
     * and returns null on native failure.
     */
    public MediaPosition mapSrcTimeToMediaTime(int clipIndex, double clipSrcTimeMs) {
        double[] mediaTimeMs = new double[1];
        if (!nativeMapSrcTimeToMediaTime(clipIndex, clipSrcTimeMs, mediaTimeMs)) {
            return null;
        }

        MediaPosition result = new MediaPosition();
        result.mediaTimeMs = mediaTimeMs[0];

        return result;
    }

    public static class SrcPosition {
        public int clipIndex;
        public double clipSrcTimeMs;
        public double clipSrcProgressTimeMs;
        public double repeatMediaTimeOffsetMs;
    }


    public static class MediaPosition {
        public double mediaTimeMs;
    }

}
