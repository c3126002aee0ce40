/*
 * Native applet wrapper that is set up through init with a SelfieStickRemoveInfo (input video, two
 * model paths, export settings, a time range and view parameters) and then run with process.
 * Progress arrives through calls to ProgressNotifier, which forwards each update to the
 * IProgressNotifier most recently set with setNotifier and drops it when none is set.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.arvbmg.exporter.BMGExportInfo;

public class SelfieStickRemove extends NativeBaseApplet {

    private static final String TAG = "com.melsatra.arvbmg.Applets.SelfieStickRemove";

    /**
     * Unless set otherwise, the view uses a vertical field of view of 50 degrees (about 0.8727
     * rad), a sphere radius of 1.0, scales of 1.0 and zero render yaw and pitch.
     */
    public static class SelfieStickRemoveInfo {
        public String input_video_url;
        public String seg_model_path;
        public String inpainting_model_path;
        public BMGExportInfo export_info;
        public int src_fps;
        // 0 default
        public int startTimeMs;
        // 0 default
        public int endTimeMs;

        //unit sphere default 1.0
        public double sphereRadius = 1.0;
        public double distance = 0.0;
        public double camVerticalFovRad = Math.toRadians(50.0);
        public double heightWidthRatio = 1.0;
        // 放大倍数
        public double xScale = 1.0;
        public double yScale = 1.0;

        public double renderYaw = 0;
        public double renderPitch = 0;

        public double autoFov = 0;
    }

    public interface IProgressNotifier {
        void onProgressNotify(double progress, int status);
    }

    private native static long nativeCreateSelfieStickRemoveObject();

    public SelfieStickRemove() {
        super(nativeCreateSelfieStickRemoveObject(), "SelfieStickRemove");
    }

    private native int nativeInit(SelfieStickRemoveInfo info);

    public int init(SelfieStickRemoveInfo info) {
        return nativeInit(info);
    }

    private native void nativeProcess();

    private IProgressNotifier notifier;

    /**
     * Copying the field into a local means that a setNotifier(null) on another thread between the
     * null check and the call cannot cause a NullPointerException.
     */
    public void ProgressNotifier(double progress, int status) {
        IProgressNotifier notifier = this.notifier;
        if (notifier != null) {
            notifier.onProgressNotify(progress, status);
        }
    }

    @Override
    public void process() {
        nativeProcess();
    }

    public void setNotifier(IProgressNotifier notifier) {
        this.notifier = notifier;
    }
}
