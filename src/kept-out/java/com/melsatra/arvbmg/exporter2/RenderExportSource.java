/*
 * Collects the clips of an export job into a native source object created at construction: video
 * file clips, still images, background music and audio effects each go to a native add call.
 * File-clip overloads chain downward, filling in default playback rate, blend mode and main-track
 * flag. Every path that takes ExporterTimeScale2 entries first splits them into parallel primitive
 * arrays indexed by segment. Static helpers reuse that flattening to query the native side without
 * an instance, for frame-insert checks, a computed source-time sequence and an exact export frame
 * rate.
 */
package com.melsatra.arvbmg.exporter2;

import com.melsatra.arvbmg.render.rendermodel.BMGNativeObjectRef;
import com.melsatra.graphicpath.insmedia.previewer2.BgmClipBuildConfig;

import java.util.Arrays;

public class RenderExportSource extends BMGNativeObjectRef {

    /**
     * Creates the native source first and passes its handle, with a label, to the base class; the
     * native add methods below are instance methods called on this object afterwards.
     */
    public RenderExportSource() {
        super(createNativeWrap(), "RenderExportSource");
    }

    public void addFileClip(String[] urlArray, double sourceStartTimeMs, double sourceEndTimeMs, ExporterTimeScale2[] exporterTimeScales,
                            double totalDurationInMediaTimeMs, boolean loop, int ignoreGop, long glinstance, double reservedArea, double clipStartMediaTimeMs, double clipEndMediaTimeMs, int clipPlayOrder) {
        // The thirteenth argument passes a normal playback rate of 1.0, so with this overload
        // the clip plays at its original speed.
        addFileClip(urlArray, sourceStartTimeMs, sourceEndTimeMs, exporterTimeScales, totalDurationInMediaTimeMs, loop, ignoreGop, glinstance, reservedArea, clipStartMediaTimeMs, clipEndMediaTimeMs, clipPlayOrder, 1.0);
    }

    /**
     * Supplies blendMode 1 and isMainTrack false; callers needing another blend mode or the main
     * track must use the fifteen-argument form.
     */
    public void addFileClip(String[] urlArray, double sourceStartTimeMs, double sourceEndTimeMs, ExporterTimeScale2[] exporterTimeScales,
                            double totalDurationInMediaTimeMs, boolean loop, int ignoreGop, long glinstance, double reservedArea, double clipStartMediaTimeMs, double clipEndMediaTimeMs, int clipPlayOrder,
                            double playbackRate) {
        addFileClip(urlArray, sourceStartTimeMs, sourceEndTimeMs, exporterTimeScales, totalDurationInMediaTimeMs, loop,
                ignoreGop, glinstance, reservedArea, clipStartMediaTimeMs, clipEndMediaTimeMs, clipPlayOrder,
                playbackRate, 1, false);
    }

