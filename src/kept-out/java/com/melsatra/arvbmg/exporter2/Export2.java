/*
 * Base class for a native-backed export job that owns its native handle and forwards lifecycle
 * events to a Java callback. Each event method, such as onProgress or onError, re-posts its event
 * onto the Handler supplied with the callback, so the callback runs on that Handler's thread. The
 * cancel, interrupt, debug and release calls go straight to native methods on this instance.
 * Static helpers pick an output format code from a GetExportFormatInfo2: they return 0 for the
 * cases decided in Java and ask native code otherwise.
 */
package com.melsatra.arvbmg.exporter2;

import android.os.Handler;

import com.melsatra.arvbmg.previewer.ClipRenderInfo;
import com.melsatra.arvbmg.render.filter.NativeGlListner;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;

public abstract class Export2 extends BMGNativeObjectRef {
    private static final String TAG = "Export2";

    /**
     * Holds the last value passed to setDebug; it is never read back from native code.
     */
    protected boolean mDebug;
    /**
     * Set only at the end of release, and checked by both release and finalize.
     */
    protected boolean mReleased;
    protected Handler mCBHandler;
    protected Export2StateCallback mStateCallback;
    protected NativeGlListner mNativeGlListner;

    public Export2(long nativePtr, String name) {
        super(nativePtr, name);
        setRequireFreeManually();
    }

    /**
     * Both values are needed, because every event method silently drops the event when either the
     * callback or the Handler is null; passing nulls turns event delivery off.
     */
    public void setStateCallback(Export2StateCallback cb, Handler cbHandler) {
        mCBHandler = cbHandler;
        mStateCallback = cb;
    }

    public void setNativeGlListener(NativeGlListner nativeGlListner) {
        mNativeGlListner = nativeGlListner;
    }

