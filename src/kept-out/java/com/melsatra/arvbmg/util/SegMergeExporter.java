/*
 * Wraps a native exporter object. The constructor creates it natively and hands the handle to
 * BMGNativeObjectRef. start passes the input files and output prefix to nativeStart, and per-clip
 * progress reaches the listener given to start.
 */
package com.melsatra.arvbmg.util;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

import java.util.ArrayList;

public class SegMergeExporter extends BMGNativeObjectRef {
    public static class InputFile {
        public String input_path;
        public double start_ms;
        public double end_ms;
        public ArrayList<Double> goal_times;
    }

    public SegMergeExporter() {
        super(nativeCreateObj(), "SegMergeExporter");
    }

    public interface StatusListener {
        void OnOneClipDone(int iClip, int numClips, int iClipSaved);
    }


    /**
     * Forwards progress to the listener stored by start, and does nothing when none is set.
     */
    public void OnOneClipDone(int iClip, int numClips, int iClipSaved) {
        if (status_listener_ != null) {
            status_listener_.OnOneClipDone( iClip,  numClips,  iClipSaved);
        }
    }

    private StatusListener status_listener_ = null;

    /**
     * The listener is replaced before the empty check, so an empty array still resets it; the
     * method then returns -1 without calling nativeStart.
     */
    public int start(InputFile[] input_files, String output_prefix, StatusListener listener) {
        status_listener_ = listener;
        if (input_files.length == 0) {
            return -1;
        }

        return nativeStart(input_files, output_prefix);
    }

    protected boolean mReleased = false;

    /**
     * mReleased makes later calls return early, so free() runs only on the first call.
     */
    public void release() {
        if (mReleased) {
            return;
        }

        free();
        mReleased = true;
    }

    public static native long nativeCreateObj();
    public native int nativeStart(InputFile[] videos, String output_prefix);
}