    /**
     * Forwards to nativeAddFileClip2; each ExporterTimeScale2 field lands in its own array at the
     * same index, so segment i is element i of every array.
     */
    public void addFileClip(String[] urlArray, double sourceStartTimeMs, double sourceEndTimeMs, ExporterTimeScale2[] exporterTimeScales,
                            double totalDurationInMediaTimeMs, boolean loop, int ignoreGop, long glinstance, double reservedArea, double clipStartMediaTimeMs, double clipEndMediaTimeMs, int clipPlayOrder,
                            double playbackRate, int blendMode, boolean isMainTrack) {
        // A null timescale array yields length 0 and empty arrays, so the clip is sent with no
        // segments; a null element inside a non-null array throws NullPointerException in the
        // loop.
        int length = exporterTimeScales == null ? 0 : exporterTimeScales.length;
        double[] startTimeArray = new double[length];
        double[] endTimeArray = new double[length];
        double[] factorArray = new double[length];
        double[] repeatToFpsArrays = new double[length];
        int[] motionblurNums = new int[length];
        int[] exportTimescales = new int[length];
        double[] clipEndCutSceneDurationMediaMs = new double[length];
        // For two entries {start 0, end 1000, factor 0.5} and {start 1000, end 2000, factor 2.0},
        // startTimeArray becomes [0, 1000], endTimeArray [1000, 2000] and factorArray [0.5, 2.0].
        // interpolateSameFrame is not copied on this path.
        for (int i = 0; i < length; i++) {
            startTimeArray[i] = exporterTimeScales[i].startTimeMs;
            endTimeArray[i] = exporterTimeScales[i].endTimeMs;
            factorArray[i] = exporterTimeScales[i].factor;
            repeatToFpsArrays[i] = exporterTimeScales[i].repeatToFps;
            motionblurNums[i] = exporterTimeScales[i].motionblurNum;
            clipEndCutSceneDurationMediaMs[i] = exporterTimeScales[i].clipEndCutSceneDurationMediaMs;
            exportTimescales[i] = exporterTimeScales[i].exportTimescale;
        }
        // blendMode and isMainTrack reach the native side only through this call; the highlight
        // overload has no such parameters.
        nativeAddFileClip2(urlArray, sourceStartTimeMs, sourceEndTimeMs, startTimeArray, endTimeArray, motionblurNums, factorArray, repeatToFpsArrays, clipEndCutSceneDurationMediaMs, exportTimescales,
                totalDurationInMediaTimeMs, loop, ignoreGop, glinstance, reservedArea, clipStartMediaTimeMs, clipEndMediaTimeMs, clipPlayOrder,
                playbackRate, blendMode, isMainTrack);
    }

    /**
     * Unlike the other file-clip paths, this one also carries interpolateSameFrame, a second
     * timescale list and a highlight window, and calls nativeAddFileClip3. It takes no blend mode
     * or main-track flag.
     */
    public void addFileClip(String[] urlArray, double sourceStartTimeMs, double sourceEndTimeMs, ExporterTimeScale2[] exporterTimeScales,
                            double totalDurationInMediaTimeMs, boolean loop, int ignoreGop, long glinstance, double reservedArea, double clipStartMediaTimeMs, double clipEndMediaTimeMs, int clipPlayOrder,
                            double playbackRate, ExporterTimeScale2[] timeScalesEx, double highlightTimeMs, double highlightDurationTimeMs) {
        int length = exporterTimeScales == null ? 0 : exporterTimeScales.length;
        double[] startTimeArray = new double[length];
        double[] endTimeArray = new double[length];
        double[] factorArray = new double[length];
        double[] repeatToFpsArrays = new double[length];
        int[] exportTimescales = new int[length];
        boolean[] interpolateSameFrame = new boolean[length];
        int[] motionblurNums = new int[length];
        double[] clipEndCutSceneDurationMediaMs = new double[length];
        for (int i = 0; i < length; i++) {
            startTimeArray[i] = exporterTimeScales[i].startTimeMs;
            endTimeArray[i] = exporterTimeScales[i].endTimeMs;
            factorArray[i] = exporterTimeScales[i].factor;
            repeatToFpsArrays[i] = exporterTimeScales[i].repeatToFps;
            motionblurNums[i] = exporterTimeScales[i].motionblurNum;
            clipEndCutSceneDurationMediaMs[i] = exporterTimeScales[i].clipEndCutSceneDurationMediaMs;
            exportTimescales[i] = exporterTimeScales[i].exportTimescale;
            interpolateSameFrame[i] = exporterTimeScales[i].interpolateSameFrame;
        }
        // Only start and end times are read from timeScalesEx, and its other fields are ignored
        // here; a null list again becomes two empty arrays.
        int lengthEx = timeScalesEx == null ? 0 : timeScalesEx.length;
        double[] startTimeArrayEx = new double[lengthEx];
        double[] endTimeArrayEx = new double[lengthEx];
        for (int i = 0; i < lengthEx; i++) {
            startTimeArrayEx[i] = timeScalesEx[i].startTimeMs;
            endTimeArrayEx[i] = timeScalesEx[i].endTimeMs;
        }
        nativeAddFileClip3(urlArray, sourceStartTimeMs, sourceEndTimeMs, startTimeArray, endTimeArray, interpolateSameFrame, motionblurNums, factorArray, repeatToFpsArrays, clipEndCutSceneDurationMediaMs, exportTimescales,
                totalDurationInMediaTimeMs, loop, ignoreGop, glinstance, reservedArea, clipStartMediaTimeMs, clipEndMediaTimeMs, clipPlayOrder,
                playbackRate, startTimeArrayEx, endTimeArrayEx, highlightTimeMs, highlightDurationTimeMs);
    }

