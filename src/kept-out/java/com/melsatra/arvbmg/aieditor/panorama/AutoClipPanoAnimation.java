/*
 * Wraps a native animation object for auto-clipped panorama clips. release is guarded by
 * mReleased, so explicit calls and finalize can both call it without releasing twice.
 * getModelState unpacks a TimePosition into four primitives for the native query.
 * prepare(MotionClip), reloadClip(boolean) and checkCurrentIsInMontage work on a single clip, and
 * serializeData and deSerializeData exchange state through a SerializerInfo. The deprecated
 * methods take a whole film's JSON strings instead, with the same steps AutoClipPanoGenerator
 * uses.
 */
package com.melsatra.arvbmg.aieditor.panorama;

import com.melsatra.arvbmg.common.Animation;
import com.melsatra.arvbmg.common.ModelState;
import com.melsatra.arvbmg.common.TimePosition;
import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.insmedia.previewer2.TimeScale;

import java.util.Arrays;

public class AutoClipPanoAnimation extends BMGNativeObjectRef {

    private final static String TAG = "AutoClipPanoAnimation";
    /**
     * Set before the native calls, so a second release, including the one finalize makes after an
     * explicit release, returns at once.
     */
    private boolean mReleased;

    public AutoClipPanoAnimation(long nativePtr) {
        super(nativePtr, "AutoClipPanoAnimation");
    }

    public AutoClipPanoAnimation() {
        this(nativeCreateObj());
    }

    private static native long nativeCreateObj();

    public void release() {
        if (mReleased) {
            return;
        }
        // Marking released first also means that if nativeRelease throws, later calls still skip
        // the release.
        mReleased = true;
        nativeRelease();
        free();
    }

    @Override
    public void finalize() throws Throwable {
        // Calls the guarded release, so finalize is a no-op when the object was already released
        // by hand.
        release();
        super.finalize();
    }

    private native void nativeRelease();

    /**
     * The fields map by position: srcTimeMs to absoluteSrcTimeMs, srcRepeatTimeMs to
     * relativeSrcTimeMs, and mediaTimeMs to relativeRedirectTimeMs. A null timePosition throws
     * NullPointerException.
     */
    public ModelState getModelState(TimePosition timePosition) {
        return nativeGetModelState(
                timePosition.clipIndex,
                timePosition.srcTimeMs,
                timePosition.srcRepeatTimeMs,
                timePosition.mediaTimeMs);
    }

    private native ModelState nativeGetModelState(int clipIndex,
                                                  double absoluteSrcTimeMs,
                                                  double relativeSrcTimeMs,
                                                  double relativeRedirectTimeMs);

    public int prepare(MotionClip videoClip) {
        return nativePrepareClip(videoClip);
    }

    /**
     * This boolean overload goes to nativeReloadMontage; the deprecated String overload goes to
     * nativeReloadClip.
     */
    public int reloadClip(boolean isLoading) {
        return nativeReloadMontage(isLoading);
    }

    public boolean checkCurrentIsInMontage() {
        return nativeCheckIsInMontage();
    }

    /**
     * Returns the boolean from native code; the SerializerInfo carries the data in both
     * directions.
     */
    public boolean serializeData(Animation.SerializerInfo serializerInfo) {
        return nativeSerialzeData(serializerInfo);
    }

    public boolean deSerializeData(Animation.SerializerInfo serializerInfo) {
        return nativeDeSerializeData(serializerInfo);
    }


    private native int nativePrepareClip(MotionClip videoAnimationDetail);

    private native int nativeReloadMontage(boolean isLoading);

    private native boolean nativeCheckIsInMontage();

    private native boolean nativeSerialzeData(Animation.SerializerInfo serializerInfo);

    private native boolean nativeDeSerializeData(Animation.SerializerInfo serializerInfo);


    @Deprecated
    public int prepare(AutoClipPanoFilm autoClipPanoFilm) {
        // Reads both JSON strings from the film and passes them through unchanged, even when null;
        // a null film throws NullPointerException here.
        String jsonFilm = autoClipPanoFilm.jsonFilm;
        String jsonAdjFilm = autoClipPanoFilm.jsonAdjFilm;
        return nativePrepare(jsonFilm, jsonAdjFilm);
    }

    @Deprecated
    public MotionClip[] getMotionClips() {
        return nativeGetMotionClips();
    }

    /**
     * Selects the clip by key. The key codes below include KEY_NOT_FOUND, but this method returns
     * the native int without checking it.
     */
    @Deprecated
    public int reloadClip(String key, boolean loading) {
        return nativeReloadClip(key, loading);
    }

