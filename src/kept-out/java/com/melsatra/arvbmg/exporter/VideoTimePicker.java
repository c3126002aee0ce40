/*
 * Converts export time-scale settings into the flat arrays that native timing code takes, and
 * returns the source timestamps that code computes for a render-model JSON over a source time
 * window. Both public methods share the same flattening: each ExporterTimeScale becomes one index
 * across four parallel double arrays, and a zero-filled int array of the same length is passed
 * alongside. calculateVideoTime returns a bare timestamp array, while calculateVideoTime2 also
 * takes a target frame rate and returns an ExportVideoTimeSequence. A static initializer loads the
 * native libraries.
 */
package com.melsatra.arvbmg.exporter;

import com.melsatra.arvbmg.util.ARVBMGLibsLoader;

import java.util.Arrays;

public class VideoTimePicker {

    /**
     * Result holder for calculateVideoTime2. The setters store the given arrays without copying
     * and the getters return those same arrays, so all holders share them.
     */
    public static class ExportVideoTimeSequence {
        private double[] clipSrcTimeMsList;
        private double[] segmentSrcTimeMsList;
        private int[] segmentIndexList;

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
            // The length shown is that of clipSrcTimeMsList only, 0 when it is null;
            // Arrays.toString prints null for any unset array.
            return "ExportVideoTimeSequence length(" + (clipSrcTimeMsList != null ? clipSrcTimeMsList.length : 0) + "): " + Arrays.toString(clipSrcTimeMsList) + " " + Arrays.toString(segmentIndexList) + " " + Arrays.toString(segmentSrcTimeMsList);
        }
    }

    static {
        // Runs once when the class is initialized, before either static method can execute.
        ARVBMGLibsLoader.load();
    }

    /**
     * 以目标帧率为标准，将视频片段展开成预期的帧序列，即列示需要显示的每一帧的源视频时间戳
     *
     * @param renderModelJson 渲染植入点json
     * @param startSrcTimeMs  源视频起始时间
     * @param endSrcTimeMs    源视频结束时间
     * @param exporterTimeScales 时间缩放trunk列表
     * @return 帧时间戳（毫秒）列表
     */
    public static double[] calculateVideoTime(String renderModelJson, double startSrcTimeMs, double endSrcTimeMs, ExporterClip.ExporterTimeScale[] exporterTimeScales) {
        // A null argument counts as no time scales: all five arrays are then allocated with length
        // 0 rather than left null.
        int trunkCount = exporterTimeScales == null ? 0 : exporterTimeScales.length;
        double[] trunkPointsStart = new double[trunkCount];
        double[] trunkSpeedFactors = new double[trunkCount];
        double[] trunkPointsEnd = new double[trunkCount];
        double[] repeatTos = new double[trunkCount];
        // Left zero-filled on the Java side and handed to the native call with the same length as
        // the time-scale list.
        int[] segmentIndexList = new int[trunkCount];
        // Splits each time scale into parallel arrays by index; with two scales, element 1 of all
        // four arrays describes the second scale. A null element inside a non-null array throws
        // NullPointerException here.
        for (int i = 0; i < trunkCount; i++) {
            ExporterClip.ExporterTimeScale exporterTimeScale = exporterTimeScales[i];
            trunkPointsStart[i] = exporterTimeScale.startTimeMs;
            trunkPointsEnd[i] = exporterTimeScale.endTimeMs;
            trunkSpeedFactors[i] = exporterTimeScale.factor;
            repeatTos[i] = exporterTimeScale.repeatToFps;
        }
        // Returns the array the native call produces, unchanged.
        return nativeCalculateVideoTime(renderModelJson, startSrcTimeMs, endSrcTimeMs, trunkPointsStart, trunkPointsEnd, trunkSpeedFactors, repeatTos, segmentIndexList);
    }

    /**
     * Same flattening as calculateVideoTime, with destFps passed through; the native side builds
     * the returned ExportVideoTimeSequence.
     */
    public static ExportVideoTimeSequence calculateVideoTime2(String renderModelJson, double startSrcTimeMs, double endSrcTimeMs, double destFps, ExporterClip.ExporterTimeScale[] exporterTimeScales) {
        int trunkCount = exporterTimeScales == null ? 0 : exporterTimeScales.length;
        double[] trunkPointsStart = new double[trunkCount];
        double[] trunkSpeedFactors = new double[trunkCount];
        double[] trunkPointsEnd = new double[trunkCount];
        double[] repeatTos = new double[trunkCount];
        int[] segmentIndexList = new int[trunkCount];
        for (int i = 0; i < trunkCount; i++) {
            ExporterClip.ExporterTimeScale exporterTimeScale = exporterTimeScales[i];
            trunkPointsStart[i] = exporterTimeScale.startTimeMs;
            trunkPointsEnd[i] = exporterTimeScale.endTimeMs;
            trunkSpeedFactors[i] = exporterTimeScale.factor;
            repeatTos[i] = exporterTimeScale.repeatToFps;
        }
        return nativeCalculateVideoTime2(renderModelJson, startSrcTimeMs, endSrcTimeMs, destFps, trunkPointsStart, trunkPointsEnd, trunkSpeedFactors, repeatTos, segmentIndexList);
    }

    /**
     * 获取JSON模型合成目标视频所需的源视频时间戳
     *
     * @param renderModelJson 渲染植入点的json
     * @param startSrcTimeMs 起始时间戳
     * @param endSrcTimeMs 结束时间戳
     * @param trunkPointsStart 时间缩放trunk区间的起始时间戳
     * @param trunkPointsEnd 时间缩放trunk区间的结束时间戳
     * @param trunkSpeedFactors 时间缩放trunk的速度因子
     * @param repeatTos       时间缩放trunk的帧率
     * @param segmentIndexList 源视频片段下标列表
     * @return 源视频时间戳列表
     */
    private native static double[] nativeCalculateVideoTime(String renderModelJson,
                                                            double startSrcTimeMs, double endSrcTimeMs,
                                                            double[] trunkPointsStart,
                                                            double[] trunkPointsEnd,
                                                            double[] trunkSpeedFactors,
                                                            double[] repeatTos,
                                                            int[] segmentIndexList);


    /**
     * Counterpart of nativeCalculateVideoTime that also takes destFps and returns an
     * ExportVideoTimeSequence instead of a bare array.
     */
    private native static ExportVideoTimeSequence nativeCalculateVideoTime2(String renderModelJson,
                                                                            double startSrcTimeMs, double endSrcTimeMs,
                                                                            double destFps,
                                                                            double[] trunkPointsStart,
                                                                            double[] trunkPointsEnd,
                                                                            double[] trunkSpeedFactors,
                                                                            double[] repeatTos,
                                                                            int[] segmentIndexList);

}