    /**
     * Image clips send one URL, a total duration, an end time and a play order; no start time or
     * timescales are passed.
     */
    public void addImageClip(String url, double totalDurationInMediaTimeMs, double clipEndMediaTimeMs, int clipPlayOrder) {
        nativeAddImageClip(url, totalDurationInMediaTimeMs, clipEndMediaTimeMs, clipPlayOrder);
    }

    /**
     * Reads every field from config, so a null config throws NullPointerException; this is the
     * only background-music path that lets the caller choose looping.
     */
    public void addSingleBgmClip(BgmClipBuildConfig config, boolean isLoop) {
        nativeAddBgmClip(config.url, config.positionInMediaTimeMs, config.startSrcTimeMs, config.endSrcTimeMs, config.totalSrcDurationMs, config.volume,
                config.afadeInDurationMs, config.afadeOutDurationMs, isLoop);
    }

    /**
     * Each entry is added with loop fixed to false, in array order; a null array throws
     * NullPointerException at the for-each, and an empty array adds nothing.
     */
    public void addBgmClip(BgmClipBuildConfig[] bgmClipBuildConfigs) {
        for (BgmClipBuildConfig config : bgmClipBuildConfigs) {
            nativeAddBgmClip(config.url, config.positionInMediaTimeMs, config.startSrcTimeMs, config.endSrcTimeMs, config.totalSrcDurationMs, config.volume,
                    config.afadeInDurationMs, config.afadeOutDurationMs, false);
        }
    }

    /**
     * Same argument order as the background-music calls, with the per-effect weight in place of
     * the loop flag.
     */
    public void addAllEffectClip(AudioEffectClipBuildConfig[] audioEffectClipBuildConfigs) {
        for (AudioEffectClipBuildConfig config : audioEffectClipBuildConfigs) {
            nativeAddAudioEffect(config.url, config.positionInMediaTimeMs, config.startSrcTimeMs, config.endSrcTimeMs, config.totalSrcDurationMs, config.volume,
                    config.afadeInDurationMs, config.afadeOutDurationMs, config.weight);
        }
    }

    /**
     * One weight for background music as a whole, separate from the weight carried by each
     * AudioEffectClipBuildConfig.
     */
    public void setBgmWeight(double weight) {
        nativeSetBgmWeight(weight);
    }

    private static native long createNativeWrap();

    private native void nativeAddFileClip2(String[] urlArray, double sourceStartTimeMs, double sourceEndTimeMs, double[] startTimeArray, double[] endTimeArray,
                                           int[] motionblurNums, double[] factorArray, double[] repeatToFpsArrays, double[] clipEndCutSceneDurationMediaMs, int[] exportTimescales,
                                           double totalDurationInMediaTimeMs, boolean loop, int ignoreGop, long glinstance, double reservedArea, double clipStartMediaTimeMs, double clipEndMediaTimeMs, int clipPlayOrder,
                                           double playbackRate, int blendMode, boolean isMainTrack);