    /**
     * Copies both fields into locals first, so a setStateCallback on another thread between the
     * null check and the post cannot make the posted Runnable run a null callback. The event
     * methods below use the same pattern.
     */
    public void onProgress(final double progress) {
        final Export2StateCallback cb = mStateCallback;
        final Handler handler = mCBHandler;
        if (cb != null && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onProgress(progress);
                }
            });
        }
    }

    public void onError(final int error, final String error_domain, final String description) {
        final Export2StateCallback cb = mStateCallback;
        final Handler handler = mCBHandler;
        if (cb != null && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(error, error_domain, description);
                }
            });
        }
    }

    public void onComplete() {
        final Export2StateCallback cb = mStateCallback;
        final Handler handler = mCBHandler;
        if (cb != null && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onComplete();
                }
            });
        }
    }

    public void onCancel() {
        final Export2StateCallback cb = mStateCallback;
        final Handler handler = mCBHandler;
        if (cb != null && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onCancel();
                }
            });
        }
    }

    public void onInterrupt() {
        final Export2StateCallback cb = mStateCallback;
        final Handler handler = mCBHandler;
        if (cb != null && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onInterrupt();
                }
            });
        }
    }

    public void onInfoNotify(final int type, final String infomation, final String infomation_domain) {
        final Export2StateCallback cb = mStateCallback;
        final Handler handler = mCBHandler;
        if (cb != null && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onInfoNotify(type, infomation, infomation_domain);
                }
            });
        }
    }

    public void onResumeableError(final int error, final String error_domain, final String description) {
        final Export2StateCallback cb = mStateCallback;
        final Handler handler = mCBHandler;
        if (cb != null && handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    cb.onResumeableError(error, error_domain, description);
                }
            });
        }
    }

    public void cancel() {
        nativeCancel();
    }

    public void interrupt() {
        nativeInterrupt();
    }

    /**
     * Makes release idempotent: the first call frees native state through nativeRelease and then
     * the base class free, and later calls return at once. mReleased is set only after both steps,
     * so if either step throws, a later call tries again.
     */
    public void release() {
        if (mReleased) return;
        nativeRelease();
        free();
        mReleased = true;
    }

    public boolean isDebug() {
        return mDebug;
    }

    /**
     * Stores the flag for isDebug and also passes it to native code.
     */
    public void setDebug(boolean debug) {
        mDebug = debug;
        nativeSetDebug(debug);
    }

    /**
     * Throws if the object was never released, so release must be called explicitly before the
     * object becomes unreachable. When it was released, the release call below returns at once
     * because of the mReleased guard.
     */
    @Override
    public void finalize() throws Throwable {
        if (!mReleased) {
            // 如果没有释放就finalize说明出问题,要反编译找出为何在finalize检查前对象没有被释放,释放机制有什么问题
            throw new IllegalStateException(getName() + " not release before finalize ");
        }
        release();
        super.finalize();
    }

    private native void nativeCancel();

    private native void nativeInterrupt();

    private native void nativeRelease();

    private native void nativeSetDebug(boolean debug);

    /**
     * Returns 0, the same value as ExportFormat2.FMT_YUV_I420, whenever x264 encoding is enabled.
     * Only otherwise does native code choose a format from the export width and height.
     */
    public static int getExportFormat(GetExportFormatInfo2 getExportFormatInfo) {
        if (getExportFormatInfo.enableX264Encode) {
            return 0;
        } else {
            return nativeGetExportFormat(getExportFormatInfo.exportWidth, getExportFormatInfo.exportHeight);
        }
    }

    /**
     * Returns 0 when render-stage frame insertion, denoising or a project export is requested.
     * Only when all three flags are false does the native call decide from the export size; for
     * example, a 1920x1080 export with enableDenoise set returns 0 without calling native code.
     */
    public static int getRenderExportFormat(GetExportFormatInfo2 getExportFormatInfo) {
        if (getExportFormatInfo.renderFrameInsert || getExportFormatInfo.enableDenoise) {
            return 0;
        } else if (getExportFormatInfo.withProject) {
            return 0;
        } else {
            return nativeGetRenderExportFormat(getExportFormatInfo.exportWidth, getExportFormatInfo.exportHeight);
        }
    }

    /**
     * True when original frame insertion is on or the clip's render info needs CPU access to input
     * frames. mClipRenderInfo must be non-null whenever orginalFrameInsert is false, or the check
     * throws NullPointerException.
     */
    public static boolean isCopyHwAccel(GetCopyHwAccelInfo getCopyHwAccelInfo) {
        if (getCopyHwAccelInfo.orginalFrameInsert) {
            return true;
        } else if (getCopyHwAccelInfo.mClipRenderInfo.isInputFrameCpuAccessRequired()) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 for x264 encoding, render-stage frame insertion or a project export. Otherwise it
     * asks native code whether the given Android image format is supported at the export size: a
     * yes gives FMT_ANDROID_IMAGE2 (503), and a no gives 0.
     */
    public static int getExportFormat2(GetExportFormatInfo2 info, int androidImageFormat) {
        if (info.enableX264Encode || info.renderFrameInsert) {
            return 0;
        } else if (info.withProject) {
            return 0;
        } else if (nativeIsSupportAndroidImage2(info.exportWidth, info.exportHeight, androidImageFormat)) {
            return ExportFormat2.FMT_ANDROID_IMAGE2;
        } else {
            return 0;
        }
    }

    private static native int nativeGetExportFormat(int exportWidth, int exportHeight);

    private static native int nativeGetRenderExportFormat(int exportWidth, int exportHeight);

    private static native boolean nativeIsSupportAndroidImage2(int exportWidth, int exportHeight, int androidImageFormat);

    /**
     * Receiver for export events. The Export2 event methods invoke it on the Handler passed to
     * setStateCallback, not on the thread that raised the event.
     */
    public interface Export2StateCallback {
        void onProgress(double progress);

        void onError(int error, String errorDomain, String description);

        void onComplete();

        void onCancel();

        void onInterrupt();

        void onInfoNotify(int type, String information, String informationDomain);

        void onResumeableError(int error, String errorDomain, String description);

    }

    /**
     * Five distinct status codes, 0 to 4; nothing in this class reads them.
     */
    public static class State {
        public static final int ERROR = 0;
        public static final int CANCEL = 1;
        public static final int END = 2;
        public static final int MESSAGE = 3;
        public static final int RESUMEABLEERROR = 4;
    }

    /**
     * Plain input record for the static format helpers; each helper reads only some of these
     * flags.
     */
    public static final class GetExportFormatInfo2 {
        public int exportWidth;
        public int exportHeight;
        public boolean enableX264Encode;
        public boolean renderFrameInsert;
        public boolean withProject;
        public boolean enableDenoise;
    }

    /**
     * Input record for isCopyHwAccel.
     */
    public static final class GetCopyHwAccelInfo {
        public boolean orginalFrameInsert;
        public ClipRenderInfo mClipRenderInfo;
    }

    public static final class ExportFormat2 {
        public static final int FMT_YUV_I420 = 0;
        public static final int FMT_AHARDWAREBUFFER = 502;
        public static final int FMT_ANDROID_IMAGE2 = 503;
    }

    public static final class Export2InfoNotify {
        public static final int SWITCHTOSOFTWAREDECODEH264 = 0;
        public static final int SWITCHTOSOFTWAREDECODEH265 = 1;
    }
}