    @Deprecated
    private native int nativePrepare(String jsonFilm, String jsonAdjFilm);

    @Deprecated
    private native MotionClip[] nativeGetMotionClips();

    @Deprecated
    private native int nativeReloadClip(String key, boolean loading);

    @Deprecated
    public String checkCurrentClipKey() {
        return nativeCheckCurrentClipKey();
    }

    @Deprecated
    private native String nativeCheckCurrentClipKey();

    @Deprecated
    public boolean checkHasMontageRecommended() {
        return nativeCheckHasMontageRecommended();
    }

    @Deprecated
    private native boolean nativeCheckHasMontageRecommended();

    /**
     * Describes one clip of source video: times are in milliseconds as doubles, type holds an
     * AutoEditorPanoClipType code, and the two byte arrays carry opaque animation data.
     */
    public static class MotionClip {
        public String videoIdentifier;

        public double srcTotalDurationMs;
        public double startSrcTimeMs;
        public double endSrcTimeMs;

        public TimeScale[] timeScales;

        public double endCutSceneDurationMs;
        public double minSupportTimestamp;
        public double maxSupportTimestamp;

        public String key;

        public int type;

        /**
         * Defaults to false.
         */
        public boolean adjustable = false;

        public byte[] basicAnimatedData;
        public byte[] montageAnimatedData;


        public void setVideoIdentifier(String videoIdentifier) {
            this.videoIdentifier = videoIdentifier;
        }

        public void setSrcTotalDurationMs(double srcTotalDurationMs) {
            this.srcTotalDurationMs = srcTotalDurationMs;
        }

        public void setStartSrcTimeMs(double startSrcTimeMs) {
            this.startSrcTimeMs = startSrcTimeMs;
        }

        public void setEndSrcTimeMs(double endSrcTimeMs) {
            this.endSrcTimeMs = endSrcTimeMs;
        }

        public void setTimeScales(TimeScale[] timeScales) {
            this.timeScales = timeScales;
        }

        public void setEndCutSceneDurationMs(double endCutSceneDurationMs) {
            this.endCutSceneDurationMs = endCutSceneDurationMs;
        }

        public void setMinSupportTimestamp(double minSupportTimestamp) {
            this.minSupportTimestamp = minSupportTimestamp;
        }

        public void setMaxSupportTimestamp(double maxSupportTimestamp) {
            this.maxSupportTimestamp = maxSupportTimestamp;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setAdjustable(boolean adjustable) {
            this.adjustable = adjustable;
        }

        public void setBasicAnimatedData(byte[] basicAnimatedData) {
            this.basicAnimatedData = basicAnimatedData;
        }

        public void setMontageAnimatedData(byte[] montageAnimatedData) {
            this.montageAnimatedData = montageAnimatedData;
        }

        /**
         * Leaves out basicAnimatedData and montageAnimatedData, so logs show no animation bytes.
         */
        @Override
        public String toString() {
            return "MotionClip{" +
                    "videoIdentifier=" + videoIdentifier +
                    ", srcTotalDurationMs=" + srcTotalDurationMs +
                    ", startSrcTimeMs=" + startSrcTimeMs +
                    ", endSrcTimeMs=" + endSrcTimeMs +
                    ", timeScales=" + Arrays.toString(timeScales) +
                    ", endCutSceneDurationMs=" + endCutSceneDurationMs +
                    ", minSupportTimestamp=" + minSupportTimestamp +
                    ", maxSupportTimestamp=" + maxSupportTimestamp +
                    ", key=" + key +
                    ", type=" + type +
                    ", adjustable=" + adjustable +
                    '}';
        }

        /**
         * Int codes from 0 to 7 for MotionClip.type.
         */
        public static final class AutoEditorPanoClipType {
            public static final int TYPE_NORMAL = 0;
            public static final int TYPE_FORWARD = 1;
            public static final int TYPE_TARGET2TARGET = 2;
            public static final int TYPE_FORWARD2TARGET = 3;
            public static final int TYPE_HERO = 4;
            public static final int TYPE_PERSON = 5;
            public static final int TYPE_ANIMAL = 6;
            public static final int TYPE_SALIENCY = 7; // 自动显著性剪辑
        }
    }


    /**
     * 0 means success; the errors are negative codes in the -20000 range.
     */
    public static final class AutoClipPanoAnimationErrorCode {
        public static final int SUCCESS = 0;
        public static final int INPUT_EMPTY_FILM_CLIPS = -20001;
        public static final int KEY_NOT_FOUND = -20002;
    }
}