    private native void nativeAddFileClip3(String[] urlArray, double sourceStartTimeMs, double sourceEndTimeMs, double[] startTimeArray, double[] endTimeArray, boolean[] interpolateSameFrame,
                                           int[] motionblurNums, double[] factorArray, double[] repeatToFpsArrays, double[] clipEndCutSceneDurationMediaMs, int[] exportTimescales,
                                           double totalDurationInMediaTimeMs, boolean loop, int ignoreGop, long glinstance, double reservedArea, double clipStartMediaTimeMs, double clipEndMediaTimeMs, int clipPlayOrder,
                                           double playbackRate, double[] startTimeArrayEx, double[] endTimeArrayEx, double highlightTimeMs, double highlightDurationTimeMs);

    private native void nativeAddImageClip(String url, double totalDurationInMediaTimeMs, double clipEndMediaTimeMs, int clipPlayOrder);

    private native void nativeAddAudioEffect(String url, double positionInMediaTimeMs, double startSrcTimeMs,
                                             double endSrcTimeMs, double totalSrcDurationMs,
                                             double volume, double afadeInDurationMs, double afadeOutDurationMs, double weight);

    private native void nativeAddBgmClip(String url, double positionInMediaTimeMs, double startSrcTimeMs, double endSrcTimeMs, double totalSrcDurationMs, double volume,
                                         double afadeInDurationMs, double afadeOutDurationMs, boolean loop);

    private native void nativeSetBgmWeight(double weight);

    /**
     * Static, so it needs no native source. The timescales are flattened as in addFileClip, again
     * leaving out interpolateSameFrame, and the native boolean array is returned unchanged.
     */
    public static boolean[] checkClipFrameInsert2(double sourceStartTimeMs, double sourceEndTimeMs, ExporterTimeScale2[] exporterTimeScales) {
        int length = exporterTimeScales == null ? 0 : exporterTimeScales.length;
        double[] startTimeArray = new double[length];
        double[] endTimeArray = new double[length];
        double[] factorArray = new double[length];
        double[] repeatToFpsArrays = new double[length];
        int[] exportTimescales = new int[length];
        int[] motionblurNums = new int[length];
        double[] clipEndCutSceneDurationMediaMs = new double[length];
        for (int i = 0; i < length; i++) {
            startTimeArray[i] = exporterTimeScales[i].startTimeMs;
            endTimeArray[i] = exporterTimeScales[i].endTimeMs;
            factorArray[i] = exporterTimeScales[i].factor;
            repeatToFpsArrays[i] = exporterTimeScales[i].repeatToFps;
            motionblurNums[i] = exporterTimeScales[i].motionblurNum;
            clipEndCutSceneDurationMediaMs[i] = exporterTimeScales[i].clipEndCutSceneDurationMediaMs;
            exportTimescales[i] = exporterTimeScales[i].exportTimescale;
        }
        return nativeCheckClipFrameInsert2(sourceStartTimeMs, sourceEndTimeMs, startTimeArray, endTimeArray, motionblurNums, factorArray, repeatToFpsArrays, clipEndCutSceneDurationMediaMs, exportTimescales);
    }

    /**
     * Sends the clip's source range, media-time window, export fps and loop flag with the
     * flattened timescales, and returns the ExportVideoTimeSequence2 built by the native call.
     */
    public static ExportVideoTimeSequence2 calculateVideoTime(String url, double sourceStartTimeMs, double sourceEndTimeMs, double totalDurationInMediaTimeMs,
                                                              double clipStartMediaTimeMs, double clipEndMediaTimeMs, double exportFps,
                                                              ExporterTimeScale2[] exporterTimeScales, boolean loop) {
        int length = exporterTimeScales == null ? 0 : exporterTimeScales.length;
        double[] startTimeArray = new double[length];
        double[] endTimeArray = new double[length];
        double[] factorArray = new double[length];
        double[] repeatToFpsArrays = new double[length];
        int[] exportTimescales = new int[length];
        int[] motionblurNums = new int[length];
        double[] clipEndCutSceneDurationMediaMs = new double[length];
        for (int i = 0; i < length; i++) {
            startTimeArray[i] = exporterTimeScales[i].startTimeMs;
            endTimeArray[i] = exporterTimeScales[i].endTimeMs;
            factorArray[i] = exporterTimeScales[i].factor;
            repeatToFpsArrays[i] = exporterTimeScales[i].repeatToFps;
            motionblurNums[i] = exporterTimeScales[i].motionblurNum;
            clipEndCutSceneDurationMediaMs[i] = exporterTimeScales[i].clipEndCutSceneDurationMediaMs;
            exportTimescales[i] = exporterTimeScales[i].exportTimescale;
        }
        return nativeCalculateVideoTime(url, sourceStartTimeMs, sourceEndTimeMs, totalDurationInMediaTimeMs, clipStartMediaTimeMs, clipEndMediaTimeMs, exportFps,
                startTimeArray, endTimeArray, motionblurNums, factorArray, repeatToFpsArrays, clipEndCutSceneDurationMediaMs, exportTimescales, loop);
    }

    /**
     * Pure pass-through; unlike addFileClip, which takes a single rate, this takes an array of
     * playback rates.
     */
    public static double getExactExportFps(double[] playbackRate, int ignoreGop, boolean disableGop) {
        return nativeGetExactExportFps(playbackRate, ignoreGop, disableGop);
    }

    private static native double nativeGetExactExportFps(double[] playbackRate, int ignoreGop, boolean disableGop);

    private static native boolean[] nativeCheckClipFrameInsert2(double sourceStartTimeMs, double sourceEndTimeMs, double[] startTimeArray, double[] endTimeArray,
                                                                int[] motionblurNums, double[] factorArray, double[] repeatToFpsArrays, double[] clipEndCutSceneDurationMediaMs, int[] exportTimescales);

    private static native ExportVideoTimeSequence2 nativeCalculateVideoTime(String url, double sourceStartTimeMs, double sourceEndTimeMs, double totalDurationInMediaTimeMs,
                                                                            double clipStartMediaTimeMs, double clipEndMediaTimeMs, double exportFps,
                                                                            double[] startTimeArray, double[] endTimeArray, int[] motionblurNums, double[] factorArray,
                                                                            double[] repeatToFpsArrays, double[] clipEndCutSceneDurationMediaMs, int[] exportTimescales, boolean loop);

    /**
     * Values for the float clipAudioMode argument of RenderExportClipInfo2; the int constants
     * widen to float there.
     */
    public static final class ClipAudioMode {
        public static final int NONE = 0, DIRECTIONFOCUS = 1, SPATIALAUDIO360 = 3;
    }

    /**
     * Holds the three arrays returned by calculateVideoTime. Setters store the given arrays and
     * getters return them without copying, so a change made through either side is shared.
     */
    public static class ExportVideoTimeSequence2 {
        private double[] clipSrcTimeMsList;
        private int[] segmentIndexList;
        private double[] segmentSrcTimeMsList;

        public double[] getClipSrcTimeMsList() {
            return clipSrcTimeMsList;
        }

        public double[] getSegmentSrcTimeMsList() {
            return segmentSrcTimeMsList;
        }

        public int[] getSegmentIndexList() {
            return segmentIndexList;
        }

        public void setClipSrcTimeMsList(double[] clipSrcTimeMsList) {
            this.clipSrcTimeMsList = clipSrcTimeMsList;
        }

        public void setSegmentIndexList(int[] segmentIndexList) {
            this.segmentIndexList = segmentIndexList;
        }

        public void setSegmentSrcTimeMsList(double[] segmentSrcTimeMsList) {
            this.segmentSrcTimeMsList = segmentSrcTimeMsList;
        }

        @Override
        public String toString() {
            return "ExportVideoTimeSequence2 length(" + (clipSrcTimeMsList != null ? clipSrcTimeMsList.length : 0) + "): " + Arrays.toString(clipSrcTimeMsList) + " " + Arrays.toString(segmentIndexList) + " " + Arrays.toString(segmentSrcTimeMsList);
        }
    }

    /**
     * One time segment of a clip. addFileClip and the static helpers copy each public field into
     * its own array, so a field added here is not sent until those loops copy it.
     */
    public static class ExporterTimeScale2 {
        public double startTimeMs;
        public double endTimeMs;
        public double factor;
        public double repeatToFps;
        public boolean interpolateSameFrame;
        /**
         * motionblurNum defaults to 4 and exportTimescale to ExportTimescales.defaultValue (0);
         * the other fields start at 0 or false.
         */
        public int motionblurNum = 4;
        public double clipEndCutSceneDurationMediaMs;
        public int exportTimescale = ExportTimescales.defaultValue;

        public double getFactor() {
            return factor;
        }

        public void setFactor(double factor) {
            this.factor = factor;
        }

        public double getStartTimeMs() {
            return startTimeMs;
        }

        public void setStartTimeMs(double startTimeMs) {
            this.startTimeMs = startTimeMs;
        }

        /**
         * Has a setter but no getter, and only the highlight overload of addFileClip reads this
         * flag.
         */
        public void setInterpolateSameFrame(boolean interpolateSameFrame) {
            this.interpolateSameFrame = interpolateSameFrame;
        }

        public double getEndTimeMs() {
            return endTimeMs;
        }

        public void setEndTimeMs(double endTimeMs) {
            this.endTimeMs = endTimeMs;
        }

        public double getRepeatToFps() {
            return repeatToFps;
        }

        public void setRepeatToFps(double repeatToFps) {
            this.repeatToFps = repeatToFps;
        }

        public int getMotionblurNum() {
            return motionblurNum;
        }

        public void setMotionblurNum(int motionblurNum) {
            this.motionblurNum = motionblurNum;
        }

        public double getClipEndCutSceneDurationMediaMs() {
            return clipEndCutSceneDurationMediaMs;
        }

        public void setClipEndCutSceneDurationMediaMs(double clipEndCutSceneDurationMediaMs) {
            this.clipEndCutSceneDurationMediaMs = clipEndCutSceneDurationMediaMs;
        }

        /**
         * Values for exportTimescale, 0 through 4; the field is a plain int, so nothing limits it
         * to these.
         */
        public static class ExportTimescales {
            public static final int defaultValue = 0;
            public static final int interpolateFinalFrame = 1;
            public static final int interpolateFinalFrameAI = 2;
            public static final int interpolateSourceFrame = 3;
            public static final int repeatSingleSourceFrame = 4;
        }
    }


    /**
     * Settings for one audio effect, read field by field in addAllEffectClip.
     */
    public static final class AudioEffectClipBuildConfig {
        public String url;
        public double totalSrcDurationMs;
        /**
         * Defaults used by the two-argument constructor are position -1, source range 0 to 0,
         * volume 1.0, 1000 ms fades and weight 0.5.
         */
        public double positionInMediaTimeMs = -1;
        public double startSrcTimeMs = 0;
        public double endSrcTimeMs = 0;
        public double volume = 1.0f;
        public double afadeInDurationMs = 1000;
        public double afadeOutDurationMs = 1000;
        public double weight = 0.5;

        public AudioEffectClipBuildConfig(String url, double totalSrcDurationMs) {
            this.url = url;
            this.totalSrcDurationMs = totalSrcDurationMs;
        }

        /**
         * Parameter order is start, end, then position, which differs from the field order; volume
         * and both fades keep their defaults.
         */
        public AudioEffectClipBuildConfig(String url, double totalSrcDurationMs, double startSrcTimeMs, double endSrcTimeMs, double positionInMediaTimeMs, double weight) {
            this.url = url;
            this.totalSrcDurationMs = totalSrcDurationMs;
            this.positionInMediaTimeMs = positionInMediaTimeMs;
            this.startSrcTimeMs = startSrcTimeMs;
            this.endSrcTimeMs = endSrcTimeMs;
            this.weight = weight;
        }
    }

}
